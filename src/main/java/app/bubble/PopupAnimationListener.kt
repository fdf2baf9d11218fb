package app.bubble

import android.view.animation.Animation

/**
 * Animation listener of the tooltip popup. The kind names the animation it listens to (1: the
 * exit animation); [callback] runs once the animation ends.
 */
class PopupAnimationListener(val kind: Int) : Animation.AnimationListener {

    var callback: ((Animation) -> Any?)? = null

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        callback?.invoke(animation)
    }
}
