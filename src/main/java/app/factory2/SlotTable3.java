/*
 * Sets the injectable fields of screens, sheets, workers and other objects from one application
 * component, with the kind of target picked by the slot number fixed at construction. A factory
 * builds SlotTable3 with a component and a slot, and later hands injectMembers an instance of that
 * slot's type. The method casts the instance to the slot's type and fills each field from the
 * component, through a Provider get, a component accessor, a static AppComponent helper or a plain
 * constructor. Nothing is cached between calls, so each injection asks the component again. A slot
 * with no case throws an AssertionError.
 */
package app.factory2;

/**
 * The members injector that the injector factories build as SlotTable3(component, slot[, flag]) for the
 * store-info brand and bank-account sheets, the seller survey sheet, the more-menu fragment, the shared
 * fragment base, the forgot-password fragment (30), and @AndroidEntryPoint activities that BaseMtaActivity hands to the
 * injector map (31-44), the two concrete survey sheets (45, 46) and other screens nothing registered (47-72, less 50/53/59/60/61, now in the injectors their original keys name; 85: BiometricPermissionActivity; 73, 83, 84: com...BaseActivity subclasses (74-82, the nine order-detail screens, which stay out), the base's seven fields as AboutUsActivity's injector sets them + the screen's own where their types are declared). Each slot sets the fields of one target type (its own and its base classes') from the
 * application component. Slots whose target is declared nowhere (12, 23) have no case.
 */
public final class SlotTable3 implements injection.MembersInjector {
  /**
   * The only source of values for every case. It is final and set once, so all injections done by
   * one SlotTable3 draw from the same component.
   */
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  /**
   * Takes the slot without checking it. An id with no case, such as 12, 23 or 50, builds without
   * error and fails only when injectMembers runs and reaches the default branch.
   */
  public SlotTable3(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public SlotTable3(AppComponent component, int id, boolean scoped) {
    // Delegates straight to the two-argument form and drops the flag. SlotTable3(c, 45, true) and
    // SlotTable3(c, 45) inject exactly the same fields.
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public SlotTable3(AppComponent component, int id, int marker) {
    // The marker is dropped as well. SlotTable3(c, 45, 0) behaves like SlotTable3(c, 45), so a
    // factory may use any of the three forms for the same slot.
    this(component, id);
  }

  /**
   * Precondition: instance must be of the slot's type. A mismatched instance throws
   * ClassCastException at the cast, before any field is written. A null instance passes the cast
   * and then throws NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(Object instance) {
    // Reads the field once into a local so every case uses the same reference for the whole call.
    // A null component fails at the first component access inside the chosen case.
    AppComponent component = this.component;
    // Each case writes its fields and returns. None falls through, so a slot writes only its own
    // target's fields. The order of the cases has no effect on dispatch.
    switch (id) {
      // Four fields, and unlike the sibling brand sheet in slot 15 it gets screenTracker and no
      // accessRepository. Keep the two cases separate when editing either one.
      case 0: {
        app.storeinfo.ui.ActiveBrandBottomSheetFragment target = (app.storeinfo.ui.ActiveBrandBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      // The survey base's four fields. Slots 45 and 46 copy these four lines for their subclasses,
      // so a field added here must be added there too, or those sheets will leave it unset.
      case 14: {
        app.compat.util.BaseSurveyDialogFragment target = (app.compat.util.BaseSurveyDialogFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // Same four fields as slot 14, in the same order, but written on the brand sheet's own type.
      case 15: {
        app.storeinfo.ui.BrandBottomSheetFragment target = (app.storeinfo.ui.BrandBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // Only three fields and no view-model factory, so this fragment gets just the access,
      // error-tracking and authentication objects.
      case 16: {
        app.storeinfo.ui.BrandSelectFragment target = (app.storeinfo.ui.BrandSelectFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // Six fields. navigator here comes from environmentSettingsRepositoryProvider, not from
      // component.navigator() as in slot 93, so look at each case's source before reusing a line.
      case 17: {
        app.storeinfo.ui.ChangeBankAccountBottomSheet target = (app.storeinfo.ui.ChangeBankAccountBottomSheet) instance;
        target.navigator = component.environmentSettingsRepositoryProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.appViewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // Eight fields, and the SMS retriever comes from a static AppComponent helper that takes the
      // component as its argument rather than from a Provider field.
      case 18: {
        app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment target = (app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        // The helper runs once per injection, and the result is stored on this one target.
        target.smsRetrieverController = AppComponent.smsRetrieverController(component);
        // The splash-screen config store (type 1): the sheet's OTP timers read their countdown from it.
        target.remoteConfigStore = component.getSplashScreenRemoteConfigRepository();
        // The last five assignments are the base dialog's fields, which the brand and bank-account
        // sheets above also set.
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // The most fields of any case, fifteen, drawn from Provider fields, accessors and one static
      // helper. Adding a field to the more-menu fragment means adding a line here.
      case 28: {
        app.main.MoreFragment target = (app.main.MoreFragment) instance;
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        // moreMenuRepository takes the appTutorialStoreProvider value. The assignment goes by the
        // field and provider names as they stand.
        target.moreMenuRepository = component.appTutorialStoreProvider.get();
        target.loginSessionRepository = component.loginSessionRepository();
        target.viewModelFactory = component.viewModelFactory();
        target.sellerFeedbackController = component.sellerFenviVoControllerProvider.get();
        target.sellerFeedbackRepository = component.sellerFenviVoSharedPreferencesProvider.get();
        target.environmentSettingsRepository = component.environmentSettingsRepositoryProvider.get();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        // Built through a static AppComponent helper with the component passed in, like
        // smsRetrieverController.
        target.moreMenuConfigRepository = AppComponent.moreMenuConfigRepository(component);
        target.configRepository = component.remoteConfigManagerProvider.get();
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      // Six fields on the shared fragment base. preferenceStore and mediaHelper are filled from
      // viewModelFactory() and environmentSettingsRepositoryProvider as written.
      case 29: {
        app.main.BaseFragmentTarget target = (app.main.BaseFragmentTarget) instance;
        target.preferenceStore = component.viewModelFactory();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.mediaHelper = component.environmentSettingsRepositoryProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      // Five assignments. The presenter is built fresh on every injection, so two injections of
      // the same fragment each get their own presenter.
      case 30: {
        // The forgot-password screen (@AndroidEntryPoint): its two @Inject fields and the base fragment's controllers.
        app.account.ui.ForgotPasswordFragment target = (app.account.ui.ForgotPasswordFragment) instance;
        target.tracker = component.errorTrackerControllerProvider.get();
        target.authGateway = component.authenticationControllerProvider.get();
        // The presenter takes the target itself as its first argument and an AuthApi
        // implementation created from the component's retrofit instance. The change-password API
        // comes from ServiceModule using the component's authModule and partners retrofit.
        // ClientCredentials is constructed directly, and the error repository comes through a
        // static helper.
        target.presenter = new forgotpassword.ForgotPasswordPresenter(target,
            component.retrofitProvider.get().create(api.AuthApi.class),
            providers.ServiceModule.provideChangePasswordApi(component.authModule, component.getPartnersApiRetrofit()),
            new forgotpassword.ClientCredentials(), AppComponent.getErrorRepository(component), component.getSessionManager());
        // Written after the presenter is built, so anything the presenter's constructor reads from
        // the fragment will not see this field yet.
        target.featureFlagRepository = component.getRemoteConfigRepository();
        return;
      }
      // Nine fields: the seven base-activity fields shared by slots 31 to 44 and 68 to 72, plus
      // the language store and view-model factory.
      case 31: {
        // The product history screen (@AndroidEntryPoint): the base activity's fields, as the other activities' injectors set them, and its own.
        com.midarix.blibli.mta.product.history.view.ProductHistoryActivity target = (com.midarix.blibli.mta.product.history.view.ProductHistoryActivity) instance;
        // The base block runs loginSessionRepository, accessRepository, errorTrackerController,
        // pageLoadPerformanceTrackerController, authenticationController, fileRepository and
        // notificationPermissionController, in that order, in every activity case that uses it.
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Nine fields: the seven base fields, the deep-link config store from its Provider and the
      // view-model factory.
      case 32: {
        // The reset-password screen (@AndroidEntryPoint): the base activity's fields and its deep-link config store.
        com.midarix.blibli.mta.user.view.ResetPasswordActivity target = (com.midarix.blibli.mta.user.view.ResetPasswordActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.deepLinkDataRemoteConfigRepository = component.deepLinkDataRemoteConfigRepositoryProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Eleven fields: seven base fields plus the URL config, language store, feature flags and
      // view-model factory.
      case 33: {
        // The settings screen (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.setting.view.impl.SettingActivity target = (com.midarix.blibli.mta.setting.view.impl.SettingActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // SettingActivity's URL store comes from getUrlConfigProvider(), while MoreFragment's
        // comes from urlRemoteConfigRepository(). Each case keeps its own source.
        target.urlRemoteConfigRepository = component.getUrlConfigProvider();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.featureFlagRepository = component.getRemoteConfigRepository();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Ten fields. The error repository comes from the same static helper that slot 30 passes to
      // its presenter.
      case 34: {
        // The change-password screen (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.user.view.ChangePasswordActivity target = (com.midarix.blibli.mta.user.view.ChangePasswordActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.appRepository = component.getAppPreferences();
        target.errorRepository = AppComponent.getErrorRepository(component);
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Eleven fields. The USP images store and the language store sit between the base block and
      // the view-model factory.
      case 35: {
        // The create-password screen (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.user.view.CreatePasswordActivity target = (com.midarix.blibli.mta.user.view.CreatePasswordActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.uspImagesConfigRepository = component.uspImagesConfigRepository();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.deepLinkDataRemoteConfigRepository = component.deepLinkDataRemoteConfigRepositoryProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Nine fields. The logger is built before anything else, and the base block follows the
      // view-model factory.
      case 36: {
        // The multi-factor sign-in screen (@AndroidEntryPoint): the base activity's fields and the logger its SMS listener reads.
        com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity target = (com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity) instance;
        // A new Logger2 with a fixed tag is made per injection rather than taken from the
        // component, so it is not shared with other screens.
        target.distributedLogger = new app.logging3.Logger2("MultiFactorAuthenticationActivity");
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      // Ten fields: the base block, the language store, the environment settings from its Provider
      // and the view-model factory.
      case 37: {
        // The more-menu reorder screen (it builds its reorderAdapter itself) (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity target = (com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.environmentSettingsRepository = component.environmentSettingsRepositoryProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Nine fields. The SMS retriever comes from the same static helper as slots 18, 63 and 93.
      case 38: {
        // The trusted-device screen (its dialogHelper: dialog.DialogHelper is declared nowhere and read nowhere) (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.device.view.DeviceActivity target = (com.midarix.blibli.mta.device.view.DeviceActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.smsRetrieverController = AppComponent.smsRetrieverController(component);
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Thirteen fields, the largest activity case. After the base block come five component
      // members under names such as analyticsTracker and imageLoader, then the view-model factory.
      case 39: {
        // The order detail screen (the same fields as ActivityMembersInjector kind 3 gives it) (@AndroidEntryPoint): the base activity's fields and its own.
        com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity target = (com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        // Each name on the left is taken as it stands. getCylaRiaRepository() feeds
        // analyticsTracker and getUrlConfigProvider() feeds imageLoader.
        target.analyticsTracker = component.getCylaRiaRepository();
        target.navigator = component.getRemoteConfigRepository();
        target.featureToggles = component.getEnvironmentSettings();
        target.sessionStore = component.sellerFenviVoControllerProvider.get();
        target.imageLoader = component.getUrlConfigProvider();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Nine fields. The URL store is written first, then the view-model factory, then the base
      // block.
      case 40: {
        // The chat room screen (@AndroidEntryPoint): the base activity's fields.
        com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity target = (com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity) instance;
        target.urlRemoteConfigRepository = component.getUrlConfigProvider();
        target.viewModelFactory = component.viewModelFactory();
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      // Slots 41 to 44 write the same eight fields in the same order: the base block and the
      // view-model factory.
      case 41: {
        // The return search screen (@AndroidEntryPoint): the base activity's fields.
        com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity target = (com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity) instance;
        // A change to the base activity's fields must be repeated in each of these copies, because
        // no case calls a shared helper.
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Eight fields, the same set as slot 41.
      case 42: {
        // The return detail screen (its navigator: navigation.ReturnDetailNavigator is declared nowhere and read nowhere) (@AndroidEntryPoint): the base activity's fields.
        com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2 target = (com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Eight fields, the same set as slot 41.
      case 43: {
        // The direct-return search screen (@AndroidEntryPoint): the base activity's fields.
        com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2 target = (com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Eight fields, the same set as slot 41.
      case 44: {
        // The submit-evidence screen (@AndroidEntryPoint): the base activity's fields.
        com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity target = (com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      // Six fields: slot 14's four, then the SFS mobile config and the presenter.
      case 45: {
        // The seller-experience survey sheet (@AndroidEntryPoint): the survey base's fields (as slot 14) and its own.
        app.compat.util.SellerFenviVoBottomSheetDialogFragment target = (app.compat.util.SellerFenviVoBottomSheetDialogFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        // Both extra values come from Provider fields. presenter gets the appReviewManagerProvider
        // value.
        target.sfsMobileConfigRepository = component.mobileSfsConfigSectionProvider.get();
        target.presenter = component.appReviewManagerProvider.get();
        return;
      }
      // Exactly slot 14's four fields, with no extras.
      case 46: {
        // The mobile seller-feedback survey sheet: the survey base's fields (as slot 14).
        app.compat.util.SfsMobileBottomSheetDialogFragment target = (app.compat.util.SfsMobileBottomSheetDialogFragment) instance;
        target.viewModelFactory = component.viewModelFactory();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      // Five fields, including the shared JSON converter and the environment settings, both from
      // Provider fields.
      case 47: {
        // The dashboard's native-content sheet: the bottom-sheet base's fields and its own.
        app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment target = (app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.gson = component.gsonProvider.get();
        target.environmentSettingsRepository = component.environmentSettingsRepositoryProvider.get();
        return;
      }
      // 51-72: screens whose base asks the injector map and that nothing registered: the base's fields and their own.
      case 57: {
        // Four fields: the bottom-sheet base's three and the view-model factory.
        app.rentatro.PerformanceBottomSheet target = (app.rentatro.PerformanceBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 58: {
        // The same four values as slot 57, but this sheet names its factory field
        // appViewModelFactory.
        app.storeinfo.ui.EditAdditionalInfoBottomSheet target = (app.storeinfo.ui.EditAdditionalInfoBottomSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.appViewModelFactory = component.viewModelFactory();
        return;
      }
      case 63: {
        // Seven fields, and one of them is not from the component.
        app.ui.callback.EditPhoneNumberOtpSheet target = (app.ui.callback.EditPhoneNumberOtpSheet) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        // Constructed with no arguments on each injection, so this sheet never shares its
        // splash-screen config object with the component.
        target.splashScreenRemoteConfigRepository = new app.config2.SplashScreenConfigPreferences();
        target.loginSessionRepository = component.loginSessionRepository();
        target.smsRetrieverController = AppComponent.smsRetrieverController(component);
        return;
      }
      case 66: {
        // Four fields and no accessRepository, like slot 67, which takes the same four plus two
        // more.
        app.rentatro.ProductCallbacks target = (app.rentatro.ProductCallbacks) instance;
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.urlRemoteConfigRepository = component.getUrlConfigProvider();
        return;
      }
      case 67: {
        // Six fields. The notification factory comes from a static AppComponent helper called with
        // the component.
        cylaria.ProfileCallbacks target = (cylaria.ProfileCallbacks) instance;
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.urlRemoteConfigRepository = component.getUrlConfigProvider();
        target.appRepository = component.getAppPreferences();
        target.cylaRiaNotificationFactory = AppComponent.createLayoutBinding(component);
        return;
      }
      case 68: {
        // Eight fields: the base block and the view-model factory.
        com.midarix.blibli.mta.garnemex.view.DebugInfoActivity target = (com.midarix.blibli.mta.garnemex.view.DebugInfoActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 69: {
        // Eight fields: the base block and the view-model factory.
        com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity target = (com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 70: {
        // Only the seven base fields; this activity gets no view-model factory.
        com.midarix.blibli.mta.garnemex.view.GarneMexActivity target = (com.midarix.blibli.mta.garnemex.view.GarneMexActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 71: {
        // Ten fields: the base block, then push notifications, app preferences and the view-model
        // factory.
        com.midarix.blibli.mta.notification.view.CheckNotificationActivity target = (com.midarix.blibli.mta.notification.view.CheckNotificationActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.pushNotificationRepository = component.pushNotificationRepository();
        target.appRepository = component.getAppPreferences();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 72: {
        // Only the seven base fields, like slot 70.
        com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity target = (com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        return;
      }
      case 73: {
        // Twelve fields. The first seven form a different base block, shared by slots 73, 83, 84
        // and 92: appConfig, trackerSessionInfo, analyticsFactory, navigator, permissionHelper,
        // sessionStore and authProvider.
        com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity target = (com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity) instance;
        target.appConfig = component.accessMappingManagerProvider.get();
        target.trackerSessionInfo = component.loginSessionRepository();
        target.analyticsFactory = component.errorTrackerControllerProvider.get();
        target.navigator = component.moEngageFileManager();
        target.permissionHelper = component.permissionRequesterProvider.get();
        target.sessionStore = component.configRepository();
        target.authProvider = component.authenticationControllerProvider.get();
        // A new presenter per injection, holding the activity and four component values.
        // deepLinkDataRemoteConfigRepository() is called again two lines down, and whether both
        // calls return the same object depends on the component.
        target.presenter = new deeplink.DeepLinkPresenter(target, component.deepLinkDataRemoteConfigRepository(), component.environmentSettingsRepository(), component.getUrlConfigProvider(), component.cylaRiaRepositoryProvider.get());
        target.deepLinkDataRemoteConfigRepository = component.deepLinkDataRemoteConfigRepository();
        target.deepLinkRepository = component.getUrlConfigProvider();
        target.cylaRiaChatButtonObserverController = component.cylaRiaChatButtonObserverControllerProvider.get();
        // Constructed directly with no arguments, not taken from the component.
        target.deepLinkParserUtil = new app.nav.ScreenResolver();
        return;
      }
      case 83: {
        // Nine fields: the seven-field base block, a presenter built with the activity and the
        // survey controller.
        com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity target = (com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity) instance;
        target.appConfig = component.accessMappingManagerProvider.get();
        target.trackerSessionInfo = component.loginSessionRepository();
        target.analyticsFactory = component.errorTrackerControllerProvider.get();
        target.navigator = component.moEngageFileManager();
        target.permissionHelper = component.permissionRequesterProvider.get();
        target.sessionStore = component.configRepository();
        target.authProvider = component.authenticationControllerProvider.get();
        // Receives only the target, so it depends on nothing from the component.
        target.presenter = new app.promo.presenter.DiscountPresenter(target);
        target.surveyController = component.sellerFenviVoControllerProvider.get();
        return;
      }
      case 84: {
        // Only the seven-field base block, with no screen-specific fields.
        com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity target = (com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity) instance;
        target.appConfig = component.accessMappingManagerProvider.get();
        target.trackerSessionInfo = component.loginSessionRepository();
        target.analyticsFactory = component.errorTrackerControllerProvider.get();
        target.navigator = component.moEngageFileManager();
        target.permissionHelper = component.permissionRequesterProvider.get();
        target.sessionStore = component.configRepository();
        target.authProvider = component.authenticationControllerProvider.get();
        return;
      }
      case 85: {
        // BaseMtaActivity subclass (its session check is on, so the base asks the map); base fields as MultiPickupPointInjectors 0.
        com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity target = (com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity) instance;
        // Eight fields: the seven-field activity block used by slots 31 to 44, then the view-model
        // factory.
        target.loginSessionRepository = component.loginSessionRepository();
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.fileRepository = component.fileRepository();
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.viewModelFactory = component.viewModelFactory();
        return;
      }
      case 86: {
        // The login screens' contact footer (forgot password, reset password, store choice); base fields as case 28.
        app.account.ui.ContactUsFooterFragment target = (app.account.ui.ContactUsFooterFragment) instance;
        // Seven fields. Both config stores come from component accessors rather than Provider
        // fields.
        target.loginSessionRepository = component.loginSessionRepository();
        target.splashScreenRemoteConfigRepository = component.splashScreenRemoteConfigRepository();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.cylaRiaChatButtonObserverController = component.cylaRiaChatButtonObserverControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 87: {
        // The start's daily notification clean-up (CleanUpNotificationAction enqueues it): the notification DAO's
        // repository, as the receivers get it, and the splash screen config store that its cast reads.
        com.midarix.blibli.mta.shared.notification.worker.CleanUpNotificationWorker target = (com.midarix.blibli.mta.shared.notification.worker.CleanUpNotificationWorker) instance;
        // Two fields. The worker gets the notification repository and the splash-screen config
        // from component accessors.
        target.notificationRepo = component.notificationRepository();
        target.splashScreenRemoteConfigRepository = component.splashScreenRemoteConfigRepository();
        return;
      }
      case 88: {
        // The start-up config workers with no injector (88-90): the base's fields, as VersionConfigWorker's injector sets them.
        com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker) instance;
        // Slots 88 to 90 all start with remoteConfigRepository and workEnqueuer; each then adds
        // its own config source.
        target.remoteConfigRepository = component.remoteConfigRepository();
        target.workEnqueuer = component.workEnqueuerProvider.get();
        target.deepLinkDataRemoteConfigRepository = component.deepLinkDataRemoteConfigRepository();
        return;
      }
      case 89: {
        com.midarix.blibli.mta.root.core.startup.config.remote.DashboardInfoTickerConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.DashboardInfoTickerConfigWorker) instance;
        // Three fields. The ticker config store comes from a static AppComponent helper with the
        // component passed in.
        target.remoteConfigRepository = component.remoteConfigRepository();
        target.workEnqueuer = component.workEnqueuerProvider.get();
        target.dashboardInfoTickerConfigRepository = AppComponent.dashboardInfoTickerConfigRepository(component);
        return;
      }
      case 90: {
        com.midarix.blibli.mta.root.core.startup.config.mtaapi.CylaRiaConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.mtaapi.CylaRiaConfigWorker) instance;
        // Five fields: the two shared worker fields, then the activity holder, the product service
        // API and the CylaRia repository.
        target.remoteConfigRepository = component.remoteConfigRepository();
        target.workEnqueuer = component.workEnqueuerProvider.get();
        target.activityManager = component.activityHolderProvider.get();
        target.configService = component.getProductServiceApi();
        target.cylaRiaRepository = component.getCylaRiaRepository();
        return;
      }
      case 91: {
        // The more menu's child-menu sheet: its language store + the base dialog's fields as BasicTitleAndDescriptionBottomSheet's injector sets them.
        app.main.ChildMoreMenuBottomSheet target = (app.main.ChildMoreMenuBottomSheet) instance;
        // Three fields: the language store and the base dialog's two controllers.
        target.languagePreferenceRepository = component.languagePreferenceRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 92: {
        // The add-discount form (the discount list's add button): the base activity's fields as its twin
        // CreateDiscountEditActivity's injector (MultiViewMembersInjector 3) sets them, and its presenter.
        com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity target = (com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity) instance;
        // Nine fields. The base block reads accessMappingManager, analyticsFactory,
        // permissionRequester, authProvider and the get-prefixed accessors, not the Provider
        // fields that 73, 83 and 84 use, so keep each case's own sources when changing it.
        target.appConfig = component.accessMappingManager.get();
        target.trackerSessionInfo = component.getLoginSessionRepository();
        target.analyticsFactory = component.analyticsFactory.get();
        target.navigator = component.getFileRepository();
        target.permissionHelper = component.permissionRequester.get();
        target.sessionStore = component.getPushNotificationRepository();
        target.authProvider = component.authProvider.get();
        // Filled from the same getLoginSessionRepository() call as trackerSessionInfo two lines
        // up, made a second time.
        target.loginSessionRepository = component.getLoginSessionRepository();
        // Built with no arguments, unlike slot 83's presenter, so it holds no reference to the
        // activity through its constructor.
        target.presenter = new app.promo.presenter.CreateDiscountAddPresenterImpl();
        return;
      }
      case 93: {
        // The login's one-time-code step (the base skips it; it asks for its own in onAttach): the fields it reads + the base fragment's.
        app.account.ui.LoginOtpVerificationFragment target = (app.account.ui.LoginOtpVerificationFragment) instance;
        // Seven fields. The shared config is constructed here per injection, while the navigator
        // comes from component.navigator().
        target.commonConfigSharedPreference = new app.config2.SellerMobileSharedConfig();
        target.navigator = component.navigator();
        target.loginSessionRepository = component.loginSessionRepository();
        target.smsRetrieverController = AppComponent.smsRetrieverController(component);
        target.authenticationController = component.authenticationControllerProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        return;
      }
      case 94: {
        // The about page's developer sheet: its view-model factory + the base dialog's fields as CallCustomerTutorialBottomSheet's injector sets them.
        app.debugaction.DebugActionBottomSheet target = (app.debugaction.DebugActionBottomSheet) instance;
        // Four fields: the view-model factory, the screen tracker and the base dialog's two
        // controllers.
        target.appViewModelFactory = component.viewModelFactory();
        target.screenTracker = component.screenTracker();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      default:
        // Reached for any slot with no case, such as 12, 23, 50 or 74 to 82. The AssertionError
        // carries the slot number, and no field is written.
        throw new AssertionError(id);
    }
  }
}
