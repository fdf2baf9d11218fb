/*
 * Base activity that implements the shared view contracts for loading, error banners, error
 * dialogs, session dialogs and unauthorized or maintenance redirects. Each dialog is built lazily
 * on its first show and then reused. The connection-timeout, error-system and no-internet dialogs
 * are nulled when dismissed, so the next show builds a fresh one, and dismissLoadingDialog does
 * the same for loadingDialog. Every dialog show also dismisses the loading dialog. The
 * unauthorized flag set by onUnauthorized makes onCreate skip orientation setup and onDestroy skip
 * dialog cleanup, and maintenanceShown lets only the first of onUnauthorized or
 * showMaintenanceDialog navigate away.
 */
package app.base;

import stringutils.StringUtils;

import analytics.SessionPreferences;

import announcement.ErrorTrackerFactory;
import announcement.LogoutController;

import app.background.ActivityLifecycleTracker;
import app.banner2.BannerController;
import app.dialog2.ConfirmCallback;
import app.dialog2.ConnectionTimeoutDialog;
import app.dialog2.DismissCallback;
import app.dialog2.ErrorSystemDialog;
import app.dialog2.NoInternetConnectionDialog;
import app.dialog2.RetryCallback;
import app.logging3.Logger2;
import app.router.LevelRouter;
import app.support.AppUtils;
import app.ui.compose6.AppCompatActivityBase;
import app.ui.dialog.ModalDialogHelper;
import app.util4.LanguageManager;

import biometric.crypto.ToastFactory;

import controller.AuthenticationController;
import controller.ErrorTrackerController;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum;
import com.midarix.blibli.mta.lib.model.TrackerModel;
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum;
import com.midarix.blibli.mta.lib.ui.util.ViewUtils;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.user.view.LoginActivity;

import java.lang.ref.WeakReference;
import android.content.pm.ActivityInfo;

public abstract class BaseActivity extends AppCompatActivityBase implements baseview.BaseView, baseview.SessionStoreView {
    public ModalDialogHelper storeStateDialog;
    public ErrorSystemDialog errorSystemDialog;
    public BannerController snackbar;
    /**
     * Created fresh in every onResume and cleared in onDestroy, so permission results are
     * forwarded only while it is set.
     */
    public ActivityLifecycleTracker permissionHandler;
    public Dialog loadingDialog;
    public NoInternetConnectionDialog noInternetDialog;
    public ConnectionTimeoutDialog connectionTimeoutDialog;
    /**
     * Its preferences receive the camera and call permission flags, so it must be non-null by the
     * time a result for request code 1 or 2 arrives.
     */
    public SessionPreferences appConfig;
    /**
     * Cast to ErrorTrackerFactory the first time the timeout or error-system dialog is built; any
     * other type throws ClassCastException there.
     */
    public ErrorTrackerController tracker;
    public AuthenticationController authGateway;
    public ModalDialogHelper invalidSessionDialog;
    private ModalDialogHelper sessionExpiredDialog;
    public final Logger2 lifecycleLogger;
    public boolean unauthorized;
    /**
     * True from onSaveInstanceState until the next onStart.
     */
    public boolean stateSaved;
    /**
     * Shared by onUnauthorized and showMaintenanceDialog, so only the first of them navigates for
     * this activity instance.
     */
    public boolean maintenanceShown;
    /**
     * Read by showLoading and dismissLoading, which act only when its ordinal is 0; dismissLoading
     * resets it to DIALOG.
     */
    public ErrorDisplayMode loadingMode;

    /**
     * getLogName runs here, before any subclass field initializers, so an override must not depend
     * on subclass instance fields.
     */
    public BaseActivity() {
        String logName = getLogName();
        this.lifecycleLogger = new Logger2(logName);
        this.unauthorized = false;
        this.stateSaved = false;
        this.maintenanceShown = false;
        this.loadingMode = ErrorDisplayMode.DIALOG;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // The app language is written into the configuration before super applies it, so every
        // resource lookup uses that language.
        LanguageManager languageManager = LanguageManager.INSTANCE;
        languageManager.applyLanguageToConfiguration(configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Starts from an empty Configuration that applyOverrideConfiguration fills with the
        // language. This must run before the activity first loads its resources, because the
        // platform rejects overrides after that.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final boolean hasPendingUpdate() {
        // Always reports a pending update, whatever the activity's state.
        return true;
    }

    @Override
    public final void dismissConnectionTimeoutDialog() {
        Dialog dialog = this.connectionTimeoutDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.connectionTimeoutDialog = null;
        }
    }

    @Override
    public final void dismissErrorSystemDialog() {
        Dialog dialog = this.errorSystemDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.errorSystemDialog = null;
        }
    }

    @Override
    public final void dismissLoading() {
        // With loadingMode at ordinal 0 the dialog is hidden. Either way the mode goes back to
        // DIALOG, so a later showLoading follows the default mode.
        if (this.loadingMode.ordinal() == 0) {
            dismissLoadingDialog();
        }
        this.loadingMode = ErrorDisplayMode.DIALOG;
    }

    @Override
    public final void dismissLoadingDialog() {
        // Nulling the field after dismissal makes the next showLoadingDialog build a new dialog
        // instead of reusing this one.
        ViewUtils.dismissDialog(this.loadingDialog);
        if (this.loadingDialog != null) {
            this.loadingDialog = null;
        }
    }

    @Override
    public final void dismissNoInternetConnectionDialog() {
        Dialog dialog = this.noInternetDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.noInternetDialog = null;
        }
    }

    public void showErrorMessage(String message) {
        showErrorSnackbar(message);
    }

    @Override
    public void updateSessionStoreState(String message, UpdateSessionStoreStateEnum state) {
        // Nothing is shown once the activity is finishing or destroyed, because a dialog cannot
        // attach to a dead window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dismissLoadingDialog();
        // The previous store-state dialog is dismissed before it is replaced, so only one stays on
        // screen and none is left orphaned.
        ModalDialogHelper previous = this.storeStateDialog;
        if (previous != null) {
            previous.dismissDialog();
        }
        this.storeStateDialog = ViewUtils.createStoreStateChangedBlue3Dialog(this, message, state);
        this.storeStateDialog.showDialog(false);
    }

    @Override
    public final String getAccessName() {
        return null;
    }

    /**
     * Casts authGateway to LogoutController and logs out from this activity; a gateway of another
     * type throws ClassCastException.
     */
    @Override
    public final void logout() {
        ((LogoutController) this.authGateway).logout(this, false, true, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Edge-to-edge is applied before super.onCreate, ahead of any view setup the superclass
        // does.
        new app.push.EdgeToEdgeSupport(this).applyEdgeToEdge();
        // Every activity except LoginActivity gets dependency injection before super.onCreate.
        if (!(this instanceof LoginActivity)) {
            AppUtils.injectActivity(this);
        }
        this.lifecycleLogger.logCreate();
        super.onCreate(bundle);
        // Once onUnauthorized has run, the orientation lock is skipped because the activity is
        // already finishing.
        if (this.unauthorized) {
            return;
        }
        // Every screen size class is kept in portrait
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released and the permission handler dropped before super.onDestroy, so
        // neither keeps a reference to a destroyed activity.
        this.lifecycleLogger.logDestroy();
        BannerController banner = this.snackbar;
        if (banner != null) {
            banner.release();
        }
        this.permissionHandler = null;
        super.onDestroy();
        // After onUnauthorized, dialog cleanup is skipped and only the steps above run.
        if (this.unauthorized) {
            return;
        }
        dismissLoadingDialog();
        ModalDialogHelper storeDialog = this.storeStateDialog;
        if (storeDialog != null) {
            storeDialog.dismissDialog();
        }
        dismissNoInternetConnectionDialog();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id is passed to super; this id always reports the item as handled.
        if (item.getItemId() != 2131362954) {
            return super.onOptionsItemSelected(item);
        }
        LevelRouter router = LevelRouter.INSTANCE;
        // Reopens MainActivity with FLAG_ACTIVITY_CLEAR_TOP on menu tab 0. A failure is
        // logged, and the item still counts as handled.
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("activeMenu", 0);
            intent.putExtra("newIntent", true);
            startActivity(intent);
        } catch (Exception e) {
            LevelRouter.INSTANCE.getLogger().logException(e.getMessage(), e);
        }
        return true;
    }

    @Override
    public final void onPause() {
        this.lifecycleLogger.logPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 stores the camera flag and code 2 the call flag. A flag is true only when the
        // first grant result is 0 (granted). For example, code 2 with an empty array stores
        // permissionForCall as false. Other codes store nothing but are still forwarded.
        if (requestCode != 1) {
            if (requestCode == 2) {
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    StringUtils.putBoolean(this.appConfig.preferences, "permissionForCall", false);
                } else {
                    StringUtils.putBoolean(this.appConfig.preferences, "permissionForCall", true);
                }
            }
        } else if (grantResults.length <= 0 || grantResults[0] != 0) {
            StringUtils.putBoolean(this.appConfig.preferences, "permissionForCamera", false);
        } else {
            StringUtils.putBoolean(this.appConfig.preferences, "permissionForCamera", true);
        }
        // The handler exists only between onResume and onDestroy; a result arriving outside that
        // window is only stored in preferences.
        ActivityLifecycleTracker handler = this.permissionHandler;
        if (handler != null) {
            handler.onPermissionsResult(grantResults, requestCode);
        }
    }

    @Override
    public void onResume() {
        this.lifecycleLogger.logResume();
        super.onResume();
        // Wraps this activity in a WeakReference so the tracker does not keep it alive; a new
        // tracker replaces the old one on each resume.
        this.permissionHandler = new ActivityLifecycleTracker(new WeakReference(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.stateSaved = true;
    }

    @Override
    public void onStart() {
        this.lifecycleLogger.logStart();
        super.onStart();
        this.stateSaved = false;
    }

    @Override
    public final void onStop() {
        this.lifecycleLogger.logStop();
        super.onStop();
    }

    @Override
    public final void onUnauthorized(String message, Integer code) {
        // The flag is set even on repeated calls, so onCreate and onDestroy change behavior from
        // here on. The first call also finishes the activity before opening the page through
        // LevelRouter.
        this.unauthorized = true;
        if (this.maintenanceShown) {
            return;
        }
        this.maintenanceShown = true;
        finish();
        LevelRouter.INSTANCE.openPage(this, getPageTitle(), getScreenName(), message, code);
    }

    @Override
    public final void showConnectionTimeoutDialog(ConfirmCallback callback, boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Built once with a tracker model titled from a string resource, tagged "Connection
        // Timeout", with error code 0.
        if (this.connectionTimeoutDialog == null) {
            String title = getString(2131952386);
            ErrorPageTypeEnum page = ErrorPageTypeEnum.PAGE;
            ErrorTrackerFactory errorTrackerFactory = (ErrorTrackerFactory) this.tracker;
            Integer code = 0;
            TrackerModel model = errorTrackerFactory.buildErrorTrackerModel(null, null, title, "1", null, null, page, "Connection Timeout", null, null, code);
            this.connectionTimeoutDialog = new ConnectionTimeoutDialog(this, model);
        }
        // The callback is replaced on every call, so only the most recent caller is notified.
        // Retry is re-enabled on each show.
        this.connectionTimeoutDialog.setCallback(callback);
        this.connectionTimeoutDialog.setRetryEnabled(true);
        this.connectionTimeoutDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String message) {
        showErrorSnackbar(message);
    }

    @Override
    public final void showErrorSystemDialog(RetryCallback callback) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Built once. The same string resource serves as both the tracker title and the tracker
        // slot.
        if (this.errorSystemDialog == null) {
            String title = getString(2131955052);
            ErrorPageTypeEnum page = ErrorPageTypeEnum.PAGE;
            String trackerSlot = getString(2131955052);
            ErrorTrackerFactory factory = (ErrorTrackerFactory) this.tracker;
            Integer code = 0;
            TrackerModel model = factory.buildErrorTrackerModel(null, null, title, "1", null, null, page, trackerSlot, null, null, code);
            this.errorSystemDialog = new ErrorSystemDialog(this, model);
        }
        this.errorSystemDialog.setCallback(callback);
        this.errorSystemDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public void showErrorWithCloseAction(String message) {
        // Skipped once the activity is finishing or destroyed. Otherwise the message is logged and
        // a 5000 ms banner with showDefaultBanner is stored as snackbar.
        if (isActivityGone()) {
            return;
        }
        this.lifecycleLogger.logError(message);
        BannerController banner = ToastFactory.makeBanner(this, message, 5000L, 2, true);
        this.snackbar = banner;
        if (banner != null) {
            banner.showDefaultBanner();
        }
    }

    @Override
    public final void showInvalidSessionDialog(String message, Integer code) {
        dismissLoadingDialog();
        // Built once with LogoutCallback mode 0, which shows the invalid-session error and logs
        // out. Each show supplies a new ErrorCallback mode 0, which shows a generic error with the
        // given message and code.
        if (this.invalidSessionDialog == null) {
            this.invalidSessionDialog = ViewUtils.createInvalidSessionBlue3Dialog(this, new LogoutCallback(this, 0));
        }
        this.invalidSessionDialog.showDialogWithCallback(new ErrorCallback(this, message, code, 0), false);
    }

    @Override
    public final void showLoading() {
        if (this.loadingMode.ordinal() == 0) {
            showLoadingDialog();
        }
    }

    @Override
    public final void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = ViewUtils.createLoadingDialog(this);
        }
        ViewUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void showMaintenanceDialog(String message, Integer code) {
        // The shared maintenanceShown flag makes this a no-op after either this method or
        // onUnauthorized has already navigated.
        if (this.maintenanceShown) {
            return;
        }
        this.maintenanceShown = true;
        LevelRouter router = LevelRouter.INSTANCE;
        String pageTitle = getPageTitle();
        String screenName = getScreenName();
        router.navigateWithOptions(2, this, null, code, 0, pageTitle, null, screenName, message, null, false);
    }

    @Override
    public final void showNoInternetConnectionDialog(DismissCallback callback, boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (this.noInternetDialog == null) {
            this.noInternetDialog = new NoInternetConnectionDialog(this);
        }
        NoInternetConnectionDialog dialog = this.noInternetDialog;
        dialog.setCallback(callback);
        dialog.setConnected(true);
        this.noInternetDialog.setOnShowListener(new DialogShowListener(this, 0));
        this.noInternetDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public void showServerDown(String message) {
        // A null message is logged as an empty suffix but is still passed to the router as null.
        String log = "server is down, error : ".concat(message == null ? "" : message);
        this.lifecycleLogger.logMessage(log);
        LevelRouter router = LevelRouter.INSTANCE;
        String screenName = getScreenName();
        router.navigateWithOptions(3, this, null, null, 0, null, null, screenName, "", message, false);
    }

    @Override
    public final void showSessionExpiredDialog(String message, Integer code) {
        dismissLoadingDialog();
        // Built once with LogoutCallback mode 1 (session-expired error, then logout). Each show
        // supplies an ErrorCallback mode 1 (network error).
        if (this.sessionExpiredDialog == null) {
            this.sessionExpiredDialog = ViewUtils.createSessionExpiredBlue3Dialog(this, new LogoutCallback(this, 1));
        }
        this.sessionExpiredDialog.showDialogWithCallback(new ErrorCallback(this, message, code, 1), false);
    }

    @Override
    public final void showSystemError() {
        showErrorSnackbar(getString(2131955221));
    }

    public String getPageTitle() {
        return getScreenName();
    }

    /**
     * True while the activity is finishing or already destroyed; banner and dialog paths use this
     * to skip work.
     */
    public final boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public final void showErrorSnackbar(String message) {
        // Unlike showErrorWithCloseAction, there is no finishing check here and the banner is
        // shown with showWithCloseAction. The new banner replaces snackbar, so onDestroy releases
        // only the latest one.
        BannerController banner = ToastFactory.makeBanner(this, message, 5000L, 2, true);
        this.snackbar = banner;
        if (banner != null) {
            banner.showWithCloseAction();
        }
    }

    @Override
    public final void showSystemError(String message) {
        // The message is formatted into a string resource and then shown through
        // showErrorWithCloseAction.
        showErrorWithCloseAction(getString(2131955222, message));
    }

    /**
     * Called from the constructor to name lifecycleLogger, before subclass fields are initialized.
     */
    public abstract String getLogName();
}
