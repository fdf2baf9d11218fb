/*
 * Builds one object per call, chosen by an integer index fixed when the factory is created, and
 * takes every constructor argument from an AppComponent. The switch in createInstance has 82
 * cases, numbered 0 through 81. Each call to get() runs that switch, and each matching case
 * constructs a new object. Arguments come from three sources on the component: static
 * AppComponent.createX(component) methods, instance getters such as getSessionManager(), and
 * fields whose get() result is cast to the parameter type. Some helpers, mostly wrappers around
 * getOrderExternalApi(), are built inline for each construction. Beyond its two final fields, the
 * factory keeps no state.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.campaign.DialogCancelCallback;
import chat.SellerChatRepository;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.BaseCoreModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.config2.SellerMobileSharedConfig;
import analytics.AccessMappingManager;
import analytics.ShippingLabelRepository;
import counter.Counter;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import app.inapp.CampaignMarshaller;
import javax.inject.Provider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import json.JsonUrlViewModel;
import json.JsonViewModel;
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
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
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
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import productlist.ProductListItemViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductSuspiciousViewModel;
import promo.PromoListViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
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
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import app.room.dao.ObjectTriple;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Provider that creates the object selected by {@link #index} from the {@link AppComponent} graph.
 */
public final class ServiceFactory implements Provider {
    /**
     * Supplies every dependency passed to the constructed objects. It is read once per get() into
     * a local, so all arguments of one construction come from this same component.
     */
    public final AppComponent component;
    /**
     * Selects the switch case. Only 0 through 81 have a case; any other value makes every get()
     * throw AssertionError. The field is final, so a given factory always builds the same type.
     */
    public final int index;

    /**
     * Stores both arguments without checking them. An out-of-range index is only noticed when
     * get() runs. A null component is not rejected here either, and cases 18, 46 and 61 never read
     * it at all.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Implements the raw Provider contract by delegating to createInstance. Every non-default case
     * ends in a new expression, so each successful call returns a freshly constructed top-level
     * object and nothing is remembered between calls.
     */
    @Override
    public final Object get() {
        return createInstance();
    }

    /**
     * Calls the selected constructor with arguments in positional order. Arguments of the same
     * type, such as the paired ExternalCompleteOrderSource instances, could be swapped without a
     * compile error yet reach the wrong parameter. The declared result is Object, so callers cast
     * it to the type their index selects, and a wrong index only fails at that cast.
     */
    private final Object createInstance() {
        // Local copies of the two final fields. They cannot change while the switch runs, and
        // every case reads the component through this local.
        AppComponent component = this.component;
        int index = this.index;
        // Worked example: new ServiceFactory(component, 9).get() reaches case 9, calls
        // component.gson.get(), casts the result to Gson and returns a new JsonViewModel built
        // from it. With index 82, no case matches and the default throws AssertionError(82).
        switch (index) {
            // Takes eleven arguments drawn from all three sources: static create methods, instance
            // getters, and the gson, cylaRiaRepository and sellerRemoteConfigStore fields. Those
            // field results are cast, so an object of another type throws ClassCastException here.
            // The Counter is built inline, so it belongs to this one MainViewModel.
            case 0: {
                // --- MainViewModel ---
                return new MainViewModel(
                        AppComponent.createOrderDao(component),
                        AppComponent.createConfigRepository(component),
                        AppComponent.createRepoClassNameSupplier(component),
                        (Gson) component.gson.get(),
                        (SellerChatRepository) component.cylaRiaRepository.get(),
                        component.getSessionManager(),
                        component.getConfigSection(),
                        component.getPromoRepository(),
                        component.getChatMessageMapper(),
                        new Counter(4),
                        (RemoteConfigStore) component.sellerRemoteConfigStore.get());
            }
            // Calls the static createOrderDao on each construction. The other three arguments come
            // from instance getters: remote config provider, app preferences and session manager.
            case 1: {
                // --- LinkHandler ---
                return new LinkHandler(
                        AppComponent.createOrderDao(component),
                        component.getRemoteConfigProvider(),
                        component.getAppPreferences(),
                        component.getSessionManager());
            }
            // Each of this case and the next creates its own ObjectTriple, so the two view models
            // never receive the same triple from this factory.
            case 2: {
                // --- NotificationGeneralViewModel ---
                return new NotificationGeneralViewModel(
                        AppComponent.createOrderDao(component),
                        new ObjectTriple(),
                        component.getLocalDataSource());
            }
            // Uses the same three argument sources as case 2, in the same order; only the
            // constructed type differs. Keep the two in step if those sources change.
            case 3: {
                // --- NotificationNewsAndInfoViewModel ---
                return new NotificationNewsAndInfoViewModel(
                        AppComponent.createOrderDao(component),
                        new ObjectTriple(),
                        component.getLocalDataSource());
            }
            // Needs only the order DAO, obtained from the static createOrderDao.
            case 4: {
                // --- NotificationActionViewModel ---
                return new NotificationActionViewModel(AppComponent.createOrderDao(component));
            }
            // Combines the tutorial store from createAppTutorialStore with the
            // accessMappingManager field, whose result is cast to AccessMappingManager.
            case 5: {
                // --- ImageLoader ---
                return new ImageLoader(
                        AppComponent.createAppTutorialStore(component),
                        (AccessMappingManager) component.accessMappingManager.get());
            }
            // Reads the same accessMappingManager field as case 5. It then adds a feature
            // repository from createFeatureRepository, the session manager and the local data
            // source.
            case 6: {
                // --- CacheSync ---
                return new CacheSync(
                        (AccessMappingManager) component.accessMappingManager.get(),
                        AppComponent.createFeatureRepository(component),
                        component.getSessionManager(),
                        component.getLocalDataSource());
            }
            // Uses createConfigRepositoryAlt, a separate static method from the
            // createConfigRepository that case 0 calls. The encoder comes from createEncoder,
            // which no other case uses.
            case 7: {
                // --- DashboardWebViewViewModel ---
                return new DashboardWebViewViewModel(
                        AppComponent.createRepoClassNameSupplier(component),
                        component.getSessionManager(),
                        component.getBusinessPartnerDataSource(),
                        AppComponent.createConfigRepositoryAlt(component),
                        component.getLocalDataSource(),
                        component.getRemoteConfigRepository(),
                        AppComponent.createEncoder(component));
            }
            // Takes the config repository from the instance getter getConfigRepository. That is a
            // different call from the static createConfigRepository used in case 0.
            case 8: {
                // --- BannerView ---
                return new BannerView(component.getConfigRepository());
            }
            // Its only dependency is the Gson obtained from the gson field and cast.
            case 9: {
                // --- JsonViewModel ---
                return new JsonViewModel((Gson) component.gson.get());
            }
            // Pairs the Gson instance with the URL config provider from getUrlConfigProvider.
            case 10: {
                // --- JsonUrlViewModel ---
                return new JsonUrlViewModel((Gson) component.gson.get(), component.getUrlConfigProvider());
            }
            // Builds a new SellerMobileSharedConfig with its no-argument constructor instead of
            // reading one from the component. Each ReportIssueViewModel therefore gets its own
            // config object.
            case 11: {
                // --- ReportIssueViewModel ---
                return new ReportIssueViewModel(
                        component.getSessionManager(),
                        new SellerMobileSharedConfig());
            }
            // Takes five arguments, including the lazy value from getViewModelLazy and the
            // calendar from getSellerCalendar, plus a new ObjectTriple created for this instance.
            case 12: {
                // --- PromoCalendarSyncViewModel ---
                return new PromoCalendarSyncViewModel(
                        component.getViewModelLazy(),
                        component.getCalendarRepository(),
                        new ObjectTriple(),
                        component.getSessionManager(),
                        component.getSellerCalendar());
            }
            // Gets the promo detail repository from the static createPromoDetailRepository and the
            // environment settings from the instance getter.
            case 13: {
                // --- DetailScreen ---
                return new DetailScreen(
                        AppComponent.createPromoDetailRepository(component),
                        component.getEnvironmentSettings());
            }
            // Uses the instance getter getRepoClassNameSupplier, whereas cases 0 and 7 call the
            // static createRepoClassNameSupplier. The CampaignMarshaller is constructed inline
            // with the argument 16, so each presenter gets its own.
            case 14: {
                // --- BillingPresenter ---
                return new BillingPresenter(
                        component.getRepoClassNameSupplier(),
                        AppComponent.createAppSessionRepository(component),
                        new CampaignMarshaller(16),
                        component.getSessionManager());
            }
            // Two arguments come from static factories, createActivityTracker and
            // createTaggedWrapper. The third is the session manager.
            case 15: {
                // --- SellerWalletViewModel ---
                return new SellerWalletViewModel(
                        AppComponent.createActivityTracker(component),
                        AppComponent.createTaggedWrapper(component),
                        component.getSessionManager());
            }
            // Its single argument comes from the instance getter getRepoClassNameSupplier.
            case 16: {
                // --- NortaLinViewModel ---
                return new NortaLinViewModel(component.getRepoClassNameSupplier());
            }
            // Mixes the repo class name supplier and local data source from getters with a store
            // repository from the static createStoreRepository and the session manager.
            case 17: {
                // --- Badge ---
                return new Badge(
                        component.getRepoClassNameSupplier(),
                        component.getLocalDataSource(),
                        AppComponent.createStoreRepository(component),
                        component.getSessionManager());
            }
            // Uses a no-argument constructor. This case never reads the component, so it builds
            // even when the component is null.
            case 18: {
                // --- BaseCoreModel ---
                return new BaseCoreModel();
            }
            // Like case 0, it builds its own Counter with the argument 4. The two counters are
            // separate objects, even within one factory's repeated calls.
            case 19: {
                // --- DebugActionViewModel ---
                return new DebugActionViewModel(new Counter(4));
            }
            // Takes an order data source from createOrderDataSource plus the cast Gson instance.
            case 20: {
                // --- OrderDetailWebViewViewModel ---
                return new OrderDetailWebViewViewModel(
                        AppComponent.createOrderDataSource(component),
                        (Gson) component.gson.get());
            }
            // Takes seven arguments. The order data source and tutorial store come from static
            // factories; the environment, promo, session, remote config and image config arguments
            // come from instance getters.
            case 21: {
                // --- OrderViewModel ---
                return new OrderViewModel(
                        AppComponent.createOrderDataSource(component),
                        component.getEnvironmentSettings(),
                        component.getPromoRepository(),
                        component.getSessionManager(),
                        AppComponent.createAppTutorialStore(component),
                        component.getRemoteConfigRepository(),
                        component.getImageConfigStore());
            }
            // Takes fourteen arguments. Four are built inline around getOrderExternalApi(): a
            // ShippingLabelRepository, a DelegateWrapper and two ExternalCompleteOrderSource
            // objects. The two sources are separate instances even though each wraps that same
            // getter's result. The authToken field result is cast to AuthToken.
            case 22: {
                // --- OrderDetailViewModel ---
                return new OrderDetailViewModel(
                        AppComponent.createServiceHolder(component),
                        (AuthToken) component.authToken.get(),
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
            // Uses the same fourteen argument sources, in the same order, as case 22; only the
            // constructed type differs. Keeping the two wirings aligned means editing both cases.
            case 23: {
                // --- OrderReadyToShipViewModel ---
                return new OrderReadyToShipViewModel(
                        AppComponent.createServiceHolder(component),
                        (AuthToken) component.authToken.get(),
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
            // Uses createServiceHolderAlt rather than the createServiceHolder of cases 22 and 23,
            // and creates its own ObjectTriple. The shipping label repository and delegate wrapper
            // again wrap getOrderExternalApi().
            case 24: {
                // --- CreatePackageViewModel ---
                return new CreatePackageViewModel(
                        AppComponent.createServiceHolderAlt(component),
                        new ObjectTriple(),
                        component.getLocalDataSource(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        (AuthToken) component.authToken.get(),
                        component.getRemoteConfigRepository(),
                        component.getImageConfigStore());
            }
            // Takes sixteen arguments. The cancel source comes from the static
            // createExternalCancelOrderSource. The ShippingLabelRepository, DelegateWrapper,
            // WrappedValueAdapter, ServiceHolder and both ExternalCompleteOrderSource objects are
            // constructed inline, so six arguments here wrap getOrderExternalApi().
            case 25: {
                // --- OrderFulfillViewModel ---
                return new OrderFulfillViewModel(
                        component.getEnvironmentSettings(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        component.getImageConfigStore(),
                        component.getUrlConfigProvider(),
                        component.getRemoteConfigRepository(),
                        component.getLocalDataSource(),
                        AppComponent.createOrderDataSource(component),
                        component.getPromoRepository(),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        new WrappedValueAdapter(component.getOrderExternalApi()),
                        (AuthToken) component.authToken.get(),
                        AppComponent.createExternalCancelOrderSource(component),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ServiceHolder(component.getOrderExternalApi()));
            }
            // Builds ExternalCancelOrderSource directly from getOrderExternalApi() instead of
            // calling createExternalCancelOrderSource as cases 25 and 27 do. It also creates its
            // own ObjectTriple.
            case 26: {
                // --- OrderUpdateQuantityViewModel ---
                return new OrderUpdateQuantityViewModel(
                        (AuthToken) component.authToken.get(),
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
            // Its argument list matches case 25 position by position; the two cases construct
            // different types from identical sources.
            case 27: {
                // --- OrderReadyToShipFormViewModel ---
                return new OrderReadyToShipFormViewModel(
                        component.getEnvironmentSettings(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        component.getImageConfigStore(),
                        component.getUrlConfigProvider(),
                        component.getRemoteConfigRepository(),
                        component.getLocalDataSource(),
                        AppComponent.createOrderDataSource(component),
                        component.getPromoRepository(),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        new WrappedValueAdapter(component.getOrderExternalApi()),
                        (AuthToken) component.authToken.get(),
                        AppComponent.createExternalCancelOrderSource(component),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ServiceHolder(component.getOrderExternalApi()));
            }
            // Takes its complete-order source from the static createExternalCompleteOrderSource,
            // not from an inline new ExternalCompleteOrderSource as cases 22 through 27 do.
            case 28: {
                // --- OrderCompleteViewModel ---
                return new OrderCompleteViewModel(
                        AppComponent.createExternalCompleteOrderSource(component),
                        (AuthToken) component.authToken.get(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        component.getLocalDataSource(),
                        component.getSessionManager());
            }
            // The first argument comes from createObjectDelegateAlt. The remaining seven are
            // remote config, image config, the auth token, two wrappers around
            // getOrderExternalApi(), local data and the session manager.
            case 29: {
                // --- OrderCheckRegularDropshipViewModel ---
                return new OrderCheckRegularDropshipViewModel(
                        AppComponent.createObjectDelegateAlt(component),
                        component.getRemoteConfigRepository(),
                        component.getImageConfigStore(),
                        (AuthToken) component.authToken.get(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        component.getLocalDataSource(),
                        component.getSessionManager());
            }
            // Its single dependency comes from the static createGeo.
            case 30: {
                // --- BarcodeViewModel ---
                return new BarcodeViewModel(AppComponent.createGeo(component));
            }
            // The largest wiring, with 25 arguments. The productEditRepository,
            // productRevisionStore, productImagesViewModel, accessMappingManager and
            // pageLoadPerformanceTrackerController fields are each read and cast. Three submit use
            // cases come from separate static factories. The static createDispatcher is used here,
            // while the store-info cases call the instance getter getDispatcher.
            case 31: {
                // --- AddEditProductViewModel ---
                return new AddEditProductViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        (ProductImagesViewModel) component.productImagesViewModel.get(),
                        component.getProductDraftRepositoryImpl(),
                        component.getProductRepository(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource(),
                        component.getRemoteConfigRepository(),
                        (AccessMappingManager) component.accessMappingManager.get(),
                        AppComponent.createAppSessionRepository(component),
                        component.getSessionManager(),
                        component.getPromoProductAdapter(),
                        AppComponent.createWrapper(component),
                        new ObjectTriple(),
                        AppComponent.createOnboardingBinding(component),
                        AppComponent.createProductFormBinding(component),
                        AppComponent.createDispatcher(component),
                        AppComponent.createSubmitEditProductUseCase(component),
                        AppComponent.createSubmitAddEditProductUseCase(component),
                        AppComponent.createSubmitRevisionUseCase(component),
                        AppComponent.createMixedDelegate(component),
                        AppComponent.createTaggedHolder(component),
                        (PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerController.get(),
                        AppComponent.createStoreInfoConfigRepository(component),
                        AppComponent.createScreenBinding(component));
            }
            // Reads the same productRevisionStore, productImagesViewModel and
            // productEditRepository fields as case 31. Whether these view models see one shared
            // object depends on what each field's get() returns.
            case 32: {
                // --- ProductMediaGalleryViewModel ---
                return new ProductMediaGalleryViewModel(
                        component.getProductRepository(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        (ProductImagesViewModel) component.productImagesViewModel.get(),
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Its only dependency comes from createSessionRepositoryAlt.
            case 33: {
                // --- ProductBrandSuggestionViewModel ---
                return new ProductBrandSuggestionViewModel(
                        AppComponent.createSessionRepositoryAlt(component));
            }
            // Needs only the product edit repository, cast from its field.
            case 34: {
                // --- ProductAllBrandViewModel ---
                return new ProductAllBrandViewModel(
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes the product edit repository and the Gson instance, both read from fields and
            // cast.
            case 35: {
                // --- ProductViewModel ---
                return new ProductViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        (Gson) component.gson.get());
            }
            // Ends with getWrappedValueAdapter, an instance getter. The order cases instead build
            // a WrappedValueAdapter inline from the external API.
            case 36: {
                // --- AddEditProductDescriptionViewModel ---
                return new AddEditProductDescriptionViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        component.getProductRepository(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        component.getWrappedValueAdapter());
            }
            // Uses the same four argument sources as case 36, in the same order.
            case 37: {
                // --- AddEditProductKeyFeaturesViewModel ---
                return new AddEditProductKeyFeaturesViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        component.getProductRepository(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        component.getWrappedValueAdapter());
            }
            // Needs only the product edit repository.
            case 38: {
                // --- ProductPredefinedAttributeOptionViewModel ---
                return new ProductPredefinedAttributeOptionViewModel(
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes the product edit repository and the revision store, both from fields.
            case 39: {
                // --- AddEditProductSpecificationsViewModel ---
                return new AddEditProductSpecificationsViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        (ProductRevisionStore) component.productRevisionStore.get());
            }
            // Needs only the product edit repository.
            case 40: {
                // --- ProductNameRecommendationViewModel ---
                return new ProductNameRecommendationViewModel(
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Adds the productPreviewFileRepository field, cast to ProductPreviewFileRepository,
            // and a new ObjectTriple as the last argument.
            case 41: {
                // --- ProductPreviewViewModel ---
                return new ProductPreviewViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        component.getProductRepository(),
                        (ProductPreviewFileRepository) component.productPreviewFileRepository.get(),
                        new ObjectTriple());
            }
            // Calls createAppSessionRepository and createWrapper, the same static factories that
            // case 31 calls, and appends a new ObjectTriple.
            case 42: {
                // --- ProductCategoryViewModel ---
                return new ProductCategoryViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        AppComponent.createAppSessionRepository(component),
                        AppComponent.createWrapper(component),
                        new ObjectTriple());
            }
            // Builds a DialogCancelCallback from getProductApi() with 2 as its second argument.
            // Case 75 builds the same type from getBusinessPartnerApi() with 3, so the integer
            // differs between the two uses.
            case 43: {
                // --- StoreAndFulfillmentViewModel ---
                return new StoreAndFulfillmentViewModel(
                        AppComponent.createObjectDelegate(component),
                        component.getPickupPointConfigService(),
                        (ProductEditRepository) component.productEditRepository.get(),
                        component.getSessionManager(),
                        component.getBusinessPartnerDataSource(),
                        new DialogCancelCallback(component.getProductApi(), 2));
            }
            // Takes the same four dependencies in the same order as case 32: product repository,
            // revision store, images view model, edit repository.
            case 44: {
                // --- ProductEditCommonPhotoViewModel ---
                return new ProductEditCommonPhotoViewModel(
                        component.getProductRepository(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        (ProductImagesViewModel) component.productImagesViewModel.get(),
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes eleven arguments with the ObjectTriple first. The submit-variant use case
            // comes from createSubmitVariantUseCase, which case 48 also calls, and getCookie
            // supplies the cookie argument.
            case 45: {
                // --- AddEditProductPriceAndStockViewModel ---
                return new AddEditProductPriceAndStockViewModel(
                        new ObjectTriple(),
                        (ProductEditRepository) component.productEditRepository.get(),
                        (ProductImagesViewModel) component.productImagesViewModel.get(),
                        component.getProductRepository(),
                        AppComponent.createOnboardingBinding(component),
                        component.getSessionManager(),
                        component.getRemoteConfigProvider(),
                        component.getCookie(),
                        AppComponent.createSubmitVariantUseCase(component),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        component.getRemoteConfigRepository());
            }
            // Uses a no-argument constructor and never reads the component.
            case 46: {
                // --- PriceWholesaleViewModelTag ---
                return new PriceWholesaleViewModelTag();
            }
            // Needs only the product repository and the product edit repository.
            case 47: {
                // --- ProductAddVariantViewModel ---
                return new ProductAddVariantViewModel(
                        component.getProductRepository(),
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes ten arguments that overlap heavily with case 45, in a different order. They
            // are the session manager, remote config provider and repository, cookie, product
            // repository, three product fields, a new ObjectTriple and the submit-variant use
            // case.
            case 48: {
                // --- PriceStockSearchViewModel ---
                return new PriceStockSearchViewModel(
                        component.getSessionManager(),
                        component.getRemoteConfigProvider(),
                        component.getRemoteConfigRepository(),
                        component.getCookie(),
                        component.getProductRepository(),
                        (ProductImagesViewModel) component.productImagesViewModel.get(),
                        (ProductEditRepository) component.productEditRepository.get(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        new ObjectTriple(),
                        AppComponent.createSubmitVariantUseCase(component));
            }
            // Takes the product edit repository plus the session manager.
            case 49: {
                // --- ProductPriceCalculatorViewModel ---
                return new ProductPriceCalculatorViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        component.getSessionManager());
            }
            // Needs only the product edit repository.
            case 50: {
                // --- ProductPriceStockWholesaleSetupViewModel ---
                return new ProductPriceStockWholesaleSetupViewModel(
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes five arguments: two product fields, the product repository, a new ObjectTriple
            // and the session manager.
            case 51: {
                // --- AddEditProductShippingViewModel ---
                return new AddEditProductShippingViewModel(
                        (ProductEditRepository) component.productEditRepository.get(),
                        (ProductRevisionStore) component.productRevisionStore.get(),
                        component.getProductRepository(),
                        new ObjectTriple(),
                        component.getSessionManager());
            }
            // Its single dependency comes from the instance getter
            // getAddEditProductAddFlowTwoUseCase.
            case 52: {
                // --- RecommendationDetailViewModel ---
                return new RecommendationDetailViewModel(component.getAddEditProductAddFlowTwoUseCase());
            }
            // Calls createObjectDelegate, the same method as case 43, rather than the
            // createObjectDelegateAlt used by case 29.
            case 53: {
                // --- MultiPickupPointSelectionViewModel ---
                return new MultiPickupPointSelectionViewModel(
                        AppComponent.createObjectDelegate(component),
                        component.getSessionManager(),
                        (ProductEditRepository) component.productEditRepository.get());
            }
            // Takes the session manager and a binding from createLayoutBinding.
            case 54: {
                // --- InstagramAuthViewModel ---
                return new InstagramAuthViewModel(
                        component.getSessionManager(),
                        AppComponent.createLayoutBinding(component));
            }
            // Takes the session manager and the results of createOrderRepository and
            // createIndexer.
            case 55: {
                // --- InstagramRefreshViewModel ---
                return new InstagramRefreshViewModel(
                        component.getSessionManager(),
                        AppComponent.createOrderRepository(component),
                        AppComponent.createIndexer(component));
            }
            // Starts the group of product-list cases that take createDispatchHolder as their first
            // argument. Like case 43, it also builds a DialogCancelCallback from getProductApi()
            // with 2.
            case 56: {
                // --- ProductListViewModel ---
                return new ProductListViewModel(
                        AppComponent.createDispatchHolder(component),
                        new DialogCancelCallback(component.getProductApi(), 2),
                        component.getSessionManager(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource());
            }
            // Takes the dispatch holder, environment settings, product repository and local data
            // source.
            case 57: {
                // --- ProductInProcessViewModel ---
                return new ProductInProcessViewModel(
                        AppComponent.createDispatchHolder(component),
                        component.getEnvironmentSettings(),
                        component.getProductRepository(),
                        component.getLocalDataSource());
            }
            // Takes the dispatch holder, session manager and environment settings.
            case 58: {
                // --- ProductSuspendedViewModel ---
                return new ProductSuspendedViewModel(
                        AppComponent.createDispatchHolder(component),
                        component.getSessionManager(),
                        component.getEnvironmentSettings());
            }
            // Needs only the dispatch holder.
            case 59: {
                // --- ProductRejectedViewModel ---
                return new ProductRejectedViewModel(AppComponent.createDispatchHolder(component));
            }
            // Needs only a DAO from createProductDao.
            case 60: {
                // --- ProductSearchViewModel ---
                return new ProductSearchViewModel(AppComponent.createProductDao(component));
            }
            // Uses a no-argument constructor and needs nothing from the component.
            case 61: {
                // --- ProductFilterViewModel ---
                return new ProductFilterViewModel();
            }
            // Takes two static factory results: createPromoApi and createAuthService.
            case 62: {
                // --- FilterCategoryViewModel ---
                return new FilterCategoryViewModel(
                        AppComponent.createPromoApi(component),
                        AppComponent.createAuthService(component));
            }
            // Calls createCoreDispatchHolder, a separate method from the createDispatchHolder used
            // by the neighbouring product-list cases.
            case 63: {
                // --- FilterPickupPointViewModel ---
                return new FilterPickupPointViewModel(AppComponent.createCoreDispatchHolder(component));
            }
            // Takes five arguments with the dispatch holder last, unlike cases 56 to 59 where it
            // comes first.
            case 64: {
                // --- ProductSuspiciousViewModel ---
                return new ProductSuspiciousViewModel(
                        component.getProductRepository(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource(),
                        component.getSessionManager(),
                        AppComponent.createDispatchHolder(component));
            }
            // Takes the dispatch holder followed by the product repository.
            case 65: {
                // --- ProductListItemViewModel ---
                return new ProductListItemViewModel(
                        AppComponent.createDispatchHolder(component),
                        component.getProductRepository());
            }
            // Reads the voucherFormViewModel field, cast to VoucherFormViewModel. The promo
            // product adapter comes from getPromoProductAdapterAlt, not the getPromoProductAdapter
            // used in case 31.
            case 66: {
                // --- AddProductPromoViewModel ---
                return new AddProductPromoViewModel(
                        (VoucherFormViewModel) component.voucherFormViewModel.get(),
                        component.getConfigRepository(),
                        component.getPromoProductAdapterAlt());
            }
            // Uses the same sources as case 66 plus a dispatch holder from
            // createDispatchHolderAlt, inserted as the third argument.
            case 67: {
                // --- ProductPromoItemViewModel ---
                return new ProductPromoItemViewModel(
                        (VoucherFormViewModel) component.voucherFormViewModel.get(),
                        component.getConfigRepository(),
                        AppComponent.createDispatchHolderAlt(component),
                        component.getPromoProductAdapterAlt());
            }
            // Takes four static factory results and the instance getter getDispatcher. The
            // binding, profile holder, adapter and compressor factories are called again on every
            // construction.
            case 68: {
                // --- StoreInfoProfileViewModel ---
                return new StoreInfoProfileViewModel(
                        AppComponent.createBrandFormBinding(component),
                        AppComponent.createProfileHolder(component),
                        AppComponent.createDispatchingAdapter(component),
                        AppComponent.createCompressor(component),
                        component.getDispatcher());
            }
            // Needs only the dispatcher from getDispatcher.
            case 69: {
                // --- SelectBankViewModel ---
                return new SelectBankViewModel(component.getDispatcher());
            }
            // This case and the next four each call createProductCatalogService for their own
            // construction rather than receiving one object through this factory.
            case 70: {
                // --- EditAdditionalInfoViewModel ---
                return new EditAdditionalInfoViewModel(
                        AppComponent.createProductCatalogService(component));
            }
            // Needs only the catalog service.
            case 71: {
                // --- BrandViewModel ---
                return new BrandViewModel(AppComponent.createProductCatalogService(component));
            }
            // Needs only the catalog service. This is the storeinfo CategoryViewModel, a different
            // type from the ProductCategoryViewModel of case 42.
            case 72: {
                // --- CategoryViewModel ---
                return new CategoryViewModel(AppComponent.createProductCatalogService(component));
            }
            // Needs only the catalog service.
            case 73: {
                // --- OfflineCitiesViewModel ---
                return new OfflineCitiesViewModel(
                        AppComponent.createProductCatalogService(component));
            }
            // Takes the catalog service plus the Gson instance cast from its field.
            case 74: {
                // --- RequestNewBrandViewModel ---
                return new RequestNewBrandViewModel(
                        AppComponent.createProductCatalogService(component),
                        (Gson) component.gson.get());
            }
            // Both inline objects wrap getBusinessPartnerApi(). The DialogCancelCallback here gets
            // 3 instead of the 2 used with the product API in cases 43 and 56.
            case 75: {
                // --- NibLegalViewModel ---
                return new NibLegalViewModel(
                        AppComponent.createCampaignRepository(component),
                        new DialogCancelCallback(component.getBusinessPartnerApi(), 3),
                        new ExplainExcuseRepository(component.getBusinessPartnerApi()));
            }
            // Takes a callback from createErrorRetryCallback, the dispatcher from getDispatcher
            // and the session manager.
            case 76: {
                // --- ChangeBankAccountViewModel ---
                return new ChangeBankAccountViewModel(
                        AppComponent.createErrorRetryCallback(component),
                        component.getDispatcher(),
                        component.getSessionManager());
            }
            // Calls createExplainExcuseRepository, whereas case 75 constructs an
            // ExplainExcuseRepository inline from the business partner API.
            case 77: {
                // --- BankSimilarViewModel ---
                return new BankSimilarViewModel(
                        AppComponent.createExplainExcuseRepository(component));
            }
            // Needs only the repository from createPromoListRepository.
            case 78: {
                // --- PromoListViewModel ---
                return new PromoListViewModel(AppComponent.createPromoListRepository(component));
            }
            // Uses getCookieEnvironment, a different getter from the getCookie of cases 45 and 48,
            // along with createCardBinding and the order DAO.
            case 79: {
                // --- NotificationCheckViewModel ---
                return new NotificationCheckViewModel(
                        component.getAppPreferences(),
                        component.getCookieEnvironment(),
                        AppComponent.createCardBinding(component),
                        AppComponent.createOrderDao(component),
                        component.getLocalDataSource());
            }
            // Takes the session manager and the result of getShareRepoImpl.
            case 80: {
                // --- ProductPickupViewModel ---
                return new ProductPickupViewModel(
                        component.getSessionManager(),
                        component.getShareRepoImpl());
            }
            // Takes the result of getIxdaRoRepository and the session manager.
            case 81: {
                // --- CylaRiaPerformanceViewModel ---
                return new CylaRiaPerformanceViewModel(
                        component.getIxdaRoRepository(),
                        component.getSessionManager());
            }
            // Any index outside 0 to 81, including negatives, lands here. AssertionError receives
            // the int, so it appears in the message; for example, index -1 produces
            // AssertionError(-1).
            default: {
                throw new AssertionError(index);
            }
        }
    }

}
