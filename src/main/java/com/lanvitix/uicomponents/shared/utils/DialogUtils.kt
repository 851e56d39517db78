/*
 * Builds and shows the shared alert dialogs: an upgrade notice, a feedback forum prompt, a
 * rate-the-app prompt and a logout confirmation. Each function configures an AlertDialog.Builder,
 * calls show() and returns the builder. Button actions go through CustomTabUtils, PlayStoreUtil or
 * callbacks supplied by the caller. Buttons given a null listener only close the dialog.
 */
package com.lanvitix.uicomponents.shared.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.lanvitix.shared.uicomponents.R
import com.lanvitix.uicomponents.shared.common.Constants
import org.joda.time.DateTime

object DialogUtils {

    /**
     * Only an acknowledgement button with no listener is set, so this dialog just informs the user
     * and closes.
     */
    fun showUpgradeAndroidVersionAlertDialog(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.shared_dialog_title_upgrade))
        builder.setMessage(context.getString(R.string.shared_message_upgrade_not_available))
        builder.setPositiveButton(context.getString(R.string.shared_action_understood), null)
        builder.show()
        return builder
    }

    fun showWhatsMissingAlertDialog(context: Context, view: View): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            builder.context.resources.getString(R.string.shared_message_feedback_dialog_title)
        )
        builder.setMessage(
            builder.context.resources.getString(R.string.shared_message_feedback_dialog_message)
        )
        builder.setPositiveButton(R.string.shared_action_yes, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                // The view passed in supplies the context used to open the feedback forum.
                CustomTabUtils.launchUrl(Constants.FEEDBACK_FORUM_URL_STRING, view)
            }
        })
        builder.setNegativeButton(R.string.shared_action_no, null)
        builder.setCancelable(false)
        builder.show()
        return builder
    }

    fun showRateUsAlertDialog(
        context: Context,
        onUserPostponingToRateApp: ((DateTime) -> Unit)? = null
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            builder.context.resources.getString(R.string.shared_message_feedback_rate_dialog_title)
        )
        builder.setMessage(
            builder.context.resources.getString(R.string.shared_message_feedback_rate_dialog_message)
        )
        builder.setPositiveButton(R.string.shared_action_yes, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                PlayStoreUtil.openPlayStore(context)
            }
        })
        builder.setNegativeButton(R.string.shared_action_no, null)
        // The Later button records DateTime.now() at the moment of the click and passes it to the
        // callback. With no callback, Later only closes the dialog.
        builder.setNeutralButton(R.string.shared_actions_later, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                if (onUserPostponingToRateApp != null) {
                    val dateTimeOfLaterButtonClick = DateTime.now()
                    onUserPostponingToRateApp.invoke(dateTimeOfLaterButtonClick)
                }
            }
        })
        // The dialog is not cancelable, so back presses and outside taps leave it open until the
        // user picks a button.
        builder.setCancelable(false)
        builder.show()
        return builder
    }

    fun showLogoutAlertDialog(
        context: Context,
        onConfirmingLogoutClickListener: DialogInterface.OnClickListener
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(
            builder.context.resources.getString(R.string.shared_message_logout)
        )
        // The confirming action comes entirely from the caller's listener, while cancel only
        // dismisses the dialog.
        builder.setPositiveButton(R.string.shared_action_logout, onConfirmingLogoutClickListener)
        builder.setNegativeButton(R.string.shared_action_cancel, null)
        builder.show()
        return builder
    }
}
