package com.lanvitix.shared.utility.utils

import java.util.regex.Pattern

object VersionUtils {
    /**
     * Returns true if the major or minor version has changed between the two version names
     * E.g. 1.1.2 -> 1.2.0 would return true but 1.1.2 -> 1.1.3 would return false
     *
     */
    fun majorOrMinorVersionChanged(lastStartedAppVersion: String, currentBuildVersionName: String): Boolean =
        toMajorMinorVersion(lastStartedAppVersion) != toMajorMinorVersion(currentBuildVersionName)

    //e.g. gets 1.1 from 1.1.2.6 or 1.1.2-alpha
    private fun toMajorMinorVersion (version: String): String {
        // Captures the first two dot-separated numbers and ignores the rest. "1.12.3" gives
        // "1.12".
        val p = Pattern.compile("(\\d+\\.\\d+).*")
        val m = p.matcher(version)
        // Throws IllegalStateException when the name does not start with digits.digits, such as
        // "1" or "v1.2".
        check(m.matches())
        return m.group(1)!!
    }
}
