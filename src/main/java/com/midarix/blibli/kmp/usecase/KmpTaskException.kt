package com.midarix.blibli.kmp.usecase

import app.failure.ActionFilter
import app.failure.NetworkErrorData

/**
 * A failed shared-module task. errorCode names the module and the kind of failure (missing
 * parameter 001, serialization 002, client 003, server 004; an unknown failure carries only the
 * module); taskError holds the path of the request that failed, when there was one.
 */
sealed class KmpTaskException(
    message: String,
    val errorCode: ActionFilter,
    val taskError: NetworkErrorData?
) : Exception(message) {

    class MissingParamException(message: String, errorCode: ActionFilter, taskError: NetworkErrorData?) :
        KmpTaskException(message, errorCode, taskError)

    class ClientException(message: String, errorCode: ActionFilter, taskError: NetworkErrorData?) :
        KmpTaskException(message, errorCode, taskError)

    class ServerException(message: String, errorCode: ActionFilter, taskError: NetworkErrorData?) :
        KmpTaskException(message, errorCode, taskError)

    class Serialization(message: String, errorCode: ActionFilter, taskError: NetworkErrorData?) :
        KmpTaskException(message, errorCode, taskError)

    class UnknownException(message: String, moduleCode: String = "", taskError: NetworkErrorData? = null) :
        KmpTaskException(message, ActionFilter(moduleCode, ""), taskError)
}
