/*
 * Builds and fills insert statements for six tables, one table per adapter instance, chosen by the
 * kind value fixed at construction. createQuery returns the SQL text for that kind, and bind
 * copies one entity's fields into the statement's numbered placeholders, so the two switches must
 * agree kind by kind and column by column. Kinds 0 to 4 cover category, menu order, product draft,
 * restricted keyword and search history rows; any other value falls through to the chat list
 * table. The database passed to the constructor goes to Room's base adapter, which handles
 * statement reuse.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity;
import com.midarix.blibli.mta.base.root.core.model.entity.MoreMenuOrderEntity;
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity;
import com.midarix.blibli.mta.base.root.core.model.entity.RestrictedKeywordEntity;
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory;
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity;
import com.midarix.blibli.mta.lib.model.response.cylaria.Label;

public final class EntityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Chooses both the SQL and the binding, and is fixed for the adapter's life, so one instance
     * serves exactly one table.
     */
    public final int kind;

    public EntityInsertAdapter(AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE rows overwrite an existing row that clashes on a unique key, while the two OR
        // ABORT tables make such a clash fail the insert instead.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `category_v2` (`id`,`name`,`nameEnglish`,`parentCategoryId`,`childCount`,`categoryCode`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `more_menu_order` (`username`,`permission_code`,`order_menu`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `product_draft` (`id`,`store_code`,`product_name`,`product_code`,`product_draft_file_name`,`created_date`,`modified_date`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `restricted_keyword` (`keyword`) VALUES (?)";
            case 4:
                // nullif turns a bound id of 0 into NULL, so an entity that still carries 0 does
                // not insert the literal id 0; any other id is stored as given.
                return "INSERT OR ABORT INTO `search_history` (`type`,`keyword`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `seller_chat_list` (`customer_id`,`customer_name`,`store_code`,`icon_image_src`,`is_read`,`is_read_by_customer`,`should_show_read_mark`,`message_content`,`date`,`message_date_text`,`unread_count`,`unread_count_content`,`mark_as_unread`,`gender`,`text`,`shouldHighlightText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // Placeholder indexes start at 1 and follow the column list of the matching createQuery
        // string; value must be the entity class for this kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                CategoryV2Entity entity = (CategoryV2Entity) value;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getNameEnglish());
                statement.bindString(4, entity.getParentCategoryId());
                statement.bindLong(5, entity.getChildCount());
                statement.bindString(6, entity.getCategoryCode());
                return;
            }
            case 1: {
                MoreMenuOrderEntity entity = (MoreMenuOrderEntity) value;
                statement.bindString(1, entity.getUsername());
                statement.bindString(2, entity.getPermissionCode());
                statement.bindLong(3, entity.getOrder());
                return;
            }
            case 2: {
                ProductDraftEntity entity = (ProductDraftEntity) value;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getStoreCode());
                statement.bindString(3, entity.getProductName());
                statement.bindString(4, entity.getProductCode());
                statement.bindString(5, entity.getProductDraftFileName());
                statement.bindLong(6, entity.getCreatedDate());
                statement.bindLong(7, entity.getModifiedDate());
                return;
            }
            case 3:
                statement.bindString(1, ((RestrictedKeywordEntity) value).getKeyword());
                return;
            case 4: {
                SearchHistory history = (SearchHistory) value;
                statement.bindString(1, history.getType());
                statement.bindString(2, history.getKeyword());
                statement.bindLong(3, history.getTimestamp());
                // Binds the raw id, including 0, to the fourth placeholder, where the nullif in
                // the SQL handles the 0 case.
                statement.bindLong(4, history.getId());
                return;
            }
            default: {
                CylaRiaListEntity entity = (CylaRiaListEntity) value;
                statement.bindString(1, entity.getCustomerId());
                statement.bindString(2, entity.getCustomerName());
                statement.bindString(3, entity.getStoreCode());
                statement.bindLong(4, entity.getIconImageSrc());
                // Booleans are stored as 1 or 0 integers, the same scheme used for the label's
                // highlight flag below.
                statement.bindLong(5, (long) (entity.isRead() ? 1 : 0));
                statement.bindLong(6, (long) (entity.isReadByCustomer() ? 1 : 0));
                statement.bindLong(7, (long) (entity.getShouldShowReadMark() ? 1 : 0));
                statement.bindString(8, entity.getMessageContent());
                statement.bindLong(9, entity.getDate());
                statement.bindString(10, entity.getMessageDateText());
                statement.bindLong(11, entity.getUnreadCount());
                statement.bindString(12, entity.getUnreadCountContent());
                Integer markAsUnread;
                // markAsUnread has three states: null binds SQL NULL, true binds 1 and false binds
                // 0, so a missing value stays distinct from false.
                if (entity.getMarkAsUnread() == null) {
                    markAsUnread = null;
                } else {
                    markAsUnread = entity.getMarkAsUnread().booleanValue() ? 1 : 0;
                }
                if (markAsUnread == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, markAsUnread.intValue());
                }
                if (entity.getGender() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getGender());
                }
                // A missing label nulls both of its columns together and a present one fills text
                // and highlight, so columns 15 and 16 are always set or cleared as a pair.
                Label label = entity.getLabel();
                if (label != null) {
                    statement.bindString(15, label.getText());
                    statement.bindLong(16, (long) (label.getShouldHighlightText() ? 1 : 0));
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                return;
            }
        }
    }
}
