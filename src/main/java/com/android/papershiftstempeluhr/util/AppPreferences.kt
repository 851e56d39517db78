/*
 * Stores app settings as typed properties in one private SharedPreferences file. setup must run
 * before any property is read or written, because every property goes through a Key method that
 * dereferences sharedPreferences with !! and throws otherwise. Each property forwards to the Key
 * constant of the same meaning. The getter turns an absent key into null, which most properties
 * then replace with a fixed default. The setter writes the value, or removes the key when given
 * null.
 */
package com.android.papershiftstempeluhr.util

import android.content.Context
import android.content.SharedPreferences

import org.joda.time.DateTime

object AppPreferences {

    /**
     * Holds null until setup runs; only clear tolerates that state, through its safe calls.
     */
    var sharedPreferences: SharedPreferences? = null

    fun setup(context: Context) {
        // Names the file after the package with a "_preferences" suffix, so every Context passed
        // here resolves to the same store.
        this.sharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Returns Unit once the clear has been queued, or null when setup has not run yet; apply makes
     * the disk write asynchronous.
     */
    fun clear(): Unit? {
        return this.sharedPreferences?.edit()?.run {
            clear()
            apply()
        }
    }

    /**
     * An absent key reads as false; only holidaysInHours and hideMotivationalMessagesEnabled
     * default to true instead.
     */
    var onboardingCompleted: Boolean
        get() = Key.ONBOARDING_COMPLETED.getBoolean() ?: false
        set(value) = Key.ONBOARDING_COMPLETED.setBoolean(value)

    /**
     * Stays nullable, so a missing key reads as null rather than 0, and assigning null deletes the
     * entry.
     */
    var lastStartedVersionCode: Int?
        get() = Key.LAST_SARTED_VERSION_CODE.getInt()
        set(value) = Key.LAST_SARTED_VERSION_CODE.setInt(value)

    /**
     * Persisted as epoch milliseconds; assigning null removes the key, so the getter returns null
     * again.
     */
    var lastDayAskedUserToUpgradeAndroidVersion: DateTime?
        get() = Key.LAST_DAY_ASKED_USER_TO_UPGRADE.getDateTime()
        set(value) = Key.LAST_DAY_ASKED_USER_TO_UPGRADE.setDateTime(value)

    /**
     * Reads 0 until first written; counting up is done by the caller with a read followed by a
     * write, not atomically.
     */
    var timesAskedUserToRateApp: Int
        get() = Key.TIMES_ASKED_USER_TO_RATE_APP.getInt() ?: 0
        set(value) = Key.TIMES_ASKED_USER_TO_RATE_APP.setInt(value)

    var dateUserPostponedToRateApp: DateTime?
        get() = Key.DATE_USER_POSTPONED_TO_RATE_APP.getDateTime()
        set(value) = Key.DATE_USER_POSTPONED_TO_RATE_APP.setDateTime(value)

    var employeeCanEditWorkingSessions: Boolean
        get() = Key.EMPLOYEE_CAN_EDIT_WORKING_SESSIONS.getBoolean() ?: false
        set(value) = Key.EMPLOYEE_CAN_EDIT_WORKING_SESSIONS.setBoolean(value)

    var holidaysInHours: Boolean
        get() = Key.HOLIDAY_IN_HOURS.getBoolean() ?: true
        set(value) = Key.HOLIDAY_IN_HOURS.setBoolean(value)

    var quickStartTimeTrackingEnabled: Boolean
        get() = Key.QUICK_START_TIME_TRACKING_ENABLED.getBoolean() ?: false
        set(value) = Key.QUICK_START_TIME_TRACKING_ENABLED.setBoolean(value)

    var userAlreadyInformedAboutQuickStartTimeTracking: Boolean
        get() = Key.USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING.getBoolean() ?: false
        set(value) = Key.USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING.setBoolean(value)

    /**
     * Returns null when never set; assigning null removes the key instead of storing an empty
     * value.
     */
    var lastAction: String?
        get() = Key.LAST_ACTION.getString()
        set(value) = Key.LAST_ACTION.setString(value)

    var lastActionTrigerredAutomatically: Boolean
        get() = Key.LAST_ACTION_TRIGERRED_AUTOMATICALLY.getBoolean() ?: false
        set(value) = Key.LAST_ACTION_TRIGERRED_AUTOMATICALLY.setBoolean(value)

    var notesInLastTracking: Boolean
        get() = Key.NOTES_IN_LAST_TRACKING.getBoolean() ?: false
        set(value) = Key.NOTES_IN_LAST_TRACKING.setBoolean(value)

    var tagsInLastTracking: Boolean
        get() = Key.TAGS_IN_LAST_TRACKING.getBoolean() ?: false
        set(value) = Key.TAGS_IN_LAST_TRACKING.setBoolean(value)

    var communityForumVisitedOrCanceled: Boolean
        get() = Key.COMMUNITY_FORUM_VISITED_OR_CANCELED.getBoolean() ?: false
        set(value) = Key.COMMUNITY_FORUM_VISITED_OR_CANCELED.setBoolean(value)

    var hideMotivationalMessagesEnabled: Boolean
        get() = Key.HIDE_MOTIVATIONAL_MESSAGES_ENABLED.getBoolean() ?: true
        set(value) = Key.HIDE_MOTIVATIONAL_MESSAGES_ENABLED.setBoolean(value)

    var skipLoginClicked: Boolean
        get() = Key.SKIP_LOGIN_CLICKED.getBoolean() ?: false
        set(value) = Key.SKIP_LOGIN_CLICKED.setBoolean(value)

    /**
     * Each constant's name is the literal storage key, so renaming a constant, even a misspelled
     * one, makes previously saved values unreachable.
     */
    private enum class Key {
        ONBOARDING_COMPLETED,
        LAST_SARTED_VERSION_CODE,
        LAST_DAY_ASKED_USER_TO_UPGRADE,
        DATE_USER_POSTPONED_TO_RATE_APP,
        TIMES_ASKED_USER_TO_RATE_APP,
        EMPLOYEE_CAN_EDIT_WORKING_SESSIONS,
        HOLIDAY_IN_HOURS,
        QUICK_START_TIME_TRACKING_ENABLED,
        USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING,
        LAST_ACTION,
        LAST_ACTION_TRIGERRED_AUTOMATICALLY,
        NOTES_IN_LAST_TRACKING,
        TAGS_IN_LAST_TRACKING,
        COMMUNITY_FORUM_VISITED_OR_CANCELED,
        HIDE_MOTIVATIONAL_MESSAGES_ENABLED,
        SKIP_LOGIN_CLICKED;

        // Checks exists first so an absent key yields null rather than the false default; this
        // lets a property pick its own default, as holidaysInHours does with true.
        fun getBoolean(): Boolean? {
            return if (this.exists()) AppPreferences.sharedPreferences!!.getBoolean(name, false) else null
        }

        fun getFloat(): Float? {
            return if (this.exists()) AppPreferences.sharedPreferences!!.getFloat(name, 0f) else null
        }

        fun getInt(): Int? {
            return if (this.exists()) AppPreferences.sharedPreferences!!.getInt(name, 0) else null
        }

        fun getLong(): Long? {
            return if (this.exists()) AppPreferences.sharedPreferences!!.getLong(name, 0) else null
        }

        fun getString(): String? {
            return if (this.exists()) AppPreferences.sharedPreferences!!.getString(name, "") else null
        }

        // Rebuilds the instant from stored milliseconds, so only the instant survives a round
        // trip, not the time zone of the value that was set.
        fun getDateTime(): DateTime? {
            return if (this.exists()) {
                val timeInMillis = AppPreferences.sharedPreferences!!.getLong(name, 0)
                DateTime(timeInMillis)
            } else null
        }

        // Passing null deletes the key rather than storing a value, so a later get returns null
        // again.
        fun setBoolean(value: Boolean?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putBoolean(name, value)
                    apply()
                }
            } else {
                remove()
            }
        }

        fun setFloat(value: Float?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putFloat(name, value)
                    apply()
                }
            } else {
                remove()
            }
        }

        fun setInt(value: Int?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putInt(name, value)
                    apply()
                }
            } else {
                remove()
            }
        }

        fun setLong(value: Long?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putLong(name, value)
                    apply()
                }
            } else {
                remove()
            }
        }

        fun setString(value: String?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putString(name, value)
                    apply()
                }
            } else {
                remove()
            }
        }

        // Stores value.millis under the key's name as a Long, which getDateTime reads back.
        fun setDateTime(value: DateTime?) {
            if (value != null) {
                AppPreferences.sharedPreferences!!.edit().apply {
                    putLong(name, value.millis)
                    apply()
                }
            } else {
                remove()
            }
        }

        // Reports only whether the key is present, not what type was stored under it.
        fun exists(): Boolean {
            return AppPreferences.sharedPreferences!!.contains(name)
        }

        // Queues the removal with apply, so the change is visible in memory at once and written to
        // disk later.
        fun remove() {
            AppPreferences.sharedPreferences!!.edit().apply {
                remove(name)
                apply()
            }
        }
    }

}
