/*
 * Shows the notifications of a NotificationListAdapterModel as rows. Entries whose loader flag is
 * set count as loading placeholders. The model's notifications list is handed to the base adapter,
 * and items and addItems also edit it in place, so they all share one list and each edit is
 * followed by the matching notify call. bindItem passes each row's model to ItemViewHolder.bind.
 * That fills the title, a message with a clickable download-link phrase, a relative sent-time
 * label, the icon and optional image, a background chosen by read state and a throttled tap
 * handler, whose handlers are built with the adapter and the row model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.binding6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.async.TextSpanController
import app.databinding.NotificationLayoutBinding
import app.product.ui.ClickActionDispatcher
import app.cylaria.viewmodel.CylaRiaActionLambda
import app.startup2.loadUrl
import app.util4.NotificationHelper
import app.util4.fromHtml
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.visible
import base.AdapterExtensions
import com.midarix.blibli.mta.notification.model.NotificationListAdapterModel
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import recycler.BaseViewHolder
import java.util.Date
import java.util.concurrent.TimeUnit
import com.midarix.blibli.mta.R

/**
 * The cast to MutableList<*> lets the base adapter share the model's own list. That list must
 * accept clear and addAll, since items and addItems change it through the same cast.
 */
class NotificationListAdapter(
    val notificationModel: NotificationListAdapterModel
) : AdapterExtensions<NotificationListUiModel, NotificationListAdapter.ItemViewHolder>(
    notificationModel.notifications as MutableList<*>
) {

    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder {
        // The holder gets the adapter so it can reach the model's language repository and pass the
        // adapter to its click handlers.
        return ItemViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_layout, parent, false)
        )
    }

    class ItemViewHolder constructor(
        val adapter: NotificationListAdapter, itemView: View
    ) : BaseViewHolder(itemView) {

        val binding: NotificationLayoutBinding = NotificationLayoutBinding.bind(itemView)

        val context: Context
            get() {
                return itemView.context
            }

        fun bind(data: NotificationListUiModel) {
            with(data) {

                /*title*/
                binding.title.text = title.fromHtml().toString()

                /*message*/

                message =
                    when {
                        // Appends the download-link phrase only when a file URL is present and the
                        // text doesn't already contain the phrase (case-sensitive). The result is
                        // written back into the model's message, so the contains check stops a row
                        // that is bound again from gaining the phrase twice.
                        data.fileDownloadUrl.isBlank().not() -> {
                            if (!message.contains(
                                    context.getString(R.string.notification_download_link_text),
                                    false
                                )
                            ) {
                                "$message ${context.getString(R.string.notification_download_link_text)}"

                            } else message

                        }
                        else -> message
                    }
                with(TextSpanController(binding.description, context)) {

                    // Reads data.message after the assignment above, so the appended phrase is
                    // part of the shown text and the span listener below can find it.
                    setText(data.message.fromHtml().toString())
                    maxLines = 4
                    // The download-link phrase gets a dispatcher built with the adapter and this
                    // row's model.
                    addSpanClickListener(
                        context.getString(R.string.notification_download_link_text),
                        ClickActionDispatcher(
                            28,
                            adapter,
                            data
                        )
                    )

                    applyToView()
                }

                /*sent date*/

                val dateTime =
                    when (val sentDate = typeDescription to sentDate) {
                        else -> {
                            // sentDate1 is treated as epoch milliseconds, since it is subtracted
                            // from Date().time and converted from milliseconds.
                            val (typeDescription, sentDate1) = sentDate
                            adapter.notificationModel.languagePreferenceRepository.getSelectedLanguage()
                                .let { language ->
                                    val currentTime = Date().time
                                    // Elapsed whole minutes, raised to at least 1, so a
                                    // notification sent under a minute ago, or stamped ahead of
                                    // the device clock, reads as 1 minute.
                                    val minutes = TimeUnit.MILLISECONDS.toMinutes(
                                        currentTime - sentDate1
                                    ).toInt().run {
                                        if (this <= 1) 1 else this
                                    }
                                    // Picks the unit by thresholds, with truncating division. 45
                                    // minutes gives the minutes plural, 150 minutes gives hours =
                                    // 2, and 3000 minutes gives hours = 50 and days = 2. 119
                                    // minutes still reads as 1 hour.
                                    val datePart =
                                        if (minutes < 60)
                                            context.resources.getQuantityString(
                                                R.plurals.notification_minutes_string,
                                                minutes,
                                                minutes
                                            )
                                        else {
                                            val hours = minutes / 60
                                            if (hours < 24)
                                                context.resources.getQuantityString(
                                                    R.plurals.notification_hours_string,
                                                    hours,
                                                    hours
                                                )
                                            else {
                                                val days = hours / 24
                                                // days is at least 1 here because hours is at least
                                                // 24. So days <= 1 means exactly one day and shows
                                                // the yesterday string, 2 days uses the days plural,
                                                // and 3 or more falls through to an absolute date.
                                                if (days > 1 && days < 3)
                                                    context.resources.getQuantityString(
                                                        R.plurals.notification_days_string,
                                                        days,
                                                        days
                                                    )

                                                else if (days <= 1) {

                                                    context.getString(R.string.yesterday)

                                                } else {
                                                    // This is the only place the selected language is
                                                    // used: it formats the absolute date with this
                                                    // pattern.
                                                    NotificationHelper.formatTimestamp(
                                                        sentDate1, "dd MMM yyyy, HH.mm ", language
                                                    )
                                                }
                                            }
                                        }
                                    context.getString(
                                        R.string.notification_timestamp_string,
                                        typeDescription,
                                        datePart
                                    )
                                }
                        }
                    }

                binding.notificationDateTime.text = dateTime

                /*icon rendering*/
                binding.iconImageView.loadUrl(iconLink, R.drawable.logo_potrait_nf)
                imageLink.let {
                    with(binding.notificationImageView) {

                        // Both branches set visibility, so a holder bound again for a row with a
                        // null image link doesn't keep the previous row's image.
                        when (it) {
                            null -> gone()
                            else -> {
                                visible()
                                loadUrl(it, R.drawable.logo_potrait_nf)
                            }
                        }
                    }
                }
                binding.root.background =
                    if (read)
                        ContextCompat.getDrawable(context, R.color.white)
                    else
                        ContextCompat.getDrawable(context, R.color.notification_read_color)

                // Inside with(data), this is the row model, so the tap handler is built with the
                // model and the adapter; onThrottledClick gets a 1000 ms window.
                binding.notificationHitArea.onThrottledClick(
                    withMillis = 1000, onClick = CylaRiaActionLambda(
                        26,
                        this,
                        adapter
                    )
                )
            }
        }
    }

    override fun isLoadingItem(position: Int): Boolean = notificationModel.notifications[position].loader

    override fun createLoadingItem(): Any {
        // A default model with loader set, which isLoadingItem detects by that flag once it sits
        // in the list.
        return NotificationListUiModel().apply {
            loader = true
        }
    }

    override fun bindItem(holder: ItemViewHolder, item: NotificationListUiModel, position: Int) {
        holder.bind(item)
    }

    /** The rows shown (the model's list); setting replaces them all. */
    var items: List<NotificationListUiModel>
        get() = notificationModel.notifications
        set(value) {
            // Copies first: if value is the model's own list, as in items = items, clear() would
            // empty it before addAll and every row would be lost.
            val newItems = value.toList()
            val rows = notificationModel.notifications as MutableList<NotificationListUiModel>
            rows.clear()
            rows.addAll(newItems)
            notifyDataSetChanged()
        }

    /** Appends a page of rows after the ones shown. */
    fun addItems(newItems: List<NotificationListUiModel>) {
        val rows = notificationModel.notifications as MutableList<NotificationListUiModel>
        // The old size is where the new rows begin: 20 rows plus a page of 10 notifies an insert
        // of 10 at position 20.
        val start = rows.size
        rows.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }
}
