/*
 * Builds one object per call for an app component, chosen by a fixed integer index; the objects
 * are mostly view models, plus a few helpers such as a link handler, image loader and cache sync.
 * Each factory holds an AppComponent and an index, and get() runs a switch with 82 branches, cases
 * 0 to 81. Each branch gets its dependencies from the component in one of three ways: static
 * AppComponent.create... helpers, instance getters, or provider fields whose get() result is cast.
 * Some branches also build small objects with new. The factory keeps no reference to what it
 * returns, so every get() runs the branch again and yields a new top-level object.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import address.AddressRepository;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import analytics.SellerPreferences;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import auth.AuthToken;
import app.nortalin.Badge;
import bank.BankRepository;
import binding.Dummy;
import brand.BrandRepository;
import cache.DraftCache;
import calendar.SellerCalendar;
import app.inapp.CampaignMarshaller;
import category.CategoryRepository;
import categorydata.CategoryDataSource;
import categoryfilter.CategoryFilterRepository;
import chat.SellerChatRepository;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import config.AppConfigStore;
import core.AppSessionRepository;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.core.RepoClassNameSupplier;
import counter.NotificationCounter;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import delegate.ValueDelegate;
import draft.ProductDraftRepository;
import dashboard.flow.Encoder;
import app.telemetry.EnvironmentSettingsRepository;
import features.FeatureRepository;
import app.remoteconfig2.MoreMenuConfig;
import filter.FilterPreferences;
import flags.FeatureFlagRepository;
import inject.InstanceProvider;
import instagramapi.InstagramRepository;
import legal.LegalRepository;
import listing.PickupPointFilterSource;
import listing.ProductListRepository;
import app.cylaria.mapping.ChatMessageMapper;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import partnerdata.PartnerRepository;
import app.productedit.PickupPointConfigService;
import pickuppoint.PickupPointRepository;
import productform.ProductDraftStore;
import app.product.edit2.ProductEditRepository;
import productform.ProductMediaStore;
import app.product.edit2.ProductRevisionStore;
import profile.ProfileRepository;
import app.promo.PromoRepository;
import promoproduct.PromoProductStore;
import query.QueryBuilder;
import recommendation.NameRecommendationRepository;
import remote.RemoteClient;
import remote.RemoteSource;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import scanner.Geo;
import search.SearchHistoryRepository;
import session.UserSession;
import shop.ShopRepository;
import status.ProductStatusRepository;
import storedata.StoreInfoRepository;
import sync.CalendarSyncSource;
import task.CalendarRepository;
import tracking.ActivityTracker;
import upload.ImageUploader;
import app.productedit.AddEditProductAddFlowTwoUseCase;
import usecase.ProductImagesUseCase;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import util.Counter;
import wrapper.TaggedWrapper;

import com.google.gson.Gson;

/**
 * One factory serves one binding, the one picked by index. A component can therefore hold many of
 * these, each with its own index, all calling through the same get() entry point that
 * InstanceProvider requires.
 */
public final class ServiceFactory implements InstanceProvider {
  /**
   * The only source of dependencies for every branch. It is read again on each get(), so a branch
   * sees whatever the component's getters, helpers and providers hand out at that moment.
   */
  public final AppComponent component;

  /**
   * Selects the branch in create8 and never changes after construction. Valid values are 0 to 81;
   * for example, index 9 always yields a PromoSearchWebViewViewModel built from the component's
   * Gson, and index 82 throws.
   */
  public final int index;

  /**
   * Does no range check on index, so a bad value shows up only on the first get(), as an
   * AssertionError from the default branch.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public Object get() {
    // All construction lives in create8; get() adds no caching or locking around it.
    return create8();
  }

  /** Builds the instance bound to {@link #index}. */
  private final Object create8() {
    // Every case ends in a return or a throw, so there is no fall-through. The braces around each
    // case give its paramN locals their own scope, which lets every branch reuse the names param0,
    // param1 and so on. In each branch the locals are created in the order written, and each
    // provider or getter call runs at most once per local.
    switch (index) {
      case 0:  {
        // Index 0 passes eleven dependencies to the constructor in the same order they are
        // declared. NotificationRepo here comes from createOrderDao, the same helper used by cases
        // 1 to 4 and 79.
        NotificationRepo param0 = AppComponent.createOrderDao(component);
        ConfigRepository param1 = AppComponent.createConfigRepository(component);
        RepoClassNameSupplier param2 = AppComponent.createRepoClassNameSupplier(component);
        // The provider's get() result is cast to Gson. If the provider handed back another type,
        // this line would throw ClassCastException before the view model is built.
        Gson param3 = (Gson) component.gsonProvider.get();
        SellerChatRepository param4 = (SellerChatRepository) component.chatRepositoryProvider.get();
        SessionPreferences param5 = component.getSessionManager();
        ConfigSection param6 = component.getAbTestRepository();
        OrderConfigPrefs param7 = component.getAppTutorialRepository();
        ChatMessageMapper param8 = component.getDebugRepository();
        // A fresh Counter with the fixed argument 4 is built on every get(), so two MainViewModels
        // made by this factory never hold the same Counter object.
        Counter param9 = new Counter(4);
        AppConfigStore param10 = (AppConfigStore) component.remoteConfigStoreProvider.get();
        return new main.MainViewModel(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
      }
      case 1:  {
        // The link handler receives the order dao together with the remote config store, app
        // preferences and session manager, in that constructor order.
        NotificationRepo param0 = AppComponent.createOrderDao(component);
        RemoteConfigStore param1 = component.getRemoteConfigStore();
        AppPreferences param2 = component.getAppPreferences();
        SessionPreferences param3 = component.getSessionManager();
        return new notification.LinkHandler(param0, param1, param2, param3);
      }
      case 2:  {
        NotificationRepo param0 = AppComponent.createOrderDao(component);
        // Cases 2 and 3 wire exactly the same three dependencies, including a fresh Dummy, and
        // differ only in the class they construct.
        Dummy param1 = new Dummy();
        LanguageRepository param2 = component.getLocalDataSource();
        return new notification.NotificationGeneralViewModel(param0, param1, param2);
      }
      case 3:  {
        NotificationRepo param0 = AppComponent.createOrderDao(component);
        Dummy param1 = new Dummy();
        LanguageRepository param2 = component.getLocalDataSource();
        return new notification.NotificationNewsAndInfoViewModel(param0, param1, param2);
      }
      case 4:  {
        // The smallest notification branch needs only the order dao.
        NotificationRepo param0 = AppComponent.createOrderDao(component);
        return new notification.NotificationActionViewModel(param0);
      }
      case 5:  {
        // The tutorial store comes from a static helper, while the access mapping manager comes
        // through a provider field and a cast.
        AppTutorialStore param0 = AppComponent.createAppTutorialStore(component);
        AccessMappingManager param1 = (AccessMappingManager) component.accessMappingManagerProvider.get();
        return new main.ImageLoader(param0, param1);
      }
      case 6:  {
        AccessMappingManager param0 = (AccessMappingManager) component.accessMappingManagerProvider.get();
        // The MoreMenuConfig argument is produced by the createFeatureRepository helper, and its
        // declared type is what the CacheSync constructor accepts in second position.
        MoreMenuConfig param1 = AppComponent.createFeatureRepository(component);
        SessionPreferences param2 = component.getSessionManager();
        LanguageRepository param3 = component.getLocalDataSource();
        return new main.CacheSync(param0, param1, param2, param3);
      }
      case 7:  {
        // Positions 0 and 2 both take a RepoClassNameSupplier, from createRepoClassNameSupplier
        // and getBusinessPartnerDataSource respectively. Because the types match, swapping them
        // would still compile and would quietly hand each source to the wrong parameter.
        RepoClassNameSupplier param0 = AppComponent.createRepoClassNameSupplier(component);
        SessionPreferences param1 = component.getSessionManager();
        RepoClassNameSupplier param2 = component.getBusinessPartnerDataSource();
        ConfigRepository param3 = AppComponent.createDashboardConfigRepository(component);
        LanguageRepository param4 = component.getLocalDataSource();
        FeatureFlagRepository param5 = component.getRemoteConfigRepository();
        Encoder param6 = AppComponent.createEncoder(component);
        return new app.dashboard3.DashboardWebViewViewModel(param0, param1, param2, param3, param4, param5, param6);
      }
      case 8:  {
        // Uses the component's getConfigRepository getter, while case 0 uses the static
        // createConfigRepository helper for the same declared type.
        ConfigRepository param0 = component.getConfigRepository();
        return new profile.BannerView(param0);
      }
      case 9:  {
        // Cases 9 and 10 both depend on the Gson provider; case 10 also needs the URL config
        // provider.
        Gson param0 = (Gson) component.gsonProvider.get();
        return new promotion.PromoSearchWebViewViewModel(param0);
      }
      case 10:  {
        Gson param0 = (Gson) component.gsonProvider.get();
        UrlConfigProvider param1 = component.getUrlConfigProvider();
        return new promotion.PromoDetailWebViewViewModel(param0, param1);
      }
      case 11:  {
        SessionPreferences param0 = component.getSessionManager();
        // A fresh Badge is built for each ReportIssueViewModel, alongside the session manager.
        Badge param1 = new Badge();
        return new app.reportissue2.ReportIssueViewModel(param0, param1);
      }
      case 12:  {
        // Combines the calendar sync source, the calendar repository and the seller calendar with
        // a fresh Dummy and the session manager, in that constructor order.
        CalendarSyncSource param0 = component.getCalendarSyncSource();
        CalendarRepository param1 = component.getCalendarRepository();
        Dummy param2 = new Dummy();
        SessionPreferences param3 = component.getSessionManager();
        SellerCalendar param4 = component.getSellerCalendar();
        return new profile.PromoCalendarSyncViewModel(param0, param1, param2, param3, param4);
      }
      case 13:  {
        // The promo repository comes from createPromoRepository. Case 78 uses a different helper,
        // createPromoBannerRepository, that yields the same declared type.
        PromoRepository param0 = AppComponent.createPromoRepository(component);
        EnvironmentSettingsRepository param1 = component.getEnvironmentSettings();
        return new profile.PromoViewModel(param0, param1);
      }
      case 14:  {
        // Uses the getRepoClassNameSupplier getter, not the static helper of cases 0 and 7. The
        // CampaignMarshaller is built here with the fixed argument 16 each time.
        RepoClassNameSupplier param0 = component.getRepoClassNameSupplier();
        AppSessionRepository param1 = AppComponent.createAppSessionRepository(component);
        CampaignMarshaller param2 = new CampaignMarshaller(16);
        SessionPreferences param3 = component.getSessionManager();
        return new checkout.BillingPresenter(param0, param1, param2, param3);
      }
      case 15:  {
        // The wallet view model gets a tracker and a TaggedWrapper from static helpers plus the
        // session manager.
        ActivityTracker param0 = AppComponent.createActivityTracker(component);
        TaggedWrapper param1 = AppComponent.createTaggedWrapper(component);
        SessionPreferences param2 = component.getSessionManager();
        return new app.wallet.biometric.SellerWalletViewModel(param0, param1, param2);
      }
      case 16:  {
        // Cases 16 and 17 both start from getRepoClassNameSupplier. Case 17 adds the local data
        // source, a ConfigSection from createStoreRepository and the session manager.
        RepoClassNameSupplier param0 = component.getRepoClassNameSupplier();
        return new app.nortalin.NortaLinViewModel(param0);
      }
      case 17:  {
        RepoClassNameSupplier param0 = component.getRepoClassNameSupplier();
        LanguageRepository param1 = component.getLocalDataSource();
        ConfigSection param2 = AppComponent.createStoreRepository(component);
        SessionPreferences param3 = component.getSessionManager();
        return new nortalin.NortaLinDetailViewModel(param0, param1, param2, param3);
      }
      case 18:
        // The one no-argument view model apart from indices 46 and 61; nothing is read from the
        // component.
        return new com.midarix.blibli.mta.base.root.core.base.SimpleViewModel();
      case 19:  {
        // Builds its own Counter(4), separate from the one case 0 creates.
        Counter param0 = new Counter(4);
        return new debug.DebugActionViewModel(param0);
      }
      case 20:  {
        // Order branches 20 to 27 get NotificationRepo from createOrderDataSource rather than
        // createOrderDao. Both return the declared type, so switching helpers would compile
        // without warning.
        NotificationRepo param0 = AppComponent.createOrderDataSource(component);
        Gson param1 = (Gson) component.gsonProvider.get();
        return new order.detail.OrderDetailWebViewViewModel(param0, param1);
      }
      case 21:  {
        NotificationRepo param0 = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository param1 = component.getEnvironmentSettings();
        OrderConfigPrefs param2 = component.getAppTutorialRepository();
        SessionPreferences param3 = component.getSessionManager();
        AppTutorialStore param4 = AppComponent.createAppTutorialStore(component);
        FeatureFlagRepository param5 = component.getRemoteConfigRepository();
        ImageConfigStore param6 = component.getImageConfigStore();
        // Seven dependencies are passed in declaration order. The tutorial store comes from
        // createAppTutorialStore and the order config prefs from getAppTutorialRepository, so they
        // are two separate routes.
        return new order.detail.OrderViewModel(param0, param1, param2, param3, param4, param5, param6);
      }
      case 22:  {
        // getOrderExternalApi is called four times, and each result is wrapped at once: in a
        // ShippingLabelRepository, a DelegateWrapper and two ExternalCompleteOrderSource objects.
        // The raw api locals are not passed on, so the constructor gets 14 arguments from 18
        // locals. The two ExternalCompleteOrderSource objects at positions 9 and 10 are separate
        // instances of one type, so swapping them would compile.
        ServiceHolder param0 = AppComponent.createServiceHolder(component);
        AuthToken param1 = (AuthToken) component.authTokenProvider.get();
        NotificationRepo param2 = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository param3 = component.getEnvironmentSettings();
        SessionPreferences param4 = component.getSessionManager();
        OrderExternalApi param5 = component.getOrderExternalApi();
        ShippingLabelRepository param6 = new ShippingLabelRepository(param5);
        OrderExternalApi param7 = component.getOrderExternalApi();
        DelegateWrapper param8 = new DelegateWrapper(param7);
        LanguageRepository param9 = component.getLocalDataSource();
        OrderExternalApi param10 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param11 = new ExternalCompleteOrderSource(param10);
        OrderExternalApi param12 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param13 = new ExternalCompleteOrderSource(param12);
        UrlConfigProvider param14 = component.getUrlConfigProvider();
        OrderConfigPrefs param15 = component.getAppTutorialRepository();
        FeatureFlagRepository param16 = component.getRemoteConfigRepository();
        ImageConfigStore param17 = component.getImageConfigStore();
        return new order.detail.OrderDetailViewModel(param0, param1, param2, param3, param4, param6, param8, param9, param11, param13, param14, param15, param16, param17);
      }
      case 23:  {
        // Wiring matches case 22 line for line; only the constructed class differs. A change to
        // one branch's dependency list has an exact twin here.
        ServiceHolder param0 = AppComponent.createServiceHolder(component);
        AuthToken param1 = (AuthToken) component.authTokenProvider.get();
        NotificationRepo param2 = AppComponent.createOrderDataSource(component);
        EnvironmentSettingsRepository param3 = component.getEnvironmentSettings();
        SessionPreferences param4 = component.getSessionManager();
        OrderExternalApi param5 = component.getOrderExternalApi();
        ShippingLabelRepository param6 = new ShippingLabelRepository(param5);
        OrderExternalApi param7 = component.getOrderExternalApi();
        DelegateWrapper param8 = new DelegateWrapper(param7);
        LanguageRepository param9 = component.getLocalDataSource();
        OrderExternalApi param10 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param11 = new ExternalCompleteOrderSource(param10);
        OrderExternalApi param12 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param13 = new ExternalCompleteOrderSource(param12);
        UrlConfigProvider param14 = component.getUrlConfigProvider();
        OrderConfigPrefs param15 = component.getAppTutorialRepository();
        FeatureFlagRepository param16 = component.getRemoteConfigRepository();
        ImageConfigStore param17 = component.getImageConfigStore();
        return new order.detail.OrderReadyToShipViewModel(param0, param1, param2, param3, param4, param6, param8, param9, param11, param13, param14, param15, param16, param17);
      }
      case 24:  {
        // Gets its ServiceHolder from createServiceHolderFactory, not createServiceHolder. Unlike
        // cases 22 and 23, it has no NotificationRepo or environment settings, and it takes a
        // fresh Dummy second.
        ServiceHolder param0 = AppComponent.createServiceHolderFactory(component);
        Dummy param1 = new Dummy();
        LanguageRepository param2 = component.getLocalDataSource();
        SessionPreferences param3 = component.getSessionManager();
        OrderExternalApi param4 = component.getOrderExternalApi();
        ShippingLabelRepository param5 = new ShippingLabelRepository(param4);
        OrderExternalApi param6 = component.getOrderExternalApi();
        DelegateWrapper param7 = new DelegateWrapper(param6);
        AuthToken param8 = (AuthToken) component.authTokenProvider.get();
        FeatureFlagRepository param9 = component.getRemoteConfigRepository();
        ImageConfigStore param10 = component.getImageConfigStore();
        return new order.detail.CreatePackageViewModel(param0, param1, param2, param3, param5, param7, param8, param9, param10);
      }
      case 25:  {
        // Builds 22 locals but passes them in an order unlike their declaration, so the number in
        // each name says nothing about its position. This branch makes its ServiceHolder with new
        // from an order api, while cases 22 and 23 use a static helper.
        ExternalCancelOrderSource param0 = AppComponent.createExternalCancelOrderSource(component);
        OrderExternalApi param1 = component.getOrderExternalApi();
        WrappedValueAdapter param2 = new WrappedValueAdapter(param1);
        OrderExternalApi param3 = component.getOrderExternalApi();
        ServiceHolder param4 = new ServiceHolder(param3);
        NotificationRepo param5 = AppComponent.createOrderDataSource(component);
        OrderExternalApi param6 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param7 = new ExternalCompleteOrderSource(param6);
        EnvironmentSettingsRepository param8 = component.getEnvironmentSettings();
        SessionPreferences param9 = component.getSessionManager();
        LanguageRepository param10 = component.getLocalDataSource();
        OrderExternalApi param11 = component.getOrderExternalApi();
        ShippingLabelRepository param12 = new ShippingLabelRepository(param11);
        OrderExternalApi param13 = component.getOrderExternalApi();
        DelegateWrapper param14 = new DelegateWrapper(param13);
        AuthToken param15 = (AuthToken) component.authTokenProvider.get();
        UrlConfigProvider param16 = component.getUrlConfigProvider();
        OrderExternalApi param17 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param18 = new ExternalCompleteOrderSource(param17);
        OrderConfigPrefs param19 = component.getAppTutorialRepository();
        FeatureFlagRepository param20 = component.getRemoteConfigRepository();
        ImageConfigStore param21 = component.getImageConfigStore();
        // Positional map: 1 environment settings, 2 session, 3 shipping label repository, 4 image
        // config, 5 URL config, 6 feature flags, 7 local data, 8 order data source, 9 order config
        // prefs, 10 DelegateWrapper, 11 WrappedValueAdapter, 12 AuthToken, 13 cancel source, 14
        // and 15 the two complete-order sources, 16 ServiceHolder.
        return new order.detail.OrderFulfillViewModel(param8, param9, param12, param21, param16, param20, param10, param5, param19, param14, param2, param15, param0, param7, param18, param4);
      }
      case 26:  {
        // Builds its ExternalCancelOrderSource with new around an order api, whereas cases 25 and
        // 27 get theirs from createExternalCancelOrderSource. Its 13 arguments follow declaration
        // order apart from the skipped api locals.
        AuthToken param0 = (AuthToken) component.authTokenProvider.get();
        Dummy param1 = new Dummy();
        NotificationRepo param2 = AppComponent.createOrderDataSource(component);
        OrderExternalApi param3 = component.getOrderExternalApi();
        ExternalCancelOrderSource param4 = new ExternalCancelOrderSource(param3);
        LanguageRepository param5 = component.getLocalDataSource();
        SessionPreferences param6 = component.getSessionManager();
        OrderExternalApi param7 = component.getOrderExternalApi();
        DelegateWrapper param8 = new DelegateWrapper(param7);
        OrderExternalApi param9 = component.getOrderExternalApi();
        ShippingLabelRepository param10 = new ShippingLabelRepository(param9);
        EnvironmentSettingsRepository param11 = component.getEnvironmentSettings();
        UrlConfigProvider param12 = component.getUrlConfigProvider();
        OrderConfigPrefs param13 = component.getAppTutorialRepository();
        FeatureFlagRepository param14 = component.getRemoteConfigRepository();
        ImageConfigStore param15 = component.getImageConfigStore();
        return new order.detail.OrderUpdateQuantityViewModel(param0, param1, param2, param4, param5, param6, param8, param10, param11, param12, param13, param14, param15);
      }
      case 27:  {
        // The dependency set and argument positions match case 25, but AuthToken is local param10
        // and LanguageRepository is param15 here, the reverse of case 25. So the return lists
        // param15 seventh and param10 twelfth, yielding the same types in the same slots.
        ExternalCancelOrderSource param0 = AppComponent.createExternalCancelOrderSource(component);
        OrderExternalApi param1 = component.getOrderExternalApi();
        WrappedValueAdapter param2 = new WrappedValueAdapter(param1);
        OrderExternalApi param3 = component.getOrderExternalApi();
        ServiceHolder param4 = new ServiceHolder(param3);
        NotificationRepo param5 = AppComponent.createOrderDataSource(component);
        OrderExternalApi param6 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param7 = new ExternalCompleteOrderSource(param6);
        EnvironmentSettingsRepository param8 = component.getEnvironmentSettings();
        SessionPreferences param9 = component.getSessionManager();
        AuthToken param10 = (AuthToken) component.authTokenProvider.get();
        OrderExternalApi param11 = component.getOrderExternalApi();
        ShippingLabelRepository param12 = new ShippingLabelRepository(param11);
        OrderExternalApi param13 = component.getOrderExternalApi();
        DelegateWrapper param14 = new DelegateWrapper(param13);
        LanguageRepository param15 = component.getLocalDataSource();
        UrlConfigProvider param16 = component.getUrlConfigProvider();
        OrderExternalApi param17 = component.getOrderExternalApi();
        ExternalCompleteOrderSource param18 = new ExternalCompleteOrderSource(param17);
        OrderConfigPrefs param19 = component.getAppTutorialRepository();
        FeatureFlagRepository param20 = component.getRemoteConfigRepository();
        ImageConfigStore param21 = component.getImageConfigStore();
        return new order.detail.OrderCheckRegularDropshipViewModel(param8, param9, param12, param21, param16, param20, param15, param5, param19, param14, param2, param10, param0, param7, param18, param4);
      }
      case 28:  {
        // The complete-order source comes from a static helper here, whereas the order branches
        // above build theirs with new around getOrderExternalApi.
        ExternalCompleteOrderSource param0 = AppComponent.createExternalCompleteOrderSource(component);
        AuthToken param1 = (AuthToken) component.authTokenProvider.get();
        OrderExternalApi param2 = component.getOrderExternalApi();
        ShippingLabelRepository param3 = new ShippingLabelRepository(param2);
        OrderExternalApi param4 = component.getOrderExternalApi();
        DelegateWrapper param5 = new DelegateWrapper(param4);
        LanguageRepository param6 = component.getLocalDataSource();
        SessionPreferences param7 = component.getSessionManager();
        return new order.detail.OrderCompleteViewModel(param0, param1, param3, param5, param6, param7);
      }
      case 29:  {
        // Uses createObjectDelegateWrapper, while cases 43 and 53 use createObjectDelegate for the
        // same declared type.
        ObjectDelegate param0 = AppComponent.createObjectDelegateWrapper(component);
        FeatureFlagRepository param1 = component.getRemoteConfigRepository();
        ImageConfigStore param2 = component.getImageConfigStore();
        AuthToken param3 = (AuthToken) component.authTokenProvider.get();
        OrderExternalApi param4 = component.getOrderExternalApi();
        ShippingLabelRepository param5 = new ShippingLabelRepository(param4);
        OrderExternalApi param6 = component.getOrderExternalApi();
        DelegateWrapper param7 = new DelegateWrapper(param6);
        LanguageRepository param8 = component.getLocalDataSource();
        SessionPreferences param9 = component.getSessionManager();
        return new order.OrderShippingViewModel(param0, param1, param2, param3, param5, param7, param8, param9);
      }
      case 30:  {
        // The barcode view model depends only on the Geo object the component's helper creates.
        Geo param0 = AppComponent.createGeo(component);
        return new app.scanner.BarcodeViewModel(param0);
      }
      case 31:  {
        // The product creation branches, indices 31 to 51 and 53, read ProductDraftStore through
        // productDraftStoreProvider, and many also use productRevisionStoreProvider and
        // productEditRepositoryProvider. Whether these screens share one store object therefore
        // depends on those providers, not on this factory. This branch passes all 25 locals in
        // declaration order.
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductRevisionStore param1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        ProductEditRepository param2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
        PickupPointConfigService param3 = component.getPickupPointConfigService();
        FeatureRepository param4 = component.getFeatureRepository();
        EnvironmentSettingsRepository param5 = component.getEnvironmentSettings();
        LanguageRepository param6 = component.getLocalDataSource();
        FeatureFlagRepository param7 = component.getRemoteConfigRepository();
        AccessMappingManager param8 = (AccessMappingManager) component.accessMappingManagerProvider.get();
        AppSessionRepository param9 = AppComponent.createAppSessionRepository(component);
        SessionPreferences param10 = component.getSessionManager();
        // Takes the plain getMixedDelegate, while the promo branches 66 and 67 use
        // getPromoMixedDelegate for the same declared type.
        MixedDelegate param11 = component.getMixedDelegate();
        ImageUploader param12 = AppComponent.createImageUploader(component);
        Dummy param13 = new Dummy();
        BrandRepository param14 = AppComponent.createBrandRepository(component);
        CategoryRepository param15 = AppComponent.createCategoryRepository(component);
        ShopRepository param16 = AppComponent.createShopRepository(component);
        SubmitAddEditProductUseCase param17 = AppComponent.createSubmitAddEditProductUseCase(component);
        SubmitEditProductUseCase param18 = AppComponent.createSubmitEditProductUseCase(component);
        SubmitVariantUseCase param19 = AppComponent.createSubmitVariantUseCase(component);
        ValueDelegate param20 = AppComponent.createValueDelegate(component);
        AddEditProductAddFlowTwoUseCase param21 = AppComponent.createAddFlowTwoUseCase(component);
        UserSession param22 = (UserSession) component.userSessionProvider.get();
        ProductDraftRepository param23 = AppComponent.createProductDraftRepository(component);
        DraftCache param24 = AppComponent.createDraftCache(component);
        // Argument order equals local numbering, param0 through param24, so a new constructor
        // parameter has to go in at the matching slot.
        return new app.product.creation.AddEditProductViewModel(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18,
            param19, param20, param21, param22, param23, param24);
      }
      case 32:  {
        // Needs the same four dependencies as case 44, in the same order, for a different class.
        FeatureRepository param0 = component.getFeatureRepository();
        ProductRevisionStore param1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        ProductEditRepository param2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
        ProductDraftStore param3 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.ProductCategoryViewModel(param0, param1, param2, param3);
      }
      case 33:  {
        // The name recommendation view model takes only its repository from a static helper.
        NameRecommendationRepository param0 = AppComponent.createNameRecommendationRepository(component);
        return new app.product.creation.ProductNameRecommendationViewModel(param0);
      }
      case 34:  {
        // Indices 34, 38, 40 and 50 each need only the draft store from the provider.
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.ProductBrandSuggestionViewModel(param0);
      }
      case 35:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        Gson param1 = (Gson) component.gsonProvider.get();
        // Adds the Gson provider to the draft store so the variant screen has both.
        return new app.product.creation.ProductAddVariantViewModel(param0, param1);
      }
      case 36:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureRepository param1 = component.getFeatureRepository();
        ProductRevisionStore param2 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        // Cases 36 and 37 wire identical dependencies, ending with the component's
        // WrappedValueAdapter getter rather than a new wrapper around the order api as in cases 25
        // and 27.
        WrappedValueAdapter param3 = component.getWrappedValueAdapter();
        return new app.product.creation.AddEditProductDescriptionViewModel(param0, param1, param2, param3);
      }
      case 37:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureRepository param1 = component.getFeatureRepository();
        ProductRevisionStore param2 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        WrappedValueAdapter param3 = component.getWrappedValueAdapter();
        return new app.product.creation.AddEditProductKeyFeaturesViewModel(param0, param1, param2, param3);
      }
      case 38:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.ProductAllBrandViewModel(param0);
      }
      case 39:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductRevisionStore param1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        // Takes the draft and revision stores from their providers, in that order.
        return new app.product.creation.AddEditProductShippingViewModel(param0, param1);
      }
      case 40:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.ProductPreviewViewModel(param0);
      }
      case 41:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureRepository param1 = component.getFeatureRepository();
        ProductMediaStore param2 = (ProductMediaStore) component.productMediaStoreProvider.get();
        // Each gallery view model gets a fresh Dummy and the media store from
        // productMediaStoreProvider.
        Dummy param3 = new Dummy();
        return new app.product.creation.ProductMediaGalleryViewModel(param0, param1, param2, param3);
      }
      case 42:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        AppSessionRepository param1 = AppComponent.createAppSessionRepository(component);
        ImageUploader param2 = AppComponent.createImageUploader(component);
        Dummy param3 = new Dummy();
        // The common photo view model reuses the static helpers for app session and image upload,
        // with a fresh Dummy last.
        return new app.product.creation.ProductEditCommonPhotoViewModel(param0, param1, param2, param3);
      }
      case 43:  {
        // Wraps the business partner api in a RemoteSource with second argument 2, the same value
        // case 56 uses. Case 75 passes 3 with a ProductApi instead.
        ObjectDelegate param0 = AppComponent.createObjectDelegate(component);
        AddEditProductAddFlowTwoUseCase param1 = component.getAddFlowTwoUseCase();
        ProductDraftStore param2 = (ProductDraftStore) component.productDraftStoreProvider.get();
        SessionPreferences param3 = component.getSessionManager();
        RepoClassNameSupplier param4 = component.getBusinessPartnerDataSource();
        BusinessPartnerApi param5 = component.getBusinessPartnerApi();
        RemoteSource param6 = new RemoteSource(param5, 2);
        return new app.product.creation.StoreAndFulfillmentViewModel(param0, param1, param2, param3, param4, param6);
      }
      case 44:  {
        FeatureRepository param0 = component.getFeatureRepository();
        ProductRevisionStore param1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        ProductEditRepository param2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
        ProductDraftStore param3 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.AddEditProductSpecificationsViewModel(param0, param1, param2, param3);
      }
      case 45:  {
        // Eleven dependencies in declaration order, starting with a fresh Dummy.
        Dummy param0 = new Dummy();
        ProductDraftStore param1 = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductEditRepository param2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
        FeatureRepository param3 = component.getFeatureRepository();
        BrandRepository param4 = AppComponent.createBrandRepository(component);
        SessionPreferences param5 = component.getSessionManager();
        RemoteConfigStore param6 = component.getRemoteConfigStore();
        PickupPointRepository param7 = component.getPickupPointRepository();
        SubmitRevisionUseCase param8 = AppComponent.createSubmitRevisionUseCase(component);
        ProductRevisionStore param9 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        FeatureFlagRepository param10 = component.getRemoteConfigRepository();
        return new app.product.creation.AddEditProductPriceAndStockViewModel(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
      }
      case 46:
        // No dependencies; nothing is read from the component.
        return new app.product.creation.ProductPriceCalculatorViewModel();
      case 47:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        FeatureRepository param1 = component.getFeatureRepository();
        // Arguments are passed in swapped order: FeatureRepository first, draft store second.
        return new app.product.creation.ProductPredefinedAttributeOptionViewModel(param1, param0);
      }
      case 48:  {
        // Uses the dependencies of case 45 minus the BrandRepository, but in a different order.
        // The constructor receives session, remote config store, feature flags, pickup point
        // repository, feature repository, edit repository, draft store, revision store, Dummy and
        // finally the submit revision use case.
        Dummy param0 = new Dummy();
        ProductDraftStore param1 = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductEditRepository param2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
        RemoteConfigStore param3 = component.getRemoteConfigStore();
        FeatureRepository param4 = component.getFeatureRepository();
        SessionPreferences param5 = component.getSessionManager();
        PickupPointRepository param6 = component.getPickupPointRepository();
        SubmitRevisionUseCase param7 = AppComponent.createSubmitRevisionUseCase(component);
        ProductRevisionStore param8 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        FeatureFlagRepository param9 = component.getRemoteConfigRepository();
        return new app.product.creation.ProductPriceStockWholesaleSetupViewModel(param5, param3, param9, param6, param4, param2, param1, param8, param0, param7);
      }
      case 49:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        SessionPreferences param1 = component.getSessionManager();
        // The recommendation detail view model pairs the draft store with the session manager.
        return new app.product.creation.RecommendationDetailViewModel(param0, param1);
      }
      case 50:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        return new app.product.creation.PriceStockSearchViewModel(param0);
      }
      case 51:  {
        ProductDraftStore param0 = (ProductDraftStore) component.productDraftStoreProvider.get();
        ProductRevisionStore param1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
        FeatureRepository param2 = component.getFeatureRepository();
        Dummy param3 = new Dummy();
        SessionPreferences param4 = component.getSessionManager();
        // Five dependencies in declaration order, with a fresh Dummy fourth.
        return new app.product.creation.MultiPickupPointSelectionViewModel(param0, param1, param2, param3, param4);
      }
      case 52:  {
        // The images use case comes from a component getter, not one of the static helpers.
        ProductImagesUseCase param0 = component.getProductImagesUseCase();
        return new app.product.edit2.ProductImagesViewModel(param0);
      }
      case 53:  {
        ObjectDelegate param0 = AppComponent.createObjectDelegate(component);
        SessionPreferences param1 = component.getSessionManager();
        ProductDraftStore param2 = (ProductDraftStore) component.productDraftStoreProvider.get();
        // Uses createObjectDelegate like case 43, together with the session manager and draft
        // store.
        return new app.product.creation.ProductViewModel(param0, param1, param2);
      }
      case 54:  {
        SessionPreferences param0 = component.getSessionManager();
        // Cases 54 and 55 both start from the session manager and add repositories from static
        // helpers.
        PartnerRepository param1 = AppComponent.createPartnerRepository(component);
        return new partner.BusinessPartnerViewModel(param0, param1);
      }
      case 55:  {
        SessionPreferences param0 = component.getSessionManager();
        ProfileRepository param1 = AppComponent.createProfileRepository(component);
        AddressRepository param2 = AppComponent.createAddressRepository(component);
        return new partner.BusinessPartnerProfileViewModel(param0, param1, param2);
      }
      case 56:  {
        // The BusinessPartnerApi local serves only to build the RemoteSource; the constructor
        // receives the wrapped source in second position, not the api.
        StoreInfoRepository param0 = AppComponent.createStoreInfoRepository(component);
        BusinessPartnerApi param1 = component.getBusinessPartnerApi();
        RemoteSource param2 = new RemoteSource(param1, 2);
        SessionPreferences param3 = component.getSessionManager();
        EnvironmentSettingsRepository param4 = component.getEnvironmentSettings();
        LanguageRepository param5 = component.getLocalDataSource();
        return new app.storeinfo.StoreInfoProfileViewModel(param0, param2, param3, param4, param5);
      }
      case 57:  {
        StoreInfoRepository param0 = AppComponent.createStoreInfoRepository(component);
        EnvironmentSettingsRepository param1 = component.getEnvironmentSettings();
        FeatureRepository param2 = component.getFeatureRepository();
        LanguageRepository param3 = component.getLocalDataSource();
        // The store info branches, indices 56 to 65 except 60 to 63, each call
        // createStoreInfoRepository themselves.
        return new app.storeinfo.EditAdditionalInfoViewModel(param0, param1, param2, param3);
      }
      case 58:  {
        StoreInfoRepository param0 = AppComponent.createStoreInfoRepository(component);
        SessionPreferences param1 = component.getSessionManager();
        EnvironmentSettingsRepository param2 = component.getEnvironmentSettings();
        return new app.storeinfo.ChangeBankAccountViewModel(param0, param1, param2);
      }
      case 59:  {
        StoreInfoRepository param0 = AppComponent.createStoreInfoRepository(component);
        // The bank selection view model needs only the store info repository.
        return new app.storeinfo.SelectBankViewModel(param0);
      }
      case 60:  {
        LegalRepository param0 = AppComponent.createLegalRepository(component);
        // The legal view model receives one repository from a static helper.
        return new app.storeinfo.NibLegalViewModel(param0);
      }
      case 61:
        // A no-argument view model built with no reads from the component.
        return new app.storeinfo.OfflineCitiesViewModel();
      case 62:  {
        RemoteClient param0 = AppComponent.createRemoteClient(component);
        BankRepository param1 = AppComponent.createBankRepository(component);
        // A remote client and a bank repository, both from static helpers, in that order.
        return new app.storeinfo.BankSimilarViewModel(param0, param1);
      }
      case 63:  {
        CategoryDataSource param0 = AppComponent.createCategoryDataSource(component);
        // The category view model wraps a single data source from a static helper.
        return new app.storeinfo.CategoryViewModel(param0);
      }
      case 64:  {
        FeatureRepository param0 = component.getFeatureRepository();
        EnvironmentSettingsRepository param1 = component.getEnvironmentSettings();
        LanguageRepository param2 = component.getLocalDataSource();
        SessionPreferences param3 = component.getSessionManager();
        StoreInfoRepository param4 = AppComponent.createStoreInfoRepository(component);
        // The store info repository is created last here and passed fifth.
        return new app.storeinfo.BrandViewModel(param0, param1, param2, param3, param4);
      }
      case 65:  {
        StoreInfoRepository param0 = AppComponent.createStoreInfoRepository(component);
        FeatureRepository param1 = component.getFeatureRepository();
        // Store info repository first, feature repository second.
        return new app.storeinfo.RequestNewBrandViewModel(param0, param1);
      }
      case 66:  {
        // Cases 66 and 67 read PromoProductStore through promoProductStoreProvider. Case 67 gets
        // its store info repository from createPromoStoreInfoRepository rather than
        // createStoreInfoRepository.
        PromoProductStore param0 = (PromoProductStore) component.promoProductStoreProvider.get();
        ConfigRepository param1 = component.getConfigRepository();
        MixedDelegate param2 = component.getPromoMixedDelegate();
        return new app.promo.product.AddProductPromoViewModel(param0, param1, param2);
      }
      case 67:  {
        PromoProductStore param0 = (PromoProductStore) component.promoProductStoreProvider.get();
        ConfigRepository param1 = component.getConfigRepository();
        StoreInfoRepository param2 = AppComponent.createPromoStoreInfoRepository(component);
        MixedDelegate param3 = component.getPromoMixedDelegate();
        return new app.promo.product.ProductPromoItemViewModel(param0, param1, param2, param3);
      }
      case 68:  {
        // Five dependencies in declaration order. The remote client comes from
        // createProductRemoteClient, whereas case 62 uses createRemoteClient.
        ProductListRepository param0 = AppComponent.createProductListRepository(component);
        QueryBuilder param1 = AppComponent.createQueryBuilder(component);
        RemoteClient param2 = AppComponent.createProductRemoteClient(component);
        FilterPreferences param3 = AppComponent.createFilterPreferences(component);
        ShopRepository param4 = component.getShopRepository();
        return new app.partner.ProductListViewModel(param0, param1, param2, param3, param4);
      }
      case 69:  {
        ShopRepository param0 = component.getShopRepository();
        // The filter view model depends only on the component's shop repository getter.
        return new app.partner.ProductFilterViewModel(param0);
      }
      case 70:  {
        // Indices 70 to 74 each build their own ProductStatusRepository through the static helper;
        // only case 74 also takes Gson.
        ProductStatusRepository param0 = AppComponent.createProductStatusRepository(component);
        return new app.partner.ProductActiveViewModel(param0);
      }
      case 71:  {
        ProductStatusRepository param0 = AppComponent.createProductStatusRepository(component);
        return new app.partner.ProductInProcessViewModel(param0);
      }
      case 72:  {
        ProductStatusRepository param0 = AppComponent.createProductStatusRepository(component);
        return new app.partner.ProductRejectedViewModel(param0);
      }
      case 73:  {
        ProductStatusRepository param0 = AppComponent.createProductStatusRepository(component);
        return new app.partner.ProductSuspendedViewModel(param0);
      }
      case 74:  {
        ProductStatusRepository param0 = AppComponent.createProductStatusRepository(component);
        Gson param1 = (Gson) component.gsonProvider.get();
        return new app.partner.ProductSuspiciousViewModel(param0, param1);
      }
      case 75:  {
        // getProductApi is called twice. One result becomes a RemoteSource with second argument 3,
        // the other a PickupPointFilterSource, and only those wrappers reach the constructor,
        // after the category filter repository.
        CategoryFilterRepository param0 = AppComponent.createCategoryFilterRepository(component);
        ProductApi param1 = component.getProductApi();
        RemoteSource param2 = new RemoteSource(param1, 3);
        ProductApi param3 = component.getProductApi();
        PickupPointFilterSource param4 = new PickupPointFilterSource(param3);
        return new app.partner.FilterPickupPointViewModel(param0, param2, param4);
      }
      case 76:  {
        SearchHistoryRepository param0 = AppComponent.createSearchHistoryRepository(component);
        ShopRepository param1 = component.getShopRepository();
        SessionPreferences param2 = component.getSessionManager();
        // Search history, shop repository and session manager, in that order.
        return new app.partner.ProductSearchViewModel(param0, param1, param2);
      }
      case 77:  {
        // Gets its PickupPointFilterSource from a static helper, not by wrapping getProductApi as
        // case 75 does.
        PickupPointFilterSource param0 = AppComponent.createPickupPointFilterSource(component);
        return new app.partner.FilterCategoryViewModel(param0);
      }
      case 78:  {
        // The banner view model's PromoRepository comes from createPromoBannerRepository.
        PromoRepository param0 = AppComponent.createPromoBannerRepository(component);
        return new promobanner.PromoBannerViewModel(param0);
      }
      case 79:  {
        AppPreferences param0 = component.getAppPreferences();
        // Uses getNotificationEnvironmentSettings, not the getEnvironmentSettings getter used by
        // other branches, for the same declared type.
        EnvironmentSettingsRepository param1 = component.getNotificationEnvironmentSettings();
        NotificationCounter param2 = AppComponent.createNotificationCounter(component);
        NotificationRepo param3 = AppComponent.createOrderDao(component);
        LanguageRepository param4 = component.getLocalDataSource();
        return new notification.NotificationCheckViewModel(param0, param1, param2, param3, param4);
      }
      case 80:  {
        SessionPreferences param0 = component.getSessionManager();
        // The Instagram auth view model takes the session manager first and the Instagram
        // repository second.
        InstagramRepository param1 = component.getInstagramRepository();
        return new app.instagram.auth.InstagramAuthViewModel(param0, param1);
      }
      case 81:  {
        // The onboarding view model takes seller preferences first and the session manager second.
        SellerPreferences param0 = component.getSellerPreferences();
        SessionPreferences param1 = component.getSessionManager();
        return new onboarding.OnboardingViewModel(param0, param1);
      }
      // Reached for any index other than 0 to 81, for example -1 or 82. The error message carries
      // the offending index.
      default: throw new AssertionError(index);
    }
  }
}
