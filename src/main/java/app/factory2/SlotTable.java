package app.factory2;

/**
 * The members injector that the notification factory builds as SlotTable(component, slot) for the notification
 * screens (filter sheet, activity, category, search) and the two store-info sheets whose keys sort among them
 * (1: the NIB reason sheet, 7: the offline-city sheet). Each slot sets the fields of one target
 * type (its own and its base classes') from the application component; slots whose target is declared nowhere
 * have no case.
 */
public final class SlotTable implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public SlotTable(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SlotTable(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SlotTable(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 1: {
        app.storeinfo.ui.ReasonInputFragment target = (app.storeinfo.ui.ReasonInputFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 7: {
        app.storeinfo.ui.OfflineCityBottomSheet target = (app.storeinfo.ui.OfflineCityBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        return;
      }
      case 4: {
        com.midarix.blibli.mta.notification.view.NotificationActivity target = (com.midarix.blibli.mta.notification.view.NotificationActivity) instance;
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
      case 3: {
        // The notification action sheet (key notificationui.NotificationFilterSheet joined to it).
        app.notification.ui.NotificationActionBottomSheet target = (app.notification.ui.NotificationActionBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        target.featureFlagRepository = component.getRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        return;
      }
      case 5: {
        // The general notification list (key notificationui.NotificationCategoryFragment joined to it).
        app.notification.ui.NotificationGeneralFragment target = (app.notification.ui.NotificationGeneralFragment) instance;
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        return;
      }
      case 6: {
        // The news-and-info notification list (key notificationui.NotificationSearchFragment joined to it).
        app.notification.ui.NotificationNewsAndInfoFragment target = (app.notification.ui.NotificationNewsAndInfoFragment) instance;
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.notificationRouter = component.viewModelFactory();
        target.dataSource = component.languagePreferenceRepository();
        target.userSession = component.loginSessionRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
