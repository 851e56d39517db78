/*
 * Checks with Robolectric that tapping the walkthrough's login button starts the login screen: it
 * stores a local ping address, builds the walkthrough, idles, clicks, then reads which activity
 * was started.
 */
package com.android.papershiftstempeluhr.ui.walkthrough;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class WalkthroughActivityTest {

    @Test
    public void loginButtonOpensTheLoginScreen() {
        // The connection check that the host runs pings this machine, not the code's fixed address.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("lanvitix_ping_url", "http://127.0.0.1:9/ping").commit();
        // setup() drives the activity through create, start and resume, so the button is laid out
        // and can take a click.
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        TestApp.idle(0);
        walkthrough.findViewById(R.id.btn_walkthrough_login).performClick();
        TestApp.idle(0);
        // The shadow records each intent the activity starts; if the click started none,
        // getNextStartedActivity returns null and the test fails there.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
    }
}
