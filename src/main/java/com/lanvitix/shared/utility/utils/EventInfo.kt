package com.lanvitix.shared.utility.utils

data class EventInfo(val module: String, val screen: String, val key: String? = null) {
    /**
     * A null key is dropped, giving "module_screen" instead of "module_screen_key".
     */
    override fun toString(): String = listOfNotNull(module, screen, key).joinToString("_")
}
