/*
 * Pair of callbacks an implementer receives when its page is shown or hidden.
 */
package baseview;

public interface PageLifecycleListener {
    void onPageShown();

    void onPageHidden();
}
