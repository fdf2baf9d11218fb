/*
 * Maps an integer index to a newly built view model or helper object, drawing each constructor
 * argument from a shared AppComponent. A ServiceFactory is created with the component and a fixed
 * index. Every call to get() runs createViewModel, which switches on that index and returns a new
 * object for indexes 0 through 81, or throws AssertionError for any other value. Arguments come
 * from four places: static AppComponent accessors that take the component, instance accessor
 * methods, Provider fields whose results are cast to the expected type, and small objects built
 * inline around API clients. The component is only read here, so one component can back many
 * factories.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import analytics.AccessMappingManager;
import analytics.ShippingLabelRepository;
import auth.AuthToken;
import chat.SellerChatRepository;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.config2.SellerMobileSharedConfig;
import app.room.dao.ObjectTriple;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import detail.DetailViewModel;
import home.HomeMenuViewModel;
import home.HomeViewModel;
import app.inapp.CampaignMarshaller;
import javax.inject.Provider;
import main.CacheSync;
import main.ImageLoader;
import main.MainViewModel;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationViewModel;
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
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.pickup.ProductPickupPointViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import productdata.ProductDraftRepository;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductPreviewFileRepository;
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
import app.promo.PromoRepository;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import remoteconfig.RemoteConfigStore;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import session.SessionStore;
import storedata.StoreDataRepository;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import util.Counter;
import app.wallet.biometric.SellerWalletViewModel;
import wrapper.TaggedWrapper;

/**
 * Implements the raw javax.inject.Provider, so get() is typed as Object. Callers must cast the
 * result to the class that matches the index they chose. A mismatched cast fails in the caller,
 * not here.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency the cases pass on. No case writes to it; cases only call its
     * accessors and read its provider fields.
     */
    public final AppComponent component;
    /**
     * Picks which case createViewModel takes. The field is final, so one factory yields the same
     * type on every call. Only 0 through 81 map to a case.
     */
    public final int index;

    /**
     * Neither argument is checked. An out-of-range index is accepted here and fails only when
     * get() runs. With a null component, any case that calls an instance accessor or reads a
     * provider field throws NullPointerException at build time. Cases 18, 19, 46 and 61 never
     * touch the component.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Hands straight off to createViewModel, and every case returns a newly constructed object.
     * Nothing is cached, so two calls give two distinct top-level instances. Any sharing lives
     * only in what the component's accessors and providers return.
     */
    @Override
    public Object get() {
        // The result is never null: each case either returns a new object or throws.
        return createViewModel();
    }

    // Builds the instance bound to this provider's index.
    private Object createViewModel() {
        // Copies the field into a local, so the switch and the AssertionError message both report
        // the same value.
        int index = this.index;
        // Each case constructs exactly one object. Arguments are positional, so a case must follow
        // its target constructor's parameter order and change whenever that constructor changes.
        // Callers depend on each index staying bound to the same type.
        switch (index) {
            // Takes eleven arguments and builds a new Counter(4) for every call. The chat slot
            // reads cylaRiaRepositoryProvider and casts it to SellerChatRepository, so that
            // provider must yield that type or a ClassCastException is thrown here.
            case 0: {
                return new MainViewModel(AppComponent.notificationRepository(component), AppComponent.mainPreferences(component), AppComponent.dashboardRepository(component), (Gson) component.gsonProvider.get(), (SellerChatRepository) component.cylaRiaRepositoryProvider.get(), component.dispatchers(), component.mainSettingsRepository(), component.userRepository(), component.linkHandler(), new Counter(4), (RemoteConfigStore) component.remoteConfigStoreProvider.get());
            }
            // Cases 1 to 4 and 79 all take the notification repository from the same static
            // accessor. Whether they share one instance depends on that accessor, not on this
            // factory.
            case 1: {
                return new NotificationActionViewModel(AppComponent.notificationRepository(component), component.accountRepository(), component.notificationPreferences(), component.dispatchers());
            }
            // Cases 2 and 3 pass identical argument lists. Each gets its own new ObjectTriple, so
            // state held in that object never crosses between the two models or between calls.
            case 2: {
                return new NotificationGeneralViewModel(AppComponent.notificationRepository(component), new ObjectTriple(), component.configRepository());
            }
            case 3: {
                return new NotificationNewsAndInfoViewModel(AppComponent.notificationRepository(component), new ObjectTriple(), component.configRepository());
            }
            case 4: {
                return new NotificationCheckViewModel(AppComponent.notificationRepository(component));
            }
            // Cases 5, 6 and 31 read the AccessMappingManager through its provider and cast it on
            // each build.
            case 5: {
                return new ImageLoader(AppComponent.createAppTutorialStore(component), (AccessMappingManager) component.accessMappingManagerProvider.get());
            }
            case 6: {
                return new CacheSync((AccessMappingManager) component.accessMappingManagerProvider.get(), AppComponent.cacheStore(component), component.dispatchers(), component.configRepository());
            }
            // Takes seven arguments, mixing static accessors (dashboard repository, preferences,
            // config) with instance accessors (dispatchers, web repository, config and feature
            // flags).
            case 7: {
                return new DashboardWebViewViewModel(AppComponent.dashboardRepository(component), component.dispatchers(), component.webRepository(), AppComponent.dashboardPreferences(component), component.configRepository(), component.featureFlagRepository(), AppComponent.dashboardConfig(component));
            }
            case 8: {
                return new BannerView(component.promoPreferences());
            }
            // Cases 9, 10, 35 and 74 take a Gson from gsonProvider, cast on each build. Cases 0,
            // 20 and 74 do the same alongside other dependencies.
            case 9: {
                return new PromoSearchWebViewViewModel((Gson) component.gsonProvider.get());
            }
            case 10: {
                return new PromoDetailWebViewViewModel((Gson) component.gsonProvider.get(), component.urlConfigProvider());
            }
            // Builds a new SellerMobileSharedConfig inline instead of taking one from the
            // component, so each model gets its own config object.
            case 11: {
                return new ReportIssueViewModel(component.dispatchers(), new SellerMobileSharedConfig());
            }
            // Gets its own new ObjectTriple, plus the calendar repository, sync repository and
            // permission checker from instance accessors.
            case 12: {
                return new PromoCalendarSyncViewModel(component.calendarRepository(), component.calendarSyncRepository(), new ObjectTriple(), component.dispatchers(), component.calendarPermissionChecker());
            }
            case 13: {
                return new DetailScreen(AppComponent.detailRepository(component), component.sessionPreferences());
            }
            case 14: {
                // The CampaignMarshaller is built inline with a fixed argument of 16. Changing it
                // affects only this case.
                return new BillingPresenter(component.sellerRepository(), AppComponent.merchantRepository(component), new CampaignMarshaller(16), component.dispatchers());
            }
            case 15: {
                return new SellerWalletViewModel(AppComponent.walletRepository(component), AppComponent.walletBalanceRepository(component), component.dispatchers());
            }
            // Cases 14, 16 and 17 all take component.sellerRepository(). Case 17 adds config,
            // survey badge and dispatchers.
            case 16: {
                return new NortaLinViewModel(component.sellerRepository());
            }
            case 17: {
                return new Badge(component.sellerRepository(), component.configRepository(), AppComponent.surveyBadgeRepository(component), component.dispatchers());
            }
            // Cases 18 and 19 read nothing from the component. Case 19 gets a fresh Counter(4),
            // like case 0.
            case 18: {
                return new SimpleViewModel();
            }
            case 19: {
                return new DebugActionViewModel(new Counter(4));
            }
            case 20: {
                return new OrderDetailWebViewViewModel(AppComponent.orderRepository(component), (Gson) component.gsonProvider.get());
            }
            // Needs the tutorial store from the same static accessor as case 5.
            case 21: {
                return new OrderViewModel(AppComponent.orderRepository(component), component.sessionPreferences(), component.userRepository(), component.dispatchers(), AppComponent.createAppTutorialStore(component), component.featureFlagRepository(), component.orderConfigPrefs());
            }
            // Cases 22 and 23 pass the same fourteen arguments in the same order. Each build calls
            // orderApiClient() four times, wrapping it in a new ShippingLabelRepository, a new
            // DelegateWrapper and two new ExternalCompleteOrderSource objects. The AuthToken is
            // whatever authTokenProvider returns when get() runs.
            case 22: {
                return new OrderDetailViewModel(AppComponent.orderDetailSource(component), (AuthToken) component.authTokenProvider.get(), AppComponent.orderRepository(component), component.sessionPreferences(), component.dispatchers(), new ShippingLabelRepository(component.orderApiClient()), new DelegateWrapper(component.orderApiClient()), component.configRepository(), new ExternalCompleteOrderSource(component.orderApiClient()), new ExternalCompleteOrderSource(component.orderApiClient()), component.urlConfigProvider(), component.userRepository(), component.featureFlagRepository(), component.orderConfigPrefs());
            }
            case 23: {
                return new OrderReadyToShipViewModel(AppComponent.orderDetailSource(component), (AuthToken) component.authTokenProvider.get(), AppComponent.orderRepository(component), component.sessionPreferences(), component.dispatchers(), new ShippingLabelRepository(component.orderApiClient()), new DelegateWrapper(component.orderApiClient()), component.configRepository(), new ExternalCompleteOrderSource(component.orderApiClient()), new ExternalCompleteOrderSource(component.orderApiClient()), component.urlConfigProvider(), component.userRepository(), component.featureFlagRepository(), component.orderConfigPrefs());
            }
            case 24: {
                // Takes nine arguments from the package source, with its own ObjectTriple and
                // newly built label and delegate wrappers around orderApiClient().
                return new CreatePackageViewModel(AppComponent.packageSource(component), new ObjectTriple(), component.configRepository(), component.dispatchers(), new ShippingLabelRepository(component.orderApiClient()), new DelegateWrapper(component.orderApiClient()), (AuthToken) component.authTokenProvider.get(), component.featureFlagRepository(), component.orderConfigPrefs());
            }
            case 25: {
                // Cases 25 and 27 share one sixteen-argument list in the same order. Each build
                // calls orderApiClient() six times, for ShippingLabelRepository, DelegateWrapper,
                // WrappedValueAdapter, two ExternalCompleteOrderSource objects and ServiceHolder.
                // The cancel source comes from the static cancelOrderSource accessor instead.
                return new OrderFulfillViewModel(component.sessionPreferences(), component.dispatchers(), new ShippingLabelRepository(component.orderApiClient()), component.orderConfigPrefs(), component.urlConfigProvider(), component.featureFlagRepository(), component.configRepository(), AppComponent.orderRepository(component), component.userRepository(), new DelegateWrapper(component.orderApiClient()), new WrappedValueAdapter(component.orderApiClient()), (AuthToken) component.authTokenProvider.get(), AppComponent.cancelOrderSource(component), new ExternalCompleteOrderSource(component.orderApiClient()), new ExternalCompleteOrderSource(component.orderApiClient()), new ServiceHolder(component.orderApiClient()));
            }
            case 26: {
                // Takes thirteen arguments. It is the one order case that wraps orderApiClient()
                // in an ExternalCancelOrderSource, and it also gets a new ObjectTriple.
                return new OrderUpdateQuantityViewModel((AuthToken) component.authTokenProvider.get(), new ObjectTriple(), AppComponent.orderRepository(component), new ExternalCancelOrderSource(component.orderApiClient()), component.configRepository(), component.dispatchers(), new DelegateWrapper(component.orderApiClient()), new ShippingLabelRepository(component.orderApiClient()), component.sessionPreferences(), component.urlConfigProvider(), component.userRepository(), component.featureFlagRepository(), component.orderConfigPrefs());
            }
            case 27: {
                return new OrderReadyToShipFormViewModel(component.sessionPreferences(), component.dispatchers(), new ShippingLabelRepository(component.orderApiClient()), component.orderConfigPrefs(), component.urlConfigProvider(), component.featureFlagRepository(), component.configRepository(), AppComponent.orderRepository(component), component.userRepository(), new DelegateWrapper(component.orderApiClient()), new WrappedValueAdapter(component.orderApiClient()), (AuthToken) component.authTokenProvider.get(), AppComponent.cancelOrderSource(component), new ExternalCompleteOrderSource(component.orderApiClient()), new ExternalCompleteOrderSource(component.orderApiClient()), new ServiceHolder(component.orderApiClient()));
            }
            case 28: {
                // Cases 28 and 29 each take the token, newly built label and delegate wrappers,
                // config repository and dispatchers. Case 28 starts from the complete-order
                // source, and case 29 starts from the dropship repository with feature flags and
                // order config.
                return new OrderCompleteViewModel(AppComponent.completeOrderSource(component), (AuthToken) component.authTokenProvider.get(), new ShippingLabelRepository(component.orderApiClient()), new DelegateWrapper(component.orderApiClient()), component.configRepository(), component.dispatchers());
            }
            case 29: {
                return new OrderCheckRegularDropshipViewModel(AppComponent.dropshipRepository(component), component.featureFlagRepository(), component.orderConfigPrefs(), (AuthToken) component.authTokenProvider.get(), new ShippingLabelRepository(component.orderApiClient()), new DelegateWrapper(component.orderApiClient()), component.configRepository(), component.dispatchers());
            }
            case 30: {
                return new BarcodeViewModel(AppComponent.barcodeRepository(component));
            }
            case 31: {
                // Has the longest list, twenty-five arguments, pulling the draft, edit and
                // revision stores, SessionStore and AccessMappingManager through providers with
                // casts. It also takes the three submit use cases, the validator, the variant use
                // case and a new ObjectTriple.
                return new AddEditProductViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), (ProductEditRepository) component.productEditRepositoryProvider.get(), (ProductRevisionStore) component.productRevisionStoreProvider.get(), component.productEventLogger(), component.productRepository(), component.sessionPreferences(), component.configRepository(), component.featureFlagRepository(), (AccessMappingManager) component.accessMappingManagerProvider.get(), AppComponent.merchantRepository(component), component.dispatchers(), component.productFormMapper(), AppComponent.categoryRepository(component), new ObjectTriple(), AppComponent.pickupPointRepository(component), AppComponent.productConfigRepository(component), AppComponent.productStoreRepository(component), AppComponent.submitAddEditProductUseCase(component), AppComponent.submitEditProductUseCase(component), AppComponent.submitRevisionUseCase(component), AppComponent.productDraftValidator(component), AppComponent.variantUseCase(component), (SessionStore) component.sessionStoreProvider.get(), AppComponent.productSuggestionSource(component), AppComponent.productTracker(component));
            }
            case 32: {
                // Cases 31 to 53 mostly read productDraftRepositoryProvider, calling get() anew
                // for each build. Whether the product screens see one shared draft depends
                // entirely on what that provider returns.
                return new ProductMediaGalleryViewModel(component.productRepository(), (ProductEditRepository) component.productEditRepositoryProvider.get(), (ProductRevisionStore) component.productRevisionStoreProvider.get(), (ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 33: {
                return new ProductBrandSuggestionViewModel(AppComponent.brandSuggestionRepository(component));
            }
            case 34: {
                return new ProductAllBrandViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 35: {
                return new ProductViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), (Gson) component.gsonProvider.get());
            }
            case 36: {
                return new AddEditProductDescriptionViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), component.productRepository(), (ProductEditRepository) component.productEditRepositoryProvider.get(), component.productValueAdapter());
            }
            case 37: {
                return new AddEditProductKeyFeaturesViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), component.productRepository(), (ProductEditRepository) component.productEditRepositoryProvider.get(), component.productValueAdapter());
            }
            case 38: {
                return new ProductPredefinedAttributeOptionViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 39: {
                return new AddEditProductSpecificationsViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), (ProductEditRepository) component.productEditRepositoryProvider.get());
            }
            case 40: {
                return new ProductNameRecommendationViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 41: {
                // Only this case reads productPreviewFileRepositoryProvider.
                return new ProductPreviewViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), component.productRepository(), (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get(), new ObjectTriple());
            }
            case 42: {
                return new ProductCategoryViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), AppComponent.merchantRepository(component), AppComponent.categoryRepository(component), new ObjectTriple());
            }
            case 43: {
                // Cases 43 and 56 wrap storeApiClient() in a new TaggedWrapper with the argument 2
                // on each build. Case 75 passes 3 with the legal client.
                return new StoreAndFulfillmentViewModel(AppComponent.storeSettingsRepository(component), component.fulfillmentUseCase(), (ProductDraftRepository) component.productDraftRepositoryProvider.get(), component.dispatchers(), component.webRepository(), new TaggedWrapper(component.storeApiClient(), 2));
            }
            case 44: {
                return new PriceStockSearchViewModel(component.productRepository(), (ProductEditRepository) component.productEditRepositoryProvider.get(), (ProductRevisionStore) component.productRevisionStoreProvider.get(), (ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 45: {
                // Cases 45 and 48 both need the pickup point config service, location and account
                // repositories. Their argument orders differ, so each case must follow its own
                // constructor: eleven arguments here and ten in case 48.
                return new ProductPickupPointViewModel(new ObjectTriple(), (ProductDraftRepository) component.productDraftRepositoryProvider.get(), (ProductRevisionStore) component.productRevisionStoreProvider.get(), component.productRepository(), AppComponent.pickupPointRepository(component), component.dispatchers(), component.accountRepository(), component.locationRepository(), AppComponent.pickupPointConfigService(component), (ProductEditRepository) component.productEditRepositoryProvider.get(), component.featureFlagRepository());
            }
            case 46: {
                // Cases 46 and 61 use no-argument constructors and read nothing from the
                // component.
                return new ProductPriceCalculatorViewModel();
            }
            case 47: {
                return new ProductEditCommonPhotoViewModel(component.productRepository(), (ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 48: {
                return new MultiPickupPointSelectionViewModel(component.dispatchers(), component.accountRepository(), component.featureFlagRepository(), component.locationRepository(), component.productRepository(), (ProductRevisionStore) component.productRevisionStoreProvider.get(), (ProductDraftRepository) component.productDraftRepositoryProvider.get(), (ProductEditRepository) component.productEditRepositoryProvider.get(), new ObjectTriple(), AppComponent.pickupPointConfigService(component));
            }
            case 49: {
                return new ProductPriceStockWholesaleSetupViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), component.dispatchers());
            }
            case 50: {
                return new RecommendationDetailViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 51: {
                return new AddEditProductPriceAndStockViewModel((ProductDraftRepository) component.productDraftRepositoryProvider.get(), (ProductEditRepository) component.productEditRepositoryProvider.get(), component.productRepository(), new ObjectTriple(), component.dispatchers());
            }
            case 52: {
                // Takes only component.variantRepository(), unlike case 31, which gets its variant
                // logic from the static variantUseCase accessor.
                return new ProductAddVariantViewModel(component.variantRepository());
            }
            case 53: {
                return new AddEditProductShippingViewModel(AppComponent.storeSettingsRepository(component), component.dispatchers(), (ProductDraftRepository) component.productDraftRepositoryProvider.get());
            }
            case 54: {
                // Cases 54 and 55 pair dispatchers with home repositories from static accessors.
                // Case 55 adds the home config repository.
                return new HomeViewModel(component.dispatchers(), AppComponent.homeStatusRepository(component));
            }
            case 55: {
                return new HomeMenuViewModel(component.dispatchers(), AppComponent.homeMenuRepository(component), AppComponent.homeConfigRepository(component));
            }
            case 56: {
                // Cases 56 to 59, 64 and 65 take productListRepository from the same static
                // accessor. Case 60 uses the suspended-product repository instead.
                return new ProductListViewModel(AppComponent.productListRepository(component), new TaggedWrapper(component.storeApiClient(), 2), component.dispatchers(), component.sessionPreferences(), component.configRepository());
            }
            case 57: {
                return new ProductActiveViewModel(AppComponent.productListRepository(component), component.sessionPreferences(), component.productRepository(), component.configRepository());
            }
            case 58: {
                return new ProductSearchViewModel(AppComponent.productListRepository(component), component.dispatchers(), component.sessionPreferences());
            }
            case 59: {
                return new ProductRejectedViewModel(AppComponent.productListRepository(component));
            }
            case 60: {
                return new ProductSuspendedViewModel(AppComponent.suspendedProductRepository(component));
            }
            case 61: {
                return new ProductFilterViewModel();
            }
            case 62: {
                // Cases 62 and 63 read filter sources and repositories only, with no dispatchers
                // or preferences.
                return new FilterCategoryViewModel(AppComponent.categoryFilterSource(component), AppComponent.categoryFilterRepository(component));
            }
            case 63: {
                return new FilterPickupPointViewModel(AppComponent.pickupPointFilterRepository(component));
            }
            case 64: {
                return new ProductInProcessViewModel(component.productRepository(), component.sessionPreferences(), component.configRepository(), component.dispatchers(), AppComponent.productListRepository(component));
            }
            case 65: {
                return new ProductSuspiciousViewModel(AppComponent.productListRepository(component), component.productRepository());
            }
            case 66: {
                // Cases 66 and 67 cast promoRepositoryProvider's result to PromoRepository and
                // share the promo preferences and mapper. Case 67 also takes the promo product
                // list repository.
                return new AddProductPromoViewModel((PromoRepository) component.promoRepositoryProvider.get(), component.promoPreferences(), component.promoMapper());
            }
            case 67: {
                return new ProductPromoItemViewModel((PromoRepository) component.promoRepositoryProvider.get(), component.promoPreferences(), AppComponent.promoProductListRepository(component), component.promoMapper());
            }
            case 68: {
                // Takes five arguments: four from static store profile accessors, plus the
                // instance storeInfoRepository that cases 69 and 76 also use.
                return new StoreInfoProfileViewModel(AppComponent.storeProfileRepository(component), AppComponent.storeProfileValidator(component), AppComponent.storeProfileSource(component), AppComponent.storeProfileConfig(component), component.storeInfoRepository());
            }
            case 69: {
                return new SelectBankViewModel(component.storeInfoRepository());
            }
            case 70: {
                // Cases 70 to 74 take storeInfoSource from the same static accessor. Only case 74
                // adds Gson.
                return new EditAdditionalInfoViewModel(AppComponent.storeInfoSource(component));
            }
            case 71: {
                return new BrandViewModel(AppComponent.storeInfoSource(component));
            }
            case 72: {
                return new CategoryViewModel(AppComponent.storeInfoSource(component));
            }
            case 73: {
                return new OfflineCitiesViewModel(AppComponent.storeInfoSource(component));
            }
            case 74: {
                return new RequestNewBrandViewModel(AppComponent.storeInfoSource(component), (Gson) component.gsonProvider.get());
            }
            case 75: {
                // Calls legalApiClient() twice, wrapping it once in a TaggedWrapper with argument
                // 3 and once in a new StoreDataRepository.
                return new NibLegalViewModel(AppComponent.nibLegalRepository(component), new TaggedWrapper(component.legalApiClient(), 3), new StoreDataRepository(component.legalApiClient()));
            }
            case 76: {
                return new ChangeBankAccountViewModel(AppComponent.bankAccountRepository(component), component.storeInfoRepository(), component.dispatchers());
            }
            case 77: {
                return new BankSimilarViewModel(AppComponent.similarBankRepository(component));
            }
            case 78: {
                // Cases 77 and 78 each take a single static-accessor dependency.
                return new DetailViewModel(AppComponent.detailSource(component));
            }
            case 79: {
                // Takes five arguments, including both notification preference sets and the static
                // notification tracker.
                return new NotificationViewModel(component.notificationPreferences(), component.notificationSessionPreferences(), AppComponent.notificationTracker(component), AppComponent.notificationRepository(component), component.configRepository());
            }
            case 80: {
                return new ProductPickupViewModel(component.dispatchers(), component.pickupRepository());
            }
            case 81: {
                // Index 81 is the highest bound case, so valid indexes run from 0 to 81.
                return new CylaRiaPerformanceViewModel(component.ixdaRoRepository(), component.dispatchers());
            }
            default:
                // Any other index, including negatives, lands here. AssertionError is thrown
                // explicitly, so it fires whether or not assertions are enabled. It is an Error,
                // so handlers catching Exception will not intercept it. Its message is the index
                // itself, such as "82".
                throw new AssertionError(index);
        }
    }
}
