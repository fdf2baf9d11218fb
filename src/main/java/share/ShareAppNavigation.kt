package share

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import navigation.Navigator

/** Opens the share screen for the seller's own store (share type "shareTypeStore"). */
fun Navigator.shareApp(context: Context) {
    context.startActivity(Intent(context, ShareDetailActivity::class.java).putExtra("shareType", "shareTypeStore"))
}
