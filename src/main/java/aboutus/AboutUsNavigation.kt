/*
 * Launches the About Us activity with an explicit intent built from the caller's context.
 */
package aboutus

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.aboutus.view.AboutUsActivity
import navigation.Navigator

/** Opens the About Us screen. */
fun Navigator.openAboutUs(context: Context) {
    context.startActivity(Intent(context, AboutUsActivity::class.java))
}
