/*
 * Packs many small callbacks into one Function1 selected by mode. Most modes set a semantics test
 * tag on the receiver, a few make a dialog non-cancelable, one sets a Glide placeholder, and
 * others only cast their input. The value passed in must have the type its mode expects, or the
 * cast throws ClassCastException.
 */
package app.order.detail3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.bumptech.glide.RequestBuilder
import commontags.CommonSemanticsKeys
import dialogs.AppDialog
import tags.SemanticsKeys

class SemanticsActionLambda(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ORDER_NUMBER
            1 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ORDER_DATE
            2 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.PACKAGE_ID
            3 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.PACKAGE_STATUS
            4 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.CUSTOMER_NAME
            // Modes 5 to 7 all do the same thing to an AppDialog.
            5 -> (value as AppDialog).setCancelable(false)
            6 -> (value as AppDialog).setCancelable(false)
            7 -> (value as AppDialog).setCancelable(false)
            // Modes 8 and 19 to 21 only cast the value, failing on a wrong type, and then return
            // Unit.
            8 -> value as Boolean
            9 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.TOP_BAR_ACTION
            10 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.SHIPPING_ADDRESS
            11 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.TOP_BAR_TITLE
            12 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ITEM_NAME
            13 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.TOP_BAR_BACK
            // Only this mode returns something other than Unit: it returns the builder from
            // placeholder, so the caller can keep chaining.
            14 -> return (value as RequestBuilder<*>).placeholder(2131233390)
            15 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.HISTORY_TITLE
            16 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.HISTORY_DATE
            17 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.HISTORY_STATUS
            18 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.HISTORY_DESCRIPTION
            19 -> value as String
            20 -> value as String
            21 -> value as String
            22 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ACTION_BUTTON
            23 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.CHAT_BUTTON
            24 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.CALL_BUTTON
            25 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ITEM_QUANTITY
            // Same tag as mode 12.
            26 -> (value as SemanticsPropertyReceiver).testTag = SemanticsKeys.ITEM_NAME
            27 -> (value as SemanticsPropertyReceiver).testTag = CommonSemanticsKeys.DIALOG_TITLE
            // After this mode, every other value, including negative ones, sets the dialog confirm
            // button tag.
            28 -> (value as SemanticsPropertyReceiver).testTag = CommonSemanticsKeys.DIALOG_MESSAGE
            else -> (value as SemanticsPropertyReceiver).testTag = CommonSemanticsKeys.DIALOG_CONFIRM_BUTTON
        }
        return Unit
    }
}
