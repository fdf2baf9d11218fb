/*
 * Gives bottom sheets a shared frame. onCreateView inflates the frame binding. onViewCreated then
 * shows the footer, hides the content area and extra image, and either wires the close icon or
 * hides it according to isCloseable. Last, it places the subclass's createContentView result
 * inside the title container. The binding exists only from onCreateView to onDestroyView, so any
 * use outside that span fails on its !! check.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding6.BottomSheetFrameBinding as LayoutBinding
import app.registration.dialog.ButtonClickDispatcher
import app.main.MainScreen
import app.util4.AppUtils2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.midarix.blibli.mta.R

public abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    var binding: LayoutBinding? = null

    public open fun onPrepare() {}

    /**
     * Every sheet except MainScreen gets a close icon unless a subclass overrides this.
     */
    public open fun isCloseable(): Boolean {
        return this !is MainScreen
    }

    /**
     * Final, so every subclass is themed with BottomSheetDialogTheme.
     */
    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBinding.bindProductImages(inflater, container)
        return binding!!.getLinearRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; onCreateView sets it again before the next
        // onViewCreated.
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!

        AppUtils2.setVisibilityByFlag(b.footerView as NestedScrollView, true)
        AppUtils2.setVisibilityByFlag(b.contentView as ConstraintLayout, false)

        if (isCloseable()) {
            (b.actionView as ImageView).setOnClickListener(ButtonClickDispatcher(this, 1))
        } else {
            AppUtils2.setGone(b.actionView as ImageView)
        }

        // Before the dialog or its window exists, the ?. chain skips the animation without error.
        getDialog()?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        AppUtils2.setGone(b.extraView as ShapeableImageView)

        val ctx = getContext()
        // Without a context the title keeps its default background, but the content view is still
        // added below.
        if (ctx != null) {
            (b.titleView as FrameLayout).background =
                ContextCompat.getDrawable(ctx, R.drawable.account_verification_banner_bottom_sheet_title_bg)

        }

        (b.titleView as FrameLayout).addView(createContentView())
    }

    /**
     * Called once per onViewCreated, after the frame is prepared; its result goes into titleView.
     */
    public abstract fun createContentView(): View?

    /** Runs when the close icon is clicked, before the dialog's back press (ButtonClickDispatcher kind 1); a sheet may override it. */
    open fun onCloseClicked() {}
}
