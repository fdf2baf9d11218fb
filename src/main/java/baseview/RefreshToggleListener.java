/*
 * Single callback that turns a refresh indicator on or off by flag.
 */
package baseview;

public interface RefreshToggleListener {
    void setRefreshing(boolean refreshing);
}
