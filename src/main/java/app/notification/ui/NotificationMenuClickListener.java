/*
 * Handles clicks on the two menu rows of a NotificationActionBottomSheet, and the action code
 * given at construction picks the row. Action 0 logs the click, asks the notification API to mark
 * everything as read on the IO scheduler, and hands the result to the sheet's view model through a
 * callback. Any other code opens notification settings when the sheet still has an activity, and
 * then dismisses the sheet.
 */
package app.notification.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.router.LevelRouter;

import navigation.NotificationSettingsNavigator;

import notification.NotificationActionCallback;
import notification.NotificationActionViewModel;

import io.reactivex.schedulers.Schedulers;

import api.NotificationApi;

public final class NotificationMenuClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationActionBottomSheet host;

    public NotificationMenuClickListener(NotificationActionBottomSheet notificationActionBottomSheet, int i) {
        this.action = i;
        this.host = notificationActionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotificationActionBottomSheet notificationActionBottomSheet = this.host;
                notificationActionBottomSheet.getLogger().logClick("Mark all as read");
                NotificationActionViewModel notificationActionViewModel = notificationActionBottomSheet.getViewModel();
                // The callback wraps the view model, so the request's outcome is delivered back to
                // it. The 0 is a mode code passed to the callback.
                NotificationActionCallback notificationActionCallback = new NotificationActionCallback(notificationActionViewModel, 0);
                ((NotificationApi) notificationActionViewModel.repository.api).markAllAsRead().subscribeOn(Schedulers.io()).subscribeWith(notificationActionCallback);
                // Tracking happens right after the request is subscribed, without waiting for it
                // to finish.
                notificationActionBottomSheet.trackButtonClick("Mark All");
                return;
            default:
                NotificationActionBottomSheet notificationActionBottomSheet2 = this.host;
                notificationActionBottomSheet2.getLogger().logClick("Setting");
                FragmentActivity activity = notificationActionBottomSheet2.getActivity();
                // getActivity can return null. In that case settings are not opened and no
                // tracking is sent, but the sheet is still dismissed below.
                if (activity != null) {
                    LevelRouter levelRouter = LevelRouter.INSTANCE;
                    NotificationSettingsNavigator.openSettings(activity);
                    notificationActionBottomSheet2.trackButtonClick("Setting");
                }
                // This runs whether or not an activity was found, so this path always closes the
                // sheet.
                notificationActionBottomSheet2.dismiss();
                return;
        }
    }
}
