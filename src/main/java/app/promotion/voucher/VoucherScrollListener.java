/*
 * Drives load-more paging for a scroll view on the create or edit voucher screen and also serves
 * as the PagingCallback. A downward scroll that reaches the bottom requests the next page. It does
 * so only when no load is running and the layout manager's N() value is below the presenter's
 * currentPage.
 */
package app.promotion.voucher;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.voucher.CreateOrEditVoucherPresenter;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;

import ui.paging.PagingCallback;

public final class VoucherScrollListener implements View.OnScrollChangeListener, PagingCallback {
   public final CreateOrEditVoucherActivity activity;
   public final LinearLayoutManager layoutManager;

   public VoucherScrollListener(LinearLayoutManager layoutManager, CreateOrEditVoucherActivity activity) {
      this.activity = activity;
      this.layoutManager = layoutManager;
   }

   @Override
   public final boolean isLoading() {
      return this.activity.isLoading;
   }

   @Override
   public final void loadNextPage() {
      CreateOrEditVoucherActivity activity = this.activity;
      // The flag is set before the request, so scroll events during the request do not start
      // another; this class never clears it.
      activity.isLoading = true;
      activity.loadingMode = ErrorDisplayMode.LOAD_MORE;
      CreateOrEditVoucherPresenter presenter = activity.getPresenter();
      String voucherCode = activity.voucherCode;
      // A null voucherCode becomes an empty keyword.
      String keyword = voucherCode == null ? "" : voucherCode;
      // The page counter advances before loadPage runs.
      presenter.page++;
      presenter.loadPage(keyword);
   }

   @Override
   public final long getPageThreshold() {
      return this.activity.getPresenter().currentPage;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      Object none = null;
      ScrollView scrollView = (ScrollView)none;
      if (view instanceof ScrollView) {
         scrollView = (ScrollView)view;
      }

      if (scrollView != null) {
         // Scrolling up, or not moving, never loads.
         if (scrollY > oldScrollY) {
            if (this.isLoading() ^ true) {
               if (this.layoutManager.N() < this.getPageThreshold()) {
                  View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
                  // The bottom is reached when scrollY is at least the last child's height minus
                  // the viewport height. For example, with content 2000 px tall in an 800 px view,
                  // loading starts at scrollY 1200.
                  if (scrollY >= lastChild.getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                     this.loadNextPage();
                  }
               }
            }

         }
      }
   }
}
