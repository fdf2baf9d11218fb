/*
 * Injects dependencies into four screens: a business-partner fragment, a store-selection bottom
 * sheet and two web view fragments. Each constructor takes one screen and records which one it is
 * in caseIndex. It then wraps the screen as an instance provider, builds cached providers for the
 * host, its BaseView and two SwitchingProvider-backed objects, and publishes three of them through
 * inherited fields. injectMembers later switches on the same caseIndex, casts the object it
 * receives and fills its fields from AppComponent getters, providers and factory methods, taking
 * the presenter from fourthProvider. The object passed to injectMembers must be of the type given
 * to the constructor.
 */
package app.factory2;


import analytics.AccessMappingManager;
import analytics.ConfigRepository;
import app.account.ui.MultipleBusinessPartnersFragment;
import app.account.ui.SelectStoreBottomSheetFragment;
import app.config2.SellerMobileSharedConfig;
import app.core.LanguageRepository;
import app.dashboard.VeltaZaDashboardWebViewFragment;
import app.inapp.WebViewUrlHelper;
import app.remoteconfig.ConfigSection;
import app.remoteconfig3.RemoteConfigStore;
import app.session.BusinessPartnerPresenter;
import app.session.SelectStorePresenterImpl;
import app.rentatro.CylaRiaWebViewFragment;
import controller.PageLoadPerformanceTrackerController;
import featureflag.FeatureFlagRepository;
import navigation.ActivityTracker;
import order.alarm.OrderAutoCancelAlarm;
import app.api.callback.VeltaZaWebViewPresenter;

import com.midarix.blibli.mta.base.root.core.base.BaseFragment3;

import injection.SwitchingProvider;

/**
 * One instance per screen object: the instance provider and the cached presenters below belong to
 * that single screen.
 */
public final class MembersInjectorFactory extends injection.ActivityComponent implements injection.MembersInjector {
   public final AppComponent component;
   /**
    * Set only by the constructor that was used: 0 for MultipleBusinessPartnersFragment, 1 for the
    * store sheet, 2 for VeltaZaDashboardWebViewFragment and 3 for CylaRiaWebViewFragment, which
    * injectMembers handles in its default branch.
    */
   public final int caseIndex;
   /**
    * Provider that hands back the very screen instance passed to the constructor.
    */
   public final dagger.internal.InstanceFactory instanceFactory;
   /**
    * firstProvider and secondProvider both wrap instanceFactory, so both yield the same screen
    * object; they back hostProvider and baseViewProvider.
    */
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   /**
    * thirdProvider and fourthProvider wrap SwitchingProviders that receive this factory, built
    * with 1 and 0 as the first number and the screen's own number as the second. DoubleCheck makes
    * each one create its object once and return that object on every later get.
    */
   public final javax.inject.Provider thirdProvider;
   public final javax.inject.Provider fourthProvider;

   /**
    * Business-partner constructor: its screen number is 2, so the SwitchingProvider built with 0
    * and 2 supplies the presenter that case 0 casts to BusinessPartnerPresenter.
    */
   public MembersInjectorFactory(AppComponent component, MultipleBusinessPartnersFragment fragment) {
      super();
      this.caseIndex = 0;
      this.component = component;
      this.instanceFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
      this.firstProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.secondProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      // DoubleCheck does not call the SwitchingProvider's get until its own first get, so the
      // provider fields assigned below are in place by then, even though this is passed before
      // they are set.
      this.thirdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 1, 2));
      this.fourthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 0, 2));
      // SwitchingProvider reads the screen, its BaseView and the AccessPresenter from these.
      this.hostProvider = this.firstProvider;
      this.baseViewProvider = this.secondProvider;
      this.accessPresenterProvider = this.thirdProvider;
   }

   /**
    * Same layout as the first constructor; only caseIndex and the switching-provider argument
    * differ (1 and 1). SwitchingProvider's presenter kinds are 1 for this sheet, 2 for the business-partners
    * fragment (the two had been passed each other's kind: the presenter cast would have failed).
    */
   public MembersInjectorFactory(AppComponent component, SelectStoreBottomSheetFragment bottomSheet) {
      super();
      this.caseIndex = 1;
      this.component = component;
      this.instanceFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(bottomSheet);
      this.firstProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.secondProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.thirdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 1, 1));
      this.fourthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 0, 1));
      // SwitchingProvider reads the screen, its BaseView and the AccessPresenter from these.
      this.hostProvider = this.firstProvider;
      this.baseViewProvider = this.secondProvider;
      this.accessPresenterProvider = this.thirdProvider;
   }

   /**
    * Dashboard web view constructor; both SwitchingProviders get screen number 3, and caseIndex 2
    * routes injectMembers to the branch that fills the long list of web view fields.
    */
   public MembersInjectorFactory(AppComponent component, VeltaZaDashboardWebViewFragment fragment) {
      super();
      this.caseIndex = 2;
      this.component = component;
      this.instanceFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
      this.firstProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.secondProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.thirdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 1, 3));
      this.fourthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 0, 3));
      // SwitchingProvider reads the screen, its BaseView and the AccessPresenter from these.
      this.hostProvider = this.firstProvider;
      this.baseViewProvider = this.secondProvider;
      this.accessPresenterProvider = this.thirdProvider;
   }

   /**
    * CylaRiaWebViewFragment constructor with screen number 4 and caseIndex 3.
    */
   public MembersInjectorFactory(AppComponent component, CylaRiaWebViewFragment fragment) {
      super();
      this.caseIndex = 3;
      this.component = component;
      this.instanceFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(fragment);
      this.firstProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.secondProvider = dagger.internal.DoubleCheck.provider(this.instanceFactory);
      this.thirdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 1, 4));
      this.fourthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, this, 0, 4));
      // SwitchingProvider reads the screen, its BaseView and the AccessPresenter from these.
      this.hostProvider = this.firstProvider;
      this.baseViewProvider = this.secondProvider;
      this.accessPresenterProvider = this.thirdProvider;
   }

   /**
    * Objects built here with new, such as ActivityTracker and SellerMobileSharedConfig, are fresh
    * on every call. The presenter from fourthProvider is the same object for the life of this
    * factory.
    */
   @Override
   public final void injectMembers(Object instance) {
      // If caseIndex does not match the instance's real type, the cast in the branch throws
      // ClassCastException.
      switch(this.caseIndex) {
      case 0: {
         MultipleBusinessPartnersFragment fragment = (MultipleBusinessPartnersFragment)instance;
         AppComponent appComponent = this.component;
         AccessMappingManager accessMappingManager = appComponent.accessMappingManagerProvider.get();
         // Throws NullPointerException on a null fragment, after the access mapping manager has
         // already been fetched.
         fragment.getClass();
         fragment.tracker = appComponent.errorTrackerControllerProvider.get();
         fragment.authGateway = appComponent.authenticationControllerProvider.get();
         PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
         // Cast to BusinessPartnerPresenter; fourthProvider was built with this screen's number 2,
         // so it must return that type.
         fragment.businessPartnerPresenter = (BusinessPartnerPresenter)this.fourthProvider.get();
         fragment.preferences = AppComponent.createAppSessionRepository(appComponent);
         fragment.sessionHolder = appComponent.getSessionHolder();
         fragment.analytics = appComponent.getRemoteConfigRepository();
         fragment.navigationHelper = AppComponent.createOrderAutoCancelAlarm(appComponent);
         fragment.session = appComponent.getSessionManager();
         // A new ActivityTracker for each injection, combining the session holder with the
         // activity holder from its provider.
         fragment.routeHandler = new ActivityTracker(appComponent.getSessionHolder(), appComponent.activityHolderProvider.get());
         return;
      }
      case 1: {
         SelectStoreBottomSheetFragment bottomSheet = (SelectStoreBottomSheetFragment)instance;
         AppComponent appComponent = this.component;
         appComponent.getAppRepository();
         bottomSheet.getClass();
         // (the sheet keeps no access map: that write is left out; the provider call stays)
         appComponent.accessMappingManagerProvider.get();
         // The store sheet takes its error tracker and authentication controller from the same
         // component providers as the business-partner fragment.
         bottomSheet.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
         bottomSheet.authenticationController = appComponent.authenticationControllerProvider.get();
         // The same cached presenter on every injection into this factory, built by the
         // SwitchingProvider with screen number 1.
         bottomSheet.presenter = (SelectStorePresenterImpl)this.fourthProvider.get();
         bottomSheet.appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
         // featureFlagRepository gets getRemoteConfigRepository, the same value that case 0 stores
         // in analytics.
         bottomSheet.featureFlagRepository = appComponent.getRemoteConfigRepository();
         bottomSheet.loginSessionRepository = appComponent.getSessionManager();
         return;
      }
      case 2: {
         VeltaZaDashboardWebViewFragment fragment = (VeltaZaDashboardWebViewFragment)instance;
         AppComponent appComponent = this.component;
         // the base class fields are hidden by same-named fields of the fragment
         ((BaseFragment3)fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
         fragment.authenticationController = appComponent.authenticationControllerProvider.get();
         ((BaseFragment3)fragment).fileRepository = appComponent.getFileRepository();
         fragment.pushNotificationRepository = appComponent.getPushNotificationRepository();
         fragment.environmentSettingsRepository = appComponent.getEnvironmentSettings();
         fragment.splashScreenRemoteConfigRepository = appComponent.getSplashScreenRemoteConfigRepository();
         // deepLinkDataRemoteConfigRepository is filled from getSessionHolder, the same source
         // case 0 uses for sessionHolder.
         fragment.deepLinkDataRemoteConfigRepository = appComponent.getSessionHolder();
         fragment.debugWebViewRepository = AppComponent.createDebugWebViewRepository(appComponent);
         fragment.analyticsUtil = AppComponent.createAnalyticsUtil(appComponent);
         fragment.webViewUrlUtil = new WebViewUrlHelper(9);
         // This sets the fragment's own fileRepository, not the BaseFragment3 field set above.
         // Java picks a field by its static type, so code typed as BaseFragment3 sees only the
         // earlier write.
         fragment.fileRepository = appComponent.getFileRepository();
         fragment.appRepository = appComponent.getAppPreferences();
         fragment.loginSessionRepository = appComponent.getSessionManager();
         fragment.fileRepositoryV2 = new filerepository.FileDownloadRepository();
         fragment.commonConfigSharedPreference = new SellerMobileSharedConfig();
         fragment.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
         fragment.gson = appComponent.gsonProvider.get();
         fragment.languagePreferenceRepository = appComponent.getLanguageRepository();
         fragment.appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
         fragment.urlRemoteConfigRepository = appComponent.getUrlRemoteConfigRepository();
         fragment.featureFlagRepository = appComponent.getRemoteConfigRepository();
         // A second SellerMobileSharedConfig, separate from the one put in
         // commonConfigSharedPreference, so the two fields never share an instance.
         fragment.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
         fragment.moEngageUtil = appComponent.moEngageUtilProvider.get();
         fragment.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
         fragment.sellerFenviVoSharedPreferences = appComponent.getSellerFenviVoSharedPreferences();
         fragment.networkUtil = AppComponent.createIpLookupApi(appComponent);
         // Same pairing as fileRepository: this sets the fragment's own field, while the earlier
         // cast set the base-class one.
         fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
         fragment.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(appComponent);
         fragment.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(appComponent);
         fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
         fragment.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(appComponent);
         fragment.sellerFeedbackController = AppComponent.createSellerFeedbackController(appComponent);
         // Dashboard presenter from the SwitchingProvider built with screen number 3, cast to
         // VeltaZaWebViewPresenter.
         fragment.presenter = (VeltaZaWebViewPresenter)this.fourthProvider.get();
         appComponent.getCylaRiaRepository();
         fragment.cylaRiaUtil = appComponent.getCylaRiaUtil();
         return;
      }
      // Handles caseIndex 3 and any other value, always casting to CylaRiaWebViewFragment.
      default: {
         // Throws ClassCastException for anything but CylaRiaWebViewFragment, which caseIndex 3
         // guarantees when the matching constructor was used.
         CylaRiaWebViewFragment fragment = (CylaRiaWebViewFragment)instance;
         AppComponent appComponent = this.component;
         // the base class fields are hidden by same-named fields of the fragment
         ((BaseFragment3)fragment).errorTrackerController = appComponent.errorTrackerControllerProvider.get();
         fragment.authenticationController = appComponent.authenticationControllerProvider.get();
         ((BaseFragment3)fragment).fileRepository = appComponent.getFileRepository();
         fragment.pushNotificationRepository = appComponent.getPushNotificationRepository();
         fragment.environmentSettingsRepository = appComponent.getEnvironmentSettings();
         fragment.splashScreenRemoteConfigRepository = appComponent.getSplashScreenRemoteConfigRepository();
         fragment.deepLinkDataRemoteConfigRepository = appComponent.getSessionHolder();
         fragment.debugWebViewRepository = AppComponent.createDebugWebViewRepository(appComponent);
         fragment.analyticsUtil = AppComponent.createAnalyticsUtil(appComponent);
         fragment.webViewUrlUtil = new WebViewUrlHelper(9);
         fragment.fileRepository = appComponent.getFileRepository();
         fragment.appRepository = appComponent.getAppPreferences();
         fragment.loginSessionRepository = appComponent.getSessionManager();
         fragment.fileRepositoryV2 = new filerepository.FileDownloadRepository();
         fragment.commonConfigSharedPreference = new SellerMobileSharedConfig();
         fragment.firebaseRemoteConfigRepository = appComponent.firebaseRemoteConfigRepositoryProvider.get();
         fragment.gson = appComponent.gsonProvider.get();
         fragment.languagePreferenceRepository = appComponent.getLanguageRepository();
         fragment.appSessionRepository = AppComponent.createAppSessionRepository(appComponent);
         fragment.urlRemoteConfigRepository = appComponent.getUrlRemoteConfigRepository();
         fragment.featureFlagRepository = appComponent.getRemoteConfigRepository();
         fragment.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
         fragment.moEngageUtil = appComponent.moEngageUtilProvider.get();
         fragment.chatOnlineStatusController = appComponent.chatOnlineStatusControllerProvider.get();
         fragment.sellerFenviVoSharedPreferences = appComponent.getSellerFenviVoSharedPreferences();
         fragment.networkUtil = AppComponent.createIpLookupApi(appComponent);
         fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
         fragment.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(appComponent);
         fragment.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(appComponent);
         fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
         fragment.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(appComponent);
         fragment.sellerFeedbackController = AppComponent.createSellerFeedbackController(appComponent);
         // Unlike the dashboard branch, the repository is stored on the fragment here, before the
         // presenter is fetched.
         fragment.cylaRiaRepository = appComponent.getCylaRiaRepository();
         // Presenter from the SwitchingProvider built with screen number 4, cast to the same
         // VeltaZaWebViewPresenter type as the dashboard's.
         fragment.presenter = (VeltaZaWebViewPresenter)this.fourthProvider.get();
         // The chat pages' util: the component's chat helper (getCylaRiaUtil, the mapper set up with the
         // language, config section, access map and feature flags), as the dashboard branch takes it.
         fragment.cylaRiaUtil = appComponent.getCylaRiaUtil();
         return;
      }
      }
   }
}
