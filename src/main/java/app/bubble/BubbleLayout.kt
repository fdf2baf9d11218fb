package app.bubble

import android.content.Context
import android.widget.FrameLayout

/**
 * The root view that a [app.bubble.position.TooltipPopup] adds to the window manager and removes
 * again on dismiss; it holds the tooltip's content view.
 */
class BubbleLayout(context: Context) : FrameLayout(context)
