/*
 * Shows a bordered, shape-clipped image with a covering overlay layer that can carry either a
 * loading indicator or a message text. Init inflates im_overlay, finds each required child by id,
 * builds the binding from them, loads a small placeholder, applies the border width from XML, and
 * hides the overlay, message and loading image. The defaultLoading flag picks which indicator the
 * show and hide calls use: the Lottie animation when true, the plain loading ImageView when false.
 * Callers switch between a loading state and a message state with the show and hide methods and
 * reach the image through getBackgroundImageView.
 */
package com.midarix.blibli.mta.base.root.core.ui.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import app.config3.AttrIds
import databinding.ImOverlayBinding as AttributeItemBinding
import app.startup2.ImageLoader
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.R

class OverlayImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    private val binding: AttributeItemBinding
    /**
     * Holds the XML border dimension at attribute index 0, or 0F when it is absent.
     * setImageViewBorderWidth(false) applies this value.
     */
    private var borderWidth: Float
    /**
     * Keep this unchanged between a show call and the matching hide call, or the indicator that
     * was shown is not the one hidden.
     */
    var defaultLoading: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AttrIds.overlayImageView
        )
        // Set here so the property has a value before the attribute is read below.
        borderWidth = defaultBorderWidth
        val view =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.im_overlay, this, false
            )
        addView(view)
        // Each lookup throws NullPointerException with the missing id's resource name, so a layout
        // without one of these children fails at construction.
        val loadingGif = ViewBindings.findChildViewById<View>(view, R.id.loadingGif) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loadingGif)
            )
        val lottieAnimationView = ViewBindings.findChildViewById<View>(view, R.id.lottie_loading) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.lottie_loading)
            )
        val layout = view as RelativeLayout
        val backgroundImage = ViewBindings.findChildViewById<View>(view, R.id.background_image) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.background_image)
            )
        val overlayText = ViewBindings.findChildViewById<View>(view, R.id.overlay_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.overlay_text)
            )
        val overlay = ViewBindings.findChildViewById<View>(view, R.id.overlay)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.overlay)
            )
        binding = AttributeItemBinding(
            layout, loadingGif, lottieAnimationView,
            backgroundImage, overlayText, overlay, 17
        )
        // The placeholder shows until a caller loads a real picture into the background image.
        ImageLoader.loadImageDrawable(
            R.drawable.placeholder_image_small, backgroundImage
        )
        borderWidth = typedArray.getDimension(
            0, defaultBorderWidth
        )
        // False applies the XML width, and the call also resets the stroke to the grey color.
        setImageViewBorderWidth(false)
        typedArray.recycle()
        // Clips the drawn picture to the view's outline, so it follows the shape.
        backgroundImage.clipToOutline = true
        // Only the image stays visible at the start; the Lottie view keeps whatever visibility the
        // layout gives it.
        AppUtils.setGone(overlayText)
        AppUtils.setGone(overlay)
        AppUtils.setGone(loadingGif)
    }

    /**
     * A getter with no backing field, so it is always 0F.
     */
    private val defaultBorderWidth: Float
        get() = 0.0F

    /**
     * Leaves the loading indicators as they are.
     */
    fun hideOverlayMessage() {
        AppUtils.setGone(binding.fourth as TextView)
        AppUtils.setGone(binding.fifth as View)
    }

    /**
     * Hides only the indicator that defaultLoading selects, and leaves the message text as it is.
     */
    fun hideOverlayAndLoading() {
        AppUtils.setGone(binding.fifth as View)
        if (defaultLoading) {
            AppUtils.setGone(binding.second as LottieAnimationView)
        } else {
            AppUtils.setGone(binding.first as ImageView)
        }
    }

    /**
     * Returns true only for VISIBLE, so both INVISIBLE and GONE count as hidden.
     */
    fun isOverlayMessageVisible(): Boolean {
        return (binding.fourth as TextView).visibility == VISIBLE
    }

    /**
     * Hides the ImageView indicator but not the Lottie one, so with defaultLoading true, call
     * hideOverlayAndLoading first.
     */
    fun showOverlayMessage() {
        AppUtils.setVisible(binding.fourth as TextView)
        AppUtils.setVisible(binding.fifth as View)
        AppUtils.setGone(binding.first as ImageView)
    }

    /**
     * The message text is hidden so the overlay carries only the loading indicator.
     */
    fun showOverlayAndLoading() {
        AppUtils.setVisible(binding.fifth as View)
        AppUtils.setGone(binding.fourth as TextView)
        if (defaultLoading) {
            AppUtils.setVisible(binding.second as LottieAnimationView)
        } else {
            AppUtils.setVisible(binding.first as ImageView)
        }
    }

    fun getBackgroundImageView(): ImageView = binding.third as ShapeableImageView

    /** Removes the picture shown, so nothing old shows while a new one loads. */
    fun clear() {
        getBackgroundImageView().setImageDrawable(null)
    }

    fun getOverlayLoadingImageView(): ImageView = binding.first as ImageView

    /**
     * Sets the background of the image view, not of this layout.
     */
    fun setBackground(resId: Int) {
        (binding.third as ShapeableImageView).setBackgroundResource(resId)
    }

    fun setErrorMessage(errorMessage: String) {
        (binding.fourth as TextView).text = errorMessage
    }

    /**
     * True uses the red border color, false the grey one.
     */
    fun setImageViewBorderColor(isRedWarning: Boolean) {
        val color = if (isRedWarning) R.color.red_border_color else R.color.grey_border
        (binding.third as ShapeableImageView).setStrokeColorResource(color)
    }

    /**
     * True sets the stroke to 0F, while false uses the width read from XML. Either way the color
     * goes back to grey.
     */
    fun setImageViewBorderWidth(borderWidth: Boolean) {
        (binding.third as ShapeableImageView).setStrokeWidth(
            if (borderWidth) defaultBorderWidth else this.borderWidth
        )
        setImageViewBorderColor(false)
    }
}
