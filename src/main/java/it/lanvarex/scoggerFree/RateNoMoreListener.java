package it.lanvarex.scoggerFree;

import android.content.DialogInterface;

class RateNoMoreListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	RateNoMoreListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	/**
	 * Saves the voted flag, so MainMenuScene never offers the rate prompt again.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.getSaveManager().addFlag(Constants.votedKey);
	}
	
}
