/*
 * Builds the Compose pieces of an order-filter screen: a month calendar with day cells and range
 * highlighting, a weekday header, month titles, a scrollable row of order-status tabs and a
 * pickup-point dropdown. CalendarContent holds the selected range as state and passes it down to
 * every DayCell; a click reports the cell together with that range to the caller, who sends any
 * new range back as the dateRange argument. After the UI come small standalone helpers:
 * suppressed-exception handling, field injection for a list fragment, a single-thread executor,
 * stack-trace formatting and read-only copies of lists and maps.
 */
package app.filter.ui

import analytics.SessionPreferences
import android.widget.ListView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.calendar.ui.CalendarUtils
import app.di.MoEngageUtil
import app.dls.DlsTypography
import app.dls.colorOf
import app.dls.dlsAttribute
import app.order.filter.AnyCodeFilter
import app.order.filter.CodeFilter
import app.order.filter.DefaultCodeFilter
import app.order.filter.DeliveryFailureCodeFilter
import app.order.filter.DraftCodeFilter
import app.order.filter.DraftExcludedFilter
import app.order.filter.DraftOnlyFilter
import app.order.filter.EmptyCodeFilter
import app.order.filter.ExcludedCodeFilter
import app.order.filter.FulfillmentPendingCodeFilter
import app.order.filter.PickupCancelCodeFilter
import app.order.filter.PickupCancelProcessCodeFilter
import app.order.filter.PickupCodeFilter
import app.order.filter.ProcessCancelAltCodeFilter
import app.order.filter.ProcessCancelCodeFilter
import app.order.filter.SingleExcludedCodeFilter
import app.order.filter.UnsetCodeFilter
import app.order.ui.OrderPresenter
import app.remoteconfig.UrlConfigProvider
import app.rentatro.CylaRiaListFragment
import app.typography.LocalTypeScale
import app.ui.modifier.tagged
import java.io.PrintWriter
import java.io.StringWriter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Composable
fun CalendarContent(dateRange: DateRange?, onAction: (DayCellModel, DateRange) -> Unit) {
    // Captured once per composition, so the calendar keeps the same current month even if the
    // screen stays open past a month boundary.
    val startMonth = remember { YearMonth.now() }
    val startDate = remember { AppWidgetHelper.calendarStartMonth(startMonth) }
    // The calendar ends at the current month, so no later months can be paged to; it starts at the
    // month that calendarStartMonth returns.
    val endMonth = remember { startMonth }
    // Seeded again from dateRange whenever the argument changes. Structural
    // equality means assigning an equal range won't trigger recomposition.
    val selectedDateRange =
        remember(dateRange) {
            mutableStateOf(
                dateRange ?: DateRange(null, null),
                structuralEqualityPolicy()
            )
        }
    // Remembered like startMonth, so the highlight for today stays on the day the screen was first
    // composed.
    val today = remember { LocalDate.now() }
    val daysOfWeek = remember { CalendarUtils.rotatedWeekDays() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.d, RectangleShape)
    ) {
        // The first visible month is the current month, which is also the last one, so the
        // calendar opens on its final page.
        val calendarState = rememberCalendarState(
            startMonth = startDate,
            endMonth = endMonth,
            firstVisibleMonth = startMonth,
            firstDayOfWeek = daysOfWeek.first()
        )

        DaysOfWeekRow(
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 8.dp),
            daysOfWeek = daysOfWeek
        )
        // Each day cell reads selectedDateRange.value during composition, so every visible cell
        // recomposes when that state object is replaced; nothing in this function writes to it.
        HorizontalCalendar(
            state = calendarState,
            contentPadding = PaddingValues(bottom = 100.dp),
            dayContent = { day ->
                DayCell(
                    day = day,
                    today = today,
                    selectedDateRange = selectedDateRange.value,
                ) { dayCellModel ->
                    onAction(
                        dayCellModel,
                        selectedDateRange.value
                    )
                }
            },
            monthHeader = {
                MonthTitle(
                    calendarMonth = it,
                )
            }
        )
    }
}

@Composable
fun DaysOfWeekRow(modifier: Modifier, daysOfWeek: List<DayOfWeek>) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label gets weight 1, so the seven names split the width equally and line up
            // with the day columns below.
            for (dayOfWeek in daysOfWeek) {
                // Only Sunday gets the second color, wherever it falls in the rotated order.
                val color = if (dayOfWeek == DayOfWeek.SUNDAY) {
                    Color.e
                } else {
                    Color.b
                }
                // Locale.ENGLISH is fixed, so short names such as "Mon" do not follow the device
                // language.
                Text(
                    text = dayOfWeek.getDisplayName(
                        TextStyle.SHORT,
                        Locale.ENGLISH
                    ),
                    modifier = Modifier.weight(1f),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = LocalTypeScale.current.weekdayStyle,
                )
            }
        }
    }
}

@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    Text(
        modifier = modifier.tagged(title),
        text = title,
        style = DlsTypography.label.copy(
            color = colorOf(dlsAttribute)
        )
    )
}

@Composable
fun DayCell(
    day: DayCellModel,
    today: LocalDate,
    selectedDateRange: DateRange,
    onClick: (DayCellModel) -> Unit,
) {
    // Updated by the range background while the modifier is composed.
    var fontColor = Color.g
    val updateFontColor: (Color) -> Unit = { fontColor = it }
    // The cell is square, and clicks are enabled only for MonthDate days, so days shown from a
    // neighbouring month do not react.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clickable(
                enabled = day.dayType == DayType.MonthDate,
                onClick = {
                    onClick(day)
                },
            )
            .composed {
                // Receives today so it can draw the current day differently, plus the two
                // CalendarColors for the selected ends and the in-between days.
                rangeSelectionBackground(
                    selectedDateRange,
                    day,
                    updateFontColor,
                    CalendarColors.selected,
                    CalendarColors.range,
                    today
                )
            }
            .semantics { },
        contentAlignment = Alignment.Center
    ) {
        // Shows only the day number, so a cell for the 5th shows "5" whichever month it belongs
        // to.
        Text(
            text = day.date.dayOfMonth.toString(),
            color = fontColor,
            style = LocalTypeScale.current.dayStyle,
        )
    }
}

@Composable
fun MonthTitle(calendarMonth: CalendarMonth) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Gives the full English month name, a space, then the four-digit year; like the weekday
        // row it ignores the device locale.
        val monthName = calendarMonth.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ' ' +
            calendarMonth.yearMonth.year
        Text(
            text = monthName,
            textAlign = TextAlign.Center,
            style = LocalTypeScale.current.monthStyle,
        )
    }
}

@Composable
fun OrderTabs(
    orderTabs: List<CodeFilter>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onChangeTab: (CodeFilter) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The divider is empty and the edge padding is zero, so the first tab starts flush with
        // the edge and no line is drawn under the row.
        ScrollableTabRow(
            modifier = Modifier,
            backgroundColor = Color.d,
            selectedTabIndex = selectedTabIndex,
            indicator = { OrderTabIndicator(it, selectedTabIndex) },
            divider = {},
            edgePadding = 0.dp
        ) {
            // Selection is decided by list position, while a click reports the CodeFilter itself,
            // so the caller must map the filter back to an index.
            orderTabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { onChangeTab(tab) },
                ) {
                    Text(
                        modifier = Modifier.padding(vertical = 14.dp, horizontal = 20.dp),
                        text = tabLabel(tab),
                        textAlign = TextAlign.Center,
                        style = LocalTypeScale.current.tabStyle.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                        color = Color.b
                    )
                }
            }
        }
    }
}

@Composable
fun PickupPointFilter(
    modifier: Modifier,
    totalSelected: Int,
    isReadOnly: Boolean,
    onClickPickupPointFilter: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on totalSelected, so the label and value are rebuilt only when the count changes. With
    // 0 the title label shows and the value is empty; with 3 the label is null and the value is
    // pick_pattern formatted with 3. A negative count gives neither label nor value.
    val dropdownState = remember(totalSelected) {
        val label = if (totalSelected == 0) context.getString(R.string.pickup_point_label_title) else null
        val pickupPointName =
            if (totalSelected > 0) {
                context.getString(
                    R.string.pick_pattern,
                    totalSelected,
                )
            } else {
                ""
            }
        DropdownInputState(label = label, value = pickupPointName)
    }

    Surface(modifier = modifier) {
        // The dropdown's focus state comes from isReadOnly.
        DropdownInput(
            state = dropdownState,
            isFocused = isReadOnly,
            onClick = onClickPickupPointFilter
        )
    }
}

@Composable
fun tabLabel(tab: CodeFilter) = when (tab) {
    AnyCodeFilter -> stringResource(id = R.string.tab_label_total)
    DraftOnlyFilter -> stringResource(id = R.string.tab_label_draft)
    DraftExcludedFilter -> stringResource(id = R.string.tab_label_ready_to_send)
    DefaultCodeFilter -> stringResource(id = R.string.tab_label_order_placed)
    FulfillmentPendingCodeFilter -> stringResource(id = R.string.tab_label_awaiting_parcel)
    PickupCodeFilter -> stringResource(id = R.string._042_c_and_f_pickup_tab_label)
    PickupCancelCodeFilter -> stringResource(id = R.string.tab_label_cancelled_pickup)
    ProcessCancelCodeFilter -> stringResource(id = R.string.tab_label_failed_delivery)
    ProcessCancelAltCodeFilter -> stringResource(id = R.string.tab_label_failed_to_process)
    DraftCodeFilter -> stringResource(id = R.string.tab_on_hold)
    DeliveryFailureCodeFilter -> stringResource(id = R.string._042_c_and_f_pickup_tab_label)
    ExcludedCodeFilter -> stringResource(id = R.string.tab_label_order_placed)
    EmptyCodeFilter -> stringResource(id = R.string.tab_label_returned)
    SingleExcludedCodeFilter -> stringResource(id = R.string._042_c_and_f_pickup_tab_label)
    UnsetCodeFilter -> stringResource(id = R.string.tab_label_awaiting_parcel)
    PickupCancelProcessCodeFilter -> stringResource(id = R.string.tab_label_unpaid)
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // The identity check matters because Throwable.addSuppressed throws IllegalArgumentException
    // when a throwable is asked to suppress itself.
    if (this !== exception) {
        val sdkVersion = Gt.a_2.a
        // A null version value skips the older-API branch and calls addSuppressed directly.
        if (sdkVersion != null && sdkVersion < 19) {
            // Older API levels only expose addSuppressed through reflection.
            Ft.a_2.a?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

/**
 * A negative direction asks about scrolling toward the top, so this is true only while the list is
 * not already showing its first item at the top.
 */
fun canScrollListUp(view: ListView): Boolean = view.canScrollList(-1)

/**
 * Looks the key up with the index operator on the configuration's a member and hands back whatever
 * that returns, untyped.
 */
fun semanticsValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? = config.a[key]

/**
 * Each inject function below sets one field on the fragment; calling one twice replaces the
 * earlier value.
 */
fun injectSessionPreferences(fragment: CylaRiaListFragment, sessionPreferences: SessionPreferences) {
    fragment.sessionPreferences = sessionPreferences
}

fun injectMoEngageUtil(fragment: CylaRiaListFragment, moEngageUtil: MoEngageUtil) {
    fragment.moEngageUtil = moEngageUtil
}

fun injectUrlConfigProvider(fragment: CylaRiaListFragment, urlConfigProvider: UrlConfigProvider) {
    fragment.urlConfigProvider = urlConfigProvider
}

fun injectPresenter(fragment: CylaRiaListFragment, presenter: OrderPresenter) {
    fragment.presenter = presenter
}

fun newSingleThreadExecutor(threadFactory: AppThreadFactory): ExecutorService {
    // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a time in
    // submission order and are not rejected for lack of room.
    val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
    // Lets the only worker thread stop when idle.
    executor.allowCoreThreadTimeOut(true)
    // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change the pool
    // size or timeout.
    return Executors.unconfigurableExecutorService(executor)
}

fun stackTraceString(e: Exception): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    e.printStackTrace(printWriter)
    // Flushing before reading the writer makes sure everything printed has reached the
    // StringWriter.
    printWriter.flush()
    return writer.toString()
}

/**
 * Sizes 0 and 1 use the compact JDK forms; for larger lists the contents are copied first, so
 * later changes to the source do not show through the returned list.
 */
fun <T> toReadOnlyList(list: ArrayList<T>): List<T> =
    when (list.size) {
        0 -> emptyList()
        // For a single element the JDK singleton list stores that element, so this result is also
        // unaffected by later changes to the source list.
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }

fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> =
    when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }

/**
 * Creates a vs.a_2 from this receiver's a value, then fills its b and c from this.d() and from
 * content with this.e(). Both steps take the new object, so it must be created first.
 */
fun os.b_2.withContent(content: io.ktor.utils.io.s_2): vs.a_2 {
    val client = this.a
    val call = vs.a_2(client)
    call.b = os.e_2(call, this.d())
    call.c = vs.b_2(call, content, this.e())
    return call
}
