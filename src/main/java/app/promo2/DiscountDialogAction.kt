/*
 * Runs one action on a CreateDiscountInfoFragment when invoked, chosen by action: 0 toggles the
 * terms and conditions, 1 builds and shows a quota-type radio dialog, 2 opens a date range picker
 * for the promo dates, and any other value shows a floating hint anchored to the search icon.
 * Because the class is a () -> Unit, an instance can be passed wherever a plain callback is
 * expected. Actions 1 and 2 read fragment state (the quota index and the promo model) and return
 * results through the fragment's own callbacks.
 */
package app.promo2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.root.core.ui.model.RadioSelectionUiModel
import compat.ContextCompat
import datepicker.DateRangePickerDialog
import dialog4.RadioSelectionDialog
import app.radioselection.RadioSelectionListAdapter
import tracker.FloatingViewTracker
import tracker.TrackerBuilder
import java.util.Calendar

class DiscountDialogAction(
        val fragment: CreateDiscountInfoFragment,
        val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.toggleTermAndCondition()
            }
            1 -> {
                // Two options with ids 0 and 1, each with a title and a description string. The
                // fragment's quotaTypeIndex marks which one is selected.
                val quotaOptions = arrayListOf(
                        RadioSelectionUiModel(0, fragment.getString(2131955475), fragment.getString(2131955687)),
                        RadioSelectionUiModel(1, fragment.getString(2131954958), fragment.getString(2131953151))
                )
                val context = fragment.context
                // When the fragment has no context, no dialog is built, but a dialog stored by an
                // earlier run in promoDataHolder is still shown below.
                if (context != null) {
                    val title = fragment.getString(2131954424)
                    val subtitle: String? = fragment.getString(2131952274)
                    val selectedIndex = fragment.quotaTypeIndex
                    val onSelected = fragment::onQuotaTypeSelected
                    val selectionMode = fragment.addEditProductConfigRepository.getSelectionMode()
                    val dialog = RadioSelectionDialog(context)
                    // Inflated with no parent, so the root's layout params are not applied. The
                    // window size is set explicitly further down instead.
                    val view = dialog.layoutInflater.inflate(2131558568, null, false)
                    // Looks up the dialog's views and fails with the id of the first missing one
                    run bind@{
                        var missingId = 2131363972
                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363972) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = 2131364247
                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247) as Toolbar?
                            if (toolbar != null) {
                                val subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364970) as TextView?
                                if (subtitleView != null) {
                                    val layout = view as LinearLayout
                                    toolbar.title = title
                                    toolbar.setNavigationOnClickListener { dialog.dismiss() }
                                    if (subtitle != null) {
                                        subtitleView.text = subtitle
                                        subtitleView.visibility = View.VISIBLE
                                    }
                                    // The adapter reports the chosen option through
                                    // fragment.onQuotaTypeSelected. The selection mode comes from
                                    // the fragment's config repository.
                                    recyclerView.adapter = RadioSelectionListAdapter(quotaOptions, selectedIndex, onSelected, selectionMode)
                                    recyclerView.layoutManager = LinearLayoutManager(context)
                                    dialog.setContentView(layout)
                                    // -1 is MATCH_PARENT, so the dialog window fills the screen in
                                    // both directions.
                                    dialog.window?.setLayout(-1, -1)
                                    dialog.setupWindow()
                                    // Stored on the fragment so that the show() below uses it.
                                    // Each action-1 run with a context replaces the stored dialog.
                                    fragment.promoDataHolder = dialog
                                    return@bind
                                }
                                // Reached only when the subtitle view is missing. When the
                                // recycler or the toolbar is missing, the code falls through with
                                // the id that was set before that lookup.
                                missingId = 2131364970
                            }
                        }
                        // Thrown only when one of the three lookups returned null. The message
                        // gives the resource name of that id.
                        throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                }
                // Safe-call, so nothing is shown if no dialog has ever been stored.
                fragment.promoDataHolder?.show()
            }
            2 -> {
                // One day from now at the current time, passed to the picker as its final
                // argument.
                val start = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }
                // Uses the promo's stored start date, or tomorrow when none is set. Calendar.add
                // carries over, so on the last day of a month it moves to the first of the next
                // month, and in December the year changes too.
                val startDate = Calendar.getInstance().apply {
                    fragment.promoModel.promoStartDate?.let {
                        timeInMillis = it.time
                    } ?: run {
                        add(Calendar.DATE, 1)
                    }
                }
                // Uses the same fallback, so with neither date set both ends of the range default
                // to tomorrow.
                val endDate = Calendar.getInstance().apply {
                    fragment.promoModel.promoEndDate?.let {
                        timeInMillis = it.time
                    } ?: run {
                        add(Calendar.DATE, 1)
                    }
                }
                // Month values are Calendar's zero-based MONTH, passed unchanged. The picker is
                // shown through the activity's fragmentManager under the tag "promoDate".
                DateRangePickerDialog.newInstance(
                        fragment::onPromoDateSelected,
                        startDate[Calendar.YEAR],
                        startDate[Calendar.MONTH],
                        startDate[Calendar.DAY_OF_MONTH],
                        endDate[Calendar.YEAR],
                        endDate[Calendar.MONTH],
                        endDate[Calendar.DAY_OF_MONTH],
                        start
                ).apply {
                            // The accent colour is set only while the fragment still has a
                            // context.
                            fragment.context?.apply { accentColor = ContextCompat.getColor(this, 2131099932) }
                }.show(fragment.activity?.fragmentManager, "promoDate")
            }

            else -> {
                // The hint is capped at 60% of the screen width. For example, a screen 1080 pixels
                // wide gives 648.
                val width = (fragment.resources.displayMetrics.widthPixels * 0.6).toInt()
                val activity = fragment.activity
                val floatingViewBuilder = TrackerBuilder()
                floatingViewBuilder.anchor(fragment.viewBinding.searchIcon)
                floatingViewBuilder.maxWidth(width)
                floatingViewBuilder.checkNotBuilt()
                floatingViewBuilder.showDelay = 300L
                floatingViewBuilder.checkNotBuilt()
                floatingViewBuilder.activateDelay = 800L
                floatingViewBuilder.withArrow()
                floatingViewBuilder.withOverlay()
                floatingViewBuilder.layoutId = 2131558535
                floatingViewBuilder.text(fragment.getString(2131954441))
                floatingViewBuilder.timeout(30000L)
                floatingViewBuilder.fitToScreen()
                // build() is called before the tracker is created, so FloatingViewTracker receives
                // a builder that is already built.
                floatingViewBuilder.build()
                FloatingViewTracker(activity, floatingViewBuilder).show()
            }
        }
    }
}
