package app.util

import androidx.lifecycle.MutableLiveData

/** Sets [value] from any thread; observers get it on the main thread. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
