package app.factory2;

/**
 * The members injector that the injector factories build as SwitchMembersInjector2(component, id) for the
 * pickup-point type filter sheet, the version-check worker and the plain web view fragment. Each id sets the
 * fields of one target type (its own and its base classes') from the application component; ids whose
 * target is declared nowhere have no case.
 */
public final class SwitchMembersInjector2 implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public SwitchMembersInjector2(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SwitchMembersInjector2(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SwitchMembersInjector2(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 1: {
        com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker target = (com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker) instance;
        // The release check on the partner API (api.AppVersionApi's partners-engine paths).
        target.appUtilRepository = new apputil.AppUtilRepository(component.getPartnersApiRetrofit().create(api.AppVersionApi.class));
        return;
      }
      case 3: {
        app.product.ui.FilterPickupPointTypeBottomSheet target = (app.product.ui.FilterPickupPointTypeBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 18: {
        app.webview.screen.WebViewFragment target = (app.webview.screen.WebViewFragment) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.environmentSettingsRepository = component.environmentSettingsRepositoryProvider.get();
        target.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
        target.debugWebViewRepository = AppComponent.debugWebViewRepository(component);
        target.splashScreenRemoteConfigRepository = component.splashScreenRemoteConfigRepository();
        target.deepLinkDataRemoteConfigRepository = component.deepLinkDataRemoteConfigRepositoryProvider.get();
        target.analyticsUtil = AppComponent.analyticsUtil(component);
        target.appRepository = component.appPreferencesProvider.get();
        target.commonConfigSharedPreference = component.sellerMobileSharedConfigProvider.get();
        target.gson = component.gsonProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.pushNotificationRepository = component.pushNotificationRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.fileRepositoryV2 = new filerepository.FileDownloadRepository();
        target.webViewUrlUtil = new app.inapp.WebViewUrlHelper(9);
        return;
      }
      case 6: {
        // The notification setting sheet (key notificationsetting.NotificationPreferenceFragment joined to it): base fields and its own.
        app.injection.NotificationSettingBottomSheetDialogFragment target = (app.injection.NotificationSettingBottomSheetDialogFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.urlRemoteConfigRepository = component.getUrlConfigProvider();
        target.loginSessionRepository = component.loginSessionRepository();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
