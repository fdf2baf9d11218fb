/*
 * Fragment counterpart of the activity base: it implements the same view contract for loading,
 * banners, error and session dialogs and redirects, using the fragment's context or host activity.
 * Many paths skip their work when getContext() returns null. Dialogs are built lazily and reused;
 * the timeout, error-system and no-internet dialogs are nulled on dismissal, while loadingDialog
 * is kept. Lifecycle callbacks log through lifecycleLogger and notify the optional presenter from
 * getPresenter when the view is created and destroyed. onUnauthorized removes the fragment and
 * opens a page through LevelRouter.
 */
package app.base;

import app.account.ui.ForgotPasswordFragment;

import app.async.DeferredRunnable;
import app.banner2.BannerController;
import app.dialog2.ConfirmCallback;
import app.dialog2.ConnectionTimeoutDialog;
import app.dialog2.DismissCallback;
import app.dialog2.ErrorSystemDialog;
import app.dialog2.NoInternetConnectionDialog;
import app.dialog2.RetryCallback;
import app.logging3.Logger2;
import app.logging3.LogTree;
import app.router.LevelRouter;
import app.ui.ConfirmDialog;
import injection.ClickableModifier;

import announcement.ErrorTrackerFactory;
import announcement.LogoutController;

import biometric.crypto.ToastFactory;

import baseview.PageLifecycleListener;

import controller.AuthenticationController;
import controller.ErrorTrackerController;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum;
import com.midarix.blibli.mta.lib.model.TrackerModel;
import com.midarix.blibli.mta.lib.ui.util.ViewUtils;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

@Deprecated
public abstract class BaseFragment extends Fragment implements baseview.BaseView {
    /**
     * Unlike the activity version, it is not nulled on dismissal, so the same dialog is shown
     * again each time.
     */
    public Dialog loadingDialog;
    public NoInternetConnectionDialog noInternetDialog;
    public ConnectionTimeoutDialog connectionTimeoutDialog;
    public ConfirmDialog invalidSessionDialog;
    private ConfirmDialog sessionExpiredDialog;
    public ErrorSystemDialog errorSystemDialog;
    public BannerController snackbar;
    /**
     * Cast to ErrorTrackerFactory when the timeout or error-system dialog is first built.
     */
    public ErrorTrackerController tracker;
    public AuthenticationController authGateway;
    public final Logger2 lifecycleLogger;
    public boolean unauthorized;
    /**
     * Final DIALOG, so showLoading and dismissLoading always behave the same for a given enum
     * ordering.
     */
    public final ErrorDisplayMode loadingMode;

    /**
     * getLogName runs before subclass field initializers, so an override must not read subclass
     * instance fields.
     */
    public BaseFragment() {
        String logName = getLogName();
        this.lifecycleLogger = new Logger2(logName);
        this.unauthorized = false;
        this.loadingMode = ErrorDisplayMode.DIALOG;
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
        // Acts only when loadingMode has ordinal 0; the mode is final, so it is never reset here.
        if (this.loadingMode.ordinal() == 0) {
            dismissLoadingDialog();
        }
    }

    @Override
    public final void dismissLoadingDialog() {
        // Keeps the dialog reference, so showLoadingDialog reuses it.
        ViewUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public final void dismissNoInternetConnectionDialog() {
        Dialog dialog = this.noInternetDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.noInternetDialog = null;
        }
    }

    /**
     * Routes through showErrorBlue3Toast, which reuses the previous banner when no context is
     * available.
     */
    public void showErrorMessage(String message) {
        showErrorBlue3Toast(message);
    }

    @Override
    public final String getAccessName() {
        return null;
    }

    public String getPageTitle() {
        return getScreenName();
    }

    /**
     * The default null makes the view lifecycle notifications no-ops; subclasses supply a
     * presenter to receive them.
     */
    public PageLifecycleListener getPresenter() {
        return null;
    }

    @Override
    public final void logout() {
        // Logs out through the host activity; authGateway must be a LogoutController or the cast
        // throws.
        AuthenticationController controller = this.authGateway;
        FragmentActivity fragmentActivity = getActivity();
        ((LogoutController) controller).logout(fragmentActivity, false, true, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        this.lifecycleLogger.logActivityCreated();
        super.onActivityCreated(bundle);
    }

    @Override
    public void onAttach(Context context) {
        // Every fragment except ForgotPasswordFragment is injected before super.onAttach.
        if (!(this instanceof ForgotPasswordFragment)) {
            ClickableModifier.inject(this);
        }
        this.lifecycleLogger.logAttach();
        // super.onAttach runs first, so getActivity() returns the host when the orientation is
        // requested.
        super.onAttach(context);
        // Every screen size class is kept in portrait
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.lifecycleLogger.logCreate();
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2 logger = this.lifecycleLogger;
        // Logs straight to the static sink and writes nothing while no sink is installed.
        LogTree sink = Logger2.logSink;
        if (sink != null) {
            sink.log(logger.logName, "Lifecycle OnCreateView");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The presenter gets onPageHidden after the superclass has created the view.
        PageLifecycleListener presenter = getPresenter();
        if (presenter != null) {
            presenter.onPageHidden();
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        this.lifecycleLogger.logDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.lifecycleLogger.logDestroyView();
        // The banner is released before super so it does not outlive the view.
        BannerController banner = this.snackbar;
        if (banner != null) {
            banner.release();
        }
        super.onDestroyView();
        // After super.onDestroyView, the presenter gets onPageShown.
        PageLifecycleListener presenter = getPresenter();
        if (presenter != null) {
            presenter.onPageShown();
        }
    }

    @Override
    public void onDetach() {
        Logger2 logger = this.lifecycleLogger;
        LogTree sink = Logger2.logSink;
        if (sink != null) {
            sink.log(logger.logName, "Lifecycle OnDetach");
        }
        super.onDetach();
    }

    @Override
    public final void onPause() {
        this.lifecycleLogger.logPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        this.lifecycleLogger.logResume();
        super.onResume();
    }

    @Override
    public final void onStart() {
        this.lifecycleLogger.logStart();
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.lifecycleLogger.logStop();
        super.onStop();
    }

    @Override
    public void onUnauthorized(String message, Integer code) {
        this.unauthorized = true;
        try {
            // A failure here, such as a missing fragment manager, is logged so navigation below
            // still happens.
            FragmentManager fragmentManager = getParentFragmentManager();
            // The transaction removes this fragment; commit() does not allow state loss.
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        } catch (Exception ex) {
            this.lifecycleLogger.logException(ex.getMessage(), ex);
        }
        // new Handler() binds to the calling thread's looper, so the DeferredRunnable runs on a
        // later pass of that loop, after this method returns.
        new Handler().post(new DeferredRunnable(this, 25));
        // commit() only schedules the removal, so getContext() is normally still available for
        // openPage.
        LevelRouter.INSTANCE.openPage(getContext(), getPageTitle(), getScreenName(), message, code);
    }

    @Override
    public final void showConnectionTimeoutDialog(ConfirmCallback callback, boolean cancelable) {
        // Without a context the dialog cannot be built or shown, so the call is dropped.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (this.connectionTimeoutDialog == null) {
            String title = getString(2131952386);
            ErrorPageTypeEnum page = ErrorPageTypeEnum.PAGE;
            ErrorTrackerFactory factory = (ErrorTrackerFactory) this.tracker;
            Integer code = 0;
            TrackerModel model = factory.buildErrorTrackerModel(null, null, title, "1", null, null, page, "Connection Timeout", null, null, code);
            // Built once with a tracker model tagged "Connection Timeout" and error code 0; later
            // calls only swap the callback.
            this.connectionTimeoutDialog = new ConnectionTimeoutDialog(context, model);
        }
        this.connectionTimeoutDialog.setCallback(callback);
        this.connectionTimeoutDialog.setRetryEnabled(true);
        this.connectionTimeoutDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String message) {
        showErrorBlue3Toast(message);
    }

    /**
     * When there is no context, any earlier banner is shown again.
     */
    public final void showErrorBlue3Toast(String message) {
        if (getContext() != null) {
            this.snackbar = ToastFactory.makeBanner(getContext(), message, 5000L, 2, true);
        }
        if (this.snackbar != null) {
            this.snackbar.showWithCloseAction();
        }
    }

    @Override
    public final void showErrorSystemDialog(RetryCallback callback) {
        // Requires a live host activity, which also becomes the dialog's context.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (this.errorSystemDialog == null) {
            String title = getString(2131955052);
            ErrorPageTypeEnum page = ErrorPageTypeEnum.PAGE;
            // The same string resource fills both the tracker title and the tracker slot.
            String trackerSlot = getString(2131955052);
            ErrorTrackerFactory factory = (ErrorTrackerFactory) this.tracker;
            Integer code = 0;
            TrackerModel model = factory.buildErrorTrackerModel(null, null, title, "1", null, null, page, trackerSlot, null, null, code);
            this.errorSystemDialog = new ErrorSystemDialog(activity, model);
        }
        this.errorSystemDialog.setCallback(callback);
        this.errorSystemDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public final void showErrorWithCloseAction(String message) {
        this.lifecycleLogger.logError(message);
        // The message is logged even when there is no context; in that case any earlier banner is
        // shown again with showDefaultBanner.
        if (getContext() != null) {
            this.snackbar = ToastFactory.makeBanner(getContext(), message, 5000L, 2, true);
        }
        if (this.snackbar != null) {
            this.snackbar.showDefaultBanner();
        }
    }

    @Override
    public final void showInvalidSessionDialog(String message, Integer code) {
        dismissLoadingDialog();
        // Built once with BaseFragmentCallback mode 1 (invalid-session error, then logout). Each
        // show passes BaseFragmentErrorCallback mode 1 (generic error).
        if (this.invalidSessionDialog == null && getContext() != null) {
            this.invalidSessionDialog = ViewUtils.createInvalidSessionDialog(getContext(), new BaseFragmentCallback(this, 1));
        }
        this.invalidSessionDialog.showThen(new BaseFragmentErrorCallback(this, message, code, 1));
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
            // Uses the host activity as the dialog's owner.
            this.loadingDialog = ViewUtils.createLoadingDialog(getActivity());
        }
        ViewUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void showMaintenanceDialog(String message, Integer code) {
        // There is no maintenanceShown guard here, so each call with a context navigates again.
        if (getContext() != null) {
            LevelRouter router = LevelRouter.INSTANCE;
            Context context = getContext();
            String pageTitle = getPageTitle();
            String screenName = getScreenName();
            router.navigateWithOptions(2, context, null, code, 0, pageTitle, null, screenName, message, null, false);
        }
    }

    @Override
    public final void showNoInternetConnectionDialog(DismissCallback callback, boolean cancelable) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (this.noInternetDialog == null) {
            this.noInternetDialog = new NoInternetConnectionDialog(context);
        }
        NoInternetConnectionDialog dialog = this.noInternetDialog;
        dialog.setCallback(callback);
        dialog.setConnected(true);
        this.noInternetDialog.setOnShowListener(new DialogShowListener(this, 1));
        this.noInternetDialog.show();
        dismissLoadingDialog();
    }

    @Override
    public final void showServerDown(String message) {
        // A null message is logged as empty text and passed to the router as null.
        String log = "server is down, error : ".concat(message == null ? "" : message);
        this.lifecycleLogger.logMessage(log);
        if (getContext() != null) {
            LevelRouter router = LevelRouter.INSTANCE;
            Context context = getContext();
            String screenName = getScreenName();
            router.navigateWithOptions(3, context, null, null, 0, null, null, screenName, "", message, false);
        }
    }

    @Override
    public final void showSessionExpiredDialog(String message, Integer code) {
        dismissLoadingDialog();
        // Built once with BaseFragmentCallback mode 0 (session-expired error, then logout). Each
        // show passes BaseFragmentErrorCallback mode 0 (network error).
        if (this.sessionExpiredDialog == null && getContext() != null) {
            this.sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(getContext(), new BaseFragmentCallback(this, 0));
        }
        this.sessionExpiredDialog.showThen(new BaseFragmentErrorCallback(this, message, code, 0));
    }

    @Override
    public final void showSystemError() {
        // getString throws IllegalStateException when the fragment is detached; that case is
        // logged and no banner is shown.
        try {
            showErrorBlue3Toast(getString(2131955221));
        } catch (IllegalStateException e) {
            this.lifecycleLogger.logException("Fragment is not attached to a context.", e);
        }
    }

    @Override
    public final void showSystemError(String message) {
        // Formats the message into a string resource through the context; the call is skipped when
        // detached.
        Context context = getContext();
        if (context != null) {
            showErrorWithCloseAction(context.getString(2131955222, message));
        }
    }

    public abstract String getLogName();
}
