/*
 * Pairs the notification UPDATE OR REPLACE text with a routine that hands each field of a
 * NotificationEntity to the given statement by position. It uses the same order as
 * NotificationDao.writeNotification with whereId true.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.model.entity.NotificationEntity;

public final class NotificationUpdateAdapter extends h4.k_2 {
    public NotificationUpdateAdapter(h4.v_2 database) {
        super(database);
    }

    /**
     * The SQL has 19 placeholders: 18 for the SET list and a last one for the WHERE id.
     */
    @Override
    public final String c() {
        return "UPDATE OR REPLACE `notification` SET `id` = ?,`username` = ?,`store_code` = ?,`event_code` = ?,`type` = ?,`sent_date` = ?,`icon_link` = ?,`image_link` = ?,`title_en` = ?,`title_in` = ?,`message_en` = ?,`message_in` = ?,`app_link` = ?,`read` = ?,`packageId` = ?,`push_notification_id` = ?,`fileDownloadUrl` = ?,`messageId` = ? WHERE `id` = ?";
    }

    @Override
    public final void u(o4.k_2 statement, Object item) {
        NotificationEntity notificationEntity = (NotificationEntity) item;
        statement.f(1, notificationEntity.getId());
        statement.f(2, notificationEntity.getUsername());
        statement.f(3, notificationEntity.getStoreCode());
        statement.f(4, notificationEntity.getEventCode());
        statement.f(5, notificationEntity.getType());
        statement.n(6, notificationEntity.getSentDate());
        statement.f(7, notificationEntity.getIconLink());
        // For the nullable fields, x is called with just the position when the value is null, and
        // the value is passed otherwise; non-nullable fields pass their value unchecked.
        if (notificationEntity.getImageLink() == null) {
            statement.x(8);
        } else {
            statement.f(8, notificationEntity.getImageLink());
        }
        statement.f(9, notificationEntity.getTitleEn());
        statement.f(10, notificationEntity.getTitleIn());
        statement.f(11, notificationEntity.getMessageEn());
        statement.f(12, notificationEntity.getMessageIn());
        statement.f(13, notificationEntity.getAppLink());
        // read goes in as 1 for true and 0 for false, the form that NotificationQueryTask reads
        // back with != 0.
        statement.n(14, (long) (notificationEntity.getRead() ? 1 : 0));
        if (notificationEntity.getPackageId() == null) {
            statement.x(15);
        } else {
            statement.f(15, notificationEntity.getPackageId());
        }
        if (notificationEntity.getPushNotificationId() == null) {
            statement.x(16);
        } else {
            // The boxed Integer is unboxed and widened to long; a value of 42 goes in as 42L.
            statement.n(16, (long) notificationEntity.getPushNotificationId().intValue());
        }
        if (notificationEntity.getFileDownloadUrl() == null) {
            statement.x(17);
        } else {
            statement.f(17, notificationEntity.getFileDownloadUrl());
        }
        if (notificationEntity.getMessageId() == null) {
            statement.x(18);
        } else {
            statement.f(18, notificationEntity.getMessageId());
        }
        // Position 19 fills the WHERE clause with the same id as position 1, so the row whose id
        // matches is the one rewritten.
        statement.f(19, notificationEntity.getId());
    }
}
