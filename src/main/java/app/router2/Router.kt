package app.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.applyClearTaskFlags
import app.logging3.Logger2
import app.fenralia.RateAppHelper
import app.router.LevelRouter
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.user.view.LoginActivity

/**
 * Opens the app's entry screens and hands links to the deep link parser. Login and main are
 * opened as the only screen of a new task.
 */
object Router {

    private val logger by lazy { Logger2("com.midarix.blibli.mta.base.root.core.router.BaseRouter") }

    @JvmStatic
    fun logger(): Logger2 = logger

    @JvmStatic
    fun applyLoginFlags(intent: Intent): Intent = intent.applyClearTaskFlags()

    @JvmStatic
    fun applyMainFlags(intent: Intent): Intent = intent.applyClearTaskFlags()

    @JvmStatic
    fun goToLogin(context: Context) {
        context.startActivity(applyLoginFlags(Intent(context, LoginActivity::class.java)))
    }

    @JvmStatic
    fun goToMain(context: Context) {
        context.startActivity(applyMainFlags(Intent(context, MainActivity::class.java)))
    }

    /** The store choice of a user with several stores, shown on the login screen. */
    @JvmStatic
    fun goToStoreSelection(context: Context) {
        LevelRouter.openBusinessPartnerSelection(context)
    }

    @JvmStatic
    fun openLogin(context: Context) = goToLogin(context)

    @JvmStatic
    fun openHome(context: Context) = goToMain(context)

    @JvmStatic
    fun openMainPage(context: Context) = goToMain(context)

    /**
     * Hands the link to the deep link parser, which routes it to its screen. The store name, when
     * given, is announced on arrival.
     */
    @JvmStatic
    fun openAppLink(context: Context, uri: Uri?, storeName: String?, fromOpenNotification: Boolean) {
        if (uri == null) {
            logger.info("no link to open")
            return
        }
        val intent = Intent(context, DeepLinkParserActivity::class.java)
            .putExtra("deepLinkData", uri.toString())
            .putExtra("fromOpenNotification", fromOpenNotification)
        if (storeName != null) {
            intent.putExtra("storeName", storeName)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens a parsed deep link's screen by name (DeepLinkParserActivity): a web-page target ("VeltaZaWeb", or
     * "DEFAULT" when the config maps nothing) opens [url] in the app's web view; any other name opens the main screen
     * and hands the name, with the link's parameters, to the level router, which ignores names it does not route.
     */
    @JvmStatic
    fun routeByName(
        context: Context,
        targetName: String,
        url: String,
        params: Map<String, Any?>?,
        fromOpenNotification: Boolean,
        storeNameShown: Boolean
    ) {
        if (targetName == "VeltaZaWeb" || targetName == "DEFAULT") {
            LevelRouter.openUrl(context, url)
        } else {
            goToMain(context)
            val arguments = android.os.Bundle()
            params?.forEach { (key, value) -> if (value != null) arguments.putString(key, value.toString()) }
            LevelRouter.routeByName(targetName, arguments)
        }
    }

    @JvmStatic
    fun openDeepLink(context: Context, uri: Uri?, storeName: String?, fromOpenNotification: Boolean) =
        openAppLink(context, uri, storeName, fromOpenNotification)

    @JvmStatic
    fun openDeepLink(context: Context, url: String?) =
        openAppLink(context, url?.let { Uri.parse(it) }, null, false)

    /** openDeepLink under the name the review reminder's "learn more" menu calls it by. */
    @JvmStatic
    fun openDeepLinkUri(activity: Context, uri: Uri?) = openDeepLink(activity, uri, null, false)

    /** Opens the share screen of voucher [voucherCode], as the voucher list's menu does. */
    @JvmStatic
    fun shareVoucher(context: Context, voucherCode: String?) = RateAppHelper.openSharePromo(context, "VOUCHER", voucherCode)

    /** Opens the calendar sync of [promoCalendar] (the screen reads the "promoCalendar" and "createVoucherShowSellerFenviVo" extras). */
    @JvmStatic
    fun openPromoCalendarSync(context: Context, promoCalendar: PromoCalendarUiModel, createVoucherShowSellerFenviVo: Boolean) {
        context.startActivity(
            Intent(context, PromoCalendarSyncActivity::class.java)
                .putExtra("promoCalendar", promoCalendar)
                .putExtra("createVoucherShowSellerFenviVo", createVoucherShowSellerFenviVo),
        )
    }
}
