// Stand-in for the obfuscated Instabug survey callback com.instabug.survey.a (used by the app's
// copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library:
// receives the requested in-app review info or the failure.
package com.instabug.survey;

import com.google.android.play.core.review.ReviewInfo;

public interface a {

  void a(ReviewInfo reviewInfo);

  void onFailure(Exception exception);
}
