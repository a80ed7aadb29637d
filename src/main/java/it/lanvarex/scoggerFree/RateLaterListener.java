package it.lanvarex.scoggerFree;

/**
 * Later does what IgnoreDialogListener does: nothing is recorded, so the rate prompt may be
 * offered again another time.
 */
class RateLaterListener extends IgnoreDialogListener {
	RateLaterListener (ScoggerHDActivity activity) {
		super(activity);
	}
}
