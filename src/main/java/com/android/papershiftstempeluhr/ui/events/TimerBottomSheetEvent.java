/*
 * Hands a BottomSheetLayout from the flipboard bottomsheet library to the receiver; the reference
 * is held, not copied.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class TimerBottomSheetEvent {

    private final BottomSheetLayout bottomSheetLayout;

    public TimerBottomSheetEvent(BottomSheetLayout bottomSheetLayout) {
        this.bottomSheetLayout = bottomSheetLayout;
    }

    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

}
