package app.factory2;

/**
 * The members injector that the injector factories build as WidgetMembersInjector(component, id) for the
 * order widget (SelriTor) and the canary-eligibility worker. Each id sets the fields of one target type from
 * the application component.
 */
public final class WidgetMembersInjector implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public WidgetMembersInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public WidgetMembersInjector(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public WidgetMembersInjector(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 0: {
        com.midarix.blibli.mta.base.worker.CheckAppCanaryEligibilityWorker target = (com.midarix.blibli.mta.base.worker.CheckAppCanaryEligibilityWorker) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.appUtilRepository = new apputil.AppUtilRepository(component.getPartnersApiRetrofit().create(api.AppVersionApi.class));
        return;
      }
      case 1: {
        com.midarix.blibli.mta.order.list.view.widget.SelriTor target = (com.midarix.blibli.mta.order.list.view.widget.SelriTor) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        // The widget's stores are the "WIDGET" preferences (ConfigRepository's context form, type 0).
        target.widgetStore = new analytics.ConfigRepository(component.applicationContext(), 0);
        target.orderRepo = component.orderExternalApiProvider.get();
        target.gson = component.gsonProvider.get();
        target.widgetRepository = new analytics.ConfigRepository(component.applicationContext(), 0);
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
