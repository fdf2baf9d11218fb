/*
 * Serves as a one-argument function, so it can be passed directly as an RxJava consumer or a plain
 * callback for the share detail presenter, with callbackType deciding how the untyped data is
 * read. Type 0 takes an image list result and replaces the presenter's images, selecting the first
 * one. Type 1 sends a Throwable to the presenter's error handling. Type 2 inspects a Retrofit
 * Response: on success it hands the parsed body on, and otherwise it decodes the error body and
 * picks retry-style or plain error handling by HTTP status. Any other type shows the system error
 * screen.
 */
package app.network.callback

import app.task.Task
import app.util4.retryStatusCodes
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.repo.ListResult
import com.midarix.blibli.mta.share.model.ImageUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Response

// callbackType: 0 image list result, 1 image list error, 2 share detail response, other values share detail error
class ShareDetailCallback(private val target: ShareDetailPresenter,
                          private val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when(callbackType){
            0 -> {
                val result = data as ListResult
                if (result.success) {
                    val content = result.content
                    if (content != null) {
                        // The adapter is notified once after the old images are cleared and again
                        // after the new ones are added.
                        target.images.clear()
                        val view = target.view as ShareDetailActivity
                        view.shareImageListAdapter.notifyDataSetChanged()
                        val listImages = ArrayList<ImageUiModel>()
                        content.forEachIndexed { i, it ->
                            val image = ImageUiModel(image = it).apply {
                                // Only index 0 is selected and stored as target.imageModel; for
                                // three images, the first is selected and the other two are not.
                                // Empty content leaves images empty and imageModel unchanged.
                                if(i == 0){
                                    isSelected =  true
                                    target.imageModel = this
                                }
                            }
                            listImages.add(image)
                        }
                        target.images.addAll(listImages)
                        view.shareImageListAdapter.notifyDataSetChanged()
                    }
                } else {
                    // When success is false, the list is not touched and the server's error code
                    // and message are shown.
                    Task.showError(target.view, result.errorCode, result.errorMessage)
                }
            }
            1 -> {
                val throwable = data as Throwable
                target.handleError(target.view, throwable, false)
            }
            2 -> {
                val response  = data as Response<*>
                if (response.isSuccessful) {
                    //succeeded
                    val shareDetailResponse = response.body() as GdnRestSingleResponse<*>?
                    if (shareDetailResponse != null
                            && shareDetailResponse.isSuccess) {
                        // The presenter receives null as its extra parameter here, unlike the
                        // string passed in ApiResponseCallback type 0.
                        target.onShareDetailResponse(uncheckedCast(shareDetailResponse), null)
                    } else {
                        // A null body or a body with isSuccess false both reach Task.showError,
                        // possibly with a null code and message.
                        val errorCode = shareDetailResponse?.errorCode
                        val errorMessage = shareDetailResponse?.errorMessage
                        Task.showError(target.view, errorCode, errorMessage)
                    }
                } else {
                    val errorBody: ResponseBody? = response.errorBody()
                    if (errorBody != null) {
                        // ResponseBody.string() consumes the stream, so the body is read exactly
                        // once and the text is reused for parsing.
                        val errorBodyJson: String = errorBody.string()
                        val statusCode: Int = target.handleResponseCode(response)
                        val gson = Gson()
                        val errorResponse: GdnRestCommonResponse? = try {
                            gson.fromJson(errorBodyJson, object :
                                TypeToken<GdnRestCommonResponse?>() {}.type)
                        } catch (e: JsonSyntaxException) {
                            // Error text that is not valid JSON gives a null response, so the code
                            // and message fall back to "".
                            null
                        }
                        val errCode = errorResponse?.errorCode ?: ""
                        val errMessage = errorResponse?.errorMessage ?: ""
                        val traceId = response.raw().request.url.b()
                        // handle error based on HTTP Code
                        if (retryStatusCodes.contains(statusCode)) {
                            target.handleHttpStatus(target.view, statusCode, traceId)
                        } else {
                            target.handleError(target.view, target.analyticsTracker, errCode, errMessage)
                        }
                    } else {
                        // no error body to read
                        (target.view as BaseActivity).showSystemError()
                    }
                }
            }
            else -> {
                // Any unlisted callbackType expects a Throwable, and other data raises
                // ClassCastException before the error screen is shown.
                val throwable = data as Throwable
                (target.view as BaseActivity).showSystemError()
            }
        }
    }

    /**
     * Needed to pass the star-projected response where a concrete generic type is expected;
     * erasure means no runtime check, so a wrong element type fails only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
