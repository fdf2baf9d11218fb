package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of one broadcast message row of the review reminder sheet (app.rentatro.
 * ChooseBroadcastMessageSheet, res/layout/item_broadcast_message.xml): the clickable row (clItem,
 * also the root) with its image, title and message.
 */
class NotificationActivityBinding private constructor(
    val clItem: ConstraintLayout,
    val ivImage: ImageView,
    val tvTitle: TextView,
    val tvMessage: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = clItem

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NotificationActivityBinding {
            val view = inflater.inflate(R.layout.item_broadcast_message, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return NotificationActivityBinding(
                view as ConstraintLayout,
                find(R.id.broadcast_message_image),
                find(R.id.broadcast_message_title),
                find(R.id.broadcast_message_text),
            )
        }
    }
}
