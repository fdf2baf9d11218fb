/*
 * Fills the injected fields of the add/edit product screens and sheets, the barcode scanner, the
 * two filter sheets and the Instagram picker screens from one AppComponent. A factory creates the
 * injector with the component and a fixed id. injectMembers then switches on that id, casts the
 * instance to the matching class and assigns every field. Some values are singletons from the
 * component's DoubleCheck providers; others are built on each call, such as view-model factories,
 * file managers and the draft and preview controllers. Every case returns after its assignments,
 * and an id without a case ends in AssertionError. The extra constructor arguments change nothing,
 * so all three forms behave alike.
 */
package app.factory2;

/**
 * The members injector that the injector factories build as AddEditProductInjectors(component, id[, flag]) for
 * the add/edit product activities and sheets (description, key features, media, price and stock,
 * promo, shipping, specifications, brand request), the barcode scanner, the category and pickup-point
 * filter sheets and the Instagram picker screens. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class AddEditProductInjectors implements injection.MembersInjector {
  /**
   * The component that every case reads, set once in the constructor. Values taken through its
   * provider fields are shared app-wide singletons. Values taken through methods such as
   * viewModelFactory() or fileRepository() are built anew on each injection.
   */
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  /**
   * Both values are stored as given, with no check. A null component therefore fails only when
   * injectMembers first reads a provider from it, not here.
   */
  public AddEditProductInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public AddEditProductInjectors(AppComponent component, int id, boolean scoped) {
    // Delegating to the two-argument constructor keeps the field setup in one place, so these
    // forms can never diverge from it.
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public AddEditProductInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  /**
   * Runs one case per call. A target that is injected twice gets fresh per-call objects the second
   * time, while the singleton fields point at the same instances as before.
   */
  @Override
  public void injectMembers(Object instance) {
    // The local copy only shortens the many reads below. The field is final, so it cannot change
    // in the middle of an injection.
    AppComponent component = this.component;
    // Each case first casts instance to its own target class. An instance of any other class
    // throws ClassCastException before a single field is set, so a wrong id never leaves a target
    // half-filled.
    switch (id) {
      case 1: {
        com.midarix.blibli.mta.product.view.AddEditProductActivity target = (com.midarix.blibli.mta.product.view.AddEditProductActivity) instance;
        // The add/edit config holder, the feature flags and the page-load tracker are DoubleCheck
        // singletons shared with every other screen. urlRemoteConfigRepository() and
        // loginSessionRepository() also return singletons.
        target.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.performanceTracker = component.pageLoadPerformanceTrackerControllerProvider.get();
        // viewModelFactory() builds a new AppComponent2 and takes its factory on every call, so
        // each injected screen gets its own factory object.
        target.appViewModelFactory = component.viewModelFactory();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        // The static getter casts the seller feedback controller singleton to
        // SellerFeedbackController. A ClassCastException raised here comes from that cast, not
        // from this case.
        target.sellerFeedbackController = AppComponent.sellerFeedbackController(component);
        // A new draft presenter is made on each injection. It is built over the activity holder,
        // the draft repository, the edit repository and the Gson singletons. Because the edit
        // repository is the one the product form's use cases write to, the presenter sees their
        // edits.
        target.productDraftController = new product.addedit.ProductDraftPresenter(component.activityHolderProvider.get(),
            component.productDraftRepositoryProvider.get(), component.productEditRepositoryProvider.get(), component.gsonProvider.get());
        // The dispatcher argument is a supplier: each time the controller asks, it makes a new
        // DispatcherProvider and returns its io() value. The ProductRepository around the preview
        // file repository is new per injection, while the file repository inside it is a
        // singleton.
        target.productPreviewController = new product.addedit.ProductPreviewController(component.activityHolderProvider.get(),
            component.fragmentManagerHolderProvider.get(), () -> new dispatcher.DispatcherProvider().io(),
            component.sessionPreferencesProvider.get(), new repository.ProductRepository(component.productPreviewFileRepositoryProvider.get()),
            component.languageRepositoryProvider.get(), component.featureFlagRepositoryProvider.get());
        return;
      }
      case 2: {
        com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity target = (com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        // fileRepository() creates a new file manager on each call, so two injected screens never
        // share one.
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 3: {
        com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity target = (com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity) instance;
        target.factory = component.viewModelFactory();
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
        com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity target = (com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity) instance;
        target.factory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 5: {
        com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity target = (com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity) instance;
        target.viewModelFactory = component.viewModelFactory();
        // The media gallery also takes the add/edit config singleton, the same object that case 1
        // gives the main form.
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
      case 6: {
        com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity target = (com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 7: {
        com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity target = (com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // The category sheet base's two members.
        target.navigationHelper = new navigation.NavigationHelper(component.viewModelFactory());
        target.productBottomSheetFragmentProvider = new provider.ProductBottomSheetFragmentProvider();
        return;
      }
      case 8: {
        com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity target = (com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // The category sheet base's two members.
        target.navigationHelper = new navigation.NavigationHelper(component.viewModelFactory());
        target.productBottomSheetFragmentProvider = new provider.ProductBottomSheetFragmentProvider();
        return;
      }
      case 9: {
        com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity target = (com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity) instance;
        target.addEditProductConfigRepository = component.remoteConfigHandlerProvider.get();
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
        com.midarix.blibli.mta.product.view.AddEditProductShippingActivity target = (com.midarix.blibli.mta.product.view.AddEditProductShippingActivity) instance;
        target.urlConfigProvider = component.urlConfigProviderProvider.get();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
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
        com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity target = (com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity) instance;
        // The field named analytics receives the language repository singleton, and the field
        // named adapter receives a new view-model factory.
        target.analytics = component.languageRepositoryProvider.get();
        target.adapter = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      // The ids go from 11 to 13 here; an id of 12 reaches the default branch.
      case 13: {
        com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity target = (com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity) instance;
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
      case 24: {
        // The filter sheets get fewer fields than the activities: no session, file repository or
        // page-load tracker. Case 25 also gets no language repository.
        product.list.bottomsheet.FilterCategoryBottomSheetFragment target = (product.list.bottomsheet.FilterCategoryBottomSheetFragment) instance;
        target.appViewModelFactory = component.viewModelFactory();
        target.languageRepository = component.languageRepositoryProvider.get();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 25: {
        product.list.bottomsheet.FilterPickupPointBottomSheetFragment target = (product.list.bottomsheet.FilterPickupPointBottomSheetFragment) instance;
        target.appViewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 26: {
        com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity target = (com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity) instance;
        // The Instagram sign-in screen gets the environment settings singleton through
        // appEnvironmentRepository() and the URL config singleton through
        // urlRemoteConfigRepository().
        target.appEnvironmentRepository = component.appEnvironmentRepository();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 27: {
        com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity target = (com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Any id without a case, for example 12 or 14 to 23, throws AssertionError carrying the id.
      // A factory that passes a wrong number therefore fails at its first injection instead of
      // leaving fields null.
      default:
        throw new AssertionError(id);
    }
  }
}
