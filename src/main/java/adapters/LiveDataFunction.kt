package adapters

import androidx.lifecycle.LiveData

/**
 * A LiveData switchMap transform that hands each value to [block], which returns the LiveData to
 * switch to; [kind] only tells the transforms apart.
 */
class LiveDataFunction(private val block: (Any?) -> Any?, private val kind: Int) : (Any?) -> LiveData<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<Any> = block(value) as LiveData<Any>
}
