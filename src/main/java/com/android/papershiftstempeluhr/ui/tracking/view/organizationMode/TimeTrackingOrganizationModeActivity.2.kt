package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode

/**
 * Separator text shown between the clock's digit groups.
 */
private const val CLOCK_DIVIDER_TEXT = ":"
private const val ADMIN_ACTIVITY = "admin_activity"
private const val SETTINGS_ACTIVITY = "settings_activity"
/**
 * Tags for finding the admin PIN dialogs again.
 */
private const val ADMIN_PIN_DIALOG_FRAGMENT_TAG = "admin_pin_dialog_fragment_tag"
private const val ADMIN_PIN_SETUP_DIALOG_FRAGMENT_TAG = "admin_pin_setup_dialog_fragment_tag"
