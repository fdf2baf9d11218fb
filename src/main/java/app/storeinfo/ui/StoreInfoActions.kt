/*
 * Runs one of three store info page actions on the owning StoreInfoFragment when invoked as a
 * no-argument function. The action is chosen by the kind passed at construction.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import com.midarix.blibli.mta.R

// Actions of the store info page, chosen by kind.
class StoreInfoActions(val owner: StoreInfoFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Does nothing when the owner has no listener. Otherwise the listener is cast to
                // StoreInfoProfileActivity to reach its fragment manager, and the cast throws if
                // it is another type.
                owner.listener?.let {
                    val changeBankAccountBottomSheet = ChangeBankAccountBottomSheet()
                    changeBankAccountBottomSheet.show(
                        (it as StoreInfoProfileActivity).supportFragmentManager,
                        "ChangeBankAccountBottomSheetFragment"
                    )
                }
            }
            1 -> {
                val title = owner.getString(R.string.store_info_change_information_pending)
                // The message is the title directly followed by the reason text, then a space and
                // the description.
                owner.showErrorDialog(
                    title,
                    "$title${owner.getString(R.string.reason_tv)} ${owner.getString(R.string.description)}"
                )
            }
            else -> {
                // Every kind other than 0 and 1 lands here, and the review day count from config
                // is formatted into the already-pending message.
                owner.showErrorDialog(
                    owner.getString(R.string.store_info_change_information_title),
                    owner.getString(
                        R.string.store_info_change_information_already_pending,
                        owner.storeInfoConfigRepository.getChangeBankReviewDays()
                    )
                )
            }
        }
    }
}
