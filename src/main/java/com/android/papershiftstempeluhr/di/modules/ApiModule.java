/*
 * Assembles the networking stack: a Gson with per-type deserializers, an OkHttpClient with
 * connection, credential and network-logging interceptors, and a Retrofit built on both, from
 * which the API service interface is implemented. Responses flow from OkHttp into Gson, where each
 * registered deserializer, built with the injected TimeService, turns JSON into a model object.
 * The constructor supplies the base URL and the Context. The URL both roots every Retrofit call
 * and identifies the login request inside the network interceptor. Every provider is @Singleton,
 * so one client, one Gson and one of each deserializer are shared per component.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.content.Context;

import com.android.papershiftstempeluhr.api.CredentialsInterceptor;
import com.android.papershiftstempeluhr.api.LanvitixApiService;
import com.android.papershiftstempeluhr.api.deserializer.AutoPauseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.BreakDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.EmployeeDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LocationDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LoginResponseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.SyncLinkageDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionPauseDeserializer;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Location;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.model.WorkingSessionPause;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.lanvitix.shared.utility.utils.ConnectionInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

  /**
   * Fixed base URLs for the server environments, each parsed once when the class loads and each
   * ending in a slash, which Retrofit requires of a base URL.
   */
  public static final HttpUrl LANVITIX_URL_PRODUCTION =
      HttpUrl.parse("https://app.clockvendor.example/api/v1.1/");

  public static final HttpUrl LANVITIX_URL_STAGING =
      HttpUrl.parse("https://staging.clockvendor.example/api/v1.1/");

  public static final HttpUrl LANVITIX_URL_DEVELOP =
      HttpUrl.parse("https://dev.clockvendor.example/api/v1.1/");

  public static final HttpUrl LANVITIX_URL_BACKUP =
      HttpUrl.parse("http://backup.clockvendor.example/api/v1.1/");

  public static final HttpUrl LANVITIX_URL_HEROKU =
      HttpUrl.parse("https://pr-{number}.clockvendor.example/api/v1.1/");

  /**
   * The URL roots Retrofit and is matched against the login path; the Context feeds the connection
   * and Chucker interceptors.
   */
  private final HttpUrl url;
  private final Context context;

  /**
   * Equal to the production URL; this module does not read it itself and uses the url passed to
   * its constructor instead.
   */
  public static final HttpUrl CURRENT_LANVITIX_URL = LANVITIX_URL_PRODUCTION;

  public ApiModule(HttpUrl url, Context context) {
    this.url = url;
    this.context = context;
  }

  @Provides
  @Singleton
  Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
    // Relative endpoint paths resolve against url and go through the shared client, service
    // methods may return RxJava Observables, and bodies are parsed with the configured Gson.
    return new Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }

  @Provides
  @Singleton
  LanvitixApiService provideLanvitixApiService(Retrofit retrofit) {
    // Retrofit creates a runtime proxy implementing the interface, bound to the base URL, client
    // and converters configured above.
    return retrofit.create(LanvitixApiService.class);
  }

  @Provides
  @Singleton
  Gson provideGson(
      LoginResponseDeserializer loginResponseDeserializer,
      BreakDeserializer breakDeserializer,
      WorkingSessionPauseDeserializer workingSessionPauseDeserializer,
      LocationDeserializer locationDeserializer,
      EmployeeDeserializer employeeDeserializer,
      AutoPauseDeserializer autoPauseDeserializer,
      SyncLinkageDeserializer syncLinkageDeserializer,
      WorkingSessionDeserializer workingSessionDeserializer) {
    GsonBuilder builder = new GsonBuilder();
    // Reflectively mapped fields read snake_case JSON keys; for example, a field named startTime
    // reads the key start_time.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // Each registered class is parsed by its own deserializer instead of by Gson's reflective
    // field mapping.
    builder.registerTypeAdapter(LoginResponse.class, loginResponseDeserializer);
    builder.registerTypeAdapter(Location.class, locationDeserializer);
    builder.registerTypeAdapter(Employee.class, employeeDeserializer);
    builder.registerTypeAdapter(AutoPause.class, autoPauseDeserializer);
    builder.registerTypeAdapter(SyncLinkage.class, syncLinkageDeserializer);
    builder.registerTypeAdapter(WorkingSession.class, workingSessionDeserializer);
    builder.registerTypeAdapter(Break.class, breakDeserializer);
    builder.registerTypeAdapter(WorkingSessionPause.class, workingSessionPauseDeserializer);

    return builder.create();
  }

  @Provides
  @Singleton
  LoginResponseDeserializer provideLoginResponseDeserializer(TimeService timeService) {
    // Every deserializer provider follows this pattern: one instance per component, constructed
    // with the injected TimeService.
    return new LoginResponseDeserializer(timeService);
  }

  @Provides
  @Singleton
  LocationDeserializer provideLocationDeserializer(TimeService timeService) { return new LocationDeserializer(timeService); }

  @Provides
  @Singleton
  EmployeeDeserializer provideEmployeeDeserializer(TimeService timeService) {
    return new EmployeeDeserializer(timeService);
  }

  @Provides
  @Singleton
  AutoPauseDeserializer provideAutoPauseDeserializer(TimeService timeService) {
    return new AutoPauseDeserializer(timeService);
  }

  @Provides
  @Singleton
  SyncLinkageDeserializer provideSyncLinkageDeserializer(TimeService timeService) { return new SyncLinkageDeserializer(timeService); }

  @Provides
  @Singleton
  WorkingSessionDeserializer provideWorkingSessionDeserializer(TimeService timeService) { return new WorkingSessionDeserializer(timeService); }

  @Provides
  @Singleton
  BreakDeserializer provideBreakDeserializer(TimeService timeService) { return new BreakDeserializer(timeService); }

  @Provides
  @Singleton
  WorkingSessionPauseDeserializer provideWorkingSessionPauseDeserializer(TimeService timeService) { return new WorkingSessionPauseDeserializer(timeService); }

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(
      Cache cache, CredentialsInterceptor credentialsInterceptor, HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {

    Dispatcher dispatcher = new Dispatcher();
    // With the limit at one, asynchronous calls enqueued on this client run one after another;
    // calls executed synchronously are not limited by it.
    dispatcher.setMaxRequests(1);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // One Instabug interceptor is created per client and reused by the lambda below for every
    // request.
    final InstabugOkhttpInterceptor instabugOkhttpInterceptor = new InstabugOkhttpInterceptor();

    // Added before the credentials interceptor, so it runs first on each call.
    builder.addInterceptor(new ConnectionInterceptor(context));

    // Application interceptors run once per call in the order they were added. The network
    // interceptor runs only when a request actually reaches the network, so responses served from
    // the cache never get to Instabug. The connect, read and write phases may each take up to 60
    // seconds before OkHttp fails the call with a timeout.
    return builder
        .addInterceptor(credentialsInterceptor)
        .addNetworkInterceptor(
            chain -> {
                Request request = chain.request();

                // The login request is kept out of the Instabug network log
                if (request.url().toString().equals(url + "session") && request.method().equals("POST")) {
                    return chain.proceed(request);
                }

                // Every other request passes through Instabug, and its response is what this
                // lambda returns.
                return instabugOkhttpInterceptor.intercept(chain);
            })
        .dispatcher(dispatcher)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .build();

  }

  @Provides
  @Singleton
  CredentialsInterceptor providesCredentialsInterceptor(
      SharedPreferencesManager sharedPreferencesManager) {
    return new CredentialsInterceptor(sharedPreferencesManager);
  }

  @Provides
  @Singleton
  HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // BODY logs the request and response lines, headers and full bodies.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    return interceptor;
  }

  /**
   * Chucker records HTTP traffic for viewing on the device and is built with the module's Context.
   */
  @Provides
  @Singleton
  ChuckerInterceptor providesChuckerInterceptor() { return new ChuckerInterceptor(context); }

}
