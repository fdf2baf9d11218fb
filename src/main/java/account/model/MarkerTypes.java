/*
 * Holds two shared MarkerTypes singletons, told apart only by reference identity.
 */
package account.model;

public final class MarkerTypes extends DismissibleDialogOwner {
    public static final MarkerTypes typeFirst = new MarkerTypes();
    public static final MarkerTypes typeSecond = new MarkerTypes();
}
