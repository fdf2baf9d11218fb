/*
 * Single no-argument factory whose kind, fixed at construction, picks what invoke returns. The
 * results are named loggers, Gson instances, a Calendar, coroutine schedulers or the main
 * dispatcher, an empty list, the boxed integer 0, or default config flags for any other kind.
 * Loggers, Gson objects and the Calendar are new on each call. The scheduler and empty-list kinds
 * return shared singleton instances.
 */
package app.startup4;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import app.logging3.Logger2;
import app.config5.DefaultConfigFlags;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.Calendar;

import kotlin.collections.EmptyList;

public final class StartupFactory implements Function0 {
    public final int kind;

    public StartupFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Logger2("com.midarix.blibli.mta.lib.startup.StartupControllerImpl");
            case 1:
                // Kind 1 yields the int 0, autoboxed to Integer because invoke returns Object.
                return 0;
            case 2:
                // LONG_OR_DOUBLE reads JSON numbers bound to untyped targets as Long when integral
                // and as Double otherwise. For example, 3 becomes 3L and 3.5 becomes 3.5, where
                // Gson's default would give Double for both.
                return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            case 3:
                return new Logger2("com.midarix.blibli.mta.base.root.core.controller.impl.AuthenticationControllerImpl");
            case 4:
                return new Logger2("com.midarix.blibli.mta.base.root.core.controller.impl.FirebaseAuthControllerImpl");
            case 5:
                return new Logger2("com.midarix.blibli.mta.base.root.core.controller.impl.SessionChangeControllerImpl");
            case 6:
                return new Logger2("com.midarix.blibli.mta.base.root.core.controller.impl.OrderAutoCancelReminderControllerImpl");
            case 7:
                // Kind 7 is a Gson with default settings, so untyped numbers read through it
                // become Double.
                return new Gson();
            case 8:
                return new Logger2("com.midarix.blibli.mta.base.webview.webinterface.MoEngageWebInterface");
            case 9:
                return new Logger2("com.midarix.blibli.mta.cylaria.util.CylaRiaUtil");
            case 10:
                // Each call returns a new Calendar set to the current time in the default time
                // zone and locale.
                return Calendar.getInstance();
            case 11:
                // touching Dispatchers makes sure its dispatchers are initialized
                Dispatchers ioContextHolder = Dispatchers.INSTANCE;
                return DefaultIoScheduler.INSTANCE;
            case 12:
                Dispatchers defaultContextHolder = Dispatchers.INSTANCE;
                return DefaultScheduler.INSTANCE;
            case 13:
                return Dispatchers.getMain();
            case 14:
                return new Logger2("com.midarix.blibli.mta.reportissue.controller.impl.ReportIssueCrashControllerImpl");
            case 16:
                return new Logger2("com.midarix.blibli.mta.base.root.core.firebase.FirebaseRemoteConfigRepositoryImpl");
            case 17:
                return new Logger2("com.midarix.blibli.mta.controller.impl.FirebaseRealTimeDatabaseControllerImpl");
            case 18:
                return EmptyList.INSTANCE;
            case 19:
                return new Logger2("com.midarix.blibli.mta.root.core.http.ExternalApiHttpInterceptor");
            default:
                // Any kind above 19, 15 (moved to StartupFactoryUnbuilt) or a negative one builds default config flags.
                return new DefaultConfigFlags();
        }
    }
}
