/*
 * Task that logs one fixed notification message through the owning NotificationRepo's logger,
 * picked by the index set at construction. The logger field must hold a Logger2, since each branch
 * casts it.
 */
package app.core;

import app.logging3.Logger2;
import app.task.TaskRunnable;

public final class NotificationUpdateTask implements TaskRunnable {

    public final int index;
    public final NotificationRepo owner;

    public NotificationUpdateTask(NotificationRepo owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Index 0 logs news-and-info deletion, 1 a dismissed push update, 2 general deletion and 3
        // an insert. Every other index, including 4 and negatives, logs the update message.
        switch (index) {
            case 0:
                ((Logger2)(owner.logger)).log("Notification Delete News And Info Notifications");
                break;
            case 1:
                ((Logger2)(owner.logger)).log("Notification Update Dismissed Push Notification");
                break;
            case 2:
                ((Logger2)(owner.logger)).log("Notification Delete General Notifications");
                break;
            case 3:
                ((Logger2)(owner.logger)).log("Notification Insert Notification");
                break;
            default:
                ((Logger2)(owner.logger)).log("Notification Update Notification");
                break;
        }
    }
}
