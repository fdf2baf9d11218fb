package app.factory2;

/**
 * The members injector that the injector factories build as UrlsConfigInjectors(component, id[, flag]) for
 * the URLs config worker. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class UrlsConfigInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public UrlsConfigInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public UrlsConfigInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public UrlsConfigInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 2: {
        com.midarix.blibli.mta.root.core.startup.config.remote.UrlsConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.UrlsConfigWorker) instance;
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
