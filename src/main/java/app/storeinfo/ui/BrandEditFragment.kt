/*
 * Runs a bottom-sheet form for requesting a new brand, with a span text, two inputs, two file
 * pickers and a submit button. The brand name comes from the arguments, fills the first input and
 * is copied into the view model's request. User input leaves through BrandEditCallback,
 * BrandFileSelectCallback, BrandLogoPickCallback and BrandRequestActions instances, each told
 * apart by an integer. View-model state comes back through observers on messages, requestState and
 * requestPayload. bottomSheetHelper must be set before viewModel is first read, and binding is
 * non-null only between createContentView and onDestroyView.
 */
package app.storeinfo.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import adapter.AppViewModelFactory
import app.async.TextSpanController
import app.callback.BrandFormBinding
import app.product.ui.CallbackObserver
import app.product.ui.CloseIconClickListener
import app.product.ui.ContextShowListener
import app.storeinfo.RequestNewBrandViewModel
import app.storeinfo.ui.BrandPickerAssigner as BrandFileSelectCallback
import app.util4.AppUtils2
import brandtype.BrandTypeEnum
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.GdnTextField
import com.midarix.blibli.mta.storeinfo.model.RequestNewBrandUiModel
import order.detail.ForwardingCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

class BrandEditFragment : BaseDialogFragment() {
	
	var binding: BrandFormBinding? = null
	@JvmField var filePicker: GdnFilePicker? = null
	/** The success banner BrandEditCallback shows after a save (ActionBanner.current at that time). */
	var actionBanner: app.banner2.ActionBanner? = null
	/**
	 * Holds the names of every BrandTypeEnum constant in declaration order, which both pickers
	 * receive as their accepted formats.
	 */
	private val brandTypeNames: List<String> = BrandTypeEnum.values().map { it.name }.toList()
	/**
	 * Registered while the fragment is constructed, as the activity-result API requires, and
	 * shared by both pickers. Results go to ForwardingCallback kind 18.
	 */
	private val resultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ForwardingCallback(this, 18))
	/**
	 * The factory lambda runs on first access, so bottomSheetHelper must be non-null by then or
	 * the !! throws.
	 */
	val viewModel: RequestNewBrandViewModel by viewModels { bottomSheetHelper!! }
	private val brandNameWatcher: BrandEditCallback
	private val swiftCodeWatcher: BrandEditCallback
	var bottomSheetHelper: AppViewModelFactory? = null
	override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.RequestNewBrandBottomSheetFragment"
	override fun getScreenName(): String = "Store Info Page"
	override fun isBottomSheet(): Boolean = true
	override fun createContentView(): View {
		val ret: BrandFormBinding = BrandFormBinding.inflateDocumentUpload(getLayoutInflater())
		this.binding = ret
		return ret.root
	}
	
	override fun onCreateDialog(bundle: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(bundle)
		// The cast throws unless the base dialog is a BottomSheetDialog. The show listener, kind
		// 5, receives both the dialog and this fragment.
		dialog.setOnShowListener(ContextShowListener(5, dialog as BottomSheetDialog, this))
		return dialog
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing binding drops the old view hierarchy. After this, every binding!! throws until
		// createContentView runs again.
		binding = null
	}
	
	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		val context: Context? = getContext()
		// Without a context the span text and both inputs stay unset, but the pickers, button and
		// observers below are still wired.
		if (context != null) {
			val spannableTextView: SpannableTextView = binding!!.seventhView as SpannableTextView
			val itemSpanController: TextSpanController = TextSpanController(spannableTextView, context)
			val str: String = getString(2131952111)
			itemSpanController.setText(str)
			val str2: String = getString(2131954817)
			// Only the part of the text matching str2 becomes clickable, and it runs
			// CloseIconClickListener kind 7.
			itemSpanController.addSpanClickListener(str2, CloseIconClickListener(this, 7))
			itemSpanController.applyToView()
			val arguments: Bundle? = getArguments()
			val str3: String = arguments?.getString("BrandNameExtra") ?: ""
			val gdnInputField: GdnInputField = binding!!.fourthView as GdnInputField
			// The name is set before the watcher is attached, so prefilling is not reported
			// through it. Removing each watcher before adding it keeps it attached at most once
			// per field.
			gdnInputField.setText(str3)
			gdnInputField.removeTextChangeListener(brandNameWatcher)
			val gdnInputFieldTv: GdnInputField = binding!!.fifthView as GdnTextField
			gdnInputFieldTv.removeTextChangeListener(swiftCodeWatcher)
			gdnInputField.addDelayedTextChangeListener(textChangeListener = brandNameWatcher)
			gdnInputFieldTv.addDelayedTextChangeListener(textChangeListener = swiftCodeWatcher)
		}
		val gdnFilePicker: GdnFilePicker = binding!!.secondView as GdnFilePicker
		// Both pickers get the same formats, the same value 1 and the one launcher. Only the
		// second picker gets applyMaxDimensions.
		gdnFilePicker.setFileFormats(brandTypeNames, 1, resultLauncher)
		gdnFilePicker.setState(1)
		// The first argument, 0 here and 1 for the second picker, tells the shared callback
		// classes which picker fired. The removal actions use BrandRequestActions kinds 1 and 2.
		gdnFilePicker.setOnFileRemoved(BrandFileSelectCallback(0, this, gdnFilePicker))
		gdnFilePicker.setOnFileSelected(BrandLogoPickCallback(0, this, gdnFilePicker))
		gdnFilePicker.setActionOnFileRemoved { BrandRequestActions(this, 1).invoke() }
		val gdnFilePicker2: GdnFilePicker = binding!!.thirdView as GdnFilePicker
		gdnFilePicker2.setFileFormats(brandTypeNames, 1, resultLauncher)
		gdnFilePicker2.setState(1)
		gdnFilePicker2.applyMaxDimensions()
		gdnFilePicker2.setOnFileRemoved(BrandFileSelectCallback(1, this, gdnFilePicker2))
		gdnFilePicker2.setOnFileSelected(BrandLogoPickCallback(1, this, gdnFilePicker2))
		gdnFilePicker2.setActionOnFileRemoved { BrandRequestActions(this, 2).invoke() }
		// Clicks closer than 1000 ms apart are throttled, and a click that passes runs
		// BrandRequestActions kind 0.
		AppUtils2.onThrottledClick(binding!!.firstView as Button, 1000L, BrandRequestActions(this, 0))
		viewModel.messages.observe(getViewLifecycleOwner(), createStateObserver(viewModel))
		// BrandEditCallback kinds 2 and 3 handle request state and payload, while kinds 0 and 1
		// are the two text watchers.
		viewModel.requestState.observe(getViewLifecycleOwner(), CallbackObserver(11, BrandEditCallback(this, 2)))
		viewModel.requestPayload.observe(getViewLifecycleOwner(), CallbackObserver(11, BrandEditCallback(this, 3)))
		val requestNewBrandViewModel: RequestNewBrandViewModel = viewModel
		val request: RequestNewBrandUiModel = viewModel.request
		val arguments3: Bundle? = getArguments()
		// Without arguments the brand name becomes an empty string, the same fallback used for the
		// input above.
		val str4: String = arguments3?.getString("BrandNameExtra") ?: ""
		// Only the brand name is replaced; the other fields keep their current values
		requestNewBrandViewModel.request = request.copy(str4)
	}
	
	/**
	 * Each watcher is built once per fragment, so onViewCreated can remove the exact instance it
	 * added before. This block runs after the property initializers declared above it.
	 */
	init {
		brandNameWatcher = BrandEditCallback(this, 0)
		swiftCodeWatcher = BrandEditCallback(this, 1)
	}
}
