package com.android.papershiftstempeluhr.ui.events;

/**
 * No fields; posting this type asks an open dialog to close.
 */
public class CloseDialogEvent {
    public CloseDialogEvent() {
    }
}
