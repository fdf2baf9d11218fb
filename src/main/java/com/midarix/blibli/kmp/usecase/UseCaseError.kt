package com.midarix.blibli.kmp.usecase

/** A task error under the name ScreenBinding.syncCategory uses. */
typealias UseCaseError = KmpTaskError

/**
 * A task error in the compiled call's form: [defaults] is its default-argument mask (3: the code and the
 * exception keep their defaults, a failure that carried no error).
 */
fun UseCaseError(code: Int?, defaults: Int): KmpTaskError = KmpTaskError()
