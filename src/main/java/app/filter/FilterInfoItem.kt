package app.filter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The header row above a product list: its [title] (the list's product count) and, when given, an
 * info [message] that calls [onClickListener] when tapped. While [onDismiss] is set the row has a
 * close mark that hides it and then calls [onDismiss]. The row is the adapter's only item; a
 * hidden header has none.
 */
class FilterInfoItem(
    val type: Int = 0,
    val order: Int = 0,
    val onClickListener: (() -> Unit)? = null,
    val message: String? = null
) : RecyclerView.Adapter<FilterInfoItem.HeaderHolder>() {

    constructor(title: String) : this() {
        this.title = title
    }

    /** A header of [host]'s list; the host reacts to it through [onDismiss]. */
    constructor(host: Fragment?) : this()

    @JvmField
    var title: String? = null

    var onDismiss: (() -> Unit)? = null

    private var visible = true

    fun setVisible(visible: Boolean) {
        if (this.visible == visible) return
        this.visible = visible
        notifyDataSetChanged()
    }

    /** Shows the current [title] and message again. */
    fun notifyChanged() {
        if (visible) notifyItemChanged(0)
    }

    fun refresh() = notifyChanged()

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun getItemViewType(position: Int): Int = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val titleView = TextView(context)
        val messageView = TextView(context).apply { ellipsize = TextUtils.TruncateAt.END }
        val closeView = TextView(context).apply {
            text = "\u00d7"
            setPadding(padding / 2, 0, 0, 0)
        }
        texts.addView(titleView)
        texts.addView(messageView)
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(closeView)
        return HeaderHolder(row, titleView, messageView, closeView)
    }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        holder.titleView.text = title
        holder.titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.messageView.text = message
        holder.messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.messageView.setOnClickListener(onClickListener?.let { click -> View.OnClickListener { click() } })
        holder.closeView.visibility = if (onDismiss == null) View.GONE else View.VISIBLE
        holder.closeView.setOnClickListener {
            setVisible(false)
            onDismiss?.invoke()
        }
    }

    class HeaderHolder(
        view: View,
        val titleView: TextView,
        val messageView: TextView,
        val closeView: TextView
    ) : RecyclerView.ViewHolder(view)
}
