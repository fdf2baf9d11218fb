/*
 * Passes a text change to the search view model: it sets the initial flag, then the search text,
 * then sets the option state to SimpleOption.fourth, with every type taking these same steps.
 */
package app.order.pickup

import app.common.options.SimpleOption

class TextInputHandler(
    private val viewModel: OrderSearchViewModel,
    private val type: Int,
) : (String, Boolean) -> Unit {

    override fun invoke(text: String, flag: Boolean) {
        when (type) {
            0 -> with(CentralizedOrderFragment) {
                viewModel.setInitial(flag)
                viewModel.setSearchText(text)
                viewModel.optionState().set(SimpleOption.fourth)
            }
            else -> with(CentralizedOrderFragment) {
                viewModel.setInitial(flag)
                viewModel.setSearchText(text)
                viewModel.optionState().set(SimpleOption.fourth)
            }
        }
    }
}
