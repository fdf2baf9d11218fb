package fieldeffect

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * The mark that the product media screen puts on its video URL field when a revision names that field as wrong
 * (AddEditProductMediaGalleryActivity): the field's error line is turned on.
 */
class TextFieldEffect {
    fun applyTo(field: Blue3TextField) {
        field.showError()
    }
}

/** Applies [effect] to this field once [delayMillis] have passed (after the screen has laid the field out). */
fun Blue3TextField.applyEffect(delayMillis: Long, effect: TextFieldEffect) {
    postDelayed({ effect.applyTo(this) }, delayMillis)
}
