/*
 * Runs one of two debug actions on a TooLargeBundleActivity, chosen by kind: filling a state
 * bundle with a very large string, or swapping a LargeBundleFragment into the activity's fragment
 * container.
 */
package app.devmenu.callbacks

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity

class GarneMexAction2(
    private val activity: TooLargeBundleActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val savedState = Bundle().apply {
                    putString("Test", buildString {
                        for (i in 0 until 99000) {
                            append("kffrdtnewt\n")
                        }
                    })
                }
                activity.onSaveInstanceState(savedState)
                Toast.makeText(activity, "Large Bundle activated, please minimize the app", Toast.LENGTH_LONG).show()
            }

            else -> {
                val fragment = LargeBundleFragment()
                with(activity.supportFragmentManager.beginTransaction()) {
                    // Throws if the activity's binding is null or its fragmentView is not a
                    // FragmentContainerView.
                    replace((activity.binding!!.fragmentView as FragmentContainerView).id, fragment)
                    commit()
                }
            }
        }
    }
}
