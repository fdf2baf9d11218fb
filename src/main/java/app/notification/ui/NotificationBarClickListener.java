/*
 * Handles clicks in the notification screen's bar for one NotificationActivity, and the action
 * code fixed at construction picks the behaviour. Action 0 records a settings button click with
 * the tracker and then opens notification settings from the same activity. Any other code closes
 * the activity.
 */
package app.notification.ui;

import android.view.View;

import com.midarix.blibli.mta.lib.model.TrackerModel;
import com.midarix.blibli.mta.notification.view.NotificationActivity;

import app.router.LevelRouter;
import app.util4.NotificationHelper;

import navigation.NotificationSettingsNavigator;

public final class NotificationBarClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationActivity activity;

    public NotificationBarClickListener(NotificationActivity notificationActivity, int i) {
        this.action = i;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NotificationActivity notificationActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NotificationActivity.requestCode;
                notificationActivity.getClass();
                // The tracker model is built for the settings button. Before it is sent, its
                // screen name gets " - Ticker Setting" appended, so the event carries the
                // activity's own screen name plus that suffix.
                TrackerModel createButtonClickModel = notificationActivity.createButtonClickModel("Button", "settingNotification");
                createButtonClickModel.setScreenName(createButtonClickModel.getScreenName() + " - Ticker Setting");
                NotificationHelper.sendTrackerModel(notificationActivity, createButtonClickModel);
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                // The click is sent to the tracker before navigation starts.
                NotificationSettingsNavigator.openSettings(notificationActivity);
                return;
            // Every code other than 0, not only 1, finishes the activity.
            default:
                int i3 = NotificationActivity.requestCode;
                notificationActivity.finish();
                return;
        }
    }
}
