/*
 * Fills the injected fields of one of several target types (fragments, activities, bottom sheets
 * and config workers), choosing the target by a case number fixed at construction. Each instance
 * holds the shared component and its case. injectMembers casts the object to that case's type and
 * copies values from the component's providers, getters and static helpers into the object's
 * fields. One injector serves a single target type, so a caller needs one instance per type, built
 * with the matching case number.
 */
package app.factory2;

import analytics.AccessMappingManager;
import android.content.Context;
import announcement.survey.view.AnnouncementFragment;
import app.order.pickup.CentralizedOrderFragment;
import com.midarix.blibli.mta.base.root.core.base.BaseActivity;
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment;
import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker;
import com.midarix.blibli.mta.order.list.view.FilterOrderActivity;
import com.midarix.blibli.mta.root.core.startup.config.PromoCalendarSyncConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ImageConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.OrderConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnRejectImageGuidelineConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.CylaRiaRemoteConfigWorker;
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity;
import com.google.gson.Gson;
import app.dashboard.infosheet.DashboardInfoBottomSheetFragment;
import app.di3.DataModule;
import injection.MembersInjector;
import navigation.Navigator;
import app.product.ui.BrandInfoBottomSheet;
import app.product.ui.ProductScoreCriteriaSheet;
import app.product.ui.PriceAndStockInfoBottomSheet;
import app.productlist.ProductInactiveFragment;
import app.remoteconfig3.RemoteConfigStore;
import announcement.AnnouncementDialogPresenter;
import app.storeinfo.ui.StoreInfoFragment;
import ui.timepicker.TimePickerBottomSheetFragment;
import core.util.MiscHelpers;

/**
 * Its only state is two final fields, so one instance can be reused for any number of targets of
 * its case.
 */
public final class SwitchMembersInjector implements MembersInjector {
    // Selects which target type this injector fills in.
    public final int caseKind;
    /**
     * Every case copies this reference into a local named appComponent, which is the same object.
     */
    public final AppComponent component;

    /**
     * The arguments come in the order component, then case number. The listed cases are 0 to 4 and
     * 7 to 17.
     */
    public SwitchMembersInjector(AppComponent component, int caseKind) {
        this.caseKind = caseKind;
        this.component = component;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Each case casts before writing anything, so an object of the wrong type throws
        // ClassCastException before any field is set. A null object passes the cast and then fails
        // with NullPointerException on the first write. Every branch ends in break, so only one
        // branch runs per call.
        switch (caseKind) {
            case 0: {
                // Cases 0, 1, 10 and 15 all begin with the same three writes in the same order:
                // error tracker, authentication, and page load tracker. Here the environment
                // settings then come from a plain component method, not a provider.
                AnnouncementFragment fragment = (AnnouncementFragment) instance;
                AppComponent appComponent = component;
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                fragment.environmentSettingsRepository = appComponent.environmentSettingsRepository();
                break;
            }
            case 1: {
                CentralizedOrderFragment fragment = (CentralizedOrderFragment) instance;
                AppComponent appComponent = component;
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                fragment.accessRepository = appComponent.accessMappingManagerProvider.get();
                // The tutorial repository comes from a static AppComponent helper that takes the
                // component as its argument. Case 2's ticker config and case 13's guideline config
                // are built the same way.
                fragment.appTutorialRepository = AppComponent.createAppTutorialRepository(appComponent);
                fragment.loginSessionRepository = appComponent.getSessionManager();
                fragment.featureRepository = appComponent.getFeatureFlagRepository();
                fragment.navigator = appComponent.getNavigator();
                // The order screens' tracker (the fragment's one injected field left; it has no dependencies).
                fragment.orderTracker = new app.tracking.OrderTracker();
                break;
            }
            case 2: {
                DashboardInfoBottomSheetFragment fragment = (DashboardInfoBottomSheetFragment) instance;
                AppComponent appComponent = component;
                // This sheet takes the screen tracker first and then the error tracker and
                // authentication. The language preference and session fields are written after the
                // ticker config.
                fragment.screenTracker = appComponent.getScreenTracker();
                AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.dashboardInfoTickerConfigRepository = AppComponent.dashboardInfoTickerConfigRepository(appComponent);
                fragment.languagePreferenceRepository = appComponent.getLanguagePreferenceRepository();
                fragment.loginSessionRepository = appComponent.getSessionManager();
                break;
            }
            case 3: {
                // Case 3 and the default branch set the same seven fields in the same order:
                // access, session, error tracker, permission requester, authentication, page load
                // tracker and page state. Case 3 then adds the language repository.
                FilterOrderActivity activity = (FilterOrderActivity) instance;
                AppComponent appComponent = component;
                activity.accessRepository = appComponent.accessMappingManagerProvider.get();
                activity.loginSessionRepository = appComponent.getSessionManager();
                activity.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                activity.notificationPermissionController = appComponent.permissionRequesterProvider.get();
                activity.authenticationController = appComponent.authenticationControllerProvider.get();
                activity.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                // The field named fileRepository receives the component's getPageState result. The
                // default branch does the same.
                activity.fileRepository = appComponent.getPageState();
                activity.languageRepository = appComponent.getLanguagePreferenceRepository();
                break;
            }
            case 4: {
                // The config worker cases 4, 7, 12, 13 and 14 follow one pattern: the remote
                // config repository, then a work enqueuer from its provider, then one repository
                // specific to that worker.
                ImageConfigWorker worker = (ImageConfigWorker) instance;
                AppComponent appComponent = component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                worker.imageConfigRepository = appComponent.getImageConfigRepository();
                break;
            }
            // Follows the case 4 pattern, with the order config repository as the worker-specific
            // value.
            case 7: {
                OrderConfigWorker worker = (OrderConfigWorker) instance;
                AppComponent appComponent = component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                worker.orderConfigRepository = appComponent.getOrderConfigRepository();
                break;
            }
            case 8: {
                // The cast requires a PriceAndStockInfoBottomSheet (the variable is named
                // bottomSheet and typed as its BaseBottomSheetFragment).
                com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment bottomSheet = (PriceAndStockInfoBottomSheet) instance;
                AppComponent appComponent = component;
                appComponent.getScreenTracker();
                // Cases 8, 9 and 11 are identical except for the cast target. Each writes access,
                // error tracker and authentication through the base bottom-sheet type, so only the
                // cast decides which sheet class is accepted.
                bottomSheet.accessRepository = appComponent.accessMappingManagerProvider.get();
                bottomSheet.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                bottomSheet.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 9: {
                com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment bottomSheet = (BrandInfoBottomSheet) instance;
                AppComponent appComponent = component;
                appComponent.getScreenTracker();
                bottomSheet.accessRepository = appComponent.accessMappingManagerProvider.get();
                bottomSheet.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                bottomSheet.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 10: {
                ProductInactiveFragment fragment = (ProductInactiveFragment) instance;
                AppComponent appComponent = component;
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                // This value goes through the setter setAnalyticsRepository instead of a direct
                // field write, and what the setter receives is the language preference repository.
                // Anything that setter does runs during injection.
                fragment.setAnalyticsRepository(appComponent.getLanguagePreferenceRepository());
                fragment.loginSessionRepository = appComponent.getSessionManager();
                break;
            }
            case 11: {
                com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment bottomSheet = (ProductScoreCriteriaSheet) instance;
                AppComponent appComponent = component;
                appComponent.getScreenTracker();
                bottomSheet.accessRepository = appComponent.accessMappingManagerProvider.get();
                bottomSheet.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                bottomSheet.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 12: {
                PromoCalendarSyncConfigWorker worker = (PromoCalendarSyncConfigWorker) instance;
                AppComponent appComponent = component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                worker.promoCalendarSyncConfigRepository = appComponent.getPromoCalendarSyncConfigRepository();
                break;
            }
            case 13: {
                ReturnRejectImageGuidelineConfigWorker worker = (ReturnRejectImageGuidelineConfigWorker) instance;
                AppComponent appComponent = component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // The worker's guideline config field receives the result of the static
                // createAltProductDataSource helper, called with the component.
                worker.returnRejectImageGuidelineConfigRepository = AppComponent.createAltProductDataSource(appComponent);
                break;
            }
            case 14: {
                CylaRiaRemoteConfigWorker worker = (CylaRiaRemoteConfigWorker) instance;
                AppComponent appComponent = component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                worker.cylaRiaRemoteConfigRepository = appComponent.getCylaRiaRemoteConfigRepository();
                break;
            }
            case 15: {
                StoreInfoFragment fragment = (StoreInfoFragment) instance;
                AppComponent appComponent = component;
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                // Unlike cases 0, 1 and 10, this fragment also receives the session before its two
                // config values.
                fragment.loginSessionRepository = appComponent.getSessionManager();
                // The fragment reads its URL config as urlConfigProvider and its store info config as
                // storeInfoConfigRepository.
                fragment.urlConfigProvider = appComponent.getUrlConfigProvider();
                // A new remote config repository is built on every inject call from the module,
                // Gson, the store and fresh store info preferences (DataModule.provideConfigService). It is not shared between fragments.
                fragment.storeInfoConfigRepository = DataModule.provideRemoteConfigRepository(
                        appComponent.dataModule,
                        appComponent.gsonProvider.get(),
                        (RemoteConfigStore) appComponent.remoteConfigStoreProvider.get(),
                        DataModule.provideConfigService(appComponent.dataModule)
                );
                break;
            }
            case 16: {
                // The cast accepts only a TimePickerBottomSheetFragment, but the variable is typed
                // BaseDialogFragment, so the writes go through that base type's fields.
                BaseDialogFragment dialog = (TimePickerBottomSheetFragment) instance;
                AppComponent appComponent = component;
                dialog.screenTracker = appComponent.getScreenTracker();
                AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
                dialog.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                dialog.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 17: {
                UpdateSessionWorker worker = (UpdateSessionWorker) instance;
                AppComponent appComponent = component;
                // Case 17 uses providers that no other case reads: the seller session controller,
                // the activity holder and the authorization controller. The field names differ
                // from their sources (updateSessionUseCase, sessionTracker, and appRepository,
                // which takes the screen tracker), so match each field by its assignment, not by
                // its name.
                worker.updateSessionUseCase = appComponent.sellerSessionControllerProvider.get();
                worker.appRepository = appComponent.getScreenTracker();
                worker.loginSessionRepository = appComponent.getSessionManager();
                worker.sessionTracker = appComponent.activityHolderProvider.get();
                worker.authorizationController = appComponent.authorizationControllerProvider.get();
                break;
            }
            default: {
                // Reached for every case number not listed above, such as 5, 6, 18 or a negative
                // value. Such an injector therefore accepts only a WebViewActivity and throws
                // ClassCastException for any other object.
                WebViewActivity activity = (WebViewActivity) instance;
                AppComponent appComponent = component;
                activity.accessRepository = appComponent.accessMappingManagerProvider.get();
                activity.loginSessionRepository = appComponent.getSessionManager();
                activity.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                activity.notificationPermissionController = appComponent.permissionRequesterProvider.get();
                activity.authenticationController = appComponent.authenticationControllerProvider.get();
                activity.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                activity.fileRepository = appComponent.getPageState();
                // (WebViewActivity, as the tree holds it, has no announcement presenter or attribute binding:
                // those writes are in FactoryGlueUnbuilt.java)
                break;
            }
        }
    }
}
