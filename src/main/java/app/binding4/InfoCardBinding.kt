package app.binding4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * The info card included in BrandFormBinding.inflateBannerList's layout: the card, its button, content layout, two
 * images and two texts. [kind] is the variant the inflater passes (16).
 */
class InfoCardBinding(
    @JvmField val rootView: MaterialCardView,
    @JvmField val button: Blue3Button,
    @JvmField val content: ConstraintLayout,
    @JvmField val firstImage: ImageView,
    @JvmField val secondImage: ImageView,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
