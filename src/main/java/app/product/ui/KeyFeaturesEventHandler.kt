/*
 * Handles two kinds of events through one Function1, chosen by loadImage: 0 treats the argument as
 * a description-status string, any other value treats it as a View and performs back navigation.
 * The status path shows a snackbar for error states, enables the submit button only for "NONE",
 * and passes an information message and a restricted-keyword helper to the rich text editor as
 * script calls.
 */
package app.product.ui

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity

class KeyFeaturesEventHandler(val settings: AddEditProductKeyFeaturesActivity, val loadImage: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (loadImage) {
            0 -> handleDescriptionStatus(settings, p1 as String)
            else -> handleBackEvent(settings, p1 as View)
        }
    }

    private fun handleDescriptionStatus(addEditProductKeyFeaturesActivity: AddEditProductKeyFeaturesActivity, descriptionStatus: String) {
        // Holds the information message and the restricted-keyword helper text; the helper stays
        // empty unless the status is "RESTRICTED_KEYWORD".
        val pair: Pair<String, String>;
        if (descriptionStatus == "EXCEED_MAX_DESCRIPTION") {
            // The max length comes from the injected dependency, which is dereferenced with !! and
            // throws if it is null.
            val str = addEditProductKeyFeaturesActivity.getString(R.string.product_creation_description_initial_error, addEditProductKeyFeaturesActivity.viewModel.injectedDependency!!.getUniqueSellingPointMaxLength());
            addEditProductKeyFeaturesActivity.showSnackbar(str);
            pair = Pair(str, "");
        } else if (descriptionStatus == "RESTRICTED_KEYWORD") {
            val str2 = addEditProductKeyFeaturesActivity.getString(R.string.product_creation_restricted_keyword_snackbar_message);
            val str3 = addEditProductKeyFeaturesActivity.getString(R.string.product_creation_restricted_keyword_helper)
            addEditProductKeyFeaturesActivity.showSnackbar(str2);
            pair = Pair(str2, str3)
        } else {
            // Any status other than the two errors, including unknown ones, gets the valid
            // message; only "NONE" then enables the button.
            pair = Pair(addEditProductKeyFeaturesActivity.getString(R.string.product_creation_description_valid_message), "")
        }
        // The second script call passes true only for a non-empty helper, so only
        // "RESTRICTED_KEYWORD" shows it.
        val viewBinding = addEditProductKeyFeaturesActivity.viewBinding
        (viewBinding.secondView as Blue3Button).setEnable(descriptionStatus == "NONE");
        (viewBinding.contentView as RichTextEditorView).setValue("setInformation('" + pair.component1() + "');");
        (viewBinding.contentView as RichTextEditorView).setValue("setRestrictedKeywordHelper('" + pair.component2() + "'," + (pair.component2().length > 0) + ");")
    }

    private fun handleBackEvent(addEditProductKeyFeaturesActivity: AddEditProductKeyFeaturesActivity, view: View) {
        addEditProductKeyFeaturesActivity.onBackPressed();
    }
}
