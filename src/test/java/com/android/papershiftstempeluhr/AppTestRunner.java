package com.android.papershiftstempeluhr;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import javax.inject.Named;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric as the phone: like Android, it installs the manifest's content providers before
 * ClockApp.onCreate runs. Each test is a new process, so the view-model factory that androidx keeps
 * statically for "the" Application starts afresh. As an install does, it grants the manifest's
 * install-time permissions before the app starts.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private Sandbox sandbox;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec.class,
                new AndroidSandbox.TestEnvironmentSpec(Phone.class)).build());
    }

    /** The phone's side of an install: the manifest's permissions, less those Android asks for at run time. */
    public static class Phone extends AndroidTestEnvironment {
        private static final Set<String> RUNTIME = Set.of("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.POST_NOTIFICATIONS");
        private List<String> permissions = List.of();

        public Phone(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration,
                AndroidManifest manifest) {
            permissions = manifest.getUsedPermissions().stream().filter(p -> !RUNTIME.contains(p)).toList();
            super.setUpApplicationState(tmpDirName, configuration, manifest);
        }

        @Override
        protected Instrumentation pickInstrumentation() {
            Instrumentation instrumentation = super.pickInstrumentation();
            try {
                Object shadow = Shadow.extract(instrumentation);
                Method grant = shadow.getClass().getDeclaredMethod("grantPermissions", String[].class);
                grant.setAccessible(true);
                grant.invoke(shadow, (Object) permissions.toArray(new String[0]));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return instrumentation;
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The sandbox keeps statics from test to test, but a phone starts each process without them: so
        // WorkManager initialises again, and view models get this test's application.
        forget(sandbox, "androidx.startup.AppInitializer", "sInstance");
        forget(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance", "sDelegatedInstance");
        forget(sandbox, "androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance");
        this.sandbox = sandbox;
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife takes clicks again once its posted re-enable runs; a test's end drops that post.
        Field clicks = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try { // Segment's clients end with the process (its class needs the main looper, so not before the test)
            forget(sandbox, "com.segment.analytics.Analytics", "singleton", "INSTANCES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Sandbox sandbox, String type, String... fields) throws Exception {
        Class<?> owner = sandbox.getRobolectricClassLoader().loadClass(type);
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(null) instanceof java.util.Collection<?> kept) kept.clear();
            else field.set(null, null);
        }
    }
}
