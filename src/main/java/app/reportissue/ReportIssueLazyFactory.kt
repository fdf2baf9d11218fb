/*
 * Supplies objects for the report-issue screen by kind. Kind 0 inflates the screen layout with no
 * parent and builds a ReportIssueBinding from it, looking up each required child by id in a fixed
 * order. The first view not found ends the chain, and its resource name goes into a
 * NullPointerException. Kind 1 returns the activity's view model factory, and any other kind
 * builds an AttachmentAdapter wired to the activity's add and delete handlers.
 */
package app.reportissue

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.holder2.AttachmentAdapter
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.reportissue.R
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import databinding.ReportIssueBinding

/**
 * Lazy initializers of [ReportIssueActivity]: 0 inflates the binding, 1 returns the view model
 * factory, any other [kind] creates the attachment adapter.
 */
class ReportIssueLazyFactory(val activity: ReportIssueActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        var obj: Any?
        when (kind) {
            0 -> {
                // With a null parent and attachToRoot false, the inflated root stands alone and is
                // later returned as the binding's root.
                val from = activity.layoutInflater.inflate(2131558482, null, false)
                // Id of the view currently looked up, reported when it is missing
                var i = R.id.confirmButton
                // ViewBindings.findChildViewById searches the descendants of from, not from
                // itself.
                val confirmButton = ViewBindings.findChildViewById(from, R.id.confirmButton) as Blue3Button?
                if (confirmButton != null) {
                    // Each lookup sits inside the previous one's null check, so later views are
                    // only searched once all earlier ones exist.
                    i = R.id.descriptionBanner
                    val banner = ViewBindings.findChildViewById(from, R.id.descriptionBanner) as Blue3Banner?
                    if (banner != null) {
                        i = R.id.textFieldDescription
                        val textFieldDescription = ViewBindings.findChildViewById(from, R.id.textFieldDescription) as Blue3TextField?
                        if (textFieldDescription != null) {
                            // The root cast happens only after three lookups succeed; a root of
                            // another type throws ClassCastException.
                            val root = from as ConstraintLayout
                            i = R.id.videoFrame
                            // videoFrame, witchElementModel, scrollView2, txtAttachmentCounter and
                            // txtFaq9698 must each be present, though none of them is passed to
                            // the binding below.
                            val videoFrame = ViewBindings.findChildViewById(from, R.id.videoFrame) as FrameLayout?
                            if (videoFrame != null) {
                                i = R.id.videoView
                                val view = ViewBindings.findChildViewById(from, R.id.videoView) as LottieAnimationView?
                                if (view != null) {
                                    i = R.id.witchElementModel
                                    val witchElementModel = ViewBindings.findChildViewById(from, R.id.witchElementModel) as LinearLayout?
                                    if (witchElementModel != null) {
                                        i = R.id.scrollView2
                                        val scrollView2 = ViewBindings.findChildViewById(from, R.id.scrollView2) as NestedScrollView?
                                        if (scrollView2 != null) {
                                            i = R.id.recyclerViewAttachments
                                            val recyclerViewAttachments = ViewBindings.findChildViewById(from, R.id.recyclerViewAttachments) as RecyclerView?
                                            if (recyclerViewAttachments != null) {
                                                i = R.id.toolbar
                                                val toolbar = ViewBindings.findChildViewById(from, R.id.toolbar) as Toolbar?
                                                if (toolbar != null) {
                                                    i = R.id.txtAttachmentCounter
                                                    val txtAttachmentCounter = ViewBindings.findChildViewById(from, R.id.txtAttachmentCounter) as TextView?
                                                    if (txtAttachmentCounter != null) {
                                                        i = R.id.txtAttachmentDescription
                                                        val view2 = ViewBindings.findChildViewById(from, R.id.txtAttachmentDescription) as TextView?
                                                        if (view2 != null) {
                                                            i = R.id.txtAttachmentGuideline
                                                            val view3 = ViewBindings.findChildViewById(from, R.id.txtAttachmentGuideline) as TextView?
                                                            if (view3 != null) {
                                                                i = R.id.txtFaq9698
                                                                val textView = ViewBindings.findChildViewById(from, R.id.txtFaq9698) as TextView?
                                                                if (textView != null) {
                                                                    i = R.id.txtGetHelpSubject
                                                                    // Looked up as a plain View, so any view type with
                                                                    // this id is accepted.
                                                                    val view4 = ViewBindings.findChildViewById<View>(from, R.id.txtGetHelpSubject)
                                                                    if (view4 != null) {
                                                                        // Returning here skips the throw below; the ten
                                                                        // arguments are positional, so their order must
                                                                        // match the binding constructor.
                                                                        return ReportIssueBinding(root, confirmButton, banner, textFieldDescription, view, recyclerViewAttachments, toolbar, view2, view3, view4)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i holds the id of the first missing view: if the toolbar is absent, i was last
                // set to R.id.toolbar and the message names it.
                val name = from.resources.getResourceName(i)
                // A missing view fails here instead of producing a binding with null views.
                throw NullPointerException("Missing required view with ID: " + name)
            }
            1 -> {
                // Kind 1 does no work of its own; it only hands back the factory the activity
                // already holds.
                obj = activity.appViewModelFactory
            }
            else -> {
                // The method references bind the adapter's add and delete clicks to this activity
                // instance.
                obj = AttachmentAdapter(activity::onAddAttachmentClickedListener, activity::onDeleteAttachmentClickListener)
            }
        }
        // Only kind 1 and the adapter kind reach this return; kind 0 either returned or threw.
        return obj
    }
}
