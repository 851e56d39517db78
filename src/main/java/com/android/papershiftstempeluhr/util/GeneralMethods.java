/*
 * Static helpers for showing server errors as toasts, showing a progress dialog and converting
 * Arabic-Indic digits, plus string constants.
 */
package com.android.papershiftstempeluhr.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.papershiftstempeluhr.R;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

public class GeneralMethods {

    public static final String employeeName = "employeeName";
    public static final String employeeID = "employeeID";
    public static final String workingSessionID = "workingSessionID";
    public static final String employeePSID = "employeePSID";
    public static final String workingSessionPSID = "workingSessionPSID";

    /**
     * Known server messages are matched by substring and replaced by localized texts. Any other
     * message is shown as it is, and a null message falls back to the network-error text.
     */
    public static void handelServerException(String errorMsg, Context context) {

        if (errorMsg != null) {
            if (errorMsg.contains("Employee could not be found.")) {
                ContextExtKt.showToastMessage(context, context.getString(R.string.employee_error));
            } else if (errorMsg.contains("Location cound not be found")) {
                ContextExtKt.showToastMessage(context, context.getString(R.string.location_error));
            } else if (errorMsg.contains("Starts can't be blank")) {
                ContextExtKt.showToastMessage(context, context.getString(R.string.start_date_error));
            } else {
                ContextExtKt.showToastMessage(context, errorMsg);
            }
        } else {
            ContextExtKt.showToastMessage(context, context.getString(R.string.error_network));
        }

    }

    /**
     * The dialog is already showing when it is returned, so the caller holds it and must dismiss
     * it.
     */
    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    public static String convertArabicNumbersToEnglish(String arabicNumberString) {
        String englishNumbers = "";

        for (char num : arabicNumberString.toCharArray()) {

            // Arabic-Indic digits U+0660..U+0669 are shifted to ASCII '0'..'9'
            if (num >= 1632 && num <= 1641) {
                // 1632 - 48 = 1584, so U+0663 (1635) becomes 51, which is the char '3'.
                num -= (1632 - 48);
                englishNumbers += String.valueOf(num);
            } else {
                englishNumbers += String.valueOf(num);
            }
        }
        return englishNumbers;
    }

}
