package app.ui

import android.widget.LinearLayout
import android.widget.TextView

/**
 * Views of reply_view.xml, the layout [MessagePopup] shows: the root, the message container (llUpdate,
 * whose background takes the colour style), the action text (tvSales) and the message text (tvState).
 */
class MessagePopupBinding(
    @JvmField val root: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val actionText: TextView,
    @JvmField val messageText: TextView
)
