package app.fenralia

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import app.logging3.Logger2 as AppLogger

// The part of RateAppHelper that the program calls (LevelRouter.share, Router.shareVoucher); the rest, library
// internals and helpers nothing live calls, stays in RateAppHelper.kt, which stays out.
abstract class RateAppHelper {
    companion object {
        /**
         * Failures are only logged, as in openShareProductDetail. A null promoType or promoCode is
         * put as a null extra.
         */
        fun openSharePromo(context: Context, promoType: String?, promoCode: String?) {
            with(AppLogger) {
                try {
                    val intent = Intent(context, ShareDetailActivity::class.java).apply {
                        putExtra("shareType", "shareTypePromo")
                        putExtra("promoCode", promoCode)
                        putExtra("promoType", promoType)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    error(e.message, e)
                }
            }
        }
    }
}
