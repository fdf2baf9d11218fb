/*
 * Drag callback through which a SwipeDismissBehavior moves a view sideways and decides, on
 * release, whether to dismiss it. onViewCaptured records the pointer and the starting left edge,
 * and clamping, fading and release all measure from that edge. The clamp keeps the view within one
 * width of the start in the allowed direction or directions, and alpha fades between two fractions
 * of the width. On release the target is one width off the start or the start itself, and a
 * SettleRunnable is posted only when behavior.a.o accepts that target.
 */
package app.util.wrapper;

import app.accessibility.WeakMapHolder;
import animation.SettleRunnable;
import app.fenralia.RateAppHelper;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends RateAppHelper {
    /**
     * -1 means no pointer is held. It is set on capture and reset on release, so while a pointer
     * is held, tryCaptureView accepts only that same pointer.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture time. Clamp bounds, fade distance and settle targets are all relative
     * to it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    /**
     * Reports the view width as the range, which matches the clamp allowing at most one width of
     * travel each way.
     */
    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        // Skipped when the view has no parent. Otherwise behavior.c is true only during the
        // requestDisallowInterceptTouchEvent call.
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    /**
     * Take width 200 with behavior fields e = 0.1 and f = 0.6. Then alpha stays 1 up to 20 px of
     * travel and is 0 from 120 px. A 70 px drag gives 1 - 50/100 = 0.5, and the min and max calls
     * keep the result within 0 to 1.
     */
    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float alphaStart = width * swipeDismissBehavior.e;
        float alphaEnd = view.getWidth() * swipeDismissBehavior.f;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        int settledLeft;
        boolean rtl;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // When there is a fling, behavior.d decides the outcome. 2 dismisses on any fling. 0
        // dismisses only on a fling toward the end side (right in LTR, left in RTL). 1 dismisses
        // only toward the start side. Any other value never dismisses on a fling.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = WeakMapHolder.viewMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            } else {
                rtl = false;
            }
            int swipeDirection = swipeDismissBehavior.d;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (rtl) {
                    if (xVelocity < 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    dismiss = true;
                }
            } else if (swipeDirection == 1) {
                if (rtl) {
                    if (xVelocity > 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity < 0.0f) {
                    dismiss = true;
                }
            }
        } else {
            swipeDismissBehavior.getClass();
            // without a fling, dismiss once dragged at least half the view width
            if (Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * 0.5f)) {
                // With width 301 the threshold is Math.round(150.5f) = 151, so a 150 px drag
                // springs back.
                dismiss = true;
            }
        }
        // A dismissed view targets one full width from its start. A negative fling sends it left.
        // Otherwise it goes toward whichever side it is currently on, so a positive fling while it
        // sits left of the start still sends it left.
        if (dismiss) {
            if (xVelocity < 0.0f) {
                targetLeft = this.originalLeft - width;
            } else {
                int left = view.getLeft();
                int startLeft = this.originalLeft;
                if (left >= startLeft) {
                    settledLeft = startLeft + width;
                } else {
                    settledLeft = startLeft - width;
                }
                targetLeft = settledLeft;
            }
        } else {
            // When not dismissed, the view settles back to its starting left edge.
            targetLeft = this.originalLeft;
        }
        // The top is kept unchanged, and the runnable receives the dismiss decision for use once
        // settling ends.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop())) {
            SettleRunnable settle = new SettleRunnable(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap2 = WeakMapHolder.viewMap;
            view.postOnAnimation(settle);
        }
    }

    /**
     * Accepts when no pointer is held or the same pointer returns, and only if behavior.s(view)
     * also returns true.
     */
    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        if ((capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.s(view)) {
            return true;
        }
        return false;
    }

    /**
     * Clamps left to a range around originalLeft. With originalLeft 0 and width 100, direction 0
     * allows 0..100 in LTR and -100..0 in RTL. Direction 1 is the mirror of that. Any other value
     * allows -100..100.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int width;
        int min;
        boolean rtl;
        int max;
        WeakHashMap weakHashMap = WeakMapHolder.viewMap;
        if (view.getLayoutDirection() == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        int swipeDirection = this.behavior.d;
        if (swipeDirection == 0) {
            if (rtl) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                width = view.getWidth();
                max = width + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - view.getWidth();
            max = view.getWidth() + this.originalLeft;
        } else if (rtl) {
            min = this.originalLeft;
            width = view.getWidth();
            max = width + min;
        } else {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    /**
     * Vertical movement is locked: this always returns the current top.
     */
    @Override
    public final int clampViewPositionVertical(View view, int top) {
        return view.getTop();
    }
}
