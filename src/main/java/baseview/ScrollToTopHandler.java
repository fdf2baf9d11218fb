/*
 * Reports whether scrolling to top is possible and resets the scroll position.
 */
package baseview;

public interface ScrollToTopHandler {
    boolean canScrollToTop();

    void resetScrollPosition();
}
