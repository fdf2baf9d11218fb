/*
 * Collects toast settings in public fields, with defaults set in the constructor, until seal() is
 * called. After that, each setter that calls checkNotSealed throws IllegalStateException. seal
 * itself runs only once, because it checks first, and it also turns animation off for the CENTER
 * position.
 */
package toast;

import android.view.View;

/**
 * Builder whose settings can no longer be changed once it is sealed.
 */
public final class ToastBuilder {
    public boolean animated;
    public Position position;
    public long startDelay;
    public View anchor;


    public long duration;
    public int layoutRes;
    public int priority;

    public boolean interruptible;

    public String text;
    public boolean sealed;
    public int animationStyle;


    public int styleRes;

    public int offset;
    public long offsetDelay;

    public final void checkNotSealed() {
        if (sealed) throw new IllegalStateException("Builder cannot be modified");
    }

    public final void setText(String text) {
        checkNotSealed();
        this.text = text;
    }

    public final void discardPreviousAnimator() {
        checkNotSealed();
        interruptible = false;
    }

    public final void setDuration(long duration) {
        checkNotSealed();
        // Setting a duration also raises priority from its default of 0 to 20.
        priority = 20;
        this.duration = duration;
    }

    public final void useAlternativeLayout() {
        layoutRes = 2131558535;
    }

    public final void disableAnimation() {
        checkNotSealed();
        animated = false;
    }

    public final void useCustomStyle() {
        checkNotSealed();
        animationStyle = 0;
        styleRes = 2132018525;
    }

    public final void setAnchor(View anchor) {
        checkNotSealed();
        this.anchor = anchor;
        // An anchor always forces the TOP position, replacing any earlier position.
        this.position = Position.TOP;
    }

    public final void setOffset(int offset) {
        checkNotSealed();
        this.offset = offset;
    }

    public final void seal() {
        checkNotSealed();
        sealed = true;
        // Animation stays on only if it was already on and the position is not CENTER. For
        // example, animated true with CENTER becomes false, and a null position leaves it
        // unchanged.
        animated &= position != Position.CENTER;
    }

    public ToastBuilder() {
        this.layoutRes = 2131559197;
        this.priority = 0;
        this.offsetDelay = 0;
        this.offset = -1;
        this.styleRes = 2132018527;
        this.animationStyle = 2130970239;
        this.startDelay = 0;
        this.animated = true;
    }
}
