package app.factory2;

/**
 * The members injector that the injector factories build as StoreInjectors(component, id[, flag]) for
 * the store screens (store and fulfillment, store description, store info sheet and profile) and the
 * wholesale threshold tip sheet. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class StoreInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public StoreInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public StoreInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public StoreInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 22: {
        com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity target = (com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity) instance;
        target.analyticsHelper = component.viewModelFactory();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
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
      case 23: {
        app.storeinfo.ui.StoreDescriptionEditFragment target = (app.storeinfo.ui.StoreDescriptionEditFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 24: {
        app.storeinfo.ui.StoreInfoSheetFragment target = (app.storeinfo.ui.StoreInfoSheetFragment) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.appViewModelFactory = component.viewModelFactory();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 25: {
        com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity target = (com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.urlConfigProvider = component.urlConfigProviderProvider.get();
        target.sellerFenviVoController = component.sellerFenviVoControllerProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 28: {
        app.product.ui.WholesaleThresholdTipBottomSheetFragment target = (app.product.ui.WholesaleThresholdTipBottomSheetFragment) instance;
        target.factory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
