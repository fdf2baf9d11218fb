/*
 * Builds objects on demand for a dependency-injection graph. Each ServiceFactory holds one
 * AppComponent and one integer id, and get() hands off to createDependency. That method switches
 * on the id and collects each constructor argument in one of four ways: from the component's
 * instance getters, from static AppComponent helpers, from provider fields on the component (cast
 * from Object), or by constructing small helpers on the spot. It then returns a newly constructed
 * object. Nothing is cached between calls, so every get() runs the whole construction again. Ids 0
 * to 81 each have a case, and any other id fails only when get() is called.
 */
package app.factory2;

import account.AccountDataSource;
import account.AccountRepository;
import activity.ActivityTracker;
import analytics.AnalyticsClient;
import analytics.AppPreferences;
import analytics.ConfigRepository;
import analytics.ErrorTracker;
import analytics.EventTracker;
import analytics.ScreenTracker;
import analytics.SessionPreferences;
import announcement.AnnouncementViewModel;
import api.SellerApi;
import attachment.AttachmentRepository;
import balance.BalanceViewModel;
import bank.BankRepository;
import banner.BannerRepository;
import biometric.BiometricViewModel;
import brand.BrandRepository;
import campaign.rtt.CampaignRepository;
import catalog.CatalogRepository;
import category.CategoryRepository;
import chat.SellerChatRepository;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import config.RemoteConfigCache;
import core.FileRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import core.StringResourceProvider;
import coroutines.DispatcherProvider;
import crash.CrashReporter;
import currency.CurrencyFormatter;
import dashboard.DashboardViewModel;
import discount.DiscountRepository;
import feedback.FeedbackRepository;
import flags.FeatureFlagRepository;
import format.DateFormatter;
import history.HistoryViewModel;
import home.HomeBannerViewModel;
import home.HomeConfigViewModel;
import home.HomeViewModel;
import identity.IdentityRepository;
import image.ImageCompressor;
import inbox.InboxAttachmentViewModel;
import inbox.InboxConversationViewModel;
import inbox.InboxDetailViewModel;
import inbox.InboxEmptyViewModel;
import inbox.InboxFilterViewModel;
import inbox.InboxProductViewModel;
import inbox.InboxReplyViewModel;
import inbox.InboxSearchViewModel;
import inbox.InboxTemplateViewModel;
import inbox.InboxViewModel;
import javax.inject.Provider;
import insight.InsightViewModel;
import app.core.LanguageRepository;
import main.MainAccountViewModel;
import main.MainEventViewModel;
import main.MainViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import media.MediaRepository;
import message.MessageRepository;
import navigation.Navigator;
import network.ConnectivityChecker;
import notification.NotificationBadgeViewModel;
import notification.NotificationCheckViewModelBase;
import notification.NotificationDetailViewModel;
import notification.NotificationListViewModel;
import notification.NotificationSettingsViewModel;
import order.OrderCancelViewModel;
import order.detail.OrderDetailViewModel;
import order.OrderHistoryViewModel;
import order.OrderJsonViewModel;
import order.OrderLabelViewModel;
import order.OrderListViewModel;
import order.OrderPackageViewModel;
import order.OrderReturnDetailViewModel;
import order.OrderShippingViewModel;
import order.OrderTrackingViewModel;
import ordercache.OrderCache;
import orderdata.OrderItemMapper;
import orderdata.OrderRepository;
import orderdata.OrderStatusMapper;
import paging.PageSizeConfig;
import parser.ConfigPayloadParser;
import parser.PayloadParser;
import permission.PermissionChecker;
import pickup.PickupPointRepository;
import pricing.PriceCalculator;
import product.ProductAttributeViewModel;
import product.ProductBrandViewModel;
import app.product.creation.ProductCategoryViewModel;
import product.ProductConditionViewModel;
import product.ProductDescriptionViewModel;
import product.ProductDimensionViewModel;
import product.ProductDraftViewModel;
import product.ProductFormViewModel;
import product.ProductGuideViewModel;
import app.product.edit2.ProductImagesViewModel;
import product.ProductKeyFeaturesViewModel;
import product.ProductMediaViewModel;
import product.ProductNameViewModel;
import product.ProductPhotoViewModel;
import app.product.creation.ProductPreviewViewModel;
import product.ProductPriceStockViewModel;
import product.ProductRecommendationViewModel;
import product.ProductShippingViewModel;
import product.ProductSpecificationViewModel;
import product.ProductSubmitViewModel;
import product.ProductVariantViewModel;
import product.ProductVideoViewModel;
import product.ProductWholesaleViewModel;
import productcase.ProductCategoryUseCase;
import productcase.ProductPreviewUseCase;
import productcase.ProductPriceUseCase;
import productcase.SaveProductUseCase;
import productcase.SubmitProductUseCase;
import productcase.ValidateProductUseCase;
import productdata.ProductDraftStore;
import productdata.ProductFormState;
import productdata.ProductMediaStore;
import productdata.ProductRepository;
import profile.ProfileDataSource;
import profile.ProfileRepository;
import promotion.CampaignViewModel;
import promotion.PromotionViewModel;
import app.remoteconfig.ConfigSection;
import remoteconfig.FeatureConfig;
import remoteconfig.RemoteConfigStore;
import remoteconfig.UrlConfig;
import report.ReportRepository;
import resources.ContextProvider;
import resources.ResourceProvider;
import resources.StringProvider;
import retry.ErrorRetryCallback;
import review.ReviewReplyViewModel;
import review.ReviewViewModel;
import settings.SettingsViewModel;
import store.StoreDetailViewModel;
import store.StoreViewModel;
import storeinfo.StoreInfoConfigRepository;
import storeprofile.StoreAddressViewModel;
import storeprofile.StoreBankAccountViewModel;
import storeprofile.StoreBankViewModel;
import storeprofile.StoreCategoryViewModel;
import storeprofile.StoreCityViewModel;
import storeprofile.StoreInfoViewModel;
import storeprofile.StoreLegalViewModel;
import storeprofile.StoreProfileViewModel;
import storeprofile.StoreRetryViewModel;
import storeprofile.StoreUploadViewModel;
import summary.SummaryRepository;
import survey.SurveyViewModel;
import surveydata.SurveyRepository;
import template.TemplateRepository;
import timer.TimerViewModel;
import tracking.TrackingRepository;
import upload.UploadRepository;
import usecase.FetchUseCase;
import usecase.ShopUseCase;
import usecase.SyncUseCase;
import util.Counter;
import video.VideoRepository;
import voucher.VoucherRepository;
import wallet.WalletRepository;
import wrapper.LazyValue;
import wrapper.ValueHolder;

/**
 * Implements the raw javax.inject.Provider type, so get() is declared to return Object. A caller
 * must cast the result to the type that matches the id it chose. For example, a factory built with
 * id 30 yields a BalanceViewModel, and casting that to HomeViewModel would throw
 * ClassCastException at the caller.
 */
public final class ServiceFactory implements Provider {
  /**
   * Source of every argument that is not constructed locally. createDependency only reads it,
   * through getters, static helpers that take it as a parameter, and its provider fields.
   */
  public final AppComponent component;
  /**
   * Selects the switch case in createDependency. Only the values 0 through 81 have a case, and the
   * value is fixed for the life of this factory.
   */
  public final int id;

  /**
   * Stores both values without checking them. A null component or an id outside 0 to 81 is not
   * caught here. It surfaces later, when get() runs: a null component fails on its first use, and
   * an unmapped id raises an AssertionError.
   */
  public ServiceFactory(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /**
   * Delegates straight to createDependency with no memoization. Two calls on the same factory
   * therefore return two distinct instances, and any per-instance state in the returned object is
   * never shared between them.
   */
  @Override
  public Object get() {
    return createDependency();
  }

  // Builds the instance bound to this provider's id.
  private final Object createDependency() {
    // Both fields are final, so reading them into locals once gives every case the same values it
    // would get by reading the fields directly.
    AppComponent component = this.component;
    int id = this.id;
    // Each case fetches only what its own constructor needs and ends in a return (or, in the
    // default case, a throw), so control never falls through into the next case.
    switch (id) {
      // Gathers the eleven constructor arguments in three ways. Three come from static
      // AppComponent helpers and three from provider fields. Four come from component getters, and
      // the Counter is built right here. The call on the return line passes them in the same order
      // they are fetched.
      case 0: {
        // The NotificationRepo used in cases 0 to 4 and 79 comes from createOrderDao. Cases 20 to
        // 27 obtain the same declared type from createNotificationRepo instead.
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        ConfigRepository configRepository = AppComponent.createConfigRepository(component);
        RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
        // The provider field returns Object, so this cast is checked at runtime. If the provider
        // were bound to some other type, get() would throw ClassCastException here, before the
        // view model is built.
        Gson gson = (Gson) component.gsonProvider.get();
        SellerChatRepository cylaRiaRepository = (SellerChatRepository) component.cylaRiaRepositoryProvider.get();
        SessionPreferences sessionPreferences = component.getSessionManager();
        ConfigSection configSection = component.getConfigSection();
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
        // A new Counter with the fixed literal 4 is built on every call. Case 19 builds its own
        // Counter with the same literal, so MainViewModel and TimerViewModel never receive the
        // same Counter instance from this factory.
        Counter counter = new Counter(4);
        RemoteConfigCache remoteConfigCache = (RemoteConfigCache) component.remoteConfigCacheProvider.get();
        return new MainViewModel(orderRepo, configRepository, repoClassNameSupplier, gson, cylaRiaRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, remoteConfigCache);
      }
      // Uses the same createOrderDao repository as cases 0 and 2 to 4. It is the only case in that
      // group that also needs RemoteConfigStore and AppPreferences.
      case 1: {
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        AppPreferences appPreferences = component.getAppPreferences();
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new NotificationCheckViewModelBase(orderRepo, remoteConfigStore, appPreferences, sessionPreferences);
      }
      case 2: {
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        // DispatcherProvider is constructed here rather than taken from the component, so each
        // returned view model holds its own instance. Cases 3, 12, 24, 26, 31, 41, 42, 45, 48 and
        // 51 construct it the same way.
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        return new NotificationListViewModel(orderRepo, dispatcherProvider, stringResourceProvider);
      }
      // Takes the same three arguments as case 2, from the same sources and in the same order;
      // only the constructed type differs.
      case 3: {
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        return new NotificationDetailViewModel(orderRepo, dispatcherProvider, stringResourceProvider);
      }
      case 4: {
        // The badge view model depends only on the repository, so this is the smallest of the
        // notification cases.
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        return new NotificationBadgeViewModel(orderRepo);
      }
      case 5: {
        // The event tracker comes from a static helper, while the analytics client comes from a
        // provider field. Case 21 also calls createEventTracker for its EventTracker.
        EventTracker eventTracker = AppComponent.createEventTracker(component);
        AnalyticsClient analyticsClient = (AnalyticsClient) component.analyticsClientProvider.get();
        return new MainEventViewModel(eventTracker, analyticsClient);
      }
      case 6: {
        AnalyticsClient analyticsClient = (AnalyticsClient) component.analyticsClientProvider.get();
        // AccountDataSource is only requested here; the product and inbox cases use
        // AccountRepository from getAccountRepository instead.
        AccountDataSource accountDataSource = AppComponent.createAccountDataSource(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        return new MainAccountViewModel(analyticsClient, accountDataSource, sessionPreferences, stringResourceProvider);
      }
      // Two arguments share the type RepoClassNameSupplier. The first comes from
      // createRepoClassNameSupplier and the second from getDashboardSupplier. Because they are
      // bound by position alone, swapping them in the constructor call would still compile.
      case 7: {
        RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        RepoClassNameSupplier dashboardSupplier = component.getDashboardSupplier();
        // The ConfigRepository here comes from createDashboardConfigRepository. Case 0 gets this
        // type from createConfigRepository, and cases 8, 66 and 67 get it from
        // getConfigRepository.
        ConfigRepository dashboardConfigRepository = AppComponent.createDashboardConfigRepository(component);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        SummaryRepository summaryRepository = AppComponent.createSummaryRepository(component);
        return new DashboardViewModel(repoClassNameSupplier, sessionPreferences, dashboardSupplier, dashboardConfigRepository, stringResourceProvider, featureFlagRepository, summaryRepository);
      }
      case 8: {
        // Reads the ConfigRepository through the component's getter, the same source used by the
        // review cases 66 and 67.
        ConfigRepository configRepository = component.getConfigRepository();
        return new HomeConfigViewModel(configRepository);
      }
      case 9: {
        // Returns a parser rather than a view model. Its only dependency is the Gson taken from
        // the provider field, which cases 0, 10, 20, 35 and 74 also read.
        Gson gson = (Gson) component.gsonProvider.get();
        return new PayloadParser(gson);
      }
      case 10: {
        Gson gson = (Gson) component.gsonProvider.get();
        // Pairs the same Gson source as case 9 with FeatureConfig from getFeatureConfig, the
        // getter the order cases 22 to 27 also use.
        FeatureConfig featureConfig = component.getFeatureConfig();
        return new ConfigPayloadParser(gson, featureConfig);
      }
      case 11: {
        SessionPreferences sessionPreferences = component.getSessionManager();
        // DateFormatter is built with its no-argument constructor on every call, so each
        // SettingsViewModel gets its own formatter.
        DateFormatter dateFormatter = new DateFormatter();
        return new SettingsViewModel(sessionPreferences, dateFormatter);
      }
      case 12: {
        // MediaRepository, TrackingRepository and LanguageRepository are requested only here; this
        // case also builds a fresh DispatcherProvider.
        MediaRepository mediaRepository = component.getMediaRepository();
        TrackingRepository trackingRepository = component.getTrackingRepository();
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        LanguageRepository languageRepository = component.getLanguageRepository();
        return new HomeViewModel(mediaRepository, trackingRepository, dispatcherProvider, sessionPreferences, languageRepository);
      }
      case 13: {
        // Case 78 also produces a BannerRepository, but through createAnnouncementRepository. The
        // two view models get their repositories from different helpers even though the declared
        // type is the same.
        BannerRepository bannerRepository = AppComponent.createBannerRepository(component);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        return new HomeBannerViewModel(bannerRepository, connectivityChecker);
      }
      case 14: {
        // Reads the history supplier through the component's getter, which cases 16 and 17 also
        // use.
        RepoClassNameSupplier historySupplier = component.getHistorySupplier();
        FileRepository fileRepository = AppComponent.createFileRepository(component);
        // PageSizeConfig is constructed on each call with the fixed literal 16. The value is set
        // only here, so changing it affects only HistoryViewModel instances made by this factory.
        PageSizeConfig pageSizeConfig = new PageSizeConfig(16);
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new HistoryViewModel(historySupplier, fileRepository, pageSizeConfig, sessionPreferences);
      }
      case 15: {
        // ActivityTracker and ReportRepository come from static helpers and are requested by no
        // other case.
        ActivityTracker activityTracker = AppComponent.createActivityTracker(component);
        ReportRepository reportRepository = AppComponent.createReportRepository(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new InsightViewModel(activityTracker, reportRepository, sessionPreferences);
      }
      case 16: {
        RepoClassNameSupplier historySupplier = component.getHistorySupplier();
        // Needs only the history supplier from getHistorySupplier, the same source as cases 14 and
        // 17.
        return new StoreViewModel(historySupplier);
      }
      case 17: {
        RepoClassNameSupplier historySupplier = component.getHistorySupplier();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        // ConfigSection here comes from the static createConfigSection. Case 0 gets the same type
        // from the getter getConfigSection, so the two view models may not receive the same
        // source.
        ConfigSection configSection = AppComponent.createConfigSection(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new StoreDetailViewModel(historySupplier, stringResourceProvider, configSection, sessionPreferences);
      }
      case 18:
        // Has no dependencies, yet each call still returns a fresh instance.
        return new SimpleViewModel();
      case 19: {
        // Builds its own Counter with the same literal 4 as case 0. The instance is still separate
        // from the one case 0 creates.
        Counter counter = new Counter(4);
        return new TimerViewModel(counter);
      }
      case 20: {
        // Takes its NotificationRepo from createNotificationRepo, unlike cases 0 to 4, and reuses
        // the Gson provider field.
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        Gson gson = (Gson) component.gsonProvider.get();
        return new OrderJsonViewModel(notificationRepo, gson);
      }
      case 21: {
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        // Seven arguments are passed in the order fetched. The EventTracker comes from the same
        // static helper as in case 5.
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        SessionPreferences sessionPreferences = component.getSessionManager();
        EventTracker eventTracker = AppComponent.createEventTracker(component);
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        return new OrderListViewModel(notificationRepo, connectivityChecker, orderConfigPrefs, sessionPreferences, eventTracker, featureFlagRepository, urlConfig);
      }
      // Fourteen arguments. getStringProvider is called four times, once for each object built
      // here: a ScreenTracker, a DelegateWrapper and two OrderStatusMappers. The wrappers are
      // constructed per call, so none of them is shared with another view model.
      case 22: {
        OrderRepository orderRepository = AppComponent.createOrderRepository(component);
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringProvider screenStrings = component.getStringProvider();
        // ScreenTracker and DelegateWrapper each wrap their own getStringProvider result. The same
        // pairing is built in cases 22 to 29.
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        StringProvider statusStrings = component.getStringProvider();
        OrderStatusMapper statusMapper = new OrderStatusMapper(statusStrings);
        StringProvider secondStatusStrings = component.getStringProvider();
        // A second, separate OrderStatusMapper over its own StringProvider fetch. statusMapper and
        // secondStatusMapper share a type, so the constructor tells them apart only by position,
        // and swapping them would compile silently.
        OrderStatusMapper secondStatusMapper = new OrderStatusMapper(secondStatusStrings);
        FeatureConfig featureConfig = component.getFeatureConfig();
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        return new OrderDetailViewModel(orderRepository, orderCache, notificationRepo, connectivityChecker, sessionPreferences, screenTracker, delegateWrapper, stringResourceProvider, statusMapper, secondStatusMapper, featureConfig, orderConfigPrefs, featureFlagRepository, urlConfig);
      }
      // Builds exactly the same fourteen arguments as case 22, from the same sources and in the
      // same order; only the returned type differs. The two lists are written out separately, so a
      // change to one leaves the other untouched.
      case 23: {
        OrderRepository orderRepository = AppComponent.createOrderRepository(component);
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        StringProvider statusStrings = component.getStringProvider();
        OrderStatusMapper statusMapper = new OrderStatusMapper(statusStrings);
        StringProvider secondStatusStrings = component.getStringProvider();
        OrderStatusMapper secondStatusMapper = new OrderStatusMapper(secondStatusStrings);
        FeatureConfig featureConfig = component.getFeatureConfig();
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        return new OrderReturnDetailViewModel(orderRepository, orderCache, notificationRepo, connectivityChecker, sessionPreferences, screenTracker, delegateWrapper, stringResourceProvider, statusMapper, secondStatusMapper, featureConfig, orderConfigPrefs, featureFlagRepository, urlConfig);
      }
      case 24: {
        // The repository comes from createOrderHistoryRepository, although it is declared as
        // OrderRepository like the createOrderRepository result in cases 22 and 23. Only one
        // OrderStatusMapper is needed, and none is built here.
        OrderRepository orderRepository = AppComponent.createOrderHistoryRepository(component);
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        return new OrderHistoryViewModel(orderRepository, dispatcherProvider, stringResourceProvider, sessionPreferences, screenTracker, delegateWrapper, orderCache, featureFlagRepository, urlConfig);
      }
      // Sixteen arguments. getStringProvider is called six times here, for the CurrencyFormatter,
      // OrderRepository, ScreenTracker, DelegateWrapper and both OrderStatusMappers.
      case 25: {
        OrderItemMapper orderItemMapper = AppComponent.createOrderItemMapper(component);
        StringProvider currencyStrings = component.getStringProvider();
        CurrencyFormatter currencyFormatter = new CurrencyFormatter(currencyStrings);
        StringProvider repositoryStrings = component.getStringProvider();
        // OrderRepository is constructed directly from a StringProvider here and in case 27. Cases
        // 22 and 23 use createOrderRepository, and case 24 uses createOrderHistoryRepository.
        OrderRepository orderRepository = new OrderRepository(repositoryStrings);
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        StringProvider statusStrings = component.getStringProvider();
        OrderStatusMapper statusMapper = new OrderStatusMapper(statusStrings);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        FeatureConfig featureConfig = component.getFeatureConfig();
        StringProvider secondStatusStrings = component.getStringProvider();
        OrderStatusMapper secondStatusMapper = new OrderStatusMapper(secondStatusStrings);
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        // The constructor's parameter order differs from the order the locals were fetched in.
        // Connectivity, session and screen tracking come first, and the repository comes last.
        // Each argument is bound by position, so this list must follow OrderShippingViewModel's
        // parameter order, not the fetch order above.
        return new OrderShippingViewModel(connectivityChecker, sessionPreferences, screenTracker, urlConfig, featureConfig, featureFlagRepository, stringResourceProvider, notificationRepo, orderConfigPrefs, delegateWrapper, currencyFormatter, orderCache, orderItemMapper, statusMapper, secondStatusMapper, orderRepository);
      }
      case 26: {
        // OrderCache comes from the orderCacheProvider field, which every order case from 22 to 29
        // reads.
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        StringProvider itemStrings = component.getStringProvider();
        // This OrderItemMapper is built locally from a StringProvider. Cases 25 and 27 get theirs
        // from createOrderItemMapper instead.
        OrderItemMapper orderItemMapper = new OrderItemMapper(itemStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        FeatureConfig featureConfig = component.getFeatureConfig();
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        // Thirteen arguments in fetch order. There is no OrderStatusMapper, OrderRepository or
        // CurrencyFormatter, unlike the package and shipping cases.
        return new OrderTrackingViewModel(orderCache, dispatcherProvider, notificationRepo, orderItemMapper, stringResourceProvider, sessionPreferences, delegateWrapper, screenTracker, connectivityChecker, featureConfig, orderConfigPrefs, featureFlagRepository, urlConfig);
      }
      // Builds the same sixteen dependencies as case 25 and passes them in the identical
      // constructor order. Only the fetch of orderCache happens earlier, which does not change
      // what is passed.
      case 27: {
        OrderItemMapper orderItemMapper = AppComponent.createOrderItemMapper(component);
        StringProvider currencyStrings = component.getStringProvider();
        CurrencyFormatter currencyFormatter = new CurrencyFormatter(currencyStrings);
        StringProvider repositoryStrings = component.getStringProvider();
        OrderRepository orderRepository = new OrderRepository(repositoryStrings);
        NotificationRepo notificationRepo = AppComponent.createNotificationRepo(component);
        StringProvider statusStrings = component.getStringProvider();
        OrderStatusMapper statusMapper = new OrderStatusMapper(statusStrings);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        SessionPreferences sessionPreferences = component.getSessionManager();
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        FeatureConfig featureConfig = component.getFeatureConfig();
        StringProvider secondStatusStrings = component.getStringProvider();
        OrderStatusMapper secondStatusMapper = new OrderStatusMapper(secondStatusStrings);
        OrderConfigPrefs orderConfigPrefs = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        return new OrderPackageViewModel(connectivityChecker, sessionPreferences, screenTracker, urlConfig, featureConfig, featureFlagRepository, stringResourceProvider, notificationRepo, orderConfigPrefs, delegateWrapper, currencyFormatter, orderCache, orderItemMapper, statusMapper, secondStatusMapper, orderRepository);
      }
      case 28: {
        // The single OrderStatusMapper comes from the static createOrderStatusMapper, not from a
        // locally wrapped StringProvider as in cases 22 to 27.
        OrderStatusMapper statusMapper = AppComponent.createOrderStatusMapper(component);
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new OrderCancelViewModel(statusMapper, orderCache, screenTracker, delegateWrapper, stringResourceProvider, sessionPreferences);
      }
      case 29: {
        // FetchUseCase here comes from createFetchUseCase. Cases 43 and 53 get the same declared
        // type from createProductFetchUseCase.
        FetchUseCase fetchUseCase = AppComponent.createFetchUseCase(component);
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        UrlConfig urlConfig = component.getUrlConfig();
        OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
        StringProvider screenStrings = component.getStringProvider();
        ScreenTracker screenTracker = new ScreenTracker(screenStrings);
        StringProvider wrapperStrings = component.getStringProvider();
        DelegateWrapper delegateWrapper = new DelegateWrapper(wrapperStrings);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new OrderLabelViewModel(fetchUseCase, featureFlagRepository, urlConfig, orderCache, screenTracker, delegateWrapper, stringResourceProvider, sessionPreferences);
      }
      case 30: {
        // The wallet repository from a static helper is the only dependency.
        WalletRepository walletRepository = AppComponent.createWalletRepository(component);
        return new BalanceViewModel(walletRepository);
      }
      // The largest case, with twenty-five arguments. The product repository, draft store and form
      // state come from provider fields shared by name with cases 32 to 53. Whether those calls
      // yield the same objects is decided by the providers, not here.
      case 31: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
        CategoryRepository categoryRepository = component.getCategoryRepository();
        AccountRepository accountRepository = component.getAccountRepository();
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        AnalyticsClient analyticsClient = (AnalyticsClient) component.analyticsClientProvider.get();
        FileRepository fileRepository = AppComponent.createFileRepository(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        // Uses getShopUseCase. The review cases 66 and 67 use the same type from
        // getReviewShopUseCase.
        ShopUseCase shopUseCase = component.getShopUseCase();
        ImageCompressor imageCompressor = AppComponent.createImageCompressor(component);
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        BrandRepository brandRepository = AppComponent.createBrandRepository(component);
        PickupPointRepository pickupPointRepository = AppComponent.createPickupPointRepository(component);
        // UploadRepository comes from the static createUploadRepository here, while cases 68, 69
        // and 76 use the getter getUploadRepository.
        UploadRepository uploadRepository = AppComponent.createUploadRepository(component);
        ValidateProductUseCase validateProductUseCase = AppComponent.createValidateProductUseCase(component);
        SaveProductUseCase saveProductUseCase = AppComponent.createSaveProductUseCase(component);
        SubmitProductUseCase submitProductUseCase = AppComponent.createSubmitProductUseCase(component);
        SyncUseCase syncUseCase = AppComponent.createSyncUseCase(component);
        // ProductPreviewUseCase comes from the static createProductPreviewUseCase here. Case 43
        // uses the getter getProductPreviewUseCase.
        ProductPreviewUseCase productPreviewUseCase = AppComponent.createProductPreviewUseCase(component);
        CrashReporter crashReporter = (CrashReporter) component.crashReporterProvider.get();
        StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(component);
        Navigator navigator = AppComponent.createNavigator(component);
        // Arguments are passed in exactly the order fetched. The call continues onto the next line
        // with submitProductUseCase through navigator.
        return new ProductFormViewModel(productRepository, productDraftStore, productFormState, categoryRepository, accountRepository, connectivityChecker, stringResourceProvider, featureFlagRepository, analyticsClient, fileRepository, sessionPreferences, shopUseCase, imageCompressor, dispatcherProvider, brandRepository, pickupPointRepository, uploadRepository, validateProductUseCase, saveProductUseCase,
            submitProductUseCase, syncUseCase, productPreviewUseCase, crashReporter, storeInfoConfigRepository, navigator);
      }
      case 32: {
        // Uses the same four dependencies in the same constructor order as case 44; only the
        // returned type differs.
        AccountRepository accountRepository = component.getAccountRepository();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        return new ProductVariantViewModel(accountRepository, productDraftStore, productFormState, productRepository);
      }
      case 33: {
        // The video repository comes from a static helper and is requested by no other case.
        VideoRepository videoRepository = AppComponent.createVideoRepository(component);
        return new ProductVideoViewModel(videoRepository);
      }
      case 34: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // Depends only on the product repository from the provider field; cases 38, 40 and 50 take
        // the same single argument.
        return new ProductNameViewModel(productRepository);
      }
      case 35: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // Pairs the product repository with Gson from the provider field, which cases 0, 9, 10, 20
        // and 74 also read.
        Gson gson = (Gson) component.gsonProvider.get();
        return new ProductAttributeViewModel(productRepository, gson);
      }
      case 36: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        CurrencyFormatter currencyFormatter = component.getCurrencyFormatter();
        // Takes CurrencyFormatter from the getter getCurrencyFormatter, while cases 25 and 27
        // construct one from a StringProvider. Case 37 passes the same four arguments in the same
        // order.
        return new ProductCategoryViewModel(productRepository, accountRepository, productDraftStore, currencyFormatter);
      }
      case 37: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        CurrencyFormatter currencyFormatter = component.getCurrencyFormatter();
        // Same four arguments and order as case 36, for a different type.
        return new ProductBrandViewModel(productRepository, accountRepository, productDraftStore, currencyFormatter);
      }
      case 38: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // A single-argument case like 34, 40 and 50.
        return new ProductDescriptionViewModel(productRepository);
      }
      case 39: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        // Needs the product repository and draft store, both from provider fields.
        return new ProductImagesViewModel(productRepository, productDraftStore);
      }
      case 40: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // A single-argument case like 34, 38 and 50.
        return new ProductKeyFeaturesViewModel(productRepository);
      }
      case 41: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        // The only case that reads productMediaStoreProvider.
        ProductMediaStore productMediaStore = (ProductMediaStore) component.productMediaStoreProvider.get();
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        return new ProductMediaViewModel(productRepository, accountRepository, productMediaStore, dispatcherProvider);
      }
      case 42: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        FileRepository fileRepository = AppComponent.createFileRepository(component);
        ImageCompressor imageCompressor = AppComponent.createImageCompressor(component);
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        // Combines the product repository with a file repository and image compressor from static
        // helpers, the same helpers case 31 calls.
        return new ProductPhotoViewModel(productRepository, fileRepository, imageCompressor, dispatcherProvider);
      }
      case 43: {
        // FetchUseCase here comes from createProductFetchUseCase, not createFetchUseCase as in
        // case 29.
        FetchUseCase productFetchUseCase = AppComponent.createProductFetchUseCase(component);
        ProductPreviewUseCase productPreviewUseCase = component.getProductPreviewUseCase();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        SessionPreferences sessionPreferences = component.getSessionManager();
        RepoClassNameSupplier dashboardSupplier = component.getDashboardSupplier();
        ContextProvider contextProvider = component.getContextProvider();
        // LazyValue is constructed with the ContextProvider and the fixed literal 2. Case 56
        // builds one with the same pair, and case 75 uses a ResourceProvider with 3.
        LazyValue lazyValue = new LazyValue(contextProvider, 2);
        return new ProductPreviewViewModel(productFetchUseCase, productPreviewUseCase, productRepository, sessionPreferences, dashboardSupplier, lazyValue);
      }
      case 44: {
        AccountRepository accountRepository = component.getAccountRepository();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // Same four dependencies and order as case 32.
        return new ProductShippingViewModel(accountRepository, productDraftStore, productFormState, productRepository);
      }
      case 45: {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        // This case needs a BrandRepository; otherwise it uses the same ten dependencies as case
        // 48. The list is passed in fetch order.
        BrandRepository brandRepository = AppComponent.createBrandRepository(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        PriceCalculator priceCalculator = component.getPriceCalculator();
        ProductPriceUseCase productPriceUseCase = AppComponent.createProductPriceUseCase(component);
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        return new ProductPriceStockViewModel(dispatcherProvider, productRepository, productFormState, accountRepository, brandRepository, sessionPreferences, remoteConfigStore, priceCalculator, productPriceUseCase, productDraftStore, featureFlagRepository);
      }
      case 46:
        // No dependencies; a fresh instance is returned per call.
        return new ProductGuideViewModel();
      case 47: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        // The constructor takes accountRepository first even though productRepository is fetched
        // first. The arguments differ in type, so a mistaken swap would fail to compile rather
        // than bind wrongly.
        return new ProductSpecificationViewModel(accountRepository, productRepository);
      }
      case 48: {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        ProductFormState productFormState = (ProductFormState) component.productFormStateProvider.get();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        AccountRepository accountRepository = component.getAccountRepository();
        SessionPreferences sessionPreferences = component.getSessionManager();
        PriceCalculator priceCalculator = component.getPriceCalculator();
        ProductPriceUseCase productPriceUseCase = AppComponent.createProductPriceUseCase(component);
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        // Uses the same ten sources as case 45 minus BrandRepository, but in a different parameter
        // order. Each argument has a distinct type, so a misordering here fails to compile.
        return new ProductWholesaleViewModel(sessionPreferences, remoteConfigStore, featureFlagRepository, priceCalculator, accountRepository, productFormState, productRepository, productDraftStore, dispatcherProvider, productPriceUseCase);
      }
      case 49: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        SessionPreferences sessionPreferences = component.getSessionManager();
        // Pairs the product repository with session preferences.
        return new ProductDimensionViewModel(productRepository, sessionPreferences);
      }
      case 50: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        // A single-argument case like 34, 38 and 40.
        return new ProductConditionViewModel(productRepository);
      }
      case 51: {
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        ProductDraftStore productDraftStore = (ProductDraftStore) component.productDraftStoreProvider.get();
        AccountRepository accountRepository = component.getAccountRepository();
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        // Five arguments in fetch order, including a freshly built DispatcherProvider.
        return new ProductDraftViewModel(productRepository, productDraftStore, accountRepository, dispatcherProvider, sessionPreferences);
      }
      case 52: {
        // ProductCategoryUseCase from the component getter is the only dependency.
        ProductCategoryUseCase productCategoryUseCase = component.getProductCategoryUseCase();
        return new ProductRecommendationViewModel(productCategoryUseCase);
      }
      case 53: {
        // Uses the same createProductFetchUseCase source as case 43.
        FetchUseCase productFetchUseCase = AppComponent.createProductFetchUseCase(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        ProductRepository productRepository = (ProductRepository) component.productRepositoryProvider.get();
        return new ProductSubmitViewModel(productFetchUseCase, sessionPreferences, productRepository);
      }
      case 54: {
        SessionPreferences sessionPreferences = component.getSessionManager();
        // The campaign repository comes from a static helper; session preferences come from
        // getSessionManager, like most cases here.
        CampaignRepository campaignRepository = AppComponent.createCampaignRepository(component);
        return new CampaignViewModel(sessionPreferences, campaignRepository);
      }
      case 55: {
        SessionPreferences sessionPreferences = component.getSessionManager();
        VoucherRepository voucherRepository = AppComponent.createVoucherRepository(component);
        // Voucher and discount repositories each come from their own static helpers, and each call
        // creates both anew through those helpers.
        DiscountRepository discountRepository = AppComponent.createDiscountRepository(component);
        return new PromotionViewModel(sessionPreferences, voucherRepository, discountRepository);
      }
      case 56: {
        // The inbox cases 56 to 59, 64 and 65 all take MessageRepository from
        // createMessageRepository. Case 67 uses createReviewMessageRepository for the same
        // declared type.
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        ContextProvider contextProvider = component.getContextProvider();
        // Built with the same ContextProvider and literal 2 as in case 43, but as a separate
        // LazyValue instance.
        LazyValue lazyValue = new LazyValue(contextProvider, 2);
        SessionPreferences sessionPreferences = component.getSessionManager();
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        return new InboxViewModel(messageRepository, lazyValue, sessionPreferences, connectivityChecker, stringResourceProvider);
      }
      case 57: {
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        AccountRepository accountRepository = component.getAccountRepository();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        // Four arguments in fetch order, with AccountRepository from getAccountRepository.
        return new InboxDetailViewModel(messageRepository, connectivityChecker, accountRepository, stringResourceProvider);
      }
      case 58: {
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        SessionPreferences sessionPreferences = component.getSessionManager();
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        // Three arguments in fetch order.
        return new InboxSearchViewModel(messageRepository, sessionPreferences, connectivityChecker);
      }
      case 59: {
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        // Depends only on the message repository.
        return new InboxFilterViewModel(messageRepository);
      }
      case 60: {
        // The template repository comes from a static helper and is used nowhere else in this
        // switch.
        TemplateRepository templateRepository = AppComponent.createTemplateRepository(component);
        return new InboxTemplateViewModel(templateRepository);
      }
      case 61:
        // No dependencies; a fresh instance is returned per call.
        return new InboxEmptyViewModel();
      case 62: {
        // ValueHolder here comes from createValueHolder. Case 68 uses createProfileValueHolder for
        // the same declared type.
        ValueHolder valueHolder = AppComponent.createValueHolder(component);
        AttachmentRepository attachmentRepository = AppComponent.createAttachmentRepository(component);
        return new InboxAttachmentViewModel(valueHolder, attachmentRepository);
      }
      case 63: {
        // The catalog repository from a static helper is the only dependency.
        CatalogRepository catalogRepository = AppComponent.createCatalogRepository(component);
        return new InboxProductViewModel(catalogRepository);
      }
      case 64: {
        AccountRepository accountRepository = component.getAccountRepository();
        ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        SessionPreferences sessionPreferences = component.getSessionManager();
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        // The message repository is fetched last and passed last, matching the constructor order.
        return new InboxConversationViewModel(accountRepository, connectivityChecker, stringResourceProvider, sessionPreferences, messageRepository);
      }
      case 65: {
        MessageRepository messageRepository = AppComponent.createMessageRepository(component);
        AccountRepository accountRepository = component.getAccountRepository();
        // Two arguments, message repository first.
        return new InboxReplyViewModel(messageRepository, accountRepository);
      }
      case 66: {
        // FeedbackRepository comes from the feedbackRepositoryProvider field and is shared by name
        // with case 67.
        FeedbackRepository feedbackRepository = (FeedbackRepository) component.feedbackRepositoryProvider.get();
        ConfigRepository configRepository = component.getConfigRepository();
        ShopUseCase reviewShopUseCase = component.getReviewShopUseCase();
        return new ReviewViewModel(feedbackRepository, configRepository, reviewShopUseCase);
      }
      case 67: {
        FeedbackRepository feedbackRepository = (FeedbackRepository) component.feedbackRepositoryProvider.get();
        ConfigRepository configRepository = component.getConfigRepository();
        // Only the reply view model needs the review-specific MessageRepository from
        // createReviewMessageRepository.
        MessageRepository reviewMessageRepository = AppComponent.createReviewMessageRepository(component);
        ShopUseCase reviewShopUseCase = component.getReviewShopUseCase();
        return new ReviewReplyViewModel(feedbackRepository, configRepository, reviewMessageRepository, reviewShopUseCase);
      }
      case 68: {
        // Five arguments. Profile, identity, value holder and compressor come from static helpers,
        // and the upload repository from the getter.
        ProfileRepository profileRepository = AppComponent.createProfileRepository(component);
        IdentityRepository identityRepository = AppComponent.createIdentityRepository(component);
        ValueHolder profileValueHolder = AppComponent.createProfileValueHolder(component);
        Compressor compressor = AppComponent.createCompressor(component);
        UploadRepository uploadRepository = component.getUploadRepository();
        return new StoreProfileViewModel(profileRepository, identityRepository, profileValueHolder, compressor, uploadRepository);
      }
      case 69: {
        UploadRepository uploadRepository = component.getUploadRepository();
        // The upload repository from the getter is the only dependency, the same getter case 68
        // uses.
        return new StoreUploadViewModel(uploadRepository);
      }
      case 70: {
        // Cases 70 to 74 each call createSellerApi independently, so whether they share one
        // SellerApi depends on that helper.
        SellerApi sellerApi = AppComponent.createSellerApi(component);
        return new StoreAddressViewModel(sellerApi);
      }
      case 71: {
        SellerApi sellerApi = AppComponent.createSellerApi(component);
        // Same single SellerApi dependency as case 70.
        return new StoreBankViewModel(sellerApi);
      }
      case 72: {
        SellerApi sellerApi = AppComponent.createSellerApi(component);
        // Same single SellerApi dependency as case 70.
        return new StoreCityViewModel(sellerApi);
      }
      case 73: {
        SellerApi sellerApi = AppComponent.createSellerApi(component);
        // Same single SellerApi dependency as case 70.
        return new StoreCategoryViewModel(sellerApi);
      }
      case 74: {
        SellerApi sellerApi = AppComponent.createSellerApi(component);
        // Adds the Gson from the provider field to the SellerApi.
        Gson gson = (Gson) component.gsonProvider.get();
        return new StoreLegalViewModel(sellerApi, gson);
      }
      case 75: {
        BankRepository bankRepository = AppComponent.createBankRepository(component);
        ResourceProvider resourceProvider = component.getResourceProvider();
        // LazyValue here wraps a ResourceProvider with the literal 3, unlike the ContextProvider
        // with 2 in cases 43 and 56.
        LazyValue lazyValue = new LazyValue(resourceProvider, 3);
        ResourceProvider dataSourceResources = component.getResourceProvider();
        // ProfileDataSource is constructed from a second getResourceProvider call. Case 77 takes
        // the same type from createProfileDataSource instead.
        ProfileDataSource profileDataSource = new ProfileDataSource(dataSourceResources);
        return new StoreBankAccountViewModel(bankRepository, lazyValue, profileDataSource);
      }
      case 76: {
        // The retry callback comes from a static helper, while the upload repository and session
        // preferences come from getters.
        ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(component);
        UploadRepository uploadRepository = component.getUploadRepository();
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new StoreRetryViewModel(errorRetryCallback, uploadRepository, sessionPreferences);
      }
      case 77: {
        // The single ProfileDataSource comes from the static helper, not from a locally built one
        // as in case 75.
        ProfileDataSource profileDataSource = AppComponent.createProfileDataSource(component);
        return new StoreInfoViewModel(profileDataSource);
      }
      case 78: {
        // Declared as BannerRepository, like the createBannerRepository result in case 13, but
        // obtained through createAnnouncementRepository.
        BannerRepository announcementRepository = AppComponent.createAnnouncementRepository(component);
        return new AnnouncementViewModel(announcementRepository);
      }
      case 79: {
        AppPreferences appPreferences = component.getAppPreferences();
        // Uses getDefaultConnectivityChecker, whereas the other connectivity-dependent cases use
        // getConnectivityChecker.
        ConnectivityChecker defaultConnectivityChecker = component.getDefaultConnectivityChecker();
        PermissionChecker permissionChecker = AppComponent.createPermissionChecker(component);
        NotificationRepo orderRepo = AppComponent.createOrderDao(component);
        StringResourceProvider stringResourceProvider = component.getStringResourceProvider();
        // Five arguments in fetch order, including the createOrderDao repository shared by the
        // notification cases.
        return new NotificationSettingsViewModel(appPreferences, defaultConnectivityChecker, permissionChecker, orderRepo, stringResourceProvider);
      }
      case 80: {
        SessionPreferences sessionPreferences = component.getSessionManager();
        // SurveyRepository comes from a component getter; session preferences are fetched first
        // and passed first.
        SurveyRepository surveyRepository = component.getSurveyRepository();
        return new SurveyViewModel(sessionPreferences, surveyRepository);
      }
      case 81: {
        // ErrorTracker from the getter and session preferences are the only dependencies.
        ErrorTracker errorTracker = component.getErrorTracker();
        SessionPreferences sessionPreferences = component.getSessionManager();
        return new BiometricViewModel(errorTracker, sessionPreferences);
      }
      default:
        // Reached for any id outside 0 to 81. The id becomes the error's detail message, so new
        // ServiceFactory(component, 82).get() fails here with the message 82. Adding a new binding
        // means adding a case above this default.
        throw new AssertionError(id);
    }
  }
}
