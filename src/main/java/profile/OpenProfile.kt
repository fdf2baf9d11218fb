/*
 * Opens the seller's store profile by starting its activity from the given context with an
 * explicit intent.
 */
package profile

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import navigation.Navigator

/** Opens the seller's store profile screen. */
fun Navigator.openProfile(context: Context) {
    // The navigator receiver is not used; only the context starts the screen.
    context.startActivity(Intent(context, StoreInfoProfileActivity::class.java))
}
