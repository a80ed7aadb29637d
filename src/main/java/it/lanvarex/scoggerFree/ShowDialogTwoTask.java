/*
 * Runnable whose run calls activity.showDialog(2); posted on a level-100 release.
 */
package it.lanvarex.scoggerFree;

class ShowDialogTwoTask implements Runnable{
	final MainMenuScene menuScene;

	ShowDialogTwoTask(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void run() {
		this.menuScene.activity.showDialog(2);
	}
}
