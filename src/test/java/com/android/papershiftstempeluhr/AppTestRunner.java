package com.android.papershiftstempeluhr;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the phone: like Android, it installs the manifest's content providers (WorkManager's
 * startup entry among them) before ClockApp.onCreate runs. Each test is a new process, so the
 * view-model factory that androidx keeps statically for "the" Application starts afresh.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The sandbox keeps statics from test to test, but a phone starts each process without them: so
        // androidx.startup initialises WorkManager again, and view models get this test's application.
        forget(sandbox, "androidx.startup.AppInitializer", "sInstance");
        forget(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance", "sDelegatedInstance");
        forget(sandbox, "androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance");
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife takes clicks again once its posted re-enable runs; a test's end drops that post.
        Field clicks = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    private static void forget(Sandbox sandbox, String type, String... fields) throws Exception {
        Class<?> owner = sandbox.getRobolectricClassLoader().loadClass(type);
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
