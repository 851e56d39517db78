package com.lanvitix.shared.utility.bugreporting

/**
 * How the app is used; info is the value of the "Mode" attribute in bug reports.
 */
enum class MODE(val info: String) {
    ORGANIZATION("Organization"),
    SINGLE_USER("Single user"),
}
