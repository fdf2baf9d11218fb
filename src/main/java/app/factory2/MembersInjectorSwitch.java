/*
 * Fills the injectable fields of activities, bottom sheets, workers and broadcast receivers from
 * one application component. A MembersInjectorSwitch is bound to one selector when it is built,
 * and each injectMembers call casts the target to the type that selector stands for. It then
 * assigns that type's fields from the component's providers, getters and static factory methods.
 * Nothing is cached here: every call asks the component again, so injecting the same target twice
 * reads every dependency twice. The object passed in must be of the selector's type.
 */
package app.factory2;

import analytics.AccessMappingManager;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import android.content.Context;
import app.binding.LayoutBinding;
import app.core.MoEngageFileManager;
import order.alarm.OrderAutoCancelAlarm;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig3.RemoteConfigStore;
import app.ui3.AddPickupPointBottomSheetFragment;
import injection.MembersInjector;
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment;
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;
import com.midarix.blibli.mta.garnemex.view.TestSfsActivity;
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity;
import com.midarix.blibli.mta.root.core.startup.config.remote.ContactInfoConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.FbbConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigDirectReturnToSellerWorker;
import com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker;
import com.midarix.blibli.mta.shared.notification.worker.GeneralNotificationChannelWorker;
import com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver;
import com.midarix.blibli.mta.shared.sms.broadcastreceiver.SmsRetrieverBroadcastReceiver;
import com.google.gson.Gson;
import product.list.bottomsheet.ProductFilterOrDeleteOptionBottomSheetFragment;
import product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment;
import product.list.bottomsheet.ProductSuspendedActionBottomSheetFragment;
import cylaria.ProfileCallbacks;
import remoteconfig.StoreInfoConfigRepository;

/**
 * One instance stands for one target type: the selector picks the branch that every later
 * injectMembers call runs, and the component supplies all values.
 */
public final class MembersInjectorSwitch implements MembersInjector {
    /**
     * Fixed at construction; values 0 to 17 have a branch, and any other value makes injectMembers
     * throw.
     */
    public final int selector;
    /**
     * Source of every injected value; each branch reads from it again on every call.
     */
    public final AppComponent component;

    /**
     * Neither argument is checked here, so an unknown selector is only reported when injectMembers
     * is first called.
     */
    public MembersInjectorSwitch(AppComponent appComponent, int i) {
        this.selector = i;
        this.component = appComponent;
    }

    /**
     * The cast comes before any assignment, so a target of the wrong class fails with
     * ClassCastException and is left untouched. Within a branch the fields are set one after
     * another, so a provider that throws midway leaves the earlier fields set and the later ones
     * unchanged.
     */
    @Override
    public final void injectMembers(Object target) {
        // Each selector value injects the members of one target type
        switch (selector) {
            // Sets the same three fields as selector 1, in the same order, plus
            // urlRemoteConfigRepository, which only this branch fills.
            case 0: {
                AddPickupPointBottomSheetFragment fragment = (AddPickupPointBottomSheetFragment) target;
                AppComponent appComponent = component;
                // screenTracker receives the app preferences object from getAppPreferences();
                // selectors 0 and 1 wire it the same way.
                fragment.screenTracker = appComponent.getAppPreferences();
                AccessMappingManager accessMappingManager = appComponent.accessMappingManager.get();
                fragment.errorTrackerController = appComponent.errorTrackerController.get();
                fragment.authenticationController = appComponent.authenticationController.get();
                fragment.urlRemoteConfigRepository = appComponent.getUrlConfigProvider();

                return;
            }
            // Selector 1 takes the call-customer tutorial sheet (ActivitySwitchProvider case 15), but it only fills the
            // fields declared on BaseDialogFragment.
            case 1: {
                BaseDialogFragment fragment2 = (app.order.callcustomer.CallCustomerTutorialBottomSheet) target;
                AppComponent appComponent = component;
                fragment2.screenTracker = appComponent.getAppPreferences();
                AccessMappingManager accessMappingManager = appComponent.accessMappingManager.get();
                fragment2.errorTrackerController = appComponent.errorTrackerController.get();
                fragment2.authenticationController = appComponent.authenticationController.get();

                return;
            }
            // Selectors 2, 3, 6, 13 and 17 all start with the remote config repository and the
            // work enqueuer; for 2, 3, 6 and 13 only the third, per-worker repository differs.
            case 2: {
                ContactInfoConfigWorker worker = (ContactInfoConfigWorker) target;
                worker.remoteConfigRepository = component.remoteConfigRepository();
                worker.workEnqueuer = component.workEnqueuer.get();
                // This repository comes from a component getter, while selectors 6 and 13 get
                // theirs from static AppComponent factories that take the component.
                worker.contactInfoConfigRepository = component.getContactInfoConfigRepository();
                return;
            }
            case 3: {
                FbbConfigWorker worker2 = (FbbConfigWorker) target;
                AppComponent appComponent2 = component;
                worker2.remoteConfigRepository = appComponent2.remoteConfigRepository();
                worker2.workEnqueuer = appComponent2.workEnqueuer.get();
                // A new StoreInfoConfigRepository (the fbb config, over its preferences) is built on each
                // injection from the shared remote config store and Gson, so repository instances are not
                // shared between workers.
                worker2.fbbConfigRepository = new StoreInfoConfigRepository((RemoteConfigStore) appComponent2.remoteConfigStore.get(), new app.config2.FbbPreferences(), appComponent2.gson.get());
                return;
            }
            // The receiver-free worker case: its single field comes from a static factory that
            // receives the component, and whether that factory returns a new controller each time
            // is up to the factory.
            case 4:
                ((GeneralNotificationChannelWorker) target).pushNotificationController = AppComponent.createPushNotificationController(component);
                return;
            // Sets the seven fields that selectors 10 and 16 also set, in the same order, then two
            // of its own: a tutorial repository from a static factory and the feature flag
            // repository.
            case 5: {
                ImagePickerGalleryActivity activity = (ImagePickerGalleryActivity) target;
                AppComponent appComponent3 = component;
                activity.accessRepository = appComponent3.accessMappingManager.get();
                activity.loginSessionRepository = appComponent3.getSessionManager();
                activity.errorTrackerController = appComponent3.errorTrackerController.get();
                activity.notificationPermissionController = appComponent3.permissionRequester.get();
                activity.authenticationController = appComponent3.authenticationController.get();
                activity.pageLoadPerformanceTrackerController = appComponent3.pageLoadPerformanceTrackerController.get();
                activity.fileRepository = appComponent3.getMoEngageFileManager();
                appComponent3.getEnvironmentSettings();
                activity.appTutorialRepository = AppComponent.createAppTutorialRepository(appComponent3);
                activity.featureFlagRepository = appComponent3.getFeatureFlagRepository();

                return;
            }
            case 6: {
                // The more-menu repository is built by AppComponent.createFeatureRepository, which
                // is handed the component itself.
                MoreMenuConfigWorker worker3 = (MoreMenuConfigWorker) target;
                AppComponent appComponent = component;
                worker3.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker3.workEnqueuer = appComponent.workEnqueuer.get();
                worker3.moreMenuConfigRepository = AppComponent.createFeatureRepository(appComponent);
                return;
            }
            case 7: {
                // The receiver has one field, filled by the static createOrderAutoCancelAlarm
                // factory on every injection call.
                OrderAutoCancelReminderBroadcastReceiver receiver = (OrderAutoCancelReminderBroadcastReceiver) target;
                receiver.orderAutoCancelReminderController = AppComponent.createOrderAutoCancelAlarm(component);
                return;
            }
            // Selectors 8, 9, 11 and 12 run the same code and differ only in the cast, which
            // rejects a sheet of the wrong class. Each one sets accessRepository,
            // errorTrackerController and authenticationController from the component, in that
            // order.
            case 8: {
                BaseBottomSheetFragment fragment8 = (app.product.ui.PreOrderAvailabilityBottomSheet) target;
                AppComponent appComponent8 = component;
                appComponent8.getAppPreferences();
                fragment8.getClass();
                fragment8.accessRepository = appComponent8.accessMappingManager.get();
                fragment8.errorTrackerController = appComponent8.errorTrackerController.get();
                fragment8.authenticationController = appComponent8.authenticationController.get();

                return;
            }
            case 9: {
                BaseBottomSheetFragment fragment9 = (ProductFilterOrDeleteOptionBottomSheetFragment) target;
                AppComponent appComponent9 = component;
                appComponent9.getAppPreferences();
                fragment9.getClass();
                fragment9.accessRepository = appComponent9.accessMappingManager.get();
                fragment9.errorTrackerController = appComponent9.errorTrackerController.get();
                fragment9.authenticationController = appComponent9.authenticationController.get();
                return;
            }
            case 10: {
                // Same seven fields as selector 5. The view model factory is a member of
                // SyviLiaSearchActivity itself, so target is cast a second time after the
                // base-typed local has been filled.
                BaseMtaActivity activity10 = (SyviLiaSearchActivity) target;
                AppComponent appComponent10 = component;
                activity10.accessRepository = appComponent10.accessMappingManager.get();
                activity10.loginSessionRepository = appComponent10.getSessionManager();
                activity10.errorTrackerController = appComponent10.errorTrackerController.get();
                activity10.notificationPermissionController = appComponent10.permissionRequester.get();
                activity10.authenticationController = appComponent10.authenticationController.get();
                activity10.pageLoadPerformanceTrackerController = appComponent10.pageLoadPerformanceTrackerController.get();
                activity10.fileRepository = appComponent10.getMoEngageFileManager();
                ((SyviLiaSearchActivity) target).viewModelFactory = appComponent10.viewModelFactory();

                return;
            }
            case 11: {
                BaseBottomSheetFragment fragment11 = (ProductNeedRevisionActionBottomSheetFragment) target;
                AppComponent appComponent11 = component;
                appComponent11.getAppPreferences();
                fragment11.getClass();
                fragment11.accessRepository = appComponent11.accessMappingManager.get();
                fragment11.errorTrackerController = appComponent11.errorTrackerController.get();
                fragment11.authenticationController = appComponent11.authenticationController.get();

                return;
            }
            case 12: {
                BaseBottomSheetFragment fragment12 = (ProductSuspendedActionBottomSheetFragment) target;
                AppComponent appComponent12 = component;
                appComponent12.getAppPreferences();
                fragment12.getClass();
                fragment12.accessRepository = appComponent12.accessMappingManager.get();
                fragment12.errorTrackerController = appComponent12.errorTrackerController.get();
                fragment12.authenticationController = appComponent12.authenticationController.get();

                return;
            }
            case 13: {
                // The return config worker gets its repository from the static
                // createReturnConfigRepository factory.
                ReturnConfigDirectReturnToSellerWorker worker4 = (ReturnConfigDirectReturnToSellerWorker) target;
                AppComponent appComponent4 = component;
                worker4.remoteConfigRepository = appComponent4.remoteConfigRepository();
                worker4.workEnqueuer = appComponent4.workEnqueuer.get();
                worker4.returnConfigRepository = AppComponent.createReturnConfigRepository(appComponent4);
                return;
            }
            // Selector 14 builds a fresh LayoutBinding for each target. The application context is
            // checked for null before the binding is created.
            case 14: {
                ProfileCallbacks activity14 = (ProfileCallbacks) target;
                AppComponent appComponent14 = component;
                activity14.errorTrackerController = appComponent14.errorTrackerController.get();
                activity14.authenticationController = appComponent14.authenticationController.get();
                activity14.pageLoadPerformanceTrackerController = appComponent14.pageLoadPerformanceTrackerController.get();
                activity14.urlRemoteConfigRepository = appComponent14.getUrlConfigProvider();
                appComponent14.getSessionManager();
                activity14.appRepository = appComponent14.getAppPreferences();
                // The context is read straight from contextHolder's field. If it is null, the
                // precondition below throws NullPointerException after five fields have already
                // been assigned, and the activity is left partly injected.
                Context context = appComponent14.contextHolder.context;
                // The check runs on every injection of this target, not once per process.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                // Session, URL, file and config values are fetched again into locals.
                // LayoutBinding takes them positionally as context, URL provider, session, file
                // manager, config, which is not the order in which they are fetched.
                SessionPreferences sessionPreferences = appComponent14.getSessionManager();
                UrlConfigProvider urlConfigProvider = appComponent14.getUrlConfigProvider();
                MoEngageFileManager moEngageFileManager = appComponent14.getMoEngageFileManager();
                ConfigRepository configRepository = appComponent14.getConfigRepository();
                activity14.cylaRiaNotificationFactory = new LayoutBinding(context, urlConfigProvider, sessionPreferences, moEngageFileManager, configRepository);

                return;
            }
            case 15: {
                SmsRetrieverBroadcastReceiver receiver2 = (SmsRetrieverBroadcastReceiver) target;
                // The receiver's callback is whatever the component's smsRepository provider
                // returns.
                receiver2.callback = component.smsRepository.get();
                return;
            }
            case 16: {
                // Same seven leading fields as selectors 5 and 10, in the same order.
                TestSfsActivity activity16 = (TestSfsActivity) target;
                AppComponent appComponent16 = component;
                activity16.accessRepository = appComponent16.accessMappingManager.get();
                activity16.loginSessionRepository = appComponent16.getSessionManager();
                activity16.errorTrackerController = appComponent16.errorTrackerController.get();
                activity16.notificationPermissionController = appComponent16.permissionRequester.get();
                activity16.authenticationController = appComponent16.authenticationController.get();
                activity16.pageLoadPerformanceTrackerController = appComponent16.pageLoadPerformanceTrackerController.get();
                activity16.fileRepository = appComponent16.getMoEngageFileManager();
                // The screen's own injected member: the mobile SFS config section (it keeps no tutorial repository).
                activity16.sfsMobileConfigRepository = appComponent16.mobileSfsConfigSectionProvider.get();

                return;
            }
            case 17: {
                // Adds three dependencies after the shared pair: a file repository, a push
                // notification repository and the asset API, stored as staticSrcService.
                TwoHourDeliverySoundDownloaderWorker worker5 = (TwoHourDeliverySoundDownloaderWorker) target;
                AppComponent appComponent17 = component;
                worker5.remoteConfigRepository = appComponent17.remoteConfigRepository();
                worker5.workEnqueuer = appComponent17.workEnqueuer.get();
                worker5.fileRepository = appComponent17.fileRepository();
                worker5.pushNotificationRepository = appComponent17.pushNotificationRepository();
                worker5.staticSrcService = appComponent17.getAssetApi();
                return;
            }
            // Any selector other than 0 to 17 (the popup dialog's branch, a class declared nowhere built only for
            // AppSwitchProvider's voucher panel, is in FactoryGlueUnbuilt.java).
            default:
                // The selector is boxed into the error, so a switch built with 18 throws
                // AssertionError(18) without touching the target.
                throw new AssertionError(selector);
        }
    }
}
