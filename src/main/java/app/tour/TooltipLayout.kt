/*
 * Inflates a tooltip card into itself, binds every required child view (failing fast if one is
 * missing), and exposes setters for the title, content, images and button callbacks.
 * FocusPanelView builds one and forwards its own setters here. Page indicators use a lazily
 * created adapter. setupPaginationIndicator attaches it to a horizontal list, and
 * updatePaginationIndicators fills it from pageCount and currentPage, so set those two before
 * refreshing. The image setters also edit the root's constraints so the title sits relative to the
 * shown image.
 */
package app.tour

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding3.TroubleshootBinding
import app.device.CursorUtils
import syvilia.LazyInitializerFactory
import app.util4.AppUtils2 as ClickableModifier
import app.layout.ConstraintEditor
import onboarding.pagination.Blue3OnboardingPaginationAdapter

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model.Blue3OnboardingPaginationIndicatorUiModel

/**
 * Built in code only, with no attribute set and no default style.
 */
class TooltipLayout(context: Context) : LinearLayout(
    context,
    null,
    0
) {
    /**
     * Every indicator whose index is at or below this value is flagged. Example: pageCount 4,
     * currentPage 1 gives true, true, false, false.
     */
    var currentPage
            : Int = 0

    /**
     * Number of indicator models built; 0 submits an empty list.
     */
    var pageCount
            : Int = 0

    val binding: TroubleshootBinding

    /**
     * Typed as Any? and cast on each read by paginationIndicatorAdapter; a different object type
     * would throw ClassCastException there.
     */
    val paginationAdapterHolder: Lazy<Any?>

    init {
        // Passing this as the parent with attachToRoot false lets the inflater build LinearLayout
        // params for the root; addView then attaches it.
        val parent = LayoutInflater.from(context).inflate(
            2131558888,
            this,
            false
        )

        addView(parent)

        // Each child is looked up by id inside the inflated root. A missing one throws
        // NullPointerException naming the resource, so no binding field is ever null. The
        // arguments must follow the TroubleshootBinding constructor order.
        binding = TroubleshootBinding(
            parent as ConstraintLayout,
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131361916
            ) as Blue3Button?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131361916
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131361930
            ) as Blue3Button?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131361930
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131361970
            ) as Blue3Button?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131361970
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131362008
            ) as Blue3Button?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131362008
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131362899
            ) as Guideline?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131362899
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131363133
            ) as ImageView?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131363133
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131363291
            ) as ImageView?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131363291
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131363980
            ) as RecyclerView?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131363980
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131364733
            ) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131364733
                )}"
            ),
            (androidx.viewbinding.ViewBindings.findChildViewById(
                parent,
                2131364734
            ) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(
                    2131364734
                )}"
            )
        )

        // Mode NONE does no locking, so first access must come from a single thread (the UI
        // thread). Any access through paginationIndicatorAdapter creates the adapter.
        paginationAdapterHolder = lazy(LazyThreadSafetyMode.NONE, LazyInitializerFactory(28))
    }

    /**
     * The same view as primaryView; FocusPanelView wires it to performClick and hit-tests it for
     * "DONE_BUTTON".
     */
    val actionButton: Blue3Button
        get() = binding.primaryView as Blue3Button

    private val paginationIndicatorAdapter: Blue3OnboardingPaginationAdapter
        get() = paginationAdapterHolder.value as Blue3OnboardingPaginationAdapter

    /**
     * Makes the indicator list visible, gives it a horizontal non-reversed layout manager, and
     * attaches the adapter, creating it if needed.
     */
    fun setupPaginationIndicator() {
        ClickableModifier.show(binding.lazyLogger as RecyclerView)
        val list = binding.lazyLogger as RecyclerView

        list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = paginationIndicatorAdapter
        }

        // Registers a TourLayoutListener built with this layout and the list on the list's tree
        // observer.
        list.viewTreeObserver.addOnGlobalLayoutListener(TourLayoutListener(1, list, this))
    }

    /**
     * Puts the step controls back before a step sets up its own: back and done hidden, skip, next
     * and the page indicators shown.
     */
    fun reset() {
        (binding.secondaryView as android.view.View).visibility = android.view.View.GONE
        (binding.primaryView as android.view.View).visibility = android.view.View.GONE
        (binding.contentView as android.view.View).visibility = android.view.View.VISIBLE
        (binding.tertiaryView as android.view.View).visibility = android.view.View.VISIBLE
        (binding.lazyLogger as android.view.View).visibility = android.view.View.VISIBLE
    }

    fun setActionButtonText(text: String) {
        (binding.primaryView as Blue3Button).setText(text)
    }

    /**
     * Shows the image in footerView, then clones the root's current constraints and connects the
     * title to the image with a margin from a dimension resource. getDimension returns pixels as a
     * float, truncated here. requestLayout makes the edited constraints take effect on the next
     * layout pass.
     */
    fun setBigImageResource(resource: Int) {
        (binding.footerView as ImageView).setImageDrawable(CursorUtils.getDrawableFromResId(context, resource))
        val imageView = binding.footerView as ImageView
        ClickableModifier.show(imageView)
        val constraintSet = ConstraintEditor()
        val root = binding.rootView as ConstraintLayout
        constraintSet.clone(root)
        val id = (binding.workScheduler as TextView).id
        val id2 = imageView.id
        val dimension = context.resources.getDimension(2131165417).toInt()
        constraintSet.connect(id, id2, dimension)
        constraintSet.applyTo(root)
        root.setConstraintSet(null)
        root.requestLayout()
    }

    /**
     * Shares the TextView with setContentText; whichever runs last wins, and this one keeps the
     * spans.
     */
    fun setContentSpan(content: Spannable) {
        (binding.scope as TextView).text = content
    }

    fun setContentText(content: String) {
        (binding.scope as TextView).text = content
    }

    /**
     * Adapts a no-argument callback to the button's one-argument click function, ignoring the
     * clicked view; it replaces any earlier listener. The next and skip setters below do the same
     * for their buttons.
     */
    fun setOnBackItemClickListener(onClickListener: Function0<Unit>) {
        (binding.secondaryView as Blue3Button).onClickListener =
            object : Function1<Any?, Unit> {
                override fun invoke(view: Any?) {
                    onClickListener.invoke()
                }
            }
    }

    fun setOnIndicatorItemClickListener(onClickListener: Function1<Int, Unit>) {
        // The adapter reports an indicator model; only its item index is forwarded.
        paginationIndicatorAdapter.onPageChangeListener = { onClickListener(it.item) }
    }

    fun setOnNextItemClickListener(onClickListener: Function0<Unit>) {
        (binding.tertiaryView as Blue3Button).onClickListener =
            object : Function1<Any?, Unit> {
                override fun invoke(view: Any?) {
                    onClickListener.invoke()
                }
            }
    }

    fun setOnSkipClickListener(onClickListener: Function0<Unit>) {
        (binding.contentView as Blue3Button).onClickListener =
            object : Function1<Any?, Unit> {
                override fun invoke(view: Any?) {
                    onClickListener.invoke()
                }
            }
    }

    /**
     * Same flow as setBigImageResource, but for extraView with its own margin resource.
     */
    fun setSmallImageResource(resource: Int) {
        (binding.extraView as ImageView).setImageDrawable(CursorUtils.getDrawableFromResId(context, resource))
        val imageView = binding.extraView as ImageView
        ClickableModifier.show(imageView)
        val constraintSet = ConstraintEditor()
        val root = binding.rootView as ConstraintLayout
        constraintSet.clone(root)
        val id = (binding.workScheduler as TextView).id
        val id2 = imageView.id
        val dimension = context.resources.getDimension(2131165419).toInt()
        constraintSet.connect(id, id2, dimension)
        constraintSet.applyTo(root)
        root.setConstraintSet(null)
        root.requestLayout()
    }

    fun setTitle(title: String) {
        (binding.workScheduler as TextView).text = title
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so callers need the companion in scope.
         * The width passed to each model is the list's current width, not the screen's.
         */
        @JvmStatic
        fun TooltipLayout.updatePaginationIndicators(
            recyclerView: RecyclerView
        ) {
            val adapter = paginationIndicatorAdapter
            val screenWidth = recyclerView.width
            val indicatorUiModelList =
                ArrayList<Blue3OnboardingPaginationIndicatorUiModel>()
            // Example: pageCount 3, currentPage 0, list width 600 gives (0, true, 600), (1, false,
            // 600), (2, false, 600).
            repeat(pageCount) {
                val indicatorItem =
                    Blue3OnboardingPaginationIndicatorUiModel(
                        it,
                        it <= currentPage,
                        screenWidth
                    )
                indicatorUiModelList.add(indicatorItem)
            }
            // Replaces the adapter's whole list on each call.
            adapter.submitList(indicatorUiModelList)
        }
    }
}
