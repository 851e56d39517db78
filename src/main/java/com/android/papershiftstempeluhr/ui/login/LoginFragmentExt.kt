/*
 * Checks the login form's email and password fields and starts the login when both pass. Each
 * check writes a message into its field's layout on failure and clears the error on success.
 * performLogin shows alertDialog before checking and dismisses it again if the input is rejected.
 */
package com.android.papershiftstempeluhr.ui.login

import android.util.Patterns
import com.android.papershiftstempeluhr.R
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.shared.utility.utils.AnalyticsEvent

fun LoginFragment.validateInput(): Boolean {
    // && short-circuits, so a bad email leaves the password unchecked and keeps any earlier
    // password error showing.
    return validateEmail() && validatePassword()
}

fun LoginFragment.validatePassword(): Boolean {
    val passwordInput = passwordEdt.text?.toString()
    if (passwordInput.isNullOrBlank()) {
        passwordEdtLayout.error = getString(R.string.validation_error_not_empty)
        return false
    } else {
        passwordEdtLayout.isErrorEnabled = false
    }

    // Replaces the field background with a new drawable built from the current one's constant
    // state, so the field no longer holds the same drawable instance.
    passwordEdt.background = passwordEdt.background?.constantState?.newDrawable()

    return true
}

fun LoginFragment.validateEmail(): Boolean {
    // The email is trimmed before both checks, but the password is not.
    val emailInput = emailEdt.text?.toString()?.trim()
    if (emailInput.isNullOrBlank()) {
        emailEdtLayout.error = getString(R.string.validation_error_not_empty)
        return false
    }

    if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
        emailEdtLayout.error = getString(R.string.validation_error_email)
        return false
    }

    emailEdtLayout.isErrorEnabled = false

    emailEdt.background = emailEdt.background?.constantState?.newDrawable()

    return true
}

/**
 * Returns a lambda, for example for use as a click handler, so nothing runs until it is invoked.
 */
fun LoginFragment.performLogin(): () -> Unit = {

    analytics?.logEvent(AnalyticsEvent.Authentication.Action.login)

    alertDialog.show()

    if (validateInput()) loginCall()
    else alertDialog.dismiss()
}
