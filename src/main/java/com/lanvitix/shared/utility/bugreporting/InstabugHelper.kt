/*
 * Sets up Instabug for the app and offers user attributes, log levels and logout on top of it.
 * setup is meant to run once at startup. It builds the SDK with shake as the way to open it, picks
 * the welcome message from the app label, and turns on step tracking, the colour and the report
 * options. It then installs custom texts and registers a handler that zips the database into each
 * report as it is created.
 */
package com.lanvitix.shared.utility.bugreporting

import android.app.Application
import android.graphics.Color
import android.net.Uri
import com.instabug.bug.BugReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugCustomTextPlaceHolder
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.logging.InstabugLog
import com.instabug.library.model.Report
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.library.visualusersteps.State
import com.lanvitix.shared.utility.R
import com.lanvitix.shared.utility.utils.ShareFile
import net.lingala.zip4j.exception.ZipException

object InstabugHelper {
    private const val ACCOUNT_ID = "Account ID"
    private const val MODE = "Mode"
    private const val USER_ID = "User ID"

    /**
     * zipPassword is not used here; the report handler keeps it and passes it to
     * ShareFile.zipDatabase each time a report is created.
     */
    fun setup(application: Application, token: String, zipPassword: String) {
        // The SDK is built first, so the settings below apply to a started instance.
        Instabug.Builder(
            application,
            token,
            InstabugInvocationEvent.SHAKE,
        )
            .build()

        // The labels "Plan" and "Station" get the LIVE welcome message, and any other label gets
        // BETA; the match is exact and case-sensitive, so "plan" would get BETA.
        if (!application.getAppName().contentEquals("Plan")) {
            if (!application.getAppName().contentEquals("Station")) {
                Instabug.setWelcomeMessageState(WelcomeMessage.State.BETA)
            } else {
                Instabug.setWelcomeMessageState(WelcomeMessage.State.LIVE)
            }
        } else {
            Instabug.setWelcomeMessageState(WelcomeMessage.State.LIVE)
        }

        Instabug.setTrackingUserStepsState(Feature.State.ENABLED)
        Instabug.setReproStepsState(State.ENABLED)
        Instabug.setPrimaryColor(Color.parseColor("#1BBC9B"))
        BugReporting.setOptions(4, 8)
        BugReporting.setReportTypes(0)
        setCustomMessages(application)
        attachDatabase(application, zipPassword)
    }

    fun logout() {
        Instabug.logoutUser()
    }

    /**
     * userId and accountId are sent only when they are non-null, and a null one is skipped rather
     * than cleared; mode is always sent.
     */
    fun setAttributes(attributes: UserCustomAttributes) {
        attributes.userId?.let {
            Instabug.setUserAttribute(USER_ID, attributes.userId.toString())
        }
        attributes.accountId?.let {
            Instabug.setUserAttribute(ACCOUNT_ID, attributes.accountId.toString())
        }
        Instabug.setUserAttribute(MODE, attributes.mode.info)
    }

    fun logDebug(message: String) {
        InstabugLog.d(message)
    }

    fun logWarning(message: String) {
        InstabugLog.w(message)
    }

    fun logError(message: String) {
        InstabugLog.e(message)
    }

    private fun attachDatabase(application: Application, zipPassword: String) {
        Instabug.onReportSubmitHandler(object : Report.OnReportCreatedListener {
            override fun onReportCreated(report: Report) {
                // Clears Instabug's file attachments before adding this report's zip, so each
                // report gets a newly made copy of the database.
                Instabug.clearFileAttachment()
                try {
                    val file = ShareFile.zipDatabase(application, zipPassword)
                    report.addFileAttachment(Uri.fromFile(file), file.name)
                } catch (e: ZipException) {
                    CrashReporter.reportException(e, "Zipping files failed.")
                }
            }
        })
    }

    /**
     * Replaces Instabug's texts for the live welcome message, the invalid-comment message and the
     * bug-report comment hint with the app's string resources.
     */
    private fun setCustomMessages(application: Application) {
        val instabugCustomTextPlaceHolder = InstabugCustomTextPlaceHolder()
        instabugCustomTextPlaceHolder.set(
            InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_TITLE,
            application.getString(R.string.welcome_title)
        )
        instabugCustomTextPlaceHolder.set(
            InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_CONTENT,
            application.getString(R.string.welcome_content)
        )
        instabugCustomTextPlaceHolder.set(
            InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE,
            application.getString(R.string.invalidComment_title)
        )
        instabugCustomTextPlaceHolder.set(
            InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT,
            application.getString(R.string.invalidComment_message)
        )

        Instabug.setCustomTextPlaceHolders(instabugCustomTextPlaceHolder)
    }
}
