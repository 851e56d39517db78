/*
 * Wipes a SharedPreferences store except for chosen keys: their stored values are copied into the
 * PreferenceItem objects, everything is cleared, then each captured item is written back.
 */
package com.lanvitix.shared.utility.common

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lanvitix.shared.utility.utils.classSimpleName

fun SharedPreferences.clearAllExcept(keys: List<PreferenceItem>) {
    keys.filter { this.contains(it.key) }.map {
        // The type to read follows the class of the item's current value, so a null value or any
        // type besides String, Long or Boolean drops the item.
        when (it.value?.classSimpleName()?.lowercase()) {
            "string" -> {
                it.value = this.getString(it.key, null)
                it
            }
            "long" -> {
                it.value = this.getLong(it.key, 0L)
                it
            }
            "boolean" -> {
                it.value = this.getBoolean(it.key, false)
                it
            }
            else -> null
        }
    }.also {
        // Clearing has to follow the reads, because the reads captured the values that this
        // erases.
        this.edit().clear().apply()
    }.forEach { item ->
        item?.let { entry ->
            when (entry.type?.lowercase() ?: return@let) {
                "string" -> edit { putString(entry.key, entry.value as String) }
                "long" -> edit { putLong(entry.key, entry.value as Long) }
                "boolean" -> edit { putBoolean(entry.key, entry.value as Boolean) }
            }
        }
    }
}
