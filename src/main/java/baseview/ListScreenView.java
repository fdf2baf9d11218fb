/*
 * Extends BaseView for list screens with show and dismiss pairs for shimmer, load-more,
 * non-blocking and swipe-refresh loading, plus boolean-only overloads of the two connection
 * dialogs.
 */
package baseview;

import app.model.status.StateKind;

public interface ListScreenView extends BaseView {
   String getPerformanceTrackerKey();

   void showLoadingShimmer();

   void dismissLoadingShimmer();

   void showLoadingLoadMore();

   void dismissLoadingLoadMore();

   void showLoadingNonBlockingDialog();

   void dismissLoadingNonBlockingDialog();

   void showLoadingSwipeRefresh();

   void dismissLoadingSwipeRefresh();

   void showNoInternetConnectionDialog(boolean isHardcode);

   void showConnectionTimeoutDialog(boolean isHardcode);

   void getViewStateObserver(StateKind viewState);
}
