/*
 * Runnable that acts on its TooltipPopup by mode: 0 dismisses the popup with animation, and any
 * other value turns auto-hide on.
 */
package app.bubble.position;

public final class CloseTask implements Runnable {
    public final int mode;
    public final TooltipPopup owner;

    public CloseTask(TooltipPopup owner, int n) {
        this.mode = n;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.owner.setAutoHide(true);
                break;
            }
            case 0: {
                this.owner.dismissWithAnimation();
            }
        }
    }
}
