package app.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list that the screen fills and keeps: one row per item of [items], which the
 * subclass creates and binds; [getClassName] names the adapter in log lines.
 */
abstract class BaseListAdapter<T>(val items: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    abstract fun getClassName(): String
}
