package notification;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * (The stored-notification lookup's callback, which NotificationActionCallback.2.java declares under the
 * name of the notification screens' action callback; copied here unchanged under a name of its own.)
 * Callback for a stored-notification lookup: mode 0 receives the stored entity, any other mode
 * receives the failure.
 */
public final class StoredNotificationCallback implements Function1 {

  public final int mode;
  public final NotificationNewsAndInfoViewModel viewModel;
  public final NotificationEntity entity;

  public StoredNotificationCallback(
      NotificationNewsAndInfoViewModel viewModel, NotificationEntity entity, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
    this.entity = entity;
  }

  @Override
  public final Object invoke(Object object) {
    switch (mode) {
      case 0:
        {
          // The stored entity was found: reuse its push notification id
          NotificationEntity entityFromDb = (NotificationEntity) object;
          Number pushNotificationId = entityFromDb.getPushNotificationId();
          NotificationEntity entity = this.entity;
          NotificationNewsAndInfoViewModel viewModel = this.viewModel;
          // With no stored push id, the entity is updated without any state change.
          if (pushNotificationId != null) {
            int id = pushNotificationId.intValue();
            // A read notification posts its id to state; an unread one takes over the stored id
            // before the update.
            if (entity.getRead()) {
              viewModel.state.postValue(id);
            } else {
              entity.setPushNotificationId(id);
            }
          }
          // The update runs in both read and unread cases.
          viewModel.dataSource.updateNotification(entity).subscribe();
          return Unit.INSTANCE;
        }
      default:
        {
          // The lookup failed
          this.viewModel.dataSource.insertNotification(this.entity).subscribe();
          return Unit.INSTANCE;
        }
    }
  }
}
