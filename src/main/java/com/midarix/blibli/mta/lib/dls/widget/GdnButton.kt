/*
 * Builds a button from an inflated layout and XML attributes, with an enabled look, a disabled
 * look and a loading look that swaps the button body for a loading container. The constructor
 * inflates the layout, finds four required children into viewBinding, then applies state, title,
 * icon and the enabled flag from attributes read once into styledAttributes. setState drives
 * visibility and enabled flags and calls applyVariant, which maps the variant read from that same
 * attribute array to matching backgrounds and text appearances.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.midarix.blibli.mta.R

import androidx.viewbinding.ViewBindings as ViewFinder

import binding.GdnButtonBinding

import extensions.setOnClick as bindOnStopLook

/**
 * The only constructor takes a non-null AttributeSet, so there is no way to build this view from
 * just a Context.
 */
class GdnButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  /**
   * Assigned once in init, and every method below reaches the child views only through it, so it
   * must be set before setState is first called.
   */
  val viewBinding: GdnButtonBinding
  /**
   * Read by index into R.styleable.GdnButton: index 0 feeds setEnable, 1 setImage, 2 the variant
   * and 3 setTitleText. It is kept as a field so each setState call can reread the variant.
   */
  val styledAttributes =
    context.obtainStyledAttributes(attrs, R.styleable.GdnButton)

  /**
   * Defaults to a no-op. The listener set at the end of init calls through this property on each
   * click, so an action assigned after construction is the one that runs.
   */
  var onClickAction: () -> Unit = {}

  init {
    // Inflated without attaching and then added explicitly, so the inflated root becomes a single
    // child of this ConstraintLayout.
    val gdnView = LayoutInflater.from(context)
      .inflate(R.layout.layout_gdn_button, this, false)
    addView(gdnView)

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException during
    // construction.
    val btnContainer = gdnView as ConstraintLayout

    // Children are looked up in order; the first missing one aborts with its resource name
    val clButton = ViewFinder.findChildViewById(gdnView, R.id.cl_button) as ConstraintLayout?
      ?: throw gdnView.missingViewError(R.id.cl_button)
    val ivLeftIcon = ViewFinder.findChildViewById(gdnView, R.id.iv_left_icon) as ImageView?
      ?: throw gdnView.missingViewError(R.id.iv_left_icon)
    val lavLoading = ViewFinder.findChildViewById(gdnView, R.id.lav_loading) as ConstraintLayout?
      ?: throw gdnView.missingViewError(R.id.lav_loading)
    val tvButtonTitle = ViewFinder.findChildViewById(gdnView, R.id.tv_button_title) as TextView?
      ?: throw gdnView.missingViewError(R.id.tv_button_title)

    viewBinding =
      GdnButtonBinding(
        btnContainer,
        btnContainer,
        clButton,
        ivLeftIcon,
        lavLoading,
        tvButtonTitle
      )

    // Initialize variant
    setState(ENABLE)

    // Initialize title text
    styledAttributes.getString(3)
      ?.let {
        setTitleText(it)
      }

    // Initialize Image
    setImage(styledAttributes.getDrawable(1))

    // Initialize variant
    setEnable(styledAttributes.getBoolean(0, true))

    // The listener goes on the container, the same view whose isEnabled flag setState toggles.
    viewBinding.btnContainer.bindOnStopLook { onClickAction() }
  }

  /**
   * Rereads the variant each time, defaulting to solid blue when index 2 is absent. For example,
   * setState(DISABLE) with variant 5 applies the outlined red styling, disables the container and
   * title, and hides the loading view. Any other value, such as 2, leaves the view unchanged.
   */
  fun setState(state: Int) {
    val variant = styledAttributes.getInt(2, TYPE_SOLID_BLUE)

    when (state) {
      ENABLE -> {
        applyVariant(variant)

        viewBinding.clButton.visibility = View.VISIBLE
        viewBinding.lavLoading.visibility = View.GONE

        (viewBinding.btnContainer as ConstraintLayout).isEnabled = true
        viewBinding.tvButtonTitle.isEnabled = true
      }
      DISABLE -> {
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Solid_White)
        applyVariant(variant)

        viewBinding.clButton.visibility = View.VISIBLE
        viewBinding.lavLoading.visibility = View.GONE

        (viewBinding.btnContainer as ConstraintLayout).isEnabled = false
        viewBinding.tvButtonTitle.isEnabled = false
      }
      // Only visibility and the container's enabled flag change here. The title's enabled flag,
      // the backgrounds and the text appearance keep whatever the previous state set.
      LOADING -> {
        viewBinding.lavLoading.visibility = View.VISIBLE
        viewBinding.clButton.visibility = View.GONE

        (viewBinding.btnContainer as ConstraintLayout).isEnabled = false
      }
      else -> Unit
    }
  }

  fun setImage(image: Drawable?) {
    viewBinding.ivLeftIcon.setImageDrawable(image)
  }

  fun setEnable(enable: Boolean) {
    if (enable) {
      setState(ENABLE)
    } else {
      setState(DISABLE)
    }
  }

  fun setTitleText(titleText: String) {
    viewBinding.tvButtonTitle.text = titleText
  }

  /**
   * Written as an extension on View so that resources comes from the inflated view.
   * getResourceName gives the id's package:type/name form for the message.
   */
  private fun View.missingViewError(id: Int): NullPointerException {
    val resourceName = resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Sets the same selector on the container and the loading view, so the loading state keeps the
   * variant's background. Although public, a direct call lasts only until the next ENABLE or
   * DISABLE, because setState always reapplies the variant from the XML attributes.
   */
  fun applyVariant(variant: Int) {
    when (variant) {
      TYPE_SOLID_RED -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_solid_red)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_solid_red)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Solid_Red)
      }
      TYPE_SOLID_WHITE -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_solid_white)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_solid_white)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Solid_White)
      }
      TYPE_OUTLINED_BLUE -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_outlined_blue)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_outlined_blue)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Outlined_Blue)
      }
      TYPE_OUTLINED_RED -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_outlined_red)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_outlined_red)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Outlined_Red)
      }
      TYPE_OUTLINED_WHITE -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_outlined_white)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_outlined_white)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Outlined_White)
      }
      TYPE_GHOST_BLUE -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_ghost_blue)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_ghost_blue)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Ghost_Blue)
      }
      TYPE_GHOST_RED -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_ghost_red)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_ghost_red)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Ghost_Red)
      }
      TYPE_GHOST_WHITE -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_ghost_white)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_ghost_white)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Ghost_White)
      }
      // Solid blue, also for any unknown variant
      else -> {
        (viewBinding.btnContainer as ConstraintLayout).setBackgroundResource(R.drawable.selector_button_solid_blue)
        viewBinding.lavLoading.setBackgroundResource(R.drawable.selector_button_solid_blue)
        viewBinding.tvButtonTitle.setTextAppearance(R.style.GdnButton_Large_Solid_Blue)
      }
    }
  }

  companion object {
    /**
     * State codes accepted by setState. They are private, so outside callers must pass raw ints or
     * use setEnable for the first two.
     */
    private const val ENABLE = 1
    private const val DISABLE = 3
    private const val LOADING = 4

    /**
     * Compared against the integer read at attribute index 2. The value 1 is also the default when
     * that attribute is absent.
     */
    private const val TYPE_SOLID_BLUE = 1
    private const val TYPE_SOLID_RED = 2
    private const val TYPE_SOLID_WHITE = 3
    private const val TYPE_OUTLINED_BLUE = 4
    private const val TYPE_OUTLINED_RED = 5
    private const val TYPE_OUTLINED_WHITE = 6
    private const val TYPE_GHOST_BLUE = 7
    private const val TYPE_GHOST_RED = 8
    private const val TYPE_GHOST_WHITE = 9
  }
}
