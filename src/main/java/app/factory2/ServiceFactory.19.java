/*
 * Builds view models and presenters on demand for a dependency container. Each ServiceFactory is
 * tied, when it is constructed, to an AppComponent and an integer index. Every get() call runs a
 * switch on that index, gathers the constructor arguments from the component and returns a newly
 * constructed object. Arguments come from static AppComponent.create... helpers, from instance
 * getters on the component, and from provider fields whose get() result is cast to the needed
 * type; a few small collaborators are built inline with new. Indices 0 through 81 are handled, and
 * any other index ends in an AssertionError.
 */
package app.factory2;

import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import analytics.CylaRiaRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import async.TaggedHolder;
import auth.AuthToken;
import app.scanner.BarcodeViewModel;
import calendar.SellerCalendar;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
import app.campaign.DialogCancelCallback;
import app.campaign.DispatchingAdapter;
import card.CardBinding;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chat.ChatRepository;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import ui.observer.Cookie;
import core.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import app.dashboard3.DashboardWebViewViewModel;
import app.room.dao.ObjectTriple;
import debug.DebugActionViewModel;
import dispatch.DispatchHolder;
import dispatcher.Dispatcher;
import featureflag.FeatureFlagRepository;
import dashboard.flow.Encoder;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import app.inapp.CampaignMarshaller;
import app.inapp.tasks.Indexer;
import inject.InstanceProvider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import instagramdata.InstagramDataHolder;
import app.binding.LayoutBinding;
import androidx.lifecycle.ViewModelLazy;
import campaign.rtt.CampaignRepository;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import app.cylaria.mapping.ChatMessageMapper;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationSettingsViewModel;
import app.binding3.OnboardingBinding;
import app.order.WrappedValueAdapter;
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
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import pickuppoint.PickupPointHolder;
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
import app.product.draft.ProductDraftRepositoryImpl;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.productform.ProductFormBinding;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.promo.PromoRepository;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.reportissue2.ReportIssueViewModel;
import retry.ErrorRetryCallback;
import scanner.Geo;
import app.ui.binding.ScreenBinding;
import app.chat.SearchHistoryDaoImpl;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.share.ShareRepoImpl;
import app.config2.SellerMobileSharedConfig;
import state.AppStateStore;
import storeconfig.StoreInfoConfigRepository;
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
import task.CalendarRepository;
import app.telemetry.EnvironmentSettingsRepository;
import tracking.ActivityTracker;
import app.view.ViewHolderItem;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import walletsource.WalletDataSource;
import wrapper.TaggedWrapper;

/**
 * One class serves every binding: the index picks which object a given factory produces. Many
 * factories can share one AppComponent, and nothing here caches or reuses a returned instance.
 */
public final class ServiceFactory implements InstanceProvider {
    /**
     * Source of every dependency the switch pulls. It is read on each get() call, so whatever the
     * component returns at that moment is what the new object receives. Any reuse or caching of
     * those dependencies happens inside the component, not here.
     */
    public final AppComponent component;
    /**
     * Selects the switch branch and never changes after construction. Only 0 through 81 produce an
     * object; any other value, negative ones included, throws once get() is called.
     */
    public final int index;

    /**
     * Stores both values without checking them. An out-of-range index is therefore accepted here,
     * and the problem shows up only when get() first runs. For example, new
     * ServiceFactory(component, 82) succeeds, and its get() then throws AssertionError(82).
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Delegates straight to createInstance with no memoization. Every branch ends in a new
     * expression, so two calls on the same factory return two distinct objects that may still
     * share whatever the component hands out.
     */
    public Object get() {
        return createInstance();
    }

    // Builds the instance bound to this factory's index from the component's dependencies.
    private Object createInstance() {
        // Each case sits in its own brace block, so locals such as sessionPreferences or
        // repository can reuse a name in many branches without clashing. Every handled case
        // returns, so control only falls out of the switch for an unhandled index.
        switch (this.index) {
            // Index 0 assembles MainViewModel from eleven arguments. They mix static create
            // helpers, provider lookups and component getters. The order of the constructor call,
            // not the order of the lookups, decides which slot each value fills.
            case 0: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                ConfigRepository configRepository = AppComponent.createConfigRepository(this.component);
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createClassNameSupplier(this.component);
                // The provider returns an untyped value that is cast here. If the gsonProvider
                // ever yielded another type, this line would throw ClassCastException at
                // construction time rather than fail later.
                Gson gson = (Gson) component.gsonProvider.get();
                ChatRepository chatRepository = (ChatRepository) component.chatRepositoryProvider.get();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                ConfigSection configSection = this.component.getConfigSection();
                // getPromoRepository is declared to give an OrderConfigPrefs, and it is used under
                // that type here and in the order cases 21 through 27, whatever its name suggests.
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                ChatMessageMapper chatMessageMapper = this.component.getChatMessageMapper();
                // A new Counter is built on each call, so no two MainViewModel instances share
                // one. The argument 4 is passed straight to its constructor, the same value case
                // 19 uses for its own Counter.
                Counter counter = new Counter(4);
                AppStateStore appStateStore = (AppStateStore) component.appStateStoreProvider.get();
                return new MainViewModel(notificationRepo, configRepository, repoClassNameSupplier, gson, chatRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, appStateStore);
            }
            // Index 1 needs four collaborators. The RemoteConfigStore comes from
            // getRemoteConfigStore, the same source cases 45 and 48 use, and it is passed in the
            // second slot.
            case 1: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                RemoteConfigStore firestoreDataSource = this.component.getRemoteConfigStore();
                AppPreferences appPreferences = this.component.getAppPreferences();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new NotificationCheckViewModel(notificationRepo, firestoreDataSource, appPreferences, sessionPreferences);
            }
            // Indices 2 and 3 gather the same three dependencies in the same order and differ only
            // in the view model class. Each call gets its own freshly constructed ObjectTriple, so
            // the two screens never share that object.
            case 2: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                // Built inline rather than taken from the component, so this ObjectTriple belongs
                // only to the view model returned in this call.
                ObjectTriple repository = new ObjectTriple();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new NotificationGeneralViewModel(notificationRepo, repository, localDataSource);
            }
            case 3: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                ObjectTriple repository = new ObjectTriple();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new NotificationNewsAndInfoViewModel(notificationRepo, repository, localDataSource);
            }
            // Index 4 is the smallest notification case: only the repository from createOrderDao
            // is passed, which makes it the single shared dependency of cases 0 through 4 and 79.
            case 4: {
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                return new NotificationActionViewModel(notificationRepo);
            }
            // Index 5 pairs the tutorial store from the static helper with the access mapping
            // manager. The manager comes from its provider, as in cases 6 and 31.
            case 5: {
                AppTutorialStore preference = AppComponent.createAppTutorialStore(this.component);
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                return new ImageLoader(preference, accessMappingManager);
            }
            // Index 6 takes MoreMenuConfig from createFeatureRepository, a helper whose return
            // type is that config rather than a repository. It is passed as the second of four
            // arguments.
            case 6: {
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new CacheSync(accessMappingManager, moreMenuConfig, sessionPreferences, localDataSource);
            }
            // Index 7 needs two RepoClassNameSupplier values, one from the static
            // createClassNameSupplier and one from getBusinessPartnerDataSource. They share a
            // static type, so swapping the first and third constructor arguments would still
            // compile and would only show up as wrong behaviour.
            case 7: {
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createClassNameSupplier(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier2 = this.component.getBusinessPartnerDataSource();
                // This case uses createLegacyConfigRepository, while case 0 uses
                // createConfigRepository and cases 8, 66 and 67 use getConfigRepository. All three
                // have the same declared type, so the choice is visible only here.
                ConfigRepository configRepository = AppComponent.createLegacyConfigRepository(this.component);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                // The encoder comes from a static helper and is the last constructor argument.
                Encoder encoder = AppComponent.createEncoder(this.component);
                return new DashboardWebViewViewModel(repoClassNameSupplier, sessionPreferences, repoClassNameSupplier2, configRepository, localDataSource, featureFlagRepository, encoder);
            }
            // Index 8 needs only the component's ConfigRepository, through the instance getter
            // rather than a create helper.
            case 8: {
                ConfigRepository configRepository = this.component.getConfigRepository();
                return new BannerView(configRepository);
            }
            // Index 9 depends only on the Gson instance returned by the provider at call time.
            case 9: {
                Gson gson = (Gson) component.gsonProvider.get();
                return new PromoSearchWebViewViewModel(gson);
            }
            // Index 10 adds the URL config provider to the Gson instance. The same getter also
            // feeds the order detail and fulfilment cases.
            case 10: {
                Gson gson = (Gson) component.gsonProvider.get();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                return new PromoDetailWebViewViewModel(gson, urlConfigProvider);
            }
            // Index 11 combines the session preferences with a SellerMobileSharedConfig
            // constructed inline.
            case 11: {
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                // Constructed with no arguments on each call, so every ReportIssueViewModel
                // receives its own config object instead of one held by the component.
                SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
                return new ReportIssueViewModel(sessionPreferences, sellerMobileSharedConfig);
            }
            // Index 12 wires five dependencies, including a ViewModelLazy and a SellerCalendar
            // from component getters and a fresh ObjectTriple. The parameter named seller in the
            // constructor call receives the calendar.
            case 12: {
                ViewModelLazy viewModelLazy = this.component.getViewModelLazy();
                CalendarRepository calendarRepository = this.component.getCalendarRepository();
                ObjectTriple repository = new ObjectTriple();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                SellerCalendar seller = this.component.getSellerCalendar();
                return new PromoCalendarSyncViewModel(viewModelLazy, calendarRepository, repository, sessionPreferences, seller);
            }
            // Index 13 takes its PromoRepository from createPromoRepository. Case 78 takes the
            // same type from createUserCache, so the two screens may be backed differently.
            case 13: {
                PromoRepository promoRepository = AppComponent.createPromoRepository(this.component);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                return new DetailScreen(promoRepository, environmentSettingsRepository);
            }
            // Index 14 builds BillingPresenter. Here the class name supplier comes from the
            // instance getter getClassNameSupplier, not the static createClassNameSupplier used in
            // cases 0 and 7.
            case 14: {
                RepoClassNameSupplier repoClassNameSupplier = this.component.getClassNameSupplier();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(this.component);
                // A new CampaignMarshaller is created with 16 as its only argument on each call
                // and is owned by this presenter alone.
                CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new BillingPresenter(repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionPreferences);
            }
            // Index 15 pairs an activity tracker and a wallet data source, both from static
            // helpers, with the session preferences. createWrapper is declared to return
            // WalletDataSource.
            case 15: {
                ActivityTracker activityTracker = AppComponent.createActivityTracker(this.component);
                WalletDataSource walletDataSource = AppComponent.createWrapper(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new SellerWalletViewModel(activityTracker, walletDataSource, sessionPreferences);
            }
            // Index 16 needs only the class name supplier from the instance getter.
            case 16: {
                RepoClassNameSupplier repoClassNameSupplier = this.component.getClassNameSupplier();
                return new NortaLinViewModel(repoClassNameSupplier);
            }
            // Index 17 takes its ConfigSection from createStoreRepository. Case 0 takes the same
            // type from getConfigSection, so the two are not interchangeable by type alone.
            case 17: {
                RepoClassNameSupplier repoClassNameSupplier = this.component.getClassNameSupplier();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                ConfigSection storeRepository = AppComponent.createStoreRepository(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new Badge(repoClassNameSupplier, localDataSource, storeRepository, sessionPreferences);
            }
            // Index 18 has no dependencies and no locals, so it needs no brace block; it still
            // returns a new object on every call.
            case 18:
                return new SimpleViewModel();
            // Index 19 gets its own Counter, built with the same argument as the one in case 0 but
            // never shared with it.
            case 19: {
                Counter counter = new Counter(4);
                return new DebugActionViewModel(counter);
            }
            // The order screens, indices 20 through 28, take their NotificationRepo from
            // createOrderDataSource. The notification screens use createOrderDao instead. Both
            // helpers return the same type, so the helper name is the only marker of which one a
            // case uses.
            case 20: {
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new OrderDetailWebViewViewModel(notificationRepo, gson);
            }
            // Index 21 passes seven arguments. It includes the tutorial store, feature flags and
            // image config alongside the order repository, and the order of the constructor call
            // matches the order of the lookups.
            case 21: {
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(this.component);
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                return new OrderViewModel(notificationRepo, environmentSettingsRepository, orderConfigPrefs, sessionPreferences, appTutorialStore, featureFlagRepository, imageConfigStore);
            }
            // Index 22 builds OrderDetailViewModel from fourteen arguments. Several wrappers are
            // each built over a separate getOrderExternalApi call; whether those calls return one
            // shared API object is up to the component.
            case 22: {
                // Cases 22 and 23 take their ServiceHolder from createServiceHolder. Case 24 uses
                // createOrderServiceHolder, and cases 25 and 27 construct one directly over the
                // order API.
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(this.component);
                // The auth token comes from a provider and is cast. It is read fresh on each
                // get(), so a view model holds whatever token the provider gave at creation time.
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                // Shipping labels, company data and both complete-order sources in this branch are
                // all created inline around the order API, so each view model instance owns its
                // own wrappers.
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                OrderExternalApi orderExternalApi3 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = this.component.getOrderExternalApi();
                // A second, separate ExternalCompleteOrderSource fills the constructor's tenth
                // slot. Both sources share one type, so their positions must be kept in the same
                // order as the constructor's parameters; the compiler cannot catch a swap.
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi4);
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                return new OrderDetailViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, companyDataWrapper, localDataSource, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Index 23 gathers exactly the same fourteen dependencies as index 22, in the same
            // order, and differs only in building OrderReadyToShipViewModel. Any change to one
            // argument list usually needs the same change in the other.
            case 23: {
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(this.component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                OrderExternalApi orderExternalApi3 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi4);
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                return new OrderReadyToShipViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, companyDataWrapper, localDataSource, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Index 24 builds the package-creation screen. It takes its ServiceHolder from
            // createOrderServiceHolder and uses a fresh ObjectTriple in place of the order data
            // source.
            case 24: {
                ServiceHolder serviceHolder = AppComponent.createOrderServiceHolder(this.component);
                ObjectTriple repository = new ObjectTriple();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                // Argument order here is serviceHolder, repository, localDataSource,
                // sessionPreferences, shipping, company data, token, flags and images, which
                // matches the lookups above.
                return new CreatePackageViewModel(serviceHolder, repository, localDataSource, sessionPreferences, shippingLabelRepository, companyDataWrapper, authToken, featureFlagRepository, imageConfigStore);
            }
            // Index 25 builds OrderFulfillViewModel with sixteen arguments. The locals are fetched
            // in a different order from the constructor's parameter list, so each value is matched
            // to its slot in the final call, not by where it was looked up.
            case 25: {
                // The cancel-order source comes from the static helper here and in case 27, while
                // case 26 constructs its own directly over the order API.
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createCancelOrderSource(this.component);
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                // The adapter and the ServiceHolder below are each wrapped around their own
                // getOrderExternalApi call and go into the eleventh and sixteenth constructor
                // slots.
                WrappedValueAdapter adapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                OrderExternalApi orderExternalApi3 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                OrderExternalApi orderExternalApi4 = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi5);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                // Slot order: environment, session, shipping labels, images, URLs, flags,
                // language, order repo, order prefs, company data, adapter, token, cancel source,
                // the two complete sources, then ServiceHolder. Case 27 relies on the same order.
                return new OrderFulfillViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, notificationRepo, orderConfigPrefs, companyDataWrapper, adapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            // Index 26 builds the quantity-update screen with thirteen arguments, including a
            // fresh ObjectTriple. It has a cancel source but no complete-order source.
            case 26: {
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                ObjectTriple repository = new ObjectTriple();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                // Built inline over the order API rather than through createCancelOrderSource,
                // unlike cases 25 and 27.
                ExternalCancelOrderSource externalCancelOrderSource = new ExternalCancelOrderSource(orderExternalApi);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                OrderExternalApi orderExternalApi3 = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                return new OrderUpdateQuantityViewModel(authToken, repository, notificationRepo, externalCancelOrderSource, localDataSource, sessionPreferences, companyDataWrapper, shippingLabelRepository, environmentSettingsRepository, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
            }
            // Index 27 collects the same sixteen dependencies as index 25. The lookup order
            // differs slightly, with the token fetched earlier, but the constructor receives them
            // in exactly the same positional order for OrderReadyToShipFormViewModel.
            case 27: {
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createCancelOrderSource(this.component);
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                WrappedValueAdapter adapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(this.component);
                OrderExternalApi orderExternalApi3 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi4 = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi5);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = this.component.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs orderConfigPrefs = this.component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                return new OrderReadyToShipFormViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, notificationRepo, orderConfigPrefs, companyDataWrapper, adapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            // Index 28 builds the completion screen. It takes one complete-order source from
            // createCompleteOrderSource, where cases 22 and 23 construct theirs inline.
            case 28: {
                ExternalCompleteOrderSource externalCompleteOrderSource = AppComponent.createCompleteOrderSource(this.component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new OrderCompleteViewModel(externalCompleteOrderSource, authToken, shippingLabelRepository, companyDataWrapper, localDataSource, sessionPreferences);
            }
            // Index 29 gets its ObjectDelegate from createObjectDelegate. Cases 43 and 53 use
            // createDelegate for the same type, so the delegates may differ between these screens.
            case 29: {
                ObjectDelegate delegate = AppComponent.createObjectDelegate(this.component);
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = this.component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = this.component.getOrderExternalApi();
                DelegateWrapper companyDataWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new OrderCheckRegularDropshipViewModel(delegate, featureFlagRepository, imageConfigStore, authToken, shippingLabelRepository, companyDataWrapper, localDataSource, sessionPreferences);
            }
            // Index 30 needs only the Geo value returned by createGeo, passed as the scanner's
            // repo.
            case 30: {
                Geo repo = AppComponent.createGeo(this.component);
                return new BarcodeViewModel(repo);
            }
            // Index 31 is the largest branch: AddEditProductViewModel takes twenty-five arguments.
            // Four are provider lookups cast to their types, several are static create helpers,
            // one is a fresh ObjectTriple and the rest are component getters. The lookup order and
            // the constructor order match, which keeps the slot mapping easy to check.
            case 31: {
                // The product edit repository, revision store and images view model come from
                // providers. Many of cases 31 through 53 read these same providers, so any sharing
                // between product screens depends on how those providers are set up.
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesProvider.get();
                ProductDraftRepositoryImpl productDraftRepositoryImpl = this.component.getProductDraftRepository();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                // Takes the adapter from getPromoProductAdapter. Cases 66 and 67 use
                // getPromoProductAdapterAlt for the same type.
                PromoProductAdapter wrappedValueAdapter = this.component.getPromoProductAdapter();
                TaggedWrapper taggedWrapper = AppComponent.createCacheRepository(this.component);
                ObjectTriple repository = new ObjectTriple();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(this.component);
                ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(this.component);
                Dispatcher dispatcher = AppComponent.createDispatcher(this.component);
                // The three submit use cases come from separate static helpers and fill
                // consecutive slots, eighteenth through twentieth. Their order in the constructor
                // call must match its parameters.
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(this.component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(this.component);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(this.component);
                MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(this.component);
                // The PickupPointConfigService comes from createRetailerApiClient, while case 43
                // gets the same type through getPickupPointConfigService.
                PickupPointConfigService retailerApiClient = AppComponent.createRetailerApiClient(this.component);
                PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) component.pageLoadTrackerProvider.get();
                // createLoginRepository is declared to return StoreInfoConfigRepository, and
                // createSessionStorage below returns ScreenBinding. The returned types, not the
                // helper names, decide which slot each fills.
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createLoginRepository(this.component);
                ScreenBinding screenBinding = AppComponent.createSessionStorage(this.component);
                return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepositoryImpl, remoteConfigHandler, environmentSettingsRepository, localDataSource, featureFlagRepository, accessMappingManager, appSessionRepository, sessionPreferences, wrappedValueAdapter, taggedWrapper, repository, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, retailerApiClient, pageLoadPerformanceTrackerController, storeInfoConfigRepository, screenBinding);
            }
            // Index 32 and index 44 use the same four dependencies in the same order, handler,
            // revision store, images, edit repository, and differ only in the view model built.
            case 32: {
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductMediaGalleryViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            // Index 33 takes a CategoryRepository from createSessionRepository.
            case 33: {
                CategoryRepository categoryRepository = AppComponent.createSessionRepository(this.component);
                return new ProductBrandSuggestionViewModel(categoryRepository);
            }
            // Indices 34, 38 and 40 each wrap only the edit repository from its provider.
            case 34: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductAllBrandViewModel(productEditRepository);
            }
            // Index 35 adds the shared Gson instance to the edit repository.
            case 35: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                Gson gson = (Gson) component.gsonProvider.get();
                return new ProductViewModel(productEditRepository, gson);
            }
            // Indices 36 and 37 pass the same four dependencies in the same order. The
            // WrappedValueAdapter comes from the component getter, unlike the inline ones in cases
            // 25 and 27.
            case 36: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter = this.component.getWrappedValueAdapter();
                return new AddEditProductDescriptionViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            case 37: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter = this.component.getWrappedValueAdapter();
                return new AddEditProductKeyFeaturesViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            case 38: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductPredefinedAttributeOptionViewModel(productEditRepository);
            }
            // Index 39 needs the edit repository and revision store, both read from their
            // providers.
            case 39: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                return new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
            }
            case 40: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductNameRecommendationViewModel(productEditRepository);
            }
            // Index 41 uses the ProductPreviewFileRepository provider, which appears only in this
            // branch, plus a fresh ObjectTriple.
            case 41: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) component.productPreviewFileRepoProvider.get();
                ObjectTriple repository = new ObjectTriple();
                return new ProductPreviewViewModel(productEditRepository, remoteConfigHandler, productPreviewFileRepository, repository);
            }
            // Index 42 combines the edit repository with a session repository, a cache repository
            // from createCacheRepository and a fresh ObjectTriple.
            case 42: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(this.component);
                TaggedWrapper taggedWrapper = AppComponent.createCacheRepository(this.component);
                ObjectTriple repository = new ObjectTriple();
                return new ProductCategoryViewModel(productEditRepository, appSessionRepository, taggedWrapper, repository);
            }
            // Index 43 builds the store and fulfilment screen. Its RepoClassNameSupplier comes
            // from getBusinessPartnerDataSource rather than from getClassNameSupplier.
            case 43: {
                ObjectDelegate delegate = AppComponent.createDelegate(this.component);
                PickupPointConfigService pickupPointConfigService = this.component.getPickupPointConfigService();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier = this.component.getBusinessPartnerDataSource();
                ProductApi productApi = this.component.getProductApi();
                // A new DialogCancelCallback is built over the product API with 2 as its second
                // argument, the same pair case 56 uses, and each view model gets its own.
                DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(productApi, 2);
                return new StoreAndFulfillmentViewModel(delegate, pickupPointConfigService, productEditRepository, sessionPreferences, repoClassNameSupplier, dialogCancelCallback);
            }
            case 44: {
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductEditCommonPhotoViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            // Index 45 builds the price and stock screen from eleven arguments, including the
            // Cookie from getCookie, passed into the slot named savedStateHandle.
            case 45: {
                ObjectTriple repository = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                RemoteConfigStore remoteConfigStore = this.component.getRemoteConfigStore();
                Cookie savedStateHandle = this.component.getCookie();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(this.component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                // The constructor order differs from the lookup order only slightly: repository,
                // edit repository, images, handler, onboarding, session, remote config store,
                // cookie, variant use case, revision store, flags.
                return new AddEditProductPriceAndStockViewModel(repository, productEditRepository, productImagesViewModel, remoteConfigHandler, onboardingBinding, sessionPreferences, remoteConfigStore, savedStateHandle, submitVariantUseCase, productRevisionStore, featureFlagRepository);
            }
            // Index 46 needs no dependencies and returns a fresh PriceWholesaleViewModelTag each
            // time.
            case 46:
                return new PriceWholesaleViewModelTag();
            // Index 47 fetches the edit repository first but passes the handler first. The two
            // have different types, so a swap would not compile.
            case 47: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                return new ProductAddVariantViewModel(remoteConfigHandler, productEditRepository);
            }
            // Index 48 uses the dependencies of index 45 minus the onboarding binding, but
            // PriceStockSearchViewModel takes them in a quite different order, starting with
            // session preferences and ending with the ObjectTriple and variant use case.
            case 48: {
                ObjectTriple repository = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) component.productImagesProvider.get();
                RemoteConfigStore remoteConfigStore = this.component.getRemoteConfigStore();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                Cookie savedStateHandle = this.component.getCookie();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(this.component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = this.component.getRemoteConfigRepository();
                return new PriceStockSearchViewModel(sessionPreferences, remoteConfigStore, featureFlagRepository, savedStateHandle, remoteConfigHandler, productImagesViewModel, productEditRepository, productRevisionStore, repository, submitVariantUseCase);
            }
            // Index 49 pairs the edit repository with the session preferences for the price
            // calculator.
            case 49: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new ProductPriceCalculatorViewModel(productEditRepository, sessionPreferences);
            }
            // Index 50 needs only the edit repository from its provider.
            case 50: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new ProductPriceStockWholesaleSetupViewModel(productEditRepository);
            }
            // Index 51 builds the shipping screen from five arguments, including a fresh
            // ObjectTriple.
            case 51: {
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                ObjectTriple repository = new ObjectTriple();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new AddEditProductShippingViewModel(productEditRepository, productRevisionStore, remoteConfigHandler, repository, sessionPreferences);
            }
            // Index 52 passes only the add-flow use case returned by getAddEditProductUseCase.
            case 52: {
                AddEditProductAddFlowTwoUseCase addEditProductAddFlowTwoUseCase = this.component.getAddEditProductUseCase();
                return new RecommendationDetailViewModel(addEditProductAddFlowTwoUseCase);
            }
            // Index 53 uses createDelegate, like case 43, together with the session and the edit
            // repository.
            case 53: {
                ObjectDelegate delegate = AppComponent.createDelegate(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepoProvider.get();
                return new MultiPickupPointSelectionViewModel(delegate, sessionPreferences, productEditRepository);
            }
            // Index 54 combines the session with a LayoutBinding from createLayoutBinding.
            case 54: {
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                LayoutBinding layoutBinding = AppComponent.createLayoutBinding(this.component);
                return new InstagramAuthViewModel(sessionPreferences, layoutBinding);
            }
            // Index 55 takes an InstagramDataHolder from createOrderRepository and an Indexer from
            // createWalletRepository. The declared return types show which helper feeds which
            // slot.
            case 55: {
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                InstagramDataHolder instagramDataHolder = AppComponent.createOrderRepository(this.component);
                Indexer indexer = AppComponent.createWalletRepository(this.component);
                return new InstagramRefreshViewModel(sessionPreferences, instagramDataHolder, indexer);
            }
            // The product list screens in cases 56 through 59, 64 and 65 each take a
            // DispatchHolder from createUiDispatchHolder. Index 56 also builds its own
            // DialogCancelCallback, the same way case 43 does.
            case 56: {
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                ProductApi productApi = this.component.getProductApi();
                DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(productApi, 2);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new ProductActiveViewModel(uiDispatchHolder, dialogCancelCallback, sessionPreferences, environmentSettingsRepository, localDataSource);
            }
            // Index 57 passes the dispatch holder, environment settings, handler and language
            // repository, in the same order as they are fetched.
            case 57: {
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new ProductInProcessViewModel(uiDispatchHolder, environmentSettingsRepository, remoteConfigHandler, localDataSource);
            }
            // Index 58 needs the dispatch holder, session and environment settings.
            case 58: {
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                return new ProductSuspendedViewModel(uiDispatchHolder, sessionPreferences, environmentSettingsRepository);
            }
            // Index 59 wraps only the dispatch holder.
            case 59: {
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                return new ProductRejectedViewModel(uiDispatchHolder);
            }
            // Index 60 passes the SearchHistoryDaoImpl returned by createProductDao.
            case 60: {
                SearchHistoryDaoImpl searchHistoryDaoImpl = AppComponent.createProductDao(this.component);
                return new ProductSearchViewModel(searchHistoryDaoImpl);
            }
            // Index 61 has no dependencies and returns a fresh filter view model each time.
            case 61:
                return new ProductFilterViewModel();
            // Index 62 pairs a DispatchingAdapter from createPartnerApiClient with a
            // ViewHolderItem from createAuthService.
            case 62: {
                DispatchingAdapter dispatchingAdapter = AppComponent.createPartnerApiClient(this.component);
                ViewHolderItem viewHolderItem = AppComponent.createAuthService(this.component);
                return new FilterCategoryViewModel(dispatchingAdapter, viewHolderItem);
            }
            // Index 63 passes the PickupPointHolder returned by createDispatchHolder.
            case 63: {
                PickupPointHolder pickupPointHolder = AppComponent.createDispatchHolder(this.component);
                return new FilterPickupPointViewModel(pickupPointHolder);
            }
            // Index 64 fetches the dispatch holder last and also passes it last, after the
            // handler, environment settings, language repository and session.
            case 64: {
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getEnvironmentSettings();
                LanguageRepository languageRepository = this.component.getLocalDataSource();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                return new ProductSuspiciousViewModel(remoteConfigHandler, environmentSettingsRepository, languageRepository, sessionPreferences, uiDispatchHolder);
            }
            // Index 65 passes the dispatch holder and the product handler.
            case 65: {
                DispatchHolder uiDispatchHolder = AppComponent.createUiDispatchHolder(this.component);
                RemoteConfigHandler remoteConfigHandler = this.component.getProductRepository();
                return new ProductListViewModel(uiDispatchHolder, remoteConfigHandler);
            }
            // Indices 66 and 67 share the voucher form provider, the config repository and the
            // alternate promo product adapter. Index 67 also adds a DispatchHolder from
            // createDispatchHolderFor in the third slot.
            case 66: {
                VoucherFormViewModel voucherFormViewModel = (VoucherFormViewModel) component.voucherFormProvider.get();
                ConfigRepository configRepository = this.component.getConfigRepository();
                PromoProductAdapter promoProductAdapter = this.component.getPromoProductAdapterAlt();
                return new AddProductPromoViewModel(voucherFormViewModel, configRepository, promoProductAdapter);
            }
            case 67: {
                VoucherFormViewModel voucherFormViewModel = (VoucherFormViewModel) component.voucherFormProvider.get();
                ConfigRepository configRepository = this.component.getConfigRepository();
                DispatchHolder dispatchHolderFor = AppComponent.createDispatchHolderFor(this.component);
                PromoProductAdapter promoProductAdapter = this.component.getPromoProductAdapterAlt();
                return new ProductPromoItemViewModel(voucherFormViewModel, configRepository, dispatchHolderFor, promoProductAdapter);
            }
            // Index 68 builds the store profile screen. Its DispatchingAdapter comes from
            // createPromoApi rather than the createPartnerApiClient used in case 62, and its
            // Dispatcher comes from the getDispatcher instance getter.
            case 68: {
                BrandFormBinding brandFormBinding = AppComponent.createBrandFormBinding(this.component);
                TaggedHolder taggedHolder = AppComponent.createTaggedHolder(this.component);
                DispatchingAdapter dispatchingAdapter = AppComponent.createPromoApi(this.component);
                Compressor compressor = AppComponent.createCompressor(this.component);
                Dispatcher dispatcher = this.component.getDispatcher();
                return new StoreInfoProfileViewModel(brandFormBinding, taggedHolder, dispatchingAdapter, compressor, dispatcher);
            }
            // Index 69 needs only the dispatcher from getDispatcher; case 31 takes its Dispatcher
            // from createDispatcher instead.
            case 69: {
                Dispatcher dispatcher = this.component.getDispatcher();
                return new SelectBankViewModel(dispatcher);
            }
            // Indices 70 through 74 all take a ProductCatalogService from
            // createProductCatalogService; index 74 also adds the Gson instance.
            case 70: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(this.component);
                return new EditAdditionalInfoViewModel(productCatalogService);
            }
            case 71: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(this.component);
                return new BrandViewModel(productCatalogService);
            }
            case 72: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(this.component);
                return new CategoryViewModel(productCatalogService);
            }
            case 73: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(this.component);
                return new OfflineCitiesViewModel(productCatalogService);
            }
            case 74: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(this.component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new RequestNewBrandViewModel(productCatalogService, gson);
            }
            // Index 75 builds NibLegalViewModel from a campaign repository plus two wrappers, each
            // around its own getBusinessPartnerApi call.
            case 75: {
                CampaignRepository campaignRepository = AppComponent.createCampaignRepository(this.component);
                BusinessPartnerApi businessPartnerApi = this.component.getBusinessPartnerApi();
                // This DialogCancelCallback wraps the business partner API with 3 as its second
                // argument, unlike the product API and 2 used in cases 43 and 56.
                DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(businessPartnerApi, 3);
                BusinessPartnerApi businessPartnerApi2 = this.component.getBusinessPartnerApi();
                // An ExplainExcuseRepository built inline here, while case 77 gets one from
                // createExplainExcuseRepository.
                ExplainExcuseRepository companyDataWrapper = new ExplainExcuseRepository(businessPartnerApi2);
                return new NibLegalViewModel(campaignRepository, dialogCancelCallback, companyDataWrapper);
            }
            // Index 76 combines an error retry callback from its static helper with the dispatcher
            // and the session preferences.
            case 76: {
                ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(this.component);
                Dispatcher dispatcher = this.component.getDispatcher();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new ChangeBankAccountViewModel(errorRetryCallback, dispatcher, sessionPreferences);
            }
            case 77: {
                ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(this.component);
                return new BankSimilarViewModel(explainExcuseRepository);
            }
            // Index 78 takes its PromoRepository from createUserCache, not from the
            // createPromoRepository helper used in case 13.
            case 78: {
                PromoRepository repository = AppComponent.createUserCache(this.component);
                return new PromoListViewModel(repository);
            }
            // Index 79 reads environment settings through getSharedEnvironmentSettings, while
            // every other case here uses getEnvironmentSettings. It also uses createOrderDao, as
            // the notification cases 0 through 4 do.
            case 79: {
                AppPreferences appPreferences = this.component.getAppPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository = this.component.getSharedEnvironmentSettings();
                CardBinding cardBinding = AppComponent.createCardBinding(this.component);
                NotificationRepo notificationRepo = AppComponent.createOrderDao(this.component);
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                return new NotificationSettingsViewModel(appPreferences, environmentSettingsRepository, cardBinding, notificationRepo, localDataSource);
            }
            // Index 80 pairs the session with the share repository from getShareRepo.
            case 80: {
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                ShareRepoImpl shareRepoImpl = this.component.getShareRepo();
                return new ProductPickupViewModel(sessionPreferences, shareRepoImpl);
            }
            // Index 81 is the highest index handled and needs the CylaRia repository plus the
            // session.
            case 81: {
                CylaRiaRepository cylaRiaRepository = this.component.getCylaRiaRepository();
                SessionPreferences sessionPreferences = this.component.getSessionManager();
                return new CylaRiaPerformanceViewModel(cylaRiaRepository, sessionPreferences);
            }
        }
        // Reached only when the index matches no case, since every case returns. The
        // AssertionError carries the index as its message, so a factory built with 82 or -1
        // reports that value.
        throw new AssertionError(this.index);
    }
}
