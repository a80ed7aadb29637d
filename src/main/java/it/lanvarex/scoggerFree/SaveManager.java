/*
 * Keeps the session's score, music track, sound switch and level mode in memory, and reads and
 * writes the app's private SharedPreferences file named by Constants.prefsFileName.
 * hasSavedProgress opens that file, caches it in prefs and reports whether either level key is
 * present. getPreferences returns that cached handle, so it is null until hasSavedProgress or
 * isResetButtonVisible has run. Flags are kept as one separator-terminated string under "flags",
 * which addFlag extends by reading, appending and committing.
 */
package it.lanvarex.scoggerFree;

import android.app.Activity;
import android.content.SharedPreferences;

public class SaveManager
{

    ScoggerHDActivity activity;

    private int score;
    private int musicTrack;
    private boolean soundOn;
    private SharedPreferences prefs;
    private int levelMode;

    public int getMusicTrack()
    {
        return musicTrack;
    }

    public void setMusicTrack(int musicTrack)
    {
        this.musicTrack = musicTrack;
    }

    public void setSoundOn(boolean soundOn)
    {
        this.soundOn = soundOn;
    }

    public int getScore()
    {
        return score;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public SaveManager()
    {
        activity = ScoggerHDActivity.getInstance();
    }

    public boolean isSoundOn()
    {
        return soundOn;
    }

    public void commitPreferences()
    {
        final SharedPreferences.Editor edit = activity.getSharedPreferences(Constants.prefsFileName, Activity.MODE_PRIVATE).edit();

        edit.commit();
    }

    public boolean hasSavedProgress()
    {
        prefs = activity.getSharedPreferences(Constants.prefsFileName, Activity.MODE_PRIVATE);
        if (prefs.contains(Constants.levelKey100) || prefs.contains(Constants.levelKey10))
        {
            return true;
        }
        return false;

    }

    public SharedPreferences getPreferences()
    {
        return prefs;
    }

    /**
     * 0 picks levels at random by difficulty; any other mode plays the level ids in order.
     */
    public int getLevelMode()
    {
        return levelMode;
    }

    public void setLevelMode(int levelMode)
    {
        this.levelMode = levelMode;
    }

    /**
     * The reset-progress button shows while there is saved progress; asking also sets prefs.
     */
    public boolean isResetButtonVisible()
    {
        return hasSavedProgress();
    }

    /**
     * The flags saved so far, each followed by Constants.separator.
     */
    public String getFlags()
    {
        // Returns the empty string when no flag has been stored yet.
        return activity.getSharedPreferences(Constants.prefsFileName, Activity.MODE_PRIVATE).getString("flags", "");
    }

    public void addFlag(String flag)
    {
        final SharedPreferences.Editor edit = activity.getSharedPreferences(Constants.prefsFileName, Activity.MODE_PRIVATE).edit();
        // The whole stored string is read and written back longer, so a flag added twice is kept
        // twice; for example "x|" plus "y" gives "x|y|".
        edit.putString("flags", getFlags() + flag + Constants.separator);
        edit.commit();
    }
}
