package app.router

import android.content.Context
import android.os.Bundle
import app.menu.NavigationMenu

/** The app's level router: opens the main screen's menus, the login screen and pages by URL or name. */
interface Initializer {
    fun navigate(menu: NavigationMenu)

    fun openPage(context: Context, canceller: String?, index: String?, onDeleted: String?, progress: Int?)

    fun openURL(type: Int, context: Context, option: Boolean?, targetRef: Int?, secondaryRef: Int?, code: String?, homeId: String?, shopId: String?, title: String?, openMode: String?, toLogin: Boolean)

    fun openGoogleLogin(context: Context)

    fun openBusinessPartnerSelection(context: Context)

    fun openMain(context: Context)

    fun openMainTab(context: Context, menuTab: Int)

    fun routeByName(value: String, optionResId: Bundle?)
}
