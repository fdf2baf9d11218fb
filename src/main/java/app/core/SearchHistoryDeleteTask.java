/*
 * RxJava Action that, each time it runs, logs one fixed search-history message through the owning
 * SearchHistoryDaoImpl's logger. The message depends on the index set at construction. The task
 * writes the log line only and deletes nothing.
 */
package app.core;

import app.chat.SearchHistoryDaoImpl;
import io.reactivex.functions.Action;

public final class SearchHistoryDeleteTask implements Action {

    public final int index;
    public final SearchHistoryDaoImpl owner;

    public SearchHistoryDeleteTask(SearchHistoryDaoImpl owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Index 0 logs deleting the oldest entry, 1 all entries by type, 2 the oldest by type, 3
        // by keyword and 4 all entries. Every other index, negatives included, logs deleting by
        // type and keyword.
        switch (index) {
            case 0:
                owner.logger.log("Search History Delete Oldest One");
                break;
            case 1:
                owner.logger.log("Search History Delete All By Type");
                break;
            case 2:
                owner.logger.log("Search History Delete Oldest One By Type");
                break;
            case 3:
                owner.logger.log("Search History Delete By Keyword");
                break;
            case 4:
                owner.logger.log("Search History Delete All");
                break;
            default:
                owner.logger.log("Search History Delete By Type and Keyword");
                break;
        }
    }
}
