/*
 * Turns the inflated notification check screen into typed references and adds a way to react to
 * taps on the check cards. bind finds the toolbar, the refresh and scroll views, the last-check
 * text, the six cards (through the section helper) and the two buttons; an absent id throws before
 * the binding exists. statusView pairs each card's root with a fixed NotificationState. Setting
 * its listener wires all six cards at once, so the screen receives the tapped card's state without
 * one click handler per card.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.midarix.blibli.mta.notification.model.NotificationState
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of activity_check_notification (CheckNotificationActivity): the toolbar, the pull-to-refresh scroll
 * view with the time of the last check, one card per notification check (device, seller app, general
 * sound, order reminder sound, push general, push order reminder), the activate-sound button and the help
 * link.
 */
class ActivityCheckNotificationBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val swipeRefresh: SwipeRefreshLayout,
    val scrollContainer: NestedScrollView,
    val lastCheckedText: TextView,
    val deviceSection: Section,
    val sellerSection: Section,
    val generalSection: Section,
    val orderSection: Section,
    val pushGeneralSection: Section,
    val pushOrderSection: Section,
    val activateSoundButton: Button,
    val helpButton: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * The check cards as one status view: a tap on a card hands [StatusView.listener] that card's check (the
     * NotificationState kind it reports), which the screen runs again.
     */
    val statusView: StatusView by lazy {
        // Built on first access, after bind has filled every section, so each card root already
        // exists. Each state is created once here with false, and the same instance is handed over
        // on every tap of its card; tapping the push order card, for example, gives
        // PushNotificationOrderReminder(false) each time.
        StatusView(
            listOf(
                deviceSection.root to NotificationState.NotificationDevice(false),
                sellerSection.root to NotificationState.NotificationSellerApp(false),
                generalSection.root to NotificationState.NotificationGeneral(false),
                orderSection.root to NotificationState.NotificationOrderReminder(false),
                pushGeneralSection.root to NotificationState.PushNotificationGeneral(false),
                pushOrderSection.root to NotificationState.PushNotificationOrderReminder(false),
            )
        )
    }

    /**
     * Owns no views of its own; it only routes clicks from the cards it is given to a single
     * listener.
     */
    class StatusView(private val cards: List<Pair<View, NotificationState>>) {
        /**
         * Null until the screen sets it; reading it returns the last value set.
         */
        var listener: ((NotificationState) -> Unit)? = null
            set(value) {
                field = value
                // Each assignment replaces the click listener on every card, overriding any other
                // listener set on those roots. The lambda captures value, so a new listener takes
                // effect only through this re-wiring. Assigning null leaves the cards clickable,
                // but each tap then does nothing.
                cards.forEach { (card, state) -> card.setOnClickListener { value?.invoke(state) } }
            }
    }

    /** One check's card: its title, the spinner while it runs, the result icon, detail text and actions. */
    class Section(
        val root: MaterialCardView,
        val txtTitle: TextView,
        val syncLoader: ProgressBar,
        val imgStatus: ImageView,
        val btnAction: Blue3Button,
        val txtDetail: TextView,
        val txtAction: TextView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCheckNotificationBinding =
            bind(inflater.inflate(R.layout.activity_check_notification, null, false))

        @JvmStatic
        fun bind(view: View): ActivityCheckNotificationBinding {
            // Searches below the root and throws a NullPointerException with the resource name
            // when an id is absent.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Builds one card from its seven ids in the Section constructor's order (root, title,
            // loader, status, action button, detail, action text), so each call must list its ids
            // in that order.
            fun section(root: Int, title: Int, loader: Int, status: Int, action: Int, detail: Int, actionText: Int) =
                Section(find(root), find(title), find(loader), find(status), find(action), find(detail), find(actionText))
            // The six cards go in the constructor's order (device, seller, general, order, push
            // general, push order), which is also the order in which statusView pairs them with
            // their states.
            return ActivityCheckNotificationBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.swipe_refresh), find(R.id.scroll_container),
                find(R.id.last_checked_text),
                section(R.id.check_device_section, R.id.check_device_section_title, R.id.check_device_section_loader, R.id.check_device_section_status, R.id.check_device_section_action, R.id.check_device_section_detail, R.id.check_device_section_action_text),
                section(R.id.check_seller_section, R.id.check_seller_section_title, R.id.check_seller_section_loader, R.id.check_seller_section_status, R.id.check_seller_section_action, R.id.check_seller_section_detail, R.id.check_seller_section_action_text),
                section(R.id.check_general_section, R.id.check_general_section_title, R.id.check_general_section_loader, R.id.check_general_section_status, R.id.check_general_section_action, R.id.check_general_section_detail, R.id.check_general_section_action_text),
                section(R.id.check_order_section, R.id.check_order_section_title, R.id.check_order_section_loader, R.id.check_order_section_status, R.id.check_order_section_action, R.id.check_order_section_detail, R.id.check_order_section_action_text),
                section(R.id.check_push_general_section, R.id.check_push_general_section_title, R.id.check_push_general_section_loader, R.id.check_push_general_section_status, R.id.check_push_general_section_action, R.id.check_push_general_section_detail, R.id.check_push_general_section_action_text),
                section(R.id.check_push_order_section, R.id.check_push_order_section_title, R.id.check_push_order_section_loader, R.id.check_push_order_section_status, R.id.check_push_order_section_action, R.id.check_push_order_section_detail, R.id.check_push_order_section_action_text),
                find(R.id.activate_sound_button), find(R.id.help_button),
            )
        }
    }
}
