/*
 * Sets the injected fields of one target type: a fragment, a bottom sheet, a worker, a broadcast
 * receiver or a test web-view activity. The target is chosen by the id fixed at construction, so
 * each instance serves exactly one type. injectMembers casts the argument to that type, then
 * assigns each field from the component. Values come from component providers' get() (cast to the
 * field's type), from component methods, from static AppComponent helpers given the component, or
 * from objects built on the spot. Ids 0 to 13 and 15 to 17 have branches; every other id, 14
 * included, falls to the else branch.
 */
package app.factory2

// MembersInjector2 without kind 14 (CylaRiaListFragment, which nothing builds: builders pass 6, 7, 8, 15-18), copied
// unchanged; MembersInjector2.kt stays out.
import com.midarix.blibli.mta.aboutus.view.ContactUsFragment
import com.midarix.blibli.mta.aboutus.view.ContactUsFragmentInjector
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity as BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment as BaseBottomSheetDialogFragment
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
import app.dialog.PriceAndStockCopyOptionsBottomSheet as InfoBottomSheet
import promo.voucher.VoucherTermAndConditionBottomSheetFragment as ListingFragment
import app.main.MoreMenuTutorialSheet as OverviewFragment
import app.action.PermissionRequester
import app.product.ui.ActionDialogFragment
import app.product.ui.ProductImageGuidelineBottomSheetFragment as ProductImageGuidelineBottomSheet
import app.product.ui.ProductSalesOptionInfoFragment
import app.product.ui.VariantInfoSheet
import app.share.dialog.AddPromoFragment
import app.remoteconfig3.RemoteConfigStore
import settings.SettingsRepository
import app.work.WorkEnqueuer
import mapper.OrderMapper

/**
 * Injects the dependencies of one target type, chosen by [id], from [component].
 */
class MembersInjector2(@JvmField val component: AppComponent, @JvmField val id: Int) : injection.MembersInjector {

  /**
   * Returns nothing and works only by assigning fields, in the order written. The argument must be
   * the type its id names: a wrong type fails the first cast of the branch, and null fails it too,
   * since every cast is to a non-null type. Either way no field is set.
   */
  override fun injectMembers(o: Any?) {
    // Branches match single ids only, so an unlisted id, such as 14, 18 or a negative number,
    // takes the else branch and is cast to ListingFragment.
    when (id) {
      // Sets AddPromoFragment's access repository, error tracker, authentication controller and
      // login session. Each provider result is cast to the concrete field type, so a provider
      // yielding another type throws here.
      0 -> {
        val fragment = o as AddPromoFragment
        component.coreDependencies()
        fragment.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        fragment.loginSessionRepository = component.loginSessionRepository()
      }
      1 -> {
        // The receiver gets the notification repository and a shipping label repository.
        val receiver = o as CancelNotificationBroadcastReceiver
        receiver.notificationRepository = component.notificationRepository()
        // A new ShippingLabelRepository is constructed on every injection, over the component's
        // shipping label service, so no two receivers share one.
        receiver.shippingLabelRepository = ShippingLabelRepository(component.shippingLabelService())
      }
      2 -> {
        // The first four fields are assigned directly. The last five go through
        // ContactUsFragmentInjector's static setters, each given the fragment and the value.
        val fragment = o as ContactUsFragment
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        fragment.fileRepository = component.fileRepository()
        fragment.pushNotificationRepository = component.pushNotificationRepository()
        ContactUsFragmentInjector.injectContactInfoRepository(fragment, component.getContactInfoConfigRepository())
        ContactUsFragmentInjector.injectSplashScreenRemoteConfigRepository(fragment, component.splashScreenRemoteConfigRepository())
        ContactUsFragmentInjector.injectLoginSessionRepository(fragment, component.loginSessionRepository())
        ContactUsFragmentInjector.injectFeatureFlagRepository(fragment, component.featureFlagRepository())
        ContactUsFragmentInjector.injectUrlRemoteConfigRepository(fragment, component.urlRemoteConfigRepository())
      }
      3 -> {
        // The config workers (ids 3, 4, 13, 15) all start with the same two fields,
        // remoteConfigRepository and workEnqueuer, and then set their own repositories.
        val worker = o as FileMimeTypesConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.fileMimeTypesConfigRepository = component.getDownloadMimeRepository()
      }
      4 -> {
        // Besides the two common config-worker fields, this worker gets the file and push
        // notification repositories and the component's asset API as staticSrcService.
        val worker = o as GeneralSoundDownloaderWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.fileRepository = component.fileRepository()
        worker.pushNotificationRepository = component.pushNotificationRepository()
        worker.staticSrcService = component.getAssetApi()
      }
      5 -> {
        // Ids 5, 8, 9, 11 and 12 share this body. The sheet is held as
        // BaseBottomSheetDialogFragment and only its three base fields are set. A field added for
        // one sheet type must go into that sheet's own branch.
        val sheet: BaseBottomSheetDialogFragment = o as InsertImageLinkBottomSheetDialogFragment
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      6 -> {
        // Of this fragment's own fields, only the more-menu config and the app tutorial repository
        // are set, each built by a static AppComponent helper that takes the component.
        val fragment = o as OverviewFragment
        component.coreDependencies()
        component.accessMappingManagerProvider.get()
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        fragment.moreMenuConfigRepository = AppComponent.moreMenuConfigRepository(component)
        fragment.appTutorialRepository = AppComponent.appTutorialRepository(component)
        component.loginSessionRepository()
      }
      7 -> {
        // Cast to OrderAutoCancelReminderWorker; the six fields below are set in the order listed.
        val worker = o as OrderAutoCancelReminderWorker
        // The worker's six injected fields, under the names it reads.
        worker.orderMapper = OrderMapper()
        worker.loginSessionRepository = component.loginSessionRepository()
        worker.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        // The notifier, the cancel-reminder sender and the order repository each come from a
        // static AppComponent factory given this component.
        worker.orderNotifier = AppComponent.createOrderNotifier(component)
        worker.cancelReminderSender = AppComponent.createOrderAutoCancelAlarm(component)
        worker.orderRepo = AppComponent.createOrderDao(component)
      }
      8 -> {
        val sheet: BaseBottomSheetDialogFragment = o as InfoBottomSheet
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      9 -> {
        val sheet: BaseBottomSheetDialogFragment = o as ActionDialogFragment
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      10 -> {
        // Unlike the other sheets, this one also gets an add/edit product config repository.
        val sheet = o as ProductImageGuidelineBottomSheet
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        // The remote config handler provider's value is assigned without a cast, so the provider's
        // declared type must already match the field.
        sheet.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get()
        component.sellerRepository()
      }
      11 -> {
        val sheet: BaseBottomSheetDialogFragment = o as ProductSalesOptionInfoFragment
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      12 -> {
        val sheet: BaseBottomSheetDialogFragment = o as VariantInfoSheet
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
      13 -> {
        // The return config worker adds only its return config repository to the two common
        // fields.
        val worker = o as ReturnConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        worker.returnConfigRepository = component.returnConfigRepository()
      }
      15 -> {
        // The Gson and the remote config store read just below are only used to build this
        // worker's store info repository.
        val worker = o as StoreInfoConfigWorker
        worker.remoteConfigRepository = component.remoteConfigRepository()
        worker.workEnqueuer = component.workEnqueuerProvider.get() as WorkEnqueuer
        // Both provider results are cast, so a provider of another type throws before any store
        // info repository is built.
        val gson = component.gsonProvider.get() as Gson
        val remoteConfigStore = component.remoteConfigStoreProvider.get() as RemoteConfigStore
        // The worker's store info config repository (the "storeInfo" config in its own preferences) is
        // created fresh for each worker, with the shared Gson and remote config store.
        worker.storeInfoConfigRepository = DataModule.provideRemoteConfigRepository(component.emptyConsumer, gson, remoteConfigStore, DataModule.provideConfigService(component.emptyConsumer))
      }
      16 -> {
        // Held as BaseActivity, the test web-view activity gets seven fields. The notification
        // permission controller comes from the permission requester provider, and the page-load
        // tracker from its own provider.
        val activity: BaseActivity = o as TestWebViewActivity
        activity.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        activity.loginSessionRepository = component.loginSessionRepository()
        activity.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        activity.notificationPermissionController = component.permissionRequesterProvider.get() as PermissionRequester
        activity.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
        activity.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get() as PageLoadPerformanceTrackerController
        activity.fileRepository = component.fileRepository()
      }
      17 -> {
        // The worker gets three fields: a service, the login session and the app environment
        // repository.
        val worker = o as UpdateFCMTokenWorker
        // Retrofit's create builds a new implementation of the SettingsRepository interface on
        // each injection, from the component's Retrofit instance. It throws if SettingsRepository
        // is not an interface.
        worker.userService = component.retrofit().create(SettingsRepository::class.java)
        worker.loginSessionRepository = component.loginSessionRepository()
        worker.appEnvironmentRepository = component.appEnvironmentRepository()
      }
      else -> {
        // Reached for every unmatched id. Only the error tracker and authentication controller
        // fields are assigned, so a new field on this fragment needs a line here.
        val fragment = o as ListingFragment
        component.coreDependencies()
        component.accessMappingManagerProvider.get()
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        fragment.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
    }
  }
}
