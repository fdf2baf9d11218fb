/*
 * Nested-scroll hook that, in its pre-scroll step, hands the vertical delta to the scroller's
 * state and reports back as consumed whatever that state took. Positive vertical deltas are left
 * entirely to the child, and the horizontal part is never consumed.
 */
package app.returns.screen;

import navigation.NotificationSettingsNavigator;

import geometry.OffsetValue;

import nestedscroll.ScrollConnection;

import scroll.ComposeScope;

public final class ClampedScrollOffset implements ScrollConnection {
    public final ComposeScope scroller;

    public ClampedScrollOffset(ComposeScope scroller) {
        this.scroller = scroller;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Only upward scrolls are consumed here; downward ones pass through untouched.
        if (OffsetValue.getY(available) > 0f) {
            return 0L;
        }
        // With an available y of -30, the state receives 30; if it takes 20, the returned offset
        // is (0, -20).
        float consumed = scroller.state.dispatchDelta(-OffsetValue.getY(available));
        return NotificationSettingsNavigator.packOffset(0f, -consumed);
    }

}
