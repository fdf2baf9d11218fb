/*
 * Maps an integer index, fixed at construction, to one object graph. Each get() runs a switch that
 * gathers dependencies from the shared AppComponent and returns a newly constructed view model,
 * presenter or helper for that index. Dependencies reach a case in four ways: static
 * AppComponent.createX(component) factories, instance getters on the component, casts of the
 * component's provider fields' get() results, and objects built inline with new. Nothing is cached
 * here, so two get() calls return two distinct top-level objects, although the dependencies inside
 * them may be shared, depending on what the component returns. Indexes 0 through 81 are handled,
 * and any other index fails only when get() runs.
 */
package app.factory2;

import account.AccountViewModel;
import activity.ActivityTracker;
import analytics.AnalyticsClient;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import auth.AuthToken;
import bank.BankRepository;
import checkout.BillingPresenter;
import brand.BrandRepository;
import cache.CacheManager;
import task.CalendarRepository;
import app.inapp.CampaignMarshaller;
import card.CardBinding;
import catalog.CatalogRepository;
import catalog.MerchantRepository;
import catalog.ProductValidator;
import category.CategoryRepository;
import chat.SellerChatRepository;
import chatsettings.ChatSettingsStore;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import app.remoteconfig2.MoreMenuConfig;
import config.UserConfig;
import content.RemoteContentSource;
import cookie.CookieStore;
import analytics.AccessMappingManager;
import core.AccountPreferences;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import app.room.dao.ObjectTriple;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import dispatch.Dispatcher;
import dashboard.flow.Encoder;
import app.telemetry.EnvironmentSettingsRepository;
import featureflag.FeatureFlagRepository;
import holder.DispatchHolder;
import holder.TaggedHolder;
import image.ImageUploader;
import app.inapp.tasks.Indexer;
import javax.inject.Provider;
import instagram.InstagramTokenStore;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import androidx.lifecycle.ViewModelLazy;
import location.CityRepository;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import app.cylaria.mapping.ChatMessageMapper;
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
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import productedit.PriceWholesaleViewModel;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.edit2.ProductImagesViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import productstate.ProductCategoryState;
import productstate.ProductFormState;
import productstate.ProductMediaState;
import productstate.ProductVariantState;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.promo.PromoRepository;
import app.product.catalog.ProductCatalogService;
import promo.PromoListViewModel;
import app.callback.ExplainExcuseRepository;
import promoproduct.PromoProductRepository;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import app.promo.product.AddProductPromoViewModel;
import promoview.FlashSaleViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promoview.PromoDetailViewModel;
import promoview.PromoExcuseViewModel;
import promoview.PromoProductSelectionViewModel;
import promoview.PromoSummaryViewModel;
import promoview.VoucherDetailViewModel;
import app.promo.voucher.VoucherFormViewModel;
import promoview.VoucherListViewModel;
import quota.PromoQuotaRepository;
import registration.PromoRegistrationRepository;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import report.ReportIssueForm;
import app.reportissue2.ReportIssueViewModel;
import repository.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.OrderConfigPrefs;
import repository.OrderDao;
import app.core.RepoClassNameSupplier;
import retry.ErrorRetryCallback;
import sellercalendar.SellerCalendar;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import cylaria.CylaRiaSettingsViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import app.share.ShareRepoImpl;
import shareview.ShareViewModel;
import shipping.ShippingRepository;
import social.InstagramApi;
import storecategory.StoreCategoryRepository;
import storeconfig.StoreInfoConfigRepository;
import storedata.StoreInfoRepository;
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
import storestatus.StoreStatusRepository;
import storestatusui.StoreStatusViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import util.Counter;
import wallet.TaggedWrapper;
import wholesale.WholesaleRepository;
import work.WorkScheduler;

/**
 * Implements the raw javax.inject.Provider, so get() is typed Object and every caller must cast
 * the result to the class its index produces. A mismatched index and cast shows up as a
 * ClassCastException at the caller, not inside this class.
 */
public final class ServiceFactory implements Provider {

    /**
     * Source of every dependency except in cases 18, 19, 46 and 61, which build their object
     * without touching it. The constructor stores it without any check, so a problem with it shows
     * up only when get() runs.
     */
    public final AppComponent component;
    /**
     * Selects which case createInstance builds and never changes after construction. Valid values
     * are 0 to 81 and nothing checks the range here: new ServiceFactory(c, 82) constructs
     * normally, but its get() reaches the default branch and throws AssertionError(82).
     */
    public final int index;

    /**
     * Stores both values unchecked. The factory holds no other state, so one instance can serve
     * any number of get() calls for the same index, and each call repeats the whole dependency
     * lookup.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Delegates to createInstance on every call with no memoization. For example, calling get()
     * twice on a factory with index 9 constructs two separate PromoSearchWebViewViewModel objects,
     * though both receive whatever gsonProvider returns.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    // Builds the object that belongs to this provider's index.
    private Object createInstance() {
        // Dispatches on index to one of 82 cases, 0 to 81, each ending in a new expression.
        // Arguments are passed by position, so when a constructor takes two values of one type
        // (two RepoClassNameSupplier values in case 7, two ExternalCompleteOrderSource values in
        // cases 22, 23, 25 and 27), the argument order alone binds each object to its parameter.
        // Swapping such a pair still compiles.
        switch (index) {
            // Builds MainViewModel from eleven arguments. OrderDao comes from createOrderDao here,
            // as in cases 1 to 4 and 79, while the order screens in cases 20 to 27 call
            // createOrderDataSource. The two are separate factory methods and may not return
            // equivalent objects.
            case 0: {
                OrderDao orderDao = AppComponent.createOrderDao(component);
                ConfigRepository configRepository = AppComponent.createConfigRepository(component);
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
                // gsonProvider is read through a raw get() and cast. If that provider yields
                // another type, the cast throws ClassCastException before any view model is
                // constructed. Cases 9, 10, 20, 35 and 74 read Gson the same way.
                Gson gson = (Gson) component.gsonProvider.get();
                // The local name says cylaRiaRepository, but the value is typed
                // SellerChatRepository and fills that parameter slot.
                SellerChatRepository cylaRiaRepository = (SellerChatRepository) component.cylaRiaRepositoryProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                ConfigSection configSection = component.getConfigSection();
                // getPromoRepository is declared to return OrderConfigPrefs, and that is what the
                // constructor receives here; cases 21 to 27 take their OrderConfigPrefs from the
                // same getter.
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
                // A fresh Counter built with the constant 4 is made per view model, so the Counter
                // in MainViewModel is never the one case 19 creates.
                Counter counter = new Counter(4);
                AnalyticsClient analyticsClient = (AnalyticsClient) component.analyticsClientProvider.get();
                return new MainViewModel(orderDao, configRepository, repoClassNameSupplier, gson, cylaRiaRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, analyticsClient);
            }
            // Builds LinkHandler from createOrderDao plus the remote config store and both
            // preference objects. All four come from the component on each call.
            case 1: {
                OrderDao orderDao = AppComponent.createOrderDao(component);
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                AppPreferences appPreferences = component.getAppPreferences();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new LinkHandler(orderDao, remoteConfigStore, appPreferences, sessionPreferences);
            }
            // Cases 2 and 3 gather identical dependencies in identical order and differ only in
            // the class constructed. Each case makes its own new ObjectTriple, so the two view
            // models never share that object.
            case 2: {
                OrderDao orderDao = AppComponent.createOrderDao(component);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationGeneralViewModel(orderDao, objectTriple, languageRepository);
            }
            case 3: {
                OrderDao orderDao = AppComponent.createOrderDao(component);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationNewsAndInfoViewModel(orderDao, objectTriple, languageRepository);
            }
            // Builds NotificationActionViewModel from the OrderDao from createOrderDao alone.
            case 4: {
                OrderDao orderDao = AppComponent.createOrderDao(component);
                return new NotificationActionViewModel(orderDao);
            }
            // ImageLoader takes a tutorial store from createAppTutorialStore, the same factory
            // case 21 calls, and the AccessMappingManager cast from its provider field, which
            // cases 6 and 31 also read. Whether these objects are shared across cases is decided
            // by the component.
            case 5: {
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                return new ImageLoader(appTutorialStore, accessMappingManager);
            }
            // Builds CacheSync. createFeatureRepository is declared to return MoreMenuConfig and
            // fills that constructor slot; it is the only case that calls it.
            case 6: {
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new CacheSync(accessMappingManager, moreMenuConfig, sessionPreferences, languageRepository);
            }
            // Takes its two RepoClassNameSupplier values from different sources: the static
            // createRepoClassNameSupplier and the getBusinessPartnerDataSource getter. Because
            // they share a type, exchanging them in the argument list compiles but gives each
            // parameter the other object. createSecondaryConfigRepository is also distinct from
            // the getConfigRepository used by cases 8, 66 and 67 and the createConfigRepository of
            // case 0.
            case 7: {
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier2 = component.getBusinessPartnerDataSource();
                ConfigRepository configRepository = AppComponent.createSecondaryConfigRepository(component);
                LanguageRepository languageRepository = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                Encoder encoder = AppComponent.createEncoder(component);
                return new DashboardWebViewViewModel(
                        repoClassNameSupplier,
                        sessionPreferences,
                        repoClassNameSupplier2,
                        configRepository,
                        languageRepository,
                        featureFlagRepository,
                        encoder);
            }
            // BannerView needs only the ConfigRepository from the component getter.
            case 8: {
                ConfigRepository configRepository = component.getConfigRepository();
                return new BannerView(configRepository);
            }
            // Builds PromoSearchWebViewViewModel from the Gson instance alone, cast from
            // gsonProvider.
            case 9: {
                Gson gson = (Gson) component.gsonProvider.get();
                return new PromoSearchWebViewViewModel(gson);
            }
            // Adds the UrlConfigProvider getter to the same Gson source as case 9. Cases 22, 23
            // and 25 to 27 read the URL config through the same getter.
            case 10: {
                Gson gson = (Gson) component.gsonProvider.get();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                return new PromoDetailWebViewViewModel(gson, urlConfigProvider);
            }
            // A new ReportIssueForm is created for every view model, so each ReportIssueViewModel
            // starts from its own form object rather than one held by the component.
            case 11: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                ReportIssueForm reportIssueForm = new ReportIssueForm();
                return new ReportIssueViewModel(sessionPreferences, reportIssueForm);
            }
            // Builds PromoCalendarSyncViewModel from a ViewModelLazy obtained from the component,
            // two calendar sources, the session preferences and a fresh ObjectTriple. All five
            // arguments have distinct types, unlike the order cases where same-typed arguments
            // need care.
            case 12: {
                ViewModelLazy viewModelLazy = component.getViewModelLazy();
                CalendarRepository calendarRepository = component.getCalendarRepository();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionPreferences = component.getSessionManager();
                SellerCalendar sellerCalendar = component.getSellerCalendar();
                return new PromoCalendarSyncViewModel(
                        viewModelLazy,
                        calendarRepository,
                        objectTriple,
                        sessionPreferences,
                        sellerCalendar);
            }
            // Uses createPromoRepository. Case 78 calls createPromoListRepository for the same
            // PromoRepository type, and the two are separate factory methods.
            case 13: {
                PromoRepository promoRepository = AppComponent.createPromoRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                return new DetailScreen(promoRepository, environmentSettingsRepository);
            }
            // Builds BillingPresenter. CampaignMarshaller is built inline with the constant 16,
            // and RepoClassNameSupplier comes from the instance getter getRepoClassNameSupplier,
            // not the static createRepoClassNameSupplier used by cases 0 and 7.
            case 14: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new BillingPresenter(
                        repoClassNameSupplier,
                        appSessionRepository,
                        campaignMarshaller,
                        sessionPreferences);
            }
            // SellerWalletViewModel gets its ActivityTracker and TaggedWrapper from static
            // factories that no other case calls, plus the shared session preferences getter.
            case 15: {
                ActivityTracker activityTracker = AppComponent.createActivityTracker(component);
                TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new SellerWalletViewModel(activityTracker, taggedWrapper, sessionPreferences);
            }
            // The only dependency is the RepoClassNameSupplier from the same instance getter that
            // cases 14 and 17 use.
            case 16: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                return new NortaLinViewModel(repoClassNameSupplier);
            }
            // Builds Badge. createStoreRepository is declared to return ConfigSection and fills
            // that parameter, whereas case 0 takes its ConfigSection from getConfigSection. These
            // are different calls and may yield different objects.
            case 17: {
                RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
                LanguageRepository languageRepository = component.getLocalDataSource();
                ConfigSection configSection = AppComponent.createStoreRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new Badge(
                        repoClassNameSupplier,
                        languageRepository,
                        configSection,
                        sessionPreferences);
            }
            // Needs nothing from the component; each call returns a new SimpleViewModel built with
            // no arguments.
            case 18: {
                return new SimpleViewModel();
            }
            // DebugActionViewModel gets its own Counter(4), independent of the one built for
            // MainViewModel in case 0, and reads nothing from the component.
            case 19: {
                Counter counter = new Counter(4);
                return new DebugActionViewModel(counter);
            }
            // In cases 20 to 27 that take an OrderDao, it comes from createOrderDataSource rather
            // than the createOrderDao used by cases 0 to 4 and 79. This view model pairs it with
            // Gson from the provider field.
            case 20: {
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new OrderDetailWebViewViewModel(orderDao, gson);
            }
            // Builds OrderViewModel from seven arguments, mostly settings and config getters.
            // createAppTutorialStore is the same factory case 5 calls, and ImageConfigStore comes
            // from the getter that cases 22 to 27 and 29 also use.
            case 21: {
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                SessionPreferences sessionPreferences = component.getSessionManager();
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderViewModel(
                        orderDao,
                        environmentSettingsRepository,
                        orderConfigPrefs,
                        sessionPreferences,
                        appTutorialStore,
                        featureFlagRepository,
                        imageConfigStore);
            }
            // Gathers fourteen dependencies. getOrderExternalApi is called once per wrapper, so
            // ShippingLabelRepository, DelegateWrapper and both ExternalCompleteOrderSource
            // objects each wrap the result of a separate call. All four wrappers are new per view
            // model.
            case 22: {
                // createServiceHolder is used here and in case 23. Case 24 uses
                // createOrderServiceHolder instead, and cases 25 and 27 build ServiceHolder inline
                // around getOrderExternalApi.
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = component.getSessionManager();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                // Whether the separate getOrderExternalApi calls return one shared API object or
                // several is decided by the component; this class only wraps whatever comes back.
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
                // The two ExternalCompleteOrderSource arguments share a type: the first wraps the
                // third getOrderExternalApi result and the second wraps the fourth. Only their
                // position here binds each to its parameter.
                return new OrderDetailViewModel(
                        serviceHolder,
                        authToken,
                        orderDao,
                        environmentSettingsRepository,
                        sessionPreferences,
                        shippingLabelRepository,
                        delegateWrapper,
                        languageRepository,
                        externalCompleteOrderSource,
                        externalCompleteOrderSource2,
                        urlConfigProvider,
                        orderConfigPrefs,
                        featureFlagRepository,
                        imageConfigStore);
            }
            // Gathers exactly the same fourteen dependencies as case 22, in the same order, and
            // passes them in the same argument order to OrderReadyToShipViewModel. The two cases
            // are written out separately, so editing one graph leaves the other unchanged.
            case 23: {
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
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
                return new OrderReadyToShipViewModel(
                        serviceHolder,
                        authToken,
                        orderDao,
                        environmentSettingsRepository,
                        sessionPreferences,
                        shippingLabelRepository,
                        delegateWrapper,
                        languageRepository,
                        externalCompleteOrderSource,
                        externalCompleteOrderSource2,
                        urlConfigProvider,
                        orderConfigPrefs,
                        featureFlagRepository,
                        imageConfigStore);
            }
            // OrderFulfillViewModel takes nine arguments: a ServiceHolder from
            // createOrderServiceHolder, a fresh ObjectTriple, and the same ShippingLabelRepository
            // and DelegateWrapper pattern as cases 22 and 23. It receives no OrderDao and no
            // ExternalCompleteOrderSource.
            case 24: {
                ServiceHolder serviceHolder = AppComponent.createOrderServiceHolder(component);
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
                return new OrderFulfillViewModel(
                        serviceHolder,
                        objectTriple,
                        languageRepository,
                        sessionPreferences,
                        shippingLabelRepository,
                        delegateWrapper,
                        authToken,
                        featureFlagRepository,
                        imageConfigStore);
            }
            // Gathers sixteen dependencies. ExternalCancelOrderSource comes from
            // createExternalCancelOrderSource, while RemoteContentSource and ServiceHolder are
            // built inline. Six separate getOrderExternalApi calls feed six new wrappers, in this
            // order: RemoteContentSource, ServiceHolder, the first ExternalCompleteOrderSource,
            // ShippingLabelRepository, DelegateWrapper, and the second
            // ExternalCompleteOrderSource.
            case 25: {
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                RemoteContentSource remoteContentSource = new RemoteContentSource(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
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
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                // The argument list follows the constructor's parameter order, not the order the
                // locals were created in. externalCompleteOrderSource, from the third API call, is
                // passed before externalCompleteOrderSource2, from the sixth, and swapping these
                // same-typed values would still compile.
                return new OrderReadyToShipFormViewModel(
                        environmentSettingsRepository,
                        sessionPreferences,
                        shippingLabelRepository,
                        imageConfigStore,
                        urlConfigProvider,
                        featureFlagRepository,
                        languageRepository,
                        orderDao,
                        orderConfigPrefs,
                        delegateWrapper,
                        remoteContentSource,
                        authToken,
                        externalCancelOrderSource,
                        externalCompleteOrderSource,
                        externalCompleteOrderSource2,
                        serviceHolder);
            }
            // OrderCompleteViewModel takes thirteen arguments. Its ExternalCancelOrderSource is
            // built inline from its own getOrderExternalApi result, not from
            // createExternalCancelOrderSource as in cases 25 and 27, and it gets a fresh
            // ObjectTriple.
            case 26: {
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ExternalCancelOrderSource externalCancelOrderSource = new ExternalCancelOrderSource(orderExternalApi);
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
                return new OrderCompleteViewModel(
                        authToken,
                        objectTriple,
                        orderDao,
                        externalCancelOrderSource,
                        languageRepository,
                        sessionPreferences,
                        delegateWrapper,
                        shippingLabelRepository,
                        environmentSettingsRepository,
                        urlConfigProvider,
                        orderConfigPrefs,
                        featureFlagRepository,
                        imageConfigStore);
            }
            // Uses the same sixteen-dependency graph as case 25. Only the order of local creation
            // differs (the AuthToken is fetched earlier and LanguageRepository later), and the
            // arguments go to CreatePackageViewModel in exactly case 25's order.
            case 27: {
                ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                RemoteContentSource remoteContentSource = new RemoteContentSource(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                OrderDao orderDao = AppComponent.createOrderDataSource(component);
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
                // As in case 25, externalCompleteOrderSource wraps the third getOrderExternalApi
                // result and externalCompleteOrderSource2 the sixth. Their relative position is
                // the only thing tying each to its parameter.
                return new CreatePackageViewModel(
                        environmentSettingsRepository,
                        sessionPreferences,
                        shippingLabelRepository,
                        imageConfigStore,
                        urlConfigProvider,
                        featureFlagRepository,
                        languageRepository,
                        orderDao,
                        orderConfigPrefs,
                        delegateWrapper,
                        remoteContentSource,
                        authToken,
                        externalCancelOrderSource,
                        externalCompleteOrderSource,
                        externalCompleteOrderSource2,
                        serviceHolder);
            }
            // Here ExternalCompleteOrderSource comes from createExternalCompleteOrderSource, not
            // from wrapping getOrderExternalApi inline as in cases 22, 23, 25 and 27.
            // ShippingLabelRepository and DelegateWrapper are still wrapped inline, one API call
            // each.
            case 28: {
                ExternalCompleteOrderSource externalCompleteOrderSource = AppComponent.createExternalCompleteOrderSource(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new OrderUpdateQuantityViewModel(
                        externalCompleteOrderSource,
                        authToken,
                        shippingLabelRepository,
                        delegateWrapper,
                        languageRepository,
                        sessionPreferences);
            }
            // OrderCheckRegularDropshipViewModel uses createCatalogRepository. Cases 43 and 53
            // call createProductCatalogRepository for the same CatalogRepository type, and the two
            // factories are separate. The remaining arguments follow the order-screen pattern of
            // inline ShippingLabelRepository and DelegateWrapper.
            case 29: {
                CatalogRepository catalogRepository = AppComponent.createCatalogRepository(component);
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new OrderCheckRegularDropshipViewModel(
                        catalogRepository,
                        featureFlagRepository,
                        imageConfigStore,
                        authToken,
                        shippingLabelRepository,
                        delegateWrapper,
                        languageRepository,
                        sessionPreferences);
            }
            // The single dependency comes from createStoreStatusRepository, which no other case
            // calls.
            case 30: {
                StoreStatusRepository storeStatusRepository = AppComponent.createStoreStatusRepository(component);
                return new StoreStatusViewModel(storeStatusRepository);
            }
            // AddEditProductViewModel is the largest graph here, with twenty-five arguments. The
            // three product state objects come from component provider fields, as in the product
            // cases that follow. Whether those view models see the same state objects depends on
            // how the providers are scoped, since this class only calls get() on them.
            case 31: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                ProductMediaState productMediaState = (ProductMediaState) component.productMediaStateProvider.get();
                ImageUploader imageUploader = component.getImageUploader();
                UserConfig userConfig = component.getUserConfig();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                // getMerchantRepository is used here, not the getSellerMerchantRepository that
                // cases 66 and 67 call.
                MerchantRepository merchantRepository = component.getMerchantRepository();
                ShippingRepository shippingRepository = AppComponent.createShippingRepository(component);
                // A fresh ObjectTriple is made for this view model alone. Every case that takes
                // one constructs its own, so ObjectTriple objects are never passed between view
                // models by this class.
                ObjectTriple objectTriple = new ObjectTriple();
                BrandRepository brandRepository = AppComponent.createBrandRepository(component);
                WholesaleRepository wholesaleRepository = AppComponent.createWholesaleRepository(component);
                // Dispatcher comes from the static createDispatcher here, whereas cases 68, 69 and
                // 76 read it from the getDispatcher getter.
                Dispatcher dispatcher = AppComponent.createDispatcher(component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(component);
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(component);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(component);
                ProductValidator productValidator = AppComponent.createProductValidator(component);
                // Uses the static createPickupPointConfigService, unlike the
                // getPickupPointConfigService getter that case 43 calls for the same type.
                PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(component);
                CacheManager cacheManager = (CacheManager) component.cacheManagerProvider.get();
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(component);
                WorkScheduler workScheduler = AppComponent.createWorkScheduler(component);
                return new AddEditProductViewModel(
                        productFormState,
                        productVariantState,
                        productMediaState,
                        imageUploader,
                        userConfig,
                        environmentSettingsRepository,
                        languageRepository,
                        featureFlagRepository,
                        accessMappingManager,
                        appSessionRepository,
                        sessionPreferences,
                        merchantRepository,
                        shippingRepository,
                        objectTriple,
                        brandRepository,
                        wholesaleRepository,
                        dispatcher,
                        submitAddEditProductUseCase,
                        submitEditProductUseCase,
                        submitRevisionUseCase,
                        productValidator,
                        pickupPointConfigService,
                        cacheManager,
                        storeInfoConfigRepository,
                        workScheduler);
            }
            // ProductViewModel pulls the three state objects from their providers in variant,
            // media, form order and passes them in that same order after UserConfig. Case 44
            // repeats this list exactly.
            case 32: {
                UserConfig userConfig = component.getUserConfig();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                ProductMediaState productMediaState = (ProductMediaState) component.productMediaStateProvider.get();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductViewModel(userConfig, productVariantState, productMediaState, productFormState);
            }
            // ProductCategoryViewModel takes no shared product state, only a CategoryRepository
            // from a static factory that no other case calls.
            case 33: {
                CategoryRepository categoryRepository = AppComponent.createCategoryRepository(component);
                return new ProductCategoryViewModel(categoryRepository);
            }
            // ProductPreviewViewModel reads only the form state, so it sees whatever
            // ProductFormState object the provider hands out at the moment get() runs.
            case 34: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductPreviewViewModel(productFormState);
            }
            // Takes the form state plus Gson, cast from the same gsonProvider as cases 0, 9, 10,
            // 20 and 74.
            case 35: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                Gson gson = (Gson) component.gsonProvider.get();
                return new ProductPredefinedAttributeOptionViewModel(productFormState, gson);
            }
            // Cases 36 and 37 take the same four dependencies in the same order.
            // RemoteContentSource here comes from the getRemoteContentSource getter, not from the
            // inline new RemoteContentSource(orderExternalApi) built in cases 25 and 27.
            case 36: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                RemoteContentSource remoteContentSource = component.getRemoteContentSource();
                return new AddEditProductDescriptionViewModel(productFormState, userConfig, productVariantState, remoteContentSource);
            }
            // Has the identical dependency list and order to case 36 and differs only in the class
            // constructed.
            case 37: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                RemoteContentSource remoteContentSource = component.getRemoteContentSource();
                return new AddEditProductKeyFeaturesViewModel(productFormState, userConfig, productVariantState, remoteContentSource);
            }
            // ProductEditCommonPhotoViewModel depends on the form state alone.
            case 38: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductEditCommonPhotoViewModel(productFormState);
            }
            // ProductAddVariantViewModel takes form and variant state, both from provider fields,
            // in that order.
            case 39: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                return new ProductAddVariantViewModel(productFormState, productVariantState);
            }
            // ProductNameRecommendationViewModel depends on the form state alone.
            case 40: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductNameRecommendationViewModel(productFormState);
            }
            // This is the only case that reads productCategoryStateProvider. It combines that
            // state with the form state, UserConfig and a fresh ObjectTriple.
            case 41: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                ProductCategoryState productCategoryState = (ProductCategoryState) component.productCategoryStateProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                return new ProductMediaGalleryViewModel(productFormState, userConfig, productCategoryState, objectTriple);
            }
            // AppSessionRepository and ShippingRepository come from the same static factories case
            // 31 uses, and each call creates them again for this view model. A fresh ObjectTriple
            // is added.
            case 42: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
                ShippingRepository shippingRepository = AppComponent.createShippingRepository(component);
                ObjectTriple objectTriple = new ObjectTriple();
                return new AddEditProductShippingViewModel(productFormState, appSessionRepository, shippingRepository, objectTriple);
            }
            // StoreAndFulfillmentViewModel gets a TaggedHolder that wraps ProductApi with the
            // constant 2, the same pairing case 56 builds. getBusinessPartnerDataSource supplies
            // the RepoClassNameSupplier, as in case 7, and PickupPointConfigService comes from the
            // getter rather than the static factory.
            case 43: {
                CatalogRepository catalogRepository = AppComponent.createProductCatalogRepository(component);
                PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                RepoClassNameSupplier repoClassNameSupplier = component.getBusinessPartnerDataSource();
                ProductApi productApi = component.getProductApi();
                TaggedHolder taggedHolder = new TaggedHolder(productApi, 2);
                return new StoreAndFulfillmentViewModel(
                        catalogRepository,
                        pickupPointConfigService,
                        productFormState,
                        sessionPreferences,
                        repoClassNameSupplier,
                        taggedHolder);
            }
            // AddEditProductSpecificationsViewModel takes the same four dependencies, in the same
            // order, as case 32.
            case 44: {
                UserConfig userConfig = component.getUserConfig();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                ProductMediaState productMediaState = (ProductMediaState) component.productMediaStateProvider.get();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new AddEditProductSpecificationsViewModel(userConfig, productVariantState, productMediaState, productFormState);
            }
            // Cases 45 and 48 draw the same ten dependencies, and case 45 adds a BrandRepository,
            // for eleven in all. The two constructors list them in different orders, so arguments
            // copied between these cases have to be matched by name, not position.
            case 45: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                ProductMediaState productMediaState = (ProductMediaState) component.productMediaStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                BrandRepository brandRepository = AppComponent.createBrandRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                CookieStore cookieStore = component.getCookieStore();
                // SubmitVariantUseCase comes from createSubmitVariantUseCase, the same factory
                // case 48 calls, and is created per view model.
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                return new AddEditProductPriceAndStockViewModel(
                        objectTriple,
                        productFormState,
                        productMediaState,
                        userConfig,
                        brandRepository,
                        sessionPreferences,
                        remoteConfigStore,
                        cookieStore,
                        submitVariantUseCase,
                        productVariantState,
                        featureFlagRepository);
            }
            // PriceWholesaleViewModel is built with no arguments and nothing is read from the
            // component.
            case 46: {
                return new PriceWholesaleViewModel();
            }
            // Form state is fetched first but passed second, after UserConfig, following the
            // constructor's parameter order.
            case 47: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                return new ProductPriceCalculatorViewModel(userConfig, productFormState);
            }
            // ProductPriceStockWholesaleSetupViewModel takes ten arguments led by
            // sessionPreferences. It has no BrandRepository, unlike case 45, and its ObjectTriple
            // is new.
            case 48: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                ProductMediaState productMediaState = (ProductMediaState) component.productMediaStateProvider.get();
                RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
                UserConfig userConfig = component.getUserConfig();
                SessionPreferences sessionPreferences = component.getSessionManager();
                CookieStore cookieStore = component.getCookieStore();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                return new ProductPriceStockWholesaleSetupViewModel(
                        sessionPreferences,
                        remoteConfigStore,
                        featureFlagRepository,
                        cookieStore,
                        userConfig,
                        productMediaState,
                        productFormState,
                        productVariantState,
                        objectTriple,
                        submitVariantUseCase);
            }
            // RecommendationDetailViewModel pairs the form state with the session preferences.
            case 49: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new RecommendationDetailViewModel(productFormState, sessionPreferences);
            }
            // ProductImagesViewModel depends on the form state alone.
            case 50: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductImagesViewModel(productFormState);
            }
            // MultiPickupPointSelectionViewModel receives form and variant state, UserConfig, a
            // fresh ObjectTriple and the session preferences.
            case 51: {
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                ProductVariantState productVariantState = (ProductVariantState) component.productVariantStateProvider.get();
                UserConfig userConfig = component.getUserConfig();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new MultiPickupPointSelectionViewModel(productFormState, productVariantState, userConfig, objectTriple, sessionPreferences);
            }
            // This is the only case that calls getAddEditProductAddFlowTwoUseCase; nothing else is
            // passed.
            case 52: {
                AddEditProductAddFlowTwoUseCase addEditProductAddFlowTwoUseCase = component.getAddEditProductAddFlowTwoUseCase();
                return new PriceStockSearchViewModel(addEditProductAddFlowTwoUseCase);
            }
            // Uses the same createProductCatalogRepository factory as case 43, not the
            // createCatalogRepository of case 29, together with the form state.
            case 53: {
                CatalogRepository catalogRepository = AppComponent.createProductCatalogRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
                return new ProductBrandSuggestionViewModel(catalogRepository, sessionPreferences, productFormState);
            }
            // InstagramAuthViewModel pairs the session preferences with a token store from
            // createInstagramTokenStore.
            case 54: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                InstagramTokenStore instagramTokenStore = AppComponent.createInstagramTokenStore(component);
                return new InstagramAuthViewModel(sessionPreferences, instagramTokenStore);
            }
            // InstagramRefreshViewModel gets an InstagramApi and an Indexer from static factories
            // no other case uses, plus the session preferences.
            case 55: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                InstagramApi instagramApi = AppComponent.createInstagramApi(component);
                Indexer indexer = AppComponent.createIndexer(component);
                return new InstagramRefreshViewModel(sessionPreferences, instagramApi, indexer);
            }
            // Builds another TaggedHolder(productApi, 2) with new, so it is never the object case
            // 43 creates, even when both wrap the same ProductApi.
            case 56: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                ProductApi productApi = component.getProductApi();
                TaggedHolder taggedHolder = new TaggedHolder(productApi, 2);
                SessionPreferences sessionPreferences = component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new StoreInfoProfileViewModel(
                        storeInfoRepository,
                        taggedHolder,
                        sessionPreferences,
                        environmentSettingsRepository,
                        languageRepository);
            }
            // EditAdditionalInfoViewModel uses the createStoreInfoRepository factory shared by
            // cases 56 to 59, 64 and 65, with environment settings, UserConfig and language.
            case 57: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                UserConfig userConfig = component.getUserConfig();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new EditAdditionalInfoViewModel(storeInfoRepository, environmentSettingsRepository, userConfig, languageRepository);
            }
            // ChangeBankAccountViewModel takes store info, session preferences and environment
            // settings.
            case 58: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                SessionPreferences sessionPreferences = component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                return new ChangeBankAccountViewModel(storeInfoRepository, sessionPreferences, environmentSettingsRepository);
            }
            // NibLegalViewModel depends only on the StoreInfoRepository.
            case 59: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new NibLegalViewModel(storeInfoRepository);
            }
            // SelectBankViewModel's BankRepository comes from createBankRepository, used nowhere
            // else here.
            case 60: {
                BankRepository bankRepository = AppComponent.createBankRepository(component);
                return new SelectBankViewModel(bankRepository);
            }
            // BankSimilarViewModel is built with no arguments.
            case 61: {
                return new BankSimilarViewModel();
            }
            // Uses createDispatchHolder. Case 68 calls createPromoDispatchHolder for the same
            // DispatchHolder type, and the two are separate factories.
            case 62: {
                DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
                CityRepository cityRepository = AppComponent.createCityRepository(component);
                return new OfflineCitiesViewModel(dispatchHolder, cityRepository);
            }
            // The store CategoryViewModel takes only a StoreCategoryRepository, which is unrelated
            // to the CategoryRepository used in case 33.
            case 63: {
                StoreCategoryRepository storeCategoryRepository = AppComponent.createStoreCategoryRepository(component);
                return new CategoryViewModel(storeCategoryRepository);
            }
            // BrandViewModel takes five arguments, with the StoreInfoRepository last, after the
            // settings and session getters.
            case 64: {
                UserConfig userConfig = component.getUserConfig();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
                LanguageRepository languageRepository = component.getLocalDataSource();
                SessionPreferences sessionPreferences = component.getSessionManager();
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                return new BrandViewModel(userConfig, environmentSettingsRepository, languageRepository, sessionPreferences, storeInfoRepository);
            }
            // RequestNewBrandViewModel takes store info and UserConfig, in that order.
            case 65: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(component);
                UserConfig userConfig = component.getUserConfig();
                return new RequestNewBrandViewModel(storeInfoRepository, userConfig);
            }
            // ChatSettingsStore is cast from its provider field, and MerchantRepository comes from
            // getSellerMerchantRepository rather than the getMerchantRepository of case 31.
            case 66: {
                ChatSettingsStore chatSettingsStore = (ChatSettingsStore) component.chatSettingsStoreProvider.get();
                ConfigRepository configRepository = component.getConfigRepository();
                MerchantRepository merchantRepository = component.getSellerMerchantRepository();
                return new CylaRiaPerformanceViewModel(chatSettingsStore, configRepository, merchantRepository);
            }
            // StoreInfoRepository comes from createChatStoreInfoRepository, not the
            // createStoreInfoRepository of cases 56 to 59, 64 and 65. The chat settings and
            // merchant sources match case 66.
            case 67: {
                ChatSettingsStore chatSettingsStore = (ChatSettingsStore) component.chatSettingsStoreProvider.get();
                ConfigRepository configRepository = component.getConfigRepository();
                StoreInfoRepository storeInfoRepository = AppComponent.createChatStoreInfoRepository(component);
                MerchantRepository merchantRepository = component.getSellerMerchantRepository();
                return new CylaRiaSettingsViewModel(chatSettingsStore, configRepository, storeInfoRepository, merchantRepository);
            }
            // AddProductPromoViewModel combines two promo repositories, a DispatchHolder from
            // createPromoDispatchHolder, a Compressor and the getter-supplied Dispatcher.
            case 68: {
                PromoProductRepository promoProductRepository = AppComponent.createPromoProductRepository(component);
                PromoQuotaRepository promoQuotaRepository = AppComponent.createPromoQuotaRepository(component);
                DispatchHolder dispatchHolder = AppComponent.createPromoDispatchHolder(component);
                Compressor compressor = AppComponent.createCompressor(component);
                Dispatcher dispatcher = component.getDispatcher();
                return new AddProductPromoViewModel(promoProductRepository, promoQuotaRepository, dispatchHolder, compressor, dispatcher);
            }
            // ProductPromoItemViewModel needs only the Dispatcher from getDispatcher.
            case 69: {
                Dispatcher dispatcher = component.getDispatcher();
                return new ProductPromoItemViewModel(dispatcher);
            }
            // Cases 70 to 74 each call createProductCatalogService once for their own view model.
            // Whether the resulting services are shared between view models is up to that factory.
            case 70: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
                return new VoucherFormViewModel(productCatalogService);
            }
            // VoucherListViewModel uses the same single dependency as case 70.
            case 71: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
                return new VoucherListViewModel(productCatalogService);
            }
            // VoucherDetailViewModel uses the same single dependency as case 70.
            case 72: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
                return new VoucherDetailViewModel(productCatalogService);
            }
            // FlashSaleViewModel uses the same single dependency as case 70.
            case 73: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
                return new FlashSaleViewModel(productCatalogService);
            }
            // PromoDetailViewModel adds Gson from the shared provider to the catalog service.
            case 74: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
                Gson gson = (Gson) component.gsonProvider.get();
                return new PromoDetailViewModel(productCatalogService, gson);
            }
            // TaggedHolder here wraps BusinessPartnerApi with the constant 3, not ProductApi with
            // 2 as in cases 43 and 56. ExplainExcuseRepository is built inline from a second
            // getBusinessPartnerApi call, while case 77 gets its repository from
            // createExplainExcuseRepository.
            case 75: {
                PromoRegistrationRepository promoRegistrationRepository = AppComponent.createPromoRegistrationRepository(component);
                BusinessPartnerApi businessPartnerApi = component.getBusinessPartnerApi();
                TaggedHolder taggedHolder = new TaggedHolder(businessPartnerApi, 3);
                BusinessPartnerApi businessPartnerApi2 = component.getBusinessPartnerApi();
                ExplainExcuseRepository explainExcuseRepository = new ExplainExcuseRepository(businessPartnerApi2);
                return new PromoProductSelectionViewModel(promoRegistrationRepository, taggedHolder, explainExcuseRepository);
            }
            // PromoSummaryViewModel takes an ErrorRetryCallback from its static factory, the
            // getter-supplied Dispatcher and the session preferences.
            case 76: {
                ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(component);
                Dispatcher dispatcher = component.getDispatcher();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new PromoSummaryViewModel(errorRetryCallback, dispatcher, sessionPreferences);
            }
            // PromoExcuseViewModel takes its ExplainExcuseRepository from the static factory, not
            // from the inline construction used in case 75.
            case 77: {
                ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(component);
                return new PromoExcuseViewModel(explainExcuseRepository);
            }
            // Uses createPromoListRepository, a separate factory from the createPromoRepository
            // that case 13 calls for the same type.
            case 78: {
                PromoRepository promoRepository = AppComponent.createPromoListRepository(component);
                return new PromoListViewModel(promoRepository);
            }
            // NotificationCheckViewModel uses getOrderEnvironmentSettings instead of the
            // getEnvironmentSettings getter used everywhere else, and createOrderDao rather than
            // createOrderDataSource.
            case 79: {
                AppPreferences appPreferences = component.getAppPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository = component.getOrderEnvironmentSettings();
                CardBinding cardBinding = AppComponent.createCardBinding(component);
                OrderDao orderDao = AppComponent.createOrderDao(component);
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationCheckViewModel(appPreferences, environmentSettingsRepository, cardBinding, orderDao, languageRepository);
            }
            // ShareViewModel pairs the session preferences with the ShareRepoImpl from
            // getShareRepo.
            case 80: {
                SessionPreferences sessionPreferences = component.getSessionManager();
                ShareRepoImpl shareRepo = component.getShareRepo();
                return new ShareViewModel(sessionPreferences, shareRepo);
            }
            // AccountViewModel takes account preferences and session preferences, both from
            // component getters.
            case 81: {
                AccountPreferences accountPreferences = component.getAccountPreferences();
                SessionPreferences sessionPreferences = component.getSessionManager();
                return new AccountViewModel(accountPreferences, sessionPreferences);
            }
            // Any index outside 0 to 81 ends here. The AssertionError carries the index as its
            // message, so index -1 produces AssertionError(-1), and it is raised on the first
            // get() rather than at construction.
            default:
                throw new AssertionError(index);
        }
    }
}
