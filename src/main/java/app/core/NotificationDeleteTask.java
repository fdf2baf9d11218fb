/*
 * Task that writes one fixed log line through the owning ConfigRepository's logger, the line
 * chosen by the index given at construction. Running it performs no deletion itself.
 */
package app.core;

import analytics.ConfigRepository;
import app.logging3.Logger2;
import app.task.TaskRunnable;

public final class NotificationDeleteTask implements TaskRunnable {

    public final int index;
    public final ConfigRepository owner;

    public NotificationDeleteTask(ConfigRepository owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Index 0 logs the unread-count line; any other index logs the notifications line. The
        // logger must be a Logger2, or the cast throws ClassCastException.
        switch (index) {
            case 0:
                ((Logger2)(owner.logger)).log("Notification Delete Notification Unread Count");
                break;
            default:
                ((Logger2)(owner.logger)).log("Notification Delete Notifications");
                break;
        }
    }
}
