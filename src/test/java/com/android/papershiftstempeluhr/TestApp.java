package com.android.papershiftstempeluhr;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** What the tests and the start share: the server replacement, the URL setting, and following the app's screens. */
public final class TestApp {
    public static final String PACKAGE = "com.android.papershiftstempeluhr";

    private TestApp() {
    }

    /** Starts the server replacement from the seed that ships in stubs/. */
    public static StubServer startServer() throws Exception {
        return StubServer.start(Paths.get("stubs/stubserver/seed.json"));
    }

    /**
     * Points the lanvitix_url setting (and lanvitix_ping_url, the connection check's, and
     * internet_check_host, the host that the Cloud screen's Connect resolves) at the server before
     * ClockApp starts (the test class runs with LazyApplication ON), as a change of the setting and an app
     * restart would.
     */
    public static void pointAppAt(StubServer server) throws Exception {
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(PACKAGE + "_preferences.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<map>\n    <string name=\"lanvitix_url\">" + server.baseUrl() + "</string>\n"
                + "    <string name=\"lanvitix_ping_url\">" + server.baseUrl() + "ping</string>\n"
                + "    <string name=\"internet_check_host\">localhost</string>\n</map>\n");
    }

    /**
     * Points the app at the server and signs in the employee Ben Meyer (44) at Filiale Mitte (5), as the
     * login and the location picker leave it for single mode.
     */
    public static ClockApp signInEmployee(StubServer server) throws Exception {
        pointAppAt(server);
        ClockApp app = (ClockApp) RuntimeEnvironment.getApplication();
        SharedPreferencesManager prefs = app.getAppComponent().sharedPreferencesManager();
        prefs.saveSessionKey(app.getAppComponent().lanvitixNetworkService().login("ben@example.com", "ben-secret")
                .toBlocking().first().getSessionKey());
        prefs.saveCurrentAdminPsid(44);
        prefs.setIsAdmin(false);
        prefs.saveCurrentLocationPsid(5);
        return app;
    }

    /** Starts the activity an intent names, as Android would, and brings it to the resumed state. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Lets the main looper run for the given time (and what is due now), while RxJava's io threads work. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
            runDueJobs();
        }
    }

    /** When each scheduled job falls due: its latency counts from when the host first sees it pending. */
    private static final Map<JobInfo, Long> DUE = new IdentityHashMap<>();

    /**
     * Plays JobScheduler, which Robolectric only records: starts the JobService of each pending job that
     * is due, with the job's extras, as a phone runs it. A one-off job runs once, a periodic one once a period.
     */
    private static void runDueJobs() {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        long now = SystemClock.elapsedRealtime();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (DUE.computeIfAbsent(job, j -> now + j.getMinLatencyMillis()) > now) continue;
            DUE.put(job, job.isPeriodic() ? now + job.getIntervalMillis() : Long.MAX_VALUE);
            try {
                Class<? extends JobService> type = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
                Robolectric.buildService(type).create().get().onStartJob(new JobParameters(null, null, job.getId(),
                        job.getExtras(), new Bundle(), null, 0, false, false, false, null, null, null));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What the supplier gives once it is not null, idling the app meanwhile (30 s at most); else null. */
    public static <T> T await(java.util.function.Supplier<T> what) {
        for (int i = 0; i < 120; i++) {
            T value = what.get();
            if (value != null) return value;
            idle(250);
        }
        return what.get();
    }

    /** The activity that the given one started last, started in turn; null when it started none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** The texts that a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
