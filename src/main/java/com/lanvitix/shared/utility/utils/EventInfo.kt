package com.lanvitix.shared.utility.utils

data class EventInfo(val module: String, val screen: String, val identifier: String? = null) {
    /**
     * A null identifier is dropped, giving "module_screen" instead of "module_screen_identifier".
     */
    override fun toString(): String = listOfNotNull(module, screen, identifier).joinToString("_")
}
