/*
 * Runnable that acts on its FloatingViewTracker owner when run: mode 0 hides the owner through
 * setVisible(false), and any other mode marks it destroyed.
 */
package toast;

/**
 * Scheduled action for later invocation.
 */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final FloatingViewTracker owner;

    public DelayedAction(FloatingViewTracker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: // HIDE_ACTION
                owner.setVisible(false);
                break;
            default: // DESTROY_ACTION
                owner.destroyed = true;
                break;
        }
    }
}
