/*
 * Builds an informational banner from XML attributes and exposes setters for its title,
 * description, hyperlink, ticker look and action buttons. The constructor reads layoutMode first,
 * because the text sizes, text appearances, padding and icon sizes after it branch on that value:
 * 0 picks one set of resources, and any other value picks the other. For more than one action it
 * generates TextViews and keeps their IDs in actionIds in creation order.
 * setMultipleActionProperty later fills those buttons by the same index. The typed array is
 * recycled as the constructor's last step.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import banner.SdkConfig
import com.bumptech.glide.Glide
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.model.ActionButton
import extensions.setClickableSpan
import app.text.RoundedCornersTransformation

class Blue3Banner : ConstraintLayout {
    /**
     * Overwritten in the constructor from attribute index 6, whose default is also 1.
     */
    private var layoutMode = 1
    /**
     * Usable only during construction, because it is recycled at the end of the constructor.
     */
    private val attributes: TypedArray
    private val binding: SdkConfig
    /**
     * IDs of the generated action buttons, in creation order. The list stays empty when
     * actionCount is 0 or 1.
     */
    private val actionIds = arrayListOf<Int>()
    private val actionCount: Int
    /**
     * Holds the description from XML only. setDescription changes the view but not this value, and
     * setLinkedDescription falls back to this value.
     */
    val description: String?

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attributes = context.obtainStyledAttributes(attrs, R.styleable.Blue3BannerAttr)
        val view = LayoutInflater.from(context).inflate(R.layout.view_blue3_banner, this, false)
        addView(view)
        val bannerContainer: ConstraintLayout = view as ConstraintLayout
        // This variable holds the view with ID bannerCloseIcon, and closeIcon holds the one with
        // ID bannerIcon. Each missing required view throws NullPointerException naming its ID.
        val closeGuideline: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.bannerCloseIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.bannerCloseIcon)}"
            )
        val closeIcon: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.bannerIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.bannerIcon)}"
            )
        val descriptionButtonContainer: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.descriptionButtonContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.descriptionButtonContainer)}"
                )
        // descriptionContainer only has to exist; it is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.descriptionContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.descriptionContainer)}"
            )
        val descriptionButton: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.descriptionButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.descriptionButton)}"
                )
        val descriptionText: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.descriptionText)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.descriptionText)}"
                )
        val hyperlinkText: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.hyperlinkText)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.hyperlinkText)}"
                )
        val titleText: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.titleText)}"
                )

        binding = SdkConfig(
            bannerContainer,
            bannerContainer,
            closeGuideline,
            closeIcon,
            descriptionButtonContainer,
            descriptionButton,
            descriptionText,
            hyperlinkText,
            titleText,
            3
        )

        layoutMode = attributes.getInt(6, 1)
        actionCount = attributes.getInt(0, 0)

        // Attribute index 4 (default false) only selects the bannerIcon size below. Index 5
        // (default true) decides whether the close button is shown.
        val enableClose = attributes.getBoolean(4, false)
        setTitle(attributes.getText(7)?.toString())

        description = attributes.getText(2)?.toString()
        setDescription(description)

        setEnableClose(attributes.getBoolean(5, true))
        // The default close action hides the whole banner. A later setOnCloseClickListener call
        // replaces it.
        setOnCloseClickListener { visibility = View.GONE }

        setTickerType(attributes.getInt(1, 0))

        // Each setImageSize call then picks within its pairs by layoutMode. Example: enableClose
        // false with layoutMode 0 uses the first dimension of the second call for both height and
        // width.
        if (enableClose) {
            setImageSize(
                closeIcon,
                2131165403,
                2131165378,
                2131165403,
                2131165378
            )
        } else {
            setImageSize(
                closeIcon,
                2131165386,
                2131165398,
                2131165386,
                2131165398
            )
        }

        // 0 hides the action row, and 1 reuses the existing descriptionButton. Any other count
        // clears the container and builds that many TextViews. A negative count clears it and
        // builds none, since repeat runs zero times.
        when (actionCount) {
            0 -> {
                descriptionButtonContainer.visibility = View.GONE
            }
            1 -> {
                descriptionButtonContainer.visibility = View.VISIBLE
                descriptionButton.visibility = View.VISIBLE
                descriptionButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        if (layoutMode == 0) {
                            2131165347
                        } else {
                            2131165346
                        }
                    )
                )
            }
            else -> {
                descriptionButtonContainer.removeAllViews()
                descriptionButton.visibility = View.GONE

                repeat(actionCount) {
                    val requestButton = TextView(context)
                    val requestButtonParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A fixed end margin spaces the generated buttons apart.
                    requestButtonParams.marginEnd = context.resources.getDimension(2131165400).toInt()

                    requestButton.layoutParams = requestButtonParams
                    // The generated ID lets setMultipleActionProperty find each button again with
                    // findViewById.
                    requestButton.id = View.generateViewId()
                    requestButton.setTextAppearance(if (layoutMode == 0) {
                        2132018079
                    } else {
                        2132018078
                    })
                    // setMultipleActionProperty overwrites this text by index.
                    requestButton.text = "Action"
                    requestButton.isClickable = true
                    requestButton.isFocusable = true
                    requestButton.visibility = View.VISIBLE

                    // This runs after setTextAppearance, so this size wins over any size set in
                    // that style.
                    requestButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                            if (layoutMode == 0) {
                                2131165347
                            } else {
                                2131165346
                            }
                        )
                    )

                    (binding.actionContainer as LinearLayout).addView(requestButton)

                    actionIds.add(requestButton.id)
                }
            }
        }

        (binding.container as ConstraintLayout).setPadding(
            context.resources.getDimension(
                if (layoutMode == 0) {
                    2131165401
                } else {
                    2131165402
                }
            ).toInt(),
            context.resources.getDimension(2131165402).toInt(),
            context.resources.getDimension(
                if (layoutMode == 0) {
                    2131165401
                } else {
                    2131165402
                }
            ).toInt(),
            context.resources.getDimension(2131165402).toInt(),
        )

        val title = binding.title as TextView
        // setTextAppearance on the title runs later, so a text size defined in that style would
        // replace this one. The same holds for descriptionView below.
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (layoutMode == 0) {
                    2131165347
                } else {
                    2131165346
                }
            )
        )

        val descriptionView = binding.description as TextView
        descriptionView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (layoutMode == 0) {
                    2131165339
                } else {
                    2131165338
                }
            )
        )

        title.setTextAppearance(
            if (layoutMode == 0) {
                2132018085
            } else {
                2132018084
            }
        )

        descriptionView.setTextAppearance(
            if (layoutMode == 0) {
                2132018081
            } else {
                2132018080
            }
        )

        (binding.hyperlink as TextView).setTextAppearance(
            if (layoutMode == 0) {
                2132018083
            } else {
                2132018082
            }
        )

        (binding.actionButton as TextView).setTextAppearance(
            if (layoutMode == 0) {
                2132018079
            } else {
                2132018078
            }
        )

        // The close button gets the same sizes that bannerIcon gets when enableClose is false.
        setImageSize(
            binding.closeButton as ImageView,
            2131165386,
            2131165398,
            2131165386,
            2131165398
        )

        invalidate()

        // Nothing may read attributes after this point.
        attributes.recycle()
    }

    private fun setEnableClose(enable: Boolean?) {
        // Both null and false hide the close button.
        if (enable == true) {
            (binding.closeButton as ImageView).visibility = View.VISIBLE
        } else {
            (binding.closeButton as ImageView).visibility = View.GONE
        }
    }

    private fun setTitle(title: String?) {
        // A null title leaves the title view's text and visibility unchanged.
        if (title != null) {
            (binding.title as TextView).visibility = View.VISIBLE
            (binding.title as TextView).text = title
        }
    }

    fun getActionCount(): Int {
        return actionCount
    }

    fun setDescription(description: String?) {
        (binding.description as TextView).text = description
    }

    /**
     * Sets the title and the description; a tap on the banner runs [listener] (the store info NIB
     * banners, the rejected-attribute banner).
     */
    fun setContent(title: String?, description: String?, listener: View.OnClickListener?) {
        setTitle(title)
        setDescription(description)
        // Replaces any earlier click listener on the banner; passing null removes it.
        setOnClickListener(listener)
    }

    fun setHtmlDescription(text: Spanned) {
        (binding.description as TextView).text = text
    }

    /**
     * Shows the hyperlink in its own view.
     * Please use [setLinkedDescription] to append the hyperlink to the description text
     */
    fun setHyperlink(hyperlink: String, listener: View.OnClickListener?) {
        val hyperlinkView = binding.hyperlink as TextView
        hyperlinkView.text = hyperlink
        // Visibility follows the text; for example, "  " hides the view.
        hyperlinkView.visibility = if (hyperlinkView.text.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is attached even when the view is hidden.
        hyperlinkView.setOnClickListener(listener)
    }

    /**
     * Appends the hyperlink to the description text
     * Please use [setHyperlink] to show the hyperlink in its own view
     */
    fun setLinkedDescription(header: String?, message: String?, listener: View.OnClickListener?) {
        // A null header falls back to the description read from XML. Example: header "Note" with
        // message "See more" gives "Note See more". The message is also passed to setClickableSpan
        // along with the full text.
        val text = if (header == null) {
            "$description $message"
        } else {
            "$header $message"
        }

        val messageSpannable = SpannableString(text)

        (binding.description as TextView).setClickableSpan(messageSpannable, text, message, listener)
    }

    fun setImageSize(view: ImageView, defaultHeight: Int, height: Int, defaultWidth: Int, width: Int) {
        // layoutMode 0 takes the default pair, and any other mode takes the other. getDimension
        // returns pixels, which toInt truncates. The existing layout params are changed in place.
        view.layoutParams.height =
            context.resources.getDimension(if (layoutMode == 0) {
                defaultHeight
            } else {
                height
            }).toInt()
        view.layoutParams.width =
            context.resources.getDimension(if (layoutMode == 0) {
                defaultWidth
            } else {
                width
            }).toInt()
    }

    fun setBackgroundAndIcon(@DrawableRes background: Int, @DrawableRes icon: Int?) {
        (binding.container as ConstraintLayout).background = ContextCompat.getDrawable(context, background)
        val tickerIcon = binding.tickerIcon as ImageView
        // A null icon only hides the icon view, and a non-null icon does not make it visible
        // again. setTickerType sets VISIBLE before calling this, so a type with an icon shows it
        // again.
        if (icon != null) {
            tickerIcon.setImageResource(icon)
        } else {
            tickerIcon.visibility = View.GONE
        }
    }

    fun setImageDrawable(@DrawableRes drawable: Int) {
        (binding.tickerIcon as ImageView).let {
            val context = it.context
            // The corner radius comes from a fixed dimension in whole pixels. Glide loads the
            // resource asynchronously into the icon view.
            val radius = it.context.resources.getDimension(2131165404).toInt()
            Glide.with(context)
                .load(drawable)
                .transform(RoundedCornersTransformation(radius))
                .into(it)
        }
    }

    fun setMultipleActionProperty(buttonProperty: List<ActionButton>) {
        // Walks actionIds, so buttonProperty needs at least as many entries, or an
        // IndexOutOfBoundsException is thrown; extra entries are ignored. With 0 or 1 actions
        // nothing happens. Only text and onClickListener are used, not drawable.
        actionIds.forEachIndexed { itemPosition, resId ->
            findViewById<TextView>(resId)!!.let { button ->
                button.text = buttonProperty[itemPosition].text
                button.setOnClickListener {
                    // The list element is looked up at click time, not when the listener is set.
                    buttonProperty[itemPosition].onClickListener?.invoke()
                }
            }
        }
    }

    /**
     * Replaces the constructor's default of hiding the banner on close.
     */
    fun setOnCloseClickListener(function: () -> Unit) {
        (binding.closeButton as ImageView).setOnClickListener {
            function.invoke()
        }
    }

    /**
     * Makes the icon visible first, so a type with an icon undoes an earlier hide by type 3. A
     * null or unknown type changes neither the background nor the icon, but still shows the icon
     * view.
     */
    fun setTickerType(type: Int?) {
        (binding.tickerIcon as ImageView).visibility = View.VISIBLE
        // Background drawable and icon for each ticker type; type 3 has no icon
        when (type) {
            0 -> {
                setBackgroundAndIcon(2131233472, 2131232947)
            }
            1 -> {
                setBackgroundAndIcon(2131233469, 2131232480)
            }
            2 -> {
                setBackgroundAndIcon(2131233470, 2131233030)
            }
            4 -> {
                setBackgroundAndIcon(2131233473, 2131233288)
            }
            3 -> {
                setBackgroundAndIcon(2131233471, null)
            }
        }
    }
}
