package textfield

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import pagination.ProductFieldHolder

/**
 * Receiver forms of the field-state helpers in [ProductFieldHolder], so a field can be put in the
 * normal or disabled state (helper text hidden in both) with `field.setNormalState()`.
 */
fun Blue3TextField.setNormalState() {
    ProductFieldHolder.setNormalState(this)
}

fun Blue3TextField.setDisabledState() {
    ProductFieldHolder.setDisabledState(this)
}
