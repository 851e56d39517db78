// Stand-in for com.chuckerteam.chucker:library (ChuckerInterceptor), which Maven Central does not
// serve: an OkHttp interceptor that passes every request on unchanged.
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {

  public ChuckerInterceptor(Context context) {
  }

  @Override public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
