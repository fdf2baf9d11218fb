package app.binding4

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binding of one image slot of the image picker (layout image_slot_layout, built by ImageSlotAdapter): the remove
 * button ([container]), the loading animation ([secondary]) and the image ([tertiary]). Split out of the BindingHolder
 * name, whose other roles take other constructors.
 */
class ImageSlotBinding(
    val root2: ConstraintLayout,
    val container: Button,
    val secondary: ImageView,
    val tertiary: ShapeableImageView,
    val kind: Int,
) : ViewBinding {

    override fun getRoot(): View = root2
}
