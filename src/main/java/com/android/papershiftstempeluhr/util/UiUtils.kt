/*
 * Helpers for employee PINs: generating a random four-digit PIN, checking that a PIN parses to a
 * positive number, and a data-binding adapter that shows the current PIN as helper text on a
 * TextInputLayout.
 */
package com.android.papershiftstempeluhr.util

import androidx.databinding.BindingAdapter

import com.android.papershiftstempeluhr.R
import com.google.android.material.textfield.TextInputLayout

import java.security.SecureRandom
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object UiUtils {

    /**
     * nextInt(9999) gives 0 to 9998, so adding 1 yields 1 to 9999. For example, 42 formats as
     * "0042", and "0000" is never produced.
     */
    @JvmStatic
    fun generatePin(): String = DecimalFormat("0000").format(SecureRandom().nextInt(9999) + 1)

    @JvmStatic
    fun isPinGreaterThanZero(pin: String?): Boolean = if (pin == null) {
        false
    } else try {
        pin.toInt() > 0
    } catch (_: NumberFormatException) {
        false
    }

    @BindingAdapter("hintHelperText")
    @JvmStatic
    fun TextInputLayout.setHintHelperText(currentEmployeePin: String?) {
        currentEmployeePin?.let {
            val hintHelperText =
                context.getString(R.string.time_tracking_pin_employee_pin_hint_helper, it)
            isHelperTextEnabled = true
            helperText = hintHelperText
        }
    }
}
