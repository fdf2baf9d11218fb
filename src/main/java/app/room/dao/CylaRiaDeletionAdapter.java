/*
 * Serves Room's delete and update paths for two tables through one adapter, switching on a kind
 * fixed at construction. createQuery and bind must agree on that kind, since bind fills exactly
 * the placeholders the chosen query declares.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity;
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory;

/**
 * Supplies one of three queries by kind, and bind fills its parameters from the kind's entity: a
 * search history entry for kinds 0 and 1, a seller chat entity otherwise.
 */
public final class CylaRiaDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Any value other than 0 or 1, negatives included, falls through to the seller chat delete.
     */
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `search_history` WHERE `id` = ?";
            }
            case 1: {
                // UPDATE OR ABORT aborts the statement on a constraint conflict; id is set to the
                // same value the WHERE matches, so the key does not change.
                return "UPDATE OR ABORT `search_history` SET `type` = ?,`keyword` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
            }
            default: {
                // Only rows matching both the store code and the customer id are removed.
                return "DELETE FROM `seller_chat_list` WHERE `store_code` = ? AND `customer_id` = ?";
            }
        }
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object value) {
        // The value is cast by kind, so passing an entity of the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                statement.bindLong(1, ((SearchHistory) value).getId());
                return;
            }
            case 1: {
                // The entry's columns, then its id again for the WHERE.
                final SearchHistory history = (SearchHistory) value;
                statement.bindString(1, history.getType());
                statement.bindString(2, history.getKeyword());
                statement.bindLong(3, history.getTimestamp());
                statement.bindLong(4, history.getId());
                statement.bindLong(5, history.getId());
                return;
            }
            default: {
                final CylaRiaListEntity entity = (CylaRiaListEntity) value;
                // Placeholder order follows the query: store code at index 1, customer id at index
                // 2.
                statement.bindString(1, entity.getStoreCode());
                statement.bindString(2, entity.getCustomerId());
            }
        }
    }

    /**
     * The database goes to Room's adapter base, which compiles the statement from createQuery.
     */
    public CylaRiaDeletionAdapter(final AppDatabase_Impl database, final int kind) {
        super(database);
        this.kind = kind;
    }
}
