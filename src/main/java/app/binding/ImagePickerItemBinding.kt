package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.imagepicker.widget.SquareRelativeLayout

/**
 * Binding of one cell of the image picker grid (ImagePickerViewHolder): the picture ([quaternary]), the check shown when
 * numbers are hidden ([secondary]), the selection number ([tertiary]) and the overlay of a selected cell ([keys]).
 * Split out of the LayoutBinding name (its kind 26), whose other roles take other constructors.
 */
class ImagePickerItemBinding(
    private val rootView: SquareRelativeLayout,
    val quaternary: ImageView,
    val secondary: ImageView,
    val tertiary: TextView,
    val keys: View,
    val kind: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
