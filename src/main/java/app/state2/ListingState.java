/*
 * Two shared, argument-free instances of the listing state: EMPTY and LOADED.
 */
package app.state2;

import app.state.BaseListingState;

public final class ListingState extends BaseListingState {
    public static final ListingState EMPTY = new ListingState();
    public static final ListingState LOADED = new ListingState();
}
