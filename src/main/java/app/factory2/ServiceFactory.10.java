/*
 * Builds one of 82 objects, mostly view models and presenters, chosen by an integer index fixed
 * when the factory is constructed. A caller asks through get(), which runs a switch over that
 * index. Each branch collects its constructor arguments from the held AppComponent in one of three
 * ways: its static create methods, its instance getters, or its provider fields. Small helpers
 * such as ObjectTriple, ShippingLabelRepository or DelegateWrapper are built in place with new.
 * Every branch ends in a new expression, so every call returns a newly constructed object and
 * nothing is kept between calls in this class. An index outside 0 to 81 ends in an AssertionError.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import analytics.ActivityTracker;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import async.AsyncTaskHolder;
import auth.AuthToken;
import bankaccount.ErrorRetryCallback;
import app.scanner.BarcodeViewModel;
import checkout.BillingPresenter;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
import cache.CacheRepository;
import task.CalendarRepository;
import app.campaign.DialogCancelCallback;
import app.campaign.DispatchingAdapter;
import app.inapp.CampaignMarshaller;
import campaign.rtt.CampaignRepository;
import card.CardBinding;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chat.SellerChatRepository;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import ui.observer.Cookie;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import core.ChatPerformanceRepository;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import app.dashboard3.DashboardWebViewViewModel;
import data.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import debug.DebugActionViewModel;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import dispatch.Dispatcher;
import dashboard.flow.Encoder;
import app.telemetry.EnvironmentSettingsRepository;
import featureflag.FeatureFlagRepository;
import app.productform.ProductFormBinding;
import scanner.Geo;
import holder.TaggedHolder;
import app.inapp.tasks.Indexer;
import inject.InstanceProvider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import journey.JourneyListener;
import app.binding.LayoutBinding;
import listing.DispatchHolder;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import app.binding3.OnboardingBinding;
import order.FulfillSearchViewModel;
import order.OrderCancelViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.OrderHistoryViewModel;
import order.OrderPickupViewModel;
import order.OrderSearchViewModel;
import order.OrderTabViewModel;
import order.detail.OrderViewModel;
import order.ProductFulfillViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import performance.PageLoadPerformanceTrackerController;
import permission.CalendarAccessHelper;
import app.ui.product.ProductPickupViewModel;
import pickuppoint.CoreDispatchHolder;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import app.product.draft.ProductDraftRepositoryImpl;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import productedit.MultiPickupSelectionViewModel;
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
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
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
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.promo.PromoRepository;
import promo.PromoListViewModel;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promowebview.PromoDetailWebViewViewModel;
import promowebview.PromoSearchWebViewViewModel;
import remoteconfig.SellerRemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import schedule.SellerCalendar;
import app.ui.binding.ScreenBinding;
import app.chat.SearchHistoryDaoImpl;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import settings.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.share.ShareRepoImpl;
import app.config2.SellerMobileSharedConfig;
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
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.room.dao.ObjectTriple;
import app.view.ViewHolderItem;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import wrapper.TaggedWrapper;

/**
 * Each instance serves exactly one branch of the switch, because index is final and set once in
 * the constructor. A caller that needs several kinds of object needs one factory per index value,
 * and all of them can be given the same AppComponent.
 */
public final class ServiceFactory implements InstanceProvider {
  /**
   * Source of every dependency the branches fetch. Because the field is final and assigned once,
   * it is the same reference that provideByIndex copies into _component. A branch that mixes
   * component and _component therefore reads from one object.
   */
  public final AppComponent component;

  /**
   * Selects which switch branch runs; the meaningful values are 0 through 81. The constructor does
   * not check the value, so a bad index shows up only when get() is first called, as an
   * AssertionError carrying the index.
   */
  public final int index;

  /**
   * Stores both values as given, with no checks. A null component fails only in branches that
   * reach into it. Branches 18, 46 and 61 never use the component and would still return their
   * object.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * InstanceProvider entry point that delegates straight to provideByIndex. Each call therefore
   * runs the chosen branch from the start: it fetches that branch's dependencies from the
   * component again and returns a new object, never one from an earlier call.
   */
  @Override
  public Object get() {
    return provideByIndex();
  }

  /** Builds the instance that belongs to this factory's index. */
  private final Object provideByIndex() {
    // Copies both fields into locals once. The static create methods receive _component, while
    // getters and provider fields are read through component; both name the same object.
    AppComponent _component = component;
	int _index = index;
	// Each branch fetches its arguments into locals and then passes them to a single constructor.
	// The order of the locals is the order in which the component is called. The argument order is
	// whatever the target constructor declares, and it often differs from the fetch order. When
	// editing a branch, match the argument list to the constructor, not to the order of the locals
	// above it.
	switch (_index) {
		case 0: {
			// Branches 0 to 4 and 79 get their NotificationRepo from createOrderDao. The order
			// branches 20 to 27 use createOrderDataSource for the same type. These are separate
			// factory methods, so switching a branch from one to the other changes which method
			// builds its object.
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);
			ConfigRepository configRepository = AppComponent.createConfigRepository(_component);
			RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(_component);
			// Gson and SellerChatRepository come from provider fields through get(), not from
			// create methods. The local cylaRiaRepository takes its name from the provider, but
			// its declared type is SellerChatRepository.
			Gson gson = component.gsonProvider.get();
			SellerChatRepository cylaRiaRepository = component.cylaRiaRepositoryProvider.get();
			SessionPreferences sessionPreferences = component.getSessionManager();
			ConfigSection configSection = component.getConfigSection();
			// getPromoRepository returns an OrderConfigPrefs. The promoRepository local here and
			// in the order branches holds that type, not the PromoRepository that branches 13 and
			// 78 create.
			OrderConfigPrefs promoRepository = component.getPromoRepository();
			ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
			// A new JourneyListener is built with the constant 4 on every call. Branch 19 builds
			// its own with the same 4, so the two stay in step only if both are edited together.
			JourneyListener journeyListener = new JourneyListener(4);
			SellerRemoteConfigStore sellerRemoteConfigStore = component.sellerRemoteConfigStoreProvider.get();
			// Eleven arguments, passed in the same order they were fetched, ending with the
			// SellerRemoteConfigStore taken from its provider.
			return new MainViewModel(
					notificationRepo,
					configRepository,
					repoClassNameSupplier,
					gson,
					cylaRiaRepository,
					sessionPreferences,
					configSection,
					promoRepository,
					chatMessageMapper,
					journeyListener,
					sellerRemoteConfigStore);
		}
		// Four arguments, passed in fetch order. NotificationRepo comes through the createOrderDao
		// route, and the three preference and config stores are read through getters.
		case 1: {
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);
			RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
			AppPreferences appPreferences = component.getAppPreferences();
			SessionPreferences sessionPreferences = component.getSessionManager();
			return new LinkHandler(notificationRepo, remoteConfigStore, appPreferences, sessionPreferences);
		}
		case 2: {
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);
			// A new ObjectTriple is built with no arguments each time this branch runs. Branches 2
			// and 3 each create their own, so the two notification view models never receive the
			// same ObjectTriple instance from this factory.
			ObjectTriple objectTriple = new ObjectTriple();
			LanguageRepository languageRepository = component.getLocalDataSource();
			return new NotificationGeneralViewModel(notificationRepo, objectTriple, languageRepository);
		}
		case 3: {
			// Same three dependencies, same routes and same argument order as branch 2; only the
			// class being built differs.
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);
			ObjectTriple objectTriple = new ObjectTriple();
			LanguageRepository languageRepository = component.getLocalDataSource();
			return new NotificationNewsAndInfoViewModel(notificationRepo, objectTriple, languageRepository);
		}
		case 4: {
			// Needs nothing but the NotificationRepo from the createOrderDao route.
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);
			return new NotificationActionViewModel(notificationRepo);
		}
		case 5: {
			// AppTutorialStore comes from a static create method and AccessMappingManager from its
			// provider field. ImageLoader takes them in that order.
			AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(_component);
			AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
			return new ImageLoader(appTutorialStore, accessMappingManager);
		}
		case 6: {
			AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
			// createFeatureRepository returns a MoreMenuConfig, which is fetched second and passed
			// second to CacheSync.
			MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(_component);
			SessionPreferences sessionPreferences = component.getSessionManager();
			LanguageRepository languageRepository = component.getLocalDataSource();
			return new CacheSync(
					accessMappingManager, moreMenuConfig, sessionPreferences, languageRepository);
		}
		case 7: {
			// Two RepoClassNameSupplier values reach DashboardWebViewViewModel. The first argument
			// comes from createRepoClassNameSupplier and the third from
			// getBusinessPartnerDataSource. Swapping their positions still compiles because the
			// types match, so their order must be kept by hand.
			RepoClassNameSupplier repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(_component);
			SessionPreferences sessionPreferences = component.getSessionManager();
			RepoClassNameSupplier repoClassNameSupplierSource = component.getBusinessPartnerDataSource();
			// Uses createConfigRepositoryAlt rather than the createConfigRepository of branch 0.
			// Both yield ConfigRepository, so the compiler would not flag a mix-up between them.
			ConfigRepository configRepository = AppComponent.createConfigRepositoryAlt(_component);
			LanguageRepository languageRepository = component.getLocalDataSource();
			// Every branch that needs a FeatureFlagRepository reads it through
			// getRemoteConfigRepository.
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			// Encoder comes from a static create method and is passed as the last of the seven
			// arguments.
			Encoder encoder = AppComponent.createEncoder(_component);
			return new DashboardWebViewViewModel(
					repoClassNameSupplier,
					sessionPreferences,
					repoClassNameSupplierSource,
					configRepository,
					languageRepository,
					featureFlagRepository,
					encoder);
		}
		case 8: {
			// Reads ConfigRepository through the instance getter. This is a third route to that
			// type, besides the two static create methods used by branches 0 and 7; branches 66
			// and 67 use this getter too.
			ConfigRepository configRepository = component.getConfigRepository();
			return new BannerView(configRepository);
		}
		case 9: {
			// Gson from its provider is the only dependency. Branch 10 fetches Gson the same way
			// and adds the UrlConfigProvider.
			Gson gson = component.gsonProvider.get();
			return new PromoSearchWebViewViewModel(gson);
		}
		case 10: {
			Gson gson = component.gsonProvider.get();
			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
			return new PromoDetailWebViewViewModel(gson, urlConfigProvider);
		}
		case 11: {
			SessionPreferences sessionPreferences = component.getSessionManager();
			// SellerMobileSharedConfig is built with new and no arguments on each call, not
			// fetched from the component.
			SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
			return new ReportIssueViewModel(sessionPreferences, sellerMobileSharedConfig);
		}
		case 12: {
			// Five arguments passed in fetch order: the calendar access helper, the calendar
			// repository, a new ObjectTriple, session preferences and the seller calendar.
			CalendarAccessHelper calendarAccessHelper = component.getCalendarAccessHelper();
			CalendarRepository calendarRepository = component.getCalendarRepository();
			ObjectTriple objectTriple = new ObjectTriple();
			SessionPreferences sessionPreferences = component.getSessionManager();
			SellerCalendar sellerCalendar = component.getSellerCalendar();
			return new PromoCalendarSyncViewModel(
					calendarAccessHelper, calendarRepository, objectTriple, sessionPreferences, sellerCalendar);
		}
		case 13: {
			// createPromoRepository feeds DetailScreen. Branch 78 uses createPromoListRepository
			// for the same PromoRepository type, and the two routes are not swapped anywhere.
			PromoRepository promoRepository = AppComponent.createPromoRepository(_component);
			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
			return new DetailScreen(promoRepository, environmentSettingsRepository);
		}
		case 14: {
			// Here RepoClassNameSupplier comes from the instance getter getRepoClassNameSupplier,
			// while branches 0 and 7 call the static createRepoClassNameSupplier. Branches 16 and
			// 17 use the getter as well.
			RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
			AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(_component);
			// A new CampaignMarshaller is built with the constant 16 on every call, as the third
			// argument.
			CampaignMarshaller campaignMarshaller = new CampaignMarshaller(16);
			SessionPreferences sessionPreferences = component.getSessionManager();
			return new BillingPresenter(
					repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionPreferences);
		}
		case 15: {
			// ActivityTracker and TaggedWrapper both come from static create methods. Only session
			// preferences is read through a getter.
			ActivityTracker activityTracker = AppComponent.createActivityTracker(_component);
			TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(_component);
			SessionPreferences sessionPreferences = component.getSessionManager();
			return new SellerWalletViewModel(
					activityTracker, taggedWrapper, sessionPreferences);
		}
		case 16: {
			RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
			// The RepoClassNameSupplier from the instance getter is the only argument.
			return new NortaLinViewModel(repoClassNameSupplier);
		}
		case 17: {
			RepoClassNameSupplier repoClassNameSupplier = component.getRepoClassNameSupplier();
			LanguageRepository languageRepository = component.getLocalDataSource();
			// createStoreRepository returns a ConfigSection, the type branch 0 reads through
			// getConfigSection. This branch uses the create method, and Badge takes it as its
			// third argument.
			ConfigSection configSection = AppComponent.createStoreRepository(_component);
			SessionPreferences sessionPreferences = component.getSessionManager();
			return new Badge(repoClassNameSupplier, languageRepository, configSection, sessionPreferences);
		}
		case 18: {
			// No dependencies; this branch reads nothing from the component.
			return new SimpleViewModel();
		}
		case 19: {
			// A new JourneyListener with the same constant 4 as branch 0 is the only dependency.
			JourneyListener journeyListener = new JourneyListener(4);
			return new DebugActionViewModel(journeyListener);
		}
		case 20: {
			// Every NotificationRepo in branches 20 to 27 comes from createOrderDataSource. Here
			// it is paired with Gson from the provider.
			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);
			Gson gson = component.gsonProvider.get();
			return new OrderDetailWebViewViewModel(notificationRepo, gson);
		}
		// Seven arguments in fetch order. As in branch 5, AppTutorialStore is created through a
		// static method, and ImageConfigStore is passed last.
		case 21: {
			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);
			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
			OrderConfigPrefs promoRepository = component.getPromoRepository();
			SessionPreferences sessionPreferences = component.getSessionManager();
			AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(_component);
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			ImageConfigStore imageConfigStore = component.getImageConfigStore();
			return new OrderViewModel(
					notificationRepo,
					environmentSettingsRepository,
					promoRepository,
					sessionPreferences,
					appTutorialStore,
					featureFlagRepository,
					imageConfigStore);
		}
		case 22: {
			// createServiceHolderAlt is used here and in branch 23. Branch 24 calls
			// createServiceHolder instead, and branches 25 and 27 build a ServiceHolder with new
			// around the order API. Keep each branch's route when editing.
			ServiceHolder serviceHolder = AppComponent.createServiceHolderAlt(_component);
			AuthToken authToken = component.authTokenProvider.get();
			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);
			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
			SessionPreferences sessionPreferences = component.getSessionManager();
			// getOrderExternalApi is called once for each wrapper. ShippingLabelRepository,
			// DelegateWrapper and two ExternalCompleteOrderSource objects are each built with new
			// around the result of a separate call. Every wrapper is therefore a distinct object,
			// whatever the getter returns.
			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			LanguageRepository languageRepository = component.getLocalDataSource();

			OrderExternalApi orderExternalApi_2 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi_2);

			OrderExternalApi orderExternalApi_3 = component.getOrderExternalApi();
			// Built exactly like the one above. OrderTabViewModel receives the two
			// ExternalCompleteOrderSource objects as its ninth and tenth parameters. They share a
			// type, so swapping them compiles.
			ExternalCompleteOrderSource externalCompleteOrderSource_1 = new ExternalCompleteOrderSource(orderExternalApi_3);

			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
			OrderConfigPrefs promoRepository = component.getPromoRepository();
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			ImageConfigStore imageConfigStore = component.getImageConfigStore();
			// Fourteen arguments, passed in exactly the order they were fetched.
			return new OrderTabViewModel(
					serviceHolder,
					authToken,
					notificationRepo,
					environmentSettingsRepository,
					sessionPreferences,
					shippingLabelRepository,
					delegateWrapper,
					languageRepository,
					externalCompleteOrderSource,
					externalCompleteOrderSource_1,
					urlConfigProvider,
					promoRepository,
					featureFlagRepository,
					imageConfigStore);
		}
		case 23: {
			// Identical to branch 22 in every dependency, route and argument order; only the class
			// built differs. An edit to one branch leaves the two out of step unless it is
			// repeated in the other.
			ServiceHolder serviceHolder = AppComponent.createServiceHolderAlt(_component);
			AuthToken authToken = component.authTokenProvider.get();
			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);
			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();
			SessionPreferences sessionPreferences = component.getSessionManager();

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			LanguageRepository languageRepository = component.getLocalDataSource();

			OrderExternalApi orderExternalApi_2 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi_2);

			OrderExternalApi orderExternalApi_3 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource_1 = new ExternalCompleteOrderSource(orderExternalApi_3);

			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
			OrderConfigPrefs promoRepository = component.getPromoRepository();
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			ImageConfigStore imageConfigStore = component.getImageConfigStore();
			return new OrderSearchViewModel(
					serviceHolder,
					authToken,
					notificationRepo,
					environmentSettingsRepository,
					sessionPreferences,
					shippingLabelRepository,
					delegateWrapper,
					languageRepository,
					externalCompleteOrderSource,
					externalCompleteOrderSource_1,
					urlConfigProvider,
					promoRepository,
					featureFlagRepository,
					imageConfigStore);
		}
		case 24: {
			// Uses createServiceHolder rather than the Alt variant of branches 22 and 23. This
			// branch takes no NotificationRepo and no ExternalCompleteOrderSource.
			ServiceHolder serviceHolder = AppComponent.createServiceHolder(_component);
			ObjectTriple objectTriple = new ObjectTriple();
			LanguageRepository languageRepository = component.getLocalDataSource();
			SessionPreferences sessionPreferences = component.getSessionManager();

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			AuthToken authToken = component.authTokenProvider.get();
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			ImageConfigStore imageConfigStore = component.getImageConfigStore();
			// Nine arguments in fetch order: the ObjectTriple second, the two wrappers sixth and
			// seventh, and AuthToken followed by the two config stores last.
			return new OrderHistoryViewModel(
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
		case 25: {
			// ExternalCancelOrderSource comes from a static create method here, while branch 26
			// builds one with new around the order API.
			ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(_component);
			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			// WrappedValueAdapter and ServiceHolder are each built with new around their own
			// getOrderExternalApi call. Branches 36 and 37 instead take a WrappedValueAdapter from
			// getWrappedValueAdapter.
			WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi_1);

			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);

			OrderExternalApi orderExternalApi_2 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi_2);

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			SessionPreferences sessionPreferences = component.getSessionManager();

			LanguageRepository languageRepository = component.getLocalDataSource();

			// This branch calls getOrderExternalApi six times, one call for each of six wrappers:
			// the adapter, the ServiceHolder, two ExternalCompleteOrderSource objects,
			// ShippingLabelRepository and DelegateWrapper.
			OrderExternalApi orderExternalApi_3 = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi_3);

			OrderExternalApi orderExternalApi_4 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_4);

			AuthToken authToken = component.authTokenProvider.get();

			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();

			OrderExternalApi orderExternalApi_5 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource_1 = new ExternalCompleteOrderSource(orderExternalApi_5);

			OrderConfigPrefs promoRepository = component.getPromoRepository();

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			ImageConfigStore imageConfigStore = component.getImageConfigStore();

			// Sixteen arguments in an order unrelated to the fetch order. The settings and config
			// stores come first, then the order sources, with serviceHolder last.
			// externalCompleteOrderSource and externalCompleteOrderSource_1 share a type, so
			// swapping them would still compile.
			return new ProductFulfillViewModel(
					environmentSettingsRepository,
					sessionPreferences,
					shippingLabelRepository,
					imageConfigStore,
					urlConfigProvider,
					featureFlagRepository,
					languageRepository,
					notificationRepo,
					promoRepository,
					delegateWrapper,
					wrappedValueAdapter,
					authToken,
					externalCancelOrderSource,
					externalCompleteOrderSource,
					externalCompleteOrderSource_1,
					serviceHolder);
		}
		case 26: {
			// Builds its ExternalCancelOrderSource with new around the order API. It takes no
			// ExternalCompleteOrderSource and no ServiceHolder.
			AuthToken authToken = component.authTokenProvider.get();
			ObjectTriple objectTriple = new ObjectTriple();
			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ExternalCancelOrderSource externalCancelOrderSource = new ExternalCancelOrderSource(orderExternalApi);

			LanguageRepository languageRepository = component.getLocalDataSource();

			SessionPreferences sessionPreferences = component.getSessionManager();

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			OrderExternalApi orderExternalApi_2 = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi_2);

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();

			OrderConfigPrefs promoRepository = component.getPromoRepository();

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			ImageConfigStore imageConfigStore = component.getImageConfigStore();

			// Thirteen arguments, passed in fetch order starting with AuthToken and the new
			// ObjectTriple.
			return new OrderCancelViewModel(
					authToken,
					objectTriple,
					notificationRepo,
					externalCancelOrderSource,
					languageRepository,
					sessionPreferences,
					delegateWrapper,
					shippingLabelRepository,
					environmentSettingsRepository,
					urlConfigProvider,
					promoRepository,
					featureFlagRepository,
					imageConfigStore);
		}
		case 27: {

			// Same dependencies, routes and constructor order as branch 25. Only AuthToken and
			// LanguageRepository are fetched at different points. That changes the sequence of
			// component calls, not what FulfillSearchViewModel receives.
			ExternalCancelOrderSource externalCancelOrderSource = AppComponent.createExternalCancelOrderSource(_component);

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			ServiceHolder serviceHolder = new ServiceHolder(orderExternalApi_1);

			NotificationRepo notificationRepo = AppComponent.createOrderDataSource(_component);

			OrderExternalApi orderExternalApi_2 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(orderExternalApi_2);

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			SessionPreferences sessionPreferences = component.getSessionManager();

			AuthToken authToken = component.authTokenProvider.get();

			OrderExternalApi orderExternalApi_3 = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi_3);

			OrderExternalApi orderExternalApi_4 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_4);

			LanguageRepository languageRepository = component.getLocalDataSource();

			UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();

			OrderExternalApi orderExternalApi_5 = component.getOrderExternalApi();
			ExternalCompleteOrderSource externalCompleteOrderSource_1 = new ExternalCompleteOrderSource(orderExternalApi_5);

			OrderConfigPrefs promoRepository = component.getPromoRepository();

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			ImageConfigStore imageConfigStore = component.getImageConfigStore();

			return new FulfillSearchViewModel(
					environmentSettingsRepository,
					sessionPreferences,
					shippingLabelRepository,
					imageConfigStore,
					urlConfigProvider,
					featureFlagRepository,
					languageRepository,
					notificationRepo,
					promoRepository,
					delegateWrapper,
					wrappedValueAdapter,
					authToken,
					externalCancelOrderSource,
					externalCompleteOrderSource,
					externalCompleteOrderSource_1,
					serviceHolder);
		}
		case 28: {

			// The single ExternalCompleteOrderSource here comes from
			// createExternalCompleteOrderSource. Branches 22 to 27 instead build theirs with new
			// around the order API.
			ExternalCompleteOrderSource externalCompleteOrderSource = AppComponent.createExternalCompleteOrderSource(_component);

			AuthToken authToken = component.authTokenProvider.get();

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			LanguageRepository languageRepository = component.getLocalDataSource();

			SessionPreferences sessionPreferences = component.getSessionManager();

			return new OrderCompleteViewModel(
					externalCompleteOrderSource,
					authToken,
					shippingLabelRepository,
					delegateWrapper,
					languageRepository,
					sessionPreferences);
		}
		case 29: {

			// createObjectDelegate is used here, while branches 43 and 53 use
			// createObjectDelegateAlt for the same ObjectDelegate type.
			ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(_component);

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			ImageConfigStore imageConfigStore = component.getImageConfigStore();

			AuthToken authToken = component.authTokenProvider.get();

			OrderExternalApi orderExternalApi = component.getOrderExternalApi();
			ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);

			OrderExternalApi orderExternalApi_1 = component.getOrderExternalApi();
			DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi_1);

			LanguageRepository languageRepository = component.getLocalDataSource();

			SessionPreferences sessionPreferences = component.getSessionManager();

			return new OrderPickupViewModel(
					objectDelegate,
					featureFlagRepository,
					imageConfigStore,
					authToken,
					shippingLabelRepository,
					delegateWrapper,
					languageRepository,
					sessionPreferences);
		}
		case 30: {

			// Geo from a static create method is the only dependency of BarcodeViewModel.
			Geo geo = AppComponent.createGeo(_component);

			return new BarcodeViewModel(geo);
		}
		case 31: {
			// The largest branch: 25 dependencies for AddEditProductViewModel, passed in exactly
			// the order fetched. The product edit repository, revision store and images view model
			// come from provider fields, the same fields the other product-form branches from 32
			// onward read.
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
			ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
			ProductDraftRepositoryImpl productDraftRepository = component.getProductDraftRepository();
			// getProductRepository returns a RemoteConfigHandler. This local keeps the getter's
			// name, while branches 32 onward call the same value remoteConfigHandler.
			RemoteConfigHandler productRepository = component.getProductRepository();
			EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
			LanguageRepository localDataSource = component.getLocalDataSource();
			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
			AccessMappingManager accessMappingManager = component.accessMappingManagerProvider.get();
			AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(_component);
			SessionPreferences sessionManager = component.getSessionManager();
			// Uses getPromoProductAdapter, while branches 66 and 67 use getPromoListAdapter for
			// the same PromoProductAdapter type.
			PromoProductAdapter promoListAdapter = component.getPromoProductAdapter();
			CacheRepository cacheRepository = AppComponent.createCacheRepository(_component);
			ObjectTriple objectTriple = new ObjectTriple();
			OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(_component);
			ProductFormBinding productFormBinding = AppComponent.createProductFormBinding(_component);
			// Dispatcher comes from createDispatcher here. The store-info branches 68, 69 and 76
			// read it through getDispatcher instead.
			Dispatcher dispatcher = AppComponent.createDispatcher(_component);
			// The three submit use cases each come from their own static create method and sit
			// side by side in the argument list. They are distinct types, so the compiler checks
			// their order.
			SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(_component);
			SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(_component);
			SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(_component);
			MixedDelegate mixedDelegate = AppComponent.createMixedDelegate(_component);
			// createRetailerApiClient returns a PickupPointConfigService. Branch 43 gets the same
			// type through getPickupPointConfigService.
			PickupPointConfigService pickupPointConfigService = AppComponent.createRetailerApiClient(_component);
			PageLoadPerformanceTrackerController pageLoadPerformanceTracker = component.pageLoadTrackerProvider.get();
			// createLoginRepository returns a StoreInfoConfigRepository and createSessionStorage
			// returns a ScreenBinding. The locals are named after the methods, and both are passed
			// last, in that order.
			StoreInfoConfigRepository loginRepository = AppComponent.createLoginRepository(_component);
			ScreenBinding sessionStorage = AppComponent.createSessionStorage(_component);
			return new AddEditProductViewModel(
					productEditRepository,
					productRevisionStore,
					productImagesViewModel,
					productDraftRepository,
					productRepository,
					environmentSettings,
					localDataSource,
					featureFlagRepository,
					accessMappingManager,
					appSessionRepository,
					sessionManager,
					promoListAdapter,
					cacheRepository,
					objectTriple,
					onboardingBinding,
					productFormBinding,
					dispatcher,
					submitEditProductUseCase,
					submitAddEditProductUseCase,
					submitRevisionUseCase,
					mixedDelegate,
					pickupPointConfigService,
					pageLoadPerformanceTracker,
					loginRepository,
					sessionStorage);
		}
		case 32: {
			// Same four sources and the same argument order as branch 44, built into a different
			// class.
			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
			ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			return new ProductMediaGalleryViewModel(
					remoteConfigHandler,
					productRevisionStore,
					productImagesViewModel,
					productEditRepository);
		}
		case 33: {
			// createSessionRepository returns the CategoryRepository that is the only argument.
			CategoryRepository categoryRepository = AppComponent.createSessionRepository(_component);

			return new ProductBrandSuggestionViewModel(categoryRepository);
		}
		case 34: {
			// Branches 34, 38, 40 and 50 take nothing but the product edit repository from its
			// provider field.
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			return new ProductAllBrandViewModel(productEditRepository);
		}
		case 35: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			Gson gson = component.gsonProvider.get();

			// Two arguments in fetch order: the product edit repository, then Gson.
			return new ProductViewModel(productEditRepository, gson);
		}
		case 36: {
			// Branches 36 and 37 gather the same four dependencies through the same routes and
			// pass them in the same order. A change to one is not carried to the other.
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();

			WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();

			return new AddEditProductDescriptionViewModel(
					productEditRepository,
					remoteConfigHandler,
					productRevisionStore,
					wrappedValueAdapter);
		}
		case 37: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
			WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
			return new AddEditProductKeyFeaturesViewModel(
					productEditRepository,
					remoteConfigHandler,
					productRevisionStore,
					wrappedValueAdapter);
		}
		case 38: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			return new ProductPredefinedAttributeOptionViewModel(productEditRepository);
		}
		case 39: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
			// Two provider-field dependencies, passed in fetch order.
			return new AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
		}
		case 40: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			return new ProductNameRecommendationViewModel(productEditRepository);
		}
		case 41: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();
			// ProductPreviewFileRepository comes from its provider field; this is the only branch
			// that uses it. A new ObjectTriple is passed last.
			ProductPreviewFileRepository productPreviewFileRepository = component.productPreviewFileRepositoryProvider.get();
			ObjectTriple objectTriple = new ObjectTriple();
			return new ProductPreviewViewModel(
					productEditRepository, remoteConfigHandler, productPreviewFileRepository, objectTriple);
		}
		case 42: {
			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
			// Four arguments in fetch order. AppSessionRepository and CacheRepository are made by
			// static create methods, as in branch 31.
			AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(_component);
			CacheRepository cacheRepository = AppComponent.createCacheRepository(_component);
			ObjectTriple objectTriple = new ObjectTriple();
			return new ProductCategoryViewModel(
					productEditRepository, appSessionRepository, cacheRepository, objectTriple);
		}
		case 43: {
			// createObjectDelegateAlt supplies the ObjectDelegate here and in branch 53.
			ObjectDelegate objectDelegate = AppComponent.createObjectDelegateAlt(_component);

			PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			SessionPreferences sessionPreferences = component.getSessionManager();

			// getBusinessPartnerDataSource yields a RepoClassNameSupplier, the same route branch 7
			// uses for its third argument.
			RepoClassNameSupplier repoClassNameSupplier = component.getBusinessPartnerDataSource();

			ProductApi productApi = component.getProductApi();

			// DialogCancelCallback is built with new around ProductApi and the constant 2, as in
			// branch 56. Branch 75 builds one around BusinessPartnerApi with 3.
			DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(productApi, 2);

			return new StoreAndFulfillmentViewModel(
					objectDelegate,
					pickupPointConfigService,
					productEditRepository,
					sessionPreferences,
					repoClassNameSupplier,
					dialogCancelCallback);
		}
		case 44: {
			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();

			ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			return new ProductEditCommonPhotoViewModel(
					remoteConfigHandler,
					productRevisionStore,
					productImagesViewModel,
					productEditRepository);
		}
		case 45: {
			// Shares ten dependencies with branch 48 and adds OnboardingBinding, which only this
			// branch of the pair uses. The two branches pass their arguments in different orders.
			ObjectTriple objectTriple = new ObjectTriple();

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(_component);

			SessionPreferences sessionPreferences = component.getSessionManager();

			RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();

			Cookie cookie = component.getCookie();

			// SubmitVariantUseCase is made by a static create method on each call. Branches 45 and
			// 48 are its only users.
			SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(_component);

			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			return new AddEditProductPriceAndStockViewModel(
					objectTriple,
					productEditRepository,
					productImagesViewModel,
					remoteConfigHandler,
					onboardingBinding,
					sessionPreferences,
					remoteConfigStore,
					cookie,
					submitVariantUseCase,
					productRevisionStore,
					featureFlagRepository);
		}
		case 46: {

			// No dependencies; this branch reads nothing from the component.
			return new PriceWholesaleViewModelTag();
		}
		case 47: {

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			// The arguments are reversed from the fetch order: RemoteConfigHandler first, then the
			// product edit repository.
			return new ProductAddVariantViewModel(remoteConfigHandler, productEditRepository);
		}
		case 48: {

			ObjectTriple objectTriple = new ObjectTriple();

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			ProductImagesViewModel productImagesViewModel = component.productImagesViewModelProvider.get();

			RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			SessionPreferences sessionPreferences = component.getSessionManager();

			Cookie cookie = component.getCookie();

			SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(_component);

			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();

			FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();

			// Ten arguments in an order unrelated to the fetch order, starting with session
			// preferences and ending with the submit use case. Check the constructor before
			// reordering.
			return new PriceStockSearchViewModel(
					sessionPreferences,
					remoteConfigStore,
					featureFlagRepository,
					cookie,
					remoteConfigHandler,
					productImagesViewModel,
					productEditRepository,
					productRevisionStore,
					objectTriple,
					submitVariantUseCase);
		}
		case 49: {

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			SessionPreferences sessionPreferences = component.getSessionManager();

			// Two arguments: the product edit repository, then session preferences.
			return new ProductPriceCalculatorViewModel(productEditRepository, sessionPreferences);
		}
		case 50: {

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			return new ProductPriceStockWholesaleSetupViewModel(productEditRepository);
		}
		case 51: {

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			ObjectTriple objectTriple = new ObjectTriple();

			SessionPreferences sessionPreferences = component.getSessionManager();

			// Five arguments, passed in fetch order, with the new ObjectTriple fourth.
			return new AddEditProductShippingViewModel(
					productEditRepository,
					productRevisionStore,
					remoteConfigHandler,
					objectTriple,
					sessionPreferences);
		}
		case 52: {
			// getAddEditProductAddFlowTwoUseCase supplies the only argument, and no other branch
			// reads it.
			AddEditProductAddFlowTwoUseCase addEditProductAddFlowTwoUseCase = component.getAddEditProductAddFlowTwoUseCase();

			return new RecommendationDetailViewModel(addEditProductAddFlowTwoUseCase);
		}
		case 53: {
			ObjectDelegate objectDelegate = AppComponent.createObjectDelegateAlt(_component);

			SessionPreferences sessionPreferences = component.getSessionManager();

			ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();

			// Three arguments in fetch order. The ObjectDelegate comes from the Alt create method,
			// as in branch 43.
			return new MultiPickupSelectionViewModel(
					objectDelegate, sessionPreferences, productEditRepository);
		}
		case 54: {

			SessionPreferences sessionPreferences = component.getSessionManager();

			// LayoutBinding comes from a static create method and is passed after session
			// preferences.
			LayoutBinding layoutBinding = AppComponent.createLayoutBinding(_component);

			return new InstagramAuthViewModel(sessionPreferences, layoutBinding);
		}
		case 55: {

			SessionPreferences sessionPreferences = component.getSessionManager();

			TaggedHolder taggedHolder = AppComponent.createTaggedHolder(_component);

			// createWalletRepository returns an Indexer, passed third after session preferences
			// and the TaggedHolder.
			Indexer indexer = AppComponent.createWalletRepository(_component);

			return new InstagramRefreshViewModel(sessionPreferences, taggedHolder, indexer);
		}
		case 56: {

			// Branches 56 to 59, 64 and 65 all get their DispatchHolder from createDispatchHolder.
			// Branch 67 uses createDispatchHolderAlt, and branch 63 takes a CoreDispatchHolder
			// instead.
			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			ProductApi productApi = component.getProductApi();

			DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(productApi, 2);

			SessionPreferences sessionPreferences = component.getSessionManager();

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			LanguageRepository languageRepository = component.getLocalDataSource();

			return new ProductActiveViewModel(
					dispatchHolder,
					dialogCancelCallback,
					sessionPreferences,
					environmentSettingsRepository,
					languageRepository);
		}
		case 57: {

			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			LanguageRepository languageRepository = component.getLocalDataSource();

			// Four arguments in fetch order, with the DispatchHolder first.
			return new ProductInProcessViewModel(
					dispatchHolder,
					environmentSettingsRepository,
					remoteConfigHandler,
					languageRepository);
		}
		case 58: {

			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			SessionPreferences sessionPreferences = component.getSessionManager();

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			// Three arguments in fetch order: DispatchHolder, session preferences, then
			// environment settings.
			return new ProductSuspendedViewModel(
					dispatchHolder, sessionPreferences, environmentSettingsRepository);
		}
		case 59: {

			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			return new ProductRejectedViewModel(dispatchHolder);
		}
		case 60: {

			// createProductDao returns the SearchHistoryDaoImpl that is the only argument.
			SearchHistoryDaoImpl searchHistoryDaoImpl = AppComponent.createProductDao(_component);

			return new ProductSearchViewModel(searchHistoryDaoImpl);
		}
		case 61: {

			// No dependencies; this branch reads nothing from the component.
			return new ProductFilterViewModel();
		}
		case 62: {

			// createPartnerApiClient returns a DispatchingAdapter and createAuthService a
			// ViewHolderItem. Branch 68 gets its DispatchingAdapter from createPromoApi instead.
			DispatchingAdapter dispatchingAdapter = AppComponent.createPartnerApiClient(_component);

			ViewHolderItem viewHolderItem = AppComponent.createAuthService(_component);

			return new FilterCategoryViewModel(dispatchingAdapter, viewHolderItem);
		}
		case 63: {

			// createCoreDispatchHolder returns a CoreDispatchHolder, a different type from the
			// DispatchHolder of the product list branches.
			CoreDispatchHolder dispatchHolder = AppComponent.createCoreDispatchHolder(_component);

			return new FilterPickupPointViewModel(dispatchHolder);
		}
		case 64: {

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			EnvironmentSettingsRepository environmentSettingsRepository = component.getEnvironmentSettings();

			LanguageRepository languageRepository = component.getLocalDataSource();

			SessionPreferences sessionPreferences = component.getSessionManager();

			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			// Five arguments. The DispatchHolder is fetched last and passed last here, while in
			// branches 56 to 59 and 65 it is the first argument.
			return new ProductSuspiciousViewModel(
					remoteConfigHandler,
					environmentSettingsRepository,
					languageRepository,
					sessionPreferences,
					dispatchHolder);
		}
		case 65: {

			DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(_component);

			RemoteConfigHandler remoteConfigHandler = component.getProductRepository();

			// Two arguments in fetch order: DispatchHolder, then RemoteConfigHandler.
			return new ProductListViewModel(dispatchHolder, remoteConfigHandler);
		}
		case 66: {

			// VoucherFormViewModel comes from its provider field. Branches 66 and 67 share it, the
			// ConfigRepository getter and getPromoListAdapter; branch 67 also adds a
			// DispatchHolder.
			VoucherFormViewModel voucherFormViewModel = component.voucherFormProvider.get();

			ConfigRepository configRepository = component.getConfigRepository();

			PromoProductAdapter promoProductAdapter = component.getPromoListAdapter();

			return new AddProductPromoViewModel(
					voucherFormViewModel, configRepository, promoProductAdapter);
		}
		case 67: {

			VoucherFormViewModel voucherFormViewModel = component.voucherFormProvider.get();

			ConfigRepository configRepository = component.getConfigRepository();

			// createDispatchHolderAlt is used only here; it yields the same DispatchHolder type
			// that the product list branches get from createDispatchHolder.
			DispatchHolder dispatchHolder = AppComponent.createDispatchHolderAlt(_component);

			PromoProductAdapter promoProductAdapter = component.getPromoListAdapter();

			return new ProductPromoItemViewModel(
					voucherFormViewModel, configRepository, dispatchHolder, promoProductAdapter);
		}
		case 68: {

			BrandFormBinding brandFormBinding = AppComponent.createBrandFormBinding(_component);

			// createAsyncTaskHolder returns an AsyncTaskHolder, though the local is named
			// taggedHolder. It is a different type from the TaggedHolder of branch 55.
			AsyncTaskHolder taggedHolder = AppComponent.createAsyncTaskHolder(_component);

			DispatchingAdapter dispatchingAdapter = AppComponent.createPromoApi(_component);

			Compressor compressor = AppComponent.createCompressor(_component);

			Dispatcher dispatcher = component.getDispatcher();

			// Five arguments in fetch order. The Dispatcher comes from the getter, not from the
			// createDispatcher that branch 31 uses.
			return new StoreInfoProfileViewModel(
					brandFormBinding,
					taggedHolder,
					dispatchingAdapter,
					compressor,
					dispatcher);
		}
		case 69: {

			Dispatcher dispatcher = component.getDispatcher();

			return new SelectBankViewModel(dispatcher);
		}
		case 70: {

			// Branches 70 to 74 each get their ProductCatalogService through
			// createProductCatalogService. Branch 74 also needs Gson.
			ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(_component);

			return new EditAdditionalInfoViewModel(productCatalogService);
		}
		case 71: {

			ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(_component);

			return new BrandViewModel(productCatalogService);
		}
		case 72: {

			ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(_component);

			return new CategoryViewModel(productCatalogService);
		}
		case 73: {

			ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(_component);

			return new OfflineCitiesViewModel(productCatalogService);
		}
		case 74: {

			ProductCatalogService productCatalogService = AppComponent.createProductCatalogService(_component);

			Gson gson = component.gsonProvider.get();

			return new RequestNewBrandViewModel(productCatalogService, gson);
		}
		case 75: {

			// getBusinessPartnerApi is called twice, once for each wrapper, so
			// DialogCancelCallback and ExplainExcuseRepository are each built around the result of
			// their own call.
			CampaignRepository campaignRepository = AppComponent.createCampaignRepository(_component);

			BusinessPartnerApi businessPartnerApi = component.getBusinessPartnerApi();

			// The second argument is 3 here, while the ProductApi-based callbacks of branches 43
			// and 56 pass 2.
			DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(businessPartnerApi, 3);

			BusinessPartnerApi businessPartnerApi_1 = component.getBusinessPartnerApi();

			ExplainExcuseRepository explainExcuseRepository = new ExplainExcuseRepository(businessPartnerApi_1);

			return new NibLegalViewModel(campaignRepository, dialogCancelCallback, explainExcuseRepository);
		}
		case 76: {

			// ErrorRetryCallback comes from a static create method; the Dispatcher and session
			// preferences are read through getters and passed in that order.
			ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(_component);

			Dispatcher dispatcher = component.getDispatcher();

			SessionPreferences sessionPreferences = component.getSessionManager();

			return new ChangeBankAccountViewModel(errorRetryCallback, dispatcher, sessionPreferences);
		}
		case 77: {

			// ExplainExcuseRepository comes from createExplainExcuseRepository, not built with new
			// around BusinessPartnerApi as in branch 75.
			ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(_component);

			return new BankSimilarViewModel(explainExcuseRepository);
		}
		case 78: {

			// createPromoListRepository yields the PromoRepository, not the createPromoRepository
			// route of branch 13.
			PromoRepository promoRepository = AppComponent.createPromoListRepository(_component);

			return new PromoListViewModel(promoRepository);
		}
		case 79: {

			AppPreferences appPreferences = component.getAppPreferences();

			// Reads getSharedEnvironmentSettings, while every other branch that wants an
			// EnvironmentSettingsRepository uses getEnvironmentSettings.
			EnvironmentSettingsRepository sharedEnvironmentSettings = component.getSharedEnvironmentSettings();

			CardBinding cardBinding = AppComponent.createCardBinding(_component);

			// NotificationRepo comes from createOrderDao, the same route as branches 0 to 4, and
			// is passed fourth of five.
			NotificationRepo notificationRepo = AppComponent.createOrderDao(_component);

			LanguageRepository languageRepository = component.getLocalDataSource();

			return new NotificationCheckViewModel(
					appPreferences,
					sharedEnvironmentSettings,
					cardBinding,
					notificationRepo,
					languageRepository);
		}
		case 80: {

			SessionPreferences sessionPreferences = component.getSessionManager();

			// getShareRepoImpl supplies the second argument, after session preferences.
			ShareRepoImpl shareRepoImpl = component.getShareRepoImpl();

			return new ProductPickupViewModel(sessionPreferences, shareRepoImpl);
		}
		case 81: {

			// getIxdaRoRepository returns a ChatPerformanceRepository, passed first.
			ChatPerformanceRepository ixdaRoRepository = component.getIxdaRoRepository();

			SessionPreferences sessionPreferences = component.getSessionManager();

			return new CylaRiaPerformanceViewModel(ixdaRoRepository, sessionPreferences);
		}
		// Reached for any index below 0 or above 81. AssertionError(int) turns the index into its
		// message, so a factory built with 82 fails with the message "82" on its first get().
		default:
			throw new AssertionError(_index);
		}
  }
}
