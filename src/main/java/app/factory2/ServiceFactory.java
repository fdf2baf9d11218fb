/*
 * Builds view models and presenters on demand. A Dagger Provider holds a component and an integer,
 * and each get() runs a switch on that integer: it gathers constructor arguments from the
 * component and returns a newly constructed object. The arguments come from three kinds of source
 * on the component: static create helpers that take the component, instance getters, and provider
 * fields read with get(). A few small helpers are built inline with new, around an API getter. The
 * component and the index never change after construction, so one provider keeps producing the
 * same type, and an index with no case fails with AssertionError on the first get().
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import app.di.AnalyticsTracker;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import barcode.BarcodeProvider;
import promocalendar.PromoCalendarRepository;
import task.CalendarRepository;
import app.calendar.SellerCalendar;
import callback.CompressTask;
import campaign.rtt.CampaignRepository;
import app.product.catalog.ProductCatalogService;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.room.dao.ObjectTriple;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import analytics.ShippingLabelRepository;
import app.dashboard3.DashboardWebViewViewModel;
import app.core.AppSessionRepository;
import app.promo.PromoRepository;
import debug.DebugActionViewModel;
import app.login.MixedDelegate;
import app.product4.Dispatcher;
import dashboard.flow.Encoder;
import featureflag.FeatureFlagRepository;
import app.inapp.tasks.Indexer;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.binding.LayoutBinding;
import remoteconfig.StoreInfoConfigRepository;
import main.CacheSync;
import app.viewmodel.ImageLoader;
import main.MainViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import app.inapp.CampaignMarshaller;
import notification.NotificationViewModel;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import app.binding3.GetAddEditProductUseCase;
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
import controller.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import pickuppoint.CoreDispatchHolder;
import app.settings.PreferenceStore;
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
import app.ui.dispatch.DispatchHolder;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.AddEditProductPromoItemViewModel;
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;
import app.reportissue2.ReportIssueViewModel;
import retry.ErrorRetryCallback;
import app.scanner.BarcodeViewModel;
import app.chat.SearchHistoryDaoImpl;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.SellerFenviVoViewModel;
import app.nortalin.NortaLinViewModel;
import app.category.data.CategoryRepository;
import app.share.ShareRepoImpl;
import app.config2.SellerMobileSharedConfig;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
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
import tracking.ActivityTracker;
import counter.Counter;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import app.wrapper.TaggedWrapper;
import analytics.SessionPreferences;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.BasicInfoViewHolder;
import app.telemetry.EnvironmentSettingsRepository;
import dispatcher.DispatcherProvider;
import dropship.DropshipRepositoryDelegate;
import orderdata.OrderDetailRepository;
import session.UserSession;
import app.util4.NotificationHelper;
import analytics.CylaRiaRepository;

/**
 * Builds one object per call, chosen by index. Each index from 0 to 81 maps to exactly one type,
 * so renumbering a case changes what every holder of that index gets back.
 * AppComponent2 builds its view-model providers with it (package-private, as its file keeps its name).
 */
final class SwitchingProvider2 implements dagger.internal.Provider {

  /**
   * Every case reads its dependencies from this component. It is final and set once, so all
   * objects a provider builds draw on the same component's helpers, getters and provider fields.
   * Whether two built objects share a dependency depends on what those component members return,
   * not on this class.
   */
  public final AppComponent component;

  /**
   * Selects the case in create2. Because it is final, a provider built with 31 returns an
   * AddEditProductViewModel from every get(). One built with 82 or -1 constructs without complaint
   * and throws only when get() is first called.
   */
  public final int index;

  /**
   * The activity component's providers are built with it, their index and 0; the cases read only
   * the singleton component.
   */
  public SwitchingProvider2(AppComponent component, AppComponent2 activityComponent, int index, int kind) {
    // Only the component and the index are kept, and create2 reads nothing else from this object.
    // Construction does no work of its own and does not check whether the index has a matching
    // case.
    this.component = component;
    this.index = index;
  }

  /**
   * Delegates straight to create2 with no caching, and every case ends by constructing a new
   * object. Two get() calls on the index-1 provider therefore give two distinct
   * NotificationViewModel instances.
   */
  @Override
  public Object get() {
    return create2();
  }

  /**
   * Reads both fields into locals once, then runs exactly one case. Each case fetches its
   * dependencies and passes them by position. The compiler checks each argument only by type, so
   * two slots of the same type can be swapped without any error.
   */
  private Object create2() {
    AppComponent component = this.component;
    int index = this.index;
    // Neighbouring cases share dependency sets. Most of cases 22 to 29 wrap the result of
    // getOrderExternalApi in several helpers. Most of cases 31 to 53 start from
    // productEditRepositoryProvider. Several of cases 56 to 65 take createDispatchHolder.
    switch (index) {
      case 0 : {
        // Order view models from 20 on use createOrderDataSource instead. Both return
        // NotificationRepo, so the compiler will not catch a swap between the two.
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        // MainViewModel takes eleven arguments, from the order DAO to the app.remoteconfig3 store.
        // Their sequence here must stay aligned with its constructor. The ConfigRepository comes
        // from the static createConfigRepository, while case 7 uses createLocalConfigRepository
        // and case 8 the instance getter getConfigRepository, all of the same type.
        ConfigRepository configRepository = AppComponent.createConfigRepository(component);
        RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
        // Gson is read through the provider field, as in cases 9, 10, 20, 35 and 74.
        Gson gson = component.gsonProvider.get();
        CylaRiaRepository chatRepository = component.cylaRiaRepositoryProvider.get();
        SessionPreferences sessionManager = component.getSessionManager();
        ConfigSection configSection = component.getConfigSection();
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
        // A fresh Counter built with 4 goes to each MainViewModel, so no counter is shared between
        // two of them. Case 19 builds its own the same way for DebugActionViewModel.
        Counter counter = new Counter(4);
        // This is the fully qualified app.remoteconfig3.RemoteConfigStore, a different type from
        // the imported app.remoteconfig.RemoteConfigStore that cases 45 and 48 get through
        // splashScreenRemoteConfigRepository. Mixing the two up would not compile.
        app.remoteconfig3.RemoteConfigStore remoteConfigStore = component.remoteConfigStoreProvider.get();
        MainViewModel mainViewModel = new MainViewModel(remoteDataSource, configRepository, repoClassNameSupplier, gson, chatRepository, sessionManager, configSection, promoRepository, chatMessageMapper, counter, remoteConfigStore);
        // Its injected members: the Firebase custom-token source and the tutorial flags.
        mainViewModel.setFirebaseRepository(component.getFirebaseTokenRepository());
        // Both setters run after the constructor, so MainViewModel's constructor cannot rely on
        // these two members. The object is returned only after both are set, so a caller of get()
        // receives it with them filled. Each call builds a new tutorial store through
        // createAppTutorialStore, as cases 5 and 21 also do.
        mainViewModel.setTutorialPreferences(AppComponent.createAppTutorialStore(component));
        return mainViewModel;
      }
      case 1 : {
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        // NotificationHelper.INSTANCE is one shared object, so every NotificationViewModel gets
        // that same object in its second slot. The order DAO, by contrast, is requested through
        // createOrderDao on each call.
        NotificationHelper remoteConfigStore = NotificationHelper.INSTANCE;
        // getPreferenceStore supplies a PreferenceStore. Case 79 instead asks getAppPreferences
        // for an AppPreferences, so the two notification view models draw on different preference
        // types.
        PreferenceStore appPreferences = component.getPreferenceStore();
        SessionPreferences sessionManager = component.getSessionManager();
        return new NotificationViewModel(remoteDataSource, remoteConfigStore, appPreferences, sessionManager);
      }
      case 2 : {
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        // Cases 2 and 3 gather the same three arguments in the same sequence and differ only in
        // the type they build. Each call constructs its own ObjectTriple, so a general and a
        // news-and-info view model never share one.
        ObjectTriple objectTriple = new ObjectTriple();
        LanguageRepository localDataSource = component.getLocalDataSource();
        return new NotificationGeneralViewModel(remoteDataSource, objectTriple, localDataSource);
      }
      case 3 : {
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        ObjectTriple objectTriple = new ObjectTriple();
        LanguageRepository localDataSource = component.getLocalDataSource();
        return new NotificationNewsAndInfoViewModel(remoteDataSource, objectTriple, localDataSource);
      }
      case 4 : {
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        // Only the order DAO is passed. createOrderDao feeds cases 0 to 4 and case 79, while the
        // order screens from 20 on use createOrderDataSource.
        return new NotificationActionViewModel(remoteDataSource);
      }
      case 5 : {
        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
        AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
        // The tutorial store comes from the static createAppTutorialStore, while the access
        // mapping manager comes from a provider field that cases 6 and 31 also read.
        return new ImageLoader(appTutorialStore, accessMappingManager);
      }
      case 6 : {
        AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
        // createFeatureRepository returns a MoreMenuConfig, which fills CacheSync's second slot
        // between the access mapping manager and the session.
        MoreMenuConfig featureRepository = AppComponent.createFeatureRepository(component);
        SessionPreferences sessionManager = component.getSessionManager();
        LanguageRepository localDataSource = component.getLocalDataSource();
        return new CacheSync(accessMappingManager, featureRepository, sessionManager, localDataSource);
      }
      case 7 : {
        // Two RepoClassNameSupplier values are passed, one from the static
        // createRepoClassNameSupplier and one from getBusinessPartnerDataSource. They sit in the
        // first and third slots of the same type, so a swap would compile.
        RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
        SessionPreferences sessionManager = component.getSessionManager();
        RepoClassNameSupplier businessPartnerDataSource = component.getBusinessPartnerDataSource();
        // createLocalConfigRepository is used only here. It gives DashboardWebViewViewModel a
        // ConfigRepository built by a different helper than the one case 0 gets.
        ConfigRepository localConfigRepository = AppComponent.createLocalConfigRepository(component);
        LanguageRepository localDataSource = component.getLocalDataSource();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        Encoder encoder = AppComponent.createEncoder(component);
        // The last two arguments are made inline. The first is a SellerBadgeApi service created
        // from the Retrofit instance on each call, and Retrofit's create returns a new proxy every
        // time. The second is the business partner API from its getter.
        return new DashboardWebViewViewModel(repoClassNameSupplier, sessionManager, businessPartnerDataSource, localConfigRepository, localDataSource, featureFlagRepository, encoder,
            component.retrofitProvider.get().create(api.SellerBadgeApi.class), component.getBusinessPartnerApi());
      }
      case 8 : {
        ConfigRepository configRepository = component.getConfigRepository();
        // BannerView needs only the ConfigRepository from the instance getter.
        return new BannerView(configRepository);
      }
      case 9 : {
        Gson gson = component.gsonProvider.get();
        // Only Gson is needed here. Case 10 builds its detail counterpart with the URL config
        // provider as a second argument.
        return new BlibliPromoSearchWebViewViewModel(gson);
      }
      case 10 : {
        Gson gson = component.gsonProvider.get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        return new BlibliPromoDetailWebViewViewModel(gson, urlConfigProvider);
      }
      case 11 : {
        SessionPreferences sessionManager = component.getSessionManager();
        // A new SellerMobileSharedConfig is constructed for each view model rather than obtained
        // from the component, so each ReportIssueViewModel holds its own instance.
        SellerMobileSharedConfig sharedConfig = new SellerMobileSharedConfig();
        return new ReportIssueViewModel(sessionManager, sharedConfig);
      }
      case 12 : {
        PromoCalendarRepository promoCalendarRepository = component.getPromoCalendarRepository();
        CalendarRepository calendarRepository = component.getCalendarRepository();
        // A new ObjectTriple fills the third of five slots, between the two calendar repositories
        // and the session.
        ObjectTriple objectTriple = new ObjectTriple();
        SessionPreferences sessionManager = component.getSessionManager();
        SellerCalendar sellerCalendar = component.getSellerCalendar();
        return new PromoCalendarSyncViewModel(promoCalendarRepository, calendarRepository, objectTriple, sessionManager, sellerCalendar);
      }
      case 13 : {
        // createPromoDetailRepository supplies this PromoRepository. Case 78 uses
        // createPromoRepository for the same type, so the two promo screens can be given different
        // sources without the compiler noticing.
        PromoRepository promoDataSource = AppComponent.createPromoDetailRepository(component);
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        return new DetailScreen(promoDataSource, environmentSettings);
      }
      case 14 : {
        // The instance getter getRepoClassNameSupplier is used here and in cases 16 and 17, while
        // cases 0 and 7 call the static createRepoClassNameSupplier. Both give a
        // RepoClassNameSupplier.
        RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
        // CampaignMarshaller is built with 16 on each call and is not shared with any other case.
        CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
        SessionPreferences sessionManager = component.getSessionManager();
        return new BillingPresenter(repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionManager);
      }
      case 15 : {
        // The tracker and the wrapper come from static helpers. The wrapper is
        // app.wrapper.TaggedWrapper, not the app.util.wrapper.TaggedWrapper that cases 31, 42, 43,
        // 56, 68 and 75 use.
        ActivityTracker activityTracker = AppComponent.createActivityTracker(component);
        TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(component);
        SessionPreferences sessionManager = component.getSessionManager();
        return new SellerWalletViewModel(activityTracker, taggedWrapper, sessionManager);
      }
      case 16 : {
        RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
        // A single dependency, the same getter-supplied RepoClassNameSupplier that case 17 passes
        // first.
        return new NortaLinViewModel(repoClassNameSupplier);
      }
      case 17 : {
        RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
        LanguageRepository localDataSource = component.getLocalDataSource();
        // The ConfigSection comes from the static createConfigSection, whereas case 0 reads the
        // instance getter getConfigSection.
        ConfigSection configSection = AppComponent.createConfigSection(component);
        SessionPreferences sessionManager = component.getSessionManager();
        return new SellerFenviVoViewModel(repoClassNameSupplier, localDataSource, configSection, sessionManager);
      }
      case 18 : {
        // Takes no dependencies. Each get() returns a new SimpleViewModel, and cases 46 and 61
        // behave the same way for their types.
        return new SimpleViewModel();
      }
      case 19 : {
        // A separate Counter built with 4, created the same way as in case 0 but never the same
        // object.
        Counter counter = new Counter(4);
        return new DebugActionViewModel(counter);
      }
      case 20 : {
        // The first order case, built from createOrderDataSource and Gson.
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        Gson gson = component.gsonProvider.get();
        return new OrderDetailWebViewViewModel(remoteDataSource, gson);
      }
      case 21 : {
        // Seven arguments in the constructor's sequence. The tutorial store is built again through
        // createAppTutorialStore rather than reused from another case.
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        SessionPreferences sessionManager = component.getSessionManager();
        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new OrderViewModel(remoteDataSource, environmentSettings, promoRepository, sessionManager, appTutorialStore, featureFlagRepository, imageConfigStore);
      }
      case 22 : {
        // Cases 22 and 23 gather the same fourteen arguments in the same sequence, so the argument
        // list in one case mirrors the other. The service holder here comes from
        // createServiceHolder.
        ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
        // The provider field named authTokenProvider yields an OrderDetailRepository. It is read
        // with get() in every case from 22 to 29.
        OrderDetailRepository authToken = component.authTokenProvider.get();
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionPreferences sessionManager = component.getSessionManager();
        // getOrderExternalApi is called once for each helper. Each helper is a new object wrapping
        // whatever that getter returns, so two view models never share these helpers.
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        // Two separate ExternalCompleteOrderSource objects fill adjacent slots of the same type.
        // Swapping them compiles, so only their position tells the constructor which is which.
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new OrderDetailViewModel(serviceHolder, authToken, remoteDataSource, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, completeOrderSource, secondCompleteOrderSource, urlConfigProvider, promoRepository, featureFlagRepository, imageConfigStore);
      }
      case 23 : {
        ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
        OrderDetailRepository authToken = component.authTokenProvider.get();
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionPreferences sessionManager = component.getSessionManager();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Same fourteen values as case 22, passed in the same sequence, but into
        // OrderReadyToShipViewModel.
        return new OrderReadyToShipViewModel(serviceHolder, authToken, remoteDataSource, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, completeOrderSource, secondCompleteOrderSource, urlConfigProvider, promoRepository, featureFlagRepository, imageConfigStore);
      }
      case 24 : {
        // createExternalServiceHolder is used here instead of the createServiceHolder of cases 22
        // and 23. CreatePackageViewModel takes nine arguments and no order data source.
        ServiceHolder serviceHolder = AppComponent.createExternalServiceHolder(component);
        ObjectTriple objectTriple = new ObjectTriple();
        LanguageRepository localDataSource = component.getLocalDataSource();
        SessionPreferences sessionManager = component.getSessionManager();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        OrderDetailRepository authToken = component.authTokenProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new CreatePackageViewModel(serviceHolder, objectTriple, localDataSource, sessionManager, shippingLabelRepository, delegateWrapper, authToken, featureFlagRepository, imageConfigStore);
      }
      case 25 : {
        // Cases 25 and 27 pass the same sixteen values in the same sequence, starting from the
        // environment settings and ending with the service holder. The locals are fetched in a
        // different sequence, but only the sequence at the constructor call has to match.
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
        // WrappedValueAdapter is constructed directly over the order API here and in case 27,
        // while cases 36 and 37 take theirs from getWrappedValueAdapter.
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        // ServiceHolder is constructed directly over the order API here and in case 27. Cases 22
        // and 23 take it from createServiceHolder, and case 24 from createExternalServiceHolder.
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionPreferences sessionManager = component.getSessionManager();
        LanguageRepository localDataSource = component.getLocalDataSource();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        OrderDetailRepository authToken = component.authTokenProvider.get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, remoteDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      case 26 : {
        OrderDetailRepository authToken = component.authTokenProvider.get();
        ObjectTriple objectTriple = new ObjectTriple();
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        // ExternalCancelOrderSource is built with new over the order API here, while cases 25 and
        // 27 use createExternalCancelOrderSource. OrderUpdateQuantityViewModel takes thirteen
        // arguments, with the cancel source fourth.
        ExternalCancelOrderSource cancelOrderSource = new ExternalCancelOrderSource(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        SessionPreferences sessionManager = component.getSessionManager();
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new OrderUpdateQuantityViewModel(authToken, objectTriple, remoteDataSource, cancelOrderSource, localDataSource, sessionManager, delegateWrapper, shippingLabelRepository, environmentSettings, urlConfigProvider, promoRepository, featureFlagRepository, imageConfigStore);
      }
      case 27 : {
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        NotificationRepo remoteDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionPreferences sessionManager = component.getSessionManager();
        OrderDetailRepository authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        OrderConfigPrefs promoRepository = component.getPromoRepository();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        return new OrderReadyToShipFormViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, remoteDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
      }
      case 28 : {
        // Unlike the other order cases, the single complete-order source comes from
        // createExternalCompleteOrderSource rather than being built with new.
        ExternalCompleteOrderSource completeOrderSource = AppComponent.createExternalCompleteOrderSource(component);
        OrderDetailRepository authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        SessionPreferences sessionManager = component.getSessionManager();
        return new OrderCompleteViewModel(completeOrderSource, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
      }
      case 29 : {
        // createObjectDelegate supplies a DropshipRepositoryDelegate. This case and case 28 take
        // no order data source.
        DropshipRepositoryDelegate objectDelegate = AppComponent.createObjectDelegate(component);
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        OrderDetailRepository authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository localDataSource = component.getLocalDataSource();
        SessionPreferences sessionManager = component.getSessionManager();
        return new OrderCheckRegularDropshipViewModel(objectDelegate, featureFlagRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
      }
      case 30 : {
        // createGeo returns the BarcodeProvider that is the view model's only dependency.
        BarcodeProvider barcodeProvider = AppComponent.createGeo(component);
        return new BarcodeViewModel(barcodeProvider);
      }
      case 31 : {
        // AddEditProductViewModel takes twenty-five arguments, the most of any case. The call
        // passes them in exactly the sequence the locals are declared, so inserting a dependency
        // means placing both the local and the argument at the matching position.
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        // The provider field yields a ProductImagesViewModel used as a dependency. Cases 31, 32,
        // 44, 45 and 48 read it.
        ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
        ProductDraftRepositoryImpl productDraftRepository = component.getProductDraftRepositoryImpl();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        LanguageRepository localDataSource = component.getLocalDataSource();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
        SessionPreferences sessionManager = component.getSessionManager();
        // getProductPromoAdapter (the user session). Case 66 takes the promo product mapper
        // (getPromoProductAdapter) instead.
        UserSession promoAdapter = component.getProductPromoAdapter();
        // This is the fully qualified app.util.wrapper.TaggedWrapper from createCacheRepository.
        // Case 42 passes the same kind of value third.
        app.util.wrapper.TaggedWrapper cacheRepository = AppComponent.createCacheRepository(component);
        // A new DispatcherProvider is built per call and held in a local named objectTriple. It
        // goes into the fourteenth slot, right after the cache repository.
        DispatcherProvider objectTriple = new DispatcherProvider();
        GetAddEditProductUseCase onboardingBinding = AppComponent.createOnboardingBinding(component);
        ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(component);
        // The static createDispatcher is used here, while cases 68, 69 and 76 read the instance
        // getter getDispatcher for the same type.
        Dispatcher dispatcher = AppComponent.createDispatcher(component);
        SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(component);
        SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(component);
        SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(component);
        MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(component);
        // createRetailerApiClient returns a PickupPointConfigService. Cases 43 and 53 reach the
        // same type through createSharedObjectDelegate and getPickupPointConfigService.
        PickupPointConfigService pickupPointConfigService = AppComponent.createRetailerApiClient(component);
        PageLoadPerformanceTrackerController pageLoadPerformanceTracker = component.pageLoadPerformanceTrackerProvider.get();
        StoreInfoConfigRepository loginRepository = AppComponent.createLoginRepository(component);
        // createSessionStorage returns an AnalyticsTracker. It is called again in case 67, so each
        // of those view models gets its own call to the helper.
        AnalyticsTracker sessionStorage = AppComponent.createSessionStorage(component);
        return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepository, productRepository, environmentSettings, localDataSource, featureFlagRepository, accessMappingManager, appSessionRepository, sessionManager, promoAdapter, cacheRepository, objectTriple, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadPerformanceTracker, loginRepository, sessionStorage);
      }
      case 32 : {
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // Cases 32 and 44 fetch the same four dependencies and pass them in the same sequence,
        // starting with the product repository.
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        return new ProductMediaGalleryViewModel(productRepository, productRevisionStore, productImagesViewModel, productEditRepository);
      }
      case 33 : {
        // createSessionRepository returns a CategoryRepository, the only dependency of the brand
        // suggestion view model.
        CategoryRepository sessionRepository = AppComponent.createSessionRepository(component);
        return new ProductBrandSuggestionViewModel(sessionRepository);
      }
      case 34 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        // Cases 34, 38, 40 and 50 each take only the product edit repository from its provider
        // field.
        return new ProductAllBrandViewModel(productEditRepository);
      }
      case 35 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        Gson gson = component.gsonProvider.get();
        // The product edit repository plus Gson, in that sequence.
        return new ProductViewModel(productEditRepository, gson);
      }
      case 36 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        // Cases 36 and 37 pass the same four values in the same sequence. Their
        // WrappedValueAdapter comes from getWrappedValueAdapter, not from new as in the order
        // cases.
        WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
        return new AddEditProductDescriptionViewModel(productEditRepository, productRepository, productRevisionStore, wrappedValueAdapter);
      }
      case 37 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
        return new AddEditProductKeyFeaturesViewModel(productEditRepository, productRepository, productRevisionStore, wrappedValueAdapter);
      }
      case 38 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        return new ProductPredefinedAttributeOptionViewModel(productEditRepository);
      }
      case 39 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        // Two provider-field reads in sequence: the edit repository, then the revision store.
        return new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
      }
      case 40 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        return new ProductNameRecommendationViewModel(productEditRepository);
      }
      case 41 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // productPreviewFileRepositoryProvider is read only in this case. A new ObjectTriple comes
        // last.
        ProductPreviewFileRepository productPreviewFileRepository = component.productPreviewFileRepositoryProvider.get();
        ObjectTriple objectTriple = new ObjectTriple();
        return new ProductPreviewViewModel(productEditRepository, productRepository, productPreviewFileRepository, objectTriple);
      }
      case 42 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
        // The cache repository from createCacheRepository is passed third, after the edit
        // repository and the session repository.
        app.util.wrapper.TaggedWrapper cacheRepository = AppComponent.createCacheRepository(component);
        ObjectTriple objectTriple = new ObjectTriple();
        return new ProductCategoryViewModel(productEditRepository, appSessionRepository, cacheRepository, objectTriple);
      }
      case 43 : {
        // Two PickupPointConfigService values fill the first two slots: one from
        // createSharedObjectDelegate, then one from getPickupPointConfigService. Both have the
        // same type, so only their position tells them apart.
        PickupPointConfigService objectDelegate = AppComponent.createSharedObjectDelegate(component);
        PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        SessionPreferences sessionManager = component.getSessionManager();
        RepoClassNameSupplier businessPartnerDataSource = component.getBusinessPartnerDataSource();
        // A TaggedWrapper over the product API with 2 is built per call. Case 56 constructs one
        // the same way and passes it second.
        app.util.wrapper.TaggedWrapper dialogCancelCallback = new app.util.wrapper.TaggedWrapper(component.getProductApi(), 2);
        return new StoreAndFulfillmentViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionManager, businessPartnerDataSource, dialogCancelCallback);
      }
      case 44 : {
        BasicInfoViewHolder productRepository = component.getProductRepository();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        return new ProductEditCommonPhotoViewModel(productRepository, productRevisionStore, productImagesViewModel, productEditRepository);
      }
      case 45 : {
        ObjectTriple objectTriple = new ObjectTriple();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // Eleven arguments. This case alone among the price and stock cases adds the onboarding
        // binding from createOnboardingBinding, passed fifth.
        GetAddEditProductUseCase onboardingBinding = AppComponent.createOnboardingBinding(component);
        SessionPreferences sessionManager = component.getSessionManager();
        RemoteConfigStore remoteConfigStore = component.splashScreenRemoteConfigRepository();
        // getCookie returns the pickup-point source that the price and stock screens depend on.
        ui.observer.Cookie preferenceStore = component.getCookie();
        // Cases 45 and 48 build their own SubmitVariantUseCase through the static helper on each
        // call.
        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        return new AddEditProductPriceAndStockViewModel(objectTriple, productEditRepository, productImagesViewModel, productRepository, onboardingBinding, sessionManager, remoteConfigStore, preferenceStore, submitVariantUseCase, productRevisionStore, featureFlagRepository);
      }
      case 46 : {
        // A no-argument view model.
        return new PriceWholesaleViewModelTag();
      }
      case 47 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // The product repository is fetched second but passed first, so the fetch sequence and the
        // argument sequence differ here.
        return new ProductAddVariantViewModel(productRepository, productEditRepository);
      }
      case 48 : {
        // The same dependencies as case 45 without the onboarding binding.
        // PriceStockSearchViewModel takes them in a different sequence, starting with the session
        // and ending with the submit use case, so the two argument lists cannot be copied between
        // cases.
        ObjectTriple objectTriple = new ObjectTriple();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
        RemoteConfigStore remoteConfigStore = component.splashScreenRemoteConfigRepository();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        SessionPreferences sessionManager = component.getSessionManager();
        ui.observer.Cookie preferenceStore = component.getCookie();
        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        FeatureFlagRepository featureFlagRepository = component.getFeatureFlagRepository();
        return new PriceStockSearchViewModel(sessionManager, remoteConfigStore, featureFlagRepository, preferenceStore, productRepository, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
      }
      case 49 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        SessionPreferences sessionManager = component.getSessionManager();
        // Edit repository first, session second.
        return new ProductPriceCalculatorViewModel(productEditRepository, sessionManager);
      }
      case 50 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        // Only the product edit repository.
        return new ProductPriceStockWholesaleSetupViewModel(productEditRepository);
      }
      case 51 : {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // A new ObjectTriple goes fourth, ahead of the session.
        ObjectTriple objectTriple = new ObjectTriple();
        SessionPreferences sessionManager = component.getSessionManager();
        return new AddEditProductShippingViewModel(productEditRepository, productRevisionStore, productRepository, objectTriple, sessionManager);
      }
      case 52 : {
        // getAddEditProductUseCase supplies the only dependency, an
        // AddEditProductAddFlowTwoUseCase.
        AddEditProductAddFlowTwoUseCase addEditProductUseCase = component.getAddEditProductUseCase();
        return new RecommendationDetailViewModel(addEditProductUseCase);
      }
      case 53 : {
        // Shares createSharedObjectDelegate with case 43, but takes no second
        // PickupPointConfigService.
        PickupPointConfigService objectDelegate = AppComponent.createSharedObjectDelegate(component);
        SessionPreferences sessionManager = component.getSessionManager();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        return new MultiPickupPointSelectionViewModel(objectDelegate, sessionManager, productEditRepository);
      }
      case 54 : {
        SessionPreferences sessionManager = component.getSessionManager();
        // The session and the binding from createLayoutBinding.
        LayoutBinding layoutBinding = AppComponent.createLayoutBinding(component);
        return new InstagramAuthViewModel(sessionManager, layoutBinding);
      }
      case 55 : {
        SessionPreferences sessionManager = component.getSessionManager();
        // createTaggedHolder returns the fully qualified app.core.multi.TaggedHolder. The indexer
        // comes from its own static helper.
        app.core.multi.TaggedHolder mediaHolder = AppComponent.createTaggedHolder(component);
        Indexer indexer = AppComponent.createIndexer(component);
        return new InstagramRefreshViewModel(sessionManager, mediaHolder, indexer);
      }
      case 56 : {
        // createDispatchHolder is called in cases 56 to 59, 64 and 65, once per call. The dispatch
        // holder is passed first here, in 57 to 59 and in 65.
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        app.util.wrapper.TaggedWrapper dialogCancelCallback = new app.util.wrapper.TaggedWrapper(component.getProductApi(), 2);
        SessionPreferences sessionManager = component.getSessionManager();
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        LanguageRepository localDataSource = component.getLocalDataSource();
        return new ProductActiveViewModel(dispatchHolder, dialogCancelCallback, sessionManager, environmentSettings, localDataSource);
      }
      case 57 : {
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        BasicInfoViewHolder productRepository = component.getProductRepository();
        LanguageRepository localDataSource = component.getLocalDataSource();
        // Four arguments, with the product repository between the environment settings and the
        // language repository.
        return new ProductInProcessViewModel(dispatchHolder, environmentSettings, productRepository, localDataSource);
      }
      case 58 : {
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        SessionPreferences sessionManager = component.getSessionManager();
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        // Dispatch holder, session and environment settings, in that sequence.
        return new ProductSuspendedViewModel(dispatchHolder, sessionManager, environmentSettings);
      }
      case 59 : {
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        // Only the dispatch holder.
        return new ProductRejectedViewModel(dispatchHolder);
      }
      case 60 : {
        // createProductDao returns a SearchHistoryDaoImpl, the view model's only dependency.
        SearchHistoryDaoImpl productDao = AppComponent.createProductDao(component);
        return new ProductSearchViewModel(productDao);
      }
      case 61 : {
        // A no-argument view model.
        return new ProductFilterViewModel();
      }
      case 62 : {
        // The helper's result goes straight into the constructor with no local.
        return new FilterCategoryViewModel(AppComponent.createCategoryFilterRepository(component));
      }
      case 63 : {
        // createCoreDispatchHolder gives a CoreDispatchHolder, a different type from the
        // DispatchHolder used by the product list cases.
        CoreDispatchHolder coreDispatchHolder = AppComponent.createCoreDispatchHolder(component);
        return new FilterPickupPointViewModel(coreDispatchHolder);
      }
      case 64 : {
        BasicInfoViewHolder productRepository = component.getProductRepository();
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        LanguageRepository localDataSource = component.getLocalDataSource();
        SessionPreferences sessionManager = component.getSessionManager();
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        // The dispatch holder comes last here, while the other list cases pass it first.
        return new ProductSuspiciousViewModel(productRepository, environmentSettings, localDataSource, sessionManager, dispatchHolder);
      }
      case 65 : {
        DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
        BasicInfoViewHolder productRepository = component.getProductRepository();
        // Dispatch holder first, product repository second.
        return new ProductListViewModel(dispatchHolder, productRepository);
      }
      case 66 : {
        // Cases 66 and 67 both start from voucherFormViewModelProvider and pass it first.
        VoucherFormViewModel voucherFormViewModel = component.voucherFormViewModelProvider.get();
        ConfigRepository configRepository = component.getConfigRepository();
        // The promo product list's mapper (the view model's mapper slot).
        app.login.PromoProductAdapter promoAdapter = component.getPromoProductAdapter();
        return new AddProductPromoViewModel(voucherFormViewModel, configRepository, promoAdapter);
      }
      case 67 : {
        // Case 67 takes its ConfigRepository from promoApiRepository where case 66 uses
        // getConfigRepository. Its last two arguments are built inline at the constructor call.
        VoucherFormViewModel voucherFormViewModel = component.voucherFormViewModelProvider.get();
        // The promo repository (its source is the promo API, which the view model's item pages ask).
        ConfigRepository configRepository = component.promoApiRepository();
        // The view model's analytics tracker (the marketing SDK bridge, as createSessionStorage gives it) and its
        // image URL mapper (the environment settings).
        return new AddEditProductPromoItemViewModel(voucherFormViewModel, configRepository, AppComponent.createSessionStorage(component),
            component.getEnvironmentSettings());
      }
      case 68 : {
        // StoreInfoProfileViewModel takes five arguments: the brand form binding, two
        // TaggedWrapper values around the compressor, and the dispatcher last.
        BrandFormBinding brandFormBinding = AppComponent.createBrandFormBinding(component);
        // The view model's session and logo slots (TaggedWrapper; it reads neither): the session and the partner API.
        app.util.wrapper.TaggedWrapper taggedHolder = new app.util.wrapper.TaggedWrapper(component.getSessionManager(), 0);
        // createProfileCompressor.
        CompressTask compressTask = AppComponent.createProfileCompressor(component);
        // This second TaggedWrapper wraps the business partner API with 0. It shares its type and
        // tag with the session wrapper, so only position separates them in the call.
        app.util.wrapper.TaggedWrapper storeProfileRepository = new app.util.wrapper.TaggedWrapper(component.getBusinessPartnerApi(), 0);
        // getDispatcher is the instance getter, also used in cases 69 and 76.
        Dispatcher dispatcher = component.getDispatcher();
        return new StoreInfoProfileViewModel(brandFormBinding, taggedHolder, compressTask, storeProfileRepository, dispatcher);
      }
      case 69 : {
        Dispatcher dispatcher = component.getDispatcher();
        // Only the dispatcher.
        return new SelectBankViewModel(dispatcher);
      }
      case 70 : {
        // Cases 70 to 74 each call createProductCatalogService on every get().
        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
        return new EditAdditionalInfoViewModel(productCatalogService);
      }
      case 71 : {
        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
        return new BrandViewModel(productCatalogService);
      }
      case 72 : {
        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
        return new CategoryViewModel(productCatalogService);
      }
      case 73 : {
        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
        return new OfflineCitiesViewModel(productCatalogService);
      }
      case 74 : {
        ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(component);
        Gson gson = component.gsonProvider.get();
        // Case 74 also passes Gson, second.
        return new RequestNewBrandViewModel(productCatalogService, gson);
      }
      case 75 : {
        // The legal-document repository slot (the view model reads nothing from it): a plain holder of the partner API.
        CampaignRepository legalDocumentRepository = new CampaignRepository(0, component.getBusinessPartnerApi(), null);
        // Built with 3 over the business partner API. Cases 43 and 56 use 2 over the product API,
        // and case 68 uses 0.
        app.util.wrapper.TaggedWrapper dialogCancelCallback = new app.util.wrapper.TaggedWrapper(component.getBusinessPartnerApi(), 3);
        // ExplainExcuseRepository is built with new here, while case 77 obtains it through
        // createExplainExcuseRepository.
        ExplainExcuseRepository explainExcuseRepository = new ExplainExcuseRepository(component.getBusinessPartnerApi());
        return new NibLegalViewModel(legalDocumentRepository, dialogCancelCallback, explainExcuseRepository);
      }
      case 76 : {
        // createErrorRetryCallback returns an app.storeinfo.data.StoreInfoRepository, passed first
        // ahead of the dispatcher and the session.
        app.storeinfo.data.StoreInfoRepository errorRetryCallback = AppComponent.createErrorRetryCallback(component);
        Dispatcher dispatcher = component.getDispatcher();
        SessionPreferences sessionManager = component.getSessionManager();
        return new ChangeBankAccountViewModel(errorRetryCallback, dispatcher, sessionManager);
      }
      case 77 : {
        ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(component);
        // Only the ExplainExcuseRepository from its static helper.
        return new BankSimilarViewModel(explainExcuseRepository);
      }
      case 78 : {
        // createPromoRepository gives a PromoRepository; case 13 uses createPromoDetailRepository
        // for the same type.
        PromoRepository promoDataSource = AppComponent.createPromoRepository(component);
        return new PromoListViewModel(promoDataSource);
      }
      case 79 : {
        // getAppPreferences supplies AppPreferences, passed first.
        AppPreferences appPreferences = component.getAppPreferences();
        // getSharedEnvironmentSettings, the only case not using getEnvironmentSettings. Both
        // return EnvironmentSettingsRepository.
        EnvironmentSettingsRepository environmentSettings = component.getSharedEnvironmentSettings();
        // The notification settings source, as ProviderSwitch builds it for the settings presenter.
        settingdata.NotificationSettingBinding cardBinding = new settingdata.NotificationSettingBinding(component.retrofitProvider.get().create(api.NotificationSettingApi.class));
        // This case also takes the order DAO from createOrderDao, like cases 0 to 4.
        NotificationRepo remoteDataSource = AppComponent.createOrderDao(component);
        LanguageRepository localDataSource = component.getLocalDataSource();
        // Five arguments: preferences, environment settings, the setting binding, the order DAO
        // and the language repository.
        return new NotificationCheckViewModel(appPreferences, environmentSettings, cardBinding, remoteDataSource, localDataSource);
      }
      case 80 : {
        SessionPreferences sessionManager = component.getSessionManager();
        // The session and the share repository from getShareRepo.
        ShareRepoImpl shareRepo = component.getShareRepo();
        return new ProductPickupViewModel(sessionManager, shareRepo);
      }
      case 81 : {
        // getCylaRiaRepository is the instance getter, while case 0 reads
        // cylaRiaRepositoryProvider. Both give a CylaRiaRepository.
        CylaRiaRepository cylaRiaRepository = component.getCylaRiaRepository();
        SessionPreferences sessionManager = component.getSessionManager();
        return new CylaRiaPerformanceViewModel(cylaRiaRepository, sessionManager);
      }
      // Any index without a case, such as 82 or -1, lands here. get() then throws an
      // AssertionError carrying that index, so a bad index shows up on the first call rather than
      // at construction.
      default: throw new AssertionError(index);
    }
  }
}
