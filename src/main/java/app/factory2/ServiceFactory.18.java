/*
 * Maps an integer index to one newly built object. ServiceFactory stores an AppComponent and an
 * index, and each get() call runs createDependency, which switches on the index, gathers that
 * case's collaborators from the component and returns a new instance. Collaborators come from
 * three kinds of source on the component: instance getters, static AppComponent.createX(component)
 * helpers, and provider fields read through get(). Nothing is cached here, so the caller and the
 * component decide how long a returned object lives and whether its collaborators are shared.
 * Valid indexes run from 0 to 81, and any other value fails with an AssertionError only when get()
 * is called.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.inapp.CampaignMarshaller;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import app.room.dao.ObjectTriple;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.dashboard3.DashboardWebViewViewModel;
import data.LocalDataSource;
import data.OrderDataSource;
import app.promo.PromoRepository;
import debug.DebugActionViewModel;
import dependency.Provider;
import environment.EnvironmentSettings;
import filter.FilterRepository;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationListViewModel;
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
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import pickup.PickupPointRepository;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import product.ProductDraftViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.edit2.ProductImagesViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import productdata.ProductRepository;
import app.productedit.SubmitVariantUseCase;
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
import productstate.ProductCategoryState;
import productstate.ProductDraft;
import productstate.ProductFormState;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import remote.RemoteConfigRepository;
import repository.SessionManager;
import analytics.ShippingLabelRepository;
import app.scanner.BarcodeViewModel;
import scanner.ScannerResultViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.config2.SellerMobileSharedConfig;
import source.IndexedSource;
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
import app.reportissue2.ReportIssueViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import util.Counter;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Each instance is bound to one index for its whole lifetime. Several instances can share one
 * AppComponent, since the constructor only stores the reference.
 */
public final class ServiceFactory implements Provider {
  /**
   * Source of every collaborator used below. The component is consulted on each get() call rather
   * than at construction, so each new object receives whatever the component returns at that
   * moment.
   */
  public final AppComponent component;

  /**
   * Selects the switch case in createDependency. It is not range-checked when stored, so an index
   * outside 0 to 81 is accepted here and fails only later.
   */
  public final int index;

  /**
   * Stores both arguments with no validation and no calls. A null component is not rejected here.
   * It would surface as a NullPointerException on the first get() for any case that uses it, while
   * indexes 18, 46 and 61 still succeed because those cases never touch the component.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public Object get() {
    // Every call constructs a new object and nothing is remembered between calls. For example, two
    // get() calls on an instance with index 46 return two distinct ProductPriceCalculatorViewModel
    // objects.
    return createDependency();
  }

  // Builds the dependency selected by this provider's index.
  private final Object createDependency() {
    // Local copies of the two final fields, which the switch and every case read from here on.
    AppComponent component = this.component;
    int index = this.index;
    // Each case block ends in a return of a new expression, so no case falls through. The default
    // throws, so this method never returns null.
    switch (index) {
      case 0: {
        // Java evaluates arguments left to right, so the component's getters, providers and static
        // helpers run in exactly the order written. Counter(4) is a new object per call, built
        // with a fixed argument.
        return new MainViewModel(AppComponent.createOrderDao(component), AppComponent.createConfigRepository(component), AppComponent.createRepoClassNameSupplier(component), component.gsonProvider.get(), component.chatRepositoryProvider.get(), component.getSessionManager(), component.getConfigSection(), component.getPromoRepository(), component.getChatMessageMapper(), new Counter(4), component.remoteSettingsProvider.get());
      }
      case 1: {
        return new LinkHandler(AppComponent.createOrderDao(component), component.getRemoteConfigStore(), component.getAppPreferences(), component.getSessionManager());
      }
      case 2: {
        // Cases 2 and 3 build two different notification view models from the same three inputs,
        // and each gets its own new ObjectTriple.
        return new NotificationGeneralViewModel(AppComponent.createOrderDao(component), new ObjectTriple(), component.getLocalDataSource());
      }
      case 3: {
        return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(component), new ObjectTriple(), component.getLocalDataSource());
      }
      case 4: {
        return new NotificationActionViewModel(AppComponent.createOrderDao(component));
      }
      case 5: {
        // ImageLoader here and CacheSync in case 6 both read accessMappingManagerProvider. It is
        // asked again through get() for each construction.
        return new ImageLoader(AppComponent.createAppTutorialStore(component), component.accessMappingManagerProvider.get());
      }
      case 6: {
        return new CacheSync(component.accessMappingManagerProvider.get(), AppComponent.createFeatureRepository(component), component.getSessionManager(), component.getLocalDataSource());
      }
      case 7: {
        // Mixes static helpers (repo class name supplier, dashboard config repository, encoder)
        // with instance getters. The helpers run once per construction, in argument order.
        return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(component), component.getSessionManager(), component.getBusinessPartnerDataSource(), AppComponent.createDashboardConfigRepository(component), component.getLocalDataSource(), component.getRemoteConfigRepository(), AppComponent.createEncoder(component));
      }
      case 8: {
        return new BannerView(component.getConfigRepository());
      }
      case 9: {
        // Cases 9 and 10 both take Gson from gsonProvider, and only the detail view model also
        // receives the URL config provider.
        return new PromoSearchWebViewViewModel(component.gsonProvider.get());
      }
      case 10: {
        return new PromoDetailWebViewViewModel(component.gsonProvider.get(), component.getUrlConfigProvider());
      }
      case 11: {
        // SellerMobileSharedConfig is created here with new rather than taken from the component,
        // so each ReportIssueViewModel gets its own.
        return new ReportIssueViewModel(component.getSessionManager(), new SellerMobileSharedConfig());
      }
      case 12: {
        return new PromoCalendarSyncViewModel(component.getViewModelLazy(), component.getCalendarRepository(), new ObjectTriple(), component.getSessionManager(), component.getSellerCalendar());
      }
      case 13: {
        return new DetailScreen(AppComponent.createPromoSource(component), component.getEnvironmentSettings());
      }
      case 14: {
        // Uses the instance getter getRepoClassNameSupplier, while cases 0 and 7 call the static
        // AppComponent.createRepoClassNameSupplier; AppComponent decides whether the two yield the
        // same object. CampaignMarshaller receives the fixed value 16.
        return new BillingPresenter(component.getRepoClassNameSupplier(), AppComponent.createAppSessionRepository(component), new CampaignMarshaller(16), component.getSessionManager());
      }
      case 15: {
        return new SellerWalletViewModel(AppComponent.createActivityTracker(component), AppComponent.createTaggedWrapper(component), component.getSessionManager());
      }
      case 16: {
        return new NortaLinViewModel(component.getRepoClassNameSupplier());
      }
      case 17: {
        return new Badge(component.getRepoClassNameSupplier(), component.getLocalDataSource(), AppComponent.createStoreRepository(component), component.getSessionManager());
      }
      case 18: {
        // Needs nothing from the component, so with index 18 get() succeeds regardless of the
        // component's state; the same holds for 46 and 61.
        return new SimpleViewModel();
      }
      case 19: {
        // Receives its own Counter(4), separate from the one built in case 0.
        return new DebugActionViewModel(new Counter(4));
      }
      case 20: {
        return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(component), component.gsonProvider.get());
      }
      case 21: {
        return new OrderViewModel(AppComponent.createOrderDataSource(component), component.getEnvironmentSettings(), component.getPromoRepository(), component.getSessionManager(), AppComponent.createAppTutorialStore(component), component.getRemoteConfigRepository(), component.getImageConfigStore());
      }
      case 22: {
        // getOrderExternalApi() is called four times in this expression, once for each wrapper
        // built with new. Two distinct ExternalCompleteOrderSource objects are created from it and
        // passed in adjacent positions, so the view model holds two separate instances rather than
        // one shared one.
        return new OrderDetailViewModel(AppComponent.createServiceHolder(component), component.authTokenProvider.get(), AppComponent.createOrderDataSource(component), component.getEnvironmentSettings(), component.getSessionManager(), new ShippingLabelRepository(component.getOrderExternalApi()), new DelegateWrapper(component.getOrderExternalApi()), component.getLocalDataSource(), new ExternalCompleteOrderSource(component.getOrderExternalApi()), new ExternalCompleteOrderSource(component.getOrderExternalApi()), component.getUrlConfigProvider(), component.getPromoRepository(), component.getRemoteConfigRepository(), component.getImageConfigStore());
      }
      case 23: {
        // Takes the same fourteen collaborators in the same order as case 22, and only the view
        // model type differs. Compare the two argument lists when changing either constructor.
        return new OrderCompleteViewModel(AppComponent.createServiceHolder(component), component.authTokenProvider.get(), AppComponent.createOrderDataSource(component), component.getEnvironmentSettings(), component.getSessionManager(), new ShippingLabelRepository(component.getOrderExternalApi()), new DelegateWrapper(component.getOrderExternalApi()), component.getLocalDataSource(), new ExternalCompleteOrderSource(component.getOrderExternalApi()), new ExternalCompleteOrderSource(component.getOrderExternalApi()), component.getUrlConfigProvider(), component.getPromoRepository(), component.getRemoteConfigRepository(), component.getImageConfigStore());
      }
      case 24: {
        // Uses AppComponent.createSecondServiceHolder, not the createServiceHolder used by cases
        // 22 and 23.
        return new OrderReadyToShipFormViewModel(AppComponent.createSecondServiceHolder(component), new ObjectTriple(), component.getLocalDataSource(), component.getSessionManager(), new ShippingLabelRepository(component.getOrderExternalApi()), new DelegateWrapper(component.getOrderExternalApi()), component.authTokenProvider.get(), component.getRemoteConfigRepository(), component.getImageConfigStore());
      }
      case 25: {
        // Dependencies are created in this order before being passed in a different order.
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
        // Because Java evaluates arguments left to right, hoisting each collaborator into a local
        // fixes the order in which the component is called, independently of the constructor's
        // parameter order. Folding these back into the call would change which component method
        // runs first.
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        // ServiceHolder is built directly from the order API here, whereas cases 22 and 23 obtain
        // theirs through AppComponent.createServiceHolder.
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        OrderDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        LocalDataSource localDataSource = component.getLocalDataSource();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        AuthToken authToken = component.authTokenProvider.get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        // A second, distinct ExternalCompleteOrderSource. It goes into the parameter right after
        // completeOrderSource, so the two must not be swapped if the constructor treats them
        // differently.
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        PromoRepository promoRepository = component.getPromoRepository();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Six of the sixteen arguments (wrappedValueAdapter, serviceHolder, completeOrderSource,
        // shippingLabelRepository, delegateWrapper, secondCompleteOrderSource) are new wrappers
        // over the order API built in this block. Each OrderFulfillViewModel therefore owns its
        // own set of them.
        return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      case 26: {
        // Builds its cancel source with new ExternalCancelOrderSource from the order API, unlike
        // cases 25 and 27, which use AppComponent.createExternalCancelOrderSource.
        return new OrderReadyToShipViewModel(component.authTokenProvider.get(), new ObjectTriple(), AppComponent.createOrderDataSource(component), new ExternalCancelOrderSource(component.getOrderExternalApi()), component.getLocalDataSource(), component.getSessionManager(), new DelegateWrapper(component.getOrderExternalApi()), new ShippingLabelRepository(component.getOrderExternalApi()), component.getEnvironmentSettings(), component.getUrlConfigProvider(), component.getPromoRepository(), component.getRemoteConfigRepository(), component.getImageConfigStore());
      }
      case 27: {
        // Dependencies are created in this order before being passed in a different order.
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        OrderDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        // Here the auth token is fetched before the shipping label repository, delegate wrapper
        // and local data source, whereas case 25 fetches it after them. That fetch order is the
        // only difference between the two blocks before the constructor call.
        AuthToken authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LocalDataSource localDataSource = component.getLocalDataSource();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        PromoRepository promoRepository = component.getPromoRepository();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Takes the same sixteen arguments in the same order as case 25's call, so compare the two
        // when changing either view model's constructor.
        return new OrderCheckRegularDropshipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      case 28: {
        // Takes its complete-order source from the static
        // AppComponent.createExternalCompleteOrderSource, whereas cases 22 to 27 construct theirs
        // with new.
        return new OrderUpdateQuantityViewModel(AppComponent.createExternalCompleteOrderSource(component), component.authTokenProvider.get(), new ShippingLabelRepository(component.getOrderExternalApi()), new DelegateWrapper(component.getOrderExternalApi()), component.getLocalDataSource(), component.getSessionManager());
      }
      case 29: {
        // Like the order cases, it wraps the order API twice with new, once in
        // ShippingLabelRepository and once in DelegateWrapper, next to a package repository from a
        // static helper.
        return new CreatePackageViewModel(AppComponent.createPackageRepository(component), component.getRemoteConfigRepository(), component.getImageConfigStore(), component.authTokenProvider.get(), new ShippingLabelRepository(component.getOrderExternalApi()), new DelegateWrapper(component.getOrderExternalApi()), component.getLocalDataSource(), component.getSessionManager());
      }
      case 30: {
        return new PromoListViewModel(AppComponent.createPromoListRepository(component));
      }
      case 31: {
        // Twenty-five collaborators are passed by position. The three state objects come from
        // productFormStateProvider, productDraftProvider and productCategoryStateProvider, which
        // the product-editing cases below also read. Whether these screens see one shared form
        // state depends on how those providers are scoped.
        return new AddEditProductViewModel(component.productFormStateProvider.get(), component.productDraftProvider.get(), component.productCategoryStateProvider.get(), component.getProductCatalogService(), component.getProductRepository(), component.getEnvironmentSettings(), component.getLocalDataSource(), component.getRemoteConfigRepository(), component.accessMappingManagerProvider.get(), AppComponent.createAppSessionRepository(component), component.getSessionManager(), component.getProductRevisionRepository(), AppComponent.createUploadRepository(component), new ObjectTriple(), AppComponent.createProductDraftStore(component), AppComponent.createBrandRepository(component), AppComponent.createDispatcher(component), AppComponent.createSubmitAddEditProductUseCase(component), AppComponent.createSubmitEditProductUseCase(component), AppComponent.createSubmitRevisionUseCase(component), AppComponent.createProductRevisionStore(component), AppComponent.createAddFlowUseCase(component), component.pageLoadTrackerProvider.get(), AppComponent.createStoreInfoConfigRepository(component), AppComponent.createProductFormBinding(component));
      }
      case 32: {
        return new ProductPreviewViewModel(component.getProductRepository(), component.productDraftProvider.get(), component.productCategoryStateProvider.get(), component.productFormStateProvider.get());
      }
      case 33: {
        return new ProductCategoryViewModel(AppComponent.createCategoryRepository(component));
      }
      case 34: {
        return new ProductNameRecommendationViewModel(component.productFormStateProvider.get());
      }
      case 35: {
        return new ProductPredefinedAttributeOptionViewModel(component.productFormStateProvider.get(), component.gsonProvider.get());
      }
      case 36: {
        // Cases 36 and 37 receive identical collaborators, including
        // component.getWrappedValueAdapter(), while cases 25 and 27 build WrappedValueAdapter with
        // new.
        return new AddEditProductDescriptionViewModel(component.productFormStateProvider.get(), component.getProductRepository(), component.productDraftProvider.get(), component.getWrappedValueAdapter());
      }
      case 37: {
        return new AddEditProductKeyFeaturesViewModel(component.productFormStateProvider.get(), component.getProductRepository(), component.productDraftProvider.get(), component.getWrappedValueAdapter());
      }
      case 38: {
        return new ProductMediaGalleryViewModel(component.productFormStateProvider.get());
      }
      case 39: {
        return new ProductEditCommonPhotoViewModel(component.productFormStateProvider.get(), component.productDraftProvider.get());
      }
      case 40: {
        return new ProductBrandSuggestionViewModel(component.productFormStateProvider.get());
      }
      case 41: {
        // The only case that reads productShippingStateProvider, alongside the shared form state
        // and a new ObjectTriple.
        return new AddEditProductShippingViewModel(component.productFormStateProvider.get(), component.getProductRepository(), component.productShippingStateProvider.get(), new ObjectTriple());
      }
      case 42: {
        return new AddEditProductSpecificationsViewModel(component.productFormStateProvider.get(), AppComponent.createAppSessionRepository(component), AppComponent.createUploadRepository(component), new ObjectTriple());
      }
      case 43: {
        // IndexedSource is built from the product API and the fixed value 2, the same pair used in
        // case 56. Case 75 instead pairs the business partner API with 3.
        return new StoreAndFulfillmentViewModel(AppComponent.createProductEditRepository(component), component.getAddFlowUseCase(), component.productFormStateProvider.get(), component.getSessionManager(), component.getBusinessPartnerDataSource(), new IndexedSource(component.getProductApi(), 2));
      }
      case 44: {
        return new ProductAddVariantViewModel(component.getProductRepository(), component.productDraftProvider.get(), component.productCategoryStateProvider.get(), component.productFormStateProvider.get());
      }
      case 45: {
        // Eleven arguments, including a product draft store from
        // AppComponent.createProductDraftStore. Case 48 takes the same set of collaborators except
        // that store.
        return new AddEditProductPriceAndStockViewModel(new ObjectTriple(), component.productFormStateProvider.get(), component.productCategoryStateProvider.get(), component.getProductRepository(), AppComponent.createProductDraftStore(component), component.getSessionManager(), component.getRemoteConfigStore(), component.getPickupPointRepository(), AppComponent.createSubmitVariantUseCase(component), component.productDraftProvider.get(), component.getRemoteConfigRepository());
      }
      case 46: {
        // Takes no constructor arguments, and like cases 18 and 61 it never uses the component.
        return new ProductPriceCalculatorViewModel();
      }
      case 47: {
        // Form state is fetched before the repository, the reverse of the constructor's parameter
        // order. The locals keep that call order.
        ProductFormState productFormState = component.productFormStateProvider.get();
        ProductRepository productRepository = component.getProductRepository();
        return new MultiPickupPointSelectionViewModel(productRepository, productFormState);
      }
      case 48: {
        // The ten collaborators are fetched in this fixed order and passed in another. Unlike case
        // 45, the remote config store is read before the product repository and session manager.
        ObjectTriple objectTriple = new ObjectTriple();
        ProductFormState productFormState = component.productFormStateProvider.get();
        ProductCategoryState productCategoryState = component.productCategoryStateProvider.get();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        ProductRepository productRepository = component.getProductRepository();
        SessionManager sessionManager = component.getSessionManager();
        PickupPointRepository pickupPointRepository = component.getPickupPointRepository();
        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
        ProductDraft productDraft = component.productDraftProvider.get();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        return new ProductPriceStockWholesaleSetupViewModel(sessionManager, remoteConfigStore, remoteConfigRepository, pickupPointRepository, productRepository, productCategoryState, productFormState, productDraft, objectTriple, submitVariantUseCase);
      }
      case 49: {
        return new PriceStockSearchViewModel(component.productFormStateProvider.get(), component.getSessionManager());
      }
      case 50: {
        return new RecommendationDetailViewModel(component.productFormStateProvider.get());
      }
      case 51: {
        return new ProductImagesViewModel(component.productFormStateProvider.get(), component.productDraftProvider.get(), component.getProductRepository(), new ObjectTriple(), component.getSessionManager());
      }
      case 52: {
        // Draws only on getPickupPointConfigService, unlike cases 45 and 48, which use
        // getPickupPointRepository.
        return new ProductPickupViewModel(component.getPickupPointConfigService());
      }
      case 53: {
        return new ProductDraftViewModel(AppComponent.createProductEditRepository(component), component.getSessionManager(), component.productFormStateProvider.get());
      }
      case 54: {
        return new BarcodeViewModel(component.getSessionManager(), AppComponent.createBarcodeRepository(component));
      }
      case 55: {
        return new ScannerResultViewModel(component.getSessionManager(), AppComponent.createScanHistoryRepository(component), AppComponent.createScanLocationRepository(component));
      }
      case 56: {
        // Reuses the product-API IndexedSource pairing from case 43. This call builds a separate
        // instance of it.
        return new StoreInfoProfileViewModel(AppComponent.createStoreInfoRepository(component), new IndexedSource(component.getProductApi(), 2), component.getSessionManager(), component.getEnvironmentSettings(), component.getLocalDataSource());
      }
      case 57: {
        return new EditAdditionalInfoViewModel(AppComponent.createStoreInfoRepository(component), component.getEnvironmentSettings(), component.getProductRepository(), component.getLocalDataSource());
      }
      case 58: {
        return new ChangeBankAccountViewModel(AppComponent.createStoreInfoRepository(component), component.getSessionManager(), component.getEnvironmentSettings());
      }
      case 59: {
        return new SelectBankViewModel(AppComponent.createStoreInfoRepository(component));
      }
      case 60: {
        return new BankSimilarViewModel(AppComponent.createBankRepository(component));
      }
      case 61: {
        // Built with no arguments, so this case is independent of the component.
        return new OfflineCitiesViewModel();
      }
      case 62: {
        return new CategoryViewModel(AppComponent.createCategorySource(component), AppComponent.createCategoryApiSource(component));
      }
      case 63: {
        return new BrandViewModel(AppComponent.createBrandSource(component));
      }
      case 64: {
        return new NibLegalViewModel(component.getProductRepository(), component.getEnvironmentSettings(), component.getLocalDataSource(), component.getSessionManager(), AppComponent.createStoreInfoRepository(component));
      }
      case 65: {
        return new RequestNewBrandViewModel(AppComponent.createStoreInfoRepository(component), component.getProductRepository());
      }
      case 66: {
        // Both Instagram view models read instagramSessionProvider through get() at construction.
        // The refresh variant in case 67 adds a repository from
        // AppComponent.createInstagramStoreRepository.
        return new InstagramAuthViewModel(component.instagramSessionProvider.get(), component.getConfigRepository(), component.getInstagramRepository());
      }
      case 67: {
        return new InstagramRefreshViewModel(component.instagramSessionProvider.get(), component.getConfigRepository(), AppComponent.createInstagramStoreRepository(component), component.getInstagramRepository());
      }
      case 68: {
        // Uses the instance getter getDispatcher(), as do cases 69 and 76, whereas case 31 calls
        // the static AppComponent.createDispatcher.
        return new ProductListViewModel(AppComponent.createProductListRepository(component), AppComponent.createProductListMapper(component), AppComponent.createProductListSource(component), AppComponent.createImageCompressor(component), component.getDispatcher());
      }
      case 69: {
        return new ProductFilterViewModel(component.getDispatcher());
      }
      case 70: {
        // Cases 70 to 74 each call createPartnerProductRepository on their own, once per
        // construction. Only the suspicious-product view model in case 74 also takes Gson.
        return new ProductActiveViewModel(AppComponent.createPartnerProductRepository(component));
      }
      case 71: {
        return new ProductInProcessViewModel(AppComponent.createPartnerProductRepository(component));
      }
      case 72: {
        return new ProductRejectedViewModel(AppComponent.createPartnerProductRepository(component));
      }
      case 73: {
        return new ProductSuspendedViewModel(AppComponent.createPartnerProductRepository(component));
      }
      case 74: {
        return new ProductSuspiciousViewModel(AppComponent.createPartnerProductRepository(component), component.gsonProvider.get());
      }
      case 75: {
        // FilterRepository is constructed here with new from the business partner API, while case
        // 77 obtains a filter repository through AppComponent.createFilterRepository.
        return new ProductSearchViewModel(AppComponent.createSearchRepository(component), new IndexedSource(component.getBusinessPartnerApi(), 3), new FilterRepository(component.getBusinessPartnerApi()));
      }
      case 76: {
        return new FilterCategoryViewModel(AppComponent.createCategoryFilterRepository(component), component.getDispatcher(), component.getSessionManager());
      }
      case 77: {
        return new FilterPickupPointViewModel(AppComponent.createFilterRepository(component));
      }
      case 78: {
        return new CylaRiaPerformanceViewModel(AppComponent.createCylaRiaPerformanceRepository(component));
      }
      case 79: {
        // Combines app preferences and notification settings with a card binding and an order DAO,
        // each made by a static helper per construction.
        return new NotificationListViewModel(component.getAppPreferences(), component.getNotificationSettings(), AppComponent.createCardBinding(component), AppComponent.createOrderDao(component), component.getLocalDataSource());
      }
      case 80: {
        return new VoucherFormViewModel(component.getSessionManager(), component.getVoucherRepository());
      }
      case 81: {
        return new AddProductPromoViewModel(component.getPromoProductRepository(), component.getSessionManager());
      }
      // Any index outside 0 to 81 ends here, and the AssertionError carries the index. For
      // example, a ServiceFactory built with 82 throws AssertionError(82) on its first get() and
      // on every later one.
      default: throw new AssertionError(index);
    }
  }
}
