package it.lanvarex.scoggerFree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.d_2;

import java.util.Random;

/**
 * 
 * HDActivity
 * realizza la gestione delle scene
 *
 */
public class ScoggerHDActivity extends org.andengine.d.a.g {

	/*
	 * 
	 * 
	 * OPENGL
	 * 
	 * 
	 */
	
	public org.andengine.opengl.c.c.f frogRegion;	//fotogrammi della rana
	private com.google.ads.h adView;	//pubblicità
	
	
	
	public SoundManager soundManager;
	public SaveManager saveManager;
	public GameTextures textures;

	public org.andengine.opengl.a.a_2 defaultFont;
	public org.andengine.opengl.a.a_2 largeFont;
	public org.andengine.opengl.a.a_2 smallFont;
	public org.andengine.opengl.a.a_2 mediumFont;
	public org.andengine.opengl.a.a_2 hugeFont;
	
	public org.andengine.c.b.e titleScene;
	public org.andengine.c.b.e levelScene;
	public org.andengine.c.b.e congratulationsScene;
	public org.andengine.c.b.e pauseScene;
	public org.andengine.c.b.e currentScene;
	private org.andengine.opengl.c.a.a.a_2 frogTexture;
	public boolean engineCreated;
	public int gameState;
	public org.andengine.b.a.a_2 camera;
	public Random random;

	
	public static ScoggerHDActivity instance;
	

	
	public static ScoggerHDActivity getInstance() {
		return instance;
	}
	/*
	 *
	 *  
	 * 
	 *  METODI DI UTILITA' 
	 * 
	 * 
	 */
	


	
	public int randomInt(int min, int max) {
		// Returns a value in min..max with both ends included, e.g. randomInt(0, 3) gives 0, 1, 2
		// or 3; max must not be below min. The random field is only set near the end of b(), so
		// calls before that fail.
		return random.nextInt(max - min + 1) + min;
	}
	@Override
	public org.andengine.b.c.b a() {
	
		Log.w("LANVAREX", "*** onCreateEngine ***");
		// This must be set before b() builds the SoundManager, whose constructor reads
		// getInstance().
		instance = this;
		engineCreated = true;
		// 800x480 matches the size given to the engine below.
		camera = new org.andengine.b.a.a_2(0,0,800,480);

		org.andengine.b.c.b newEngine = new org.andengine.b.c.b(true,
						org.andengine.b.c.e.LANDSCAPE_SENSOR,
						new org.andengine.b.c.a.c(800, 480), camera);
		newEngine.d().a(true);
		newEngine.d().b(true);
		
		// saveManager is created here rather than in c() because c(), onResume() and onKeyUp() all
		// read it.
		this.saveManager = new SaveManager();
		return newEngine;
		
	}
	/*
	 *  
	 * 
	 * funzioni per gestire l'intera applicazione
	 * e la gestione delle scene
	 * 
	 * 
	 * */

	public void setScene(org.andengine.c.b.e scene) {
		// getCurrentScene() returns this field, so it has to stay in step with the scene passed on
		// here.
		currentScene = scene;
		this.r().a(currentScene);
	}
	/*
	 * 
	 * 
	 *  Metodi predefiniti della classe base
	 * 
	 * 
	 * 
	 * 
	 */
	@Override
	protected void b() {
	
		Log.w("LANVAREX","*** onCreateResources ***");

		this.soundManager = new SoundManager(this.t, this.getApplicationContext());
		
		defaultFont =  org.andengine.opengl.a.b.a(this.u(), this.t(), 256, 256,Typeface.create(Typeface.DEFAULT, Typeface.BOLD),  32);
		defaultFont.d();
		
		org.andengine.opengl.a.b.a("font/");

		org.andengine.opengl.c.a.a.a_2 timoteoFontLarge = new org.andengine.opengl.c.a.a.a_2(
				this.t(), 256, 256, 
				org.andengine.opengl.c.f.b);
		
		this.largeFont =	 org.andengine.opengl.a.b.a(this.u(), timoteoFontLarge, 	this.getAssets(), "Timoteo.ttf", 58, true, -1);
		this.largeFont.d();

		org.andengine.opengl.c.a.a.a_2 timoteoFontSmall = new org.andengine.opengl.c.a.a.a_2(
				this.t(), 256, 256, 
				org.andengine.opengl.c.f.b);
		smallFont = org.andengine.opengl.a.b.a(this.u(), timoteoFontSmall, this.getAssets(), "Timoteo.ttf", 24, true, -1);
		smallFont.d();

		org.andengine.opengl.c.a.a.a_2 timoteoFontMedium = new org.andengine.opengl.c.a.a.a_2(
				this.t(), 256, 256, 
				org.andengine.opengl.c.f.b);
		mediumFont = org.andengine.opengl.a.b.a(this.u(), timoteoFontMedium, this.getAssets(), "Timoteo.ttf", 34,true, -1);
		mediumFont.d();

		org.andengine.opengl.c.a.a.a_2 timoteoFontHuge = new org.andengine.opengl.c.a.a.a_2(
				this.t(), 256, 256, 
				org.andengine.opengl.c.f.b);
		hugeFont = org.andengine.opengl.a.b.a(this.u(), timoteoFontHuge, this.getAssets(), "Timoteo.ttf", 90,true, -1);
		hugeFont.d();
		
		
		
		org.andengine.opengl.c.a.a.b.a("gfx/");
		
		// The frog frames in this texture come from a single image file.
		frogTexture =  new org.andengine.opengl.c.a.a.a_2(this.t(),128,1320,org.andengine.opengl.c.f.b);
		frogRegion =  org.andengine.opengl.c.a.a.b.a(frogTexture, this, "frogFrames.png", 0, 0,1,12);
		frogTexture.f();
		
		
		this.textures = new GameTextures();
	
		// Created last; randomInt() and playRandomFlop() depend on it.
		this.random = new Random();
		
		
	}
	@Override
	protected org.andengine.c.b.e c() {
	
		Log.w("LANVAREX","*** onCreateScene ***");
		
		this.t.a(new org.andengine.c.f.c());

		//creo le scene
		levelScene = new LevelScene();
		pauseScene = new PauseMenuScene();
		congratulationsScene = new CongratulationsScene();
		titleScene = new MainMenuScene();

		//imposto la scena attuale
		gameState = 0;
		// Sound starts on, so onResume() later takes its isSoundOn() branch.
		saveManager.setSoundOn(true);
		saveManager.commitPreferences();
		setScene(titleScene);
		
		

		
		// Track 1 is the looped "titlescreen.mid".
		getSaveManager().setMusicTrack(1);
		getSoundManager().playMusic(getSaveManager().getMusicTrack());
		return currentScene;
	}
	
	/**
	 * 
	 * @return restituisce la scena 
	 * corrente effettivamente creata
	 */
	
	public org.andengine.c.b.e getCurrentScene(){
		
		return currentScene;
	}
	
	/**
	 * 
	 * chiamato quando l'utente esce dal gioco
	 */
	
	public void exitGame(){

		finish();
	}
	/**
	 * chiamato quando il gioco
	 * viene distrutto
	 */
	@Override
	public synchronized void g() {
		Log.w("LANVAREX", "*** GAME DESTROYED ***");
		// finish() runs after the base call, so the activity closes whenever this is called.
		super.g();
		finish();
	}
	
	public GameTextures getTextures() {
		return textures;
	}

	/*
	 * restituisce la classe responsabile
	 * della gestione dell'audio
	 */
	public SoundManager getSoundManager() {
		return soundManager;
	}
	
	/*
	 * restituisce la classe responsabile della gestione dei salvataggi e
	 * delle preferenze.
	 */
	public SaveManager getSaveManager() {
		return saveManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return s();
	}
	
	@Override
	protected void k() {
	    // wrap the entire screen
	    FrameLayout parent = new FrameLayout(this);
	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
	        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

	    // admob banner
	    adView = new com.google.ads.h(this, com.google.ads.g.a, Constants.hashId);
	
	    adView.refreshDrawableState();
	    adView.setVisibility(View.VISIBLE);
	    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
	        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL );
	    adView.a(new d_2());
	    
	    u =  new org.andengine.opengl.e.i(this);
	    u.a(t,this);
	    FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams)org.andengine.d.a.g.x());

	    parent.addView(u, params3); // add game view
	    parent.addView(adView, params2); // add ad view
	    setContentView(parent, params); // show all views on screen
	
	}
	
    private final static int eraseProgress=1;
    private final static int rateApp=2;
    private final static int optOut=3;
    
	@Override
	protected Dialog onCreateDialog(int id){
		AlertDialog dialog ;
		switch(id){

			case eraseProgress:
			    AlertDialog.Builder	builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getText(R.string.CancelProgressTitle).toString()).setIcon(R.drawable.ic_launcher).setMessage(getResources().getText(R.string.CancelProgressText).toString())
				.setPositiveButton(getResources().getText(R.string.lvl10).toString(), new ResetProgressListener(this))
				.setNegativeButton(getResources().getText(R.string.cancel).toString(), new CancelDialogListener(this));
				dialog = builder.create();
				break;
			case rateApp:
				builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getText(R.string.app_name).toString()).setIcon(R.drawable.ic_launcher).setMessage(getResources().getText(R.string.getFullGame).toString())
			    .setPositiveButton(android.R.string.yes, new OpenUrlListener(this))
			    .setNegativeButton(android.R.string.no, new IgnoreDialogListener(this));
				dialog = builder.create();
				break;
			case optOut:
				builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getText(R.string.rateTitle).toString()).setIcon(R.drawable.ic_launcher).setMessage(getResources().getText(R.string.rate).toString())
			    .setPositiveButton(android.R.string.yes, new OpenUrlDialogListener(this))
			    .setNeutralButton(getResources().getText(R.string.later).toString(), new RateLaterListener(this))
			    .setNegativeButton(getResources().getText(R.string.noMore).toString(), new RateNoMoreListener(this));
				dialog = builder.create();
				break;

			// Any id other than 1, 2 or 3 yields no dialog.
			default : dialog = null ; break;
		
		}
		return dialog;
		

	}

	@Override
	public void onDestroy() {
		Log.w("LANVAREX", "=== onDestroy ===");
		// adView is null if k() never ran.
		if (adView != null)
			adView.a();
		super.onDestroy();
	}
	@Override
	public boolean onKeyUp(final int pKeyCode, final KeyEvent pEvent) {
		switch (pKeyCode) {
		// Back is always consumed, so it never reaches the base class. States 1 and 3 swap between
		// levelScene and pauseScene. State 0 resets the title menu, and any other state does
		// nothing.
		case KeyEvent.KEYCODE_BACK:
			if (gameState == 1) {
				gameState = 3;
				getSoundManager().stopMusic(getSaveManager().getMusicTrack());
				setScene(pauseScene);
			} else if (gameState == 3) {
				gameState = 1;
				getSoundManager().stopMusic(getSaveManager().getMusicTrack());
				setScene(levelScene);
			}

			else if (gameState == 0) {
				MainMenuScene scene = (MainMenuScene) getCurrentScene();
				scene.resetMenu();
			}
			return true;
			
		default: return super.onKeyUp(pKeyCode, pEvent);
		}
	}
	@Override
	public void onPause() {
		Log.w("LANVAREX", "=== onPause ===");
		// Paused tracks are not resumed later; onResume() restarts from the start instead.
		// soundManager is null if b() never ran.
		if (soundManager != null)
			soundManager.pauseMusic();
		super.onPause();
	}
	@Override
	public void onRestart() {
		Log.w("LANVAREX", "=== onRestart ===");
		super.onRestart();
	}
	@Override
	public void onResume() {
		Log.w("LANVAREX", "=== onResume === + ("+gameState+")");
		// A game left in state 1 comes back in state 3 with pauseScene showing.
		if (gameState == 1) {
			gameState = 3;
			setScene(pauseScene);
		}
		

			// Unless the state is now 3, the music track is set back to 1 and restarted.
			if(getSaveManager().isSoundOn()&&gameState!=3){
			saveManager.setMusicTrack(1);
			getSoundManager().playMusic(getSaveManager().getMusicTrack());
			}
		
		super.onResume();
	}
	@Override
	public void onStop() {
		super.onStop();
		Log.w("LANVAREX", "=== onStop ===");
	}
}
