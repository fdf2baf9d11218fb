/*
 * Converts a module's ResultError into a FailureResult: the error's subtype picks a
 * KmpTaskException, which is tagged with the module code and a fixed action code and then wrapped
 * in a KmpTaskError that carries the error's own code.
 */
package app.flow2

import app.failure.ActionFilter
import app.failure.FailureResult
import app.failure.NetworkErrorData
import app.result.ClientError
import app.result.MissingParamError
import app.result.ResultError
import app.result.SerializationError
import app.result.ServerError
import app.result.UnknownError
import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException

internal class ModuleErrorMapper(private val moduleCode: String, private val exception: ResultError) {
    /**
     * It has a getter only, so every read builds a new FailureResult from the same error.
     */
    val moduleResult : FailureResult
        get() = (exception?.let {
            // A null message becomes "No error message" and a null path becomes "-"; UnknownError
            // gets the bare module code instead of an ActionFilter.
            val kmpException = when (it) {
                is MissingParamError -> KmpTaskException.MissingParamException(it.message ?: "No error message", ActionFilter(moduleCode,"001") , NetworkErrorData(it.path ?: "-"))
                is ClientError -> KmpTaskException.ClientException(it.message ?: "No error message", ActionFilter(moduleCode,"003"), NetworkErrorData(it.path ?: "-"))
                is ServerError -> KmpTaskException.ServerException(it.message ?: "No error message", ActionFilter(moduleCode,"004"), NetworkErrorData(it.path ?: "-"))
                is SerializationError -> KmpTaskException.Serialization(it.message ?: "No error message", ActionFilter(moduleCode,"002"), NetworkErrorData(it.path ?: "-"))
                is UnknownError -> KmpTaskException.UnknownException(it.message ?: "No error message", moduleCode, NetworkErrorData(it.path ?: "-"))
            }
            KmpTaskError(it.code,kmpException)
        } ?: KmpTaskError() ).let (::FailureResult)
}
