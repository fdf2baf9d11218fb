/*
 * Feeds a RecyclerView in one of three modes fixed at construction. Mode 0 shows a string list as
 * text rows, mode 1 a single linked banner, and other modes a single clickable card. In mode 0,
 * getItemViewType marks each row as first, middle or last, and onCreateViewHolder uses that mark
 * to pick the rounded background. Because of this, the corner shape is fixed when the holder is
 * created rather than when it is bound. Clicks in the banner and card modes are handed to
 * ButtonClickDispatcher with codes 13 and 15.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.registration.dialog.ButtonClickDispatcher
import app.binding3.ImageTextBinding as ItemPlainTextBinding
import app.layout.InflateHelper
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import app.imagepicker.ui.SimpleViewHolder
import app.productactive.BannerHolder
import app.view.ViewHolderItem
import com.midarix.blibli.mta.R

/**
 * Adapter whose [kind] selects its content: 0 lists the restricted keywords, 1 shows a single
 * banner and any other value a single clickable card.
 */

class MultiTypeAdapter private constructor(val kind: Int, val content: Any) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Used for the banner and card modes, which always report a single item, so the lambda is
     * never read as a list by the code shown here.
     */
    constructor(kind: Int, content: () -> Unit) : this(kind, content as Any)

    /**
     * The list is passed through AppUtils2.copyList, and every later read casts the result to
     * ArrayList of String, so that call must return one.
     */
    constructor(listOfRestrictedKeywords: List<*>) : this(0, AppUtils2.copyList(listOfRestrictedKeywords))


    override fun getItemCount(): Int {
        return when (kind) {
            0 -> (content as ArrayList<*>).size
            1 -> 1
            else -> 1
        }
    }

    /**
     * In mode 0, rows are numbered as first (1), middle (2) and last (3), so a list of three gives
     * 1, 2, 3 and a list of two gives 1, 3. Position 0 is tested first, so a one-item list yields
     * 1. Mode 2 returns 1111, and every other mode returns the default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
          0 -> {
              when (position) {
                  0 -> 1
                  (content as ArrayList<*>).lastIndex -> 3
                  else -> 2
              }
          }
          2 ->  {

              // onCreateViewHolder ignores viewType outside mode 0, so this value only keeps mode
              // 2 holders in their own recycling pool.
              1111
          }
          else -> {
              super.getItemViewType(position)
          }
      }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (kind) {
            0 -> {
                // Each entry must be a String, or this cast throws.
                val item = (content as ArrayList<*>)[position] as String
                (holder as PlainTextHolder).run { binding.titleText.text = item }
            }
            1 -> {

                val bannerViewHolder = holder as BannerHolder


                bannerViewHolder.run {
                    val banner = binding.banner as Blue3Banner
                    // The first string is the description and the second is its linked part, and a
                    // tap on the link is dispatched with code 13 through the holder's owner.
                    banner.setLinkedDescription(
                        banner.context.getString(R.string.action_card_shared_eligible_information),
                        banner.context.getString(R.string.action_card_shared_information),

                        ButtonClickDispatcher(
                            owner, 13
                        ))
                    // The banner is made visible only after its text and link are set.
                    AppUtils2.setVisible(banner)
                }


            }
            else -> {

                (holder as SimpleViewHolder).itemView.setOnClickListener(
                    ButtonClickDispatcher(
                        this, 15
                    )
                )

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                // The row is inflated by numeric layout ID and bound by hand, so the text child is
                // looked up by ID below.
                val view = InflateHelper.inflate(parent, "parent", 2131558782, parent, false)
                val layout = view as ConstraintLayout
                // findChildViewById returns null when the layout has no such child, which is
                // turned into a NullPointerException naming the missing resource.
                val textView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364925) as TextView?
                if (textView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131364925)
                    )
                }
                val textBinding = ItemPlainTextBinding(layout, layout, textView)
                // Any viewType other than 1, 2 or 3 leaves the inflated layout's own background
                // untouched.
                when (viewType) {
                    1 -> {
                        // A one-item list is both first and last, so it gets all four corners
                        // rounded instead of only the top ones.
                        layout.background =
                            if ((content as ArrayList<*>).size == 1) ContextCompat.getDrawable(
                                layout.context,
                                R.drawable.background_rounded_corner_white_16
                            ) else
                                ContextCompat.getDrawable(
                                    layout.context,
                                    R.drawable.background_rounded_corner_white_top_16
                                )

                    }

                    2 -> {

                        layout.background =
                            ContextCompat.getDrawable(
                                layout.context,
                                R.drawable.background_rounded_corner_white_0
                            )
                    }

                    3 -> {

                        layout.background =
                            ContextCompat.getDrawable(
                                layout.context,
                                R.drawable.background_rounded_corner_white_bottom_16
                            )
                    }

                }
                return PlainTextHolder(textBinding)
            }

            1 -> {

                // The adapter is passed as owner, which the bind step uses as the target of the
                // banner's link dispatcher.
                return BannerHolder(this, InflateHelper.inflate(parent, "parent", R.layout.template_banner, parent, false))
            }

            else -> {
                // The bound root must be a CardView for this cast to hold.
                return SimpleViewHolder(
                    ViewHolderItem.bindCardItem(
                        LayoutInflater.from(
                            parent.context
                        )
                            .inflate(R.layout.template_holder_other_apps, parent, false)
                    )
                        .getRoot() as CardView)
            }
        }

    }
}
