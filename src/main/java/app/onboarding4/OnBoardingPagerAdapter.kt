/*
 * Builds a four-page onboarding pager. Each page is inflated into the container with a step image
 * and a sentence whose embedded label is tinted by setStepMessage. The page is then measured so
 * the WrappingViewPager can size itself to the tallest page seen. The page's root view is what
 * instantiateItem returns, what isViewFromObject compares and what destroyItem removes.
 */
package app.onboarding4

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity
import app.databinding.ImageTextItemBinding2
import com.midarix.blibli.mta.R

class OnBoardingPagerAdapter(
    private val onBoardingActivity: AppOnBoardingActivity
) : PagerAdapter() {

    /**
     * Overwritten by every instantiateItem, so it holds the latest inflated page, which is not
     * necessarily the visible one.
     */
    lateinit var viewBinding: ImageTextItemBinding2

    /**
     * Tallest measured page height in pixels; it only grows, so a shorter page never shrinks the
     * pager.
     */
    private var maxHeight = 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = 4

    /**
     * POSITION_NONE makes notifyDataSetChanged re-create every page instead of keeping the
     * existing views.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is true, so the page is already in the container when it is returned.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(onBoardingActivity),
            R.layout.item_app_on_boarding_step,
            container,
            true
        )

        when (position) {
            0 -> {
                viewBinding.imageCard.setImageResource(R.drawable.ic_on_boarding_function_1)
                val searchLabel =
                    onBoardingActivity.getString(R.string.search_with_word)
                val content =
                    onBoardingActivity.getString(R.string.on_boarding_function_1, searchLabel)
                setStepMessage(viewBinding.tvTitleCart, content, searchLabel)
            }

            // Across positions 0 to 3, the drawables and strings run in the order 1, 3, 2, 4.
            1 -> {
                viewBinding.imageCard.setImageResource(R.drawable.ic_on_boarding_function_3)
                val orderLabel =
                    onBoardingActivity.getString(R.string.order_with_word)
                val content =
                    onBoardingActivity.getString(R.string.on_boarding_function_3, orderLabel)
                setStepMessage(viewBinding.tvTitleCart, content, orderLabel)
            }

            2 -> {
                viewBinding.imageCard.setImageResource(R.drawable.ic_on_boarding_function_2)
                val trackLabel =
                    onBoardingActivity.getString(R.string.track_with_word)
                val content =
                    onBoardingActivity.getString(R.string.on_boarding_function_2, trackLabel)
                setStepMessage(viewBinding.tvTitleCart, content, trackLabel)
            }

            3 -> {
                viewBinding.imageCard.setImageResource(R.drawable.ic_on_boarding_function_4)
                val requestLabel =
                    onBoardingActivity.getString(R.string.request_with_word)
                val content =
                    onBoardingActivity.getString(R.string.on_boarding_function_4, requestLabel)
                setStepMessage(viewBinding.tvTitleCart, content, requestLabel)
            }
        }

        // Keep wrapped height correct
        val binderRoot = viewBinding.root
        // A zero spec is unspecified, so the page reports its natural height. Example: pages
        // measuring 300, 420 and 380 move maxHeight to 300, then 420, and the third changes
        // nothing.
        binderRoot.measure(0, 0)
        val measuredHeight = binderRoot.measuredHeight
        if (maxHeight < measuredHeight) {
            maxHeight = measuredHeight
            // The container must be a WrappingViewPager or this cast throws.
            val wrappingPager = container as WrappingViewPager
            wrappingPager.wrappedView = viewBinding.root
            wrappingPager.requestLayout()
        }
        return binderRoot
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    fun setStepMessage(
        textView: TextView,
        content: String,
        message: String
    ) {
        // message must occur in content, since indexOf gives -1 otherwise and setSpan rejects a
        // negative start. Only the first match is tinted: content "Tap Search here" with message
        // "Search" spans 4 to 10.
        val startIndex = content.indexOf(message)
        val endIndex = startIndex + message.length
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    onBoardingActivity,
                    com.midarix.blibli.mta.root.core.R.color.blue_gallery
                )
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }
}
