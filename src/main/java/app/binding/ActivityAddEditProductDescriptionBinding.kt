/*
 * Binds the add/edit product description layout to typed fields. inflate inflates the layout with
 * no parent and hands the root to bind, which looks up each required child by id and builds the
 * binding. The ten style buttons are gathered into a nested StyleToolbar, so the binding keeps one
 * field for that row. A missing id stops binding with a NullPointerException that names the
 * resource, and a root that is not a LinearLayout fails the cast in bind.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

/**
 * Binding of activity_add_edit_product_description (AddEditProductDescriptionActivity): the toolbar, the
 * size-chart banner (firstView), the editor's style toolbar (fifthView), the rich text editor (sixthView)
 * and the save (secondView) and close (thirdView) buttons, under the names the screen gives them.
 */
class ActivityAddEditProductDescriptionBinding private constructor(
    private val rootView: LinearLayout,
    val tToolbar: Toolbar,
    val firstView: Blue3Banner,
    val fifthView: StyleToolbar,
    val sixthView: RichTextEditorView,
    val secondView: Blue3Button,
    val thirdView: Blue3Button,
) : ViewBinding {

    /**
     * Returns the concrete LinearLayout type, so callers need no cast to use it as one.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * editor and sixthView return the same view.
     */
    val editor: RichTextEditorView get() = sixthView

    /** The editor's style buttons; each icon's tag names the style it shows as active. */
    class StyleToolbar(
        val root: LinearLayout,
        val boldLayout: ImageView,
        val italicLayout: ImageView,
        val justifyLayout: ImageView,
        val centerLayout: ImageView,
        val leftLayout: ImageView,
        val rightLayout: ImageView,
        val ulList: ImageView,
        val olList: ImageView,
        val makeLinkLayout: ImageView,
        val removeLinkLayout: ImageView,
    )

    companion object {
        /**
         * The layout is inflated with a null parent and attachToRoot false, so the caller decides
         * where the root is attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddEditProductDescriptionBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product_description, null, false))

        /**
         * bind also serves a view that was inflated elsewhere, as long as it holds every id looked
         * up below.
         */
        @JvmStatic
        fun bind(view: View): ActivityAddEditProductDescriptionBinding {
            // T is inferred from the constructor parameter each call fills. A child of another
            // type at that id throws ClassCastException there rather than later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Lookups run in argument order, so the first missing id in that order is the one
            // reported.
            return ActivityAddEditProductDescriptionBinding(
                view as LinearLayout, find(R.id.description_toolbar), find(R.id.description_size_chart_banner),
                StyleToolbar(
                    find(R.id.description_style_toolbar),
                    find(R.id.description_bold_layout),
                    find(R.id.description_italic_layout),
                    find(R.id.description_justify_layout),
                    find(R.id.description_center_layout),
                    find(R.id.description_left_layout),
                    find(R.id.description_right_layout),
                    find(R.id.description_ul_list),
                    find(R.id.description_ol_list),
                    find(R.id.description_make_link_layout),
                    find(R.id.description_remove_link_layout),
                ),
                find(R.id.description_editor), find(R.id.description_save_button), find(R.id.description_close_button),
            )
        }
    }
}
