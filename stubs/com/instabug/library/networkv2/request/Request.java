// Stand-in for Instabug's internal com.instabug.library.networkv2.request.Request (used by the
// app's copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library:
// a plain holder built by its Builder.
package com.instabug.library.networkv2.request;

public class Request {

  private final String method;
  private final String url;
  private final boolean defaultParametersDisabled;

  private Request(Builder builder) {
    method = builder.method;
    url = builder.url;
    defaultParametersDisabled = builder.defaultParametersDisabled;
  }

  public static class Builder {

    private String method;
    private String url;
    private boolean defaultParametersDisabled;

    public Builder method(String method) {
      this.method = method;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder disableDefaultParameters(boolean disable) {
      defaultParametersDisabled = disable;
      return this;
    }

    public Request build() {
      return new Request(this);
    }
  }
}
