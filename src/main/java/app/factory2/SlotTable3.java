package app.factory2;

/**
 * The members injector that the injector factories build as SlotTable3(component, slot[, flag]) for the
 * store-info brand and bank-account sheets, the seller survey sheet, the more-menu fragment, the shared
 * fragment base, the forgot-password fragment (30), the product history (31) and reset-password (32) activities. Each slot sets the fields of one target type (its own and its base classes') from the
 * application component. Slots whose target is declared nowhere (12, 23) have no case.
 */
public final class SlotTable3 implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public SlotTable3(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SlotTable3(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SlotTable3(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 0: {
        app.storeinfo.ui.ActiveBrandBottomSheetFragment target = (app.storeinfo.ui.ActiveBrandBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 14: {
        app.compat.util.BaseSurveyDialogFragment target = (app.compat.util.BaseSurveyDialogFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        return;
      }
      case 15: {
        app.storeinfo.ui.BrandBottomSheetFragment target = (app.storeinfo.ui.BrandBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        return;
      }
      case 16: {
        app.storeinfo.ui.BrandSelectFragment target = (app.storeinfo.ui.BrandSelectFragment) instance;
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        return;
      }
      case 17: {
        app.storeinfo.ui.ChangeBankAccountBottomSheet target = (app.storeinfo.ui.ChangeBankAccountBottomSheet) instance;
        target.navigator = (app.telemetry.EnvironmentSettingsRepository) component.environmentSettingsRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.appViewModelFactory = component.viewModelFactory();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        return;
      }
      case 18: {
        app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment target = (app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.smsRetrieverController = AppComponent.smsRetrieverController(component);
        // The splash-screen config store (type 1): the sheet's OTP timers read their countdown from it.
        target.remoteConfigStore = component.getSplashScreenRemoteConfigRepository();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        return;
      }
      case 28: {
        app.main.MoreFragment target = (app.main.MoreFragment) instance;
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.moreMenuRepository = (analytics.AppTutorialStore) component.appTutorialStoreProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        // viewModelFactory is not set: no view-model map holds MoreMenuViewModel / ReorderMoreMenuViewModel.
        target.sellerFeedbackController = (app.feedback.SellerFenviVoController) component.sellerFenviVoControllerProvider.get();
        target.sellerFeedbackRepository = (app.config2.SellerFenviVoPreferences) component.sellerFenviVoSharedPreferencesProvider.get();
        target.environmentSettingsRepository = (app.telemetry.EnvironmentSettingsRepository) component.environmentSettingsRepositoryProvider.get();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.moreMenuConfigRepository = AppComponent.moreMenuConfigRepository(component);
        target.configRepository = (app.remoteconfig3.RemoteConfigStore) component.remoteConfigManagerProvider.get();
        target.featureFlagRepository = (featureflag.FeatureFlagRepository) component.featureFlagRepositoryProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = (controller.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 29: {
        app.main.BaseFragmentTarget target = (app.main.BaseFragmentTarget) instance;
        target.preferenceStore = component.viewModelFactory();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.mediaHelper = (app.telemetry.EnvironmentSettingsRepository) component.environmentSettingsRepositoryProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = (controller.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 30: {
        // The forgot-password screen (@AndroidEntryPoint): its two @Inject fields and the base fragment's controllers.
        app.account.ui.ForgotPasswordFragment target = (app.account.ui.ForgotPasswordFragment) instance;
        target.tracker = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.authGateway = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.presenter = new forgotpassword.ForgotPasswordPresenter(target,
            component.retrofitProvider.get().create(api.AuthApi.class),
            providers.ServiceModule.provideChangePasswordApi(component.authModule, component.getPartnersApiRetrofit()),
            new forgotpassword.ClientCredentials(), AppComponent.getErrorRepository(component), component.getSessionManager());
        target.featureFlagRepository = component.getRemoteConfigRepository();
        return;
      }
      case 31: {
        // The product history screen (@AndroidEntryPoint): the base activity's fields, as the other activities' injectors set them, and its own.
        com.midarix.blibli.mta.product.history.view.ProductHistoryActivity target = (com.midarix.blibli.mta.product.history.view.ProductHistoryActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = (controller.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = (app.action.PermissionRequester) component.permissionRequesterProvider.get();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        return;
      }
      case 32: {
        // The reset-password screen (@AndroidEntryPoint): the base activity's fields and its deep-link config store.
        com.midarix.blibli.mta.user.view.ResetPasswordActivity target = (com.midarix.blibli.mta.user.view.ResetPasswordActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = (analytics.AccessMappingManager) component.accessRepositoryProvider.get();
        target.errorTrackerController = (controller.ErrorTrackerController) component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = (controller.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = (controller.AuthenticationController) component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = (app.action.PermissionRequester) component.permissionRequesterProvider.get();
        target.deepLinkDataRemoteConfigRepository = (app.remoteconfig.RemoteConfigStore) component.deepLinkDataRemoteConfigRepositoryProvider.get();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
