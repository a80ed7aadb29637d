/*
 * Loads the game's PNG images into texture atlases once, in the constructor, and keeps every atlas
 * and region in a public field for scenes to read, as PauseMenuScene does with pauseBgRegion,
 * optionButtonRegion, tongueRegion and selectBlobRegion. Every call goes through
 * ScoggerHDActivity.getInstance(), so that instance, its t() value and its application context
 * must be ready before a GameTextures is built. Atlases of type org.andengine.opengl.c.a.a.c take
 * regions by file name alone, then go through a try call and are passed to t().a(...). The a_2
 * atlases take regions with explicit number pairs and finish with f().
 */
package it.lanvarex.scoggerFree;

import android.util.Log;

import org.andengine.opengl.c.a.a.a_2;

public class GameTextures
{
	/**
	 * The three bgLeaf regions come from bgleaf001.png to bgleaf003.png in backgroundLeavesAtlas;
	 * like every field here, each is set once by the constructor.
	 */
	public org.andengine.opengl.c.c.d bgLeaf1Region;
	public org.andengine.opengl.c.c.d bgLeaf2Region;
	public org.andengine.opengl.c.c.d bgLeaf3Region;
	/**
	 * leafRegion1 to leafRegion6 map in order to leaf001.png to leaf006.png in leafAtlas.
	 */
	public org.andengine.opengl.c.c.d leafRegion1;
	public org.andengine.opengl.c.c.d leafRegion2;
	public org.andengine.opengl.c.c.d leafRegion3;
	public org.andengine.opengl.c.c.d leafRegion4;
	public org.andengine.opengl.c.c.d leafRegion5;
	public org.andengine.opengl.c.c.d leafRegion6;
	/**
	 * Both splash regions share splashAtlas, 1024 by 1024.
	 */
	public org.andengine.opengl.c.c.d levelCompleteRegion;
	public org.andengine.opengl.c.c.d splashMessageRegion;
	/**
	 * The four numbered overlays and the left and right overlays all share overlayAtlas, also 1024
	 * by 1024.
	 */
	public org.andengine.opengl.c.c.d overlayRegion1;
	public org.andengine.opengl.c.c.d overlayRegion2;
	public org.andengine.opengl.c.c.d overlayRegion3;
	public org.andengine.opengl.c.c.d overlayRegion4;
	public org.andengine.opengl.c.c.d overlayLeftRegion;
	public org.andengine.opengl.c.c.d overlayRightRegion;
	/**
	 * These four backgrounds share titleAtlas, where each is given a second number of 0, 480, 960
	 * or 1440.
	 */
	public org.andengine.opengl.c.c.d titleBgRegion;
	public org.andengine.opengl.c.c.d waterBgRegion;
	public org.andengine.opengl.c.c.d pauseBgRegion;
	public org.andengine.opengl.c.c.d gameCompleteBgRegion;
	public org.andengine.opengl.c.c.d lightRaysRegion;
	/**
	 * The four share images and buttonPoisonRegion all share shareAtlas, 270 by 60.
	 */
	public org.andengine.opengl.c.c.d shareFbRegion;
	public org.andengine.opengl.c.c.d shareTwitterRegion;
	public org.andengine.opengl.c.c.d shareGplusRegion;
	public org.andengine.opengl.c.c.d shareFriendsRegion;
	public org.andengine.opengl.c.c.d buttonPoisonRegion;
	
	/**
	 * Holds the seven UI images; six of its regions are of type c.c.f and only
	 * buttonContainerRegion and selectBlobRegion are c.c.d.
	 */
	public org.andengine.opengl.c.a.a.c uiAtlas;
	public org.andengine.opengl.c.c.f optionButtonRegion;
	public org.andengine.opengl.c.c.d buttonContainerRegion;
	public org.andengine.opengl.c.c.d selectBlobRegion;
	public org.andengine.opengl.c.c.f audioButtonRegion;
	public org.andengine.opengl.c.c.f retryButtonRegion;
	public org.andengine.opengl.c.c.f pauseButtonRegion;
	public org.andengine.opengl.c.c.f undoButtonRegion;
	public org.andengine.opengl.c.c.f flyRegion;
	
	public org.andengine.opengl.c.a.a.c backgroundLeavesAtlas;
	public a_2 leafAtlas;
	public org.andengine.opengl.c.a.a.c splashAtlas;
	public org.andengine.opengl.c.a.a.c overlayAtlas;
	public a_2 titleAtlas;
	public a_2 lightRaysAtlas;
	public a_2 shareAtlas;
	
	/**
	 * Each of the four atlas and region pairs below holds a single image, so each region has an
	 * atlas sized just for it.
	 */
	public a_2 tongueAtlas;
	public org.andengine.opengl.c.c.f tongueRegion;
	
	public a_2 frogBlinkAtlas;
	public org.andengine.opengl.c.c.f frogBlinkRegion;
	
	public a_2 frogJumpAtlas;
	public org.andengine.opengl.c.c.f frogJumpRegion;

	public a_2 circlesAtlas;
	public org.andengine.opengl.c.c.f circlesRegion;
	
	public GameTextures()
	{
		// Runs first, with "gfx/", ahead of every lookup below that passes a bare file name.
		org.andengine.opengl.c.a.a.b.a("gfx/");

		// The atlas is 512 by 256 and the a(...) call on the next line passes the same 0, 0, 512,
		// 256.
		backgroundLeavesAtlas = new org.andengine.opengl.c.a.a.c(ScoggerHDActivity.getInstance().t(), 512, 256, org.andengine.opengl.c.f.b);
        backgroundLeavesAtlas.a(0, 0, 512, 256);
        bgLeaf1Region = org.andengine.opengl.c.a.a.b.a(backgroundLeavesAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bgleaf001.png");
        bgLeaf2Region = org.andengine.opengl.c.a.a.b.a(backgroundLeavesAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bgleaf002.png");
        bgLeaf3Region = org.andengine.opengl.c.a.a.b.a(backgroundLeavesAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bgleaf003.png");        
        
        // An exception from this call is only logged as a warning, and construction goes on to the
        // next atlas; the same pattern repeats for the other three atlases of this type.
        try {
			backgroundLeavesAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
        } catch (Exception e) {
        	Log.w("DEVLOG", "CAZZO");
        }
        // Runs only after all three regions are added and the try call has run, which is the same
        // order the other atlases of this type follow.
        ScoggerHDActivity.getInstance().t().a(backgroundLeavesAtlas);
        
		// The second number for each leaf steps by 47, and 6 × 47 = 282, the atlas height, so
		// leaf006 at 235 ends exactly at the bottom edge.
		leafAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 94, 282, org.andengine.opengl.c.f.b);
        leafAtlas.a(0, 0, 94, 282);
        leafRegion1 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf001.png", 0, 0);
        leafRegion2 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf002.png", 0, 47);
        leafRegion3 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf003.png", 0, 94);
        leafRegion4 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf004.png", 0, 141);
        leafRegion5 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf005.png", 0, 188);
        leafRegion6 = org.andengine.opengl.c.a.a.b.a(leafAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "leaf006.png", 0, 235);        
        // f() comes once, after all six regions are added.
        leafAtlas.f();
        
        // All seven UI images share one 512 by 512 atlas.
        uiAtlas = new org.andengine.opengl.c.a.a.c(ScoggerHDActivity.getInstance().t(), 512, 512, org.andengine.opengl.c.f.b);
        uiAtlas.a(0, 0, 512, 512);
        // The button images pass 1, 2; fly.png below passes 1, 4 instead.
        optionButtonRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_option.png", 1, 2);
        buttonContainerRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_container.png");
        selectBlobRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "select_blob.png");
        audioButtonRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_audio.png", 1, 2);
        retryButtonRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_retry.png", 1, 2);
        pauseButtonRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_pause.png", 1, 2);
        undoButtonRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_undo.png", 1, 2);
        flyRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "fly.png", 1, 4);        
        try {
			uiAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
        } catch (Exception e) {
        	Log.w("DEVLOG", "CAZZO");
        }
        ScoggerHDActivity.getInstance().t().a(uiAtlas);
        
        // Only two images go into this 1024 by 1024 atlas, the largest size used here along with
        // overlayAtlas.
        splashAtlas = new org.andengine.opengl.c.a.a.c(ScoggerHDActivity.getInstance().t(), 1024, 1024, org.andengine.opengl.c.f.b);
        splashAtlas.a(0, 0, 1024, 1024);
        levelCompleteRegion = org.andengine.opengl.c.a.a.b.a(splashAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "splash_levelcomplete.png");
        splashMessageRegion = org.andengine.opengl.c.a.a.b.a(splashAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "splash_message.png");
        try {
			splashAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
        } catch (Exception e) {
        	Log.w("DEVLOG", "CAZZO");
        }
        ScoggerHDActivity.getInstance().t().a(splashAtlas);
        
        overlayAtlas = new org.andengine.opengl.c.a.a.c(ScoggerHDActivity.getInstance().t(), 1024, 1024, org.andengine.opengl.c.f.b);
        overlayAtlas.a(0, 0, 1024, 1024);
        overlayRegion1 = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay001.png");
        overlayRegion2 = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay002.png");
        overlayRegion3 = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay003.png");
        overlayRegion4 = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay004.png");
        overlayLeftRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay_l.png");
        overlayRightRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "overlay_r.png");
        try {
			overlayAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
        } catch (Exception e) {
        	Log.w("DEVLOG", "CAZZO");
        }        
        ScoggerHDActivity.getInstance().t().a(overlayAtlas);
        
        // The atlas is 800 by 1920, and 4 × 480 = 1920, so the four backgrounds at 0, 480, 960 and
        // 1440 each get 480 of the height. Unlike leafAtlas, no a(0, 0, w, h) call comes before
        // the regions.
        titleAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 800, 1920, org.andengine.opengl.c.f.b);
        titleBgRegion = org.andengine.opengl.c.a.a.b.a(titleAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bg_titlescreen.png", 0, 0);
        waterBgRegion = org.andengine.opengl.c.a.a.b.a(titleAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bg_water.png", 0, 480);
        pauseBgRegion = org.andengine.opengl.c.a.a.b.a(titleAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bg_pausescreen.png", 0, 960);
        gameCompleteBgRegion = org.andengine.opengl.c.a.a.b.a(titleAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "bg_gamecomplete.png", 0, 1440);
        titleAtlas.f();
        
        // 561 = 3 × 187, and the call passes 1, 3 after the 0, 0 pair.
        tongueAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 198, 561, org.andengine.opengl.c.f.b);
        tongueAtlas.a(0, 0, 198, 561);
        tongueRegion = org.andengine.opengl.c.a.a.b.a(tongueAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "tongue.png", 0, 0, 1, 3);
        tongueAtlas.f();
        
        // 1230 = 3 × 410, and the call passes 1, 3.
        frogBlinkAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 265, 1230, org.andengine.opengl.c.f.b);
        frogBlinkRegion = org.andengine.opengl.c.a.a.b.a(frogBlinkAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "frog_title_blink.png", 0, 0, 1, 3);
        frogBlinkAtlas.f();
        
        // The width 530 is twice frogBlinkAtlas's 265, matching the 2, 3 passed here against 1, 3
        // for the blink image.
        frogJumpAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 530, 1230, org.andengine.opengl.c.f.b);
        frogJumpRegion = org.andengine.opengl.c.a.a.b.a(frogJumpAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "frog_title_jump.png", 0, 0, 2, 3);
        frogJumpAtlas.f();
        
        // 800 by 480 is the same size as one of titleAtlas's four slots.
        lightRaysAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 800, 480, org.andengine.opengl.c.f.b);
        lightRaysRegion = org.andengine.opengl.c.a.a.b.a(lightRaysAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "fx_lightrays.png", 0, 0);
        lightRaysAtlas.f();
        
        // The share images step by 50 from 0 to 150, and button_poison starts at 201, which leaves
        // 69 of the 270 width from there to the edge.
        shareAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 270, 60, org.andengine.opengl.c.f.b);
        shareFbRegion = org.andengine.opengl.c.a.a.b.a(shareAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "share_fb.png", 0, 0);
        shareTwitterRegion = org.andengine.opengl.c.a.a.b.a(shareAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "share_twitter.png", 50, 0);
        shareGplusRegion = org.andengine.opengl.c.a.a.b.a(shareAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "share_gplus.png", 100, 0);
        shareFriendsRegion = org.andengine.opengl.c.a.a.b.a(shareAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "share_friends.png", 150, 0);
        buttonPoisonRegion = org.andengine.opengl.c.a.a.b.a(shareAtlas, ScoggerHDActivity.getInstance().getApplicationContext(), "button_poison.png", 201, 0);
        shareAtlas.f();
        
        // 1620 = 9 × 180, and the call passes 1, 9, so 180 by 1620 splits into nine 180 by 180
        // squares.
        circlesAtlas = new a_2(ScoggerHDActivity.getInstance().t(), 180, 1620, org.andengine.opengl.c.f.b);
        circlesRegion = org.andengine.opengl.c.a.a.b.a(circlesAtlas, 
        							ScoggerHDActivity.getInstance().getApplicationContext(), 
        							"circles.png", 
        							0, 
        							0, 
        							1, 
        							9);
        // This is the last step, so every field is assigned by the time the constructor returns.
        circlesAtlas.f();		
	}
	
	
}
