/*
 * Maps a fixed integer index to one object graph and builds that graph on demand. get() runs a
 * switch over the indices 0 to 81, and each case pulls its dependencies out of the shared
 * AppComponent and passes them to a single constructor. Dependencies come from three kinds of
 * source on the component: provider fields whose get() result is cast to the expected type,
 * instance getters, and static AppComponent helpers that take the component as their argument.
 * Nothing is cached in this class, so every get() call builds a new top-level object; whether its
 * dependencies are shared is decided by the component. The component and index are set once in the
 * constructor and only read afterwards, so a given factory always produces the same type.
 */
package app.factory2;

import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import analytics.EventTracker;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import app.account.AccountViewModel;
import app.auth.AuthToken;
import app.bank.BankRepository;
import androidx.lifecycle.ViewModelLazy;
import app.binding3.OnboardingBinding;
import app.calendar.SellerCalendar;
import app.card.CardBinding;
import app.category.CategoryRepository;
import app.category.filter.CategoryFilterRepository;
import app.chat2.CylaRiaRepository;
import app.config2.SellerMobileSharedConfig;
import app.core.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import app.dashboard3.DashboardWebViewViewModel;
import app.dispatch.Dispatcher;
import app.error.ErrorRetryCallback;
import app.featureflag.FeatureFlagRepository;
import app.inapp.CampaignMarshaller;
import app.inject.InstanceProvider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.instagram.data.InstagramAuthRepository;
import app.instagram.media.InstagramMediaRepository;
import app.instagram.token.TokenRefresher;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import app.main.CacheSync;
import app.main.ImageLoader;
import app.main.MainViewModel;
import app.media.Compressor;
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
import app.pickuppoint.PickupPointFilterStore;
import app.product.catalog.ProductCatalogService;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModel;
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
import app.product.draft.ProductDraftRepositoryImpl;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.product.listing.ProductListingRepository;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.productform.ProductFormBinding;
import app.promo.PromoRepository;
import app.promo.data.ProductPromoRepository;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.remote.ApiServiceAdapter;
import app.remote.PickupPointDataSource;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import app.reportissue2.ReportIssueViewModel;
import app.room.dao.ObjectTriple;
import app.scanner.BarcodeViewModel;
import app.search.SearchHistoryRepository;
import app.cylaria.mapping.ChatMessageMapper;
import app.share.ShareRepoImpl;
import app.share.viewmodel.ShareViewModel;
import app.state.AppStateStore;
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
import app.storeinfo.config.StoreInfoConfigRepository;
import app.storeinfo.data.BankAccountRepository;
import app.storeinfo.data.StoreProfileRepository;
import app.storeinfo.repository.StoreInfoRepository;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.telemetry.EnvironmentSettingsRepository;
import app.tracking.ActivityTracker;
import app.ui.binding.ScreenBinding;
import app.upload.ImageUploadRepository;
import app.util.Counter;
import app.wallet.biometric.SellerWalletViewModel;
import app.wallet.data.WalletRepository;
import app.wrapper.TaggedWrapper;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import dashboard.flow.Encoder;
import debug.DebugActionViewModel;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import order.detail.CreatePackageViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderCreatePackageViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.viewmodel.PromoDetailWebViewViewModel;
import promotion.viewmodel.PromoSearchWebViewViewModel;
import scanner.Geo;
import task.CalendarRepository;

/**
 * Implements InstanceProvider so a caller can hold one factory per index and ask it for an
 * instance without knowing which constructor or dependencies are involved. The whole contract is
 * the single get() method, and every request is answered by running the index switch again.
 */
public final class ServiceFactory implements InstanceProvider {
    /**
     * The only source of dependencies for every case. This class never replaces or mutates it, so
     * the objects handed out are exactly as shared as the component's providers, getters and
     * static helpers make them.
     */
    public final AppComponent component;

    /**
     * Selects the switch case in create22. Valid values are 0 through 81. The constructor does not
     * check the range, so a bad index is only noticed on the first get(), when it falls through to
     * the default branch and throws.
     */
    public final int index;

    /**
     * Stores both arguments unchanged. No object is built and no dependency is fetched until get()
     * is called, so constructing a factory has no effect on the component.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        return create22();
    }

    // Builds the instance bound to this factory's index from the component's dependencies.
    private final Object create22() {
        // Copies both fields into locals before the switch. Every case then reads only these
        // locals and the component's members, so the switch never touches the fields again.
        AppComponent component = this.component;
        int index = this.index;
        // The case labels run without gaps from 0 to 81. A new binding needs the next free number,
        // and any value not listed here lands in the default branch at get() time rather than at
        // construction.
        switch (index) {
            // Builds eleven constructor arguments in parameter order. The Counter is created here
            // with 4, so each call gets its own. Gson, the chat repository and the app state store
            // come from provider fields and are cast from Object, so a provider bound to the wrong
            // type fails with ClassCastException on its own line rather than inside the
            // constructor.
            case 0: {
                // createOrderDao is the NotificationRepo source for cases 0 to 4 and 79. The order
                // cases 20 to 27 use createOrderDataSource instead, so the two groups receive
                // their repository from different helpers.
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                ConfigRepository configRepository = AppComponent.createConfigRepository(component);
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
                Gson gson = (Gson) component.gsonProvider.get();
                CylaRiaRepository cylaRiaRepository = (CylaRiaRepository) component.cylaRiaRepositoryProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                ConfigSection configSection = component.getConfigSection();
                // getPromoRepository is declared to return OrderConfigPrefs, and the constructor's
                // eighth parameter takes that type. The same getter feeds cases 21 to 23 and 25 to
                // 27.
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
                Counter counter = new Counter(4);
                AppStateStore appStateStore = (AppStateStore) component.appStateStoreProvider.get();
                return new MainViewModel(notificationRepo, configRepository, repoClassNameSupplier, gson, cylaRiaRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, appStateStore);
            }
            // Four arguments, passed in the order they are fetched. The NotificationRepo comes
            // from the same createOrderDao helper as case 0, and the session preferences from the
            // getSessionManager getter that most cases use.
            case 1: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                AppPreferences appPreferences = component.getAppPreferences();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new LinkHandler(notificationRepo, remoteConfigStore, appPreferences, sessionPreferences);
            }
            // Takes the same three dependencies as case 3, in the same order. The ObjectTriple is
            // created with new inside the case, so these two constructed objects never share one.
            case 2: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationGeneralViewModel(notificationRepo, objectTriple, languageRepository);
            }
            // Mirrors case 2 argument for argument; only the constructed type differs. A change to
            // one dependency list leaves the other untouched.
            case 3: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationNewsAndInfoViewModel(notificationRepo, objectTriple, languageRepository);
            }
            // Needs only the NotificationRepo, which again comes from createOrderDao.
            case 4: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                return new NotificationActionViewModel(notificationRepo);
            }
            // The tutorial store comes from a static helper and the AccessMappingManager from a
            // provider field. Cases 6 and 31 read the same provider field, so whether those three
            // share an instance depends on that provider.
            case 5: {
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                return new ImageLoader(appTutorialStore, accessMappingManager);
            }
            // Four arguments in fetch order. The second is the MoreMenuConfig returned by
            // createFeatureRepository, and the constructor receives it as that type.
            case 6: {
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new CacheSync(accessMappingManager, moreMenuConfig, sessionPreferences, languageRepository);
            }
            // Two RepoClassNameSupplier values from different sources are passed first and third.
            // The first comes from the static createRepoClassNameSupplier helper, the third from
            // getBusinessPartnerDataSource. Because both have the same type, the compiler would
            // accept them swapped, so their positions must be kept by hand.
            case 7: {
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier2 = component.getBusinessPartnerDataSource();
                // createConfigRepository2 is used here, while case 0 uses createConfigRepository
                // and cases 8 and 66 use the getConfigRepository getter. Each case keeps its own
                // source.
                ConfigRepository configRepository2 = AppComponent.createConfigRepository2(component);
                LanguageRepository languageRepository = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                // The Encoder comes from a static helper and is passed last, after the feature
                // flag repository.
                Encoder encoder = AppComponent.createEncoder(component);
                return new DashboardWebViewViewModel(repoClassNameSupplier, sessionPreferences, repoClassNameSupplier2, configRepository2, languageRepository, featureFlagRepository, encoder);
            }
            // Its single dependency is the ConfigRepository from the instance getter. Case 66
            // reads the same getter.
            case 8: {
                ConfigRepository configRepository = component.getConfigRepository();
                return new BannerView(configRepository);
            }
            // Its only dependency is Gson, obtained through the provider field and cast. This cast
            // is repeated in cases 0, 10, 20, 35 and 74, so a wrong Gson binding would break all
            // of them.
            case 9: {
                Gson gson = (Gson) component.gsonProvider.get();
                return new PromoSearchWebViewViewModel(gson);
            }
            // Same Gson source as case 9, plus the URL config provider that the order cases also
            // use, passed in that order.
            case 10: {
                Gson gson = (Gson) component.gsonProvider.get();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                return new PromoDetailWebViewViewModel(gson, urlConfigProvider);
            }
            // SellerMobileSharedConfig is constructed here with no arguments, so each call gets a
            // separate one rather than an instance supplied by the component.
            case 11: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
                return new ReportIssueViewModel(sessionPreferences, sellerMobileSharedConfig);
            }
            // Five arguments in fetch order. The first is the androidx ViewModelLazy returned by
            // getViewModelLazy, followed by the calendar repository, a fresh ObjectTriple, session
            // preferences and the seller calendar.
            case 12: {
                ViewModelLazy viewModelLazy = component.getViewModelLazy();
                CalendarRepository calendarRepository = component.getCalendarRepository();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionPreferences = component.getSessionManager();
                SellerCalendar sellerCalendar = component.getSellerCalendar();
                return new PromoCalendarSyncViewModel(viewModelLazy, calendarRepository, objectTriple, sessionPreferences, sellerCalendar);
            }
            // Uses createPromoRepository, while case 78 uses createPromoRepository2. The two cases
            // obtain their PromoRepository from different helpers.
            case 13: {
                PromoRepository promoRepository = AppComponent.createPromoRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                return new DetailScreen(promoRepository, environmentSettingsRepository);
            }
            // The RepoClassNameSupplier comes from the instance getter getRepoClassNameSupplier,
            // not from the static helper used in cases 0 and 7. The CampaignMarshaller is built
            // with new and 16 on every call, and the number is passed through unchanged.
            case 14: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new BillingPresenter(repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionPreferences);
            }
            // The activity tracker and the wallet repository come from static helpers. The session
            // preferences come from the getter shared by most cases.
            case 15: {
                ActivityTracker activityTracker = AppComponent.createActivityTracker(component);
                WalletRepository walletRepository = AppComponent.createWalletRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new SellerWalletViewModel(activityTracker, walletRepository, sessionPreferences);
            }
            // Takes only the RepoClassNameSupplier from the instance getter, the same source as
            // cases 14 and 17.
            case 16: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                return new NortaLinViewModel(repoClassNameSupplier);
            }
            // Four arguments. The ConfigSection passed third comes from createStoreRepository,
            // whereas case 0 gets its ConfigSection from getConfigSection.
            case 17: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                LanguageRepository languageRepository = component.getLocalDataSource();
                ConfigSection configSection = AppComponent.createStoreRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new Badge(repoClassNameSupplier, languageRepository, configSection, sessionPreferences);
            }
            // Has no dependencies, so the component is not consulted and each call returns a new
            // SimpleViewModel.
            case 18: {
                return new SimpleViewModel();
            }
            case 19: {
                // Gets its own Counter(4), like case 0. The two never share a counter because each
                // one is created inside its own case.
                Counter counter = new Counter(4);
                return new DebugActionViewModel(counter);
            }
            // From here through case 27 the NotificationRepo comes from createOrderDataSource. The
            // cases before this use createOrderDao.
            case 20: {
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new OrderDetailWebViewViewModel(notificationRepo, gson);
            }
            // Seven arguments passed in the same order they are fetched. Four of them (session
            // preferences, feature flags, image config and order config prefs) recur in most of
            // the order cases that follow.
            case 21: {
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                SessionPreferences sessionPreferences = component.getSessionManager();
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderViewModel(notificationRepo, environmentSettingsRepository, orderConfigPrefs, sessionPreferences, appTutorialStore, featureFlagRepository, imageConfigStore);
            }
            // Builds fourteen arguments. Each wrapper around OrderExternalApi (the shipping label
            // repository, the DelegateWrapper and two complete-order sources) gets its own
            // getOrderExternalApi call and is created with new. That makes the two
            // ExternalCompleteOrderSource arguments distinct objects even if the API instance is
            // shared.
            case 22: {
                // createServiceHolder2 is used here and in case 23, while case 24 uses
                // createServiceHolder, and cases 25 and 27 construct a ServiceHolder directly from
                // the API.
                ServiceHolder serviceHolder = AppComponent.createServiceHolder2(component);
                // The auth token comes from a provider field and is cast. Every order case from 22
                // to 29 reads the same field.
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = component.getSessionManager();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = component.getOrderExternalApi();
                // This second complete-order source has the same type as the first. Their
                // positions in the constructor call are therefore not checked by the compiler, and
                // the first source must stay ninth while this one stays tenth.
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi4);
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderDetailViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Identical assembly to case 22, argument for argument; only the constructed class
            // differs. Changing the dependency list of one without the other makes the two order
            // screens receive different inputs.
            case 23: {
                ServiceHolder serviceHolder = AppComponent.createServiceHolder2(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = component.getSessionManager();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi4);
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderReadyToShipViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Nine arguments. Unlike cases 22 and 23, it uses createServiceHolder, takes a fresh
            // ObjectTriple, and has no NotificationRepo, complete-order source or OrderConfigPrefs
            // argument.
            case 24: {
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new CreatePackageViewModel(serviceHolder, objectTriple, languageRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, authToken, featureFlagRepository, imageConfigStore);
            }
            // Sixteen arguments. The locals are fetched in one order but passed in the
            // constructor's own parameter order, with environment settings first and the
            // ServiceHolder last. Reordering the fetch lines changes only the sequence of
            // component calls, not which value lands in which parameter.
            case 25: {
                // The cancel source comes from the static helper, whereas case 26 constructs its
                // own with new from the API.
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                // The WrappedValueAdapter is built here from the order API. The product cases 36
                // and 37 instead take a WrappedValueAdapter from the getWrappedValueAdapter
                // getter.
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                // The ServiceHolder is constructed directly from its own getOrderExternalApi call
                // instead of through the createServiceHolder helpers used in cases 22 to 24.
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = component.getSessionManager();
                LanguageRepository languageRepository = component.getLocalDataSource();
                OrderExternalApi orderExternalApi4 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = component.getOrderExternalApi();
                // A second complete-order source, built from a separate getOrderExternalApi call.
                // It is passed directly after the first in the constructor, and the two are
                // distinct objects.
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                // In the constructor, the first complete-order source is passed before the second
                // and the cancel source before both. Since the two complete-order sources share a
                // type, swapping them would still compile.
                return new OrderFulfillViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            // Thirteen arguments. This case constructs ExternalCancelOrderSource directly from the
            // API, instead of calling the createExternalCancelOrderSource helper used by cases 25
            // and 27. It also takes a fresh ObjectTriple but no ServiceHolder.
            case 26: {
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ExternalCancelOrderSource externalCancelOrderSource2 = new ExternalCancelOrderSource(orderExternalApi);
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderUpdateQuantityViewModel(authToken, objectTriple, notificationRepo, externalCancelOrderSource2, languageRepository, sessionPreferences, delegateWrapper, shippingLabelRepository, environmentSettingsRepository, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Same sixteen dependencies and the same constructor parameter order as case 25. It
            // differs only in the constructed type and in fetching the auth token before the
            // shipping label repository. The fetch order does not change argument positions.
            case 27: {
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(component);
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = component.getSessionManager();
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi4 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                LanguageRepository languageRepository = component.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderCreatePackageViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            // Six arguments in fetch order. Unlike the cases before it, the complete-order source
            // comes from the createExternalCompleteOrderSource helper rather than being built with
            // new.
            case 28: {
                ExternalCompleteOrderSource externalCompleteOrderSource = AppComponent.createExternalCompleteOrderSource(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new OrderCompleteViewModel(externalCompleteOrderSource, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
            }
            // Uses createObjectDelegate, whereas cases 43 and 53 use createObjectDelegate2. The
            // remaining seven dependencies are the usual order-screen set of flags, image config,
            // auth token, label and delegate wrappers, language and session.
            case 29: {
                ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(component);
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new OrderCheckRegularDropshipViewModel(objectDelegate, featureFlagRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
            }
            case 30: {
                // The Geo from a static helper is the only dependency.
                Geo geo = AppComponent.createGeo(component);
                return new BarcodeViewModel(geo);
            }
            // The largest assembly, with twenty-five arguments passed in the order they are
            // fetched. Five come from provider fields and are cast: the edit repository, revision
            // store, images view model, access mapping manager and performance tracker. A wrong
            // binding on any of them fails here. The only object created in this case is the
            // ObjectTriple.
            case 31: {
                // The edit repository and the revision store, both read from provider fields,
                // recur across cases 31 to 53. If those providers return one instance, these
                // product screens all work on the same edit state.
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider.get();
                ProductDraftRepositoryImpl productDraftRepositoryImpl = component.getProductDraftRepository();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                // Uses getPromoProductAdapter2, while cases 66 and 67 use getPromoProductAdapter.
                PromoProductAdapter promoProductAdapter2 = component.getPromoProductAdapter2();
                TaggedWrapper taggedWrapper = AppComponent.createCacheRepository(component);
                ObjectTriple objectTriple = new ObjectTriple();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(component);
                ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(component);
                // The Dispatcher here comes from the static createDispatcher, while cases 68, 69
                // and 76 call the instance getter getDispatcher.
                Dispatcher dispatcher = AppComponent.createDispatcher(component);
                // Three submit use cases, each of a different type, passed in this same order as
                // arguments eighteen to twenty.
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(component);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(component);
                MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(component);
                PickupPointConfigService pickupPointConfigService = AppComponent.createRetailerApiClient(component);
                PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerProvider.get();
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createLoginRepository(component);
                ScreenBinding screenBinding = AppComponent.createSessionStorage(component);
                return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepositoryImpl, remoteConfigHandler, environmentSettingsRepository, languageRepository, featureFlagRepository, accessMappingManager, appSessionRepository, sessionPreferences, promoProductAdapter2, taggedWrapper, objectTriple, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadPerformanceTrackerController, storeInfoConfigRepository, screenBinding);
            }
            // Takes the same four dependencies, in the same order, as case 44: remote config
            // handler, revision store, images view model and edit repository.
            case 32: {
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductMediaGalleryViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            // The CategoryRepository returned by createSessionRepository is its sole argument.
            case 33: {
                CategoryRepository categoryRepository = AppComponent.createSessionRepository(component);
                return new ProductBrandSuggestionViewModel(categoryRepository);
            }
            // Takes only the edit repository from its provider field.
            case 34: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductAllBrandViewModel(productEditRepository);
            }
            // Takes the edit repository together with Gson, both from provider fields and both
            // cast.
            case 35: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                Gson gson = (Gson) component.gsonProvider.get();
                return new ProductViewModel(productEditRepository, gson);
            }
            // Takes the same four dependencies, in the same order, as case 37. The
            // WrappedValueAdapter comes from the getWrappedValueAdapter getter, not from new as in
            // the order cases.
            case 36: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
                return new AddEditProductDescriptionViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            // Mirrors case 36 exactly apart from the constructed type.
            case 37: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
                return new AddEditProductKeyFeaturesViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            // Takes only the edit repository.
            case 38: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductCategoryViewModel(productEditRepository);
            }
            // Takes the edit repository and the revision store, in that order.
            case 39: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                return new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
            }
            // Takes only the edit repository.
            case 40: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductPredefinedAttributeOptionViewModel(productEditRepository);
            }
            // Four arguments. The preview file repository is read from its own provider field, and
            // a fresh ObjectTriple is passed last.
            case 41: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                return new ProductPreviewViewModel(productEditRepository, remoteConfigHandler, productPreviewFileRepository, objectTriple);
            }
            // The app session repository and the TaggedWrapper come from the same static helpers
            // as in case 31. A new ObjectTriple is passed fourth.
            case 42: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                TaggedWrapper taggedWrapper = AppComponent.createCacheRepository(component);
                ObjectTriple objectTriple = new ObjectTriple();
                return new ProductNameRecommendationViewModel(productEditRepository, appSessionRepository, taggedWrapper, objectTriple);
            }
            // The ApiServiceAdapter is constructed from the product API with 2, the same pair as
            // in case 56. Case 75 passes a different API with 3. The pickup point config service
            // comes from an instance getter here, but from createRetailerApiClient in case 31.
            case 43: {
                ObjectDelegate objectDelegate = AppComponent.createObjectDelegate2(component);
                PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier = component.getBusinessPartnerDataSource();
                ProductApi productApi = component.getProductApi();
                ApiServiceAdapter apiServiceAdapter = new ApiServiceAdapter(productApi, 2);
                return new MultiPickupPointSelectionViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionPreferences, repoClassNameSupplier, apiServiceAdapter);
            }
            // Same four dependencies, in the same order, as case 32.
            case 44: {
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductEditCommonPhotoViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            // Eleven arguments in fetch order. Compared with case 48, it also takes an
            // OnboardingBinding and passes the shared dependencies in a different order, so
            // argument lists cannot be copied between the two cases.
            case 45: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                ProductCatalogService productCatalogService = component.getProductCatalogService();
                // The variant submit use case is built by the same static helper as in case 48.
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                return new AddEditProductPriceAndStockViewModel(objectTriple, productEditRepository, productImagesViewModel, remoteConfigHandler, onboardingBinding, sessionPreferences, remoteConfigStore, productCatalogService, submitVariantUseCase, productRevisionStore, featureFlagRepository);
            }
            case 46: {
                // Has no dependencies, so each call returns a new calculator object without
                // consulting the component.
                return new ProductPriceCalculatorViewModel();
            }
            // Fetches the edit repository first but passes the remote config handler first,
            // matching the constructor's parameter order.
            case 47: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                return new AddEditProductShippingViewModel(remoteConfigHandler, productEditRepository);
            }
            // Ten arguments passed in an order different from the fetch order: session preferences
            // lead, the ObjectTriple is ninth and the submit use case is last.
            case 48: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesViewModelProvider.get();
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                SessionPreferences sessionPreferences = component.getSessionManager();
                ProductCatalogService productCatalogService = component.getProductCatalogService();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                return new ProductPriceStockWholesaleSetupViewModel(sessionPreferences, remoteConfigStore, featureFlagRepository, productCatalogService, remoteConfigHandler, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
            }
            // Takes the edit repository and session preferences, in that order.
            case 49: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new StoreAndFulfillmentViewModel(productEditRepository, sessionPreferences);
            }
            // Takes only the edit repository.
            case 50: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new RecommendationDetailViewModel(productEditRepository);
            }
            // Five arguments in fetch order, including a fresh ObjectTriple.
            case 51: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new ProductAddVariantViewModel(productEditRepository, productRevisionStore, remoteConfigHandler, objectTriple, sessionPreferences);
            }
            // The only case here that reads getAddEditProductAddFlowTwoUseCase, and that use case
            // is its sole argument.
            case 52: {
                AddEditProductAddFlowTwoUseCase addEditProductAddFlowTwoUseCase = component.getAddEditProductAddFlowTwoUseCase();
                return new PriceStockSearchViewModel(addEditProductAddFlowTwoUseCase);
            }
            // Uses createObjectDelegate2 like case 43, then session preferences and the edit
            // repository.
            case 53: {
                ObjectDelegate objectDelegate = AppComponent.createObjectDelegate2(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new PriceWholesaleViewModel(objectDelegate, sessionPreferences, productEditRepository);
            }
            // Takes session preferences and the auth repository, the latter from a static helper.
            case 54: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                InstagramAuthRepository instagramAuthRepository = AppComponent.createInstagramAuthRepository(component);
                return new InstagramAuthViewModel(sessionPreferences, instagramAuthRepository);
            }
            // Takes session preferences plus two static-helper results, the media repository and
            // the token refresher, in that order.
            case 55: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                InstagramMediaRepository instagramMediaRepository = AppComponent.createInstagramMediaRepository(component);
                TokenRefresher tokenRefresher = AppComponent.createTokenRefresher(component);
                return new InstagramRefreshViewModel(sessionPreferences, instagramMediaRepository, tokenRefresher);
            }
            // createProductListingRepository supplies cases 56 to 59, 64 and 65, while case 67
            // uses createProductListingRepository2. The ApiServiceAdapter is rebuilt with the
            // product API and 2 on every call.
            case 56: {
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                ProductApi productApi = component.getProductApi();
                ApiServiceAdapter apiServiceAdapter = new ApiServiceAdapter(productApi, 2);
                SessionPreferences sessionPreferences = component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new ProductListViewModel(productListingRepository, apiServiceAdapter, sessionPreferences, environmentSettingsRepository, languageRepository);
            }
            // Four arguments in fetch order, with the listing repository first.
            case 57: {
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new ProductActiveViewModel(productListingRepository, environmentSettingsRepository, remoteConfigHandler, languageRepository);
            }
            // Three arguments in fetch order: listing repository, session preferences and
            // environment settings.
            case 58: {
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                return new ProductInProcessViewModel(productListingRepository, sessionPreferences, environmentSettingsRepository);
            }
            // Takes only the listing repository.
            case 59: {
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                return new ProductRejectedViewModel(productListingRepository);
            }
            // Takes the category filter repository from its static helper.
            case 60: {
                CategoryFilterRepository categoryFilterRepository = AppComponent.createCategoryFilterRepository(component);
                return new FilterCategoryViewModel(categoryFilterRepository);
            }
            // Has no dependencies.
            case 61: {
                return new ProductFilterViewModel();
            }
            // Uses createPickupPointDataSource, while case 68 uses createPickupPointDataSource2.
            // The filter store comes from its own helper and is passed second.
            case 62: {
                PickupPointDataSource pickupPointDataSource = AppComponent.createPickupPointDataSource(component);
                PickupPointFilterStore pickupPointFilterStore = AppComponent.createPickupPointFilterStore(component);
                return new FilterPickupPointViewModel(pickupPointDataSource, pickupPointFilterStore);
            }
            // Takes the search history repository as its sole argument.
            case 63: {
                SearchHistoryRepository searchHistoryRepository = AppComponent.createSearchHistoryRepository(component);
                return new ProductSearchViewModel(searchHistoryRepository);
            }
            // Five arguments in fetch order. The listing repository is fetched last and passed
            // last.
            case 64: {
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                return new ProductSuspendedViewModel(remoteConfigHandler, environmentSettingsRepository, languageRepository, sessionPreferences, productListingRepository);
            }
            // Takes the listing repository and the remote config handler, in that order.
            case 65: {
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository(component);
                RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
                return new ProductSuspiciousViewModel(productListingRepository, remoteConfigHandler);
            }
            // The promo repository is read from a provider field and cast. getPromoProductAdapter
            // is used here and in case 67, whereas case 31 uses getPromoProductAdapter2.
            case 66: {
                ProductPromoRepository productPromoRepository = (ProductPromoRepository) component.productPromoRepositoryProvider.get();
                ConfigRepository configRepository = component.getConfigRepository();
                PromoProductAdapter promoProductAdapter = component.getPromoProductAdapter();
                return new AddProductPromoViewModel(productPromoRepository, configRepository, promoProductAdapter);
            }
            // Same sources as case 66, plus a listing repository from
            // createProductListingRepository2 that is passed third.
            case 67: {
                ProductPromoRepository productPromoRepository = (ProductPromoRepository) component.productPromoRepositoryProvider.get();
                ConfigRepository configRepository = component.getConfigRepository();
                ProductListingRepository productListingRepository = AppComponent.createProductListingRepository2(component);
                PromoProductAdapter promoProductAdapter = component.getPromoProductAdapter();
                return new ProductPromoItemViewModel(productPromoRepository, configRepository, productListingRepository, promoProductAdapter);
            }
            // Five arguments in fetch order. The Dispatcher comes from the getDispatcher getter,
            // unlike the static createDispatcher in case 31.
            case 68: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(component);
                ImageUploadRepository imageUploadRepository = AppComponent.createImageUploadRepository(component);
                PickupPointDataSource pickupPointDataSource = AppComponent.createPickupPointDataSource2(component);
                Compressor compressor = AppComponent.createCompressor(component);
                Dispatcher dispatcher = component.getDispatcher();
                return new StoreInfoProfileViewModel(storeProfileRepository, imageUploadRepository, pickupPointDataSource, compressor, dispatcher);
            }
            // Takes only the Dispatcher from the instance getter.
            case 69: {
                Dispatcher dispatcher = component.getDispatcher();
                return new NibLegalViewModel(dispatcher);
            }
            // Each of cases 70 to 74 takes a StoreInfoRepository from createStoreInfoRepository as
            // its first argument.
            case 70: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new BrandViewModel(storeInfoRepository);
            }
            // Takes only the store info repository.
            case 71: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new CategoryViewModel(storeInfoRepository);
            }
            // Takes only the store info repository.
            case 72: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new OfflineCitiesViewModel(storeInfoRepository);
            }
            // Takes only the store info repository.
            case 73: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new RequestNewBrandViewModel(storeInfoRepository);
            }
            // Takes the store info repository followed by the cast Gson from its provider field.
            case 74: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new EditAdditionalInfoViewModel(storeInfoRepository, gson);
            }
            // Two objects wrap the business partner API, each from its own getBusinessPartnerApi
            // call: an ApiServiceAdapter built with 3 and a BankAccountRepository built with new.
            // Case 77 obtains its BankAccountRepository through createBankAccountRepository
            // instead.
            case 75: {
                BankRepository bankRepository = AppComponent.createBankRepository(component);
                BusinessPartnerApi businessPartnerApi = component.getBusinessPartnerApi();
                ApiServiceAdapter apiServiceAdapter = new ApiServiceAdapter(businessPartnerApi, 3);
                BusinessPartnerApi businessPartnerApi2 = component.getBusinessPartnerApi();
                BankAccountRepository bankAccountRepository = new BankAccountRepository(businessPartnerApi2);
                return new ChangeBankAccountViewModel(bankRepository, apiServiceAdapter, bankAccountRepository);
            }
            // Three arguments in fetch order: the retry callback from a static helper, the
            // Dispatcher from the getter, and session preferences.
            case 76: {
                ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(component);
                Dispatcher dispatcher = component.getDispatcher();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new SelectBankViewModel(errorRetryCallback, dispatcher, sessionPreferences);
            }
            // Its BankAccountRepository comes from the static helper, not from new as in case 75.
            case 77: {
                BankAccountRepository bankAccountRepository = AppComponent.createBankAccountRepository(component);
                return new BankSimilarViewModel(bankAccountRepository);
            }
            // Uses createPromoRepository2, unlike case 13.
            case 78: {
                PromoRepository promoRepository = AppComponent.createPromoRepository2(component);
                return new PromoListViewModel(promoRepository);
            }
            // The only case that reads getEnvironmentSettings2; every other case with environment
            // settings calls getEnvironmentSettings. The NotificationRepo again comes from
            // createOrderDao.
            case 79: {
                AppPreferences appPreferences = component.getAppPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings2();
                CardBinding cardBinding = AppComponent.createCardBinding(component);
                NotificationRepo notificationRepo = AppComponent.createOrderDao(component);
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationCheckViewModel(appPreferences, environmentSettingsRepository, cardBinding, notificationRepo, languageRepository);
            }
            // Takes session preferences and the share repository from its getter, in that order.
            case 80: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                ShareRepoImpl shareRepoImpl = component.getShareRepository();
                return new ShareViewModel(sessionPreferences, shareRepoImpl);
            }
            // Takes the event tracker and session preferences, both from instance getters.
            case 81: {
                EventTracker eventTracker = component.getEventTracker();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new AccountViewModel(eventTracker, sessionPreferences);
            }
            // Reached for any index outside 0 to 81. The AssertionError carries the index as its
            // detail message, so the bad value appears in the stack trace. Because nothing is
            // checked earlier, the error surfaces at get() time rather than when the factory is
            // built.
            default:
                throw new AssertionError(index);
        }
    }
}
