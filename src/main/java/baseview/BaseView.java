/*
 * Contract for screens that show network, loading, error and session dialogs. The connection
 * dialogs take the callback their button runs and a cancellable flag. The only default method
 * answers true just when the implementing object is a LoginActivity, and implementers may override
 * it.
 */
package baseview;

import app.dialog2.ConfirmCallback;
import app.dialog2.DismissCallback;
import app.dialog2.RetryCallback;

import com.midarix.blibli.mta.user.view.LoginActivity;

public interface BaseView {
   String getAccessName();

   void showNoInternetConnectionDialog(DismissCallback action, boolean cancellable);

   void showConnectionTimeoutDialog(ConfirmCallback action, boolean cancellable);

   void dismissNoInternetConnectionDialog();

   void dismissConnectionTimeoutDialog();

   void showLoading();

   void dismissLoading();

   void dismissLoadingDialog();

   void showLoadingDialog();

   void showServerDown(String message);

   void showSystemError();

   void showSystemError(String message);

   void showError(String message);

   void showErrorWithCloseAction(String message);

   /**
    * The session, maintenance and invalid-session dialogs take the error code as a boxed Integer,
    * so the type allows null.
    */
   void showSessionExpiredDialog(String message, Integer errorCode);

   void showMaintenanceDialog(String message, Integer errorCode);

   void showInvalidSessionDialog(String message, Integer errorCode);

   void showErrorSystemDialog(RetryCallback action);

   void logout();

   void dismissErrorSystemDialog();

   default boolean shouldShowFloatingCylaRiaChatButton() {
      return this instanceof LoginActivity;
   }

   String getScreenName();

   void onUnauthorized(String message, Integer errorCode);
}
