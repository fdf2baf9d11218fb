/*
 * Builds one object chosen by a fixed integer index, mostly view models, each wired from
 * dependencies taken from a shared AppComponent. A ServiceFactory holds the component and an
 * index, and every get() call runs createInstance, whose switch picks that index's branch, gathers
 * the branch's dependencies in turn and returns a newly constructed object. Dependencies come from
 * three kinds of source on the component: static AppComponent.createX(component) helpers, instance
 * getters, and provider fields read with get(). Small helpers such as ObjectTriple, Counter,
 * ApiWrapper and the order-api wrappers are created inline on each build. Indices 0 to 81 are
 * handled, and any other index fails with an AssertionError.
 */
package app.factory2;

import activity.ActivityViewModel;
import app.order.WrappedValueAdapter;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import auth.AuthToken;
import authservice.AuthService;
import billing.BillingDetailViewModel;
import billing.BillingViewModel;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
import bulk.BulkProductRepository;
import cache.CacheRepository;
import task.CalendarRepository;
import campaign.rtt.CampaignRepository;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chat.SellerChatStore;
import chatroom.ChatRoomViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewDelegate;
import com.google.gson.Gson;
import app.room.dao.ObjectTriple;
import compression.Compressor;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import cookie.CookieStore;
import coredispatch.DispatchHolder;
import counting.CounterViewModel;
import data.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import javax.inject.Provider;
import dispatch.Dispatcher;
import draft.ProductDraftRepository;
import dashboard.flow.Encoder;
import app.telemetry.EnvironmentSettingsRepository;
import event.EventDispatchHolder;
import feature.FeatureDetailViewModel;
import feature.FeatureViewModel;
import featureflag.FeatureFlagRepository;
import feedback.CoreDispatchViewModel;
import feedback.FeedbackDetailViewModel;
import feedback.FeedbackEventViewModel;
import feedback.FeedbackFormViewModel;
import feedback.FeedbackListViewModel;
import feedback.FeedbackReplyViewModel;
import feedback.FeedbackSummaryViewModel;
import feedback.FeedbackViewModel;
import feedback.PartnerAuthViewModel;
import feedback.SearchHistoryViewModel;
import app.productform.ProductFormBinding;
import geo.GeoRepository;
import home.HomeTutorialViewModel;
import home.HomeViewModel;
import home.MoreMenuViewModel;
import app.binding.LayoutBinding;
import lifecycle.LazyViewModelHolder;
import location.LocationViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import app.inapp.CampaignMarshaller;
import notification.NotificationBadgeViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationDetailViewModel;
import notification.NotificationListViewModel;
import notification.NotificationSettingsViewModel;
import notifier.CheckNotifier;
import app.binding3.OnboardingBinding;
import order.OrderCancelRequestViewModel;
import order.OrderCancelViewModel;
import order.detail.OrderCompleteViewModel;
import order.OrderDelegateViewModel;
import order.detail.OrderDetailViewModel;
import order.OrderLabelViewModel;
import order.OrderListViewModel;
import order.OrderProcessViewModel;
import order.OrderReturnViewModel;
import order.OrderShipmentViewModel;
import ordersource.CompleteOrderSource;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ServiceHolder;
import overview.OverviewViewModel;
import parser.JsonConverter;
import parser.UrlJsonConverter;
import performance.PageLoadPerformanceTracker;
import app.product.edit2.ProductEditRepository;
import productedit.ProductImagesStore;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.product.creation.AddEditProductViewModel;
import productform.ProductAddFlowViewModel;
import productform.ProductAttributeViewModel;
import productform.ProductCacheViewModel;
import app.product.creation.ProductCategoryViewModel;
import productform.ProductDelegateViewModel;
import productform.ProductDescriptionViewModel;
import productform.ProductFormStateViewModel;
import productform.ProductGuideViewModel;
import productform.ProductImageEditViewModel;
import productform.ProductImageUploadViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.pickup.ProductPickupPointViewModel;
import app.product.creation.ProductPreviewViewModel;
import productform.ProductPriceViewModel;
import productform.ProductRevisionViewModel;
import productform.ProductShippingViewModel;
import productform.ProductSpecificationViewModel;
import productform.ProductStockViewModel;
import productform.ProductSummaryViewModel;
import productform.ProductVariantEditViewModel;
import productform.ProductVariantViewModel;
import productform.ProductVideoUploadViewModel;
import app.promo.PromoRepository;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import retry.ErrorRetryCallback;
import schedule.SellerCalendar;
import app.ui.binding.ScreenBinding;
import search.SearchHistoryDao;
import session.SessionViewModel;
import settings.SettingsViewModel;
import settlement.SettlementCampaignViewModel;
import settlement.SettlementDetailViewModel;
import settlement.SettlementDispatchViewModel;
import settlement.SettlementExcuseViewModel;
import settlement.SettlementExportViewModel;
import settlement.SettlementFilterViewModel;
import settlement.SettlementHistoryViewModel;
import settlement.SettlementListViewModel;
import settlement.SettlementRetryViewModel;
import settlement.SettlementViewModel;
import share.ShareRepository;
import app.config2.SellerMobileSharedConfig;
import sharing.ShareViewModel;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import store.SellerChatRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import storeinfo.StoreInfoConfigRepository;
import tag.TaggedHolder;
import tagged.TaggedValueHolder;
import tagging.TaggedWrapper;
import tracking.ActivityTracker;
import profile.CalendarViewModel;
import profile.ConfigViewModel;
import profile.PromoViewModel;
import usecase.AddFlowUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import user.UserViewModel;
import util.Counter;
import voucher.VoucherFormStore;
import voucherform.VoucherEditViewModel;
import voucherform.VoucherListViewModel;
import wallet.WalletRepository;
import wrapper.ApiWrapper;
import app.campaign.DispatchingAdapter;

/**
 * Implements the raw javax.inject.Provider, so get() is typed as Object. Callers must cast the
 * result to the class that matches the index they passed in, and a wrong cast fails only at the
 * caller, not here.
 */
public final class ServiceFactory implements Provider {

  /**
   * Sole source of every dependency used by the switch. It is read again on every get(), so
   * dependencies are looked up when an object is built, not when this factory is created.
   */
  public final AppComponent component;

  /**
   * Selects which branch of createInstance runs. It is final, so one factory always yields the
   * same kind of object. Valid values are 0 to 81.
   */
  public final int index;

  /**
   * Stores both values without validation. An index outside 0 to 81 is accepted here and fails
   * only when get() is first called. Indices 18, 46 and 61 never read the component at all.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Delegates every call to createInstance and caches nothing. Two get() calls on the same factory
   * return two separately constructed objects. Whether their dependencies are shared depends on
   * the component's own getters and providers.
   */
  public Object get() {
    return createInstance();
  }

  // Builds the instance bound to this provider's index.
  private final Object createInstance() {
    // Local alias of the final field, so every branch reads the same component.
    AppComponent appComponent = component;
    // Each case is its own braced block that declares its own locals and returns directly. Names
    // such as notificationRepo can therefore repeat from case to case without clashing, and no
    // case falls through to the next.
    switch (index) {
      case 0:
      {
        // notificationRepo here comes from the static createOrderDao helper, the same source used
        // by cases 1 to 4 and 79. Cases 20 to 27 get the same NotificationRepo type through
        // createOrderDataSource instead. ConfigRepository comes from createConfigRepository.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        final ConfigRepository configRepository = AppComponent.createConfigRepository(appComponent);
        final RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(appComponent);
        // Gson is read from the component's gsonProvider field. Cases 9, 10, 20, 35 and 74 read
        // the same field.
        final Gson gson = appComponent.gsonProvider.get();
        // The local named cylaRiaRepository holds a SellerChatStore from
        // cylaRiaRepositoryProvider. Case 81 takes a different type, SellerChatRepository, from
        // getCylaRiaRepository.
        final SellerChatStore cylaRiaRepository = appComponent.cylaRiaRepositoryProvider.get();
        // SessionPreferences is obtained through getSessionManager here and in every other branch
        // that needs it.
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final ConfigSection configSection = appComponent.getConfigSection();
        // getPromoRepository returns an OrderConfigPrefs, the same getter the order cases use. The
        // PromoRepository type in cases 13 and 78 comes from other helpers.
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final ChatMessageMapper chatMessageMapper = appComponent.getChatMessageMapper();
        // A fresh Counter built with the argument 4 on every call. It is not shared with the
        // Counter created in case 19 or with an earlier HomeViewModel.
        final Counter counter = new Counter(4);
        final BulkProductRepository bulkProductRepository = appComponent.bulkProductRepositoryProvider.get();
        // Eleven positional arguments, passed in the same order the locals were gathered.
        return new HomeViewModel(notificationRepo, configRepository, repoClassNameSupplier, gson, cylaRiaRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, bulkProductRepository);
      }
      case 1:
      {
        // Four dependencies. The notification source comes through createOrderDao as in case 0,
        // and RemoteConfigStore and AppPreferences come from instance getters.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        final RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
        final AppPreferences appPreferences = appComponent.getAppPreferences();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new NotificationSettingsViewModel(notificationRepo, remoteConfigStore, appPreferences, sessionPreferences);
      }
      case 2:
      {
        // LanguageRepository comes from getLocalDataSource in this branch and in every other
        // branch that takes one.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        // Each branch that needs an ObjectTriple constructs its own with no arguments, so no two
        // built objects share one.
        final ObjectTriple objectTriple = new ObjectTriple();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new NotificationListViewModel(notificationRepo, objectTriple, languageRepository);
      }
      case 3:
      {
        // Wired exactly like case 2, with the same three sources in the same order. Only the
        // constructed class differs.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        final ObjectTriple objectTriple = new ObjectTriple();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new NotificationDetailViewModel(notificationRepo, objectTriple, languageRepository);
      }
      case 4:
      {
        // Needs only the NotificationRepo from createOrderDao.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        return new NotificationBadgeViewModel(notificationRepo);
      }
      case 5:
      {
        // AppTutorialStore comes from createAppTutorialStore, which case 21 also uses.
        // AccessMappingManager comes from the accessMappingManagerProvider field, which cases 6
        // and 31 also read.
        final AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(appComponent);
        final AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
        return new HomeTutorialViewModel(appTutorialStore, accessMappingManager);
      }
      case 6:
      {
        final AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
        // The MoreMenuConfig is obtained from the static createFeatureRepository helper.
        final MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new MoreMenuViewModel(accessMappingManager, moreMenuConfig, sessionPreferences, languageRepository);
      }
      case 7:
      {
        // Two RepoClassNameSupplier values are passed. The first comes from the static
        // createRepoClassNameSupplier and the second from the instance getter
        // getRepoClassNameSupplier. They fill the first and third constructor slots, so swapping
        // them would still compile but would give each slot the other source.
        final RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final RepoClassNameSupplier repoClassNameSupplier2 = appComponent.getRepoClassNameSupplier();
        // ConfigRepository here comes from createSellerConfigRepository. Case 0 uses
        // createConfigRepository, and cases 8, 66 and 67 use getConfigRepository.
        final ConfigRepository configRepository = AppComponent.createSellerConfigRepository(appComponent);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        // FeatureFlagRepository is read through getRemoteConfigRepository, the getter used by
        // every branch that needs one.
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        // Encoder comes from createEncoder, which no other case calls.
        final Encoder encoder = AppComponent.createEncoder(appComponent);
        return new OverviewViewModel(repoClassNameSupplier, sessionPreferences, repoClassNameSupplier2, configRepository, languageRepository, featureFlagRepository, encoder);
      }
      case 8:
      {
        // The single dependency comes from the getConfigRepository instance getter rather than a
        // static create helper.
        final ConfigRepository configRepository = appComponent.getConfigRepository();
        return new ConfigViewModel(configRepository);
      }
      case 9:
      {
        // Returns a JsonConverter built around the component's Gson, which is not a view model.
        final Gson gson = appComponent.gsonProvider.get();
        return new JsonConverter(gson);
      }
      case 10:
      {
        final Gson gson = appComponent.gsonProvider.get();
        // Like case 9, but adds the UrlConfigProvider that the order cases also read through
        // getUrlConfigProvider.
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        return new UrlJsonConverter(gson, urlConfigProvider);
      }
      case 11:
      {
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        // SellerMobileSharedConfig is constructed inline with no arguments on every call, so each
        // SettingsViewModel receives its own instance.
        final SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
        return new SettingsViewModel(sessionPreferences, sellerMobileSharedConfig);
      }
      case 12:
      {
        // Five dependencies. The LazyViewModelHolder, CalendarRepository and SellerCalendar come
        // from instance getters, and ObjectTriple is made fresh.
        final LazyViewModelHolder viewModelLazy = appComponent.getViewModelLazy();
        final CalendarRepository calendarRepository = appComponent.getCalendarRepository();
        final ObjectTriple objectTriple = new ObjectTriple();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final SellerCalendar sellerCalendar = appComponent.getSellerCalendar();
        return new CalendarViewModel(viewModelLazy, calendarRepository, objectTriple, sessionPreferences, sellerCalendar);
      }
      case 13:
      {
        // PromoRepository comes from createPromoRepository. Case 78 obtains the same type from
        // createUserCache instead.
        final PromoRepository promoRepository = AppComponent.createPromoRepository(appComponent);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        return new PromoViewModel(promoRepository, environmentSettingsRepository);
      }
      case 14:
      {
        // A third RepoClassNameSupplier source, getRepoNameSupplier, which cases 16 and 17 also
        // use.
        final RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoNameSupplier();
        final AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
        // A fresh CampaignMarshaller built with the argument 16 on every call. No other branch
        // creates one.
        final CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new SessionViewModel(repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionPreferences);
      }
      case 15:
      {
        // ActivityTracker and TaggedWrapper each come from their own static create helper.
        final ActivityTracker activityTracker = AppComponent.createActivityTracker(appComponent);
        final TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new ActivityViewModel(activityTracker, taggedWrapper, sessionPreferences);
      }
      case 16:
      {
        final RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoNameSupplier();
        // Only the supplier from getRepoNameSupplier is needed.
        return new FeatureViewModel(repoClassNameSupplier);
      }
      case 17:
      {
        final RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoNameSupplier();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        // ConfigSection comes from the static createConfigSection helper here, whereas case 0
        // reads it through getConfigSection.
        final ConfigSection configSection = AppComponent.createConfigSection(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new FeatureDetailViewModel(repoClassNameSupplier, languageRepository, configSection, sessionPreferences);
      }
      case 18:
      {
        // Built with no dependencies, and this branch never reads the component. Cases 46 and 61
        // behave the same way.
        return new SimpleViewModel();
      }
      case 19:
      {
        // Builds its own Counter(4), independent of the one in case 0.
        final Counter counter = new Counter(4);
        return new CounterViewModel(counter);
      }
      case 20:
      {
        // Cases 20 to 27 obtain their NotificationRepo through createOrderDataSource rather than
        // createOrderDao.
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final Gson gson = appComponent.gsonProvider.get();
        return new OrderDetailViewModel(notificationRepo, gson);
      }
      case 21:
      {
        // Seven dependencies, passed in gathering order. OrderConfigPrefs again comes from
        // getPromoRepository, as in case 0.
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(appComponent);
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        return new OrderListViewModel(notificationRepo, environmentSettingsRepository, orderConfigPrefs, sessionPreferences, appTutorialStore, featureFlagRepository, imageConfigStore);
      }
      case 22:
      {
        // ServiceHolder comes from createServiceHolder. Case 24 uses
        // createServiceHolderFromSession, and cases 25 and 27 construct ServiceHolder directly
        // around an OrderExternalApi.
        final ServiceHolder serviceHolder = AppComponent.createServiceHolder(appComponent);
        // AuthToken is read from the authTokenProvider field, the only source for it in this
        // switch.
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        // getOrderExternalApi is called once per wrapper, four times in this branch. Each call
        // feeds a new ShippingLabelRepository, WebViewDelegate or CompleteOrderSource. Whether the
        // four calls return one shared api instance depends on the getter.
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
        final OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi3);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
        // Two distinct CompleteOrderSource objects are built from separate api lookups and passed
        // ninth and tenth, externalCompleteOrderSource first. Both have the same type, so a swap
        // would still compile.
        final CompleteOrderSource externalCompleteOrderSource = new CompleteOrderSource(orderExternalApi4);
        final OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
        final CompleteOrderSource completeOrderSource = new CompleteOrderSource(orderExternalApi5);
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        // Fourteen positional arguments, in gathering order.
        return new OrderProcessViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, completeOrderSource, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
      }
      case 23:
      {
        // Same dependency set, sources and argument order as case 22. Only the constructed class,
        // OrderShipmentViewModel, differs.
        final ServiceHolder serviceHolder = AppComponent.createServiceHolder(appComponent);
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
        final OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi3);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
        final CompleteOrderSource externalCompleteOrderSource = new CompleteOrderSource(orderExternalApi4);
        final OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
        final CompleteOrderSource completeOrderSource = new CompleteOrderSource(orderExternalApi5);
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        return new OrderShipmentViewModel(serviceHolder, authToken, notificationRepo, environmentSettingsRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, languageRepository, externalCompleteOrderSource, completeOrderSource, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
      }
      case 24:
      {
        // Nine dependencies. ServiceHolder comes from createServiceHolderFromSession, and only two
        // order-api wrappers are built, a ShippingLabelRepository and a WebViewDelegate, each from
        // its own getOrderExternalApi call.
        final ServiceHolder serviceHolder = AppComponent.createServiceHolderFromSession(appComponent);
        final ObjectTriple objectTriple = new ObjectTriple();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi2);
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        // authToken is gathered seventh but passed as the seventh argument after the two wrappers,
        // matching the constructor's slot order.
        return new OrderLabelViewModel(serviceHolder, objectTriple, languageRepository, sessionPreferences, shippingLabelRepository, delegateWrapper, authToken, featureFlagRepository, imageConfigStore);
      }
      case 25:
      {
        // ExternalCancelOrderSource comes from createExternalCancelOrderSource here and in case
        // 27, while case 26 constructs it directly.
        final ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
        // OrderExternalApi is looked up six separate times in this branch. Each lookup feeds one
        // new wrapper: WrappedValueAdapter, ServiceHolder, two CompleteOrderSource objects,
        // ShippingLabelRepository and WebViewDelegate.
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
        final CompleteOrderSource externalCompleteOrderSource = new CompleteOrderSource(orderExternalApi3);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
        final OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi5);
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        final OrderExternalApi orderExternalApi6 = appComponent.getOrderExternalApi();
        final CompleteOrderSource completeOrderSource = new CompleteOrderSource(orderExternalApi6);
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        // The argument order differs from the order the locals were built. The constructor starts
        // with environment settings, session preferences and the shipping label repository and
        // ends with the two CompleteOrderSource objects and serviceHolder. The locals therefore
        // cannot simply be passed in declaration order.
        return new OrderCancelViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, completeOrderSource, serviceHolder);
      }
      case 26:
      {
        // Thirteen dependencies. ExternalCancelOrderSource is constructed directly around an
        // OrderExternalApi instead of coming from createExternalCancelOrderSource, and no
        // CompleteOrderSource or ServiceHolder is built.
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final ObjectTriple objectTriple = new ObjectTriple();
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ExternalCancelOrderSource externalCancelOrderSource = new ExternalCancelOrderSource(orderExternalApi);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi2);
        final OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi3);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        return new OrderCancelRequestViewModel(authToken, objectTriple, notificationRepo, externalCancelOrderSource, languageRepository, sessionPreferences, delegateWrapper, shippingLabelRepository, environmentSettingsRepository, urlConfigProvider, orderConfigPrefs, featureFlagRepository, imageConfigStore);
      }
      case 27:
      {
        // Same sixteen dependencies, sources and constructor argument order as case 25. Only the
        // position of a few lookups, such as authToken, and the returned class,
        // OrderReturnViewModel, differ.
        final ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi2);
        final NotificationRepo notificationRepo = AppComponent.createOrderDataSource(appComponent);
        final OrderExternalApi orderExternalApi3 = appComponent.getOrderExternalApi();
        final CompleteOrderSource externalCompleteOrderSource = new CompleteOrderSource(orderExternalApi3);
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final OrderExternalApi orderExternalApi4 = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi4);
        final OrderExternalApi orderExternalApi5 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi5);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
        final OrderExternalApi orderExternalApi6 = appComponent.getOrderExternalApi();
        final CompleteOrderSource completeOrderSource = new CompleteOrderSource(orderExternalApi6);
        final OrderConfigPrefs orderConfigPrefs = appComponent.getPromoRepository();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        return new OrderReturnViewModel(environmentSettingsRepository, sessionPreferences, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, languageRepository, notificationRepo, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, externalCancelOrderSource, externalCompleteOrderSource, completeOrderSource, serviceHolder);
      }
      case 28:
      {
        // This branch obtains its CompleteOrderSource from createExternalCompleteOrderSource
        // rather than constructing one inline from OrderExternalApi.
        final CompleteOrderSource externalCompleteOrderSource = AppComponent.createExternalCompleteOrderSource(appComponent);
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi2);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new OrderCompleteViewModel(externalCompleteOrderSource, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
      }
      case 29:
      {
        // ObjectDelegate comes from createObjectDelegate, whereas cases 43 and 53 use
        // createObjectDelegateBase for the same type.
        final ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(appComponent);
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
        final AuthToken authToken = appComponent.authTokenProvider.get();
        final OrderExternalApi orderExternalApi = appComponent.getOrderExternalApi();
        final ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
        final OrderExternalApi orderExternalApi2 = appComponent.getOrderExternalApi();
        final WebViewDelegate delegateWrapper = new WebViewDelegate(orderExternalApi2);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new OrderDelegateViewModel(objectDelegate, featureFlagRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, languageRepository, sessionPreferences);
      }
      case 30:
      {
        // GeoRepository comes from createGeo.
        final GeoRepository geo = AppComponent.createGeo(appComponent);
        return new LocationViewModel(geo);
      }
      case 31:
      {
        // Largest branch, with twenty-five dependencies. ProductEditRepository,
        // ProductRevisionStore and ProductImagesStore are read from provider fields that many of
        // the product cases up to 53 also read.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        // The local named productImagesViewModel holds a ProductImagesStore taken from
        // productImagesViewModelProvider. The other product cases reuse the same field and local
        // name.
        final ProductImagesStore productImagesViewModel = appComponent.productImagesViewModelProvider.get();
        final ProductDraftRepository productDraftRepository = appComponent.getProductDraftRepository();
        // getProductRepository returns a RemoteConfigHandler. Every product and feedback branch
        // that takes one uses this getter.
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        final AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
        final AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final PromoProductAdapter promoProductAdapter = appComponent.getPromoProductAdapter();
        // CacheRepository comes from createCacheRepository and is kept in a local named
        // taggedWrapper. Case 42 does the same.
        final CacheRepository taggedWrapper = AppComponent.createCacheRepository(appComponent);
        final ObjectTriple objectTriple = new ObjectTriple();
        final OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(appComponent);
        final ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(appComponent);
        // Dispatcher comes from the static createDispatcher helper here, whereas cases 68, 69 and
        // 76 use the getDispatcher instance getter.
        final Dispatcher dispatcher = AppComponent.createDispatcher(appComponent);
        // The three submit use cases each come from their own static helper. SubmitVariantUseCase
        // appears only in cases 45 and 48.
        final SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(appComponent);
        final SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(appComponent);
        final SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(appComponent);
        final MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(appComponent);
        // PickupPointConfigService comes from createPickupPointConfigService here, while case 43
        // reads it through getPickupPointConfigService.
        final PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(appComponent);
        final PageLoadPerformanceTracker pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerProvider.get();
        // StoreInfoConfigRepository is supplied by createLoginRepository, and ScreenBinding by
        // createSessionStorage.
        final StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createLoginRepository(appComponent);
        final ScreenBinding screenBinding = AppComponent.createSessionStorage(appComponent);
        // Twenty-five positional arguments, passed in the same order the locals were gathered.
        return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepository, remoteConfigHandler, environmentSettingsRepository, languageRepository, featureFlagRepository, accessMappingManager, appSessionRepository, sessionPreferences, promoProductAdapter, taggedWrapper, objectTriple, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadPerformanceTrackerController, storeInfoConfigRepository, screenBinding);
      }
      case 32:
      {
        // Four dependencies. The handler goes first and the edit repository last, the reverse of
        // where case 31 places those two.
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final ProductImagesStore productImagesViewModel = appComponent.productImagesViewModelProvider.get();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductMediaGalleryViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
      }
      case 33:
      {
        // CategoryRepository comes from createSessionRepository.
        final CategoryRepository categoryRepository = AppComponent.createSessionRepository(appComponent);
        return new ProductCategoryViewModel(categoryRepository);
      }
      case 34:
      {
        // Takes only the ProductEditRepository from its provider field.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductDescriptionViewModel(productEditRepository);
      }
      case 35:
      {
        // Pairs the edit repository with the component's Gson.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final Gson gson = appComponent.gsonProvider.get();
        return new ProductAttributeViewModel(productEditRepository, gson);
      }
      case 36:
      {
        // WrappedValueAdapter comes from getWrappedValueAdapter, whereas cases 25 and 27 construct
        // it inline around an OrderExternalApi.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final WrappedValueAdapter wrappedValueAdapter = appComponent.getWrappedValueAdapter();
        return new ProductImageUploadViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
      }
      case 37:
      {
        // Same four dependencies, sources and order as case 36. Only the constructed class
        // differs.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final WrappedValueAdapter wrappedValueAdapter = appComponent.getWrappedValueAdapter();
        return new ProductVideoUploadViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
      }
      case 38:
      {
        // Takes only the edit repository.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductShippingViewModel(productEditRepository);
      }
      case 39:
      {
        // Pairs the edit repository with the revision store from its provider field.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        return new ProductRevisionViewModel(productEditRepository, productRevisionStore);
      }
      case 40:
      {
        // Takes only the edit repository.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductSpecificationViewModel(productEditRepository);
      }
      case 41:
      {
        // ProductPreviewFileRepository is read from productPreviewFileRepositoryProvider, which no
        // other case uses.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ProductPreviewFileRepository productPreviewFileRepository = appComponent.productPreviewFileRepositoryProvider.get();
        final ObjectTriple objectTriple = new ObjectTriple();
        return new ProductPreviewViewModel(productEditRepository, remoteConfigHandler, productPreviewFileRepository, objectTriple);
      }
      case 42:
      {
        // Four dependencies. AppSessionRepository and CacheRepository come from the same static
        // helpers case 31 uses.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
        final CacheRepository taggedWrapper = AppComponent.createCacheRepository(appComponent);
        final ObjectTriple objectTriple = new ObjectTriple();
        return new ProductCacheViewModel(productEditRepository, appSessionRepository, taggedWrapper, objectTriple);
      }
      case 43:
      {
        // ObjectDelegate comes from createObjectDelegateBase, which case 53 also uses.
        final ObjectDelegate objectDelegate = AppComponent.createObjectDelegateBase(appComponent);
        final PickupPointConfigService pickupPointConfigService = appComponent.getPickupPointConfigService();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final RepoClassNameSupplier repoClassNameSupplier = appComponent.getRepoClassNameSupplier();
        final ProductApi productApi = appComponent.getProductApi();
        // A new ApiWrapper is built around ProductApi with the argument 2 on every call. Case 56
        // builds another the same way, and case 75 wraps BusinessPartnerApi with 3.
        final ApiWrapper productApiWrapper = new ApiWrapper(productApi, 2);
        return new ProductPickupPointViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionPreferences, repoClassNameSupplier, productApiWrapper);
      }
      case 44:
      {
        // Same four dependencies in the same order as case 32, for ProductImageEditViewModel.
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final ProductImagesStore productImagesViewModel = appComponent.productImagesViewModelProvider.get();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductImageEditViewModel(remoteConfigHandler, productRevisionStore, productImagesViewModel, productEditRepository);
      }
      case 45:
      {
        // Eleven dependencies, passed in gathering order. CookieStore comes from getCookie, and
        // SubmitVariantUseCase from createSubmitVariantUseCase.
        final ObjectTriple objectTriple = new ObjectTriple();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final ProductImagesStore productImagesViewModel = appComponent.productImagesViewModelProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
        final CookieStore cookie = appComponent.getCookie();
        final SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        return new ProductVariantViewModel(objectTriple, productEditRepository, productImagesViewModel, remoteConfigHandler, onboardingBinding, sessionPreferences, remoteConfigStore, cookie, submitVariantUseCase, productRevisionStore, featureFlagRepository);
      }
      case 46:
      {
        // No dependencies, and the component is not read.
        return new ProductFormStateViewModel();
      }
      case 47:
      {
        // productEditRepository is looked up first but passed second, after the handler.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        return new ProductGuideViewModel(remoteConfigHandler, productEditRepository);
      }
      case 48:
      {
        // Same dependencies as case 45 except OnboardingBinding, but the constructor order
        // differs. It starts with sessionPreferences, remoteConfigStore and featureFlagRepository
        // and ends with objectTriple and submitVariantUseCase.
        final ObjectTriple objectTriple = new ObjectTriple();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final ProductImagesStore productImagesViewModel = appComponent.productImagesViewModelProvider.get();
        final RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final CookieStore cookie = appComponent.getCookie();
        final SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final FeatureFlagRepository featureFlagRepository = appComponent.getRemoteConfigRepository();
        return new ProductVariantEditViewModel(sessionPreferences, remoteConfigStore, featureFlagRepository, cookie, remoteConfigHandler, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
      }
      case 49:
      {
        // Pairs the edit repository with session preferences.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new ProductPriceViewModel(productEditRepository, sessionPreferences);
      }
      case 50:
      {
        // Takes only the edit repository.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductSummaryViewModel(productEditRepository);
      }
      case 51:
      {
        // Five dependencies, passed in gathering order, with a fresh ObjectTriple.
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        final ProductRevisionStore productRevisionStore = appComponent.productRevisionStoreProvider.get();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final ObjectTriple objectTriple = new ObjectTriple();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new ProductStockViewModel(productEditRepository, productRevisionStore, remoteConfigHandler, objectTriple, sessionPreferences);
      }
      case 52:
      {
        // AddFlowUseCase comes from the getAddFlowUseCase instance getter.
        final AddFlowUseCase addFlowUseCase = appComponent.getAddFlowUseCase();
        return new ProductAddFlowViewModel(addFlowUseCase);
      }
      case 53:
      {
        // Three dependencies. The delegate comes from createObjectDelegateBase as in case 43.
        final ObjectDelegate objectDelegate = AppComponent.createObjectDelegateBase(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final ProductEditRepository productEditRepository = appComponent.productEditRepositoryProvider.get();
        return new ProductDelegateViewModel(objectDelegate, sessionPreferences, productEditRepository);
      }
      case 54:
      {
        // LayoutBinding comes from createLayoutBinding.
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final LayoutBinding layoutBinding = AppComponent.createLayoutBinding(appComponent);
        return new BillingViewModel(sessionPreferences, layoutBinding);
      }
      case 55:
      {
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        // TaggedHolder comes from createOrderRepository, and the WalletRepository, held in a local
        // named indexer, from createWalletRepository.
        final TaggedHolder taggedHolder = AppComponent.createOrderRepository(appComponent);
        final WalletRepository indexer = AppComponent.createWalletRepository(appComponent);
        return new BillingDetailViewModel(sessionPreferences, taggedHolder, indexer);
      }
      case 56:
      {
        // EventDispatchHolder comes from createDispatchHolder, the helper also used by cases 57 to
        // 59, 64 and 65. Case 67 uses createUiDispatchHolder for the same type.
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        final ProductApi productApi = appComponent.getProductApi();
        final ApiWrapper productApiWrapper = new ApiWrapper(productApi, 2);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new FeedbackViewModel(dispatchHolder, productApiWrapper, sessionPreferences, environmentSettingsRepository, languageRepository);
      }
      case 57:
      {
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        // Four dependencies, passed in gathering order.
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new FeedbackListViewModel(dispatchHolder, environmentSettingsRepository, remoteConfigHandler, languageRepository);
      }
      case 58:
      {
        // Three dependencies, passed in gathering order.
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        return new FeedbackDetailViewModel(dispatchHolder, sessionPreferences, environmentSettingsRepository);
      }
      case 59:
      {
        // Takes only the EventDispatchHolder.
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        return new FeedbackEventViewModel(dispatchHolder);
      }
      case 60:
      {
        // SearchHistoryDao comes from createProductDao and is kept in a local named
        // searchHistoryDaoImpl.
        final SearchHistoryDao searchHistoryDaoImpl = AppComponent.createProductDao(appComponent);
        return new SearchHistoryViewModel(searchHistoryDaoImpl);
      }
      case 61:
      {
        // No dependencies, and the component is not read.
        return new FeedbackFormViewModel();
      }
      case 62:
      {
        // DispatchingAdapter comes from createPartnerApiClient here, whereas case 68 uses
        // createDispatchingAdapter. The AuthService is held in a local named viewHolderItem.
        final DispatchingAdapter dispatchingAdapter = AppComponent.createPartnerApiClient(appComponent);
        final AuthService viewHolderItem = AppComponent.createAuthService(appComponent);
        return new PartnerAuthViewModel(dispatchingAdapter, viewHolderItem);
      }
      case 63:
      {
        // Uses a DispatchHolder from createCoreDispatchHolder, a different type from the
        // EventDispatchHolder used in the feedback cases.
        final DispatchHolder coreDispatchHolder = AppComponent.createCoreDispatchHolder(appComponent);
        return new CoreDispatchViewModel(coreDispatchHolder);
      }
      case 64:
      {
        // Five dependencies. The EventDispatchHolder is gathered last and passed last.
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        final EnvironmentSettingsRepository environmentSettingsRepository = appComponent.getEnvironmentSettings();
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        return new FeedbackSummaryViewModel(remoteConfigHandler, environmentSettingsRepository, languageRepository, sessionPreferences, dispatchHolder);
      }
      case 65:
      {
        // Two dependencies, in gathering order.
        final EventDispatchHolder dispatchHolder = AppComponent.createDispatchHolder(appComponent);
        final RemoteConfigHandler remoteConfigHandler = appComponent.getProductRepository();
        return new FeedbackReplyViewModel(dispatchHolder, remoteConfigHandler);
      }
      case 66:
      {
        // VoucherFormStore comes from voucherFormViewModelProvider. PromoProductAdapter comes
        // through getPromoAdapter, not the getPromoProductAdapter used in case 31.
        final VoucherFormStore voucherFormViewModel = appComponent.voucherFormViewModelProvider.get();
        final ConfigRepository configRepository = appComponent.getConfigRepository();
        final PromoProductAdapter promoProductAdapter = appComponent.getPromoAdapter();
        return new VoucherListViewModel(voucherFormViewModel, configRepository, promoProductAdapter);
      }
      case 67:
      {
        // Same sources as case 66, plus an EventDispatchHolder from createUiDispatchHolder passed
        // third.
        final VoucherFormStore voucherFormViewModel = appComponent.voucherFormViewModelProvider.get();
        final ConfigRepository configRepository = appComponent.getConfigRepository();
        final EventDispatchHolder dispatchHolder = AppComponent.createUiDispatchHolder(appComponent);
        final PromoProductAdapter promoProductAdapter = appComponent.getPromoAdapter();
        return new VoucherEditViewModel(voucherFormViewModel, configRepository, dispatchHolder, promoProductAdapter);
      }
      case 68:
      {
        // BrandFormBinding comes from createSettlementRepository and TaggedValueHolder from
        // createTaggedHolder. The Dispatcher comes from getDispatcher, as in cases 69 and 76.
        final BrandFormBinding brandFormBinding = AppComponent.createSettlementRepository(appComponent);
        final TaggedValueHolder taggedHolder = AppComponent.createTaggedHolder(appComponent);
        final DispatchingAdapter dispatchingAdapter = AppComponent.createDispatchingAdapter(appComponent);
        final Compressor compressor = AppComponent.createCompressor(appComponent);
        final Dispatcher dispatcher = appComponent.getDispatcher();
        return new SettlementViewModel(brandFormBinding, taggedHolder, dispatchingAdapter, compressor, dispatcher);
      }
      case 69:
      {
        // Takes only the Dispatcher from getDispatcher.
        final Dispatcher dispatcher = appComponent.getDispatcher();
        return new SettlementDispatchViewModel(dispatcher);
      }
      case 70:
      {
        // Cases 70 to 74 each call createProductCatalogService on their own, once per build.
        final ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
        return new SettlementListViewModel(productCatalogService);
      }
      case 71:
      {
        final ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
        // Takes only the catalog service.
        return new SettlementDetailViewModel(productCatalogService);
      }
      case 72:
      {
        final ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
        // Takes only the catalog service.
        return new SettlementHistoryViewModel(productCatalogService);
      }
      case 73:
      {
        final ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
        // Takes only the catalog service.
        return new SettlementFilterViewModel(productCatalogService);
      }
      case 74:
      {
        final ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(appComponent);
        // The only catalog case that also takes the component's Gson.
        final Gson gson = appComponent.gsonProvider.get();
        return new SettlementExportViewModel(productCatalogService, gson);
      }
      case 75:
      {
        // BusinessPartnerApi is read twice, once wrapped in a new ApiWrapper with the argument 3
        // and once in a new ExplainExcuseRepository. Case 77 instead gets its
        // ExplainExcuseRepository from createExplainExcuseRepository.
        final CampaignRepository campaignRepository = AppComponent.createCampaignRepository(appComponent);
        final BusinessPartnerApi businessPartnerApi = appComponent.getBusinessPartnerApi();
        final ApiWrapper businessPartnerApiWrapper = new ApiWrapper(businessPartnerApi, 3);
        final BusinessPartnerApi businessPartnerApi2 = appComponent.getBusinessPartnerApi();
        final ExplainExcuseRepository explainExcuseRepository = new ExplainExcuseRepository(businessPartnerApi2);
        return new SettlementCampaignViewModel(campaignRepository, businessPartnerApiWrapper, explainExcuseRepository);
      }
      case 76:
      {
        // ErrorRetryCallback comes from createErrorRetryCallback. Dispatcher and session
        // preferences come from instance getters.
        final ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(appComponent);
        final Dispatcher dispatcher = appComponent.getDispatcher();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new SettlementRetryViewModel(errorRetryCallback, dispatcher, sessionPreferences);
      }
      case 77:
      {
        // Takes only the repository from createExplainExcuseRepository.
        final ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(appComponent);
        return new SettlementExcuseViewModel(explainExcuseRepository);
      }
      case 78:
      {
        // PromoRepository comes from createUserCache here, unlike the createPromoRepository used
        // in case 13.
        final PromoRepository promoRepository = AppComponent.createUserCache(appComponent);
        return new UserViewModel(promoRepository);
      }
      case 79:
      {
        final AppPreferences appPreferences = appComponent.getAppPreferences();
        // The only branch that reads getSharedEnvironmentSettings. Every other branch takes its
        // EnvironmentSettingsRepository from getEnvironmentSettings.
        final EnvironmentSettingsRepository sharedEnvironmentSettings = appComponent.getSharedEnvironmentSettings();
        final CheckNotifier checkNotifier = AppComponent.createCheckNotifier(appComponent);
        // NotificationRepo comes through createOrderDao, as in cases 0 to 4.
        final NotificationRepo notificationRepo = AppComponent.createOrderDao(appComponent);
        final LanguageRepository languageRepository = appComponent.getLocalDataSource();
        return new NotificationCheckViewModel(appPreferences, sharedEnvironmentSettings, checkNotifier, notificationRepo, languageRepository);
      }
      case 80:
      {
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        // ShareRepository comes from getShareRepository.
        final ShareRepository shareRepo = appComponent.getShareRepository();
        return new ShareViewModel(sessionPreferences, shareRepo);
      }
      case 81:
      {
        // SellerChatRepository comes from getCylaRiaRepository, a different type and source from
        // the SellerChatStore in case 0.
        final SellerChatRepository cylaRiaRepository = appComponent.getCylaRiaRepository();
        final SessionPreferences sessionPreferences = appComponent.getSessionManager();
        return new ChatRoomViewModel(cylaRiaRepository, sessionPreferences);
      }
      default:
      {
        // Reached for any index outside 0 to 81, negatives included. AssertionError(int) uses the
        // index as its message, so index 82 surfaces as "82". Because every other branch returns a
        // newly constructed object, this method never returns null.
        throw new AssertionError(index);
      }
    }
  }
}
