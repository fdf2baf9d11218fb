/*
 * A bottom sheet that inflates its binding in onCreateContentView and dismisses itself when the
 * secondary button is tapped, so onViewCreated depends on that binding having been set.
 */
package app.selritor

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import databinding.BottomDispatchHolderBinding

class SelriTorBottomSheetFragment : BaseBottomSheetFragment() {
    private var binding: BottomDispatchHolderBinding? = null

    var appWidgetManager: AppWidgetManager? = null
    var componentName: ComponentName? = null

    override fun onCreateContentView(): View? {
        val newBinding = BottomDispatchHolderBinding.inflate(layoutInflater)
        binding = newBinding
        return newBinding.root
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.order.list.view.widget.SelriTorBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes onCreateContentView has already stored binding; if it is still null, the !!
        // throws.
        binding!!.secondary.buttonOnClickListener = { dismiss() }
    }
}
