/*
 * Draws one external-order card as a padded column of label and value pairs. The first row pairs
 * the customer name with the logistic service. The second pairs the formatted quantity with an
 * auto-cancel column, which appears only for auto-cancel items and shows one of five texts chosen
 * from the cancel state and due date. A pre-order row with a badge follows only for pre-order
 * items. Labels come from string resources, and most styling comes from ClipboardUtils colors and
 * typography.
 */
package app.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import badge.BadgeStyle
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import java.util.Calendar
import java.util.Date
import theme.ClipboardUtils
import profile.StatusBadge
import util.AppUtils
import app.util4.LanguageManager
import util.formatDate
import util.formatTimestamp
import util.getCalendar
import util.isDateBefore
import util.isSameDay

/**
 * Only the whole part of quantity is shown. Every other value comes from item, and nothing here
 * holds state or handles clicks.
 */
@Composable
fun OrderExternalItemContent(modifier: Modifier, item: OrderExternalListItemUiModel, quantity: Double) {

    // Shadows the Double parameter with its display string. toInt truncates toward zero, clamps
    // values outside the Int range and turns NaN into 0, so 12.9 and -1.5 become "12" and "-1"
    // before AppUtils.formatNumber runs with the current Context.
    val quantity = AppUtils.formatNumber(
        LocalContext.current,
        quantity.toInt().toString()
    )
    // Padding is chained after the caller's modifier, so anything the caller set there wraps an
    // 8dp inset around all rows.
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both columns in this row use weight(1f), so they split the width equally whatever
            // their text length.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.praxis_quantity_request),
                    color = ClipboardUtils.colors().labelColor,
                    style = ClipboardUtils.typography().labelStyle
                )
                // Attaches an empty semantics block without merging descendants, so accessibility
                // still reads this Text's own content.
                Text(
                    text = item.getCustomerName(),
                    modifier = Modifier.semantics(mergeDescendants = false) { },
                    color = R0.u_2.b,
                    style = ClipboardUtils.typography().valueStyle
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.praxis_logistic_detail_details),
                    modifier = Modifier.semantics(mergeDescendants = false) { },
                    color = ClipboardUtils.colors().labelColor,
                    style = ClipboardUtils.typography().labelStyle
                )
                Text(
                    text = item.getLogisticService(),
                    color = R0.u_2.b,
                    style = ClipboardUtils.typography().valueStyle
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The quantity column always appears. When the auto-cancel column is absent, it is the
        // only weighted child and takes the full width instead of half.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.praxis_quantity),
                    color = ClipboardUtils.colors().labelColor,
                    style = ClipboardUtils.typography().labelStyle
                )
                // The quantity uses a fixed color literal, not a ClipboardUtils theme color.
                Text(
                    text = quantity,
                    color = Color(0xFFF7931E),
                    style = ClipboardUtils.typography().valueStyle
                )
            }

            if (item.hasAutoCancel()) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.praxis_value),
                        color = ClipboardUtils.colors().labelColor,
                        style = ClipboardUtils.typography().labelStyle
                    )
                    // Branches are tried in order, so a passed auto-cancel wins even when
                    // isValidAutoCancel would also hold.
                    when {
                        item.hasPassAutoCancel() -> {
                            Text(
                                text = stringResource(R.string.praxis_auto_cancel_label_disabled),
                                color = ClipboardUtils.colors().passedColor,
                                style = ClipboardUtils.typography().valueStyle
                            )
                        }
                        item.isValidAutoCancel() -> {
                            // The due date is read once and shared by the same-day check and every
                            // format below.
                            val dueDate: Date? = item.getDueDate()
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                val calendar: Calendar? = getCalendar(dueDate)
                                // Today is taken from the device clock each time this scope
                                // recomposes, so a redraw after midnight can switch branches
                                // without any change to the item.
                                val today = getCalendar(Date())

                                val isDueDateTodayAndValid = isSameDay(calendar, today)

                                // On the same day, only the hour and minute are formatted with
                                // HH.mm in the current locale and put into praxis_will_cancel_at,
                                // so a due time of 14:05 gives "14.05".
                                if (isDueDateTodayAndValid) {
                                    Text(
                                        text = stringResource(
                                            R.string.praxis_will_cancel_at,
                                            formatDate(dueDate, "HH.mm", LanguageManager.currentLocale())
                                        ),
                                        color = ClipboardUtils.colors().deadlineColor,
                                        style = ClipboardUtils.typography().valueStyle
                                    )

                                } else {
                                    // When isDateBefore(calendar, today) holds, the timestamp
                                    // includes the year; otherwise it shows only day, month and
                                    // time.
                                    val isDueDateAfterToday = isDateBefore(calendar, today)

                                    if (isDueDateAfterToday) {
                                        Text(
                                            text = formatTimestamp(
                                                dueDate?.time,
                                                "dd MMM yyyy, HH.mm",
                                                LanguageManager.currentLocale()
                                            ),
                                            color = ClipboardUtils.colors().deadlineColor,
                                            style = ClipboardUtils.typography().valueStyle
                                        )
                                    } else {
                                        Text(
                                            text = formatTimestamp(
                                                dueDate?.time,
                                                "dd MMM, HH.mm",
                                                LanguageManager.currentLocale()
                                            ),
                                            color = ClipboardUtils.colors().deadlineColor,
                                            style = ClipboardUtils.typography().valueStyle
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Neither passed nor valid: a plain dash in a fixed color literal.
                            Text(
                                text = "-",
                                color = Color(0xFFF04242),
                                style = ClipboardUtils.typography().valueStyle
                            )
                        }
                    }
                }
            }
        }
        // This spacer is added even when no pre-order row follows, so every card ends with an 8dp
        // gap before the bottom padding.
        Spacer(modifier = Modifier.height(8.dp))
        // Shown only for pre-order items. The badge shows a fixed check-date text and has no click
        // handling here.
        if (item.isPreOrder()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.praxis_preorder_date),
                        color = ClipboardUtils.colors().labelColor,
                        style = ClipboardUtils.typography().labelStyle
                    )
                    StatusBadge(
                        stringResource(R.string.praxis_button_check_date),
                        BadgeStyle.Outlined,
                        modifier = Modifier.semantics(mergeDescendants = false) { }
                    )
                }
            }
        }
    }
}
