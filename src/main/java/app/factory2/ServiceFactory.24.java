/*
 * Maps one fixed integer slot to a newly constructed view model or helper, and wires each
 * constructor from a shared AppComponent. A ServiceFactory is created with a component and one
 * index. Every get() call runs createInstance2, which switches on that index and assembles the
 * matching object from several sources: the component's instance getters, its provider fields,
 * AppComponent's static create helpers, and a few objects built inline with new. Slots 0 through
 * 81 are handled. Any other index reaches the default branch and throws AssertionError, but only
 * when get() runs, not when the factory is constructed. Nothing is read from the component until
 * get() is called.
 */
package app.factory2;

import analytics.SessionManager;
import analytics.ShippingLabelRepository;
import auth.AuthToken;
import app.callback.ExplainExcuseRepository;
import app.campaign.DialogCancelCallback;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import config.RemoteConfigRepository;
import core.LocalDataSource;
import core.OrderDataSource;
import app.promo.PromoRepository;
import counter.Counter;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import app.inapp.CampaignMarshaller;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import ui.observer.Cookie;
import app.order.WrappedValueAdapter;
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
import app.ui.product.ProductPickupViewModel;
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
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import product.ProductRevisionViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductRevisionStore;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import app.remoteconfig.ImageConfigStore;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig2.RemoteConfigHandler;
import app.reportissue2.ReportIssueViewModel;
import app.room.dao.ObjectTriple;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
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
import app.telemetry.EnvironmentSettingsRepository;
import app.productedit.SubmitVariantUseCase;
import app.wallet.biometric.SellerWalletViewModel;

// Builds the object bound to each numbered index.
public final class ServiceFactory implements ks.d_2 {

  /**
   * Supplies every dependency. Each branch reads getters, provider fields and the static
   * AppComponent create helpers against this one instance, so factories built over the same
   * component draw from the same source.
   */
  public final AppComponent component;

  /**
   * Chooses which switch branch get() runs. It is final, so one factory only ever builds one kind
   * of object. Handled values run from 0 to 81.
   */
  public final int index;

  /**
   * Stores both values without checking them. An out-of-range index is accepted here and only
   * fails later, in the default branch of createInstance2. A null component is also accepted, and
   * it surfaces as a NullPointerException only in branches that read the component's fields or
   * instance getters.
   */
  public ServiceFactory(AppComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Each call returns a new object. Every non-default branch ends in a constructor call and
   * nothing is cached in this class, so a caller that needs one shared instance must keep the
   * result itself.
   */
  @Override
  public Object get() {
    return createInstance2();
  }

  /**
   * Copies both fields into locals once, then dispatches on the index. Java evaluates each
   * constructor's arguments left to right, so within a branch the dependency lookups run in the
   * order they are written.
   */
  private final Object createInstance2() {
    AppComponent component = this.component;
    int index = this.index;
    // For example, a factory made with index 9 takes the branch that builds a
    // PromoSearchWebViewViewModel from a single gson value, while index 18 builds a
    // SimpleViewModel with no arguments at all.
    switch (index) {
      // Eleven arguments come from three kinds of source: static create calls, provider get()
      // calls and instance getters. The Counter is built inline with the literal 4, so each
      // MainViewModel gets its own Counter, separate from the one case 19 builds.
      case 0: { // main.MainViewModel
        return new MainViewModel(
            AppComponent.createOrderDao(component),
            AppComponent.createConfigRepository(component),
            AppComponent.createRepoClassNameSupplier(component),
            component.gsonProvider.get(),
            component.cylaRiaRepositoryProvider.get(),
            component.getSessionManager(),
            component.getConfigSection(),
            component.getPromoRepository(),
            component.getChatMessageMapper(),
            new Counter(4),
            component.remoteConfigStoreProvider.get());
      }

      // Reads the remote config store through the getter, whereas case 0 reads it through
      // remoteConfigStoreProvider.get(). Both come from the same component.
      case 1: { // notification.LinkHandler
        return new LinkHandler(
            AppComponent.createOrderDao(component),
            component.getRemoteConfigStore(),
            component.getAppPreferences(),
            component.getSessionManager());
      }

      // Cases 2 and 3 pass the same three-argument shape. Each call builds its own ObjectTriple,
      // so objects made by these two branches never receive the same triple from this factory.
      case 2: { // notification.NotificationGeneralViewModel
        return new NotificationGeneralViewModel(
            AppComponent.createOrderDao(component),
            new ObjectTriple(),
            component.getLocalDataSource());
      }

      case 3: { // notification.NotificationNewsAndInfoViewModel
        return new NotificationNewsAndInfoViewModel(
            AppComponent.createOrderDao(component),
            new ObjectTriple(),
            component.getLocalDataSource());
      }

      // Needs only the order DAO, from the same static createOrderDao call that cases 0 to 3 use.
      case 4: { // notification.NotificationActionViewModel
        return new NotificationActionViewModel(AppComponent.createOrderDao(component));
      }

      // Takes the tutorial store from a static create call and the access mapping manager from its
      // provider. The same provider also feeds cases 6 and 31.
      case 5: { // main.ImageLoader
        return new ImageLoader(
            AppComponent.createAppTutorialStore(component),
            component.accessMappingManagerProvider.get());
      }

      // Constructor parameters are positional, so the argument order is access mapping manager,
      // feature repository, session manager, local data source. Changing the constructor means
      // reordering these calls to match.
      case 6: { // main.CacheSync
        return new CacheSync(
            component.accessMappingManagerProvider.get(),
            AppComponent.createFeatureRepository(component),
            component.getSessionManager(),
            component.getLocalDataSource());
      }

      // Uses createConfigRepository2 rather than the createConfigRepository of case 0, and adds an
      // encoder from createEncoder. There are seven arguments in total.
      case 7: { // app.dashboard3.DashboardWebViewViewModel
        return new DashboardWebViewViewModel(
            AppComponent.createRepoClassNameSupplier(component),
            component.getSessionManager(),
            component.getBusinessPartnerDataSource(),
            AppComponent.createConfigRepository2(component),
            component.getLocalDataSource(),
            component.getRemoteConfigRepository(),
            AppComponent.createEncoder(component));
      }

      // Reads the config repository through the instance getter. Cases 66 and 67 use the same
      // getter, while case 0 calls the static createConfigRepository instead.
      case 8: { // profile.BannerView
        return new BannerView(component.getConfigRepository());
      }

      // Only the gson value is needed, taken from its provider at the moment get() runs.
      case 9: { // promotion.PromoSearchWebViewViewModel
        return new PromoSearchWebViewViewModel(component.gsonProvider.get());
      }

      // Takes the same gson provider value as case 9, plus the URL config provider that the order
      // branches also use.
      case 10: { // promotion.PromoDetailWebViewViewModel
        return new PromoDetailWebViewViewModel(
            component.gsonProvider.get(), component.getUrlConfigProvider());
      }

      // The shared config is built inline with no arguments rather than taken from the component,
      // so every ReportIssueViewModel from this branch gets its own SellerMobileSharedConfig.
      case 11: { // app.reportissue2.ReportIssueViewModel
        return new ReportIssueViewModel(
            component.getSessionManager(), new SellerMobileSharedConfig());
      }

      // Five arguments. Three come from getters, one is a fresh ObjectTriple, and the session
      // manager sits fourth, between the triple and the seller calendar.
      case 12: { // profile.PromoCalendarSyncViewModel
        return new PromoCalendarSyncViewModel(
            component.getViewModelLazy(),
            component.getCalendarRepository(),
            new ObjectTriple(),
            component.getSessionManager(),
            component.getSellerCalendar());
      }

      // Uses the static createPromoRepository, while cases 0 and 21 to 27 use the
      // getPromoRepository getter and case 78 calls createPromoRepository2.
      case 13: { // profile.DetailScreen
        return new DetailScreen(
            AppComponent.createPromoRepository(component),
            component.getEnvironmentSettings());
      }

      // The CampaignMarshaller is built inline with the literal 16. The repo class-name supplier
      // comes from the instance getter here, not from the static create call that cases 0 and 7
      // use.
      case 14: { // checkout.BillingPresenter
        return new BillingPresenter(
            component.getRepoClassNameSupplier(),
            AppComponent.createAppSessionRepository(component),
            new CampaignMarshaller(16),
            component.getSessionManager());
      }

      // Two static create calls, for the activity tracker and the tagged wrapper, are followed by
      // the shared session manager getter.
      case 15: { // app.wallet.biometric.SellerWalletViewModel
        return new SellerWalletViewModel(
            AppComponent.createActivityTracker(component),
            AppComponent.createTaggedWrapper(component),
            component.getSessionManager());
      }

      // Takes the repo class-name supplier from the same getter as cases 14 and 17.
      case 16: { // app.nortalin.NortaLinViewModel
        return new NortaLinViewModel(component.getRepoClassNameSupplier());
      }

      // Adds the local data source, a store repository from createStoreRepository, and the session
      // manager to the supplier used by case 16.
      case 17: { // app.nortalin.Badge
        return new Badge(
            component.getRepoClassNameSupplier(),
            component.getLocalDataSource(),
            AppComponent.createStoreRepository(component),
            component.getSessionManager());
      }

      // Built with no dependencies, so this branch never touches the component and returns
      // normally even if the component is null.
      case 18: { // SimpleViewModel
        return new SimpleViewModel();
      }

      // Gets its own Counter(4), just as case 0 does. The two branches never share that counter.
      case 19: { // debug.DebugActionViewModel
        return new DebugActionViewModel(new Counter(4));
      }

      // The order data source comes from the static createOrderDataSource call, as it does in
      // cases 21 to 27. Each run of this branch makes a new call.
      case 20: { // order.detail.OrderDetailWebViewViewModel
        return new OrderDetailWebViewViewModel(
            AppComponent.createOrderDataSource(component), component.gsonProvider.get());
      }

      // Seven arguments. The tutorial store comes from the same static create call as case 5, and
      // the image config store from the getter shared with the later order branches.
      case 21: { // order.detail.OrderViewModel
        return new OrderViewModel(
            AppComponent.createOrderDataSource(component),
            component.getEnvironmentSettings(),
            component.getPromoRepository(),
            component.getSessionManager(),
            AppComponent.createAppTutorialStore(component),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore());
      }

      // Fourteen arguments. getOrderExternalApi() is called four times, once for each wrapper
      // built inline: one ShippingLabelRepository, one DelegateWrapper and two
      // ExternalCompleteOrderSource. The two complete-order sources are distinct objects filling
      // separate parameters.
      case 22: { // order.detail.OrderDetailViewModel
        return new OrderDetailViewModel(
            AppComponent.createServiceHolder(component),
            component.authTokenProvider.get(),
            AppComponent.createOrderDataSource(component),
            component.getEnvironmentSettings(),
            component.getSessionManager(),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            new DelegateWrapper(component.getOrderExternalApi()),
            component.getLocalDataSource(),
            new ExternalCompleteOrderSource(component.getOrderExternalApi()),
            new ExternalCompleteOrderSource(component.getOrderExternalApi()),
            component.getUrlConfigProvider(),
            component.getPromoRepository(),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore());
      }

      // The argument list matches case 22 item for item, including both separate
      // ExternalCompleteOrderSource instances. Only the class being constructed differs.
      case 23: { // order.detail.OrderReadyToShipViewModel
        return new OrderReadyToShipViewModel(
            AppComponent.createServiceHolder(component),
            component.authTokenProvider.get(),
            AppComponent.createOrderDataSource(component),
            component.getEnvironmentSettings(),
            component.getSessionManager(),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            new DelegateWrapper(component.getOrderExternalApi()),
            component.getLocalDataSource(),
            new ExternalCompleteOrderSource(component.getOrderExternalApi()),
            new ExternalCompleteOrderSource(component.getOrderExternalApi()),
            component.getUrlConfigProvider(),
            component.getPromoRepository(),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore());
      }

      // Takes its service holder from createOrderServiceHolder, not the createServiceHolder of
      // cases 22 and 23. It also passes the auth token seventh, after the wrappers, rather than
      // second.
      case 24: { // order.detail.CreatePackageViewModel
        return new CreatePackageViewModel(
            AppComponent.createOrderServiceHolder(component),
            new ObjectTriple(),
            component.getLocalDataSource(),
            component.getSessionManager(),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            new DelegateWrapper(component.getOrderExternalApi()),
            component.authTokenProvider.get(),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore());
      }

      // Sixteen dependencies are put into locals so the lookups run in the sequence below while
      // the constructor receives them in another. For example, the cancel-order source is fetched
      // first but passed thirteenth. Folding these calls into the constructor call would make Java
      // evaluate them in parameter order instead.
      case 25: { // order.detail.OrderFulfillViewModel
        // Dependencies are created in this order, then passed in constructor order.
        ExternalCancelOrderSource cancelOrderSource =
            AppComponent.createExternalCancelOrderSource(component);
        // Built directly over the order external API. Cases 36 and 37 take a WrappedValueAdapter
        // from the component getter instead.
        WrappedValueAdapter wrappedValueAdapter =
            new WrappedValueAdapter(component.getOrderExternalApi());
        // Constructed with new over the order API rather than through createServiceHolder. It is
        // fetched third and passed last.
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        // Fetched fourth, passed eighth.
        OrderDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        // The first of two complete-order sources. Each wraps its own getOrderExternalApi()
        // result, and they go to the fourteenth and fifteenth parameters.
        ExternalCompleteOrderSource completeOrderSource =
            new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        // Fetched eighth here. Case 27 fetches it later, after the delegate wrapper.
        LocalDataSource localDataSource = component.getLocalDataSource();
        ShippingLabelRepository shippingLabelRepository =
            new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        // Read from the provider after the shipping and delegate wrappers are built, and passed
        // twelfth.
        AuthToken authToken = component.authTokenProvider.get();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        // A second, separate instance over the order API, passed right after the first one.
        ExternalCompleteOrderSource secondCompleteOrderSource =
            new ExternalCompleteOrderSource(component.getOrderExternalApi());
        PromoRepository promoRepository = component.getPromoRepository();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Arguments are positional. Swapping two of the same type, such as the two complete-order
        // sources, would still compile, so check any edit against the constructor's parameter
        // list.
        return new OrderFulfillViewModel(
            environmentSettings,
            sessionManager,
            shippingLabelRepository,
            imageConfigStore,
            urlConfigProvider,
            remoteConfigRepository,
            localDataSource,
            orderDataSource,
            promoRepository,
            delegateWrapper,
            wrappedValueAdapter,
            authToken,
            cancelOrderSource,
            completeOrderSource,
            secondCompleteOrderSource,
            serviceHolder);
      }

      // Builds its cancel-order source with new over the order API, where cases 25 and 27 call
      // createExternalCancelOrderSource. It passes thirteen arguments in total.
      case 26: { // order.detail.OrderUpdateQuantityViewModel
        return new OrderUpdateQuantityViewModel(
            component.authTokenProvider.get(),
            new ObjectTriple(),
            AppComponent.createOrderDataSource(component),
            new ExternalCancelOrderSource(component.getOrderExternalApi()),
            component.getLocalDataSource(),
            component.getSessionManager(),
            new DelegateWrapper(component.getOrderExternalApi()),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            component.getEnvironmentSettings(),
            component.getUrlConfigProvider(),
            component.getPromoRepository(),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore());
      }

      // Uses the same sixteen dependencies and constructor order as case 25, but the lookup
      // sequence differs. The auth token is fetched eighth instead of eleventh, and the local data
      // source eleventh instead of eighth.
      case 27: { // order.detail.OrderReadyToShipFormViewModel
        // Dependencies are created in this order, then passed in constructor order.
        ExternalCancelOrderSource cancelOrderSource =
            AppComponent.createExternalCancelOrderSource(component);
        WrappedValueAdapter wrappedValueAdapter =
            new WrappedValueAdapter(component.getOrderExternalApi());
        ServiceHolder serviceHolder = new ServiceHolder(component.getOrderExternalApi());
        OrderDataSource orderDataSource = AppComponent.createOrderDataSource(component);
        ExternalCompleteOrderSource completeOrderSource =
            new ExternalCompleteOrderSource(component.getOrderExternalApi());
        EnvironmentSettingsRepository environmentSettings = component.getEnvironmentSettings();
        SessionManager sessionManager = component.getSessionManager();
        // Fetched before the shipping label repository, unlike in case 25. If the provider's get()
        // does work, that work runs earlier here.
        AuthToken authToken = component.authTokenProvider.get();
        ShippingLabelRepository shippingLabelRepository =
            new ShippingLabelRepository(component.getOrderExternalApi());
        DelegateWrapper delegateWrapper = new DelegateWrapper(component.getOrderExternalApi());
        // Fetched after the delegate wrapper here, three steps later than in case 25.
        LocalDataSource localDataSource = component.getLocalDataSource();
        UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
        ExternalCompleteOrderSource secondCompleteOrderSource =
            new ExternalCompleteOrderSource(component.getOrderExternalApi());
        PromoRepository promoRepository = component.getPromoRepository();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        ImageConfigStore imageConfigStore = component.getImageConfigStore();
        // Constructor order is identical to case 25. The two branches differ only in the class
        // built and in the lookup sequence above.
        return new OrderReadyToShipFormViewModel(
            environmentSettings,
            sessionManager,
            shippingLabelRepository,
            imageConfigStore,
            urlConfigProvider,
            remoteConfigRepository,
            localDataSource,
            orderDataSource,
            promoRepository,
            delegateWrapper,
            wrappedValueAdapter,
            authToken,
            cancelOrderSource,
            completeOrderSource,
            secondCompleteOrderSource,
            serviceHolder);
      }

      // Uses the static createExternalCompleteOrderSource rather than new over the order API, and
      // passes a single complete-order source among six arguments.
      case 28: { // order.detail.OrderCompleteViewModel
        return new OrderCompleteViewModel(
            AppComponent.createExternalCompleteOrderSource(component),
            component.authTokenProvider.get(),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            new DelegateWrapper(component.getOrderExternalApi()),
            component.getLocalDataSource(),
            component.getSessionManager());
      }

      // The object delegate comes from createObjectDelegate. Cases 43 and 53 use
      // createObjectDelegate2 instead.
      case 29: { // order.detail.OrderCheckRegularDropshipViewModel
        return new OrderCheckRegularDropshipViewModel(
            AppComponent.createObjectDelegate(component),
            component.getRemoteConfigRepository(),
            component.getImageConfigStore(),
            component.authTokenProvider.get(),
            new ShippingLabelRepository(component.getOrderExternalApi()),
            new DelegateWrapper(component.getOrderExternalApi()),
            component.getLocalDataSource(),
            component.getSessionManager());
      }

      // Its only dependency comes from the static createGeo call.
      case 30: { // app.scanner.BarcodeViewModel
        return new BarcodeViewModel(AppComponent.createGeo(component));
      }

      // The largest branch, with twenty-five arguments. It pulls the three product-editing objects
      // from their providers first, and each static create call runs once per get(), in the order
      // written. It uses createDispatcher, whereas cases 68, 69 and 76 use the getDispatcher
      // getter.
      case 31: { // app.product.creation.AddEditProductViewModel
        return new AddEditProductViewModel(
            component.productEditRepositoryProvider.get(),
            component.productRevisionStoreProvider.get(),
            component.productImagesProvider.get(),
            component.getProductDraftRepository(),
            component.getRemoteConfigHandler(),
            component.getEnvironmentSettings(),
            component.getLocalDataSource(),
            component.getRemoteConfigRepository(),
            component.accessMappingManagerProvider.get(),
            AppComponent.createAppSessionRepository(component),
            component.getSessionManager(),
            component.getPromoAdapter(),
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
            component.pageLoadTrackerProvider.get(),
            AppComponent.createStoreInfoConfigRepository(component),
            AppComponent.createSessionStorage(component));
      }

      // Passes the same four arguments as case 44, in the same order: handler, revision store,
      // images, repository.
      case 32: { // product.ProductRevisionViewModel
        return new ProductRevisionViewModel(
            component.getRemoteConfigHandler(),
            component.productRevisionStoreProvider.get(),
            component.productImagesProvider.get(),
            component.productEditRepositoryProvider.get());
      }

      // Takes a session repository from createSessionRepository rather than any product-edit
      // provider.
      case 33: { // app.product.creation.ProductBrandSuggestionViewModel
        return new ProductBrandSuggestionViewModel(
            AppComponent.createSessionRepository(component));
      }

      // Takes only the product edit repository from its provider.
      case 34: { // app.product.creation.ProductAllBrandViewModel
        return new ProductAllBrandViewModel(component.productEditRepositoryProvider.get());
      }

      // Pairs the product edit repository with the gson provider value.
      case 35: { // app.product.creation.ProductViewModel
        return new ProductViewModel(
            component.productEditRepositoryProvider.get(), component.gsonProvider.get());
      }

      // Cases 36 and 37 share an identical four-argument list that ends with the component's
      // wrapped value adapter.
      case 36: { // app.product.creation.AddEditProductDescriptionViewModel
        return new AddEditProductDescriptionViewModel(
            component.productEditRepositoryProvider.get(),
            component.getRemoteConfigHandler(),
            component.productRevisionStoreProvider.get(),
            component.getWrappedValueAdapter());
      }

      case 37: { // app.product.creation.AddEditProductKeyFeaturesViewModel
        return new AddEditProductKeyFeaturesViewModel(
            component.productEditRepositoryProvider.get(),
            component.getRemoteConfigHandler(),
            component.productRevisionStoreProvider.get(),
            component.getWrappedValueAdapter());
      }

      // Needs only the product edit repository.
      case 38: { // app.product.creation.ProductPredefinedAttributeOptionViewModel
        return new ProductPredefinedAttributeOptionViewModel(
            component.productEditRepositoryProvider.get());
      }

      // Takes the repository and the revision store, but no remote config handler.
      case 39: { // app.product.creation.AddEditProductSpecificationsViewModel
        return new AddEditProductSpecificationsViewModel(
            component.productEditRepositoryProvider.get(),
            component.productRevisionStoreProvider.get());
      }

      // Needs only the product edit repository.
      case 40: { // app.product.creation.ProductNameRecommendationViewModel
        return new ProductNameRecommendationViewModel(
            component.productEditRepositoryProvider.get());
      }

      // The preview file comes from its own provider, which no other branch here reads. A fresh
      // ObjectTriple is passed last.
      case 41: { // app.product.creation.ProductPreviewViewModel
        return new ProductPreviewViewModel(
            component.productEditRepositoryProvider.get(),
            component.getRemoteConfigHandler(),
            component.productPreviewFileProvider.get(),
            new ObjectTriple());
      }

      // Combines the product edit repository with the app session repository and cache repository
      // from static create calls, plus a fresh ObjectTriple.
      case 42: { // app.product.creation.ProductCategoryViewModel
        return new ProductCategoryViewModel(
            component.productEditRepositoryProvider.get(),
            AppComponent.createAppSessionRepository(component),
            AppComponent.createCacheRepository(component),
            new ObjectTriple());
      }

      // The DialogCancelCallback is built inline over the product API with the literal 2, as in
      // case 56. Case 75 builds one over the business partner API with 3.
      case 43: { // app.product.creation.StoreAndFulfillmentViewModel
        return new StoreAndFulfillmentViewModel(
            AppComponent.createObjectDelegate2(component),
            component.getPickupPointConfigService(),
            component.productEditRepositoryProvider.get(),
            component.getSessionManager(),
            component.getBusinessPartnerDataSource(),
            new DialogCancelCallback(component.getProductApi(), 2));
      }

      // Arguments are identical to case 32's, in the same order.
      case 44: { // app.product.creation.ProductEditCommonPhotoViewModel
        return new ProductEditCommonPhotoViewModel(
            component.getRemoteConfigHandler(),
            component.productRevisionStoreProvider.get(),
            component.productImagesProvider.get(),
            component.productEditRepositoryProvider.get());
      }

      // Eleven arguments, beginning with a fresh ObjectTriple. It draws on the same cookie,
      // submit-variant use case and revision store as case 48, but in different positions.
      case 45: { // app.product.creation.AddEditProductPriceAndStockViewModel
        return new AddEditProductPriceAndStockViewModel(
            new ObjectTriple(),
            component.productEditRepositoryProvider.get(),
            component.productImagesProvider.get(),
            component.getRemoteConfigHandler(),
            AppComponent.createOnboardingBinding(component),
            component.getSessionManager(),
            component.getRemoteConfigStore(),
            component.getCookie(),
            AppComponent.createSubmitVariantUseCase(component),
            component.productRevisionStoreProvider.get(),
            component.getRemoteConfigRepository());
      }

      // No-argument construction, so nothing is read from the component.
      case 46: { // app.product.creation.PriceWholesaleViewModelTag
        return new PriceWholesaleViewModelTag();
      }

      // The repository is fetched before the handler but passed second. Keeping the locals
      // preserves that lookup sequence.
      case 47: { // app.product.creation.ProductAddVariantViewModel
        ProductEditRepository productEditRepository =
            component.productEditRepositoryProvider.get();
        RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
        return new ProductAddVariantViewModel(remoteConfigHandler, productEditRepository);
      }

      // Ten dependencies go into locals. The ObjectTriple is created first but passed ninth, and
      // the session manager, fetched sixth, is passed first.
      case 48: { // app.product.creation.PriceStockSearchViewModel
        // Dependencies are created in this order, then passed in constructor order.
        ObjectTriple objectTriple = new ObjectTriple();
        ProductEditRepository productEditRepository =
            component.productEditRepositoryProvider.get();
        // The images provider's value is held as a ProductImagesViewModel and passed sixth.
        ProductImagesViewModel productImages = component.productImagesProvider.get();
        RemoteConfigStore remoteConfigStore = component.getRemoteConfigStore();
        RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
        SessionManager sessionManager = component.getSessionManager();
        Cookie cookie = component.getCookie();
        // A new use case comes from the static create call on each run, as in case 45.
        SubmitVariantUseCase submitVariantUseCase =
            AppComponent.createSubmitVariantUseCase(component);
        ProductRevisionStore productRevisionStore = component.productRevisionStoreProvider.get();
        RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
        // Positional arguments. Several are config objects of different types, so a wrong order
        // would fail to compile only when the types differ.
        return new PriceStockSearchViewModel(
            sessionManager,
            remoteConfigStore,
            remoteConfigRepository,
            cookie,
            remoteConfigHandler,
            productImages,
            productEditRepository,
            productRevisionStore,
            objectTriple,
            submitVariantUseCase);
      }

      // Pairs the product edit repository with the session manager.
      case 49: { // app.product.creation.ProductPriceCalculatorViewModel
        return new ProductPriceCalculatorViewModel(
            component.productEditRepositoryProvider.get(), component.getSessionManager());
      }

      // Needs only the product edit repository.
      case 50: { // app.product.creation.ProductPriceStockWholesaleSetupViewModel
        return new ProductPriceStockWholesaleSetupViewModel(
            component.productEditRepositoryProvider.get());
      }

      // Five arguments, with a fresh ObjectTriple fourth.
      case 51: { // app.product.creation.AddEditProductShippingViewModel
        return new AddEditProductShippingViewModel(
            component.productEditRepositoryProvider.get(),
            component.productRevisionStoreProvider.get(),
            component.getRemoteConfigHandler(),
            new ObjectTriple(),
            component.getSessionManager());
      }

      // Its only dependency comes from the component's getAddFlowTwoUseCase getter.
      case 52: { // app.product.creation.RecommendationDetailViewModel
        return new RecommendationDetailViewModel(component.getAddFlowTwoUseCase());
      }

      // Uses the same createObjectDelegate2 source as case 43, plus the session manager and the
      // product edit repository.
      case 53: { // app.product.creation.MultiPickupPointSelectionViewModel
        return new MultiPickupPointSelectionViewModel(
            AppComponent.createObjectDelegate2(component),
            component.getSessionManager(),
            component.productEditRepositoryProvider.get());
      }

      // Takes the session manager and a layout binding from createLayoutBinding.
      case 54: { // app.instagram.auth.InstagramAuthViewModel
        return new InstagramAuthViewModel(
            component.getSessionManager(), AppComponent.createLayoutBinding(component));
      }

      // Uses createOrderRepository and createWalletRepository, each called once per run.
      case 55: { // app.instagram.auth.InstagramRefreshViewModel
        return new InstagramRefreshViewModel(
            component.getSessionManager(),
            AppComponent.createOrderRepository(component),
            AppComponent.createWalletRepository(component));
      }

      // Cases 56 to 59, 64 and 65 take their dispatch holder from createDispatchHolder. Cases 63
      // and 67 use the numbered variants.
      case 56: { // app.partner.ProductActiveViewModel
        return new ProductActiveViewModel(
            AppComponent.createDispatchHolder(component),
            new DialogCancelCallback(component.getProductApi(), 2),
            component.getSessionManager(),
            component.getEnvironmentSettings(),
            component.getLocalDataSource());
      }

      // Four arguments. It has no session manager, unlike case 56.
      case 57: { // app.partner.ProductInProcessViewModel
        return new ProductInProcessViewModel(
            AppComponent.createDispatchHolder(component),
            component.getEnvironmentSettings(),
            component.getRemoteConfigHandler(),
            component.getLocalDataSource());
      }

      // Three arguments, all shared with case 56 except the callback and the local data source.
      case 58: { // app.partner.ProductSuspendedViewModel
        return new ProductSuspendedViewModel(
            AppComponent.createDispatchHolder(component),
            component.getSessionManager(),
            component.getEnvironmentSettings());
      }

      // Needs only the dispatch holder.
      case 59: { // app.partner.ProductRejectedViewModel
        return new ProductRejectedViewModel(AppComponent.createDispatchHolder(component));
      }

      // Its only dependency comes from createProductDao.
      case 60: { // app.partner.ProductSearchViewModel
        return new ProductSearchViewModel(AppComponent.createProductDao(component));
      }

      // No-argument construction, so this branch never reads the component.
      case 61: { // app.partner.ProductFilterViewModel
        return new ProductFilterViewModel();
      }

      // Two static create calls: the partner API client, then the auth service.
      case 62: { // app.partner.FilterCategoryViewModel
        return new FilterCategoryViewModel(
            AppComponent.createPartnerApiClient(component),
            AppComponent.createAuthService(component));
      }

      // Uses createDispatchHolder2, not the createDispatchHolder of the other partner branches.
      case 63: { // app.partner.FilterPickupPointViewModel
        return new FilterPickupPointViewModel(AppComponent.createDispatchHolder2(component));
      }

      // The dispatch holder is passed last here, whereas cases 56 to 59 and 65 pass it first.
      case 64: { // app.partner.ProductSuspiciousViewModel
        return new ProductSuspiciousViewModel(
            component.getRemoteConfigHandler(),
            component.getEnvironmentSettings(),
            component.getLocalDataSource(),
            component.getSessionManager(),
            AppComponent.createDispatchHolder(component));
      }

      // The dispatch holder comes first, followed by the remote config handler.
      case 65: { // app.partner.ProductListViewModel
        return new ProductListViewModel(
            AppComponent.createDispatchHolder(component), component.getRemoteConfigHandler());
      }

      // Cases 66 and 67 share the voucher form provider, the config repository getter and the
      // promo product adapter.
      case 66: { // app.promo.product.AddProductPromoViewModel
        return new AddProductPromoViewModel(
            component.voucherFormProvider.get(),
            component.getConfigRepository(),
            component.getPromoProductAdapter());
      }

      // Adds a dispatch holder from createDispatchHolder3 as its third argument.
      case 67: { // app.promo.product.ProductPromoItemViewModel
        return new ProductPromoItemViewModel(
            component.voucherFormProvider.get(),
            component.getConfigRepository(),
            AppComponent.createDispatchHolder3(component),
            component.getPromoProductAdapter());
      }

      // Four static create calls followed by the dispatcher from the getter.
      case 68: { // app.storeinfo.StoreInfoProfileViewModel
        return new StoreInfoProfileViewModel(
            AppComponent.createBrandFormBinding(component),
            AppComponent.createTaggedHolder(component),
            AppComponent.createPromoApi(component),
            AppComponent.createCompressor(component),
            component.getDispatcher());
      }

      // Needs only the dispatcher from the component getter.
      case 69: { // app.storeinfo.SelectBankViewModel
        return new SelectBankViewModel(component.getDispatcher());
      }

      // Cases 70 to 74 each make their own createProductCatalogService call per run.
      case 70: { // app.storeinfo.EditAdditionalInfoViewModel
        return new EditAdditionalInfoViewModel(
            AppComponent.createProductCatalogService(component));
      }

      // Uses the same single-dependency shape as case 70.
      case 71: { // app.storeinfo.BrandViewModel
        return new BrandViewModel(AppComponent.createProductCatalogService(component));
      }

      // Uses the same single-dependency shape as case 70.
      case 72: { // app.storeinfo.CategoryViewModel
        return new CategoryViewModel(AppComponent.createProductCatalogService(component));
      }

      // Uses the same single-dependency shape as case 70.
      case 73: { // app.storeinfo.OfflineCitiesViewModel
        return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(component));
      }

      // Adds the gson provider value after the catalog service.
      case 74: { // app.storeinfo.RequestNewBrandViewModel
        return new RequestNewBrandViewModel(
            AppComponent.createProductCatalogService(component),
            component.gsonProvider.get());
      }

      // The two inline wrappers each get their own getBusinessPartnerApi() call. The literal 3 is
      // passed through unchanged.
      case 75: { // app.storeinfo.NibLegalViewModel
        return new NibLegalViewModel(
            AppComponent.createCampaignRepository(component),
            new DialogCancelCallback(component.getBusinessPartnerApi(), 3),
            new ExplainExcuseRepository(component.getBusinessPartnerApi()));
      }

      // Three arguments. The dispatcher comes from the getter, as in cases 68 and 69.
      case 76: { // app.storeinfo.ChangeBankAccountViewModel
        return new ChangeBankAccountViewModel(
            AppComponent.createErrorRetryCallback(component),
            component.getDispatcher(),
            component.getSessionManager());
      }

      // Gets its repository from the static createExplainExcuseRepository, whereas case 75
      // constructs one with new over the business partner API.
      case 77: { // app.storeinfo.BankSimilarViewModel
        return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(component));
      }

      // Uses createPromoRepository2, the only branch that does.
      case 78: { // promo.PromoListViewModel
        return new PromoListViewModel(AppComponent.createPromoRepository2(component));
      }

      // Reads getSharedEnvironmentSettings rather than the getEnvironmentSettings used by the
      // order and product branches. The order DAO comes from the same static call as cases 0 to 4.
      case 79: { // notification.NotificationCheckViewModel
        return new NotificationCheckViewModel(
            component.getAppPreferences(),
            component.getSharedEnvironmentSettings(),
            AppComponent.createCardBinding(component),
            AppComponent.createOrderDao(component),
            component.getLocalDataSource());
      }

      // Pairs the session manager with the component's share repository.
      case 80: { // app.ui.product.ProductPickupViewModel
        return new ProductPickupViewModel(
            component.getSessionManager(), component.getShareRepository());
      }

      // Takes the repository through the getCylaRiaRepository getter, whereas case 0 reads it from
      // cylaRiaRepositoryProvider.
      case 81: { // app.cylaria.viewmodel.CylaRiaPerformanceViewModel
        return new CylaRiaPerformanceViewModel(
            component.getCylaRiaRepository(), component.getSessionManager());
      }

      // Reached for any index below 0 or above 81, such as 82 or -1. The AssertionError carries
      // the index as its detail message. Because it is an Error rather than an Exception, a catch
      // block for Exception does not intercept it.
      default: throw new AssertionError(index);
    }
  }
}
