/*
 * Dialog button listener that, on click, deletes the entry under Constants.levelKey10 from the
 * save manager's shared preferences.
 */
package it.lanvarex.scoggerFree;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class ResetProgressListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	ResetProgressListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    final SharedPreferences.Editor edit = activity.saveManager.getPreferences().edit();
	    edit.remove(Constants.levelKey10);
	    // Only that one key is removed, and commit writes the change to storage before returning.
	    edit.commit();		
	}
	
}
