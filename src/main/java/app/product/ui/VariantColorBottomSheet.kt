package app.product.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import adapter.AppViewModelFactory as ViewModelFactory
import app.core.LanguageRepository as LanguagePreferenceRepository
import app.product.creation.ProductAddVariantViewModel
import app.product.databinding.VariantColorBinding
import app.ui.action.ActionDispatcher
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel

/**
 * The add-variant screen's colour sheet: the seller names the variant colour and picks its family
 * colour (typed, or from ProductVariantColorSelectionBottomSheet); save hands both to [colorPicker].
 * Its callbacks are FamilyColorSelectionLambda's kinds (0 save, 1 name check, 2 typed family colour,
 * 3 and TouchListener kind 2 open the picker, 4 the pick) and ActionDispatcher kind 6 (clear the name).
 */
class VariantColorBottomSheet : BaseBottomSheetFragment() {

    lateinit var appViewModelFactory: ViewModelFactory
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository

    var viewBinding: VariantColorBinding? = null

    /** Receives the colour name and the family colour when the seller saves. */
    var colorPicker: ((String, FamilyColorUiModel?) -> Unit)? = null

    var selectedFamilyColor: FamilyColorUiModel? = null

    /** Scoped to the activity, so the family colour list is the add-variant screen's. */
    val viewModel: ProductAddVariantViewModel by activityViewModels { appViewModelFactory }

    /** The colour name check; ActionDispatcher kind 6 takes it off while it clears the field. */
    val textWatcher: (Blue3TextField) -> Unit = FamilyColorSelectionLambda(1, this)

    override fun createContentView(): View {
        viewBinding = VariantColorBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.product.view.ProductVariantColorAndFamilyColorBottomSheetFragment"

    override fun getScreenName(): String? = "Add Variant Page"

    /** The family colour picker, marked with the current pick; its pick comes back as kind 4. */
    fun newVariantSelection(): ProductVariantColorSelectionBottomSheet =
        ProductVariantColorSelectionBottomSheet.newVariantSelection(FamilyColorSelectionLambda(4, this), selectedFamilyColor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding!!
        binding.saveButton.setEnable(false)
        binding.colorNameField.addTextChangeListener(textWatcher)
        binding.colorNameField.setActionIconOnClickListener { ActionDispatcher(6, it, this).invoke() }
        binding.familyColorField.addTextChangeListener(FamilyColorSelectionLambda(2, this))
        binding.familyColorField.setActionIconOnClickListener(FamilyColorSelectionLambda(3, this))
        binding.familyColorField.getEditText().setOnTouchListener(TouchListener(this, 2))
        binding.saveButton.setOnClickListener { FamilyColorSelectionLambda(0, this).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
