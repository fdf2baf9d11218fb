/*
 * Builds one of 82 kinds of objects, mostly view models, whose dependencies all come from an
 * AppComponent. Each instance is fixed at construction to one integer index. Every get() runs a
 * switch on that index and builds a new object. Each dependency is fetched through the component's
 * getters, through static AppComponent create methods, or through its Provider fields, whose
 * results are cast to the needed type. Every branch uses new, so no top-level result is cached
 * here. An index outside 0 to 81 makes every get() throw an AssertionError carrying that index.
 */
package app.factory2;

import analytics.AccessMappingManager;
import analytics.SessionManager;
import analytics.ShippingLabelRepository;
import app.auth.AuthToken;
import app.callback.ExplainExcuseRepository;
import app.campaign.DialogCancelCallback;
import app.chat2.CylaRiaRepository;
import app.config2.SellerMobileSharedConfig;
import app.core.LocalDataSource;
import app.core.OrderConfigPrefs;
import app.core.RemoteDataSource;
import app.dashboard3.DashboardWebViewViewModel;
import app.featureflag.FeatureFlagRepository;
import app.home.CacheSync;
import app.home.ImageLoader;
import app.home.MainViewModel;
import app.inapp.CampaignMarshaller;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.order.WrappedValueAdapter;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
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
import app.performance.PageLoadPerformanceTrackerController;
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
import app.product.data.ProductRepository;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.productedit.SubmitVariantUseCase;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.promo.voucher.VoucherFormViewModel;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig2.RemoteConfigHandler;
import app.reportissue2.ReportIssueViewModel;
import app.room.dao.ObjectTriple;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.sharing.StoreShareViewModel;
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.LocationViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.StoreInfoProfileViewModel;
import app.telemetry.EnvironmentSettingsRepository;
import app.util.Counter;
import app.wallet.biometric.SellerWalletViewModel;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import debug.DebugActionViewModel;
import javax.inject.Provider;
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
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderShipmentViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.viewmodel.PromoDetailWebViewViewModel;
import promotion.viewmodel.PromoSearchWebViewViewModel;
import ui.observer.Cookie;

/**
 * Implements the raw javax.inject.Provider, so get() is typed Object. A caller must cast the
 * result to the class its index builds. Pairing an index with the wrong cast compiles, but fails
 * with a ClassCastException when the cast runs.
 */
public final class ServiceFactory implements Provider {
  /**
   * Holds every dependency source. Nothing is read from it at construction; it is dereferenced
   * only inside create20, on each get().
   */
  public final AppComponent component;

  /**
   * Chooses the switch branch in create20. It is never range-checked when stored, so a value such
   * as 82 is accepted here and only fails later, when get() reaches the default branch.
   */
  public final int index;

  /**
   * Stores both arguments without validation or null checks. With a null component, get() throws a
   * NullPointerException for any index whose branch reads the component. Indices 18, 19, 46 and 61
   * never dereference it, so those still succeed.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Delegates straight to create20, so each call builds a fresh object. Any reuse or scoping of
   * the results has to be done by whoever holds this provider.
   */
  @Override
  public Object get() {
    return create20();
  }

  // Builds the object selected by the index from the component's factories and providers.
  private final Object create20() {
    // The field is final, so this copy is just the switch operand and the value reported by the
    // default branch.
    int index = this.index;
    // Each index maps to one class. Supporting another class means adding a case here and
    // constructing a factory with the matching index.
    switch (index) {
      // Uses all three dependency sources at once. The value from remoteConfigStoreProvider is
      // cast to RemoteConfigHandler, so that provider must yield an object of that type or this
      // branch throws ClassCastException. The Counter is built inline with 4, as in case 19.
      case 0: return new MainViewModel(AppComponent.createOrderDao (component), AppComponent.createConfigRepository (component), AppComponent.createRepoClassNameSupplier (component), (Gson) component.gsonProvider .get(), (CylaRiaRepository) component.cylaRiaRepositoryProvider .get(), component.getSessionManager (), component.getConfigSection (), component.getOrderConfigPrefs (), component.getChatMessageMapper (), new Counter (4), (RemoteConfigHandler) component.remoteConfigStoreProvider .get());
      case 1: return new LinkHandler(AppComponent.createOrderDao (component), component.getRemoteConfigStore (), component.getAppPreferences (), component.getSessionManager ());
      // Cases 2 and 3 take the same three kinds of argument. Each creates its own ObjectTriple, so
      // the two view models never receive the same ObjectTriple instance from this factory.
      case 2: return new NotificationGeneralViewModel(AppComponent.createOrderDao (component), new ObjectTriple (), component.getLocalDataSource ());
      case 3: return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao (component), new ObjectTriple (), component.getLocalDataSource ());
      case 4: return new NotificationActionViewModel(AppComponent.createOrderDao (component));
      // The AccessMappingManager comes from a Provider field and is cast. The same provider feeds
      // cases 6 and 31.
      case 5: return new ImageLoader(AppComponent.createAppTutorialStore (component), (AccessMappingManager) component.accessMappingManagerProvider .get());
      case 6: return new CacheSync((AccessMappingManager) component.accessMappingManagerProvider .get(), AppComponent.createFeatureRepository (component), component.getSessionManager (), component.getLocalDataSource ());
      // Receives both AppComponent.createRepoClassNameSupplier(component) and
      // component.getRepoClassNameSupplier(). These are two separate calls, made in argument
      // order.
      case 7: return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier (component), component.getSessionManager (), component.getRepoClassNameSupplier (), AppComponent.createConfigRepositoryAlt (component), component.getLocalDataSource (), component.getFeatureFlagRepository (), AppComponent.createEncoder (component));
      case 8: return new BannerView(component.getConfigRepository ());
      // For example, new ServiceFactory(component, 9).get() lands here. It returns a
      // PromoSearchWebViewViewModel built only from the Gson object that gsonProvider returns.
      case 9: return new PromoSearchWebViewViewModel((Gson) component.gsonProvider .get());
      case 10: return new PromoDetailWebViewViewModel((Gson) component.gsonProvider .get(), component.getUrlConfigProvider ());
      // SellerMobileSharedConfig is created inline with no arguments, so each get() for index 11
      // supplies a new instance alongside the component's session manager.
      case 11: return new ReportIssueViewModel(component.getSessionManager (), new SellerMobileSharedConfig ());
      case 12: return new PromoCalendarSyncViewModel(component.getViewModelLazy (), component.getCalendarRepository (), new ObjectTriple (), component.getSessionManager (), component.getSellerCalendar ());
      case 13: return new DetailScreen(AppComponent.createPromoRepository (component), component.getEnvironmentSettings ());
      // CampaignMarshaller is built inline with the literal 16 on every call. The partner
      // supplier, app session repository and session manager come from the component.
      case 14: return new BillingPresenter(component.getPartnerRepoClassNameSupplier (), AppComponent.createAppSessionRepository (component), new CampaignMarshaller (16), component.getSessionManager ());
      case 15: return new SellerWalletViewModel(AppComponent.createActivityTracker (component), AppComponent.createTaggedWrapper (component), component.getSessionManager ());
      case 16: return new NortaLinViewModel(component.getPartnerRepoClassNameSupplier ());
      case 17: return new Badge(component.getPartnerRepoClassNameSupplier (), component.getLocalDataSource (), AppComponent.createStoreRepository (component), component.getSessionManager ());
      // One of four branches, with 19, 46 and 61, that read nothing from the component.
      case 18: return new SimpleViewModel();
      // Builds a fresh Counter with 4 on every call, as MainViewModel does in case 0. Nothing else
      // is needed.
      case 19: return new DebugActionViewModel(new Counter (4));
      case 20: return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource (component), (Gson) component.gsonProvider .get());
      case 21: return new OrderViewModel(AppComponent.createOrderDataSource (component), component.getEnvironmentSettings (), component.getOrderConfigPrefs (), component.getSessionManager (), AppComponent.createAppTutorialStore (component), component.getFeatureFlagRepository (), component.getImageConfigStore ());
      // Cases 22 and 23 pass the same fourteen arguments in the same order. The two
      // ExternalCompleteOrderSource arguments share a type, so swapping them would still compile
      // while giving each parameter the other instance. getOrderExternalApi() is called four times
      // here, once for each wrapper built inline.
      case 22: return new OrderDetailViewModel(AppComponent.createServiceHolder (component), (AuthToken) component.authTokenProvider .get(), AppComponent.createOrderDataSource (component), component.getEnvironmentSettings (), component.getSessionManager (), new ShippingLabelRepository(component.getOrderExternalApi ()), new DelegateWrapper(component.getOrderExternalApi ()), component.getLocalDataSource (), new ExternalCompleteOrderSource(component.getOrderExternalApi ()), new ExternalCompleteOrderSource(component.getOrderExternalApi ()), component.getUrlConfigProvider (), component.getOrderConfigPrefs (), component.getFeatureFlagRepository (), component.getImageConfigStore ());
      // Argument for argument the same as case 22; only the constructed class differs.
      case 23: return new OrderReadyToShipViewModel(AppComponent.createServiceHolder (component), (AuthToken) component.authTokenProvider .get(), AppComponent.createOrderDataSource (component), component.getEnvironmentSettings (), component.getSessionManager (), new ShippingLabelRepository(component.getOrderExternalApi ()), new DelegateWrapper(component.getOrderExternalApi ()), component.getLocalDataSource (), new ExternalCompleteOrderSource(component.getOrderExternalApi ()), new ExternalCompleteOrderSource(component.getOrderExternalApi ()), component.getUrlConfigProvider (), component.getOrderConfigPrefs (), component.getFeatureFlagRepository (), component.getImageConfigStore ());
      // Uses createServiceHolderAlt rather than the createServiceHolder of cases 22 and 23. It
      // also adds a fresh ObjectTriple, and takes no order data source or complete source.
      case 24: return new CreatePackageViewModel(AppComponent.createServiceHolderAlt (component), new ObjectTriple (), component.getLocalDataSource (), component.getSessionManager (), new ShippingLabelRepository(component.getOrderExternalApi ()), new DelegateWrapper(component.getOrderExternalApi ()), (AuthToken) component.authTokenProvider .get(), component.getFeatureFlagRepository (), component.getImageConfigStore ());
      // Fetches sixteen dependencies into locals first, then passes them in the constructor's own
      // parameter order. Because the locals are created before the call, these lines fix when each
      // component call happens, whatever the parameter order. Reordering the constructor arguments
      // instead could silently swap the two same-typed ExternalCompleteOrderSource values.
      case 25: {
        // The cancel source comes from the static AppComponent factory. Case 26 instead wraps
        // getOrderExternalApi() directly with new ExternalCancelOrderSource.
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource (component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi ());
        // Here ServiceHolder is built directly around the order API, while cases 22 and 23 obtain
        // theirs through AppComponent.createServiceHolder.
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi ());
        RemoteDataSource orderDataSource = AppComponent.createOrderDataSource (component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi ());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings ();
        SessionManager sessionManager = component.getSessionManager ();
        LocalDataSource localDataSource = component.getLocalDataSource ();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi ());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi ());
        AuthToken authToken = (AuthToken) component.authTokenProvider .get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider ();
        // A second, separate ExternalCompleteOrderSource. It and completeOrderSource reach the
        // constructor as its fifteenth and fourteenth arguments respectively, so their order in
        // the call below decides which parameter gets which.
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi ());
        OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs ();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository ();
        ImageConfigStore imageConfigStore = component.getImageConfigStore ();
        // The parameter order differs from the order the locals were created in. Each local is
        // named for the type it holds, which lets the mapping be checked by reading.
        return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      // Takes thirteen arguments, with no ExternalCompleteOrderSource. It includes a fresh
      // ObjectTriple and an ExternalCancelOrderSource built inline from getOrderExternalApi().
      case 26: return new OrderUpdateQuantityViewModel((AuthToken) component.authTokenProvider .get(), new ObjectTriple (), AppComponent.createOrderDataSource (component), new ExternalCancelOrderSource(component.getOrderExternalApi ()), component.getLocalDataSource (), component.getSessionManager (), new DelegateWrapper(component.getOrderExternalApi ()), new ShippingLabelRepository(component.getOrderExternalApi ()), component.getEnvironmentSettings (), component.getUrlConfigProvider (), component.getOrderConfigPrefs (), component.getFeatureFlagRepository (), component.getImageConfigStore ());
      // Repeats case 25's sixteen dependencies and argument order for a different class. The setup
      // differs only in that authToken is fetched before the shipping label repository, the
      // delegate and the local data source, which changes nothing but the order of component
      // calls.
      case 27: {
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource (component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi ());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi ());
        RemoteDataSource orderDataSource = AppComponent.createOrderDataSource (component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi ());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings ();
        SessionManager sessionManager = component.getSessionManager ();
        AuthToken authToken = (AuthToken) component.authTokenProvider .get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi ());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi ());
        LocalDataSource localDataSource = component.getLocalDataSource ();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider ();
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi ());
        OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs ();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository ();
        ImageConfigStore imageConfigStore = component.getImageConfigStore ();
        return new OrderCheckRegularDropshipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      // Gets its complete source from AppComponent.createCompleteOrderSource, rather than building
      // one inline from getOrderExternalApi() as cases 22, 23, 25 and 27 do.
      case 28: return new OrderCompleteViewModel(AppComponent.createCompleteOrderSource (component), (AuthToken) component.authTokenProvider .get(), new ShippingLabelRepository(component.getOrderExternalApi ()), new DelegateWrapper(component.getOrderExternalApi ()), component.getLocalDataSource (), component.getSessionManager ());
      // The first argument comes from createObjectDelegate. The auth token and the two inline
      // order-API wrappers are built the same way as in the other order branches.
      case 29: return new OrderShipmentViewModel(AppComponent.createObjectDelegate (component), component.getFeatureFlagRepository (), component.getImageConfigStore (), (AuthToken) component.authTokenProvider .get(), new ShippingLabelRepository(component.getOrderExternalApi ()), new DelegateWrapper(component.getOrderExternalApi ()), component.getLocalDataSource (), component.getSessionManager ());
      case 30: return new BarcodeViewModel(AppComponent.createGeo (component));
      // Passes twenty-five dependencies. The three product-edit objects come from Provider fields
      // cast to ProductEditRepository, ProductRevisionStore and ProductImagesViewModel. Many of
      // cases 32 to 53 read the same providers, so if a provider hands out one shared instance,
      // all those view models see the same object.
      case 31: return new AddEditProductViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), (ProductRevisionStore) component.productRevisionStoreProvider .get(), (ProductImagesViewModel) component.productImagesViewModelProvider .get(), component.getProductDraftRepository (), component.getProductRepository (), component.getEnvironmentSettings (), component.getLocalDataSource (), component.getFeatureFlagRepository (), (AccessMappingManager) component.accessMappingManagerProvider .get(), AppComponent.createAppSessionRepository (component), component.getSessionManager (), component.getPromoProductAdapter (), AppComponent.createWrapper (component), new ObjectTriple (), AppComponent.createOnboardingBinding (component), AppComponent.createProductFormBinding (component), AppComponent.createDispatcher (component), AppComponent.createSubmitEditProductUseCase (component), AppComponent.createSubmitAddEditProductUseCase (component), AppComponent.createSubmitRevisionUseCase (component), AppComponent.createMixedDelegate (component), AppComponent.createPickupPointConfigService (component), (PageLoadPerformanceTrackerController) component.pageLoadTrackerProvider .get(), AppComponent.createStoreInfoConfigRepository (component), AppComponent.createScreenBinding (component));
      case 32: return new ProductMediaGalleryViewModel(component.getProductRepository (), (ProductRevisionStore) component.productRevisionStoreProvider .get(), (ProductImagesViewModel) component.productImagesViewModelProvider .get(), (ProductEditRepository) component.productEditRepositoryProvider .get());
      case 33: return new ProductBrandSuggestionViewModel(AppComponent.createSessionRepository (component));
      case 34: return new ProductAllBrandViewModel((ProductEditRepository) component.productEditRepositoryProvider .get());
      case 35: return new ProductViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), (Gson) component.gsonProvider .get());
      case 36: return new AddEditProductDescriptionViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), component.getProductRepository (), (ProductRevisionStore) component.productRevisionStoreProvider .get(), component.getWrappedValueAdapter ());
      case 37: return new AddEditProductKeyFeaturesViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), component.getProductRepository (), (ProductRevisionStore) component.productRevisionStoreProvider .get(), component.getWrappedValueAdapter ());
      case 38: return new ProductPredefinedAttributeOptionViewModel((ProductEditRepository) component.productEditRepositoryProvider .get());
      case 39: return new AddEditProductSpecificationsViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), (ProductRevisionStore) component.productRevisionStoreProvider .get());
      case 40: return new ProductNameRecommendationViewModel((ProductEditRepository) component.productEditRepositoryProvider .get());
      // Reads productPreviewFileRepositoryProvider, which no other branch uses, together with the
      // edit repository, the product repository and a fresh ObjectTriple.
      case 41: return new ProductPreviewViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), component.getProductRepository (), (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider .get(), new ObjectTriple ());
      case 42: return new ProductCategoryViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), AppComponent.createAppSessionRepository (component), AppComponent.createWrapper (component), new ObjectTriple ());
      // DialogCancelCallback is built around getProductApi() with the literal 2, the same
      // construction used in case 56. Case 75 builds one around getBusinessPartnerApi() with 3
      // instead.
      case 43: return new StoreAndFulfillmentViewModel(AppComponent.createObjectDelegate2 (component), component.getPickupPointConfigService (), (ProductEditRepository) component.productEditRepositoryProvider .get(), component.getSessionManager (), component.getRepoClassNameSupplier (), new DialogCancelCallback(component.getProductApi (), 2));
      case 44: return new ProductEditCommonPhotoViewModel(component.getProductRepository (), (ProductRevisionStore) component.productRevisionStoreProvider .get(), (ProductImagesViewModel) component.productImagesViewModelProvider .get(), (ProductEditRepository) component.productEditRepositoryProvider .get());
      // Takes eleven arguments. Case 48 draws on the same ones except createOnboardingBinding, and
      // passes them in a different parameter order.
      case 45: return new AddEditProductPriceAndStockViewModel(new ObjectTriple (), (ProductEditRepository) component.productEditRepositoryProvider .get(), (ProductImagesViewModel) component.productImagesViewModelProvider .get(), component.getProductRepository (), AppComponent.createOnboardingBinding (component), component.getSessionManager (), component.getRemoteConfigStore (), component.getCookie (), AppComponent.createSubmitVariantUseCase (component), (ProductRevisionStore) component.productRevisionStoreProvider .get(), component.getFeatureFlagRepository ());
      // A no-argument constructor; the component is not touched.
      case 46: return new PriceWholesaleViewModelTag();
      case 47: {
        // Fetches the edit repository before the product repository. The constructor below
        // receives them in the opposite order.
        ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider .get();
        ProductRepository productRepository = component.getProductRepository ();
        return new ProductAddVariantViewModel(productRepository, productEditRepository);
      }
      case 48: {
        // Only this one ObjectTriple is created per call. The locals fix the order of component
        // calls, while PriceStockSearchViewModel takes them in the different order written below.
        ObjectTriple objectTriple = new ObjectTriple ();
        ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider .get();
        ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider .get();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore ();
        ProductRepository productRepository = component.getProductRepository ();
        SessionManager sessionManager = component.getSessionManager ();
        Cookie cookie = component.getCookie ();
        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase (component);
        ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider .get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository ();
        return new PriceStockSearchViewModel(sessionManager, remoteConfigStore, featureFlagRepository, cookie, productRepository, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
      }
      case 49: return new ProductPriceCalculatorViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), component.getSessionManager ());
      case 50: return new ProductPriceStockWholesaleSetupViewModel((ProductEditRepository) component.productEditRepositoryProvider .get());
      case 51: return new AddEditProductShippingViewModel((ProductEditRepository) component.productEditRepositoryProvider .get(), (ProductRevisionStore) component.productRevisionStoreProvider .get(), component.getProductRepository (), new ObjectTriple (), component.getSessionManager ());
      // The only branch that uses getAddEditProductAddFlowTwoUseCase, and its sole dependency.
      case 52: return new RecommendationDetailViewModel(component.getAddEditProductAddFlowTwoUseCase ());
      case 53: return new MultiPickupPointSelectionViewModel(AppComponent.createObjectDelegate2 (component), component.getSessionManager (), (ProductEditRepository) component.productEditRepositoryProvider .get());
      case 54: return new InstagramAuthViewModel(component.getSessionManager (), AppComponent.createLayoutBinding (component));
      case 55: return new InstagramRefreshViewModel(component.getSessionManager (), AppComponent.createTaggedHolder (component), AppComponent.createIndexer (component));
      // Cases 56 to 59, 64 and 65 each call AppComponent.createDispatchHolder separately, once per
      // get(). Case 63 uses createDispatchHolder3 and case 67 uses createDispatchHolder2.
      case 56: return new ProductActiveViewModel(AppComponent.createDispatchHolder (component), new DialogCancelCallback(component.getProductApi (), 2), component.getSessionManager (), component.getEnvironmentSettings (), component.getLocalDataSource ());
      case 57: return new ProductInProcessViewModel(AppComponent.createDispatchHolder (component), component.getEnvironmentSettings (), component.getProductRepository (), component.getLocalDataSource ());
      case 58: return new ProductSuspendedViewModel(AppComponent.createDispatchHolder (component), component.getSessionManager (), component.getEnvironmentSettings ());
      case 59: return new ProductRejectedViewModel(AppComponent.createDispatchHolder (component));
      // Needs only the search history DAO from the static factory.
      case 60: return new ProductSearchViewModel(AppComponent.createSearchHistoryDao (component));
      case 61: return new ProductFilterViewModel();
      // Uses the two static factories createDispatchingAdapter and createViewHolderItem. Case 68
      // draws on the separate createDispatchingAdapter2.
      case 62: return new FilterCategoryViewModel(AppComponent.createDispatchingAdapter (component), AppComponent.createViewHolderItem (component));
      case 63: return new FilterPickupPointViewModel(AppComponent.createDispatchHolder3 (component));
      case 64: return new ProductSuspiciousViewModel(component.getProductRepository (), component.getEnvironmentSettings (), component.getLocalDataSource (), component.getSessionManager (), AppComponent.createDispatchHolder (component));
      case 65: return new ProductListViewModel(AppComponent.createDispatchHolder (component), component.getProductRepository ());
      // Cases 66 and 67 both cast the value of voucherFormViewModelProvider to
      // VoucherFormViewModel. Case 67 additionally takes createDispatchHolder2.
      case 66: return new AddProductPromoViewModel((VoucherFormViewModel) component.voucherFormViewModelProvider .get(), component.getConfigRepository (), component.getPromoAdapter ());
      case 67: return new ProductPromoItemViewModel((VoucherFormViewModel) component.voucherFormViewModelProvider .get(), component.getConfigRepository (), AppComponent.createDispatchHolder2 (component), component.getPromoAdapter ());
      // Combines four static factory results with the component's dispatcher. Cases 69 and 76 read
      // the same getDispatcher().
      case 68: return new StoreInfoProfileViewModel(AppComponent.createBrandFormBinding (component), AppComponent.createTaggedHolder2 (component), AppComponent.createDispatchingAdapter2 (component), AppComponent.createCompressor (component), component.getDispatcher ());
      case 69: return new SelectBankViewModel(component.getDispatcher ());
      // Cases 70 to 74 each call createProductCatalogService once. Case 74 also takes the Gson
      // object from gsonProvider.
      case 70: return new LocationViewModel(AppComponent.createProductCatalogService (component));
      case 71: return new BrandViewModel(AppComponent.createProductCatalogService (component));
      case 72: return new CategoryViewModel(AppComponent.createProductCatalogService (component));
      case 73: return new OfflineCitiesViewModel(AppComponent.createProductCatalogService (component));
      case 74: return new RequestNewBrandViewModel(AppComponent.createProductCatalogService (component), (Gson) component.gsonProvider .get());
      // The callback and the repository each wrap the result of their own getBusinessPartnerApi()
      // call. Case 77 gets its ExplainExcuseRepository from
      // AppComponent.createExplainExcuseRepository instead.
      case 75: return new NibLegalViewModel(AppComponent.createCampaignRepository (component), new DialogCancelCallback(component.getBusinessPartnerApi (), 3), new ExplainExcuseRepository(component.getBusinessPartnerApi ()));
      case 76: return new ChangeBankAccountViewModel(AppComponent.createErrorRetryCallback (component), component.getDispatcher (), component.getSessionManager ());
      case 77: return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository (component));
      case 78: return new PromoListViewModel(AppComponent.createPromoRepository2 (component));
      // Reads getEnvironmentSettingsAlt rather than the getEnvironmentSettings used by the order
      // and product branches, along with a fresh order DAO from createOrderDao.
      case 79: return new NotificationCheckViewModel(component.getAppPreferences (), component.getEnvironmentSettingsAlt (), AppComponent.createCardBinding (component), AppComponent.createOrderDao (component), component.getLocalDataSource ());
      case 80: return new StoreShareViewModel(component.getSessionManager (), component.getShareRepository ());
      // The highest valid index. Any index above 81 or below 0 falls through to the default
      // branch.
      case 81: return new CylaRiaPerformanceViewModel(component.getCylaRiaRepository (), component.getSessionManager ());
      // Throws with the index as detail, so a factory built with 82 or -1 fails here on every
      // get(). AssertionError is an Error, so catch blocks written for Exception do not intercept
      // it.
      default: throw new AssertionError(index);
    }
  }
}
