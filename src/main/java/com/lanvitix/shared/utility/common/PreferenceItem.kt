/*
 * Pairs a key and type string with a mutable, untyped value.
 */
package com.lanvitix.shared.utility.common

data class PreferenceItem(
    val key: String,
    val type: String,
    var value: Any? = null
)
