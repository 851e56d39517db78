/*
 * Ties the host app to its Google Play listing: a(Context) checks over HTTP whether the listing
 * page answers 200, b opens the listing in the store app or a browser, and the other two methods
 * run the in-app review flow. That flow has an order: a(Activity, a) requests a ReviewInfo and
 * hands it to its callback, and that ReviewInfo is what a(Activity, ReviewInfo, b) launches. No
 * method returns a value; results go to callbacks or to static calls on c.
 */
package com.instabug.survey.i;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.a;
import com.instabug.survey.b;
import com.instabug.survey.h.c;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;

public class d {
    /**
     * Sends nothing when c.m() returns non-null. Otherwise it fetches the public store page for
     * this package on a new thread and reports the outcome through c, so the caller is not blocked
     * and gets no result back.
     */
    public static void a(final Context context) {
        if (c.m() != null) {
            return;
        }
        String url = "https://play.google.com/store/apps/details?id=" + InstabugDeviceProperties.getPackageName(context);
        new ReactiveNetworkManager().doRequest(1, new Request.Builder()
                .method("GET")
                .url(url)
                .disableDefaultParameters(true)
                .build()
        )
                .subscribeOn(Schedulers.newThread()).subscribe(new DisposableObserver<RequestResponse>() {
            @Override
            public void onNext(RequestResponse requestResponse) {
                InstabugSDKLogger.v(d.class.getSimpleName(), "checkingIsLiveApp onNext, Response code: " + requestResponse.getResponseCode());
                c.q();
                // Only an exact 200 passes true; any other code delivered here passes false.
                c.a(requestResponse.getResponseCode() == 200);
            }

            @Override
            public void onComplete() {
                InstabugSDKLogger.v(d.class.getSimpleName(), "checkingIsLiveApp completed");
            }

            @Override
            public void onError(Throwable e) {
                // Both branches end in c.a(false), so a failed request counts like a non-200
                // answer; the exception type only picks warning or error logging. Here c.a(false)
                // runs before c.q(), the reverse of onNext.
                if (e instanceof FileNotFoundException) {
                    InstabugSDKLogger.w(d.class.getSimpleName(), "Can't find this app on playstore");
                } else {

                    InstabugSDKLogger.e(d.class.getSimpleName(), "checkingIsLiveApp got error: " + e.getMessage(), e);

                }
                c.a(false);
                c.q();
            }

            @Override
            public void onStart() {
                InstabugSDKLogger.v(d.class.getSimpleName(), "checkingIsLiveApp started");
            }
        });
    }

    /**
     * Tries the market scheme first, which an installed store app handles, and falls back to the
     * https page when no activity resolves it; a failing fallback is only logged.
     */
    public static void b(Context context) {
        //open playStore
        Uri uri = Uri.parse("market://details?id=" + InstabugDeviceProperties.getPackageName(context));
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the listing out of the back stack once left; MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // NEW_TASK is required to start an activity from a non-Activity Context, which this method
        // accepts.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e1) {
            //in case of playStore isn't installed open it through browser
            try {
                // The fallback intent is built fresh, so it carries only NEW_TASK, not the flags
                // set above.
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + InstabugDeviceProperties.getPackageName(context)));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Exception e) {
                InstabugSDKLogger.e(d.class, e.getMessage());
            }
        }
    }

    /**
     * Every completed flow, successful or not, reaches callback.onComplete, and a failed one also
     * reaches callback.onFailure, so a failure is reported twice.
     */
    public static void a(Activity activity, ReviewInfo reviewInfo, final b callback) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    callback.onComplete(task);
                }
            });
            flow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    callback.onFailure(new Exception("GooglePlay in-app review flow request failed", e));
                }
            });
        } catch (Exception e) {
            // Synchronous errors from creating the manager or starting the flow are logged here;
            // this catch does not notify the callback.
            InstabugSDKLogger.e("PlayStoreUtils", e.getMessage() != null ? e.getMessage() : "GooglePlay in-app review request failed", e);
        }
    }

    /**
     * A successful task passes its ReviewInfo to callback.a. A failed task reaches both listeners,
     * so callback.onFailure can be called once from each.
     */
    public static void a(Activity activity, final a callback) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request
                    .addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(Task<ReviewInfo> task) {

                            // Exceptions from reading the result or from the callback stay inside
                            // this listener and are only logged.
                            try {
                                if (task.isSuccessful()) {
                                    ReviewInfo reviewInfo = task.getResult();
                                    callback.a(reviewInfo);
                                } else {
                                    callback.onFailure(new Exception("GooglePlay in-app review task did not success, result: " + task.getResult()));
                                }
                            } catch (Exception e) {
                                InstabugSDKLogger.e("PlayStoreUtils", e.getMessage() != null ? e.getMessage() : "Couldn't get GooglePlay in-app review request result", e);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            callback.onFailure(new Exception("GooglePlay in-app review request failed", e));
                        }
                    });

        } catch (Exception e) {
            InstabugSDKLogger.e("PlayStoreUtils", e.getMessage() != null ? e.getMessage() : "GooglePlay in-app review request failed", e);
        }
    }
}
