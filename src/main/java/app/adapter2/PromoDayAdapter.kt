/*
 * Shows a list of integers in a RecyclerView as two-digit text and gives each item one of two text
 * appearances by comparing its value with the current clock. The comparison happens only when
 * referenceTimeMillis falls on today's date. Binding reads the constructor settings and
 * lastPosition from the adapter reached through each holder.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

public class PromoDayAdapter(
    private val minuteOffset: Int = 0,
    private val referenceTimeMillis: Long,
    private val centerText: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Starts empty, so no rows are bound until setItems is called.
     */
    private var items: List<Int> = emptyList()
    var lastPosition: Int = 0
    
    /**
     * Replaces the whole list and redraws every row, since no diff against the old list is
     * computed.
     */
    fun setItems(items: List<Int>) {
        this.items = items
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int = items.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558873, parent, false)
        return TextViewHolder(this, view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textHolder = holder as TextViewHolder
        // The modulo keeps the index inside the list; an empty list never gets here because
        // getItemCount is then zero.
        val positionValue = items[position % items.size]
        val adapter = textHolder.listener
        val text = textHolder.textBinding.secondaryText
        
        if (adapter.centerText) {
            text.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }
        
        // Values below 10 get a leading zero, so 7 shows as 07 and 12 stays 12.
        text.text = when {
            positionValue == -1 -> ""
            positionValue < 10 -> "0$positionValue"
            else -> positionValue.toString()
        }
        
        // Pick the text style by whether the value has already passed today
        val now = Calendar.getInstance()
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        val currentMinute = now.get(Calendar.MINUTE)
        val referenceTime = Calendar.getInstance().apply {
            timeInMillis = adapter.referenceTimeMillis
        }
        val today = Calendar.getInstance()
        
        // Only year, month and day are compared, so a reference time at any hour of the current
        // day counts as today.
        val isToday = referenceTime.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                     referenceTime.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                     referenceTime.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
        
        if (isToday) {
            val minute = currentMinute + adapter.minuteOffset
            // With centerText the value is compared with the current hour. Otherwise it is
            // compared with the minute plus the offset: at 14:20 with an offset of 5, a value of
            // 24 matches while lastPosition is at most 14.
            if ((adapter.centerText && positionValue < currentHour) ||
                (!adapter.centerText && positionValue < minute && adapter.lastPosition <= currentHour)) {
                text.setTextAppearance(2132017676)
            } else {
                text.setTextAppearance(2132017678)
            }
        } else {
            text.setTextAppearance(2132017678)
        }
    }
}
