/*
 * Dialog button listener that, on any click, opens Constants.marketUrl with an ACTION_VIEW intent
 * started from the stored activity.
 */
package it.lanvarex.scoggerFree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	OpenUrlDialogListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    String mUrl = Constants.marketUrl;
	    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(mUrl));
	    // The which argument is ignored, so every button given this listener opens the same URL.
	    activity.startActivity(i);
	}
}
