/*
 * Returns one of many unrelated values chosen by caseIndex, casting owner to whatever type that
 * case needs. Cases 0, 2, 4, 6, 11, 13, 15, 17, 19, 21, 24 and 28 return owner cast to a fragment
 * type. Cases 1, 3, 5, 7, 12, 14, 16, 18, 20, 22 and 25, and any unlisted index, treat owner as
 * another provider of this class, invoke it, and cast its result to ViewModelStoreOwner. Cases 8,
 * 9, 10 and 27 run logic on owner instead. A wrong owner type throws ClassCastException at the
 * cast.
 */
package app.storeinfo.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.account.ui.LoginOtpVerificationFragment
import app.activity.OrderDetailWebViewFragment
import app.compat.util.BaseSurveyDialogFragment
import app.compat.util.SellerFeedbackSheet
import app.main.BaseFragmentTarget
import app.main.MainFragmentViewModelProvider
import pickup.sheet.PickupPointSheet
import priceCalculator.PriceCalculatorDialogFragment
import app.ui.callback.EditPhoneNumberFragment
import app.ui.callback.EditPhoneNumberOtpSheet
import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

class ViewModelFactoryProvider(
    private val owner: Any,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> owner as SelectBankBottomSheetFragment
        // Nesting example: ViewModelFactoryProvider(ViewModelFactoryProvider(fragment, 0), 1)
        // returns that fragment, and it throws if the inner result is not a ViewModelStoreOwner.
        1 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        2 -> owner as EditPhoneNumberFragment
        3 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        4 -> owner as EditPhoneNumberOtpSheet
        5 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        6 -> owner as OrderDetailWebViewFragment
        7 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        8 -> {
            val holder = owner as H0.c_2
            val saver = holder.a
            // Throws IllegalArgumentException while holder.d is null; otherwise it passes holder
            // and that value to holder.a.b and returns its result.
            val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
            saver.b(holder, value)
        }
        9 -> {
            // Repeats a full pass for as long as I0.B_2.a(owner) returns true.
            do {
                val observer = owner as I0.B_2
                // Locks on observer.f, and flag c marks a pass in progress. A nested call on the
                // same thread, which the reentrant lock lets in, therefore skips the body, and
                // finally clears c even if an invoke throws.
                synchronized(observer.f) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            // Walks the first c entries of f.a, each of them an I0.A_2.
                            val size = scopeMaps.c
                            if (size > 0) {
                                val content = scopeMaps.a
                                var index = 0
                                do {
                                    val scopeMap = content[index] as I0.A_2
                                    val invalidated = scopeMap.g
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // metadata holds one Long per group of 8 byte slots, and
                                    // lastGroup is size - 2; for example, 4 words give groups 0 to
                                    // 2.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Skips groups whose slots are all empty or deleted
                                            if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                                // count is 8 before lastGroup and 7 at lastGroup. At
                                                // group 0 with lastGroup 2, (0 - 2).inv() is 1 and
                                                // ushr 31 gives 0; at group 2, (0).inv() is -1 and
                                                // ushr 31 gives 1.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // A low byte below 128 marks a full slot. Its
                                                    // element sits at group * 8 + offset, so group 2
                                                    // with offset 3 reads elements[19], and that element
                                                    // is passed to scopeMap.a.
                                                    if ((slot and 0xffL) < 128L) {
                                                        val element = elements[(group shl 3) + offset]
                                                        scopeMap.a.invoke(element)
                                                    }
                                                    // Shifts the next slot's byte into the low 8 bits.
                                                    slot = slot shr 8
                                                }
                                                // Only the last group has a count other than 8, so
                                                // the walk ends after it.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Runs once per scope map after its walk, whether or not any
                                    // slot was full.
                                    invalidated.b()
                                    index++
                                } while (index < size)
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (I0.B_2.a(owner as I0.B_2))
            Unit
        }
        10 -> {
            val popup = owner as I1.G_2
            val coordinates = I1.G_2.h(popup)
            // True only when h(popup) is non-null, its l() is true and the popup content size is
            // non-null.
            coordinates != null && coordinates.l() && popup.getPopupContentSize_bOM6tXw() != null
        }
        11 -> owner as BaseSurveyDialogFragment
        12 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        13 -> owner as SellerFeedbackSheet
        14 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        15 -> owner as SellerWalletWebViewFragment
        16 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        17 -> owner as LoginOtpVerificationFragment
        18 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        19 -> owner as PriceCalculatorDialogFragment
        20 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        21 -> owner as PickupPointSheet
        22 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        23 -> (owner as MainFragmentViewModelProvider).invoke() as ViewModelStoreOwner
        24 -> owner as BaseFragmentTarget
        25 -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
        26 -> W3.G_2()
        27 -> {
            val state = owner as X0.H_2
            val index = state.T
            val counter = state.p
            // Advances counter by one only when state.T equals counter.i(): with T 3 and i() 3 it
            // becomes 4, while T 2 leaves it at 3.
            if (index == counter.i()) {
                counter.k(counter.i() + 1)
            }
            Unit
        }
        28 -> owner as SyviLiaFragment
        else -> (owner as ViewModelFactoryProvider).invoke() as ViewModelStoreOwner
    }
}
