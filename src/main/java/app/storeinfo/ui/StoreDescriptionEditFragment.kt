/*
 * Shows a bottom sheet where the user edits a store description and saves it through a view model
 * scoped to the host activity. getContentView inflates and stores the binding, and onViewCreated
 * then wires that binding. It attaches the keyboard listener, applies the configured length limit,
 * fills in the passed-in text and ties the save button's enabled state to non-empty input. Saving
 * only happens after setSaveEnabled(true) installs the click handler. onDestroyView detaches the
 * listener and clears the binding, so binding is non-null only between these two callbacks.
 */
package app.storeinfo.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import adapter.AppViewModelFactory
import app.product.ui.KeyboardLayoutListener
import app.storeinfo.databinding.StoreDescriptionEditBinding as ProductFormBinding
import app.storeinfo.StoreInfoProfileViewModel
import remoteconfig.StoreInfoConfigRepository
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope

class StoreDescriptionEditFragment : BaseBottomSheetFragment() {

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  // The providers return Any; the casts narrow them to what createViewModelLazy expects.
  @Suppress("UNCHECKED_CAST")
  @get:JvmName("viewModelValue")
  val viewModel by createViewModelLazy(
      StoreInfoProfileViewModel::class,
      ActivityViewModelProvider3(this, 0) as () -> ViewModelStore,
      ActivityViewModelProvider3(this, 1) as () -> CreationExtras) { viewModelFactory }

  fun getViewModel(): StoreInfoProfileViewModel {
    return viewModel
  }

  @Inject
  lateinit var storeInfoConfigRepository: StoreInfoConfigRepository

  override fun getTitle(): String {
    return this.getString(2131955117)
  }

  /**
   * Created once per fragment so the same object is added in onViewCreated and removed in
   * onDestroyView; a new instance would not be removed.
   */
  private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
      KeyboardLayoutListener(this, 1)
  var binding: ProductFormBinding? = null
  @JvmField var dismissCallback: DialogCallback? = null
  override fun getContentView(): View {
    val inflated = ProductFormBinding.inflate(this.layoutInflater)
    binding = inflated

    return inflated.root
  }

  override fun isBottomSheet(): Boolean {
    return true
  }

  private var maxLength: Int? = null

  /**
   * Does nothing if the fragment is detached. When true, the handler reads the field's text at
   * click time; when false, clicks do nothing. Neither case changes isEnabled.
   */
  fun setSaveEnabled(z: Boolean) {
    if (getActivity() != null) {
      if (z) {
        (binding!!.tertiary as Blue3Button).buttonOnClickListener = {
          getViewModel().updateDescription(
              (binding!!.quaternary as Blue3TextField).getText().toString())
        }
      } else {
        (binding!!.tertiary as Blue3Button).buttonOnClickListener = {}
      }
    }
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.storeinfo.view.StoreDescriptionEditBottomSheetFragment"
  }

  override fun getScreenName(): String {
    return "Store Info Page"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The binding is still needed here to reach the view tree, so clearing it has to come after
    // the listener is removed.
    binding!!.root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener)
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
    if (getContext() != null) {
      // Cached on the fragment, so the repository is only asked on the first view creation; a null
      // result falls back to 120.
      if (maxLength == null) {
        maxLength = this.storeInfoConfigRepository.getStoreMaxCharacter()
      }
      (binding!!.quaternary as Blue3TextField).setMaxLength(maxLength ?: 120)
      (binding!!.quaternary as Blue3TextField).setText(
          this.getArguments()?.getString("storeDescription", "") ?: "")
    }
    // The watcher captures this binding instance rather than the field, so it keeps acting on the
    // views it was attached to.
    val currentBinding = binding!!
    (currentBinding.quaternary as Blue3TextField).getEditText().addTextChangedListener(
        object : TextWatcher {
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          // For example, deleting the last character leaves "" and disables save, and typing one
          // character enables it again.
          override fun afterTextChanged(editable: Editable?) {
            (currentBinding.tertiary as Blue3Button).isEnabled = !editable.isNullOrEmpty()
          }
        })

    (currentBinding.tertiary as Blue3Button).buttonOnClickListener = {}
    (currentBinding.secondary as Blue3Button).buttonOnClickListener = {
      dismiss()
    }
    // Bound to the view lifecycle, so observation stops when the view is destroyed and starts
    // fresh on recreation.
    getViewModel().messages.observe(
        this.getViewLifecycleOwner(),
        createObserver(getViewModel()))

    // This scope belongs to the fragment, not its view, and the block is suspended whenever the
    // fragment is below STARTED.
    this.lifecycleScope
        .launchWhenStarted {
            BankAccountStateCollector(this@StoreDescriptionEditFragment).collect() }
  }
}
