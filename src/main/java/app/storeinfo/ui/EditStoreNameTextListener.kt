/*
 * Routes events of the store-name input sheet to its view model. Mode 0 watches the field's text
 * and toggles the change button, and mode 1 submits the text of the profileImage field. The two
 * public constructors differ only in parameter order, and that order picks the mode, so swapping
 * the arguments swaps the behaviour.
 */
package app.storeinfo.ui

import app.productform.ProductFormBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Mode 0 reacts to text changes of the input field, mode 1 submits its text.
 */
class EditStoreNameTextListener private constructor(
    private val mode: Int,
    private val fragment: StoreInfoInputBottomSheetFragment,
    private val binding: ProductFormBinding
) : (Any) -> Unit {

    constructor(
        fragment: StoreInfoInputBottomSheetFragment,
        binding: ProductFormBinding
    ) : this(1, fragment, binding)

    constructor(
        binding: ProductFormBinding,
        fragment: StoreInfoInputBottomSheetFragment
    ) : this(0, fragment, binding)

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val editText = value as Blue3TextField
                val length = editText.text.length
                // Any non-empty text, even whitespace, enables the button and attaches a mode 1
                // button listener that submits. Empty text only disables the button and leaves any
                // earlier listener in place.
                if (length > 0) {
                    (binding.changeButton as Blue3Button).setEnable(true)
                    (binding.changeButton as Blue3Button).buttonOnClickListener =
                        EditStoreNameButtonListener(fragment, 1)
                } else {
                    (binding.changeButton as Blue3Button).setEnable(false)
                }
            }
            else -> fragment.viewModel.submit((binding.profileImage as Blue3TextField).text)
        }
    }
}
