/*
 * Builds one of 82 objects (cases 0 to 81) on demand for an ObjectProvider slot fixed by an
 * AppComponent and an integer index. Each get() call runs a switch on the index and constructs a
 * new instance with `new`. Its dependencies come from the component in three ways: static
 * AppComponent.createX(component) helpers, instance getters, and public provider fields whose
 * get() result is cast. Java evaluates constructor arguments left to right, so the argument order
 * in each case is also the order in which the component is queried. An index outside 0 to 81 is
 * accepted at construction and fails only when get() runs.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import analytics.AccessMappingManager;
import analytics.SessionManager;
import analytics.ShippingLabelRepository;
import auth.AuthToken;
import app.callback.ExplainExcuseRepository;
import app.campaign.DialogCancelCallback;
import chat.SellerChatRepository;
import checkout.BillingPresenter;
import app.config2.SellerMobileSharedConfig;
import configstore.RemoteConfigStore;
import app.dashboard3.DashboardWebViewViewModel;
import data.LocalDataSource;
import app.core.OrderConfigPrefs;
import data.OrderDataSource;
import debug.DebugActionViewModel;
import app.telemetry.EnvironmentSettingsRepository;
import featureflag.FeatureFlagRepository;
import holder.TaggedHolder;
import app.inapp.CampaignMarshaller;
import inject.ObjectProvider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationViewModel;
import ui.observer.Cookie;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.OrderShippingViewModel;
import order.OrderTrackingViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import product.ProductRepository;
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
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import remoteconfig.AppConfigStore;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.UrlConfigProvider;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.productedit.SubmitVariantUseCase;
import util.Counter;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;

/**
 * One object serves a single index, so the component is expected to hold one ServiceFactory per
 * binding. Both fields are final and public, and nothing is cached between calls, so concurrent
 * get() calls each build their own instance without touching shared factory state.
 */
public final class ServiceFactory implements ObjectProvider {
    /**
     * The single source of every dependency. The reference is stored as given, so each get() reads
     * the component's providers and getters as they are at call time, not as they were at
     * construction.
     */
    public final AppComponent component;
    /**
     * Selects the switch case in createInstance. Valid values are 0 through 81. Any other value,
     * including a negative one, reaches the default branch.
     */
    public final int index;

    /**
     * No check is done here. For example, new ServiceFactory(component, 82) constructs normally,
     * and the first get() then throws AssertionError(82).
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // Each call goes through the full switch again and returns a new top-level object. Callers
        // that need one shared instance must cache it themselves.
        return createInstance();
    }

    // Builds the instance bound to this provider's index; locals keep the dependency lookup order.
    private final Object createInstance() {
        // Read once into locals, so every lookup in the chosen case uses the same component and
        // index values for the whole call.
        AppComponent appComponent = this.component;
        int i = this.index;
        // The dispatch is a plain int switch with no fallthrough. Every case either returns or, in
        // the default branch, throws.
        switch (i) {
            case 0:
                // All three lookup styles appear together here. createOrderDao and
                // createRepoClassNameSupplier are static helpers that take the component, the
                // getters are instance calls, and gsonProvider, cylaRiaRepositoryProvider and
                // remoteConfigStoreProvider are cast from their get() result. A provider that
                // yields another type throws ClassCastException at this point. The Counter(4) is a
                // new object made for this view model alone.
                return new MainViewModel(AppComponent.createOrderDao(appComponent), AppComponent.createConfigRepository(appComponent), AppComponent.createRepoClassNameSupplier(appComponent), (Gson) appComponent.gsonProvider.get(), (SellerChatRepository) appComponent.cylaRiaRepositoryProvider.get(), appComponent.getSessionManager(), appComponent.getConfigSection(), appComponent.getOrderConfigPrefs(), appComponent.getChatMessageMapper(), new Counter(4), (RemoteConfigStore) appComponent.remoteConfigStoreProvider.get());
            case 1:
                // createOrderDao is invoked once per construction, here and in cases 0, 2, 3, 4
                // and 79. Whether those calls share a DAO depends only on that helper.
                return new NotificationViewModel(AppComponent.createOrderDao(appComponent), appComponent.getRemoteConfigStore(), appComponent.getAppPreferences(), appComponent.getSessionManager());
            case 2:
                // Cases 2 and 3 take the same three arguments in the same order. Each gets its own
                // new TaggedHolder.
                return new NotificationGeneralViewModel(AppComponent.createOrderDao(appComponent), new TaggedHolder(), appComponent.getLocalDataSource());
            case 3:
                return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(appComponent), new TaggedHolder(), appComponent.getLocalDataSource());
            case 4:
                return new NotificationActionViewModel(AppComponent.createOrderDao(appComponent));
            case 5:
                // The access-mapping manager comes from a provider field with a cast, as in cases
                // 6 and 31, rather than through a getter.
                return new ImageLoader(AppComponent.createAppTutorialStore(appComponent), (AccessMappingManager) appComponent.accessMappingManagerProvider.get());
            case 6:
                return new CacheSync((AccessMappingManager) appComponent.accessMappingManagerProvider.get(), AppComponent.createFeatureRepository(appComponent), appComponent.getSessionManager(), appComponent.getLocalDataSource());
            case 7:
                // Seven dependencies, queried in argument order: the repository supplier, the
                // session, the business partner source, the dashboard config, local data, remote
                // config, and then the encoder from createEncoder.
                return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(appComponent), appComponent.getSessionManager(), appComponent.getBusinessPartnerDataSource(), AppComponent.createDashboardConfigRepository(appComponent), appComponent.getLocalDataSource(), appComponent.getRemoteConfigRepository(), AppComponent.createEncoder(appComponent));
            case 8:
                return new BannerView(appComponent.getConfigRepository());
            case 9:
                return new PromoSearchWebViewViewModel((Gson) appComponent.gsonProvider.get());
            case 10:
                // Shares the Gson provider with case 9 and adds the URL config from a getter.
                return new PromoDetailWebViewViewModel((Gson) appComponent.gsonProvider.get(), appComponent.getUrlConfigProvider());
            case 11:
                // The SellerMobileSharedConfig is built inline with no component input, so each
                // ReportIssueViewModel holds its own.
                return new ReportIssueViewModel(appComponent.getSessionManager(), new SellerMobileSharedConfig());
            case 12:
                return new PromoCalendarSyncViewModel(appComponent.getViewModelLazy(), appComponent.getCalendarRepository(), new TaggedHolder(), appComponent.getSessionManager(), appComponent.getSellerCalendar());
            case 13:
                return new DetailScreen(AppComponent.createPromoRepository(appComponent), appComponent.getEnvironmentSettings());
            case 14:
                // This case uses the instance getter getRepoClassNameSupplier, while cases 0 and 7
                // use the static createRepoClassNameSupplier helper. The CampaignMarshaller(16) is
                // built per instance.
                return new BillingPresenter(appComponent.getRepoClassNameSupplier(), AppComponent.createAppSessionRepository(appComponent), new CampaignMarshaller(16), appComponent.getSessionManager());
            case 15:
                return new SellerWalletViewModel(AppComponent.createActivityTracker(appComponent), AppComponent.createTaggedWrapper(appComponent), appComponent.getSessionManager());
            case 16:
                return new NortaLinViewModel(appComponent.getRepoClassNameSupplier());
            case 17:
                return new Badge(appComponent.getRepoClassNameSupplier(), appComponent.getLocalDataSource(), AppComponent.createStoreRepository(appComponent), appComponent.getSessionManager());
            case 18:
                // No dependencies. SimpleViewModel comes straight from its no-argument
                // constructor.
                return new SimpleViewModel();
            case 19:
                // Takes a Counter(4) like case 0, but this is a separate object, so the two view
                // models never share counter state.
                return new DebugActionViewModel(new Counter(4));
            case 20:
                // Both arguments are looked up fresh on every call: the order data source from its
                // helper and Gson from its provider.
                return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(appComponent), (Gson) appComponent.gsonProvider.get());
            case 21:
                // Seven arguments, with the tutorial store built through createAppTutorialStore,
                // which case 5 also uses.
                return new OrderViewModel(AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getOrderConfigPrefs(), appComponent.getSessionManager(), AppComponent.createAppTutorialStore(appComponent), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 22:
                // getOrderExternalApi is called six times, once for each wrapper built inline.
                // ExternalCompleteOrderSource is constructed twice and passed in two adjacent
                // positions, so the view model receives two distinct objects, not one shared
                // reference. The auth token is cast from authTokenProvider.
                return new OrderDetailViewModel(AppComponent.createServiceHolder(appComponent), (AuthToken) appComponent.authTokenProvider.get(), AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 23:
                // The argument list is identical to case 22, position for position. A change to
                // one of these two constructors' signatures must be mirrored in the other case.
                return new OrderFulfillViewModel(AppComponent.createServiceHolder(appComponent), (AuthToken) appComponent.authTokenProvider.get(), AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 24:
                // Uses createServiceHolder2, not the createServiceHolder helper of cases 22 and
                // 23, and passes the auth token in seventh position, after the delegate wrapper.
                return new OrderCompleteViewModel(AppComponent.createServiceHolder2(appComponent), new TaggedHolder(), appComponent.getLocalDataSource(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), (AuthToken) appComponent.authTokenProvider.get(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 25:
                {
                    // The locals set a lookup order that differs from the constructor's parameter
                    // order. For example, cancelOrderSource is created first but is the 13th
                    // argument, and environmentSettings is fetched sixth but passed first.
                    // Inlining the calls into the constructor would change the order in which the
                    // component is queried. The braces scope these locals so case 27 can reuse the
                    // same names.
                    ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
                    WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                    // This ServiceHolder is built directly from the order API, whereas cases 22 to
                    // 24 obtain theirs through a create helper.
                    ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                    OrderDataSource orderDataSource = AppComponent.createOrderDataSource(appComponent);
                    ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                    EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                    SessionManager sessionManager = appComponent.getSessionManager();
                    LocalDataSource localDataSource = appComponent.getLocalDataSource();
                    ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                    DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                    AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                    UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                    // A second ExternalCompleteOrderSource separate from completeOrderSource. Both
                    // reach the constructor as adjacent arguments, 14th and 15th.
                    ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                    OrderConfigPrefs orderConfigPrefs = appComponent.getOrderConfigPrefs();
                    FeatureFlagRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                    ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                    // Sixteen arguments. serviceHolder, created third, is passed last, and
                    // wrappedValueAdapter, created second, is passed 11th.
                    return new OrderReadyToShipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
                }
            case 26:
                // The cancel source is built inline with new, whereas cases 25 and 27 obtain it
                // through createExternalCancelOrderSource. The TaggedHolder is fresh for each
                // instance.
                return new OrderReadyToShipFormViewModel((AuthToken) appComponent.authTokenProvider.get(), new TaggedHolder(), AppComponent.createOrderDataSource(appComponent), new ExternalCancelOrderSource(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager(), new DelegateWrapper(appComponent.getOrderExternalApi()), new ShippingLabelRepository(appComponent.getOrderExternalApi()), appComponent.getEnvironmentSettings(), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 27:
                {
                    // The same dependency set and constructor argument order as case 25. Only the
                    // lookup order differs: here the auth token is fetched before the shipping
                    // label repository and the local data source after the delegate wrapper.
                    ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
                    WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                    ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                    OrderDataSource orderDataSource = AppComponent.createOrderDataSource(appComponent);
                    ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                    EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                    SessionManager sessionManager = appComponent.getSessionManager();
                    // In case 25 the auth token is fetched after localDataSource,
                    // shippingLabelRepository and delegateWrapper. Here it comes right after the
                    // session, so the authTokenProvider is consulted earlier in this case.
                    AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                    ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                    DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                    LocalDataSource localDataSource = appComponent.getLocalDataSource();
                    UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                    ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                    OrderConfigPrefs orderConfigPrefs = appComponent.getOrderConfigPrefs();
                    FeatureFlagRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                    ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                    // The constructor argument order is identical to OrderReadyToShipViewModel in
                    // case 25, so the two cases stay interchangeable in shape.
                    return new OrderCheckRegularDropshipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
                }
            case 28:
                // The only order case that obtains its complete-order source from
                // createExternalCompleteOrderSource instead of new
                // ExternalCompleteOrderSource(api).
                return new OrderShippingViewModel(AppComponent.createExternalCompleteOrderSource(appComponent), (AuthToken) appComponent.authTokenProvider.get(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager());
            case 29:
                // The remaining arguments mirror the tail shared by the other order screens: the
                // auth token, a shipping label repository and delegate wrapper over the order API,
                // local data, and the session.
                return new OrderTrackingViewModel(AppComponent.createObjectDelegate(appComponent), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore(), (AuthToken) appComponent.authTokenProvider.get(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager());
            case 30:
                // A single dependency from the createGeo helper.
                return new BarcodeViewModel(AppComponent.createGeo(appComponent));
            case 31:
                // The largest constructor here, with 25 arguments. Four come from provider fields
                // with casts: productEditRepositoryProvider, productRevisionStoreProvider,
                // productImagesViewModelProvider and pageLoadTrackerProvider. Three are submit use
                // cases from separate helpers, evaluated in the order edit, add-edit, revision.
                return new AddEditProductViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(), appComponent.getProductDraftRepository(), appComponent.getProductRepository(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource(), appComponent.getRemoteConfigRepository(), (AccessMappingManager) appComponent.accessMappingManagerProvider.get(), AppComponent.createAppSessionRepository(appComponent), appComponent.getSessionManager(), appComponent.getPromoProductAdapter2(), AppComponent.createCacheRepository(appComponent), new TaggedHolder(), AppComponent.createOnboardingBinding(appComponent), AppComponent.createProductFormBinding(appComponent), AppComponent.createDispatcher(appComponent), AppComponent.createSubmitEditProductUseCase(appComponent), AppComponent.createSubmitAddEditProductUseCase(appComponent), AppComponent.createSubmitRevisionUseCase(appComponent), AppComponent.createMixedDelegate(appComponent), AppComponent.createRetailerApiClient(appComponent), (PageLoadPerformanceTrackerController) appComponent.pageLoadTrackerProvider.get(), AppComponent.createLoginRepository(appComponent), AppComponent.createSessionStorage(appComponent));
            case 32:
                // The same four product sources as cases 44 and 31, but passed in a different
                // order: the product repository, revision store, images view model, and then the
                // edit repository.
                return new ProductMediaGalleryViewModel(appComponent.getProductRepository(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(), (ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 33:
                return new ProductBrandSuggestionViewModel(AppComponent.createSessionRepository(appComponent));
            case 34:
                return new ProductAllBrandViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 35:
                // The edit repository and Gson both come from provider fields, each cast on every
                // call.
                return new ProductViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), (Gson) appComponent.gsonProvider.get());
            case 36:
                // Cases 36 and 37 share the same four arguments in the same order, including the
                // wrapped-value adapter from getWrappedValueAdapter.
                return new AddEditProductDescriptionViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), appComponent.getProductRepository(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), appComponent.getWrappedValueAdapter());
            case 37:
                return new AddEditProductKeyFeaturesViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), appComponent.getProductRepository(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), appComponent.getWrappedValueAdapter());
            case 38:
                return new ProductPredefinedAttributeOptionViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 39:
                return new AddEditProductSpecificationsViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get());
            case 40:
                return new ProductNameRecommendationViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 41:
                // The preview file repository comes from its own provider field. The TaggedHolder
                // is built new for each instance.
                return new ProductPreviewViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), appComponent.getProductRepository(), (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get(), new TaggedHolder());
            case 42:
                return new ProductCategoryViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), AppComponent.createAppSessionRepository(appComponent), AppComponent.createCacheRepository(appComponent), new TaggedHolder());
            case 43:
                // The integer passed to DialogCancelCallback is 2 here and in case 56, and 3 in
                // case 75, where it wraps the business partner API instead of the product API.
                return new StoreAndFulfillmentViewModel(AppComponent.createObjectDelegate2(appComponent), appComponent.getPickupPointConfigService(), (ProductEditRepository) appComponent.productEditRepositoryProvider.get(), appComponent.getSessionManager(), appComponent.getBusinessPartnerDataSource(), new DialogCancelCallback(appComponent.getProductApi(), 2));
            case 44:
                return new ProductEditCommonPhotoViewModel(appComponent.getProductRepository(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(), (ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 45:
                // Eleven arguments, led by a new TaggedHolder. Case 48 needs the same set of
                // dependencies, but there they are passed in a different order.
                return new AddEditProductPriceAndStockViewModel(new TaggedHolder(), (ProductEditRepository) appComponent.productEditRepositoryProvider.get(), (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(), appComponent.getProductRepository(), AppComponent.createOnboardingBinding(appComponent), appComponent.getSessionManager(), appComponent.getRemoteConfigStore(), appComponent.getCookie(), AppComponent.createSubmitVariantUseCase(appComponent), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), appComponent.getRemoteConfigRepository());
            case 46:
                // Built with no arguments.
                return new PriceWholesaleViewModelTag();
            case 47:
                {
                    // Fetched into a local so the edit repository provider is queried before
                    // getProductRepository, even though it is the second constructor argument.
                    ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                    return new ProductAddVariantViewModel(appComponent.getProductRepository(), productEditRepository);
                }
            case 48:
                {
                    // The lookup order is fixed by these locals. taggedHolder is created first but
                    // passed ninth, and sessionManager is fetched sixth but passed first.
                    TaggedHolder taggedHolder = new TaggedHolder();
                    ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                    ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                    AppConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
                    ProductRepository productRepository = appComponent.getProductRepository();
                    SessionManager sessionManager = appComponent.getSessionManager();
                    Cookie cookie = appComponent.getCookie();
                    // createSubmitVariantUseCase is also called in case 45, once per construction
                    // in each case.
                    SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
                    ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                    FeatureFlagRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                    // Ten arguments. Compared with case 45, onboarding binding is absent and
                    // submitVariantUseCase moves to the last position.
                    return new PriceStockSearchViewModel(sessionManager, remoteConfigStore, remoteConfigRepository, cookie, productRepository, productImagesViewModel, productEditRepository, productRevisionStore, taggedHolder, submitVariantUseCase);
                }
            case 49:
                return new ProductPriceCalculatorViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), appComponent.getSessionManager());
            case 50:
                return new ProductPriceStockWholesaleSetupViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 51:
                return new AddEditProductShippingViewModel((ProductEditRepository) appComponent.productEditRepositoryProvider.get(), (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(), appComponent.getProductRepository(), new TaggedHolder(), appComponent.getSessionManager());
            case 52:
                // A single dependency, the add-flow use case from its getter.
                return new RecommendationDetailViewModel(appComponent.getAddEditProductAddFlowTwoUseCase());
            case 53:
                // Shares createObjectDelegate2 with case 43, which is its only other use.
                return new MultiPickupPointSelectionViewModel(AppComponent.createObjectDelegate2(appComponent), appComponent.getSessionManager(), (ProductEditRepository) appComponent.productEditRepositoryProvider.get());
            case 54:
                return new InstagramAuthViewModel(appComponent.getSessionManager(), AppComponent.createLayoutBinding(appComponent));
            case 55:
                // Three arguments: the session, createTaggedHolder2 and createIndexer.
                return new InstagramRefreshViewModel(appComponent.getSessionManager(), AppComponent.createTaggedHolder2(appComponent), AppComponent.createIndexer(appComponent));
            case 56:
                // createUiDispatchHolder is the first argument here and in cases 57, 58, 59 and
                // 65. Case 64 passes it last.
                return new ProductListViewModel(AppComponent.createUiDispatchHolder(appComponent), new DialogCancelCallback(appComponent.getProductApi(), 2), appComponent.getSessionManager(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource());
            case 57:
                return new ProductInProcessViewModel(AppComponent.createUiDispatchHolder(appComponent), appComponent.getEnvironmentSettings(), appComponent.getProductRepository(), appComponent.getLocalDataSource());
            case 58:
                return new ProductSuspendedViewModel(AppComponent.createUiDispatchHolder(appComponent), appComponent.getSessionManager(), appComponent.getEnvironmentSettings());
            case 59:
                return new ProductRejectedViewModel(AppComponent.createUiDispatchHolder(appComponent));
            case 60:
                // Search history access comes from createSearchHistoryDaoImpl alone.
                return new ProductSearchViewModel(AppComponent.createSearchHistoryDaoImpl(appComponent));
            case 61:
                // Built with no arguments.
                return new ProductFilterViewModel();
            case 62:
                // Two helpers are called in order, the partner API client and then the auth
                // service.
                return new FilterCategoryViewModel(AppComponent.createPartnerApiClient(appComponent), AppComponent.createAuthService(appComponent));
            case 63:
                return new FilterPickupPointViewModel(AppComponent.createDispatchHolder(appComponent));
            case 64:
                return new ProductSuspiciousViewModel(appComponent.getProductRepository(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource(), appComponent.getSessionManager(), AppComponent.createUiDispatchHolder(appComponent));
            case 65:
                return new ProductActiveViewModel(AppComponent.createUiDispatchHolder(appComponent), appComponent.getProductRepository());
            case 66:
                // The voucher form view model comes from a provider field and is cast, so each
                // instance receives whatever that provider yields on this call.
                return new AddProductPromoViewModel((VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get(), appComponent.getConfigRepository(), appComponent.getPromoProductAdapter());
            case 67:
                // Adds createUiDispatchHolder2 between the config repository and the promo
                // adapter. Case 66 has no dispatch holder.
                return new ProductPromoItemViewModel((VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get(), appComponent.getConfigRepository(), AppComponent.createUiDispatchHolder2(appComponent), appComponent.getPromoProductAdapter());
            case 68:
                // Uses the instance getter getDispatcher, as cases 69 and 76 do. Case 31 uses the
                // static createDispatcher instead.
                return new StoreInfoProfileViewModel(AppComponent.createBrandFormBinding(appComponent), AppComponent.createTaggedHolder(appComponent), AppComponent.createDispatchingAdapter(appComponent), AppComponent.createCompressor(appComponent), appComponent.getDispatcher());
            case 69:
                return new SelectBankViewModel(appComponent.getDispatcher());
            case 70:
                // Cases 70 to 74 all take createProductCatalogService as their first argument. It
                // is invoked once for each construction.
                return new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(appComponent));
            case 71:
                return new BrandViewModel(AppComponent.createProductCatalogService(appComponent));
            case 72:
                return new CategoryViewModel(AppComponent.createProductCatalogService(appComponent));
            case 73:
                return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(appComponent));
            case 74:
                // The only catalog-service case that also takes Gson.
                return new RequestNewBrandViewModel(AppComponent.createProductCatalogService(appComponent), (Gson) appComponent.gsonProvider.get());
            case 75:
                // Both business-partner wrappers are constructed inline over the same
                // getBusinessPartnerApi results. This DialogCancelCallback carries 3, where cases
                // 43 and 56 pass 2.
                return new NibLegalViewModel(AppComponent.createCampaignRepository(appComponent), new DialogCancelCallback(appComponent.getBusinessPartnerApi(), 3), new ExplainExcuseRepository(appComponent.getBusinessPartnerApi()));
            case 76:
                return new ChangeBankAccountViewModel(AppComponent.createErrorRetryCallback(appComponent), appComponent.getDispatcher(), appComponent.getSessionManager());
            case 77:
                // Uses the createExplainExcuseRepository helper, while case 75 builds
                // ExplainExcuseRepository directly with new.
                return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(appComponent));
            case 78:
                return new PromoListViewModel(AppComponent.createUserCache(appComponent));
            case 79:
                // Five arguments. createCardBinding is evaluated before createOrderDao, following
                // argument order.
                return new NotificationCheckViewModel(appComponent.getAppPreferences(), appComponent.getSharedEnvironmentSettings(), AppComponent.createCardBinding(appComponent), AppComponent.createOrderDao(appComponent), appComponent.getLocalDataSource());
            case 80:
                return new ProductPickupViewModel(appComponent.getSessionManager(), appComponent.getShareRepository());
            case 81:
                // Two dependencies: getCylaRiaRepository2 and then the session.
                return new CylaRiaPerformanceViewModel(appComponent.getCylaRiaRepository2(), appComponent.getSessionManager());
            default:
                // Reached for any index other than 0 through 81. AssertionError(int) turns the
                // index into its message, so index 82 yields "82" and index -1 yields "-1".
                throw new AssertionError(this.index);
        }
    }
}
