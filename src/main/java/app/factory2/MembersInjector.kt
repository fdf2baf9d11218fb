/*
 * Fills the injectable fields of an already created object, such as a fragment, activity, worker,
 * broadcast receiver or service, with dependencies taken from AppComponent. The id passed at
 * construction fixes the target type, so one instance serves one type. injectMembers switches on
 * that id, casts t to that type and assigns its fields in order. Most values come from component
 * getters or provider get() calls, while a few, such as the image guideline repository and the
 * notification factories, are built inline from several component values. The caller must pass an
 * object whose type matches the id.
 */
package app.factory2

import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment
import product.list.bottomsheet.ComposeBottomSheetFragment
import product.list.bottomsheet.ProductLimitInformationBottomSheetFragment
import product.list.bottomsheet.ProductSortBottomSheetFragment
import app.errorpage.DashboardFragmentFactory
import app.di3.DataModule
import app.notification.factory.ProductQuestionNotificationFactory
import app.productlist.ProductTabsFragment
import app.promo2.ProductItemInfoBottomSheet
import analytics.ConfigRepository as PushNotificationRepository
import app.notification.factory.TypedNotificationFactory
import app.config2.PushNotificationPreferences
import troubleshoot.NotificationTroubleshootHandler
import app.config2.ImageGuidelinesPreferences
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import com.midarix.blibli.mta.root.core.startup.config.remote.SellerFeedbackConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewUrlConfigWorker
import com.midarix.blibli.mta.root.module.main.view.AccountFragment
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenLocalNotificationBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryAlarmBroadcastReceiver
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService
import com.midarix.blibli.mta.shared.notification.worker.CleanUpTwoHDNotificationWorker
import dagger.internal.Preconditions

// Each id injects the members of one target type.
class MembersInjector(private val component: AppComponent, private val id: Int) : injection.MembersInjector {
    @Suppress("CheckResult", "InvalidOperatorUse")
    override fun injectMembers(t: Any) {
        // Dispatch is on the id fixed at construction, not on t's runtime type. Any id without its
        // own branch, for example 19 or -1, reaches else and treats t as WebViewUrlConfigWorker.
        when(id) {
            0 -> {
                // The cast checks the type, throwing ClassCastException on a mismatch before any
                // field is set. It also smart-casts t so the assignments below compile, and every
                // branch starts this way.
                t as AccountFragment
                val appComponent = component
                // Each provider get() is called anew on every injection; whether it hands back a
                // shared or a fresh instance is up to the provider, not this code.
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                // sellerFeedbackController comes from a call on the AppComponent type that takes
                // the component, rather than from an instance getter.
                t.sellerFeedbackController = AppComponent.sellerFeedbackController(appComponent)
                t.loginSessionRepository = appComponent.loginSessionRepository()
                t.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository()
                // The field named featureFlagRepository receives remoteConfigRepository();
                // PushNotificationService gets the same pairing in case 13.
                t.featureFlagRepository = appComponent.remoteConfigRepository()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
            }
            1 -> {
                t as BasicTitleAndDescriptionBottomSheet
                val appComponent = component
                appComponent.screenTracker()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
            }
            2 -> {
                t as CleanUpTwoHDNotificationWorker
                AppComponent.createOrderDao(component)
            }
            3 -> {
                t as ProductItemInfoBottomSheet
                val appComponent = component
                // Cases 3 and 16 store the screen tracker in a field; the other bottom-sheet
                // branches in this when assign no screenTracker field.
                t.screenTracker = appComponent.screenTracker()
                appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.languagePreferenceRepository = appComponent.languagePreferenceRepository()
            }
            4 -> {
                t as DashboardFragmentFactory
                val appComponent = component
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                // This factory's remoteConfigRepository is filled from the deep-link data remote
                // config provider, not from the remoteConfigRepository() getter that
                // AccountFragment and the workers use.
                t.remoteConfigRepository = appComponent.deepLinkDataRemoteConfigRepositoryProvider.get()
                t.appSessionRepository = AppComponent.appSessionRepository(appComponent)
                t.loginSessionRepository = appComponent.loginSessionRepository()
            }
            5 -> {
                t as ImageGuideLineActivity
                val appComponent = component
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.loginSessionRepository = appComponent.loginSessionRepository()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.fileRepository = appComponent.fileRepository()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                // notificationPermissionController is filled from the permission requester
                // provider; cases 10 and 14 use the same pairing.
                t.notificationPermissionController = appComponent.permissionRequesterProvider.get()
                // The guideline repository is built inline from the remote config store, new image guideline
                // preferences and Gson, as the image guideline config worker's is, not taken from a provider.
                val provideDataSourceFactory = DataModule.provideLocalRepository(
                    appComponent.getRemoteConfigStore(),
                    ImageGuidelinesPreferences(),
                    appComponent.gsonProvider.get()
                )
                // provideLocalRepository is called again on every injection, each time with a
                // newly constructed ImageGuidelinesPreferences, and its result goes into the field
                // named appTrackerRepository.
                t.appTrackerRepository = provideDataSourceFactory
                t.environmentSettingsRepository = appComponent.environmentSettingsRepository()
                // Fields with unrelated names all receive languagePreferenceRepository():
                // guideLineHelper here, and orderHelper, analyticsRepository and sessionManager in
                // cases 8, 9 and 10. A change to that getter's return type reaches every one of
                // them.
                t.guideLineHelper = appComponent.languagePreferenceRepository()
            }
            7 -> {
                t as OpenLocalNotificationBroadcastReceiver
                // Only loginSessionRepository is assigned for this receiver.
                t.loginSessionRepository = component.loginSessionRepository()
            }
            8 -> {
                t as SelriTorRemoteViewsService
                val appComponent = component
                t.gson = appComponent.gsonProvider.get()
                appComponent.loginSessionRepository()
                val context = appComponent.applicationContext()
                // checkNotNullFromProvides throws NullPointerException if applicationContext()
                // returned null, so no data source is built from a null context.
                Preconditions.checkNotNullFromProvides(context)
                // A new ConfigRepository, imported under the alias PushNotificationRepository, is
                // constructed with the context and 0 on every injection instead of being taken
                // from the component.
                t.dataSource = PushNotificationRepository(context, 0)
                // remoteState is the component's URL remote config repository, the same getter
                // that AccountFragment and the product limit sheet use.
                t.remoteState = appComponent.urlRemoteConfigRepository()
                t.orderHelper = appComponent.languagePreferenceRepository()
            }
            9 -> {
                t as ProductTabsFragment
                val appComponent = component
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                t.analyticsRepository = appComponent.languagePreferenceRepository()
                t.loginSessionRepository = appComponent.loginSessionRepository()
            }
            10 -> {
                t as SyviLiaDetailActivity
                val appComponent = component
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.loginSessionRepository = appComponent.loginSessionRepository()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.fileRepository = appComponent.fileRepository()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                t.notificationPermissionController = appComponent.permissionRequesterProvider.get()
                // The result is discarded; only sessionManager among the later fields is
                // assigned.
                appComponent.appEnvironmentRepository()
                t.sessionManager = appComponent.languagePreferenceRepository()
                t.viewModelFactory = appComponent.viewModelFactory()
            }
            11 -> {
                t as ProductLimitInformationBottomSheetFragment
                val appComponent = component
                appComponent.screenTracker()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                // The sheet's URL remote config repository.
                t.urlRemoteConfigRepository = appComponent.urlRemoteConfigRepository()
            }
            12 -> {
                t as ProductSortBottomSheetFragment
                val appComponent = component
                appComponent.screenTracker()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
            }
            13 -> {
                // PushNotificationService gets the largest set of dependencies. Most come from
                // component getters or providers, and the rest are built inline below from the
                // application context.
                t as PushNotificationService
                val appComponent = component
                t.loginSessionRepository = appComponent.loginSessionRepository()
                t.appEnvironmentRepository = appComponent.appEnvironmentRepository()
                t.featureFlagRepository = appComponent.remoteConfigRepository()
                t.gson = appComponent.gsonProvider.get()
                // createCloudMessagingRepository, createOrderDao and
                // createPushNotificationController are calls on the AppComponent type that take
                // the component. The order DAO ends up in notificationRepo.
                t.cloudMessagingRepository = AppComponent.createCloudMessagingRepository(appComponent)
                t.notificationRepo = AppComponent.createOrderDao(appComponent)
                t.mainService = appComponent.mainService()
                t.cylaRiaNotificationRepository = appComponent.cylaRiaNotificationRepository()
                t.languagePreferenceRepository = appComponent.languagePreferenceRepository()
                t.environmentSettingsRepository = appComponent.environmentSettingsRepository()
                // context is fetched once here and reused by the product question, common,
                // troubleshoot and seller-chat factories. The two-hour delivery factory instead
                // gets deliveryContext, fetched further down.
                val context = appComponent.applicationContext()
                Preconditions.checkNotNullFromProvides(context)
                Preconditions.checkNotNullFromProvides(context)
                // A new PushNotificationPreferences is created for the product question factory,
                // separate from the one the pushNotificationRepository field gets later.
                t.productQuestionNotificationFactory = ProductQuestionNotificationFactory(context, PushNotificationPreferences())
                t.moEngageUtil = appComponent.moEngageUtilProvider.get()
                t.pushNotificationController = AppComponent.createPushNotificationController(appComponent)
                t.sessionWorkerController = appComponent.sessionWorkerControllerProvider.get()
                // deliveryContext is a second applicationContext() call, checked for null on its
                // own before the two-hour factory receives it.
                val deliveryContext = appComponent.applicationContext()
                Preconditions.checkNotNullFromProvides(deliveryContext)
                // The two-hour delivery (type 1) and common (type 0) notification factories, each over the
                // app's file store (the notification sound) and the push-notification repository (its channel and
                // sound settings, which the factories read).
                t.orderTwoHoursDeliveryNotificationFactory = TypedNotificationFactory(
                    deliveryContext,
                    appComponent.getFileManager(),
                    appComponent.pushNotificationRepository(),
                    1
                )
                t.notificationUseCase = TypedNotificationFactory(
                    context,
                    appComponent.getFileManager(),
                    appComponent.pushNotificationRepository(),
                    0
                )
                // The handler gathers session, setup, environment, login, auth and screen tracking
                // dependencies in this order.
                t.notificationTroubleshootHandler = NotificationTroubleshootHandler(
                    context, appComponent.sessionPreferencesProvider.get(),
                    appComponent.appConfigManagerProvider.get(),
                    appComponent.environmentSettingsRepository(), appComponent.loginSessionRepository(),
                    appComponent.authenticationControllerProvider.get(), appComponent.screenTracker()
                )
                // This field gets another newly built PushNotificationPreferences, not the
                // component's pushNotificationRepository() that the typed factories and the
                // seller-chat factory receive.
                t.pushNotificationRepository = PushNotificationPreferences()
                t.remoteConfigStore = appComponent.getRemoteConfigStore()
                // The seller-chat notification factory, made as the chat reply receiver's chatManager (ComponentMembersInjector2 case 13).
                t.cylaRiaNotificationFactory = app.callback.BrandFormBinding(
                    context, appComponent.getSessionManager(), appComponent.getCylaRiaNotificationRepository(),
                    appComponent.getCylaRiaRepository(), appComponent.getFileManager(), appComponent.pushNotificationRepository()
                )
            }
            14 -> {
                t as SearchOrderActivity
                val appComponent = component
                // SearchOrderActivity gets the same first seven dependencies, in the same order,
                // as ImageGuideLineActivity and SyviLiaDetailActivity, plus a view model factory.
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.loginSessionRepository = appComponent.loginSessionRepository()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.fileRepository = appComponent.fileRepository()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
                t.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get()
                t.notificationPermissionController = appComponent.permissionRequesterProvider.get()
                t.viewModelFactory = appComponent.viewModelFactory()
            }
            15 -> {
                t as SellerFeedbackConfigWorker
                val appComponent = component
                // The seller feedback worker pairs remoteConfigRepository() and the work enqueuer
                // with a seller feedback DAO. The WebView URL worker in else uses the same first
                // two with web view preferences.
                t.remoteConfigRepository = appComponent.remoteConfigRepository()
                t.workEnqueuer = appComponent.workEnqueuerProvider.get()
                t.sellerFeedbackRepository = appComponent.createSellerFeedbackDao()
            }
            16 -> {
                t as SuccessSubmitSellerFeedbackBottomSheetDialogFragment
                val appComponent = component
                t.screenTracker = appComponent.screenTracker()
                appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
            }
            17 -> {
                t as TwoHourDeliveryAlarmBroadcastReceiver
                AppComponent.createOrderDao(component)
            }
            18 -> {
                t as ComposeBottomSheetFragment
                val appComponent = component
                appComponent.screenTracker()
                t.accessRepository = appComponent.accessRepositoryProvider.get()
                t.errorTrackerController = appComponent.errorTrackerControllerProvider.get()
                t.authenticationController = appComponent.authenticationControllerProvider.get()
            }
            else -> {
                t as WebViewUrlConfigWorker
                val appComponent = component
                t.remoteConfigRepository = appComponent.remoteConfigRepository()
                t.workEnqueuer = appComponent.workEnqueuerProvider.get()
                // createWebViewPrefs is another call on the AppComponent type that takes the
                // component, like createOrderDao.
                t.webViewUrlConfigRepository = AppComponent.createWebViewPrefs(appComponent)
            }
        }
    }
}
