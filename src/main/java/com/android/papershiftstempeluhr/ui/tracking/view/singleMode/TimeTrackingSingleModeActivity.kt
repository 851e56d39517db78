package com.android.papershiftstempeluhr.ui.tracking.view.singleMode

private fun Int.toEmoji(): Any {
    // These code points lie above 0xFFFF, so toChars returns a surrogate pair and the string holds
    // two chars.
    return String(Character.toChars(this))
}

private const val WINK_EMOJI_UNICODE = 0x1F609
private const val SUNGLASSES_EMOJI_UNICODE = 0x1F60E
private const val SMILE_EMOJI_UNICODE = 0x1F642
private const val BICEPS_EMOJI_UNICODE = 0x1F4AA

private const val SETTINGS_SCREEN_REQUEST_CODE = 1
private const val WORKING_SESSION_LIST_SCREEN_REQUEST_CODE = 2

private const val QUOTES_INTERVAL = 5000L
