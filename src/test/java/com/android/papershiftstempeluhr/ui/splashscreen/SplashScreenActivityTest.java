/*
 * Checks where the splash screen sends the user for each saved state, from first launch through
 * skip-login, session, admin and chosen-location states. Each check builds a fresh splash
 * activity, lets 1.5 s of main-looper time pass and reads the intent it started. The state writes
 * build on one another and are never undone, so each assertion depends on every line above it.
 */
package com.android.papershiftstempeluhr.ui.splashscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity;
import com.android.papershiftstempeluhr.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(AppTestRunner.class)
public class SplashScreenActivityTest {

    /** Where the launcher entry goes after its 1.5 s splash, for each state the app can be in. */
    @Test
    public void routesByTheSavedState() {
        // Values written through this manager set up the later states; the walkthrough and login
        // checks below run before anything is written here.
        SharedPreferencesManager prefs = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent().sharedPreferencesManager();
        // The same empty state routes first to the walkthrough and then to login, so the first
        // splash run must leave something stored that the second run reads; swapping these two
        // assertions would fail.
        assertEquals(WalkthroughActivity.class.getName(), route().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), route().getComponent().getClassName());

        // With no session key, the skip-login flag alone leads to the single-mode tracking screen.
        AppPreferences.INSTANCE.setSkipLoginClicked(true);
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), route().getComponent().getClassName());

        prefs.saveSessionKey("key");
        // A session key with the admin flag but no saved location leads to location selection, and
        // the intent carries no skip_emp_sync extra.
        prefs.setIsAdmin(true);
        Intent toLocations = route();
        assertEquals(LocationSelectionActivity.class.getName(), toLocations.getComponent().getClassName());
        assertEquals(false, toLocations.hasExtra("skip_emp_sync"));
        prefs.setIsAdmin(false);
        // The same state for a non-admin adds skip_emp_sync set to true; the default false in
        // getBooleanExtra makes a missing extra fail here.
        assertEquals(true, route().getBooleanExtra("skip_emp_sync", false));

        // Once a location is saved, non-admins go to single mode and admins to organization mode.
        prefs.saveCurrentLocationPsid(5);
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), route().getComponent().getClassName());
        prefs.setIsAdmin(true);
        assertEquals(TimeTrackingOrganizationModeActivity.class.getName(), route().getComponent().getClassName());
    }

    /**
     * Returns the intent a newly set-up splash activity starts once its delay has passed.
     */
    private static Intent route() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling for the full 1500 ms lets the delayed start run; with less time,
        // getNextStartedActivity gives null and the callers' getComponent() throws.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }
}
