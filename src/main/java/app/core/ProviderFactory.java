/*
 * Kotlin zero-argument function whose invoke runs the case picked by the index fixed at
 * construction and returns its result as Object. Most cases make a Logger2 named with a class
 * name. Others give a coroutine scope, default or fallback campaign data, three calendar column
 * arrays, a Gson instance, a web state and language preferences. Callers must cast to what their
 * index yields, and a mismatched cast fails only at use. Invoking again runs the case again, so
 * each new-built object is a separate instance per call.
 */
package app.core;

import app.campaign.CampaignData;
import config.LanguagePreferences;
import kotlinx.coroutines.Dispatchers;
import app.logging3.Logger2;
import app.router.LevelRouter;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences;
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState;

public final class ProviderFactory implements kotlin.jvm.functions.Function0 {

    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 28 are listed cases. Any other value, negative or above 28, reaches the
        // default and yields LanguagePreferences.
        switch (index) {
            case 0:
                return new Logger2("com.midarix.blibli.mta.base.root.core.repository.impl.OrderConfigRepository");
            case 1:
                return new Logger2("com.midarix.blibli.mta.base.root.core.repository.impl.PromoCalendarSyncConfigRepositoryImpl");
            case 2:
                return new Logger2("com.midarix.blibli.mta.base.root.core.repository.impl.ReturnConfigRepositoryImpl");
            case 3:
                return new Logger2("com.midarix.blibli.mta.root.module.sellerfeedback.controller.impl.SellerFeedbackControllerImpl");
            case 4:
                // The default context is read but unused; the scope is built from the IO
                // dispatcher and a supervisor job.
                Dispatchers defaultContext = Dispatchers.INSTANCE;

                // SupervisorJob with a null parent makes a root job, so a failing child coroutine
                // does not cancel its siblings or the scope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
            case 5:
                return new Logger2("com.midarix.blibli.mta.base.root.core.router.BaseRouter");
            case 6: {
                LevelRouter router = LevelRouter.INSTANCE;
                // Cases 6 and 7 differ only in the factory called, default versus fallback
                // campaign data.
                return CampaignData.createDefault();
            }
            case 7: {
                LevelRouter router = LevelRouter.INSTANCE;
                return CampaignData.createFallback();
            }
            case 8:
                return new Logger2("com.midarix.blibli.mta.base.root.module.sfsmobile.controller.impl.SFSMobileControllerImpl");
            case 9:
                return new Logger2("com.midarix.blibli.mta.shared.promotion.repository.impl.BlibliSellerCalendarRepositoryImpl");
            case 10:
                // Column name arrays for the calendar lookups. Callers reading values by position
                // rely on this order, e.g. in case 11 position 4 is dtstart and 5 is dtend.
                return new String[]{"_id", "calendar_displayName"};
            case 11:
                return new String[]{"_id", "calendar_id", "title", "description", "dtstart", "dtend", "organizer", "eventTimezone"};
            case 12:
                return new String[]{"_id", "minutes"};
            case 13:
                return new Logger2("com.midarix.blibli.mta.shared.promotion.repository.impl.CalendarRepositoryImpl");
            case 14:
                return new Logger2("com.midarix.blibli.mta.base.util.FirebaseHelper");
            case 15:
                return new Logger2("com.midarix.blibli.mta.base.util.ImageLoader");
            case 16:
                return new Logger2("com.midarix.blibli.mta.base.util.InternetConnectionListener");
            case 17:
                AppController appController = AppController.instance;
                return new Logger2("com.midarix.blibli.mta.AppController");
            case 18:
                return new Logger2("com.midarix.blibli.mta.root.module.shortcut.controller.ShortcutControllerImpl");
            case 19:
                return new Logger2("com.midarix.blibli.mta.lib.logger.Logger");
            case 20:
                return new Logger2("com.midarix.blibli.mta.shared.session.impl.SessionManagerImpl");
            case 21:
                return new Logger2("com.midarix.blibli.mta.root.core.startup.ApplicationSetupController");
            case 22:
                return new Logger2("com.midarix.blibli.mta.root.core.startup.inAppUpdateController");
            case 23:
                return new Logger2("com.midarix.blibli.mta.root.core.startup.SplashRouteController");
            case 24:
                return new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
            case 25:
                return new Logger2("com.midarix.blibli.mta.shared.webview.tracker.BaseVeltaZaWebViewTrackerDelegation");
            case 26:
                // A web state with its defaults: first load, no page name yet.
                return new VeltaZaWebState();
            case 27:
                return new Logger2("com.midarix.blibli.mta.root.core.startup.update.VersionUpdateDialogController");
            case 28:
                return new Logger2("com.midarix.blibli.mta.base.root.core.util.BaseFileUtils");
            default:
                // Reached for index 29 and for every index outside 0 to 28.
                return new LanguagePreferences();
        }
    }
}
