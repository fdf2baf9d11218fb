package app.factory2;

/**
 * The members injector that the injector factories build as ConfigMembersInjector(component, id) for the
 * app on-boarding activity and the network config worker. Each id sets the fields of one target type (its
 * own and its base classes') from the application component.
 */
public final class ConfigMembersInjector implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public ConfigMembersInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public ConfigMembersInjector(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public ConfigMembersInjector(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 0: {
        com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity target = (com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity) instance;
        target.environmentSettingsRepository = component.environmentSettingsRepositoryProvider.get();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.shortcutController = new app.shortcut.FeatureFlagRepository();
        target.permissionHelper = component.permissionRequesterProvider.get();
        // BaseActivity's three fields as the other injectors set them (MultiViewMembersInjector).
        target.sessionStore = component.getPushNotificationRepository();
        target.navigator = component.getFileRepository();
        target.trackerSessionInfo = component.getLoginSessionRepository();
        target.analyticsFactory = component.analyticsFactory.get();
        target.authProvider = component.authProvider.get();
        return;
      }
      case 1: {
        com.midarix.blibli.mta.root.core.startup.config.GetNetworkConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.GetNetworkConfigWorker) instance;
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
