/*
 * Decides whether to prompt the user to upgrade Android. It returns true only on SDK levels below
 * M, and only when the stored last-asked day is null or older than the minimum interval.
 */
package com.lanvitix.shared.utility.osupgrade

import android.os.Build
import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.shared.utility.utils.durationSince
import org.joda.time.DateTime

interface AndroidVersionUpgrade {

    var lastDayUserAskedToUpgrade: DateTime?

    fun shouldDisplayUpgradeAndroidVersionDialog(
        currentDateTime: DateTime = DateTime.now().withTimeAtStartOfDay(),
        currentAndroidVersion: Int = Build.VERSION.SDK_INT
    ): Boolean =
        if (currentAndroidVersion < Build.VERSION_CODES.M && !alreadyAskedUserToUpgradeAndroidVersionRecently(currentDateTime)) {
            // Recording the day here gives the check a side effect, so a repeat call within the
            // interval returns false.
            lastDayUserAskedToUpgrade = currentDateTime
            true
        } else {
            false
        }

    private fun alreadyAskedUserToUpgradeAndroidVersionRecently(currentDateTime: DateTime): Boolean =
        lastDayUserAskedToUpgrade?.run {
            currentDateTime.durationSince(this) < Constants.MIN_INTERVAL_TO_ASK_FOR_OS_UPGRADE_AGAIN
        } ?: false

}
