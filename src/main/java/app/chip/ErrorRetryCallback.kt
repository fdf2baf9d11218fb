package app.chip

import android.view.LayoutInflater
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip

/**
 * Binding of layout_closable_chip.xml, the closable chip that EditAdditionalInfoBottomSheet adds for
 * each selected brand: the layout is the Blue3Chip alone.
 */
class ErrorRetryCallback(@JvmField val root: Blue3Chip) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ErrorRetryCallback =
            ErrorRetryCallback(inflater.inflate(R.layout.layout_closable_chip, null, false) as Blue3Chip)
    }
}
