/*
 * Acts as a single javax.inject.Provider for 82 different objects, and an integer index fixed at
 * construction picks which one it builds. A caller calls get(), which runs one switch branch; that
 * branch gathers constructor arguments from the shared AppComponent and returns a newly
 * constructed instance. Arguments come from three kinds of source: static AppComponent.create
 * helpers that take the component, instance get methods, and component fields that are themselves
 * providers, read with get() and cast. Objects made with new inside a branch are fresh on every
 * call, while sharing of component-supplied objects is decided by AppComponent. An index outside 0
 * to 81 is not rejected at construction and fails only when get() runs.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import app.callback.ExplainExcuseRepository;
import app.scanner.BarcodeViewModel;
import checkout.BillingPresenter;
import binding.TaggedApiSource;
import app.inapp.CampaignMarshaller;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import common.ModeSelector;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigValues;
import app.remoteconfig.UrlConfigProvider;
import ui.observer.Cookie;
import analytics.AccessMappingManager;
import core.SessionManager;
import analytics.ShippingLabelRepository;
import coroutines.DispatcherProvider;
import app.dashboard3.DashboardWebViewViewModel;
import data.LocalDataSource;
import app.core.OrderConfigPrefs;
import data.OrderDataSource;
import debug.DebugActionViewModel;
import javax.inject.Provider;
import environment.EnvironmentSettings;
import app.remoteconfig2.RemoteConfigHandler;
import form.IssueFormHelper;
import layout.IndexedListViewModel;
import layout.LayoutViewModel;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import order.OrderCancelViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderFulfillViewModel;
import order.OrderProcessViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.OrderShipmentViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import performance.PageLoadPerformanceTrackerController;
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
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import productlist.PartnerProductListViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import productlist.ProductListTabViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductSuspiciousViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promo.PromoDetailWebViewViewModel;
import promo.PromoWebViewViewModel;
import promo.PromoListViewModel;
import remote.RemoteConfigRepository;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import cylaria.CylaRiaRepository;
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
import profile.ConfigViewModel;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.productedit.SubmitVariantUseCase;
import voucher.VoucherForm;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements the raw Provider type with no type argument, so get() returns Object and each
 * consumer must know which class its index yields; for example, a factory built with index 9
 * returns a PromoWebViewViewModel that the caller has to cast itself.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency used by the branches below; the shown code only reads from it and
     * never reassigns or mutates it.
     */
    public final AppComponent component;
    /**
     * Chooses the branch in createInstance. Valid values are 0 to 81, but nothing checks the range
     * at construction, so a bad value shows up only as an AssertionError on the first get().
     */
    public final int index;

    /**
     * Stores both values without validation. A null component is not rejected here and only fails
     * in branches that dereference it; indices 18, 46 and 61 never touch the component, so they
     * would still succeed with null.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Delegates entirely to createInstance, so each call builds a new top-level object. This
        // factory caches nothing, and any scoping or reuse has to come from whatever wraps this
        // provider.
        return createInstance();
    }

    // Builds the instance bound to this factory's index.
    private final Object createInstance() {
        // The fields are copied into locals once per call, so the switch, every branch and the
        // AssertionError message all see the same index and component.
        AppComponent appComponent = this.component;
        int index = this.index;
        // Every case returns or throws directly, so there is no fall-through between cases; a new
        // bound type needs its own unused index and a matching case, or get() will throw for it.
        switch (index) {
            // createNotificationDataSource is also called by cases 1 to 4 and 79; each branch
            // makes its own call to the helper rather than reusing a value from another branch.
            case 0:
                // ModeSelector(4) is a new instance per MainViewModel. The same constant is passed
                // in case 19. The Gson, CylaRiaRepository and RemoteConfigStore come from
                // component fields rather than getters.
                return new MainViewModel(AppComponent.createNotificationDataSource(appComponent), AppComponent.createSettlementRepository(appComponent), AppComponent.createRepoClassNameSupplier(appComponent), (Gson) appComponent.gson.get(), (CylaRiaRepository) appComponent.cylaRiaRepository.get(), appComponent.getSessionManager(), appComponent.getConfigSection(), appComponent.getOrderConfigPrefs(), appComponent.getChatMessageMapper(), new ModeSelector(4), (RemoteConfigStore) appComponent.remoteConfigStore.get());
            case 1:
                // getAppPreferences is read here and in case 79 only; this branch reads config
                // through the getRemoteConfigStore() getter rather than the provider field used in
                // case 0.
                return new LinkHandler(AppComponent.createNotificationDataSource(appComponent), appComponent.getRemoteConfigStore(), appComponent.getAppPreferences(), appComponent.getSessionManager());
            case 2:
                // DispatcherProvider is constructed inline, as it also is in cases 3, 12, 24, 26,
                // 31, 41, 42, 45, 48 and 51, so each resulting object holds its own
                // DispatcherProvider instance.
                return new NotificationGeneralViewModel(AppComponent.createNotificationDataSource(appComponent), new DispatcherProvider(), appComponent.getLocalDataSource());
            case 3:
                // Same three arguments as case 2, in the same order; only the constructed class
                // differs.
                return new NotificationNewsAndInfoViewModel(AppComponent.createNotificationDataSource(appComponent), new DispatcherProvider(), appComponent.getLocalDataSource());
            case 4:
                return new NotificationActionViewModel(AppComponent.createNotificationDataSource(appComponent));
            case 5:
                // accessMappingManager is a provider field read with get() and cast, the same way
                // cases 6 and 31 obtain it.
                return new ImageLoader(AppComponent.createCacheRepository(appComponent), (AccessMappingManager) appComponent.accessMappingManager.get());
            case 6:
                return new CacheSync((AccessMappingManager) appComponent.accessMappingManager.get(), AppComponent.createFeatureRepository(appComponent), appComponent.getSessionManager(), appComponent.getLocalDataSource());
            case 7:
                // Mixes static create helpers with instance getters across seven arguments;
                // createEncoder is called by no other branch in this switch.
                return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(appComponent), appComponent.getSessionManager(), appComponent.getBusinessPartnerDataSource(), AppComponent.createLocalConfigRepository(appComponent), appComponent.getLocalDataSource(), appComponent.getRemoteConfigRepository(), AppComponent.createEncoder(appComponent));
            case 8:
                return new ConfigViewModel(appComponent.getConfigRepository());
            case 9:
                // Gson comes from the component's provider field and is cast, as in cases 0, 10,
                // 20, 35 and 74.
                return new PromoWebViewViewModel((Gson) appComponent.gson.get());
            case 10:
                // Adds getUrlConfigProvider to the Gson of case 9; the same getter feeds the order
                // branches 22, 23, 25, 26 and 27.
                return new PromoDetailWebViewViewModel((Gson) appComponent.gson.get(), appComponent.getUrlConfigProvider());
            case 11:
                // IssueFormHelper is constructed inline with no arguments, so every
                // ReportIssueViewModel built here gets its own helper.
                return new ReportIssueViewModel(appComponent.getSessionManager(), new IssueFormHelper());
            case 12:
                return new PromoCalendarSyncViewModel(appComponent.getViewModelLazy(), appComponent.getCalendarRepository(), new DispatcherProvider(), appComponent.getSessionManager(), appComponent.getSellerCalendar());
            case 13:
                return new DetailScreen(AppComponent.createPromoDetailRepository(appComponent), appComponent.getEnvironmentSettings());
            case 14:
                // CampaignMarshaller is built inline with a fixed argument of 16 on each call;
                // getRepoClassName is also used by cases 16 and 17.
                return new BillingPresenter(appComponent.getRepoClassName(), AppComponent.createAppSessionRepository(appComponent), new CampaignMarshaller(16), appComponent.getSessionManager());
            case 15:
                return new SellerWalletViewModel(AppComponent.createActivityTracker(appComponent), AppComponent.createTaggedWrapper(appComponent), appComponent.getSessionManager());
            case 16:
                return new NortaLinViewModel(appComponent.getRepoClassName());
            case 17:
                // Uses the static createConfigSection helper, while case 0 uses the instance
                // getter getConfigSection; these are two separate component calls.
                return new Badge(appComponent.getRepoClassName(), appComponent.getLocalDataSource(), AppComponent.createConfigSection(appComponent), appComponent.getSessionManager());
            case 18:
                // Needs no dependencies and never touches the component; cases 46 and 61 are the
                // only other branches built with no arguments.
                return new SimpleViewModel();
            case 19:
                return new DebugActionViewModel(new ModeSelector(4));
            case 20:
                // First of the order branches that call createOrderDataSource; cases 21 to 23 and
                // 25 to 27 call it too, each making its own call.
                return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(appComponent), (Gson) appComponent.gson.get());
            case 21:
                return new OrderViewModel(AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getOrderConfigPrefs(), appComponent.getSessionManager(), AppComponent.createCacheRepository(appComponent), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 22:
                // getOrderExternalApi() is called four times here, once each for
                // ShippingLabelRepository, DelegateWrapper and two separate
                // ExternalCompleteOrderSource objects. The two complete-order sources are distinct
                // instances over the same API and go to two adjacent parameters, so their
                // positions must be kept in order by hand.
                return new OrderDetailViewModel(AppComponent.createServiceHolder(appComponent), (AuthToken) appComponent.authToken.get(), AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 23:
                // Argument list matches case 22 one for one, including the two separate
                // ExternalCompleteOrderSource instances; only the constructed class differs.
                return new OrderReadyToShipViewModel(AppComponent.createServiceHolder(appComponent), (AuthToken) appComponent.authToken.get(), AppComponent.createOrderDataSource(appComponent), appComponent.getEnvironmentSettings(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), new ExternalCompleteOrderSource(appComponent.getOrderExternalApi()), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 24:
                // Uses createCancelServiceHolder instead of createServiceHolder and takes neither
                // an order data source nor environment settings, unlike cases 22 and 23.
                return new OrderShipmentViewModel(AppComponent.createCancelServiceHolder(appComponent), new DispatcherProvider(), appComponent.getLocalDataSource(), appComponent.getSessionManager(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), (AuthToken) appComponent.authToken.get(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 25: {
                // Each dependency is fetched into a local first and then passed in a different
                // order. Java evaluates inline arguments left to right, so the locals fix the
                // order of component calls (cancel source first, image config store last)
                // independently of the constructor's parameter order.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                // ServiceHolder is built directly over the external API here, whereas cases 22 and
                // 23 obtain theirs from createServiceHolder.
                ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                OrderDataSource orderDataSource = AppComponent.createOrderDataSource(appComponent);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                EnvironmentSettings environmentSettings = appComponent.getEnvironmentSettings();
                SessionManager sessionManager = appComponent.getSessionManager();
                LocalDataSource localDataSource = appComponent.getLocalDataSource();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                AuthToken authToken = (AuthToken) appComponent.authToken.get();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                // A second ExternalCompleteOrderSource, distinct from completeOrderSource but
                // built over the same API, for its own constructor parameter.
                ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                OrderConfigPrefs orderConfigPrefs = appComponent.getOrderConfigPrefs();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                // Sixteen positional arguments. The two complete-order sources share a type, so
                // swapping them would still compile; the order must be checked against the
                // constructor by hand, and reordering the locals above does not affect this list.
                return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
            }
            case 26:
                // ExternalCancelOrderSource is built with new over the external API, whereas cases
                // 25 and 27 obtain it from the static createExternalCancelOrderSource helper.
                return new OrderCancelViewModel((AuthToken) appComponent.authToken.get(), new DispatcherProvider(), AppComponent.createOrderDataSource(appComponent), new ExternalCancelOrderSource(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager(), new DelegateWrapper(appComponent.getOrderExternalApi()), new ShippingLabelRepository(appComponent.getOrderExternalApi()), appComponent.getEnvironmentSettings(), appComponent.getUrlConfigProvider(), appComponent.getOrderConfigPrefs(), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore());
            case 27: {
                // Same recipe as case 25, with the same sixteen constructor arguments in the same
                // order. Only the fetch sequence differs: the auth token is read before the
                // shipping label repository, and local data source after the delegate wrapper.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(appComponent);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(appComponent.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(appComponent.getOrderExternalApi());
                OrderDataSource orderDataSource = AppComponent.createOrderDataSource(appComponent);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                EnvironmentSettings environmentSettings = appComponent.getEnvironmentSettings();
                SessionManager sessionManager = appComponent.getSessionManager();
                AuthToken authToken = (AuthToken) appComponent.authToken.get();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(appComponent.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(appComponent.getOrderExternalApi());
                LocalDataSource localDataSource = appComponent.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = appComponent.getUrlConfigProvider();
                ExternalCompleteOrderSource secondCompleteOrderSource = new ExternalCompleteOrderSource(appComponent.getOrderExternalApi());
                OrderConfigPrefs orderConfigPrefs = appComponent.getOrderConfigPrefs();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = appComponent.getImageConfigStore();
                // Positional list is identical to the one in case 25, so OrderFulfillViewModel and
                // OrderProcessViewModel receive the same kinds of dependencies.
                return new OrderProcessViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, secondCompleteOrderSource, serviceHolder);
            }
            case 28:
                // The complete-order source comes from the static
                // createExternalCompleteOrderSource helper, unlike the inline new
                // ExternalCompleteOrderSource used in cases 22, 23, 25 and 27.
                return new OrderCompleteViewModel(AppComponent.createExternalCompleteOrderSource(appComponent), (AuthToken) appComponent.authToken.get(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager());
            case 29:
                // createObjectDelegate, which is distinct from createProductObjectDelegate in
                // cases 43 and 53, is called by no other branch.
                return new OrderCheckRegularDropshipViewModel(AppComponent.createObjectDelegate(appComponent), appComponent.getRemoteConfigRepository(), appComponent.getImageConfigStore(), (AuthToken) appComponent.authToken.get(), new ShippingLabelRepository(appComponent.getOrderExternalApi()), new DelegateWrapper(appComponent.getOrderExternalApi()), appComponent.getLocalDataSource(), appComponent.getSessionManager());
            case 30:
                // createGeo is used by no other branch.
                return new BarcodeViewModel(AppComponent.createGeo(appComponent));
            case 31:
                // Largest recipe in the switch, with 25 arguments. Five of them (product edit
                // repository, revision store, images view model, access mapping manager and
                // page-load tracker) are read from provider fields and cast. It uses
                // createDispatcher and createPickupPointConfigService, while cases 68 and 43 use
                // the getters getDispatcher and getPickupPointConfigService.
                return new AddEditProductViewModel((ProductEditRepository) appComponent.productEditRepository.get(), (ProductRevisionStore) appComponent.productRevisionStore.get(), (ProductImagesViewModel) appComponent.productImagesViewModel.get(), appComponent.getProductDraftRepository(), appComponent.getRemoteConfigHandler(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource(), appComponent.getRemoteConfigRepository(), (AccessMappingManager) appComponent.accessMappingManager.get(), AppComponent.createAppSessionRepository(appComponent), appComponent.getSessionManager(), appComponent.getPromoProductAdapter(), AppComponent.createWrapperNode(appComponent), new DispatcherProvider(), AppComponent.createOnboardingBinding(appComponent), AppComponent.createProductFormBinding(appComponent), AppComponent.createDispatcher(appComponent), AppComponent.createSubmitEditProductUseCase(appComponent), AppComponent.createSubmitAddEditProductUseCase(appComponent), AppComponent.createSubmitRevisionUseCase(appComponent), AppComponent.createMixedDelegate(appComponent), AppComponent.createPickupPointConfigService(appComponent), (PageLoadPerformanceTrackerController) appComponent.pageLoadTracker.get(), AppComponent.createStoreInfoConfigRepository(appComponent), AppComponent.createScreenBinding(appComponent));
            case 32:
                // Takes the same four product-editing collaborators as case 44, in the same order:
                // handler, revision store, images view model, then repository.
                return new ProductMediaGalleryViewModel(appComponent.getRemoteConfigHandler(), (ProductRevisionStore) appComponent.productRevisionStore.get(), (ProductImagesViewModel) appComponent.productImagesViewModel.get(), (ProductEditRepository) appComponent.productEditRepository.get());
            case 33:
                // Unlike most product-creation branches, it does not read productEditRepository
                // and relies only on createCategoryRepository.
                return new ProductBrandSuggestionViewModel(AppComponent.createCategoryRepository(appComponent));
            case 34:
                return new ProductAllBrandViewModel((ProductEditRepository) appComponent.productEditRepository.get());
            case 35:
                return new ProductViewModel((ProductEditRepository) appComponent.productEditRepository.get(), (Gson) appComponent.gson.get());
            case 36:
                // getWrappedValueAdapter is an instance getter, separate from the
                // WrappedValueAdapter objects built with new in cases 25 and 27; case 37 uses the
                // same four arguments in the same order.
                return new AddEditProductDescriptionViewModel((ProductEditRepository) appComponent.productEditRepository.get(), appComponent.getRemoteConfigHandler(), (ProductRevisionStore) appComponent.productRevisionStore.get(), appComponent.getWrappedValueAdapter());
            case 37:
                return new AddEditProductKeyFeaturesViewModel((ProductEditRepository) appComponent.productEditRepository.get(), appComponent.getRemoteConfigHandler(), (ProductRevisionStore) appComponent.productRevisionStore.get(), appComponent.getWrappedValueAdapter());
            case 38:
                return new ProductPredefinedAttributeOptionViewModel((ProductEditRepository) appComponent.productEditRepository.get());
            case 39:
                return new AddEditProductSpecificationsViewModel((ProductEditRepository) appComponent.productEditRepository.get(), (ProductRevisionStore) appComponent.productRevisionStore.get());
            case 40:
                return new ProductNameRecommendationViewModel((ProductEditRepository) appComponent.productEditRepository.get());
            case 41:
                // productPreviewFileRepository is read from its provider field, and no other
                // branch uses it.
                return new ProductPreviewViewModel((ProductEditRepository) appComponent.productEditRepository.get(), appComponent.getRemoteConfigHandler(), (ProductPreviewFileRepository) appComponent.productPreviewFileRepository.get(), new DispatcherProvider());
            case 42:
                // Shares createAppSessionRepository and createWrapperNode with case 31 and adds
                // its own inline DispatcherProvider.
                return new ProductCategoryViewModel((ProductEditRepository) appComponent.productEditRepository.get(), AppComponent.createAppSessionRepository(appComponent), AppComponent.createWrapperNode(appComponent), new DispatcherProvider());
            case 43:
                // TaggedApiSource wraps the product API with a fixed second argument of 2, the
                // same combination case 56 builds; case 75 wraps the business-partner API with 3
                // instead. The pickup point service comes from the getter, not from the create
                // helper used in case 31.
                return new StoreAndFulfillmentViewModel(AppComponent.createProductObjectDelegate(appComponent), appComponent.getPickupPointConfigService(), (ProductEditRepository) appComponent.productEditRepository.get(), appComponent.getSessionManager(), appComponent.getBusinessPartnerDataSource(), new TaggedApiSource(appComponent.getProductApi(), 2));
            case 44:
                return new ProductEditCommonPhotoViewModel(appComponent.getRemoteConfigHandler(), (ProductRevisionStore) appComponent.productRevisionStore.get(), (ProductImagesViewModel) appComponent.productImagesViewModel.get(), (ProductEditRepository) appComponent.productEditRepository.get());
            case 45:
                // Eleven arguments. Case 48 passes the same set minus createOnboardingBinding, in
                // a different order.
                return new AddEditProductPriceAndStockViewModel(new DispatcherProvider(), (ProductEditRepository) appComponent.productEditRepository.get(), (ProductImagesViewModel) appComponent.productImagesViewModel.get(), appComponent.getRemoteConfigHandler(), AppComponent.createOnboardingBinding(appComponent), appComponent.getSessionManager(), appComponent.getRemoteConfigStore(), appComponent.getCookie(), AppComponent.createSubmitVariantUseCase(appComponent), (ProductRevisionStore) appComponent.productRevisionStore.get(), appComponent.getRemoteConfigRepository());
            case 46:
                // Constructed with no arguments.
                return new PriceWholesaleViewModelTag();
            case 47: {
                // The repository is fetched before the handler, but the constructor takes the
                // handler first; the locals only fix the order of the two component calls.
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepository.get();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                return new ProductAddVariantViewModel(remoteConfigHandler, productEditRepository);
            }
            case 48: {
                DispatcherProvider dispatcherProvider = new DispatcherProvider();
                ProductEditRepository productEditRepository = (ProductEditRepository) appComponent.productEditRepository.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel) appComponent.productImagesViewModel.get();
                // The getter's result is held as RemoteConfigValues, so its return type must be
                // assignable to that type; case 0 instead casts the remoteConfigStore provider
                // field to RemoteConfigStore.
                RemoteConfigValues remoteConfigValues = appComponent.getRemoteConfigStore();
                RemoteConfigHandler remoteConfigHandler = appComponent.getRemoteConfigHandler();
                SessionManager sessionManager = appComponent.getSessionManager();
                Cookie cookie = appComponent.getCookie();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(appComponent);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) appComponent.productRevisionStore.get();
                RemoteConfigRepository remoteConfigRepository = appComponent.getRemoteConfigRepository();
                // The parameter order differs from the local declaration order, starting with the
                // session manager and ending with submitVariantUseCase, so each name must be
                // matched to its parameter rather than read top to bottom.
                return new PriceStockSearchViewModel(sessionManager, remoteConfigValues, remoteConfigRepository, cookie, remoteConfigHandler, productImagesViewModel, productEditRepository, productRevisionStore, dispatcherProvider, submitVariantUseCase);
            }
            case 49:
                return new ProductPriceCalculatorViewModel((ProductEditRepository) appComponent.productEditRepository.get(), appComponent.getSessionManager());
            case 50:
                return new ProductPriceStockWholesaleSetupViewModel((ProductEditRepository) appComponent.productEditRepository.get());
            case 51:
                return new AddEditProductShippingViewModel((ProductEditRepository) appComponent.productEditRepository.get(), (ProductRevisionStore) appComponent.productRevisionStore.get(), appComponent.getRemoteConfigHandler(), new DispatcherProvider(), appComponent.getSessionManager());
            case 52:
                // getAddEditProductAddFlowTwoUseCase is used by no other branch.
                return new RecommendationDetailViewModel(appComponent.getAddEditProductAddFlowTwoUseCase());
            case 53:
                // createProductObjectDelegate is shared with case 43.
                return new MultiPickupPointSelectionViewModel(AppComponent.createProductObjectDelegate(appComponent), appComponent.getSessionManager(), (ProductEditRepository) appComponent.productEditRepository.get());
            case 54:
                return new LayoutViewModel(appComponent.getSessionManager(), AppComponent.createLayoutBinding(appComponent));
            case 55:
                return new IndexedListViewModel(appComponent.getSessionManager(), AppComponent.createViewHolderItem(appComponent), AppComponent.createIndexer(appComponent));
            case 56:
                // createDispatchHolder feeds the product-list branches 56 to 59, 64 and 65, each
                // with its own call.
                return new PartnerProductListViewModel(AppComponent.createDispatchHolder(appComponent), new TaggedApiSource(appComponent.getProductApi(), 2), appComponent.getSessionManager(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource());
            case 57:
                return new ProductInProcessViewModel(AppComponent.createDispatchHolder(appComponent), appComponent.getEnvironmentSettings(), appComponent.getRemoteConfigHandler(), appComponent.getLocalDataSource());
            case 58:
                return new ProductSuspendedViewModel(AppComponent.createDispatchHolder(appComponent), appComponent.getSessionManager(), appComponent.getEnvironmentSettings());
            case 59:
                return new ProductRejectedViewModel(AppComponent.createDispatchHolder(appComponent));
            case 60:
                // createSearchHistoryDao is used by no other branch.
                return new ProductSearchViewModel(AppComponent.createSearchHistoryDao(appComponent));
            case 61:
                return new ProductFilterViewModel();
            case 62:
                // Both arguments come from static helpers that no other branch calls.
                return new FilterCategoryViewModel(AppComponent.createDispatchingAdapter(appComponent), AppComponent.createFilterCategorySource(appComponent));
            case 63:
                return new FilterPickupPointViewModel(AppComponent.createCoreHolder(appComponent));
            case 64:
                return new ProductSuspiciousViewModel(appComponent.getRemoteConfigHandler(), appComponent.getEnvironmentSettings(), appComponent.getLocalDataSource(), appComponent.getSessionManager(), AppComponent.createDispatchHolder(appComponent));
            case 65:
                return new ProductListTabViewModel(AppComponent.createDispatchHolder(appComponent), appComponent.getRemoteConfigHandler());
            case 66:
                // voucherForm is a provider field read with get() and cast; case 67 takes the same
                // three dependencies and adds createPromoDispatchHolder.
                return new AddProductPromoViewModel((VoucherForm) appComponent.voucherForm.get(), appComponent.getConfigRepository(), appComponent.getProductPromoAdapter());
            case 67:
                return new ProductPromoItemViewModel((VoucherForm) appComponent.voucherForm.get(), appComponent.getConfigRepository(), AppComponent.createPromoDispatchHolder(appComponent), appComponent.getProductPromoAdapter());
            case 68:
                // getDispatcher is the instance getter also used in cases 69 and 76, distinct from
                // the createDispatcher helper called in case 31.
                return new StoreInfoProfileViewModel(AppComponent.createBrandFormBinding(appComponent), AppComponent.createTaggedHolder(appComponent), AppComponent.createStoreDispatchingAdapter(appComponent), AppComponent.createCompressor(appComponent), appComponent.getDispatcher());
            case 69:
                return new SelectBankViewModel(appComponent.getDispatcher());
            case 70:
                // createProductCatalogService is called once in each of cases 70 to 74.
                return new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(appComponent));
            case 71:
                return new BrandViewModel(AppComponent.createProductCatalogService(appComponent));
            case 72:
                return new CategoryViewModel(AppComponent.createProductCatalogService(appComponent));
            case 73:
                return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(appComponent));
            case 74:
                // Like case 74, this branch adds the component's Gson to the catalog service.
                return new RequestNewBrandViewModel(AppComponent.createProductCatalogService(appComponent), (Gson) appComponent.gson.get());
            case 75:
                // getBusinessPartnerApi() is called twice, once for TaggedApiSource with a fixed 3
                // and once for an inline ExplainExcuseRepository; case 77 obtains its
                // ExplainExcuseRepository from createExplainExcuseRepository instead.
                return new NibLegalViewModel(AppComponent.createCampaignRepository(appComponent), new TaggedApiSource(appComponent.getBusinessPartnerApi(), 3), new ExplainExcuseRepository(appComponent.getBusinessPartnerApi()));
            case 76:
                return new ChangeBankAccountViewModel(AppComponent.createErrorRetryCallback(appComponent), appComponent.getDispatcher(), appComponent.getSessionManager());
            case 77:
                return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(appComponent));
            case 78:
                return new PromoListViewModel(AppComponent.createPromoRepository(appComponent));
            case 79:
                // getAppEnvironmentSettings is a separate getter from the getEnvironmentSettings
                // used by the order and product branches.
                return new NotificationCheckViewModel(appComponent.getAppPreferences(), appComponent.getAppEnvironmentSettings(), AppComponent.createCardBinding(appComponent), AppComponent.createNotificationDataSource(appComponent), appComponent.getLocalDataSource());
            case 80:
                return new ProductPickupViewModel(appComponent.getSessionManager(), appComponent.getShareRepo());
            case 81:
                // Uses the getCylaRiaRepository getter, whereas case 0 reads the cylaRiaRepository
                // provider field directly.
                return new CylaRiaPerformanceViewModel(appComponent.getCylaRiaRepository(), appComponent.getSessionManager());
            default:
                // Reached for any index outside 0 to 81, negatives included.
                // AssertionError(Object) turns the boxed index into the message, so a factory
                // built with index 82 fails with the message 82 on its first get().
                throw new AssertionError(index);
        }
    }
}
