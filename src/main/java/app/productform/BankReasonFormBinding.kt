package app.productform

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the similar-bank-account warning sheet (BankSimilarWarningBottomSheet): its title, the
 * reason field and the submit button. Split from ProductFormBinding, the name the product form's
 * roles keep (one imported name used for unrelated classes).
 */
class BankReasonFormBinding(
    private val rootView: LinearLayout,
    val titleText: TextView,
    val reasonField: Blue3TextField,
    val submitButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BankReasonFormBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_bank_similar_warning, null, false))

        @JvmStatic
        fun bind(view: View): BankReasonFormBinding {
            val root = view as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return BankReasonFormBinding(root, find(R.id.titleText), find(R.id.reasonField), find(R.id.submitButton))
        }
    }
}
