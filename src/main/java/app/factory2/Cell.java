/*
 * Supplies objects by position: each Cell pairs the shared AppComponent with a fixed integer, and
 * get() builds the object bound to that integer. The switch in createInstance constructs a new
 * object with `new` on every call. It takes each constructor argument from the component in one of
 * three ways: a Provider field's get(), a getter, or a static AppComponent factory that receives
 * the component. Many order, product and store-info cases also wrap the component's APIs in small
 * helper objects built on the spot. An index outside 0 to 81 fails only when get() is called, by
 * throwing an AssertionError that carries the index.
 */
package app.factory2;

import app.dashboard3.DashboardAccessViewModel;
import app.dashboard3.DashboardTutorialViewModel;
import app.dashboard3.DashboardViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import app.orderlist.OrderCountViewModel;
import app.orderlist.OrderStatusViewModel;
import app.orderlist.OrderSummaryViewModel;
import app.orderlist.OrderTabViewModel;
import app.orderdetail.OrderCancelViewModel;
import app.orderdetail.OrderCompletionViewModel;
import app.orderdetail.OrderConfirmationViewModel;
import app.orderdetail.OrderDeliveryViewModel;
import order.detail.OrderDetailViewModel;
import app.orderdetail.OrderProcessViewModel;
import app.orderdetail.OrderShipmentViewModel;
import app.orderdetail.OrderTrackingViewModel;
import app.orderdetail.DropshipOrderDetailViewModel;
import app.orderdetail.RegularOrderDetailViewModel;
import app.home.HomeViewModel;
import javax.inject.Provider;
import analytics.ShippingLabelRepository;
import app.config2.SellerMobileSharedConfig;
import app.util.Counter;
import app.reportissue2.SellerReportIssueViewModel;
import checkout.BillingPresenter;
import app.order.mapping.ServiceHolder;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.WrappedValueAdapter;
import app.room.dao.ObjectTriple;
import app.wallet.biometric.SellerWalletViewModel;
import app.nortalin.NortaLinViewModel;
import app.nortalin.Badge;
import app.wrapper.TaggedWrapper;
import promo.PromoListViewModel;
import profile.BannerView;
import profile.PromoCalendarSyncViewModel;
import profile.DetailScreen;
import promotion.viewmodel.PromoDetailWebViewViewModel;
import promotion.viewmodel.PromoSearchWebViewViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.inapp.CampaignMarshaller;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.storeinfo.StoreInfoProfileViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.BankSimilarViewModel;
import app.callback.ExplainExcuseRepository;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.scanner.BarcodeViewModel;
import app.promo.voucher.VoucherFormViewModel;
import app.campaign.ApiCallAdapter;
import debug.DebugActionViewModel;
import app.product.creation.DeviceContent;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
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
import app.product.creation.ProductPriceAndStockViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductSuspiciousViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;

/**
 * One class serves all 82 bindings, and the integer picks which constructor runs. Both fields are
 * final, so a given Cell always yields the same type. The class implements the raw Provider, so
 * get() returns Object, and the caller must cast to the type bound to that index. For example, a
 * Cell built with index 4 must be cast to OrderCountViewModel.
 */
public final class Cell implements Provider {
    /**
     * Source of almost every constructor argument below. Only the reference is stored, so each
     * get() reads the component's providers and getters as they are at call time. A null component
     * makes every case that touches it throw NullPointerException. Cases 18, 46 and 61 never read
     * it.
     */
    public final AppComponent component;
    /**
     * Chooses the branch in createInstance. Valid values are 0 through 81, one per case label, and
     * the value is never checked before get() runs.
     */
    public final int index;

    /**
     * Stores both values without validation. A bad index is accepted here and fails later, on the
     * first get(), through the default branch.
     */
    public Cell(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Delegates straight to createInstance and keeps nothing between calls. Two get() calls on the
     * same Cell therefore return two distinct objects. For index 4 that means two
     * OrderCountViewModel instances, each built from its own call to
     * AppComponent.createOrderDao(component).
     */
    @Override
    public Object get() {
        return createInstance();
    }

    // Builds the instance bound to this index.
    private Object createInstance() {
        // Arguments are positional and must follow each constructor's parameter order. Provider
        // fields are asked with get() at build time, and getters and static factories are called
        // afresh for every build. Objects made here with `new` are handed only to the instance
        // being returned.
        switch (index) {
            case 0:
                // The dashboard draws on all three sources: static factories, three provider
                // fields (Gson, the CylaRia repository and the remote config store) and several
                // getters. Its Counter is built inline with the literal 4, so it is not shared
                // with the Counter given to case 19.
                return new DashboardViewModel(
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
            case 1:
                // Uses the order DAO factory together with the remote config store, the
                // preferences and the session manager, all taken through getters.
                return new OrderTabViewModel(
                        AppComponent.createOrderDao(component),
                        component.getRemoteConfigStore(),
                        component.getAppPreferences(),
                        component.getSessionManager());
            case 2:
                // Cases 2 and 3 take the same three arguments in the same order. Each build gets
                // its own new ObjectTriple rather than one shared with other cases.
                return new OrderSummaryViewModel(
                        AppComponent.createOrderDao(component),
                        new ObjectTriple(),
                        component.getLocalDataSource());
            case 3:
                return new OrderStatusViewModel(
                        AppComponent.createOrderDao(component),
                        new ObjectTriple(),
                        component.getLocalDataSource());
            case 4:
                // Has the fewest dependencies in the order-list group: just one freshly created
                // order DAO.
                return new OrderCountViewModel(AppComponent.createOrderDao(component));
            case 5:
                // Cases 5, 6 and 31 all read accessMappingManagerProvider, each calling get() at
                // the moment its own object is built.
                return new DashboardTutorialViewModel(
                        AppComponent.createAppTutorialStore(component),
                        component.accessMappingManagerProvider.get());
            case 6:
                return new DashboardAccessViewModel(
                        component.accessMappingManagerProvider.get(),
                        AppComponent.createFeatureRepository(component),
                        component.getSessionManager(),
                        component.getLocalDataSource());
            case 7:
                // HomeViewModel gets a repo-class-name supplier by two routes: the static
                // createRepoClassNameSupplier factory in the first position and the
                // getRepoClassNameSupplier getter in the third.
                return new HomeViewModel(
                        AppComponent.createRepoClassNameSupplier(component),
                        component.getSessionManager(),
                        component.getRepoClassNameSupplier(),
                        AppComponent.createConfigRepositoryAlt(component),
                        component.getLocalDataSource(),
                        component.getFeatureFlagRepository(),
                        AppComponent.createEncoder(component));
            case 8:
                // Needs only the config repository, read through the getter rather than the
                // createConfigRepository factory that case 0 uses.
                return new BannerView(component.getConfigRepository());
            case 9:
                return new PromoSearchWebViewViewModel(component.gsonProvider.get());
            case 10:
                // Takes Gson from the provider field, as case 9 does, plus the URL config
                // provider.
                return new PromoDetailWebViewViewModel(
                        component.gsonProvider.get(),
                        component.getUrlConfigProvider());
            case 11:
                // The SellerMobileSharedConfig is built inline with no arguments, so each
                // report-issue instance has its own copy.
                return new SellerReportIssueViewModel(component.getSessionManager(), new SellerMobileSharedConfig());
            case 12:
                // Mixes a lazy holder from getViewModelLazy with the calendar sources and a fresh
                // ObjectTriple.
                return new PromoCalendarSyncViewModel(
                        component.getViewModelLazy(),
                        component.getCalendarRepository(),
                        new ObjectTriple(),
                        component.getSessionManager(),
                        component.getSellerCalendar());
            case 13:
                return new DetailScreen(
                        AppComponent.createPromoRepository(component),
                        component.getEnvironmentSettings());
            case 14:
                // The CampaignMarshaller is built inline with the literal 16 and belongs only to
                // this presenter.
                return new BillingPresenter(
                        component.getRepoClassNameSupplier2(),
                        AppComponent.createAppSessionRepository(component),
                        new CampaignMarshaller(16),
                        component.getSessionManager());
            case 15:
                // Both the activity tracker and the tagged wrapper come from static factories. The
                // session manager comes from its getter.
                return new SellerWalletViewModel(
                        AppComponent.createActivityTracker(component),
                        AppComponent.createTaggedWrapper(component),
                        component.getSessionManager());
            case 16:
                return new NortaLinViewModel(component.getRepoClassNameSupplier2());
            case 17:
                // Takes four arguments in this fixed order: the second repo-class-name supplier,
                // the local data source, a store repository from a factory, and the session
                // manager.
                return new Badge(
                        component.getRepoClassNameSupplier2(),
                        component.getLocalDataSource(),
                        AppComponent.createStoreRepository(component),
                        component.getSessionManager());
            case 18:
                // Has no constructor arguments and never touches the component, so this case still
                // works when the component is null. Cases 46 and 61 behave the same way.
                return new SimpleViewModel();
            case 19:
                // Gets its own Counter(4), separate from the one built in case 0.
                return new DebugActionViewModel(new Counter(4));
            case 20:
                // Cases 20 through 29 build order-detail screens. Cases 20, 21, 25, 26 and 27 get
                // their order data source from createOrderDataSource.
                return new OrderTrackingViewModel(
                        AppComponent.createOrderDataSource(component),
                        component.gsonProvider.get());
            case 21:
                // Reads the environment settings, promo repository, feature flags and image config
                // through getters. It receives the tutorial store from the same factory that case
                // 5 uses.
                return new OrderDetailViewModel(
                        AppComponent.createOrderDataSource(component),
                        component.getEnvironmentSettings(),
                        component.getPromoRepository(),
                        component.getSessionManager(),
                        AppComponent.createAppTutorialStore(component),
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore());
            case 22:
                // Cases 22 and 23 pass the same fourteen arguments in the same order. Compare both
                // lists whenever either constructor changes. getOrderExternalApi() is called four
                // times per build, because the shipping-label repository, the delegate wrapper and
                // the two ExternalCompleteOrderSource objects are each constructed separately
                // around it.
                return new RegularOrderDetailViewModel(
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
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore());
            case 23:
                // Matches case 22 argument for argument. Only the constructed class differs.
                return new DropshipOrderDetailViewModel(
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
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore());
            case 24:
                // Takes its service holder from createServiceHolderAlt, not from the
                // createServiceHolder factory that cases 22 and 23 use. It is the only order case
                // here with an ObjectTriple apart from case 26.
                return new OrderCancelViewModel(
                        AppComponent.createServiceHolderAlt(component),
                        new ObjectTriple(),
                        component.getLocalDataSource(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        component.authTokenProvider.get(),
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore());
            case 25:
                // Cases 25 and 27 share this sixteen-argument list in the same order. Each build
                // calls getOrderExternalApi() six times: for the shipping-label repository, the
                // delegate wrapper, the WrappedValueAdapter, two ExternalCompleteOrderSource
                // objects and the ServiceHolder. The cancel source comes from a factory, while the
                // ServiceHolder is built directly with `new`.
                return new OrderProcessViewModel(
                        component.getEnvironmentSettings(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        component.getImageConfigStore(),
                        component.getUrlConfigProvider(),
                        component.getFeatureFlagRepository(),
                        component.getLocalDataSource(),
                        AppComponent.createOrderDataSource(component),
                        component.getPromoRepository(),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        new WrappedValueAdapter(component.getOrderExternalApi()),
                        component.authTokenProvider.get(),
                        AppComponent.createExternalCancelOrderSource(component),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ServiceHolder(component.getOrderExternalApi()));
            case 26:
                // Builds its ExternalCancelOrderSource inline with `new` around the order API.
                // Cases 25 and 27 obtain theirs from AppComponent.createExternalCancelOrderSource
                // instead.
                return new OrderConfirmationViewModel(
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
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore());
            case 27:
                // Identical to case 25 in arguments and order. Only the constructed class differs.
                return new OrderShipmentViewModel(
                        component.getEnvironmentSettings(),
                        component.getSessionManager(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        component.getImageConfigStore(),
                        component.getUrlConfigProvider(),
                        component.getFeatureFlagRepository(),
                        component.getLocalDataSource(),
                        AppComponent.createOrderDataSource(component),
                        component.getPromoRepository(),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        new WrappedValueAdapter(component.getOrderExternalApi()),
                        component.authTokenProvider.get(),
                        AppComponent.createExternalCancelOrderSource(component),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ExternalCompleteOrderSource(component.getOrderExternalApi()),
                        new ServiceHolder(component.getOrderExternalApi()));
            case 28:
                // The complete-order source here comes from
                // AppComponent.createExternalCompleteOrderSource, not from an inline `new` as in
                // cases 22 to 27.
                return new OrderCompletionViewModel(
                        AppComponent.createExternalCompleteOrderSource(component),
                        component.authTokenProvider.get(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        component.getLocalDataSource(),
                        component.getSessionManager());
            case 29:
                // Starts from a createObjectDelegate factory result. The rest repeats the token,
                // shipping-label, delegate-wrapper, local-data and session dependencies used
                // across the order group.
                return new OrderDeliveryViewModel(
                        AppComponent.createObjectDelegate(component),
                        component.getFeatureFlagRepository(),
                        component.getImageConfigStore(),
                        component.authTokenProvider.get(),
                        new ShippingLabelRepository(component.getOrderExternalApi()),
                        new DelegateWrapper(component.getOrderExternalApi()),
                        component.getLocalDataSource(),
                        component.getSessionManager());
            case 30:
                // Needs only the object returned by createGeo.
                return new BarcodeViewModel(AppComponent.createGeo(component));
            case 31:
                // The largest constructor, with twenty-five positional arguments. It draws on the
                // three product provider fields, the access mapping manager, the page-load
                // performance tracker, several getters and many use-case factories. Keep
                // positional order in mind when editing, because a shift of one argument moves
                // every later value into the wrong slot.
                return new DeviceContent(
                        component.productEditRepositoryProvider.get(),
                        component.productRevisionStoreProvider.get(),
                        component.productImagesViewModelProvider.get(),
                        component.getLegacyAuthRepository(),
                        component.getRemoteConfigHandler(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource(),
                        component.getFeatureFlagRepository(),
                        component.accessMappingManagerProvider.get(),
                        AppComponent.createAppSessionRepository(component),
                        component.getSessionManager(),
                        component.getPromoProductAdapter(),
                        AppComponent.createCategoryRepository(component),
                        new ObjectTriple(),
                        AppComponent.createOnboardingBinding(component),
                        AppComponent.createProductFormBinding(component),
                        AppComponent.createDispatcher(component),
                        AppComponent.createSubmitEditProductUseCase(component),
                        AppComponent.createSubmitAddEditProductUseCase(component),
                        AppComponent.createSubmitRevisionUseCase(component),
                        AppComponent.createMixedDelegate(component),
                        AppComponent.createRetailerApiClient(component),
                        component.pageLoadPerformanceTrackerProvider.get(),
                        AppComponent.createLoginRepository(component),
                        AppComponent.createSessionStorage(component));
            case 32:
                // Cases 32 and 44 pass the same four arguments in the same order: the remote
                // config handler, the revision store, the images view model and the edit
                // repository.
                return new ProductMediaGalleryViewModel(
                        component.getRemoteConfigHandler(),
                        component.productRevisionStoreProvider.get(),
                        component.productImagesViewModelProvider.get(),
                        component.productEditRepositoryProvider.get());
            case 33:
                // The only product-creation case here that uses createSessionRepository instead of
                // the edit repository provider.
                return new ProductBrandSuggestionViewModel(
                        AppComponent.createSessionRepository(component));
            case 34:
                // Cases 34, 38, 40 and 50 each depend solely on the product edit repository,
                // fetched from its provider at build time.
                return new ProductAllBrandViewModel(component.productEditRepositoryProvider.get());
            case 35:
                return new ProductViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.gsonProvider.get());
            case 36:
                // Cases 36 and 37 take an identical four-argument list that ends with the
                // component's WrappedValueAdapter getter.
                return new AddEditProductDescriptionViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.getRemoteConfigHandler(),
                        component.productRevisionStoreProvider.get(),
                        component.getWrappedValueAdapter());
            case 37:
                return new AddEditProductKeyFeaturesViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.getRemoteConfigHandler(),
                        component.productRevisionStoreProvider.get(),
                        component.getWrappedValueAdapter());
            case 38:
                return new ProductPredefinedAttributeOptionViewModel(
                        component.productEditRepositoryProvider.get());
            case 39:
                // Takes the edit repository and the revision store in that order, with no config
                // dependencies.
                return new AddEditProductSpecificationsViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.productRevisionStoreProvider.get());
            case 40:
                return new ProductNameRecommendationViewModel(
                        component.productEditRepositoryProvider.get());
            case 41:
                // Adds the preview file repository provider and its own new ObjectTriple to the
                // edit repository and the remote config handler.
                return new ProductPreviewViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.getRemoteConfigHandler(),
                        component.productPreviewFileRepositoryProvider.get(),
                        new ObjectTriple());
            case 42:
                // Receives the category repository from the same factory that case 31 uses, plus a
                // fresh ObjectTriple.
                return new ProductCategoryViewModel(
                        component.productEditRepositoryProvider.get(),
                        AppComponent.createAppSessionRepository(component),
                        AppComponent.createCategoryRepository(component),
                        new ObjectTriple());
            case 43:
                // Builds an ApiCallAdapter inline around the product API with the literal 2. Case
                // 56 builds its own adapter the same way, and the two adapters are separate
                // objects.
                return new StoreAndFulfillmentViewModel(
                        AppComponent.createObjectDelegateAlt(component),
                        component.getPickupPointConfigService(),
                        component.productEditRepositoryProvider.get(),
                        component.getSessionManager(),
                        component.getRepoClassNameSupplier(),
                        new ApiCallAdapter(component.getProductApi(), 2));
            case 44:
                return new ProductEditCommonPhotoViewModel(
                        component.getRemoteConfigHandler(),
                        component.productRevisionStoreProvider.get(),
                        component.productImagesViewModelProvider.get(),
                        component.productEditRepositoryProvider.get());
            case 45:
                // Cases 45 and 48 both take the cookie and the submit-variant use case, but in
                // different positions. Their argument lists are not interchangeable.
                return new ProductPriceAndStockViewModel(
                        new ObjectTriple(),
                        component.productEditRepositoryProvider.get(),
                        component.productImagesViewModelProvider.get(),
                        component.getRemoteConfigHandler(),
                        AppComponent.createOnboardingBinding(component),
                        component.getSessionManager(),
                        component.getRemoteConfigStore(),
                        component.getCookie(),
                        AppComponent.createSubmitVariantUseCase(component),
                        component.productRevisionStoreProvider.get(),
                        component.getFeatureFlagRepository());
            case 46:
                // Built with no arguments and no reads from the component.
                return new PriceWholesaleViewModelTag();
            case 47:
                return new ProductAddVariantViewModel(
                        component.getRemoteConfigHandler(),
                        component.productEditRepositoryProvider.get());
            case 48:
                // Passes ten arguments and ends with the submit-variant use case. In case 45 that
                // use case sits ninth of eleven.
                return new PriceStockSearchViewModel(
                        component.getSessionManager(),
                        component.getRemoteConfigStore(),
                        component.getFeatureFlagRepository(),
                        component.getCookie(),
                        component.getRemoteConfigHandler(),
                        component.productImagesViewModelProvider.get(),
                        component.productEditRepositoryProvider.get(),
                        component.productRevisionStoreProvider.get(),
                        new ObjectTriple(),
                        AppComponent.createSubmitVariantUseCase(component));
            case 49:
                // Takes the edit repository and the session manager, in that order.
                return new ProductPriceCalculatorViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.getSessionManager());
            case 50:
                return new ProductPriceStockWholesaleSetupViewModel(
                        component.productEditRepositoryProvider.get());
            case 51:
                // Combines the edit repository, the revision store and the remote config handler
                // with a fresh ObjectTriple and the session manager.
                return new AddEditProductShippingViewModel(
                        component.productEditRepositoryProvider.get(),
                        component.productRevisionStoreProvider.get(),
                        component.getRemoteConfigHandler(),
                        new ObjectTriple(),
                        component.getSessionManager());
            case 52:
                // Depends only on the add/edit product use case returned by the component getter.
                return new RecommendationDetailViewModel(component.getAddEditProductUseCase());
            case 53:
                // Uses the same createObjectDelegateAlt factory as case 43, followed by the
                // session manager and the edit repository.
                return new MultiPickupPointSelectionViewModel(
                        AppComponent.createObjectDelegateAlt(component),
                        component.getSessionManager(),
                        component.productEditRepositoryProvider.get());
            case 54:
                // Takes the session manager and an object from createLayoutBinding.
                return new InstagramAuthViewModel(
                        component.getSessionManager(),
                        AppComponent.createLayoutBinding(component));
            case 55:
                // Calls two separate wallet repository factories, createWalletRepository and
                // createWalletRepository2, in that order.
                return new InstagramRefreshViewModel(
                        component.getSessionManager(),
                        AppComponent.createWalletRepository(component),
                        AppComponent.createWalletRepository2(component));
            case 56:
                // Cases 56 through 65 build the product-list screens. Cases 56 to 59, 64 and 65
                // each get a DispatchHolder from createDispatchHolder, created once per build.
                return new ProductActiveViewModel(
                        AppComponent.createDispatchHolder(component),
                        new ApiCallAdapter(component.getProductApi(), 2),
                        component.getSessionManager(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource());
            case 57:
                // Takes the dispatch holder, the environment settings, the remote config handler
                // and the local data source.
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
                // Needs nothing beyond its dispatch holder.
                return new ProductRejectedViewModel(AppComponent.createDispatchHolder(component));
            case 60:
                // The only partner case that reads a DAO, from createProductDao.
                return new ProductSearchViewModel(AppComponent.createProductDao(component));
            case 61:
                // Built with no arguments, like cases 18 and 46.
                return new ProductFilterViewModel();
            case 62:
                // Takes a partner API client and an auth service, both from factories.
                return new FilterCategoryViewModel(
                        AppComponent.createPartnerApiClient(component),
                        AppComponent.createAuthService(component));
            case 63:
                // Uses createCoreDispatchHolder, unlike the other partner cases, which use
                // createDispatchHolder.
                return new FilterPickupPointViewModel(AppComponent.createCoreDispatchHolder(component));
            case 64:
                // Takes the same dispatch-holder factory as the other partner cases, but places it
                // last of five arguments rather than first.
                return new ProductSuspiciousViewModel(
                        component.getRemoteConfigHandler(),
                        component.getEnvironmentSettings(),
                        component.getLocalDataSource(),
                        component.getSessionManager(),
                        AppComponent.createDispatchHolder(component));
            case 65:
                // Takes the dispatch holder and the remote config handler.
                return new ProductListViewModel(
                        AppComponent.createDispatchHolder(component),
                        component.getRemoteConfigHandler());
            case 66:
                // The provider's result is cast to VoucherFormViewModel. If the provider yields
                // any other type, this build throws ClassCastException. Case 67 applies the same
                // cast.
                return new AddProductPromoViewModel(
                        (VoucherFormViewModel) component.voucherFormViewModelProvider.get(),
                        component.getConfigRepository(),
                        component.getPromoProductAdapter2());
            case 67:
                // Like case 66, but it also inserts a createDispatchHolder2 result before the
                // promo product adapter.
                return new ProductPromoItemViewModel(
                        (VoucherFormViewModel) component.voucherFormViewModelProvider.get(),
                        component.getConfigRepository(),
                        AppComponent.createDispatchHolder2(component),
                        component.getPromoProductAdapter2());
            case 68:
                // Cases 68 through 77 build the store-info screens. This one combines four factory
                // results with the component's dispatcher getter.
                return new StoreInfoProfileViewModel(
                        AppComponent.createBrandFormBinding(component),
                        AppComponent.createTaggedHolder(component),
                        AppComponent.createDispatchingAdapter(component),
                        AppComponent.createCompressor(component),
                        component.getDispatcher());
            case 69:
                // Shares the dispatcher getter with cases 68 and 76.
                return new SelectBankViewModel(component.getDispatcher());
            case 70:
                // Cases 70 to 74 each call createUserCache separately during their own build.
                return new EditAdditionalInfoViewModel(AppComponent.createUserCache(component));
            case 71:
                return new BrandViewModel(AppComponent.createUserCache(component));
            case 72:
                return new CategoryViewModel(AppComponent.createUserCache(component));
            case 73:
                return new OfflineCitiesViewModel(AppComponent.createUserCache(component));
            case 74:
                // Receives Gson in addition to the user cache that cases 70 to 73 take.
                return new RequestNewBrandViewModel(
                        AppComponent.createUserCache(component),
                        component.gsonProvider.get());
            case 75:
                return new NibLegalViewModel(
                        AppComponent.createCampaignRepository(component),
                        new ApiCallAdapter(component.getBusinessPartnerApi(), 3),
                        new ExplainExcuseRepository(component.getBusinessPartnerApi()));
            case 76:
                // Takes an error-retry callback from a factory, then the dispatcher and the
                // session manager.
                return new ChangeBankAccountViewModel(
                        AppComponent.createErrorRetryCallback(component),
                        component.getDispatcher(),
                        component.getSessionManager());
            case 77:
                // Takes its ExplainExcuseRepository from a factory, not the inline `new` that case
                // 75 uses.
                return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(component));
            case 78:
                // Depends only on the createPromoRepositoryAlt result.
                return new PromoListViewModel(AppComponent.createPromoRepositoryAlt(component));
            case 79:
                // Uses getEnvironmentSettings2 and a createCardBinding result alongside the order
                // DAO that cases 0 to 4 also use.
                return new OrderCheckRegularDropshipViewModel(
                        component.getAppPreferences(),
                        component.getEnvironmentSettings2(),
                        AppComponent.createCardBinding(component),
                        AppComponent.createOrderDao(component),
                        component.getLocalDataSource());
            case 80:
                // TaggedWrapper is built from the session manager and the share repository. Case
                // 15 gets its TaggedWrapper from a factory instead.
                return new TaggedWrapper(component.getSessionManager(), component.getShareRepository());
            case 81:
                // Takes the CylaRia repository through its getter. Case 0 reads it through the
                // provider field instead.
                return new CylaRiaPerformanceViewModel(
                        component.getCylaRiaRepository(),
                        component.getSessionManager());
            default:
                // Any index without a case label lands here, for example -1 or 82. The
                // AssertionError carries that index, so the offending value appears in the
                // failure.
                throw new AssertionError(index);
        }
    }
}
