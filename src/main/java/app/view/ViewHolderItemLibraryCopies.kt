/*
 * One class plays many roles, and every method casts the single target field to the type its role
 * needs. A method therefore works only while target holds that type, and otherwise fails with
 * ClassCastException. The MutableOptions constructor stores the config as target, checks its
 * target class and fills in class and name. build() then rejects a config that sets both aspect
 * ratio and resolution, and creates Z_2 from ImmutableSettings of that config. The zoom, OAID,
 * plugin-reading, logging, filter and paging methods each read target as a Context,
 * characteristics, transform, registry, MeasurementService or PagerController.
 */
package app.view

import adapters.ConfigBuilder
import analytics.MeasurementService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.camera.core.Z_2
import camera.CharacteristicsCompat
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import concurrent.PendingResult
import config.Config
import config.ImageOutputOptions
import config.ImmutableSettings
import config.MutableOptions
import config.Options
import config.StateCallback
import config.UseCaseSettings
import filters.InstanceFilter
import functions.Transform
import futures.AsyncTransform
import futures.FutureResults
import java.io.InputStream
import java.net.URL
import java.util.UUID
import lookup.NodeFolder
import lookup.NodeRegistry
import nodes.Node
import oaid.OaidCallback
import oaid.OaidProvider
import oaid.OaidServiceBinder
import org.mockito.exceptions.base.MockitoException
import plugins.PluginFilter
import readers.OaidResultReader
import targets.TargetOptions
import zoom.ZoomSource
import accessibility.ViewCommand
import androidx.viewpager2.widget.ViewPager2
import pager.PagerController

/**
 * The library copies moved unchanged out of ViewHolderItem (one name for unrelated classes, as CampaignStorageCopies): CameraX's use-case
 * config builder (the MutableOptions constructor, kind 26: target class/name, build(), zoom range, capture callbacks),
 * Play services measurement logging (zza), the node-registry fold, the ASUS OAID provider, Mockito's plugin readers,
 * the instance filter, the future transform and ViewPager2's page-back accessibility command (perform). Nothing of the program builds these kinds; this file stays out of the build.
 */
class ViewHolderItemLibraryRoles : ConfigBuilder, ZoomSource, AsyncTransform, NodeFolder, OaidProvider, zzv, InstanceFilter, StateCallback, ViewCommand {
    /**
     * The shown constructor always sets 26, and no method in this class reads the value.
     */
    var type: Int = 26
    /**
     * Holds the object every role works on. Each override casts it anew on every call.
     */
    var target: Any? = null

    constructor(config: MutableOptions) {
        this.type = 26
        constructorFromConfig(config)
    }

    /**
     * The config must be stored first, because the later steps reach it through target. The class
     * is checked before it is overwritten, and the name is added last.
     */
    private fun constructorFromConfig(config: MutableOptions) {
        this.target = config

        var targetClass: Class<*>? = null
        // A retrieveOption call that throws IllegalArgumentException is treated as "option not
        // set", so targetClass stays null.
        try {
            targetClass = (config.retrieveOption(TargetOptions.TARGET_CLASS)) as Class<*>?
        } catch (ignored: IllegalArgumentException) {
        }

        // Passes only when the class is unset or is Z_2 itself. Any other class throws, so a
        // config already set up for another class is refused.
        if (targetClass != null && targetClass != Z_2::class.java) {
            throw IllegalArgumentException(
                "Invalid target class configuration for $this: $targetClass"
            )
        }

        val options = target as MutableOptions
        // Written unconditionally, so after construction the class option always holds Z_2.
        options.insertOption(TargetOptions.TARGET_CLASS, Z_2::class.java)

        var targetName: Any? = null
        try {
            targetName = options.retrieveOption(TargetOptions.TARGET_NAME)
        } catch (ignored: IllegalArgumentException) {
        }
        // Generates a unique target name when none was configured
        if (targetName == null) {
            // Gives Z_2's canonical name, a hyphen and a random UUID, so each builder without a
            // configured name gets a distinct one. A name that was already set is kept.
            val name = Z_2::class.java.canonicalName + "-" + UUID.randomUUID()
            (target as MutableOptions).insertOption(TargetOptions.TARGET_NAME, name)
        }
    }

    override fun onStarted() {
    }

    override fun onStopped() {
    }

    /**
     * getPackageInfo throws when the package is not installed. The Throwable catch turns that, and
     * also a target that is not a Context, into false.
     */
    override fun isSupported(): Boolean {
        return try {
            (target as Context).packageManager.getPackageInfo(
                "com.asus.msa.SupplementaryDID",
                0
            ) != null
        } catch (t: Throwable) {
            false
        }
    }

    override fun apply(input: Any?): PendingResult {
        // Runs the transform on the calling thread before wrapping its output in an already
        // completed result. An exception from transform is therefore thrown out of apply, not
        // stored in the result.
        return FutureResults.immediate((target as Transform).transform(input))
    }

    override fun onCameraEvent(event: androidx.camera.core.A_2) {
    }

    /**
     * Clamps the reported maximum to at least 1. For example, null gives 1, 0.5 gives 1 and 4.0
     * stays 4.0. Together with getMinZoom, the range never drops below 1.
     */
    override fun getMaxZoom(): Float {
        val value = (target as CharacteristicsCompat).get(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        ) as Float?
        // Return zoom value 1.0 if missing or below 1.0
        if (value == null) {
            return 1F
        }
        if (value < 1F) {
            return 1F
        }
        return value
    }

    override fun getMinZoom(): Float {
        return 1F
    }

    /**
     * Returns the config object held in target itself, so changes made through it are seen by a
     * later build().
     */
    override fun getMutableConfig(): Config = target as MutableOptions

    override fun reset() {
    }

    /**
     * One fold step adds 1 for each node the registry cannot find. For example, count 3 and an
     * unknown node give 4, and a known node leaves 3. A null or non-Int count throws.
     */
    override fun accumulate(node: Node, unused: Any?, count: Any?): Any {
        val total = count as Int
        return if ((target as NodeRegistry).find(node) == null) total + 1 else total
    }

    override fun getUseCaseConfig(): UseCaseSettings {
        return ImmutableSettings(Options.from(target as MutableOptions))
    }

    fun build(): Z_2 {
        val config = target as MutableOptions
        var aspectRatio: Any? = null
        // The resolution is looked up only when an aspect ratio is set. Setting both throws, while
        // setting either one alone or neither passes.
        try {
            aspectRatio = config.retrieveOption(ImageOutputOptions.TARGET_ASPECT_RATIO)
        } catch (ignored: IllegalArgumentException) {
        }
        if (aspectRatio != null) {
            var resolution: Any? = null
            try {
                resolution = config.retrieveOption(ImageOutputOptions.TARGET_RESOLUTION)
            } catch (ignored: IllegalArgumentException) {
            }
            if (resolution != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        return Z_2(ImmutableSettings(Options.from(config))).apply {
            k = Z_2.q
            n = false
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    /**
     * The explicit component makes only that package's service receive the bind. Target must be a
     * Context, and the reader and callback are handed on to OaidServiceBinder.
     */
    override fun requestId(callback: OaidCallback) {
        val intent = Intent("com.asus.msa.action.ACCESS_DID").apply {
            component = ComponentName(
                "com.asus.msa.SupplementaryDID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService"
            )
        }

        val reader = OaidResultReader(12)
        OaidServiceBinder.bind(
            target as Context, intent, callback, reader
        )
    }

    /**
     * Tries the URLs in order and returns the first non-null content. It returns null for an empty
     * list or when every read gives null. Any exception, including a failed PluginFilter cast,
     * stops the loop and is rethrown as MockitoException naming the URL.
     */
    fun readFirstPlugin(urls: ArrayList<URL>): String? {
        for (url in urls) {
            var stream: InputStream? = null
            try {
                stream = FirebasePerfUrlConnection.openStream(url)
                val readableContent: String? = kotlin.jvm.internal.l_2.T(stream)
                if (readableContent != null) {
                    // Requires the plugin filter to be present
                    target as PluginFilter
                    return readableContent
                }
            } catch (e: Exception) {
                throw MockitoException("Problems reading plugin implementation from: $url", e)
            } finally {
                // Runs on every exit from the try. stream is still null here when openStream
                // failed.
                androidx.camera.core.c_2.x(stream)
            }
        }
        return null
    }

    /**
     * Keeps values that are instances of the class held in target. A null value gives false.
     */
    override fun test(value: Any?): Boolean = (target as Class<*>).isInstance(value)

    override fun onCancelled() {
    }

    /**
     * Collects every non-null content in URL order. One failing URL throws and discards everything
     * collected so far.
     */
    fun readAllPlugins(urls: ArrayList<URL>): ArrayList<String> {
        val implementations = ArrayList<String>()
        for (url in urls) {
            var stream: InputStream? = null
            try {
                stream = FirebasePerfUrlConnection.openStream(url)
                val readableContent: String? = kotlin.jvm.internal.l_2.T(stream)
                if (readableContent != null) {
                    // Requires the plugin filter to be present
                    target as PluginFilter
                    implementations.add(readableContent)
                }
            } catch (e: Exception) {
                throw MockitoException("Problems reading plugin implementation from: $url", e)
            } finally {
                androidx.camera.core.c_2.x(stream)
            }
        }
        return implementations
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * The level's ordinal selects the logger: 0, 1, 3 and 4 have their own choices, and every
     * other ordinal uses the last one. For ordinals 1 and 4, primary is checked before
     * serviceName. The argument count then selects the call. With two arguments the first one
     * comes before the message. With none, or with more than three, only the message is logged;
     * for example, four arguments log the message alone.
     */
    override fun zza(level: zzs, message: String, list: List<Any?>, primary: Boolean, serviceName: Boolean) {
        val theError = target as MeasurementService
        val error = when (level.ordinal) {
            0 -> theError.zzj().onCatalogWpCleanupJobListenableFuture
            1 -> if (primary) theError.zzj().onCategoryCreateJobListenableAsync else if (serviceName) theError.zzj().onCategoryRetrieveDescendantsListenableFuture else theError.zzj().onCategoryRetrieveAllJobListenableAsync
            4 -> if (primary) theError.zzj().onModelCreateJobListenableFuture else if (serviceName) theError.zzj().onModelSearchJobProvider else theError.zzj().onModelRetrieveReferencesListenableFuture
            3 -> theError.zzj().onBrandCreateJobFuture
            else -> theError.zzj().onBrandSearchJobListenableAsync
        }
        when (list.size) {
            1 -> error.logWithArg(message, list[0])
            2 -> error.logWithTwoArgs(list[0], message, list[1])
            3 -> error.logWithThreeArgs(message, list[0], list[1], list[2])
            else -> error.log(message)
        }
    }

    override fun perform(view: View): Boolean {
        // One page before the given view's current item. For example, current item 0 gives -1,
        // which is passed on unchanged.
        val nextItem = (view as ViewPager2).currentItem - 1
        // The pager moved is the controller's, which may differ from the view whose index was
        // read. The method returns true even when the d0 check skips the call.
        val viewPager2 = (target as PagerController).viewPager as ViewPager2
        if (viewPager2.d0) viewPager2.d(nextItem)
        return true
    }
}
