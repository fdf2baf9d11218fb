/*
 * Runs one of several unrelated callbacks on demand; the selector propertyInfoList picks the
 * branch, while adapter and viewHolder are cast to whatever that branch needs and datamodel
 * supplies its integer argument. The branches cover list scrolling, camera capture and device
 * callbacks, result-slot completion, activity-result dispatch and package errors. Any selector
 * other than 0 through 6 falls into the package-error branch, so a wrong value there fails with a
 * ClassCastException rather than doing nothing.
 */
package app.product.ui

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.ComponentResultRegistry
import app.async.CallbackHolder
import app.camera.DeviceStateHolder
import app.event.ResultCallback
import app.event.ResultSlot
import app.login.MixedDelegate
import app.packages.PackageErrorHandler
import app.session.CaptureSession
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class CallbackRunnable(val adapter: Any?, val viewHolder: Any?, val datamodel: Int, val propertyInfoList: Int) : Runnable {

    /**
     * Takes datamodel before viewHolder but builds the same object, so both argument orders give
     * the same fields.
     */
    constructor(adapter: Any?, datamodel: Int, viewHolder: Any?, propertyInfoList: Int) : this(adapter, viewHolder, datamodel, propertyInfoList)

    // propertyInfoList selects which of the bundled callbacks this runnable performs.
    override fun run() {
        when (propertyInfoList) {
            0 -> {
                // Scrolls the fragment's list to item datamodel; without an anchor view the item
                // is placed at the list's top edge.
                val view = adapter as View?
                val fragment = viewHolder as ProductItemListFragment

                if (view == null) {
                    (fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(datamodel, 0)
                } else {
                    val i = ProductItemListFragment.ITEM_SPACING
                    // The offset is the anchor's on-screen y less ITEM_SPACING, then negated: y
                    // 300 and spacing 16 give i2 284, so the item's top lands 284 px above the
                    // list's top.
                    val i2 = ViewUtils.getCoordinateLocationOnScreen(view).y - i

                    val recyclerView = fragment.binding!!.recyclerView;
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(datamodel, -i2);
                }
            }

            // Reports the aborted capture sequence whose id is datamodel to the holder's capture
            // callback.
            1 -> ((adapter as CallbackHolder).callback as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(viewHolder as CameraCaptureSession, datamodel)

            2 -> (adapter as DeviceStateHolder).stateCallback.onError(viewHolder as CameraDevice, datamodel)

            3 -> {
                // A CopyOnWriteArraySet is iterated over a snapshot, so callbacks that add or
                // remove slots do not break this loop.
                for (resultSlot in adapter as CopyOnWriteArraySet<ResultSlot>) {
                    if (!resultSlot.cancelled) {
                        // -1 means no flag is recorded; cancelled slots are skipped entirely and
                        // get neither a flag nor completion nor delivery.
                        if (datamodel != -1) {
                            resultSlot.flags.add(datamodel)
                        }

                        // The slot is marked completed before the callback runs, so the callback
                        // already sees it done.
                        resultSlot.completed = (true)
                        (viewHolder as ResultCallback).invoke(resultSlot.value)
                    }
                }
            }

            4 -> {
                val registry = adapter as ComponentResultRegistry
                val bundle = (viewHolder as MixedDelegate<*>).`object` as Serializable;
                // datamodel is a request code; a code with no registered key is dropped.
                val s = registry.requestCodeToKey[datamodel]
                if (s != null) {
                    val resultCallback = registry.keyToCallbacks[s]?.callback
                    // With no callback the result is kept in results for the key; with one, remove
                    // returns true only once, so a repeated dispatch for that key is not delivered
                    // again.
                    if (resultCallback == null) {
                        registry.pendingResults.remove(s);
                        registry.results[s] = bundle;
                    } else if (registry.callbackKeys.remove(s)) {
                        resultCallback.onResult(bundle)
                    }
                }
            }

            // Reports a failed IntentSender launch for request code datamodel as result code 0
            // with the exception attached as an extra.
            5 -> {
                (adapter as ComponentResultRegistry).dispatchResult(
                    datamodel,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            viewHolder as IntentSender.SendIntentException
                        )
                )
            }

            6 -> (adapter as CaptureSession).callback
                .onResult(datamodel, viewHolder as Serializable)

            else -> (adapter as PackageErrorHandler).onPackageError(datamodel, viewHolder as PackageManager.NameNotFoundException)
        }
    }
}
