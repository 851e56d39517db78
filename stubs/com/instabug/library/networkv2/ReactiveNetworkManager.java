// Stand-in for Instabug's internal com.instabug.library.networkv2.ReactiveNetworkManager (used by
// the app's copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native
// library: sends nothing, and the returned Observable completes without a response.
package com.instabug.library.networkv2;

import com.instabug.library.networkv2.request.Request;

import io.reactivex.Observable;

public class ReactiveNetworkManager {

  public Observable<RequestResponse> doRequest(int requestType, Request request) {
    return Observable.empty();
  }
}
