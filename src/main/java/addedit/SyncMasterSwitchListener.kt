package addedit

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.product.view.AddEditProductActivity

/**
 * The user's change of the "sync to master product" switch: the screen shows the label of the
 * chosen state (setupInStoreCreationToggle takes this listener off while it sets the switch).
 */
class SyncMasterSwitchListener(
    private val activity: AddEditProductActivity,
    private val kind: Int
) : (Blue3Switch, Boolean) -> Unit {
    override fun invoke(switch: Blue3Switch, isChecked: Boolean) {
        activity.setupInStoreCreationToggle(isChecked)
    }
}
