/*
 * Builds one of 82 view models, presenters and helpers on demand, choosing which by the integer
 * index fixed at construction and drawing its constructor arguments from a shared AppComponent. A
 * caller asks through get(), which forwards to create(). create() switches on the index and
 * gathers each dependency in one of four ways: an instance getter on the component, a static
 * AppComponent factory method that takes the component, a provider field whose result is cast, or
 * a plain constructor call. It then invokes one target constructor. Nothing is cached here, so
 * every get() runs the whole branch again, and an index outside 0 to 81 ends in an AssertionError.
 */
package app.factory2;

import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import product.ProductDetailViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import product.ProductSimpleViewModel;
import product.ProductVariantViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;

import com.google.gson.Gson;

/**
 * Implements the raw javax.inject.Provider type, so get() is declared to return Object and callers
 * must cast the result to the class bound to their index. Both fields that create() reads are
 * final, so an instance stays tied to one binding for its lifetime, and many factories can share
 * one component while differing only in index.
 */
public final class ServiceFactory implements javax.inject.Provider {
  public final int kind;
  /**
   * Source of every dependency that create() does not build itself. It is reached through public
   * provider fields, through instance getters, and through static factory methods on AppComponent
   * that receive it as their argument.
   */
  public final AppComponent component;
  /**
   * Picks the branch of create(). Valid values run from 0 to 81 inclusive; any other value makes
   * every get() call throw, because nothing checks the index earlier.
   */
  public final int index;

  /**
   * Stores the values without validation, so a bad index surfaces only when get() is first called.
   * A null component likewise fails only in branches that call into it; branches 18, 19, 46 and 61
   * never touch the component and would still succeed.
   */
  public ServiceFactory(int kind, AppComponent component, int index) {
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  /**
   * Delegates straight to create() with no memoisation. Two calls on the same factory yield two
   * distinct top-level objects, and every dependency inside the branch is requested from the
   * component again, so any sharing between those objects depends only on how the component's own
   * providers and factories behave.
   */
  @Override
  public Object get() {
    return create();
  }

  /** Creates the instance bound to {@code index}. */
  private final Object create() {
    // Copies both fields into locals once; every branch below reads these locals, and the static
    // factory calls receive this same component reference as their argument.
    AppComponent component = this.component;
    int index = this.index;
    // Each case is its own braced block, so local names such as orderDao or sessionManager can
    // repeat across cases without clashing. Inside a block, dependencies are fetched top to
    // bottom, which fixes the order in which component methods run; they are then passed in the
    // target constructor's own parameter order, which often differs from the fetch order.
    // Reordering the fetch lines only changes call order, while reordering constructor arguments
    // must follow the constructor signature.
    switch (index) {
      // Gathers eleven arguments for main.MainViewModel from all four sources: static factories
      // for the order data source, config repository and remote data source, provider fields for
      // Gson, the chat store and the remote config cache, getters for session, config section,
      // order preferences and message mapper, and a Counter built locally.
      case 0:
        {
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          analytics.ConfigRepository configRepository = AppComponent.createConfigRepository(component);
          data.RemoteDataSource repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
          // The cast narrows the provider's result. If that provider were bound to a different
          // type, the ClassCastException would appear here, when get() runs, not when the factory
          // is constructed.
          Gson gson = (Gson) component.gsonProvider.get();
          // The chat store comes from the provider field named for a repository, while case 81
          // obtains a core.CylaRiaRepository through a getter; the two are different declared
          // types and are not interchangeable.
          chat.CylaRiaStore cylaRiaStore = (chat.CylaRiaStore) component.cylaRiaRepositoryProvider.get();
          core.SessionManager sessionManager = component.getSessionManager();
          app.remoteconfig.ConfigSection configSection = component.getConfigSection();
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          app.cylaria.mapping.ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
          // Built here rather than taken from the component, so each MainViewModel receives its
          // own distinct Counter; case 19 constructs one the same way with the same argument.
          util.Counter counter = new util.Counter(4);
          remoteconfig.RemoteConfigCache remoteConfigCache = (remoteconfig.RemoteConfigCache) component.remoteConfigStoreProvider.get();
          return new main.MainViewModel(orderDao, configRepository, repoClassNameSupplier, gson, cylaRiaStore, sessionManager, configSection, orderConfigPrefs, chatMessageMapper, counter, remoteConfigCache);
        }
      // Needs the order data source from createOrderDao, the same factory used by cases 0 to 4 and
      // 79, plus the remote config store, app preferences and session manager from getters.
      case 1:
        {
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          config.RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
          analytics.AppPreferences appPreferences = component.getAppPreferences();
          core.SessionManager sessionManager = component.getSessionManager();
          return new notification.LinkHandler(orderDao, remoteConfigStore, appPreferences, sessionManager);
        }
      // Cases 2 and 3 build identical argument lists in identical order, an order data source, a
      // fresh ObjectTriple and the local data source, and differ only in the class they construct,
      // so a change to one list usually needs the same change in the other.
      case 2:
        {
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          // A new ObjectTriple is made on every call and never obtained from the component; the
          // same no-argument construction recurs in cases 3, 12, 24, 26, 31, 41, 42, 45, 48 and
          // 51, so no two returned objects share one.
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new notification.NotificationGeneralViewModel(orderDao, objectTriple, localDataSource);
        }
      case 3:
        {
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new notification.NotificationNewsAndInfoViewModel(orderDao, objectTriple, localDataSource);
        }
      // Takes only the order data source; as in cases 0 to 3, it is produced by a fresh
      // createOrderDao call on each get().
      case 4:
        {
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          return new notification.NotificationActionViewModel(orderDao);
        }
      // Combines a tutorial store made by createAppTutorialStore with the access mapping manager
      // read from its provider field; case 6 reads that same provider, and case 21 uses the same
      // tutorial store factory.
      case 5:
        {
          analytics.AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
          analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
          return new main.ImageLoader(appTutorialStore, accessMappingManager);
        }
      // Four arguments, two of them from getters shared by many cases below, the session manager
      // and the local data source, and the feature repository from its own static factory.
      case 6:
        {
          analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
          repository.FeatureRepository featureRepository = AppComponent.createFeatureRepository(component);
          core.SessionManager sessionManager = component.getSessionManager();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new main.CacheSync(accessMappingManager, featureRepository, sessionManager, localDataSource);
        }
      // Receives two values of the same declared type, data.RemoteDataSource: one from
      // createRepoClassNameSupplier and one from getBusinessPartnerDataSource. They sit in the
      // first and third parameter positions, so swapping them would still compile but would feed
      // the wrong source into the view model.
      case 7:
        {
          data.RemoteDataSource repoClassNameSupplier = AppComponent.createRepoClassNameSupplier(component);
          core.SessionManager sessionManager = component.getSessionManager();
          data.RemoteDataSource businessPartnerDataSource = component.getBusinessPartnerDataSource();
          // Uses createConfigRepository2, whereas case 0 calls createConfigRepository and cases 8,
          // 66 and 67 call getConfigRepository; all produce analytics.ConfigRepository, but which
          // object each route yields is decided by AppComponent, so the routes should not be
          // swapped casually.
          analytics.ConfigRepository configRepository = AppComponent.createConfigRepository2(component);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          dashboard.flow.Encoder encoder = AppComponent.createEncoder(component);
          return new app.dashboard3.DashboardWebViewViewModel(repoClassNameSupplier, sessionManager, businessPartnerDataSource, configRepository, localDataSource, remoteConfigRepository, encoder);
        }
      // Single-argument case; the config repository comes from the component getter rather than
      // from either static factory used in cases 0 and 7.
      case 8:
        {
          analytics.ConfigRepository configRepository = component.getConfigRepository();
          return new profile.BannerView(configRepository);
        }
      // Only Gson is needed, read from the same provider field as cases 0, 10, 20, 35 and 74.
      case 9:
        {
          Gson gson = (Gson) component.gsonProvider.get();
          return new promowebview.PromoSearchWebViewViewModel(gson);
        }
      // Adds the URL config provider to Gson; cases 22, 23 and 25 to 27 read the same getter.
      case 10:
        {
          Gson gson = (Gson) component.gsonProvider.get();
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          return new promowebview.PromoDetailWebViewViewModel(gson, urlConfigProvider);
        }
      // SellerMobileSharedConfig is constructed with no arguments on every call, so each
      // ReportIssueViewModel gets its own config object next to the session manager from the
      // component.
      case 11:
        {
          core.SessionManager sessionManager = component.getSessionManager();
          app.config2.SellerMobileSharedConfig sharedConfig = new app.config2.SellerMobileSharedConfig();
          return new app.reportissue2.ReportIssueViewModel(sessionManager, sharedConfig);
        }
      // Passes an androidx ViewModelLazy obtained from the component into the constructed view
      // model, together with a calendar repository, a fresh ObjectTriple, the session manager and
      // a seller calendar.
      case 12:
        {
          androidx.lifecycle.ViewModelLazy viewModelLazy = component.getViewModelLazy();
          task.CalendarRepository calendarRepository = component.getCalendarRepository();
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          core.SessionManager sessionManager = component.getSessionManager();
          sellercalendar.SellerCalendar sellerCalendar = component.getSellerCalendar();
          return new profile.PromoCalendarSyncViewModel(viewModelLazy, calendarRepository, objectTriple, sessionManager, sellerCalendar);
        }
      // Uses createPromoRepository; case 78 uses createPromoRepository2 for the same declared
      // type, so the two cases may receive differently built repositories.
      case 13:
        {
          app.promo.PromoRepository promoRepository = AppComponent.createPromoRepository(component);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          return new profile.DetailScreen(promoRepository, environmentSettings);
        }
      case 14:
        {
          // Here the remote data source comes from the getter getRepoClassNameSupplier, not from
          // the static createRepoClassNameSupplier called in cases 0 and 7; cases 16 and 17 use
          // this getter too.
          data.RemoteDataSource repoClassNameSupplier = component.getRepoClassNameSupplier();
          data.AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
          // A CampaignMarshaller is built here with the integer argument shown, once per call, so
          // each BillingPresenter gets its own instance.
          app.inapp.CampaignMarshaller campaignMarshaller = new app.inapp.CampaignMarshaller(16);
          core.SessionManager sessionManager = component.getSessionManager();
          return new checkout.BillingPresenter(repoClassNameSupplier, appSessionRepository, campaignMarshaller, sessionManager);
        }
      // Three arguments, two of them from static factories, createActivityTracker and
      // createTaggedWrapper, which run again on each get().
      case 15:
        {
          tracking.ActivityTracker activityTracker = AppComponent.createActivityTracker(component);
          wrapper.TaggedWrapper taggedWrapper = AppComponent.createTaggedWrapper(component);
          core.SessionManager sessionManager = component.getSessionManager();
          return new app.wallet.biometric.SellerWalletViewModel(activityTracker, taggedWrapper, sessionManager);
        }
      case 16:
        {
          data.RemoteDataSource repoClassNameSupplier = component.getRepoClassNameSupplier();
          return new app.nortalin.NortaLinViewModel(repoClassNameSupplier);
        }
      // The value named storeRepository has the declared type ConfigSection, the same type case 0
      // obtains through getConfigSection; here it comes from the static createStoreRepository
      // instead.
      case 17:
        {
          data.RemoteDataSource repoClassNameSupplier = component.getRepoClassNameSupplier();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          app.remoteconfig.ConfigSection storeRepository = AppComponent.createStoreRepository(component);
          core.SessionManager sessionManager = component.getSessionManager();
          return new app.nortalin.Badge(repoClassNameSupplier, localDataSource, storeRepository, sessionManager);
        }
      // Needs no dependencies, so this branch returns a new instance without reading the component
      // at all.
      case 18:
        return new com.midarix.blibli.mta.base.root.core.base.SimpleViewModel();
      // Uses no component state; the only argument is a locally built Counter, constructed the
      // same way as in case 0.
      case 19:
        {
          util.Counter counter = new util.Counter(4);
          return new debug.DebugActionViewModel(counter);
        }
      // From here through case 27, except case 24, the order data source comes from
      // createOrderDataSource, whereas cases 0 to 4 and 79 use createOrderDao; both return
      // data.ServiceDataSource, so confusing them would compile.
      case 20:
        {
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          Gson gson = (Gson) component.gsonProvider.get();
          return new order.detail.OrderDetailWebViewViewModel(orderDataSource, gson);
        }
      // Seven arguments; the environment settings, order preferences, remote config repository and
      // image config store fetched here recur in almost every order case that follows.
      case 21:
        {
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          core.SessionManager sessionManager = component.getSessionManager();
          analytics.AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(component);
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.OrderViewModel(orderDataSource, environmentSettings, orderConfigPrefs, sessionManager, appTutorialStore, remoteConfigRepository, imageConfigStore);
        }
      // Builds fourteen arguments. getOrderExternalApi is called four times, and each result is
      // wrapped in its own new object: a ShippingLabelRepository, a DelegateWrapper and two
      // ExternalCompleteOrderSource instances. Whether those four calls return one shared API
      // object is up to the component; the wrappers themselves are always distinct.
      case 22:
        {
          app.order.mapping.ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
          // The auth token is read through a provider field and cast, like Gson in the cases
          // above, rather than through a getter.
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          core.SessionManager sessionManager = component.getSessionManager();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          api.OrderExternalApi firstCompleteOrderApi = component.getOrderExternalApi();
          // The two complete-order sources are built identically but are separate objects filling
          // two parameters of the same type; their relative position in the constructor call must
          // match what the constructor expects of each.
          app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteOrderApi);
          api.OrderExternalApi secondCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteOrderApi);
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.OrderDetailViewModel(serviceHolder, authToken, orderDataSource, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, firstCompleteOrderSource, secondCompleteOrderSource, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
        }
      // Line for line the same fetches, wrappers and argument order as case 22; only the
      // constructed class differs, so these two branches must be kept in step when either
      // constructor changes.
      case 23:
        {
          app.order.mapping.ServiceHolder serviceHolder = AppComponent.createServiceHolder(component);
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          core.SessionManager sessionManager = component.getSessionManager();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          api.OrderExternalApi firstCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteOrderApi);
          api.OrderExternalApi secondCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteOrderApi);
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.OrderReadyToShipViewModel(serviceHolder, authToken, orderDataSource, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, firstCompleteOrderSource, secondCompleteOrderSource, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
        }
      // Uses createServiceHolder2 rather than the createServiceHolder of cases 22 and 23, and
      // needs no order data source or complete-order sources; the auth token is fetched after the
      // wrappers here.
      case 24:
        {
          app.order.mapping.ServiceHolder serviceHolder = AppComponent.createServiceHolder2(component);
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          core.SessionManager sessionManager = component.getSessionManager();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.CreatePackageViewModel(serviceHolder, objectTriple, localDataSource, sessionManager, shippingLabelRepository, delegateWrapper, authToken, remoteConfigRepository, imageConfigStore);
        }
      // Builds sixteen arguments and calls getOrderExternalApi six times, wrapping each result
      // separately: a WrappedValueAdapter, a ServiceHolder, two ExternalCompleteOrderSource
      // objects, a ShippingLabelRepository and a DelegateWrapper. The cancel-order source comes
      // from a static factory instead.
      case 25:
        {
          app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
          api.OrderExternalApi adapterApi = component.getOrderExternalApi();
          app.order.WrappedValueAdapter wrappedValueAdapter = new app.order.WrappedValueAdapter(adapterApi);
          api.OrderExternalApi serviceHolderApi = component.getOrderExternalApi();
          // Here ServiceHolder is constructed directly from an OrderExternalApi, whereas cases 22
          // and 23 obtain it from createServiceHolder and case 24 from createServiceHolder2.
          app.order.mapping.ServiceHolder serviceHolder = new app.order.mapping.ServiceHolder(serviceHolderApi);
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          api.OrderExternalApi firstCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteOrderApi);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          core.SessionManager sessionManager = component.getSessionManager();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          api.OrderExternalApi secondCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteOrderApi);
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          // The argument order differs sharply from the fetch order: environment settings are
          // fetched sixth but passed first, and the service holder is fetched third but passed
          // last. Only the constructor signature governs this list.
          return new order.OrderProcessViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, firstCompleteOrderSource, secondCompleteOrderSource, serviceHolder);
        }
      // Builds thirteen arguments. Unlike cases 25 and 27, the cancel-order source is constructed
      // here directly from an OrderExternalApi, and getOrderExternalApi is called three times in
      // all.
      case 26:
        {
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          api.OrderExternalApi cancelOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCancelOrderSource cancelOrderSource = new app.order.mapping.ExternalCancelOrderSource(cancelOrderApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          core.SessionManager sessionManager = component.getSessionManager();
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.OrderUpdateQuantityViewModel(authToken, objectTriple, orderDataSource, cancelOrderSource, localDataSource, sessionManager, delegateWrapper, shippingLabelRepository, environmentSettings, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
        }
      // Same sixteen dependencies and the same constructor argument order as case 25; only the
      // fetch order differs, with the auth token read before the shipping label repository and the
      // local data source read after the delegate wrapper.
      case 27:
        {
          app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(component);
          api.OrderExternalApi adapterApi = component.getOrderExternalApi();
          app.order.WrappedValueAdapter wrappedValueAdapter = new app.order.WrappedValueAdapter(adapterApi);
          api.OrderExternalApi serviceHolderApi = component.getOrderExternalApi();
          app.order.mapping.ServiceHolder serviceHolder = new app.order.mapping.ServiceHolder(serviceHolderApi);
          data.ServiceDataSource orderDataSource = AppComponent.createOrderDataSource(component);
          api.OrderExternalApi firstCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteOrderApi);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          core.SessionManager sessionManager = component.getSessionManager();
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
          api.OrderExternalApi secondCompleteOrderApi = component.getOrderExternalApi();
          app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteOrderApi);
          app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          return new order.detail.OrderCheckRegularDropshipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, firstCompleteOrderSource, secondCompleteOrderSource, serviceHolder);
        }
      // The single complete-order source comes from createExternalCompleteOrderSource rather than
      // from wrapping an API object locally as cases 22 to 27 do.
      case 28:
        {
          app.order.mapping.ExternalCompleteOrderSource completeOrderSource = AppComponent.createExternalCompleteOrderSource(component);
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          core.SessionManager sessionManager = component.getSessionManager();
          return new order.detail.OrderCompleteViewModel(completeOrderSource, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
        }
      // Uses createObjectDelegate, while cases 43 and 53 use createObjectDelegate2 for the same
      // declared type.
      case 29:
        {
          app.login.ObjectDelegate objectDelegate = AppComponent.createObjectDelegate(component);
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
          auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
          api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
          analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
          api.OrderExternalApi delegateWrapperApi = component.getOrderExternalApi();
          com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateWrapperApi);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          core.SessionManager sessionManager = component.getSessionManager();
          return new order.OrderHistoryViewModel(objectDelegate, remoteConfigRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
        }
      // One dependency, built by the static createGeo factory on each call.
      case 30:
        {
          scanner.Geo geo = AppComponent.createGeo(component);
          return new app.scanner.BarcodeViewModel(geo);
        }
      // The largest branch, with twenty-five constructor arguments. The edit repository, revision
      // store and image view model come from provider fields, and the same three providers feed
      // most product cases from 32 to 53, so whatever instance policy those providers have applies
      // alike to all those view models.
      case 31:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
          productdraft.ProductDraftRepository productDraftRepository = component.getProductDraftRepository();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
          data.AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
          core.SessionManager sessionManager = component.getSessionManager();
          // Uses the getter getProductPromoAdapter, while cases 66 and 67 call
          // getPromoProductAdapter; both return app.login.PromoProductAdapter, and which object
          // each yields is decided by the component.
          app.login.PromoProductAdapter productPromoAdapter = component.getProductPromoAdapter();
          categoryutil.UtilWrapper utilWrapper = AppComponent.createUtilWrapper(component);
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          app.binding3.OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(component);
          analytics.ProductAnalytics productAnalytics = AppComponent.createProductAnalytics(component);
          // The dispatcher is made by createDispatcher here, whereas cases 68, 69 and 76 call
          // getDispatcher.
          dispatch.Dispatcher dispatcher = AppComponent.createDispatcher(component);
          app.productedit.SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.createSubmitAddEditProductUseCase(component);
          app.productedit.SubmitEditProductUseCase submitEditProductUseCase = AppComponent.createSubmitEditProductUseCase(component);
          app.productedit.SubmitRevisionUseCase submitRevisionUseCase = AppComponent.createSubmitRevisionUseCase(component);
          delegate.ProductDelegate productDelegate = AppComponent.createProductDelegate(component);
          // Made by createPickupPointConfigService here; case 43 instead calls
          // getPickupPointConfigService.
          app.productedit.PickupPointConfigService pickupPointConfigService = AppComponent.createPickupPointConfigService(component);
          performance.PageLoadPerformanceTrackerController pageLoadTracker = (performance.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
          storeinfoconfig.StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.createStoreInfoConfigRepository(component);
          productsupport.ProductSupport productSupport = AppComponent.createProductSupport(component);
          // Arguments are matched by position only, and several neighbours share broad roles, such
          // as the three submit use cases, so a reorder in the constructor must be mirrored here
          // exactly.
          return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImages, productDraftRepository, productRepository, environmentSettings, localDataSource, remoteConfigRepository, accessMappingManager, appSessionRepository, sessionManager, productPromoAdapter, utilWrapper, objectTriple, onboardingBinding, productAnalytics, dispatcher, submitAddEditProductUseCase, submitEditProductUseCase,
              submitRevisionUseCase, productDelegate, pickupPointConfigService, pageLoadTracker, storeInfoConfigRepository, productSupport);
        }
      // Same four dependencies in the same fetch and argument order as case 44; only the
      // constructed class differs.
      case 32:
        {
          repository.ProductRepository productRepository = component.getProductRepository();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new app.product.creation.ProductMediaGalleryViewModel(productRepository, productRevisionStore, productImages, productEditRepository);
        }
      // The only product case built from a CategoryRepository, made by createCategoryRepository.
      case 33:
        {
          category.CategoryRepository categoryRepository = AppComponent.createCategoryRepository(component);
          return new ProductBrandSuggestionViewModel(categoryRepository);
        }
      // Needs just the edit repository from its provider; cases 38, 40 and 50 take the same single
      // argument.
      case 34:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new ProductAllBrandViewModel(productEditRepository);
        }
      // Pairs the edit repository with Gson from the shared provider field.
      case 35:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          Gson gson = (Gson) component.gsonProvider.get();
          return new app.product.creation.ProductViewModel(productEditRepository, gson);
        }
      // Cases 36 and 37 take identical argument lists. The WrappedValueAdapter here comes from
      // getWrappedValueAdapter, whereas cases 25 and 27 construct one locally from an
      // OrderExternalApi.
      case 36:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          app.order.WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
          return new app.product.creation.AddEditProductDescriptionViewModel(productEditRepository, productRepository, productRevisionStore, wrappedValueAdapter);
        }
      case 37:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          app.order.WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
          return new app.product.creation.AddEditProductKeyFeaturesViewModel(productEditRepository, productRepository, productRevisionStore, wrappedValueAdapter);
        }
      case 38:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new PriceWholesaleViewModelTag(productEditRepository);
        }
      // Two provider-backed arguments: the edit repository and the revision store.
      case 39:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          return new app.product.creation.AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
        }
      case 40:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new ProductNameRecommendationViewModel(productEditRepository);
        }
      // The preview file repository comes from its own provider field and is cast like the other
      // product providers; a fresh ObjectTriple is added last.
      case 41:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.product.edit2.ProductPreviewFileRepository previewFileRepository = (app.product.edit2.ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get();
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          return new ProductPreviewViewModel(productEditRepository, productRepository, previewFileRepository, objectTriple);
        }
      // Combines the edit repository with createAppSessionRepository and createUtilWrapper, the
      // same two factories case 31 uses, plus a fresh ObjectTriple.
      case 42:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          data.AppSessionRepository appSessionRepository = AppComponent.createAppSessionRepository(component);
          categoryutil.UtilWrapper utilWrapper = AppComponent.createUtilWrapper(component);
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          return new ProductCategoryViewModel(productEditRepository, appSessionRepository, utilWrapper, objectTriple);
        }
      // Mixes a factory-made object delegate, a getter-supplied pickup point config service and
      // the business partner data source. The DialogCancelCallback is constructed from the
      // ProductApi with the integer shown; case 56 builds one the same way, while case 75 passes a
      // BusinessPartnerApi and a different integer.
      case 43:
        {
          app.login.ObjectDelegate objectDelegate = AppComponent.createObjectDelegate2(component);
          app.productedit.PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          core.SessionManager sessionManager = component.getSessionManager();
          data.RemoteDataSource businessPartnerDataSource = component.getBusinessPartnerDataSource();
          api.ProductApi productApi = component.getProductApi();
          app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(productApi, 2);
          return new StoreAndFulfillmentViewModel(objectDelegate, pickupPointConfigService, productEditRepository, sessionManager, businessPartnerDataSource, dialogCancelCallback);
        }
      // Fetches the same four dependencies in the same order as case 32 and passes them in that
      // order.
      case 44:
        {
          repository.ProductRepository productRepository = component.getProductRepository();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new ProductEditCommonPhotoViewModel(productRepository, productRevisionStore, productImages, productEditRepository);
        }
      // Eleven arguments. Case 48 uses the same set minus the onboarding binding, in a different
      // fetch and argument order. Both call createSubmitVariantUseCase, so each returned view
      // model gets a newly produced use case from that factory.
      case 45:
        {
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.binding3.OnboardingBinding onboardingBinding = AppComponent.createOnboardingBinding(component);
          core.SessionManager sessionManager = component.getSessionManager();
          // Both config.RemoteConfigStore and flags.RemoteConfigRepository are passed; they are
          // different declared types from different getters, so each fills its own parameter and
          // neither substitutes for the other.
          config.RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
          // The Cookie getter is used only here and in case 48.
          ui.observer.Cookie cookieStore = component.getCookie();
          app.productedit.SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          return new product.ProductPriceAndStockViewModel(objectTriple, productEditRepository, productImages, productRepository, onboardingBinding, sessionManager, remoteConfigStore, cookieStore, submitVariantUseCase, productRevisionStore, remoteConfigRepository);
        }
      // No dependencies, so the component is not consulted.
      case 46:
        return new ProductSimpleViewModel();
      // The edit repository is fetched first, but the product repository is passed first, to match
      // the constructor.
      case 47:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          return new ProductDetailViewModel(productRepository, productEditRepository);
        }
      // Ten arguments, beginning with session and config values even though the product objects
      // are fetched earlier; positional order follows the constructor only.
      case 48:
        {
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
          config.RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
          repository.ProductRepository productRepository = component.getProductRepository();
          core.SessionManager sessionManager = component.getSessionManager();
          ui.observer.Cookie cookieStore = component.getCookie();
          app.productedit.SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          flags.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
          return new ProductVariantViewModel(sessionManager, remoteConfigStore, remoteConfigRepository, cookieStore, productRepository, productImages, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
        }
      // Pairs the edit repository with the session manager; no other dependency is needed.
      case 49:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          core.SessionManager sessionManager = component.getSessionManager();
          return new ProductPriceCalculatorViewModel(productEditRepository, sessionManager);
        }
      // Single provider-backed argument, as in cases 34, 38 and 40.
      case 50:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new ProductPriceStockWholesaleSetupViewModel(productEditRepository);
        }
      // Five arguments, including a fresh ObjectTriple and the shared session manager.
      case 51:
        {
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
          repository.ProductRepository productRepository = component.getProductRepository();
          app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
          core.SessionManager sessionManager = component.getSessionManager();
          return new app.product.creation.AddEditProductShippingViewModel(productEditRepository, productRevisionStore, productRepository, objectTriple, sessionManager);
        }
      // The only use of getAddEditProductAddFlowTwoUseCase in this factory; the use case is the
      // sole constructor argument.
      case 52:
        {
          app.productedit.AddEditProductAddFlowTwoUseCase addFlowTwoUseCase = component.getAddEditProductAddFlowTwoUseCase();
          return new RecommendationDetailViewModel(addFlowTwoUseCase);
        }
      // Uses createObjectDelegate2 as case 43 does, together with the session manager and the edit
      // repository.
      case 53:
        {
          app.login.ObjectDelegate objectDelegate = AppComponent.createObjectDelegate2(component);
          core.SessionManager sessionManager = component.getSessionManager();
          app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
          return new MultiPickupPointSelectionViewModel(objectDelegate, sessionManager, productEditRepository);
        }
      // Combines the session manager with a LayoutBinding from createLayoutBinding.
      case 54:
        {
          core.SessionManager sessionManager = component.getSessionManager();
          app.binding.LayoutBinding layoutBinding = AppComponent.createLayoutBinding(component);
          return new app.storeinfo.ChangeBankAccountViewModel(sessionManager, layoutBinding);
        }
      // Both non-session arguments come from static factories, createTaggedHolder2 and
      // createIndexer, which run again on every call.
      case 55:
        {
          core.SessionManager sessionManager = component.getSessionManager();
          holder.TaggedHolder taggedHolder = AppComponent.createTaggedHolder2(component);
          app.inapp.tasks.Indexer indexer = AppComponent.createIndexer(component);
          return new app.instagram.auth.InstagramRefreshViewModel(sessionManager, taggedHolder, indexer);
        }
      // Cases 56 to 59, 64 and 65 all start from createDispatchHolder; this one also builds a
      // DialogCancelCallback from the ProductApi exactly as case 43 does.
      case 56:
        {
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          api.ProductApi productApi = component.getProductApi();
          app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(productApi, 2);
          core.SessionManager sessionManager = component.getSessionManager();
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new app.partner.ProductActiveViewModel(dispatchHolder, dialogCancelCallback, sessionManager, environmentSettings, localDataSource);
        }
      // Takes the dispatch holder, environment settings, product repository and local data source.
      case 57:
        {
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          repository.ProductRepository productRepository = component.getProductRepository();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new app.partner.ProductInProcessViewModel(dispatchHolder, environmentSettings, productRepository, localDataSource);
        }
      // Three arguments: the dispatch holder, the session manager and the environment settings.
      case 58:
        {
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          core.SessionManager sessionManager = component.getSessionManager();
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          return new app.partner.ProductSuspendedViewModel(dispatchHolder, sessionManager, environmentSettings);
        }
      // Only the dispatch holder is required.
      case 59:
        {
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          return new app.partner.ProductRejectedViewModel(dispatchHolder);
        }
      // The search history DAO is made by createSearchHistoryDao on each call.
      case 60:
        {
          searchhistory.SearchHistoryDao searchHistoryDao = AppComponent.createSearchHistoryDao(component);
          return new app.partner.ProductSearchViewModel(searchHistoryDao);
        }
      // Needs nothing, so the component is not read.
      case 61:
        return new app.partner.ProductFilterViewModel();
      // Takes a network.ApiClient from createPartnerApiClient and an AuthService from
      // createAuthService.
      case 62:
        {
          network.ApiClient partnerApiClient = AppComponent.createPartnerApiClient(component);
          authservice.AuthService authService = AppComponent.createAuthService(component);
          return new app.partner.FilterCategoryViewModel(partnerApiClient, authService);
        }
      // Despite the factory's name, createDispatchHolder2 is declared to return
      // pickuppoint.PickupPointHolder, a different type from the DispatchHolder of the
      // neighbouring cases.
      case 63:
        {
          pickuppoint.PickupPointHolder pickupPointHolder = AppComponent.createDispatchHolder2(component);
          return new app.partner.FilterPickupPointViewModel(pickupPointHolder);
        }
      // Same dependency kinds as the other partner cases, with the dispatch holder passed last
      // here instead of first.
      case 64:
        {
          repository.ProductRepository productRepository = component.getProductRepository();
          app.telemetry.EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          core.SessionManager sessionManager = component.getSessionManager();
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          return new app.partner.ProductSuspiciousViewModel(productRepository, environmentSettings, localDataSource, sessionManager, dispatchHolder);
        }
      // Two arguments: the dispatch holder and the product repository.
      case 65:
        {
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder(component);
          repository.ProductRepository productRepository = component.getProductRepository();
          return new app.partner.ProductListViewModel(dispatchHolder, productRepository);
        }
      // The voucher form view model comes from its provider field and is cast; cases 66 and 67
      // share this provider and the getPromoProductAdapter getter.
      case 66:
        {
          app.promo.voucher.VoucherFormViewModel voucherForm = (app.promo.voucher.VoucherFormViewModel) component.voucherFormViewModelProvider.get();
          analytics.ConfigRepository configRepository = component.getConfigRepository();
          app.login.PromoProductAdapter promoProductAdapter = component.getPromoProductAdapter();
          return new promo.PromoListViewModel(voucherForm, configRepository, promoProductAdapter);
        }
      // Like case 66 but adds a DispatchHolder from createDispatchHolder3, a third factory for
      // that holder type.
      case 67:
        {
          app.promo.voucher.VoucherFormViewModel voucherForm = (app.promo.voucher.VoucherFormViewModel) component.voucherFormViewModelProvider.get();
          analytics.ConfigRepository configRepository = component.getConfigRepository();
          productdispatch.DispatchHolder dispatchHolder = AppComponent.createDispatchHolder3(component);
          app.login.PromoProductAdapter promoProductAdapter = component.getPromoProductAdapter();
          return new app.promo.product.AddProductPromoViewModel(voucherForm, configRepository, dispatchHolder, promoProductAdapter);
        }
      // Five arguments. The value named cardBinding is declared as network.ApiClient and comes
      // from createCardBinding, unlike case 79, where createCardBinding2 returns card.CardBinding;
      // despite the similar names they are not interchangeable.
      case 68:
        {
          app.callback.BrandFormBinding brandFormBinding = AppComponent.createBrandFormBinding(component);
          storelink.StoreLinkRepository storeLinkRepository = AppComponent.createStoreLinkRepository(component);
          network.ApiClient cardBinding = AppComponent.createCardBinding(component);
          compression.Compressor compressor = AppComponent.createCompressor(component);
          dispatch.Dispatcher dispatcher = component.getDispatcher();
          return new app.storeinfo.StoreInfoProfileViewModel(brandFormBinding, storeLinkRepository, cardBinding, compressor, dispatcher);
        }
      // Takes only the dispatcher from getDispatcher.
      case 69:
        {
          dispatch.Dispatcher dispatcher = component.getDispatcher();
          return new app.storeinfo.BankSimilarViewModel(dispatcher);
        }
      // Cases 70 to 74 each call createCatalogService afresh; whether those calls return one
      // shared service is up to the factory.
      case 70:
        {
          catalog.CatalogService catalogService = AppComponent.createCatalogService(component);
          return new storeinfo.StoreCatalogViewModel(catalogService);
        }
      case 71:
        {
          catalog.CatalogService catalogService = AppComponent.createCatalogService(component);
          return new storeinfo.CatalogCategoryViewModel(catalogService);
        }
      case 72:
        {
          catalog.CatalogService catalogService = AppComponent.createCatalogService(component);
          return new storeinfo.CatalogDetailViewModel(catalogService);
        }
      case 73:
        {
          catalog.CatalogService catalogService = AppComponent.createCatalogService(component);
          return new storeinfo.CatalogSearchViewModel(catalogService);
        }
      // The only catalog case that also needs Gson.
      case 74:
        {
          catalog.CatalogService catalogService = AppComponent.createCatalogService(component);
          Gson gson = (Gson) component.gsonProvider.get();
          return new storeinfo.CatalogFormViewModel(catalogService, gson);
        }
      // getBusinessPartnerApi is called twice: one result is wrapped in a DialogCancelCallback
      // with the integer shown, and the other in an ExplainExcuseRepository. Case 77 instead
      // obtains its ExplainExcuseRepository from createExplainExcuseRepository.
      case 75:
        {
          campaign.rtt.CampaignRepository campaignRepository = AppComponent.createCampaignRepository(component);
          api.BusinessPartnerApi callbackApi = component.getBusinessPartnerApi();
          app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(callbackApi, 3);
          api.BusinessPartnerApi excuseApi = component.getBusinessPartnerApi();
          app.callback.ExplainExcuseRepository explainExcuseRepository = new app.callback.ExplainExcuseRepository(excuseApi);
          return new storeinfo.StoreCampaignViewModel(campaignRepository, dialogCancelCallback, explainExcuseRepository);
        }
      // The retry callback comes from createErrorRetryCallback; the dispatcher and session manager
      // come from getters.
      case 76:
        {
          retry.ErrorRetryCallback errorRetryCallback = AppComponent.createErrorRetryCallback(component);
          dispatch.Dispatcher dispatcher = component.getDispatcher();
          core.SessionManager sessionManager = component.getSessionManager();
          return new storeinfo.StoreSettingsViewModel(errorRetryCallback, dispatcher, sessionManager);
        }
      // Single argument from createExplainExcuseRepository rather than built locally as in case
      // 75.
      case 77:
        {
          app.callback.ExplainExcuseRepository explainExcuseRepository = AppComponent.createExplainExcuseRepository(component);
          return new storeinfo.ExplainExcuseViewModel(explainExcuseRepository);
        }
      // Uses createPromoRepository2, not the createPromoRepository of case 13.
      case 78:
        {
          app.promo.PromoRepository promoRepository = AppComponent.createPromoRepository2(component);
          return new promoview.PromoViewModel(promoRepository);
        }
      // Reads getSharedEnvironmentSettings rather than the getEnvironmentSettings used everywhere
      // else, and takes its order data source from createOrderDao like cases 0 to 4.
      case 79:
        {
          analytics.AppPreferences appPreferences = component.getAppPreferences();
          app.telemetry.EnvironmentSettingsRepository sharedEnvironmentSettings = component.getSharedEnvironmentSettings();
          card.CardBinding cardBinding = AppComponent.createCardBinding2(component);
          data.ServiceDataSource orderDao = AppComponent.createOrderDao(component);
          data.LocalDataSource localDataSource = component.getLocalDataSource();
          return new notification.NotificationCheckViewModel(appPreferences, sharedEnvironmentSettings, cardBinding, orderDao, localDataSource);
        }
      // Pairs the session manager with the share repository from getShareRepo.
      case 80:
        {
          core.SessionManager sessionManager = component.getSessionManager();
          share.ShareRepo shareRepo = component.getShareRepo();
          return new app.ui.product.ProductPickupViewModel(sessionManager, shareRepo);
        }
      // Takes core.CylaRiaRepository from its getter and the session manager.
      case 81:
        {
          core.CylaRiaRepository cylaRiaRepository = component.getCylaRiaRepository();
          core.SessionManager sessionManager = component.getSessionManager();
          return new app.cylaria.viewmodel.CylaRiaPerformanceViewModel(cylaRiaRepository, sessionManager);
        }
      // Any index outside 0 to 81 lands here. For example, index 82 throws AssertionError with the
      // detail message "82". The throw is explicit, so it happens whether or not Java assertions
      // are enabled, and since AssertionError is an Error, a caller catching only Exception around
      // get() will not catch it.
      default:
        throw new AssertionError(index);
    }
  }
}
