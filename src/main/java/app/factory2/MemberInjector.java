/*
 * Fills the injectable fields of one object whose type is fixed by caseIndex, taking every value
 * from the shared AppComponent. Provider fields are read with get(), other values come from
 * component methods or static create helpers, and a few fields receive objects built right here
 * from several component values. injectMembers returns nothing and only writes fields on the
 * object it was given. The factories choose the index: ClassProviderFactory builds this class with
 * 1 for AutoCancelOrderNotificationChannelWorker, and ProviderFactory2 builds it with 19, which
 * lands in the default branch for WebViewPageLoadTrackerConfigWorker.
 */
package app.factory2;

import android.content.Context;

import addproduct.ProductAddBottomSheetFragment;
import analytics.AccessMappingManager;
import analytics.ConfigRepository;
import analytics.ShippingLabelRepository;
import app.config2.EnvironmentPrefs;
import app.core.MoEngageFileManager;
import app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment;
import app.dialog.ProductKeywordRestrictionBottomSheet;
import app.selritor.SelriTorBottomSheetFragment;
import product.list.bottomsheet.ProductActiveActionBottomSheetFragment;
import app.product.ui.ProductSizeExampleSheet;
import app.remoteconfig2.RemoteConfigUpdater;
import app.remoteconfig2.VersionNotesHandler;
import app.remoteconfig3.RemoteConfigStore;
import app.rentatro.ChooseBroadcastMessageSheet;
import app.rentatro.ProductCallbacks;
import richtexteditor.StyleHeadingBottomSheetDialogFragment;
import com.midarix.blibli.mta.aboutus.view.AboutUsActivity;
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity;
import com.midarix.blibli.mta.root.core.startup.config.remote.LogPullerConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.PushNotificationConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.VersionConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewPageLoadTrackerConfigWorker;
import com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity;
import com.midarix.blibli.mta.shared.notification.worker.AutoCancelOrderNotificationChannelWorker;
import com.midarix.blibli.mta.shared.notification.worker.NotificationSoundRepeaterWorker;
import com.midarix.blibli.mta.shared.notification.worker.TwoHDNotificationStopperWorker;
import com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker;
import com.google.gson.Gson;

/** Injects the dependencies of one target type, picked by caseIndex. */
public final class MemberInjector implements injection.MembersInjector {
    /**
     * The source of every injected value; injectMembers copies it to a local once and reads all
     * providers and methods through that local.
     */
    public final AppComponent container;
    /**
     * Picks the target type: 0 to 18 each have a case, and every other value, including 19, goes
     * to the default branch.
     */
    public final int caseIndex;

    /**
     * The index comes second and is stored without a range check, so an out-of-range index only
     * shows up when the default branch casts the object.
     */
    public MemberInjector(AppComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = appComponent;
    }

    /**
     * Every case casts first, so an object of the wrong type throws ClassCastException before any
     * field is written. A null object passes the cast and fails with NullPointerException at the
     * first field write or getClass() call; in the cases that call androidInjector(), that call
     * has already run by then. Fields set before a later call throws stay set, since nothing is
     * rolled back.
     */
    @Override
    public final void injectMembers(Object object) {
        AppComponent appComponent = this.container;
        switch (this.caseIndex) {
            case 0: {
                AboutUsActivity aboutUsActivity = (AboutUsActivity) object;
                // Provider-backed values come from get() on the provider fields.
                // loginSessionRepository() is called twice here, once for trackerSessionInfo and
                // once for loginSessionRepository, and whether both fields get the same instance
                // depends on that method.
                aboutUsActivity.appConfig = appComponent.accessMappingManagerProvider.get();
                aboutUsActivity.trackerSessionInfo = appComponent.loginSessionRepository();
                aboutUsActivity.analyticsFactory = appComponent.errorTrackerControllerProvider.get();
                aboutUsActivity.navigator = appComponent.moEngageFileManager();
                // permissionHelper is filled from permissionRequesterProvider, the same provider
                // that supplies notificationPermissionController in case 5.
                aboutUsActivity.permissionHelper = appComponent.permissionRequesterProvider.get();
                aboutUsActivity.sessionStore = appComponent.configRepository();
                aboutUsActivity.authProvider = appComponent.authenticationControllerProvider.get();
                aboutUsActivity.loginSessionRepository = appComponent.loginSessionRepository();
                // preferenceStore takes getEnvironmentSettings(), which case 3 also uses for
                // environmentSettingsRepository.
                aboutUsActivity.preferenceStore = appComponent.getEnvironmentSettings();
                return;
            }
            case 1: {
                ((AutoCancelOrderNotificationChannelWorker) object).pushNotificationController = AppComponent.createPushNotificationController(appComponent);
                return;
            }
            case 2: {
                ChooseBroadcastMessageSheet chooseBroadcastMessageSheet = (ChooseBroadcastMessageSheet) object;
                // Cases 2, 3, 8 to 12 and 16 call androidInjector() on the component before
                // reading any provider.
                appComponent.androidInjector();
                AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
                chooseBroadcastMessageSheet.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                chooseBroadcastMessageSheet.authenticationController = appComponent.authenticationControllerProvider.get();
                // The target field is named _gson here, while case 3 writes to a field named gson.
                chooseBroadcastMessageSheet._gson = appComponent.gsonProvider.get();
                return;
            }
            case 3: {
                DashboardNativeContentBottomSheetFragment dashboardNativeContentBottomSheetFragment = (DashboardNativeContentBottomSheetFragment) object;
                appComponent.androidInjector();
                dashboardNativeContentBottomSheetFragment.getClass();
                // Besides the three base fields, this fragment also receives gson and the
                // environment settings.
                dashboardNativeContentBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                dashboardNativeContentBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                dashboardNativeContentBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                dashboardNativeContentBottomSheetFragment.gson = appComponent.gsonProvider.get();
                dashboardNativeContentBottomSheetFragment.environmentSettingsRepository = appComponent.getEnvironmentSettings();
                return;
            }
            case 4: {
                GeneralErrorMessageActivity generalErrorMessageActivity = (GeneralErrorMessageActivity) object;
                // Here appConfig receives loginSessionRepository(), not the access mapping manager
                // that appConfig gets in case 0.
                generalErrorMessageActivity.appConfig = appComponent.loginSessionRepository();
                generalErrorMessageActivity.tracker = appComponent.errorTrackerControllerProvider.get();
                generalErrorMessageActivity.authGateway = appComponent.authenticationControllerProvider.get();
                // The session repository comes from a static create helper that is given the whole
                // component.
                generalErrorMessageActivity.appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
                return;
            }
            case 5: {
                ImageEditorSingleImageActivity imageEditorSingleImageActivity = (ImageEditorSingleImageActivity) object;
                imageEditorSingleImageActivity.accessRepository = appComponent.accessMappingManagerProvider.get();
                imageEditorSingleImageActivity.loginSessionRepository = appComponent.loginSessionRepository();
                imageEditorSingleImageActivity.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                imageEditorSingleImageActivity.notificationPermissionController = appComponent.permissionRequesterProvider.get();
                imageEditorSingleImageActivity.authenticationController = appComponent.authenticationControllerProvider.get();
                // This activity needs no androidInjector() call and takes eight values, including
                // the page-load tracker and the language preference.
                imageEditorSingleImageActivity.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                imageEditorSingleImageActivity.fileRepository = appComponent.moEngageFileManager();
                imageEditorSingleImageActivity.languagePreferenceRepository = appComponent.languagePreferenceRepository();
                return;
            }
            case 6: {
                LogPullerConfigWorker logPullerConfigWorker = (LogPullerConfigWorker) object;
                // Cases 6, 13, 18 and the default share one shape: remoteConfigRepository and
                // workEnqueuer first, then one config-specific repository.
                logPullerConfigWorker.remoteConfigRepository = appComponent.remoteConfigRepository();
                logPullerConfigWorker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                logPullerConfigWorker.logPullerConfigRepository = AppComponent.createLogPullerConfigRepository(appComponent);
                return;
            }
            case 7: {
                NotificationSoundRepeaterWorker notificationSoundRepeaterWorker = (NotificationSoundRepeaterWorker) object;
                // soundRepository and, further down, the configRepository handed to the sound
                // player both come from pushNotificationRepository(), in two separate calls.
                notificationSoundRepeaterWorker.notificationRepo = AppComponent.createNotificationRepo(appComponent);
                notificationSoundRepeaterWorker.soundRepository = appComponent.pushNotificationRepository();
                notificationSoundRepeaterWorker.notificationPreferences = appComponent.moEngageFileManager();
                // These two calls and the context check below do not store their results;
                // they run before the sound player is built.
                appComponent.loginSessionRepository();
                appComponent.languagePreferenceRepository();
                // The context is read once, checked for null (dagger's provides check) and passed to
                // the sound player factory.
                Context context = appComponent.contextHolder.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                MoEngageFileManager moEngageFileManager = appComponent.moEngageFileManager();
                ConfigRepository configRepository = appComponent.pushNotificationRepository();
                // The sound player is built from its own moEngageFileManager and configRepository
                // calls, separate from the ones assigned to the fields above: the two-hour delivery
                // notification factory (type 1), as ChatHelper.provideTypedNotificationFactory builds it.
                notificationSoundRepeaterWorker.soundPlayer = new app.notification.factory.TypedNotificationFactory(context, moEngageFileManager, configRepository, 1);
                return;
            }
            case 8: {
                // The variable is typed as BaseBottomSheetFragment, but the cast still requires an
                // SelriTorBottomSheetFragment.
                BaseBottomSheetFragment baseBottomSheetFragment = (SelriTorBottomSheetFragment) object;
                appComponent.androidInjector();
                baseBottomSheetFragment.getClass();
                baseBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                baseBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                baseBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                return;
            }
            case 9: {
                ProductActiveActionBottomSheetFragment productActiveActionBottomSheetFragment = (ProductActiveActionBottomSheetFragment) object;
                appComponent.androidInjector();
                productActiveActionBottomSheetFragment.getClass();
                productActiveActionBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                productActiveActionBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                productActiveActionBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                // This fragment gets two values beyond the base three: the feature flag repository
                // and the login session.
                productActiveActionBottomSheetFragment.featureFlagRepository = appComponent.featureFlagRepository();
                productActiveActionBottomSheetFragment.loginSessionRepository = appComponent.loginSessionRepository();
                return;
            }
            case 10: {
                ProductAddBottomSheetFragment productAddBottomSheetFragment = (ProductAddBottomSheetFragment) object;
                appComponent.androidInjector();
                productAddBottomSheetFragment.getClass();
                productAddBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                productAddBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                productAddBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                // loginSessionRepository is the only field assigned here beyond the base three.
                productAddBottomSheetFragment.loginSessionRepository = appComponent.loginSessionRepository();
                appComponent.featureFlagRepository();
                return;
            }
            case 11: {
                // Cases 8, 11, 12 and 16 are identical apart from the cast. Through the
                // BaseBottomSheetFragment variable they set only accessRepository,
                // errorTrackerController and authenticationController.
                BaseBottomSheetFragment baseBottomSheetFragment = (ProductKeywordRestrictionBottomSheet) object;
                appComponent.androidInjector();
                baseBottomSheetFragment.getClass();
                baseBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                baseBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                baseBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                return;
            }
            case 12: {
                BaseBottomSheetFragment baseBottomSheetFragment = (ProductSizeExampleSheet) object;
                appComponent.androidInjector();
                baseBottomSheetFragment.getClass();
                baseBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                baseBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                baseBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                return;
            }
            case 13: {
                PushNotificationConfigWorker pushNotificationConfigWorker = (PushNotificationConfigWorker) object;
                pushNotificationConfigWorker.remoteConfigRepository = appComponent.remoteConfigRepository();
                pushNotificationConfigWorker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // The provider's result is cast to RemoteConfigStore, so a provider yielding
                // another type throws ClassCastException here, after two fields are already set.
                RemoteConfigStore remoteConfigStore = (RemoteConfigStore) appComponent.remoteConfigStoreProvider.get();
                // The push notification settings (RemoteConfigUpdater.applyNotificationSettings casts its source to them).
                ConfigRepository configRepository = appComponent.pushNotificationRepository();
                Gson gson = appComponent.gsonProvider.get();
                // A new RemoteConfigUpdater is built on each injection from the store, the
                // notification settings and the Gson instance, in that argument order.
                pushNotificationConfigWorker.pushNotificationConfigRepository = new RemoteConfigUpdater(remoteConfigStore, configRepository, gson);
                return;
            }
            case 14: {
                SaveProductDraftWorker saveProductDraftWorker = (SaveProductDraftWorker) object;
                Gson gson = appComponent.gsonProvider.get();
                saveProductDraftWorker.getClass();
                // Only two fields are set: the product draft repository and the login session.
                saveProductDraftWorker.productDraftRepository = appComponent.getProductDraftRepository();
                saveProductDraftWorker.loginSessionRepository = appComponent.loginSessionRepository();
                return;
            }
            case 15: {
                ProductCallbacks productCallbacks = (ProductCallbacks) object;
                // ProductCallbacks gets no access repository and no androidInjector() call; it
                // takes error tracking, authentication, page-load tracking and URL config values.
                productCallbacks.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                productCallbacks.authenticationController = appComponent.authenticationControllerProvider.get();
                productCallbacks.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                productCallbacks.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository();
                return;
            }
            case 16: {
                BaseBottomSheetFragment baseBottomSheetFragment = (StyleHeadingBottomSheetDialogFragment) object;
                appComponent.androidInjector();
                baseBottomSheetFragment.getClass();
                baseBottomSheetFragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                baseBottomSheetFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                baseBottomSheetFragment.authenticationController = appComponent.authenticationControllerProvider.get();
                return;
            }
            case 17: {
                // The worker acknowledges the package through the field it reads, orderNotificationRepository.
                ((TwoHDNotificationStopperWorker) object).orderNotificationRepository = new ShippingLabelRepository(appComponent.orderExternalApi());
                return;
            }
            case 18: {
                VersionConfigWorker versionConfigWorker = (VersionConfigWorker) object;
                versionConfigWorker.remoteConfigRepository = appComponent.remoteConfigRepository();
                // workEnqueuer comes from the same provider in every config worker case, so each
                // worker receives whatever that provider's get() returns at injection time.
                versionConfigWorker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                versionConfigWorker.applicationSetupController = appComponent.appConfigManagerProvider.get();
                // A new EnvironmentPrefs is created for each worker; it does not come from
                // the component.
                versionConfigWorker.environmentSharedPreferences = new EnvironmentPrefs();
                // The store is cast from the provider result as in case 13, then wrapped together
                // with Gson in a new VersionNotesHandler.
                RemoteConfigStore remoteConfigStore = (RemoteConfigStore) appComponent.remoteConfigStoreProvider.get();
                Gson gson = appComponent.gsonProvider.get();
                versionConfigWorker.versionNotesRepository = new VersionNotesHandler(remoteConfigStore, gson);
                return;
            }
            default: {
                // Reached by 19, the index ProviderFactory2 passes, and by every other value
                // without a case. Any object that is not a WebViewPageLoadTrackerConfigWorker
                // throws ClassCastException here.
                WebViewPageLoadTrackerConfigWorker webViewPageLoadTrackerConfigWorker = (WebViewPageLoadTrackerConfigWorker) object;
                webViewPageLoadTrackerConfigWorker.remoteConfigRepository = appComponent.remoteConfigRepository();
                webViewPageLoadTrackerConfigWorker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // The config repository comes from a static create helper, like the log puller
                // repository in case 6.
                webViewPageLoadTrackerConfigWorker.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(appComponent);
                return;
            }
        }
    }
}
