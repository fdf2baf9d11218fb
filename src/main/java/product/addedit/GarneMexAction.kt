/*
 * Runs one of several app actions picked by an integer id and returns what that action yields:
 * Unit from starting a screen, a dialog state, a component object or a language code. The
 * secondary constructor sets the id to 2, and any id outside 0 to 9 falls through to opening main
 * tab 6.
 */
package product.addedit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import app.config5.AppEnvironment
import app.factory2.AppComponent
import app.router.LevelRouter
import app.ui.compose.DialogInput
import app.returns.SizeModifiers
import com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity

class GarneMexAction(
        private val context: Context,
        private val id: Int
): Function0<Any> {

    constructor(context: Context): this(context, 2)


    override fun invoke(): Any = when (id) {
        0 -> {
            context.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
        }
        1 -> {
            context.run {
                // Returns a new mutable state that holds the wrong-menu message and title, and
                // shows nothing itself.
                mutableStateOf(
                        DialogInput(
                                getString(R.string.wrong_menu_message),
                                getString(R.string.wrong_menu_title)
                        )
                )
            }
        }
        2 -> {
            // Builds a text of 999 copies of an eleven-character line, 10,989 characters in all,
            // and passes it as the "test" extra.
            val tooLargeText = buildString {
                repeat(999) {
                    append("kffrdtnewt\n")
                }
            }
            val bundle = Bundle().apply {
                putString("test", tooLargeText)
            }
            context.startActivity(Intent(context, TooLargeBundleActivity::class.java).putExtras(bundle))
        }
        3 -> {
            val intent = Intent().apply {
                // From API 26 the package goes in the platform extra, while older releases get
                // "app_package" and "app_uid" extras instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
                // The clear-top and new-task flags are added only when the environment's isDs is
                // false.
                if (!AppEnvironment.get().isDs) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            context.startActivity(intent)
        }
        4 -> {
            context.applicationContext.getApplicationComponent<AppComponent>().cylaRiaManager
        }
        5 -> {
            context.applicationContext.getApplicationComponent<app.factory2.AppComponent>().sessionProvider()
        }
        6 -> {
            context.applicationContext.getApplicationComponent<app.factory2.AppComponent>().sessionProvider()
        }
        7 -> {
            SizeModifiers.openSettings(context)
        }
        8 -> {
            // Mode 0 is MODE_PRIVATE, and a missing or null value falls back to "en".
            val sharedPref = context.getSharedPreferences("language", 0)
            var lang = "en"
            sharedPref?.let {
                lang = it.getString("language", "en") ?: "en"
            }
            lang
        }
        9 -> {
            LevelRouter.openMainTab(context, 8)
        }
        else -> {
            LevelRouter.openMainTab(context, 6)
        }
    }
}
