package app.factory2;

/**
 * The members injector that the injector factories build as UnsubscribeStaleTokenInjectors(component, id[, flag]) for
 * the stale push-token unsubscribe worker. Each id sets the fields of one target type (its own and its base classes')
 * from the application component; ids whose target is declared nowhere have no case.
 */
public final class UnsubscribeStaleTokenInjectors implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public UnsubscribeStaleTokenInjectors(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public UnsubscribeStaleTokenInjectors(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public UnsubscribeStaleTokenInjectors(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 2: {
        com.midarix.blibli.mta.root.core.worker.UnsubscribeStaleTokenWorker target = (com.midarix.blibli.mta.root.core.worker.UnsubscribeStaleTokenWorker) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.cloudMessagingRepository = component.cloudMessagingRepositoryProvider.get();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
