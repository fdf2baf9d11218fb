package app.binding3

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * The photo editor's footer actions (StoreHeaderBinding.footerBinding; a role of the merged
 * app.binding.LayoutBinding split off for this screen): the main-photo label (secondary) and the
 * set-as-main (tertiary), change-photo (quaternary) and delete (keys) buttons.
 */
class PhotoEditorFooterBinding(
    @JvmField val secondary: View,
    @JvmField val tertiary: Blue3Button,
    @JvmField val quaternary: Blue3Button,
    @JvmField val keys: Blue3Button,
)
