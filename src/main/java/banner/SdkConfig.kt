package banner

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of view_blue3_banner (Blue3Banner's content). Blue3Banner inflates the layout, finds the
 * views and hands them in positionally: the root (also the padded, backgrounded container), the
 * close button (R.id.bannerCloseIcon), the ticker icon (R.id.bannerIcon), the action container and
 * its button, the description, hyperlink and title texts, and the binding's kind (3 for the banner;
 * no other kind is built).
 */
class SdkConfig(
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
    val closeButton: ImageView,
    val tickerIcon: ImageView,
    val actionContainer: LinearLayout,
    val actionButton: TextView,
    val description: TextView,
    val hyperlink: TextView,
    val title: TextView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
