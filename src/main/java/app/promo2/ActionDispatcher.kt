/*
 * Implements many one-argument callbacks behind a single invoke: caseIndex, fixed at construction,
 * picks a branch that casts the argument to the type that branch expects and then either reads a
 * value from it or changes it. The reading branches (0, 6, 7 and 8) return a String or a model
 * field, and every other branch returns Unit. An instance holds no state besides caseIndex, so one
 * instance can serve any number of calls. If the argument has the wrong type for the chosen case,
 * the cast throws instead of falling through to another branch.
 */
package app.promo2

import androidx.compose.ui.semantics.testTag

// Shared body of several one-argument callbacks; caseIndex selects which one runs.
class ActionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The branches are not in numeric order, but each index appears once, so the order has no
        // effect on which branch runs.
        when (caseIndex) {
            0 -> {
                // Case 0 turns any CharSequence, such as an editable text buffer, into an
                // immutable String. AddProductFragment hands this instance to the map step of its
                // search stream.
                val s = o as CharSequence
                return s.toString()
            }
            6 -> {
                // Cases 6 and 7 take the same list model type and differ only in the field they
                // return: customerId here, oldChat below.
                val s = o as com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
                return s.customerId
            }
            7 -> {
                val s = o as com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
                return s.oldChat
            }
            8 -> {
                // Case 8 returns the chip model's id.
                val s = o as app.order.style.ChipModel
                return s.id
            }
            1 -> {
                // Cases 1 through 4 are identical. Each declares a navigation argument as
                // string-typed on the builder it receives.
                val s = o as androidx.navigation.NavArgumentBuilder
                s.type = androidx.navigation.NavType.StringType
                return Unit
            }
            2 -> {
                val s = o as androidx.navigation.NavArgumentBuilder
                s.type = androidx.navigation.NavType.StringType
                return Unit
            }
            3 -> {
                val s = o as androidx.navigation.NavArgumentBuilder
                s.type = androidx.navigation.NavType.StringType
                return Unit
            }
            4 -> {
                val s = o as androidx.navigation.NavArgumentBuilder
                s.type = androidx.navigation.NavType.StringType
                return Unit
            }
            5 -> {
                val s = o as app.ui.ConfirmDialog
                val bundle = com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity.DEFAULT_ID
                // Case 5 dismisses the dialog it receives and returns Unit.
                s.dismiss()
                return Unit
            }
            17 -> {
                val s = o as app.ui.compose7.DialogState
                // Case 17 hides a Compose dialog by clearing its showing flag, with no view to
                // dismiss.
                s.setShowing(false)
                return Unit
            }
            9 -> {
                // Cases 9, 10 and 14 to 16 only check that the argument is a String. A null or
                // non-String argument throws; otherwise Unit is returned.
                o as kotlin.String
                return Unit
            }
            10 -> {
                o as kotlin.String
                return Unit
            }
            14 -> {
                o as kotlin.String
                return Unit
            }
            15 -> {
                o as kotlin.String
                return Unit
            }
            16 -> {
                o as kotlin.String
                return Unit
            }
            11 -> {
                // Cases 11 to 28 and the else branch are semantics blocks. Each one assigns a
                // single fixed test tag to the node so that UI tests can find the node by that
                // tag.
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.TITLE_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            12 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.SUBTITLE_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            13 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.DESCRIPTION_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            18 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.ICON_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            19 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.LABEL_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            20 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.BUTTON_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            21 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.INPUT_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            22 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.ERROR_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            23 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Case 23 applies the same BUTTON_TAG as case 20, so nodes set up through either
                // index carry one tag.
                val semanticsPropertyKey = app.semantics.SemanticsKeys.BUTTON_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            24 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.CHECKBOX_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            25 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.CONTAINER_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            26 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.HEADER_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            27 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.FOOTER_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            28 -> {
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.LIST_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
            else -> {
                // Any index not listed, such as 29 or a negative value, lands here and tags the
                // node with ITEM_TAG. No index skips tagging.
                val s = o as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val semanticsPropertyKey = app.semantics.SemanticsKeys.ITEM_TAG
                s.testTag = semanticsPropertyKey
                return Unit
            }
        }
    }
}
