package it.lanvarex.scoggerFree;

/**
 * Checks for a finished level; the constructor attaches it with 1f and true. Below the last level
 * it shows the overlay unless completeOverlay.a_() is already true. At the last level it moves on
 * to congratulationsScene.
 */
class LevelCompleteListener implements org.andengine.b.b.b.a {
	final LevelScene scene;

	LevelCompleteListener(LevelScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimer) {
		if (scene.isLevelSolved()) {
			if (scene.levelNumber < Constants.levelCount
					&& !scene.completeOverlay.a_()) {
				if (scene.activity.getSaveManager().isSoundOn()) {
					scene.activity.getSoundManager().stopMusic(
							scene.activity.getSaveManager().getMusicTrack());
					scene.activity.getSoundManager().playMusic(0); 
				}
				scene.completeOverlay.b(true);
				scene.levelCompleteText.b(true);
				scene.wellDoneText.b(true);
				scene.continueTimer.a();
			} else if (scene.levelNumber == Constants.levelCount) {
				if (scene.activity.getSaveManager().isSoundOn()) {
					scene.activity.getSoundManager().stopMusic(
							scene.activity.getSaveManager().getMusicTrack());
					scene.activity.getSaveManager().setMusicTrack(4);
					scene.activity.getSoundManager().playMusic(
							scene.activity.getSaveManager().getMusicTrack());
				}
				scene.activity.gameState = 5;
				// congratulationsScene must be a CongratulationsScene, or the cast below fails.
				scene.activity.setScene(scene.activity.congratulationsScene);
				((CongratulationsScene) scene.activity.getCurrentScene())
						.restartTimer();
			}
		}

	}
}
