/*
 * Captures one string and, by the integer kind, applies it to an argument whose type depends on
 * the kind. Depending on the kind, the string serves as an image URL, a directory for saved
 * images, a default for a navigation argument, a test tag suffix, a selected category id, a name
 * filter or a username header value. Each argument is cast without a check, so the wrong type
 * throws ClassCastException. Branches that only act return Unit. Others return a ListResult of
 * files, a list of FilterCategoryUiModel or a Boolean.
 */
package app.dashboard.infosheet

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.network.appendHeader
import app.util4.FileUtil
import app.util4.decodeBase64
import app.util4.orZero
import com.bumptech.glide.Glide
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.repo.ListResult
import com.midarix.blibli.mta.lib.model.response.share.GenerateImageResponse
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import io.ktor.http.HeadersBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Callbacks that capture a single string; [kind] selects the behaviour.
class MixedCallbackLambda(val value: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Glide loads the URL in value into the ImageView, showing the placeholder
                // drawable until the request completes.
                val view = p as ImageView
                Glide.with(view.context)
                    .asDrawable()
                    .load(value)
                    .placeholder(2131233390)
                    .into(view)
                Unit
            }
            1 -> {
                // Turns an image generation response into a ListResult<File>. On success, each
                // base64 image is written under the directory in value. On failure, only the error
                // code and message are copied and no content is set.
                val response = p as GdnRestSingleResponse<*>
                val ans = ListResult<File>()
                ans.setSuccess(response.isSuccess)
                if (ans.success) {
                    // Images whose decode returns null are skipped, so names can have gaps: if
                    // images 0 and 2 decode and 1 does not, the files are 0.jpg and 2.jpg.
                    val ls = mutableListOf<File>()
                    (response.value as GenerateImageResponse).images.forEachIndexed { index, img ->
                        decodeBase64(img)?.let { bytes ->
                            File(value, "${index}.jpg").apply {
                                // The stream stays nullable so finally closes it only if opening
                                // succeeded; a failure while closing is logged rather than thrown.
                                var stream: FileOutputStream? = null
                                try {
                                    stream = FileOutputStream(this)
                                    stream.write(bytes)
                                    FileUtil.logger.info("file saved to internal storage")
                                } catch (e: Exception) {
                                    FileUtil.logger.error(e.message.orEmpty(), e)
                                } finally {
                                    try {
                                        stream?.close()
                                    } catch (e: IOException) {
                                        FileUtil.logger.error(e.message.orEmpty(), e)
                                    }
                                }
                                // The file is added after the try block, whether or not the write
                                // threw, because the catch only logs.
                                ls += this
                            }
                        }
                    }
                    ans.setContent(ls)
                } else {
                    ans.errorCode = response.errorCode
                    ans.errorMessage = response.errorMessage
                }
                ans
            }
            // Kinds 2, 3 and 4 declare the same thing: a string navigation argument that defaults
            // to value.
            2 -> {
                (p as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    defaultValue = value
                }
                Unit
            }
            3 -> {
                (p as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    defaultValue = value
                }
                Unit
            }
            4 -> {
                (p as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    defaultValue = value
                }
                Unit
            }
            // Sets the test tag to value behind the fixed id prefix.
            5 -> {
                (p as SemanticsPropertyReceiver).testTag = "com.midarix.blibli.mta:id/$value"
                Unit
            }
            // Every category gets value as its selected id; null text fields become empty, a null
            // child count becomes zero, and a missing English name falls back to the name.
            6 -> (p as List<*>).map { item ->
                val response = item as CategoryDetailResponse
                FilterCategoryUiModel(
                    response.id.orEmpty(),
                    response.name.orEmpty(),
                    response.categoryCode.orEmpty(),
                    response.childCount.orZero(),
                    response.parentCategoryId.orEmpty(),
                    response.nameEnglish ?: response.name.orEmpty(),
                    selectedCategoryId = value
                )
            }
            7 -> {
                val model = p as CylaRiaListUiModel
                // True only when the customer name contains value, ignoring case, and the message
                // is not empty; for example, value "ann" matches "Joanne".
                model.customerName.contains(value, ignoreCase = true) && model.messageContent.isNotEmpty()
            }
            else -> {
                (p as HeadersBuilder).appendHeader("username", value)
                Unit
            }
        }
    }
}
