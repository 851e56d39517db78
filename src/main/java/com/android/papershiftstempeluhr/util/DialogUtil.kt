/*
 * Builds and immediately shows an AlertDialog with a title, a message and a positive button, plus
 * an optional negative button.
 */
package com.android.papershiftstempeluhr.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object DialogUtil {

    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        positiveMessage: String,
        negativeMessage: String? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveMessage, positiveListener)

        }

        // The negative button is added only when negativeMessage is non-null; otherwise
        // negativeListener is ignored.
        negativeMessage?.let {
            builder.setNegativeButton(it, negativeListener)
        }

        // show() creates and displays the dialog, then returns it so the caller can dismiss it
        // later.
        return builder
            .show()

    }

}
