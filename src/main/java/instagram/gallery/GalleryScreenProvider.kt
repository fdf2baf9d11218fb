/*
 * Builds the gallery screen's click actions and lazily created objects, the branch chosen by kind.
 * Kinds 0 to 2 perform an action and return Unit: a logout confirmation dialog, the Next action
 * that downloads the selected images and hands their local paths to the activity, and opening the
 * image guidelines. Kinds 3 to 5 return the screen's view binding, the view model factory and the
 * image picker adapter, whose selection callback reaches the activity's onImageSelectionTriggered
 * through GallerySelectionFunction. Any kind above 5 returns the slot adapter sized by the maximum
 * count passed in the launching intent.
 */
package instagram.gallery

import action.DialogAction
import app.imagepicker.ui.ImagePickerAdapter
import app.imagepicker.ui.ImageSlotAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ScrollLayoutBinding
import app.product.ui.ActionDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import footer.FooterBinding
import holder.ViewBindingHolder
import kotlinx.coroutines.launch
import app.ui.dialog.ModalDialogHelper
import navigation.GuidelineNavigator
import app.ui.binding2.SectionRowBinding
import app.util4.AppUtils2

/** Actions and lazy values of the gallery screen, selected by [kind]. */
final class GalleryScreenProvider(
    val activity: InstagramGalleryActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val title = activity.getString(2131953326)
                val message = activity.getString(2131953327)
                val dialog = ModalDialogHelper(activity, 2, title, message, 1)
                val confirmText = activity.getString(2131953325)
                // Confirming runs GalleryResultHandler kind 0, which clears the stored tokens,
                // goes back and then dismisses this dialog.
                dialog.setPrimaryButton(confirmText, GalleryResultHandler(activity, 0))
                val cancelText = activity.getString(2131952170)
                dialog.setSecondaryButton(cancelText, DialogAction(6))
                dialog.show(true)
                Unit
            }
            1 -> {
                activity.trackButtonClick("Next")
                // Nothing happens when the selection has never been set; an empty set still shows
                // the loading dialog and reaches sendSelectedImages with an empty list once the
                // coroutine finishes, since mapping no URLs leaves nothing to await.
                val set = (activity.viewModel.selectedImages.getValue() as Set<String>?)
                if (set != null) {
                    activity.loadingMode = ErrorDisplayMode.DIALOG
                    activity.showLoadingDialog()
                    // results is shared by every parallel download, each adding to it under a
                    // lock; a download that fails adds an empty string instead of being skipped,
                    // so entries pair with selected URLs by count but not by order.
                    val results = ArrayList<String>()
                    try {
                        // The coroutine belongs to the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed before all downloads finish.
                        activity.lifecycleScope.launch {
                            downloadSelectedImages(set, activity, results)
                        }
                    } catch (e: Throwable) {
                        activity.logger.error("error occured when download instagram images", e)
                        activity.sendSelectedImages(results)
                    }
                }
                Unit
            }
            2 -> {
                activity.trackButtonClick("Read image guidelines")
                GuidelineNavigator.openImageGuidelines(activity)
                Unit
            }
            3 -> {
                // Inflated with no parent and not attached; the nested lookups below bind each
                // required child in turn and stop at the first one missing.
                val view = activity.layoutInflater.inflate(2131558460, null, false)
                // Binds the layout's views by ID; the first missing one is reported.
                var id = 2131362980
                val headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362980)
                if (headerView != null) {
                    // The header and footer children are bound through their own binding classes
                    // from the views just found.
                    val header = SectionRowBinding.bind(headerView)
                    id = 2131362981
                    val footerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362981)
                    if (footerView != null) {
                        val footer = FooterBinding.bind(footerView)
                        id = 2131362982
                        val loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362982)
                        if (loadingView != null) {
                            // The loading child must itself contain its animation view; a missing
                            // one throws here with that inner ID, not through the shared id below.
                            if ((androidx.viewbinding.ViewBindings.findChildViewById(loadingView, 2131363387) as LottieAnimationView?) == null) {
                                val text = "Missing required view with ID: " +
                                    loadingView.resources.getResourceName(2131363387)
                                throw NullPointerException(text)
                            }
                            val loading = ViewBindingHolder(loadingView as ConstraintLayout, 28)
                            id = 2131363206
                            val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363206) as ImageView?
                            if (imageView != null) {
                                id = 2131363550
                                val contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363550) as LinearLayout?
                                if (contentLayout != null) {
                                    id = 2131363713
                                    val scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363713) as NestedScrollView?
                                    if (scrollView != null) {
                                        id = 2131363963
                                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363963) as RecyclerView?
                                        if (recyclerView != null) {
                                            id = 2131364004
                                            val recyclerView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364004) as RecyclerView?
                                            if (recyclerView2 != null) {
                                                id = 2131364242
                                                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364242) as Toolbar?
                                                if (toolbar != null) {
                                                    id = 2131364688
                                                    val textView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364688) as TextView?
                                                    if (textView != null) {
                                                        id = 2131364966
                                                        val textView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364966) as TextView?
                                                        if (textView2 != null) {
                                                            id = 2131365382
                                                            val dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365382)
                                                            if (dividerView != null) {
                                                                return ScrollLayoutBinding(
                                                                    view as ConstraintLayout, header, footer, loading,
                                                                    imageView, contentLayout, scrollView, recyclerView,
                                                                    recyclerView2, toolbar, textView, textView2,
                                                                    dividerView,
                                                                )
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
                // id still holds the last ID tried, so the message names the first missing view;
                // e.g. if every view up to the toolbar is found but the first text view is not,
                // that text view's name is reported.
                val text = "Missing required view with ID: " + view.resources.getResourceName(id)
                throw NullPointerException(text)
            }
            4 -> {
                activity.appViewModelFactory
            }
            5 -> {
                // Bound to the activity as receiver with kind 0, so every adapter call runs
                // GallerySelectionFunction's selection branch, which takes the image URL and a
                // type and returns whether the selection was accepted.
                val onImageSelection = GallerySelectionFunction(
                    2,
                    activity,
                    InstagramGalleryActivity::class.java,
                    "onImageSelectionTriggered",
                    "onImageSelectionTriggered(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Boolean;)Z",
                    0,
                    0,
                )
                // The picker starts with an empty list; GalleryResultHandler kind 1 replaces its
                // items when images arrive.
                ImagePickerAdapter(false, onImageSelection, ArrayList<Any?>())
            }
            else -> {
                val intent = activity.intent
                // A missing intent, bundle or maxCount key each yields 0; e.g. a bundle holding
                // maxCount 5 passes 5 to ImageSlotAdapter.
                val bundle = if (intent != null) intent.getBundleExtra("imagePickerBundle") else null
                val maxCount = AppUtils2.intValueOrZero(if (bundle != null) bundle.getInt("maxCount", 0) else null)
                ImageSlotAdapter(maxCount, ActionDispatcher(activity, 19))
            }
        }
    }
}
