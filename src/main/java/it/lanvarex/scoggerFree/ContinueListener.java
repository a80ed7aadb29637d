package it.lanvarex.scoggerFree;

/**
 * Hides the completion overlay. It starts the next level only below levelCount; the last level is
 * handled by LevelCompleteListener.
 */
class ContinueListener implements org.andengine.b.b.b.a {
	final LevelScene scene;

	ContinueListener(LevelScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimer) {
		if (scene.isLevelSolved()) {
			scene.completeOverlay.b(false);
			scene.levelCompleteText.b(false);
			scene.wellDoneText.b(false);
			if (scene.levelNumber < Constants.levelCount) {
				scene.startLevel(false, false);
			}
		}

	}
}
