/*
 * Turns a Retrofit result into the value an Rx chain passes on, with the branch fixed once by the
 * constructor's kind. Most branches cast the input to Response and then do one of three things:
 * run a ResponseChecks test and return the same response, replace a null body with an empty list
 * response, or delegate to handleSimpleResponse. Kinds 23 and 25 ignore the input and return a
 * fresh default object, which suits them to error fallbacks. Repositories such as
 * ReturnSurveyRepository wrap an instance in RxFunctionAdapter to use it inside map or
 * onErrorReturn.
 */
package app.product.catalog

import app.util4.ApiResponses as ResponseChecks
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ExternalReturnSurveyLinkResponse
import responses.handleSimpleResponse
import retrofit2.Response

/**
 * A kind outside 0 to 28 falls to the else branch, which behaves exactly like kind 21.
 */
class ResponseMapper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-Response input makes this cast throw, as in every branch except
                // 23, 25 and 26.
                val response = p1 as Response<*>
                // The generic cast is unchecked because of erasure, so it only satisfies
                // checkCommonResult's signature; kinds 2 and 4 repeat this branch.
                ResponseChecks.checkCommonResult(response as Response<PyeongyangCommonResponse>)
                return response
            }

            1 -> {
                val response = p1 as Response<*>
                // body() is null for an unsuccessful or empty Retrofit response, so a 404 yields a
                // new empty list response and kinds 1, 3 and 5 never return null.
                return response.body() ?: PyeongyangRestListResponse<Any>()
            }

            2 -> {
                val response = p1 as Response<*>
                ResponseChecks.checkCommonResult(response as Response<PyeongyangCommonResponse>)
                return response
            }

            3 -> {
                val response = p1 as Response<*>
                return response.body() ?: PyeongyangRestListResponse<Any>()
            }

            4 -> {
                val response = p1 as Response<*>
                ResponseChecks.checkCommonResult(response as Response<PyeongyangCommonResponse>)
                return response
            }

            5 -> {
                val response = p1 as Response<*>
                return response.body() ?: PyeongyangRestListResponse<Any>()
            }

            // The fallback instance in the even cases up to 18 is discarded; these kinds yield Unit.
            6 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            7 -> {
                val response = p1 as Response<*>
                // Odd kinds 7 to 19 all return whatever handleSimpleResponse produces.
                return response.handleSimpleResponse()
            }

            8 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            9 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            10 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            11 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            12 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            13 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            14 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            15 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            16 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            17 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            18 -> {
                val response = p1 as Response<*>
                if (response.body() == null) {
                    PyeongyangCommonResponse()
                }
                return Unit
            }

            19 -> {
                val response = p1 as Response<*>
                return response.handleSimpleResponse()
            }

            20 -> {
                val response = p1 as Response<*>
                // Kinds 20, 24, 27 and 28 share this path and return the response unchanged;
                // ReturnAddressRepository uses kind 27.
                ResponseChecks.checkSuccess(response)
                return response
            }

            21 -> {
                val response = p1 as Response<*>
                // Matches the else branch: its fallback is an empty list of a different type from
                // the one kinds 1, 3 and 5 return.
                return response.body() ?: PartnersRestListResponse<Any>()
            }

            22 -> {
                val response = p1 as Response<*>
                return ResponseChecks.unwrapValue(response, true)
            }

            23 -> {
                // Never reads p1, so it also accepts a Throwable; ReturnSurveyRepository uses it
                // in onErrorReturn to turn any error into an empty survey-link response.
                return ExternalReturnSurveyLinkResponse()
            }

            24 -> {
                val response = p1 as Response<*>
                ResponseChecks.checkSuccess(response)
                return response
            }

            25 -> {
                return Response.success(GdnRestListResponse<Any>())
            }

            26 -> {
                // The only kind that takes an already-unwrapped body instead of a Response.
                val response = p1 as GdnRestCommonResponse
                if (!response.isSuccess) {
                    // Throwing inside an Rx map ends the stream with onError carrying this message
                    // and code.
                    throw ApiErrorException(response.errorMessage, response.errorCode)
                } else return response
            }

            27 -> {
                val response = p1 as Response<*>
                ResponseChecks.checkSuccess(response)
                return response
            }

            28 -> {
                val response = p1 as Response<*>
                ResponseChecks.checkSuccess(response)
                return response
            }

            else -> {
                val response = p1 as Response<*>
                return response.body() ?: PartnersRestListResponse<Any>()
            }
        }
    }
}
