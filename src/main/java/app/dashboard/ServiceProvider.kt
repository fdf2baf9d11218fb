package app.dashboard

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.security.crypto.EncryptedSharedPreferences
import app.ui.adapter.StoreLoadMoreAdapter
import app.account.ui.SelectStoreBottomSheetFragment as SelectStoreBottomSheet
import app.account.ui.StoreSearchListener
import app.blue3.listeners.DispatchingLambda
import app.config2.CylaRiaConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.databinding.HomeScreenBinding
import app.databinding.ImageThree
import app.dialogactions.DispatchLambda
import app.featureflags.FeatureFlags
import util.ActivityHostHelper

import app.listeners.ConfigChangeListener
import app.logging.LoggableComponent
import app.model.status.SuspendedState
import app.permissions.PermissionHandler
import app.provider.SourceModule
import app.di.AnalyticsTracker
import app.room.dao.AppRepository
import app.cylaria.CylaRiaModule
import app.session.store2.AppSessionHolder
import app.session.store2.DelegatingKeyValueRepository
import app.session.store2.EncryptedKeyValueRepository
import app.startup4.StartupExceptionHandler
import app.ui.dialog.ModalDialogHelper
import app.logging3.Logger2
import announcement.SessionManager
import com.blibli.mobile.seller.R
import androidx.viewbinding.ViewBindings as ChildViews
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.moe.pushlibrary.MoEHelper
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.SourceWrappers

/**
 * A single provider class keyed by kind; each branch expects a particular target type and returns
 * its own type, so kind and target must be paired.
 */
class ServiceProvider(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (this.target as HomeScreenBinding).viewPager.setCurrentItem(0)
                Unit
            }
            1 -> MoEHelper.getInstance((this.target as AnalyticsTracker).context) as Any
            2 -> {
                val inflate = (this.target as ConfigChangeListener).inflater.inflate(
                    2131558999,
                    null as ViewGroup?,
                    false
                )
                // Each required child view is checked; a missing one fails right away with its
                // resource name instead of a null later.
                val cardBg = ChildViews.findChildViewById<CardView>(inflate, R.id.cardBg)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.cardBg
                        )}"
                    )
                val rootContainer = ChildViews.findChildViewById<CardView>(inflate, R.id.rootContainer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.rootContainer
                        )}"
                    )
                val parent = inflate as FrameLayout
                val tvContent =
                    ChildViews.findChildViewById<ImageView>(inflate, R.id.tvContent) ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.tvContent
                        )}"
                    )
                val tvTitle = ChildViews.findChildViewById<ImageView>(inflate, R.id.tvTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.tvTitle
                        )}"
                    )
                val imageView = tvTitle
                val tvTip = ChildViews.findChildViewById<TextView>(inflate, R.id.tvTip) ?: throw NullPointerException(
                    "Missing required view with ID: ${inflate.resources.getResourceName(R.id.tvTip)}"
                )
                ImageThree(parent, cardBg, rootContainer, tvContent, imageView, tvTip) as Any
            }
            // Mode 0 is Context.MODE_PRIVATE.
            3 -> (((this.target as AppRepository).appContext as Context).getSharedPreferences("environment", 0)) as Any
            4 -> Logger2(((target as LoggableComponent).logName)) as Any
            5 -> StoreLoadMoreAdapter(arrayListOf(), StoreSearchListener(this.target as SelectStoreBottomSheet, 1)) as Any
            6 -> (((this.target as CylaRiaModule).remoteConfigRepository.configStore as CylaRiaConfig).cylaRiaSetting) as Any
            7 -> Logger2((this.target as BaseWorker).getLogTag()) as Any
            8 -> WebViewPageAction(this.target as BaseVeltaZaWebViewFragment, 1) as Any
            9 -> SourceWrappers.wrap((this.target as SourceModule).source) as Any
            10 -> {
                val repository = this.target as EncryptedKeyValueRepository
                // The stored name is read under the repository lock, a new one is created when missing or blank
                val retrieveSharedPrefsName: String = synchronized(repository) {
                    val nameFile = repository.prefsNameFile()
                    val storedName = if (nameFile.exists()) {
                        val readText = InputStreamReader(FileInputStream(nameFile), Charsets.UTF_8).use { reader ->
                            reader.readText()
                        }
                        // A blank file counts as missing, so a new name is created and written.
                        if (readText.isBlank()) null else readText
                    } else {
                        null
                    }
                    storedName ?: EncryptedKeyValueRepository.createPrefsName(nameFile)
                }
                // Names with this prefix use plain preferences created by the repository and skip
                // the encrypted path.
                if (retrieveSharedPrefsName.startsWith("__mta__")) {
                    val preferences = repository.createPreferences(retrieveSharedPrefsName)
                    preferences
                } else {
                    val masterKeyAlias = EncryptedKeyValueRepository.masterKeyAliasOf(repository.keySpec)
                    if (masterKeyAlias != null) {
                        val encryptedName = repository.encryptedPrefsName(retrieveSharedPrefsName)
                        var preferences: SharedPreferences? = null
                        try {
                            // Creation can fail, for example with a broken key; the error is
                            // logged and handled below instead of crashing.
                            preferences = EncryptedSharedPreferences.create(
                                encryptedName, masterKeyAlias, repository.context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                        } catch (error: java.lang.Exception) {
                            EncryptedKeyValueRepository.logger.error("Unable to retrieve shared preferences", error)
                        }
                        if (preferences != null) {
                            // Returning here exits invoke with the encrypted preferences and skips
                            // recreation.
                            return preferences
                        }
                    }
                    Logger2.sink?.log(
                        "EncryptedKeyValueRepository",
                        "Cannot retrieve preferences encrypted with default master key. Deleting and recreating."
                    )
                    val staleName = repository.encryptedPrefsName(retrieveSharedPrefsName)
                    // Encrypted data that cannot be opened is deleted and recreated under a new
                    // name, so previously stored values are lost.
                    repository.context.deleteSharedPreferences(staleName)
                    val recreated = repository.createPreferences(EncryptedKeyValueRepository.createPrefsName(repository.prefsNameFile()))
                    recreated
                }
            }
            11 -> {
                val delegating = this.target as DelegatingKeyValueRepository
                try {
                    val encrypted = EncryptedKeyValueRepository(delegating.context)
                    // Reading the value forces the encrypted preferences to open now, so a failure
                    // falls back here instead of at first use.
                    encrypted.preferences.value as SharedPreferences
                    encrypted
                } catch (error: Exception) {
                    AppSessionHolder.INSTANCE.store
                }
            }
            12 -> {
                (this.target as BaseViewModel).uiState.value = SuspendedState.INSTANCE
                Unit
            }
            13 -> {
                (this.target as Blue3Banner).visibility = 8
                Unit
            }
            14 -> {
                val job = SupervisorJob()
                val handler = StartupExceptionHandler(this.target as AppRepository)
                val dispatcher = Dispatchers.Default
                // A supervisor job keeps one failed child from cancelling the others, and the
                // handler catches uncaught errors.
                CoroutineScope(job.plus(dispatcher).plus(handler))
            }
            15 -> Logger2((this.target as PermissionHandler).getLogTag()) as Any
            16 -> CoroutineScope((this.target as SessionManager).job.plus((this.target as SessionManager).dispatcherProvider.io())) as Any
            17 -> {
                val activity = this.target as ActivityHostHelper
                // Any dialog already shown is dismissed first so two never stack.
                activity.dialog?.dismiss()
                val context = activity.currentContext()
                if (context != null) {
                    val title = context.getString(2131954589)
                    val message = context.getString(2131954594)
                    val modalDialogHelper = ModalDialogHelper(
                        context,
                        1,
                        title,
                        message,
                    )
                    val buttonText = context.getString(2131954589)
                    val string = context.getString(2131952170)
                    modalDialogHelper.setPositiveButton(
                        buttonText,
                        DispatchLambda(29, activity, context)
                    )
                    modalDialogHelper.setNegativeButton(
                        string,
                        DispatchingLambda(context, 20)
                    )
                    activity.dialog = modalDialogHelper
                }
                // Runs even without a context, re-showing whatever dialog is stored; with none the
                // call does nothing.
                activity.dialog?.show(false)
                Unit
            }
            else -> if (FeatureFlags.isImmediateRemoteConfigInterval) 0L else TimeUnit.HOURS.toSeconds(12L)
        }
    }
}
