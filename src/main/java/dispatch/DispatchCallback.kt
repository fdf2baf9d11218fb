package dispatch

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import java.util.TreeMap

/** Receives the reply of a dispatched request with the parameters it was sent with. */
interface DispatchCallback {
    fun onResponse(response: GdnRestCommonResponse, params: TreeMap<*, *>?)

    fun onErrorResponse(response: GdnRestCommonResponse, params: TreeMap<*, *>?, code: Int, message: String?)

    fun onComplete(response: GdnRestCommonResponse, params: TreeMap<*, *>?, code: Int)
}
