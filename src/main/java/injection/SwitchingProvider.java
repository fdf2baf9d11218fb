/*
 * Builds one object of the dependency graph each time get is called. The choice rests on two
 * integers fixed at construction: kind picks a group and id picks a binding inside it. Kind 0
 * builds one of 82 BaseViewModel subclasses (ids 0 to 81) from the shared AppComponent, fetching
 * each dependency through instance accessors, static helpers on AppComponent, or provider fields
 * whose results are cast to the needed type. Kinds 1, 2, 3 and every other kind build presenters
 * for ids 0 and 1, taking screen and access objects from an ActivityComponent held in component.
 * In every group an unknown id throws AssertionError carrying that id.
 */
package injection;

import app.session4.AccessPresenter;
import account.AccountViewModel;
import account.ForgotPasswordViewModel;
import account.LoginViewModel;
import account.LogoutViewModel;
import account.ResetPasswordViewModel;
import activity.ActivityTracker;
import app.order.WrappedValueAdapter;
import analytics.AnalyticsTracker;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import api.SessionApi;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.binding.LayoutBinding;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
import app.account.ui.MultipleBusinessPartnersFragment;
import app.account.ui.SelectStoreBottomSheet;
import task.CalendarRepository;
import app.inapp.CampaignMarshaller;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chatstatus.ChatOnlineStatusController;
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.base.root.core.base.DefaultViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewBridge;
import com.google.gson.Gson;
import common.AppInfo;
import common.CoroutineDispatchers;
import compression.Compressor;
import config.AppConfig;
import config.OrderConfig;
import config.ProductConfig;
import config.WebConfig;
import ui.observer.Cookie;
import core.AppVersionProvider;
import core.ChatRepository;
import core.ErrorHandler;
import core.EventBus;
import core.LocalStorage;
import core.OrderHandler;
import core.ResourceProvider;
import core.UserSession;
import app.dashboard3.DashboardWebViewViewModel;
import app.remoteconfig2.MoreMenuConfig;
import data.ProductDataRepository;
import data.StoreRepository;
import debug.DebugActionViewModel;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import app.campaign.DialogCancelCallback;
import app.campaign.DispatchingAdapter;
import dispatcher.DispatchHolder;
import dashboard.flow.Encoder;
import app.telemetry.EnvironmentSettingsRepository;
import eventlog.EventLogger;
import featureflag.FeatureFlagRepository;
import history.SearchHistoryDao;
import holder.TaggedHolder;
import home.HomeViewModel;
import home.MoreMenuViewModel;
import home.SplashViewModel;
import app.remoteconfig.ImageConfigStore;
import app.inapp.tasks.Indexer;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import androidx.lifecycle.ViewModelLazy;
import mapping.ProfileMapper;
import media.MediaUploader;
import messaging.MessageRepository;
import app.network2.AppModules;
import navigation.NavigationHelper;
import app.device.ApiClient;
import app.core.NotificationRepo;
import app.binding3.OnboardingBinding;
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
import orderdata.OrderSource;
import app.session.BusinessPartnerPresenter;
import app.session.SelectStorePresenterImpl;
import pickup.PickupPointRepository;
import pickuppoint.PickupPointSource;
import preferences.AccessibilityApi;
import preferences.SettingsRepository;
import com.midarix.blibli.mta.base.root.core.base.BasePresenter;
import productconfig.ProductConfigRepository;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import productcreation.AddProductFlowViewModel;
import productcreation.AddProductViewModel;
import productcreation.EditProductViewModel;
import productcreation.ProductAttributesViewModel;
import productcreation.ProductBrandViewModel;
import app.product.creation.ProductCategoryViewModel;
import productcreation.ProductGuideViewModel;
import app.product.edit2.ProductImagesViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import productcreation.ProductMediaUploadViewModel;
import app.product.creation.ProductPreviewViewModel;
import productcreation.ProductPromoViewModel;
import productcreation.ProductRecommendationViewModel;
import productcreation.ProductRevisionViewModel;
import productcreation.ProductSummaryViewModel;
import productcreation.ProductVariantViewModel;
import app.product.creation.ProductViewModel;
import app.product.edit2.ProductEditRepository;
import productdata.ProductImagesRepository;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.productform.ProductFormBinding;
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
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.promo.PromoRepository;
import promocalendar.BannerViewModel;
import profile.PromoCalendarSyncViewModel;
import promocalendar.PromoDetailViewModel;
import promo.PromoListViewModel;
import promowebview.PromoDetailWebViewViewModel;
import promowebview.PromoSearchWebViewViewModel;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import repository.FeatureConfigRepository;
import repository.LocaleRepository;
import repository.NetworkRepository;
import repository.PreferenceRepository;
import repository.SessionRepository;
import repository.UserRepository;
import retry.ErrorRetryCallback;
import retrypolicy.RetryPolicy;
import app.ui.binding.ScreenBinding;
import search.SearchHistoryViewModel;
import security.SecurityStore;
import sellercalendar.SellerCalendar;
import veltaza.VeltaZaWebViewFragment;
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import session.SessionManager;
import session.SessionTracker;
import app.share.ShareRepoImpl;
import shareui.ShareViewModel;
import app.config2.SellerMobileSharedConfig;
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
import survey.BadgeViewModel;
import app.nortalin.NortaLinViewModel;
import tracking.TrackingManager;
import util.Counter;
import baseview.BaseView;
import app.view.ViewHolderItem;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import wrapper.TaggedWrapper;

/**
 * Provider shared by several components: {@code kind} selects the component that
 * {@code component} belongs to, {@code id} selects the binding to create.
 */
public final class SwitchingProvider implements ks.d_2 {
    /**
     * Selects the outer branch of get. 0 builds view models, and 1, 2 and 3 each build their own
     * presenter pair. Any other value, negatives included, falls to the default branch, whose body
     * matches kind 3 line for line. So kind 7 and kind -1 both yield the VeltaZa presenter pair
     * instead of failing.
     */
    public final int kind;
    /**
     * Supplies nearly every dependency. Each outer branch of get copies it into a local of the
     * same name, so inside get the name refers to this same instance. The one exception is id 15
     * of kind 0, which also reads a second AppComponent held by the ViewModelComponent.
     */
    public final AppComponent appComponent;
    /**
     * Held as Object and cast only where it is used. Kind 0 casts it to ViewModelComponent for id
     * 15 alone, and ignores it for the other 81 ids. Every other kind casts it to
     * ActivityComponent as its first statement, so a component of the wrong type throws
     * ClassCastException before the id is even looked at.
     */
    public final Object component;
    /**
     * Picks the binding within the group chosen by kind. Kind 0 accepts 0 through 81, and the
     * presenter groups accept only 0 and 1. Any other value reaches an AssertionError inside get,
     * not in the constructor.
     */
    public final int id;

    /**
     * Only stores the four values and checks none of them. An out-of-range kind or id is accepted
     * here and shows up only when get runs. The parameters arrive as (appComponent, component, id,
     * kind), while the fields are assigned kind first. Since id and kind are both int, a caller
     * that swaps them still compiles and selects a different binding.
     */
    public SwitchingProvider(AppComponent appComponent, Object component, int id, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.component = component;
        this.id = id;
    }

    /**
     * Every path either throws or runs a constructor with new, so each call returns a freshly
     * built top-level object. Whether its dependencies are shared with earlier calls depends on
     * the AppComponent and ActivityComponent members it reads, and none of those are decided here.
     * The return type is Object, so the caller casts the result to the type it expects for its
     * kind and id.
     */
    @Override
    public final Object get() {
        // The four outer branches do not share code. The presenter branches repeat their id 1
        // block verbatim, so a change to how AccessPresenter is built must be made in all four
        // places to keep them in step.
        switch (kind) {
            case 0:
                {
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    // Declared without a value. Java's definite-assignment check therefore forces
                    // every case of the inner switch either to assign it or to throw. A new case
                    // that forgets both makes the return after the switch fail to compile.
                    BaseViewModel viewModel;
                    // Each case runs its own block and ends with break. Dropping a break would
                    // fall into the next case, overwrite viewModel and return the wrong class, so
                    // every new case needs one.
                    switch (id) {
                        case 0:
                            {
                                // The home screen takes its network repository through the account
                                // helper, and its storage and preferences through the home
                                // helpers. Other cases use the instance accessors localStorage()
                                // and preferenceRepository(). Because the types match, trading one
                                // source for another compiles without warning and only changes
                                // which instance the view model receives.
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                LocalStorage localStorage = AppComponent.homeLocalStorage(appComponent);
                                PreferenceRepository preferenceRepository = AppComponent.homePreferenceRepository(appComponent);
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                TrackingManager trackingManager = (TrackingManager) appComponent.trackingManagerProvider.get();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                AppConfig appConfig = appComponent.appConfig();
                                UserRepository userRepository = appComponent.userRepository();
                                MessageRepository messageRepository = appComponent.messageRepository();
                                // A fresh Counter is built for this view model only, with the
                                // literal 4 passed as is. Id 19 builds its own Counter with the
                                // same literal. Changing the value here affects only
                                // HomeViewModel.
                                Counter counter = new Counter(4);
                                AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                                // The eleven arguments are passed in the same order the locals
                                // were built, so adding a dependency means inserting it at the
                                // matching position of both lists.
                                viewModel = new HomeViewModel(networkRepository, localStorage, preferenceRepository, gson, trackingManager, resourceProvider, appConfig, userRepository, messageRepository, counter, analyticsTracker);
                                break;
                            }
                        case 1:
                            {
                                // Uses the account network repository, as do ids 0 to 4 and 79.
                                // The order screens from id 20 onward take orderNetworkRepository
                                // instead, although both helpers return the same NetworkRepository
                                // type.
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                ProductConfig productConfig = appComponent.productConfig();
                                UserSession userSession = appComponent.userSession();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                viewModel = new LoginViewModel(networkRepository, productConfig, userSession, resourceProvider);
                                break;
                            }
                        case 2:
                            {
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                // Inside kind 0, each view model that needs dispatchers gets a new
                                // CoroutineDispatchers built on the spot. The presenter branches
                                // instead ask appComponent.coroutineDispatchers() for theirs.
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                // Ids 2 and 3 fetch the same three dependencies in the same order
                                // and differ only in the class constructed, so a change to one
                                // list usually belongs in the other.
                                viewModel = new ForgotPasswordViewModel(networkRepository, dispatchers, sessionRepository);
                                break;
                            }
                        case 3:
                            {
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                viewModel = new ResetPasswordViewModel(networkRepository, dispatchers, sessionRepository);
                                break;
                            }
                        case 4:
                            {
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                // The logout screen needs nothing beyond the account network
                                // repository.
                                viewModel = new LogoutViewModel(networkRepository);
                                break;
                            }
                        case 5:
                            {
                                // The version source comes from a static helper, while the event
                                // bus comes from a provider field, cast. If that provider ever
                                // yields another type, this cast throws ClassCastException when
                                // the splash view model is requested.
                                AppVersionProvider appVersionProvider = AppComponent.appVersionProvider(appComponent);
                                EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                                viewModel = new SplashViewModel(appVersionProvider, eventBus);
                                break;
                            }
                        case 6:
                            {
                                EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                                // The menu configuration comes from its own static helper. It is
                                // not shared with any other case here.
                                MoreMenuConfig moreMenuConfig = AppComponent.moreMenuConfig(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                viewModel = new MoreMenuViewModel(eventBus, moreMenuConfig, resourceProvider, sessionRepository);
                                break;
                            }
                        case 7:
                            {
                                // Two PreferenceRepository values reach this constructor, one from
                                // the home helper and one from the instance accessor. Only their
                                // positions, first and third, tell them apart, so swapping them
                                // would compile and quietly hand each role the other's repository.
                                PreferenceRepository homePreferenceRepository = AppComponent.homePreferenceRepository(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                PreferenceRepository preferenceRepository = appComponent.preferenceRepository();
                                // Storage here comes from the dashboard helper. It is not the home
                                // helper used by id 0, nor the plain accessor used by ids 8, 66
                                // and 67.
                                LocalStorage localStorage = AppComponent.dashboardLocalStorage(appComponent);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                // The Encoder is fetched here and passed as the last argument. No
                                // other case in this provider uses it.
                                Encoder encoder = AppComponent.encoder(appComponent);
                                viewModel = new DashboardWebViewViewModel(homePreferenceRepository, resourceProvider, preferenceRepository, localStorage, sessionRepository, featureFlagRepository, encoder);
                                break;
                            }
                        case 8:
                            {
                                // The banner view model reads storage through the plain instance
                                // accessor, unlike the home and dashboard screens, which use their
                                // own helpers.
                                LocalStorage localStorage = appComponent.localStorage();
                                viewModel = new BannerViewModel(localStorage);
                                break;
                            }
                        case 9:
                            {
                                // Gson comes from the shared provider field and is cast on each
                                // use. Ids 0, 9, 10, 20, 35 and 74 and the AccessPresenter blocks
                                // all fetch it the same way.
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                viewModel = new PromoSearchWebViewViewModel(gson);
                                break;
                            }
                        case 10:
                            {
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                // The promo detail web view takes both Gson and WebConfig, while
                                // the promo search web view above takes Gson alone.
                                WebConfig webConfig = appComponent.webConfig();
                                viewModel = new PromoDetailWebViewViewModel(gson, webConfig);
                                break;
                            }
                        case 11:
                            {
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // A new SellerMobileSharedConfig is built with no arguments each
                                // time a report-issue view model is requested. Nothing else in
                                // this provider builds or shares it.
                                SellerMobileSharedConfig sharedConfig = new SellerMobileSharedConfig();
                                viewModel = new ReportIssueViewModel(resourceProvider, sharedConfig);
                                break;
                            }
                        case 12:
                            {
                                // The ViewModelLazy is obtained from the app component and passed
                                // on as a plain dependency. Its own type belongs to the androidx
                                // lifecycle library.
                                ViewModelLazy viewModelLazy = appComponent.viewModelLazy();
                                CalendarRepository calendarRepository = appComponent.calendarRepository();
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                SellerCalendar sellerCalendar = appComponent.sellerCalendar();
                                // Five dependencies in the order they were fetched. Only the
                                // dispatchers are created fresh here; the rest come from app-level
                                // accessors.
                                viewModel = new PromoCalendarSyncViewModel(viewModelLazy, calendarRepository, dispatchers, resourceProvider, sellerCalendar);
                                break;
                            }
                        case 13:
                            {
                                // The promo detail screen uses the promoRepository helper. The
                                // promo list at id 78 uses promoListRepository, which returns the
                                // same PromoRepository type, so the two screens may be backed by
                                // different instances.
                                PromoRepository promoRepository = AppComponent.promoRepository(appComponent);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                viewModel = new PromoDetailViewModel(promoRepository, environmentSettingsRepository);
                                break;
                            }
                        case 14:
                            {
                                // Preferences here come from localPreferenceRepository, which ids
                                // 16 and 17 also use. Most other screens use
                                // preferenceRepository(), and the compiler cannot tell the two
                                // apart.
                                PreferenceRepository preferenceRepository = appComponent.localPreferenceRepository();
                                FeatureConfigRepository featureConfigRepository = AppComponent.featureConfigRepository(appComponent);
                                // A new CampaignMarshaller is built with the literal 16 passed as
                                // is. The instance belongs to this view model alone.
                                CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // Although it is named a presenter, the result is stored in a
                                // BaseViewModel variable, so BillingPresenter must be a
                                // BaseViewModel subtype for this line to compile.
                                viewModel = new BillingPresenter(preferenceRepository, featureConfigRepository, campaignMarshaller, resourceProvider);
                                break;
                            }
                        case 15:
                            {
                                // This is the only kind 0 case that reads component. It casts
                                // component to ViewModelComponent and takes that component's app
                                // component, which may or may not be the same object as the
                                // appComponent field. A provider built with some other component
                                // type throws ClassCastException for id 15 only.
                                AppComponent viewModelAppComponent = ((ViewModelComponent) component).appComponent;
                                // The event log source and the app info come from the
                                // ViewModelComponent's app component. The wrapper and resource
                                // provider below come from the provider's own appComponent.
                                EventLogger eventLogger = AppModules.eventLogger(viewModelAppComponent.eventLogSource());
                                AppInfo appInfo = viewModelAppComponent.appInfo();
                                // Builds a base tracker from the logger and app info, with the
                                // literals false and 13 passed as is. It then wraps that tracker
                                // in a second ActivityTracker through the one-argument
                                // constructor. Only the outer tracker reaches the wallet view
                                // model.
                                ActivityTracker baseTracker = new ActivityTracker(eventLogger, appInfo, false, 13);
                                ActivityTracker activityTracker = new ActivityTracker(baseTracker);
                                // TaggedWrapper is supplied through a static helper that takes the
                                // provider's appComponent, not the one read from the
                                // ViewModelComponent above.
                                TaggedWrapper taggedWrapper = AppComponent.taggedWrapper(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                viewModel = new SellerWalletViewModel(activityTracker, taggedWrapper, resourceProvider);
                                break;
                            }
                        case 16:
                            {
                                PreferenceRepository preferenceRepository = appComponent.localPreferenceRepository();
                                // The badge screen needs only the local preference repository.
                                viewModel = new BadgeViewModel(preferenceRepository);
                                break;
                            }
                        case 17:
                            {
                                PreferenceRepository preferenceRepository = appComponent.localPreferenceRepository();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                // Configuration comes from surveyAppConfig rather than the
                                // appConfig() accessor that id 0 uses. Both return AppConfig, so
                                // the choice of helper decides which instance NortaLin sees.
                                AppConfig appConfig = AppComponent.surveyAppConfig(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                viewModel = new NortaLinViewModel(preferenceRepository, sessionRepository, appConfig, resourceProvider);
                                break;
                            }
                        case 18:
                            // Nothing is injected for this id, so no local block or braces are
                            // needed. The result is a bare DefaultViewModel.
                            viewModel = new DefaultViewModel();
                            break;
                        case 19:
                            {
                                // The debug view model gets its own Counter, with the same literal
                                // 4 that the home view model uses. The two counters are separate
                                // objects.
                                Counter counter = new Counter(4);
                                viewModel = new DebugActionViewModel(counter);
                                break;
                            }
                        case 20:
                            {
                                // From this id through 27, order screens take
                                // orderNetworkRepository instead of the account variant used by
                                // the home and login screens.
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                viewModel = new OrderDetailWebViewViewModel(networkRepository, gson);
                                break;
                            }
                        case 21:
                            {
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                UserRepository userRepository = appComponent.userRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                AppVersionProvider appVersionProvider = AppComponent.appVersionProvider(appComponent);
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // Seven arguments in fetch order. The order list is built from
                                // app-level accessors only and creates nothing new.
                                viewModel = new OrderViewModel(networkRepository, environmentSettingsRepository, userRepository, resourceProvider, appVersionProvider, featureFlagRepository, orderConfig);
                                break;
                            }
                        case 22:
                            {
                                // The cancel source comes from the cancelOrderSource helper. The
                                // other order screens vary: the ready-to-ship form uses
                                // orderFormCancelSource, and ids 25 and 27 build their own over
                                // orderExternalApi().
                                ExternalCancelOrderSource cancelOrderSource = AppComponent.cancelOrderSource(appComponent);
                                // The auth token comes from a provider field and is cast. Every
                                // order screen from id 22 to 29 fetches it this way.
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // orderExternalApi() is called once for each wrapper that needs
                                // it: the handler, the bridge and the two complete sources.
                                // Whether the four calls return one shared API object depends on
                                // that accessor.
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                // The WebViewBridge is created here for this view model only. Each
                                // order screen builds its own bridge rather than receiving a
                                // shared one.
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                OrderExternalApi completeApi = appComponent.orderExternalApi();
                                // Two ExternalCompleteOrderSource objects are built, each over its
                                // own orderExternalApi() result. They have the same type and are
                                // told apart only by being the ninth and tenth constructor
                                // arguments.
                                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(completeApi);
                                OrderExternalApi otherCompleteApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(otherCompleteApi);
                                WebConfig webConfig = appComponent.webConfig();
                                UserRepository userRepository = appComponent.userRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // Fourteen arguments. cancelOrderSource comes first and
                                // orderConfig last, and the middle order matches the fetch order
                                // above.
                                viewModel = new OrderDetailViewModel(cancelOrderSource, authToken, networkRepository, environmentSettingsRepository, resourceProvider, orderHandler, webViewBridge, sessionRepository, completeOrderSource, otherCompleteOrderSource, webConfig, userRepository, featureFlagRepository, orderConfig);
                                break;
                            }
                        case 23:
                            {
                                // The dependency list matches id 22 in both content and order;
                                // only the class constructed differs. Edits to one of these blocks
                                // usually belong in the other.
                                ExternalCancelOrderSource cancelOrderSource = AppComponent.cancelOrderSource(appComponent);
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                OrderExternalApi completeApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(completeApi);
                                OrderExternalApi otherCompleteApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(otherCompleteApi);
                                WebConfig webConfig = appComponent.webConfig();
                                UserRepository userRepository = appComponent.userRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // The arguments are identical to OrderDetailViewModel's, position
                                // for position, including the two complete sources in slots nine
                                // and ten.
                                viewModel = new OrderReadyToShipViewModel(cancelOrderSource, authToken, networkRepository, environmentSettingsRepository, resourceProvider, orderHandler, webViewBridge, sessionRepository, completeOrderSource, otherCompleteOrderSource, webConfig, userRepository, featureFlagRepository, orderConfig);
                                break;
                            }
                        case 24:
                            {
                                // The ready-to-ship form takes its cancel source from
                                // orderFormCancelSource, a different helper from the one used by
                                // ids 22 and 23.
                                ExternalCancelOrderSource cancelOrderSource = AppComponent.orderFormCancelSource(appComponent);
                                // Unlike the order detail screens, this form gets fresh
                                // dispatchers. It also skips the network, environment and user
                                // repositories that ids 22 and 23 fetch.
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // Nine arguments. The auth token comes seventh here, not second as
                                // in ids 22 and 23, so entries cannot be copied between the two
                                // lists without reordering.
                                viewModel = new OrderReadyToShipFormViewModel(cancelOrderSource, dispatchers, sessionRepository, resourceProvider, orderHandler, webViewBridge, authToken, featureFlagRepository, orderConfig);
                                break;
                            }
                        case 25:
                            {
                                // The order source comes from a static helper, while the cancel
                                // source and both complete sources are built right here over
                                // separate orderExternalApi() calls.
                                OrderSource orderSource = AppComponent.orderSource(appComponent);
                                OrderExternalApi adapterApi = appComponent.orderExternalApi();
                                // A fresh WrappedValueAdapter is built over the order API. Ids 36
                                // and 37 instead ask appComponent.wrappedValueAdapter() for
                                // theirs.
                                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(adapterApi);
                                OrderExternalApi cancelApi = appComponent.orderExternalApi();
                                ExternalCancelOrderSource cancelOrderSource = new ExternalCancelOrderSource(cancelApi);
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                OrderExternalApi completeApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(completeApi);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                WebConfig webConfig = appComponent.webConfig();
                                OrderExternalApi otherCompleteApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(otherCompleteApi);
                                UserRepository userRepository = appComponent.userRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // The sixteen arguments do not follow the fetch order above: the
                                // environment repository comes first, and the three order sources
                                // come last, in the order complete, other complete, cancel. The
                                // constructor's parameter order is what counts when adding or
                                // moving a dependency.
                                viewModel = new CreatePackageViewModel(environmentSettingsRepository, resourceProvider, orderHandler, orderConfig, webConfig, featureFlagRepository, sessionRepository, networkRepository, userRepository, webViewBridge, wrappedValueAdapter, authToken, orderSource, completeOrderSource, otherCompleteOrderSource, cancelOrderSource);
                                break;
                            }
                        case 26:
                            {
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                OrderExternalApi sourceApi = appComponent.orderExternalApi();
                                // This screen builds its own OrderSource over the order API, while
                                // ids 25 and 27 take theirs from the orderSource helper.
                                OrderSource orderSource = new OrderSource(sourceApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                WebConfig webConfig = appComponent.webConfig();
                                UserRepository userRepository = appComponent.userRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                // Thirteen arguments. The auth token and dispatchers lead, and
                                // orderConfig closes the list, in fetch order.
                                viewModel = new OrderCheckRegularDropshipViewModel(authToken, dispatchers, networkRepository, orderSource, sessionRepository, resourceProvider, webViewBridge, orderHandler, environmentSettingsRepository, webConfig, userRepository, featureFlagRepository, orderConfig);
                                break;
                            }
                        case 27:
                            {
                                // The same sixteen dependencies as id 25, passed to the
                                // constructor in the same order. Only the fetch order of the
                                // locals differs, with the auth token fetched earlier, and that
                                // does not change what the constructor receives.
                                OrderSource orderSource = AppComponent.orderSource(appComponent);
                                OrderExternalApi adapterApi = appComponent.orderExternalApi();
                                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(adapterApi);
                                OrderExternalApi cancelApi = appComponent.orderExternalApi();
                                ExternalCancelOrderSource cancelOrderSource = new ExternalCancelOrderSource(cancelApi);
                                NetworkRepository networkRepository = AppComponent.orderNetworkRepository(appComponent);
                                OrderExternalApi completeApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(completeApi);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                WebConfig webConfig = appComponent.webConfig();
                                OrderExternalApi otherCompleteApi = appComponent.orderExternalApi();
                                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(otherCompleteApi);
                                UserRepository userRepository = appComponent.userRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                viewModel = new OrderUpdateQuantityViewModel(environmentSettingsRepository, resourceProvider, orderHandler, orderConfig, webConfig, featureFlagRepository, sessionRepository, networkRepository, userRepository, webViewBridge, wrappedValueAdapter, authToken, orderSource, completeOrderSource, otherCompleteOrderSource, cancelOrderSource);
                                break;
                            }
                        case 28:
                            {
                                // The complete source comes from the completeOrderSource helper
                                // instead of being built over orderExternalApi() as in ids 22 to
                                // 27.
                                ExternalCompleteOrderSource completeOrderSource = AppComponent.completeOrderSource(appComponent);
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // Six arguments: the complete source, token, handler and bridge,
                                // followed by the session and resource accessors.
                                viewModel = new OrderCompleteViewModel(completeOrderSource, authToken, orderHandler, webViewBridge, sessionRepository, resourceProvider);
                                break;
                            }
                        case 29:
                            {
                                // The fulfil screen uses orderPromoProductAdapter. Ids 43 and 53
                                // use productPromoProductAdapter, so the same PromoProductAdapter
                                // type comes from two different helpers.
                                PromoProductAdapter promoProductAdapter = AppComponent.orderPromoProductAdapter(appComponent);
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                OrderConfig orderConfig = appComponent.orderConfig();
                                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                                OrderExternalApi handlerApi = appComponent.orderExternalApi();
                                OrderHandler orderHandler = new OrderHandler(handlerApi);
                                OrderExternalApi bridgeApi = appComponent.orderExternalApi();
                                WebViewBridge webViewBridge = new WebViewBridge(bridgeApi);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // The eight arguments follow the fetch order, which puts the auth
                                // token fourth here.
                                viewModel = new OrderFulfillViewModel(promoProductAdapter, featureFlagRepository, orderConfig, authToken, orderHandler, webViewBridge, sessionRepository, resourceProvider);
                                break;
                            }
                        case 30:
                            {
                                // The search history view model depends only on the DAO, which
                                // comes from its own static helper.
                                SearchHistoryDao searchHistoryDao = AppComponent.searchHistoryDao(appComponent);
                                viewModel = new SearchHistoryViewModel(searchHistoryDao);
                                break;
                            }
                        case 31:
                            {
                                // Product screens from id 31 to 53 take ProductEditRepository from
                                // this one provider field. Whether they share one repository
                                // across screens is decided by that provider, not here.
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                // The revision store and the preview file repository also come
                                // from provider fields with casts. A provider of the wrong type
                                // fails at this cast when the screen is requested.
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                                ProductConfigRepository productConfigRepository = appComponent.productConfigRepository();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                                FeatureConfigRepository featureConfigRepository = AppComponent.featureConfigRepository(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                ObjectDelegate objectDelegate = appComponent.objectDelegate();
                                MediaUploader mediaUploader = AppComponent.mediaUploader(appComponent);
                                // Only the dispatchers are created fresh for the combined add/edit
                                // screen. Every other dependency comes from an accessor or helper.
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                OnboardingBinding onboardingBinding = AppComponent.onboardingBinding(appComponent);
                                ProductFormBinding productFormBinding = AppComponent.productFormBinding(appComponent);
                                // The image settings come from productImageConfigStore. The
                                // store-info screens at ids 68, 69 and 76 use imageConfigStore()
                                // instead, with the same type.
                                ImageConfigStore imageConfigStore = AppComponent.productImageConfigStore(appComponent);
                                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.submitAddEditProductUseCase(appComponent);
                                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.submitEditProductUseCase(appComponent);
                                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.submitRevisionUseCase(appComponent);
                                MixedDelegate mixedDelegate = AppComponent.mixedDelegate(appComponent);
                                // The variant use case comes from the static submitVariantUseCase
                                // helper. Id 43 calls the instance accessor variantUseCase() for
                                // the same type.
                                SubmitVariantUseCase submitVariantUseCase = AppComponent.submitVariantUseCase(appComponent);
                                NotificationRepo notificationRepo = (NotificationRepo) appComponent.notificationRepoProvider.get();
                                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.storeInfoConfigRepository(appComponent);
                                ScreenBinding screenBinding = AppComponent.screenBinding(appComponent);
                                // Twenty-five arguments in exactly the fetch order above. Because
                                // several are repositories of distinct types, a misplaced argument
                                // usually fails to compile, but the order must still match the
                                // constructor when adding one.
                                viewModel = new AddEditProductViewModel(productEditRepository, productRevisionStore, productPreviewFileRepository, productConfigRepository, productDataRepository, environmentSettingsRepository, sessionRepository, featureFlagRepository, eventBus, featureConfigRepository, resourceProvider, objectDelegate, mediaUploader, dispatchers, onboardingBinding, productFormBinding, imageConfigStore,
                                        submitAddEditProductUseCase, submitEditProductUseCase, submitRevisionUseCase, mixedDelegate, submitVariantUseCase, notificationRepo, storeInfoConfigRepository, screenBinding);
                                break;
                            }
                        case 32:
                            {
                                // Ids 32 and 44 take the same four product dependencies, passed in
                                // the same order.
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                viewModel = new ProductMediaGalleryViewModel(productDataRepository, productRevisionStore, productPreviewFileRepository, productEditRepository);
                                break;
                            }
                        case 33:
                            {
                                // The shipping step needs only the pickup point repository, which
                                // comes from its own helper.
                                PickupPointRepository pickupPointRepository = AppComponent.pickupPointRepository(appComponent);
                                viewModel = new AddEditProductShippingViewModel(pickupPointRepository);
                                break;
                            }
                        case 34:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                // The specifications step needs only the shared edit repository.
                                viewModel = new AddEditProductSpecificationsViewModel(productEditRepository);
                                break;
                            }
                        case 35:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                // The description step is the only product step that also takes
                                // Gson.
                                viewModel = new AddEditProductDescriptionViewModel(productEditRepository, gson);
                                break;
                            }
                        case 36:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                // The key features step asks appComponent.wrappedValueAdapter()
                                // for its adapter, unlike the order screens, which build one over
                                // the order API.
                                WrappedValueAdapter wrappedValueAdapter = appComponent.wrappedValueAdapter();
                                viewModel = new AddEditProductKeyFeaturesViewModel(productEditRepository, productDataRepository, productRevisionStore, wrappedValueAdapter);
                                break;
                            }
                        case 37:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                WrappedValueAdapter wrappedValueAdapter = appComponent.wrappedValueAdapter();
                                // The price and stock step takes the same four dependencies as the
                                // key features step, in the same order.
                                viewModel = new AddEditProductPriceAndStockViewModel(productEditRepository, productDataRepository, productRevisionStore, wrappedValueAdapter);
                                break;
                            }
                        case 38:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                // ProductViewModel, ProductCategoryViewModel and
                                // ProductBrandViewModel each take nothing but the edit repository.
                                viewModel = new ProductViewModel(productEditRepository);
                                break;
                            }
                        case 39:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                // The revision step pairs the edit repository with the revision
                                // store.
                                viewModel = new ProductRevisionViewModel(productEditRepository, productRevisionStore);
                                break;
                            }
                        case 40:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                viewModel = new ProductCategoryViewModel(productEditRepository);
                                break;
                            }
                        case 41:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                // The images step is the only one that reads
                                // productImagesRepositoryProvider. It also gets fresh dispatchers.
                                ProductImagesRepository productImagesRepository = (ProductImagesRepository) appComponent.productImagesRepositoryProvider.get();
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                viewModel = new ProductImagesViewModel(productEditRepository, productDataRepository, productImagesRepository, dispatchers);
                                break;
                            }
                        case 42:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                FeatureConfigRepository featureConfigRepository = AppComponent.featureConfigRepository(appComponent);
                                MediaUploader mediaUploader = AppComponent.mediaUploader(appComponent);
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                // The media upload step takes the same MediaUploader helper as id
                                // 31, along with the feature configuration.
                                viewModel = new ProductMediaUploadViewModel(productEditRepository, featureConfigRepository, mediaUploader, dispatchers);
                                break;
                            }
                        case 43:
                            {
                                PromoProductAdapter promoProductAdapter = AppComponent.productPromoProductAdapter(appComponent);
                                SubmitVariantUseCase submitVariantUseCase = appComponent.variantUseCase();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                PreferenceRepository preferenceRepository = appComponent.preferenceRepository();
                                ProductApi productApi = appComponent.productApi();
                                // A new DispatchingAdapter is built over the product API with the
                                // literal 2 passed as is. Id 56 builds the same pair, while id 75
                                // passes a session API and 3.
                                DispatchingAdapter dispatchingAdapter = new DispatchingAdapter(productApi, 2);
                                // Six arguments, with the dispatching adapter last.
                                viewModel = new ProductPromoViewModel(promoProductAdapter, submitVariantUseCase, productEditRepository, resourceProvider, preferenceRepository, dispatchingAdapter);
                                break;
                            }
                        case 44:
                            {
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                // This line receives the gallery's exact four dependencies in the
                                // same order, so both screens see the same kinds of product state.
                                viewModel = new ProductPreviewViewModel(productDataRepository, productRevisionStore, productPreviewFileRepository, productEditRepository);
                                break;
                            }
                        case 45:
                            {
                                // Dispatchers are fetched first, and they stay the first
                                // constructor argument below.
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                OnboardingBinding onboardingBinding = AppComponent.onboardingBinding(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                ProductConfig productConfig = appComponent.productConfig();
                                // The Cookie comes from an instance accessor. Only the add and
                                // edit screens, ids 45 and 48, take it.
                                Cookie cookie = appComponent.cookie();
                                PickupPointConfigService pickupPointConfigService = AppComponent.pickupPointConfigService(appComponent);
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                // Eleven arguments in fetch order, from dispatchers to the feature
                                // flag repository.
                                viewModel = new AddProductViewModel(dispatchers, productEditRepository, productPreviewFileRepository, productDataRepository, onboardingBinding, resourceProvider, productConfig, cookie, pickupPointConfigService, productRevisionStore, featureFlagRepository);
                                break;
                            }
                        case 46:
                            // The product guide is built with no dependencies.
                            viewModel = new ProductGuideViewModel();
                            break;
                        case 47:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                // The fetch order is reversed in the call: the data repository is
                                // passed first and the edit repository second.
                                viewModel = new ProductSummaryViewModel(productDataRepository, productEditRepository);
                                break;
                            }
                        case 48:
                            {
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get();
                                ProductConfig productConfig = appComponent.productConfig();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                Cookie cookie = appComponent.cookie();
                                PickupPointConfigService pickupPointConfigService = AppComponent.pickupPointConfigService(appComponent);
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                FeatureFlagRepository featureFlagRepository = appComponent.featureFlagRepository();
                                // The ten arguments follow a different order from the fetches
                                // above, with resourceProvider first and pickupPointConfigService
                                // last. Unlike id 45, this screen takes no OnboardingBinding.
                                viewModel = new EditProductViewModel(resourceProvider, productConfig, featureFlagRepository, cookie, productDataRepository, productPreviewFileRepository, productEditRepository, productRevisionStore, dispatchers, pickupPointConfigService);
                                break;
                            }
                        case 49:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // The attributes step adds the resource provider to the edit
                                // repository.
                                viewModel = new ProductAttributesViewModel(productEditRepository, resourceProvider);
                                break;
                            }
                        case 50:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                viewModel = new ProductBrandViewModel(productEditRepository);
                                break;
                            }
                        case 51:
                            {
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // The variant step gets fresh dispatchers, like the images and
                                // upload steps.
                                viewModel = new ProductVariantViewModel(productEditRepository, productRevisionStore, productDataRepository, dispatchers, resourceProvider);
                                break;
                            }
                        case 52:
                            {
                                AddEditProductAddFlowTwoUseCase addFlowTwoUseCase = appComponent.addEditProductAddFlowTwoUseCase();
                                // The add flow depends only on the use case, which comes from an
                                // instance accessor.
                                viewModel = new AddProductFlowViewModel(addFlowTwoUseCase);
                                break;
                            }
                        case 53:
                            {
                                PromoProductAdapter promoProductAdapter = AppComponent.productPromoProductAdapter(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                                // The recommendation step uses the same product-side promo adapter
                                // as id 43.
                                viewModel = new ProductRecommendationViewModel(promoProductAdapter, resourceProvider, productEditRepository);
                                break;
                            }
                        case 54:
                            {
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                LayoutBinding layoutBinding = AppComponent.layoutBinding(appComponent);
                                // The Instagram authorisation screen takes a LayoutBinding from
                                // its own helper.
                                viewModel = new InstagramAuthViewModel(resourceProvider, layoutBinding);
                                break;
                            }
                        case 55:
                            {
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                TaggedHolder taggedHolder = AppComponent.taggedHolder(appComponent);
                                Indexer indexer = AppComponent.indexer(appComponent);
                                // The refresh screen combines the resource provider with
                                // TaggedHolder and Indexer helpers that no other case here uses.
                                viewModel = new InstagramRefreshViewModel(resourceProvider, taggedHolder, indexer);
                                break;
                            }
                        case 56:
                            {
                                // The product list screens at ids 56 to 59, 64 and 65 take a
                                // DispatchHolder from dispatchHolder. The promo item screen at id
                                // 67 uses promoDispatchHolder.
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                ProductApi productApi = appComponent.productApi();
                                DispatchingAdapter dispatchingAdapter = new DispatchingAdapter(productApi, 2);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                // The active products screen is the only list screen that also
                                // builds its own DispatchingAdapter.
                                viewModel = new ProductActiveViewModel(dispatchHolder, dispatchingAdapter, resourceProvider, environmentSettingsRepository, sessionRepository);
                                break;
                            }
                        case 57:
                            {
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                // The list view model's four arguments follow the fetch order.
                                viewModel = new ProductListViewModel(dispatchHolder, environmentSettingsRepository, productDataRepository, sessionRepository);
                                break;
                            }
                        case 58:
                            {
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                // The rejected tab needs the holder, resources and environment
                                // settings but no product data.
                                viewModel = new ProductRejectedViewModel(dispatchHolder, resourceProvider, environmentSettingsRepository);
                                break;
                            }
                        case 59:
                            {
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                // The search screen depends on the dispatch holder alone.
                                viewModel = new ProductSearchViewModel(dispatchHolder);
                                break;
                            }
                        case 60:
                            {
                                CategoryRepository categoryRepository = AppComponent.categoryRepository(appComponent);
                                // The suspended tab takes a CategoryRepository as its only
                                // dependency.
                                viewModel = new ProductSuspendedViewModel(categoryRepository);
                                break;
                            }
                        case 61:
                            // The suspicious tab is built with no dependencies.
                            viewModel = new ProductSuspiciousViewModel();
                            break;
                        case 62:
                            {
                                DialogCancelCallback dialogCancelCallback = AppComponent.dialogCancelCallback(appComponent);
                                ViewHolderItem viewHolderItem = AppComponent.viewHolderItem(appComponent);
                                // The in-process tab uses dialogCancelCallback. The profile screen
                                // at id 68 uses profileDialogCancelCallback for the same type.
                                viewModel = new ProductInProcessViewModel(dialogCancelCallback, viewHolderItem);
                                break;
                            }
                        case 63:
                            {
                                PickupPointSource pickupPointSource = AppComponent.pickupPointSource(appComponent);
                                // FilterCategoryViewModel takes a PickupPointSource, as its sole
                                // dependency.
                                viewModel = new FilterCategoryViewModel(pickupPointSource);
                                break;
                            }
                        case 64:
                            {
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.environmentSettingsRepository();
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                // Five arguments, with the dispatch holder last.
                                viewModel = new FilterPickupPointViewModel(productDataRepository, environmentSettingsRepository, sessionRepository, resourceProvider, dispatchHolder);
                                break;
                            }
                        case 65:
                            {
                                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(appComponent);
                                ProductDataRepository productDataRepository = appComponent.productDataRepository();
                                // The filter view model's two arguments follow the fetch order.
                                viewModel = new ProductFilterViewModel(dispatchHolder, productDataRepository);
                                break;
                            }
                        case 66:
                            {
                                // Another view model is injected into this one through the voucher
                                // form provider field, cast to VoucherFormViewModel.
                                VoucherFormViewModel voucherFormViewModel = (VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get();
                                LocalStorage localStorage = appComponent.localStorage();
                                // The promo screens use promoObjectDelegate. The combined product
                                // screen at id 31 uses objectDelegate.
                                ObjectDelegate objectDelegate = appComponent.promoObjectDelegate();
                                viewModel = new AddProductPromoViewModel(voucherFormViewModel, localStorage, objectDelegate);
                                break;
                            }
                        case 67:
                            {
                                VoucherFormViewModel voucherFormViewModel = (VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get();
                                LocalStorage localStorage = appComponent.localStorage();
                                DispatchHolder dispatchHolder = AppComponent.promoDispatchHolder(appComponent);
                                ObjectDelegate objectDelegate = appComponent.promoObjectDelegate();
                                // Four arguments in fetch order, with the object delegate last.
                                viewModel = new ProductPromoItemViewModel(voucherFormViewModel, localStorage, dispatchHolder, objectDelegate);
                                break;
                            }
                        case 68:
                            {
                                // Four of the profile screen's five dependencies come from static
                                // helpers. The image config store is the one taken from an
                                // instance accessor.
                                ExplainExcuseRepository explainExcuseRepository = AppComponent.explainExcuseRepository(appComponent);
                                ProfileMapper profileMapper = AppComponent.profileMapper(appComponent);
                                DialogCancelCallback dialogCancelCallback = AppComponent.profileDialogCancelCallback(appComponent);
                                Compressor compressor = AppComponent.compressor(appComponent);
                                ImageConfigStore imageConfigStore = appComponent.imageConfigStore();
                                // Five arguments, matching the fetch order.
                                viewModel = new StoreInfoProfileViewModel(explainExcuseRepository, profileMapper, dialogCancelCallback, compressor, imageConfigStore);
                                break;
                            }
                        case 69:
                            {
                                ImageConfigStore imageConfigStore = appComponent.imageConfigStore();
                                // The legal document screen needs only the image config store.
                                viewModel = new NibLegalViewModel(imageConfigStore);
                                break;
                            }
                        case 70:
                            {
                                // Ids 70 to 74 all start from productCatalogService, and only id
                                // 74 adds Gson.
                                ProductCatalogService productCatalogService = AppComponent.productCatalogService(appComponent);
                                viewModel = new OfflineCitiesViewModel(productCatalogService);
                                break;
                            }
                        case 71:
                            {
                                ProductCatalogService productCatalogService = AppComponent.productCatalogService(appComponent);
                                viewModel = new BankSimilarViewModel(productCatalogService);
                                break;
                            }
                        case 72:
                            {
                                ProductCatalogService productCatalogService = AppComponent.productCatalogService(appComponent);
                                viewModel = new BrandViewModel(productCatalogService);
                                break;
                            }
                        case 73:
                            {
                                ProductCatalogService productCatalogService = AppComponent.productCatalogService(appComponent);
                                viewModel = new SelectBankViewModel(productCatalogService);
                                break;
                            }
                        case 74:
                            {
                                ProductCatalogService productCatalogService = AppComponent.productCatalogService(appComponent);
                                Gson gson = (Gson) appComponent.gsonProvider.get();
                                // The additional-info editor is the only catalog screen that also
                                // takes Gson.
                                viewModel = new EditAdditionalInfoViewModel(productCatalogService, gson);
                                break;
                            }
                        case 75:
                            {
                                // Only this case reads the remote config store.
                                RemoteConfigStore remoteConfigStore = AppComponent.remoteConfigStore(appComponent);
                                // sessionApi() is called twice, once for the dispatching adapter
                                // built with the literal 3 and once for a new BrandFormBinding.
                                SessionApi adapterApi = appComponent.sessionApi();
                                DispatchingAdapter dispatchingAdapter = new DispatchingAdapter(adapterApi, 3);
                                SessionApi bindingApi = appComponent.sessionApi();
                                BrandFormBinding brandFormBinding = new BrandFormBinding(bindingApi);
                                // Three arguments in fetch order.
                                viewModel = new RequestNewBrandViewModel(remoteConfigStore, dispatchingAdapter, brandFormBinding);
                                break;
                            }
                        case 76:
                            {
                                // The bank account screen takes the error retry callback from its
                                // own static helper.
                                ErrorRetryCallback errorRetryCallback = AppComponent.errorRetryCallback(appComponent);
                                ImageConfigStore imageConfigStore = appComponent.imageConfigStore();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                viewModel = new ChangeBankAccountViewModel(errorRetryCallback, imageConfigStore, resourceProvider);
                                break;
                            }
                        case 77:
                            {
                                // The category screen gets its BrandFormBinding from the
                                // brandFormBinding helper, not by building one over sessionApi()
                                // as id 75 does.
                                BrandFormBinding brandFormBinding = AppComponent.brandFormBinding(appComponent);
                                viewModel = new CategoryViewModel(brandFormBinding);
                                break;
                            }
                        case 78:
                            {
                                PromoRepository promoRepository = AppComponent.promoListRepository(appComponent);
                                // The list uses promoListRepository, which differs from the helper
                                // used by the promo detail screen at id 13.
                                viewModel = new PromoListViewModel(promoRepository);
                                break;
                            }
                        case 79:
                            {
                                UserSession userSession = appComponent.userSession();
                                // The account screen takes environment settings from
                                // accountEnvironmentSettingsRepository. The other screens in kind
                                // 0 use environmentSettingsRepository().
                                EnvironmentSettingsRepository environmentSettingsRepository = appComponent.accountEnvironmentSettingsRepository();
                                NavigationHelper navigationHelper = AppComponent.navigationHelper(appComponent);
                                NetworkRepository networkRepository = AppComponent.accountNetworkRepository(appComponent);
                                SessionRepository sessionRepository = appComponent.sessionRepository();
                                // Five arguments, in fetch order.
                                viewModel = new AccountViewModel(userSession, environmentSettingsRepository, navigationHelper, networkRepository, sessionRepository);
                                break;
                            }
                        case 80:
                            {
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                ShareRepoImpl shareRepo = appComponent.shareRepo();
                                // The share screen takes the ShareRepoImpl from an instance
                                // accessor.
                                viewModel = new ShareViewModel(resourceProvider, shareRepo);
                                break;
                            }
                        case 81:
                            {
                                ChatRepository chatRepository = appComponent.chatRepository();
                                ResourceProvider resourceProvider = appComponent.resourceProvider();
                                // The performance screen reads the chat repository and the
                                // resource provider.
                                viewModel = new CylaRiaPerformanceViewModel(chatRepository, resourceProvider);
                                break;
                            }
                        default:
                            // AssertionError's int constructor turns the id into the message. For
                            // example, asking for id 82 throws AssertionError("82"), which names
                            // the binding that has no case.
                            throw new AssertionError(id);
                    }
                    // Reached only after a case assigned viewModel and broke out of the switch,
                    // since the default case throws instead.
                    return viewModel;
                }
            case 1:
                {
                    // The cast runs before the id is checked, so a non-ActivityComponent fails
                    // with ClassCastException even for an id that would otherwise throw
                    // AssertionError.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    // Both builds here store their result as BasePresenter, so each presenter
                    // class must be a subtype of it.
                    BasePresenter presenter;
                    // Id 0 takes the else branch, id 1 passes both checks and builds the access
                    // presenter, and every other id throws.
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        // This AccessPresenter block recurs verbatim in kinds 2 and 3 and in the
                        // default branch, so each change to it has to be made four times.
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        // A new LocalStorage is built over the settings repository with the
                        // literal 1 passed as is. This is not the instance returned by
                        // appComponent.localStorage().
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        // The BaseView comes from the activity component's provider rather than
                        // from the app component, which ties this presenter to the activity's
                        // view.
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        ErrorHandler errorHandler = AppComponent.errorHandler(appComponent);
                        SecurityStore securityStore = (SecurityStore) appComponent.securityStoreProvider.get();
                        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                        // Nine arguments in fetch order. The security store and session manager
                        // both come from provider fields with casts.
                        presenter = new AccessPresenter(businessPartnerApi, resourceProvider, eventBus, localStorage, gson, baseView, errorHandler, securityStore, sessionManager);
                    } else {
                        // The host is cast to this kind's screen type: SelectStoreBottomSheet
                        // here, MultipleBusinessPartnersFragment for kind 2,
                        // VeltaZaWebViewFragment for kinds 3 and above. A mismatched host
                        // fails at this cast.
                        SelectStoreBottomSheet view = (SelectStoreBottomSheet) activityComponent.hostProvider.get();
                        // Resources are fetched before the accessibility API here, but the
                        // constructor takes accessibility second and resources third.
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        AccessibilityApi accessibilityApi = appComponent.accessibilityApi();
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        FeatureConfigRepository featureConfigRepository = AppComponent.featureConfigRepository(appComponent);
                        PreferenceRepository preferenceRepository = appComponent.preferenceRepository();
                        // These dispatchers come from the app component's accessor, unlike kind 0,
                        // which builds a new CoroutineDispatchers each time.
                        CoroutineDispatchers dispatchers = appComponent.coroutineDispatchers();
                        // A new LocaleRepository over those dispatchers, with the literal 0 passed
                        // as is. Kind 2 repeats the same call.
                        LocaleRepository localeRepository = new LocaleRepository(dispatchers, 0);
                        // The access presenter comes from the activity component's provider. It is
                        // not an object built by the id 1 branch during this call.
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        EnvironmentSettingsRepository environmentSettingsRepository = appComponent.accountEnvironmentSettingsRepository();
                        ChatOnlineStatusController chatOnlineStatusController = (ChatOnlineStatusController) appComponent.chatOnlineStatusControllerProvider.get();
                        SessionTracker sessionTracker = (SessionTracker) appComponent.sessionTrackerProvider.get();
                        // A fresh RetryPolicy with the literal 5 passed as is. Kind 2 builds the
                        // same one.
                        RetryPolicy retryPolicy = new RetryPolicy(5);
                        StoreRepository storeRepository = appComponent.storeRepository();
                        // Thirteen arguments, the last being the literal 0. The constructor does
                        // not receive featureConfigRepository, so nothing it runs can see the
                        // value assigned a few lines below.
                        SelectStorePresenterImpl selectStorePresenter = new SelectStorePresenterImpl(view, accessibilityApi, resourceProvider, businessPartnerApi, preferenceRepository, localeRepository, accessPresenter, environmentSettingsRepository, chatOnlineStatusController, sessionTracker, retryPolicy, storeRepository, 0);
                        // presenter holds the same object that the assignments below keep
                        // changing. The return after the else block therefore hands out the object
                        // with all four fields set.
                        presenter = selectStorePresenter;
                        // view, businessPartnerApi and resourceProvider were already passed to the
                        // constructor and are assigned again here. featureConfigRepository reaches
                        // the presenter only through this assignment, so removing it leaves that
                        // field at whatever value the class gives it by default.
                        selectStorePresenter.view = view;
                        selectStorePresenter.featureConfigRepository = featureConfigRepository;
                        selectStorePresenter.businessPartnerApi = businessPartnerApi;
                        selectStorePresenter.resourceProvider = resourceProvider;
                    }
                    // Returns either the access presenter or the fully assigned store selector.
                    return presenter;
                }
            case 2:
                {
                    // The same cast as kind 1, applied before the id is checked.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        ErrorHandler errorHandler = AppComponent.errorHandler(appComponent);
                        SecurityStore securityStore = (SecurityStore) appComponent.securityStoreProvider.get();
                        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                        presenter = new AccessPresenter(businessPartnerApi, resourceProvider, eventBus, localStorage, gson, baseView, errorHandler, securityStore, sessionManager);
                    } else {
                        // The host is cast to MultipleBusinessPartnersFragment. A host of another
                        // type throws ClassCastException here.
                        MultipleBusinessPartnersFragment fragment = (MultipleBusinessPartnersFragment) activityComponent.hostProvider.get();
                        AccessibilityApi accessibilityApi = appComponent.accessibilityApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        PreferenceRepository preferenceRepository = appComponent.preferenceRepository();
                        // The dispatchers, LocaleRepository and RetryPolicy are obtained exactly
                        // as in kind 1.
                        CoroutineDispatchers dispatchers = appComponent.coroutineDispatchers();
                        LocaleRepository localeRepository = new LocaleRepository(dispatchers, 0);
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        EnvironmentSettingsRepository environmentSettingsRepository = appComponent.accountEnvironmentSettingsRepository();
                        ChatOnlineStatusController chatOnlineStatusController = (ChatOnlineStatusController) appComponent.chatOnlineStatusControllerProvider.get();
                        SessionTracker sessionTracker = (SessionTracker) appComponent.sessionTrackerProvider.get();
                        RetryPolicy retryPolicy = new RetryPolicy(5);
                        StoreRepository storeRepository = appComponent.storeRepository();
                        // The first twelve arguments match SelectStorePresenterImpl's, but the
                        // trailing literal is absent and no fields are set after construction.
                        // This branch never fetches a FeatureConfigRepository.
                        presenter = new BusinessPartnerPresenter(fragment, accessibilityApi, resourceProvider, businessPartnerApi, preferenceRepository, localeRepository, accessPresenter, environmentSettingsRepository, chatOnlineStatusController, sessionTracker, retryPolicy, storeRepository);
                    }
                    return presenter;
                }
            case 3:
                {
                    // Kind 3 casts component as the other presenter kinds do, and its body matches
                    // the default branch exactly.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        ErrorHandler errorHandler = AppComponent.errorHandler(appComponent);
                        SecurityStore securityStore = (SecurityStore) appComponent.securityStoreProvider.get();
                        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                        presenter = new AccessPresenter(businessPartnerApi, resourceProvider, eventBus, localStorage, gson, baseView, errorHandler, securityStore, sessionManager);
                    } else {
                        // The host must be a VeltaZaWebViewFragment, or this cast fails.
                        VeltaZaWebViewFragment fragment = (VeltaZaWebViewFragment) activityComponent.hostProvider.get();
                        // The business partner API and the product configuration come from the
                        // veltaZa accessors, not the businessPartnerApi() and productConfig() used
                        // elsewhere, although the types are the same.
                        BusinessPartnerApi businessPartnerApi = appComponent.veltaZaBusinessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        ProductConfig productConfig = appComponent.veltaZaProductConfig();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        // Like the access presenter, the web view presenter gets its own
                        // LocalStorage built with the literal 1.
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        ApiClient apiClient = AppComponent.apiClient(appComponent);
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        // Seven arguments, in fetch order, with the activity's access presenter
                        // last.
                        presenter = new VeltaZaWebViewPresenterImpl(fragment, businessPartnerApi, resourceProvider, productConfig, localStorage, apiClient, accessPresenter);
                    }
                    return presenter;
                }
            // Catches every kind not handled above, such as 4, 100 or -1, and builds the same
            // objects as kind 3, so an unexpected kind never raises an error.
            default:
                {
                    // As in the other presenter kinds, the cast comes first, so a wrong component
                    // type fails here before any id check.
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = this.appComponent;
                    int id = this.id;
                    BasePresenter presenter;
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(id);
                        }
                        BusinessPartnerApi businessPartnerApi = appComponent.businessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        BaseView baseView = (BaseView) activityComponent.baseViewProvider.get();
                        ErrorHandler errorHandler = AppComponent.errorHandler(appComponent);
                        SecurityStore securityStore = (SecurityStore) appComponent.securityStoreProvider.get();
                        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                        presenter = new AccessPresenter(businessPartnerApi, resourceProvider, eventBus, localStorage, gson, baseView, errorHandler, securityStore, sessionManager);
                    } else {
                        // The same VeltaZa host cast as kind 3. Any host type change must be
                        // applied to both copies.
                        VeltaZaWebViewFragment fragment = (VeltaZaWebViewFragment) activityComponent.hostProvider.get();
                        BusinessPartnerApi businessPartnerApi = appComponent.veltaZaBusinessPartnerApi();
                        ResourceProvider resourceProvider = appComponent.resourceProvider();
                        ProductConfig productConfig = appComponent.veltaZaProductConfig();
                        SettingsRepository settingsRepository = appComponent.settingsRepository();
                        LocalStorage localStorage = new LocalStorage(settingsRepository, 1);
                        ApiClient apiClient = AppComponent.apiClient(appComponent);
                        AccessPresenter accessPresenter = (AccessPresenter) activityComponent.accessPresenterProvider.get();
                        // Built exactly as in kind 3: veltaZa accessors, a fresh LocalStorage, and
                        // the activity's access presenter.
                        presenter = new VeltaZaWebViewPresenterImpl(fragment, businessPartnerApi, resourceProvider, productConfig, localStorage, apiClient, accessPresenter);
                    }
                    // Returns whichever presenter the id chose. Unknown ids have already thrown
                    // before reaching this point.
                    return presenter;
                }
        }
    }
}
