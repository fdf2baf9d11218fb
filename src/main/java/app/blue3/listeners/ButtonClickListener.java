/*
 * Click listener that forwards every click to the static Blue3Button.debounceClick, passing the
 * owner button, delay, animation handler and anchor view captured at construction. The clicked
 * view given to onClick is not used.
 */
package app.blue3.listeners;

import android.view.View;

import animation.AnimationHandler;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

public final class ButtonClickListener implements View.OnClickListener {
    public final AnimationHandler callback;
    public final long delayMillis;
    public final Blue3Button owner;
    public final View anchorView;

    public ButtonClickListener(Blue3Button owner, long delayMillis, AnimationHandler callback, View anchorView) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        Blue3Button.debounceClick(owner, delayMillis, callback, anchorView);
    }
}
