/*
 * Acts as one Provider that can produce many different objects. Each factory holds an AppComponent
 * and an integer index, and every get() call switches on that index to build a new object for one
 * of the indices 0 through 81. Constructor arguments come from the component in three ways:
 * casting the result of one of its provider fields, calling a static AppComponent create method
 * with the component, or calling an instance getter. A few small helpers, such as ObjectTriple,
 * Counter and the wrappers over getOrderExternalApi(), are constructed inline. Nothing is cached
 * here, so repeated get() calls on one factory construct a new top-level object each time, and an
 * out-of-range index only fails when get() runs.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import app.callback.ExplainExcuseRepository;
import app.campaign.DialogCancelCallback;
import chat.SellerChatRepository;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.config2.SellerMobileSharedConfig;
import analytics.AccessMappingManager;
import analytics.ShippingLabelRepository;
import app.room.dao.ObjectTriple;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import javax.inject.Provider;
import app.inapp.CampaignMarshaller;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import order.detail.CreatePackageViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductSuspiciousViewModel;
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.StoreInfoProfileViewModel;
import util.Counter;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements the raw Provider type, so get() is typed as Object and callers must cast the result
 * themselves; each factory object is tied to exactly one index, fixed at construction.
 */
public final class ServiceFactory implements Provider {

  /**
   * Source of every dependency used by createInstance; it is final, so all calls on one factory
   * read from the same component.
   */
  public final AppComponent component;

  /**
   * Chooses which case of createInstance runs. Valid values are 0 through 81, but nothing checks
   * this at construction, so a bad value only shows up later as an AssertionError from get().
   */
  public final int index;

  /**
   * Only stores its two arguments and resolves no dependency, so creating a factory cannot fail;
   * all lookups and possible failures are deferred to get().
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Delegates to createInstance on every call with no memoization, so two get() calls on the same
   * factory give two distinct top-level instances, even though their injected dependencies may be
   * shared through the component.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  // Builds the instance bound to this provider's index.
  private final Object createInstance() {
    // Each case assigns this and breaks, and the default throws; that is what lets the compiler
    // accept the final return as definitely assigned.
    Object result;
    // A null component surfaces as a NullPointerException only in cases that touch it; cases 18,
    // 19, 46 and 61 never use it and would still succeed.
    final AppComponent module = this.component;
    // Within each case, Java evaluates the arguments left to right, so provider get() calls and
    // create methods run in the written order. If any of them throws, the constructor is never
    // reached and nothing is returned.
    switch (this.index) {
      case 0: {
        // Combines the static createRepoClassNameSupplier(module) call with provider results cast
        // to Gson, SellerChatRepository and RemoteConfigStore; a provider that yields another type
        // fails here with a ClassCastException. A fresh Counter built with 4 is passed on each
        // call.
        result = new MainViewModel(AppComponent.createOrderDao(module), AppComponent.createConfigRepository(module), AppComponent.createRepoClassNameSupplier(module), (Gson) module.gsonProvider.get(), (SellerChatRepository) module.cylaRiaRepositoryProvider.get(), module.getSessionManager(), module.getConfigSection(), module.getPromoRepository(), module.getChatMessageMapper(), new Counter(4), (RemoteConfigStore) module.remoteConfigStoreProvider.get());
        break;
      }
      case 1: {
        // Receives the remote config store through the getRemoteConfigStore() getter, whereas case
        // 0 casts remoteConfigStoreProvider.get(); these are two separate access paths on the
        // component.
        result = new LinkHandler(AppComponent.createOrderDao(module), module.getRemoteConfigStore(), module.getAppPreferences(), module.getSessionManager());
        break;
      }
      case 2: {
        // Cases 2 and 3 take the same three arguments in the same order, each with its own new
        // ObjectTriple, so the two notification view models never share that object.
        result = new NotificationGeneralViewModel(AppComponent.createOrderDao(module), new ObjectTriple(), module.getLocalDataSource());
        break;
      }
      case 3: {
        result = new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(module), new ObjectTriple(), module.getLocalDataSource());
        break;
      }
      case 4: {
        result = new NotificationActionViewModel(AppComponent.createOrderDao(module));
        break;
      }
      case 5: {
        // Cases 5 and 6 both cast accessMappingManagerProvider.get(); whether they receive one
        // shared AccessMappingManager is decided by that provider, not by this factory.
        result = new ImageLoader(AppComponent.createAppTutorialStore(module), (AccessMappingManager) module.accessMappingManagerProvider.get());
        break;
      }
      case 6: {
        result = new CacheSync((AccessMappingManager) module.accessMappingManagerProvider.get(), AppComponent.createFeatureRepository(module), module.getSessionManager(), module.getLocalDataSource());
        break;
      }
      case 7: {
        // Uses createConfigRepository2 rather than the createConfigRepository of case 0, and is
        // the only case that calls createEncoder.
        result = new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(module), module.getSessionManager(), module.getBusinessPartnerDataSource(), AppComponent.createConfigRepository2(module), module.getLocalDataSource(), module.getRemoteConfigRepository(), AppComponent.createEncoder(module));
        break;
      }
      case 8: {
        result = new BannerView(module.getConfigRepository());
        break;
      }
      case 9: {
        result = new BlibliPromoSearchWebViewViewModel((Gson) module.gsonProvider.get());
        break;
      }
      case 10: {
        // Like case 9, it takes its Gson from gsonProvider; this detail variant additionally
        // receives the URL configuration from getUrlConfigProvider().
        result = new BlibliPromoDetailWebViewViewModel((Gson) module.gsonProvider.get(), module.getUrlConfigProvider());
        break;
      }
      case 11: {
        // SellerMobileSharedConfig is constructed inline with no arguments, so each view model
        // built here gets its own config object.
        result = new ReportIssueViewModel(module.getSessionManager(), new SellerMobileSharedConfig());
        break;
      }
      case 12: {
        result = new PromoCalendarSyncViewModel(module.getViewModelLazy(), module.getCalendarRepository(), new ObjectTriple(), module.getSessionManager(), module.getBlibliSellerCalendar());
        break;
      }
      case 13: {
        result = new DetailScreen(AppComponent.createPromoRepo(module), module.getEnvironmentSettings());
        break;
      }
      case 14: {
        // Takes the supplier from the instance getter getRepoClassNameSupplier(), as cases 16 and
        // 17 also do, unlike the static create call in cases 0 and 7. A new CampaignMarshaller
        // built with 16 is created per call.
        result = new BillingPresenter(module.getRepoClassNameSupplier(), AppComponent.createAppSessionRepository(module), new CampaignMarshaller(16), module.getSessionManager());
        break;
      }
      case 15: {
        result = new SellerWalletViewModel(AppComponent.createActivityTracker(module), AppComponent.createTaggedWrapper(module), module.getSessionManager());
        break;
      }
      case 16: {
        result = new NortaLinViewModel(module.getRepoClassNameSupplier());
        break;
      }
      case 17: {
        result = new Badge(module.getRepoClassNameSupplier(), module.getLocalDataSource(), AppComponent.createStoreRepository(module), module.getSessionManager());
        break;
      }
      case 18: {
        // Needs nothing from the component; cases 19, 46 and 61 are the other cases that never
        // read it, with 19 receiving only a new Counter.
        result = new SimpleViewModel();
        break;
      }
      case 19: {
        result = new DebugActionViewModel(new Counter(4));
        break;
      }
      case 20: {
        // createOrderDataSource(module) is called separately in each order case that needs it: 20,
        // 21, 22, 23, 25, 26 and 27. Case 24 uses none, relying on createServiceHolder2 instead.
        result = new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(module), (Gson) module.gsonProvider.get());
        break;
      }
      case 21: {
        result = new OrderViewModel(AppComponent.createOrderDataSource(module), module.getEnvironmentSettings(), module.getPromoRepository(), module.getSessionManager(), AppComponent.createAppTutorialStore(module), module.getRemoteConfigRepository(), module.getImageConfigStore());
        break;
      }
      case 22: {
        // Cases 22 and 23 pass identical argument lists in the same order. Four helpers are built
        // inline over getOrderExternalApi(), including two separately constructed
        // ExternalCompleteOrderSource objects in adjacent positions, so each constructor receives
        // two distinct objects of that type.
        result = new OrderDetailViewModel(AppComponent.createServiceHolder(module), (AuthToken) module.authTokenProvider.get(), AppComponent.createOrderDataSource(module), module.getEnvironmentSettings(), module.getSessionManager(), new ShippingLabelRepository(module.getOrderExternalApi()), new DelegateWrapper(module.getOrderExternalApi()), module.getLocalDataSource(), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ExternalCompleteOrderSource(module.getOrderExternalApi()), module.getUrlConfigProvider(), module.getPromoRepository(), module.getRemoteConfigRepository(), module.getImageConfigStore());
        break;
      }
      case 23: {
        // Same sequence as case 22, so getOrderExternalApi() is again called four times, once per
        // inline wrapper, before the constructor runs.
        result = new OrderReadyToShipViewModel(AppComponent.createServiceHolder(module), (AuthToken) module.authTokenProvider.get(), AppComponent.createOrderDataSource(module), module.getEnvironmentSettings(), module.getSessionManager(), new ShippingLabelRepository(module.getOrderExternalApi()), new DelegateWrapper(module.getOrderExternalApi()), module.getLocalDataSource(), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ExternalCompleteOrderSource(module.getOrderExternalApi()), module.getUrlConfigProvider(), module.getPromoRepository(), module.getRemoteConfigRepository(), module.getImageConfigStore());
        break;
      }
      case 24: {
        // Uses createServiceHolder2 in place of the createServiceHolder of cases 22 and 23, and
        // passes the AuthToken after the inline wrappers rather than second.
        result = new CreatePackageViewModel(AppComponent.createServiceHolder2(module), new ObjectTriple(), module.getLocalDataSource(), module.getSessionManager(), new ShippingLabelRepository(module.getOrderExternalApi()), new DelegateWrapper(module.getOrderExternalApi()), (AuthToken) module.authTokenProvider.get(), module.getRemoteConfigRepository(), module.getImageConfigStore());
        break;
      }
      case 25: {
        // Cases 25 and 27 share one argument order. Unlike case 26 they get the cancel source from
        // AppComponent.createExternalCancelOrderSource and add a WrappedValueAdapter and a
        // ServiceHolder, both built over getOrderExternalApi().
        result = new OrderFulfillViewModel(module.getEnvironmentSettings(), module.getSessionManager(), new ShippingLabelRepository(module.getOrderExternalApi()), module.getImageConfigStore(), module.getUrlConfigProvider(), module.getRemoteConfigRepository(), module.getLocalDataSource(), AppComponent.createOrderDataSource(module), module.getPromoRepository(), new DelegateWrapper(module.getOrderExternalApi()), new WrappedValueAdapter(module.getOrderExternalApi()), (AuthToken) module.authTokenProvider.get(), AppComponent.createExternalCancelOrderSource(module), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ServiceHolder(module.getOrderExternalApi()));
        break;
      }
      case 26: {
        // Builds ExternalCancelOrderSource inline over getOrderExternalApi() rather than through
        // the static create method used by cases 25 and 27.
        result = new OrderUpdateQuantityViewModel((AuthToken) module.authTokenProvider.get(), new ObjectTriple(), AppComponent.createOrderDataSource(module), new ExternalCancelOrderSource(module.getOrderExternalApi()), module.getLocalDataSource(), module.getSessionManager(), new DelegateWrapper(module.getOrderExternalApi()), new ShippingLabelRepository(module.getOrderExternalApi()), module.getEnvironmentSettings(), module.getUrlConfigProvider(), module.getPromoRepository(), module.getRemoteConfigRepository(), module.getImageConfigStore());
        break;
      }
      case 27: {
        // Identical argument for argument to case 25, including both ExternalCompleteOrderSource
        // instances and the inline ServiceHolder.
        result = new OrderReadyToShipFormViewModel(module.getEnvironmentSettings(), module.getSessionManager(), new ShippingLabelRepository(module.getOrderExternalApi()), module.getImageConfigStore(), module.getUrlConfigProvider(), module.getRemoteConfigRepository(), module.getLocalDataSource(), AppComponent.createOrderDataSource(module), module.getPromoRepository(), new DelegateWrapper(module.getOrderExternalApi()), new WrappedValueAdapter(module.getOrderExternalApi()), (AuthToken) module.authTokenProvider.get(), AppComponent.createExternalCancelOrderSource(module), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ExternalCompleteOrderSource(module.getOrderExternalApi()), new ServiceHolder(module.getOrderExternalApi()));
        break;
      }
      case 28: {
        // The completion source comes from AppComponent.createExternalCompleteOrderSource, whereas
        // cases 22, 23, 25 and 27 wrap getOrderExternalApi() directly.
        result = new OrderCompleteViewModel(AppComponent.createExternalCompleteOrderSource(module), (AuthToken) module.authTokenProvider.get(), new ShippingLabelRepository(module.getOrderExternalApi()), new DelegateWrapper(module.getOrderExternalApi()), module.getLocalDataSource(), module.getSessionManager());
        break;
      }
      case 29: {
        result = new OrderCheckRegularDropshipViewModel(AppComponent.createObjectDelegate(module), module.getRemoteConfigRepository(), module.getImageConfigStore(), (AuthToken) module.authTokenProvider.get(), new ShippingLabelRepository(module.getOrderExternalApi()), new DelegateWrapper(module.getOrderExternalApi()), module.getLocalDataSource(), module.getSessionManager());
        break;
      }
      case 30: {
        result = new BarcodeViewModel(AppComponent.createGeo(module));
        break;
      }
      case 31: {
        // The widest case, with 25 constructor arguments drawn from five provider fields, several
        // instance getters and a long run of static create calls for bindings, the dispatcher,
        // submit use cases, login and session storage. Its dispatcher comes from createDispatcher,
        // not the getDispatcher() of cases 68, 69 and 76.
        result = new AddEditProductViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), (ProductImagesViewModel) module.productImagesViewModelProvider.get(), module.getProductDraftRepository(), module.getProductRepository(), module.getEnvironmentSettings(), module.getLocalDataSource(), module.getRemoteConfigRepository(), (AccessMappingManager) module.accessMappingManagerProvider.get(), AppComponent.createAppSessionRepository(module), module.getSessionManager(), module.getPromoProductAdapter(), AppComponent.createCacheRepository(module), new ObjectTriple(), AppComponent.createOnboardingBinding(module), AppComponent.createProductFormBinding(module), AppComponent.createDispatcher(module), AppComponent.createSubmitEditProductUseCase(module), AppComponent.createSubmitAddEditProductUseCase(module), AppComponent.createSubmitRevisionUseCase(module), AppComponent.createMixedDelegate(module), AppComponent.createPickupPointConfigService(module), (PageLoadPerformanceTrackerController) module.pageLoadPerformanceTrackerProvider.get(), AppComponent.createLoginRepository(module), AppComponent.createSessionStorage(module));
        break;
      }
      case 32: {
        // Cases 32 and 44 pass the same four dependencies in the same order; three of them come
        // from the product-edit, revision-store and product-images provider fields shared with the
        // other product-editing cases.
        result = new ProductMediaGalleryViewModel(module.getProductRepository(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), (ProductImagesViewModel) module.productImagesViewModelProvider.get(), (ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 33: {
        // Unlike its product-creation neighbours, it receives no ProductEditRepository, only the
        // result of createSessionRepository.
        result = new ProductBrandSuggestionViewModel(AppComponent.createSessionRepository(module));
        break;
      }
      case 34: {
        result = new ProductAllBrandViewModel((ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 35: {
        result = new ProductViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), (Gson) module.gsonProvider.get());
        break;
      }
      case 36: {
        // Cases 36 and 37 take identical dependencies, ending with the component's
        // getWrappedValueAdapter(), not an inline WrappedValueAdapter as in cases 25 and 27.
        result = new AddEditProductDescriptionViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), module.getProductRepository(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), module.getWrappedValueAdapter());
        break;
      }
      case 37: {
        result = new AddEditProductKeyFeaturesViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), module.getProductRepository(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), module.getWrappedValueAdapter());
        break;
      }
      case 38: {
        result = new ProductPredefinedAttributeOptionViewModel((ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 39: {
        result = new AddEditProductSpecificationsViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), (ProductRevisionStore) module.productRevisionStoreProvider.get());
        break;
      }
      case 40: {
        result = new ProductNameRecommendationViewModel((ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 41: {
        // The only case that reads productPreviewFileRepositoryProvider; it also gets its own new
        // ObjectTriple.
        result = new ProductPreviewViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), module.getProductRepository(), (ProductPreviewFileRepository) module.productPreviewFileRepositoryProvider.get(), new ObjectTriple());
        break;
      }
      case 42: {
        result = new ProductCategoryViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), AppComponent.createAppSessionRepository(module), AppComponent.createCacheRepository(module), new ObjectTriple());
        break;
      }
      case 43: {
        // Builds a DialogCancelCallback from getProductApi() with 2, exactly as case 56 does, so
        // each of those view models gets its own callback object.
        result = new StoreAndFulfillmentViewModel(AppComponent.createDelegate(module), module.getPickupPointConfigService(), (ProductEditRepository) module.productEditRepositoryProvider.get(), module.getSessionManager(), module.getBusinessPartnerDataSource(), new DialogCancelCallback(module.getProductApi(), 2));
        break;
      }
      case 44: {
        result = new ProductEditCommonPhotoViewModel(module.getProductRepository(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), (ProductImagesViewModel) module.productImagesViewModelProvider.get(), (ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 45: {
        // Cases 45 and 48 both need getCookie() and createSubmitVariantUseCase, but list their
        // dependencies in different orders, so each line must match its own constructor's
        // parameter order.
        result = new AddEditProductPriceAndStockViewModel(new ObjectTriple(), (ProductEditRepository) module.productEditRepositoryProvider.get(), (ProductImagesViewModel) module.productImagesViewModelProvider.get(), module.getProductRepository(), AppComponent.createOnboardingBinding(module), module.getSessionManager(), module.getRemoteConfigStore(), module.getCookie(), AppComponent.createSubmitVariantUseCase(module), (ProductRevisionStore) module.productRevisionStoreProvider.get(), module.getRemoteConfigRepository());
        break;
      }
      case 46: {
        result = new PriceWholesaleViewModelTag();
        break;
      }
      case 47: {
        result = new ProductAddVariantViewModel(module.getProductRepository(), (ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 48: {
        result = new PriceStockSearchViewModel(module.getSessionManager(), module.getRemoteConfigStore(), module.getRemoteConfigRepository(), module.getCookie(), module.getProductRepository(), (ProductImagesViewModel) module.productImagesViewModelProvider.get(), (ProductEditRepository) module.productEditRepositoryProvider.get(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), new ObjectTriple(), AppComponent.createSubmitVariantUseCase(module));
        break;
      }
      case 49: {
        result = new ProductPriceCalculatorViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), module.getSessionManager());
        break;
      }
      case 50: {
        result = new ProductPriceStockWholesaleSetupViewModel((ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 51: {
        result = new AddEditProductShippingViewModel((ProductEditRepository) module.productEditRepositoryProvider.get(), (ProductRevisionStore) module.productRevisionStoreProvider.get(), module.getProductRepository(), new ObjectTriple(), module.getSessionManager());
        break;
      }
      case 52: {
        // Depends only on getAddEditProductAddFlowTwoUseCase() and receives none of the shared
        // product-editing providers.
        result = new RecommendationDetailViewModel(module.getAddEditProductAddFlowTwoUseCase());
        break;
      }
      case 53: {
        // Shares createDelegate with case 43 and, like it, also receives the session manager and
        // the ProductEditRepository provider result.
        result = new MultiPickupPointSelectionViewModel(AppComponent.createDelegate(module), module.getSessionManager(), (ProductEditRepository) module.productEditRepositoryProvider.get());
        break;
      }
      case 54: {
        result = new InstagramAuthViewModel(module.getSessionManager(), AppComponent.createLayoutBinding(module));
        break;
      }
      case 55: {
        result = new InstagramRefreshViewModel(module.getSessionManager(), AppComponent.createOrderRepository(module), AppComponent.createWalletRepository(module));
        break;
      }
      case 56: {
        // Cases 56 to 59, 64 and 65 each call createDispatchHolder(module) separately; case 63
        // uses createCoreDispatchHolder instead.
        result = new ProductActiveViewModel(AppComponent.createDispatchHolder(module), new DialogCancelCallback(module.getProductApi(), 2), module.getSessionManager(), module.getEnvironmentSettings(), module.getLocalDataSource());
        break;
      }
      case 57: {
        result = new ProductInProcessViewModel(AppComponent.createDispatchHolder(module), module.getEnvironmentSettings(), module.getProductRepository(), module.getLocalDataSource());
        break;
      }
      case 58: {
        result = new ProductSuspendedViewModel(AppComponent.createDispatchHolder(module), module.getSessionManager(), module.getEnvironmentSettings());
        break;
      }
      case 59: {
        result = new ProductRejectedViewModel(AppComponent.createDispatchHolder(module));
        break;
      }
      case 60: {
        result = new ProductSearchViewModel(AppComponent.createProductDao(module));
        break;
      }
      case 61: {
        result = new ProductFilterViewModel();
        break;
      }
      case 62: {
        result = new FilterCategoryViewModel(AppComponent.createPartnerApiClient(module), AppComponent.createAuthService(module));
        break;
      }
      case 63: {
        result = new FilterPickupPointViewModel(AppComponent.createCoreDispatchHolder(module));
        break;
      }
      case 64: {
        result = new ProductSuspiciousViewModel(module.getProductRepository(), module.getEnvironmentSettings(), module.getLocalDataSource(), module.getSessionManager(), AppComponent.createDispatchHolder(module));
        break;
      }
      case 65: {
        result = new ProductListViewModel(AppComponent.createDispatchHolder(module), module.getProductRepository());
        break;
      }
      case 66: {
        // Cases 66 and 67 cast voucherFormViewModelProvider.get() to VoucherFormViewModel and use
        // getPromoProductAdapter2(), not the getPromoProductAdapter() used by case 31.
        result = new AddProductPromoViewModel((VoucherFormViewModel) module.voucherFormViewModelProvider.get(), module.getConfigRepository(), module.getPromoProductAdapter2());
        break;
      }
      case 67: {
        result = new ProductPromoItemViewModel((VoucherFormViewModel) module.voucherFormViewModelProvider.get(), module.getConfigRepository(), AppComponent.createEventDispatcher(module), module.getPromoProductAdapter2());
        break;
      }
      case 68: {
        // Combines four static create calls with the getDispatcher() instance getter, the same
        // dispatcher getter that cases 69 and 76 use.
        result = new StoreInfoProfileViewModel(AppComponent.createSettlementRepository(module), AppComponent.createTaggedHolder(module), AppComponent.createPromoApi(module), AppComponent.createCompressor(module), module.getDispatcher());
        break;
      }
      case 69: {
        result = new SelectBankViewModel(module.getDispatcher());
        break;
      }
      case 70: {
        // Cases 70 through 74 each call createProductCatalogService(module) separately; only case
        // 74 also needs the Gson from gsonProvider.
        result = new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(module));
        break;
      }
      case 71: {
        result = new BrandViewModel(AppComponent.createProductCatalogService(module));
        break;
      }
      case 72: {
        result = new CategoryViewModel(AppComponent.createProductCatalogService(module));
        break;
      }
      case 73: {
        result = new OfflineCitiesViewModel(AppComponent.createProductCatalogService(module));
        break;
      }
      case 74: {
        result = new RequestNewBrandViewModel(AppComponent.createProductCatalogService(module), (Gson) module.gsonProvider.get());
        break;
      }
      case 75: {
        // Builds a DialogCancelCallback from getBusinessPartnerApi() with 3, where the product
        // cases pass getProductApi() with 2. ExplainExcuseRepository is also built inline here,
        // while case 77 obtains one through AppComponent.createExplainExcuseRepository.
        result = new NibLegalViewModel(AppComponent.createCampaignRepository(module), new DialogCancelCallback(module.getBusinessPartnerApi(), 3), new ExplainExcuseRepository(module.getBusinessPartnerApi()));
        break;
      }
      case 76: {
        result = new ChangeBankAccountViewModel(AppComponent.createErrorRetryCallback(module), module.getDispatcher(), module.getSessionManager());
        break;
      }
      case 77: {
        result = new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(module));
        break;
      }
      case 78: {
        result = new PromoListViewModel(AppComponent.createUserCache(module));
        break;
      }
      case 79: {
        // The only case using getSharedEnvironmentSettings() and createCardBinding; it shares
        // createOrderDao with cases 0 through 4.
        result = new NotificationCheckViewModel(module.getAppPreferences(), module.getSharedEnvironmentSettings(), AppComponent.createCardBinding(module), AppComponent.createOrderDao(module), module.getLocalDataSource());
        break;
      }
      case 80: {
        result = new ProductPickupViewModel(module.getSessionManager(), module.getShareRepo());
        break;
      }
      case 81: {
        // Obtains the repository through the getCylaRiaRepository() getter, whereas case 0 casts
        // cylaRiaRepositoryProvider.get() to SellerChatRepository.
        result = new CylaRiaPerformanceViewModel(module.getCylaRiaRepository(), module.getSessionManager());
        break;
      }
      default: {
        // Reached for any index other than 0 through 81. The index becomes the AssertionError
        // detail, so the failing binding can be identified, and adding a binding requires a new
        // case above because this branch never returns.
        throw new AssertionError(this.index);
      }
    }
    return result;
  }
}
