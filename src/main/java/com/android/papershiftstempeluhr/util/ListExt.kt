package com.android.papershiftstempeluhr.util

import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.model.Note

private const val SYSTEM_NOTE = "SystemNote"

/**
 * Filters the list of notes by type, dropping notes of the "SystemNote" type.
 */
fun <T: Note> List<T>.filterByType(): List<T> = filter { it.type != SYSTEM_NOTE }

/**
 * True only for a non-empty list. A null receiver counts as not filled.
 */
fun <T: LocationTag>List<T>?.isFilled() = !isNullOrEmpty()
