/*
 * Builds one of 87 view models or helper objects on demand, choosing which one by an integer index
 * fixed when the factory is created. get() hands off to create14, which switches on that index,
 * collects each dependency from the shared AppComponent and then calls the target constructor with
 * them. Dependencies come from static AppComponent.createX(component) helpers, from instance
 * getters, or from provider fields whose result is cast to the expected type, and a few small
 * helpers are built inline with new. The factory holds no state beyond the component and the
 * index, and every case ends in a new constructor call, so each get() returns a freshly built
 * object.
 */
package app.factory2;

import app.core.NotificationRepo;
import app.core.RepoClassNameSupplier;
import app.core.OrderConfigPrefs;
import app.core.AppSessionRepository;
import app.core.LanguageRepository;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.AccessMappingManager;
import analytics.ShippingLabelRepository;
import analytics.ChatTracker;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig2.RemoteConfigHandler;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig3.RemoteConfigCache;
import app.cylaria.data.CylaRiaRepository;
import app.cylaria.mapping.ChatMessageMapper;
import app.util.Counter;
import app.room.dao.ObjectTriple;
import app.config2.SellerMobileSharedConfig;
import app.config2.FeatureFlagConfig;
import app.config2.DebugWebConfig;
import app.main.MainViewModel;
import app.main.MoreTabViewModel;
import app.main.CacheSync;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import app.notification.NotificationLinkViewModel;
import app.featureflag.FeatureFlagRepository;
import dashboard.flow.Encoder;
import app.dashboard3.DashboardWebViewViewModel;
import profile.BannerView;
import profile.PromoCalendarSyncViewModel;
import profile.DetailScreen;
import app.promotion.PromoSearchWebViewViewModel;
import app.promotion.PromoDetailWebViewViewModel;
import app.reportissue2.ReportIssueViewModel;
import androidx.lifecycle.ViewModelLazy;
import task.CalendarRepository;
import app.calendar.SellerCalendar;
import app.promo.PromoRepository;
import app.telemetry.EnvironmentSettingsRepository;
import app.logging.LoggerUnused;
import checkout.BillingPresenter;
import app.device.ActivityTracker;
import app.wrapper.TaggedWrapper;
import app.wallet.biometric.SellerWalletViewModel;
import app.nortalin.NortaLinViewModel;
import app.nortalin.Badge;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import debug.DebugActionViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.CreatePackageViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import app.order.mapping.ServiceHolder;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.auth.AuthToken;
import api.OrderExternalApi;
import app.api.StoreExternalApi;
import app.api.InstagramExternalApi;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import app.order.WrappedValueAdapter;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import app.login.MixedDelegate;
import scanner.Geo;
import app.scanner.BarcodeViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductRevisionStore;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.draft.ProductDraftRepositoryImpl;
import app.util.wrapper.ValueWrapper;
import app.binding3.OnboardingBinding;
import app.productform.ProductFormBinding;
import app.dispatch.Dispatcher;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitVariantUseCase;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.performance.PageLoadPerformanceTracker;
import app.storeinfo.config.StoreInfoConfigRepository;
import app.ui.binding.ScreenBinding;
import app.product.creation.DeviceContent;
import app.product.creation.ProductRevisionViewModel;
import app.product.creation.ProductCatalogViewModel;
import app.product.creation.ProductSummaryViewModel;
import app.product.creation.ProductAttributeViewModel;
import app.product.creation.ProductDescriptionViewModel;
import app.product.creation.ProductSpecificationViewModel;
import app.product.creation.ProductVariantViewModel;
import app.product.creation.ProductRevisionHistoryViewModel;
import app.product.creation.ProductShippingViewModel;
import app.product.creation.ProductImageUploadViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductWholesaleViewModel;
import app.product.creation.ProductReviewViewModel;
import app.product.creation.AddProductViewModel;
import app.product.creation.ProductNameViewModel;
import app.product.creation.ProductPriceViewModel;
import app.product.creation.EditProductViewModel;
import app.product.creation.ProductStockViewModel;
import app.product.creation.ProductDimensionViewModel;
import app.product.creation.ProductDraftViewModel;
import app.product.creation.ProductGuideViewModel;
import app.product.creation.ProductBrandViewModel;
import app.product.catalog.ProductCatalogService;
import app.product.creation2.ProductSubmitUseCase;
import app.binding.CardBinding;
import app.binding.LayoutBinding;
import app.inapp.tasks.Indexer;
import app.inapp.InAppCampaignViewModel;
import app.inapp.InAppTaskViewModel;
import app.inapp.CampaignMarshaller;
import app.campaign.DialogCancelCallback;
import app.storeinfo.data.StoreInfoRepository;
import app.storeinfo.StoreInfoProfileViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.bank.BankRepository;
import app.brand.BrandRepository;
import app.category.CategoryRepository;
import app.promo.data.VoucherRepository;
import app.promo.voucher.VoucherFormViewModel;
import app.promo.voucher.VoucherListViewModel;
import app.instagram.data.InstagramAccountStore;
import app.instagram.data.InstagramMediaSource;
import app.session.AuthSessionManager;
import app.instagram.token.TokenRefresher;
import app.instagram.media.MediaUploader;
import app.instagram.api.InstagramApi;
import app.instagram.insight.InsightRepository;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import instagram.viewmodel.InstagramViewModel;
import app.instagram.viewmodel.InstagramProfileViewModel;
import app.instagram.viewmodel.InstagramPostViewModel;
import app.instagram.viewmodel.InstagramFeedViewModel;
import app.instagram.viewmodel.InstagramDetailViewModel;
import app.instagram.viewmodel.InstagramUploadViewModel;
import app.instagram.viewmodel.InstagramInsightViewModel;
import app.instagram.viewmodel.InstagramMediaViewModel;
import promo.PromoListViewModel;
import notification.LinkHandler;
import app.cylaria.performance.CylaRiaPerformanceRepository;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.chat.CylaRiaViewModel;
import app.garnemex.viewmodel.GarneMexViewModel;
import garnemex.viewmodel.RemoteConfigViewModel;
import garnemex.viewmodel.FeatureFlagViewModel;
import app.garnemex.viewmodel.GarneMexInfoViewModel;
import app.garnemex.viewmodel.DebugWebViewViewModel;
import app.module.ApplicationModule;
import app.inject.Provider;

import com.google.gson.Gson;

/**
 * ServiceFactory — creates the instance for its index, wiring the dependencies
 * taken from the AppComponent.
 */
public final class ServiceFactory implements Provider {

    /**
     * The object graph every case draws from. create14 copies this reference into a local once and
     * passes it to each static AppComponent.createX helper, so all dependencies of one build come
     * from this same component.
     */
    public final AppComponent component;
    /**
     * Selects the switch case in create14. It is not range-checked when stored: only 0 to 86 have
     * a case, and any other value, such as 87 or -1, is noticed only when get() is first called,
     * which then throws an AssertionError carrying that value.
     */
    public final int index;

    /**
     * Stores both values without checking them. A null component is not rejected here. Cases 18,
     * 19, 46, 61 and 85 build their object without touching it, while every other case reads from
     * it or passes it on, so the failure would surface only for those indexes and only at get().
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // Runs the whole switch again on every call, so two calls on the same factory return two
        // distinct objects. Nothing in this class caches a result between calls.
        return create14();
    }


    /**
     * Maps the index to a single constructor call. Inside each case the locals are fetched in the
     * order written and only then passed to the constructor, often in a different order. The fetch
     * order therefore decides when each provider and helper runs, while the argument list must
     * follow the constructor's own parameter order. Worked example: index 5 calls
     * createAppTutorialStore, then reads accessMappingManagerProvider, and returns a new
     * MoreTabViewModel built from those two values.
     */
    private final Object create14() {
        // The same reference as the field, not a copy. It is held in a local so that every case,
        // and every static helper it calls, uses one name for the component.
        AppComponent appComponent = component;
        switch (index) {

            // Gathers ten values from the component plus an inline Counter, and passes all eleven
            // in exactly the order they were fetched. Several of them come from different accessor
            // styles, so keep each style as written when editing.
            case 0: {
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                ConfigRepository configRepository = AppComponent.createConfigRepository(appComponent);
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(appComponent);
                // If the provider yields something other than a Gson, this cast throws
                // ClassCastException at this line, before any constructor in this case runs. The
                // same applies to every provider-field cast in the switch.
                Gson gson = (Gson) appComponent.gsonProvider.get();
                CylaRiaRepository cylaRiaRepository = (CylaRiaRepository) appComponent.cylaRiaRepositoryProvider.get();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                ConfigSection configSection = appComponent.getConfigSection();
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                ChatMessageMapper chatMessageMapper = appComponent.getChatMessageMapper();
                // A new Counter with the literal 4 is made for each build, so two objects built by
                // this case never share one. Case 19 creates its own Counter the same way.
                Counter counter = new Counter(4);
                RemoteConfigCache remoteConfigCache = (RemoteConfigCache) appComponent.remoteConfigCacheProvider.get();
                return new MainViewModel(orderDao, configRepository, repoClassNameSupplier, gson, cylaRiaRepository, sessionManager, configSection, sessionProvider, chatMessageMapper, counter, remoteConfigCache);
            }
            // Cases 0 to 4 and case 79 each call createOrderDao afresh. Whether that returns a
            // shared repository or a new one is decided inside AppComponent, not here.
            case 1: {
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
                AppPreferences appPreferences = appComponent.getAppPreferences();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new NotificationGeneralViewModel(orderDao, remoteConfigStore, appPreferences, sessionManager);
            }
            case 2: {
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                // A new ObjectTriple is created for each build and handed to one object only.
                // Cases 3, 12, 24, 26, 31, 41, 42, 45, 48 and 51 do the same.
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new NotificationNewsAndInfoViewModel(orderDao, objectTriple, languageRepository);
            }
            // Takes the same three dependencies, in the same order, as case 2; only the
            // constructed type differs. A change to one case's dependency list is not picked up by
            // the other.
            case 3: {
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new NotificationActionViewModel(orderDao, objectTriple, languageRepository);
            }
            case 4: {
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                // The only case among 0 to 4 that needs nothing but the order DAO.
                return new NotificationCheckViewModel(orderDao);
            }
            case 5: {
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(appComponent);
                // Read straight from the component's provider field rather than through a getter,
                // and cast on the way out. Cases 6 and 31 use the same field.
                AccessMappingManager accessMappingManager = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
                return new MoreTabViewModel(appTutorialStore, accessMappingManager);
            }
            // Returns a CacheSync rather than a view model. Because create14 returns Object, any
            // type may sit behind an index, and whoever holds this provider must cast the result
            // to what it expects for index 6.
            case 6: {
                AccessMappingManager accessMappingManager = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
                MoreMenuConfig moreMenuConfig = AppComponent.createMoreMenuConfig(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new CacheSync(accessMappingManager, moreMenuConfig, sessionManager, languageRepository);
            }
            case 7: {
                // Two RepoClassNameSupplier values reach this constructor: this one from the
                // static createRepoClassNameSupplier, and the one from getSharedClassNameSupplier.
                // They are passed first and third. Both share a type, so swapping them would still
                // compile; only their positions tell them apart.
                RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                RepoClassNameSupplier sharedClassNameSupplier = appComponent.getSharedClassNameSupplier();
                // Obtained through createConfigSource but typed as ConfigRepository. This is a
                // different accessor from createConfigRepository in case 0 and from
                // getConfigRepository in cases 8, 66 and 67, although all three give the same
                // type.
                ConfigRepository configSource = AppComponent.createConfigSource(appComponent);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                // Only this case calls createEncoder, and the result is passed last, matching its
                // fetch position.
                Encoder encoder = AppComponent.createEncoder(appComponent);
                return new DashboardWebViewViewModel(repoClassNameSupplier, sessionManager, sharedClassNameSupplier, configSource, languageRepository, featureFlagRepository, encoder);
            }
            case 8: {
                // Uses the instance getter, whereas case 0 calls the static
                // createConfigRepository. Both type-check against a ConfigRepository parameter, so
                // the choice of accessor is the only thing that separates them.
                ConfigRepository configRepository = appComponent.getConfigRepository();
                return new BannerView(configRepository);
            }
            case 9: {
                // Cases 9, 10, 35 and 74 each take Gson from the same provider field, cast per
                // build.
                Gson gson = (Gson) appComponent.gsonProvider.get();
                return new PromoSearchWebViewViewModel(gson);
            }
            case 10: {
                Gson gson = (Gson) appComponent.gsonProvider.get();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                return new PromoDetailWebViewViewModel(gson, urlConfigProvider);
            }
            case 11: {
                SessionPreferences sessionManager = appComponent.getSessionManager();
                // Built inline with no arguments, so each ReportIssueViewModel gets its own
                // instance rather than one from the component.
                SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
                return new ReportIssueViewModel(sessionManager, sellerMobileSharedConfig);
            }
            case 12: {
                // The only case that fetches a ViewModelLazy; it is passed first, followed by four
                // values in fetch order.
                ViewModelLazy viewModelLazy = appComponent.getViewModelLazy();
                CalendarRepository calendarRepository = appComponent.getCalendarRepository();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                SellerCalendar sellerCalendar = appComponent.getSellerCalendar();
                return new PromoCalendarSyncViewModel(viewModelLazy, calendarRepository, objectTriple, sessionManager, sellerCalendar);
            }
            case 13: {
                // Obtained through createPromoApi and typed as PromoRepository, while case 78
                // fills the same type through createPromoRepository.
                PromoRepository promoRepository = AppComponent.createPromoApi(appComponent);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                return new DetailScreen(promoRepository, environmentSettings);
            }
            case 14: {
                // Uses the getRepoClassNameSupplier getter, unlike case 0, which calls the static
                // createRepoClassNameSupplier. Cases 16 and 17 use this getter as well.
                RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoClassNameSupplier();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
                // Created inline with the literal 16, so each BillingPresenter receives its own
                // instance.
                LoggerUnused loggerUnused = new LoggerUnused(16);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new BillingPresenter(repoClassNameSupplier, appSessionRepository, loggerUnused, sessionManager);
            }
            case 15: {
                // Both of the first two arguments come from static AppComponent helpers; only the
                // session manager comes from a getter.
                ActivityTracker activityTracker = AppComponent.createActivityTracker(appComponent);
                TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new SellerWalletViewModel(activityTracker, taggedWrapper, sessionManager);
            }
            case 16: {
                RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoClassNameSupplier();
                return new NortaLinViewModel(repoClassNameSupplier);
            }
            case 17: {
                // Fetched in the same order as the constructor's parameters. The ConfigSection
                // here comes from the static createConfigSection rather than the getConfigSection
                // getter used in case 0.
                RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoClassNameSupplier();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                ConfigSection mtaConfig = AppComponent.createConfigSection(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new Badge(repoClassNameSupplier, languageRepository, mtaConfig, sessionManager);
            }
            // Needs no dependencies, so it neither reads nor passes the component.
            case 18:
                return new SimpleViewModel();

            case 19: {
                // Also independent of the component: only the inline Counter(4) is passed.
                Counter counter = new Counter(4);
                return new DebugActionViewModel(counter);
            }
            case 20: {
                // Cases 20 to 29 fill the NotificationRepo slot through createOrderDataSource,
                // while cases 0 to 4 and 79 use createOrderDao, even though both are typed the
                // same.
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                Gson gson = (Gson) appComponent.gsonProvider.get();
                return new OrderDetailWebViewViewModel(notificationRepo, gson);
            }
            case 21: {
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                // Seven values are fetched and passed in the same order. The tutorial store comes
                // from the static createAppTutorialStore, as in case 5.
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(appComponent);
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderViewModel(notificationRepo, environmentSettings, sessionProvider, sessionManager, appTutorialStore, featureFlagRepository, imageConfigStore);
            }
            case 22: {
                // Builds 14 arguments. Four separate getOrderExternalApi calls each feed a
                // different wrapper: one ShippingLabelRepository, one DelegateWrapper and two
                // ExternalCompleteOrderSource objects. The two completion sources are distinct
                // instances, passed ninth and tenth.
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(appComponent);
                // The auth token comes from a provider field and is cast per build. Every order
                // case from 22 to 29 reads it this way.
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                // Each wrapper gets its own getOrderExternalApi call. Whether those calls return
                // one shared API object is up to AppComponent, so the wrappers here may or may not
                // share it.
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi5);
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderDetailViewModel(serviceHolder, authToken, notificationRepo, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, sessionProvider, featureFlagRepository, imageConfigStore);
            }
            case 23: {
                // Repeats case 22 line for line, with the same 14 arguments in the same order;
                // only the constructed type differs. Keep the two in step by hand when a
                // dependency changes.
                ServiceHolder serviceHolder = AppComponent.createServiceHolder(appComponent);
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi5);
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderReadyToShipViewModel(serviceHolder, authToken, notificationRepo, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider, sessionProvider, featureFlagRepository, imageConfigStore);
            }
            case 24: {
                // The ServiceHolder comes from createPackageServiceHolder. Cases 22 and 23 use
                // createServiceHolder instead, and cases 25 and 27 construct one directly from the
                // order API, giving three different routes to the same type.
                ServiceHolder serviceHolder = AppComponent.createPackageServiceHolder(appComponent);
                ObjectTriple objectTriple = new ObjectTriple();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new CreatePackageViewModel(serviceHolder, objectTriple, languageRepository, sessionManager, shippingLabelRepository, delegateWrapper, authToken, featureFlagRepository, imageConfigStore);
            }
            case 25: {
                // Fetched first but passed thirteenth of the 16 arguments; the ServiceHolder built
                // two steps later is passed last. The constructor's parameter order, not the fetch
                // order, fixes where each value goes.
                ExternalCancelOrderSource externalCancel = AppComponent.createExternalCancelOrderSource(appComponent);
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                // One of six getOrderExternalApi calls in this case, each wrapped in its own
                // object: a WrappedValueAdapter, a ServiceHolder, two ExternalCompleteOrderSource
                // objects, a ShippingLabelRepository and a DelegateWrapper.
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderUpdateQuantityViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, sessionProvider, delegateWrapper, wrappedValueAdapter, authToken, externalCancel, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            case 26: {
                // Here the ExternalCancelOrderSource is built inline from the order API, whereas
                // cases 25 and 27 obtain it from createExternalCancelOrderSource. The constructor
                // takes 13 arguments.
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                ExternalCancelOrderSource externalCancel = new ExternalCancelOrderSource(orderExternalApi);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderFulfillViewModel(authToken, objectTriple, notificationRepo, externalCancel, languageRepository, sessionManager, delegateWrapper, shippingLabelRepository, environmentSettings, urlConfigProvider, sessionProvider, featureFlagRepository, imageConfigStore);
            }
            case 27: {
                // Has the same dependencies and the same 16-argument order as case 25, but fetches
                // the auth token before the language repository; case 25 fetches them the other
                // way round. Only the order of provider calls differs, not what is passed.
                ExternalCancelOrderSource externalCancel = AppComponent.createExternalCancelOrderSource(appComponent);
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
                OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                OrderExternalApi orderExternalApi6 = appComponent.getOrderExternalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource2 = new ExternalCompleteOrderSource(orderExternalApi6);
                OrderConfigPrefs sessionProvider = appComponent.getSessionProvider();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                return new OrderReadyToShipFormViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, sessionProvider, delegateWrapper, wrappedValueAdapter, authToken, externalCancel, externalCompleteOrderSource, externalCompleteOrderSource2, serviceHolder);
            }
            case 28: {
                // Unlike cases 22 to 27, the completion source comes from the static
                // createExternalCompleteOrderSource rather than being wrapped around a fresh
                // getOrderExternalApi result.
                ExternalCompleteOrderSource externalCompleteOrderSource = AppComponent.createExternalCompleteOrderSource(appComponent);
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new OrderCompleteViewModel(externalCompleteOrderSource, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionManager);
            }
            case 29: {
                // Uses createOrderObjectDelegate, while cases 43 and 53 fill the same
                // ObjectDelegate type through createProductObjectDelegate.
                ObjectDelegate objectDelegate = AppComponent.createOrderObjectDelegate(appComponent);
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new OrderCheckRegularDropshipViewModel(objectDelegate, featureFlagRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionManager);
            }
            case 30: {
                // A single dependency from createGeo is passed to the scanner model.
                Geo geo = AppComponent.createGeo(appComponent);
                return new BarcodeViewModel(geo);
            }
            case 31: {
                // The largest case, with 25 arguments passed exactly in fetch order. Provider
                // fields supply the edit repository, revision store, images view model, access
                // mapping manager and page-load tracker. A ProductImagesViewModel obtained here is
                // a dependency of another object, not the result, and cases 32, 44, 45 and 48 use
                // it the same way.
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                ProductDraftRepositoryImpl productDraftRepository = appComponent.getProductDraftRepository();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                AccessMappingManager accessMappingManager = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                PromoProductAdapter promoProductAdapter = appComponent.getPromoProductAdapter();
                ValueWrapper valueWrapper = AppComponent.createValueWrapper(appComponent);
                ObjectTriple objectTriple = new ObjectTriple();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(appComponent);
                ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(appComponent);
                // Comes from the static createDispatcher, whereas cases 68, 69 and 76 read the
                // dispatcher through getDispatcher.
                Dispatcher dispatcher = AppComponent.createDispatcher(appComponent);
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(appComponent);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(appComponent);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(appComponent);
                // The MixedDelegate is taken from createMixedDelegate and passed twenty-first.
                MixedDelegate modelToViewConverter = AppComponent.createMixedDelegate(appComponent);
                // Built through the static createPickupPointConfigService, while case 43 uses the
                // getPickupPointConfigService getter.
                PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(appComponent);
                PageLoadPerformanceTracker pageLoadPerformanceTracker = (PageLoadPerformanceTracker) appComponent.pageLoadPerformanceTrackerProvider.get();
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(appComponent);
                ScreenBinding screenBinding = AppComponent.createScreenBinding(appComponent);
                return new DeviceContent(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepository, remoteConfigHandler, environmentSettings, languageRepository, featureFlagRepository, accessMappingManager, appSessionRepository, sessionManager, promoProductAdapter, valueWrapper, objectTriple, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, modelToViewConverter, pickupPointConfigService, pageLoadPerformanceTracker, storeInfoConfigRepository, screenBinding);
            }
            case 32: {
                // Cases 32 and 44 fetch the same four values in the same order and pass them
                // identically; only the constructed type differs.
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductRevisionViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            case 33: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
                return new ProductCatalogViewModel(productCatalogService);
            }
            case 34: {
                // Cases 34, 38, 40 and 50 need only the product edit repository from its provider
                // field.
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductSummaryViewModel(productEditRepository);
            }
            case 35: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                Gson gson = (Gson) appComponent.gsonProvider.get();
                return new ProductAttributeViewModel(productEditRepository, gson);
            }
            case 36: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                // Taken from the getWrappedValueAdapter getter here and in case 37, while cases 25
                // and 27 wrap a fresh order API with new WrappedValueAdapter.
                WrappedValueAdapter wrappedValueAdapter = appComponent.getWrappedValueAdapter();
                return new ProductDescriptionViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            case 37: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter = appComponent.getWrappedValueAdapter();
                return new ProductSpecificationViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
            }
            case 38: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductVariantViewModel(productEditRepository);
            }
            case 39: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                return new ProductRevisionHistoryViewModel(productEditRepository, productRevisionStore);
            }
            case 40: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductShippingViewModel(productEditRepository);
            }
            case 41: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                // The only read of productPreviewFileRepositoryProvider in the switch; it is
                // passed third.
                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                ObjectTriple objectTriple = new ObjectTriple();
                return new ProductImageUploadViewModel(productEditRepository, remoteConfigHandler, productPreviewFileRepository, objectTriple);
            }
            case 42: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
                // Comes from createValueWrapper, as in case 31, and is passed third after the app
                // session repository.
                ValueWrapper valueWrapper = AppComponent.createValueWrapper(appComponent);
                ObjectTriple objectTriple = new ObjectTriple();
                return new ProductPreviewViewModel(productEditRepository, appSessionRepository, valueWrapper, objectTriple);
            }
            case 43: {
                ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(appComponent);
                PickupPointConfigService pickupPointConfigService = appComponent.getPickupPointConfigService();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                RepoClassNameSupplier sharedClassNameSupplier = appComponent.getSharedClassNameSupplier();
                StoreExternalApi storeExternalApi = appComponent.getStoreExternalApi();
                // CardBinding is built inline from the store API with the literal 2. Case 56
                // builds it identically, while case 75 uses the Instagram API with 3.
                CardBinding cardBinding = new CardBinding(storeExternalApi, 2);
                return new ProductWholesaleViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionManager, sharedClassNameSupplier, cardBinding);
            }
            case 44: {
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductReviewViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
            }
            case 45: {
                // Fetches eleven values and passes them in fetch order. Case 48 needs the same set
                // minus the onboarding binding but passes them in a different order, so the two
                // constructors cannot be filled by copying one argument list into the other.
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
                ProductSubmitUseCase productSubmitUseCase = appComponent.getProductSubmitUseCase();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                return new AddProductViewModel(objectTriple, productEditRepository, productImagesViewModel, remoteConfigHandler, onboardingBinding, sessionManager, remoteConfigStore, productSubmitUseCase, submitVariantUseCase, productRevisionStore, featureFlagRepository);
            }
            // Needs no dependencies.
            case 46:
                return new ProductNameViewModel();

            case 47: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                // Fetched edit repository first, but the constructor takes the remote config
                // handler first, so the arguments are passed in reverse of fetch order.
                return new ProductPriceViewModel(remoteConfigHandler, productEditRepository);
            }
            case 48: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                ProductSubmitUseCase productSubmitUseCase = appComponent.getProductSubmitUseCase();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                // The ten arguments are reordered relative to their fetch: the session manager
                // goes first and the ObjectTriple, created first, goes ninth.
                return new EditProductViewModel(sessionManager, remoteConfigStore, featureFlagRepository, productSubmitUseCase, remoteConfigHandler, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
            }
            case 49: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new ProductStockViewModel(productEditRepository, sessionManager);
            }
            case 50: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                return new ProductDimensionViewModel(productEditRepository);
            }
            case 51: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                ObjectTriple objectTriple = new ObjectTriple();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                // Passes its five values in fetch order, including a fresh ObjectTriple.
                return new ProductDraftViewModel(productEditRepository, productRevisionStore, remoteConfigHandler, objectTriple, sessionManager);
            }
            case 52: {
                // A single use case from a getter is the only dependency.
                AddEditProductAddFlowTwoUseCase addFlowTwoUseCase = appComponent.getAddEditProductAddFlowTwoUseCase();
                return new ProductGuideViewModel(addFlowTwoUseCase);
            }
            case 53: {
                ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                // Shares the createProductObjectDelegate route with case 43.
                return new ProductBrandViewModel(objectDelegate, sessionManager, productEditRepository);
            }
            case 54: {
                SessionPreferences sessionManager = appComponent.getSessionManager();
                // Cases 54 and 55 each pass the session manager first, followed by values from
                // static helpers only these two cases use.
                Indexer indexer = AppComponent.createIndexer(appComponent);
                return new InAppCampaignViewModel(sessionManager, indexer);
            }
            case 55: {
                SessionPreferences sessionManager = appComponent.getSessionManager();
                CampaignMarshaller campaignMarshaller = AppComponent.createCampaignMarshaller(appComponent);
                DialogCancelCallback dialogCancelCallback = AppComponent.createDialogCancelCallback(appComponent);
                return new InAppTaskViewModel(sessionManager, campaignMarshaller, dialogCancelCallback);
            }
            case 56: {
                // Cases 56 to 59, 64 and 65 each call createStoreInfoRepository. The CardBinding
                // next to it repeats the store API with the literal 2 pattern of case 43.
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                StoreExternalApi storeExternalApi = appComponent.getStoreExternalApi();
                CardBinding cardBinding = new CardBinding(storeExternalApi, 2);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new StoreInfoProfileViewModel(storeInfoRepository, cardBinding, sessionManager, environmentSettings, languageRepository);
            }
            case 57: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new EditAdditionalInfoViewModel(storeInfoRepository, environmentSettings, remoteConfigHandler, languageRepository);
            }
            case 58: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                SessionPreferences sessionManager = appComponent.getSessionManager();
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                return new ChangeBankAccountViewModel(storeInfoRepository, sessionManager, environmentSettings);
            }
            case 59: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                return new SelectBankViewModel(storeInfoRepository);
            }
            case 60: {
                // The bank repository from createBankRepository is the only dependency.
                BankRepository bankRepository = AppComponent.createBankRepository(appComponent);
                return new BankSimilarViewModel(bankRepository);
            }
            // Needs no dependencies.
            case 61:
                return new OfflineCitiesViewModel();

            case 62: {
                // Uses createLayoutBinding, while case 68 fills the same LayoutBinding type
                // through createInstagramLayoutBinding.
                LayoutBinding layoutBinding = AppComponent.createLayoutBinding(appComponent);
                BrandRepository brandRepository = AppComponent.createBrandRepository(appComponent);
                return new BrandViewModel(layoutBinding, brandRepository);
            }
            case 63: {
                CategoryRepository categoryRepository = AppComponent.createCategoryRepository(appComponent);
                return new CategoryViewModel(categoryRepository);
            }
            case 64: {
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                return new NibLegalViewModel(remoteConfigHandler, environmentSettings, languageRepository, sessionManager, storeInfoRepository);
            }
            case 65: {
                StoreInfoRepository storeInfoRepository = AppComponent.createStoreInfoRepository(appComponent);
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                return new RequestNewBrandViewModel(storeInfoRepository, remoteConfigHandler);
            }
            case 66: {
                // Cases 66 and 67 read the voucher repository from its provider field and a
                // PromoProductAdapter from getVoucherProductAdapter, which is a different getter
                // from getPromoProductAdapter in case 31 despite the shared type.
                VoucherRepository voucherRepository = (VoucherRepository) appComponent.voucherRepositoryProvider.get();
                ConfigRepository configRepository = appComponent.getConfigRepository();
                PromoProductAdapter voucherProductAdapter = appComponent.getVoucherProductAdapter();
                return new VoucherFormViewModel(voucherRepository, configRepository, voucherProductAdapter);
            }
            case 67: {
                VoucherRepository voucherRepository = (VoucherRepository) appComponent.voucherRepositoryProvider.get();
                ConfigRepository configRepository = appComponent.getConfigRepository();
                // Typed StoreInfoRepository but obtained from createStoreProfileRepository rather
                // than createStoreInfoRepository.
                StoreInfoRepository storeProfileRepository = AppComponent.createStoreProfileRepository(appComponent);
                PromoProductAdapter voucherProductAdapter = appComponent.getVoucherProductAdapter();
                return new VoucherListViewModel(voucherRepository, configRepository, storeProfileRepository, voucherProductAdapter);
            }
            case 68: {
                // Five dependencies in fetch order; four come from Instagram-related static
                // helpers and the dispatcher from the getter.
                InstagramAccountStore instagramAccountStore = AppComponent.createInstagramAccountStore(appComponent);
                AuthSessionManager authSessionManager = AppComponent.createAuthSessionManager(appComponent);
                LayoutBinding layoutBinding = AppComponent.createInstagramLayoutBinding(appComponent);
                TokenRefresher tokenRefresher = AppComponent.createTokenRefresher(appComponent);
                Dispatcher dispatcher = appComponent.getDispatcher();
                return new InstagramAuthViewModel(instagramAccountStore, authSessionManager, layoutBinding, tokenRefresher, dispatcher);
            }
            case 69: {
                Dispatcher dispatcher = appComponent.getDispatcher();
                return new InstagramRefreshViewModel(dispatcher);
            }
            case 70: {
                // Cases 70 to 73 each call createInstagramApi once and pass it as the sole
                // argument; case 74 adds Gson.
                InstagramApi instagramApi = AppComponent.createInstagramApi(appComponent);
                return new InstagramViewModel(instagramApi);
            }
            case 71: {
                InstagramApi instagramApi = AppComponent.createInstagramApi(appComponent);
                return new InstagramProfileViewModel(instagramApi);
            }
            case 72: {
                InstagramApi instagramApi = AppComponent.createInstagramApi(appComponent);
                return new InstagramPostViewModel(instagramApi);
            }
            case 73: {
                InstagramApi instagramApi = AppComponent.createInstagramApi(appComponent);
                return new InstagramFeedViewModel(instagramApi);
            }
            case 74: {
                InstagramApi instagramApi = AppComponent.createInstagramApi(appComponent);
                Gson gson = (Gson) appComponent.gsonProvider.get();
                return new InstagramDetailViewModel(instagramApi, gson);
            }
            case 75: {
                // Two getInstagramExternalApi calls: one feeds a CardBinding with the literal 3,
                // the other an inline InstagramMediaSource. Case 77 obtains its
                // InstagramMediaSource from createInstagramMediaSource instead.
                MediaUploader mediaUploader = AppComponent.createMediaUploader(appComponent);
                InstagramExternalApi instagramExternalApi = appComponent.getInstagramExternalApi();
                CardBinding cardBinding = new CardBinding(instagramExternalApi, 3);
                InstagramExternalApi instagramExternalApi2 = appComponent.getInstagramExternalApi();
                InstagramMediaSource instagramMediaSource = new InstagramMediaSource(instagramExternalApi2);
                return new InstagramUploadViewModel(mediaUploader, cardBinding, instagramMediaSource);
            }
            case 76: {
                // Passes the insight repository, the dispatcher from the getter, and the session
                // manager in fetch order.
                InsightRepository insightRepository = AppComponent.createInsightRepository(appComponent);
                Dispatcher dispatcher = appComponent.getDispatcher();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new InstagramInsightViewModel(insightRepository, dispatcher, sessionManager);
            }
            case 77: {
                InstagramMediaSource instagramMediaSource = AppComponent.createInstagramMediaSource(appComponent);
                return new InstagramMediaViewModel(instagramMediaSource);
            }
            case 78: {
                // Uses createPromoRepository for the PromoRepository slot that case 13 fills
                // through createPromoApi.
                PromoRepository promoRepository = AppComponent.createPromoRepository(appComponent);
                return new PromoListViewModel(promoRepository);
            }
            case 79: {
                AppPreferences appPreferences = appComponent.getAppPreferences();
                // Takes the shared environment settings getter rather than getEnvironmentSettings,
                // and reuses createOrderDao as cases 0 to 4 do.
                EnvironmentSettingsRepository sharedEnvironmentSettings = appComponent.getSharedEnvironmentSettings();
                LinkHandler linkHandler = AppComponent.createLinkHandler(appComponent);
                NotificationRepo orderDao = AppComponent.createOrderDao(appComponent);
                LanguageRepository languageRepository = appComponent.getLanguageRepository();
                return new NotificationLinkViewModel(appPreferences, sharedEnvironmentSettings, linkHandler, orderDao, languageRepository);
            }
            case 80: {
                SessionPreferences sessionManager = appComponent.getSessionManager();
                // The performance repository comes from a getter and is passed after the session
                // manager.
                CylaRiaPerformanceRepository performanceRepository = appComponent.getCylaRiaPerformanceRepository();
                return new CylaRiaPerformanceViewModel(sessionManager, performanceRepository);
            }
            case 81: {
                // Passes the chat tracker from a getter and the session manager.
                ChatTracker chatTracker = appComponent.getChatTracker();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new CylaRiaViewModel(chatTracker, sessionManager);
            }
            case 82: {
                // Both environment settings accessors feed the same type into the first two
                // parameters. Swapping them would still compile, so their order must follow the
                // constructor.
                EnvironmentSettingsRepository sharedEnvironmentSettings = appComponent.getSharedEnvironmentSettings();
                EnvironmentSettingsRepository environmentSettings = appComponent.getEnvironmentSettings();
                SessionPreferences sessionManager = appComponent.getSessionManager();
                return new GarneMexViewModel(sharedEnvironmentSettings, environmentSettings, sessionManager);
            }
            case 83: {
                // The same remoteConfigCacheProvider field that case 0 reads; here it is the only
                // argument.
                RemoteConfigCache remoteConfigCache = (RemoteConfigCache) appComponent.remoteConfigCacheProvider.get();
                return new RemoteConfigViewModel(remoteConfigCache);
            }
            case 84: {
                ApplicationModule applicationModule = appComponent.applicationModule;
                // The FeatureFlagConfig is built inline with no arguments and passed alongside the
                // repository from the getter.
                FeatureFlagConfig featureFlagConfig = new FeatureFlagConfig();
                FeatureFlagRepository featureFlagRepository = appComponent.getFeatureFlagRepository();
                return new FeatureFlagViewModel(featureFlagConfig, featureFlagRepository);
            }
            case 85:
                // Needs no dependencies.
                return new GarneMexInfoViewModel();

            case 86: {
                ApplicationModule applicationModule = appComponent.applicationModule;
                // A new no-argument DebugWebConfig is the sole constructor argument.
                DebugWebConfig debugWebConfig = new DebugWebConfig();
                return new DebugWebViewViewModel(debugWebConfig);
            }
            // Reached for any index outside 0 to 86. AssertionError(int) turns the value into its
            // message, so an index of 87 gives "87". It is an Error, so handlers that catch only
            // Exception will not stop it.
            default:
                throw new AssertionError(index);
        }
    }

}
