// Stand-in for Instabug's com.instabug.library.model.Report, whose served AAR needs an
// Android-only native library: keeps the files attached to the report.
package com.instabug.library.model;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class Report {

  private final Map<Uri, String> fileAttachments = new LinkedHashMap<>();

  public void addFileAttachment(Uri fileUri, String fileNameWithExtension) {
    fileAttachments.put(fileUri, fileNameWithExtension);
  }

  public interface OnReportCreatedListener {
    void onReportCreated(Report report);
  }
}
