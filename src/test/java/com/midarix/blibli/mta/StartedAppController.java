package com.midarix.blibli.mta;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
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
 * They start empty here, as in a new process.
 */
public class StartedAppController extends AppController {

    @Override
    public void onCreate() {
        try {
            clear(AppInitializer.class, "sInstance");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(WorkManagerImpl.class, "sDelegatedInstance");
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

    private static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
