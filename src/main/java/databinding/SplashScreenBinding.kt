package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the splash screen: a single full-screen ConstraintLayout; the launch artwork
 * comes from the window's splash theme.
 */
class SplashScreenBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SplashScreenBinding {
            val root = ConstraintLayout(inflater.context)
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            return SplashScreenBinding(root)
        }
    }
}
