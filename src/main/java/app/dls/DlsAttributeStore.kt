/*
 * Holds one process-wide DlsAttribute and hands out parts of its alias and global tokens. The
 * attribute is set either right away with the default by initDlsAttribute or by loadAnimation,
 * which parses JSON off the main thread and then completes dlsLazy so that waiters know it is
 * ready. Every getter reads the lateinit field, so one of those two must run before any getter is
 * called.
 */
package app.dls

import android.content.Context
import app.ui.step.StepScreen
import app.ui.style2.AliasToken
import app.ui.style2.BorderRadius
import app.ui.style2.DlsAttribute
import app.ui.style2.GlobalToken
import app.ui.style2.SizeAlias
import app.ui.style2.Spacing
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DlsAttributeStore {

    // Lazy delegate — initialized only on first access; completed once the attribute is set
    val dlsLazy = lazy { CompletableDeferred<Boolean>() }

    lateinit var dlsAttribute: DlsAttribute

    @JvmStatic
    fun getAttributeSet(): AliasToken {
        return dlsAttribute.aliasToken
    }

    fun getBannerStyle(): BorderRadius {
        return dlsAttribute.aliasToken.borderRadius
    }

    fun getLayoutConfig(): GlobalToken {
        return dlsAttribute.globalToken
    }

    fun getTextStyle(): SizeAlias {
        return dlsAttribute.aliasToken.size
    }

    @JvmStatic
    fun getButtonStyle(): Spacing {
        return dlsAttribute.aliasToken.spacing
    }

    fun initDlsAttribute(){
        // Checks the backing field, so an attribute that is already set is never replaced by the
        // default, and repeated calls do nothing.
        if (!::dlsAttribute.isInitialized) {
            dlsAttribute = StepScreen.defaultAttribute()
        }
    }

    suspend fun loadAnimation(context: Context, animationPath: String?, darkModeEnabled: Boolean) {
        // Without a given JSON the bundled light or dark asset is loaded; a failed load falls back to the default attribute.
        val attribute = if(animationPath.isNullOrEmpty()){
            val jsonName = if(darkModeEnabled) "blu-json-dark.json" else "blu-json-light.json"
            withContext(Dispatchers.IO){ JsonComponentBuilder.fromAsset(context, jsonName) }
        } else {
            withContext(Dispatchers.Default){ JsonComponentBuilder.fromJson(animationPath) }
        }
        dlsAttribute = attribute?: StepScreen.defaultAttribute()
        // complete only has an effect the first time, so only the first load releases waiters,
        // while dlsAttribute is still replaced on every call.
        dlsLazy.value.complete(true)
    }
}
