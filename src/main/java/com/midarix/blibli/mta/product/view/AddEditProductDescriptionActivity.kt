/*
 * Hosts a rich text editor for a product description, seeds it from the view model's product
 * state, and routes the editor's callbacks back into the screen. HTML changes go to
 * ProductDescriptionCoroutine, length overflow goes to viewModel.handleHtmlValidation, and cursor
 * moves retint the formatting toolbar icons. While descriptionState holds
 * "EXCEED_MAX_DESCRIPTION", the secondView button is disabled and back navigation is blocked with
 * a snackbar. The description captured in onCreate is the baseline that shouldConfirmExit compares
 * against, so onCreate must run before it. Open-screen and button tracking are sent only outside
 * the edit and revision flows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import app.product.ui.ProductSizeExampleSheet
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddEditProductDescriptionBinding
import adapter.AppViewModelFactory
import app.product.creation.AddEditProductDescriptionViewModel
import app.product.edit.UnsavedChangesActivity
import app.dialog.ProductKeywordRestrictionBottomSheet as ProductRestrictedKeywordBottomSheet
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.ui.ProductDescriptionCoroutine
import app.observer.UiCallbackLambda
import app.sheet.createBottomSheet
import app.util4.gone
import app.util4.isBlankString
import app.util4.NotificationHelper
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.richtexteditor.listener.RichTextEditorListener
import com.midarix.blibli.mta.lib.richtexteditor.listener.RichTextEditorLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger as DebugLog

/**
 * Implements both editor listener interfaces so the editor view (sixthView) can call back into
 * this activity once onCreate registers it through setListener and setLoadListener.
 */
class AddEditProductDescriptionActivity : UnsavedChangesActivity(),
    RichTextEditorListener, RichTextEditorLoadListener {

    // region Properties

    /** Factory of this activity's viewModel. */
    lateinit var factory: AppViewModelFactory

    /** Synthetic binding for the content view of this activity. */
    lateinit var viewBinding: ActivityAddEditProductDescriptionBinding

    /** Placeholder html of the editor. */
    lateinit var placeholder: String

    /** Initial value of the description. */
    lateinit var description: String

    var mode = 0

    var pendingWidth: Int? = null

    var pendingHeight: Int? = null

    /** Lazy initialization of this activity's viewModel property. */
    val viewModel: AddEditProductDescriptionViewModel by viewModels { factory }

    /** List of restricted keywords for product description. */
    var restrictedKeywords: List<String> = emptyList()

    /** Layout listener object detecting the soft keyboard visibility. */
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every global layout pass of the root view and only logs whether the soft
        // keyboard is visible; onResume attaches it and onPause detaches it, so it fires only
        // while the activity is resumed.
        DebugLog.log("Keyboard Open ${isImeVisible()}")
    }

    /** Job object to identify applied styles of the rich text editor. */
    var cursorJob: Job? = null

    /** Coroutine scope of this activity. */
    val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** Retrieves the current log tag of this object/application. */
    override fun getLogTag(): String = AddEditProductDescriptionActivity::class.java.name

    /** Exposes the state holder object of this activity. */
    override fun getStateHolder(): BaseViewModel = viewModel

    /** Gets the current tracking screen name of this activity. */
    override fun getScreenName(): String = "Add Product Product Details Description Page"

    /** Exposes the toolbar view object of this activity. */
    override val toolbar: Toolbar
        get() = viewBinding.tToolbar

    /**
     * Flag indicating when to check if should confirm exit form ProductState.
     *    @return Boolean
     */
    override fun shouldConfirmExit(): Boolean =
        description != viewModel.productState.productInformationUiModel.description

    /**
     * After InitialLoad.
     * @param isNightTheme Boolean
     */
    override fun afterInitialLoad(isNightTheme: Boolean) {
        // Only logs the theme flag and keyboard visibility; no state changes here.
        DebugLog.log("afterInitialLoad $isNightTheme, Keyboard Open? ${isImeVisible()}")
    }

    /**
     * Triggered when html view has changed.
     *   @param value [String] -
     *   @param isReset [Boolean] -
     */
    override fun onHTMLChanged(value: String, isReset: Boolean) {
        // Launched in lifecycleScope, so the work stops when the activity is destroyed.
        lifecycleScope.launch {
            // Builds a ProductDescriptionCoroutine from this activity, the new HTML and the reset
            // flag, then invokes it at once.
            ProductDescriptionCoroutine(this@AddEditProductDescriptionActivity, value, isReset)()
        }
    }

    /** Triggered when the text editor cursor changed. */
    override fun onTextEditorCursorChange(currentAppliedStyles: String) {
        // fifthView is the formatting toolbar whose ten icons are wired to editor commands in
        // onCreate.
        val toolbarBinding = viewBinding.fifthView
        // Cancelling the previous job means rapid cursor moves leave only the latest report's
        // tints applied.
        cursorJob?.cancel()
        cursorJob = coroutineScope.launch {
            // coroutineScope runs on Dispatchers.Default, so tinting switches to Main before
            // touching views.
            withContext(Dispatchers.Main) {
                // An icon counts as active when its tag text occurs anywhere in
                // currentAppliedStyles. This is a substring check, so a style list "bold,italic"
                // marks an icon tagged "bold" active.
                listOf(
                    toolbarBinding.boldLayout,
                    toolbarBinding.justifyLayout,
                    toolbarBinding.centerLayout,
                    toolbarBinding.leftLayout,
                    toolbarBinding.ulList,
                    toolbarBinding.olList,
                    toolbarBinding.makeLinkLayout,
                    toolbarBinding.removeLinkLayout,
                    toolbarBinding.rightLayout,
                    toolbarBinding.italicLayout
                ).forEach { icon ->
                    setIconTint(icon, currentAppliedStyles.contains(icon.tag.toString()))
                }
            }
        }
    }

    /** The editor's length report: this screen checks the length through setError. */
    override fun calculateHtmlLength(html: String?) = Unit

    /** Handles trigger for checking if the editor exceed max limit. */
    override fun setError(exceed: Boolean) {
        // The result of handleHtmlValidation feeds descriptionState, which drives the secondView
        // button and the back-press check.
        lifecycleScope.launch {
            viewModel.handleHtmlValidation(exceed)
        }
    }

    /** Event handler when prohibited keywords are used at the editor. */
    override fun openProhibitedKeyword() {
        // Closes the keyboard before the sheet opens; the sheet receives the current
        // restrictedKeywords list.
        hideKeyboard()
        ProductRestrictedKeywordBottomSheet().apply { keywords = restrictedKeywords }.show(
            supportFragmentManager,
            "ProductRestrictedKeywordBottomSheet"
        )
    }

    // endregion

    override fun onBackPressed() {
        hideKeyboard()
        // descriptionState may still be null here; only the exact "EXCEED_MAX_DESCRIPTION" value
        // blocks leaving.
        val value = viewModel.descriptionState.value
        if (value == "EXCEED_MAX_DESCRIPTION") {
            // The snackbar text is formatted with the same max length that onCreate gives the
            // editor.
            showSnackbar(getString(2131953498, viewModel.descriptionStore.getDescriptionMaxLength()))
            return
        }
        // Any other state, including null, falls through to the parent's back handling.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupToolbar, because the toolbar getter reads
        // viewBinding.tToolbar.
        viewBinding = ActivityAddEditProductDescriptionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Turns "ENTER" markers in the resource text into HTML breaks, e.g. "aENTERb" becomes
        // "a<br>b".
        placeholder = getString(2131952558).split("ENTER").joinToString("<br>")
        setupToolbar()
        viewBinding.apply {
            // The size chart banner appears only when the product's category requires a size
            // chart; otherwise firstView keeps its layout visibility.
            if (viewModel.productState.productInformationUiModel.categoryUiModel.sizeChartRequired) {
                firstView.visible()
                firstView.setContent(
                    getString(2131955034),
                    getString(2131955032),
                    // The size chart example sheet (the view model holds no size-chart member).
                    View.OnClickListener { ProductSizeExampleSheet().show(supportFragmentManager, "ProductSizeExampleBottomSheetFragment") }
                )
            }

            // sixthView is the rich text editor; everything below configures it before the user
            // interacts.
            sixthView.apply {
                setListener(this@AddEditProductDescriptionActivity)
                setLoadListener(this@AddEditProductDescriptionActivity)
                // Runs a script in the editor page that passes the resource text to its
                // setInformation function, wrapped in single quotes.
                exec("setInformation('" + getString(2131952560) + "');")
                // The editor enforces the limit and reports overflow through setError.
                setMaxLength(viewModel.descriptionStore.getDescriptionMaxLength())

                // A blank description is recorded as "" and shows the placeholder; otherwise the
                // text is recorded and loaded. The recorded value is what shouldConfirmExit later
                // compares.
                viewModel.productState.productInformationUiModel.description.let {
                    if (it.isBlankString()) {
                        description = ""
                        sixthView.setPlaceHolderHtml(placeholder)
                    } else {
                        description = it
                        sixthView.setHtml(it)
                    }
                }

                // On finger lift, parents may intercept touches again; returning false still lets
                // the editor handle the event itself.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return@setOnTouchListener false
                }

                // Forwards the editor page's console output to the debug log, including line and
                // source.
                setWebChromeClient(object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        DebugLog.log("Console message" + consoleMessage.message() + " -- From line "
                                + consoleMessage.lineNumber() + " of "
                                + consoleMessage.sourceId())
                        return super.onConsoleMessage(consoleMessage)
                    }
                })

                // Editing is allowed only when isProductEditableBySynchronize holds; the same
                // check hides secondView below and gates image insertion in onOptionsItemSelected.
                setContentEditable(
                    viewModel.productState.productInformationUiModel.isProductEditableBySynchronize()
                )
            }

            fifthView.apply {
                // Each toolbar icon sends the matching formatting command to the editor.
                boldLayout.setOnClickListener { viewBinding.sixthView.toggleBold() }
                justifyLayout.setOnClickListener { viewBinding.sixthView.toggleJustifyAlignment() }
                centerLayout.setOnClickListener { viewBinding.sixthView.toggleAlignCenter() }
                leftLayout.setOnClickListener { viewBinding.sixthView.toggleAlignLeft() }
                ulList.setOnClickListener { viewBinding.sixthView.toggleUnorderedList() }
                olList.setOnClickListener { viewBinding.sixthView.toggleOrderedList() }
                makeLinkLayout.setOnClickListener { viewBinding.sixthView.insertLink() }
                removeLinkLayout.setOnClickListener { viewBinding.sixthView.removeLink() }
                rightLayout.setOnClickListener { viewBinding.sixthView.toggleAlignRight() }
                italicLayout.setOnClickListener { viewBinding.sixthView.toggleItalic() }
            }

            // Hands the click to UiCallbackLambda together with this activity and the binding.
            secondView.buttonOnClickListener = {
                UiCallbackLambda(4, this@AddEditProductDescriptionActivity, viewBinding).invoke(null)
            }

            // Calls the parent's onBackPressed directly, skipping this class's keyboard hiding and
            // length check.
            thirdView.buttonOnClickListener = {
                super@AddEditProductDescriptionActivity.onBackPressed()
            }

            // Keeps secondView disabled for as long as the state equals the exceed value.
            viewModel.descriptionState.observe(this@AddEditProductDescriptionActivity) { state ->
                viewBinding.secondView.isEnabled = state != "EXCEED_MAX_DESCRIPTION"
            }

            // For non-editable products, secondView is replaced by thirdView, whose button simply
            // leaves.
            if (!viewModel.productState.productInformationUiModel.isProductEditableBySynchronize()) {
                secondView.gone()
                thirdView.visible()
            }
        }
        // To prevent any track from firing when the merchant is on edit flow, revision flow.
        if (viewModel.productState.editFlow.not() && !viewModel.productState.revision) {
            // The tracker value is a code built from the product state and its draft.
            NotificationHelper.sendTrackerModel(this, createOpenScreenModel.apply {
                value = buildTrackerCodeWithDefaults(
                    viewModel.productState,
                    viewModel.productState.draft
                )
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true keeps the inflated menu shown.
        menuInflater.inflate(2131689475, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the image menu item, the click is consumed (true) even when the product is not
        // editable and nothing happens.
        return if (item.itemId == 2131362961) {
            if (viewModel.productState.productInformationUiModel.isProductEditableBySynchronize()) {
                // The sheet's first callback inserts the chosen image URL into the editor; the
                // second hides the keyboard.
                createBottomSheet(
                    { imageUrl -> viewBinding.sixthView.insertImage(imageUrl) },
                    { hideKeyboard() }
                ).show(supportFragmentManager, "Add Product Product Details Description Page")
                trackButtonClick("image")
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addOnGlobalLayoutListener call in onResume so the listener is never
        // registered twice.
        viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        DebugLog.log("Keyboard Open ${isImeVisible()}")
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroy() {
        // Cancels the Default-dispatcher scope, and any pending cursorJob with it, before the
        // activity is torn down.
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Tracks the button click of this field.
     * @param source String
     * @return Unit
     */
    fun trackButtonClick(source: String) {
        // The same edit and revision suppression that onCreate applies to open-screen tracking.
        if (viewModel.productState.editFlow || viewModel.productState.revision)
            return
        // The business partner code goes into the tracker's pageType slot and the partner's user
        // ID into its user slot.
        val pageType = loginSessionRepository.businessPartnerCode
        val usercode = loginSessionRepository.partnersUserId
        val activityName = getScreenName()
        val screenId = buildTrackerCodeWithDefaults(
            viewModel.productState,
            viewModel.productState.draft
        )
        // Sends a "buttonIconClick" event carrying the click source as the sourceId parameter and
        // the product tracker code as its action.
        val model = TrackerModel(
            "buttonIconClick",
            usercode,
            pageType,
            activityName,
            customParams = listOf("sourceId" to source.toString()),
            action = screenId
        )

        NotificationHelper.sendTrackerModel(this, model)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /** Tints the toolbar icon according to whether its style is applied. */
    fun setIconTint(view: ImageView, isActive: Boolean) {
        // Skipped when the view has no context. SRC_IN replaces the icon's colour with the active
        // or inactive colour while keeping its shape.
        view.context?.let { context ->
            if (isActive) {
                view.setColorFilter(ContextCompat.getColor(context, 2131099738), PorterDuff.Mode.SRC_IN)
            } else {
                view.setColorFilter(ContextCompat.getColor(context, 2131099841), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
