package com.lanvitix.shared.utility.utils

/**********************************
 * Extension/Helper Functions *
 *********************************/

fun <T : Any> T.classSimpleName(): String = javaClass.simpleName.lowercase()
