/*
 * Dialog button listener that keeps the activity it is given but takes no action on click.
 */
package it.lanvarex.scoggerFree;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener {
	final ScoggerHDActivity activity;
	IgnoreDialogListener (ScoggerHDActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
