/*
 * Fills an activity's injected fields from the app's dependency graph when the activity first gets
 * a context. The constructor pairs an activity with an index. onContextAvailable switches on that
 * index, casts the activity to the class the index stands for, and returns at once if that
 * activity's injected flag is already set. Otherwise it sets the flag, casts the generated
 * activity component to AppComponent2 and reads its parentComponent, whose providers and accessors
 * supply each field. Five of the six cases assign one shared base set; case 22 assigns three
 * startup fields instead.
 */
package app.injection;

import app.account.ui.AccountMarkerOne;
import app.account.ui.AccountMarkerTwo;
import app.account.ui.AccountMarkerFive;
import app.account.ui.AccountMarkerFour;

import app.action.PermissionRequester;

import analytics.AccessMappingManager;

import announcement.AnnouncementDialogPresenter;



import device.DeviceMarker;

import app.di3.DataModule;

import app.factory2.AppComponent;
import app.factory2.AppComponent2;

import app.directreturn.submit.SubmitMarker;

import app.hilt.HiltMarker;

import app.order.pickup.ActivityEntryPoint;
import app.order.pickup.ViewCallbacks;

import app.syvilia.callbacks.DiscussionCallback;
import app.syvilia.callbacks.DiscussionListener;

import app.productlist.ProductListObserver;
import app.productlist.ProductSearchObserver;

import app.remoteconfig3.RemoteConfigStore;

import app.cylaria.compose.CylaRiaComposeMarker;

import app.startup3.AppConfigManager;
import app.startup3.StartupPresenter;

import app.ui.compose6.AppCompatActivityBase;

import biometric.crypto.BiometricCryptoHelper;

import com.midarix.blibli.mta.biometric.permission.BiometricPermissionMarker;

import deleteaccount.DeleteAccountMarker;

import app.returns.ui.ReturnsMarker;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import controller.AuthenticationController;
import controller.ErrorTrackerController;
import controller.PageLoadPerformanceTrackerController;

import app.moremenu.reorder.ReorderMarker;

import app.activity.ActivityMarker;

import product.draft.compose.DraftComposeMarker;

import productHistory.ProductHistoryMarker;

import app.compose.ComposeMarker;

import app.returns.ui2.TeldeVikMarker;


import markers.ComponentMarkerA;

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
public final class ActivityMembersInjector implements OnContextAvailableListener {
    /**
     * Selects which activity type target is cast to in inject; it must match the runtime class of
     * target.
     */
    public final int index;
    /**
     * Activity whose fields are filled in; it is cast according to index, so a mismatch throws
     * ClassCastException.
     */
    public final AppCompatActivityBase target;

    /**
     * The argument order is activity first, then index, the reverse of the field declarations.
     */
    public ActivityMembersInjector(AppCompatActivityBase appCompatActivityBase, int i) {
        // Both fields are final and set only here. Nothing checks that index names a handled case
        // or fits the activity's runtime class, so a wrong pairing shows up only when
        // onContextAvailable casts.
        this.index = i;
        this.target = appCompatActivityBase;
    }

    /**
     * The context parameter is not read; every value comes from the activity's generated
     * component. Because each case checks and sets the activity's own injected flag, a second call
     * for the same activity, even through another injector instance with the same index, assigns
     * nothing.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // The indexes of the activities that register this injector (1, 4, 14, 19, 22, 23); any
        // other does nothing.
        int i = this.index;
        // index and target are read into locals once; each case then narrows the local to one
        // concrete activity class.
        AppCompatActivityBase appCompatActivityBase = this.target;
        // An index outside the six cases also leaves the injected flag unset, so a later injector
        // with a matching index can still fill the activity.
        switch (i) {
            case 1:
                // Same once-only guard and base field set as the settings case, with no extra
                // fields.
                ReturnDetailActivity returnDetailActivity = (ReturnDetailActivity) appCompatActivityBase;
                if (returnDetailActivity.injected) {
                    return;
                }
                // The flag is set before any provider is queried, so if a lookup below throws, the
                // activity stays marked and a later call returns at the guard without retrying.
                returnDetailActivity.injected = true;
                // The generated component is viewed as ComposeMarker before the cast to
                // AppComponent2; each case uses its own intermediate type.
                AppComponent appComponent2 = ((AppComponent2) ((ComposeMarker) returnDetailActivity.generatedComponent())).parentComponent;
                // Providers hand back Object here, so each result is cast to the field's type; a
                // provider bound to another type fails with ClassCastException at that cast, not
                // at the get.
                Object obj6 = appComponent2.accessMappingManagerProvider.get();
                returnDetailActivity.accessRepository = (AccessMappingManager) obj6;
                // The session manager, and below the page state and view-model factory, come from
                // accessor methods on the component rather than provider fields.
                returnDetailActivity.loginSessionRepository = appComponent2.getSessionManager();
                Object obj7 = appComponent2.errorTrackerControllerProvider.get();
                returnDetailActivity.errorTrackerController = (ErrorTrackerController) obj7;
                Object obj8 = appComponent2.permissionRequesterProvider.get();
                returnDetailActivity.notificationPermissionController = (PermissionRequester) obj8;
                Object obj9 = appComponent2.authenticationControllerProvider.get();
                returnDetailActivity.authenticationController = (AuthenticationController) obj9;
                Object obj10 = appComponent2.pageLoadPerformanceTrackerControllerProvider.get();
                returnDetailActivity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) obj10;
                // fileRepository is filled from getPageState in every case that sets it, so
                // changing either side means changing cases 1, 4, 14, 19 and 23 together.
                returnDetailActivity.fileRepository = appComponent2.getPageState();
                // Of the six cases only 1 and 4 assign viewModelFactory; the others finish without
                // it.
                returnDetailActivity.viewModelFactory = appComponent2.viewModelFactory();
                return;
            case 4:
                // Gets only the shared base fields.
                ProductDraftActivity productDraftActivity = (ProductDraftActivity) appCompatActivityBase;
                if (productDraftActivity.injected) {
                    return;
                }
                productDraftActivity.injected = true;
                // Case 4 repeats case 1 step for step; only the activity class and the
                // intermediate marker type differ, and the generated component must implement that
                // marker and be an AppComponent2 for both casts to pass.
                AppComponent appComponent5 = ((AppComponent2) ((DraftComposeMarker) productDraftActivity.generatedComponent())).parentComponent;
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
                productDraftActivity.fileRepository = appComponent5.getPageState();
                productDraftActivity.viewModelFactory = appComponent5.viewModelFactory();
                return;
            case 14:
                // The order filter is backed by getLocalDataSource, the same source used for
                // language preferences elsewhere.
                FilterOrderActivity filterOrderActivity = (FilterOrderActivity) appCompatActivityBase;
                if (filterOrderActivity.injected) {
                    return;
                }
                filterOrderActivity.injected = true;
                // Here the generated component is viewed as ActivityEntryPoint first;
                // parentComponent is reached the same way as in the other cases, only through a
                // different interface.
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
                filterOrderActivity.fileRepository = appComponent15.getPageState();
                // languageRepository is assigned only in this case, in place of the
                // viewModelFactory that cases 1 and 4 set.
                filterOrderActivity.languageRepository = appComponent15.getLocalDataSource();
                return;
            case 19:
                // The submitted evidence detail screen gets only the base fields.
                SubmittedEvidenceDetailActivity submittedEvidenceDetailActivity = (SubmittedEvidenceDetailActivity) appCompatActivityBase;
                if (submittedEvidenceDetailActivity.injected) {
                    return;
                }
                submittedEvidenceDetailActivity.injected = true;
                // Here the intermediate view is ProductSearchObserver. A component that does not
                // implement it throws ClassCastException before any field is set, although the
                // injected flag is already true.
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
                // Case 19 stops after fileRepository: it sets neither viewModelFactory nor
                // languageRepository.
                submittedEvidenceDetailActivity.fileRepository = appComponent20.getPageState();
                return;
            case 22:
                // The splash screen is the only case that skips the shared base fields and
                // receives only startup, announcement and routing controllers.
                DeeplinkSplashScreenActivity deeplinkSplashScreenActivity = (DeeplinkSplashScreenActivity) appCompatActivityBase;
                // This activity exposes its flag through getInjected and setInjected rather than a
                // public field, as does the catalog activity in case 23; the once-only behaviour
                // is the same.
                if (deeplinkSplashScreenActivity.getInjected()) {
                    return;
                }
                deeplinkSplashScreenActivity.setInjected(true);
                // The parent AppComponent is reached through the ComponentMarkerA view of the
                // generated component, and only its three startup providers are read.
                AppComponent appComponent23 = ((AppComponent2) ((ComponentMarkerA) deeplinkSplashScreenActivity.generatedComponent())).parentComponent;
                // The three startup providers are queried in this order; keep it if any of them
                // depends on another having been created first.
                Object obj111 = appComponent23.appConfigManagerProvider.get();
                deeplinkSplashScreenActivity.applicationSetupController = (AppConfigManager) obj111;
                Object obj112 = appComponent23.announcementDialogPresenterProvider.get();
                deeplinkSplashScreenActivity.announcementController = (AnnouncementDialogPresenter) obj112;
                Object obj113 = appComponent23.startupPresenterProvider.get();
                // After this return the splash activity holds exactly three injected references
                // from this method.
                deeplinkSplashScreenActivity.splashRouteController = (StartupPresenter) obj113;
                return;
            case 23:
                // Product search catalog: the base fields, from the parent component.
                ProductSearchCatalogActivity productSearchCatalogActivity = (ProductSearchCatalogActivity) appCompatActivityBase;
                if (productSearchCatalogActivity.getInjected()) {
                    return;
                }
                productSearchCatalogActivity.setInjected(true);
                // The activity component is kept in a local because both its parent and its
                // network component are used below.
                AppComponent2 activityComponent = (AppComponent2) ((HiltMarker) productSearchCatalogActivity.generatedComponent());
                // Only parentComponent is read from the local; the base fields below come from it
                // in the same order as in cases 1, 4, 14 and 19.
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
                // Like case 19, case 23 ends with fileRepository and assigns no view-model
                // factory.
                productSearchCatalogActivity.fileRepository = appComponent24.getPageState();
                // (app/injection/ActivityMembersInjector.java also writes a view-model owner built from the network component here:
                // the activity declares no such member and reads none, so nothing is written.)
                return;
        }
    }
}
