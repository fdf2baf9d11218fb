/*
 * Composable content for pickup flows, with mode choosing among three behaviours. Mode 0 shows the
 * pickup package screen for the packageId in the entry's arguments. Mode 1 draws the
 * all-pickup-point checkbox. Other modes render a bottom sheet part driven by a state lambda.
 * callback holds the NavController in mode 0 and a function otherwise, and each branch casts it
 * back to the type it needs.
 */
package cnc.order

import F0.e_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import Y3.CallTarget
import app.ui.compose6.Resources2
import cncpickup.CncPickupScreens
import x0.k_2
import x0.o

class PickupPointComposable : Function3<Any?, Any?, Any?, Unit> {
    val mode: Int
    val callback: Any?
    val selected: Boolean

    /**
     * The only constructor that fixes mode 0, the one branch that casts callback to NavController.
     */
    constructor(navController: NavController, selected: Boolean) {
        this.mode = 0
        this.callback = navController
        this.selected = selected
    }

    /**
     * The callback must match the mode: a (Boolean) -> Unit for mode 1 and an e_2 for other modes;
     * a mismatch, including mode 0 here, throws ClassCastException at invoke.
     */
    constructor(selected: Boolean, callback: Function<*>, mode: Int) {
        this.mode = mode
        this.selected = selected
        this.callback = callback
    }

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ) {
        when (this.mode) {
            0 -> {
                val navBackStackEntry = first as NavBackStackEntry
                val composer = second as x0.l_2
                val arguments = navBackStackEntry.c
                val packageId = arguments?.getString("packageId") ?: ""
                CncPickupScreens.PickupPackageScreen(
                    this.callback as NavController,
                    packageId,
                    this.selected,
                    composer,
                    0
                )
            }

            1 -> {
                val composer = second as x0.l_2
                val changed = (third as Number).toInt()
                // The test passes only when bit 16 is set and bit 1 is clear: changed 16 gives 16
                // and goes on to E(), while changed 17 gives 17 and draws the checkbox.
                if ((changed and 0x11) == 16 && (composer as o).E()) {
                    (composer as o).R()
                } else {
                    val modifier = Xn.b_2.a0(K0.l_2.a, "cb_all_pickup_point")
                    val label = Resources2.getString(composer, R.string.label_all_pickup_point)
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = this.callback as (Boolean) -> Unit
                    CallTarget.LabeledCheckbox(
                        modifier,
                        label,
                        this.selected,
                        false,
                        false,
                        onCheckedChange,
                        composer,
                        0,
                        24
                    )
                }
            }

            else -> {
                val alterBottomSheetState = first as Function0<*>
                val composer = second as x0.l_2
                var changed = (third as Number).toInt()
                // When bits 2 and 4 are both clear, one of them is added from composer.i on the
                // state lambda: 4 when it reports true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as o).i(alterBottomSheetState)) 4 else 2
                }
                // Example: changed 18 keeps its bits since 18 and 6 is 2, then 18 and 0x13 is 18,
                // so E() decides; changed 0 with i false becomes 2, fails this test and renders.
                if ((changed and 0x13) == 18 && (composer as o).E()) {
                    (composer as o).R()
                } else {
                    val composerImpl = composer as o
                    composerImpl.X(1113848200)
                    // stateChanged keeps bits 2, 4 and 8 and is passed on to the e_2 callback as
                    // its flags.
                    val stateChanged = changed and 0xe
                    var onBack = composerImpl.N()
                    // Remember the back callback until the sheet state lambda changes
                    if (stateChanged == 4 || onBack == k_2.a) {
                        onBack = { alterBottomSheetState() }
                        composerImpl.h0(onBack)
                    }
                    composerImpl.q(false)
                    @Suppress("UNCHECKED_CAST")
                    Y6.f_2.b(this.selected, onBack as () -> Unit, composerImpl, 0, 0)
                    (this.callback as e_2).a(alterBottomSheetState, composerImpl, stateChanged)
                }
            }
        }
    }
}
