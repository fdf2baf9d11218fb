/*
 * Applies one show or hide animation's effects to its FloatingViewTracker owner: mode 0 hides, and
 * any other mode shows. Start clears the cancelled flag, cancel sets it, and end does its work
 * only when the flag is clear, so a cancelled animation skips its end effects.
 */
package toast;

import android.animation.Animator;
import android.view.View;

public final class AnimationListener implements Animator.AnimatorListener {

    public final int mode;
    public final FloatingViewTracker owner;
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel, so this flag keeps
     * the end effects from running.
     */
    public boolean cancelled;

    public AnimationListener(FloatingViewTracker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void handleStart() {
        owner.setVisibility(View.VISIBLE);
        cancelled = false;
    }

    private void handleEnd() {
        if (!cancelled) {
            FloatingViewTracker owner = this.owner;
            long timeout = owner.timeout;
            // A positive timeout posts timeoutAction on the owner's handler after that many
            // milliseconds, but only if timeoutEnabled is set; a timeout of zero or less marks the
            // owner destroyed at once and posts nothing.
            if (timeout > 0L) {
                if (owner.timeoutEnabled) {
                    owner.handler.postDelayed(owner.timeoutAction, timeout);
                }
            } else {
                owner.destroyed = true;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: // HIDE_ANIMATOR
                cancelled = false;
                break;
            default: // SHOW_ANIMATOR
                handleStart();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: // HIDE_ANIMATOR
                if (cancelled) break;

                FloatingViewTracker owner = this.owner;
                owner.removeView();
                owner.currentAnimator = null;
                break;
            default: // SHOW_ANIMATOR
                handleEnd();
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0: // HIDE_ANIMATOR
                cancelled = true;
                break;
            default: // SHOW_ANIMATOR
                cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int i = mode;
    }
}
