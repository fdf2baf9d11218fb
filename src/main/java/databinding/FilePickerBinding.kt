package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout_expandable_page_container as GdnFilePicker uses it (built by the picker from the
 * views it looks up): the tappable area, the empty-state and chosen-file groups, the delete, front
 * and preview icons, the loading animation and the four texts. [variant] is the layout's variant
 * (the picker passes 0).
 */
class FilePickerBinding(
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
    val defaultGroup: Group,
    val fileGroup: Group,
    val deleteIcon: ImageView,
    val frontIcon: ImageView,
    val previewImage: ImageView,
    val loadingAnimation: LottieAnimationView,
    val fileNameText: TextView,
    val fileFormatsText: TextView,
    val dimensionsText: TextView,
    val infoText: TextView,
    val variant: Int,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
