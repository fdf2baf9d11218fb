package app.factory2;

/**
 * The members injector that the injector factories build as SplashScreenConfigInjectors(component, id[, flag]) for
 * the splash-screen config worker. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class SplashScreenConfigInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public SplashScreenConfigInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SplashScreenConfigInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SplashScreenConfigInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 1: {
        com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker) instance;
        // The config workers' base fields, as VersionConfigWorker's injector sets them, and the splash screen config.
        target.remoteConfigRepository = component.remoteConfigRepository();
        target.workEnqueuer = component.workEnqueuerProvider.get();
        target.splashScreenRemoteConfigRepository = component.splashScreenRemoteConfigRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
