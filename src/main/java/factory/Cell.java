/*
 * Builds objects on request for an application component: a Cell holds an AppComponent and an
 * integer index, and each get() call runs a switch on that index to build the matching view model,
 * presenter or helper. Dependencies come from the component in three ways: static
 * AppComponent.create… factories that take the component, instance getters on it, and provider
 * fields whose get() result is cast to the needed type. Small helpers such as ObjectTriple,
 * Counter, ShippingLabelRepository, DelegateWrapper and ExternalCompleteOrderSource are built with
 * new inside a branch. Nothing is cached here, so every get() builds its top-level object again.
 * Index values 0 through 81 are handled, and any other value fails with an AssertionError.
 */
package factory;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.inapp.CampaignMarshaller;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.room.dao.ObjectTriple;
import analytics.AccessMappingManager;
import analytics.ShippingLabelRepository;
import counter.Counter;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import di.DependencyProvider;
import app.campaign.DialogCancelCallback;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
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
import order.OrderListViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.OrderStatusViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import productedit.ProductDescriptionViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import productedit.ProductKeyFeaturesViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import productedit.ProductPriceAndStockViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import productedit.ProductPriceStockSetupViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import productedit.ProductShippingViewModel;
import productedit.ProductSpecificationsViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.StatefulViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promoweb.PromoDetailWebViewViewModel;
import promoweb.PromoSearchWebViewViewModel;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import cylaria.CylaRiaRepository;
import share.ShareViewModel;
import app.config2.SellerMobileSharedConfig;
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
import app.callback.ExplainExcuseRepository;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Builds the view models, repositories and helpers of the application component, picking the
 * one to build by its index and taking their dependencies from the component.
 */
public final class Cell implements DependencyProvider {
  public final int kind;
  /**
   * Source of every dependency the switch hands out. It is final, so one cell stays bound to a
   * single component, and everything it builds draws from that component's getters, factories and
   * providers.
   */
  public final AppComponent component;
  /**
   * Picks the switch branch in create(). Valid values are 0 through 81. Because the field is
   * final, an out-of-range value fails on every get() call, not just the first. For example, index
   * 19 always yields a DebugActionViewModel wrapping a new Counter(4).
   */
  public final int index;

  /** Creates a cell that builds the dependency selected by index. */
  public Cell(AppComponent component, int index, int kind) {
    // The constructor only stores its arguments and checks nothing. An index outside 0..81 is
    // accepted here and only shows up as an AssertionError when get() is first called.
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  /**
   * Satisfies DependencyProvider by delegating straight to create(), so each call constructs a new
   * top-level object. A caller that needs the same instance twice must keep the first result
   * itself.
   */
  public Object get() {
    return create();
  }

  /**
   * Each case returns directly, so no branch falls through to the next. Arguments are passed by
   * position, and their order must match the target constructor's parameter list exactly. Many
   * branches pass several arguments built from the same getOrderExternalApi() or provider source,
   * so the types alone may not flag a swapped pair.
   */
  private Object create() {
    // Copies the two fields into locals once for the long switch below. Behaviour is the same as
    // reading the fields, since both are final and set once in the constructor.
    AppComponent component = this.component;
    int index = this.index;
    // The cases run densely from 0 to 81 with no gaps. Adding a new kind of object means adding a
    // case, and any index past 81 reaches the default branch.
    switch (index) {
      case 0:
            // Uses all three dependency sources at once. Repository helpers come from static
            // create… calls. Gson, CylaRiaRepository and RemoteConfigStore are provider results
            // cast to their types, so a provider holding another type throws ClassCastException
            // here. Session, config and prefs come from getters. The Counter is created per build,
            // so two MainViewModel instances never share one.
            return new MainViewModel(
                  AppComponent.createNotificationRepo(component),
                  AppComponent.createConfigRepository(component),
                  AppComponent.createRepoClassNameSupplier(component),
                  (Gson) component.gsonProvider.get(),
                  (CylaRiaRepository) component.cylaRiaRepositoryProvider.get(),
                  component.getSessionManager(),
                  component.getConfigSection(),
                  component.getOrderConfigPrefs(),
                  component.getChatMessageMapper(),
                  new Counter(4),
                  (RemoteConfigStore) component.remoteConfigStoreProvider.get());
      case 1:
            // Reads the remote config store through getRemoteConfigStore(), while case 0 reads it
            // from remoteConfigStoreProvider. Both come from the same component, but they are
            // reached by different paths.
            return new LinkHandler(
                  AppComponent.createNotificationRepo(component),
                  component.getRemoteConfigStore(),
                  component.getAppPreferences(),
                  component.getSessionManager());
      case 2:
            // Cases 2 and 3 take the same three arguments in the same order. Each build gets its
            // own new ObjectTriple, and the notification repository comes from a separate
            // createNotificationRepo call for that build.
            return new NotificationGeneralViewModel(
                  AppComponent.createNotificationRepo(component),
                  new ObjectTriple(),
                  component.getLocalDataSource());
      case 3:
            return new NotificationNewsAndInfoViewModel(
                  AppComponent.createNotificationRepo(component),
                  new ObjectTriple(),
                  component.getLocalDataSource());
      case 4:
            // Needs only the notification repository, obtained from the same static factory that
            // cases 0 to 3 and 79 call.
            return new NotificationActionViewModel(
                  AppComponent.createNotificationRepo(component));
      case 5:
            // Pairs a tutorial store from a static factory with the AccessMappingManager provider
            // result. Case 6 and case 31 read that same provider field.
            return new ImageLoader(
                  AppComponent.createAppTutorialStore(component),
                  (AccessMappingManager) component.accessMappingManagerProvider.get());
      case 6:
            // Takes the same AccessMappingManager provider as case 5. It also takes a feature
            // repository from a static factory, plus the session manager and local data source
            // from getters.
            return new CacheSync(
                  (AccessMappingManager) component.accessMappingManagerProvider.get(),
                  AppComponent.createFeatureRepository(component),
                  component.getSessionManager(),
                  component.getLocalDataSource());
      case 7:
            // Seven positional arguments. The class-name supplier and the dashboard config
            // repository come from static factories, and the encoder comes from
            // AppComponent.createEncoder.
            return new DashboardWebViewViewModel(
                  AppComponent.createRepoClassNameSupplier(component),
                  component.getSessionManager(),
                  component.getBusinessPartnerDataSource(),
                  AppComponent.createDashboardConfigRepository(component),
                  component.getLocalDataSource(),
                  component.getRemoteConfigRepository(),
                  AppComponent.createEncoder(component));
      case 8:
            // Takes only the config repository getter. Cases 66 and 67 read that same getter.
            return new BannerView(component.getConfigRepository());
      case 9:
            // Cases 9 and 10 both cast gsonProvider's result to Gson. Case 10 also takes the URL
            // config provider from a getter.
            return new PromoSearchWebViewViewModel((Gson) component.gsonProvider.get());
      case 10:
            return new PromoDetailWebViewViewModel(
                  (Gson) component.gsonProvider.get(), component.getUrlConfigProvider());
      case 11:
            // The SellerMobileSharedConfig is constructed here with no arguments, so each
            // ReportIssueViewModel gets its own instance rather than one from the component.
            return new ReportIssueViewModel(
                  component.getSessionManager(), new SellerMobileSharedConfig());
      case 12:
            // Gets a lazy view-model handle, a calendar repository and a seller calendar from
            // getters. A fresh ObjectTriple is built for each call.
            return new PromoCalendarSyncViewModel(
                  component.getViewModelLazy(),
                  component.getCalendarRepository(),
                  new ObjectTriple(),
                  component.getSessionManager(),
                  component.getSellerCalendar());
      case 13:
            // Combines a promo repository from a static factory with the environment settings
            // getter.
            return new DetailScreen(
                  AppComponent.createPromoRepository(component),
                  component.getEnvironmentSettings());
      case 14:
            // Takes the class-name supplier from the getRepoClassNameSupplier() getter, whereas
            // case 0 calls the static createRepoClassNameSupplier. The CampaignMarshaller is built
            // here with the argument 16 on every call.
            return new BillingPresenter(
                  component.getRepoClassNameSupplier(),
                  AppComponent.createAppSessionRepository(component),
                  new CampaignMarshaller(16),
                  component.getSessionManager());
      case 15:
            // Activity tracker and tagged wrapper both come from static factories that take the
            // component. The session manager is the third argument.
            return new SellerWalletViewModel(
                  AppComponent.createActivityTracker(component),
                  AppComponent.createTaggedWrapper(component),
                  component.getSessionManager());
      case 16:
            // Cases 16 and 17 take the supplier from the getter form. Case 17 adds local data, a
            // store repository from a static factory, and the session.
            return new NortaLinViewModel(component.getRepoClassNameSupplier());
      case 17:
            return new Badge(
                  component.getRepoClassNameSupplier(),
                  component.getLocalDataSource(),
                  AppComponent.createStoreRepository(component),
                  component.getSessionManager());
      case 18:
            // Needs no dependencies at all. The component is not consulted for this index.
            return new SimpleViewModel();
      case 19:
            // The Counter(4) here is created separately from the one in case 0, so the debug view
            // model and MainViewModel never share counter state.
            return new DebugActionViewModel(new Counter(4));
      case 20:
            // Combines an order notification repository from a static factory with the cast Gson
            // provider result.
            return new OrderDetailWebViewViewModel(
                  AppComponent.createOrderNotificationRepo(component),
                  (Gson) component.gsonProvider.get());
      case 21:
            // Seven arguments. The tutorial store comes from the same static factory as case 5,
            // and image config comes from getImageConfigStore().
            return new OrderViewModel(
                  AppComponent.createOrderNotificationRepo(component),
                  component.getEnvironmentSettings(),
                  component.getOrderConfigPrefs(),
                  component.getSessionManager(),
                  AppComponent.createAppTutorialStore(component),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore());
      case 22:
            // Builds ShippingLabelRepository, DelegateWrapper and two ExternalCompleteOrderSource
            // objects with new from getOrderExternalApi(). The two ExternalCompleteOrderSource
            // arguments are separate instances in adjacent positions. The auth token is cast from
            // authTokenProvider, which fails with ClassCastException if that provider yields
            // another type.
            return new OrderDetailViewModel(
                  AppComponent.createServiceHolder(component),
                  (AuthToken) component.authTokenProvider.get(),
                  AppComponent.createOrderNotificationRepo(component),
                  component.getEnvironmentSettings(),
                  component.getSessionManager(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  component.getLocalDataSource(),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  component.getUrlConfigProvider(),
                  component.getOrderConfigPrefs(),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore());
      case 23:
            // Uses an argument list identical to case 22, line for line. The two branches are
            // independent code, so a change to one constructor's parameters must be made in each
            // branch on its own.
            return new OrderReadyToShipViewModel(
                  AppComponent.createServiceHolder(component),
                  (AuthToken) component.authTokenProvider.get(),
                  AppComponent.createOrderNotificationRepo(component),
                  component.getEnvironmentSettings(),
                  component.getSessionManager(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  component.getLocalDataSource(),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  component.getUrlConfigProvider(),
                  component.getOrderConfigPrefs(),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore());
      case 24:
            // Uses createPackageServiceHolder instead of the createServiceHolder used by cases 22
            // and 23. Note that the AuthToken sits seventh here, not second.
            return new CreatePackageViewModel(
                  AppComponent.createPackageServiceHolder(component),
                  new ObjectTriple(),
                  component.getLocalDataSource(),
                  component.getSessionManager(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  (AuthToken) component.authTokenProvider.get(),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore());
      case 25:
            // Takes sixteen positional arguments. The cancel source comes from the static
            // createExternalCancelOrderSource, while two ExternalCompleteOrderSource objects, a
            // WrappedValueAdapter and a ServiceHolder are built with new from
            // getOrderExternalApi().
            return new OrderListViewModel(
                  component.getEnvironmentSettings(),
                  component.getSessionManager(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  component.getImageConfigStore(),
                  component.getUrlConfigProvider(),
                  component.getRemoteConfigRepository(),
                  component.getLocalDataSource(),
                  AppComponent.createOrderNotificationRepo(component),
                  component.getOrderConfigPrefs(),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  new WrappedValueAdapter(component.getOrderExternalApi()),
                  (AuthToken) component.authTokenProvider.get(),
                  AppComponent.createExternalCancelOrderSource(component),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ServiceHolder(component.getOrderExternalApi()));
      case 26:
            // Builds its ExternalCancelOrderSource directly with new from getOrderExternalApi(),
            // unlike cases 25 and 27, which call the static createExternalCancelOrderSource.
            return new OrderUpdateQuantityViewModel(
                  (AuthToken) component.authTokenProvider.get(),
                  new ObjectTriple(),
                  AppComponent.createOrderNotificationRepo(component),
                  new ExternalCancelOrderSource(component.getOrderExternalApi()),
                  component.getLocalDataSource(),
                  component.getSessionManager(),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  component.getEnvironmentSettings(),
                  component.getUrlConfigProvider(),
                  component.getOrderConfigPrefs(),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore());
      case 27:
            // Uses an argument list identical to case 25, in the same order, so the two branches
            // must be edited separately to stay aligned.
            return new OrderCompleteViewModel(
                  component.getEnvironmentSettings(),
                  component.getSessionManager(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  component.getImageConfigStore(),
                  component.getUrlConfigProvider(),
                  component.getRemoteConfigRepository(),
                  component.getLocalDataSource(),
                  AppComponent.createOrderNotificationRepo(component),
                  component.getOrderConfigPrefs(),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  new WrappedValueAdapter(component.getOrderExternalApi()),
                  (AuthToken) component.authTokenProvider.get(),
                  AppComponent.createExternalCancelOrderSource(component),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                  new ServiceHolder(component.getOrderExternalApi()));
      case 28:
            // Takes its completion source from the static createExternalCompleteOrderSource rather
            // than building one with new as cases 22 to 27 do.
            return new OrderStatusViewModel(
                  AppComponent.createExternalCompleteOrderSource(component),
                  (AuthToken) component.authTokenProvider.get(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  component.getLocalDataSource(),
                  component.getSessionManager());
      case 29:
            // The first argument comes from createOrderObjectDelegate. The rest repeat the token,
            // label and wrapper pattern of the other order branches.
            return new OrderCheckRegularDropshipViewModel(
                  AppComponent.createOrderObjectDelegate(component),
                  component.getRemoteConfigRepository(),
                  component.getImageConfigStore(),
                  (AuthToken) component.authTokenProvider.get(),
                  new ShippingLabelRepository(component.getOrderExternalApi()),
                  new DelegateWrapper(component.getOrderExternalApi()),
                  component.getLocalDataSource(),
                  component.getSessionManager());
      case 30:
            // Needs only the object returned by AppComponent.createGeo.
            return new ProductPickupViewModel(AppComponent.createGeo(component));
      case 31:
            // Has the widest constructor in this switch, with 25 arguments. The edit repository,
            // revision store and images view model come from provider fields shared by the other
            // product-editing branches, so whether those screens see one instance depends on the
            // providers, not on this class. The page-load tracker is cast from its provider.
            return new AddEditProductViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) component.productImagesViewModelProvider.get(),
                  component.getDraftRepository(),
                  component.getRemoteConfigHandler(),
                  component.getEnvironmentSettings(),
                  component.getLocalDataSource(),
                  component.getRemoteConfigRepository(),
                  (AccessMappingManager) component.accessMappingManagerProvider.get(),
                  AppComponent.createAppSessionRepository(component),
                  component.getSessionManager(),
                  component.getPromoProductAdapter(),
                  AppComponent.createCacheRepository(component),
                  new ObjectTriple(),
                  AppComponent.createOnboardingBinding(component),
                  AppComponent.createProductFormBinding(component),
                  AppComponent.createDispatcher(component),
                  AppComponent.createSubmitEditProductUseCase(component),
                  AppComponent.createSubmitAddEditProductUseCase(component),
                  AppComponent.createSubmitRevisionUseCase(component),
                  AppComponent.createMixedDelegate(component),
                  AppComponent.createRetailerApiClient(component),
                  (PageLoadPerformanceTrackerController)
                      component.pageLoadPerformanceTrackerProvider.get(),
                  AppComponent.createLoginRepository(component),
                  AppComponent.createSessionStorage(component));
      case 32:
            // Reads the same three provider fields as case 31, but passes them in a different
            // order after the remote config handler.
            return new ProductMediaGalleryViewModel(
                  component.getRemoteConfigHandler(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) component.productImagesViewModelProvider.get(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 33:
            // Takes a category repository from a static factory. Case 34 instead reads the edit
            // repository provider.
            return new ProductBrandSuggestionViewModel(AppComponent.createCategoryRepository(component));
      case 34:
            return new ProductAllBrandViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 35:
            // Takes the cast edit repository and Gson provider results, in that order.
            return new ProductViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (Gson) component.gsonProvider.get());
      case 36:
            // Cases 36 and 37 share the same four arguments in the same order. The wrapped-value
            // adapter comes from the getWrappedValueAdapter() getter, not from new as in the order
            // branches.
            return new ProductDescriptionViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  component.getRemoteConfigHandler(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  component.getWrappedValueAdapter());
      case 37:
            return new ProductKeyFeaturesViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  component.getRemoteConfigHandler(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  component.getWrappedValueAdapter());
      case 38:
            // Cases 38 and 40 need only the cast ProductEditRepository. Case 39 also takes the
            // revision store provider.
            return new ProductPredefinedAttributeOptionViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 39:
            return new ProductSpecificationsViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get());
      case 40:
            return new ProductNameRecommendationViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 41:
            // This is the only branch that reads productPreviewFileRepositoryProvider. It also
            // builds a fresh ObjectTriple.
            return new ProductPreviewViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  component.getRemoteConfigHandler(),
                  (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get(),
                  new ObjectTriple());
      case 42:
            // Combines the edit repository provider with static app-session and cache
            // repositories, plus a new ObjectTriple.
            return new ProductCategoryViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  AppComponent.createAppSessionRepository(component),
                  AppComponent.createCacheRepository(component),
                  new ObjectTriple());
      case 43:
            // The DialogCancelCallback is built from getProductApi() with the argument 2, the same
            // construction used in case 56. Each call creates its own instance.
            return new StoreAndFulfillmentViewModel(
                  AppComponent.createObjectDelegate(component),
                  component.getPickupPointConfigService(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  component.getSessionManager(),
                  component.getBusinessPartnerDataSource(),
                  new DialogCancelCallback(component.getProductApi(), 2));
      case 44:
            // Reads the same providers as case 32, in the same order after the remote config
            // handler.
            return new ProductEditCommonPhotoViewModel(
                  component.getRemoteConfigHandler(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) component.productImagesViewModelProvider.get(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 45:
            // Eleven arguments starting with a new ObjectTriple. The submit-variant use case comes
            // from a static factory that case 48 also calls.
            return new ProductPriceAndStockViewModel(
                  new ObjectTriple(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (ProductImagesViewModel) component.productImagesViewModelProvider.get(),
                  component.getRemoteConfigHandler(),
                  AppComponent.createOnboardingBinding(component),
                  component.getSessionManager(),
                  component.getRemoteConfigStore(),
                  component.getCookie(),
                  AppComponent.createSubmitVariantUseCase(component),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  component.getRemoteConfigRepository());
      case 46:
            // Constructed with no arguments and draws nothing from the component.
            return new PriceWholesaleViewModelTag();
      case 47:
            return new ProductAddVariantViewModel(
                  component.getRemoteConfigHandler(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 48:
            // Uses largely the same sources as case 45, but in a different positional order: the
            // session manager comes first and the ObjectTriple ninth. The order must follow this
            // constructor, not the one in case 45.
            return new ProductPriceStockSetupViewModel(
                  component.getSessionManager(),
                  component.getRemoteConfigStore(),
                  component.getRemoteConfigRepository(),
                  component.getCookie(),
                  component.getRemoteConfigHandler(),
                  (ProductImagesViewModel) component.productImagesViewModelProvider.get(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  new ObjectTriple(),
                  AppComponent.createSubmitVariantUseCase(component));
      case 49:
            // Cases 49 and 50 are thin wrappers around the edit repository provider. Case 49 adds
            // the session manager.
            return new ProductPriceCalculatorViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  component.getSessionManager());
      case 50:
            return new ProductPriceStockWholesaleSetupViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 51:
            // Five arguments, with a fresh ObjectTriple fourth.
            return new ProductShippingViewModel(
                  (ProductEditRepository) component.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) component.productRevisionStoreProvider.get(),
                  component.getRemoteConfigHandler(),
                  new ObjectTriple(),
                  component.getSessionManager());
      case 52:
            // Takes the use case from the getSubmitAddEditProductUseCase() getter, whereas case 31
            // calls the static createSubmitAddEditProductUseCase.
            return new RecommendationDetailViewModel(component.getSubmitAddEditProductUseCase());
      case 53:
            return new MultiPickupPointSelectionViewModel(
                  AppComponent.createObjectDelegate(component),
                  component.getSessionManager(),
                  (ProductEditRepository) component.productEditRepositoryProvider.get());
      case 54:
            // Cases 54 and 55 both start from the session manager. Their remaining arguments come
            // from static factories.
            return new InstagramAuthViewModel(
                  component.getSessionManager(),
                  AppComponent.createLayoutBinding(component));
      case 55:
            return new InstagramRefreshViewModel(
                  component.getSessionManager(),
                  AppComponent.createTaggedHolder(component),
                  AppComponent.createIndexer(component));
      case 56:
            // Cases 56 to 59 and 64 to 65 all take a holder from createDispatchHolder, each by its
            // own call. This branch also builds a DialogCancelCallback from getProductApi() with
            // 2.
            return new ProductListViewModel(
                  AppComponent.createDispatchHolder(component),
                  new DialogCancelCallback(component.getProductApi(), 2),
                  component.getSessionManager(),
                  component.getEnvironmentSettings(),
                  component.getLocalDataSource());
      case 57:
            return new ProductInProcessViewModel(
                  AppComponent.createDispatchHolder(component),
                  component.getEnvironmentSettings(),
                  component.getRemoteConfigHandler(),
                  component.getLocalDataSource());
      case 58:
            return new ProductSuspendedViewModel(
                  AppComponent.createDispatchHolder(component),
                  component.getSessionManager(),
                  component.getEnvironmentSettings());
      case 59:
            return new ProductRejectedViewModel(AppComponent.createDispatchHolder(component));
      case 60:
            // Takes a search history DAO from a static factory.
            return new ProductSearchViewModel(AppComponent.createSearchHistoryDao(component));
      case 61:
            // Constructed with no arguments.
            return new ProductFilterViewModel();
      case 62:
            return new FilterCategoryViewModel(
                  AppComponent.createPartnerApiClient(component),
                  AppComponent.createContentTypeFilter(component));
      case 63:
            // Uses a pickup-point dispatch holder from its own static factory rather than
            // createDispatchHolder.
            return new FilterPickupPointViewModel(AppComponent.createPickupPointDispatchHolder(component));
      case 64:
            return new ProductActiveViewModel(
                  component.getRemoteConfigHandler(),
                  component.getEnvironmentSettings(),
                  component.getLocalDataSource(),
                  component.getSessionManager(),
                  AppComponent.createDispatchHolder(component));
      case 65:
            return new StatefulViewModel(
                  AppComponent.createDispatchHolder(component),
                  component.getRemoteConfigHandler());
      case 66:
            return new AddProductPromoViewModel(
                  (VoucherFormViewModel) component.voucherFormViewModelProvider.get(),
                  component.getConfigRepository(),
                  component.getVoucherProductAdapter());
      case 67:
            return new ProductPromoItemViewModel(
                  (VoucherFormViewModel) component.voucherFormViewModelProvider.get(),
                  component.getConfigRepository(),
                  AppComponent.createPromoDispatchHolder(component),
                  component.getVoucherProductAdapter());
      case 68:
            // Four arguments come from static factories, and the dispatcher comes from the
            // getDispatcher() getter, which cases 69 and 76 also read.
            return new StoreInfoProfileViewModel(
                  AppComponent.createBrandFormBinding(component),
                  AppComponent.createStoreTaggedHolder(component),
                  AppComponent.createDialogCancelCallback(component),
                  AppComponent.createCompressor(component),
                  component.getDispatcher());
      case 69:
            return new SelectBankViewModel(component.getDispatcher());
      case 70:
            // Cases 70 to 74 each call createProductCatalogService separately for their own build.
            // Case 74 also takes the cast Gson provider result.
            return new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(component));
      case 71:
            return new BrandViewModel(AppComponent.createProductCatalogService(component));
      case 72:
            return new CategoryViewModel(AppComponent.createProductCatalogService(component));
      case 73:
            return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(component));
      case 74:
            return new RequestNewBrandViewModel(
                  AppComponent.createProductCatalogService(component),
                  (Gson) component.gsonProvider.get());
      case 75:
            return new NibLegalViewModel(
                  AppComponent.createCampaignRepository(component),
                  new DialogCancelCallback(component.getStoreInfoApi(), 3),
                  new ExplainExcuseRepository(component.getStoreInfoApi()));
      case 76:
            return new ChangeBankAccountViewModel(
                  AppComponent.createErrorRetryCallback(component),
                  component.getDispatcher(),
                  component.getSessionManager());
      case 77:
            return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(component));
      case 78:
            // Needs only the promo list repository built by its static factory.
            return new PromoListViewModel(AppComponent.createPromoListRepository(component));
      case 79:
            return new NotificationCheckViewModel(
                  component.getAppPreferences(),
                  component.getEnvironmentSettingsForNotification(),
                  AppComponent.createCardBinding(component),
                  AppComponent.createNotificationRepo(component),
                  component.getLocalDataSource());
      case 80:
            return new ShareViewModel(
                  component.getSessionManager(),
                  component.getShareRepository());
      case 81:
            // This is the highest valid index. It takes the repository from
            // getCylaRiaRepository(), whereas case 0 casts cylaRiaRepositoryProvider's result.
            return new CylaRiaPerformanceViewModel(
                  component.getCylaRiaRepository(),
                  component.getSessionManager());
      default:
        // Any index without a case, whether negative or above 81, ends here. The AssertionError
        // carries the index as its detail message, so the failure names the value that was tried.
        throw new AssertionError(index);
    }
  }
}
