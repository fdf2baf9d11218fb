/*
 * Builds a view model, presenter or helper object from an integer pair, taking every dependency
 * from one AppComponent. The constructor stores the component, an index and a kind. get() switches
 * on kind: kind 0 and any unmatched kind are handled inline by switching on index over 82
 * constructors, while kinds 1 through 28 go to the createForKindN methods of this class. Within
 * the index switch, each case calls new on its target type, and this class keeps no cache between
 * calls. Dependencies come from the component's getters, its static create helpers and its
 * provider fields. An index outside 0 to 81 in the inline branch ends in an AssertionError.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import checkout.BillingPresenter;
import app.inapp.CampaignMarshaller;
import com.midarix.blibli.mta.base.root.core.base.DefaultViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import app.room.dao.ObjectTriple;
import app.config2.SellerMobileSharedConfig;
import analytics.ShippingLabelRepository;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import holder.TaggedApiHolder;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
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
import order.OrderExternalFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderViewModel;
import app.partner.ProductActiveViewModel;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import product.AddEditProductFlowViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import product.AddEditProductVariantViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import product.ProductEditAccountViewModel;
import product.ProductEditConfigViewModel;
import product.ProductEditContainerViewModel;
import product.ProductEditDetailViewModel;
import product.ProductEditInfoViewModel;
import product.ProductEditReviewViewModel;
import product.ProductEditSessionViewModel;
import product.ProductEditStepViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.pickup.ProductPickupPointViewModel;
import app.product.creation.ProductPreviewViewModel;
import product.ProductSessionViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import productlist.ProductStatusViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductSuspiciousViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import promo.PromoListViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import storedata.BankAccountSource;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import util.Counter;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements ks.d_2 by overriding get(). Callers receive a plain Object and must cast it to the
 * type the chosen kind and index produce, for example MainViewModel for kind 0 with index 0.
 */
public final class ServiceFactory implements ks.d_2 {
    /**
     * Source of every dependency passed to the constructors in get(). It is read again on each
     * call, so each build uses whatever its getters, helpers and providers hand out at that
     * moment.
     */
    public final AppComponent component;
    /**
     * Picks the constructor in the inline branch, where valid values run from 0 to 81. Within
     * get() it is read only in the branch for kind 0 and unmatched kinds.
     */
    public final int index;
    /**
     * Chooses the branch of get(). Values 1 to 28 go to createForKindN. Value 0 and every other
     * value, including negatives and numbers above 28, take the inline index switch.
     */
    public final int kind;

    /**
     * Builds an instance on each call to {@link #get()}: {@code kind} picks the group of bindings
     * and {@code index} the binding within it.
     */
    public ServiceFactory(AppComponent component, int index, int kind) {
        // The three fields are final and set only here, so a factory keeps the same kind and index
        // for its whole life. No argument is checked, so a null component or an out-of-range index
        // shows up, if at all, only once get() runs.
        this.component = component;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Nothing here catches exceptions. A failure in a constructor, a provider get() or a create
     * helper propagates unchanged to the caller of get().
     */
    @Override
    public final Object get() {
      // Traces: kind 7 returns createForKind7() at once; kind 0 with index 3 reaches the
      // NotificationNewsAndInfoViewModel case; kind 40 matches no label, lands on default and is
      // treated exactly like kind 0.
      switch (kind) {
        case 0:
        // Case 0 and default share one block, so the inline constructors are the fallback for any
        // kind without its own label. Every case inside ends in return or throw, so control never
        // falls through into case 1. A new case added here must keep that property.
        default: {
          // The locals shadow the fields for the rest of the block. The fields are final, so the
          // copies always hold the same values as the fields.
          final AppComponent component = this.component;
          final int index = this.index;
          // Each index from 0 to 81 maps to exactly one constructor. Java evaluates constructor
          // arguments left to right, so for index 0 createOrderDao runs before
          // createConfigRepository, which matters only if those helpers have side effects.
          switch (index) {
            // Passes eleven arguments, including a new Counter(4) built for this instance alone.
            // The remote config store comes through remoteConfigStoreProvider.get() rather than a
            // getter.
            case 0:
            return new MainViewModel(AppComponent.createOrderDao(component), AppComponent.createConfigRepository(component),AppComponent.createRepoClassNameSupplier(component),component.gsonProvider.get(),component.cylaRiaRepositoryProvider.get(),component.getSessionManager(),component.getConfigSection(),component.getOrderConfigPrefs(),component.getChatMessageMapper(),new Counter(4),component.remoteConfigStoreProvider.get());

            // Reads the remote config store through getRemoteConfigStore(), while index 0 reads it
            // through remoteConfigStoreProvider.get(). Whether both calls return one object is
            // decided by AppComponent.
            case 1:
            return new LinkHandler(AppComponent.createOrderDao(component), component.getRemoteConfigStore(), component.getAppPreferences(), component.getSessionManager());

            // Indexes 2 and 3 pass the same kinds of arguments, but each build creates its own
            // ObjectTriple, so these view models never share that triple.
            case 2:
            return new NotificationGeneralViewModel(AppComponent.createOrderDao(component), new ObjectTriple(),component.getLanguageRepository());

            case 3:
            return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(component), new ObjectTriple(),component.getLanguageRepository());

            // Needs only the DAO from createOrderDao. As with indexes 0 to 2, the helper is called
            // again for this build rather than reusing a value from an earlier case.
            case 4:
            return new NotificationActionViewModel(AppComponent.createOrderDao(component));

            case 5:
            return new ImageLoader(AppComponent.createAppTutorialStore(component),component.accessMappingManagerProvider.get());

            // Indexes 5 and 6 both call accessMappingManagerProvider.get(), so whether they share
            // one manager depends on that provider, not on this class.
            case 6:
            return new CacheSync(component.accessMappingManagerProvider.get(),AppComponent.createFeatureRepository(component),component.getSessionManager(),component.getLanguageRepository());

            // The only entry in this switch that uses createDashboardConfigRepository and
            // createEncoder. Its seven arguments must stay in the constructor's parameter order.
            case 7:
            return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(component),component.getSessionManager(),component.getBusinessPartnerDataSource(),AppComponent.createDashboardConfigRepository(component),component.getLanguageRepository(),component.getRemoteConfigRepository(),AppComponent.createEncoder(component));

            case 8:
            return new BannerView(component.getConfigRepository());

            case 9:
            // Index 9 needs only the Gson instance. Index 10 adds getUrlConfigProvider() to the
            // same Gson source.
            return new PromoSearchWebViewViewModel(component.gsonProvider.get());

            case 10:
            return new PromoDetailWebViewViewModel(component.gsonProvider.get(), component.getUrlConfigProvider());

            case 11:
            // Creates a new SellerMobileSharedConfig with no arguments for each
            // ReportIssueViewModel instead of taking one from the component.
            return new ReportIssueViewModel(component.getSessionManager(),new SellerMobileSharedConfig());

            case 12:
            // Mixes getViewModelLazy() and the calendar getters with a new ObjectTriple, which is
            // made afresh for each build.
            return new PromoCalendarSyncViewModel(component.getViewModelLazy(), component.getCalendarRepository(),new ObjectTriple(),component.getSessionManager(),component.getSellerCalendar());

            case 13:
            return new DetailScreen(AppComponent.createPromoRepository(component), component.getEnvironmentSettings());

            case 14:
            // Builds a new CampaignMarshaller(16) per presenter. Unlike index 0, which calls the
            // static createRepoClassNameSupplier, this case uses the instance getter
            // getRepoClassNameSupplier().
            return new BillingPresenter(component.getRepoClassNameSupplier(),AppComponent.createAppSessionRepository(component),new CampaignMarshaller(16),component.getSessionManager());

            case 15:
            return new SellerWalletViewModel(AppComponent.createActivityTracker(component),AppComponent.createTaggedWrapper(component),component.getSessionManager());

            case 16:
            // Indexes 16 and 17 both start from getRepoClassNameSupplier(). Index 17 adds
            // language, store and session dependencies.
            return new NortaLinViewModel(component.getRepoClassNameSupplier());

            case 17:
            return new Badge(component.getRepoClassNameSupplier(),component.getLanguageRepository(),AppComponent.createStoreRepository(component),component.getSessionManager());

            case 18:
            // One of three cases, with indexes 46 and 61, that pass no arguments, so building it
            // never touches the component.
            return new DefaultViewModel();

            case 19:
            // Takes only a new Counter(4), built the same way as the one in index 0 but as a
            // separate instance.
            return new DebugActionViewModel(new Counter(4));

            case 20:
            return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(component), component.gsonProvider.get());

            case 21:
            // Combines createOrderDataSource with the order, image and remote config getters, plus
            // createAppTutorialStore, which index 5 also uses.
            return new OrderViewModel(AppComponent.createOrderDataSource(component), component.getEnvironmentSettings(),component.getOrderConfigPrefs(),component.getSessionManager(),AppComponent.createAppTutorialStore(component),component.getRemoteConfigRepository(),component.getImageConfigStore());

            case 22:
            // Passes fourteen arguments. getOrderExternalApi() is called four times, once each for
            // ShippingLabelRepository, DelegateWrapper and two ExternalCompleteOrderSource
            // objects, and each wrapper is a separate new instance.
            return new OrderDetailViewModel(AppComponent.createOrderServiceHolder(component),component.authTokenProvider.get(),AppComponent.createOrderDataSource(component),component.getEnvironmentSettings(),component.getSessionManager(),new ShippingLabelRepository(component.getOrderExternalApi()),new DelegateWrapper(component.getOrderExternalApi()),component.getLanguageRepository(),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ExternalCompleteOrderSource(component.getOrderExternalApi()),component.getUrlConfigProvider(),component.getOrderConfigPrefs(),component.getRemoteConfigRepository(),component.getImageConfigStore());

            case 23:
            // Uses exactly the same argument list as index 22. Changing one list without the other
            // wires the two view models differently.
            return new OrderReadyToShipViewModel(AppComponent.createOrderServiceHolder(component),component.authTokenProvider.get(),AppComponent.createOrderDataSource(component),component.getEnvironmentSettings(),component.getSessionManager(),new ShippingLabelRepository(component.getOrderExternalApi()),new DelegateWrapper(component.getOrderExternalApi()),component.getLanguageRepository(),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ExternalCompleteOrderSource(component.getOrderExternalApi()),component.getUrlConfigProvider(),component.getOrderConfigPrefs(),component.getRemoteConfigRepository(),component.getImageConfigStore());

            case 24:
            // Gets its holder from createServiceHolder, whereas indexes 22 and 23 call
            // createOrderServiceHolder. The other order wrappers are built with new as there.
            return new CreatePackageViewModel(AppComponent.createServiceHolder(component),new ObjectTriple(),component.getLanguageRepository(),component.getSessionManager(),new ShippingLabelRepository(component.getOrderExternalApi()),new DelegateWrapper(component.getOrderExternalApi()),component.authTokenProvider.get(),component.getRemoteConfigRepository(),component.getImageConfigStore());

            case 25:
            // Passes sixteen arguments, and getOrderExternalApi() is called six times for the
            // wrappers built inline. The cancel source comes from the static
            // createExternalCancelOrderSource helper.
            return new ProductActiveViewModel(component.getEnvironmentSettings(),component.getSessionManager(),new ShippingLabelRepository(component.getOrderExternalApi()),component.getImageConfigStore(),component.getUrlConfigProvider(),component.getRemoteConfigRepository(),component.getLanguageRepository(),AppComponent.createOrderDataSource(component),component.getOrderConfigPrefs(),new DelegateWrapper(component.getOrderExternalApi()),new WrappedValueAdapter(component.getOrderExternalApi()),component.authTokenProvider.get(),AppComponent.createExternalCancelOrderSource(component),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ServiceHolder(component.getOrderExternalApi()));

            case 26:
            // Builds its ExternalCancelOrderSource with new on getOrderExternalApi(), whereas
            // indexes 25 and 27 obtain theirs from createExternalCancelOrderSource.
            return new OrderExternalFulfillViewModel(component.authTokenProvider.get(),new ObjectTriple(),AppComponent.createOrderDataSource(component),new ExternalCancelOrderSource(component.getOrderExternalApi()),component.getLanguageRepository(),component.getSessionManager(),new DelegateWrapper(component.getOrderExternalApi()),new ShippingLabelRepository(component.getOrderExternalApi()),component.getEnvironmentSettings(),component.getUrlConfigProvider(),component.getOrderConfigPrefs(),component.getRemoteConfigRepository(),component.getImageConfigStore());

            case 27:
            // Uses the same sixteen-argument list as index 25, in the same order.
            return new OrderReadyToShipFormViewModel(component.getEnvironmentSettings(),component.getSessionManager(),new ShippingLabelRepository(component.getOrderExternalApi()),component.getImageConfigStore(),component.getUrlConfigProvider(),component.getRemoteConfigRepository(),component.getLanguageRepository(),AppComponent.createOrderDataSource(component),component.getOrderConfigPrefs(),new DelegateWrapper(component.getOrderExternalApi()),new WrappedValueAdapter(component.getOrderExternalApi()),component.authTokenProvider.get(),AppComponent.createExternalCancelOrderSource(component),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ExternalCompleteOrderSource(component.getOrderExternalApi()),new ServiceHolder(component.getOrderExternalApi()));

            case 28:
            // Takes its complete-order source from createExternalCompleteOrderSource rather than
            // building one with new as indexes 22 to 27 do.
            return new OrderCompleteViewModel(AppComponent.createExternalCompleteOrderSource(component),component.authTokenProvider.get(),new ShippingLabelRepository(component.getOrderExternalApi()),new DelegateWrapper(component.getOrderExternalApi()),component.getLanguageRepository(),component.getSessionManager());

            case 29:
            // The only case using createObjectDelegate. The remaining arguments follow the shared
            // order wrappers seen above.
            return new OrderCheckRegularDropshipViewModel(AppComponent.createObjectDelegate(component),component.getRemoteConfigRepository(),component.getImageConfigStore(),component.authTokenProvider.get(),new ShippingLabelRepository(component.getOrderExternalApi()),new DelegateWrapper(component.getOrderExternalApi()),component.getLanguageRepository(),component.getSessionManager());

            case 30:
            // Needs a single dependency from createGeo.
            return new BarcodeViewModel(AppComponent.createGeo(component));

            case 31:
            // The largest constructor in this switch, with 25 arguments. It draws on the product
            // edit, revision and image providers, several submit use cases from static helpers,
            // and a fresh ObjectTriple.
            return new AddEditProductViewModel(component.productEditRepositoryProvider.get(),component.productRevisionStoreProvider.get(),component.productImagesViewModelProvider.get(),component.getProductDraftRepository(),component.getRemoteConfigHandler(),component.getEnvironmentSettings(),component.getLanguageRepository(),component.getRemoteConfigRepository(),component.accessMappingManagerProvider.get(),AppComponent.createAppSessionRepository(component),component.getSessionManager(),component.getPromoProductAdapter(),AppComponent.createProductTaggedWrapper(component),new ObjectTriple(),AppComponent.createOnboardingBinding(component),AppComponent.createProductFormBinding(component),AppComponent.createDispatcher(component),AppComponent.createSubmitEditProductUseCase(component),AppComponent.createSubmitAddEditProductUseCase(component),AppComponent.createSubmitRevisionUseCase(component),AppComponent.createMixedDelegate(component),AppComponent.createRetailerApiClient(component),component.pageLoadPerformanceTrackerProvider.get(),AppComponent.createLoginRepository(component),AppComponent.createSessionStorage(component));

            case 32:
            // Passes the same four arguments in the same order as index 44.
            return new AddEditProductFlowViewModel(component.getRemoteConfigHandler(),component.productRevisionStoreProvider.get(),component.productImagesViewModelProvider.get(),component.productEditRepositoryProvider.get());

            case 33:
            return new ProductSessionViewModel(AppComponent.createSessionRepository(component));

            case 34:
            // Most cases from 31 to 53 call productEditRepositoryProvider.get(). Whether they
            // receive one repository, and so share edit state, depends on that provider.
            return new ProductEditStepViewModel(component.productEditRepositoryProvider.get());

            case 35:
            return new ProductViewModel(component.productEditRepositoryProvider.get(), component.gsonProvider.get());

            case 36:
            // Indexes 36 and 37 pass identical arguments, ending with getWrappedValueAdapter().
            return new AddEditProductDescriptionViewModel(component.productEditRepositoryProvider.get(),component.getRemoteConfigHandler(),component.productRevisionStoreProvider.get(),component.getWrappedValueAdapter());

            case 37:
            return new AddEditProductKeyFeaturesViewModel(component.productEditRepositoryProvider.get(),component.getRemoteConfigHandler(),component.productRevisionStoreProvider.get(),component.getWrappedValueAdapter());

            case 38:
            return new ProductEditDetailViewModel(component.productEditRepositoryProvider.get());

            case 39:
            return new AddEditProductSpecificationsViewModel(component.productEditRepositoryProvider.get(),component.productRevisionStoreProvider.get());

            case 40:
            return new ProductEditInfoViewModel(component.productEditRepositoryProvider.get());

            case 41:
            // The only case that reads productPreviewFileRepositoryProvider. It also receives a
            // new ObjectTriple per build.
            return new ProductPreviewViewModel(component.productEditRepositoryProvider.get(),component.getRemoteConfigHandler(),component.productPreviewFileRepositoryProvider.get(),new ObjectTriple());

            case 42:
            return new ProductEditSessionViewModel(component.productEditRepositoryProvider.get(),AppComponent.createAppSessionRepository(component),AppComponent.createProductTaggedWrapper(component),new ObjectTriple());

            case 43:
            // Builds a new TaggedApiHolder around getProductApi() with the value 2, as index 56
            // does.
            return new ProductPickupPointViewModel(AppComponent.createPickupPointDelegate(component),component.getPickupPointConfigService(),component.productEditRepositoryProvider.get(),component.getSessionManager(),component.getBusinessPartnerDataSource(),new TaggedApiHolder(component.getProductApi(), 2));

            case 44:
            return new ProductMediaGalleryViewModel(component.getRemoteConfigHandler(),component.productRevisionStoreProvider.get(),component.productImagesViewModelProvider.get(),component.productEditRepositoryProvider.get());

            case 45:
            // The only product case that puts its new ObjectTriple first. It shares
            // createSubmitVariantUseCase with index 48.
            return new AddEditProductPriceAndStockViewModel(new ObjectTriple(),component.productEditRepositoryProvider.get(),component.productImagesViewModelProvider.get(),component.getRemoteConfigHandler(),AppComponent.createOnboardingBinding(component),component.getSessionManager(),component.getRemoteConfigStore(),component.getCookie(),AppComponent.createSubmitVariantUseCase(component),component.productRevisionStoreProvider.get(),component.getRemoteConfigRepository());

            case 46:
            return new ProductEditContainerViewModel();

            case 47:
            return new ProductEditConfigViewModel(component.getRemoteConfigHandler(),component.productEditRepositoryProvider.get());

            case 48:
            // Takes ten arguments, including the cookie getter and createSubmitVariantUseCase, in
            // an order distinct from index 45.
            return new AddEditProductVariantViewModel(component.getSessionManager(),component.getRemoteConfigStore(),component.getRemoteConfigRepository(),component.getCookie(),component.getRemoteConfigHandler(),component.productImagesViewModelProvider.get(),component.productEditRepositoryProvider.get(),component.productRevisionStoreProvider.get(),new ObjectTriple(),AppComponent.createSubmitVariantUseCase(component));

            case 49:
            return new ProductEditAccountViewModel(component.productEditRepositoryProvider.get(),component.getSessionManager());

            case 50:
            return new ProductEditReviewViewModel(component.productEditRepositoryProvider.get());

            case 51:
            return new AddEditProductShippingViewModel(component.productEditRepositoryProvider.get(),component.productRevisionStoreProvider.get(),component.getRemoteConfigHandler(),new ObjectTriple(),component.getSessionManager());

            case 52:
            // Depends only on getAddEditProductAddFlowTwoUseCase().
            return new RecommendationDetailViewModel(component.getAddEditProductAddFlowTwoUseCase());

            case 53:
            // Reuses createPickupPointDelegate from index 43, together with the session and the
            // product edit repository.
            return new MultiPickupPointSelectionViewModel(AppComponent.createPickupPointDelegate(component),component.getSessionManager(),component.productEditRepositoryProvider.get());

            case 54:
            return new InstagramAuthViewModel(component.getSessionManager(),AppComponent.createLayoutBinding(component));

            case 55:
            // Indexes 54 and 55 both start from getSessionManager(). Index 55 adds
            // createCoreTaggedHolder and createWalletRepository.
            return new InstagramRefreshViewModel(component.getSessionManager(),AppComponent.createCoreTaggedHolder(component),AppComponent.createWalletRepository(component));

            case 56:
            // Indexes 56 to 59, 64 and 65 all call createDispatchHolder for their first or last
            // argument.
            return new ProductListViewModel(AppComponent.createDispatchHolder(component),new TaggedApiHolder(component.getProductApi(), 2),component.getSessionManager(),component.getEnvironmentSettings(),component.getLanguageRepository());

            case 57:
            return new ProductInProcessViewModel(AppComponent.createDispatchHolder(component),component.getEnvironmentSettings(),component.getRemoteConfigHandler(),component.getLanguageRepository());

            case 58:
            return new ProductSuspendedViewModel(AppComponent.createDispatchHolder(component),component.getSessionManager(),component.getEnvironmentSettings());

            case 59:
            return new ProductRejectedViewModel(AppComponent.createDispatchHolder(component));

            case 60:
            // Built solely from the DAO returned by createProductSearchDao.
            return new ProductSearchViewModel(AppComponent.createProductSearchDao(component));

            case 61:
            return new ProductFilterViewModel();

            case 62:
            return new FilterCategoryViewModel(AppComponent.createPartnerApiClient(component),AppComponent.createFilterCategorySource(component));

            case 63:
            // Uses createCoreDispatchHolder, not createDispatchHolder as the neighbouring product
            // list cases do.
            return new FilterPickupPointViewModel(AppComponent.createCoreDispatchHolder(component));

            case 64:
            return new ProductSuspiciousViewModel(component.getRemoteConfigHandler(),component.getEnvironmentSettings(),component.getLanguageRepository(),component.getSessionManager(),AppComponent.createDispatchHolder(component));

            case 65:
            return new ProductStatusViewModel(AppComponent.createDispatchHolder(component),component.getRemoteConfigHandler());

            case 66:
            // Indexes 66 and 67 share voucherFormViewModelProvider.get() and
            // getVoucherPromoProductAdapter(). Index 67 also takes createDispatch.
            return new AddProductPromoViewModel(component.voucherFormViewModelProvider.get(),component.getConfigRepository(),component.getVoucherPromoProductAdapter());

            case 67:
            return new ProductPromoItemViewModel(component.voucherFormViewModelProvider.get(),component.getConfigRepository(),AppComponent.createDispatch(component),component.getVoucherPromoProductAdapter());

            case 68:
            // Combines four static helpers with the getDispatcher() instance getter, which indexes
            // 69 and 76 also use.
            return new StoreInfoProfileViewModel(AppComponent.createBrandFormBinding(component),AppComponent.createTaggedHolder(component),AppComponent.createPromoApi(component),AppComponent.createCompressor(component),component.getDispatcher());

            case 69:
            return new SelectBankViewModel(component.getDispatcher());

            case 70:
            // Indexes 70 to 74 each call createProductCatalogService. Index 74 adds the Gson
            // instance.
            return new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(component));

            case 71:
            return new BrandViewModel(AppComponent.createProductCatalogService(component));

            case 72:
            return new CategoryViewModel(AppComponent.createProductCatalogService(component));

            case 73:
            return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(component));

            case 74:
            return new RequestNewBrandViewModel(AppComponent.createProductCatalogService(component),component.gsonProvider.get());

            case 75:
            // Calls getBusinessPartnerApi() twice: once inside a TaggedApiHolder with the value 3
            // and once for a new BankAccountSource.
            return new ChangeBankAccountViewModel(AppComponent.createCampaignRepository(component),new TaggedApiHolder(component.getBusinessPartnerApi(), 3),new BankAccountSource(component.getBusinessPartnerApi()));

            case 76:
            return new NibLegalViewModel(AppComponent.createErrorRetryCallback(component),component.getDispatcher(),component.getSessionManager());

            case 77:
            return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(component));

            case 78:
            return new PromoListViewModel(AppComponent.createPromoListRepository(component));

            case 79:
            // Reuses createOrderDao like the notification cases at the top, and adds
            // getNotificationEnvironmentSettings() and createCardBinding.
            return new NotificationCheckViewModel(component.getAppPreferences(),component.getNotificationEnvironmentSettings(),AppComponent.createCardBinding(component),AppComponent.createOrderDao(component),component.getLanguageRepository());

            case 80:
            return new ProductPickupViewModel(component.getSessionManager(),component.getShareRepo());

            case 81:
            // Takes the CylaRia repository through the getter getCylaRiaRepository(), while index
            // 0 uses cylaRiaRepositoryProvider.get().
            return new CylaRiaPerformanceViewModel(component.getCylaRiaRepository(),component.getSessionManager());

            // Any index below 0 or above 81 in this branch throws here. For example, index 82
            // gives an AssertionError whose message is "82". A new binding needs its own unique
            // case above this line.
            default: throw new AssertionError(index);
          }
        }
        // Kinds 1 to 28 each return the result of the matching createForKindN method unchanged.
        // index is not passed to these methods as an argument.
        case 1: return createForKind1();
        case 2: return createForKind2();
        case 3: return createForKind3();
        case 4: return createForKind4();
        case 5: return createForKind5();
        case 6: return createForKind6();
        case 7: return createForKind7();
        case 8: return createForKind8();
        case 9: return createForKind9();
        case 10: return createForKind10();
        case 11: return createForKind11();
        case 12: return createForKind12();
        case 13: return createForKind13();
        case 14: return createForKind14();
        case 15: return createForKind15();
        case 16: return createForKind16();
        case 17: return createForKind17();
        case 18: return createForKind18();
        case 19: return createForKind19();
        case 20: return createForKind20();
        case 21: return createForKind21();
        case 22: return createForKind22();
        case 23: return createForKind23();
        case 24: return createForKind24();
        case 25: return createForKind25();
        case 26: return createForKind26();
        case 27: return createForKind27();
        // The last labelled kind. The default label sits in the case 0 block, and every path there
        // returns or throws, so no value reaches the end of the switch and no return is needed
        // after it.
        case 28: return createForKind28();
      }
    }


}
