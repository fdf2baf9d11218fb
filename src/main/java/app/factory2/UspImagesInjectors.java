package app.factory2;

/**
 * The members injector that the injector factories build as UspImagesInjectors(component, id[, flag]) for
 * the text alignment sheet, the too-large-bundle activity and the USP images config worker. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class UspImagesInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public UspImagesInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public UspImagesInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public UspImagesInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 15: {
        richtexteditor.StyleAlignmentBottomSheetDialogFragment target = (richtexteditor.StyleAlignmentBottomSheetDialogFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 16: {
        com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity target = (com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 17: {
        com.midarix.blibli.mta.root.core.startup.config.remote.UspImagesConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.UspImagesConfigWorker) instance;
        // The config worker base's two fields (as the other config workers' injectors set them) and its own store.
        target.remoteConfigRepository = component.remoteConfigRepository();
        target.workEnqueuer = component.workEnqueuerProvider.get();
        target.uspImagesConfigRepository = component.uspImagesConfigRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
