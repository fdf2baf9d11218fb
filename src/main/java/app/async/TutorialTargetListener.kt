package app.async

import android.view.View
import app.tooltip.TooltipListener
import com.midarix.blibli.mta.root.module.main.view.MainActivity

/**
 * The add-product tutorial's listener (TaggedHolder kind 14's role: MultiTaskRunnable hands it to the tap-target panel):
 * a tap on the target marks the tutorial shown and hides it; a dismiss or an indicator tap does nothing.
 */
class TutorialTargetListener(@JvmField var target: Any?, @JvmField val kind: Int) : TooltipListener {

    override fun onDismiss() {}

    override fun onTargetClick(view: View) {
        val mainActivity = target as MainActivity
        mainActivity.mainViewModel.tutorialPreferences.markShown("addProductTutorial")
        mainActivity.hideTutorial()
    }

    override fun onIndicatorClick(index: Int) {}
}
