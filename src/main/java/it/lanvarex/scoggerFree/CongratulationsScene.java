/*
 * Builds the end-of-game screen from a background sprite on Constants.hudLayer and a
 * congratulations text, shrunk to fit 290 and set on Constants.panelTextLayer. A
 * SceneTimerListener attached to the timer sets timerDone. Until then every touch is swallowed.
 * Afterwards a touch whose e() is 1 stops the saved music track, sets gameState to 0 and switches
 * to the title scene.
 */
package it.lanvarex.scoggerFree;

import org.andengine.input.a.a_2;

public class CongratulationsScene extends org.andengine.c.b.e implements org.andengine.c.b.c {

    private org.andengine.c.d.e backgroundSprite;
    private ScrollText congratsText;
    ScoggerHDActivity activity;
    boolean timerDone = false;
    public org.andengine.b.b.b.b timer;

    public CongratulationsScene() {
        super();
        this.activity = ScoggerHDActivity.getInstance();

        this.a(this);

        timer = new org.andengine.b.b.b.b(3.0f, false, new SceneTimerListener(this));
        a(timer);
        initScene();
    }

    void initScene() {
        backgroundSprite = new org.andengine.c.d.e(0, 0, activity.getTextures().gameCompleteBgRegion, activity.getVertexBufferObjectManager());
        backgroundSprite.k(Constants.hudLayer);
        b(backgroundSprite);

        congratsText = new ScrollText(0, 0, activity.mediumFont, activity.getResources().getText(R.string.congratulations).toString(), activity.getVertexBufferObjectManager());
        congratsText.a(1.0f, 0.4f, 0);
        congratsText.f(136);
        congratsText.g(309);
        // shrinkToFit(290) stops when K() reaches 261 or after ten steps.
        congratsText.shrinkToFit(290);
        congratsText.k(Constants.panelTextLayer);

        b(congratsText);

        A();
    }

    @Override
    public boolean a(org.andengine.c.b.e pScene, a_2 pSceneTouchEvent) {
        synchronized (this) {
            if (timerDone) {
                // Touches whose e() is 0 are ignored, and only an e() of 1 leads back to the
                // title.
                if (pSceneTouchEvent.e() != 0) {
                    if (pSceneTouchEvent.e() == 1) {
                        activity.getSoundManager().stopMusic(activity.getSaveManager().getMusicTrack());
                        activity.gameState = 0;
                        activity.setScene(activity.titleScene);
                        // Title music is started again only when sound is on.
                        if (activity.getSaveManager().isSoundOn()) {
                            activity.getSoundManager().playMusic(1);
                        }
                    }
                }
            }
            // Every touch is reported as handled, whether or not timerDone is set.
            return true;
        }
    }

    void restartTimer() {
        timer.a();
        // Clearing timerDone makes touches ignored again until SceneTimerListener's callback sets
        // it once more.
        timerDone = false;
    }
}
