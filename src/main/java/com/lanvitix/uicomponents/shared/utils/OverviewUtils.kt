/*
 * Fills in the dashboard's remaining-holidays and overall-overtime fields once their values are
 * known. setDashboardValues hides both skeleton placeholders and shows the holiday views, then
 * hands off to renderOvertime and renderRemainingHolidays. All views are looked up under the
 * dashboard_container_cl root found in the given view. A null overtime hides the overtime column
 * and separator and moves the guideline to 0, so the holidays side takes the full width.
 */
package com.lanvitix.uicomponents.shared.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.lanvitix.shared.uicomponents.R
import kotlin.math.abs
import kotlin.math.roundToInt

object OverviewUtils {

    fun setDashboardValues(context: Context, rootView: View, remainingHolidays: String, overallOvertime: Double?, isHolidayInHours: Boolean) {
        val rootIncludedView = rootView.findViewById<View>(R.id.dashboard_container_cl)
        rootIncludedView.findViewById<View>(R.id.dashboard_overall_overtime_skeleton).visibility =
            View.GONE
        rootIncludedView.findViewById<View>(R.id.dashboard_remaining_holidays_skeleton).visibility =
            View.GONE

        rootIncludedView.findViewById<TextView>(R.id.dashboard_remaining_holidays_tv).visibility =
            View.VISIBLE
        rootIncludedView.findViewById<TextView>(R.id.dashboard_remaining_holidays_text_tv).visibility =
            View.VISIBLE

        renderOvertime(overallOvertime, rootIncludedView, context)

        renderRemainingHolidays(
            remainingHolidays,
            context,
            rootIncludedView,
            isHolidayInHours)
    }

    private fun renderOvertime(
        overallOvertime: Double?,
        rootIncludedView: View,
        context: Context
    ) {
        if (overallOvertime == null) {
            changeOvertimeVisibility(rootIncludedView, View.GONE)
        } else {
            changeOvertimeVisibility(rootIncludedView, View.VISIBLE)
            // The sign is added by hand and the absolute value is appended after it. For example,
            // -2.5 becomes "-2.5 h" and 0.0 becomes "0.0 h" with no sign.
            val sign = when {
                overallOvertime > 0.0 -> "+"
                overallOvertime < 0.0 -> "-"
                else -> ""
            }
            val overTimeText =
                "$sign${abs(overallOvertime)} h"
            rootIncludedView.findViewById<TextView>(R.id.dashboard_overall_overtime_tv).text =
                overTimeText
            // Positive values show green, negative values red, and zero black.
            val color = when {
                overallOvertime > 0.0 -> R.color.dashboard_green
                overallOvertime < 0.0 -> R.color.red
                else -> R.color.black
            }
            rootIncludedView.findViewById<TextView>(R.id.dashboard_overall_overtime_tv)
                .setTextColor(
                    ContextCompat.getColor(context, color)
                )
        }
    }

    private fun changeOvertimeVisibility(rootIncludedView: View, visibility: Int):View {
        val guideline = rootIncludedView.findViewById<Guideline>(R.id.dashboard_guideline)
        // Only VISIBLE and GONE move the guideline. Any other value, such as INVISIBLE, leaves the
        // guideline percent as it was but is still applied to the three views below.
        when (visibility) {
            View.VISIBLE -> {
                guideline.setGuidelinePercent(0.5f)
            }

            View.GONE -> {
                guideline.setGuidelinePercent(0.0f)
            }
        }
        listOf<View>(
            rootIncludedView.findViewById<View>(R.id.dashboard_separator_view),
            rootIncludedView.findViewById<View>(R.id.dashboard_overall_overtime_text_tv),
            rootIncludedView.findViewById<View>(R.id.dashboard_overall_overtime_tv)
        ).forEach {
            it.visibility = visibility
        }
        // renderOvertime ignores the returned root.
        return rootIncludedView
    }

    private fun renderRemainingHolidays(
        remainingHolidays: String,
        context: Context,
        rootIncludedView: View,
        isHolidayInHours: Boolean
    ) {
        val holidaysString = context.resources.getQuantityString(
            if (isHolidayInHours)
                R.plurals.shared_message_hours
            else
                R.plurals.shared_message_days,
            remainingHolidays.toDouble().roundToInt(),
            remainingHolidays.trimTrailingZeros()
        )
        rootIncludedView.findViewById<TextView>(R.id.dashboard_remaining_holidays_tv).text =
            holidaysString
    }
}
