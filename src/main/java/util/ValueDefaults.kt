package util

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** This price, or 0.0 when it is missing. */
fun Double?.findDefaultDouble(): Double = this ?: 0.0

/** This count written with [decimalFormat], for example 1200 as "1.200" with Indonesian symbols. */
fun Int.formatNumber(decimalFormat: DecimalFormat): String = decimalFormat.format(this.toLong())

/**
 * Sets [value] on this live data: at once on the main thread, otherwise posted to it, so it can be
 * called from any dispatcher.
 */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/** Starts [block] in this scope. */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
