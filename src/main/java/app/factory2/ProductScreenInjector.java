/*
 * Assigns the injectable fields of the product, price-and-stock, order list and promo list screens
 * from one application component. Each instance holds a final component and id, so it always
 * injects the same target type. injectMembers copies the component into a local, switches on the
 * id, casts the instance and writes each field. Values come from component accessors or from
 * provider get() calls made anew on every injection, and the injector keeps none of them. The
 * labels cover ids 9 through 29 with no gaps; ids 0 to 8, above 29 or negative reach the default
 * branch and throw AssertionError with the id.
 */
package app.factory2;

/**
 * The members injector of the product screens (the price-and-stock pages and sheets, the product
 * list tabs, the product edit and preview activities, the promo product lists) that the three subcomponent
 * factories build as ProductScreenInjector(component, id[, flag]). Each id sets the fields of one screen
 * type (its own and its base classes') from the application component; a screen's view-model factory is
 * AppComponent.viewModelFactory() (the activity component's map, AppComponent2.classProviderMap).
 */
public final class ProductScreenInjector implements injection.MembersInjector {
  /**
   * Read by every case; it is final, so an injector cannot be pointed at another component after
   * construction.
   */
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  /**
   * Only stores the two values; providers are first asked for anything when injectMembers runs,
   * not here.
   */
  public ProductScreenInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public ProductScreenInjector(AppComponent component, int id, boolean scoped) {
    // The flag is ignored; for example (component, 24, true) injects the preview activity exactly
    // as (component, 24) does.
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public ProductScreenInjector(AppComponent component, int id, int marker) {
    // The marker is ignored too, so all three constructor forms yield an injector that depends
    // only on component and id.
    this(component, id);
  }

  /**
   * Casts instance by id, then writes its fields. A null passes the cast and fails with
   * NullPointerException at the first write; an object of the wrong type fails the cast with
   * ClassCastException before anything is written.
   */
  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    // Matches the id exactly, and every case returns right after its last write, so no case falls
    // through into the next.
    switch (id) {
      case 9: {
        // The order list fragment receives the same five values as id 13: the view-model factory
        // and login session from accessors, then the authentication, error and page-load
        // controllers from providers.
        app.order2.OrderListFragment target = (app.order2.OrderListFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 10: {
        app.product.ui.PriceAndStockBasicInfoFragment target = (app.product.ui.PriceAndStockBasicInfoFragment) instance;
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.appViewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 11: {
        app.product.ui.PriceAndStockWholesaleFragment target = (app.product.ui.PriceAndStockWholesaleFragment) instance;
        // Id 11 takes languageRepository from a provider, whereas id 10 takes
        // languagePreferenceRepository() from an accessor; the two come from different component
        // members.
        target.languageRepository = component.languageRepositoryProvider.get();
        // The URL config here comes from urlConfigProviderProvider, unlike ids 14, 26 and 29,
        // which call urlRemoteConfigRepository().
        target.urlConfigProvider = component.urlConfigProviderProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 12: {
        com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity target = (com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity) instance;
        // This activity receives the view-model factory's value through the setAnalyticsManager
        // setter rather than a field. Its other seven values follow the shared activity order,
        // from login session to notification permission controller.
        target.setAnalyticsManager(component.viewModelFactory());
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 13: {
        app.product.ui.PriceAndStockOtherInfoFragment target = (app.product.ui.PriceAndStockOtherInfoFragment) instance;
        target.appViewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 14: {
        app.productlist.ProductActiveFragment target = (app.productlist.ProductActiveFragment) instance;
        target.setAnalyticsRepository(component.languagePreferenceRepository());
        target.viewModelFactory = component.viewModelFactory();
        // Id 14 has nine writes, the most of any fragment case here. Four are screen-specific (the
        // setter's language preference repository, the deep-link config, the access mapping
        // manager and the URL remote config), and five are the common fragment set.
        target.configRepository = component.deepLinkDataRemoteConfigRepositoryProvider.get();
        target.accessMappingManager = component.accessMappingManagerProvider.get();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 15: {
        app.product.ui.ProductAllBrandBottomSheetFragment target = (app.product.ui.ProductAllBrandBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 16: {
        app.product.ui.BrandSuggestionSheet target = (app.product.ui.BrandSuggestionSheet) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        // addEditProductConfigRepository is filled from remoteConfigHandlerProvider, as it is in
        // ids 18 and 20, so those three screens read the same provider.
        target.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 17: {
        app.product.ui.ProductCategoryBottomSheet target = (app.product.ui.ProductCategoryBottomSheet) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 18: {
        com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity target = (com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity) instance;
        // The screen's view models are made with its view-model factory (as the media gallery's viewModelFactory is set).
        target.appViewModelFactory = component.viewModelFactory();
        target.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 19: {
        app.productlist.ProductFilterDialogFragment target = (app.productlist.ProductFilterDialogFragment) instance;
        // The filter dialog takes only four values, with no login session or page-load tracker.
        // Like ids 11, 20, 27 and 28, it gets languageRepository from the provider.
        target.viewModelFactory = component.viewModelFactory();
        target.languageRepository = component.languageRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 20: {
        app.productlist.ProductListFragment target = (app.productlist.ProductListFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.languageRepository = component.languageRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 21: {
        app.productlist.ProductInProcessFragment target = (app.productlist.ProductInProcessFragment) instance;
        // Id 21 writes the access repository between the view-model factory and the login session.
        // Among the fragment cases here, it is the only one that gets both accessRepository and
        // pageLoadPerformanceTrackerController.
        target.setAnalyticsRepository(component.languagePreferenceRepository());
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 22: {
        app.product.ui.ProductNameRecommendationBottomSheet target = (app.product.ui.ProductNameRecommendationBottomSheet) instance;
        // Id 22 writes the view-model factory's value into trackerHelper. It is the only case in
        // this switch that takes screenTracker(), and it gets no access repository.
        target.trackerHelper = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 23: {
        app.product.ui.PredefinedAttributeOptionFragment target = (app.product.ui.PredefinedAttributeOptionFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        // Id 23 writes the view-model factory last, after its three provider values.
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 24: {
        com.midarix.blibli.mta.product.view.ProductPreviewActivity target = (com.midarix.blibli.mta.product.view.ProductPreviewActivity) instance;
        // Ids 24 and 25 set the same eight fields in the same order; only the cast target differs.
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 25: {
        com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity target = (com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 26: {
        priceCalculator.PriceCalculatorDialogFragment target = (priceCalculator.PriceCalculatorDialogFragment) instance;
        // The calculator dialog gets just two values, the view-model factory and the URL remote
        // config, and none of the provider-backed controllers.
        target.viewModelFactory = component.viewModelFactory();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        return;
      }
      case 27: {
        app.promotion.ui.ProductPromoItemListFragment target = (app.promotion.ui.ProductPromoItemListFragment) instance;
        // Ids 27 and 28 write identical fields. Id 28 casts to BaseProductPromoListFragment, so it
        // accepts any instance of that class or of its subclasses.
        target.viewModelFactory = component.viewModelFactory();
        target.languageRepository = component.languageRepositoryProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 28: {
        app.promotion.ui.BaseProductPromoListFragment target = (app.promotion.ui.BaseProductPromoListFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.languageRepository = component.languageRepositoryProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 29: {
        app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet target = (app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet) instance;
        // Id 29 writes the same five fields in the same order as id 0 of ProductListInjector; only
        // the sheet type differs.
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      default:
        // Reached by ids 0 to 8, ids above 29 or negative ids. It throws before instance is
        // touched, since each cast sits inside its own case.
        throw new AssertionError(id);
    }
  }
}
