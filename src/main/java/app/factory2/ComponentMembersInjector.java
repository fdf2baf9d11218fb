/*
 * Fills the dependency fields of seven web view fragment types from one AppComponent. Each
 * constructor takes one fragment type and records a matching injectorId. It wraps that fragment in
 * an InstanceFactory and builds two memoized ProductVariantAttributeHolder providers keyed by a
 * per-type number. injectMembers then switches on injectorId, casts its argument to the matching
 * type and writes the same set of repositories, controllers, helpers and a presenter into it.
 * Those values come from the component's provider fields, its getters, its static create methods
 * or fresh objects. Every field is final and set once in a constructor, so an injector serves
 * exactly one fragment type for its whole life.
 */
package app.factory2;

import com.midarix.blibli.mta.base.root.core.base.BaseFragment3;
import com.midarix.blibli.mta.storeinfo.view.StoreSummaryWebViewFragment;
import filerepository.FileDownloadRepository;
import injection.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.remoteconfig3.RemoteConfigStore;
import app.api.callback.VeltaZaWebViewPresenter;
import insight.webview.SellerInsightWebViewFragment;
import seller.notif.SellerNotifFragment;
import app.seller.SellerTaskWebViewFragment;
import app.config2.SellerMobileSharedConfig;
import app.galnonor.GalnoNorWebViewFragment;
import app.storepic.StorePicWebViewFragment;
import app.zaldemex.ZaldeMexWebViewFragment;
import app.inapp.WebViewUrlHelper;

/**
 * One class serves several fragment types: the constructor overload chosen at compile time fixes
 * injectorId, and injectMembers relies on that id to pick the right cast, so a constructor and its
 * switch case must always be changed together.
 */
public final class ComponentMembersInjector implements MembersInjector {
  // Selects which fragment type this injector fills in.
  public final int injectorId;
  /**
   * The object graph every value in injectMembers is read from; the same reference is also handed
   * to both holders built in the constructor.
   */
  public final AppComponent component;
  /**
   * Holds the fragment given to the constructor, not the one later passed to injectMembers; in
   * Dagger, InstanceFactory.create rejects a null instance, so a constructor called with null
   * fails here.
   */
  public final dagger.internal.Factory instanceFactory;
  /**
   * DoubleCheck wrapper over instanceFactory, so get() yields the constructor's fragment.
   */
  public final Provider factoryProvider;
  public final Provider scopedProvider;
  /**
   * Memoized holder built with flag 1 and the per-type number; injectMembers does not call it.
   */
  public final Provider lazyProvider;
  /**
   * Memoized holder built with flag 0 and the per-type number; injectMembers casts its result to
   * VeltaZaWebViewPresenter, so whatever the holder yields for flag 0 must be of that type or
   * every injection ends in a ClassCastException.
   */
  public final Provider presenterProvider;

  /**
   * Builds the injector for SellerInsightWebViewFragment; its providers are created eagerly, but
   * DoubleCheck defers the holders' own work until the first get().
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final SellerInsightWebViewFragment instance) {
    // Routes injectMembers to case 0, the SellerInsightWebViewFragment branch.
    this.injectorId = 0;
    this.component = component;
    // Captures the constructor's fragment once; later injections do not replace it, even when
    // injectMembers is given another fragment.
    this.instanceFactory = InstanceFactory.create(instance);
    // Both providers wrap the same holder through separate DoubleCheck.provider calls, so they
    // are distinct provider objects over one instance.
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    // `this` escapes while the constructor is still running, so at this moment presenterProvider
    // is still null inside the passed injector; the holder may only read it after construction,
    // for example on a later get().
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 9));
    // The second argument differs per fragment type: 9, 10, 13, 14, 15, 16, 17 (12 was the help screen's: FactoryGlueUnbuilt.java). Copying a
    // constructor without changing it gives the new type another type's holder.
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 9));
  }

  /**
   * Builds the injector for SellerTaskWebViewFragment, with the same provider layout as the first
   * constructor.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final SellerTaskWebViewFragment instance) {
    // Routes injectMembers to case 1, the SellerTaskWebViewFragment branch.
    this.injectorId = 1;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    // The second argument is 10 for this type and 13 for the next. Keep the values of the existing
    // constructors unchanged.
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 10));
    // With flag 0 and number 10, this is the holder whose memoized result becomes the presenter of
    // every SellerTaskWebViewFragment filled by this injector.
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 10));
  }

  /**
   * Builds the injector for GalnoNorWebViewFragment; no constructor sets id 2, so the switch has
   * no case 2.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final GalnoNorWebViewFragment instance) {
    // Must match case 3, which casts to GalnoNorWebViewFragment.
    this.injectorId = 3;
    // The component must be assigned before the holders below, because each holder receives both
    // the component argument and `this`.
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    // Number 13 identifies this type to both holders, flag 1 here and flag 0 on the next line.
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 13));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 13));
  }

  /**
   * Builds the injector for StorePicWebViewFragment, keyed by number 14 in both holders.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final StorePicWebViewFragment instance) {
    // Routes injectMembers to case 4; a StorePicWebViewFragment passed to another injector would
    // fail that injector's cast.
    this.injectorId = 4;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 14));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 14));
  }

  /**
   * Builds the injector for StoreSummaryWebViewFragment, keyed by number 15.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final StoreSummaryWebViewFragment instance) {
    // Routes injectMembers to case 5, which casts to StoreSummaryWebViewFragment.
    this.injectorId = 5;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 15));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 15));
  }

  /**
   * Builds the injector for ZaldeMexWebViewFragment, keyed by number 16.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final ZaldeMexWebViewFragment instance) {
    // Must match case 6, which casts to ZaldeMexWebViewFragment.
    this.injectorId = 6;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    // The flag-1 holder for this type; only presenterProvider below is ever read during injection.
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 16));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 16));
  }

  /**
   * Builds the injector for SellerNotifFragment, keyed by number 17.
   */
  public ComponentMembersInjector(
      final AppComponent component,
      final SellerNotifFragment instance) {
    // There is no case 7 in the switch: id 7 reaches the default branch, which is also where any
    // id outside 0, 1, 3, 4, 5 and 6 would land, always casting to SellerNotifFragment.
    this.injectorId = 7;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 17));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 17));
  }

  // The casts to the base class reach its fields, which the fragments redeclare under the same names.
  @Override
  public final void injectMembers(final Object instance) {
    // Each branch casts first, so a fragment of the wrong type throws ClassCastException before
    // any field is written; a null instance passes the cast and fails with NullPointerException at
    // the first field write.
    switch (injectorId) {
      case 0: {
        // The cast must match the type whose constructor set id 0; the rest of the branch then
        // writes fields through this typed local.
        final SellerInsightWebViewFragment arg0 = (SellerInsightWebViewFragment) instance;

        // Local copy of the component, read once and used for every lookup in this branch.
        final AppComponent component = this.component;

        ((BaseFragment3) arg0).errorTrackerController = component.errorTrackerControllerProvider.get();

        // Written through the subclass type, so this resolves to the field the fragment itself
        // declares, unlike the two BaseFragment3 writes around it.
        arg0.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg0).fileRepository = component.getFileRepository();
		
		// Getter-based values are fetched on every injection; whether they are shared objects
		// depends on the component, not on this injector.
		arg0.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg0.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg0.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg0.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		// The static create methods take the component explicitly and are called once per
		// injection for each field they fill.
		arg0.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg0.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		// Builds a fresh helper per injection with the argument 9; the number is fixed in every
		// branch, independent of the holder number passed by the constructor.
		arg0.webViewUrlUtil = new WebViewUrlHelper(9);
		
		// Second write of a fileRepository field; the earlier one went through the BaseFragment3
		// cast, so if the fragment redeclares the field, both copies get a value.
		arg0.fileRepository = component.getFileRepository();
		
		arg0.appRepository = component.getAppPreferences();
		
		arg0.loginSessionRepository = component.getSessionManager();
		
		// A new file download repository (the field's type; the other web view injectors build it
		// the same way) on each injection.
		arg0.fileRepositoryV2 = new FileDownloadRepository();
		
		// This and the sellerMobileSharedConfigSharedPreferences write below each build their own
		// SellerMobileSharedConfig, leaving the fragment with two distinct config objects.
		arg0.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg0.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg0.gson = component.gsonProvider.get();
		
		arg0.languagePreferenceRepository = component.getLocalDataSource();
		
		arg0.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg0.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg0.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg0.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg0.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg0.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg0.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg0.networkUtil = AppComponent.createIpLookupApi(component);
		
		// Repeats the provider lookup already done for the BaseFragment3 field; without the cast
		// this resolves to the fragment's own field, so both the base and the subclass copy are
		// filled.
		arg0.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg0.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg0.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg0.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg0.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg0.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Assigned last; because presenterProvider is a DoubleCheck, the first injection triggers
		// the holder built with (0, 9) and every later injection by this injector receives that
		// same presenter object.
		arg0.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        // Returning here ends the branch; there is no fall-through into case 1.
        return;
      }
    case 1: {
        // Reached only when the SellerTaskWebViewFragment constructor set id 1.
        final SellerTaskWebViewFragment arg1 = (SellerTaskWebViewFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg1).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg1.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg1).fileRepository = component.getFileRepository();
		
		arg1.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg1.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg1.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg1.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg1.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg1.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		// The same 9 as in case 0, although this injector's holders were built with 10.
		arg1.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg1.fileRepository = component.getFileRepository();
		
		arg1.appRepository = component.getAppPreferences();
		
		arg1.loginSessionRepository = component.getSessionManager();
		
		arg1.fileRepositoryV2 = new FileDownloadRepository();
		
		arg1.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg1.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg1.gson = component.gsonProvider.get();
		
		arg1.languagePreferenceRepository = component.getLocalDataSource();
		
		arg1.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg1.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg1.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg1.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg1.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg1.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg1.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg1.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg1.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg1.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg1.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg1.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg1.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg1.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized holder built with (0, 10): every SellerTaskWebViewFragment injected by this
		// injector gets the same presenter instance.
		arg1.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
    case 3: {
        // Reached only when the GalnoNorWebViewFragment constructor set id 3.
        final GalnoNorWebViewFragment arg3 = (GalnoNorWebViewFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg3).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg3.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg3).fileRepository = component.getFileRepository();
		
		arg3.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg3.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg3.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg3.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg3.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg3.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg3.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg3.fileRepository = component.getFileRepository();
		
		arg3.appRepository = component.getAppPreferences();
		
		arg3.loginSessionRepository = component.getSessionManager();
		
		// Again a new download repository per injected fragment.
		arg3.fileRepositoryV2 = new FileDownloadRepository();
		
		arg3.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg3.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg3.gson = component.gsonProvider.get();
		
		arg3.languagePreferenceRepository = component.getLocalDataSource();
		
		arg3.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg3.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg3.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg3.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg3.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg3.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg3.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg3.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg3.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg3.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg3.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg3.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg3.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg3.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized presenter from the holder built with (0, 13).
		arg3.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
    case 4: {
        // Reached only when the StorePicWebViewFragment constructor set id 4.
        final StorePicWebViewFragment arg4 = (StorePicWebViewFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg4).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg4.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg4).fileRepository = component.getFileRepository();
		
		arg4.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg4.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg4.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg4.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg4.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg4.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg4.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg4.fileRepository = component.getFileRepository();
		
		arg4.appRepository = component.getAppPreferences();
		
		arg4.loginSessionRepository = component.getSessionManager();
		
		arg4.fileRepositoryV2 = new FileDownloadRepository();
		
		arg4.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg4.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg4.gson = component.gsonProvider.get();
		
		arg4.languagePreferenceRepository = component.getLocalDataSource();
		
		arg4.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg4.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg4.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg4.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg4.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg4.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg4.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg4.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg4.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg4.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg4.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg4.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg4.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg4.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized presenter from the holder built with (0, 14).
		arg4.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
    case 5: {
        // Reached only when the StoreSummaryWebViewFragment constructor set id 5.
        final StoreSummaryWebViewFragment arg5 = (StoreSummaryWebViewFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg5).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg5.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg5).fileRepository = component.getFileRepository();
		
		arg5.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg5.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg5.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg5.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg5.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg5.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg5.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg5.fileRepository = component.getFileRepository();
		
		arg5.appRepository = component.getAppPreferences();
		
		arg5.loginSessionRepository = component.getSessionManager();
		
		arg5.fileRepositoryV2 = new FileDownloadRepository();
		
		arg5.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg5.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg5.gson = component.gsonProvider.get();
		
		arg5.languagePreferenceRepository = component.getLocalDataSource();
		
		arg5.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg5.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg5.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg5.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg5.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg5.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg5.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg5.networkUtil = AppComponent.createIpLookupApi(component);
		
		// Fills the subclass field after the base-class write at the top of the branch.
		arg5.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg5.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg5.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg5.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg5.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg5.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized presenter from the holder built with (0, 15).
		arg5.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
    case 6: {
        // Reached only when the ZaldeMexWebViewFragment constructor set id 6.
        final ZaldeMexWebViewFragment arg6 = (ZaldeMexWebViewFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg6).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg6.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg6).fileRepository = component.getFileRepository();
		
		arg6.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg6.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg6.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg6.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg6.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg6.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg6.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg6.fileRepository = component.getFileRepository();
		
		arg6.appRepository = component.getAppPreferences();
		
		arg6.loginSessionRepository = component.getSessionManager();
		
		arg6.fileRepositoryV2 = new FileDownloadRepository();
		
		arg6.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg6.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg6.gson = component.gsonProvider.get();
		
		arg6.languagePreferenceRepository = component.getLocalDataSource();
		
		arg6.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg6.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg6.featureFlagRepository = component.getRemoteConfigRepository();
		
		// A second, separate SellerMobileSharedConfig, not the one stored in
		// commonConfigSharedPreference.
		arg6.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg6.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg6.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg6.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg6.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg6.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg6.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg6.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg6.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg6.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg6.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized presenter from the holder built with (0, 16).
		arg6.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
    }
    default: {
        // Handles id 7 from the SellerNotifFragment constructor; any id not listed above would
        // also arrive here and cast to SellerNotifFragment.
        final SellerNotifFragment arg7 = (SellerNotifFragment) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg7).errorTrackerController = component.errorTrackerControllerProvider.get();

        arg7.authenticationController = component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg7).fileRepository = component.getFileRepository();
		
		arg7.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg7.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg7.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg7.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg7.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg7.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg7.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg7.fileRepository = component.getFileRepository();
		
		arg7.appRepository = component.getAppPreferences();
		
		arg7.loginSessionRepository = component.getSessionManager();
		
		// Each SellerNotifFragment injection gets its own download repository as well.
		arg7.fileRepositoryV2 = new FileDownloadRepository();
		
		arg7.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg7.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg7.gson = component.gsonProvider.get();
		
		arg7.languagePreferenceRepository = component.getLocalDataSource();
		
		arg7.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg7.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg7.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg7.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg7.moEngageUtil = component.moEngageUtilProvider.get();
		
		arg7.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
		
		arg7.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg7.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg7.errorTrackerController = component.errorTrackerControllerProvider.get();
		
		arg7.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg7.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg7.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg7.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg7.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Memoized presenter from the holder built with (0, 17); SellerNotifFragment is cast to
		// VeltaZaWebViewPresenter's consumer like the web view fragments.
		arg7.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        // Last branch; after it every field listed above is set on the fragment.
        return;
    }
    }
  }
}
