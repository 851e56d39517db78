/*
 * OkHttp interceptor that rewrites every outgoing request before passing it down the chain.
 * intercept copies the URL and appends fixed client and language query parameters, an employee
 * flag and, when one is stored, the session key read from SharedPreferencesManager. It then forces
 * no-reuse and no-cache headers, blocks for one second, and prints the body only in debug builds,
 * using bodyToString to render form parts or raw bodies as text.
 */
package com.android.papershiftstempeluhr.api;

import android.os.SystemClock;

import com.android.papershiftstempeluhr.BuildConfig;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CredentialsInterceptor implements Interceptor {
    
    /**
     * Query parameter names and fixed values sent on every request.
     */
    private static final String CLIENT_KEY_NAME = "client_key";
    private static final String CLIENT_KEY_VALUE = "YOUR_CLIENT_KEY";
    private static final String SESSION_KEY = "session_key";
    private static final String IS_EMPLOYEE = "isEmployee";
    private static final String INTERFACE_LANGUAGE_NAME = "interface_language";
    private static final String INTERFACE_LANGUAGE_VALUE = "en";
    
    /**
     * Read on every request rather than cached, so a change to the admin flag or session key
     * affects the next call.
     */
    private final SharedPreferencesManager sharedPreferencesManager;
    
    public CredentialsInterceptor(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }
    
    /**
     * Called every time the call to lanvitix api is run. This method adds the following query parameters to
     * every url call:
     * -interface_language = en
     * -client_key
     * -session_key
     * -isEmployee
     * */
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        
        final Request original = chain.request();
        
        // addQueryParameter appends, so a URL that already carries one of these names ends up with
        // the parameter twice.
        HttpUrl.Builder builder = addQueryParameters(original.url());
        final HttpUrl url = builder.build();
        
        // Connection close stops OkHttp from reusing the socket, and max-age=0 asks caches to
        // revalidate; method and body are copied unchanged from the original request.
        final Request.Builder newRequest = original.newBuilder()
          .url(url)
          .header("Connection", "close")
          .header("Cache-Control", "max-age=" + 0)
          .method(original.method(), original.body());
        
        Request requestWithUserAgent = newRequest.build();
        // Sleeps the calling thread for 1000 ms on each request, so ten sequential calls add ten
        // seconds.
        SystemClock.sleep(1000);
        // Request bodies may carry credentials, so they are only printed in debug builds
        if (BuildConfig.DEBUG) {
            System.out.println("OkHttp: " + bodyToString(requestWithUserAgent));
        }
        
        
        return chain.proceed(requestWithUserAgent);
    }
    
    private HttpUrl.Builder addQueryParameters(HttpUrl originalHttpUrl){
        // isEmployee is 0 for admins and 1 for everyone else.
        HttpUrl.Builder builder = originalHttpUrl.newBuilder()
          .addQueryParameter(CLIENT_KEY_NAME, CLIENT_KEY_VALUE)
          .addQueryParameter(INTERFACE_LANGUAGE_NAME, INTERFACE_LANGUAGE_VALUE)
          .addQueryParameter(IS_EMPLOYEE, String.valueOf((sharedPreferencesManager.isAdmin() ? 0 : 1)));
        // Without a stored session key the parameter is left out entirely instead of sent empty.
        if(sharedPreferencesManager.sessionKeyExists()) {
            builder.addQueryParameter(SESSION_KEY, sharedPreferencesManager.loadSessionKey());
        }
        return builder;
    }
    
    /**
     * Never throws: any failure while rendering the body is turned into the fixed string "did not
     * work".
     */
    private static String bodyToString(final Request request){
        
        try {
            final Buffer buffer = new Buffer();
            if (request.body() instanceof MultipartBody) {
                List<String> multipartBody = new ArrayList<>();
                for (MultipartBody.Part part : ((MultipartBody)request.body()).parts()){
                    if (part.headers() == null){
                        continue;
                    }
                    // Takes the text after the first "name=" in the first header value, so
                    // form-data; name="pin" gives "pin" with its quotes; a header without name=
                    // throws and ends in the catch.
                    String partName = part.headers().value(0).split("name=")[1];
                    part.body().writeTo(buffer);
                    // readUtf8 drains the shared buffer, so each part's entry holds only that
                    // part's bytes.
                    multipartBody.add(partName + ": " + buffer.readUtf8());
                }
                buffer.close();
                String mulipartAsString = multipartBody.toString();
                // Swaps the list's square brackets for braces, e.g. [pin: 1234, name: x] becomes
                // {pin: 1234, name: x}; an empty list gives {}.
                mulipartAsString = "{" + mulipartAsString.substring(1, mulipartAsString.length() - 1) + "}";
                return mulipartAsString;
            } else if (request.body() instanceof RequestBody){
                request.body().writeTo(buffer);
                final String bodyAsString = buffer.readUtf8();
                buffer.close();
                return bodyAsString;
            }
            return "body not found";
        }
        catch (final Exception e) {
            return "did not work";
        }
    }
}
