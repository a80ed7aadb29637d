/*
 * Moves the light rays sprite on each update: spinAngle rises one degree per call, wraps at 360,
 * and drives a sine sway of both coordinates.
 */
package it.lanvarex.scoggerFree;

class SpinUpdateHandler implements org.andengine.b.b.c {
	final LevelScene scene;

	SpinUpdateHandler(LevelScene scene) {
		this.scene = scene; 
	}

	@Override
	public void a_(float pSecondsElapsed) {
	
		scene.spinAngle++;
		if (scene.spinAngle >= 360) {
			scene.spinAngle = 0;
		}
		scene.lightRaysSprite.f((float)(30.0 * Math.sin(scene.spinAngle * Constants.degToRad)));
		scene.lightRaysSprite.g((float)(-10.0 + (10.0 * Math.sin(scene.spinAngle * Constants.degToRad))));
	
	}

}
