/*
 * Opens a URL in a Custom Tab, or with a plain view intent when no installed browser offers the
 * Custom Tabs service. launchUrl stores the URL in the object's shared url field before it chooses
 * a path. Every private helper reads that field, so each one works only after launchUrl has set
 * it.
 */
package com.lanvitix.uicomponents.shared.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import com.lanvitix.shared.uicomponents.R

object CustomTabUtils {

    /**
     * Shared by all calls, and each launchUrl call overwrites it.
     */
    private lateinit var url: String

    fun launchUrl(url: String, view: View) {
        this.url = url

        if (customTabSupported(view)) {
            launchCustomTab(view)
        } else {
            openBrowserIntent(view)
        }
    }

    /**
     * Checks if Custom Tabs are available.
     */
    private fun customTabSupported(view: View): Boolean {
        val packageManager = view.context.packageManager
        val activities = getAvailableBrowserIntents(packageManager)
        val customTabsActivities = ArrayList<ResolveInfo>()
        // For each activity that can view the URL, checks whether its package also resolves the
        // Custom Tabs connection service. A single match is enough for the method to return true.
        for (info in activities) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                customTabsActivities.add(info)
            }
        }

        return !customTabsActivities.isEmpty()
    }

    private fun getAvailableBrowserIntents(packageManager: PackageManager): List<ResolveInfo> {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return packageManager.queryIntentActivities(activityIntent, 0)
    }

    /**
     * Attempts to launch the provided URL with a Custom Tabs Intent.
     */
    private fun launchCustomTab(view: View) {
        val toolbarColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor)
            .build()

        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(defaultColors)

        val customTabsIntent = builder.build()
        // FLAG_ACTIVITY_NEW_TASK lets the launch start from the view's context even when that
        // context is not an Activity.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(view.context, Uri.parse(url))
    }

    /**
     * Open URL in a browser.
     */
    private fun openBrowserIntent(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            ContextCompat.startActivity(view.context, browserIntent, null)
        } catch (e: ActivityNotFoundException) {
            view.snack(R.string.shared_message_no_browser_installed)
        }

    }
}
