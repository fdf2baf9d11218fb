@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import android.os.Bundle
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import adapter.AppViewModelFactory
import app.featurebinding.ActivityAddEditProductKeyFeatureBinding
import app.product.creation.AddEditProductKeyFeaturesViewModel
import app.product.edit.UnsavedChangesActivity
import app.dialog.ProductKeywordRestrictionBottomSheet as ProductRestrictedKeywordBottomSheet
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.ui.keyFeatureDuplicateCheck
import app.observer.UiCallbackLambda
import app.util4.gone
import app.util4.isBlankString
import app.util4.NotificationHelper
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.richtexteditor.listener.RichTextEditorListener
import kotlinx.coroutines.launch
import app.logging.Logger as DebugLog

@Suppress("DEPRECATION")
class AddEditProductKeyFeaturesActivity : UnsavedChangesActivity(), RichTextEditorListener {

    /*region Properties*/

    /** Factory of this activity's viewModel. */
    lateinit var factory: AppViewModelFactory

    /** Synthetic binding for the content view of this activity. */
    lateinit var viewBinding: ActivityAddEditProductKeyFeatureBinding

    /** Lazy initialization of this activity's viewModel property. */
    val viewModel: AddEditProductKeyFeaturesViewModel by viewModels { factory }

    /** The initial value of this view. */
    var keyFeatures: String = ""

    /** The cached list of restricted keywords. */
    var malformedListTags: List<String> = emptyList()

    /** Html forms of an empty list. */
    val restrictedKeywords: List<String> = listOf(
        "<ul><li></li></ul>",
        "<ul></li></ul>",
        "<ul></ul>"
    )

    /** Retrieves the current log tag of this object/application. */
    override fun getLogTag(): String = AddEditProductKeyFeaturesActivity::class.java.name

    /** Exposes the state holder object of this activity. */
    override fun getStateHolder(): BaseViewModel = viewModel

    /** Gets the current tracking screen name of this activity. */
    override fun getScreenName(): String = "Add Product Product Details Key Feature Page"

    /** Exposes the toolbar view object of this activity. */
    override val toolbar: Toolbar
        get() = viewBinding.tToolbar

    /** Flag indicating whether the key features differ from the saved ones. */
    override fun shouldConfirmExit(): Boolean =
        keyFeatures != viewModel.productState.productInformationUiModel.uniqueSellingPoint

    // endregion

    /** Event handler when prohibited keywords are used at the editor. */
    override fun openProhibitedKeyword() {
        hideKeyboard()
        ProductRestrictedKeywordBottomSheet().apply { keywords = malformedListTags }.show(
            supportFragmentManager,
            "ProductRestrictedKeywordBottomSheet"
        )
    }

    /** The editor's length and cursor reports: this screen checks the length through setError and has no style toolbar. */
    override fun calculateHtmlLength(html: String?) = Unit

    override fun onTextEditorCursorChange(selectedText: String?) = Unit

    /** Handles trigger for checking if the editor exceed max limit. */
    override fun setError(exceed: Boolean) {
        lifecycleScope.launch {
            viewModel.handleKeyFeaturesValidation(exceed)
        }
    }

    /**
     * Triggered when html view has changed.
     *   @param value [String] -
     *   @param isReset [Boolean] -
     */
    override fun onHTMLChanged(value: String, isReset: Boolean) {
        lifecycleScope.launch {
            keyFeatureDuplicateCheck(this@AddEditProductKeyFeaturesActivity, value, isReset)
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        val value = viewModel.keyFeaturesState.value
        // While the key features exceed their limit, back only shows the limit and does not leave
        // the screen.
        if (value == "EXCEED_MAX_DESCRIPTION") {
            showSnackbar(getString(2131953498, viewModel.injectedDependency!!.getUniqueSellingPointMaxLength()))
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityAddEditProductKeyFeatureBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()

        viewBinding.apply {
            contentView.apply {
                setListener(this@AddEditProductKeyFeaturesActivity)
                // The resource text is placed inside single quotes in the script. A quote inside
                // it would break the call.
                exec("setInformation('" + getString(2131953286) + "');")
                setMaxLength(viewModel.injectedDependency!!.getUniqueSellingPointMaxLength())
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return@setOnTouchListener false
                }

                // The starting value is kept so that shouldConfirmExit can detect edits against
                // the state.
                keyFeatures = viewModel.productState.productInformationUiModel.uniqueSellingPoint

                if (keyFeatures.isBlankString()) {
                    contentView.setPlaceHolderHtml(buildPlaceholderHtml())
                } else {
                    // Wraps plain text into a list so the editor shows it as a bullet point.
                    setHtml(
                        when (keyFeatures.trim().startsWith("<ul>")) {
                            false -> "<ul><li>$keyFeatures</li></ul>"
                            true -> keyFeatures
                        }
                    )
                }

                webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        DebugLog.log("Console message${consoleMessage.message()} -- From line "
                                + consoleMessage.lineNumber() + " of "
                                + consoleMessage.sourceId())

                        return super.onConsoleMessage(consoleMessage)
                    }
                }

                setContentEditable(
                    viewModel.productState.productInformationUiModel.isProductEditableBySynchronize()
                )
            }

            secondView.buttonOnClickListener = {
                UiCallbackLambda(5, this@AddEditProductKeyFeaturesActivity, viewBinding).invoke(null)
            }

            // Bypasses this class's onBackPressed, so no length check happens on this path.
            thirdView.buttonOnClickListener = {
                super@AddEditProductKeyFeaturesActivity.onBackPressed()
            }

            // Save is enabled unless the state reports the maximum length exceeded.
            viewModel.keyFeaturesState.observe(this@AddEditProductKeyFeaturesActivity) { state ->
                viewBinding.secondView.isEnabled = state != "EXCEED_MAX_DESCRIPTION"
            }

            if (!viewModel.productState.productInformationUiModel.isProductEditableBySynchronize()) {
                secondView.gone()
                thirdView.visible()
            }
        }
        // To prevent any track from firing when the merchant is on edit, revision flow.
        if (viewModel.productState.editFlow.not() && viewModel.productState.revision.not()) {
            NotificationHelper.sendTrackerModel(this, createOpenScreenModel.apply {
                value = buildTrackerCodeWithDefaults(
                    viewModel.productState,
                    viewModel.productState.draft
                )
            })
        }
    }

    /** Builds the placeholder html text. */
    fun buildPlaceholderHtml(): String {
        // Each "AND" in the resource text becomes a list item. For example, "X AND Y" becomes
        // "<li>X </li><li> Y</li>", with the whitespace around AND kept.
        val placeholder =
            getString(2131953285)
                .split("AND")
                .joinToString("</li><li>", "<li>", "</li>")

        // The heading text is followed by a line break and then the bulleted example list.
        return getString(2131952884) + "<br>" +
                String.format("<ul>%s</ul>", placeholder)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
