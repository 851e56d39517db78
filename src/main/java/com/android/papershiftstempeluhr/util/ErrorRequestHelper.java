/*
 * Turns a failed request's Throwable into feedback. Server errors get a message chosen from the
 * server text, and I/O failures get a network-error toast. Anything else is sent to the crash
 * reporter and its stack trace is printed.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.exception.ServerException;
import com.lanvitix.shared.utility.bugreporting.CrashReporter;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import java.io.IOException;

public class ErrorRequestHelper {

    public static void handleError(Throwable error) {
        if (error instanceof ServerException) {
            ServerException e = (ServerException) error;
            GeneralMethods.handelServerException(e.getServerErrorMsg(), ClockApp.getContext());
        } else if (error instanceof IOException) {
            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.error_network));
        } else {
            CrashReporter.INSTANCE.reportException((Exception) error, "Unknown exception");
            error.printStackTrace();
        }
    }
}
