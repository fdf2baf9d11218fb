/*
 * Builds a result around one fixed action, with kind picking one of fifteen code paths. Kinds 0 to
 * 13 cast their first two arguments and get an interaction source from the composer: either the
 * remembered one or a new one from InteractionSources.create. They pass it with action, bare or
 * wrapped in a ClickCallback, to androidx.compose.foundation.a_2.e. Any other kind composes a list
 * item through CylaRiaComposables.ClickableItem instead. The composer passed in is the only state
 * the steps touch, and kind and action are fixed at construction.
 */
package app.order.ui

import androidx.compose.runtime.Composer
import app.pickup.filter.CylaRiaComposables
import composition.GroupHelper
import interaction.InteractionSources

/**
 * kind selects the branch in a. action reaches every branch: it is passed bare in kinds 1, 7 and
 * 11, wrapped in a ClickCallback in the other numbered kinds, and handed to ClickableItem in else.
 */
class ComposedModifierFactory (

    val kind:Int,
    val action:Function0<Unit>

): Kt.q_2 {

    /**
     * Which parameters matter depends on kind. Kinds 0 to 13 read only modifier and p1 and ignore
     * a, while else ignores modifier and reads p1 as a Composer and a as a Number of change flags.
     * A null or wrongly typed argument makes the matching cast throw.
     */
    override fun a(modifier: Any?, p1: Any?, a: Any?): Any? {

        // Every value outside 0 to 13, negative ones included, falls to else.
        when(this.kind){

            0 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                // Kinds 0, 2, 3, 4, 5, 6, 8, 10 and 12 share this shape: keys -670583703 and
                // 1885391367, true as the fourth argument and 24 last, with only the ClickCallback
                // code differing.
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                // The remembered value is compared by identity with the x0.k_2.a marker, and only
                // on a match is a new source made. Any other stored value is reused, and the cast
                // throws if it is not a d0.k_2.
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                // Every branch calls q(false) directly before and directly after a_2.e; kind 7
                // also has one earlier call.
                composerImpl.q(false)
                // The ClickCallback code does not follow kind: kinds 0, 2, 3, 4, 5, 6, 8, 9, 10,
                // 12 and 13 pass 0, 2, 5, 7, 8, 9, 11, 12, 13, 14 and 16 in that order.
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(0, action), 24)
                composerImpl.q(false)
                return result
            }

            1 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                // Two X calls with their own keys take the place of GroupHelper, and N is read
                // directly; the two q(false) calls below are this branch's counterparts to them.
                composerImpl.X(-739820354)
                val base = K0.l_2.a
                composerImpl.X(1852063642)
                val remembered = composerImpl.N()
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                // Here a_2.e starts from K0.l_2.a rather than receiver, and its result goes to
                // receiver.f, whose result is returned; kind 11 does the same.
                val result = receiver.f(androidx.compose.foundation.a_2.e(base, interactionSource, null, false, null, action, 28))
                composerImpl.q(false)
                return result
            }

            2 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(2, action), 24)
                composerImpl.q(false)
                return result
            }

            3 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(5, action), 24)
                composerImpl.q(false)
                return result
            }

            4 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(7, action), 24)
                composerImpl.q(false)
                return result
            }

            5 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(8, action), 24)
                composerImpl.q(false)
                return result
            }

            6 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(9, action), 24)
                composerImpl.q(false)
                return result
            }

            7 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                // This branch makes three X calls, with one q(false) between the second and third,
                // matched by three q(false) calls in total. Otherwise it follows kind 1 but
                // applies a_2.e to receiver directly.
                composerImpl.X(-1286794285)
                composerImpl.X(981753703)
                composerImpl.q(false)
                composerImpl.X(981756221)
                val remembered = composerImpl.N()
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                // As in kinds 1, 9, 11 and 13, false goes with 28 as the last argument, while
                // every branch passing true passes 24.
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, false, null, action, 28)
                composerImpl.q(false)
                return result
            }

            8 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(11, action), 24)
                composerImpl.q(false)
                return result
            }

            9 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                // Kinds 9 and 13 use the other key pair and pass false with 28, yet still wrap
                // action in a ClickCallback.
                val remembered = GroupHelper.rememberedInGroups(composerImpl, 353101193, -1056424835)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, false, null, ClickCallback(12, action), 28)
                composerImpl.q(false)
                return result
            }

            10 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(13, action), 24)
                composerImpl.q(false)
                return result
            }

            11 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                // Same steps as kind 1 with different X keys; the result also goes through
                // receiver.f.
                composerImpl.X(-594908037)
                val base = K0.l_2.a
                composerImpl.X(663223450)
                val remembered = composerImpl.N()
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = receiver.f(androidx.compose.foundation.a_2.e(base, interactionSource, null, false, null, action, 28))
                composerImpl.q(false)
                return result
            }

            12 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, true, null, ClickCallback(14, action), 24)
                composerImpl.q(false)
                return result
            }

            13 -> {
                val receiver = modifier as K0.o
                val composerImpl = p1 as x0.o
                val remembered = GroupHelper.rememberedInGroups(composerImpl, 353101193, -1056424835)
                val interactionSource = (if (remembered === x0.k_2.a) InteractionSources.create(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val result = androidx.compose.foundation.a_2.e(receiver, interactionSource, null, false, null, ClickCallback(16, action), 28)
                composerImpl.q(false)
                return result
            }

            else -> {
                // Lazy list item content
                val composer = p1 as Composer
                val changed = (a as Number).toInt()
                // The skip test needs bit 0x10 set and bit 0x01 clear. Changed 16 or 18 gives 16
                // and reaches E(), while 17 gives 17 and always composes. E() runs only when the
                // bit test passes.
                if ((changed and 0x11) == 16 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    // action goes to ClickableItem unchanged, with 0 rather than changed as the
                    // last argument.
                    CylaRiaComposables.ClickableItem(action, composer, 0)
                }
                return Unit
            }

        }

    }

}
