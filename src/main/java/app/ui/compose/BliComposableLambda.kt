/*
 * One function class stands in for three composable calls, and each constructor fixes which one
 * through kind: 0 for kotlin.jvm.internal.l_2.d, 1 for StepScreen.Content and 2 for
 * CommonComposables.VerifyOtpContent. Every constructor stores its arguments in the same untyped
 * slots. invoke then casts those slots back to the types that kind expects and passes them on with
 * the composer and the two flag words. The meaning of each slot therefore depends on kind, and a
 * constructor and its branch in invoke must be changed together.
 */
package app.ui.compose

import app.banner.BannerController
import com.midarix.blibli.mta.returns.model.Address
import components.CommonComposables
import config.ReturnAddressConfig
import app.devices.VerifyOtpState
import screens.StepScreen
import returns.viewmodel.SetReturnAddressViewModel

class BliComposableLambda : Function2<Any?, Any?, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 or 1 falls to the
     * VerifyOtpContent branch.
     */
    val kind: Int
    /**
     * The type of each slot depends on kind. For example, first is a K0.o for kind 0, a
     * BannerController for kind 1 and a String? for kind 2, and the casts in invoke fail if a slot
     * is filled with the wrong type.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val onClick: Any?
    @JvmField val onAction: Any?
    @JvmField val enabled: Boolean
    /**
     * In invoke, flagsA always has its low bit set before passing through x0.d_2.X. flagsB passes
     * through x0.d_2.X unchanged.
     */
    @JvmField val flagsA: Int
    @JvmField val flagsB: Int

    // Used for kotlin.jvm.internal.l_2.d
    constructor(
        first: K0.o,
        second: BliBottomSheetHeaderInput,
        third: BliBottomSheetFooterInput,
        fourth: r0.l1,
        enabled: Boolean,
        fifth: Function3<Any?, Any?, Any?, Unit>?,
        sixth: Function3<Any?, Any?, Any?, Unit>?,
        seventh: Function3<Any?, Any?, Any?, Unit>?,
        eighth: F0.e_2,
        onClick: Function1<Any?, Unit>?,
        onAction: Function0<Unit>?,
        flagsA: Int,
        flagsB: Int
    ) {
        // The stored order matches the argument order of l_2.d, with enabled passed right after
        // fourth.
        kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.enabled = enabled
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.onClick = onClick
        this.onAction = onAction
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    // Used for StepScreen.Content
    constructor(
        first: BannerController,
        second: SetReturnAddressViewModel,
        onAction: Function0<Unit>?,
        third: Function0<Unit>?,
        fourth: Function0<Unit>?,
        fifth: Address?,
        enabled: Boolean,
        sixth: Function0<Unit>?,
        onClick: Function1<Any?, Unit>?,
        seventh: ReturnAddressConfig?,
        eighth: F0.e_2,
        flagsA: Int,
        flagsB: Int
    ) {
        // onAction takes the third constructor argument and is passed back third to
        // StepScreen.Content. The constructor order and the call order therefore line up even
        // though the slot names do not.
        kind = 1
        this.first = first
        this.second = second
        this.onAction = onAction
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.enabled = enabled
        this.sixth = sixth
        this.onClick = onClick
        this.seventh = seventh
        this.eighth = eighth
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    // Used for CommonComposables.VerifyOtpContent
    constructor(
        first: String?,
        second: String?,
        third: String?,
        enabled: Boolean,
        fourth: String?,
        fifth: String?,
        onClick: Function1<Any?, Unit>?,
        onAction: Function0<Unit>?,
        sixth: Function0<Unit>?,
        seventh: Function1<Any?, Unit>?,
        eighth: VerifyOtpState?,
        flagsA: Int,
        flagsB: Int
    ) {
        // The callback slots hold both one-argument and no-argument functions here: onClick and
        // seventh are Function1, while onAction and sixth are Function0.
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
        this.fourth = fourth
        this.fifth = fifth
        this.onClick = onClick
        this.onAction = onAction
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.flagsA = flagsA
        this.flagsB = flagsB
    }

    /**
     * changedArg is never read. Both flag words come from the values captured at construction, and
     * the same x0.d_2.X treatment is repeated in each branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as x0.l_2
        when (kind) {
            0 -> {
                val changed = x0.d_2.X(flagsA or 1)
                val changed1 = x0.d_2.X(flagsB)
                // The slots are cast back in the same order they were stored, and the composer and
                // flags are appended last.
                kotlin.jvm.internal.l_2.d(
                    first as K0.o,
                    second as BliBottomSheetHeaderInput,
                    third as BliBottomSheetFooterInput,
                    fourth as r0.l1,
                    enabled,
                    fifth as Function3<Any?, Any?, Any?, Unit>?,
                    sixth as Function3<Any?, Any?, Any?, Unit>?,
                    seventh as Function3<Any?, Any?, Any?, Unit>?,
                    eighth as F0.e_2,
                    onClick as Function1<Any?, Unit>?,
                    onAction as Function0<Unit>?,
                    composer,
                    changed,
                    changed1
                )
            }
            1 -> {
                val changed = x0.d_2.X(flagsA or 1)
                val changed1 = x0.d_2.X(flagsB)
                StepScreen.Content(
                    first as BannerController,
                    second as SetReturnAddressViewModel,
                    onAction as Function0<Unit>?,
                    third as Function0<Unit>?,
                    fourth as Function0<Unit>?,
                    fifth as Address?,
                    enabled,
                    sixth as Function0<Unit>?,
                    onClick as Function1<Any?, Unit>?,
                    seventh as ReturnAddressConfig?,
                    eighth as F0.e_2,
                    composer,
                    changed,
                    changed1
                )
            }
            else -> {
                val changed = x0.d_2.X(flagsA or 1)
                val changed1 = x0.d_2.X(flagsB)
                // With kind 2, eighth carries the VerifyOtpState, while the other kinds use that
                // slot for F0.e_2.
                CommonComposables.VerifyOtpContent(
                    first as String?,
                    second as String?,
                    third as String?,
                    enabled,
                    fourth as String?,
                    fifth as String?,
                    onClick as Function1<Any?, Unit>?,
                    onAction as Function0<Unit>?,
                    sixth as Function0<Unit>?,
                    seventh as Function1<Any?, Unit>?,
                    eighth as VerifyOtpState?,
                    composer,
                    changed,
                    changed1
                )
            }
        }
    }
}
