/*
 * Supplies the SQL for reusable delete and update statements, chosen by kind: clearing whole
 * tables, removing drafts by product code, and trimming or editing search history. Any kind above
 * 9 clears the chat list.
 */
package app.room.dao;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;

public final class MultiStatementQuery extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public MultiStatementQuery(AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM category_v2";
            case 1:
                return "DELETE FROM product_draft WHERE ? == product_draft.product_code";
            case 2:
                return "DELETE FROM restricted_keyword";
            case 3:
                return "DELETE FROM search_history";
            case 4:
                // Parameters bind in the order timestamp, type, keyword; LOWER on both sides
                // matches the keyword regardless of letter case.
                return "UPDATE search_history SET timestamp = ? WHERE search_history.type = ? AND LOWER(search_history.keyword) = LOWER(?)";
            case 5:
                // Drops the lowest-id row of one type; the type must be bound to both
                // placeholders, 1 and 2.
                return "DELETE FROM search_history WHERE type = ? AND id = (SELECT MIN(id) FROM search_history WHERE search_history.type = ?)";
            case 6:
                return "DELETE FROM search_history WHERE keyword = ?";
            case 7:
                return "DELETE FROM search_history WHERE type = ?";
            case 8:
                // On an empty table MIN yields NULL, which equals no id, so nothing is deleted.
                return "DELETE FROM search_history WHERE id = (SELECT MIN(id) FROM search_history)";
            case 9:
                return "DELETE FROM search_history WHERE keyword = ? AND type = ?";
            default:
                return "DELETE FROM seller_chat_list";
        }
    }
}
