/*
 * Binds the key-feature editor layout to typed views. inflate parses the layout with no parent and
 * hands the root to bind, which looks up the toolbar, the editor and the two buttons by id.
 * contentView is also exposed as editor and richTextEditor.
 */
package app.featurebinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

/**
 * Binding of activity_add_edit_product_key_feature (AddEditProductKeyFeaturesActivity): the toolbar, the
 * rich text editor (contentView) and the save (secondView) and close (thirdView) buttons.
 */
class ActivityAddEditProductKeyFeatureBinding private constructor(
    private val rootView: LinearLayout,
    val tToolbar: Toolbar,
    val contentView: RichTextEditorView,
    val secondView: Blue3Button,
    val thirdView: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    val editor: RichTextEditorView get() = contentView

    /** The editor under the name the key-feature save check reads (app.product.ui.keyFeatureDuplicateCheck). */
    val richTextEditor: RichTextEditorView get() = contentView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddEditProductKeyFeatureBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product_key_feature, null, false))

        @JvmStatic
        fun bind(view: View): ActivityAddEditProductKeyFeatureBinding {
            // A missing child throws at once with the id's resource name, so a layout without one
            // of these views fails here rather than later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return ActivityAddEditProductKeyFeatureBinding(
                view as LinearLayout, find(R.id.key_features_toolbar), find(R.id.key_features_editor),
                find(R.id.key_features_save_button), find(R.id.key_features_close_button),
            )
        }
    }
}
