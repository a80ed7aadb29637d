/*
 * Holds shared game values as public static fields that are not final, so any class can also
 * change them while the game runs. In the code here, Bird reads animFrameDuration, minSpawnY and
 * degToRad. Chaser reads idleFrameDuration and the hop speeds, CongratulationsScene reads two
 * layers, and SaveManager reads prefsFileName, both level keys and separator.
 */
package it.lanvarex.scoggerFree;

public class Constants
{

    public static int idleState = 0;
    public static int walkState = 1;
    public static int jumpState = 2;
    /**
     * Bird.reset picks its y and its wave baseline from this value up to 480 minus J().
     */
    public static int minSpawnY = 56;
    public static int textPadding = 20;
    public static int boardLeft = 15;
    public static int boardTop = 45;
    public static int maxTiles = 68;
    public static int flyCount = 4;
    public static int fallingLeafCount = 8;
    public static int cellWidth = 96;
    public static int cellHeight = 55;
    public static int frogOffsetX = -18;
    public static int frogOffsetY = -64;
    /**
     * Chaser gives each of its two idle frames this duration, while Bird gives animFrameDuration
     * to each of its four frames.
     */
    public static int idleFrameDuration = 500;
    public static int animFrameDuration = 50;
    public static int boxWidth = 40;
    public static int stepLarge = 10;
    public static int maxHealth = 100;
    public static int levelCount = 10;
    /**
     * Drawing layers (z-index) of the scenes' sprites and texts: a higher layer is drawn on top.
     */
    public static int panelTextLayer = 22;
    public static int panelLayer = 20;
    public static int selectorLayer = 18;
    public static int highlightLayer = 16;
    public static int labelLayer = 14;
    public static int cornerLayer = 13;
    public static int hudLayer = 12;
    public static int lightRaysLayer = 11;
    public static int overlayLayer = 10;
    public static int flyLayer = 8;
    public static int frogLayer = 6;
    public static int leafLayer = 4;
    public static int fallingLeafLayer = 2;
    public static int backgroundLayer = 0;
    public static int boardColumns = 8;
    public static int boardRows = 8;
    public static int easyFirstId = 0;
    public static int easyLastId = 31;
    public static int mediumFirstId = 32;
    public static int mediumLastId = 65;
    public static int hardFirstId = 66;
    public static int hardLastId = 99;
    /**
     * Chaser.updateSpeed uses these as step sizes: a hop that skips no cell gets 11, one that
     * skips one cell gets 10, and every longer hop gets 8.
     */
    public static int slowHopSpeed = 8;
    public static int mediumHopSpeed = 10;
    public static int fastHopSpeed = 11;
    /**
     * This is pi over 180 to six places. Bird multiplies its wave angle, 0 to 356 in steps of 4,
     * by it before Math.cos, so an angle of 90 gives 1.57077.
     */
    public static double degToRad = 0.017453;
    public static String prefsFileName = "ScoggerPrefs";
    /**
     * hasSavedProgress counts progress as saved when either of these two keys is present.
     */
    public static String levelKey100 = "keyLevel100";
    public static String levelKey10 = "keyLevel10";
    /**
     * addFlag writes this after each flag, so adding "a" then "b" stores "a|b|".
     */
    public static String separator = "|";
    public static String votedKey = "voted";
    public static String hashId = "YOUR_HASH_ID";
    public static String marketUrl = "market://details?id=com.example.game";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.game";
    public static String googlePlusUrl = "https://plus.google.com/YOUR_GOOGLE_PLUS_ID";
    public static String facebookUrl = "https://www.facebook.com/ExampleGame";
    public static String twitterUrl = "https://twitter.com/ExampleGame";
    public static String facebookAppId = "YOUR_FACEBOOK_APP_ID";
    public static String appNumber = "YOUR_APP_NUMBER";
    public static String googlePlusId = "YOUR_GOOGLE_PLUS_ID";
}
