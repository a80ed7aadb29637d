/*
 * Pause screen with a background, a title label and two option buttons, resume and main menu, that
 * handles its own touches. The constructor hands the scene itself to a(this), since it implements
 * the touch callback, and then layoutMenu builds and attaches every entity once. A finger down on
 * a button changes that button's label and state and brings the cursor and highlight over it, with
 * effect 1 if sound is on. A finger up undoes all of that and, if it is still over a button,
 * switches the activity's scene, gameState and music.
 */
package it.lanvarex.scoggerFree;

import org.andengine.c.d.a_2;

public class PauseMenuScene extends org.andengine.c.b.e implements org.andengine.c.b.c {

	private org.andengine.c.d.e dimmer;
	private a_2 resumeBox;
	private a_2 mainMenuBox;
	private ScrollText resumeLabel;
	private ScrollText mainMenuLabel;
	private ScrollText pauseLabel;
	private org.andengine.c.d.e cursor;
	private a_2 highlight;

	/**
	 * Field initialisers run before the constructor body, so activity is already set when
	 * layoutMenu reads textures, fonts and strings from it.
	 */
	ScoggerHDActivity activity = ScoggerHDActivity.getInstance();
	
	public PauseMenuScene () 
	{
		a(this);
		layoutMenu();
	}
	
	void layoutMenu () 
	{
		dimmer = new org.andengine.c.d.e(0, 0,
				activity.getTextures().pauseBgRegion,
				activity.getVertexBufferObjectManager());
		
		b(dimmer);
			
		dimmer.k(Constants.backgroundLayer);
		pauseLabel = new ScrollText(246, 160,  activity.hugeFont, activity.getResources().getText(R.string.pause).toString(), activity.getVertexBufferObjectManager());
		pauseLabel.a(0.698039216f, 0.937254902f, 0.992156863f);
		// With I() = 300 the argument is (800 - 300) / 2 = 250, which leaves the same 250 on both
		// sides of an 800 span.
		pauseLabel.f((800-pauseLabel.I())/2);		
		b(pauseLabel);
		pauseLabel.k(Constants.labelLayer);
		
		resumeBox = new a_2(0, 325,
				activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		mainMenuBox = new a_2(0, 325, 
				activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());

		// Both boxes use optionButtonRegion, so resumeBox.I() serves for both. For I() = 120 they
		// get 240 and 440: 240 + 120 = 360 is 40 below 400 and 440 is 40 above, where 40 is I()/3.
		resumeBox.f(400 - resumeBox.I() - resumeBox.I()/3);
		mainMenuBox.f(400 + resumeBox.I()/3);

		resumeBox.l(0);
		mainMenuBox.l(0);

		resumeBox.k(Constants.hudLayer);
		mainMenuBox.k(Constants.hudLayer);

		b(resumeBox);
		b(mainMenuBox);

		highlight = new a_2(0, 0, 
				activity.getTextures().tongueRegion,
				activity.getVertexBufferObjectManager());
		// Only g() is set here; touch down later sets f() differently for each button.
		highlight.g(mainMenuBox.x());
		highlight.k(Constants.frogLayer);
		highlight.b(false);		
		b(highlight);
		
		resumeLabel = new ScrollText(0, 0, 
				activity.smallFont, 
				activity.getResources().getText(R.string.resume).toString(), 
				activity.getVertexBufferObjectManager());
		resumeLabel.a(0.6f, 0, 0);
		// The first argument puts the label's midpoint at the box's midpoint, box w() plus half
		// its I() minus half the label's I(). The second aims at a quarter of the box's J(), not
		// its middle.
		resumeLabel.a_(resumeBox.w() + resumeBox.I() / 2 - resumeLabel.I()/2, 
				resumeBox.x() + resumeBox.J()/4 - resumeLabel.J() / 2);
		resumeLabel.b(resumeBox.I());
		resumeLabel.k(Constants.labelLayer);		
		b(resumeLabel);

		mainMenuLabel = new ScrollText(0, 0,
				activity.smallFont, 
				activity.getResources().getText(R.string.mainMenu).toString(), 
				activity.getVertexBufferObjectManager());
		mainMenuLabel.a(0.6f, 0, 0);
		mainMenuLabel.a_(mainMenuBox.w() + mainMenuBox.I() / 2 - mainMenuLabel.I()/2, 
				mainMenuBox.x() + mainMenuBox.J()/4 - mainMenuLabel.J()/2);
		mainMenuLabel.k(Constants.labelLayer);
		mainMenuLabel.b(mainMenuBox.I());
		b(mainMenuLabel);

		cursor = new org.andengine.c.d.e(0, 0,
				activity.getTextures().selectBlobRegion,
				activity.getVertexBufferObjectManager());
		// This uses the same quarter-of-J() formula as the labels, and both boxes share 325, so
		// this value serves for either button when touch down sets the cursor's f().
		cursor.g(resumeBox.x() + resumeBox.J()/4 - cursor.J()/2);
		cursor.b(false);
		cursor.k(Constants.highlightLayer);		
		b(cursor);
		A();		
	}


	@Override
	public boolean a(org.andengine.c.b.e pScene,
			org.andengine.input.a.a_2 pSceneTouchEvent) {
		// Touch callbacks on this scene run one at a time under the scene's own lock.
		synchronized (this) {
			
			float touchX = pSceneTouchEvent.b();
			float touchY = pSceneTouchEvent.c();

			// action 0: finger down, action 1: finger up
			if (pSceneTouchEvent.e() == 0) {
				// The bounds are inclusive on every side. mainMenuBox is tested only when touchX
				// misses resumeBox's range, so a touch in resume's column but outside its rows
				// does nothing.
				if (touchX >= resumeBox.w() && touchX <= resumeBox.w() + resumeBox.I()) {
					if (touchY >= resumeBox.x() && touchY <= resumeBox.x() + resumeBox.J()) {
						resumeLabel.a(1f, 1f, 1f);
						resumeBox.l(1);
						// This puts the cursor's midpoint on the button's midpoint, using the same
						// I()/2 arithmetic as the labels.
						cursor.f(resumeBox.w() + resumeBox.I()/2 - cursor.I()/2);
						cursor.b(true);
						highlight.f(resumeBox.w());
						highlight.l(0);
						highlight.b(true);
						if (activity.getSaveManager().isSoundOn()) 
							activity.getSoundManager().playEffect(1);										
					}
				} else if (touchX >= mainMenuBox.w() && touchX <= mainMenuBox.w() + mainMenuBox.I()) {
					if (touchY >= mainMenuBox.x() && touchY <= mainMenuBox.x() + mainMenuBox.J()) {
						mainMenuLabel.a(1f, 1f, 1f);
						mainMenuBox.l(1);
						cursor.f(mainMenuBox.w() + mainMenuBox.I()/2 - cursor.I()/2);
						cursor.b(true);
						// Unlike in the resume case, the highlight is shifted back by half its own
						// I() and gets l(2) rather than l(0).
						highlight.f(mainMenuBox.w() - highlight.I()/2);
						highlight.l(2);
						highlight.b(true);
						if (activity.getSaveManager().isSoundOn()) 
							activity.getSoundManager().playEffect(1);										
					}
				}
			} else if (pSceneTouchEvent.e() == 1) {
				// The pressed look is cleared before the hit test, so lifting the finger outside
				// both buttons only restores the idle state.
				resumeBox.l(0);
				mainMenuBox.l(0);
				resumeLabel.a(0.6f, 0, 0);
				mainMenuLabel.a(0.6f, 0, 0);
				cursor.b(false);
				highlight.b(false);
				if (touchX >= resumeBox.w() && touchX <= resumeBox.w() + resumeBox.I()) {
					if (touchY >= resumeBox.x() && touchY <= resumeBox.x() + resumeBox.J()) {
						// Back in the level: Back and leaving the app pause it again.
						activity.gameState = 1;
						activity.setScene(activity.levelScene);
						// The level resumes with the saved music track, while the title path below
						// always plays track 1.
						if (activity.getSaveManager().isSoundOn()) 
							activity.getSoundManager().playMusic(activity.getSaveManager().getMusicTrack());										

					}
				} else if (touchX >= mainMenuBox.w() && touchX <= mainMenuBox.w() + mainMenuBox.I()) {
					if (touchY >= mainMenuBox.x() && touchY <= mainMenuBox.x() + mainMenuBox.J()) {
						// gameState goes back to 0 only on this path; resuming sets it to 1.
						activity.gameState = 0;
						activity.setScene(activity.titleScene);
						if (activity.getSaveManager().isSoundOn()) 
							activity.getSoundManager().playMusic(1);										
					}
				}
			}
			// Returns true on every path, including touches that hit neither button and actions
			// other than 0 or 1.
			return true;
		}
	}
}
