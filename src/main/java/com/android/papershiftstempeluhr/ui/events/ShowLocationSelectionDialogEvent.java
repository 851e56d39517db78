/*
 * Marker object with no state; its type alone carries the signal.
 */
package com.android.papershiftstempeluhr.ui.events;

public class ShowLocationSelectionDialogEvent {
    public ShowLocationSelectionDialogEvent() {
    }
}
