package com.android.papershiftstempeluhr.util

import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.jvm.JvmStatic

object WorkingSessionTimesUtils {

    /**
     * start, end and totalBreakTime are in milliseconds. For example, 0 to 3_600_000 with a
     * 900_000 break gives 3600 - 900 = 2700 seconds.
     */
    fun calculateNetTimeInSeconds(start: Long, end: Long, totalBreakTime: Long): Long =
        //Returning net worked time in seconds
        calculateGrossTimeInSeconds(start, end) - (totalBreakTime / 1000)


    fun calculateGrossTimeInSeconds(start: Long, end: Long) =
        ((if (end == 0L) TimeTrackingRepository.timeService.getTimeStamp() else end) - start) / 1000

    fun formatSecondsToDecimal(duration: Long): Double {
        val otherSymbols = DecimalFormatSymbols(Locale.US)

        //Set the precision you want
        val format = DecimalFormat("#.####################", otherSymbols)

        //round up the last kept decimal
        format.roundingMode = RoundingMode.CEILING

        //Convert seconds to hours and parse the formatted value back to a double
        return (format.format(duration.toDouble() / 3600)).toDouble()

    }

    @JvmStatic
    fun roundDecimals(duration: Double): String {
        val otherSymbols = DecimalFormatSymbols(Locale.US)

        //Set the precision you want
        val format = DecimalFormat("0.0", otherSymbols)

        //round all decimals to the next higher one. e.g.: "4.33333" hours become "4.4"
        format.roundingMode = RoundingMode.CEILING

        //As last formatting pass it to decimal format with 1 fraction length
        return format.format(duration)
    }
}
