package it.lanvarex.scoggerFree;

/**
 * Called by the timer attached to introSprite in initMenu.
 */
class SplashEndListener implements org.andengine.b.b.b.a {
	final MainMenuScene menuScene;

	SplashEndListener(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b timer) {

		// a intro finita mostra il menu principale una sola volta
		if(
			(this.menuScene.introSprite.x() + this.menuScene.introSprite.J() <= 0) && (this.menuScene.menuState == 0))
		{
			this.menuScene.creditsButton.b(true);
			this.menuScene.startButton.b(true);
			this.menuScene.exitButton.b(true);
			this.menuScene.startLabel.b(true);
			this.menuScene.exitLabel.b(true);
			this.menuScene.creditsLabel.b(true);

			// Set before b(timer), so later callbacks fail the menuState == 0 test and the row
			// setup runs only once.
			this.menuScene.menuState = 1;

			this.menuScene.b(timer);
		
		}
	}
}
