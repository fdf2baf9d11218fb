/*
 * Builds presenters and view models on demand. Each ComponentFactory3 is fixed to one kind and one
 * index, and get() turns that pair into a newly constructed object. The collaborators come from an
 * AppComponent and, for some kinds, from the holder's view, navigator and login-presenter
 * providers. The kind picks a branch in get(). Most branches accept only index 0 (a
 * SplashPresenter, or a VeltaZaPresenter under kind 1) and index 1 (a LoginPresenter), while kinds
 * 8 and 11 hold long view-model tables. Nothing is cached here: every successful call constructs a
 * new result, a bad index ends in an AssertionError, and a holder of the wrong concrete type fails
 * the cast in its branch with a ClassCastException.
 */
package app.factory2;

import accessibility.AccessibilityApi;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.CloudMessagingRepository;
import analytics.ConfigRepository;
import analytics.CylaRiaRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import api.SessionApi;
import app.provider.InstanceProvider;
import authstate.AuthStateManager;
import billing.BillingViewModel;
import brand.BrandRepository;
import brandrequest.BrandRequestRepository;
import brandsuggestion.BrandSuggestionRepository;
import task.CalendarRepository;
import calendarpermission.CalendarPermissionChecker;
import campaign.rtt.CampaignRepository;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import categorytree.CategoryTreeRepository;
import chat.ChatRepository;
import ixdaro.IxdaRoRepository;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.remoteconfig2.RemoteConfigHandler;
import counter.Counter;
import dashboard.DashboardViewModel;
import debug.DebugActionViewModel;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import delegate.ValueDelegate;
import devicetracking.DeviceTracker;
import dispatch.TaskDispatcher;
import draft.ProductDraftRepository;
import encoding.DashboardEncoder;
import engagement.EngagementTracker;
import app.telemetry.EnvironmentSettingsRepository;
import experiment.ExperimentRepository;
import feature.FeatureFlagStore;
import feature.MenuRepository;
import home.HomeMenuViewModel;
import home.HomeTutorialViewModel;
import home.MainViewModel;
import instagram.InstagramRepository;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import instagrammedia.InstagramMediaRepository;
import instagramtoken.InstagramTokenStore;
import launcher.LauncherView;
import login.LoginPresenter;
import navigation.Navigator;
import newbrand.NewBrandRepository;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationSettingsViewModel;
import notificationsettings.NotificationSettingsRepository;
import onboarding.OnboardingViewModel;
import order.detail.CreatePackageViewModel;
import order.OrderCancelViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.OrderFilterViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import ordersource.OrderCancelSource;
import ordersource.OrderCompleteSource;
import ordersource.OrderUpdateSource;
import paging.PagingConfig;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import partnerproduct.ProductStockViewModel;
import app.partner.ProductSuspendedViewModel;
import performance.PageLoadTracker;
import com.midarix.blibli.mta.base.root.core.base.BasePresenter;
import productcount.ProductCountRepository;
import app.product.edit2.ProductEditRepository;
import productdata.ProductImagesStore;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import productfilter.ProductFilterStore;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import productform.ProductFlowViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import productform.ProductPriceStockViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import productform.ProductPriceWholesaleViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import productlistdata.PickupPointRepository;
import productlistdata.ProductListRepository;
import productonboarding.ProductOnboardingRepository;
import productsubmit.AddEditProductAddFlowUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.promo.PromoRepository;
import promo.PromoListViewModel;
import promoweb.PromoDetailWebViewViewModel;
import promoweb.PromoSearchWebViewViewModel;
import push.PushNotificationHandler;
import pushmodule.PushModule;
import app.remoteconfig.ImageConfigStore;
import app.core.OrderConfigPrefs;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import repository.AppSessionRepository;
import repository.FeatureFlagRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import repository.UserRepository;
import scope.ComponentHolder;
import screen.ScreenTracker;
import sellercalendar.SellerCalendar;
import veltaza.VeltaZaView;
import sellercenterpresenter.VeltaZaPresenter;
import cylaria.CylaRiaViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import app.order.mapping.ServiceHolder;
import share.ShareRepository;
import shareui.ShareViewModel;
import sharedconfig.SharedConfig;
import storecategory.StoreCategoryRepository;
import storeinfo.StoreInfoConfigRepository;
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
import storeprofiledata.StoreProfileRepository;
import app.nortalin.NortaLinViewModel;
import survey.SurveyBadgeViewModel;
import time.TimeSource;
import token.AuthToken;
import tracker.ActivityTracker;
import profile.BannerViewModel;
import profile.PromoCalendarSyncViewModel;
import profile.PromoDetailViewModel;
import validation.ProductValidator;
import voucher.VoucherFormStore;
import app.promo.voucher.VoucherFormViewModel;
import voucherform.VoucherProductViewModel;
import wallet.WalletRepository;
import wrapper.ApiAdapter;
import wrapper.TaggedWrapper;

/**
 * Creates the instance selected by {@code kind} and {@code index} from the component's dependencies.
 */
public final class ComponentFactory3 implements InstanceProvider {
    /**
     * Selects which switch in get() runs. It also fixes the concrete type that holder must have: 0
     * to 7 need an ActivityInjector, 8 needs a ViewModelInjector only for index 0, 11 needs a
     * GarneMexInjector, and the other values need a ComponentMembersInjector.
     */
    public final int kind;
    /**
     * Supplies the shared dependencies that get() reads, in three forms: getters such as
     * getSessionManager, static create methods on AppComponent that take it as their argument, and
     * provider fields whose untyped get() results are cast. The constructor stores it without a
     * null check. A null component therefore fails only in branches that dereference it, so an
     * entry such as SimpleViewModel would still build.
     */
    public final AppComponent injector;
    /**
     * Gives the providers that the AppComponent does not hold: viewProvider, navigatorProvider,
     * loginPresenterProvider, and for kind 8 the appComponent field. It is stored as the general
     * ComponentHolder and narrowed by a cast inside each branch, so nothing checks at construction
     * time that holder and kind belong together. A mismatch shows up on the first get() call that
     * reaches the cast.
     */
    public final ComponentHolder holder;
    /**
     * Picks the object within the chosen kind's table. It is not range-checked when the factory is
     * created. For example, a kind 0 factory built with index 5 constructs fine and only throws
     * AssertionError("5") when get() runs.
     */
    public final int index;

    /**
     * Takes index before kind, the reverse of the order in which the fields are declared. For
     * example, new ComponentFactory3(component, holder, 1, 0) gives kind 0 and index 1 and builds
     * a LoginPresenter. Swapping the last two arguments gives kind 1 and index 0, which builds a
     * VeltaZaPresenter and reads the holder's view as a VeltaZaView. Both are plain ints, so the
     * compiler cannot catch the swap.
     */
    public ComponentFactory3(AppComponent app_component, ComponentHolder holder, int index, int kind) {
        // All four fields are final and set once here, so a factory's component, holder, kind and
        // index never change after construction. Repeated get() calls on one factory always take
        // the same branch, while each call still builds new objects.
        this.kind = kind;
        this.injector = app_component;
        this.holder = holder;
        this.index = index;
    }

    /**
     * Builds the instance for kind 11. Indices 0 and 1 give the splash and login presenters.
     * Indices 2 to 83 give the same view models as kind 8 indices 0 to 81, shifted by two. For
     * example, index 2 here matches index 0 there and builds a MainViewModel, and index 83 matches
     * index 81 and builds a CylaRiaViewModel. Keep the two tables in step when adding or moving
     * an entry.
     */
    private final Object createByIndex() {
        // Kind 11 requires a GarneMexInjector as holder, even for the view model indices that
        // never read it.
        GarneMexInjector garneMexInjector = (GarneMexInjector) this.holder;
        AppComponent app_component = this.injector;
        int n = this.index;
        // Every case returns directly, so no case falls through into the next. Only the case
        // values matter, not the order in which the cases are written.
        switch (n) {
            // The splash presenter takes its view and its login presenter from the holder's
            // providers, not from the AppComponent. The view is fetched first and cast to
            // LauncherView, so a holder with a view of another type fails here with a
            // ClassCastException before any other dependency is fetched.
            case 0: {
                LauncherView launcherView = (LauncherView) garneMexInjector.viewProvider.get();
                // The splash presenter uses getPartnersApiService, while the login presenter in
                // case 1 uses getPartnersApiDefault. Both return SessionApi, so swapping the two
                // calls would still compile; keep each source with its presenter.
                SessionApi sessionApi = app_component.getPartnersApiService();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                // Each call builds a new ConfigRepository over the accessibility API, with the
                // fixed second argument 1. Every splash, VeltaZa and login path in this class
                // builds it the same way. It is a different source from createConfigRepository,
                // createRemoteConfigRepository and getConfigRepository, which the view-model
                // entries use.
                ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                // The splash presenter does not build a LoginPresenter itself. It receives
                // whatever the holder's loginPresenterProvider returns, cast to LoginPresenter, so
                // the login presenter it holds depends on how that provider is bound, not on case
                // 1 below.
                LoginPresenter loginPresenter = (LoginPresenter) garneMexInjector.loginPresenterProvider.get();
                // The result leaves this method typed as Object and get() passes it on unchanged,
                // so a caller has to cast it to the presenter type it expects.
                return new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
            }
            // The login presenter gets nine collaborators, passed in the order they are fetched.
            // Eight come from the AppComponent; the navigator comes from the GarneMexInjector.
            case 1: {
                SessionApi sessionApi = app_component.getPartnersApiDefault();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                // Access mapping, Gson, engagement tracker and auth state are read through
                // provider fields whose get() returns an untyped result, hence the casts. A
                // provider bound to another type would fail here at run time rather than at
                // compile time.
                AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                Gson gson = (Gson) app_component.gson.get();
                // The navigator is the only login dependency taken from the holder, so index 1
                // needs the GarneMexInjector to supply navigatorProvider. Index 0 instead needs
                // viewProvider and loginPresenterProvider.
                Navigator navigator = (Navigator) garneMexInjector.navigatorProvider.get();
                // Cloud messaging is built by a static factory on AppComponent that takes the
                // component as its argument. This is the third way this class obtains
                // dependencies, besides getters and provider fields, and the choice among the
                // three must be kept when code is moved.
                CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                return new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
            }
            // Builds the main view model, the counterpart of kind 8 index 0. Its eleven
            // collaborators are fetched in the same order as the constructor's parameters, so the
            // local declarations can be read as a checklist against that parameter list.
            case 2: {
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                // This ConfigRepository comes from the static createConfigRepository. It is not
                // the getter used by the banner and voucher entries, nor the accessibility-backed
                // constructor used by the presenters. Three different sources yield this type in
                // this class, so copy the exact call when moving code.
                ConfigRepository configRepository = AppComponent.createConfigRepository(app_component);
                UserRepository userRepository = AppComponent.createUserRepository(app_component);
                Gson gson = (Gson) app_component.gson.get();
                ChatRepository chatRepository = (ChatRepository) app_component.chatRepository.get();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                UrlConfigProvider urlConfigProvider = app_component.getUrlConfigProvider();
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                // Here the push handler comes from the component's getter. Kind 8 index 0 instead
                // builds it through PushModule.providePushNotificationHandler from the
                // ViewModelInjector's own component, so the two tables differ in how this
                // dependency is obtained.
                PushNotificationHandler pushNotificationHandler = app_component.getPushNotificationHandler();
                // The Counter is constructed with the literal 4 on every call, so each
                // MainViewModel gets its own instance. It is separate from the counter of the
                // debug view model in case 21, which is built the same way.
                Counter counter = new Counter(4);
                RemoteConfigHandler remoteConfigHandler = (RemoteConfigHandler) app_component.remoteConfigHandler.get();
                return new MainViewModel(notificationRepo, configRepository, userRepository, gson, chatRepository, sessionPreferences, urlConfigProvider, featureFlagRepository, pushNotificationHandler, counter, remoteConfigHandler);
            }
            // The notification check reads getProductRemoteConfigStore, not the
            // getRemoteConfigStore used by the splash presenters. Both return RemoteConfigStore,
            // so a mix-up between them compiles silently.
            case 3: {
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                AppPreferences appPreferences = app_component.getAppPreferences();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new NotificationCheckViewModel(notificationRepo, remoteConfigStore, appPreferences, sessionPreferences);
            }
            case 4: {
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                // A new TimeSource is created on every call, so each notification list gets its
                // own. Cases 4 and 5 fetch identical dependency sets and differ only in the view
                // model class they construct.
                TimeSource timeSource = new TimeSource();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new NotificationGeneralViewModel(notificationRepo, timeSource, languageRepository);
            }
            case 5: {
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                TimeSource timeSource = new TimeSource();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new NotificationNewsAndInfoViewModel(notificationRepo, timeSource, languageRepository);
            }
            // Action notifications need only a NotificationRepo from createNotificationRepo, the
            // same factory as cases 2 to 5 and the settings entry in case 81. The order entries
            // from case 22 on that need this type use createOrderNotificationRepo instead.
            case 6: {
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                return new NotificationActionViewModel(notificationRepo);
            }
            case 7: {
                // The tutorial store is made by a static create method and the access mapping
                // manager comes through its provider. The order list in case 23 also calls
                // createAppTutorialStore.
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(app_component);
                AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                return new HomeTutorialViewModel(appTutorialStore, accessMappingManager);
            }
            case 8: {
                AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                // The home menu combines the access mapping manager with a MenuRepository from
                // createMenuRepository. Session and language come from the same getters most other
                // entries call.
                MenuRepository menuRepository = AppComponent.createMenuRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new HomeMenuViewModel(accessMappingManager, menuRepository, sessionPreferences, languageRepository);
            }
            // The dashboard receives two UserRepository values from different sources:
            // createUserRepository is passed first and getUserRepository third. Because they share
            // a type, swapping the first and third constructor arguments would still compile; keep
            // the order shown.
            case 9: {
                UserRepository userRepository = AppComponent.createUserRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                UserRepository userRepository2 = app_component.getUserRepository();
                // The dashboard's ConfigRepository comes from createRemoteConfigRepository, a
                // source separate from createConfigRepository in case 2 and getConfigRepository in
                // case 10.
                ConfigRepository configRepository = AppComponent.createRemoteConfigRepository(app_component);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                DashboardEncoder dashboardEncoder = AppComponent.createDashboardEncoder(app_component);
                return new DashboardViewModel(userRepository, sessionPreferences, userRepository2, configRepository, languageRepository, experimentRepository, dashboardEncoder);
            }
            // The banner reads its ConfigRepository through getConfigRepository, the same getter
            // the voucher entries at cases 68 and 69 call.
            case 10: {
                ConfigRepository configRepository = app_component.getConfigRepository();
                return new BannerViewModel(configRepository);
            }
            case 11: {
                // The promo detail web view needs only Gson, read through the gson provider; the
                // search web view in case 12 also takes the image config store.
                Gson gson = (Gson) app_component.gson.get();
                return new PromoDetailWebViewViewModel(gson);
            }
            case 12: {
                Gson gson = (Gson) app_component.gson.get();
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                return new PromoSearchWebViewViewModel(gson, imageConfigStore);
            }
            // SharedConfig is built with no arguments on every call, so each onboarding view model
            // gets a new instance.
            case 13: {
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                SharedConfig sharedConfig = new SharedConfig();
                return new OnboardingViewModel(sessionPreferences, sharedConfig);
            }
            // Calendar sync takes the permission checker, calendar repository and seller calendar
            // from getters, and creates a new TimeSource per call. The five arguments are passed
            // in fetch order.
            case 14: {
                CalendarPermissionChecker calendarPermissionChecker = app_component.getCalendarPermissionChecker();
                CalendarRepository calendarRepository = app_component.getCalendarRepository();
                TimeSource timeSource = new TimeSource();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                SellerCalendar sellerCalendar = app_component.getSellerCalendar();
                return new PromoCalendarSyncViewModel(calendarPermissionChecker, calendarRepository, timeSource, sessionPreferences, sellerCalendar);
            }
            case 15: {
                // Promo detail uses createPromoRepository, while the promo list in case 80 uses
                // createPromoListRepository. Both are typed PromoRepository, so the compiler would
                // accept either in either place.
                PromoRepository promoRepository = AppComponent.createPromoRepository(app_component);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                return new PromoDetailViewModel(promoRepository, environmentSettingsRepository);
            }
            // Billing takes the account-scoped user repository from getAccountUserRepository and a
            // PagingConfig built with the literal 16, which is passed through as written. Kind 8
            // index 14 builds the same value, so a change to the number belongs in both tables.
            case 16: {
                UserRepository userRepository = app_component.getAccountUserRepository();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                PagingConfig pagingConfig = new PagingConfig(16);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new BillingViewModel(userRepository, appSessionRepository, pagingConfig, sessionPreferences);
            }
            case 17: {
                // The wallet view model gets an ActivityTracker and a WalletRepository, both from
                // static create methods, plus the session preferences.
                ActivityTracker activityTracker = AppComponent.createActivityTracker(app_component);
                WalletRepository walletRepository = AppComponent.createWalletRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new SellerWalletViewModel(activityTracker, walletRepository, sessionPreferences);
            }
            // NortaLinViewModel depends only on getAccountUserRepository, the same source that
            // billing (case 16) and the survey badge (case 19) use.
            case 18: {
                UserRepository userRepository = app_component.getAccountUserRepository();
                return new NortaLinViewModel(userRepository);
            }
            case 19: {
                UserRepository userRepository = app_component.getAccountUserRepository();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                // The survey badge builds its UrlConfigProvider with createUrlConfigProvider,
                // while the main view model in case 2 calls getUrlConfigProvider. Both return the
                // same type.
                UrlConfigProvider urlConfigProvider = AppComponent.createUrlConfigProvider(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new SurveyBadgeViewModel(userRepository, languageRepository, urlConfigProvider, sessionPreferences);
            }
            // SimpleViewModel has a no-argument constructor, so this entry reads nothing from the
            // component.
            case 20:
                return new SimpleViewModel();
            // The debug view model gets a Counter(4) of its own, built separately from the main
            // view model's.
            case 21: {
                Counter counter = new Counter(4);
                return new DebugActionViewModel(counter);
            }
            // Each order entry from here to case 29 that takes a NotificationRepo gets it from
            // createOrderNotificationRepo, not from the createNotificationRepo used by the home
            // and notification entries.
            case 22: {
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                Gson gson = (Gson) app_component.gson.get();
                return new OrderFilterViewModel(notificationRepo, gson);
            }
            // The order list shares createAppTutorialStore with the home tutorial. It reads
            // feature flags through getFeatureFlagRepository, not the FeatureFlagStore that the
            // product screens take.
            case 23: {
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(app_component);
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderViewModel(notificationRepo, environmentSettingsRepository, featureFlagRepository, sessionPreferences, appTutorialStore, experimentRepository, orderConfigPrefs);
            }
            // Order detail needs fourteen collaborators. getOrderExternalApi is called four times,
            // once per wrapper: a ShippingLabelRepository, a DelegateWrapper and two
            // OrderCompleteSource objects, each constructed here with new.
            case 24: {
                // The cancel source comes from createOrderCancelSource here and in case 25. Case
                // 26 uses createDefaultOrderCancelSource, and cases 27 and 29 construct one with
                // new over the order API. Keep each entry's source when editing.
                OrderCancelSource orderCancelSource = AppComponent.createOrderCancelSource(app_component);
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                // The two OrderCompleteSource objects are separate instances, each built over its
                // own getOrderExternalApi call. The constructor receives them as its ninth and
                // tenth arguments, and because they share a type the compiler would not notice if
                // they were swapped.
                OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi4);
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderDetailViewModel(orderCancelSource, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, orderCompleteSource, orderCompleteSource2, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
            }
            // Ready-to-ship fetches exactly the same fourteen dependencies, in the same order and
            // through the same calls, as order detail in case 24; only the constructed class
            // differs. The two lists can be checked against each other when either changes.
            case 25: {
                OrderCancelSource orderCancelSource = AppComponent.createOrderCancelSource(app_component);
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi4);
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderReadyToShipViewModel(orderCancelSource, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, orderCompleteSource, orderCompleteSource2, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
            }
            // The completed-order view model uses createDefaultOrderCancelSource. Unlike cases 24
            // and 25, it takes no notification repository, environment settings, feature flags or
            // image config, so its nine arguments are a smaller set.
            case 26: {
                OrderCancelSource orderCancelSource = AppComponent.createDefaultOrderCancelSource(app_component);
                TimeSource timeSource = new TimeSource();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderCompleteViewModel(orderCancelSource, timeSource, languageRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, authToken, experimentRepository, orderConfigPrefs);
            }
            // CreatePackageViewModel takes sixteen arguments, and its constructor order differs
            // from the order the locals are fetched in: every value is fetched first and then
            // rearranged in the call. getOrderExternalApi is called six times, and each result
            // goes into exactly one new object: ServiceHolder, OrderCancelSource, two
            // OrderCompleteSource objects, ShippingLabelRepository and DelegateWrapper.
            case 27: {
                // The update source comes from createOrderUpdateSource here and in case 29, while
                // the quantity screen in case 28 constructs one with new over the order API.
                OrderUpdateSource orderUpdateSource = AppComponent.createOrderUpdateSource(app_component);
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                // ServiceHolder is built directly over the order API here. The description and
                // key-feature editors in cases 38 and 39 take getServiceHolder from the component
                // instead.
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                OrderCancelSource orderCancelSource = new OrderCancelSource(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                OrderExternalApi orderExternalApi6 = app_component.getOrderExternalApi();
                // orderCompleteSource is built before orderCompleteSource2, and the constructor
                // receives them in that order as its fourteenth and fifteenth arguments. The final
                // argument is the cancel source that was fetched near the start.
                OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi6);
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new CreatePackageViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, orderConfigPrefs, imageConfigStore, experimentRepository, languageRepository, notificationRepo, featureFlagRepository, delegateWrapper, serviceHolder, authToken, orderUpdateSource, orderCompleteSource, orderCompleteSource2, orderCancelSource);
            }
            // The quantity update starts from the auth token and builds its own OrderUpdateSource,
            // DelegateWrapper and ShippingLabelRepository from three separate getOrderExternalApi
            // calls. It takes no cancel source and no complete source.
            case 28: {
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                TimeSource timeSource = new TimeSource();
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                OrderUpdateSource orderUpdateSource = new OrderUpdateSource(orderExternalApi);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderUpdateQuantityViewModel(authToken, timeSource, notificationRepo, orderUpdateSource, languageRepository, sessionPreferences, delegateWrapper, shippingLabelRepository, environmentSettingsRepository, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
            }
            // OrderFulfillViewModel receives the same sixteen dependencies, in the same
            // constructor order, as CreatePackageViewModel in case 27. The locals differ only in
            // when authToken and the language repository are fetched, which changes the sequence
            // of getter calls and nothing else.
            case 29: {
                OrderUpdateSource orderUpdateSource = AppComponent.createOrderUpdateSource(app_component);
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                OrderCancelSource orderCancelSource = new OrderCancelSource(orderExternalApi2);
                NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                OrderExternalApi orderExternalApi5 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                OrderExternalApi orderExternalApi6 = app_component.getOrderExternalApi();
                OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi6);
                FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                return new OrderFulfillViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, orderConfigPrefs, imageConfigStore, experimentRepository, languageRepository, notificationRepo, featureFlagRepository, delegateWrapper, serviceHolder, authToken, orderUpdateSource, orderCompleteSource, orderCompleteSource2, orderCancelSource);
            }
            // The cancel view model's first argument is an OrderCompleteSource from
            // createOrderCompleteSource, not an OrderCancelSource. This is the only entry in this
            // table that calls that factory.
            case 30: {
                OrderCompleteSource orderCompleteSource = AppComponent.createOrderCompleteSource(app_component);
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new OrderCancelViewModel(orderCompleteSource, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
            }
            // The dropship check uses createObjectDelegate, while the product entries at cases 45
            // and 55 use createProductObjectDelegate. Both yield ObjectDelegate, so the compiler
            // would accept either.
            case 31: {
                ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(app_component);
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                AuthToken authToken = (AuthToken) app_component.authToken.get();
                OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new OrderCheckRegularDropshipViewModel(objectDelegate, experimentRepository, orderConfigPrefs, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
            }
            // CylaRiaPerformanceViewModel depends on a single IxdaRoRepository from its static
            // create method. The entry at case 83 instead reads a CylaRiaRepository through a
            // getter.
            case 32: {
                IxdaRoRepository ixdaRoRepository = AppComponent.createIxdaRoRepository(app_component);
                return new CylaRiaPerformanceViewModel(ixdaRoRepository);
            }
            // AddEditProductViewModel is the largest entry, with twenty-five arguments passed in
            // the order they are fetched. The edit repository, revision store and image store come
            // from provider fields, the same three that the gallery, price and shipping entries
            // below read.
            case 33: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                ProductDraftRepository productDraftRepository = app_component.getProductDraftRepository();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                ValueDelegate valueDelegate = app_component.getValueDelegate();
                CategoryRepository categoryRepository = AppComponent.createCategoryRepository(app_component);
                TimeSource timeSource = new TimeSource();
                BrandRepository brandRepository = AppComponent.createBrandRepository(app_component);
                ProductOnboardingRepository productOnboardingRepository = AppComponent.createProductOnboardingRepository(app_component);
                // The task dispatcher here comes from createTaskDispatcher. The product list,
                // product filter and category filter entries (cases 70, 71 and 78) call
                // getTaskDispatcher instead.
                TaskDispatcher taskDispatcher = AppComponent.createTaskDispatcher(app_component);
                // Three submit use cases come from separate static methods and are passed as the
                // eighteenth to twentieth arguments: edit, then add-edit, then revision. Their
                // types differ, so a misordering is caught at compile time.
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(app_component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(app_component);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(app_component);
                MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(app_component);
                // The pickup point config service is built with createPickupPointConfigService
                // here but read with getPickupPointConfigService in case 45.
                PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(app_component);
                PageLoadTracker pageLoadTracker = (PageLoadTracker) app_component.pageLoadTracker.get();
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(app_component);
                ScreenTracker screenTracker = AppComponent.createScreenTracker(app_component);
                return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesStore, productDraftRepository, featureFlagStore, environmentSettingsRepository, languageRepository, experimentRepository, accessMappingManager, appSessionRepository, sessionPreferences, valueDelegate, categoryRepository, timeSource, brandRepository, productOnboardingRepository, taskDispatcher,
                        submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadTracker, storeInfoConfigRepository, screenTracker);
            }
            // The media gallery takes the feature flag store first and the edit repository last,
            // the reverse of AddEditProductViewModel's order. The locals here follow the
            // constructor's order.
            case 34: {
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductMediaGalleryViewModel(featureFlagStore, productRevisionStore, productImagesStore, productEditRepository);
            }
            case 35: {
                // Brand suggestions come from a repository made by
                // createBrandSuggestionRepository, while the all-brands list in case 36 works from
                // the product edit repository alone.
                BrandSuggestionRepository brandSuggestionRepository = AppComponent.createBrandSuggestionRepository(app_component);
                return new ProductBrandSuggestionViewModel(brandSuggestionRepository);
            }
            case 36: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductAllBrandViewModel(productEditRepository);
            }
            // The predefined attribute options pair the edit repository with Gson from the gson
            // provider.
            case 37: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                Gson gson = (Gson) app_component.gson.get();
                return new ProductPredefinedAttributeOptionViewModel(productEditRepository, gson);
            }
            // The description editor here and the key-features editor in case 39 have identical
            // dependency lists. Both take the component's ServiceHolder from getServiceHolder.
            case 38: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ServiceHolder serviceHolder = app_component.getServiceHolder();
                return new AddEditProductDescriptionViewModel(productEditRepository, featureFlagStore, productRevisionStore, serviceHolder);
            }
            case 39: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ServiceHolder serviceHolder = app_component.getServiceHolder();
                return new AddEditProductKeyFeaturesViewModel(productEditRepository, featureFlagStore, productRevisionStore, serviceHolder);
            }
            case 40: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductNameRecommendationViewModel(productEditRepository);
            }
            // Specifications need only the edit repository and the revision store, both read
            // through provider fields.
            case 41: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                return new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
            }
            case 42: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductEditCommonPhotoViewModel(productEditRepository);
            }
            // The preview is the only view model in this table that reads
            // productPreviewFileRepository, through its provider. It also gets a new TimeSource.
            case 43: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) app_component.productPreviewFileRepository.get();
                TimeSource timeSource = new TimeSource();
                return new ProductPreviewViewModel(productEditRepository, featureFlagStore, productPreviewFileRepository, timeSource);
            }
            // The category picker builds an AppSessionRepository and a CategoryRepository with
            // static create methods, the same two calls that AddEditProductViewModel makes in case
            // 33.
            case 44: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                CategoryRepository categoryRepository = AppComponent.createCategoryRepository(app_component);
                TimeSource timeSource = new TimeSource();
                return new ProductCategoryViewModel(productEditRepository, appSessionRepository, categoryRepository, timeSource);
            }
            // Store and fulfilment wraps getProductApi in a TaggedWrapper built with the literal
            // 2, the same construction as the store profile in case 58. The business partner
            // wrapper in case 77 is built with 3 instead. The numbers are passed through as
            // written.
            case 45: {
                ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(app_component);
                PickupPointConfigService pickupPointConfigService = app_component.getPickupPointConfigService();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                // This entry calls getUserRepository, not getAccountUserRepository or
                // createUserRepository; all three return UserRepository.
                UserRepository userRepository = app_component.getUserRepository();
                ProductApi productApi = app_component.getProductApi();
                TaggedWrapper taggedWrapper = new TaggedWrapper(productApi, 2);
                return new StoreAndFulfillmentViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionPreferences, userRepository, taggedWrapper);
            }
            // The wholesale pricing entry takes the same four values, in the same order, as the
            // media gallery in case 34.
            case 46: {
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductPriceWholesaleViewModel(featureFlagStore, productRevisionStore, productImagesStore, productEditRepository);
            }
            // The price and stock entries at cases 47 and 50 fetch the same values except the
            // BrandRepository, which only case 47 passes. Their constructors also take the
            // arguments in different orders, so copying a call from one to the other needs the
            // argument list rearranged.
            case 47: {
                TimeSource timeSource = new TimeSource();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                BrandRepository brandRepository = AppComponent.createBrandRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                // Product remote config comes from getProductRemoteConfigStore, as in the
                // notification check at case 3.
                RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                ProductValidator productValidator = app_component.getProductValidator();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(app_component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                return new ProductPriceStockViewModel(timeSource, productEditRepository, productImagesStore, featureFlagStore, brandRepository, sessionPreferences, remoteConfigStore, productValidator, submitVariantUseCase, productRevisionStore, experimentRepository);
            }
            // The price calculator has a no-argument constructor and reads nothing from the
            // component.
            case 48:
                return new ProductPriceCalculatorViewModel();
            // Wholesale setup passes the feature flag store before the edit repository, even
            // though the edit repository is fetched first.
            case 49: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                return new ProductPriceStockWholesaleSetupViewModel(featureFlagStore, productEditRepository);
            }
            case 50: {
                TimeSource timeSource = new TimeSource();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                ProductValidator productValidator = app_component.getProductValidator();
                // Cases 47 and 50 each call createSubmitVariantUseCase themselves, so every
                // construction of either view model makes its own call to that factory.
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(app_component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                return new AddEditProductPriceAndStockViewModel(sessionPreferences, remoteConfigStore, experimentRepository, productValidator, featureFlagStore, productImagesStore, productEditRepository, productRevisionStore, timeSource, submitVariantUseCase);
            }
            // Recommendation detail pairs the edit repository with the session preferences.
            case 51: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new RecommendationDetailViewModel(productEditRepository, sessionPreferences);
            }
            case 52: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new ProductAddVariantViewModel(productEditRepository);
            }
            // The shipping editor gets a new TimeSource together with the edit repository,
            // revision store, feature flag store and session preferences, passed in fetch order.
            case 53: {
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                TimeSource timeSource = new TimeSource();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new AddEditProductShippingViewModel(productEditRepository, productRevisionStore, featureFlagStore, timeSource, sessionPreferences);
            }
            // ProductFlowViewModel takes its use case from getAddEditProductAddFlowUseCase. It is
            // the only view model in this table that reads that getter.
            case 54: {
                AddEditProductAddFlowUseCase addEditProductAddFlowUseCase = app_component.getAddEditProductAddFlowUseCase();
                return new ProductFlowViewModel(addEditProductAddFlowUseCase);
            }
            // Multi pickup point selection uses createProductObjectDelegate like case 45, not the
            // createObjectDelegate of the dropship check.
            case 55: {
                ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                return new MultiPickupPointSelectionViewModel(objectDelegate, sessionPreferences, productEditRepository);
            }
            // The Instagram auth entry pairs the session preferences with a repository from
            // createInstagramRepository. The refresh entry in case 57 uses a separate token store
            // and a separate media repository, each from its own static factory.
            case 56: {
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                InstagramRepository instagramRepository = AppComponent.createInstagramRepository(app_component);
                return new InstagramAuthViewModel(sessionPreferences, instagramRepository);
            }
            case 57: {
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                InstagramTokenStore instagramTokenStore = AppComponent.createInstagramTokenStore(app_component);
                InstagramMediaRepository instagramMediaRepository = AppComponent.createInstagramMediaRepository(app_component);
                return new InstagramRefreshViewModel(sessionPreferences, instagramTokenStore, instagramMediaRepository);
            }
            // The store profile wraps getProductApi in a TaggedWrapper built with 2, the same as
            // case 45. Its StoreProfileRepository comes from createStoreProfileRepository, the
            // factory shared by the store-info entries at cases 59 to 61, 66 and 67.
            case 58: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                ProductApi productApi = app_component.getProductApi();
                TaggedWrapper taggedWrapper = new TaggedWrapper(productApi, 2);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new StoreInfoProfileViewModel(storeProfileRepository, taggedWrapper, sessionPreferences, environmentSettingsRepository, languageRepository);
            }
            case 59: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new EditAdditionalInfoViewModel(storeProfileRepository, environmentSettingsRepository, featureFlagStore, languageRepository);
            }
            case 60: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                return new SelectBankViewModel(storeProfileRepository, sessionPreferences, environmentSettingsRepository);
            }
            case 61: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                return new OfflineCitiesViewModel(storeProfileRepository);
            }
            // This CategoryViewModel comes from the storeinfo package and is fed by
            // createStoreCategoryRepository. The product flow's category picker is the separate
            // entry at case 44.
            case 62: {
                StoreCategoryRepository storeCategoryRepository = AppComponent.createStoreCategoryRepository(app_component);
                return new CategoryViewModel(storeCategoryRepository);
            }
            // NibLegalViewModel has no constructor arguments.
            case 63:
                return new NibLegalViewModel();
            // Brand selection uses createApiAdapter, while the product list in case 70 uses
            // createBrandApiAdapter. Both return ApiAdapter.
            case 64: {
                ApiAdapter apiAdapter = AppComponent.createApiAdapter(app_component);
                BrandRequestRepository brandRequestRepository = AppComponent.createBrandRequestRepository(app_component);
                return new BrandViewModel(apiAdapter, brandRequestRepository);
            }
            case 65: {
                NewBrandRepository newBrandRepository = AppComponent.createNewBrandRepository(app_component);
                return new RequestNewBrandViewModel(newBrandRepository);
            }
            // Changing a bank account takes feature flags, environment settings, language, session
            // and the store profile repository, passed in that order.
            case 66: {
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                return new ChangeBankAccountViewModel(featureFlagStore, environmentSettingsRepository, languageRepository, sessionPreferences, storeProfileRepository);
            }
            case 67: {
                StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                return new BankSimilarViewModel(storeProfileRepository, featureFlagStore);
            }
            // The voucher form here and the voucher product entry in case 69 both read
            // voucherFormStore through its provider. Whether they share one store depends on that
            // provider, not on this class. Both take getVoucherValueDelegate, not the
            // getValueDelegate used by AddEditProductViewModel.
            case 68: {
                VoucherFormStore voucherFormStore = (VoucherFormStore) app_component.voucherFormStore.get();
                ConfigRepository configRepository = app_component.getConfigRepository();
                ValueDelegate valueDelegate = app_component.getVoucherValueDelegate();
                return new VoucherFormViewModel(voucherFormStore, configRepository, valueDelegate);
            }
            case 69: {
                VoucherFormStore voucherFormStore = (VoucherFormStore) app_component.voucherFormStore.get();
                ConfigRepository configRepository = app_component.getConfigRepository();
                // The voucher product screen uses createPromoStoreProfileRepository, a different
                // source for StoreProfileRepository than the createStoreProfileRepository used by
                // the store-info entries.
                StoreProfileRepository storeProfileRepository = AppComponent.createPromoStoreProfileRepository(app_component);
                ValueDelegate valueDelegate = app_component.getVoucherValueDelegate();
                return new VoucherProductViewModel(voucherFormStore, configRepository, storeProfileRepository, valueDelegate);
            }
            // The product list gets its list, count and filter stores and its brand API adapter
            // from four static factories, and its TaskDispatcher from getTaskDispatcher.
            case 70: {
                ProductListRepository productListRepository = AppComponent.createProductListRepository(app_component);
                ProductCountRepository productCountRepository = AppComponent.createProductCountRepository(app_component);
                ApiAdapter apiAdapter = AppComponent.createBrandApiAdapter(app_component);
                ProductFilterStore productFilterStore = AppComponent.createProductFilterStore(app_component);
                TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                return new ProductListViewModel(productListRepository, productCountRepository, apiAdapter, productFilterStore, taskDispatcher);
            }
            case 71: {
                TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                return new ProductFilterViewModel(taskDispatcher);
            }
            case 72: {
                // Cases 72 to 76 each call createProductCatalogService themselves, once per view
                // model built. The search entry in case 76 also takes Gson.
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                return new ProductActiveViewModel(productCatalogService);
            }
            case 73: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                return new ProductSuspendedViewModel(productCatalogService);
            }
            case 74: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                return new ProductRejectedViewModel(productCatalogService);
            }
            case 75: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                return new ProductInProcessViewModel(productCatalogService);
            }
            case 76: {
                ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                Gson gson = (Gson) app_component.gson.get();
                return new ProductSearchViewModel(productCatalogService, gson);
            }
            // The pickup point filter calls getBusinessPartnerApi twice. One result is wrapped in
            // a TaggedWrapper built with 3 and the other in a new PickupPointRepository. The stock
            // view model in case 79 instead obtains its PickupPointRepository from
            // createPickupPointRepository.
            case 77: {
                CampaignRepository campaignRepository = AppComponent.createCampaignRepository(app_component);
                BusinessPartnerApi businessPartnerApi = app_component.getBusinessPartnerApi();
                TaggedWrapper taggedWrapper = new TaggedWrapper(businessPartnerApi, 3);
                BusinessPartnerApi businessPartnerApi2 = app_component.getBusinessPartnerApi();
                PickupPointRepository pickupPointRepository = new PickupPointRepository(businessPartnerApi2);
                return new FilterPickupPointViewModel(campaignRepository, taggedWrapper, pickupPointRepository);
            }
            case 78: {
                // The category filter builds its tree repository with createCategoryTreeRepository
                // and reads getTaskDispatcher and the session preferences.
                CategoryTreeRepository categoryTreeRepository = AppComponent.createCategoryTreeRepository(app_component);
                TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new FilterCategoryViewModel(categoryTreeRepository, taskDispatcher, sessionPreferences);
            }
            case 79: {
                PickupPointRepository pickupPointRepository = AppComponent.createPickupPointRepository(app_component);
                return new ProductStockViewModel(pickupPointRepository);
            }
            case 80: {
                PromoRepository promoRepository = AppComponent.createPromoListRepository(app_component);
                return new PromoListViewModel(promoRepository);
            }
            case 81: {
                // Notification settings reads environment settings through
                // getSharedEnvironmentSettings, not getEnvironmentSettings. Both return
                // EnvironmentSettingsRepository, and this settings entry and its kind 8
                // counterpart are the only callers of the shared getter.
                AppPreferences appPreferences = app_component.getAppPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository = app_component.getSharedEnvironmentSettings();
                NotificationSettingsRepository notificationSettingsRepository = AppComponent.createNotificationSettingsRepository(app_component);
                NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                LanguageRepository languageRepository = app_component.getLanguageRepository();
                return new NotificationSettingsViewModel(appPreferences, environmentSettingsRepository, notificationSettingsRepository, notificationRepo, languageRepository);
            }
            // Sharing needs the session preferences and the repository from getShareRepository.
            case 82: {
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                ShareRepository shareRepository = app_component.getShareRepository();
                return new ShareViewModel(sessionPreferences, shareRepository);
            }
            // Index 83 is the last entry. A new view model needs a case 84 here and a matching
            // case 82 in kind 8, and the documented upper bound on this method must be raised to
            // match.
            case 83: {
                CylaRiaRepository cylaRiaRepository = app_component.getCylaRiaRepository();
                SessionPreferences sessionPreferences = app_component.getSessionManager();
                return new CylaRiaViewModel(cylaRiaRepository, sessionPreferences);
            }
            // Negative indices and indices above 83 reach this line. AssertionError(int) turns the
            // number into the message, so index 90 produces AssertionError("90").
            default:
                throw new AssertionError(n);
        }
    }

    /**
     * Builds the kind 16 result: index 0 gives a SplashPresenter and index 1 a LoginPresenter,
     * with the same dependencies as the default branch of get(), written as single nested
     * constructor calls. Java evaluates arguments left to right, so the view, services and
     * providers are fetched in the same order as in the expanded branches.
     */
    private final Object createSmall() {
        // The cast runs before the index check, so a wrong holder fails with a ClassCastException
        // even when the index is also invalid, before any AssertionError.
        ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
        AppComponent app_component = this.injector;
        int n = this.index;
        // Index 0 skips both checks and reaches the return at the end, index 1 takes the early
        // return, and any other value throws before a single dependency is fetched.
        if (n != 0) {
            if (n != 1) {
                throw new AssertionError(n);
            }
            // The arguments are, in order: the default partners API, session, access mapping, a
            // new ConfigRepository over the accessibility API, Gson, the holder's navigator, cloud
            // messaging, the engagement tracker and auth state.
            return new LoginPresenter(app_component.getPartnersApiDefault(), app_component.getSessionManager(), (AccessMappingManager) app_component.accessMappingManager.get(), new ConfigRepository(app_component.getAccessibilityApi(), 1), (Gson) app_component.gson.get(),
                    (Navigator) componentMembersInjector.navigatorProvider.get(), AppComponent.createCloudMessagingRepository(app_component), (EngagementTracker) app_component.engagementTracker.get(), (AuthStateManager) app_component.authStateManager.get());
        }
        // The splash presenter gets the holder's view as its first argument and the holder's login
        // presenter as its last, matching the order in which kind 0 fetches them.
        return new SplashPresenter((LauncherView) componentMembersInjector.viewProvider.get(), app_component.getPartnersApiService(), app_component.getSessionManager(), app_component.getRemoteConfigStore(), new ConfigRepository(app_component.getAccessibilityApi(), 1), AppComponent.createDeviceTracker(app_component),
                (LoginPresenter) componentMembersInjector.loginPresenterProvider.get());
    }

    /**
     * Dispatches on kind, then within that branch on index. Every call constructs new objects, so
     * two calls on one factory return two different instances; any caching belongs to the caller
     * or to the providers that are read.
     */
    @Override
    public final Object get() {
        // Any kind outside 0 to 16, including a negative one, lands in the default branch at the
        // end and is handled exactly like kind 9. Kinds 11 and 16 hand off to the helper methods
        // above.
        switch (this.kind) {
            // Kind 0 is the reference two-entry branch: index 1 builds a LoginPresenter and index
            // 0 a SplashPresenter. The result variable is typed BasePresenter, so every presenter
            // assigned here must be assignable to that type for the code to compile.
            case 0: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                // Index 1 is handled in the first block and index 0 in the else block. Any other
                // index throws before anything is fetched, so an invalid factory has no side
                // effects on the component.
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    // The login navigator comes from the ActivityInjector's navigatorProvider,
                    // cast to Navigator.
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    // The launcher view comes from the holder's viewProvider and is cast to
                    // LauncherView. Kind 1 reads the same provider as a VeltaZaView, so the holder
                    // paired with each kind must supply the matching view type.
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    // The login presenter is taken from the holder, not built by the index-1 block
                    // above, so it is whatever the ActivityInjector's provider supplies.
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 1's index 1 builds the same LoginPresenter as kind 0; only index 0 differs.
            case 1: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    // Kind 1 is the only kind whose index 0 builds a VeltaZaPresenter instead
                    // of a SplashPresenter. It reads the view provider as a VeltaZaView.
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    VeltaZaView veltaZaView = (VeltaZaView) activityInjector.viewProvider.get();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    // The VeltaZa presenter also needs environment settings from
                    // getDefaultEnvironmentSettings and the image config store, neither of which
                    // SplashPresenter takes. No other entry in this class calls
                    // getDefaultEnvironmentSettings.
                    EnvironmentSettingsRepository environmentSettingsRepository = app_component.getDefaultEnvironmentSettings();
                    ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                    // The login presenter is fetched here, before the remote config store and the
                    // config repository, which is earlier than in the splash branches. The
                    // constructor's argument order follows this fetch order.
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    // VeltaZaPresenter takes the session API before the view, the reverse of
                    // SplashPresenter, so the two constructor calls cannot be exchanged just by
                    // renaming the class.
                    presenter = new VeltaZaPresenter(sessionApi, veltaZaView, sessionPreferences, environmentSettingsRepository, imageConfigStore, loginPresenter, remoteConfigStore, configRepository, deviceTracker);
                }
                return presenter;
            }
            // Kind 2 builds exactly what kind 0 builds, from the same ActivityInjector providers,
            // and so do kinds 3 to 7.
            case 2: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kinds 2 to 7 each repeat kind 0's statements. A change to the splash or login
            // dependencies has to be made in each of them, in kinds 9, 10, 12 to 15 and the
            // default branch, in createSmall, and in cases 0 and 1 of createByIndex.
            case 3: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // For kind 4, index 0 needs the holder's viewProvider and loginPresenterProvider, and
            // index 1 needs only its navigatorProvider. The ActivityInjector must supply whichever
            // of these the chosen index reaches.
            case 4: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 5's splash path calls createDeviceTracker on every get(), so each presenter
            // receives whatever that static factory returns at that moment.
            case 5: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 6, index 1: nine values are fetched and passed straight to LoginPresenter in
            // fetch order, with no value reused from an earlier call.
            case 6: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 7 is the last kind that reads an ActivityInjector. Kind 8 below returns view
            // models, as kind 11 does for indices 2 and up.
            case 7: {
                ActivityInjector activityInjector = (ActivityInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) activityInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) activityInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) activityInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 8 holds the view-model table. Its result variable is typed BaseViewModel, so
            // every class added here must be assignable to it. Index k here matches k + 2 in
            // createByIndex; for example, index 31 here and index 33 there both build
            // AddEditProductViewModel from the same twenty-five values.
            case 8: {
                AppComponent app_component = this.injector;
                int n = this.index;
                BaseViewModel viewModel;
                // Each case assigns viewModel and then breaks. A missing break would fall into the
                // next case and overwrite the value, so keep the break when adding entries.
                switch (n) {
                    case 0: {
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        ConfigRepository configRepository = AppComponent.createConfigRepository(app_component);
                        UserRepository userRepository = AppComponent.createUserRepository(app_component);
                        Gson gson = (Gson) app_component.gson.get();
                        ChatRepository chatRepository = (ChatRepository) app_component.chatRepository.get();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        UrlConfigProvider urlConfigProvider = app_component.getUrlConfigProvider();
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        // The push handler is built from the component held by the view-model injector.
                        AppComponent viewModelComponent = ((ViewModelInjector) this.holder).appComponent;
                        // This call reads the push module, language, notification preferences, URL
                        // config, access mapping and experiments from the ViewModelInjector's
                        // component. Every other value in this entry comes from this.injector.
                        PushNotificationHandler pushNotificationHandler = PushModule.providePushNotificationHandler(viewModelComponent.pushModule, viewModelComponent.getLanguageRepository(), viewModelComponent.getNotificationPreferences(), viewModelComponent.getUrlConfigProvider(),
                                (AccessMappingManager) viewModelComponent.accessMappingManager.get(), viewModelComponent.getExperimentRepository());
                        // The Counter and the remote config handler are fetched after the push
                        // handler, matching the last two constructor arguments.
                        Counter counter = new Counter(4);
                        RemoteConfigHandler remoteConfigHandler = (RemoteConfigHandler) app_component.remoteConfigHandler.get();
                        viewModel = new MainViewModel(notificationRepo, configRepository, userRepository, gson, chatRepository, sessionPreferences, urlConfigProvider, featureFlagRepository, pushNotificationHandler, counter, remoteConfigHandler);
                        break;
                    }
                    case 1: {
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        // This entry, like kind 11 index 3, uses the product remote config store
                        // rather than the presenters' getRemoteConfigStore.
                        RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                        AppPreferences appPreferences = app_component.getAppPreferences();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new NotificationCheckViewModel(notificationRepo, remoteConfigStore, appPreferences, sessionPreferences);
                        break;
                    }
                    // Entries 2 and 3 build the general and news-and-info notification lists from
                    // identical dependencies: a NotificationRepo from createNotificationRepo, a
                    // new TimeSource and the language repository.
                    case 2: {
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        TimeSource timeSource = new TimeSource();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new NotificationGeneralViewModel(notificationRepo, timeSource, languageRepository);
                        break;
                    }
                    case 3: {
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        TimeSource timeSource = new TimeSource();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new NotificationNewsAndInfoViewModel(notificationRepo, timeSource, languageRepository);
                        break;
                    }
                    case 4: {
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        viewModel = new NotificationActionViewModel(notificationRepo);
                        break;
                    }
                    // The home tutorial builds its store with createAppTutorialStore, as the order
                    // list at entry 21 does.
                    case 5: {
                        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(app_component);
                        AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                        viewModel = new HomeTutorialViewModel(appTutorialStore, accessMappingManager);
                        break;
                    }
                    case 6: {
                        AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                        MenuRepository menuRepository = AppComponent.createMenuRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new HomeMenuViewModel(accessMappingManager, menuRepository, sessionPreferences, languageRepository);
                        break;
                    }
                    // The dashboard again passes two UserRepository values: createUserRepository
                    // as the first argument and getUserRepository as the third.
                    case 7: {
                        UserRepository userRepository = AppComponent.createUserRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        UserRepository userRepository2 = app_component.getUserRepository();
                        ConfigRepository configRepository = AppComponent.createRemoteConfigRepository(app_component);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        DashboardEncoder dashboardEncoder = AppComponent.createDashboardEncoder(app_component);
                        viewModel = new DashboardViewModel(userRepository, sessionPreferences, userRepository2, configRepository, languageRepository, experimentRepository, dashboardEncoder);
                        break;
                    }
                    // The banner is entry 8 here and entry 10 in kind 11; both read
                    // getConfigRepository.
                    case 8: {
                        ConfigRepository configRepository = app_component.getConfigRepository();
                        viewModel = new BannerViewModel(configRepository);
                        break;
                    }
                    case 9: {
                        Gson gson = (Gson) app_component.gson.get();
                        viewModel = new PromoDetailWebViewViewModel(gson);
                        break;
                    }
                    case 10: {
                        Gson gson = (Gson) app_component.gson.get();
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        viewModel = new PromoSearchWebViewViewModel(gson, imageConfigStore);
                        break;
                    }
                    case 11: {
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        SharedConfig sharedConfig = new SharedConfig();
                        viewModel = new OnboardingViewModel(sessionPreferences, sharedConfig);
                        break;
                    }
                    // Calendar sync gets its permission checker, calendar repository and seller
                    // calendar from getters; the TimeSource is the only object it creates per
                    // call.
                    case 12: {
                        CalendarPermissionChecker calendarPermissionChecker = app_component.getCalendarPermissionChecker();
                        CalendarRepository calendarRepository = app_component.getCalendarRepository();
                        TimeSource timeSource = new TimeSource();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        SellerCalendar sellerCalendar = app_component.getSellerCalendar();
                        viewModel = new PromoCalendarSyncViewModel(calendarPermissionChecker, calendarRepository, timeSource, sessionPreferences, sellerCalendar);
                        break;
                    }
                    case 13: {
                        PromoRepository promoRepository = AppComponent.createPromoRepository(app_component);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        viewModel = new PromoDetailViewModel(promoRepository, environmentSettingsRepository);
                        break;
                    }
                    // The PagingConfig(16) here equals the value in kind 11 index 16. Changing one
                    // without the other makes the two tables pass different values to
                    // BillingViewModel.
                    case 14: {
                        UserRepository userRepository = app_component.getAccountUserRepository();
                        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                        PagingConfig pagingConfig = new PagingConfig(16);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new BillingViewModel(userRepository, appSessionRepository, pagingConfig, sessionPreferences);
                        break;
                    }
                    case 15: {
                        ActivityTracker activityTracker = AppComponent.createActivityTracker(app_component);
                        WalletRepository walletRepository = AppComponent.createWalletRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new SellerWalletViewModel(activityTracker, walletRepository, sessionPreferences);
                        break;
                    }
                    case 16: {
                        UserRepository userRepository = app_component.getAccountUserRepository();
                        viewModel = new NortaLinViewModel(userRepository);
                        break;
                    }
                    case 17: {
                        UserRepository userRepository = app_component.getAccountUserRepository();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        UrlConfigProvider urlConfigProvider = AppComponent.createUrlConfigProvider(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new SurveyBadgeViewModel(userRepository, languageRepository, urlConfigProvider, sessionPreferences);
                        break;
                    }
                    // SimpleViewModel, like entries 46 and 61, takes no dependencies. The outer
                    // branch still copies this.injector into a local but never dereferences it for
                    // these entries.
                    case 18:
                        viewModel = new SimpleViewModel();
                        break;
                    case 19: {
                        Counter counter = new Counter(4);
                        viewModel = new DebugActionViewModel(counter);
                        break;
                    }
                    // Order entries 20 to 29 here match kind 11 entries 22 to 31 in class,
                    // dependency sources and argument order.
                    case 20: {
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        Gson gson = (Gson) app_component.gson.get();
                        viewModel = new OrderFilterViewModel(notificationRepo, gson);
                        break;
                    }
                    case 21: {
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(app_component);
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderViewModel(notificationRepo, environmentSettingsRepository, featureFlagRepository, sessionPreferences, appTutorialStore, experimentRepository, orderConfigPrefs);
                        break;
                    }
                    // Each of the four getOrderExternalApi calls in this entry is a separate call
                    // on the component, and each result goes into exactly one wrapper built with
                    // new.
                    case 22: {
                        OrderCancelSource orderCancelSource = AppComponent.createOrderCancelSource(app_component);
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                        OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi4);
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderDetailViewModel(orderCancelSource, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, orderCompleteSource, orderCompleteSource2, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
                        break;
                    }
                    case 23: {
                        OrderCancelSource orderCancelSource = AppComponent.createOrderCancelSource(app_component);
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                        OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi4);
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderReadyToShipViewModel(orderCancelSource, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, orderCompleteSource, orderCompleteSource2, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
                        break;
                    }
                    // The completed-order entry takes nine arguments. authToken is fetched after
                    // the wrappers here, while entries 22 and 23 fetch it second.
                    case 24: {
                        OrderCancelSource orderCancelSource = AppComponent.createDefaultOrderCancelSource(app_component);
                        TimeSource timeSource = new TimeSource();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderCompleteViewModel(orderCancelSource, timeSource, languageRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, authToken, experimentRepository, orderConfigPrefs);
                        break;
                    }
                    // Environment settings is the first constructor argument, though several
                    // values are fetched before it. orderCancelSource, the third value fetched, is
                    // passed last.
                    case 25: {
                        OrderUpdateSource orderUpdateSource = AppComponent.createOrderUpdateSource(app_component);
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        OrderCancelSource orderCancelSource = new OrderCancelSource(orderExternalApi2);
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                        OrderExternalApi orderExternalApi5 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        OrderExternalApi orderExternalApi6 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi6);
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new CreatePackageViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, orderConfigPrefs, imageConfigStore, experimentRepository, languageRepository, notificationRepo, featureFlagRepository, delegateWrapper, serviceHolder, authToken, orderUpdateSource, orderCompleteSource, orderCompleteSource2, orderCancelSource);
                        break;
                    }
                    // The quantity update constructs its OrderUpdateSource with new, while entries
                    // 25 and 27 call createOrderUpdateSource.
                    case 26: {
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        TimeSource timeSource = new TimeSource();
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        OrderUpdateSource orderUpdateSource = new OrderUpdateSource(orderExternalApi);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderUpdateQuantityViewModel(authToken, timeSource, notificationRepo, orderUpdateSource, languageRepository, sessionPreferences, delegateWrapper, shippingLabelRepository, environmentSettingsRepository, imageConfigStore, featureFlagRepository, experimentRepository, orderConfigPrefs);
                        break;
                    }
                    case 27: {
                        OrderUpdateSource orderUpdateSource = AppComponent.createOrderUpdateSource(app_component);
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        OrderCancelSource orderCancelSource = new OrderCancelSource(orderExternalApi2);
                        NotificationRepo notificationRepo = AppComponent.createOrderNotificationRepo(app_component);
                        OrderExternalApi orderExternalApi3 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource = new OrderCompleteSource(orderExternalApi3);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        OrderExternalApi orderExternalApi4 = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
                        OrderExternalApi orderExternalApi5 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi5);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        ImageConfigStore imageConfigStore = app_component.getImageConfigStore();
                        OrderExternalApi orderExternalApi6 = app_component.getOrderExternalApi();
                        OrderCompleteSource orderCompleteSource2 = new OrderCompleteSource(orderExternalApi6);
                        FeatureFlagRepository featureFlagRepository = app_component.getFeatureFlagRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        viewModel = new OrderFulfillViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, orderConfigPrefs, imageConfigStore, experimentRepository, languageRepository, notificationRepo, featureFlagRepository, delegateWrapper, serviceHolder, authToken, orderUpdateSource, orderCompleteSource, orderCompleteSource2, orderCancelSource);
                        break;
                    }
                    // The cancel entry's first argument is an OrderCompleteSource from
                    // createOrderCompleteSource; no other kind 8 entry calls that factory.
                    case 28: {
                        OrderCompleteSource orderCompleteSource = AppComponent.createOrderCompleteSource(app_component);
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new OrderCancelViewModel(orderCompleteSource, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
                        break;
                    }
                    // The dropship check's ObjectDelegate is the one from createObjectDelegate,
                    // not the createProductObjectDelegate used by entries 43 and 53.
                    case 29: {
                        ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(app_component);
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        OrderConfigPrefs orderConfigPrefs = app_component.getOrderConfigPrefs();
                        AuthToken authToken = (AuthToken) app_component.authToken.get();
                        OrderExternalApi orderExternalApi = app_component.getOrderExternalApi();
                        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                        OrderExternalApi orderExternalApi2 = app_component.getOrderExternalApi();
                        DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new OrderCheckRegularDropshipViewModel(objectDelegate, experimentRepository, orderConfigPrefs, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
                        break;
                    }
                    case 30: {
                        IxdaRoRepository ixdaRoRepository = AppComponent.createIxdaRoRepository(app_component);
                        viewModel = new CylaRiaPerformanceViewModel(ixdaRoRepository);
                        break;
                    }
                    // The constructor call continues onto a second line with eight more arguments:
                    // the three submit use cases, the mixed delegate, the pickup point config
                    // service, the page-load tracker, the store info config repository and the
                    // screen tracker.
                    case 31: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                        ProductDraftRepository productDraftRepository = app_component.getProductDraftRepository();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        // getValueDelegate feeds the product form, while voucher entries 66 and 67
                        // take getVoucherValueDelegate.
                        ValueDelegate valueDelegate = app_component.getValueDelegate();
                        CategoryRepository categoryRepository = AppComponent.createCategoryRepository(app_component);
                        TimeSource timeSource = new TimeSource();
                        BrandRepository brandRepository = AppComponent.createBrandRepository(app_component);
                        ProductOnboardingRepository productOnboardingRepository = AppComponent.createProductOnboardingRepository(app_component);
                        TaskDispatcher taskDispatcher = AppComponent.createTaskDispatcher(app_component);
                        SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(app_component);
                        SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(app_component);
                        SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(app_component);
                        MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(app_component);
                        PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(app_component);
                        // The page-load tracker is read through its provider. This is the only
                        // kind 8 entry that reads pageLoadTracker.
                        PageLoadTracker pageLoadTracker = (PageLoadTracker) app_component.pageLoadTracker.get();
                        StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(app_component);
                        ScreenTracker screenTracker = AppComponent.createScreenTracker(app_component);
                        viewModel = new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesStore, productDraftRepository, featureFlagStore, environmentSettingsRepository, languageRepository, experimentRepository, accessMappingManager, appSessionRepository, sessionPreferences, valueDelegate, categoryRepository, timeSource, brandRepository, productOnboardingRepository, taskDispatcher,
                                submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadTracker, storeInfoConfigRepository, screenTracker);
                        break;
                    }
                    // The gallery and the wholesale pricing entry (32 and 44) share one dependency
                    // list, and both read the revision store and the image store through provider
                    // fields.
                    case 32: {
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductMediaGalleryViewModel(featureFlagStore, productRevisionStore, productImagesStore, productEditRepository);
                        break;
                    }
                    case 33: {
                        BrandSuggestionRepository brandSuggestionRepository = AppComponent.createBrandSuggestionRepository(app_component);
                        viewModel = new ProductBrandSuggestionViewModel(brandSuggestionRepository);
                        break;
                    }
                    case 34: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductAllBrandViewModel(productEditRepository);
                        break;
                    }
                    case 35: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        Gson gson = (Gson) app_component.gson.get();
                        viewModel = new ProductPredefinedAttributeOptionViewModel(productEditRepository, gson);
                        break;
                    }
                    // getServiceHolder supplies the description and key-feature editors, while the
                    // order entries build a ServiceHolder over the order API with new.
                    case 36: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ServiceHolder serviceHolder = app_component.getServiceHolder();
                        viewModel = new AddEditProductDescriptionViewModel(productEditRepository, featureFlagStore, productRevisionStore, serviceHolder);
                        break;
                    }
                    case 37: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ServiceHolder serviceHolder = app_component.getServiceHolder();
                        viewModel = new AddEditProductKeyFeaturesViewModel(productEditRepository, featureFlagStore, productRevisionStore, serviceHolder);
                        break;
                    }
                    case 38: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductNameRecommendationViewModel(productEditRepository);
                        break;
                    }
                    case 39: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        viewModel = new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
                        break;
                    }
                    case 40: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductEditCommonPhotoViewModel(productEditRepository);
                        break;
                    }
                    // productPreviewFileRepository is read only by this preview entry and its kind
                    // 11 counterpart.
                    case 41: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) app_component.productPreviewFileRepository.get();
                        TimeSource timeSource = new TimeSource();
                        viewModel = new ProductPreviewViewModel(productEditRepository, featureFlagStore, productPreviewFileRepository, timeSource);
                        break;
                    }
                    case 42: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(app_component);
                        CategoryRepository categoryRepository = AppComponent.createCategoryRepository(app_component);
                        TimeSource timeSource = new TimeSource();
                        viewModel = new ProductCategoryViewModel(productEditRepository, appSessionRepository, categoryRepository, timeSource);
                        break;
                    }
                    // This entry mixes four sources: a static-factory ObjectDelegate, the
                    // getter-provided pickup config service, the provider-backed edit repository
                    // and a new TaggedWrapper over the product API.
                    case 43: {
                        ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(app_component);
                        PickupPointConfigService pickupPointConfigService = app_component.getPickupPointConfigService();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        UserRepository userRepository = app_component.getUserRepository();
                        ProductApi productApi = app_component.getProductApi();
                        TaggedWrapper taggedWrapper = new TaggedWrapper(productApi, 2);
                        viewModel = new StoreAndFulfillmentViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionPreferences, userRepository, taggedWrapper);
                        break;
                    }
                    case 44: {
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductPriceWholesaleViewModel(featureFlagStore, productRevisionStore, productImagesStore, productEditRepository);
                        break;
                    }
                    // Price and stock takes eleven arguments; the TimeSource is constructed first
                    // and passed first.
                    case 45: {
                        TimeSource timeSource = new TimeSource();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        BrandRepository brandRepository = AppComponent.createBrandRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                        ProductValidator productValidator = app_component.getProductValidator();
                        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(app_component);
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        viewModel = new ProductPriceStockViewModel(timeSource, productEditRepository, productImagesStore, featureFlagStore, brandRepository, sessionPreferences, remoteConfigStore, productValidator, submitVariantUseCase, productRevisionStore, experimentRepository);
                        break;
                    }
                    case 46:
                        viewModel = new ProductPriceCalculatorViewModel();
                        break;
                    case 47: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        viewModel = new ProductPriceStockWholesaleSetupViewModel(featureFlagStore, productEditRepository);
                        break;
                    }
                    // AddEditProductPriceAndStockViewModel's constructor begins with the session
                    // preferences and ends with the submit use case, so its argument list is a
                    // reordering of the fetched locals, not their fetch order.
                    case 48: {
                        TimeSource timeSource = new TimeSource();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        ProductImagesStore productImagesStore = (ProductImagesStore) app_component.productImagesStore.get();
                        RemoteConfigStore remoteConfigStore = app_component.getProductRemoteConfigStore();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        ProductValidator productValidator = app_component.getProductValidator();
                        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(app_component);
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        ExperimentRepository experimentRepository = app_component.getExperimentRepository();
                        viewModel = new AddEditProductPriceAndStockViewModel(sessionPreferences, remoteConfigStore, experimentRepository, productValidator, featureFlagStore, productImagesStore, productEditRepository, productRevisionStore, timeSource, submitVariantUseCase);
                        break;
                    }
                    case 49: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new RecommendationDetailViewModel(productEditRepository, sessionPreferences);
                        break;
                    }
                    case 50: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new ProductAddVariantViewModel(productEditRepository);
                        break;
                    }
                    case 51: {
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        ProductRevisionStore productRevisionStore = (ProductRevisionStore) app_component.productRevisionStore.get();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        TimeSource timeSource = new TimeSource();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new AddEditProductShippingViewModel(productEditRepository, productRevisionStore, featureFlagStore, timeSource, sessionPreferences);
                        break;
                    }
                    case 52: {
                        AddEditProductAddFlowUseCase addEditProductAddFlowUseCase = app_component.getAddEditProductAddFlowUseCase();
                        viewModel = new ProductFlowViewModel(addEditProductAddFlowUseCase);
                        break;
                    }
                    case 53: {
                        ObjectDelegate objectDelegate = AppComponent.createProductObjectDelegate(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        ProductEditRepository productEditRepository = (ProductEditRepository) app_component.productEditRepository.get();
                        viewModel = new MultiPickupPointSelectionViewModel(objectDelegate, sessionPreferences, productEditRepository);
                        break;
                    }
                    // The Instagram auth and refresh entries (54 and 55) each build their
                    // repositories with static factories and share only the session preferences.
                    case 54: {
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        InstagramRepository instagramRepository = AppComponent.createInstagramRepository(app_component);
                        viewModel = new InstagramAuthViewModel(sessionPreferences, instagramRepository);
                        break;
                    }
                    case 55: {
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        InstagramTokenStore instagramTokenStore = AppComponent.createInstagramTokenStore(app_component);
                        InstagramMediaRepository instagramMediaRepository = AppComponent.createInstagramMediaRepository(app_component);
                        viewModel = new InstagramRefreshViewModel(sessionPreferences, instagramTokenStore, instagramMediaRepository);
                        break;
                    }
                    // The store profile receives the tagged product API wrapper as its second
                    // argument, after the StoreProfileRepository.
                    case 56: {
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        ProductApi productApi = app_component.getProductApi();
                        TaggedWrapper taggedWrapper = new TaggedWrapper(productApi, 2);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new StoreInfoProfileViewModel(storeProfileRepository, taggedWrapper, sessionPreferences, environmentSettingsRepository, languageRepository);
                        break;
                    }
                    case 57: {
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new EditAdditionalInfoViewModel(storeProfileRepository, environmentSettingsRepository, featureFlagStore, languageRepository);
                        break;
                    }
                    case 58: {
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        viewModel = new SelectBankViewModel(storeProfileRepository, sessionPreferences, environmentSettingsRepository);
                        break;
                    }
                    case 59: {
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        viewModel = new OfflineCitiesViewModel(storeProfileRepository);
                        break;
                    }
                    case 60: {
                        StoreCategoryRepository storeCategoryRepository = AppComponent.createStoreCategoryRepository(app_component);
                        viewModel = new CategoryViewModel(storeCategoryRepository);
                        break;
                    }
                    case 61:
                        viewModel = new NibLegalViewModel();
                        break;
                    // Brand selection pairs an ApiAdapter from createApiAdapter with a
                    // BrandRequestRepository. The new-brand request at entry 63 uses
                    // createNewBrandRepository instead.
                    case 62: {
                        ApiAdapter apiAdapter = AppComponent.createApiAdapter(app_component);
                        BrandRequestRepository brandRequestRepository = AppComponent.createBrandRequestRepository(app_component);
                        viewModel = new BrandViewModel(apiAdapter, brandRequestRepository);
                        break;
                    }
                    case 63: {
                        NewBrandRepository newBrandRepository = AppComponent.createNewBrandRepository(app_component);
                        viewModel = new RequestNewBrandViewModel(newBrandRepository);
                        break;
                    }
                    case 64: {
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getEnvironmentSettings();
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        viewModel = new ChangeBankAccountViewModel(featureFlagStore, environmentSettingsRepository, languageRepository, sessionPreferences, storeProfileRepository);
                        break;
                    }
                    case 65: {
                        StoreProfileRepository storeProfileRepository = AppComponent.createStoreProfileRepository(app_component);
                        FeatureFlagStore featureFlagStore = app_component.getFeatureFlagStore();
                        viewModel = new BankSimilarViewModel(storeProfileRepository, featureFlagStore);
                        break;
                    }
                    // The voucher entries 66 and 67 read voucherFormStore through its provider;
                    // whether they share state depends on that provider, not on this class.
                    case 66: {
                        VoucherFormStore voucherFormStore = (VoucherFormStore) app_component.voucherFormStore.get();
                        ConfigRepository configRepository = app_component.getConfigRepository();
                        ValueDelegate valueDelegate = app_component.getVoucherValueDelegate();
                        viewModel = new VoucherFormViewModel(voucherFormStore, configRepository, valueDelegate);
                        break;
                    }
                    case 67: {
                        VoucherFormStore voucherFormStore = (VoucherFormStore) app_component.voucherFormStore.get();
                        ConfigRepository configRepository = app_component.getConfigRepository();
                        StoreProfileRepository storeProfileRepository = AppComponent.createPromoStoreProfileRepository(app_component);
                        ValueDelegate valueDelegate = app_component.getVoucherValueDelegate();
                        viewModel = new VoucherProductViewModel(voucherFormStore, configRepository, storeProfileRepository, valueDelegate);
                        break;
                    }
                    // The product list's five arguments come from four static factories and one
                    // getter.
                    case 68: {
                        ProductListRepository productListRepository = AppComponent.createProductListRepository(app_component);
                        ProductCountRepository productCountRepository = AppComponent.createProductCountRepository(app_component);
                        ApiAdapter apiAdapter = AppComponent.createBrandApiAdapter(app_component);
                        ProductFilterStore productFilterStore = AppComponent.createProductFilterStore(app_component);
                        TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                        viewModel = new ProductListViewModel(productListRepository, productCountRepository, apiAdapter, productFilterStore, taskDispatcher);
                        break;
                    }
                    case 69: {
                        TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                        viewModel = new ProductFilterViewModel(taskDispatcher);
                        break;
                    }
                    case 70: {
                        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                        viewModel = new ProductActiveViewModel(productCatalogService);
                        break;
                    }
                    case 71: {
                        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                        viewModel = new ProductSuspendedViewModel(productCatalogService);
                        break;
                    }
                    case 72: {
                        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                        viewModel = new ProductRejectedViewModel(productCatalogService);
                        break;
                    }
                    case 73: {
                        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                        viewModel = new ProductInProcessViewModel(productCatalogService);
                        break;
                    }
                    case 74: {
                        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(app_component);
                        Gson gson = (Gson) app_component.gson.get();
                        viewModel = new ProductSearchViewModel(productCatalogService, gson);
                        break;
                    }
                    // getBusinessPartnerApi is called twice, and each result is wrapped
                    // separately: once in a TaggedWrapper built with 3 and once in a new
                    // PickupPointRepository.
                    case 75: {
                        CampaignRepository campaignRepository = AppComponent.createCampaignRepository(app_component);
                        BusinessPartnerApi businessPartnerApi = app_component.getBusinessPartnerApi();
                        TaggedWrapper taggedWrapper = new TaggedWrapper(businessPartnerApi, 3);
                        BusinessPartnerApi businessPartnerApi2 = app_component.getBusinessPartnerApi();
                        PickupPointRepository pickupPointRepository = new PickupPointRepository(businessPartnerApi2);
                        viewModel = new FilterPickupPointViewModel(campaignRepository, taggedWrapper, pickupPointRepository);
                        break;
                    }
                    case 76: {
                        CategoryTreeRepository categoryTreeRepository = AppComponent.createCategoryTreeRepository(app_component);
                        TaskDispatcher taskDispatcher = app_component.getTaskDispatcher();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new FilterCategoryViewModel(categoryTreeRepository, taskDispatcher, sessionPreferences);
                        break;
                    }
                    case 77: {
                        PickupPointRepository pickupPointRepository = AppComponent.createPickupPointRepository(app_component);
                        viewModel = new ProductStockViewModel(pickupPointRepository);
                        break;
                    }
                    case 78: {
                        PromoRepository promoRepository = AppComponent.createPromoListRepository(app_component);
                        viewModel = new PromoListViewModel(promoRepository);
                        break;
                    }
                    // Notification settings takes five arguments in fetch order, from the app
                    // preferences first to the language repository last.
                    case 79: {
                        AppPreferences appPreferences = app_component.getAppPreferences();
                        EnvironmentSettingsRepository environmentSettingsRepository = app_component.getSharedEnvironmentSettings();
                        NotificationSettingsRepository notificationSettingsRepository = AppComponent.createNotificationSettingsRepository(app_component);
                        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(app_component);
                        LanguageRepository languageRepository = app_component.getLanguageRepository();
                        viewModel = new NotificationSettingsViewModel(appPreferences, environmentSettingsRepository, notificationSettingsRepository, notificationRepo, languageRepository);
                        break;
                    }
                    case 80: {
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        ShareRepository shareRepository = app_component.getShareRepository();
                        viewModel = new ShareViewModel(sessionPreferences, shareRepository);
                        break;
                    }
                    // Entry 81 is the last view model in kind 8, so index 82 or higher reaches the
                    // default below.
                    case 81: {
                        CylaRiaRepository cylaRiaRepository = app_component.getCylaRiaRepository();
                        SessionPreferences sessionPreferences = app_component.getSessionManager();
                        viewModel = new CylaRiaViewModel(cylaRiaRepository, sessionPreferences);
                        break;
                    }
                    // n is the index, not the kind, so the message names the entry that was asked
                    // for.
                    default:
                        throw new AssertionError(n);
                }
                // Reached only after a case breaks. The value is declared BaseViewModel and handed
                // back from get() as Object.
                return viewModel;
            }
            // Kind 9 casts the holder to ComponentMembersInjector but otherwise repeats kind 0.
            // The view, navigator and login presenter come from this holder's providers.
            case 9: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    // The launcher view comes from the ComponentMembersInjector's viewProvider,
                    // cast to LauncherView, so this holder's view must be of that type.
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 10 is built the same way as kind 9, with the same holder type and the same two
            // entries.
            case 10: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 11's table lives in createByIndex. Indices 0 and 1 read a GarneMexInjector, and
            // higher indices return view models.
            case 11:
                return createByIndex();
            // Kinds 12 to 15 repeat kind 9 with a ComponentMembersInjector.
            case 12: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 13: index 0 needs viewProvider and loginPresenterProvider on the holder, and
            // index 1 needs navigatorProvider.
            case 13: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 14 builds a fresh ConfigRepository over the accessibility API on each call, on
            // either path.
            case 14: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 15 is the last explicit presenter kind before the kind 16 hand-off.
            case 15: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                return presenter;
            }
            // Kind 16 goes through createSmall, which needs the same holder type as kind 9 and
            // produces the same presenter types.
            case 16:
                return createSmall();
            // Any kind not listed above, such as 17 or -1, is handled here exactly like kind 9,
            // because the kind value is never validated.
            default: {
                ComponentMembersInjector componentMembersInjector = (ComponentMembersInjector) this.holder;
                AppComponent app_component = this.injector;
                int n = this.index;
                BasePresenter presenter;
                if (n != 0) {
                    if (n != 1) {
                        throw new AssertionError(n);
                    }
                    SessionApi sessionApi = app_component.getPartnersApiDefault();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    AccessMappingManager accessMappingManager = (AccessMappingManager) app_component.accessMappingManager.get();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    Gson gson = (Gson) app_component.gson.get();
                    Navigator navigator = (Navigator) componentMembersInjector.navigatorProvider.get();
                    CloudMessagingRepository cloudMessagingRepository = AppComponent.createCloudMessagingRepository(app_component);
                    EngagementTracker engagementTracker = (EngagementTracker) app_component.engagementTracker.get();
                    AuthStateManager authStateManager = (AuthStateManager) app_component.authStateManager.get();
                    presenter = new LoginPresenter(sessionApi, sessionPreferences, accessMappingManager, configRepository, gson, navigator, cloudMessagingRepository, engagementTracker, authStateManager);
                } else {
                    // As in kind 9, the view is read and cast first, so a holder with the wrong
                    // view type fails before any component service is fetched.
                    LauncherView launcherView = (LauncherView) componentMembersInjector.viewProvider.get();
                    SessionApi sessionApi = app_component.getPartnersApiService();
                    SessionPreferences sessionPreferences = app_component.getSessionManager();
                    RemoteConfigStore remoteConfigStore = app_component.getRemoteConfigStore();
                    AccessibilityApi accessibilityApi = app_component.getAccessibilityApi();
                    ConfigRepository configRepository = new ConfigRepository(accessibilityApi, 1);
                    DeviceTracker deviceTracker = AppComponent.createDeviceTracker(app_component);
                    // The login presenter is the last value fetched on the splash path and the
                    // last argument passed.
                    LoginPresenter loginPresenter = (LoginPresenter) componentMembersInjector.loginPresenterProvider.get();
                    presenter = new SplashPresenter(launcherView, sessionApi, sessionPreferences, remoteConfigStore, configRepository, deviceTracker, loginPresenter);
                }
                // Either branch returns a new presenter, so repeated get() calls never hand back
                // the same object.
                return presenter;
            }
        }
    }
}
