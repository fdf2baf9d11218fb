/*
 * Builds one of 82 objects, most of them view models, chosen by an integer index fixed when the
 * factory is constructed. Calling get() runs a private switch whose branch for that index gathers
 * collaborators from the shared AppComponent and calls one constructor with them in positional
 * order. Collaborators come from the component's provider fields, its instance getters, static
 * AppComponent helpers that take the component as an argument, and small wrappers built inline.
 * The component is the only state the factory reads, and nothing produced is cached or kept. An
 * index outside 0 to 81 is accepted by the constructor and fails only when get() runs.
 */
package app.factory2;

import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import app.async.CacheSync;
import app.async.ImageLoader;
import app.async.MainViewModel;
import app.callback.ExplainExcuseRepository;
import app.campaign.ApiSource;
import checkout.BillingPresenter;
import app.config2.SellerMobileSharedConfig;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import app.featureflag.FeatureFlagRepository;
import app.inapp.CampaignMarshaller;
import app.inject.Provider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.notification.BrandLoadMoreViewHolder;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import app.order.WrappedValueAdapter;
import app.order.auth.AuthToken;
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
import app.product.creation2.PickupPointViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductRevisionStore;
import app.productedit.SubmitVariantUseCase;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.promo.voucher.VoucherFormViewModel;
import app.promotion.viewmodel.PromoDetailWebViewViewModel;
import app.promotion.viewmodel.PromoSearchWebViewViewModel;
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
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.SelectBankViewModel;
import analytics.ShimmerAttributes;
import app.telemetry.EnvironmentSettingsRepository;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import ui.observer.Cookie;
import app.util.Counter;
import app.wallet.biometric.SellerWalletViewModel;

import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;

/**
 * Implementing Provider lets a caller that expects a Provider receive one of these factories, one
 * per index. The class is final and its behaviour depends only on the two fields set in the
 * constructor, so the same factory always produces the same type.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency the switch reads. The field is public and final, so the reference
     * cannot be replaced after construction, but the component's own state can differ from one
     * get() call to the next.
     */
    public final AppComponent component;
    /**
     * Selects the switch branch and never changes after construction. Valid values run from 0 to
     * 81. For example, a factory made with index 35 returns a ProductViewModel on every get(), and
     * one made with index 81 returns a CylaRiaPerformanceViewModel.
     */
    public final int index;

    /**
     * Neither argument is checked here. A negative or too-large index is stored as given and
     * reported only later by the default branch. A null component is also stored. Every branch
     * that reads the component would then throw NullPointerException on get(). Branches 18, 19, 46
     * and 61 never read it and would still succeed.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Each call runs the switch again and constructs a new top-level object with the new operator,
     * so a caller that needs a single instance must keep the first result itself.
     */
    @Override
    public Object get() {
        // Nothing is remembered between calls. Two get() calls on the factory for index 2 give two
        // distinct NotificationGeneralViewModel objects, each holding its own new ObjectTriple.
        // Whether their other dependencies are shared depends on what the component returns.
        return createInstance();
    }

    // Builds the object that belongs to the given index.
    private final Object createInstance() {
        // Every branch is a braced block that ends in return, so there is no fall-through. The
        // braces also scope the locals, which is why cases 25 and 27 can declare the same names
        // such as orderRepo and authToken.
        switch (index) {
            // Index 0 takes eleven positional arguments. Only the Counter is constructed inline,
            // so each call gets a fresh Counter(4), while the other ten come from the component.
            // Counter(4) is also the sole argument of index 19.
            case 0: {
                return new MainViewModel(
                    AppComponent.createOrderDao(component),                     // NotificationRepo
                    AppComponent.createConfigRepository(component),             // ConfigRepository
                    AppComponent.createRepoClassNameSupplier(component),        // RepoClassNameSupplier
                    component.gsonProvider.get(),                               // Gson
                    component.cylaRiaRepositoryProvider.get(),               // ChatRepository
                    component.getSessionManager(),                              // SessionPreferences
                    component.getConfigSection(),                               // ConfigSection
                    component.getOrderConfigPrefs(),                            // OrderConfigPrefs
                    component.getChatMessageMapper(),                           // ChatMessageMapper
                    new Counter(4),
                    component.chatConfigProvider.get()                          // ChatConfigStore
                );
            }
            // Index 1 takes four dependencies, all from the component. Indices 0, 1, 2, 3, 4 and
            // 79 all pass createOrderDao, so a change to that helper's result reaches all six of
            // these types.
            case 1: {
                return new LinkHandler(
                    AppComponent.createOrderDao(component),                     // NotificationRepo
                    component.getRemoteConfigStore(),                           // RemoteConfigStore
                    component.getAppPreferences(),                              // AppPreferences
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Indices 2 and 3 build different types from the same three-argument shape: the order
            // DAO, a new ObjectTriple, then the local data source. A change to that shape likely
            // has to be made in both branches.
            case 2: {
                return new NotificationGeneralViewModel(
                    AppComponent.createOrderDao(component),                     // NotificationRepo
                    new ObjectTriple(),
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 3 uses the same argument sources in the same order as index 2. Its
            // ObjectTriple is constructed here, separately from the one given to the general view
            // model.
            case 3: {
                return new NotificationNewsAndInfoViewModel(
                    AppComponent.createOrderDao(component),                     // NotificationRepo
                    new ObjectTriple(),
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 4 has a single dependency, the createOrderDao helper result, and reads nothing
            // else from the component.
            case 4: {
                return new NotificationActionViewModel(
                    AppComponent.createOrderDao(component)                      // NotificationRepo
                );
            }
            // Index 5 passes the tutorial-store helper result first and the access-mapping
            // provider value second. createAppTutorialStore is also called by index 21.
            case 5: {
                return new ImageLoader(
                    AppComponent.createAppTutorialStore(component),             // AppTutorialStore
                    component.accessMappingProvider.get()                       // AccessMappingManager
                );
            }
            // Index 6 also reads accessMappingProvider, as do indices 5 and 31. Whether these
            // three receive one shared manager or separate ones depends on that provider, not on
            // this factory.
            case 6: {
                return new CacheSync(
                    component.accessMappingProvider.get(),                      // AccessMappingManager
                    AppComponent.createFeatureRepository(component),            // MoreMenuConfig
                    component.getSessionManager(),                              // SessionPreferences
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 7 takes seven arguments. getBusinessPartnerDataSource fills a slot annotated
            // with the same type as the createRepoClassNameSupplier slot, so those two are told
            // apart only by position. createConfigRepositoryAlt and createEncoder are called only
            // in this branch.
            case 7: {
                return new DashboardWebViewViewModel(
                    AppComponent.createRepoClassNameSupplier(component),        // RepoClassNameSupplier
                    component.getSessionManager(),                              // SessionPreferences
                    component.getBusinessPartnerDataSource(),                   // RepoClassNameSupplier
                    AppComponent.createConfigRepositoryAlt(component),          // ConfigRepository
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    AppComponent.createEncoder(component)                       // Encoder
                );
            }
            // Index 8 reads the instance getter getConfigRepository, which indices 66 and 67 also
            // use. That is a different path into the component from the static
            // createConfigRepository helper used by index 0.
            case 8: {
                return new BannerView(
                    component.getConfigRepository()                             // ConfigRepository
                );
            }
            // Index 9 depends only on the Gson from gsonProvider. The same provider is read by
            // indices 0, 10, 20, 35 and 74.
            case 9: {
                return new PromoSearchWebViewViewModel(
                    component.gsonProvider.get()                                // Gson
                );
            }
            // Index 10 passes the Gson first and the URL config second. getUrlConfigProvider also
            // feeds order indices 22, 23, 25, 26 and 27.
            case 10: {
                return new PromoDetailWebViewViewModel(
                    component.gsonProvider.get(),                               // Gson
                    component.getUrlConfigProvider()                            // UrlConfigProvider
                );
            }
            // Index 11 constructs a new SellerMobileSharedConfig on each call. No other branch
            // builds one, so the object is never shared with anything else this factory produces.
            case 11: {
                return new ReportIssueViewModel(
                    component.getSessionManager(),                              // SessionPreferences
                    new SellerMobileSharedConfig()
                );
            }
            // Index 12 takes five arguments. The third is a fresh ObjectTriple, between the
            // calendar repository and the session preferences. getViewModelLazy,
            // getCalendarRepository and getSellerCalendar are read only here.
            case 12: {
                return new PromoCalendarSyncViewModel(
                    component.getViewModelLazy(),                               // ViewModelLazy
                    component.getCalendarRepository(),                          // CalendarRepository
                    new ObjectTriple(),
                    component.getSessionManager(),                              // SessionPreferences
                    component.getSellerCalendar()                               // SellerCalendar
                );
            }
            // Index 13 passes the createPromoRepository result and the environment settings. That
            // helper differs from createPromoListRepository, which index 78 uses.
            case 13: {
                return new DetailScreen(
                    AppComponent.createPromoRepository(component),              // PromoRepository
                    component.getEnvironmentSettings()                          // EnvironmentSettingsRepository
                );
            }
            // Index 14 builds a CampaignMarshaller inline with the argument 16, so each call gets
            // its own. The session preferences come last, after the createAppSessionRepository
            // result, which indices 31 and 42 also use.
            case 14: {
                return new BillingPresenter(
                    component.getRepoClassNameSupplier(),                       // RepoClassNameSupplier
                    AppComponent.createAppSessionRepository(component),         // AppSessionRepository
                    new CampaignMarshaller(16),
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 15 takes three arguments: two from static helpers called only here, then the
            // session preferences from the instance getter.
            case 15: {
                return new SellerWalletViewModel(
                    AppComponent.createActivityTracker(component),              // ActivityTracker
                    AppComponent.createTaggedWrapper(component),                // TaggedWrapper
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 16 takes one argument from the instance getter getRepoClassNameSupplier, as do
            // indices 14 and 17. Indices 0 and 7 use the static createRepoClassNameSupplier helper
            // instead.
            case 16: {
                return new NortaLinViewModel(
                    component.getRepoClassNameSupplier()                        // RepoClassNameSupplier
                );
            }
            // Index 17 takes four arguments. createStoreRepository fills the slot annotated
            // ConfigSection, whereas index 0 takes its ConfigSection from getConfigSection.
            case 17: {
                return new Badge(
                    component.getRepoClassNameSupplier(),                       // RepoClassNameSupplier
                    component.getLocalDataSource(),                             // LanguageRepository
                    AppComponent.createStoreRepository(component),              // ConfigSection
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 18 uses the no-argument constructor, so this branch never touches the
            // component.
            case 18: {
                return new SimpleViewModel(
                );
            }
            // Index 19's only dependency is a new Counter(4), built the same way as in index 0.
            // This branch also never reads the component.
            case 19: {
                return new DebugActionViewModel(
                    new Counter(4)
                );
            }
            // Index 20 passes the order repository and then the Gson. Indices 20 to 23, 25, 26 and
            // 27 use createOrderRepo, while the notification indices use the separate
            // createOrderDao helper.
            case 20: {
                return new OrderDetailWebViewViewModel(
                    AppComponent.createOrderRepo(component),                    // NotificationRepo
                    component.gsonProvider.get()                                // Gson
                );
            }
            // Index 21 takes seven arguments. Its tutorial store comes from the same
            // createAppTutorialStore helper as index 5, and its image config store is read in the
            // same way by the other order indices.
            case 21: {
                return new OrderViewModel(
                    AppComponent.createOrderRepo(component),                    // NotificationRepo
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getOrderConfigPrefs(),                            // OrderConfigPrefs
                    component.getSessionManager(),                              // SessionPreferences
                    AppComponent.createAppTutorialStore(component),             // AppTutorialStore
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore()                             // ImageConfigStore
                );
            }
            // Index 22 takes fourteen arguments. getOrderExternalApi is called four times here,
            // once for each inline wrapper, so every wrapper receives the result of its own call.
            // The two complete-order sources are separate objects told apart only by position.
            case 22: {
                return new OrderDetailViewModel(
                    AppComponent.createServiceHolder(component),                // ServiceHolder
                    component.authTokenProvider.get(),                          // AuthToken
                    AppComponent.createOrderRepo(component),                    // NotificationRepo
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getSessionManager(),                              // SessionPreferences
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    new DelegateWrapper(component.getOrderExternalApi()),
                    component.getLocalDataSource(),                             // LanguageRepository
                    new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                    new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                    component.getUrlConfigProvider(),                           // UrlConfigProvider
                    component.getOrderConfigPrefs(),                            // OrderConfigPrefs
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore()                             // ImageConfigStore
                );
            }
            // Index 23 passes exactly the same fourteen argument expressions as index 22, in the
            // same order; only the constructed type differs. Edits to one list usually need
            // mirroring in the other.
            case 23: {
                return new OrderReadyToShipViewModel(
                    AppComponent.createServiceHolder(component),                // ServiceHolder
                    component.authTokenProvider.get(),                          // AuthToken
                    AppComponent.createOrderRepo(component),                    // NotificationRepo
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getSessionManager(),                              // SessionPreferences
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    new DelegateWrapper(component.getOrderExternalApi()),
                    component.getLocalDataSource(),                             // LanguageRepository
                    new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                    new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                    component.getUrlConfigProvider(),                           // UrlConfigProvider
                    component.getOrderConfigPrefs(),                            // OrderConfigPrefs
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore()                             // ImageConfigStore
                );
            }
            // Index 24 takes nine arguments. Its service holder comes from
            // createPackageServiceHolder, not the createServiceHolder helper of indices 22 and 23.
            // A fresh ObjectTriple fills the second slot, and authToken comes after the delegate
            // wrapper.
            case 24: {
                return new CreatePackageViewModel(
                    AppComponent.createPackageServiceHolder(component),         // ServiceHolder
                    new ObjectTriple(),
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getSessionManager(),                              // SessionPreferences
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    new DelegateWrapper(component.getOrderExternalApi()),
                    component.authTokenProvider.get(),                          // AuthToken
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore()                             // ImageConfigStore
                );
            }
            // Index 25 gathers sixteen dependencies. The cancel source comes from the
            // createCancelOrderSource helper, as in index 27, while index 26 constructs its own
            // around the external API.
            case 25: {
                // The dependencies are created in this order and passed in a different one.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource(component);
                // Like the other inline wrappers in this branch, this adapter wraps the result of
                // a fresh getOrderExternalApi() call. That getter runs six times in this branch.
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
                // The service holder is constructed directly around the external API here. Indices
                // 22 and 23 obtain theirs through createServiceHolder.
                ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
                NotificationRepo orderRepo = AppComponent.createOrderRepo(component);
                // This is the first of two complete-order sources. The constructor receives both
                // and tells them apart only by position: this one goes in the slot before
                // otherCompleteOrderSource.
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
                SessionPreferences sessionManager = component.getSessionManager();
                LanguageRepository localDataSource = component.getLocalDataSource();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
                // authToken is fetched here, after the delegate wrapper. Index 27 fetches it
                // earlier, just after the session preferences.
                AuthToken authToken = component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                // This second source is a separate object from completeOrderSource, built from its
                // own getOrderExternalApi() call.
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
                OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                FeatureFlagRepository remoteConfigRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                // Java evaluates arguments left to right. Because every argument here is already a
                // local, the constructor's parameter order can change without changing the order
                // in which the component's methods run. Inlining these expressions would make the
                // calls run in this argument order instead.
                return new OrderFulfillViewModel(
                    environmentSettings,
                    sessionManager,
                    shippingLabelRepository,
                    imageConfigStore,
                    urlConfigProvider,
                    remoteConfigRepository,
                    localDataSource,
                    orderRepo,
                    orderConfigPrefs,
                    delegateWrapper,
                    wrappedValueAdapter,
                    authToken,
                    cancelOrderSource,
                    completeOrderSource,
                    otherCompleteOrderSource,
                    serviceHolder
                );
            }
            // Index 26 takes thirteen arguments, with a fresh ObjectTriple second. Unlike indices
            // 25 and 27, it constructs its cancel source inline with new ExternalCancelOrderSource
            // around getOrderExternalApi, instead of using createCancelOrderSource.
            case 26: {
                return new OrderUpdateQuantityViewModel(
                    component.authTokenProvider.get(),                          // AuthToken
                    new ObjectTriple(),
                    AppComponent.createOrderRepo(component),                    // NotificationRepo
                    new ExternalCancelOrderSource(component.getOrderExternalApi()),
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getSessionManager(),                              // SessionPreferences
                    new DelegateWrapper(component.getOrderExternalApi()),
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getUrlConfigProvider(),                           // UrlConfigProvider
                    component.getOrderConfigPrefs(),                            // OrderConfigPrefs
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore()                             // ImageConfigStore
                );
            }
            // Index 27 builds the same sixteen dependencies as index 25 and passes them in the
            // same constructor order. Among the locals, authToken and localDataSource swap places,
            // so the component is called in a slightly different sequence.
            case 27: {
                // The dependencies are created in this order and passed in a different one.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource(component);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
                NotificationRepo orderRepo = AppComponent.createOrderRepo(component);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
                SessionPreferences sessionManager = component.getSessionManager();
                // authToken is fetched before the label repository here, while index 25 fetches it
                // after the delegate wrapper. localDataSource moves the other way.
                AuthToken authToken = component.authTokenProvider.get();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
                LanguageRepository localDataSource = component.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                // This second complete-order source again wraps its own getOrderExternalApi() call
                // and is passed after completeOrderSource.
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
                OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                FeatureFlagRepository remoteConfigRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                // These arguments match index 25 one for one, so the two constructors take an
                // identical parameter list.
                return new OrderCheckRegularDropshipViewModel(
                    environmentSettings,
                    sessionManager,
                    shippingLabelRepository,
                    imageConfigStore,
                    urlConfigProvider,
                    remoteConfigRepository,
                    localDataSource,
                    orderRepo,
                    orderConfigPrefs,
                    delegateWrapper,
                    wrappedValueAdapter,
                    authToken,
                    cancelOrderSource,
                    completeOrderSource,
                    otherCompleteOrderSource,
                    serviceHolder
                );
            }
            // Index 28 gets its complete-order source from createExternalCompleteOrderSource, not
            // from a direct constructor call as in indices 22 to 27. The label repository and
            // delegate wrapper still each wrap a separate getOrderExternalApi call.
            case 28: {
                return new OrderCompleteViewModel(
                    AppComponent.createExternalCompleteOrderSource(component),  // ExternalCompleteOrderSource
                    component.authTokenProvider.get(),                          // AuthToken
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    new DelegateWrapper(component.getOrderExternalApi()),
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 29 takes eight arguments, with the order object delegate first.
            // createOrderObjectDelegate is a different helper from createObjectDelegate, which
            // indices 43 and 53 use.
            case 29: {
                return new OrderReadyToShipFormViewModel(
                    AppComponent.createOrderObjectDelegate(component),          // ObjectDelegate
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.getImageConfigStore(),                            // ImageConfigStore
                    component.authTokenProvider.get(),                          // AuthToken
                    new ShippingLabelRepository(component.getOrderExternalApi()),
                    new DelegateWrapper(component.getOrderExternalApi()),
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 30 depends only on the createGeo helper result; no other branch calls that
            // helper.
            case 30: {
                return new BarcodeViewModel(
                    AppComponent.createGeo(component)                           // Geo
                );
            }
            // Index 31 is the largest constructor in the switch, with twenty-five positional
            // arguments. The three submit use cases are passed in the order edit, add-edit,
            // revision. A fresh ObjectTriple is the fourteenth argument. The dispatcher comes from
            // createDispatcher, whereas indices 68, 69 and 76 use getDispatcher.
            case 31: {
                return new AddEditProductViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.productImagesProvider.get(),                      // ProductImagesViewModel
                    component.getIndexer(),                                     // Indexer
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getRemoteConfigRepository(),                      // FeatureFlagRepository
                    component.accessMappingProvider.get(),                      // AccessMappingManager
                    AppComponent.createAppSessionRepository(component),         // AppSessionRepository
                    component.getSessionManager(),                              // SessionPreferences
                    component.getPromoProductAdapter(),                         // PromoProductAdapter
                    AppComponent.createCacheRepository(component),              // CacheRepository
                    new ObjectTriple(),
                    AppComponent.createScreenBinding(component),                // ScreenBinding
                    AppComponent.createProductFormBinding(component),           // ProductFormBinding
                    AppComponent.createDispatcher(component),                   // Dispatcher
                    AppComponent.createSubmitEditProductUseCase(component),     // SubmitEditProductUseCase
                    AppComponent.createSubmitAddEditProductUseCase(component),  // SubmitAddEditProductUseCase
                    AppComponent.createSubmitRevisionUseCase(component),        // SubmitRevisionUseCase
                    AppComponent.createMixedDelegate(component),                // MixedDelegate
                    AppComponent.createPickupPointConfigService(component),     // PickupPointConfigService
                    component.pageLoadTrackerProvider.get(),                    // ProcessingCacheSync
                    AppComponent.createStoreInfoConfigRepository(component),    // StoreInfoConfigRepository
                    AppComponent.createProductScreenBinding(component)          // ProductScreenBinding
                );
            }
            // Index 32 takes four product-edit dependencies. Index 44 passes the same four in the
            // same order, so the two constructors must keep matching parameter lists.
            case 32: {
                return new ProductMediaGalleryViewModel(
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.productImagesProvider.get(),                      // ProductImagesViewModel
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 33 depends only on createCategoryRepository, which no other branch calls.
            case 33: {
                return new ProductBrandSuggestionViewModel(
                    AppComponent.createCategoryRepository(component)            // CategoryRepository
                );
            }
            // Indices 34, 38, 40 and 50 each take only the value from
            // productEditRepositoryProvider.
            case 34: {
                return new ProductAllBrandViewModel(
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 35 passes the product edit repository first and the Gson from gsonProvider
            // second.
            case 35: {
                return new ProductViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.gsonProvider.get()                                // Gson
                );
            }
            // Indices 36 and 37 share one four-argument shape ending with
            // component.getWrappedValueAdapter(). Order indices 25 and 27 instead construct a
            // WrappedValueAdapter directly around getOrderExternalApi.
            case 36: {
                return new AddEditProductDescriptionViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.getWrappedValueAdapter()
                );
            }
            // Index 37 uses the same argument sources, in the same order, as index 36.
            case 37: {
                return new AddEditProductKeyFeaturesViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.getWrappedValueAdapter()
                );
            }
            // Index 38 takes only the product edit repository.
            case 38: {
                return new ProductPredefinedAttributeOptionViewModel(
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 39 takes two arguments, the edit repository and then the revision store, both
            // from provider fields.
            case 39: {
                return new AddEditProductSpecificationsViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.productRevisionStoreProvider.get()                // ProductRevisionStore
                );
            }
            // Index 40 takes only the product edit repository.
            case 40: {
                return new ProductNameRecommendationViewModel(
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 41 is the only branch that reads productPreviewFileProvider. A fresh
            // ObjectTriple is its last argument.
            case 41: {
                return new ProductPreviewViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.productPreviewFileProvider.get(),                 // ProductPreviewFileRepository
                    new ObjectTriple()
                );
            }
            // Index 42 passes a fresh ObjectTriple last. Its createCacheRepository call is shared
            // only with index 31.
            case 42: {
                return new ProductCategoryViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    AppComponent.createAppSessionRepository(component),         // AppSessionRepository
                    AppComponent.createCacheRepository(component),              // CacheRepository
                    new ObjectTriple()
                );
            }
            // Index 43 wraps getProductApi in a new ApiSource with the argument 2, the same
            // construction as index 56. Index 75 wraps getBusinessPartnerApi with 3 instead.
            case 43: {
                return new PriceWholesaleViewModelTag(
                    AppComponent.createObjectDelegate(component),               // ObjectDelegate
                    component.getPickupPointConfigService(),                    // PickupPointConfigService
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.getSessionManager(),                              // SessionPreferences
                    component.getBusinessPartnerDataSource(),                   // RepoClassNameSupplier
                    new ApiSource(component.getProductApi(), 2)
                );
            }
            // Index 44 passes the same four dependencies in the same order as index 32.
            case 44: {
                return new ProductEditCommonPhotoViewModel(
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.productImagesProvider.get(),                      // ProductImagesViewModel
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 45 takes eleven arguments, with a fresh ObjectTriple first. getCookie and
            // createSubmitVariantUseCase are used only here and in index 48.
            case 45: {
                return new AddEditProductPriceAndStockViewModel(
                    new ObjectTriple(),
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.productImagesProvider.get(),                      // ProductImagesViewModel
                    component.getProductRepository(),                           // RemoteConfigHandler
                    AppComponent.createScreenBinding(component),                // ScreenBinding
                    component.getSessionManager(),                              // SessionPreferences
                    component.getRemoteConfigStore(),                           // RemoteConfigStore
                    component.getCookie(),                                      // Cookie
                    AppComponent.createSubmitVariantUseCase(component),         // SubmitVariantUseCase
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.getRemoteConfigRepository()                       // FeatureFlagRepository
                );
            }
            // Index 46 uses the no-argument constructor and reads nothing from the component.
            case 46: {
                return new StoreAndFulfillmentViewModel(
                );
            }
            // Index 47 fetches the edit repository first but passes it second, after the product
            // repository.
            case 47: {
                // The dependencies are created in this order and passed in a different one.
                ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
                RemoteConfigHandler productRepository = component.getProductRepository();
                return new ProductAddVariantViewModel(
                    productRepository,
                    productEditRepository
                );
            }
            // Index 48 gathers the same dependencies as index 45 except createScreenBinding, ten
            // in all.
            case 48: {
                // The dependencies are created in this order and passed in a different one.
                ObjectTriple objectTriple = new ObjectTriple();
                // objectTriple, created just above, is passed ninth, so the switch's arrangement
                // of locals does not follow the constructor's order.
                ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
                ProductImagesViewModel productImages = component.productImagesProvider.get();
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                RemoteConfigHandler productRepository = component.getProductRepository();
                SessionPreferences sessionManager = component.getSessionManager();
                Cookie cookie = component.getCookie();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
                ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
                FeatureFlagRepository remoteConfigRepository = component.getRemoteConfigRepository();
                // Ten arguments are passed in the constructor's own order. Reordering these
                // arguments does not change when each component call was made, because all of them
                // are locals.
                return new MultiPickupPointSelectionViewModel(
                    sessionManager,
                    remoteConfigStore,
                    remoteConfigRepository,
                    cookie,
                    productRepository,
                    productImages,
                    productEditRepository,
                    productRevisionStore,
                    objectTriple,
                    submitVariantUseCase
                );
            }
            // Index 49 takes two arguments, the edit repository and then the session preferences.
            case 49: {
                return new ProductPriceCalculatorViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 50 takes only the product edit repository.
            case 50: {
                return new ProductPriceStockWholesaleSetupViewModel(
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 51 takes five arguments, with a fresh ObjectTriple fourth.
            case 51: {
                return new AddEditProductShippingViewModel(
                    component.productEditRepositoryProvider.get(),              // ProductEditRepository
                    component.productRevisionStoreProvider.get(),               // ProductRevisionStore
                    component.getProductRepository(),                           // RemoteConfigHandler
                    new ObjectTriple(),
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 52 depends only on getAddFlowUseCase, which no other branch reads.
            case 52: {
                return new RecommendationDetailViewModel(
                    component.getAddFlowUseCase()                               // AddEditProductAddFlowTwoUseCase
                );
            }
            // Index 53 shares the createObjectDelegate helper with index 43. Here it is followed
            // by the session preferences and then the edit repository.
            case 53: {
                return new PriceStockSearchViewModel(
                    AppComponent.createObjectDelegate(component),               // ObjectDelegate
                    component.getSessionManager(),                              // SessionPreferences
                    component.productEditRepositoryProvider.get()               // ProductEditRepository
                );
            }
            // Index 54 passes the session preferences first and the Instagram repository helper
            // result second.
            case 54: {
                return new InstagramAuthViewModel(
                    component.getSessionManager(),                              // SessionPreferences
                    AppComponent.createInstagramRepository(component)           // InstagramRepository
                );
            }
            // Index 55 takes three arguments: the session preferences and two helpers,
            // createMessageSource and createTokenRefresher, used only here.
            case 55: {
                return new InstagramRefreshViewModel(
                    component.getSessionManager(),                              // SessionPreferences
                    AppComponent.createMessageSource(component),                // MessageSource
                    AppComponent.createTokenRefresher(component)                // TokenRefresher
                );
            }
            // Index 56 takes five arguments. Its dispatch holder comes from createDispatchHolder,
            // which indices 57, 58, 59, 64 and 65 also call. Index 67 calls
            // createDispatchHolderAlt, and index 63 calls createFilterDispatchHolder.
            case 56: {
                return new ProductListViewModel(
                    AppComponent.createDispatchHolder(component),               // DispatchHolder
                    new ApiSource(component.getProductApi(), 2),
                    component.getSessionManager(),                              // SessionPreferences
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 57 takes four arguments, with the dispatch holder first and the product
            // repository third.
            case 57: {
                return new ProductInProcessViewModel(
                    AppComponent.createDispatchHolder(component),               // DispatchHolder
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 58 takes three arguments: the dispatch holder, the session preferences, then
            // the environment settings.
            case 58: {
                return new ProductSuspendedViewModel(
                    AppComponent.createDispatchHolder(component),               // DispatchHolder
                    component.getSessionManager(),                              // SessionPreferences
                    component.getEnvironmentSettings()                          // EnvironmentSettingsRepository
                );
            }
            // Index 59 depends only on the dispatch holder.
            case 59: {
                return new ProductRejectedViewModel(
                    AppComponent.createDispatchHolder(component)                // DispatchHolder
                );
            }
            // Index 60 depends only on createProductDao.
            case 60: {
                return new ProductSearchViewModel(
                    AppComponent.createProductDao(component)                    // SearchHistoryDaoImpl
                );
            }
            // Index 61 uses the no-argument constructor and never reads the component.
            case 61: {
                return new ProductFilterViewModel(
                );
            }
            // Index 62 takes two helper results, createDispatchingAdapter and
            // createViewHolderItem. Index 68 uses the different createBrandDispatchingAdapter
            // helper.
            case 62: {
                return new FilterCategoryViewModel(
                    AppComponent.createDispatchingAdapter(component),           // DispatchingAdapter
                    AppComponent.createViewHolderItem(component)                // ViewHolderItem
                );
            }
            // Index 63 depends only on createFilterDispatchHolder.
            case 63: {
                return new FilterPickupPointViewModel(
                    AppComponent.createFilterDispatchHolder(component)          // FilterDispatchHolder
                );
            }
            // Index 64 passes the dispatch holder last. Indices 56 to 59 and 65 pass it first.
            case 64: {
                return new ProductActiveViewModel(
                    component.getProductRepository(),                           // RemoteConfigHandler
                    component.getEnvironmentSettings(),                         // EnvironmentSettingsRepository
                    component.getLocalDataSource(),                             // LanguageRepository
                    component.getSessionManager(),                              // SessionPreferences
                    AppComponent.createDispatchHolder(component)                // DispatchHolder
                );
            }
            // Index 65 passes the dispatch holder first and the product repository second.
            case 65: {
                return new ProductSuspiciousViewModel(
                    AppComponent.createDispatchHolder(component),               // DispatchHolder
                    component.getProductRepository()                            // RemoteConfigHandler
                );
            }
            // The explicit cast runs on every call and throws ClassCastException if
            // voucherFormProvider yields anything other than a VoucherFormViewModel. Index 67
            // casts the same value the same way.
            case 66: {
                return new ProductPromoItemViewModel(
                    (VoucherFormViewModel) component.voucherFormProvider.get(), // VoucherFormViewModel
                    component.getConfigRepository(),                            // ConfigRepository
                    component.getPromoAdapter()                                 // PromoProductAdapter
                );
            }
            // Index 67 takes four arguments. Its dispatch holder comes from
            // createDispatchHolderAlt, not the createDispatchHolder used by the product-list
            // indices.
            case 67: {
                return new AddProductPromoViewModel(
                    (VoucherFormViewModel) component.voucherFormProvider.get(), // VoucherFormViewModel
                    component.getConfigRepository(),                            // ConfigRepository
                    AppComponent.createDispatchHolderAlt(component),            // DispatchHolder
                    component.getPromoAdapter()                                 // PromoProductAdapter
                );
            }
            // Index 68 takes five arguments, four from helpers called only here and the dispatcher
            // from getDispatcher.
            case 68: {
                return new BrandViewModel(
                    AppComponent.createBrandFormBinding(component),             // BrandFormBinding
                    AppComponent.createTaggedHolder(component),                 // TaggedHolder
                    AppComponent.createBrandDispatchingAdapter(component),      // DispatchingAdapter
                    AppComponent.createCompressor(component),                   // Compressor
                    component.getDispatcher()                                   // Dispatcher
                );
            }
            // Index 69 depends only on getDispatcher, the getter also used by indices 68 and 76.
            case 69: {
                return new SelectBankViewModel(
                    component.getDispatcher()                                   // Dispatcher
                );
            }
            // Indices 70 to 73 each depend only on createProductCatalogService, which is called
            // once per get().
            case 70: {
                return new NibLegalViewModel(
                    AppComponent.createProductCatalogService(component)         // ProductCatalogService
                );
            }
            // Index 71 takes the same single helper result as index 70.
            case 71: {
                return new EditAdditionalInfoViewModel(
                    AppComponent.createProductCatalogService(component)         // ProductCatalogService
                );
            }
            // Index 72 takes the same single helper result as index 70.
            case 72: {
                return new CategoryViewModel(
                    AppComponent.createProductCatalogService(component)         // ProductCatalogService
                );
            }
            // Index 73 takes the same single helper result as index 70.
            case 73: {
                return new OfflineCitiesViewModel(
                    AppComponent.createProductCatalogService(component)         // ProductCatalogService
                );
            }
            // Index 74 adds the Gson from gsonProvider after the catalog service.
            case 74: {
                return new RequestNewBrandViewModel(
                    AppComponent.createProductCatalogService(component),        // ProductCatalogService
                    component.gsonProvider.get()                                // Gson
                );
            }
            // Index 75 calls getBusinessPartnerApi twice, once for the ApiSource built with 3 and
            // once for the ExplainExcuseRepository. Each wrapper receives its own call's result.
            case 75: {
                return new BankSimilarViewModel(
                    AppComponent.createCampaignRepository(component),           // CampaignRepository
                    new ApiSource(component.getBusinessPartnerApi(), 3),
                    new ExplainExcuseRepository(component.getBusinessPartnerApi())
                );
            }
            // Index 76 takes three arguments: createRetryCallback, the dispatcher, then the
            // session preferences.
            case 76: {
                return new ChangeBankAccountViewModel(
                    AppComponent.createRetryCallback(component),                // RetryCallback
                    component.getDispatcher(),                                  // Dispatcher
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Index 77 gets its repository through createExplainExcuseRepository, while index 75
            // constructs one directly around getBusinessPartnerApi.
            case 77: {
                return new ShimmerAttributes(
                    AppComponent.createExplainExcuseRepository(component)       // ExplainExcuseRepository
                );
            }
            // Index 78 depends only on createPromoListRepository.
            case 78: {
                return new PromoListViewModel(
                    AppComponent.createPromoListRepository(component)           // PromoRepository
                );
            }
            // Index 79 is the only branch that reads getEnvironmentSettingsAlt; all other branches
            // use getEnvironmentSettings. It also calls createOrderDao, like the notification
            // indices.
            case 79: {
                return new BrandLoadMoreViewHolder(
                    component.getAppPreferences(),                              // AppPreferences
                    component.getEnvironmentSettingsAlt(),                      // EnvironmentSettingsRepository
                    AppComponent.createLocalSettings(component),                // LocalSettingsHandler
                    AppComponent.createOrderDao(component),                     // NotificationRepo
                    component.getLocalDataSource()                              // LanguageRepository
                );
            }
            // Index 80 takes the session preferences and then getShareRepoImpl, which is read only
            // here.
            case 80: {
                return new PickupPointViewModel(
                    component.getSessionManager(),                              // SessionPreferences
                    component.getShareRepoImpl()                                // ShareRepoImpl
                );
            }
            // Index 81 passes the getter's repository first and the session preferences second.
            case 81: {
                return new CylaRiaPerformanceViewModel(
                    component.getCylaRiaRepository(),                        // CylaRiaRepository
                    component.getSessionManager()                               // SessionPreferences
                );
            }
            // Reached for any index outside 0 to 81. For example, 82 or -1 throws an
            // AssertionError whose message is that number. AssertionError is an Error, not an
            // Exception, so a catch (Exception) block around get() will not catch it.
            default: throw new AssertionError(index);
        }
    }
}
