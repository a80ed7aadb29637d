/*
 * Its callback sets timerDone, after which the congratulations scene stops ignoring touches.
 */
package it.lanvarex.scoggerFree;

class SceneTimerListener implements org.andengine.b.b.b.a {

    final CongratulationsScene scene;

    SceneTimerListener(CongratulationsScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimer) {
        scene.timerDone = true;
    }
}
