/*
 * Assigns the injectable fields of the product list, search, variant, promo and report screens
 * from one application component. An instance is built with a component and an id, both final, so
 * each instance serves one target type for its whole life. injectMembers copies the component into
 * a local, switches on the id, casts the given object to the matching type and writes its fields
 * one by one. Each value comes either from a component accessor or from a provider field through
 * get(), called anew on every injection. The injector keeps no other state, so injecting the same
 * object twice simply writes its fields again.
 */
package app.factory2;

/**
 * The members injector of the product list pages, product search and variant sheets, the promo
 * calendar and report-issue screens that the subcomponent factories build as ProductListInjector(component,
 * id[, flag]). Each id sets the fields of one target type from the application component; a screen's
 * view-model factory is AppComponent.viewModelFactory() (the activity component's map).
 */
public final class ProductListInjector implements injection.MembersInjector {
  /**
   * The source of every injected value; injectMembers reads it once per call into a local of the
   * same name.
   */
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  /**
   * Only stores its arguments; no dependency is fetched until injectMembers runs, so building an
   * injector touches none of the component's providers.
   */
  public ProductListInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public ProductListInjector(AppComponent component, int id, boolean scoped) {
    // The boolean is dropped, so injectors built with the same component and id behave alike
    // whichever flag was passed.
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public ProductListInjector(AppComponent component, int id, int marker) {
    // The int marker is dropped as well; for example (component, 3, 1) and (component, 3) both
    // inject ProductSearchActivity with the same eight fields.
    this(component, id);
  }

  /**
   * Casts instance by id and then assigns its fields. A null instance passes the cast and then
   * fails with NullPointerException on the first field write; an instance of another type fails
   * the cast with ClassCastException before any field is written.
   */
  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    // Dispatch is by exact label match, so the labels' order (15, 14, 12, 13 after 11) has no
    // effect. No label exists for 6, and each case returns after its last write, so none falls
    // through.
    switch (id) {
      case 0: {
        // Id 0 sets five fields on the upcoming promo sheet: two from accessors (URL remote
        // config, view-model factory) and three from providers.
        app.promo.bottomsheet.ProductPromoUpcomingBottomSheet target = (app.promo.bottomsheet.ProductPromoUpcomingBottomSheet) instance;
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 1: {
        // The view-model target gets no view-model factory and no access repository; it takes a
        // screen tracker from screenTracker() instead.
        app.product.ui.ProductFormViewModel target = (app.product.ui.ProductFormViewModel) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 2: {
        app.productlist.ProductRejectedFragment target = (app.productlist.ProductRejectedFragment) instance;
        // Ids 2, 4 and 5 follow one pattern: a setter first receives
        // languagePreferenceRepository(), then five fields are written in the same order. The only
        // difference is that id 2 writes viewModelFactory where ids 4 and 5 write
        // appViewModelFactory.
        target.setAnalyticsRepository(component.languagePreferenceRepository());
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 3: {
        // Id 3 casts to the search activity and sets eight fields. The run from accessRepository
        // to notificationPermissionController recurs in the same order in ids 9, 10, 12 and 13.
        com.midarix.blibli.mta.product.list.view.ProductSearchActivity target = (com.midarix.blibli.mta.product.list.view.ProductSearchActivity) instance;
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
      case 4: {
        app.productlist.ProductSuspendedFragment target = (app.productlist.ProductSuspendedFragment) instance;
        target.setAnalyticsRepository(component.languagePreferenceRepository());
        target.appViewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 5: {
        app.productlist.ProductSuspiciousFragment target = (app.productlist.ProductSuspiciousFragment) instance;
        target.setAnalyticsRepository(component.languagePreferenceRepository());
        target.appViewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 7: {
        app.product.ui.ProductVariantColorSelectionBottomSheet target = (app.product.ui.ProductVariantColorSelectionBottomSheet) instance;
        target.viewModelFactory = component.viewModelFactory();
        // The color sheet takes languagePreferenceRepository() as a plain field, whereas ids 2, 4
        // and 5 pass the same accessor's value through a setter.
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 8: {
        app.product.ui.VariantDefiningAttributeSheet target = (app.product.ui.VariantDefiningAttributeSheet) instance;
        // The sheet's view-model factory (its viewModel reads it; nothing else sets it).
        target.setDialogCallback(component.viewModelFactory());
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 9: {
        // Id 9 writes the same eight fields in the same order as id 3; only the cast type differs.
        com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity target = (com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity) instance;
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
      case 10: {
        com.midarix.blibli.mta.reportissue.view.ReportIssueActivity target = (com.midarix.blibli.mta.reportissue.view.ReportIssueActivity) instance;
        // The report screen gets eleven fields, the most of any case here: four screen-specific
        // ones first, then the login session and the shared activity run.
        target.appViewModelFactory = component.viewModelFactory();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        // The contact info config, as its twin ContactInfoConfigWorker gets it (MembersInjectorSwitch).
        target.contactInfoConfigRepository = component.getContactInfoConfigRepository();
        target.splashScreenRemoteConfigRepository = component.splashScreenRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 11: {
        app.storeinfo.ui.BrandEditFragment target = (app.storeinfo.ui.BrandEditFragment) instance;
        // The brand edit fragment receives only three values and no view-model factory.
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 15: {
        // The return form's pickup-point picker (a BaseDialogFragment): the base's fields and its view-model factory.
        app.coroutines4.SelectPickupPointFragment target = (app.coroutines4.SelectPickupPointFragment) instance;
        // Ids 1 and 11 call screenTracker(), but this case reads getScreenTracker(); the two are
        // separate accessors on the component.
        target.screenTracker = component.getScreenTracker();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 14: {
        // The bank picker sheet (key app.storeinfo.ui.DeviceContent joined to it): base fields and its view-model factory.
        app.storeinfo.ui.SelectBankBottomSheetFragment target = (app.storeinfo.ui.SelectBankBottomSheetFragment) instance;
        // Id 14 writes the same three provider values as ids 7 and 8, and writes the view-model
        // factory last rather than first.
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        return;
      }
      case 12: {
        // The promo product search (SecondarySubcomponentFactory kind 28): the category sheet activities' fields, as AddEditProductInjectors cases 7/8 set the promo screens'.
        com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity target = (com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // Every injection builds a new NavigationHelper around the view-model factory and a new
        // ProductBottomSheetFragmentProvider. No two screens share these objects, and injecting
        // again replaces them.
        target.navigationHelper = new navigation.NavigationHelper(component.viewModelFactory());
        target.productBottomSheetFragmentProvider = new provider.ProductBottomSheetFragmentProvider();
        return;
      }
      case 13: {
        // The promo item search (SecondarySubcomponentFactory kind 29): the category sheet activities' fields, as AddEditProductInjectors cases 7/8 set the promo screens'.
        com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity target = (com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // Id 13 repeats id 12 field for field, including the two freshly built objects; only the
        // cast type differs, so both keep the same field set.
        target.navigationHelper = new navigation.NavigationHelper(component.viewModelFactory());
        target.productBottomSheetFragmentProvider = new provider.ProductBottomSheetFragmentProvider();
        return;
      }
      default:
        // Reached by any id without a label: 6, 16 and above, or a negative id. AssertionError(id)
        // carries the number, and instance is untouched because every cast sits inside its own
        // case.
        throw new AssertionError(id);
    }
  }
}
