/*
 * Fills the fields of objects that Android creates itself (workers, activities, bottom-sheet
 * fragments and broadcast receivers) from the application component. Each injector is fixed to one
 * id when constructed. injectMembers casts its argument to the class that id stands for and
 * assigns that class's fields from AppComponent providers, getters and static helper methods, for
 * ids 0 to 17. The config workers share a remote-config and enqueuer pair plus one repository
 * each, the two activity ids fill the same seven base fields, and the bottom sheets mix a screen
 * tracker, an access repository, an error tracker and an authentication controller. The injector
 * keeps only the id and the component, so every call asks the component again.
 */
package app.factory2;

import android.content.Context;

import injection.MembersInjector;

import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;

import com.midarix.blibli.mta.base.worker.SignOutUserWorker;

import com.midarix.blibli.mta.garnemex.view.GarneMexActivity;

import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment;

import com.midarix.blibli.mta.root.core.startup.config.remote.AddEditProductConfigWorker;

import com.midarix.blibli.mta.root.core.startup.config.remote.ConfigVersionWorker;

import com.midarix.blibli.mta.root.core.startup.config.remote.ImageGuideLineConfigWorker;

import com.midarix.blibli.mta.root.core.startup.config.remote.MobileSfsConfigWorker;

import com.midarix.blibli.mta.root.module.common.view.impl.GeneralFragmentPageActivity;

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver;

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver;

import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver;

import com.google.gson.Gson;



import app.product.ui.BasicTitleAndInputFieldWithButtonBottomSheetFragment;

import app.remoteconfig3.RemoteConfigStore;

import app.remoteconfig2.RemoteConfigUpdater;

import app.core.MoEngageFileManager;

import app.core.CylaRiaNotificationRepository;



import app.callback.BrandFormBinding;

import app.di3.DataModule;

import app.promotion.voucher.PickupPointBottomSheet;

import app.share.dialog.ShareBottomSheetDialogFragment;

import product.list.bottomsheet.ProductActiveTagInfoBottomSheetFragment;

import product.list.bottomsheet.ProductLimitReachMaxBottomSheetFragment;

import product.list.bottomsheet.ProductSubmitAppealBottomSheetFragment;

import dashboard.TakeSelfieBottomSheetFragment;


import analytics.ConfigRepository;

import analytics.CylaRiaRepository;

import analytics.SessionPreferences;

import analytics.ShippingLabelRepository;






/**
 * One instance serves one injector id; that id decides both the expected class of the injected
 * object and which of its fields are filled.
 */
public final class ComponentMembersInjector2 implements MembersInjector {
    /**
     * Set once in the constructor and never changed. Only 0 to 17 have branches; any other value
     * is accepted here but fails on the first injectMembers call.
     */
    public final int injectorId;
    public final AppComponent component;

    /**
     * Checks neither argument; a null component only fails with a NullPointerException when a
     * branch reads it.
     */
    public ComponentMembersInjector2(AppComponent component, int injectorId) {
        this.injectorId = injectorId;
        this.component = component;
    }

    /**
     * The argument must be an instance of the class tied to injectorId; for example, an injector
     * with id 2 expects a ConfigVersionWorker. Any other type fails the cast with a
     * ClassCastException before a field is written.
     */
    @Override public final void injectMembers(Object injectable) {
        switch (injectorId) {
            // The three config workers with ids 0, 2 and 5 share remoteConfigRepository and workEnqueuer and
            // differ only in the repository they receive; id 6 follows the same pattern.
            case 0: {
                AddEditProductConfigWorker worker = (AddEditProductConfigWorker) injectable;
                AppComponent appComponent = this.component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // Unlike ids 2, 5 and 6, this worker's repository comes straight from a component
                // getter, with no new object built here.
                worker.addEditProductConfigRepository = appComponent.getProductRepository();
                break;
            }
            case 1: {
                BasicTitleAndInputFieldWithButtonBottomSheetFragment fragment = (BasicTitleAndInputFieldWithButtonBottomSheetFragment) injectable;
                AppComponent appComponent = this.component;
                // the screen tracker is created but not kept
                appComponent.getScreenTracker();
                ((BaseBottomSheetFragment) fragment).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseBottomSheetFragment) fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseBottomSheetFragment) fragment).authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 2: {
                ConfigVersionWorker worker = (ConfigVersionWorker) injectable;
                AppComponent appComponent = this.component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // A new RemoteConfigUpdater is built for each injected worker over the remote
                // config store, the config helper and Gson. The store provider's result is cast to
                // RemoteConfigStore, so a provider yielding another type fails here with a
                // ClassCastException.
                worker.configVersionRepository = new RemoteConfigUpdater((RemoteConfigStore) appComponent.remoteConfigStoreProvider.get(), appComponent.getConfigHelper(), appComponent.gsonProvider.get());
                break;
            }
            case 3: {
                // Ids 3 and 4 fill the same seven BaseMtaActivity fields from the same sources, in
                // the same order; they differ only in the activity class that is cast to.
                GarneMexActivity activity = (GarneMexActivity) injectable;
                AppComponent appComponent = this.component;
                ((BaseMtaActivity) activity).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseMtaActivity) activity).loginSessionRepository = appComponent.getSessionManager();
                ((BaseMtaActivity) activity).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseMtaActivity) activity).notificationPermissionController = appComponent.permissionRequesterProvider.get();
                ((BaseMtaActivity) activity).authenticationController = appComponent.authenticationControllerProvider.get();
                ((BaseMtaActivity) activity).pageLoadPerformanceTrackerController = appComponent.pageLoadControllerProvider.get();
                ((BaseMtaActivity) activity).fileRepository = appComponent.getFileManager();
                break;
            }
            case 4: {
                GeneralFragmentPageActivity activity = (GeneralFragmentPageActivity) injectable;
                AppComponent appComponent = this.component;
                ((BaseMtaActivity) activity).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseMtaActivity) activity).loginSessionRepository = appComponent.getSessionManager();
                ((BaseMtaActivity) activity).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseMtaActivity) activity).notificationPermissionController = appComponent.permissionRequesterProvider.get();
                ((BaseMtaActivity) activity).authenticationController = appComponent.authenticationControllerProvider.get();
                ((BaseMtaActivity) activity).pageLoadPerformanceTrackerController = appComponent.pageLoadControllerProvider.get();
                ((BaseMtaActivity) activity).fileRepository = appComponent.getFileManager();
                break;
            }
            case 5: {
                ImageGuideLineConfigWorker worker = (ImageGuideLineConfigWorker) injectable;
                AppComponent appComponent = this.component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // The image guideline repository is built by DataModule from the remote config
                // store, a new ImageGuidelinesPreferences made per injection, and Gson.
                worker.imageGuideLineConfigRepository = DataModule.provideLocalRepository((RemoteConfigStore) appComponent.remoteConfigStoreProvider.get(), new app.config2.ImageGuidelinesPreferences(), appComponent.gsonProvider.get());
                break;
            }
            case 6: {
                MobileSfsConfigWorker worker = (MobileSfsConfigWorker) injectable;
                AppComponent appComponent = this.component;
                worker.remoteConfigRepository = appComponent.remoteConfigRepository();
                worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
                // The store repository comes from a static AppComponent helper that is given the
                // component, not from a provider field.
                worker.mobileSfsConfigRepository = AppComponent.createStoreRepository(appComponent);
                break;
            }
            case 7: {
                OpenNotificationBroadcastReceiver receiver = (OpenNotificationBroadcastReceiver) injectable;
                AppComponent appComponent = this.component;
                // The notification repository field takes the order DAO helper's result; id 17
                // fills its own notificationRepo the same way.
                receiver.notificationRepo = AppComponent.createOrderDao(appComponent);
                receiver.loginSessionRepository = appComponent.getSessionManager();
                receiver.cylaRiaNotificationRepository = appComponent.getCylaRiaNotificationRepository();
                break;
            }
            case 8: {
                PickupPointBottomSheet fragment = (PickupPointBottomSheet) injectable;
                AppComponent appComponent = this.component;
                // Unlike ids 1, 9, 11 and 12, this sheet keeps the screen tracker and drops the
                // access mapping manager; ids 14 and 16 split the fields the same way.
                fragment.screenTracker = appComponent.getScreenTracker();
                // the access mapping manager is fetched but not kept
                appComponent.accessMappingManagerProvider.get();
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 9: {
                ProductActiveTagInfoBottomSheetFragment fragment = (ProductActiveTagInfoBottomSheetFragment) injectable;
                AppComponent appComponent = this.component;
                appComponent.getScreenTracker();
                ((BaseBottomSheetFragment) fragment).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseBottomSheetFragment) fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseBottomSheetFragment) fragment).authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 10: {
                SyviLiaFragment fragment = (SyviLiaFragment) injectable;
                AppComponent appComponent = this.component;
                // This fragment gets neither a screen tracker nor an access repository, but it
                // does get the page-load tracker and the session manager that the bottom sheets of
                // ids 1 and 9 lack.
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadControllerProvider.get();
                fragment.loginSessionRepository = appComponent.getSessionManager();
                break;
            }
            case 11: {
                ProductLimitReachMaxBottomSheetFragment fragment = (ProductLimitReachMaxBottomSheetFragment) injectable;
                AppComponent appComponent = this.component;
                appComponent.getScreenTracker();
                ((BaseBottomSheetFragment) fragment).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseBottomSheetFragment) fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseBottomSheetFragment) fragment).authenticationController = appComponent.authenticationControllerProvider.get();
                // This fragment gets the three base fields plus urlRemoteConfigRepository from the URL config
                // store.
                fragment.urlRemoteConfigRepository = appComponent.getUrlConfigProvider();
                break;
            }
            case 12: {
                ProductSubmitAppealBottomSheetFragment fragment = (ProductSubmitAppealBottomSheetFragment) injectable;
                AppComponent appComponent = this.component;
                appComponent.getScreenTracker();
                ((BaseBottomSheetFragment) fragment).accessRepository = appComponent.accessMappingManagerProvider.get();
                ((BaseBottomSheetFragment) fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                ((BaseBottomSheetFragment) fragment).authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 13: {
                ReplyCylaRiaBroadcastReceiver receiver = (ReplyCylaRiaBroadcastReceiver) injectable;
                AppComponent appComponent = this.component;
                // The receiver's fields are filled in this order from getters and providers.
                // Several of them, such as the session manager and both chat repositories, are
                // fetched again further down for the brand form binding.
                receiver.configService = appComponent.getProductServiceApi();
                receiver.loginSessionRepository = appComponent.getSessionManager();
                receiver.cylaRiaRepository = appComponent.getCylaRiaRepository();
                receiver.cylaRiaNotificationRepository = appComponent.getCylaRiaNotificationRepository();
                receiver.accessRepository = appComponent.accessMappingManagerProvider.get();
                receiver.featureFlagRepository = appComponent.getRemoteConfigRepository();
                receiver.notificationStore =
                        AppComponent.createNotificationRepo(appComponent);
                // The environment settings are fetched and the result is dropped; the receiver
                // keeps no field from this call.
                appComponent.getEnvironmentSettings();
                receiver.chatService = appComponent.getPartnersApiDefault();

                // The brand form binding is made from a context and five repositories, several of
                // which were already taken for the receiver fields above. The context is checked
                // for null first (dagger's provides check).
                Context context = appComponent.contextHolder.context;
                // A null context stops injection here with a NullPointerException after the
                // receiver fields above are already assigned, which leaves the receiver partly
                // filled.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                SessionPreferences sessionPreferences = appComponent.getSessionManager();
                CylaRiaNotificationRepository cylaRiaNotificationRepository = appComponent.getCylaRiaNotificationRepository();
                CylaRiaRepository cylaRiaRepository = appComponent.getCylaRiaRepository();
                MoEngageFileManager moEngageFileManager = appComponent.getFileManager();
                ConfigRepository configRepository = appComponent.pushNotificationRepository();
                BrandFormBinding brandFormBinding = new BrandFormBinding(context, sessionPreferences, cylaRiaNotificationRepository, cylaRiaRepository, moEngageFileManager, configRepository);
                receiver.chatManager = brandFormBinding;

                // The chat database controller comes from the seller chat repository provider and
                // is cast to the realtime-database chat repository (app.chat2) that the receiver sends with.
                receiver.firebaseRealTimeDatabaseController = appComponent.cylaRiaClientProvider.get();
                break;
            }
            case 14: {
                ShareBottomSheetDialogFragment fragment = (ShareBottomSheetDialogFragment) injectable;
                AppComponent appComponent = this.component;
                fragment.screenTracker = appComponent.getScreenTracker();
                // Fetched and dropped, as in id 8; this sheet keeps the screen tracker instead of
                // the access mapping manager.
                appComponent.accessMappingManagerProvider.get();
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                break;
            }
            case 15: {
                SignOutUserWorker signOutUserWorker = (SignOutUserWorker) injectable;
                AppComponent appComponent = this.component;
                // The sign-out worker receives only the partners API service and the session
                // manager.
                signOutUserWorker.mainService = appComponent.getPartnersApiService();
                signOutUserWorker.loginSessionRepository = appComponent.getSessionManager();
                break;
            }
            case 16: {
                TakeSelfieBottomSheetFragment fragment = (TakeSelfieBottomSheetFragment) injectable;
                AppComponent appComponent = this.component;
                fragment.screenTracker = appComponent.getScreenTracker();
                appComponent.accessMappingManagerProvider.get();
                fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = appComponent.authenticationControllerProvider.get();
                // In addition to the id 8 set, this sheet also gets the URL config repository and
                // the session manager.
                fragment.urlRemoteConfigRepository = appComponent.getUrlConfigProvider();
                fragment.loginSessionRepository = appComponent.getSessionManager();
                break;
            }
            case 17: {
                TwoHourDeliveryBroadcastReceiver receiver = (TwoHourDeliveryBroadcastReceiver) injectable;
                AppComponent appComponent = this.component;
                // Uses the same order DAO helper as id 7 for the notification repository.
                receiver.notificationRepo = AppComponent.createOrderDao(appComponent);

                // A new ShippingLabelRepository is built around the order API for each
                // receiver injected.
                receiver.shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                break;
            }
            // Catch-all for every id not listed (the support dialog's branch, a class declared nowhere built only for
            // AppSwitchProvider's voucher tab, is in FactoryGlueUnbuilt.java).
            default:
                // The AssertionError's message is the id as text; for example, an injector built
                // with id 18 fails with the message 18.
                throw new AssertionError(injectorId);
        }
    }
}
