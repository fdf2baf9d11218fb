package pipeline

import pipelinescope.ReduceScope

/** One step that folds a value into the pipeline's result. */
interface Reducer {
    fun reduce(scope: ReduceScope, flag: Any?, value: Any?): Any?
}
