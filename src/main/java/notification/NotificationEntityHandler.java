/*
 * Decides whether a fetched NotificationEntity is saved by update or by insert, based on the
 * result of looking it up in the local data source.
 */
package notification;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** Result callbacks of the stored-notification lookup: kind 0 handles a found entry, any other kind a failed lookup. */
public final class NotificationEntityHandler implements Function1 {
    public final NotificationGeneralViewModel viewModel;
    public final NotificationEntity entity;
    public final int kind;

    public NotificationEntityHandler(NotificationGeneralViewModel viewModel, NotificationEntity entity, int kindId) {
        this.viewModel = viewModel;
        this.entity = entity;
        this.kind = kindId;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                // The stored entry's push id takes precedence. A read incoming entity posts that
                // id to emptyState instead of taking it, and an unread one copies the id onto
                // itself. Example: stored id 42 with an unread incoming entity, so the update
                // carries 42.
                NotificationEntity existing = ((NotificationEntity) param);
                Number dbId = existing.getPushNotificationId();
                if (dbId != null) {
                    int id = dbId.intValue();
                    if (entity.getRead()) {
                        viewModel.emptyState.postValue(id);
                    } else {
                        entity.setPushNotificationId(id);
                    }
                }
                // The write is started with a bare subscribe, and nothing here waits for it; a
                // stored entry without a push id is updated unchanged.
                viewModel.dataSource.updateNotification(entity).subscribe();
                return Unit.INSTANCE;
            }
            default: {
                // The lookup error passed in is ignored, and the entity is inserted as built.
                viewModel.dataSource.insertNotification(entity).subscribe();
                return Unit.INSTANCE;
            }
        }
    }
}
