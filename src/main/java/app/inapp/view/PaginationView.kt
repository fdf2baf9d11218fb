/*
 * Inflates its child views into itself and offers setters for the title, body text, image and
 * action label, plus click hooks for the next, previous and skip buttons and for indicator taps.
 * Each setter writes straight to a bound view.
 */
package app.inapp.view

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.callback.PaginationViewBinding as BrandFormBinding
import app.imageview.OnboardingIndicatorAdapter
import androidx.core.content.ContextCompat

class PaginationView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Passing true attaches the inflated views as children of this layout during construction.
     */
    private val binding: BrandFormBinding = BrandFormBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * The adapter is created only on first access, and that creation is not synchronized.
     */
    private val paginationIndicatorLazy = lazy(LazyThreadSafetyMode.NONE) { OnboardingIndicatorAdapter(OnboardingIndicatorAdapter.diffCallback) }
    private val paginationIndicatorAdapter: OnboardingIndicatorAdapter by paginationIndicatorLazy
    val actionButton: TextView
        get() = binding.bAction

    fun setActionButtonText(text: String) {
        binding.bAction.text = text
    }

    fun setContentSpan(content: Spannable) {
        binding.textBodyVertical.text = content
    }

    fun setContentText(content: String) {
        binding.textBodyVertical.text = content
    }

    /**
     * The drawable is resolved against this view's context.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        binding.imageVertical.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setOnIndicatorItemClickListener(onClickListener: (Int) -> Unit) {
        // The adapter's callback value is cast to Int, so a non-Int value throws
        // ClassCastException.
        paginationIndicatorAdapter.onIndicatorClick = { onClickListener(it as Int) }
    }

    fun setOnNextItemClickListener(onClickListener: () -> Unit) {
        // Each call replaces the button's earlier listener rather than adding another.
        binding.buttonNext.setOnClickListener { onClickListener() }
    }

    fun setOnPreviousItemClickListener(onClickListener: () -> Unit) {
        binding.buttonPrevious.setOnClickListener { onClickListener() }
    }

    fun setOnSkipClickListener(onClickListener: () -> Unit) {
        binding.buttonSkip.setOnClickListener { onClickListener() }
    }

    fun setTitle(title: String) {
        binding.textTitleVertical.text = title
    }
}
