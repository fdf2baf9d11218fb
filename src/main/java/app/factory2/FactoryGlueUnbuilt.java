package app.factory2;

/**
 * Injector glue of screens that stay out or are declared nowhere (round 25, lead's rulings 16:27 and 16:38), moved
 * unchanged from the files named before each part (as LogWorkersUnbuilt.java); the file stays out of the build. Classes:
 * product.list.bottomsheet.ComposeBottomSheetFragment and app.product.ui.ProductSalesOptionInfoFragment (stay out: nothing
 * shows them); com.midarix.blibli.mta.instrumentation.InstrumentActivity, broadcast.SystemBroadcastReceiver,
 * com.midarix.blibli.mta.notification.view.NotificationLauncherActivity, pin.PinInputFragment, help.HelpCallbacks
 * (declared nowhere; only this glue named them); and WebViewActivity's two writes into members it does not have.
 * Where a moved branch was a switch's default, the default now throws AssertionError(id), as the view-model switch's does.
 */
final class FactoryGlueUnbuilt {
  // product.list.bottomsheet.ComposeBottomSheetFragment (stays out, lead 16:27): from AppComponent.java:
  /*
        .put(product.list.bottomsheet.ComposeBottomSheetFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 8)))
  */
  // from StoreSwitchProvider.java (its import, then case 8):
  /*
import product.list.bottomsheet.ComposeBottomSheetFragment;
            case 8: {
                ((ComposeBottomSheetFragment) codegenComponent).getClass();
                return new MembersInjector(component, 18);
                }
  */
  // InstrumentActivity: from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.instrumentation.InstrumentActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 21)))
  */
  // SystemBroadcastReceiver: from AppComponent.java:
  /*
        .put(broadcast.SystemBroadcastReceiver.class, factoryProvider(() -> new ReceiverComponentFactory(this, 1)))
  */
  // NotificationLauncherActivity: from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.notification.view.NotificationLauncherActivity.class, factoryProvider(() -> new NotificationComponentFactory(this, 10)))
  */
  // PinInputFragment: from AppComponent.java:
  /*
        .put(pin.PinInputFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 29)))
  */
  // ProductSalesOptionInfoFragment: from AppComponent.java:
  /*
        .put(app.product.ui.ProductSalesOptionInfoFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 14)))
  */
  // InstrumentActivity: from ComponentBuilderFactory.java (import, case 21):
  /*
import com.midarix.blibli.mta.instrumentation.InstrumentActivity;
      case 21: {
        ((InstrumentActivity) derivedObject).getClass();
        return new DiscountMembersInjector(this.appGraph, 1);
      }
  */
  // SystemBroadcastReceiver: from ReceiverComponentFactory.java (import, default branch; an id-1 default now throws as the view-model switch does):
  /*
import broadcast.SystemBroadcastReceiver;
      default: {
        ((SystemBroadcastReceiver) derivedObject).getClass();
        return new IndexedMembersInjector(16);
      }
  */
  // NotificationLauncherActivity / PinInputFragment: from NotificationComponentFactory.java (imports, case 10, default branch):
  /*
import com.midarix.blibli.mta.notification.view.NotificationLauncherActivity;
import pin.PinInputFragment;
      case 10: {
        ((NotificationLauncherActivity) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 6);
      }
      // Catch-all for ids outside 0 to 28.
      default: {
        ((PinInputFragment) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 8);
      }
  */
  // NotificationLauncherActivity: from SwitchMembersInjector.java (import, case 6):
  /*
import com.midarix.blibli.mta.notification.view.NotificationLauncherActivity;
            case 6: {
                // The variable is typed as BaseActivity, but the cast still requires a
                // NotificationLauncherActivity. Only base class fields are set here.
                BaseActivity activity = (NotificationLauncherActivity) instance;
                AppComponent appComponent = component;
                activity.accessRepository = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
                activity.loginSessionRepository = appComponent.getSessionManager();
                activity.errorTrackerController = (ErrorTrackerController) appComponent.errorTrackerControllerProvider.get();
                activity.notificationPermissionController = (PermissionRequester) appComponent.permissionRequesterProvider.get();
                activity.authenticationController = (AuthenticationController) appComponent.authenticationControllerProvider.get();
                activity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                activity.fileRepository = appComponent.getPageState();
                break;
            }
  */
  // ProductSalesOptionInfoFragment (stays out, lead 16:38): from SecondarySubcomponentFactory.java (import, case 14):
  /*
import app.product.ui.ProductSalesOptionInfoFragment;
      case 14:
         ((ProductSalesOptionInfoFragment)instance).getClass();
         return new MembersInjector2(this.component, 11);
  */
  // help.HelpCallbacks (declared nowhere; nothing builds this injector for it): from ComponentMembersInjector.java (import, constructor, case 2):
  /*
import help.HelpCallbacks;
  public ComponentMembersInjector(
      final AppComponent component,
      final HelpCallbacks instance) {
    // Must match case 2. That case also casts the HelpCallbacks instance to BaseFragment3, so the
    // object passed in must extend that class or inject throws.
    this.injectorId = 2;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 12));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 12));
  }
    case 2: {
        // HelpCallbacks is later cast to BaseFragment3, so only objects of a class that extends
        // BaseFragment3 can pass through this case.
        final HelpCallbacks arg2 = (HelpCallbacks) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg2).errorTrackerController = (ErrorTrackerController) component.errorTrackerControllerProvider.get();

        arg2.authenticationController = (AuthenticationController) component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg2).fileRepository = component.getFileRepository();
		
		arg2.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg2.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg2.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg2.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg2.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg2.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg2.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg2.fileRepository = component.getFileRepository();
		
		arg2.appRepository = component.getAppPreferences();
		
		arg2.loginSessionRepository = component.getSessionManager();
		
		arg2.fileRepositoryV2 = new FileDownloadRepository();
		
		arg2.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg2.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg2.gson = (Gson) component.gsonProvider.get();
		
		arg2.languagePreferenceRepository = component.getLocalDataSource();
		
		arg2.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg2.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg2.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg2.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg2.moEngageUtil = (MoEngageUtil) component.moEngageUtilProvider.get();
		
		arg2.chatOnlineStatusController = (ChatOnlineStatusController) component.chatOnlineStatusControllerProvider.get();
		
		arg2.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg2.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg2.errorTrackerController = (ErrorTrackerController) component.errorTrackerControllerProvider.get();
		
		arg2.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg2.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg2.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg2.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg2.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Uses the holder built with second argument 12.
		arg2.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
  */
  // WebViewActivity's two writes (the helper-written activity has neither member; binding.AttributeItemBinding,
  // callback.SelectableCallback, app.operation.FeatureHandler, listener.SelectableListener, config.WebConfiguration declared
  // nowhere): from SwitchMembersInjector.java (imports, default branch):
  /*
import binding.AttributeItemBinding;
import callback.SelectableCallback;
import listener.SelectableListener;
import app.operation.FeatureHandler;
import config.WebConfiguration;
import tracking.AnalyticsTracker;
import analytics.FeatureRepository;
                activity.announcementDialogPresenter = (AnnouncementDialogPresenter) appComponent.announcementDialogPresenterProvider.get();
                // The application context is read from the holder and checked for null (dagger's provides check)
                // before it is passed on, so a null context stops injection before the binding is
                // built.
                Context context = appComponent.contextHolder.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                // The numeric constructor arguments are passed exactly as written, and their order
                // must match the AttributeItemBinding constructor. Swapping the two
                // SelectableCallback or the two SelectableListener instances would still compile.
                activity.attributeItemBinding = new AttributeItemBinding(
                        context,
                        new SelectableCallback(21),
                        new FeatureHandler(22),
                        new SelectableCallback(22),
                        new SelectableListener(22),
                        new SelectableListener(21),
                        new MiscHelpers(23),
                        appComponent.getAnalytics(),
                        appComponent.getFeatureRepository(),
                        appComponent.getNavigator(),
                        appComponent.getWebConfiguration()
                );
  */
  // ProductSalesOptionInfoFragment: from MembersInjector2BuiltKinds.kt (import, kind 11):
  /*
import app.product.ui.ProductSalesOptionInfoFragment
      11 -> {
        val sheet: BaseBottomSheetDialogFragment = o as ProductSalesOptionInfoFragment
        component.coreDependencies()
        sheet.accessRepository = component.accessMappingManagerProvider.get() as AccessMappingManager
        sheet.errorTrackerController = component.errorTrackerControllerProvider.get() as ErrorTrackerController
        sheet.authenticationController = component.authenticationControllerProvider.get() as AuthenticationController
      }
  */
}
