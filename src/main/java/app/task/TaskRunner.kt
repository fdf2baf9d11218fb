package app.task

import app.core4.Compressor as SignOutListener
import androidx.work.ListenableWorker.Result

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.gms.common.api.internal.G_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.util.Collections

/**
 * Runs one of several actions on [target], selected by [kind].
 */
class TaskRunner(var target: Any?, val kind: Int) : java.lang.Runnable {

    override fun run() {
        when (this.kind) {
            1 -> {
                val taskCompletionSource = this.target as TaskCompletionSource<*>
                // trySetException succeeds only if the source is not already complete. "No
                // response" is therefore logged only when the timeout actually decided the
                // outcome.
                if (taskCompletionSource.trySetException(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
                return
            }

            4 -> {
                (this.target as Runnable).run()
                return
            }

            20 -> {
                val client = ((this.target as SignOutListener).clientConnection as G_2).b
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
                return
            }
        }
    }
}
