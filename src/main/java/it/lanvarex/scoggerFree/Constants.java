package it.lanvarex.scoggerFree;

/**
 * Every field is public static and not final, so any code can change these at runtime. Readers
 * always get the current value.
 */
public class Constants
{

    public static int idleState = 0;
    public static int walkState = 1;
    public static int jumpState = 2;
    /**
     * Bird.reset uses a literal 56, not this field.
     */
    public static int minSpawnX = 56;
    public static int textPadding = 20;
    public static int buttonPadding = 15;
    public static int iconSize = 45;
    public static int buttonHeight = 68;
    public static int frameCount = 4;
    public static int rowCount = 8;
    public static int marginLarge = 40;
    public static int marginSmall = 35;
    public static int offsetSmall = -18;
    public static int offsetLarge = -64;
    /**
     * These are the per-frame entries in the long arrays that Chaser and Bird pass to a(...).
     */
    public static int idleFrameDuration = 500;
    public static int animFrameDuration = 50;
    public static int boxWidth = 40;
    public static int stepLarge = 10;
    public static int maxHealth = 100;
    public static int stepSmall = 10;
    /**
     * CongratulationsScene also passes hudFontSize (12) and titleFontSize (22) to k(), so changing
     * a font size changes those calls too.
     */
    public static int titleFontSize = 22;
    public static int bodyFontSize = 20;
    public static int smallFontSize = 18;
    public static int captionFontSize = 16;
    public static int tinyFontSize = 14;
    public static int labelFontSize = 13;
    public static int hudFontSize = 12;
    public static int subFontSize = 11;
    public static int baseFontSize = 10;
    public static int iconPadding = 8;
    public static int borderWidth = 6;
    public static int thinBorder = 4;
    public static int doubleStep = 2;
    public static int zeroOffset = 0;
    public static int defaultPadding = 8;
    public static int defaultMargin = 8;
    public static int noneValue = 0;
    public static int gridColumns = 31;
    public static int gridRows = 32;
    public static int charCodeA = 65;
    public static int charCodeB = 66;
    public static int charCodeC = 99;
    /**
     * Chaser.updateFrame uses these as step sizes: state 0 gets 11, state 1 gets 10, and every
     * other state gets 8.
     */
    public static int animDefault = 8;
    public static int animMedium = 10;
    public static int animLong = 11;
    /**
     * This is about π/180. For example, 90 * 0.017453 = 1.5708, which Bird feeds to Math.cos.
     */
    public static double degToRad = 0.017453;
    public static String prefsFileName = "ScoggerPrefs";
    public static String levelKey100 = "keyLevel100";
    public static String levelKey10 = "keyLevel10";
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
