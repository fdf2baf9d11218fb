package com.midarix.blibli.mta;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The application class as Android starts it. Android creates the manifest's content providers (androidx.startup's
 * InitializationProvider, which runs the app's startup initializers, among them) before it calls the application's
 * onCreate; Robolectric creates them only when a test asks (robolectric/robolectric#8461). This does that one step
 * first, for the manifest's own providers, and then runs AppController as it is.
 *
 * <p>Each test is a new start of the app's process, but Robolectric keeps the app's classes loaded from one test to
 * the next: the process-wide singletons that the start creates (the startup library's AppInitializer, WorkManager's
 * default instance) would still hold the last test's application, and the initializers would be skipped or refused.
 * They start empty here, as in a new process. Compose's UI dispatcher is one per thread too: the work that it had posted
 * to the main looper when the last test ended was dropped with the looper's queue, and while it counts that work as
 * posted it posts none again, so no effect or recomposition of the next test would run. It starts unscheduled here
 * and posts what it holds.
 */
public class StartedAppController extends AppController {

    @Override
    public void onCreate() {
        try {
            clear(AppInitializer.class, "sInstance");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(WorkManagerImpl.class, "sDelegatedInstance");
            restartUiDispatcher();
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            if (info.providers != null) {
                for (ProviderInfo providerInfo : info.providers) {
                    ContentProvider provider = (ContentProvider) Class.forName(providerInfo.name)
                            .getDeclaredConstructor().newInstance();
                    provider.attachInfo(this, providerInfo);
                    for (String authority : providerInfo.authority.split(";")) {
                        ShadowContentResolver.registerProviderInternal(authority, provider);
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("the manifest's providers could not be created", e);
        }
        super.onCreate();
    }

    private static void restartUiDispatcher() throws ReflectiveOperationException {
        CoroutineDispatcher dispatcher = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        Field lock = AndroidUiDispatcher.class.getDeclaredField("lock");
        lock.setAccessible(true);
        synchronized (lock.get(dispatcher)) {
            for (String scheduled : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field flag = AndroidUiDispatcher.class.getDeclaredField(scheduled);
                flag.setAccessible(true);
                flag.setBoolean(dispatcher, false);
            }
        }
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    private static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
