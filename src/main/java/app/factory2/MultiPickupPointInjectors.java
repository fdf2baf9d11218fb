package app.factory2;

/**
 * The members injector that the injector factories build as MultiPickupPointInjectors(component, id[, flag]) for
 * the multi pickup-point selection activity, the order detail activity and (2) the NIB upload sheet, whose key sorts
 * between them. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class MultiPickupPointInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public MultiPickupPointInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public MultiPickupPointInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public MultiPickupPointInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 0: {
        com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity target = (com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity) instance;
        target.adapter = component.viewModelFactory();
        // The screen's URL config provider (its cart link reads it as urlRemoteConfigRepository).
        target.analytics = component.getUrlConfigProvider();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 2: {
        app.storeinfo.ui.NibUploadBottomSheet target = (app.storeinfo.ui.NibUploadBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        return;
      }
      case 8: {
        com.midarix.blibli.mta.order.view.OrderDetailActivityV2 target = (com.midarix.blibli.mta.order.view.OrderDetailActivityV2) instance;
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
      default:
        throw new AssertionError(id);
    }
  }
}
