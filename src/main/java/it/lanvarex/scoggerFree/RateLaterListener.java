package it.lanvarex.scoggerFree;

import android.content.DialogInterface;

class RateLaterListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	RateLaterListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	/**
	 * Nothing is recorded, so the rate prompt may be offered again another time.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
