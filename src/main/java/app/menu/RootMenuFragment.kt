package app.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.midarix.blibli.mta.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment shown for one item of the main menu. It hosts the menu's root screen as a child
 * fragment (tagged "RootFragment"); screens opened from the root are stacked as children, and an
 * unauthorized page reported by a child is shown in place of the root.
 */
abstract class RootMenuFragment : Fragment() {

    /** Name of the menu's screen, used for tracking and as the back stack name of the menu. */
    abstract val screenName: String

    /** Name used in this fragment's log lines. */
    open val logName: String
        get() = javaClass.name

    /** The child fragment the menu opens with. */
    abstract fun getRootFragment(): Fragment

    /** The child fragment manager, or null while the fragment has no host. */
    val childManagerOrNull: FragmentManager?
        get() = if (isAdded) childFragmentManager else null

    // Screens routed from this menu (LevelRouter) are added to R.id.mainFrameLayout of the child manager.
    private val containerId: Int = R.id.mainFrameLayout
    private var unauthorizedView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && childFragmentManager.findFragmentByTag(ROOT_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(containerId, getRootFragment(), ROOT_TAG)
                .commit()
        }
    }

    /**
     * Handles back inside the menu: a child screen on the back stack is popped; at the root nothing
     * is consumed, so the activity handles it.
     */
    open fun handleBackPress(isOnResume: Boolean): Boolean {
        val manager = childManagerOrNull ?: return false
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Shows the unauthorized state of a child page in place of the menu's content: the child's page
     * title and message, or the error code when there is no message.
     */
    fun navigateTo(errorCode: Int?, pageTitle: String?, screenName: String?, message: String?) {
        val root = view as? ViewGroup ?: return
        val text = unauthorizedView ?: TextView(root.context).apply {
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isClickable = true
            root.addView(this)
            unauthorizedView = this
        }
        text.text = listOfNotNull(pageTitle, message ?: errorCode?.toString()).joinToString("\n")
        text.tag = screenName
        text.visibility = View.VISIBLE
    }

    /** Same as [navigateTo]; called by child pages through their unauthorized callback. */
    fun showUnauthorized(errorCode: Int?, pageTitle: String?, screenName: String?, message: String?) {
        navigateTo(errorCode, pageTitle, screenName, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unauthorizedView = null
    }

    companion object {
        const val ROOT_TAG = "RootFragment"
    }
}
