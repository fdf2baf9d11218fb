/*
 * Zero-argument factory that builds a listener bound to one PresenceManager, choosing its type by
 * the variant number.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements Function0 {
    public final int variant;
    public final PresenceManager viewModel;

    public ViewModelFactory(PresenceManager presenceManager, int i) {
        this.variant = i;
        this.viewModel = presenceManager;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PresenceManager presenceManager = this.viewModel;
        switch (i) {
            case 0:
                return new UserOnlineStateListener(presenceManager);
            // Every variant other than 0, negative values included, yields an
            // RtdbConnectionListener.
            default:
                return new RtdbConnectionListener(presenceManager);
        }
    }
}
