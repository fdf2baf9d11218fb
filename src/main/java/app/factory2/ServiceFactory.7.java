/*
 * Maps an integer index to the building of one object, and takes each constructor argument from an
 * AppComponent. A ServiceFactory is given a component and an index, and both stay fixed for its
 * lifetime. get() forwards to create7, which switches on the index and returns a newly constructed
 * object on every call, so nothing is cached here. Arguments come from static AppComponent helpers
 * that take the component, from instance getters, and from provider fields whose get() result is
 * cast to the needed type. Some arguments are built fresh inside the branch, such as ObjectTriple,
 * Counter and the wrappers around the order API. Valid indices run from 0 to 81, and any other
 * value ends in an AssertionError.
 */
package app.factory2;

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

import com.google.gson.Gson;

import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.campaign.DialogCancelCallback;
import app.inapp.CampaignMarshaller;
import chatdata.ChatRepository;
import app.room.dao.ObjectTriple;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import analytics.AccessMappingManager;
import core.SessionManager;
import analytics.ShippingLabelRepository;
import dashboard.CacheSync;
import dashboard.ImageLoader;
import dashboard.MainViewModel;
import data.LocalDataSource;
import app.promo.PromoRepository;
import data.RemoteRepository;
import debug.DebugActionViewModel;
import featureconfig.RemoteConfigRepository;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.OrderFulfillFormViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCompleteOrderSource;
import orderdata.OrderRemoteSource;
import app.order.mapping.ServiceHolder;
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
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import product.ProductRepository;
import productconfig.PriceConfigProvider;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promowebview.PromoDetailWebViewViewModel;
import promowebview.PromoSearchWebViewViewModel;
import provision.InstanceProvider;
import remoteconfig.RemoteConfigCache;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import settings.EnvironmentSettings;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import util.Counter;
import app.promo.voucher.VoucherFormViewModel;
import ui.observer.Cookie;
import app.dashboard3.DashboardWebViewViewModel;

/**
 * Implements InstanceProvider through get(), and each call builds a new object for the index
 * chosen at construction.
 */
public final class ServiceFactory implements InstanceProvider {

    /**
     * Supplies nearly every constructor argument. Cases 18, 19, 46 and 61 never read it, because
     * their objects are built from literals or take no arguments.
     */
    public final AppComponent component;

    /**
     * Chooses the switch branch in create7. The constructor does not check it, so an index outside
     * 0 to 81 is accepted here and fails only when get() is first called.
     */
    public final int index;

    /**
     * Stores both values exactly as given and does no validation or work, so creating a factory
     * has no cost until get() runs.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Every branch of create7 returns the result of a new expression, so two calls on the same
     * factory give two distinct objects. A caller that needs one shared instance must keep the
     * first result itself.
     */
    @Override
    public Object get() {
        // Delegating keeps get() a single call, so all index handling lives in create7.
        return create7();
    }

    // Builds the instance bound to this factory's index.
    private final Object create7() {
        // Reads both final fields into locals once, so every branch below uses the same component
        // and index values.
        int i = this.index;
        AppComponent appComponent = this.component;
        // The case labels run without gaps from 0 to 81. Adding a new product of this factory
        // means adding the next label and giving matching indices to whatever creates
        // ServiceFactory instances.
        switch (i) {
            // Eleven arguments. The Gson, ChatRepository and RemoteConfigCache values come through
            // provider fields and are cast, so a provider that returns another type throws
            // ClassCastException at this point. The Counter is constructed here with the literal 4
            // on every build, so each MainViewModel gets its own Counter.
            case 0:
                return new MainViewModel(
                  AppComponent.mainRemoteRepository(appComponent),
                  AppComponent.mainConfigRepository(appComponent),
                  AppComponent.mainBusinessPartnerDataSource(appComponent),
                  (Gson) appComponent.gsonProvider.get(),
                  (ChatRepository) appComponent.cylaRiaRepositoryProvider.get(),
                  appComponent.getSessionManager(),
                  appComponent.getConfigSection(),
                  appComponent.getPromoRepository(),
                  appComponent.getChatMessageMapper(),
                  new Counter(4),
                  (RemoteConfigCache) appComponent.remoteConfigCacheProvider.get()
                );
            // Every argument comes from the component, and none is created locally. Three of the
            // four are instance getters, and the remote repository comes from the static helper.
            case 1:
                return new LinkHandler(
                  AppComponent.mainRemoteRepository(appComponent),
                  appComponent.getRemoteConfigStore(),
                  appComponent.getAppPreferences(),
                  appComponent.getSessionManager()
                );
            // Cases 2 and 3 pass the same three sources in the same order. Each build creates its
            // own ObjectTriple, so the two notification objects never share one.
            case 2:
                return new NotificationGeneralViewModel(
                  AppComponent.mainRemoteRepository(appComponent), new ObjectTriple(), appComponent.getLocalDataSource()
                );
            case 3:
                return new NotificationNewsAndInfoViewModel(
                  AppComponent.mainRemoteRepository(appComponent), new ObjectTriple(), appComponent.getLocalDataSource()
                );
            // Needs only the main remote repository, which is the same static helper used by cases
            // 0 to 3 and 79.
            case 4:
                return new NotificationActionViewModel(AppComponent.mainRemoteRepository(appComponent));
            // The AccessMappingManager comes from the same provider field used in cases 6 and 31.
            // Whether those calls return one shared object depends on that provider.
            case 5:
                return new ImageLoader(AppComponent.userRepository(appComponent), (AccessMappingManager) appComponent.accessMappingManagerProvider.get()
                );
            // The four arguments mix one provider cast, one static helper and two instance
            // getters, and they are passed in that order.
            case 6:
                return new CacheSync(
                  (AccessMappingManager) appComponent.accessMappingManagerProvider.get(),
                  AppComponent.productCacheRepository(appComponent),
                  appComponent.getSessionManager(),
                  appComponent.getLocalDataSource()
                );
            // Receives two business partner sources from different calls: the static
            // mainBusinessPartnerDataSource helper and the instance getter
            // getBusinessPartnerDataSource. They go into separate parameters, so swapping them
            // would change which source each parameter gets.
            case 7:
                return new DashboardWebViewViewModel(
                  AppComponent.mainBusinessPartnerDataSource(appComponent),
                  appComponent.getSessionManager(),
                  appComponent.getBusinessPartnerDataSource(),
                  AppComponent.dashboardConfigRepository(appComponent),
                  appComponent.getLocalDataSource(),
                  appComponent.getRemoteConfigRepository(),
                  AppComponent.webViewCookieManager(appComponent)
                );
            // Built from the configuration repository getter alone. Cases 66 and 67 use the same
            // getter.
            case 8:
                return new BannerView(appComponent.getConfigRepository());
            // Only the Gson from the provider field is passed in, and it is cast as in cases 0,
            // 10, 20, 35 and 74.
            case 9:
                return new PromoSearchWebViewViewModel((Gson) appComponent.gsonProvider.get());
            // Receives the same provider-backed Gson as case 9 plus the URL configuration
            // provider.
            case 10:
                return new PromoDetailWebViewViewModel(
                  (Gson) appComponent.gsonProvider.get(), appComponent.getUrlConfigProvider()
                );
            // SellerMobileSharedConfig is constructed here on every build and is not taken from
            // the component.
            case 11:
                return new ReportIssueViewModel(appComponent.getSessionManager(), new SellerMobileSharedConfig());
            // Mixes a lazy getter, a calendar repository and a fresh ObjectTriple with the session
            // manager and calendar. The five arguments are passed in the order they are obtained.
            case 12:
                return new PromoCalendarSyncViewModel(
                  appComponent.getViewModelLazy(),
                  appComponent.getCalendarRepository(),
                  new ObjectTriple(),
                  appComponent.getSessionManager(),
                  appComponent.getSellerCalendar()
                );
            // Two arguments: the promotion detail service from a static helper and the environment
            // settings getter.
            case 13:
                return new DetailScreen(AppComponent.promotionDetailService(appComponent), appComponent.getEnvironmentSettings());
            // A new CampaignMarshaller is built with the literal 16 on each call. Cases 14, 16 and
            // 17 all take their first argument from getRepoClassNameSupplier.
            case 14:
                return new BillingPresenter(
                  appComponent.getRepoClassNameSupplier(),
                  AppComponent.userDataSource(appComponent),
                  new CampaignMarshaller(16),
                  appComponent.getSessionManager()
                );
            // Every argument comes from the component: two static helpers and the session manager.
            case 15:
                return new SellerWalletViewModel(
                  AppComponent.activityTracker(appComponent),
                  AppComponent.walletRepository(appComponent),
                  appComponent.getSessionManager()
                );
            // Shares the repo class name supplier getter with cases 14 and 17 and receives nothing
            // else.
            case 16:
                return new NortaLinViewModel(appComponent.getRepoClassNameSupplier());
            // Four arguments, with the survey configuration section taken from a static helper.
            case 17:
                return new Badge(
                  appComponent.getRepoClassNameSupplier(),
                  appComponent.getLocalDataSource(),
                  AppComponent.surveyConfigSection(appComponent),
                  appComponent.getSessionManager()
                );
            // Takes no arguments and never reads the component.
            case 18:
                return new SimpleViewModel();
            // Uses the same literal 4 as case 0 but builds a separate Counter, so the two never
            // share counter state.
            case 19:
                return new DebugActionViewModel(new Counter(4));
            // The order remote repository from the static helper is passed with the
            // provider-backed Gson.
            case 20:
                return new OrderDetailWebViewViewModel(
                  AppComponent.orderRemoteRepository(appComponent), (Gson) appComponent.gsonProvider.get()
                );
            // Seven arguments. The order remote repository and the user repository come from
            // static helpers, and the rest come from instance getters.
            case 21:
                return new OrderViewModel(
                  AppComponent.orderRemoteRepository(appComponent),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getPromoRepository(),
                  appComponent.getSessionManager(),
                  AppComponent.userRepository(appComponent),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore()
                );
            // Calls getOrderExternalApi four times, once for each wrapper built here. Each new
            // expression yields a separate object, so the two ExternalCompleteOrderSource
            // parameters always receive distinct instances, even though both are built the same
            // way.
            case 22:
                return new OrderDetailViewModel(
                  AppComponent.orderServiceHolder(appComponent),
                  (AuthToken) appComponent.authTokenProvider.get(),
                  AppComponent.orderRemoteRepository(appComponent),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getSessionManager(),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  appComponent.getLocalDataSource(),
                  new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()),
                  appComponent.getUrlConfigProvider(),
                  appComponent.getPromoRepository(),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore()
                );
            // Passes the same fourteen arguments, in the same order, as case 22. A change to one
            // constructor's parameter list does not carry over to the other, so both branches have
            // to be edited separately.
            case 23:
                return new OrderReadyToShipViewModel(
                  AppComponent.orderServiceHolder(appComponent),
                  (AuthToken) appComponent.authTokenProvider.get(),
                  AppComponent.orderRemoteRepository(appComponent),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getSessionManager(),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  appComponent.getLocalDataSource(),
                  new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()),
                  new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()),
                  appComponent.getUrlConfigProvider(),
                  appComponent.getPromoRepository(),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore()
                );
            // Uses fulfillServiceHolder, where cases 22 and 23 use orderServiceHolder, and passes
            // no order remote repository. The AuthToken sits in the seventh parameter here, not
            // the second.
            case 24:
                return new OrderFulfillViewModel(
                  AppComponent.fulfillServiceHolder(appComponent),
                  new ObjectTriple(),
                  appComponent.getLocalDataSource(),
                  appComponent.getSessionManager(),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  (AuthToken) appComponent.authTokenProvider.get(),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore()
                );
            // The braces scope these locals to this case, which lets cases 27 and 48 declare the
            // same names without clashing.
            case 25: {
                // Taken from the static helper, whereas case 26 builds its OrderRemoteSource
                // directly from getOrderExternalApi.
                OrderRemoteSource orderRemoteSource = AppComponent.orderRemoteSource(appComponent);
                // Built from the order API, whereas cases 36 and 37 take their WrappedValueAdapter
                // from the component getter.
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                RemoteRepository remoteRepository = AppComponent.orderRemoteRepository(appComponent);
                // This object and the one at secondCompleteOrderSource come from separate new
                // expressions. They fill two different constructor parameters and are never the
                // same instance.
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                EnvironmentSettings environmentSettings = appComponent.getEnvironmentSettings();
                SessionManager sessionManager = appComponent.getSessionManager();
                LocalDataSource localDataSource = appComponent.getLocalDataSource();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                // Cast from the provider result, so a provider of the wrong type fails here before
                // the constructor is reached.
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                // A second, independent ExternalCompleteOrderSource that is passed in the slot
                // after completeOrderSource.
                ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                PromoRepository promoRepository = appComponent.getPromoRepository();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                // Java runs the statements above in order, so the locals fix the fetch order apart
                // from the parameter order. For example, environmentSettings is fetched sixth but
                // passed first, and orderRemoteSource is fetched first but passed thirteenth.
                // Moving a line changes which dependency is requested first.
                return new OrderFulfillFormViewModel(
                  environmentSettings,
                  sessionManager,
                  shippingLabelRepository,
                  imageConfigStore,
                  urlConfigProvider,
                  remoteConfigRepository,
                  localDataSource,
                  remoteRepository,
                  promoRepository,
                  delegateWrapper,
                  wrappedValueAdapter,
                  authToken,
                  orderRemoteSource,
                  completeOrderSource,
                  secondCompleteOrderSource,
                  serviceHolder
                );
            }
            // Builds its own OrderRemoteSource from the order API and does not use the static
            // orderRemoteSource helper. It also gets a fresh ObjectTriple.
            case 26:
                return new OrderUpdateQuantityViewModel(
                  (AuthToken) appComponent.authTokenProvider.get(),
                  new ObjectTriple(),
                  AppComponent.orderRemoteRepository(appComponent),
                  new OrderRemoteSource(appComponent.getOrderExternalApi()),
                  appComponent.getLocalDataSource(),
                  appComponent.getSessionManager(),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getUrlConfigProvider(),
                  appComponent.getPromoRepository(),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore()
                );
            // Declares the same locals as case 25, but authToken is fetched before
            // shippingLabelRepository and localDataSource after delegateWrapper. The constructor
            // call still receives them in the same parameter order as case 25.
            case 27: {
                OrderRemoteSource orderRemoteSource = AppComponent.orderRemoteSource(appComponent);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                RemoteRepository remoteRepository = AppComponent.orderRemoteRepository(appComponent);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                EnvironmentSettings environmentSettings = appComponent.getEnvironmentSettings();
                SessionManager sessionManager = appComponent.getSessionManager();
                AuthToken authToken = (AuthToken) appComponent.authTokenProvider.get();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                LocalDataSource localDataSource = appComponent.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                PromoRepository promoRepository = appComponent.getPromoRepository();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                // The sixteen parameters line up one to one with case 25's call, so the fetch
                // order above is the only difference between the two setups.
                return new OrderReadyToShipFormViewModel(
                  environmentSettings,
                  sessionManager,
                  shippingLabelRepository,
                  imageConfigStore,
                  urlConfigProvider,
                  remoteConfigRepository,
                  localDataSource,
                  remoteRepository,
                  promoRepository,
                  delegateWrapper,
                  wrappedValueAdapter,
                  authToken,
                  orderRemoteSource,
                  completeOrderSource,
                  secondCompleteOrderSource,
                  serviceHolder
                );
            }
            // Six arguments. The order source comes from a static helper and is followed by the
            // token, two new order API wrappers and two getters.
            case 28:
                return new OrderCompleteViewModel(
                  AppComponent.orderCompleteSource(appComponent),
                  (AuthToken) appComponent.authTokenProvider.get(),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  appComponent.getLocalDataSource(),
                  appComponent.getSessionManager()
                );
            // Starts with a pickup points use case from a static helper. It also builds its own
            // ShippingLabelRepository and DelegateWrapper, as the other order cases do.
            case 29:
                return new OrderCheckRegularDropshipViewModel(
                  AppComponent.orderPickupPointsUseCase(appComponent),
                  appComponent.getRemoteConfigRepository(),
                  appComponent.getImageConfigStore(),
                  (AuthToken) appComponent.authTokenProvider.get(),
                  new ShippingLabelRepository(appComponent.getOrderExternalApi()),
                  new DelegateWrapper(appComponent.getOrderExternalApi()),
                  appComponent.getLocalDataSource(),
                  appComponent.getSessionManager()
                );
            // Depends only on the barcode repository from the static helper.
            case 30:
                return new BarcodeViewModel(AppComponent.barcodeRepository(appComponent));
            // Twenty-five arguments, passed in the order listed. Three come from casts on provider
            // fields, two from a fresh ObjectTriple and the performance tracker cast, and most of
            // the rest from static helpers. The pickup point configuration comes from the static
            // pickupPointConfigService helper here, while case 43 uses the
            // getPickupPointConfigService getter.
            case 31:
                return new AddEditProductViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(),
                  appComponent.getProductDraftRepository(),
                  appComponent.getProductRepository(),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getLocalDataSource(),
                  appComponent.getRemoteConfigRepository(),
                  (AccessMappingManager) appComponent.accessMappingManagerProvider.get(),
                  AppComponent.userDataSource(appComponent),
                  appComponent.getSessionManager(),
                  appComponent.getPromoProductAdapter(),
                  AppComponent.productCategoryRepository(appComponent),
                  new ObjectTriple(),
                  AppComponent.pickupPointRepository(appComponent),
                  AppComponent.brandRepository(appComponent),
                  AppComponent.productDispatcher(appComponent),
                  AppComponent.variantConfigProvider(appComponent),
                  AppComponent.wholesaleConfigProvider(appComponent),
                  AppComponent.shippingConfigProvider(appComponent),
                  AppComponent.submitAddEditProductUseCase(appComponent),
                  AppComponent.pickupPointConfigService(appComponent),
                  (PageLoadPerformanceTrackerController) appComponent.pageLoadPerformanceTrackerProvider.get(),
                  AppComponent.storeInfoConfigRepository(appComponent),
                  AppComponent.productTracker(appComponent)
                );
            // Receives the same four sources in the same order as case 44. Only the class being
            // built differs.
            case 32:
                return new ProductMediaGalleryViewModel(
                  appComponent.getProductRepository(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(),
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // Takes the category repository from a static helper and does not use the product edit
            // repository.
            case 33:
                return new ProductBrandSuggestionViewModel(AppComponent.categoryRepository(appComponent));
            // Like cases 38, 40 and 50, it takes only the provider-backed ProductEditRepository.
            case 34:
                return new ProductAllBrandViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // The edit repository and Gson both come from provider fields and are cast.
            case 35:
                return new ProductViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  (Gson) appComponent.gsonProvider.get()
                );
            // Cases 36 and 37 pass identical arguments. The WrappedValueAdapter comes from the
            // component getter, not from the order API as in cases 25 and 27.
            case 36:
                return new AddEditProductDescriptionViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  appComponent.getProductRepository(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  appComponent.getWrappedValueAdapter()
                );
            case 37:
                return new AddEditProductKeyFeaturesViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  appComponent.getProductRepository(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  appComponent.getWrappedValueAdapter()
                );
            // A single cast ProductEditRepository argument.
            case 38:
                return new ProductPredefinedAttributeOptionViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // Two provider-backed arguments, the edit repository and the revision store.
            case 39:
                return new AddEditProductSpecificationsViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get()
                );
            // Only the edit repository.
            case 40:
                return new ProductNameRecommendationViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // The only case that reads productPreviewFileRepositoryProvider. A fresh ObjectTriple
            // is added last.
            case 41:
                return new ProductCategoryViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  appComponent.getProductRepository(),
                  (ProductPreviewFileRepository) appComponent.productPreviewFileRepositoryProvider.get(),
                  new ObjectTriple()
                );
            // Combines the edit repository with two static helpers and a fresh ObjectTriple.
            case 42:
                return new ProductPreviewViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  AppComponent.userDataSource(appComponent),
                  AppComponent.productCategoryRepository(appComponent),
                  new ObjectTriple()
                );
            // DialogCancelCallback is built from the product API with the literal 2, the same
            // arguments case 56 uses. Each build still makes its own callback object.
            case 43:
                return new StoreAndFulfillmentViewModel(
                  AppComponent.productPickupPointsUseCase(appComponent),
                  appComponent.getPickupPointConfigService(),
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  appComponent.getSessionManager(),
                  appComponent.getBusinessPartnerDataSource(),
                  new DialogCancelCallback(appComponent.getProductApi(), 2)
                );
            // Same argument list and order as case 32.
            case 44:
                return new ProductEditCommonPhotoViewModel(
                  appComponent.getProductRepository(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(),
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // Eleven arguments, with a fresh ObjectTriple first. It needs the same dependencies as
            // case 48 plus the pickup point repository, in a different parameter order.
            case 45:
                return new AddEditProductPriceAndStockViewModel(
                  new ObjectTriple(),
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get(),
                  appComponent.getProductRepository(),
                  AppComponent.pickupPointRepository(appComponent),
                  appComponent.getSessionManager(),
                  appComponent.getRemoteConfigStore(),
                  appComponent.getCookie(),
                  AppComponent.priceConfigProvider(appComponent),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  appComponent.getRemoteConfigRepository()
                );
            // Takes no arguments and never reads the component.
            case 46:
                return new PriceWholesaleViewModelTag();
            // Braces scope these locals to this case.
            case 47: {
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductRepository productRepository = appComponent.getProductRepository();
                // The edit repository is fetched first but passed second, so the locals keep the
                // provider call ahead of the getter.
                return new ProductAddVariantViewModel(productRepository, productEditRepository);
            }
            // The locals fix the fetch order. The ObjectTriple is created before any component
            // access, and the provider-backed edit repository is read next.
            case 48: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModelProvider.get();
                RemoteConfigStore remoteConfigStore = appComponent.getRemoteConfigStore();
                ProductRepository productRepository = appComponent.getProductRepository();
                SessionManager sessionManager = appComponent.getSessionManager();
                Cookie cookie = appComponent.getCookie();
                PriceConfigProvider priceConfigProvider = AppComponent.priceConfigProvider(appComponent);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStoreProvider.get();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                // The parameter order differs from the fetch order. For example, sessionManager is
                // fetched sixth and passed first, and objectTriple is fetched first and passed
                // ninth.
                return new PriceStockSearchViewModel(
                  sessionManager,
                  remoteConfigStore,
                  remoteConfigRepository,
                  cookie,
                  productRepository,
                  productImagesViewModel,
                  productEditRepository,
                  productRevisionStore,
                  objectTriple,
                  priceConfigProvider
                );
            }
            // Two arguments: the edit repository and the session manager.
            case 49:
                return new ProductPriceCalculatorViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  appComponent.getSessionManager()
                );
            // Only the edit repository.
            case 50:
                return new ProductPriceStockWholesaleSetupViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // Five arguments, including a fresh ObjectTriple in the fourth position.
            case 51:
                return new AddEditProductShippingViewModel(
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get(),
                  (ProductRevisionStore) appComponent.productRevisionStoreProvider.get(),
                  appComponent.getProductRepository(),
                  new ObjectTriple(),
                  appComponent.getSessionManager()
                );
            // Receives one use case from the component getter.
            case 52:
                return new RecommendationDetailViewModel(appComponent.getAddEditProductAddFlowTwoUseCase());
            // Shares the productPickupPointsUseCase static helper with case 43.
            case 53:
                return new MultiPickupPointSelectionViewModel(
                  AppComponent.productPickupPointsUseCase(appComponent),
                  appComponent.getSessionManager(),
                  (ProductEditRepository) appComponent.productEditRepositoryProvider.get()
                );
            // The session manager comes first, then the Instagram auth repository from a static
            // helper.
            case 54:
                return new InstagramAuthViewModel(
                  appComponent.getSessionManager(), AppComponent.instagramAuthRepository(appComponent)
                );
            // Two static Instagram helpers follow the session manager.
            case 55:
                return new InstagramRefreshViewModel(
                  appComponent.getSessionManager(),
                  AppComponent.instagramTokenStore(appComponent),
                  AppComponent.instagramMediaRepository(appComponent)
                );
            // Builds a DialogCancelCallback with the same product API and literal 2 as case 43.
            // The product list repository helper is shared with cases 57 to 59, 64 and 65.
            case 56:
                return new ProductActiveViewModel(
                  AppComponent.productListRepository(appComponent),
                  new DialogCancelCallback(appComponent.getProductApi(), 2),
                  appComponent.getSessionManager(),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getLocalDataSource()
                );
            // Four arguments. No session manager is passed here.
            case 57:
                return new ProductInProcessViewModel(
                  AppComponent.productListRepository(appComponent),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getProductRepository(),
                  appComponent.getLocalDataSource()
                );
            // The product list repository, session manager and environment settings, in that
            // order.
            case 58:
                return new ProductSuspendedViewModel(
                  AppComponent.productListRepository(appComponent),
                  appComponent.getSessionManager(),
                  appComponent.getEnvironmentSettings()
                );
            // Only the product list repository.
            case 59:
                return new ProductRejectedViewModel(AppComponent.productListRepository(appComponent));
            // Uses the product search repository helper and nothing else.
            case 60:
                return new ProductSearchViewModel(AppComponent.productSearchRepository(appComponent));
            // Takes no arguments and never reads the component.
            case 61:
                return new ProductFilterViewModel();
            // Both arguments come from static category filter helpers, the callback first.
            case 62:
                return new FilterCategoryViewModel(
                  AppComponent.categoryFilterCallback(appComponent), AppComponent.categoryFilterRepository(appComponent)
                );
            // A single static pickup point filter helper.
            case 63:
                return new FilterPickupPointViewModel(AppComponent.pickupPointFilterRepository(appComponent));
            // Five arguments, with the product list repository placed last, unlike cases 56 to 59,
            // where it comes first.
            case 64:
                return new ProductSuspiciousViewModel(
                  appComponent.getProductRepository(),
                  appComponent.getEnvironmentSettings(),
                  appComponent.getLocalDataSource(),
                  appComponent.getSessionManager(),
                  AppComponent.productListRepository(appComponent)
                );
            // The product list repository and the product repository getter.
            case 65:
                return new ProductListViewModel(
                  AppComponent.productListRepository(appComponent), appComponent.getProductRepository()
                );
            // Cases 66 and 67 both cast the voucherFormViewModelProvider result. Case 67 also
            // inserts a promo product list repository before the adapter.
            case 66:
                return new AddProductPromoViewModel(
                  (VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get(),
                  appComponent.getConfigRepository(),
                  appComponent.getPromoAdapter()
                );
            case 67:
                return new ProductPromoItemViewModel(
                  (VoucherFormViewModel) appComponent.voucherFormViewModelProvider.get(),
                  appComponent.getConfigRepository(),
                  AppComponent.promoProductListRepository(appComponent),
                  appComponent.getPromoAdapter()
                );
            // Four static helpers followed by the dispatcher getter.
            case 68:
                return new StoreInfoProfileViewModel(
                  AppComponent.storeProfileRepository(appComponent),
                  AppComponent.addressRepository(appComponent),
                  AppComponent.storeProfileCallback(appComponent),
                  AppComponent.compressor(appComponent),
                  appComponent.getDispatcher()
                );
            // Receives only the dispatcher, the same getter used by cases 68 and 76.
            case 69:
                return new SelectBankViewModel(appComponent.getDispatcher());
            // Cases 70 to 74 all start from the static storeInfoRepository helper. Case 74 alone
            // adds Gson.
            case 70:
                return new EditAdditionalInfoViewModel(AppComponent.storeInfoRepository(appComponent));
            // Same single argument as case 70.
            case 71:
                return new BrandViewModel(AppComponent.storeInfoRepository(appComponent));
            // Same single argument as case 70.
            case 72:
                return new CategoryViewModel(AppComponent.storeInfoRepository(appComponent));
            // Same single argument as case 70.
            case 73:
                return new OfflineCitiesViewModel(AppComponent.storeInfoRepository(appComponent));
            // Adds the provider-backed Gson after the store info repository.
            case 74:
                return new RequestNewBrandViewModel(
                  AppComponent.storeInfoRepository(appComponent), (Gson) appComponent.gsonProvider.get()
                );
            // Builds DialogCancelCallback from the business partner API with the literal 3. It
            // also builds ExplainExcuseRepository directly from that API, whereas case 77 takes
            // one from the static explainExcuseRepository helper.
            case 75:
                return new NibLegalViewModel(
                  AppComponent.legalDocumentRepository(appComponent),
                  new DialogCancelCallback(appComponent.getBusinessPartnerApi(), 3),
                  new ExplainExcuseRepository(appComponent.getBusinessPartnerApi())
                );
            // The bank repository helper, the dispatcher and the session manager.
            case 76:
                return new ChangeBankAccountViewModel(
                  AppComponent.bankRepository(appComponent),
                  appComponent.getDispatcher(),
                  appComponent.getSessionManager()
                );
            // Uses the static explainExcuseRepository helper, not a directly built repository as
            // in case 75.
            case 77:
                return new BankSimilarViewModel(AppComponent.explainExcuseRepository(appComponent));
            // A single promotion list service from a static helper.
            case 78:
                return new PromoListViewModel(AppComponent.promotionListService(appComponent));
            // Five arguments, including the shared environment settings getter, which no other
            // case uses.
            case 79:
                return new NotificationCheckViewModel(
                  appComponent.getAppPreferences(),
                  appComponent.getSharedEnvironmentSettings(),
                  AppComponent.notificationPermissionChecker(appComponent),
                  AppComponent.mainRemoteRepository(appComponent),
                  appComponent.getLocalDataSource()
                );
            // The session manager and the share repo getter.
            case 80:
                return new ProductPickupViewModel(appComponent.getSessionManager(), appComponent.getShareRepo());
            // Index 81 is the highest valid value.
            case 81:
                return new CylaRiaPerformanceViewModel(
                  appComponent.getCylaRiaRepository(), appComponent.getSessionManager()
                );
            // AssertionError(int) turns the index into the message. For example, index 82 or -1
            // throws with message "82" or "-1", and this happens on get(), not at construction.
            default:
                throw new AssertionError(i);
        }
    }
}
