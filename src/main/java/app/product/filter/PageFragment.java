/*
 * Contract for a page screen, covering visibility, progress and refresh indicators, error and
 * maintenance handling keyed by status code, the title, and retry.
 */
package app.product.filter;

public interface PageFragment {

    boolean isShowing();

    void hideProgress();

    void showProgress();

    void setRefreshing(boolean refreshing);

    void onUnauthorized(String errorMessage, Integer code);

    String getErrorMessage(Integer statusCode);

    void showMaintenanceDialog(String errorMessage, Integer code);

    String getTitle();

    void onRetryClicked();
}
