package com.android.papershiftstempeluhr.notifications

/**
 * Class that represents the different notifications that are available for the application
 * @param id String Represents the unique ID of the notification
 */
enum class NotificationInterest(val id: String) {
    // A message whose type is "url" opens its address (SplashScreenActivity → UrlWebViewActivity).
    URL("url")
}
