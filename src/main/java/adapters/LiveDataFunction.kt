package adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData switchMap transform that hands each value to [block] and switches to a LiveData
 * holding what it returns (the direct-return list's callback 12 returns the survey ticker state);
 * [kind] only tells the transforms apart.
 */
class LiveDataFunction(private val block: (Any?) -> Any?, private val kind: Int) : (Any?) -> LiveData<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<Any> = MutableLiveData(block(value) as Any)
}
