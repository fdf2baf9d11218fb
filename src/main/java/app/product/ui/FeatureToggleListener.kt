package app.product.ui

import android.widget.CompoundButton
import com.midarix.blibli.mta.garnemex.model.FeatureFlagUiModel

/**
 * The developer menu's switch listener for one row: kind 17 (a feature flag) and kind 18 (a trunk
 * toggle) hand the row's name and the new checked state to the screen's change callback
 * (onChangeFeatureFlag / onChangeToggle).
 */
class FeatureToggleListener(
    val kind: Int,
    val model: FeatureFlagUiModel,
    val onChange: (Any?, Any?) -> Any?
) : (CompoundButton, Boolean) -> Unit {

    override fun invoke(button: CompoundButton, isChecked: Boolean) {
        model.value = isChecked
        onChange(model.name, isChecked)
    }
}
