/*
 * Names eight settings views by the ints 0 to 7 and carries the chosen one.
 */
package com.android.papershiftstempeluhr.ui.events;

public class SettingItemSelectedEvent {
    public static final int GENERAL = 0;
    public static final int CLOUD = 1;
    public static final int BREAKS = 2;
    public static final int SUPPORT = 3;
    public static final int AGB = 4;
    public static final int TAGGING = 5;
    public static final int WHATS_NEW = 6;
    public static final int COMMUNITY_FORUM = 7;

    private final int settingsViewId;


    /**
     * The id is not checked against the constants, so any int is stored as given.
     */
    public SettingItemSelectedEvent(int id) {
        settingsViewId = id;
    }


    public int getSettingsViewId() {
        return settingsViewId;
    }


}
