/*
 * Wraps a ProfileFormBinding and exposes its views as the concrete widgets the bank-account sheet
 * uses. Each getter casts on every read, so a form whose slot holds another widget type only
 * fails, with ClassCastException, when that property is first read, not when the wrapper is built.
 * The usual path is the companion inflate, which builds the form and wraps it in one step.
 */
package app.storeinfo.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding4.ProfileFormBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker

/**
 * The bank-account form of [ChangeBankAccountBottomSheet] with its views typed: the linear form
 * (variant 1) that [ProfileFormBinding.inflate] builds, whose fields hold the widgets their names
 * describe.
 */
class ChangeBankAccountFormBinding(val form: ProfileFormBinding) {
    /**
     * Holds only for the linear variant that ProfileFormBinding.inflate produces.
     */
    val root: LinearLayout get() = form.root as LinearLayout
    val primaryButton: Blue3Button get() = form.primaryButton as Blue3Button
    val secondaryButton: Blue3Button get() = form.secondaryButton as Blue3Button
    /**
     * The two radio buttons are separate views. Any choice between them is left to the sheet that
     * reads them.
     */
    val optionRadio: Blue3RadioButton get() = form.optionRadio as Blue3RadioButton
    val optionRadioAlt: Blue3RadioButton get() = form.optionRadioAlt as Blue3RadioButton
    val nameField: Blue3TextField get() = form.nameField as Blue3TextField
    val emailField: Blue3TextField get() = form.emailField as Blue3TextField
    val phoneField: Blue3TextField get() = form.phoneField as Blue3TextField
    val addressField: Blue3TextField get() = form.addressField as Blue3TextField
    val cityField: Blue3TextField get() = form.cityField as Blue3TextField
    /**
     * The five pickers are cast the same way. A slot that holds some other view type fails only
     * when it is read.
     */
    val pickerOne: GdnFilePicker get() = form.pickerOne as GdnFilePicker
    val pickerTwo: GdnFilePicker get() = form.pickerTwo as GdnFilePicker
    val pickerThree: GdnFilePicker get() = form.pickerThree as GdnFilePicker
    val pickerFour: GdnFilePicker get() = form.pickerFour as GdnFilePicker
    val pickerFive: GdnFilePicker get() = form.pickerFive as GdnFilePicker
    val sectionOne: LinearLayout get() = form.sectionOne as LinearLayout
    /**
     * The text properties need no cast because the form already types them as TextView.
     */
    val titleText: TextView get() = form.titleText
    val subtitleText: TextView get() = form.subtitleText
    val labelOne: TextView get() = form.labelOne
    val labelTwo: TextView get() = form.labelTwo
    val labelThree: TextView get() = form.labelThree
    val labelFour: TextView get() = form.labelFour

    companion object {
        /**
         * Inflates without a parent, so the form's root is attached to nothing here.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ChangeBankAccountFormBinding =
            ChangeBankAccountFormBinding(ProfileFormBinding.inflate(inflater))
    }
}
