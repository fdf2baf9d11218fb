/*
 * Builds a new object for a fixed integer index, taking every dependency from a shared
 * AppComponent. get() hands off to createViewModel(), whose switch picks the constructor. Each
 * argument comes from one of four sources: a component getter, a Provider field on the component,
 * a static AppComponent.createX(component) builder, or a small wrapper made here around an API
 * object from the component. The component is the only state and nothing is cached, so each get()
 * call rebuilds its object. Indices 0 to 81 are mapped, and any other value fails at get() time
 * rather than at construction.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import app.nortalin.Badge;
import badge.BadgeViewModel;
import app.scanner.BarcodeViewModel;
import checkout.BillingPresenter;
import app.callback.BrandFormBinding;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import app.room.dao.ObjectTriple;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import ui.observer.Cookie;
import counter.Counter;
import app.dashboard3.DashboardWebViewViewModel;
import data.ProductRepository;
import debug.DebugActionViewModel;
import javax.inject.Provider;
import dispatching.TaggedApiWrapper;
import app.telemetry.EnvironmentSettingsRepository;
import notification.LinkHandler;
import home.MainViewModel;
import home.TutorialViewModel;
import app.inapp.CampaignMarshaller;
import me.AuthToken;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.SellerCalendarWebViewViewModel;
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
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import productcreation.ProductEditViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import productcreation.ProductPriceAndStockViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductRevisionStore;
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
import promolist.PromoListWebViewViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promoshare.PromoWebViewViewModel;
import promotion.AddBrandManagementViewModel;
import promotion.ExplainExcuseViewModel;
import promotion.FileUploadViewModel;
import app.instagram.auth.InstagramAuthViewModel;
import promotion.InstagramCarouselViewModel;
import promotion.InstagramLinkCatalogService;
import app.instagram.auth.InstagramRefreshViewModel;
import promotion.InstagramSingleProductViewModel;
import promo.PromoListViewModel;
import app.promo.voucher.VoucherFormViewModel;
import promoweb.PromoDetailWebViewViewModel;
import promoweb.PromoSearchWebViewViewModel;
import remoteconfig.RemoteConfigRepository;
import session.SessionManager;
import analytics.ShippingLabelRepository;
import app.config2.SellerMobileSharedConfig;
import store.ApiDataSource;
import app.core.LanguageRepository;
import store.SettingsPreferences;
import app.nortalin.NortaLinViewModel;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.productedit.SubmitVariantUseCase;
import app.product.creation.ProductAddVariantViewModel;
import variant.ProductVariantSetupViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements the raw javax.inject.Provider, so get() is typed Object and callers must cast the
 * result to the class that matches the index. A cast to the wrong class fails in the caller with a
 * ClassCastException, not inside this factory.
 */
public final class ServiceFactory implements Provider {
  /**
   * Nothing is read from the component at construction time. Whatever its getters and provider
   * fields return at the moment get() runs is what the new object receives.
   */
  public final AppComponent component;
  /**
   * Selects the switch case. Because the field is final, a given factory builds the same class on
   * every call, and only 0 to 81 produce a result.
   */
  public final int index;

  /**
   * Package-private, so only code in app.factory2 can create factories. The index is not checked
   * here, so an out-of-range value surfaces only when get() is first called.
   */
  ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public Object get() {
    // There is no memoising. Two get() calls on one factory return two distinct objects, each with
    // separately built arguments apart from whatever the component itself hands out again.
    return createViewModel();
  }

  // Builds the instance registered under this provider's index.
  private final Object createViewModel() {
    // Cases come in three shapes: single-expression constructors, braced blocks that first assign
    // dependencies to locals, and no-argument constructors. Java evaluates argument expressions
    // left to right, so within a case the component is queried in source order. That order matters
    // only if a getter or create method has side effects.
    switch(index) {
      case 0: 
        // The Counter(4) is built fresh on each call, so it is never the same object as the
        // Counter(4) given to case 19. The config repository here comes from
        // AppComponent.createConfigRepository, while case 8 uses component.getConfigRepository().
        return new MainViewModel(
          AppComponent.createOrderDao(component),
          AppComponent.createConfigRepository(component),
          AppComponent.createClassNameSupplier(component),
          component.gsonProvider.get(),
          component.cylaRiaRepositoryProvider.get(),
          component.getSessionManager(),
          component.getConfigSection(),
          component.getSettingsPreferences(),
          component.getChatMessageMapper(),
          new Counter(4),
          component.remoteConfigProvider.get()
        );

      case 1: 
        // The order DAO is made by AppComponent.createOrderDao(component) rather than a getter.
        // Cases 0 to 4 and 79 each make their own call to it, one per built object.
        return new NotificationGeneralViewModel(
          AppComponent.createOrderDao(component),
          component.getRemoteConfigStore(),
          component.getAppPreferences(),
          component.getSessionManager()
        );

      case 2: 
        // Cases 2 and 3 pass identical argument lists, each with its own new ObjectTriple, so the
        // two notification view models never share that triple.
        return new NotificationCheckViewModel(
          AppComponent.createOrderDao(component),
          new ObjectTriple(),
          component.getLanguageRepository()
        );

      case 3: 
        return new NotificationNewsAndInfoViewModel(
          AppComponent.createOrderDao(component),
          new ObjectTriple(),
          component.getLanguageRepository()
        );

      case 4: 
        // The smallest notification case, depending only on a freshly requested order DAO.
        return new NotificationActionViewModel(
          AppComponent.createOrderDao(component)
        );

      case 5: 
        // Shares accessMappingProvider with cases 6 and 31. The tutorial store is made by
        // createAppTutorialStore, which case 21 also calls separately.
        return new TutorialViewModel(
          AppComponent.createAppTutorialStore(component),
          component.accessMappingProvider.get()
        );

      case 6: 
        // LinkHandler is built through the same path as the view models, taking the
        // accessMappingProvider result plus a more-menu config created per call.
        return new LinkHandler(
          component.accessMappingProvider.get(),
          AppComponent.createMoreMenuConfig(component),
          component.getSessionManager(),
          component.getLanguageRepository()
        );

      case 7: 
        // Receives two class-name suppliers in separate slots: one built by
        // createClassNameSupplier and the component's default one. An encoder and a dashboard
        // config repository are also created per call.
        return new DashboardWebViewViewModel(
          AppComponent.createClassNameSupplier(component),
          component.getSessionManager(),
          component.getDefaultClassNameSupplier(),
          AppComponent.createDashboardConfigRepository(component),
          component.getLanguageRepository(),
          component.getRemoteConfigRepository(),
          AppComponent.createEncoder(component)
        );

      case 8: 
        // Takes the component's getConfigRepository() instance, not a newly created repository.
        return new BannerView(
          component.getConfigRepository()
        );

      case 9: 
        // The only dependency is the object from gsonProvider, requested again on each call.
        return new PromoDetailWebViewViewModel(
          component.gsonProvider.get()
        );

      case 10: 
        // Same gson source as case 9, plus the URL config provider that the order cases also use.
        return new PromoSearchWebViewViewModel(
          component.gsonProvider.get(),
          component.getUrlConfigProvider()
        );

      case 11: 
        // A new SellerMobileSharedConfig is constructed here with no arguments, so each
        // NortaLinViewModel gets its own.
        return new NortaLinViewModel(
          component.getSessionManager(),
          new SellerMobileSharedConfig()
        );

      case 12: 
        // Alongside the session and calendar sources, it gets getViewModelLazy() and a fresh
        // ObjectTriple.
        return new PromoCalendarSyncViewModel(
          component.getViewModelLazy(),
          component.getCalendarRepository(),
          new ObjectTriple(),
          component.getSessionManager(),
          component.getSellerCalendar()
        );

      case 13: 
        // The promo repository is created per call, and environment settings come from the
        // component getter.
        return new DetailScreen(
          AppComponent.createPromoRepository(component),
          component.getEnvironmentSettings()
        );

      case 14: 
        // The CampaignMarshaller(16) is constructed here per call. The repository class-name
        // supplier is the same getter used by cases 16 and 17.
        return new BillingPresenter(
          component.getRepoClassNameSupplier(),
          AppComponent.createAppSessionRepository(component),
          new CampaignMarshaller(16),
          component.getSessionManager()
        );

      case 15: 
        // Both the activity tracker and the tagged wrapper are built by static create methods, so
        // none is reused between wallets.
        return new SellerWalletViewModel(
          AppComponent.createActivityTracker(component),
          AppComponent.createTaggedWrapper(component),
          component.getSessionManager()
        );

      case 16: 
        // One argument, the same repository class-name supplier that case 17 passes first.
        return new Badge(
          component.getRepoClassNameSupplier()
        );

      case 17: 
        // The config section is built with createConfigSection, whereas case 0 passes
        // component.getConfigSection().
        return new BadgeViewModel(
          component.getRepoClassNameSupplier(),
          component.getLanguageRepository(),
          AppComponent.createConfigSection(component),
          component.getSessionManager()
        );

      case 18: 
        // No dependencies; the object is created bare.
        return new SimpleViewModel();

      case 19: 
        // Its only argument is a new Counter(4), the same constructor call case 0 uses but a
        // separate instance.
        return new DebugActionViewModel(
          new Counter(4)
        );

      case 20: 
        // Order data source plus gson; the data source comes from createOrderDataSource, which the
        // order cases call once each.
        return new OrderDetailWebViewViewModel(
          AppComponent.createOrderDataSource(component),
          component.gsonProvider.get()
        );

      case 21: 
        // Combines the order data source with a per-call tutorial store and the shared config
        // getters.
        return new OrderViewModel(
          AppComponent.createOrderDataSource(component),
          component.getEnvironmentSettings(),
          component.getSettingsPreferences(),
          component.getSessionManager(),
          AppComponent.createAppTutorialStore(component),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore()
        );

      case 22: 
        // Cases 22 and 23 pass the same fourteen arguments in the same order.
        // getOrderExternalApi() is called four times here, and ExternalCompleteOrderSource is
        // constructed twice around it, giving the ninth and tenth parameters two distinct
        // instances.
        return new OrderDetailViewModel(
          AppComponent.createServiceHolder(component),
          component.authTokenProvider.get(),
          AppComponent.createOrderDataSource(component),
          component.getEnvironmentSettings(),
          component.getSessionManager(),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          new DelegateWrapper(component.getOrderExternalApi()),
          component.getLanguageRepository(),
          new ExternalCompleteOrderSource(component.getOrderExternalApi()),
          new ExternalCompleteOrderSource(component.getOrderExternalApi()),
          component.getUrlConfigProvider(),
          component.getSettingsPreferences(),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore()
        );

      case 23: 
        // Same wiring as case 22, argument for argument, so a change to this constructor's
        // parameters means editing both blocks in step.
        return new OrderCompleteViewModel(
          AppComponent.createServiceHolder(component),
          component.authTokenProvider.get(),
          AppComponent.createOrderDataSource(component),
          component.getEnvironmentSettings(),
          component.getSessionManager(),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          new DelegateWrapper(component.getOrderExternalApi()),
          component.getLanguageRepository(),
          new ExternalCompleteOrderSource(component.getOrderExternalApi()),
          new ExternalCompleteOrderSource(component.getOrderExternalApi()),
          component.getUrlConfigProvider(),
          component.getSettingsPreferences(),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore()
        );

      case 24: 
        // Uses createPackageServiceHolder instead of createServiceHolder, and passes a fresh
        // ObjectTriple where cases 22 and 23 pass none.
        return new CreatePackageViewModel(
          AppComponent.createPackageServiceHolder(component),
          new ObjectTriple(),
          component.getLanguageRepository(),
          component.getSessionManager(),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          new DelegateWrapper(component.getOrderExternalApi()),
          component.authTokenProvider.get(),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore()
        );

      // Dependencies go into locals first, so the component is queried in the order written here
      // while OrderFulfillViewModel receives them in a different order. The braces confine these
      // names to the case, which lets case 27 declare the same ones.
      case 25: {
        // The cancel source comes from a create method, while the wrapper, service holder and both
        // complete sources below are built directly around getOrderExternalApi().
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource(component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        ApiDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        LanguageRepository languageRepository = component.getLanguageRepository();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        AuthToken authToken = component.authTokenProvider.get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        // A second, separate ExternalCompleteOrderSource of the same type as completeOrderSource.
        // Swapping the two in the call below would still compile, so their positions must be
        // checked by hand.
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        SettingsPreferences settingsPreferences = component.getSettingsPreferences();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Sixteen arguments, in an order unrelated to the local declarations above. When editing,
        // match each by name and type rather than by position.
        return new OrderFulfillViewModel(
          environmentSettings,
          sessionManager,
          shippingLabelRepository,
          imageConfigStore,
          urlConfigProvider,
          remoteConfigRepository,
          languageRepository,
          orderDataSource,
          settingsPreferences,
          delegateWrapper,
          wrappedValueAdapter,
          authToken,
          cancelOrderSource,
          completeOrderSource,
          secondCompleteOrderSource,
          serviceHolder
        );
      }

      case 26: 
        // Builds its cancel source directly with new ExternalCancelOrderSource around
        // getOrderExternalApi(), unlike case 25, and passes no complete-order source or service
        // holder. A fresh ObjectTriple is included.
        return new OrderReadyToShipViewModel(
          component.authTokenProvider.get(),
          new ObjectTriple(),
          AppComponent.createOrderDataSource(component),
          new ExternalCancelOrderSource(component.getOrderExternalApi()),
          component.getLanguageRepository(),
          component.getSessionManager(),
          new DelegateWrapper(component.getOrderExternalApi()),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          component.getEnvironmentSettings(),
          component.getUrlConfigProvider(),
          component.getSettingsPreferences(),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore()
        );

      // Mirrors case 25 with the same sixteen dependencies and the same constructor argument
      // order. Only the lookup order differs, with authToken fetched before languageRepository,
      // which changes nothing unless those lookups have side effects.
      case 27: {
        ExternalCancelOrderSource cancelOrderSource = AppComponent.createCancelOrderSource(component);
        WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(component.getOrderExternalApi());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        ApiDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        AuthToken authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        LanguageRepository languageRepository = component.getLanguageRepository();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(component.getOrderExternalApi());
        SettingsPreferences settingsPreferences = component.getSettingsPreferences();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Same argument order as the OrderFulfillViewModel call in case 25, ending with the two
        // complete sources and the service holder.
        return new OrderUpdateQuantityViewModel(
          environmentSettings,
          sessionManager,
          shippingLabelRepository,
          imageConfigStore,
          urlConfigProvider,
          remoteConfigRepository,
          languageRepository,
          orderDataSource,
          settingsPreferences,
          delegateWrapper,
          wrappedValueAdapter,
          authToken,
          cancelOrderSource,
          completeOrderSource,
          secondCompleteOrderSource,
          serviceHolder
        );
      }

      case 28: 
        // Its complete-order source comes from createCompleteOrderSource instead of being built
        // around getOrderExternalApi() as in the cases above.
        return new OrderReadyToShipFormViewModel(
          AppComponent.createCompleteOrderSource(component),
          component.authTokenProvider.get(),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          new DelegateWrapper(component.getOrderExternalApi()),
          component.getLanguageRepository(),
          component.getSessionManager()
        );

      case 29: 
        // An order object delegate made per call, together with the label repository and wrapper
        // pair that most order cases build.
        return new OrderCheckRegularDropshipViewModel(
          AppComponent.createOrderObjectDelegate(component),
          component.getRemoteConfigRepository(),
          component.getImageConfigStore(),
          component.authTokenProvider.get(),
          new ShippingLabelRepository(component.getOrderExternalApi()),
          new DelegateWrapper(component.getOrderExternalApi()),
          component.getLanguageRepository(),
          component.getSessionManager()
        );

      case 30: 
        // The single argument is produced by createGeo on each call.
        return new BarcodeViewModel(
          AppComponent.createGeo(component)
        );

      case 31: 
        // The largest constructor, with 25 arguments. It reads the productEditRepositoryProvider,
        // productRevisionStoreProvider and productImagesViewModelProvider fields that many of
        // cases 32 to 53 also read, and builds three separate submit use cases per call. Its
        // pickup point config service comes from a create method, whereas case 43 uses the
        // component getter.
        return new ProductEditViewModel(
          component.productEditRepositoryProvider.get(),
          component.productRevisionStoreProvider.get(),
          component.productImagesViewModelProvider.get(),
          component.getProductDraftRepository(),
          component.getProductRepository(),
          component.getEnvironmentSettings(),
          component.getLanguageRepository(),
          component.getRemoteConfigRepository(),
          component.accessMappingProvider.get(),
          AppComponent.createAppSessionRepository(component),
          component.getSessionManager(),
          component.getPromoProductAdapter(),
          AppComponent.createUtilWrapper(component),
          new ObjectTriple(),
          AppComponent.createOnboardingBinding(component),
          AppComponent.createProductFormBinding(component),
          AppComponent.createDispatcher(component),
          AppComponent.createSubmitEditProductUseCase(component),
          AppComponent.createSubmitAddEditProductUseCase(component),
          AppComponent.createSubmitRevisionUseCase(component),
          AppComponent.createMixedDelegate(component),
          AppComponent.createPickupPointConfigService(component),
          component.pageLoadTrackerProvider.get(),
          AppComponent.createStoreInfoConfigRepository(component),
          AppComponent.createScreenBinding(component)
        );

      case 32: 
        // Takes the same four product sources, in the same order, as case 44.
        return new ProductMediaGalleryViewModel(
          component.getProductRepository(),
          component.productRevisionStoreProvider.get(),
          component.productImagesViewModelProvider.get(),
          component.productEditRepositoryProvider.get()
        );

      case 33: 
        // The only product-creation case here that reads no product provider, using a per-call
        // category repository instead.
        return new ProductBrandSuggestionViewModel(
          AppComponent.createCategoryRepository(component)
        );

      case 34: 
        // Depends solely on the product edit repository provider.
        return new ProductAllBrandViewModel(
          component.productEditRepositoryProvider.get()
        );

      case 35: 
        // Product edit repository plus the gsonProvider result.
        return new ProductViewModel(
          component.productEditRepositoryProvider.get(),
          component.gsonProvider.get()
        );

      case 36: 
        // Cases 36 and 37 pass identical argument lists, including the component's
        // getWrappedValueAdapter(), not a wrapper built here.
        return new AddEditProductDescriptionViewModel(
          component.productEditRepositoryProvider.get(),
          component.getProductRepository(),
          component.productRevisionStoreProvider.get(),
          component.getWrappedValueAdapter()
        );

      case 37: 
        // Same four arguments as case 36.
        return new AddEditProductKeyFeaturesViewModel(
          component.productEditRepositoryProvider.get(),
          component.getProductRepository(),
          component.productRevisionStoreProvider.get(),
          component.getWrappedValueAdapter()
        );

      case 38: 
        // One dependency, the product edit repository.
        return new ProductPredefinedAttributeOptionViewModel(
          component.productEditRepositoryProvider.get()
        );

      case 39: 
        // Edit repository and revision store, without the images view model or product repository.
        return new AddEditProductSpecificationsViewModel(
          component.productEditRepositoryProvider.get(),
          component.productRevisionStoreProvider.get()
        );

      case 40: 
        // One dependency, the product edit repository.
        return new ProductNameRecommendationViewModel(
          component.productEditRepositoryProvider.get()
        );

      case 41: 
        // Adds productPreviewFileProvider, which no other case reads, and a fresh ObjectTriple.
        return new ProductPreviewViewModel(
          component.productEditRepositoryProvider.get(),
          component.getProductRepository(),
          component.productPreviewFileProvider.get(),
          new ObjectTriple()
        );

      case 42: 
        // App session repository and util wrapper are created per call, as in case 31.
        return new ProductCategoryViewModel(
          component.productEditRepositoryProvider.get(),
          AppComponent.createAppSessionRepository(component),
          AppComponent.createUtilWrapper(component),
          new ObjectTriple()
        );

      case 43: 
        // Wraps getProductApi() in new TaggedApiWrapper(..., 2), the same construction used in
        // case 56. The object delegate is created per call, as in case 53.
        return new StoreAndFulfillmentViewModel(
          AppComponent.createObjectDelegate(component),
          component.getPickupPointConfigService(),
          component.productEditRepositoryProvider.get(),
          component.getSessionManager(),
          component.getDefaultClassNameSupplier(),
          new TaggedApiWrapper(component.getProductApi(), 2)
        );

      case 44: 
        // Identical argument list to case 32.
        return new ProductPickupViewModel(
          component.getProductRepository(),
          component.productRevisionStoreProvider.get(),
          component.productImagesViewModelProvider.get(),
          component.productEditRepositoryProvider.get()
        );

      case 45: 
        // Eleven arguments. Case 48 builds ProductPriceCalculatorViewModel from the same kinds of
        // dependency minus the onboarding binding, in a different order.
        return new ProductPriceAndStockViewModel(
          new ObjectTriple(),
          component.productEditRepositoryProvider.get(),
          component.productImagesViewModelProvider.get(),
          component.getProductRepository(),
          AppComponent.createOnboardingBinding(component),
          component.getSessionManager(),
          component.getRemoteConfigStore(),
          component.getCookie(),
          AppComponent.createSubmitVariantUseCase(component),
          component.productRevisionStoreProvider.get(),
          component.getRemoteConfigRepository()
        );

      case 46: 
        // No dependencies.
        return new AddEditProductViewModel();

      // The edit repository is fetched first even though it is passed second, so
      // productEditRepositoryProvider is queried before getProductRepository().
      case 47: {
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductRepository productRepository = component.getProductRepository();
        return new ProductEditCommonPhotoViewModel(
          productRepository,
          productEditRepository
        );
      }

      // Ten locals gathered in one order and passed in another. objectTriple and
      // submitVariantUseCase are created per call, as in case 45.
      case 48: {
        ObjectTriple objectTriple = new ObjectTriple();
        ProductEditRepository productEditRepository = component.productEditRepositoryProvider.get();
        ProductImagesViewModel productImages = component.productImagesViewModelProvider.get();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        ProductRepository productRepository = component.getProductRepository();
        SessionManager sessionManager = component.getSessionManager();
        Cookie cookie = component.getCookie();
        SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(component);
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        return new ProductPriceCalculatorViewModel(
          sessionManager,
          remoteConfigStore,
          remoteConfigRepository,
          cookie,
          productRepository,
          productImages,
          productEditRepository,
          productRevisionStore,
          objectTriple,
          submitVariantUseCase
        );
      }

      case 49: 
        // Edit repository plus session manager.
        return new RecommendationDetailViewModel(
          component.productEditRepositoryProvider.get(),
          component.getSessionManager()
        );

      case 50: 
        // One dependency, the product edit repository.
        return new MultiPickupPointSelectionViewModel(
          component.productEditRepositoryProvider.get()
        );

      case 51: 
        // Adds a fresh ObjectTriple and the session manager to the edit repository, revision store
        // and product repository.
        return new AddEditProductShippingViewModel(
          component.productEditRepositoryProvider.get(),
          component.productRevisionStoreProvider.get(),
          component.getProductRepository(),
          new ObjectTriple(),
          component.getSessionManager()
        );

      case 52: 
        // Takes the component's add-flow use case as its only argument.
        return new PriceStockSearchViewModel(
          component.getAddFlowTwoUseCase()
        );

      case 53: 
        // Shares the createObjectDelegate source with case 43, one call per object.
        return new PriceWholesaleViewModelTag(
          AppComponent.createObjectDelegate(component),
          component.getSessionManager(),
          component.productEditRepositoryProvider.get()
        );

      case 54: 
        // A layout binding is created per call by createLayoutBinding.
        return new ProductAddVariantViewModel(
          component.getSessionManager(),
          AppComponent.createLayoutBinding(component)
        );

      case 55: 
        // Both the tagged holder and the indexer are produced by static create methods.
        return new ProductVariantSetupViewModel(
          component.getSessionManager(),
          AppComponent.createTaggedHolder(component),
          AppComponent.createIndexer(component)
        );

      case 56: 
        // Cases 56 to 59 and 64 to 65 each call createDispatchHolder separately. This one also
        // wraps getProductApi() exactly as case 43 does.
        return new ProductActiveViewModel(
          AppComponent.createDispatchHolder(component),
          new TaggedApiWrapper(component.getProductApi(), 2),
          component.getSessionManager(),
          component.getEnvironmentSettings(),
          component.getLanguageRepository()
        );

      case 57: 
        // No session manager, unlike its neighbours; the product repository is passed instead.
        return new ProductInProcessViewModel(
          AppComponent.createDispatchHolder(component),
          component.getEnvironmentSettings(),
          component.getProductRepository(),
          component.getLanguageRepository()
        );

      case 58: 
        // Dispatch holder, session and environment settings.
        return new ProductRejectedViewModel(
          AppComponent.createDispatchHolder(component),
          component.getSessionManager(),
          component.getEnvironmentSettings()
        );

      case 59: 
        // Only a dispatch holder.
        return new ProductSuspendedViewModel(
          AppComponent.createDispatchHolder(component)
        );

      case 60: 
        // A search history DAO created per call.
        return new ProductSearchViewModel(
          AppComponent.createSearchHistoryDao(component)
        );

      case 61: 
        // No dependencies.
        return new ProductListViewModel();

      case 62: 
        // Uses a dispatching adapter and view holder item rather than the dispatch holder of the
        // surrounding cases.
        return new ProductSuspiciousViewModel(
          AppComponent.createDispatchingAdapter(component),
          AppComponent.createViewHolderItem(component)
        );

      case 63: 
        // Uses createFilterDispatchHolder, distinct from the createDispatchHolder used by cases 64
        // and 65.
        return new ProductFilterViewModel(
          AppComponent.createFilterDispatchHolder(component)
        );

      case 64: 
        // Five arguments with the dispatch holder last, though cases 56 to 59 pass it first.
        return new FilterCategoryViewModel(
          component.getProductRepository(),
          component.getEnvironmentSettings(),
          component.getLanguageRepository(),
          component.getSessionManager(),
          AppComponent.createDispatchHolder(component)
        );

      case 65: 
        // Dispatch holder then product repository.
        return new FilterPickupPointViewModel(
          AppComponent.createDispatchHolder(component),
          component.getProductRepository()
        );

      case 66: 
        // Shares voucherFormProvider, the config repository and the promo list adapter with case
        // 67.
        return new AddProductPromoViewModel(
          component.voucherFormProvider.get(),
          component.getConfigRepository(),
          component.getPromoListAdapter()
        );

      case 67: 
        // Same as case 66 plus a promo dispatch holder inserted third.
        return new ProductPromoItemViewModel(
          component.voucherFormProvider.get(),
          component.getConfigRepository(),
          AppComponent.createPromoDispatchHolder(component),
          component.getPromoListAdapter()
        );

      case 68: 
        // Four of the five arguments are built by static create methods; only the dispatcher comes
        // from a getter shared with cases 69 and 76.
        return new VoucherFormViewModel(
          AppComponent.createBrandFormRepository(component),
          AppComponent.createVoucherStateHolder(component),
          AppComponent.createVoucherDispatchingAdapter(component),
          AppComponent.createCompressor(component),
          component.getDispatcher()
        );

      case 69: 
        // Only the component's dispatcher.
        return new PromoListViewModel(
          component.getDispatcher()
        );

      case 70: 
        // Cases 70 to 74 each call createProductCatalogService themselves, so any sharing between
        // these objects depends on what that method returns.
        return new InstagramAuthViewModel(
          AppComponent.createProductCatalogService(component)
        );

      case 71: 
        // Same single dependency as case 70.
        return new InstagramRefreshViewModel(
          AppComponent.createProductCatalogService(component)
        );

      case 72: 
        // Same single dependency as case 70.
        return new InstagramCarouselViewModel(
          AppComponent.createProductCatalogService(component)
        );

      case 73: 
        // Built through this factory like the view models, from the same catalog service call.
        return new InstagramLinkCatalogService(
          AppComponent.createProductCatalogService(component)
        );

      case 74: 
        // The catalog service plus the gsonProvider result.
        return new InstagramSingleProductViewModel(
          AppComponent.createProductCatalogService(component),
          component.gsonProvider.get()
        );

      case 75: 
        // getBusinessPartnerApi() is called twice: once for a TaggedApiWrapper with 3 and once for
        // a BrandFormBinding. Case 77 gets its binding from createBrandFormBinding instead.
        return new AddBrandManagementViewModel(
          AppComponent.createCampaignRepository(component),
          new TaggedApiWrapper(component.getBusinessPartnerApi(), 3),
          new BrandFormBinding(component.getBusinessPartnerApi())
        );

      case 76: 
        // An error retry callback created per call, plus the shared dispatcher and session.
        return new FileUploadViewModel(
          AppComponent.createErrorRetryCallback(component),
          component.getDispatcher(),
          component.getSessionManager()
        );

      case 77: 
        // Its only argument is a BrandFormBinding made by the static create method.
        return new ExplainExcuseViewModel(
          AppComponent.createBrandFormBinding(component)
        );

      case 78: 
        // A promo web repository created per call.
        return new PromoListWebViewViewModel(
          AppComponent.createPromoWebRepository(component)
        );

      case 79: 
        // Uses getSharedEnvironmentSettings() rather than getEnvironmentSettings(), and makes its
        // own order DAO as cases 0 to 4 do.
        return new SellerCalendarWebViewViewModel(
          component.getAppPreferences(),
          component.getSharedEnvironmentSettings(),
          AppComponent.createCardBinding(component),
          AppComponent.createOrderDao(component),
          component.getLanguageRepository()
        );

      case 80: 
        // Session manager plus the component's share repository.
        return new PromoWebViewViewModel(
          component.getSessionManager(),
          component.getShareRepo()
        );

      case 81: 
        // Takes getIxdaRoRepository() and the session manager.
        return new CylaRiaPerformanceViewModel(
          component.getIxdaRoRepository(),
          component.getSessionManager()
        );

      // Any index outside 0 to 81, negatives included, ends here. AssertionError extends Error, so
      // a catch of Exception around get() will not intercept it, and its message is the index.
      default: throw new AssertionError(index);
    }
  }
}
