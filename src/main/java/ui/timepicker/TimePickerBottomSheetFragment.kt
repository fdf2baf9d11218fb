/*
 * Shows a two-column hour and minute picker as a dialog and reports the chosen time to the host
 * through TimePickerListener. Each column is a RecyclerView with a LinearSnapHelper. When
 * scrolling stops, the snapped row's position is mapped back into the padded hours or minutes list
 * to set selectedHour or selectedMinute, and these then drive the save button and the error text
 * through isSelectionValid. Arguments supply the minute step, the reference date, the initial hour
 * and minute, an error message and a tag passed back to the listener. binding exists only between
 * createContentView and onDestroyView, so every binding!! access must run inside that window.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.timepicker

import app.adapter2.PromoDayAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.root.core.R
import databinding.TimePickerBinding as AttributeItemBinding
import java.util.Calendar
import listener.TimePickerListener
import app.util4.AppUtils2 as AppUtils
import app.util4.NotificationHelper
import views.RecyclerViewUtils

class TimePickerBottomSheetFragment : BaseDialogFragment() {
    private var binding: AttributeItemBinding? = null

    private var listener: TimePickerListener? = null

    /**
     * Built on first value access, which happens in onViewCreated, so the selected date is read
     * from the arguments at that moment; the items are supplied later through setItems.
     */
    private val hourAdapter: Lazy<PromoDayAdapter> =
        lazy(LazyThreadSafetyMode.NONE) { PromoDayAdapter(referenceTimeMillis = getSelectedDateMillis(), centerText = true) }
    private val minuteAdapter: Lazy<PromoDayAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        PromoDayAdapter(
            arguments?.getInt(MINUTE_INTERVAL, 1) ?: 1,
            referenceTimeMillis = getSelectedDateMillis(),
        )
    }

    private val hourSnapHelper = LinearSnapHelper()
    private val minuteSnapHelper = LinearSnapHelper()

    /**
     * -1 means nothing has snapped yet; each stays -1 until its column first goes idle on a real
     * value, which keeps save blocked.
     */
    private var selectedHour = -1
    private var selectedMinute = -1

    /**
     * Empty until onViewCreated fills it; the minute scroll listener uses its size as a modulus,
     * so it must be filled before that column can go idle.
     */
    private var minutes: List<Int?> = emptyList()

    // -1 entries pad both ends of the list
    private val hours = arrayListOf<Int?>().apply {
        add(-1)
        // With the padding, hour h sits at index h + 1, giving 26 entries in all.
        for (i in 0..23) {
            add(i)
        }
        add(-1)
    }

    /**
     * Falls back to the current time when there are no arguments or SELECTED_DATE is absent, so
     * validation then runs against today.
     */
    fun getSelectedDateMillis(): Long {
        return arguments?.getLong(SELECTED_DATE, Calendar.getInstance().timeInMillis) ?: Calendar.getInstance().timeInMillis
    }

    /**
     * Once both parts are selected, any date other than today passes. For today, a later hour
     * passes, and the current hour passes only if its minute is at least the current minute plus
     * the step. At 10:58 with a step of 5, the minute must be 63 or more, so no minute of hour 10
     * qualifies and 11:00 is the first valid choice.
     */
    fun isSelectionValid(): Boolean {
        if (selectedHour < 0 || selectedMinute < 0) return false

        val now = Calendar.getInstance()
        val currentHour = now[Calendar.HOUR_OF_DAY]
        val currentMinute = now[Calendar.MINUTE]
        val minInterval = arguments?.getInt(MINUTE_INTERVAL, 1) ?: 1

        val selectedCalendar = Calendar.getInstance().apply { timeInMillis = getSelectedDateMillis() }

        if (!NotificationHelper.isSameDay(selectedCalendar, Calendar.getInstance())) return true

        val isSameDay = NotificationHelper.isSameDay(selectedCalendar, Calendar.getInstance())

        return if (isSameDay) {
            if (selectedHour == currentHour) {
                selectedMinute >= (currentMinute + minInterval)
            } else {
                selectedHour > currentHour
            }
        } else {
            false
        }
    }

    fun updateErrorVisibility() {
        val tvErrorMessage = binding!!.tvErrorMessage
        if (isSelectionValid()) {
            AppUtils.setGone(tvErrorMessage)
        } else {
            AppUtils.setVisible(tvErrorMessage)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host context does not implement TimePickerListener; saving then only
        // dismisses.
        listener = context as? TimePickerListener
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.root.core.ui.timepicker.TimePickerBottomSheetFragment"

    override fun isSplitScreen(): Boolean = true

    override fun createContentView(): View {
        return AttributeItemBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; any callback that still fires afterwards
        // reaches binding!! and throws.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank or missing title leaves the layout's own text in place.
        val title = arguments?.getString("TITLE") ?: ""
        if (!title.isBlank()) {
            binding!!.tvPickerTitle.text = title
        }

        binding!!.tvErrorMessage.text = arguments?.getString(ERROR_MESSAGE) ?: getString(R.string.time_picker_error_message)

        val minuteRecyclerView = binding!!.rvMinuteList
        val minuteLayoutManager = LinearLayoutManager(minuteRecyclerView.context)
        minuteRecyclerView.adapter = minuteAdapter.value
        minuteRecyclerView.layoutManager = minuteLayoutManager

        minuteSnapHelper.attachToRecyclerView(binding!!.rvMinuteList)

        minuteRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    minuteSnapHelper.findSnapView(minuteLayoutManager)?.also { snapView ->
                        val currentPosition = minuteLayoutManager.getPosition(snapView)
                        // The adapter holds the same padded list, so adapter position equals list
                        // index. With a step of 15, position 3 gives minute 30, while a padding
                        // row gives -1.
                        selectedMinute = minutes.getOrNull(currentPosition % minutes.size) ?: -1
                        binding!!.btnSave.isEnabled = isSelectionValid()
                        updateErrorVisibility()
                    }
                }
            }
        })
        RecyclerViewUtils.configure(minuteRecyclerView)

        val minuteInterval = arguments?.getInt(MINUTE_INTERVAL, 1) ?: 1
        // With a step of 15 this is [-1, 0, 15, 30, 45, -1]; filterNotNull below keeps the -1 pads
        // because they are not null.
        minutes = ArrayList<Int?>().apply {
            add(-1)
            for (i in 0..59 step minuteInterval) {
                add(i)
            }
            add(-1)
        }
        minuteAdapter.value.setItems(minutes.filterNotNull())

        val hourRecyclerView = binding!!.rvHourList
        val hourLayoutManager = LinearLayoutManager(hourRecyclerView.context)
        hourRecyclerView.adapter = hourAdapter.value
        hourRecyclerView.layoutManager = hourLayoutManager

        hourSnapHelper.attachToRecyclerView(binding!!.rvHourList)

        hourRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hourSnapHelper.findSnapView(hourLayoutManager)?.also { snapView ->
                        val currentPosition = hourLayoutManager.getPosition(snapView)
                        val realPosition = currentPosition % hours.size
                        selectedHour = hours.getOrNull(realPosition) ?: -1
                        // Hands the snapped hour to the minute adapter as lastPosition and rebinds
                        // every minute row.
                        minuteAdapter.value.lastPosition = selectedHour
                        minuteAdapter.value.notifyDataSetChanged()
                        // A new hour can change whether the current minute is valid, so the button
                        // and error text are rechecked here as well as on minute scrolls.
                        binding!!.btnSave.isEnabled = isSelectionValid()
                        updateErrorVisibility()
                    }
                }
            }
        })
        RecyclerViewUtils.configure(hourRecyclerView)
        hourAdapter.value.setItems(hours.filterNotNull())

        try {
            // Delayed 100 ms so the scroll runs after the lists have received their items. If the
            // view is destroyed first, binding!! throws and the inner catch logs it.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val targetHour = AppUtils.intOrZero(arguments?.getInt(HOUR))
                    // The scroll target is one past the value's index: hour 9 is at index 10, so
                    // position 11 is requested. An hour missing from the list falls back to index
                    // 2, giving position 3. The row that finally snaps, not this value, sets
                    // selectedHour.
                    var hourPosition = hours.indexOf(targetHour)
                    if (hourPosition == -1) hourPosition = 2
                    hourPosition += 1
                    binding!!.rvHourList.smoothScrollToPosition(hourPosition)
                } catch (ex: Exception) {
                    logger.error("failed to scroll to hour initial position", ex)
                }
            }, 100)
        } catch (ignored: Exception) {
        }

        try {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val targetMinute = AppUtils.intOrZero(arguments?.getInt(MINUTE))
                    // Uses the same mapping as for hours. With a step of 15, minute 30 is at index
                    // 3 and position 4 is requested; a minute off the step grid, such as 7, falls
                    // back to position 3.
                    var minutePosition = minutes.indexOf(targetMinute)
                    if (minutePosition == -1) minutePosition = 2
                    minutePosition += 1
                    binding!!.rvMinuteList.smoothScrollToPosition(minutePosition)
                } catch (ex: Exception) {
                    logger.error("failed to scroll to minute initial position", ex)
                }
            }, 100)
        } catch (ignored: Exception) {
        }

        // Clicks within 1000 ms of a handled one are dropped. Both branches dismiss the dialog,
        // and the tag from the arguments lets the host tell several pickers apart.
        AppUtils.onThrottledClick(binding!!.btnSave, 1000L) {
            logger.info("save button")
            if (selectedHour == -1 || selectedMinute == -1) {
                val errorMessage = arguments?.getString(ERROR_MESSAGE) ?: getString(R.string.time_picker_error_message)
                showErrorGdnToast(errorMessage, 5000L)
            } else {
                listener?.apply {
                    val tag = arguments?.getString(Companion.TAG, "").orEmpty()
                    onTimeSet(tag, selectedHour, selectedMinute)
                }
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Keys read from this fragment's arguments bundle; the title uses the literal key "TITLE"
     * instead.
     */
    companion object {
        const val MINUTE_INTERVAL = "MINUTE_INTERVAL"
        const val SELECTED_DATE = "SELECTED_DATE"
        const val HOUR = "HOUR"
        const val MINUTE = "MINUTE"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val TAG = "TAG"
    }
}
