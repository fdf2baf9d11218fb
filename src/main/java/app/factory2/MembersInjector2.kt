/*
 * Injects the fields of one of many screen, sheet, receiver and worker types from the shared
 * AppComponent. The id given at construction fixes which branch of e runs, so one instance serves
 * one target type, and every call on it casts its argument to that type. Each branch takes values
 * from the component's providers, its accessor methods or AppComponent helper functions and
 * assigns them to the target's fields. A few values are built on the spot. The component is the
 * only shared state, and the class keeps nothing between calls.
 */
package app.factory2

import `as`.b_2
import chat.ChatController
import com.midarix.blibli.mta.aboutus.view.ContactUsFragment
import com.midarix.blibli.mta.aboutus.view.ContactUsFragmentInjector
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetDialogFragment
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.worker.UpdateFCMTokenWorker
import com.midarix.blibli.mta.garnemex.view.TestWebViewActivity
import com.midarix.blibli.mta.root.core.startup.config.remote.FileMimeTypesConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.remote.StoreInfoConfigWorker
import com.midarix.blibli.mta.root.core.startup.config.siva.GeneralSoundDownloaderWorker
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver
import com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker
import com.google.gson.Gson
import analytics.AccessMappingManager
import analytics.ShippingLabelRepository
import controller.AuthenticationController
import controller.ErrorTrackerController
import controller.PageLoadPerformanceTrackerController
import app.di3.DataModule
import richtexteditor.InsertImageLinkBottomSheetDialogFragment
import info.InfoBottomSheet
import listing.ListingFragment
import overview.OverviewFragment
import app.action.PermissionRequester
import app.product.ui.ActionDialogFragment
import app.product.ui.ProductImageGuidelineBottomSheet
import app.product.ui.ProductSalesOptionInfoFragment
import app.product.ui.VariantInfoSheet
import app.share.dialog.AddPromoFragment
import app.remoteconfig3.RemoteConfigStore
import app.rentatro.CylaRiaListFragment
import settings.SettingsRepository
import app.work.WorkEnqueuer

/**
 * Injects the dependencies of one target type, chosen by [id], from [component].
 */
class MembersInjector2(@JvmField val component: AppComponent, @JvmField val id: Int) : b_2 {

  /**
   * Dispatches on id and assigns fields in the order shown. The cast at the top of each branch
   * fails before any field is set if o is not the expected type. Provider get() calls run again on
   * every injection, and each result is cast to its field's type. A provider yielding another type
   * therefore fails at its own cast partway through a branch, after the earlier fields are already
   * set.
   */
  override fun e(o: Any?) {
    when (id) {
      0 -> {
        val fragment = o as AddPromoFragment
        component.coreDependencies()
        fragment.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        fragment.loginSessionRepository = component.loginSessionRepository()
      }
      1 -> {
        val receiver = o as CancelNotificationBroadcastReceiver
        receiver.notificationRepository = component.notificationRepository()
        receiver.cancelNotificationHandler = AppComponent.cancelNotificationHandler(component)
        // A new ShippingLabelRepository wraps the component's shipping label service on every
        // injection, so each receiver gets its own instance.
        receiver.shippingLabelRepository = ShippingLabelRepository(component.shippingLabelService())
      }
      2 -> {
        val fragment = o as ContactUsFragment
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        fragment.fileRepository = component.fileRepository()
        fragment.pushNotificationRepository = component.pushNotificationRepository()
        // The first four fields are assigned directly. The rest go through
        // ContactUsFragmentInjector, and each call takes the fragment and the value from the
        // matching component accessor.
        ContactUsFragmentInjector.injectContactRepository(fragment, component.contactRepository())
        ContactUsFragmentInjector.injectDeviceInfoProvider(fragment, component.deviceInfoProvider())
        ContactUsFragmentInjector.injectLoginSessionRepository(fragment, component.loginSessionRepository())
        ContactUsFragmentInjector.injectAppVersionProvider(fragment, component.appVersionProvider())
        ContactUsFragmentInjector.injectStoreRepository(fragment, component.storeRepository())
      }
      // Workers 3, 4, 13 and 15 all begin with the same remote config repository and work enqueuer
      // before receiving their own repository or resolver.
      3 -> {
        val worker = o as FileMimeTypesConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.fileMimeTypesRepository = component.fileMimeTypesRepository()
      }
      4 -> {
        val worker = o as GeneralSoundDownloaderWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.fileRepository = component.fileRepository()
        worker.pushNotificationRepository = component.pushNotificationRepository()
        worker.generalSoundRepository = AppComponent.generalSoundRepository(component)
      }
      5 -> {
        // Branches 5, 8, 9, 11 and 12 differ only in the cast. The target is held as
        // BaseBottomSheetDialogFragment, and only the access mapping, error tracker and
        // authentication fields are assigned.
        val sheet: BaseBottomSheetDialogFragment = o as InsertImageLinkBottomSheetDialogFragment
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      6 -> {
        val fragment = o as OverviewFragment
        // Unlike the sheets, this fragment and the ListingFragment branch store the core
        // dependencies object in a field before the controllers are set.
        fragment.coreDependencies = component.coreDependencies()
        component.accessMappingManagerProvider.get()
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        // Repository and tracker come from AppComponent helper functions that take the component
        // as an argument, not from accessors on the component.
        fragment.overviewRepository = AppComponent.overviewRepository(component)
        fragment.overviewTracker = AppComponent.overviewTracker(component)
        component.loginSessionRepository()
      }
      7 -> {
        val worker = o as OrderAutoCancelReminderWorker
        // The order repository and notification helper come from AppComponent helpers. The
        // scheduler and the remaining repositories come from component accessors, and the access
        // mapping manager comes from its provider.
        worker.orderRepository = AppComponent.orderRepository(component)
        worker.orderNotificationHelper = AppComponent.orderNotificationHelper(component)
        worker.loginSessionRepository = component.loginSessionRepository()
        worker.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        component.deviceInfoProvider()
        worker.orderReminderScheduler = component.orderReminderScheduler()
        worker.fileRepository = component.fileRepository()
        worker.pushNotificationRepository = component.pushNotificationRepository()
      }
      8 -> {
        val sheet: BaseBottomSheetDialogFragment = o as InfoBottomSheet
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      9 -> {
        val sheet: BaseBottomSheetDialogFragment = o as ActionDialogFragment
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      10 -> {
        // This sheet gets the same three fields as the other sheets, plus productRepository from
        // the component.
        val sheet = o as ProductImageGuidelineBottomSheet
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        sheet.productRepository = component.productRepository()
        component.sellerRepository()
      }
      11 -> {
        val sheet: BaseBottomSheetDialogFragment = o as ProductSalesOptionInfoFragment
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      12 -> {
        val sheet: BaseBottomSheetDialogFragment = o as VariantInfoSheet
        component.coreDependencies()
        sheet.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      13 -> {
        val worker = o as ReturnConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.returnConfigRepository = component.returnConfigRepository()
      }
      14 -> {
        val fragment = o as CylaRiaListFragment
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        // Beyond the error and authentication controllers, this list fragment receives the page
        // load tracker and chat controller from their providers and three repositories from
        // component accessors.
        fragment.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get() as PageLoadPerformanceTrackerController
        fragment.chatController = component.chatControllerProvider.get() as ChatController
        component.sellerRepository()
        fragment.storeRepository = component.storeRepository()
        fragment.loginSessionRepository = component.loginSessionRepository()
        fragment.chatListRepository = component.chatListRepository()
      }
      15 -> {
        val worker = o as StoreInfoConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        // The store info resolver is assembled on each injection rather than taken from a
        // provider. It is built from the app module, the Gson and RemoteConfigStore providers, and
        // a cache from DataModule.provideStoreInfoCache.
        val gson = component.gsonProvider.get() as Gson
        val remoteConfigStore = component.remoteConfigStoreProvider.get() as RemoteConfigStore
        val appModule = component.appModule
        worker.storeInfoConfigResolver = DataModule.provideStoreInfoConfigResolver(appModule, gson, remoteConfigStore, DataModule.provideStoreInfoCache(appModule))
      }
      16 -> {
        // The activity is held as BaseActivity for seven assignments, including the permission
        // requester, which no other branch sets.
        val activity: BaseActivity = o as TestWebViewActivity
        activity.accessMappingManager = component.accessMappingManagerProvider.get() as AccessMappingManager
        activity.loginSessionRepository = component.loginSessionRepository()
        activity.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        activity.permissionRequester = component.permissionRequesterProvider.get() as PermissionRequester
        activity.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        activity.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get() as PageLoadPerformanceTrackerController
        activity.fileRepository = component.fileRepository()
      }
      17 -> {
        val worker = o as UpdateFCMTokenWorker
        // The user service is made by calling create with the SettingsRepository interface on the
        // retrofit() object, and this call runs again on every injection.
        worker.userService = component.retrofit().create(SettingsRepository::class.java)
        worker.loginSessionRepository = component.loginSessionRepository()
        worker.appEnvironmentRepository = component.appEnvironmentRepository()
      }
      else -> {
        // Every id outside 0 to 17, negative ones included, lands here and expects a
        // ListingFragment. That fragment gets the core dependencies field and the two controllers.
        val fragment: BaseFragment = o as ListingFragment
        fragment.coreDependencies = component.coreDependencies()
        component.accessMappingManagerProvider.get()
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
    }
  }
}
