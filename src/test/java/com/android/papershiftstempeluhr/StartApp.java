package com.android.papershiftstempeluhr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * The start (README): the server replacement runs, lanvitix_url points at it, and the manifest's
 * MAIN/LAUNCHER entry starts under Robolectric with the real ClockApp. Each screen it reaches is
 * printed with its texts and saved as target/screens/NN-Name.png. -Dstarts=2 starts the launcher a
 * second time on the same install. Not part of the test run: `mvn test -Dtest=StartApp`.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    private int shot;

    @Test
    public void start() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            System.out.println("Server replacement at " + server.baseUrl());
            TestApp.pointAppAt(server);
            int starts = Integer.getInteger("starts", 1);
            for (int i = 1; i <= starts; i++) {
                System.out.println("== Start " + i);
                Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(TestApp.PACKAGE);
                Activity activity = TestApp.start(launcher);
                while (activity != null) {
                    show(activity);
                    TestApp.idle(2000);
                    activity = TestApp.follow(activity);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Prints and saves the screen; a screen with pages (the walkthrough) once per page. */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        ViewPager pager = find(root);
        // The walkthrough's pager loops and reports a huge count: its four pages are one round, swiped
        // on from the item it starts at.
        int pages = pager == null || pager.getAdapter() == null ? 1 : Math.min(4, pager.getAdapter().getCount());
        int first = pager == null ? 0 : pager.getCurrentItem();
        for (int page = 0; page < pages; page++) {
            if (pager != null) {
                pager.setCurrentItem(first + page, false);
                TestApp.idle(1500); // the description fades out and in
            }
            save(activity, root, pages > 1 ? " page " + (page + 1) : "");
        }
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = find(((ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    private void save(Activity activity, View root, String page) throws Exception {
        System.out.println("Screen: " + activity.getClass().getSimpleName() + page);
        for (String text : TestApp.texts(root)) System.out.println("  " + text.replace('\n', ' '));
        root.jumpDrawablesToCurrentState(); // as a frame drawn after the change, not in its old state
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Path dir = Files.createDirectories(Paths.get("target/screens"));
        Path file = dir.resolve(String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
