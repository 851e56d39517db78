package com.lanvitix.shared.utility.utils

/**
 * Analytics events of the shared screens, grouped by module and then by screen, like the app's
 * own AnalyticsEvent.
 */
object AnalyticsEvent {

    object Authentication {
        val module = Authentication.classSimpleName()

        object Action {
            private val screen = Action.classSimpleName()

            val login = EventInfo(module = module, screen = screen, identifier = "loginBtn")
            val register = EventInfo(module = module, screen = screen, identifier = "registerBtn")
            val terms = EventInfo(module = module, screen = screen, identifier = "termsLink")
            val skipLogin = EventInfo(module = module, screen = screen, identifier = "skipLoginBtn")
            val forgotPassword = EventInfo(module = module, screen = screen, identifier = "forgotPasswordLink")
        }
    }
}
