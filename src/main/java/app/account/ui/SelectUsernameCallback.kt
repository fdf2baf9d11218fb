/*
 * Serves SelectUsernameBottomSheetFragment as its otpLiveData observer (kind 0) and as its
 * list-item click handler (any other kind). Kind 0 reveals the list and appends each delivered
 * list to the adapter. Any other kind passes the tapped username, or an empty string when it is
 * null, to onUsernameSelected and dismisses the sheet.
 */
package app.account.ui

import app.ui.adapter.UsernameFilterAdapter
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.lib.model.UsernameFilterModel

class SelectUsernameCallback(
    private val sheet: SelectUsernameBottomSheetFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<UsernameFilterModel>
                val binding = sheet.binding!!
                binding.usernameList.setVisible()
                binding.shimmerHolder.shimmer.setGone()
                binding.emptyText.setGone()
                val adapter: UsernameFilterAdapter = sheet.usernameAdapter
                // Appends rather than replaces, so later pages extend the list; an empty delivery
                // still hides the shimmer and the empty text.
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val model = value as UsernameFilterModel
                val onUsernameSelected = sheet.onUsernameSelected
                if (onUsernameSelected != null) {
                    onUsernameSelected.invoke(model.username.orEmpty())
                }
                // The sheet closes whether or not a listener is set.
                sheet.dismiss()
            }
        }
    }
}
