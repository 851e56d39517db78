/*
 * Callbacks that tell a view whether the start and end date and time of an entry are valid, each
 * through one boolean flag.
 */
package com.android.papershiftstempeluhr.ui;

public interface ValidationListener {
    void showValidationStartDate(boolean isValidateDate);
    void showValidationEndDate(boolean isValidateDate);
    void showValidationStartTime(boolean isValidateTime);
    void showValidationEndTime(boolean isValidateTime);
}
