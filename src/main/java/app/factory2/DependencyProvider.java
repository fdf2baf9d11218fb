/*
 * Builds one object on demand, chosen by a fixed pair of integers, and serves as a
 * javax.inject.Provider that creates a new instance on every get() call. The group picks one of
 * three switch tables, and the index picks a factory method within that table. Groups 0 and 2
 * cover indices 0 to 81, all of which are view-model style objects, while group 1 also reaches 82
 * to 86, which build startup objects. Each factory method gets its constructor arguments from the
 * shared AppComponent in one of three ways: its static create methods, its getters, or its
 * provider fields with a cast. It also builds some helpers itself with new. An index outside the
 * chosen table ends in an AssertionError that carries the index.
 */
package app.factory2;

import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockEditViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductAttributeViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductDescriptionViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPhotoViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductShippingViewModel;
import app.product.creation.ProductVariantListViewModel;
import app.product.creation.ProductVariantPhotoViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() is typed Object. Code that needs the concrete class
 * must cast to whatever the (group, index) pair produces, and a wrong cast fails with
 * ClassCastException. All fields are final, so a given instance always dispatches to the same
 * factory method.
 */
public final class DependencyProvider implements Provider {

  /**
   * Picks the switch table in get(). Value 1 selects the full table, 2 the partial table, and 0 or
   * any other value the view-model table.
   */
  public final int group;

  /**
   * Component that supplies every dependency. It is consulted each time get() runs, so a created
   * object receives whatever AppComponent returns at that moment, not at the time this provider
   * was constructed.
   */
  public final AppComponent owner;

  /**
   * Position within the chosen table. Valid ranges are 0 to 81 for groups 0, 2 and any default
   * group, and 0 to 86 for group 1. Nothing checks the value at construction, so a bad index only
   * shows up as an AssertionError when get() runs.
   */
  public final int index;

  /**
   * Parameters come as owner, index, group, while the fields are declared group, owner, index.
   * Swapping the two ints still compiles but selects another factory: (owner, 1, 31) falls to the
   * default table and builds index 1, a LinkHandler.
   */
  public DependencyProvider(AppComponent owner, int index, int group) {
    this.group = group;
    this.owner = owner;
    this.index = index;
  }

  // The group selects which factory table resolves the index.
  @Override
  public final Object get() {
    // Examples: group 1 with index 84 reaches createFull and returns a new
    // CrashReportingInitializer. Group 0 with index 84 throws AssertionError(84), because the
    // view-model table stops at 81. Group 7 with index 3 takes the default arm and returns a
    // NotificationNewsAndInfoViewModel. Nothing is cached, so two calls return two distinct
    // objects.
    return switch (group) {
      case 0 -> createViewModel();
      case 1 -> createFull();
      case 2 -> createPartial();
      default -> createViewModel();
    };
  }

  /**
   * Declared to return BaseViewModel, so every factory reached from here must yield a subtype of
   * it for the switch to compile. That includes LinkHandler, ImageLoader, CacheSync, BannerView,
   * DetailScreen, BillingPresenter and Badge. A new entry whose class is not a BaseViewModel can
   * only be added to createFull.
   */
  private com.midarix.blibli.mta.base.root.core.base.BaseViewModel createViewModel() {
    // Cases run densely from 0 to 81, and their order is the mapping itself: inserting or
    // renumbering a case changes which object every later index yields. The three tables currently
    // agree on 0 to 81, so an edit here leaves createFull and createPartial mapping the old way
    // unless they are changed too.
    switch (index) {
      case 0: return createMainViewModel();
      case 1: return createLinkHandler();
      case 2: return createNotificationGeneralViewModel();
      case 3: return createNotificationNewsAndInfoViewModel();
      case 4: return createNotificationActionViewModel();
      case 5: return createImageLoader();
      case 6: return createCacheSync();
      case 7: return createDashboardWebViewViewModel();
      case 8: return createBannerView();
      case 9: return createPromoSearchWebViewViewModel();
      case 10: return createPromoDetailWebViewViewModel();
      case 11: return createReportIssueViewModel();
      case 12: return createPromoCalendarSyncViewModel();
      case 13: return createDetailScreen();
      case 14: return createBillingPresenter();
      case 15: return createSellerWalletViewModel();
      case 16: return createNortaLinViewModel();
      case 17: return createBadge();
      case 18: return createSimpleViewModel();
      case 19: return createDebugActionViewModel();
      case 20: return createOrderDetailWebViewViewModel();
      case 21: return createOrderViewModel();
      case 22: return createOrderDetailViewModel();
      case 23: return createOrderReadyToShipViewModel();
      case 24: return createCreatePackageViewModel();
      case 25: return createOrderFulfillViewModel();
      case 26: return createOrderUpdateQuantityViewModel();
      case 27: return createOrderCancelViewModel();
      case 28: return createOrderPrintLabelViewModel();
      case 29: return createOrderTrackingViewModel();
      case 30: return createInboxViewModel();
      case 31: return createAddEditProductViewModel();
      case 32: return createProductAttributeViewModel();
      case 33: return createProductBrandSuggestionViewModel();
      case 34: return createProductAllBrandViewModel();
      case 35: return createProductDescriptionViewModel();
      case 36: return createProductPhotoViewModel();
      case 37: return createProductVariantPhotoViewModel();
      case 38: return createProductPredefinedAttributeOptionViewModel();
      case 39: return createProductVariantListViewModel();
      case 40: return createProductNameRecommendationViewModel();
      case 41: return createProductPreviewViewModel();
      case 42: return createProductCategoryViewModel();
      case 43: return createStoreAndFulfillmentViewModel();
      case 44: return createProductEditCommonPhotoViewModel();
      case 45: return createPriceStockEditViewModel();
      case 46: return createPriceWholesaleViewModelTag();
      case 47: return createProductAddVariantViewModel();
      case 48: return createPriceStockSearchViewModel();
      case 49: return createProductPriceCalculatorViewModel();
      case 50: return createProductPriceStockWholesaleSetupViewModel();
      case 51: return createProductShippingViewModel();
      case 52: return createRecommendationDetailViewModel();
      case 53: return createMultiPickupPointSelectionViewModel();
      case 54: return createInsightViewModel();
      case 55: return createInsightDetailViewModel();
      case 56: return createShopProfileViewModel();
      case 57: return createShopInfoViewModel();
      case 58: return createShopScheduleViewModel();
      case 59: return createShopNoteViewModel();
      case 60: return createShopAddressViewModel();
      case 61: return createShopBannerViewModel();
      case 62: return createShopLocationViewModel();
      case 63: return createShopCourierViewModel();
      case 64: return createShopSettingViewModel();
      case 65: return createShopHolidayViewModel();
      case 66: return createReviewListViewModel();
      case 67: return createReviewReplyViewModel();
      case 68: return createContentCreateViewModel();
      case 69: return createContentImageViewModel();
      case 70: return createArticleListViewModel();
      case 71: return createArticleDetailViewModel();
      case 72: return createArticleCategoryViewModel();
      case 73: return createArticleSearchViewModel();
      case 74: return createArticleBookmarkViewModel();
      case 75: return createContentFeedViewModel();
      case 76: return createContentPostViewModel();
      case 77: return createContentListViewModel();
      case 78: return createHelpViewModel();
      case 79: return createNotificationListViewModel();
      case 80: return createVoucherViewModel();
      case 81: return createAccountViewModel();
      // Reached by any index above 81 or below 0. The AssertionError message is the boxed index,
      // so index 85 in group 0 reports 85.
      default: throw new AssertionError(index);
    }
  }

  /**
   * Returns Object rather than BaseViewModel, which is what lets indices 82 to 86 build startup
   * types that are not view models. For 0 to 81 it calls exactly the same factories as
   * createViewModel, so groups 0 and 1 yield the same kind of object there.
   */
  private Object createFull() {
    switch (index) {
      case 0: return createMainViewModel();
      case 1: return createLinkHandler();
      case 2: return createNotificationGeneralViewModel();
      case 3: return createNotificationNewsAndInfoViewModel();
      case 4: return createNotificationActionViewModel();
      case 5: return createImageLoader();
      case 6: return createCacheSync();
      case 7: return createDashboardWebViewViewModel();
      case 8: return createBannerView();
      case 9: return createPromoSearchWebViewViewModel();
      case 10: return createPromoDetailWebViewViewModel();
      case 11: return createReportIssueViewModel();
      case 12: return createPromoCalendarSyncViewModel();
      case 13: return createDetailScreen();
      case 14: return createBillingPresenter();
      case 15: return createSellerWalletViewModel();
      case 16: return createNortaLinViewModel();
      case 17: return createBadge();
      case 18: return createSimpleViewModel();
      case 19: return createDebugActionViewModel();
      case 20: return createOrderDetailWebViewViewModel();
      case 21: return createOrderViewModel();
      case 22: return createOrderDetailViewModel();
      case 23: return createOrderReadyToShipViewModel();
      case 24: return createCreatePackageViewModel();
      case 25: return createOrderFulfillViewModel();
      case 26: return createOrderUpdateQuantityViewModel();
      case 27: return createOrderCancelViewModel();
      case 28: return createOrderPrintLabelViewModel();
      case 29: return createOrderTrackingViewModel();
      case 30: return createInboxViewModel();
      case 31: return createAddEditProductViewModel();
      case 32: return createProductAttributeViewModel();
      case 33: return createProductBrandSuggestionViewModel();
      case 34: return createProductAllBrandViewModel();
      case 35: return createProductDescriptionViewModel();
      case 36: return createProductPhotoViewModel();
      case 37: return createProductVariantPhotoViewModel();
      case 38: return createProductPredefinedAttributeOptionViewModel();
      case 39: return createProductVariantListViewModel();
      case 40: return createProductNameRecommendationViewModel();
      case 41: return createProductPreviewViewModel();
      case 42: return createProductCategoryViewModel();
      case 43: return createStoreAndFulfillmentViewModel();
      case 44: return createProductEditCommonPhotoViewModel();
      case 45: return createPriceStockEditViewModel();
      case 46: return createPriceWholesaleViewModelTag();
      case 47: return createProductAddVariantViewModel();
      case 48: return createPriceStockSearchViewModel();
      case 49: return createProductPriceCalculatorViewModel();
      case 50: return createProductPriceStockWholesaleSetupViewModel();
      case 51: return createProductShippingViewModel();
      case 52: return createRecommendationDetailViewModel();
      case 53: return createMultiPickupPointSelectionViewModel();
      case 54: return createInsightViewModel();
      case 55: return createInsightDetailViewModel();
      case 56: return createShopProfileViewModel();
      case 57: return createShopInfoViewModel();
      case 58: return createShopScheduleViewModel();
      case 59: return createShopNoteViewModel();
      case 60: return createShopAddressViewModel();
      case 61: return createShopBannerViewModel();
      case 62: return createShopLocationViewModel();
      case 63: return createShopCourierViewModel();
      case 64: return createShopSettingViewModel();
      case 65: return createShopHolidayViewModel();
      case 66: return createReviewListViewModel();
      case 67: return createReviewReplyViewModel();
      case 68: return createContentCreateViewModel();
      case 69: return createContentImageViewModel();
      case 70: return createArticleListViewModel();
      case 71: return createArticleDetailViewModel();
      case 72: return createArticleCategoryViewModel();
      case 73: return createArticleSearchViewModel();
      case 74: return createArticleBookmarkViewModel();
      case 75: return createContentFeedViewModel();
      case 76: return createContentPostViewModel();
      case 77: return createContentListViewModel();
      case 78: return createHelpViewModel();
      case 79: return createNotificationListViewModel();
      case 80: return createVoucherViewModel();
      case 81: return createAccountViewModel();
      // Indices 82 to 86 exist only in this table. Asking group 0 or group 2 for any of them
      // throws an AssertionError instead.
      case 82: return createLaunchRouter();
      case 83: return createRemoteConfigInitializer();
      case 84: return createCrashReportingInitializer();
      case 85: return createLoggerInitializer();
      case 86: return createAnalyticsInitializer();
      default: throw new AssertionError(index);
    }
  }

  /**
   * Carries the same 0 to 81 mapping as createViewModel but is typed Object. Because get() returns
   * Object anyway, group 2 yields the same objects as group 0 for every valid index.
   */
  private Object createPartial() {
    switch (index) {
      case 0: return createMainViewModel();
      case 1: return createLinkHandler();
      case 2: return createNotificationGeneralViewModel();
      case 3: return createNotificationNewsAndInfoViewModel();
      case 4: return createNotificationActionViewModel();
      case 5: return createImageLoader();
      case 6: return createCacheSync();
      case 7: return createDashboardWebViewViewModel();
      case 8: return createBannerView();
      case 9: return createPromoSearchWebViewViewModel();
      case 10: return createPromoDetailWebViewViewModel();
      case 11: return createReportIssueViewModel();
      case 12: return createPromoCalendarSyncViewModel();
      case 13: return createDetailScreen();
      case 14: return createBillingPresenter();
      case 15: return createSellerWalletViewModel();
      case 16: return createNortaLinViewModel();
      case 17: return createBadge();
      case 18: return createSimpleViewModel();
      case 19: return createDebugActionViewModel();
      case 20: return createOrderDetailWebViewViewModel();
      case 21: return createOrderViewModel();
      case 22: return createOrderDetailViewModel();
      case 23: return createOrderReadyToShipViewModel();
      case 24: return createCreatePackageViewModel();
      case 25: return createOrderFulfillViewModel();
      case 26: return createOrderUpdateQuantityViewModel();
      case 27: return createOrderCancelViewModel();
      case 28: return createOrderPrintLabelViewModel();
      case 29: return createOrderTrackingViewModel();
      case 30: return createInboxViewModel();
      case 31: return createAddEditProductViewModel();
      case 32: return createProductAttributeViewModel();
      case 33: return createProductBrandSuggestionViewModel();
      case 34: return createProductAllBrandViewModel();
      case 35: return createProductDescriptionViewModel();
      case 36: return createProductPhotoViewModel();
      case 37: return createProductVariantPhotoViewModel();
      case 38: return createProductPredefinedAttributeOptionViewModel();
      case 39: return createProductVariantListViewModel();
      case 40: return createProductNameRecommendationViewModel();
      case 41: return createProductPreviewViewModel();
      case 42: return createProductCategoryViewModel();
      case 43: return createStoreAndFulfillmentViewModel();
      case 44: return createProductEditCommonPhotoViewModel();
      case 45: return createPriceStockEditViewModel();
      case 46: return createPriceWholesaleViewModelTag();
      case 47: return createProductAddVariantViewModel();
      case 48: return createPriceStockSearchViewModel();
      case 49: return createProductPriceCalculatorViewModel();
      case 50: return createProductPriceStockWholesaleSetupViewModel();
      case 51: return createProductShippingViewModel();
      case 52: return createRecommendationDetailViewModel();
      case 53: return createMultiPickupPointSelectionViewModel();
      case 54: return createInsightViewModel();
      case 55: return createInsightDetailViewModel();
      case 56: return createShopProfileViewModel();
      case 57: return createShopInfoViewModel();
      case 58: return createShopScheduleViewModel();
      case 59: return createShopNoteViewModel();
      case 60: return createShopAddressViewModel();
      case 61: return createShopBannerViewModel();
      case 62: return createShopLocationViewModel();
      case 63: return createShopCourierViewModel();
      case 64: return createShopSettingViewModel();
      case 65: return createShopHolidayViewModel();
      case 66: return createReviewListViewModel();
      case 67: return createReviewReplyViewModel();
      case 68: return createContentCreateViewModel();
      case 69: return createContentImageViewModel();
      case 70: return createArticleListViewModel();
      case 71: return createArticleDetailViewModel();
      case 72: return createArticleCategoryViewModel();
      case 73: return createArticleSearchViewModel();
      case 74: return createArticleBookmarkViewModel();
      case 75: return createContentFeedViewModel();
      case 76: return createContentPostViewModel();
      case 77: return createContentListViewModel();
      case 78: return createHelpViewModel();
      case 79: return createNotificationListViewModel();
      case 80: return createVoucherViewModel();
      case 81: return createAccountViewModel();
      // Any index past 81, including the startup indices 82 to 86 that only group 1 accepts,
      // throws here with that index as the message.
      default: throw new AssertionError(index);
    }
  }

  /**
   * Passes eleven arguments positionally. The Counter is created with new on each call, so no two
   * MainViewModel instances share one. Gson, CylaRiaRepository and RemoteConfig come from owner
   * provider fields and are cast, so a provider yielding another type fails here with
   * ClassCastException.
   */
  private main.MainViewModel createMainViewModel() {
    return new main.MainViewModel(AppComponent.createOrderDao(owner), AppComponent.createUserRepository(owner), AppComponent.createBusinessPartnerDataSource(owner), (Gson) owner.gsonProvider.get(), (chat.CylaRiaRepository) owner.cylaRiaRepositoryProvider.get(), owner.getSessionManager(), owner.getUserPreference(), owner.getUserDataSource(), owner.getBottomTabBadgeManager(), new counter.Counter(4), (remoteconfig.RemoteConfig) owner.remoteConfigProvider.get());
  }

  private notification.LinkHandler createLinkHandler() {
    // Combines a DAO from the static AppComponent.createOrderDao with three owner getters. Because
    // that static method runs on each call, each LinkHandler receives whatever it returns at that
    // time.
    return new notification.LinkHandler(AppComponent.createOrderDao(owner), owner.getAppPreference(), owner.getLinkRepository(), owner.getSessionManager());
  }

  private notification.NotificationGeneralViewModel createNotificationGeneralViewModel() {
    // Built the same way as the news-and-info view model at index 3: the order DAO, a
    // DispatcherProvider created with new on every call, and the owner's local data source.
    return new notification.NotificationGeneralViewModel(AppComponent.createOrderDao(owner), new coroutine.DispatcherProvider(), owner.getLocalDataSource());
  }

  private notification.NotificationNewsAndInfoViewModel createNotificationNewsAndInfoViewModel() {
    return new notification.NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(owner), new coroutine.DispatcherProvider(), owner.getLocalDataSource());
  }

  private notification.NotificationActionViewModel createNotificationActionViewModel() {
    // Takes only the order DAO, with neither the dispatcher nor the local data source that indices
    // 2 and 3 receive.
    return new notification.NotificationActionViewModel(AppComponent.createOrderDao(owner));
  }

  private main.ImageLoader createImageLoader() {
    // Gets its AccessMappingManager from the same owner provider field as CacheSync and
    // AddEditProductViewModel, cast on each call. It also gets an image repository built by
    // AppComponent.createImageRepository, which the order view model at index 21 uses as well.
    return new main.ImageLoader(AppComponent.createImageRepository(owner), (analytics.AccessMappingManager) owner.accessMappingManagerProvider.get());
  }

  private main.CacheSync createCacheSync() {
    // Combines the cast AccessMappingManager with an event logger from
    // AppComponent.createEventLogger and two owner getters. The argument order is access manager,
    // logger, session, local source.
    return new main.CacheSync((analytics.AccessMappingManager) owner.accessMappingManagerProvider.get(), AppComponent.createEventLogger(owner), owner.getSessionManager(), owner.getLocalDataSource());
  }

  private app.dashboard3.DashboardWebViewViewModel createDashboardWebViewViewModel() {
    // Receives two business-partner sources, in the first and third positions: one built by the
    // static AppComponent.createBusinessPartnerDataSource and one from
    // owner.getBusinessPartnerDataSource(). They are passed positionally, so their order must
    // match the constructor.
    return new app.dashboard3.DashboardWebViewViewModel(AppComponent.createBusinessPartnerDataSource(owner), owner.getSessionManager(), owner.getBusinessPartnerDataSource(), AppComponent.createDashboardUserRepository(owner), owner.getLocalDataSource(), owner.getErrorReporter(), AppComponent.createWebViewCookieManager(owner));
  }

  private profile.BannerView createBannerView() {
    // The only dependency is owner.getUserRepository(). Compare MainViewModel, which takes its
    // user repository from the static AppComponent.createUserRepository instead.
    return new profile.BannerView(owner.getUserRepository());
  }

  private promo.PromoSearchWebViewViewModel createPromoSearchWebViewViewModel() {
    // Both promo web-view view models take Gson from owner.gsonProvider with a cast. The detail
    // variant below adds the feature preference as a second argument.
    return new promo.PromoSearchWebViewViewModel((Gson) owner.gsonProvider.get());
  }

  private promo.PromoDetailWebViewViewModel createPromoDetailWebViewViewModel() {
    return new promo.PromoDetailWebViewViewModel((Gson) owner.gsonProvider.get(), owner.getFeaturePreference());
  }

  private app.reportissue2.ReportIssueViewModel createReportIssueViewModel() {
    // A SellerMobileSharedConfig is created with new on every call and passed after the session
    // manager, so each ReportIssueViewModel gets its own config object.
    return new app.reportissue2.ReportIssueViewModel(owner.getSessionManager(), new app.config2.SellerMobileSharedConfig());
  }

  private profile.PromoCalendarSyncViewModel createPromoCalendarSyncViewModel() {
    // Passes five arguments. The calendar, promotion and campaign repositories come from owner
    // getters, and the DispatcherProvider is new per call and goes in third position.
    return new profile.PromoCalendarSyncViewModel(owner.getCalendarRepository(), owner.getPromotionRepository(), new coroutine.DispatcherProvider(), owner.getSessionManager(), owner.getCampaignRepository());
  }

  private profile.DetailScreen createDetailScreen() {
    // Pairs a help repository from AppComponent.createDetailHelpRepository with the owner's
    // navigator.
    return new profile.DetailScreen(AppComponent.createDetailHelpRepository(owner), owner.getNavigator());
  }

  private checkout.BillingPresenter createBillingPresenter() {
    // Mixes three sources: an owner getter for the seller business-partner source, a config source
    // from AppComponent.createConfigDataSource, and a PaymentPlugin created here with new. As a
    // result, every presenter gets its own plugin instance.
    return new checkout.BillingPresenter(owner.getSellerBusinessPartnerDataSource(), AppComponent.createConfigDataSource(owner), new payment.PaymentPlugin(16), owner.getSessionManager());
  }

  private app.wallet.biometric.SellerWalletViewModel createSellerWalletViewModel() {
    // The wallet and wallet-history repositories both come from static AppComponent create
    // methods, which run again on every get().
    return new app.wallet.biometric.SellerWalletViewModel(AppComponent.createWalletRepository(owner), AppComponent.createWalletHistoryRepository(owner), owner.getSessionManager());
  }

  private app.nortalin.NortaLinViewModel createNortaLinViewModel() {
    // Takes only the seller business-partner source, the same getter that Badge and
    // BillingPresenter use.
    return new app.nortalin.NortaLinViewModel(owner.getSellerBusinessPartnerDataSource());
  }

  private app.nortalin.Badge createBadge() {
    // Takes its user preference from AppComponent.createUserPreference, whereas MainViewModel
    // takes it from owner.getUserPreference().
    return new app.nortalin.Badge(owner.getSellerBusinessPartnerDataSource(), owner.getLocalDataSource(), AppComponent.createUserPreference(owner), owner.getSessionManager());
  }

  private com.midarix.blibli.mta.base.root.core.base.SimpleViewModel createSimpleViewModel() {
    // Has no dependencies, which makes index 18 the simplest entry in the view-model tables.
    return new com.midarix.blibli.mta.base.root.core.base.SimpleViewModel();
  }

  private debug.DebugActionViewModel createDebugActionViewModel() {
    // Gets its own Counter, constructed with the same argument as the one in createMainViewModel
    // but never shared with it.
    return new debug.DebugActionViewModel(new counter.Counter(4));
  }

  private order.detail.OrderDetailWebViewViewModel createOrderDetailWebViewViewModel() {
    // From here through index 29, the order factories draw on owner.getOrderApi() and wrap it in
    // objects created with new. Each view model therefore gets its own wrappers, whatever
    // getOrderApi() returns. This one pairs the order-module DAO with Gson.
    return new order.detail.OrderDetailWebViewViewModel(AppComponent.createOrderModuleDao(owner), (Gson) owner.gsonProvider.get());
  }

  private order.detail.OrderViewModel createOrderViewModel() {
    // Uses AppComponent.createOrderModuleDao, not the createOrderDao used by the notification
    // entries. It also takes an image repository from AppComponent, as ImageLoader does.
    return new order.detail.OrderViewModel(AppComponent.createOrderModuleDao(owner), owner.getNavigator(), owner.getUserDataSource(), owner.getSessionManager(), AppComponent.createImageRepository(owner), owner.getErrorReporter(), owner.getTutorialPreference());
  }

  private order.detail.OrderDetailViewModel createOrderDetailViewModel() {
    // Passes fourteen arguments. The ninth and tenth are two separate ExternalCompleteOrderSource
    // objects built over the same order API, and the AuthToken comes from authTokenProvider with a
    // cast.
    return new order.detail.OrderDetailViewModel(AppComponent.createExternalOrderSource(owner), (auth.AuthToken) owner.authTokenProvider.get(), AppComponent.createOrderModuleDao(owner), owner.getNavigator(), owner.getSessionManager(), new analytics.ShippingLabelRepository(owner.getOrderApi()), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), owner.getLocalDataSource(), new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi()), new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi()), owner.getFeaturePreference(), owner.getUserDataSource(), owner.getErrorReporter(), owner.getTutorialPreference());
  }

  private order.detail.OrderReadyToShipViewModel createOrderReadyToShipViewModel() {
    // The argument list matches createOrderDetailViewModel position by position. A change to
    // either constructor's signature does not carry over to the other, so each call has to be
    // edited separately.
    return new order.detail.OrderReadyToShipViewModel(AppComponent.createExternalOrderSource(owner), (auth.AuthToken) owner.authTokenProvider.get(), AppComponent.createOrderModuleDao(owner), owner.getNavigator(), owner.getSessionManager(), new analytics.ShippingLabelRepository(owner.getOrderApi()), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), owner.getLocalDataSource(), new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi()), new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi()), owner.getFeaturePreference(), owner.getUserDataSource(), owner.getErrorReporter(), owner.getTutorialPreference());
  }

  private order.detail.CreatePackageViewModel createCreatePackageViewModel() {
    // Takes a package-order source from AppComponent.createPackageOrderSource instead of the
    // external order source. It adds a new DispatcherProvider and omits the DAO and navigator used
    // by the detail builders.
    return new order.detail.CreatePackageViewModel(AppComponent.createPackageOrderSource(owner), new coroutine.DispatcherProvider(), owner.getLocalDataSource(), owner.getSessionManager(), new analytics.ShippingLabelRepository(owner.getOrderApi()), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), (auth.AuthToken) owner.authTokenProvider.get(), owner.getErrorReporter(), owner.getTutorialPreference());
  }

  private order.detail.OrderFulfillViewModel createOrderFulfillViewModel() {
    // Fetches dependencies into locals first, in an order that differs from the constructor's
    // parameter order, so owner getters and AppComponent create methods run in the order of these
    // lines. The cancel source comes from AppComponent.createExternalCancelOrderSource, while the
    // complete-order sources and order-API wrappers are created here with new.
    app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(owner);
    orderapi.OrderApiDataSource orderApiDataSource = new orderapi.OrderApiDataSource(owner.getOrderApi());
    externalorder.ExternalOrderSource externalOrderSource = new externalorder.ExternalOrderSource(owner.getOrderApi());
    datasource.OrderDao orderDao = AppComponent.createOrderModuleDao(owner);
    app.order.mapping.ExternalCompleteOrderSource completeOrderSource = new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi());
    navigation.Navigator navigator = owner.getNavigator();
    session.SessionManager sessionManager = owner.getSessionManager();
    datasource.LocalDataSource localDataSource = owner.getLocalDataSource();
    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(owner.getOrderApi());
    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi());
    auth.AuthToken authToken = (auth.AuthToken) owner.authTokenProvider.get();
    preference.FeaturePreference featurePreference = owner.getFeaturePreference();
    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi());
    datasource.UserDataSource userDataSource = owner.getUserDataSource();
    errorreport.ErrorReporter errorReporter = owner.getErrorReporter();
    preference.TutorialPreference tutorialPreference = owner.getTutorialPreference();
    // Passes sixteen arguments. createOrderCancelViewModel passes the same sixteen kinds in the
    // same order, including the first and then the second complete-order source.
    return new order.detail.OrderFulfillViewModel(navigator, sessionManager, shippingLabelRepository, tutorialPreference, featurePreference, errorReporter, localDataSource, orderDao, userDataSource, delegateWrapper, orderApiDataSource, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, externalOrderSource);
  }

  private order.detail.OrderUpdateQuantityViewModel createOrderUpdateQuantityViewModel() {
    // Here the cancel source is created with new from owner.getOrderApi(), rather than through
    // AppComponent.createExternalCancelOrderSource as in the fulfil and cancel builders. It also
    // adds a new DispatcherProvider.
    return new order.detail.OrderUpdateQuantityViewModel((auth.AuthToken) owner.authTokenProvider.get(), new coroutine.DispatcherProvider(), AppComponent.createOrderModuleDao(owner), new app.order.mapping.ExternalCancelOrderSource(owner.getOrderApi()), owner.getLocalDataSource(), owner.getSessionManager(), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), new analytics.ShippingLabelRepository(owner.getOrderApi()), owner.getNavigator(), owner.getFeaturePreference(), owner.getUserDataSource(), owner.getErrorReporter(), owner.getTutorialPreference());
  }

  private order.OrderCancelViewModel createOrderCancelViewModel() {
    // Builds its locals like createOrderFulfillViewModel, but fetches the auth token earlier,
    // before the shipping label repository and local data source. Only the fetch order differs;
    // the constructor receives the same arguments.
    app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(owner);
    orderapi.OrderApiDataSource orderApiDataSource = new orderapi.OrderApiDataSource(owner.getOrderApi());
    externalorder.ExternalOrderSource externalOrderSource = new externalorder.ExternalOrderSource(owner.getOrderApi());
    datasource.OrderDao orderDao = AppComponent.createOrderModuleDao(owner);
    app.order.mapping.ExternalCompleteOrderSource completeOrderSource = new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi());
    navigation.Navigator navigator = owner.getNavigator();
    session.SessionManager sessionManager = owner.getSessionManager();
    auth.AuthToken authToken = (auth.AuthToken) owner.authTokenProvider.get();
    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(owner.getOrderApi());
    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi());
    datasource.LocalDataSource localDataSource = owner.getLocalDataSource();
    preference.FeaturePreference featurePreference = owner.getFeaturePreference();
    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(owner.getOrderApi());
    datasource.UserDataSource userDataSource = owner.getUserDataSource();
    errorreport.ErrorReporter errorReporter = owner.getErrorReporter();
    preference.TutorialPreference tutorialPreference = owner.getTutorialPreference();
    return new order.OrderCancelViewModel(navigator, sessionManager, shippingLabelRepository, tutorialPreference, featurePreference, errorReporter, localDataSource, orderDao, userDataSource, delegateWrapper, orderApiDataSource, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, externalOrderSource);
  }

  private order.OrderPrintLabelViewModel createOrderPrintLabelViewModel() {
    // Takes its complete-order source from AppComponent.createExternalCompleteOrderSource, whereas
    // the order-detail builders create theirs with new.
    return new order.OrderPrintLabelViewModel(AppComponent.createExternalCompleteOrderSource(owner), (auth.AuthToken) owner.authTokenProvider.get(), new analytics.ShippingLabelRepository(owner.getOrderApi()), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), owner.getLocalDataSource(), owner.getSessionManager());
  }

  private order.OrderTrackingViewModel createOrderTrackingViewModel() {
    // Pairs an order store repository from AppComponent with a per-call label repository and
    // delegate wrapper over the order API.
    return new order.OrderTrackingViewModel(AppComponent.createOrderStoreRepository(owner), owner.getErrorReporter(), owner.getTutorialPreference(), (auth.AuthToken) owner.authTokenProvider.get(), new analytics.ShippingLabelRepository(owner.getOrderApi()), new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(owner.getOrderApi()), owner.getLocalDataSource(), owner.getSessionManager());
  }

  private inbox.InboxViewModel createInboxViewModel() {
    // Only one dependency, an inbox repository from the static AppComponent.createInboxRepository,
    // called afresh for each instance.
    return new inbox.InboxViewModel(AppComponent.createInboxRepository(owner));
  }

  private AddEditProductViewModel createAddEditProductViewModel() {
    // The widest constructor in this file, with twenty-five positional arguments. Its three
    // product stores come from owner provider fields and are cast. Most product-creation screens
    // from index 31 to 53 take their ProductDraftStore from the same productDraftStoreProvider, so
    // whatever that provider returns is what those screens hold in common.
    return new AddEditProductViewModel(
        (productform.ProductDraftStore) owner.productDraftStoreProvider.get(),
        (productform.ProductVariantStore) owner.productVariantStoreProvider.get(),
        (productform.ProductPickupPointStore) owner.productPickupPointStoreProvider.get(),
        owner.getCategoryRepository(),
        owner.getScreenTracker(),
        owner.getNavigator(),
        owner.getLocalDataSource(),
        owner.getErrorReporter(),
        (analytics.AccessMappingManager) owner.accessMappingManagerProvider.get(),
        AppComponent.createConfigDataSource(owner),
        owner.getSessionManager(),
        owner.getStoreConfig(),
        AppComponent.createBrandRepository(owner),
        new coroutine.DispatcherProvider(),
        AppComponent.createAttributeRepository(owner),
        AppComponent.createRecommendationRepository(owner),
        AppComponent.createProductImageUploader(owner),
        AppComponent.createProductCreateRepository(owner),
        AppComponent.createProductUpdateRepository(owner),
        AppComponent.createProductValidationRepository(owner),
        AppComponent.createStoreSettings(owner),
        AppComponent.createProductRepository(owner),
        (featureflag.FeatureFlagManager) owner.featureFlagManagerProvider.get(),
        AppComponent.createWholesaleRepository(owner),
        AppComponent.createProductSyncScheduler(owner));
  }

  private ProductAttributeViewModel createProductAttributeViewModel() {
    // Takes the same four inputs, in the same order, as createProductEditCommonPhotoViewModel:
    // screen tracker, variant store, pickup-point store, draft store.
    return new ProductAttributeViewModel(owner.getScreenTracker(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), (productform.ProductPickupPointStore) owner.productPickupPointStoreProvider.get(), (productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private ProductBrandSuggestionViewModel createProductBrandSuggestionViewModel() {
    // Takes no product store, only a brand-suggestion repository from AppComponent.
    return new ProductBrandSuggestionViewModel(AppComponent.createBrandSuggestionRepository(owner));
  }

  private ProductAllBrandViewModel createProductAllBrandViewModel() {
    // Takes only the draft store from its owner provider, cast on each call.
    return new ProductAllBrandViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private ProductDescriptionViewModel createProductDescriptionViewModel() {
    // Takes the draft store and Gson, both obtained through owner provider fields with a cast.
    return new ProductDescriptionViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), (Gson) owner.gsonProvider.get());
  }

  private ProductPhotoViewModel createProductPhotoViewModel() {
    // Receives the same four arguments, in the same order, as the variant-photo view model at
    // index 37: draft store, screen tracker, variant store and owner.getOrderApiDataSource().
    return new ProductPhotoViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), owner.getScreenTracker(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), owner.getOrderApiDataSource());
  }

  private ProductVariantPhotoViewModel createProductVariantPhotoViewModel() {
    return new ProductVariantPhotoViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), owner.getScreenTracker(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), owner.getOrderApiDataSource());
  }

  private ProductPredefinedAttributeOptionViewModel createProductPredefinedAttributeOptionViewModel(
      ) {
    // Like the name-recommendation and wholesale-setup screens, it depends on the draft store
    // alone.
    return new ProductPredefinedAttributeOptionViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private ProductVariantListViewModel createProductVariantListViewModel() {
    // Receives the draft and variant stores, both through owner providers with a cast.
    return new ProductVariantListViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get());
  }

  private ProductNameRecommendationViewModel createProductNameRecommendationViewModel() {
    return new ProductNameRecommendationViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private ProductPreviewViewModel createProductPreviewViewModel() {
    // The only place in this file that reads productPreviewStoreProvider. The preview store sits
    // next to the draft store and a per-call DispatcherProvider.
    return new ProductPreviewViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), owner.getScreenTracker(), (productform.ProductPreviewStore) owner.productPreviewStoreProvider.get(), new coroutine.DispatcherProvider());
  }

  private ProductCategoryViewModel createProductCategoryViewModel() {
    // Takes its config source and brand repository from the same AppComponent create methods that
    // createAddEditProductViewModel uses.
    return new ProductCategoryViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), AppComponent.createConfigDataSource(owner), AppComponent.createBrandRepository(owner), new coroutine.DispatcherProvider());
  }

  private StoreAndFulfillmentViewModel createStoreAndFulfillmentViewModel() {
    // Takes the product repository from owner.getProductRepository(), while
    // createAddEditProductViewModel uses AppComponent.createProductRepository. Its ApiAdapter is
    // built around owner.getStoreApi() with the same second argument as the one in
    // createShopProfileViewModel.
    return new StoreAndFulfillmentViewModel(AppComponent.createStoreRepository(owner), owner.getProductRepository(), (productform.ProductDraftStore) owner.productDraftStoreProvider.get(), owner.getSessionManager(), owner.getBusinessPartnerDataSource(), new adapter.ApiAdapter(owner.getStoreApi(), 2));
  }

  private ProductEditCommonPhotoViewModel createProductEditCommonPhotoViewModel() {
    return new ProductEditCommonPhotoViewModel(owner.getScreenTracker(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), (productform.ProductPickupPointStore) owner.productPickupPointStoreProvider.get(), (productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private PriceStockEditViewModel createPriceStockEditViewModel() {
    // Passes eleven arguments, starting with a new DispatcherProvider. The attribute and
    // price-stock repositories are created through AppComponent on every call.
    return new PriceStockEditViewModel(new coroutine.DispatcherProvider(), (productform.ProductDraftStore) owner.productDraftStoreProvider.get(), (productform.ProductPickupPointStore) owner.productPickupPointStoreProvider.get(), owner.getScreenTracker(), AppComponent.createAttributeRepository(owner), owner.getSessionManager(), owner.getAppPreference(), owner.getPickupPointRepository(), AppComponent.createPriceStockRepository(owner), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), owner.getErrorReporter());
  }

  private PriceWholesaleViewModelTag createPriceWholesaleViewModelTag() {
    // No arguments.
    return new PriceWholesaleViewModelTag();
  }

  private ProductAddVariantViewModel createProductAddVariantViewModel() {
    // The locals fetch the draft store before the screen tracker, which is the reverse of the
    // order the constructor receives them in.
    productform.ProductDraftStore productDraftStore = (productform.ProductDraftStore) owner.productDraftStoreProvider.get();
    analytics.ScreenTracker screenTracker = owner.getScreenTracker();
    return new ProductAddVariantViewModel(screenTracker, productDraftStore);
  }

  private PriceStockSearchViewModel createPriceStockSearchViewModel() {
    // Fetches ten dependencies into locals in one order and passes them in another. The set equals
    // the one in createPriceStockEditViewModel minus the attribute repository.
    coroutine.DispatcherProvider dispatcherProvider = new coroutine.DispatcherProvider();
    productform.ProductDraftStore productDraftStore = (productform.ProductDraftStore) owner.productDraftStoreProvider.get();
    productform.ProductPickupPointStore productPickupPointStore = (productform.ProductPickupPointStore) owner.productPickupPointStoreProvider.get();
    preference.AppPreference appPreference = owner.getAppPreference();
    analytics.ScreenTracker screenTracker = owner.getScreenTracker();
    session.SessionManager sessionManager = owner.getSessionManager();
    pickuppoint.PickupPointRepository pickupPointRepository = owner.getPickupPointRepository();
    productapi.PriceStockRepository priceStockRepository = AppComponent.createPriceStockRepository(owner);
    productform.ProductVariantStore productVariantStore = (productform.ProductVariantStore) owner.productVariantStoreProvider.get();
    errorreport.ErrorReporter errorReporter = owner.getErrorReporter();
    return new PriceStockSearchViewModel(sessionManager, appPreference, errorReporter, pickupPointRepository, screenTracker, productPickupPointStore, productDraftStore, productVariantStore, dispatcherProvider, priceStockRepository);
  }

  private ProductPriceCalculatorViewModel createProductPriceCalculatorViewModel() {
    // Takes the draft store and session manager.
    return new ProductPriceCalculatorViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), owner.getSessionManager());
  }

  private ProductPriceStockWholesaleSetupViewModel createProductPriceStockWholesaleSetupViewModel(
      ) {
    // Takes the draft store alone.
    return new ProductPriceStockWholesaleSetupViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private ProductShippingViewModel createProductShippingViewModel() {
    // Combines the draft and variant stores with the screen tracker, a per-call DispatcherProvider
    // and the session manager.
    return new ProductShippingViewModel((productform.ProductDraftStore) owner.productDraftStoreProvider.get(), (productform.ProductVariantStore) owner.productVariantStoreProvider.get(), owner.getScreenTracker(), new coroutine.DispatcherProvider(), owner.getSessionManager());
  }

  private RecommendationDetailViewModel createRecommendationDetailViewModel() {
    // The only dependency is owner.getRecommendationDetailRepository(); it takes no product store.
    return new RecommendationDetailViewModel(owner.getRecommendationDetailRepository());
  }

  private MultiPickupPointSelectionViewModel createMultiPickupPointSelectionViewModel() {
    // Uses the same AppComponent.createStoreRepository as createStoreAndFulfillmentViewModel, plus
    // the session manager and the draft store.
    return new MultiPickupPointSelectionViewModel(AppComponent.createStoreRepository(owner), owner.getSessionManager(), (productform.ProductDraftStore) owner.productDraftStoreProvider.get());
  }

  private insight.InsightViewModel createInsightViewModel() {
    // Takes an insight repository from AppComponent together with the session manager.
    return new insight.InsightViewModel(owner.getSessionManager(), AppComponent.createInsightRepository(owner));
  }

  private insight.InsightDetailViewModel createInsightDetailViewModel() {
    // Combines two AppComponent repositories, performance and statistics, after the session
    // manager.
    return new insight.InsightDetailViewModel(owner.getSessionManager(), AppComponent.createPerformanceRepository(owner), AppComponent.createStatisticsRepository(owner));
  }

  private shop.ShopProfileViewModel createShopProfileViewModel() {
    // Shop screens 56 to 65 mostly take AppComponent.createShopRepository(owner), which each
    // factory calls afresh. This one also builds the same kind of store-API adapter as
    // createStoreAndFulfillmentViewModel.
    return new shop.ShopProfileViewModel(AppComponent.createShopRepository(owner), new adapter.ApiAdapter(owner.getStoreApi(), 2), owner.getSessionManager(), owner.getNavigator(), owner.getLocalDataSource());
  }

  private shop.ShopInfoViewModel createShopInfoViewModel() {
    // Takes the shop repository, navigator, screen tracker and local data source.
    return new shop.ShopInfoViewModel(AppComponent.createShopRepository(owner), owner.getNavigator(), owner.getScreenTracker(), owner.getLocalDataSource());
  }

  private shop.ShopScheduleViewModel createShopScheduleViewModel() {
    // Takes the shop repository, session manager and navigator.
    return new shop.ShopScheduleViewModel(AppComponent.createShopRepository(owner), owner.getSessionManager(), owner.getNavigator());
  }

  private shop.ShopNoteViewModel createShopNoteViewModel() {
    // Takes the shop repository alone.
    return new shop.ShopNoteViewModel(AppComponent.createShopRepository(owner));
  }

  private shop.ShopAddressViewModel createShopAddressViewModel() {
    // Uses an address repository instead of the shop repository.
    return new shop.ShopAddressViewModel(AppComponent.createAddressRepository(owner));
  }

  private shop.ShopBannerViewModel createShopBannerViewModel() {
    // No arguments.
    return new shop.ShopBannerViewModel();
  }

  private shop.ShopLocationViewModel createShopLocationViewModel() {
    // Takes a shop API gateway and a location repository, both from AppComponent.
    return new shop.ShopLocationViewModel(AppComponent.createShopApiGateway(owner), AppComponent.createLocationRepository(owner));
  }

  private shop.ShopCourierViewModel createShopCourierViewModel() {
    // Takes only a courier repository.
    return new shop.ShopCourierViewModel(AppComponent.createCourierRepository(owner));
  }

  private shop.ShopSettingViewModel createShopSettingViewModel() {
    // Passes the shop repository last, after the tracker, navigator, local source and session.
    return new shop.ShopSettingViewModel(owner.getScreenTracker(), owner.getNavigator(), owner.getLocalDataSource(), owner.getSessionManager(), AppComponent.createShopRepository(owner));
  }

  private shop.ShopHolidayViewModel createShopHolidayViewModel() {
    // Takes the shop repository and screen tracker.
    return new shop.ShopHolidayViewModel(AppComponent.createShopRepository(owner), owner.getScreenTracker());
  }

  private reviewui.ReviewListViewModel createReviewListViewModel() {
    // Takes the ReviewStore from owner.reviewStoreProvider with a cast, plus the user repository
    // and review store config.
    return new reviewui.ReviewListViewModel((review.ReviewStore) owner.reviewStoreProvider.get(), owner.getUserRepository(), owner.getReviewStoreConfig());
  }

  private reviewui.ReviewReplyViewModel createReviewReplyViewModel() {
    // Same inputs as the review list, with a review shop repository from AppComponent inserted
    // third.
    return new reviewui.ReviewReplyViewModel((review.ReviewStore) owner.reviewStoreProvider.get(), owner.getUserRepository(), AppComponent.createReviewShopRepository(owner), owner.getReviewStoreConfig());
  }

  private content.ContentCreateViewModel createContentCreateViewModel() {
    // Passes five inputs: four from AppComponent create methods and the image uploader from
    // owner.getImageUploader(). ContentImageViewModel and ContentPostViewModel take that same
    // getter.
    return new content.ContentCreateViewModel(AppComponent.createContentRepository(owner), AppComponent.createMediaPicker(owner), AppComponent.createContentApiGateway(owner), AppComponent.createUploadRepository(owner), owner.getImageUploader());
  }

  private content.ContentImageViewModel createContentImageViewModel() {
    // Takes the image uploader alone.
    return new content.ContentImageViewModel(owner.getImageUploader());
  }

  private content.ArticleListViewModel createArticleListViewModel() {
    // The article list, detail, category, search and bookmark screens (indices 70 to 74) each
    // build their article repository through AppComponent.createArticleRepository on every call.
    return new content.ArticleListViewModel(AppComponent.createArticleRepository(owner));
  }

  private content.ArticleDetailViewModel createArticleDetailViewModel() {
    return new content.ArticleDetailViewModel(AppComponent.createArticleRepository(owner));
  }

  private content.ArticleCategoryViewModel createArticleCategoryViewModel() {
    return new content.ArticleCategoryViewModel(AppComponent.createArticleRepository(owner));
  }

  private content.ArticleSearchViewModel createArticleSearchViewModel() {
    return new content.ArticleSearchViewModel(AppComponent.createArticleRepository(owner));
  }

  private content.ArticleBookmarkViewModel createArticleBookmarkViewModel() {
    // The bookmark view model is the only article screen that also takes Gson.
    return new content.ArticleBookmarkViewModel(AppComponent.createArticleRepository(owner), (Gson) owner.gsonProvider.get());
  }

  private content.ContentFeedViewModel createContentFeedViewModel() {
    // Builds two objects with new over owner.getContentApi(): an ApiAdapter whose second argument
    // differs from the one in the store-API adapters, and a ContentRemoteSource.
    return new content.ContentFeedViewModel(AppComponent.createFeedRepository(owner), new adapter.ApiAdapter(owner.getContentApi(), 3), new contentdata.ContentRemoteSource(owner.getContentApi()));
  }

  private content.ContentPostViewModel createContentPostViewModel() {
    // Takes a post repository, the shared image-uploader getter and the session manager.
    return new content.ContentPostViewModel(AppComponent.createPostRepository(owner), owner.getImageUploader(), owner.getSessionManager());
  }

  private content.ContentListViewModel createContentListViewModel() {
    // Takes its remote source from AppComponent.createContentRemoteSource, unlike
    // ContentFeedViewModel, which creates one with new.
    return new content.ContentListViewModel(AppComponent.createContentRemoteSource(owner));
  }

  private help.HelpViewModel createHelpViewModel() {
    // Takes a help repository from AppComponent.
    return new help.HelpViewModel(AppComponent.createHelpRepository(owner));
  }

  private notification.NotificationListViewModel createNotificationListViewModel() {
    // Uses owner.getMainNavigator() rather than getNavigator(), plus a permission checker from
    // AppComponent and the order DAO.
    return new notification.NotificationListViewModel(owner.getLinkRepository(), owner.getMainNavigator(), AppComponent.createPermissionChecker(owner), AppComponent.createOrderDao(owner), owner.getLocalDataSource());
  }

  private voucherui.VoucherViewModel createVoucherViewModel() {
    // Takes the session manager and the voucher repository getter.
    return new voucherui.VoucherViewModel(owner.getSessionManager(), owner.getVoucherRepository());
  }

  private account.AccountViewModel createAccountViewModel() {
    // Takes the account repository getter and the session manager; this is index 81, the last
    // entry shared by all three tables.
    return new account.AccountViewModel(owner.getAccountRepository(), owner.getSessionManager());
  }

  private startup.LaunchRouter createLaunchRouter() {
    // First startup entry, index 82, reachable only through group 1. It receives both
    // getMainNavigator() and getNavigator().
    return new startup.LaunchRouter(owner.getMainNavigator(), owner.getNavigator(), owner.getSessionManager());
  }

  private startup.RemoteConfigInitializer createRemoteConfigInitializer() {
    // Casts RemoteConfig from the same provider field that createMainViewModel reads.
    return new startup.RemoteConfigInitializer((remoteconfig.RemoteConfig) owner.remoteConfigProvider.get());
  }

  /**
   * Index 84. Each call creates a new NetworkConfig and passes it together with the owner's error
   * reporter.
   */
  private startup.CrashReportingInitializer createCrashReportingInitializer() {
    appmodule.AppModule appModule = owner.appModule;
    return new startup.CrashReportingInitializer(new sharedconfig.NetworkConfig(), owner.getErrorReporter());
  }

  private startup.LoggerInitializer createLoggerInitializer() {
    // Index 85, with no dependencies.
    return new startup.LoggerInitializer();
  }

  /**
   * Index 86, the last entry of createFull. Each call creates a new LoggingConfig.
   */
  private startup.AnalyticsInitializer createAnalyticsInitializer() {
    appmodule.AppModule appModule = owner.appModule;
    return new startup.AnalyticsInitializer(new sharedconfig.LoggingConfig());
  }
}
