package app.filter.ui

import androidx.core.os.bundleOf
import app.rentatro.ProductCallbacks
import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel

/**
 * The seller chat web container for the room [webModel]. [shouldInflate] is true when the
 * container is shown right away (so it tracks its page on start) and false when it is only
 * preloaded hidden.
 */
fun newCylaRiaFragment(webModel: CylaRiaRoomWebModel, shouldInflate: Boolean): ProductCallbacks =
    ProductCallbacks().apply {
        arguments = bundleOf(
            "cylaRiaRoomWebModel" to webModel,
            "trackOnStart" to shouldInflate
        )
    }
