/*
 * Builds a title menu scene and reacts to input events on it. The constructor passes the scene to
 * its own a(...) as an org.andengine.c.b.c implementation, then initMenu creates every sprite and
 * text object, places most of them with arithmetic on other objects' coordinates, and adds them to
 * the scene. The synchronized a(scene, event) override routes each event by its touch type and by
 * menuState. menuState stays 0 until SplashEndListener sets it to 1, becomes 2 after the start
 * button is released, and returns to 1 through resetMenu or the level-10 path. openUrl and
 * shareGame turn releases on the social and share buttons into Android intents, and three Runnable
 * tasks post dialogs 1, 2 and 3 to the UI thread.
 */
package it.lanvarex.scoggerFree;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.c.d.a_2;

public class MainMenuScene extends org.andengine.c.b.e implements org.andengine.c.b.c {
	
	/**
	 * Package-private so the dialog tasks can reach showDialog through menuScene.activity.
	 */
	ScoggerHDActivity activity;
	
	a_2 startButton;
	a_2 creditsButton;
	a_2 exitButton;
	private a_2 level10Button;
	private a_2 level100Button;
	private a_2 howToPlayButton;
	
	private a_2 playHintSprite;
	
	ScrollText startLabel;
	ScrollText creditsLabel;
	ScrollText exitLabel;
	private ScrollText level100Label;
	private ScrollText level10Label;
	private ScrollText howToPlayLabel;
	private ScrollText shareLabel;
	private ScrollText instructionsLabel;	
	private a_2 selectorSprite;
	private org.andengine.c.d.e highlightSprite;
	private org.andengine.c.d.e backgroundSprite;
	private org.andengine.c.d.e panelSprite;
	private org.andengine.c.d.e bottomLeftSprite;
	private org.andengine.c.d.e bottomRightSprite;
	private org.andengine.c.d.e twitterButton;
	private org.andengine.c.d.e facebookButton;
	private org.andengine.c.d.e shareButton;
	private org.andengine.c.d.e googlePlusButton;
	private org.andengine.c.d.e resetButton;
	
	private ScrollText creditsTitleText;
	private ScrollText programmingText;
	private ScrollText graphicsText;	
	private ScrollText authorText;
	private ScrollText artistText;
	private ScrollText authorLink;
	private ScrollText artistLink;
	Scroller introSprite;
	
	/**
	 * 0 until SplashEndListener's one-time setup runs; 1 after the start/credits/exit row and its
	 * labels were passed b(true); 2 after the start release passed b(true) to the level row. The
	 * only writers are SplashEndListener, the event handler's level-10 and start branches, and
	 * resetMenu.
	 */
	int menuState = 0;

	
	public MainMenuScene(){
		
		activity = ScoggerHDActivity.getInstance();
		
		// Written on the shared activity as soon as the menu scene is constructed, before initMenu
		// creates any object.
		activity.gameState = 1;
		
		// The argument is this scene, whose a(scene, event) override below contains all the input
		// handling.
		this.a(this);
		this.initMenu();
	}
	
	public void initMenu() {

		backgroundSprite = new org.andengine.c.d.e(0,
				0,ScoggerHDActivity.getInstance().getTextures().titleBgRegion, ScoggerHDActivity.getInstance().getVertexBufferObjectManager());		

		this.b(backgroundSprite);
		backgroundSprite.k(Constants.backgroundLayer);
		
		// Bottone Start
		
		startButton = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		// Bottone Credits
		
		creditsButton = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		// Bottone Exit
		
		exitButton = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		//Bottone livello 100
		
		level100Button = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		//Bottone livello 10
		
		level10Button = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		//Bottone come si gioca
		
		howToPlayButton = new a_2(0, 325, activity.getTextures().optionButtonRegion,
				activity.getVertexBufferObjectManager());
		
		// posizioniamo i bottoni
		
		creditsButton.f(400 - (creditsButton.I()/2));
		// Start and exit are spaced one I() plus a third of I() to either side of credits. With
		// I() returning 120, credits is passed 400 - 60 = 340. If w() then returns 340, start is
		// passed 340 - 120 - 40 = 180 and exit 340 + 120 + 40 = 500.
		startButton.f(creditsButton.w() - creditsButton.I() - (creditsButton.I()/3));
		exitButton.f(creditsButton.w() + creditsButton.I() + (creditsButton.I()/3));
		
		// The level row repeats that spacing around level100Button, with level10 on the left and
		// how-to-play on the right. Both rows use the same constructor y of 325.
		level100Button.f(400 - (level100Button.I()/2));
		level10Button.f(level100Button.w() - level100Button.I() - (level100Button.I()/3));
		howToPlayButton.f(level100Button.w() + level100Button.I() + (level100Button.I()/3));
		
		// Every button begins with l(0). A press passes 1 to the pressed button's l, and the
		// touchType 1 branch passes 0 to all six again.
		creditsButton.l(0);
		startButton.l(0);
		exitButton.l(0);
		level10Button.l(0);
		level100Button.l(0);		
		howToPlayButton.l(0);
		
		creditsButton.k(Constants.hudLayer);
		startButton.k(Constants.hudLayer);
		exitButton.k(Constants.hudLayer);
		level10Button.k(Constants.hudLayer);
		level100Button.k(Constants.hudLayer);
		howToPlayButton.k(Constants.hudLayer);
		
		// aggiungiamo i bottoni alla scena
		
		this.b(creditsButton);
		this.b(startButton);
		this.b(exitButton);
		this.b(level10Button);
		this.b(level100Button);
		this.b(howToPlayButton);
		
		// li facciamo sparire
		
		creditsButton.b(false);
		startButton.b(false);
		exitButton.b(false);
		level10Button.b(false);
		level100Button.b(false);
		howToPlayButton.b(false);
		
		// Label per credits.
		
		creditsLabel = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.credits).toString(), 
				activity.getVertexBufferObjectManager());
		
		// Every row label is passed 0.6, 0, 0 here and again on touchType 1. A press passes 1, 1,
		// 1 to the pressed button's label.
		creditsLabel.a(0.6f, 0f, 0f);
		
		// x is the button's w() plus half its I() minus half the label's I(), and y is the
		// button's x() plus a quarter of its J() minus half the label's J(). With button w() 180
		// and I() 120 and label I() 60, x is 180 + 60 - 30 = 210. With button x() 325 and J() 80
		// and label J() 20, y is 325 + 20 - 10 = 335.
		creditsLabel.a_(creditsButton.w() + (creditsButton.I() / 2) - (creditsLabel.I() /2),
				creditsButton.x() + (creditsButton.J() / 4) - ((creditsLabel.J())/2));
		
		creditsLabel.b(creditsButton.I());
		creditsLabel.k(Constants.labelLayer);
		
		this.b(creditsLabel);
		
		// Label per start
		
		startLabel = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.start).toString(), 
				activity.getVertexBufferObjectManager());
		
		startLabel.a(0.6f, 0f, 0f);
		
		startLabel.a_(startButton.w() + (startButton.I() / 2) - (startLabel.I() /2),
				startButton.x() + (startButton.J() / 4) - ((startLabel.J())/2));
		
		startLabel.b(startButton.I());
		startLabel.k(Constants.labelLayer);
		
		this.b(startLabel);
		
		// Label per exit
		
		exitLabel = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.exit).toString(), 
				activity.getVertexBufferObjectManager());
				
		exitLabel.a(0.6f, 0f, 0f);
		
		exitLabel.a_(exitButton.w() + (exitButton.I() / 2) - (exitLabel.I() / 2),
				exitButton.x() + (exitButton.J() / 4) - ((exitLabel.J())/2));
		
		exitLabel.b(exitButton.I());
		exitLabel.k(Constants.labelLayer);
		
		this.b(exitLabel);
		
		// Label per livello 100
		
		level100Label = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.lvl100).toString(), 
				activity.getVertexBufferObjectManager());
		
		level100Label.a(0.6f, 0f, 0f);
		
		level100Label.a_(level100Button.w() + (level100Button.I() / 2) - (level100Label.I() /2),
				level100Button.x() + (level100Button.J() / 4) - ((level100Label.J())/2));
		
		level100Label.b(level100Button.I());
		level100Label.k(Constants.labelLayer);
		
		this.b(level100Label);
		
		// Label per level 10
		
		level10Label = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.lvl10).toString(), 
				activity.getVertexBufferObjectManager());
		
		level10Label.a(0.6f, 0f, 0f);		
		
		level10Label.a_(startButton.w() + (level10Button.I() / 2) - (level10Label.I() /2),
				level10Button.x() + (level10Button.J() / 4) - ((level10Label.J())/2));		
		
		level10Label.b(level10Button.I());
		level10Label.k(Constants.labelLayer);
		
		this.b(level10Label);
		
		// Label come si gioca
		
		howToPlayLabel = new ScrollText(0.0f, 0.0f, activity.smallFont, 
				activity.getResources().getText(R.string.howToPlay).toString(), 
				activity.getVertexBufferObjectManager());
		
		howToPlayLabel.a(0.6f, 0f, 0f);
		
		howToPlayLabel.a_(howToPlayButton.w() + (howToPlayButton.I() / 2) - (howToPlayLabel.I() /2),
				howToPlayButton.x() + (howToPlayButton.J() / 4) - ((howToPlayLabel.J())/2));
		
		howToPlayLabel.k(Constants.labelLayer);
		howToPlayLabel.b(howToPlayButton.I());
		
		this.b(howToPlayLabel);
		// li facciamo sparire
		
		startLabel.b(false);
		exitLabel.b(false);
		creditsLabel.b(false);
		level10Label.b(false);
		level100Label.b(false);
		howToPlayLabel.b(false);
		
		selectorSprite = new a_2(0, 0, activity.getTextures().tongueRegion, 
				activity.getVertexBufferObjectManager());
		
		// Only g is set here. Later, each press branch passes this sprite an f value and an l
		// index: 0 for start, 1 for credits and 2 for exit.
		selectorSprite.g(creditsButton.x());
		
		selectorSprite.k(Constants.selectorLayer);
		selectorSprite.b(false);
		
		this.b(selectorSprite);

		highlightSprite = new org.andengine.c.d.e(0, 0, activity.getTextures().selectBlobRegion, 
				activity.getVertexBufferObjectManager());
		
		// Uses the same quarter-of-J() formula as the labels for g. Its f is set only when a
		// button is pressed, to the pressed button's w() + I()/2 minus half its own I().
		highlightSprite.g(creditsButton.x() + (creditsButton.J() / 4) -
				((highlightSprite.J())/2));
		
		highlightSprite.b(false);
		highlightSprite.k(Constants.highlightLayer);
		
		this.b(highlightSprite);

		// Sprite del pannello per i credits
		
		panelSprite = new org.andengine.c.d.e(0, 0, activity.getTextures().splashMessageRegion, activity.getVertexBufferObjectManager());
		// With panel I() 600 and J() 300, f gets (800 - 600) / 2 = 100 and g gets (480 - 300) / 2
		// = 90. The credits and instructions texts take their positions from these values.
		panelSprite.f((800-panelSprite.I())/2);
		panelSprite.g((480-panelSprite.J())/2);
		panelSprite.b(false);
		panelSprite.k(Constants.panelLayer);
		this.b(panelSprite);
		
		// Label Title
		
		creditsTitleText = new ScrollText(0.0f, 160,
				activity.mediumFont, activity.getResources()
				.getText(R.string.credits).toString(),
				activity.getVertexBufferObjectManager());
		
		// Each component is a byte value divided by 255: 0xB2/255 ≈ 0.698, 0xEF/255 ≈ 0.937,
		// 0xFD/255 ≈ 0.992. The title keeps the y of 160 given to its constructor; only f is set.
		creditsTitleText.a(0xB2 / 255.0f, 0xEF / 255.0f, 0xFD / 255.0f);		
		creditsTitleText
		.f(panelSprite.w() + (panelSprite.I() / 2) - (creditsTitleText.I() / 2));	    
		
		creditsTitleText.k(Constants.panelTextLayer);
		creditsTitleText.b(false);
		
		this.b(creditsTitleText);
		
		// Label Programming
		
		programmingText = new ScrollText(0.0f, 0.0f,
				activity.mediumFont, activity.getResources()
				.getText(R.string.programming).toString(),
				activity.getVertexBufferObjectManager());
		
		programmingText.a(0x69 / 255.0f, 0xCC / 255.0f, 0x33 / 255.0f);
		// The credits use two columns relative to the panel: left at w() + I()/4 and right at w()
		// + I()/2 + I()/4, each minus half the text's own I(). With w() 100 and I() 600 the two
		// reference points are 250 and 550.
		programmingText
		.f(panelSprite.w() + (panelSprite.I() / 4) - (programmingText.I() / 2));
		
		// Both headings share this g: the title's x() plus 1.5 times its J(). With x() 160 and J()
		// 40 that is 220.
		programmingText
				.g(creditsTitleText.x() + (creditsTitleText.J() * 1.5f));
		programmingText.k(Constants.panelTextLayer);
		programmingText.b(false);
		this.b(programmingText);

		graphicsText = new ScrollText(0.0f, 0.0f, activity.mediumFont,
				activity.getResources().getText(R.string.graphics).toString(),
				activity.getVertexBufferObjectManager());
		
		graphicsText.a(0x69 / 255.0f, 0xCC / 255.0f, 0x33 / 255.0f);
		
		graphicsText.f(panelSprite.w() + (panelSprite.I() / 2)
				+ (panelSprite.I() / 4) - (graphicsText.I() / 2));    
		graphicsText.g(creditsTitleText.x() + (creditsTitleText.J() * 1.5f));
		
		graphicsText.k(Constants.panelTextLayer);
		graphicsText.b(false);
		
		this.b(graphicsText);
		
		// Label Author
		
		authorText = new ScrollText(0.0f, 0.0f, activity.mediumFont, "Pixelsmith",
				activity.getVertexBufferObjectManager());
		
		authorText.a(0xFF / 255.0f, 0x66 / 255.0f, 0x00 / 255.0f);
		
		authorText
				.f(panelSprite.w() + (panelSprite.I() / 4) - (authorText.I() / 2));
		// The author and artist lines sit 1.1 times programmingText.J() past the heading's x(),
		// matching each other in the two columns.
		authorText.g(programmingText.x() + (programmingText.J() * 1.1f));
		authorText.k(Constants.panelTextLayer);
		authorText.b(false);
		this.b(authorText);
		
		// Label grafico
		
		artistText = new ScrollText(0.0f, 0.0f, activity.mediumFont,
				"Artforge", activity
				.getVertexBufferObjectManager());
		
		artistText.a(0xFF / 255.0f, 0x66 / 255.0f, 0x00 / 255.0f);
		
		artistText
				.f(panelSprite.w() + (panelSprite.I() / 2)
						+ (panelSprite.I() / 4) - (artistText.I() / 2));
		
		artistText.g(programmingText.x()
				+ (programmingText.J() * 1.1f));
		
		artistText.k(Constants.panelTextLayer);
		artistText.b(false);
		
		this.b(artistText);

		// Label Link programmatore
		
		authorLink = new ScrollText(0.0f, 0.0f,activity.smallFont,"www.pixelsmith.example",activity.getVertexBufferObjectManager());
		
		authorLink.a(0.0f, 0.0f, 0.0f);		
		authorLink.f(panelSprite.w() + (panelSprite.I() / 4) - (authorLink.I() / 2));
		// Both links take g from authorText.x() plus 1.1 times programmingText.J(), so the two
		// link lines share one g value.
		authorLink.g(authorText.x() + (programmingText.J() * 1.1f));
		authorLink.h(0.6f);
		authorLink.k(Constants.panelTextLayer);
		authorLink.b(false);
		this.b(authorLink);

		// Label Link grafico

		artistLink = new ScrollText(0.0f, 0.0f,activity.smallFont,"www.artforge.example",activity.getVertexBufferObjectManager());
		
		artistLink.a(0.0f, 0.0f, 0.0f);
		
		artistLink.f(panelSprite.w() + (panelSprite.I() / 2)
				+ (panelSprite.I() / 4) - (artistLink.I() / 2));
		
		artistLink.g(authorText.x() + (programmingText.J() * 1.1f));
		
		artistLink.h(0.6f);
		artistLink.k(Constants.panelTextLayer);
		artistLink.b(false);
		this.b(artistLink);
		
		// sprite da toccare nello splash
		
		playHintSprite = new a_2(359, 37, activity.getTextures().frogBlinkRegion, activity.getVertexBufferObjectManager());
		
		// Three durations go with indices 0 to 2 and true. The touch handler later gives
		// introSprite six 70 values with 0 to 5 and false.
		playHintSprite.a(new long[]{100,100,3000}, 0,2,true);
		playHintSprite.k(Constants.frogLayer);
		// playHintSprite starts with true and introSprite with false. This is the pair the
		// touchType 0 branch tests first.
		playHintSprite.b(true);
		this.b(playHintSprite);

		// sprite dell'intro, al termine mostra il menu
		
		introSprite = new Scroller(359,37,activity.getTextures().frogJumpRegion,activity.getVertexBufferObjectManager());
		
		introSprite.b(false);
		introSprite.k(Constants.frogLayer);
		// SplashEndListener receives this handler object. Once its position test passes while
		// menuState is 0, it sets menuState to 1 and passes the same object to the scene's b.
		introSprite.a(new org.andengine.b.b.b.b(0.5f,true, new SplashEndListener(this)));
		this.b(introSprite);		
		
		// Bottom Left
		bottomLeftSprite = new org.andengine.c.d.e(0, 0, activity.getTextures().overlayLeftRegion,
				activity.getVertexBufferObjectManager());
		// g is 480 minus the sprite's J(). The right corner also gets f = 800 minus its I(), so
		// with J() 100 both land at g 380.
		bottomLeftSprite.g(480 - bottomLeftSprite.J() );
		bottomLeftSprite.k(Constants.cornerLayer);
		this.b(bottomLeftSprite);
		
		// Bottom Right
		bottomRightSprite = new org.andengine.c.d.e(0,0, activity.getTextures().overlayRightRegion,
				activity.getVertexBufferObjectManager());
		bottomRightSprite.f(800 - bottomRightSprite.I() );		
		bottomRightSprite.g(480 - bottomRightSprite.J() );
		bottomRightSprite.k(Constants.cornerLayer);
		
		this.b(bottomRightSprite);
		

		// The three social buttons sit at x 15, 75 and 135 with y 15. Like the corner sprites and
		// the share button, they are never passed b in this class.
		facebookButton = new org.andengine.c.d.e(15, 15,
				activity.getTextures().shareFbRegion, activity.getVertexBufferObjectManager());
		
		facebookButton.k(Constants.labelLayer);
		this.b(facebookButton);
		
		twitterButton = new org.andengine.c.d.e(75, 15,
				activity.getTextures().shareTwitterRegion, activity.getVertexBufferObjectManager());
		
		twitterButton.k(Constants.labelLayer);
		this.b(twitterButton);

		googlePlusButton = new org.andengine.c.d.e(135, 15,
				activity.getTextures().shareGplusRegion, activity.getVertexBufferObjectManager());
		
		googlePlusButton.k(Constants.labelLayer);
		this.b(googlePlusButton);
		
		shareButton = new org.andengine.c.d.e(0, 15,
				activity.getTextures().shareFriendsRegion, activity.getVertexBufferObjectManager());
		
		// With share I() 80 this is 800 - 80 - 15 = 705.
		shareButton.f((800 - shareButton.I()) - 15);
		shareButton.k(Constants.labelLayer);
		this.b(shareButton);		
		
		
		// Starts with b(false). A start press passes SaveManager.isResetButtonVisible() to b, and
		// a release over its area posts dialog 1 only while resetButton.a_() is true.
		resetButton = new org.andengine.c.d.e(0,12,activity.getTextures().buttonPoisonRegion,activity.getVertexBufferObjectManager());
		
		resetButton.f((800 - resetButton.I())/2);
		resetButton.k(Constants.labelLayer);
		resetButton.b(false);
		this.b(resetButton);
		

		// Label per share
		
		shareLabel = new ScrollText(0.0f, 0.0f, activity.smallFont,
				activity.getResources().getText(R.string.share).toString(),
				activity.getVertexBufferObjectManager());
		
		shareLabel.a(0f, 0f, 0f);  
		shareLabel.h(0.8f);
		
		// Uses K() and L() of the label where other placements use I() and J(). With share w() 705
		// and label K() 80, f gets 705 - 20 - 80 = 605.
		shareLabel.f(shareButton.w() - 20 - shareLabel.K());
		shareLabel.g(shareButton.x()+shareButton.J()/2 - shareLabel.L()/2);
		shareLabel.k(Constants.labelLayer);
		
		this.b(shareLabel);
		
		
		instructionsLabel = new ScrollText(0.0f, 0.0f,
				activity.smallFont, activity.getResources()
				.getText(R.string.Instructions).toString(),
				activity.getVertexBufferObjectManager());
		
		instructionsLabel.a(0.6f, 0f, 0f);
		instructionsLabel
		.f(panelSprite.w() + (panelSprite.I() / 12));
	    
		// With panel w() 100, I() 600, x() 90 and J() 300, the label gets f 150 and g 90 + 300/3.5
		// ≈ 175.7.
		instructionsLabel.g(panelSprite.x() + (panelSprite.J() / 3.5f));
		instructionsLabel.k(Constants.panelTextLayer);
		instructionsLabel.b(false);
		this.b(instructionsLabel);
				
		
		this.A();
		
	}		
	
	
	
	/**
	 * Only the three Constants URLs produce an intent. Any other string leaves it null and nothing
	 * starts. A null url throws at url.equals.
	 */
	public void openUrl(String url) {
		
		Intent intentApreSito = null;
		// Only the Facebook and Google+ branches check for an installed app. The Twitter branch
		// always builds a plain ACTION_VIEW on the web URL.
		if (url.equals(Constants.facebookUrl)) {
			
			try 
			{
			    ScoggerHDActivity.getInstance().getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
			    intentApreSito = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/"+Constants.facebookAppId));	

			} 
			catch (Exception e) 
			{
			    intentApreSito = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.facebookUrl));
			}
		} 
		else if(url.equals(Constants.twitterUrl)) {
			intentApreSito = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.twitterUrl));
		}			
		
		else if(url.equals(Constants.googlePlusUrl))
		{
			try 
			{
			    ScoggerHDActivity.getInstance().getApplicationContext().getPackageManager().getPackageInfo("com.google.android.apps.plus", 0);
			    // An explicit intent: setClassName targets one activity inside the installed
			    // package, and googlePlusId is passed as the customAppUri extra.
			    intentApreSito = new Intent(Intent.ACTION_VIEW);
			    intentApreSito.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
			    intentApreSito.putExtra("customAppUri", Constants.googlePlusId);			    

			} 
			catch (Exception e) 
			{
			    intentApreSito = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.googlePlusUrl));
			}
			
		}
		
		if(intentApreSito != null)
		{
			activity.startActivity(intentApreSito);
		}
		
	}

	/**
	 * The whole handler runs under the scene's monitor, so concurrent calls into it are
	 * serialized, and every event returns true. touchType 0 drives press feedback and the credit
	 * links. touchType 1 clears the feedback and runs the action under the finger. Any other value
	 * only reaches the return.
	 */
	@Override
	public boolean a(final org.andengine.c.b.e pScene,
			final org.andengine.input.a.a_2 pSceneTouchEvent) {
			
		synchronized (this) {
			
			// leggiamo tutte le variabili
			float positionX = pSceneTouchEvent.b();
			float positionY = pSceneTouchEvent.c();
		
			// Read once and compared with 0 and 1. Positions are read from b() and c() of the same
			// event.
			int touchType = pSceneTouchEvent.e();
			
			// touch down
			
			if(touchType == 0)
			{
				// se c'è lo sprite dello splash devo toccare quello subito.
				
				if(playHintSprite.a_() && !introSprite.a_())
				{
					// This and every other hit test here is inclusive on all four edges, so a
					// point exactly at w() + I() or x() + J() still counts.
					if((positionX >= playHintSprite.w()) && (positionX <= (playHintSprite.w()+playHintSprite.I())))
					{
						if((positionY >= playHintSprite.x()) && (positionY <= (playHintSprite.x()+playHintSprite.J())))
						{
							playHintSprite.b(false);
							activity.getSoundManager().playRandomFlop();
							introSprite.b(true);
							
							// The six-value call on introSprite happens only when X() returns 0.
							if(introSprite.X() == 0)
								introSprite.a(new long[]{70,70,70,70,70,70},0,5,false);
						}
					}					
				}
				else if(!panelSprite.a_())
				{
					// se il menu è spento posso muovermi sui 3 tasti
					
					// bottone START
					
					if((positionX >= startButton.w()) && (positionX <= (startButton.w()+startButton.I()))
							&& (positionY >= startButton.x()) && (positionY <= (startButton.x()+startButton.J())))
					{
						startLabel.a(1f,1f,1f);
						startButton.l(1);				
						highlightSprite.f(startButton.w()
								+ (startButton.I() / 2) - (highlightSprite.I() / 2));
						highlightSprite.b(true);
						
						// Re-read from the saved progress on every press rather than cached.
						resetButton.b(activity.getSaveManager().isResetButtonVisible());
						
						selectorSprite.f(startButton.w());
						selectorSprite.l(0);
						
						selectorSprite.b(true);
													
						if (activity.getSaveManager().isSoundOn())
							activity.getSoundManager().playEffect(1);							
					}
					else if((positionX >= creditsButton.w()) && (positionX <= (creditsButton.w()+creditsButton.I()))
							&& (positionY >= creditsButton.x()) && (positionY <= (creditsButton.x()+creditsButton.J())))
					{
						creditsLabel.a(1f,1f,1f);
						creditsButton.l(1);
						highlightSprite.f(creditsButton.w()
								+ (creditsButton.I() / 2)
								- (highlightSprite.I() / 2));
						highlightSprite.b(true);
						// The credits selector position does not depend on the button: with
						// selector I() 100 it is always 350.
						selectorSprite.f((800-selectorSprite.I())/2);
						selectorSprite.l(1);
						selectorSprite.b(true);
						activity.getSoundManager().playEffect(1);
					}
					else if((positionX >= exitButton.w()) && (positionX <= (exitButton.w()+exitButton.I()))
							&& (positionY >= exitButton.x()) && (positionY <= (exitButton.x()+exitButton.J())))
					{
						exitLabel.a(1f,1f,1f);
						exitButton.l(1);
						highlightSprite.f(exitButton.w()
								+ (exitButton.I() / 2) - (highlightSprite.I() / 2));
						highlightSprite.b(true);
						// With exit w() 500 and selector I() 100, f gets 450.
						selectorSprite.f(exitButton.w()
								- selectorSprite.I() / 2);
						selectorSprite.l(2);
						selectorSprite.b(true);
						activity.getSoundManager().playEffect(1);
					}
				}
				
				// altrimenti muoviti nei link ai credits
				else
				{
					
				if(this.authorLink.a_()){
					
					// link programmatore
					
					if ((positionX >= authorLink.w())
							&& (positionX <= (authorLink.w() + authorLink.I()))
							&& (positionY >= authorLink.x())
							&& (positionY <= (authorLink.x() + authorLink.J()))) {
						Intent intentApreSito = new Intent("android.intent.action.VIEW",Uri.parse("http://" + authorLink.c()));
						activity.startActivity(intentApreSito);
					}
					// link grafico
					else if ((positionX >= artistLink.w())
							&& (positionX <= (artistLink.w() + artistLink.I()))
							&& (positionY >= artistLink.x())
							&& (positionY <= (artistLink.x() + artistLink.J()))) {
						Intent intentApreSito = new Intent("android.intent.action.VIEW",Uri.parse("http://" + artistLink.c()));
						activity.startActivity(intentApreSito);
					}		
						
					}
				}
				
			}
			// touch up
			
			else if(touchType == 1) 
			{
				
				// The reset of buttons, labels, highlight and selector runs on every touchType 1
				// event, wherever it lands.
				startButton.l(0);
				creditsButton.l(0);
				exitButton.l(0);
				level100Button.l(0);
				level10Button.l(0);
				howToPlayButton.l(0);
				
				startLabel.a(0.6f, 0f, 0f);
				creditsLabel.a(0.6f, 0f, 0f);
				exitLabel.a(0.6f, 0f, 0f);
				level100Label.a(0.6f, 0f, 0f);
				level10Label.a(0.6f, 0f, 0f);
				howToPlayLabel.a(0.6f, 0f, 0f);
				
				highlightSprite.b(false);
				selectorSprite.b(false);
				
				// controlla se hai premuto share friends o un social
				
				if((positionX >= shareButton.w()) && (positionX <= (shareButton.w()+shareButton.I()))
						&& (positionY >= shareButton.x()) && (positionY <= (shareButton.x()+shareButton.J())))
				{
					// Share and the three social buttons form one else-if chain, so at most one of
					// them fires. The reset check below is separate and can run as well.
					this.shareGame();						
				}
				else if((positionX >= facebookButton.w()) && (positionX <= (facebookButton.w()+facebookButton.I()))
						&& (positionY >= facebookButton.x()) && (positionY <= (facebookButton.x()+facebookButton.J())))
				{
					this.openUrl(Constants.facebookUrl);
				}
				else if((positionX >= twitterButton.w()) && (positionX <= (twitterButton.w()+twitterButton.I()))
						&& (positionY >= twitterButton.x()) && (positionY <= (twitterButton.x()+twitterButton.J())))
				{
					this.openUrl(Constants.twitterUrl);
				}
				else if((positionX >= googlePlusButton.w()) && (positionX <= (googlePlusButton.w()+googlePlusButton.I()))
						&& (positionY >= googlePlusButton.x()) && (positionY <= (googlePlusButton.x()+googlePlusButton.J())))
				{
					this.openUrl(Constants.googlePlusUrl);
				}
				
				
				// A hit here posts dialog 1 only if resetButton.a_() is true. showDialog is called
				// through runOnUiThread rather than from this handler.
				if((positionX >= resetButton.w()) && (positionX <= (resetButton.w()+resetButton.I())))			
					if((positionY >= resetButton.x()) && (positionY <= (resetButton.x()+resetButton.J())))
					{
						if(resetButton.a_())
							this.activity.runOnUiThread(new ShowDialogOneTask(this));
					}
				
				
				// Level and menu actions are skipped entirely while either the hint sprite or the
				// intro sprite reports a_() true.
				if(!playHintSprite.a_() && !introSprite.a_()) 
				{
				
					// startButton.a_() and instructionsLabel.a_() both false route the release to
					// the level row. Otherwise it reaches the panel-closing branch or the
					// start/credits/exit row.
					if(!startButton.a_() && !instructionsLabel.a_())
					{
					//bottone livello 10 
					
					if((positionX >= level10Button.w()) && (positionX <= (level10Button.w()+level10Button.I()))
							&& (positionY >= level10Button.x()) && (positionY <= (level10Button.x()+level10Button.J())))
					{
						
						level10Button.b(false);
						level100Button.b(false);
						howToPlayButton.b(false);
						level10Label.b(false);
						level100Label.b(false);
						howToPlayLabel.b(false);
						
						// Order matters here: the cast below assumes getCurrentScene returns the
						// LevelScene just passed to setScene. Music 1 is stopped and level mode 2
						// is saved before the level is entered.
						activity.setScene(activity.levelScene);
						activity.getSoundManager().stopMusic(1);
						activity.getSaveManager().setLevelMode(2);
						
						// The first level-10 start after engineCreated is set calls enterScene and
						// clears the flag. Every later one calls restartLevel instead.
						if(activity.engineCreated)
						{
							((LevelScene)activity.getCurrentScene()).enterScene();
							activity.engineCreated = false;
						}
						else
						{
							((LevelScene)activity.getCurrentScene()).restartLevel();
						}
						
						// Leaves the same flags and the same menuState of 1 that resetMenu
						// produces.
						startButton.b(true);
						exitButton.b(true);
						creditsButton.b(true);
						startLabel.b(true);
						exitLabel.b(true);
						creditsLabel.b(true);															
						
						menuState = 1;							
					}
					// bottone livello 100
					else if((positionX >= level100Button.w()) && (positionX <= (level100Button.w()+level100Button.I()))
							&& (positionY >= level100Button.x()) && (positionY <= (level100Button.x()+level100Button.J())))
					{
						// Level 100 only posts dialog 2 here; no scene change happens in this
						// class.
						this.activity.runOnUiThread(new ShowDialogTwoTask(this));								
					}
					// bottone come si gioca		
					else if((positionX >= howToPlayButton.w()) && (positionX <= (howToPlayButton.w()+howToPlayButton.I()))
							&& (positionY >= howToPlayButton.x()) && (positionY <= (howToPlayButton.x()+howToPlayButton.J())))
					{
						// If instructionsLabel.a_() then returns true, the next release fails the
						// test above and reaches the panel-closing branch.
						panelSprite.b(true);									
						instructionsLabel.b(true);
					}
					}
					else
					{
						// dai credits torna al menu
						
						if(this.panelSprite.a_())
						{
							// Passes false to the panel and all eight texts, including
							// instructionsLabel, so the same branch closes both the credits and
							// the instructions view.
							panelSprite.b(false);
							creditsTitleText.b(false);
							programmingText.b(false);
							graphicsText.b(false);
							authorText.b(false);
							artistText.b(false);
							authorLink.b(false);
							artistLink.b(false);
							instructionsLabel.b(false);
							
						}
						
						// al menu principale
						
						else if((positionX >= startButton.w()) && (positionX <= (startButton.w()+startButton.I()))
								&& (positionY >= startButton.x()) && (positionY <= (startButton.x()+startButton.J())))
						{
							// The inverse of resetMenu: the start row is passed false, the level
							// row true, and menuState becomes 2.
							startButton.b(false);
							exitButton.b(false);
							creditsButton.b(false);
							startLabel.b(false);
							exitLabel.b(false);
							creditsLabel.b(false);
							
							level10Button.b(true);
							level100Button.b(true);
							howToPlayButton.b(true);
							level10Label.b(true);
							level100Label.b(true);
							howToPlayLabel.b(true);
							menuState = 2;
							
							// The vote dialog is never offered once votedKey is in the saved flags.
							if(activity.randomInt(1, 4)==2
								   && !activity.getSaveManager().getFlags().contains(Constants.votedKey))
								   {
									   Log.w("PIXELSMITH","*** VOTA **");
									   // Posted through runOnUiThread, like dialogs 1 and 2.
									   this.activity.runOnUiThread(new ShowDialogThreeTask(this));
								   }
						}
						else if((positionX >= creditsButton.w()) && (positionX <= (creditsButton.w()+creditsButton.I()))
								&& (positionY >= creditsButton.x()) && (positionY <= (creditsButton.x()+creditsButton.J())))
						{
							// Opens the credits view without instructionsLabel, so the test at the
							// top of this block still depends on startButton.a_().
							panelSprite.b(true);
							creditsTitleText.b(true);
							programmingText.b(true);
							graphicsText.b(true);
							authorText.b(true);
							artistText.b(true);
							authorLink.b(true);
							artistLink.b(true);									
						}
						else if((positionX >= exitButton.w()) && (positionX <= (exitButton.w()+exitButton.I()))
								&& (positionY >= exitButton.x()) && (positionY <= (exitButton.x()+exitButton.J())))
						{
							// Ends the game from the menu through the activity.
							activity.exitGame();
						}										
					}
				}
				
			}
			
			return true;
		}
	}
	
	/**
	 * Acts only when menuState is 2 and panelSprite.a_() is false, swapping the level row back for
	 * the start row and setting menuState to 1. In any other state it changes nothing.
	 */
	public void resetMenu()
	{
		if((menuState == 2) && (!panelSprite.a_()))
		{
			level10Button.b(false);
			level100Button.b(false);
			howToPlayButton.b(false);
			level10Label.b(false);
			level100Label.b(false);
			howToPlayLabel.b(false);
			
			startButton.b(true);
			creditsButton.b(true);
			exitButton.b(true);
			startLabel.b(true);
			creditsLabel.b(true);
			exitLabel.b(true);			
			
			menuState = 1;	
		}	
		
	}
		
	public void shareGame()
	{
		// Sends ACTION_SEND as text/plain. The text is the tryScogger string, a space and
		// Constants.playStoreUrl, and the subject is the app name.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources()
				.getText(R.string.tryScogger).toString()
				+ " " + Constants.playStoreUrl);
		
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, 
				activity.getResources().getText(R.string.app_name).toString());
		
		
		sendIntent.setType("text/plain");
		
		// createChooser wraps the intent and titles the picker with the share string, so the user
		// picks the target app.
		activity.startActivity(Intent.createChooser(sendIntent, 
				activity.getResources().getText(R.string.share).toString()));
	}
	
}
