/*
 * Reads the app's visible label, which InstabugHelper.setup compares against "Plan" and "Station".
 */
@file:JvmName("InstabugHelperKt")

package com.lanvitix.shared.utility.bugreporting

import android.content.Context

fun Context.getAppName(): String {
    return applicationInfo.loadLabel(packageManager).toString()
}
