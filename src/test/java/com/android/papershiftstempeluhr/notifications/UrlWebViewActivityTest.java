/*
 * Starts the launcher activity with the extras of a tapped url push and lets the main looper run.
 * It then checks that the next activity is the web view screen, loading that URL with JavaScript
 * on.
 */
package com.android.papershiftstempeluhr.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 50: tapping a push of type url starts the launcher entry, which opens the web view on that URL. */
@RunWith(AppTestRunner.class)
public class UrlWebViewActivityTest {

    @Test
    public void aTappedUrlPushOpensTheWebViewOnItsAddress() {
        // The URL is only compared with what the web view records as loaded.
        String url = "http://127.0.0.1:9/news/4-0";
        // The extras that a tapped push message brings to the launcher activity.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("google.sent_time", 1714630000000L).putExtra("type", "url").putExtra("url", url);
        // setup drives the activity through create, start and resume.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        // Runs main-looper tasks due within the next 1.5 seconds, so a hand-off the splash posts
        // with a delay inside that window takes place.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        // Null when no activity was started, which then fails at the next line.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(UrlWebViewActivity.class.getName(), next.getComponent().getClassName());
        // Built from the same intent, so the page gets the url extra.
        UrlWebViewActivity page = Robolectric.buildActivity(UrlWebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.wv_notification_url);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
