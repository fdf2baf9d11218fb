/*
 * Turns a click into one page jump on a GdnPagination, with the jump chosen once by the mode given
 * at construction.
 */
package app.pagination;

import android.view.View;

import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination;

public final class PaginationClickListener implements View.OnClickListener {
    public final int mode;
    public final GdnPagination pagination;

    public PaginationClickListener(GdnPagination pagination, int mode) {
        this.mode = mode;
        this.pagination = pagination;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 goes to the first page, 1 to the previous and 2 to the next, while 3 or any other
        // value goes to the last. The clicked view is not consulted.
        switch (this.mode) {
            case 0:
                GdnPagination.goToFirstPage(this.pagination);
                return;
            case 1:
                GdnPagination.goToPreviousPage(this.pagination);
                return;
            case 2:
                GdnPagination.goToNextPage(this.pagination);
                return;
            default:
                GdnPagination.goToLastPage(this.pagination);
                return;
        }
    }
}
