/*
 * Carries the user, account and mode values that InstabugHelper.setAttributes sends to Instabug.
 */
package com.lanvitix.shared.utility.bugreporting

data class UserCustomAttributes(
    val userId: Long?,
    val accountId: Long?,
    val mode: MODE
)
