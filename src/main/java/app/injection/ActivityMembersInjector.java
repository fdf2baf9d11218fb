/*
 * Fills the injectable fields of one of twenty-five activity types under Dagger's MembersInjector
 * contract. The constructor fixes a target activity and an index. inject switches on that index,
 * casts the target to the matching activity class, and returns at once if the activity's own
 * injected flag is already set. Otherwise it sets the flag, walks from the activity's component to
 * its parent AppComponent, and copies objects from that component's providers, getters and static
 * factories into the activity's fields. Index and activity class must agree, because every branch
 * casts without checking.
 */
package app.injection;

import app.account.ui.BaseActivity;
import app.account.ui.DelegateProvider;
import app.account.ui.FeedbackConfigPresenter;
import app.account.ui.ProductVariantAttributeHolder;

import app.action.PermissionRequester;

import analytics.AccessMappingManager;

import announcement.AnnouncementDialogPresenter;

import app.cache2.ContextProvider;

import app.campaign.DialogCancelCallback;

import app.device2.RecreateWebViewCoroutine;

import app.di3.DataModule;

import app.factory2.AppComponent;
import app.factory2.AppComponent2;

import app.directreturn.submit.ProductPresenter;

import app.hilt.VerificationDialogFragment;

import app.order.pickup.ActivityEntryPoint;
import app.order.pickup.ViewCallbacks;

import app.syvilia.callbacks.ConsumerWrapper;
import app.syvilia.callbacks.SyviLiaSearchComponent;

import app.productlist.ProductListObserver;
import app.productlist.ProductSearchObserver;

import app.remoteconfig3.RemoteConfigStore;

import app.cylaria.compose.ChatRoomComponent;

import app.startup3.AppConfigManager;
import app.startup3.StartupPresenter;

import app.ui.compose6.AppCompatActivityBase;

import biometric.crypto.BiometricCryptoHelper;

import biometricpermission.BiometricPermissionComponent;

import deleteaccount.DeleteAccountMarker;

import directreturnsearch.ReturnSearchActivityV2Component;

import chat.ChatHelper;

import component.ComponentHolder;

import dagger.MembersInjector;

import controller.AuthenticationController;
import controller.ErrorTrackerController;
import controller.PageLoadPerformanceTrackerController;

import moremenu.ReorderMoreMenuComponent;

import orderdetail.CncOrderDetailComponent;

import productdraft.BaseFragment;

import producthistory.ProductHistoryComponent;

import returndetail.FutureTaskHolder;

import returnsearch.ReturnSearchComponent;

import sheet.BrandSheetHost;

import splashscreen.LambdaFactory;

import com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity;
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;
import com.midarix.blibli.mta.device.view.DeviceActivity;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2;
import com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity;
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity;
import com.midarix.blibli.mta.order.list.view.FilterOrderActivity;
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity;
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity;
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity;
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity;
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity;
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity;
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity;
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity;
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity;
import com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity;
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity;
import com.midarix.blibli.mta.setting.view.impl.SettingActivity;
import com.midarix.blibli.mta.splashscreen.view.DeeplinkSplashScreenActivity;
import com.midarix.blibli.mta.user.view.ChangePasswordActivity;
import com.midarix.blibli.mta.user.view.CreatePasswordActivity;
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity;
import com.midarix.blibli.mta.user.view.ResetPasswordActivity;
import com.google.gson.Gson;

// Injects the activity selected by index once, on first context availability
public final class ActivityMembersInjector implements MembersInjector {
    /**
     * Chooses the switch branch and so the concrete activity class. The values 0 through 23 each
     * map to one class; every other value, negatives included, falls to the default branch for
     * ReorderMoreMenuActivity.
     */
    public final int index;
    /**
     * The activity whose fields get filled. It is held as the common base type and downcast inside
     * inject, so it must be an instance of the class the index selects, or that cast throws
     * ClassCastException.
     */
    public final AppCompatActivityBase target;

    /**
     * Stores both values without checking them, so a mismatch between index and target type only
     * shows up when inject runs.
     */
    public ActivityMembersInjector(AppCompatActivityBase appCompatActivityBase, int i) {
        this.index = i;
        this.target = appCompatActivityBase;
    }

    /**
     * Each call runs exactly one branch and returns from inside it. The per-activity flag makes
     * every branch idempotent, so a second call for the same activity leaves the fields set by the
     * first call untouched.
     */
    @Override
    public final void inject(ComponentHolder componentHolder) {
        int i = this.index;
        AppCompatActivityBase appCompatActivityBase = this.target;
        // Example: index 9 selects the ReturnSearchActivityV2 branch, while index 24 or -1 reaches
        // the default ReorderMoreMenuActivity branch.
        switch (i) {
            // SettingActivity guards with hasInjected instead of the injected field used by every
            // other branch. It receives the widest set of fields: the seven shared ones plus four
            // repositories from getters.
            case 0:
                SettingActivity settingActivity = (SettingActivity) appCompatActivityBase;
                // The guard lives on the activity, not on this injector, so several injectors
                // pointed at the same activity still inject it only once.
                if (settingActivity.hasInjected) {
                    return;
                }
                // The flag is set before any provider or cast below runs. If one of them throws,
                // the activity stays marked as injected and a later call returns early with the
                // remaining fields still unassigned.
                settingActivity.hasInjected = true;
                // generatedComponent() must return an object that implements InjectableMarker and
                // is an AppComponent2, and its parentComponent must be an AppComponent. Any other
                // shape throws ClassCastException here; a null component throws
                // NullPointerException at the parentComponent read. Either way no field has been
                // written yet.
                AppComponent appComponent = (AppComponent) ((AppComponent2) ((InjectableMarker) settingActivity.generatedComponent())).parentComponent;
                // Provider.get() is typed as Object, so each provider-backed value is held in a
                // local and cast to the field type on the following line; the same two-step
                // pattern repeats for every provider below.
                Object obj = appComponent.accessMappingManagerProvider.get();
                settingActivity.accessRepository = (AccessMappingManager) obj;
                // The session repository comes from a getter on the component rather than from a
                // provider, as do the page state and the settings-only repositories that follow.
                settingActivity.loginSessionRepository = appComponent.getSessionManager();
                Object obj2 = appComponent.errorTrackerControllerProvider.get();
                settingActivity.errorTrackerController = (ErrorTrackerController) obj2;
                Object obj3 = appComponent.permissionRequesterProvider.get();
                settingActivity.notificationPermissionController = (PermissionRequester) obj3;
                Object obj4 = appComponent.authenticationControllerProvider.get();
                settingActivity.authenticationController = (AuthenticationController) obj4;
                Object obj5 = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                settingActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj5;
                settingActivity.pageState = appComponent.getPageState();
                // getRepository2 feeds a field named for URL remote config here. Other branches
                // store the same getter's result as contentBinding, imageLoader, dialogHelper or
                // preferences, so the getter, not the field name, decides which object arrives.
                settingActivity.urlRemoteConfigRepository = appComponent.getRepository2();
                // getLocalDataSource is reused the same way: language preferences here and in the
                // ProductHistory and ReorderMoreMenu branches, localDataSource for CreatePassword,
                // orderFilter for FilterOrder and pageNavigator for SyviLiaDetail.
                settingActivity.languagePreferenceRepository = appComponent.getLocalDataSource();
                // getRemoteConfigRepository also feeds the navigator field of
                // AlteZaDetailActivity.
                settingActivity.featureFlagRepository = appComponent.getRemoteConfigRepository();
                return;
            // ReturnDetailActivity gets only the seven shared fields: access mapping, session,
            // error tracker, permission requester, authentication, page-load tracker and page
            // state.
            case 1:
                ReturnDetailActivity returnDetailActivity = (ReturnDetailActivity) appCompatActivityBase;
                if (returnDetailActivity.injected) {
                    return;
                }
                returnDetailActivity.injected = true;
                // Each branch casts the component to its own intermediate type before
                // AppComponent2, here FutureTaskHolder. Only that type differs between branches;
                // the parent lookup is identical.
                AppComponent appComponent2 = (AppComponent) ((AppComponent2) ((FutureTaskHolder) returnDetailActivity.generatedComponent())).parentComponent;
                Object obj6 = appComponent2.accessMappingManagerProvider.get();
                returnDetailActivity.accessRepository = (AccessMappingManager) obj6;
                returnDetailActivity.loginSessionRepository = appComponent2.getSessionManager();
                Object obj7 = appComponent2.errorTrackerControllerProvider.get();
                returnDetailActivity.errorTrackerController = (ErrorTrackerController) obj7;
                Object obj8 = appComponent2.permissionRequesterProvider.get();
                returnDetailActivity.notificationPermissionController = (PermissionRequester) obj8;
                Object obj9 = appComponent2.authenticationControllerProvider.get();
                returnDetailActivity.authenticationController = (AuthenticationController) obj9;
                Object obj10 = appComponent2.pageLoadPerformanceTrackerControllerProvider.get();
                returnDetailActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj10;
                returnDetailActivity.pageState = appComponent2.getPageState();
                return;
            // ReturnDetailActivityV2 gets the seven shared fields plus contentBinding from
            // getRepository2.
            case 2:
                ReturnDetailActivityV2 returnDetailActivityV2 = (ReturnDetailActivityV2) appCompatActivityBase;
                if (returnDetailActivityV2.injected) {
                    return;
                }
                returnDetailActivityV2.injected = true;
                // Its intermediate type is ProductPresenter, so the component object for this
                // activity must implement that type even though only parentComponent is used.
                AppComponent appComponent3 = (AppComponent) ((AppComponent2) ((ProductPresenter) returnDetailActivityV2.generatedComponent())).parentComponent;
                Object obj11 = appComponent3.accessMappingManagerProvider.get();
                returnDetailActivityV2.accessRepository = (AccessMappingManager) obj11;
                returnDetailActivityV2.loginSessionRepository = appComponent3.getSessionManager();
                Object obj12 = appComponent3.errorTrackerControllerProvider.get();
                returnDetailActivityV2.errorTrackerController = (ErrorTrackerController) obj12;
                Object obj13 = appComponent3.permissionRequesterProvider.get();
                returnDetailActivityV2.notificationPermissionController = (PermissionRequester) obj13;
                Object obj14 = appComponent3.authenticationControllerProvider.get();
                returnDetailActivityV2.authenticationController = (AuthenticationController) obj14;
                Object obj15 = appComponent3.pageLoadPerformanceTrackerControllerProvider.get();
                returnDetailActivityV2.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj15;
                returnDetailActivityV2.pageState = appComponent3.getPageState();
                returnDetailActivityV2.contentBinding = appComponent3.getRepository2();
                return;
            case 3:
                // AlteZaDetailActivity receives the most getter-based extras: analytics tracker,
                // navigator, feature toggles, image loader and a session store, on top of the
                // seven shared fields.
                AlteZaDetailActivity alteZaDetailActivity = (AlteZaDetailActivity) appCompatActivityBase;
                if (alteZaDetailActivity.injected) {
                    return;
                }
                alteZaDetailActivity.injected = true;
                AppComponent appComponent4 = (AppComponent) ((AppComponent2) ((CncOrderDetailComponent) alteZaDetailActivity.generatedComponent())).parentComponent;
                Object obj16 = appComponent4.accessMappingManagerProvider.get();
                alteZaDetailActivity.accessRepository = (AccessMappingManager) obj16;
                alteZaDetailActivity.loginSessionRepository = appComponent4.getSessionManager();
                Object obj17 = appComponent4.errorTrackerControllerProvider.get();
                alteZaDetailActivity.errorTrackerController = (ErrorTrackerController) obj17;
                Object obj18 = appComponent4.permissionRequesterProvider.get();
                alteZaDetailActivity.notificationPermissionController = (PermissionRequester) obj18;
                Object obj19 = appComponent4.authenticationControllerProvider.get();
                alteZaDetailActivity.authenticationController = (AuthenticationController) obj19;
                Object obj20 = appComponent4.pageLoadPerformanceTrackerControllerProvider.get();
                alteZaDetailActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj20;
                alteZaDetailActivity.pageState = appComponent4.getPageState();
                alteZaDetailActivity.analyticsTracker = appComponent4.getAnalyticsTracker();
                // navigator is filled from getRemoteConfigRepository, the same getter
                // SettingActivity stores as featureFlagRepository.
                alteZaDetailActivity.navigator = appComponent4.getRemoteConfigRepository();
                // featureToggles holds the environment settings, which other branches feed into
                // the session service, DialogCancelCallback or environmentSettingsRepository.
                alteZaDetailActivity.featureToggles = appComponent4.getEnvironmentSettings();
                alteZaDetailActivity.imageLoader = appComponent4.getRepository2();
                // The session store comes from the static AppComponent.createSessionStore, which
                // is handed the whole component instead of reading a provider field.
                alteZaDetailActivity.sessionStore = AppComponent.createSessionStore(appComponent4);
                return;
            // ProductDraftActivity gets the seven shared fields only, reached through the
            // BaseFragment intermediate type.
            case 4:
                ProductDraftActivity productDraftActivity = (ProductDraftActivity) appCompatActivityBase;
                if (productDraftActivity.injected) {
                    return;
                }
                productDraftActivity.injected = true;
                AppComponent appComponent5 = (AppComponent) ((AppComponent2) ((BaseFragment) productDraftActivity.generatedComponent())).parentComponent;
                Object obj21 = appComponent5.accessMappingManagerProvider.get();
                productDraftActivity.accessRepository = (AccessMappingManager) obj21;
                productDraftActivity.loginSessionRepository = appComponent5.getSessionManager();
                Object obj22 = appComponent5.errorTrackerControllerProvider.get();
                productDraftActivity.errorTrackerController = (ErrorTrackerController) obj22;
                Object obj23 = appComponent5.permissionRequesterProvider.get();
                productDraftActivity.notificationPermissionController = (PermissionRequester) obj23;
                Object obj24 = appComponent5.authenticationControllerProvider.get();
                productDraftActivity.authenticationController = (AuthenticationController) obj24;
                Object obj25 = appComponent5.pageLoadPerformanceTrackerControllerProvider.get();
                productDraftActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj25;
                productDraftActivity.pageState = appComponent5.getPageState();
                return;
            case 5:
                // ChangePasswordActivity gets the seven shared fields plus a component helper, the
                // session holder and the app repository.
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) appCompatActivityBase;
                if (changePasswordActivity.injected) {
                    return;
                }
                changePasswordActivity.injected = true;
                AppComponent appComponent6 = (AppComponent) ((AppComponent2) ((BaseActivity) changePasswordActivity.generatedComponent())).parentComponent;
                Object obj26 = appComponent6.accessMappingManagerProvider.get();
                changePasswordActivity.accessRepository = (AccessMappingManager) obj26;
                changePasswordActivity.loginSessionRepository = appComponent6.getSessionManager();
                Object obj27 = appComponent6.errorTrackerControllerProvider.get();
                changePasswordActivity.errorTrackerController = (ErrorTrackerController) obj27;
                Object obj28 = appComponent6.permissionRequesterProvider.get();
                changePasswordActivity.notificationPermissionController = (PermissionRequester) obj28;
                Object obj29 = appComponent6.authenticationControllerProvider.get();
                changePasswordActivity.authenticationController = (AuthenticationController) obj29;
                Object obj30 = appComponent6.pageLoadPerformanceTrackerControllerProvider.get();
                changePasswordActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj30;
                changePasswordActivity.pageState = appComponent6.getPageState();
                // createComponentHelper is the static factory shared by the three password
                // branches (ChangePassword, CreatePassword and ResetPassword), each passing the
                // parent component it just resolved.
                changePasswordActivity.componentHelper = AppComponent.createComponentHelper(appComponent6);
                changePasswordActivity.sessionHolder = appComponent6.getHolder();
                changePasswordActivity.appRepository = appComponent6.getAppRepository();
                return;
            case 6:
                // CreatePasswordActivity takes the largest password-screen set: the seven shared
                // fields, helper, holder, a composed session service, the local data source and
                // app config.
                CreatePasswordActivity createPasswordActivity = (CreatePasswordActivity) appCompatActivityBase;
                if (createPasswordActivity.injected) {
                    return;
                }
                createPasswordActivity.injected = true;
                AppComponent appComponent7 = (AppComponent) ((AppComponent2) ((DelegateProvider) createPasswordActivity.generatedComponent())).parentComponent;
                Object obj31 = appComponent7.accessMappingManagerProvider.get();
                createPasswordActivity.accessRepository = (AccessMappingManager) obj31;
                createPasswordActivity.loginSessionRepository = appComponent7.getSessionManager();
                Object obj32 = appComponent7.errorTrackerControllerProvider.get();
                createPasswordActivity.errorTrackerController = (ErrorTrackerController) obj32;
                Object obj33 = appComponent7.permissionRequesterProvider.get();
                createPasswordActivity.notificationPermissionController = (PermissionRequester) obj33;
                Object obj34 = appComponent7.authenticationControllerProvider.get();
                createPasswordActivity.authenticationController = (AuthenticationController) obj34;
                Object obj35 = appComponent7.pageLoadPerformanceTrackerControllerProvider.get();
                createPasswordActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj35;
                createPasswordActivity.pageState = appComponent7.getPageState();
                createPasswordActivity.componentHelper = AppComponent.createComponentHelper(appComponent7);
                createPasswordActivity.sessionHolder = appComponent7.getHolder();
                // The session service is assembled from four inputs: the remote config store and
                // Gson from providers (each cast from Object), a chat helper built from the
                // component's appModule, and the environment settings from a getter. All four are
                // resolved before the service is assigned.
                createPasswordActivity.sessionService = DataModule.provideSessionService((RemoteConfigStore) appComponent7.remoteConfigStoreProvider.get(), ChatHelper.createChatHelper(appComponent7.appModule), appComponent7.getEnvironmentSettings(), (Gson) appComponent7.gsonProvider.get());
                createPasswordActivity.localDataSource = appComponent7.getLocalDataSource();
                createPasswordActivity.appConfig = appComponent7.getAppConfig();
                return;
            case 7:
                // MultiFactorAuthenticationActivity gets the seven shared fields plus a brand
                // sheet host.
                MultiFactorAuthenticationActivity multiFactorAuthenticationActivity = (MultiFactorAuthenticationActivity) appCompatActivityBase;
                if (multiFactorAuthenticationActivity.injected) {
                    return;
                }
                multiFactorAuthenticationActivity.injected = true;
                AppComponent appComponent8 = (AppComponent) ((AppComponent2) ((ProductVariantAttributeHolder) multiFactorAuthenticationActivity.generatedComponent())).parentComponent;
                Object obj36 = appComponent8.accessMappingManagerProvider.get();
                multiFactorAuthenticationActivity.accessRepository = (AccessMappingManager) obj36;
                multiFactorAuthenticationActivity.loginSessionRepository = appComponent8.getSessionManager();
                Object obj37 = appComponent8.errorTrackerControllerProvider.get();
                multiFactorAuthenticationActivity.errorTrackerController = (ErrorTrackerController) obj37;
                Object obj38 = appComponent8.permissionRequesterProvider.get();
                multiFactorAuthenticationActivity.notificationPermissionController = (PermissionRequester) obj38;
                Object obj39 = appComponent8.authenticationControllerProvider.get();
                multiFactorAuthenticationActivity.authenticationController = (AuthenticationController) obj39;
                Object obj40 = appComponent8.pageLoadPerformanceTrackerControllerProvider.get();
                multiFactorAuthenticationActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj40;
                multiFactorAuthenticationActivity.pageState = appComponent8.getPageState();
                // The BrandSheetHost is created with new on every injection instead of coming from
                // the component, so each activity instance holds its own.
                multiFactorAuthenticationActivity.brandSheetHost = new BrandSheetHost();
                return;
            case 8:
                // ResetPasswordActivity mirrors ChangePasswordActivity for the helper and holder
                // but takes app config where that one takes the app repository.
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) appCompatActivityBase;
                if (resetPasswordActivity.injected) {
                    return;
                }
                resetPasswordActivity.injected = true;
                AppComponent appComponent9 = (AppComponent) ((AppComponent2) ((FeedbackConfigPresenter) resetPasswordActivity.generatedComponent())).parentComponent;
                Object obj41 = appComponent9.accessMappingManagerProvider.get();
                resetPasswordActivity.accessRepository = (AccessMappingManager) obj41;
                resetPasswordActivity.loginSessionRepository = appComponent9.getSessionManager();
                Object obj42 = appComponent9.errorTrackerControllerProvider.get();
                resetPasswordActivity.errorTrackerController = (ErrorTrackerController) obj42;
                Object obj43 = appComponent9.permissionRequesterProvider.get();
                resetPasswordActivity.notificationPermissionController = (PermissionRequester) obj43;
                Object obj44 = appComponent9.authenticationControllerProvider.get();
                resetPasswordActivity.authenticationController = (AuthenticationController) obj44;
                Object obj45 = appComponent9.pageLoadPerformanceTrackerControllerProvider.get();
                resetPasswordActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj45;
                resetPasswordActivity.pageState = appComponent9.getPageState();
                resetPasswordActivity.componentHelper = AppComponent.createComponentHelper(appComponent9);
                resetPasswordActivity.sessionHolder = appComponent9.getHolder();
                resetPasswordActivity.appConfig = appComponent9.getAppConfig();
                return;
            case 9:
                // ReturnSearchActivityV2 gets the seven shared fields only. Its intermediate type,
                // ReturnSearchActivityV2Component, differs from the ReturnSearchComponent used by
                // the older return-search branch.
                ReturnSearchActivityV2 returnSearchActivityV2 = (ReturnSearchActivityV2) appCompatActivityBase;
                if (returnSearchActivityV2.injected) {
                    return;
                }
                returnSearchActivityV2.injected = true;
                AppComponent appComponent10 = (AppComponent) ((AppComponent2) ((ReturnSearchActivityV2Component) returnSearchActivityV2.generatedComponent())).parentComponent;
                Object obj46 = appComponent10.accessMappingManagerProvider.get();
                returnSearchActivityV2.accessRepository = (AccessMappingManager) obj46;
                returnSearchActivityV2.loginSessionRepository = appComponent10.getSessionManager();
                Object obj47 = appComponent10.errorTrackerControllerProvider.get();
                returnSearchActivityV2.errorTrackerController = (ErrorTrackerController) obj47;
                Object obj48 = appComponent10.permissionRequesterProvider.get();
                returnSearchActivityV2.notificationPermissionController = (PermissionRequester) obj48;
                Object obj49 = appComponent10.authenticationControllerProvider.get();
                returnSearchActivityV2.authenticationController = (AuthenticationController) obj49;
                Object obj50 = appComponent10.pageLoadPerformanceTrackerControllerProvider.get();
                returnSearchActivityV2.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj50;
                returnSearchActivityV2.pageState = appComponent10.getPageState();
                return;
            case 10:
                // ProductHistoryActivity gets the seven shared fields plus the language preference
                // repository from getLocalDataSource.
                ProductHistoryActivity productHistoryActivity = (ProductHistoryActivity) appCompatActivityBase;
                if (productHistoryActivity.injected) {
                    return;
                }
                productHistoryActivity.injected = true;
                AppComponent appComponent11 = (AppComponent) ((AppComponent2) ((ProductHistoryComponent) productHistoryActivity.generatedComponent())).parentComponent;
                Object obj51 = appComponent11.accessMappingManagerProvider.get();
                productHistoryActivity.accessRepository = (AccessMappingManager) obj51;
                productHistoryActivity.loginSessionRepository = appComponent11.getSessionManager();
                Object obj52 = appComponent11.errorTrackerControllerProvider.get();
                productHistoryActivity.errorTrackerController = (ErrorTrackerController) obj52;
                Object obj53 = appComponent11.permissionRequesterProvider.get();
                productHistoryActivity.notificationPermissionController = (PermissionRequester) obj53;
                Object obj54 = appComponent11.authenticationControllerProvider.get();
                productHistoryActivity.authenticationController = (AuthenticationController) obj54;
                Object obj55 = appComponent11.pageLoadPerformanceTrackerControllerProvider.get();
                productHistoryActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj55;
                productHistoryActivity.pageState = appComponent11.getPageState();
                productHistoryActivity.languagePreferenceRepository = appComponent11.getLocalDataSource();
                return;
            case 11:
                // BiometricPermissionActivity gets the seven shared fields plus a service factory.
                BiometricPermissionActivity biometricPermissionActivity = (BiometricPermissionActivity) appCompatActivityBase;
                if (biometricPermissionActivity.injected) {
                    return;
                }
                biometricPermissionActivity.injected = true;
                AppComponent appComponent12 = (AppComponent) ((AppComponent2) ((BiometricPermissionComponent) biometricPermissionActivity.generatedComponent())).parentComponent;
                Object obj56 = appComponent12.accessMappingManagerProvider.get();
                biometricPermissionActivity.accessRepository = (AccessMappingManager) obj56;
                biometricPermissionActivity.loginSessionRepository = appComponent12.getSessionManager();
                Object obj57 = appComponent12.errorTrackerControllerProvider.get();
                biometricPermissionActivity.errorTrackerController = (ErrorTrackerController) obj57;
                Object obj58 = appComponent12.permissionRequesterProvider.get();
                biometricPermissionActivity.notificationPermissionController = (PermissionRequester) obj58;
                Object obj59 = appComponent12.authenticationControllerProvider.get();
                biometricPermissionActivity.authenticationController = (AuthenticationController) obj59;
                Object obj60 = appComponent12.pageLoadPerformanceTrackerControllerProvider.get();
                biometricPermissionActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj60;
                biometricPermissionActivity.pageState = appComponent12.getPageState();
                // serviceFactory is a new BiometricCryptoHelper built with the argument 0 on each
                // injection, not an object taken from the component.
                biometricPermissionActivity.serviceFactory = new BiometricCryptoHelper(0);
                return;
            case 12:
                // ReturnSearchActivity gets the seven shared fields only, through the
                // ReturnSearchComponent intermediate type.
                ReturnSearchActivity returnSearchActivity = (ReturnSearchActivity) appCompatActivityBase;
                if (returnSearchActivity.injected) {
                    return;
                }
                returnSearchActivity.injected = true;
                AppComponent appComponent13 = (AppComponent) ((AppComponent2) ((ReturnSearchComponent) returnSearchActivity.generatedComponent())).parentComponent;
                Object obj61 = appComponent13.accessMappingManagerProvider.get();
                returnSearchActivity.accessRepository = (AccessMappingManager) obj61;
                returnSearchActivity.loginSessionRepository = appComponent13.getSessionManager();
                Object obj62 = appComponent13.errorTrackerControllerProvider.get();
                returnSearchActivity.errorTrackerController = (ErrorTrackerController) obj62;
                Object obj63 = appComponent13.permissionRequesterProvider.get();
                returnSearchActivity.notificationPermissionController = (PermissionRequester) obj63;
                Object obj64 = appComponent13.authenticationControllerProvider.get();
                returnSearchActivity.authenticationController = (AuthenticationController) obj64;
                Object obj65 = appComponent13.pageLoadPerformanceTrackerControllerProvider.get();
                returnSearchActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj65;
                returnSearchActivity.pageState = appComponent13.getPageState();
                return;
            case 13:
                // DeleteAccountActivity gets the seven shared fields only, through the
                // DeleteAccountMarker intermediate type.
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) appCompatActivityBase;
                if (deleteAccountActivity.injected) {
                    return;
                }
                deleteAccountActivity.injected = true;
                AppComponent appComponent14 = (AppComponent) ((AppComponent2) ((DeleteAccountMarker) deleteAccountActivity.generatedComponent())).parentComponent;
                Object obj66 = appComponent14.accessMappingManagerProvider.get();
                deleteAccountActivity.accessRepository = (AccessMappingManager) obj66;
                deleteAccountActivity.loginSessionRepository = appComponent14.getSessionManager();
                Object obj67 = appComponent14.errorTrackerControllerProvider.get();
                deleteAccountActivity.errorTrackerController = (ErrorTrackerController) obj67;
                Object obj68 = appComponent14.permissionRequesterProvider.get();
                deleteAccountActivity.notificationPermissionController = (PermissionRequester) obj68;
                Object obj69 = appComponent14.authenticationControllerProvider.get();
                deleteAccountActivity.authenticationController = (AuthenticationController) obj69;
                Object obj70 = appComponent14.pageLoadPerformanceTrackerControllerProvider.get();
                deleteAccountActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj70;
                deleteAccountActivity.pageState = appComponent14.getPageState();
                return;
            case 14:
                // FilterOrderActivity gets the seven shared fields plus orderFilter, which is the
                // object from getLocalDataSource.
                FilterOrderActivity filterOrderActivity = (FilterOrderActivity) appCompatActivityBase;
                if (filterOrderActivity.injected) {
                    return;
                }
                filterOrderActivity.injected = true;
                AppComponent appComponent15 = (AppComponent) ((AppComponent2) ((ActivityEntryPoint) filterOrderActivity.generatedComponent())).parentComponent;
                Object obj71 = appComponent15.accessMappingManagerProvider.get();
                filterOrderActivity.accessRepository = (AccessMappingManager) obj71;
                filterOrderActivity.loginSessionRepository = appComponent15.getSessionManager();
                Object obj72 = appComponent15.errorTrackerControllerProvider.get();
                filterOrderActivity.errorTrackerController = (ErrorTrackerController) obj72;
                Object obj73 = appComponent15.permissionRequesterProvider.get();
                filterOrderActivity.notificationPermissionController = (PermissionRequester) obj73;
                Object obj74 = appComponent15.authenticationControllerProvider.get();
                filterOrderActivity.authenticationController = (AuthenticationController) obj74;
                Object obj75 = appComponent15.pageLoadPerformanceTrackerControllerProvider.get();
                filterOrderActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj75;
                filterOrderActivity.pageState = appComponent15.getPageState();
                filterOrderActivity.orderFilter = appComponent15.getLocalDataSource();
                return;
            case 15:
                // SearchOrderActivity gets the seven shared fields only, through the ViewCallbacks
                // intermediate type.
                SearchOrderActivity searchOrderActivity = (SearchOrderActivity) appCompatActivityBase;
                if (searchOrderActivity.injected) {
                    return;
                }
                searchOrderActivity.injected = true;
                AppComponent appComponent16 = (AppComponent) ((AppComponent2) ((ViewCallbacks) searchOrderActivity.generatedComponent())).parentComponent;
                Object obj76 = appComponent16.accessMappingManagerProvider.get();
                searchOrderActivity.accessRepository = (AccessMappingManager) obj76;
                searchOrderActivity.loginSessionRepository = appComponent16.getSessionManager();
                Object obj77 = appComponent16.errorTrackerControllerProvider.get();
                searchOrderActivity.errorTrackerController = (ErrorTrackerController) obj77;
                Object obj78 = appComponent16.permissionRequesterProvider.get();
                searchOrderActivity.notificationPermissionController = (PermissionRequester) obj78;
                Object obj79 = appComponent16.authenticationControllerProvider.get();
                searchOrderActivity.authenticationController = (AuthenticationController) obj79;
                Object obj80 = appComponent16.pageLoadPerformanceTrackerControllerProvider.get();
                searchOrderActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj80;
                searchOrderActivity.pageState = appComponent16.getPageState();
                return;
            case 16:
                // SyviLiaDetailActivity gets the seven shared fields plus pageNavigator, which is
                // filled from getLocalDataSource.
                SyviLiaDetailActivity syviLiaDetailActivity = (SyviLiaDetailActivity) appCompatActivityBase;
                if (syviLiaDetailActivity.injected) {
                    return;
                }
                syviLiaDetailActivity.injected = true;
                AppComponent appComponent17 = (AppComponent) ((AppComponent2) ((ConsumerWrapper) syviLiaDetailActivity.generatedComponent())).parentComponent;
                Object obj81 = appComponent17.accessMappingManagerProvider.get();
                syviLiaDetailActivity.accessRepository = (AccessMappingManager) obj81;
                syviLiaDetailActivity.loginSessionRepository = appComponent17.getSessionManager();
                Object obj82 = appComponent17.errorTrackerControllerProvider.get();
                syviLiaDetailActivity.errorTrackerController = (ErrorTrackerController) obj82;
                Object obj83 = appComponent17.permissionRequesterProvider.get();
                syviLiaDetailActivity.notificationPermissionController = (PermissionRequester) obj83;
                Object obj84 = appComponent17.authenticationControllerProvider.get();
                syviLiaDetailActivity.authenticationController = (AuthenticationController) obj84;
                Object obj85 = appComponent17.pageLoadPerformanceTrackerControllerProvider.get();
                syviLiaDetailActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj85;
                syviLiaDetailActivity.pageState = appComponent17.getPageState();
                appComponent17.getSharedEnvironmentSettings();
                appComponent17.getConfigHelper();
                syviLiaDetailActivity.pageNavigator = appComponent17.getLocalDataSource();
                return;
            case 17:
                // SyviLiaSearchActivity gets the seven shared fields only, through the
                // SyviLiaSearchComponent intermediate type.
                SyviLiaSearchActivity syviLiaSearchActivity = (SyviLiaSearchActivity) appCompatActivityBase;
                if (syviLiaSearchActivity.injected) {
                    return;
                }
                syviLiaSearchActivity.injected = true;
                AppComponent appComponent18 = (AppComponent) ((AppComponent2) ((SyviLiaSearchComponent) syviLiaSearchActivity.generatedComponent())).parentComponent;
                Object obj86 = appComponent18.accessMappingManagerProvider.get();
                syviLiaSearchActivity.accessRepository = (AccessMappingManager) obj86;
                syviLiaSearchActivity.loginSessionRepository = appComponent18.getSessionManager();
                Object obj87 = appComponent18.errorTrackerControllerProvider.get();
                syviLiaSearchActivity.errorTrackerController = (ErrorTrackerController) obj87;
                Object obj88 = appComponent18.permissionRequesterProvider.get();
                syviLiaSearchActivity.notificationPermissionController = (PermissionRequester) obj88;
                Object obj89 = appComponent18.authenticationControllerProvider.get();
                syviLiaSearchActivity.authenticationController = (AuthenticationController) obj89;
                Object obj90 = appComponent18.pageLoadPerformanceTrackerControllerProvider.get();
                syviLiaSearchActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj90;
                syviLiaSearchActivity.pageState = appComponent18.getPageState();
                return;
            case 18:
                // SubmitEvidenceActivity gets the seven shared fields only, through the
                // ProductListObserver intermediate type.
                SubmitEvidenceActivity submitEvidenceActivity = (SubmitEvidenceActivity) appCompatActivityBase;
                if (submitEvidenceActivity.injected) {
                    return;
                }
                submitEvidenceActivity.injected = true;
                AppComponent appComponent19 = (AppComponent) ((AppComponent2) ((ProductListObserver) submitEvidenceActivity.generatedComponent())).parentComponent;
                Object obj91 = appComponent19.accessMappingManagerProvider.get();
                submitEvidenceActivity.accessRepository = (AccessMappingManager) obj91;
                submitEvidenceActivity.loginSessionRepository = appComponent19.getSessionManager();
                Object obj92 = appComponent19.errorTrackerControllerProvider.get();
                submitEvidenceActivity.errorTrackerController = (ErrorTrackerController) obj92;
                Object obj93 = appComponent19.permissionRequesterProvider.get();
                submitEvidenceActivity.notificationPermissionController = (PermissionRequester) obj93;
                Object obj94 = appComponent19.authenticationControllerProvider.get();
                submitEvidenceActivity.authenticationController = (AuthenticationController) obj94;
                Object obj95 = appComponent19.pageLoadPerformanceTrackerControllerProvider.get();
                submitEvidenceActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj95;
                submitEvidenceActivity.pageState = appComponent19.getPageState();
                return;
            case 19:
                // SubmittedEvidenceDetailActivity gets the seven shared fields only, through the
                // ProductSearchObserver intermediate type.
                SubmittedEvidenceDetailActivity submittedEvidenceDetailActivity = (SubmittedEvidenceDetailActivity) appCompatActivityBase;
                if (submittedEvidenceDetailActivity.injected) {
                    return;
                }
                submittedEvidenceDetailActivity.injected = true;
                AppComponent appComponent20 = (AppComponent) ((AppComponent2) ((ProductSearchObserver) submittedEvidenceDetailActivity.generatedComponent())).parentComponent;
                Object obj96 = appComponent20.accessMappingManagerProvider.get();
                submittedEvidenceDetailActivity.accessRepository = (AccessMappingManager) obj96;
                submittedEvidenceDetailActivity.loginSessionRepository = appComponent20.getSessionManager();
                Object obj97 = appComponent20.errorTrackerControllerProvider.get();
                submittedEvidenceDetailActivity.errorTrackerController = (ErrorTrackerController) obj97;
                Object obj98 = appComponent20.permissionRequesterProvider.get();
                submittedEvidenceDetailActivity.notificationPermissionController = (PermissionRequester) obj98;
                Object obj99 = appComponent20.authenticationControllerProvider.get();
                submittedEvidenceDetailActivity.authenticationController = (AuthenticationController) obj99;
                Object obj100 = appComponent20.pageLoadPerformanceTrackerControllerProvider.get();
                submittedEvidenceDetailActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj100;
                submittedEvidenceDetailActivity.pageState = appComponent20.getPageState();
                return;
            case 20:
                // DeviceActivity gets the seven shared fields plus dialogHelper from
                // getRepository2 and an SMS retriever controller.
                DeviceActivity deviceActivity = (DeviceActivity) appCompatActivityBase;
                if (deviceActivity.injected) {
                    return;
                }
                deviceActivity.injected = true;
                AppComponent appComponent21 = (AppComponent) ((AppComponent2) ((RecreateWebViewCoroutine) deviceActivity.generatedComponent())).parentComponent;
                Object obj101 = appComponent21.accessMappingManagerProvider.get();
                deviceActivity.accessRepository = (AccessMappingManager) obj101;
                deviceActivity.loginSessionRepository = appComponent21.getSessionManager();
                Object obj102 = appComponent21.errorTrackerControllerProvider.get();
                deviceActivity.errorTrackerController = (ErrorTrackerController) obj102;
                Object obj103 = appComponent21.permissionRequesterProvider.get();
                deviceActivity.notificationPermissionController = (PermissionRequester) obj103;
                Object obj104 = appComponent21.authenticationControllerProvider.get();
                deviceActivity.authenticationController = (AuthenticationController) obj104;
                Object obj105 = appComponent21.pageLoadPerformanceTrackerControllerProvider.get();
                deviceActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj105;
                deviceActivity.pageState = appComponent21.getPageState();
                deviceActivity.dialogHelper = appComponent21.getRepository2();
                // The SMS retriever controller comes from the static
                // AppComponent.createSmsRetrieverController, which is given the component rather
                // than a provider.
                deviceActivity.smsRetrieverController = AppComponent.createSmsRetrieverController(appComponent21);
                return;
            case 21:
                // CylaRiaRoomActivity gets the seven shared fields plus preferences, which is the
                // object from getRepository2.
                CylaRiaRoomActivity cylaRiaRoomActivity = (CylaRiaRoomActivity) appCompatActivityBase;
                if (cylaRiaRoomActivity.injected) {
                    return;
                }
                cylaRiaRoomActivity.injected = true;
                AppComponent appComponent22 = (AppComponent) ((AppComponent2) ((ChatRoomComponent) cylaRiaRoomActivity.generatedComponent())).parentComponent;
                Object obj106 = appComponent22.accessMappingManagerProvider.get();
                cylaRiaRoomActivity.accessRepository = (AccessMappingManager) obj106;
                cylaRiaRoomActivity.loginSessionRepository = appComponent22.getSessionManager();
                Object obj107 = appComponent22.errorTrackerControllerProvider.get();
                cylaRiaRoomActivity.errorTrackerController = (ErrorTrackerController) obj107;
                Object obj108 = appComponent22.permissionRequesterProvider.get();
                cylaRiaRoomActivity.notificationPermissionController = (PermissionRequester) obj108;
                Object obj109 = appComponent22.authenticationControllerProvider.get();
                cylaRiaRoomActivity.authenticationController = (AuthenticationController) obj109;
                Object obj110 = appComponent22.pageLoadPerformanceTrackerControllerProvider.get();
                cylaRiaRoomActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj110;
                cylaRiaRoomActivity.pageState = appComponent22.getPageState();
                cylaRiaRoomActivity.preferences = appComponent22.getRepository2();
                return;
            case 22:
                // DeeplinkSplashScreenActivity is the one branch that skips the seven shared
                // fields entirely and sets only three provider-backed controllers.
                DeeplinkSplashScreenActivity deeplinkSplashScreenActivity = (DeeplinkSplashScreenActivity) appCompatActivityBase;
                if (deeplinkSplashScreenActivity.injected) {
                    return;
                }
                deeplinkSplashScreenActivity.injected = true;
                AppComponent appComponent23 = (AppComponent) ((AppComponent2) ((LambdaFactory) deeplinkSplashScreenActivity.generatedComponent())).parentComponent;
                // App setup, announcement and splash routing controllers are each fetched as
                // Object and cast. No getter, factory or new instance is involved in this branch.
                Object obj111 = appComponent23.appConfigManagerProvider.get();
                deeplinkSplashScreenActivity.applicationSetupController = (AppConfigManager) obj111;
                Object obj112 = appComponent23.announcementDialogPresenterProvider.get();
                deeplinkSplashScreenActivity.announcementController = (AnnouncementDialogPresenter) obj112;
                Object obj113 = appComponent23.startupPresenterProvider.get();
                deeplinkSplashScreenActivity.splashRouteController = (StartupPresenter) obj113;
                return;
            case 23:
                // ProductSearchCatalogActivity needs two component paths, so it keeps the
                // AppComponent2 in a local instead of chaining straight to the parent.
                ProductSearchCatalogActivity productSearchCatalogActivity = (ProductSearchCatalogActivity) appCompatActivityBase;
                if (productSearchCatalogActivity.injected) {
                    return;
                }
                productSearchCatalogActivity.injected = true;
                // The intermediate type here is VerificationDialogFragment. The cast result is
                // held because both parentComponent and networkComponent are read from it.
                AppComponent2 activityComponent = (AppComponent2) ((VerificationDialogFragment) productSearchCatalogActivity.generatedComponent());
                AppComponent appComponent24 = activityComponent.parentComponent;
                Object obj114 = appComponent24.accessMappingManagerProvider.get();
                productSearchCatalogActivity.accessRepository = (AccessMappingManager) obj114;
                productSearchCatalogActivity.loginSessionRepository = appComponent24.getSessionManager();
                Object obj115 = appComponent24.errorTrackerControllerProvider.get();
                productSearchCatalogActivity.errorTrackerController = (ErrorTrackerController) obj115;
                Object obj116 = appComponent24.permissionRequesterProvider.get();
                productSearchCatalogActivity.notificationPermissionController = (PermissionRequester) obj116;
                Object obj117 = appComponent24.authenticationControllerProvider.get();
                productSearchCatalogActivity.authenticationController = (AuthenticationController) obj117;
                Object obj118 = appComponent24.pageLoadPerformanceTrackerControllerProvider.get();
                productSearchCatalogActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj118;
                productSearchCatalogActivity.pageState = appComponent24.getPageState();
                // A second AppComponent is reached through networkComponent.appContext. The holder
                // and environment settings for the view-model store owner come from it, not from
                // the parent component used for the shared fields.
                AppComponent appComponent25 = activityComponent.networkComponent.appContext;
                // A ContextProvider is built fresh per injection from that holder and a
                // DialogCancelCallback over the environment settings. The literals 5, false and 17
                // are passed as they stand.
                productSearchCatalogActivity.viewModelStoreOwner = new ContextProvider(appComponent25.getHolder(), new DialogCancelCallback(appComponent25.getEnvironmentSettings(), 5), false, 17);
                return;
            // Every index outside 0 to 23 lands here and is treated as ReorderMoreMenuActivity.
            // For example, index 24 with a SettingActivity target throws ClassCastException on the
            // next line.
            default:
                ReorderMoreMenuActivity reorderMoreMenuActivity = (ReorderMoreMenuActivity) appCompatActivityBase;
                if (reorderMoreMenuActivity.injected) {
                    return;
                }
                reorderMoreMenuActivity.injected = true;
                AppComponent appComponent26 = (AppComponent) ((AppComponent2) ((ReorderMoreMenuComponent) reorderMoreMenuActivity.generatedComponent())).parentComponent;
                Object obj119 = appComponent26.accessMappingManagerProvider.get();
                reorderMoreMenuActivity.accessRepository = (AccessMappingManager) obj119;
                reorderMoreMenuActivity.loginSessionRepository = appComponent26.getSessionManager();
                Object obj120 = appComponent26.errorTrackerControllerProvider.get();
                reorderMoreMenuActivity.errorTrackerController = (ErrorTrackerController) obj120;
                Object obj121 = appComponent26.permissionRequesterProvider.get();
                reorderMoreMenuActivity.notificationPermissionController = (PermissionRequester) obj121;
                Object obj122 = appComponent26.authenticationControllerProvider.get();
                reorderMoreMenuActivity.authenticationController = (AuthenticationController) obj122;
                Object obj123 = appComponent26.pageLoadPerformanceTrackerControllerProvider.get();
                reorderMoreMenuActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj123;
                reorderMoreMenuActivity.pageState = appComponent26.getPageState();
                // Besides the seven shared fields, this activity receives language preferences and
                // environment settings, both from component getters.
                reorderMoreMenuActivity.languagePreferenceRepository = appComponent26.getLocalDataSource();
                reorderMoreMenuActivity.environmentSettingsRepository = appComponent26.getEnvironmentSettings();
                return;
        }
    }
}
