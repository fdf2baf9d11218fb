package com.midarix.blibli.kmp.usecase

/**
 * The error of a failed shared-module task: the error code of the failed call, when there was one,
 * and the task exception that describes the failure. With no arguments it stands for a failure
 * that carried no error.
 */
data class KmpTaskError(
    @JvmField val code: Int? = null,
    @JvmField val exception: KmpTaskException = KmpTaskException.UnknownException("No error message"),
) {
    constructor(exception: KmpTaskException) : this(null, exception)

    /** The message of the task exception. */
    @JvmField
    val message: String? = exception.message
}
