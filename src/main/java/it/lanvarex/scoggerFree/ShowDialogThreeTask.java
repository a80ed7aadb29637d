/*
 * Runnable whose run calls activity.showDialog(3); posted after a start-button release.
 */
package it.lanvarex.scoggerFree;

class ShowDialogThreeTask implements Runnable{
	final MainMenuScene menuScene;

	ShowDialogThreeTask(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void run() {
		this.menuScene.activity.showDialog(3);
	}
}
