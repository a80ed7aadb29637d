/*
 * Dialog button listener that, whichever button is pressed, opens Constants.marketUrl in an
 * ACTION_VIEW intent started from the stored activity.
 */
package it.lanvarex.scoggerFree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	OpenUrlListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    String mUrl = Constants.marketUrl;
	    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(mUrl));
	    activity.startActivity(i);
	}
	
}
