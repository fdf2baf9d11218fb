/*
 * Renders one of three composable bodies, picked by type, when invoked with a composer and an int.
 * Types 0 and 1 pass the two strings and two flags to ChatRoomStateHolder.render. Any other type,
 * which is 2 from the action constructor, lays out a row of a leading button, a separator and a
 * trailing button wired to the two stored actions. Values are stored as Any, so the public
 * constructors decide which kinds go with which type, and invoke casts them back; a mismatch
 * throws ClassCastException at the cast.
 */
package app.ui.compose

import app.room.dao.ChatRoomStateHolder
import app.async.DesignTokens
import analytics.cloudbridge.ComposeAndPushHelper

class ContentLambda2 private constructor(
    val type: Int,
    val primary: Any,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val secondary: Any
) : Function2<Any, Any, Unit> {

    /**
     * Reorders its arguments so that secondaryText ends up last in the private constructor. The
     * type passed should be 0 or 1, because every other type reaches the branch that casts primary
     * to Function0<Unit>.
     */
    constructor(
        type: Int,
        primaryText: String,
        secondaryText: String,
        primaryFlag: Boolean,
        secondaryFlag: Boolean
    ) : this(type, primaryText, primaryFlag, secondaryFlag, secondaryText)

    /**
     * Always uses type 2, so invoke takes its else branch and gives primaryAction to the leading
     * button and secondaryAction to the trailing one.
     */
    constructor(
        primaryAction: Function0<Unit>,
        primaryFlag: Boolean,
        secondaryAction: Function0<Unit>,
        secondaryFlag: Boolean
    ) : this(2, primaryAction, primaryFlag, secondaryFlag, secondaryAction)

    override fun invoke(p1: Any, p2: Any): Unit {
        val modifierCompanion = K0.l_2.a
        when (type) {

            0 -> {
                val composer = p1 as x0.l_2
                // The low two bits of p2 decide whether the early return is even considered. For
                // example, p2 = 6 gives 6 and 3 = 2, so if E() is also true, R() runs and nothing
                // is drawn. With p2 = 7 the result is 3, and the content always renders.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }
                val modifier = DesignTokens.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 13)
                ChatRoomStateHolder.render(
                    modifier,
                    primary as String,
                    primaryFlag,
                    secondaryFlag,
                    secondary as String,
                    composer,
                    0,
                    0
                )
            }

            1 -> {
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }
                // This is the same call as type 0, except that no modifier is passed and the last
                // argument is 1 instead of 0.
                ChatRoomStateHolder.render(
                    null,
                    primary as String,
                    primaryFlag,
                    secondaryFlag,
                    secondary as String,
                    composer,
                    0,
                    1
                )
            }

            else -> {
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as x0.o
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return
                    }
                }

                val rowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 1)
                val measurePolicy = e0.n0_2.b(e0.l_2.e, K0.b_2.y, composer, 6)

                val composerImpl = composer as x0.o
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(rowModifier, composer)
                val nodeFactory = j1.j_2.b

                composerImpl.b0()
                // nodeFactory is handed to m only when O_2 is true; otherwise k0 is called. The T
                // calls below then store measurePolicy, localMap and materialized under the j1.j_2
                // keys.
                if (composerImpl.O_2) composerImpl.m(nodeFactory) else composerImpl.k0()

                x0.d_2.T(j1.j_2.f, measurePolicy, composer)
                x0.d_2.T(j1.j_2.e, localMap, composer)

                val setCompositeKeyHash = j1.j_2.g
                if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                    LookupUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }

                x0.d_2.T(j1.j_2.d, materialized, composer)

                // The three children run after the setup above and before q(true). They are
                // emitted in order: leading button, separator, trailing button.
                ComposeAndPushHelper.leadingButton(0, primary as Function0<Unit>, composer, primaryFlag)

                ComposeAndPushHelper.separator(composer, 0)

                ComposeAndPushHelper.trailingButton(0, secondary as Function0<Unit>, composer, secondaryFlag)

                composerImpl.q(true)
            }
        }
    }
}
