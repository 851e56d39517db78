// Stand-in for the obfuscated Instabug survey callback com.instabug.survey.b (used by the app's
// copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library:
// receives the outcome of the in-app review flow.
package com.instabug.survey;

import com.google.android.play.core.tasks.Task;

public interface b {

  void onComplete(Task<Void> task);

  void onFailure(Exception exception);
}
