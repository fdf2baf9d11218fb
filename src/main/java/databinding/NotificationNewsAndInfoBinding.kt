/*
 * Builds the notification tab's view tree in code, with no XML layout, and exposes its parts as a
 * view binding. The constructor is private, so the companion's inflate is the way to create one;
 * it uses the inflater only for its context and attaches nothing to a parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * View binding of the News & Info notification tab: a pull-to-refresh frame over the notification
 * list, the first-load progress view and the empty state (a scroll view around its content).
 */
class NotificationNewsAndInfoBinding private constructor(
    private val rootView: SwipeRefreshLayout,
    val swipeRefresh: SwipeRefreshLayout,
    val rvNotifications: RecyclerView,
    val progressView: ProgressBar,
    val svEmptyState: ScrollView,
    val clEmptyState: ConstraintLayout,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NotificationNewsAndInfoBinding {
            val context = inflater.context
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val root = SwipeRefreshLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(match, match)
            // The frame holds the list, progress and empty state as one child of the refresh
            // layout; later children draw on top, so the empty state covers the list when shown.
            val content = FrameLayout(context)
            root.addView(content, ViewGroup.LayoutParams(match, match))

            val list = RecyclerView(context)
            content.addView(list, FrameLayout.LayoutParams(match, match))
            val progress = ProgressBar(context)
            progress.visibility = View.GONE
            content.addView(progress, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.CENTER))
            val emptyScroll = ScrollView(context)
            emptyScroll.visibility = View.GONE
            val empty = ConstraintLayout(context)
            // Both the scroll view and this layout start GONE, so showing the empty state needs
            // both made visible.
            empty.visibility = View.GONE
            emptyScroll.addView(empty, FrameLayout.LayoutParams(match, match))
            content.addView(emptyScroll, FrameLayout.LayoutParams(match, match))
            // root is passed twice, so getRoot and swipeRefresh return the same view.
            return NotificationNewsAndInfoBinding(root, root, list, progress, emptyScroll, empty)
        }
    }
}
