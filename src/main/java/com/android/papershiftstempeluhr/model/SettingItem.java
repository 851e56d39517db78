package com.android.papershiftstempeluhr.model;

import androidx.annotation.DrawableRes;

/**
 * One entry of the settings list: its id, title and the icon shown when it is selected.
 */
public class SettingItem {

    private final int id;
    private final String title;
    @DrawableRes
    private final int iconSelected;

    public SettingItem(int id, String title, @DrawableRes int iconSelected) {
        this.id = id;
        this.title = title;
        this.iconSelected = iconSelected;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIconSelected() {
        return iconSelected;
    }
}
