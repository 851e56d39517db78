/*
 * Reads the date shown in a picker TextView back into a Joda DateTime, choosing the pattern by
 * device language; text in the other format makes Joda's parser throw.
 */
package com.android.papershiftstempeluhr.ui.admin

import android.widget.TextView

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun selectedDateTime(datePickerTextView: TextView): DateTime {
    val germanDateFormat = DateTimeFormat.forPattern("dd.MM.yyyy")
    val defaultDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

    val datePickerTextViewDate: DateTime
    val locale = Locale.getDefault()
    val language = locale.language
    // A language code containing "de" selects the day-first dotted pattern, and any other language
    // expects year-month-day with dashes.
    if (language.contains("de")) {
        datePickerTextViewDate = germanDateFormat.parseDateTime(datePickerTextView.text.toString())
    } else {
        datePickerTextViewDate = defaultDateFormat.parseDateTime((datePickerTextView.text.toString()))
    }
    return datePickerTextViewDate
}
