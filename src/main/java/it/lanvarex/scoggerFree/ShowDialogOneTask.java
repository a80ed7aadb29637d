package it.lanvarex.scoggerFree;

/**
 * Dialog 1 asks to erase the saved progress. It is posted through runOnUiThread because
 * showDialog must run on the UI thread.
 */
class ShowDialogOneTask implements Runnable{
	final MainMenuScene menuScene;

	ShowDialogOneTask(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void run() {
		this.menuScene.activity.showDialog(1);
	}
}
