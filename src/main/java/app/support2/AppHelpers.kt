package app.support2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Helpers that screens and view models reach through one name: a live data as a flow, a file as a
 * multipart form part, and a vertical gap for lists.
 */
object AppHelpers {

    /** The values of [liveData] as a flow, collected while the flow is collected. */
    @JvmStatic
    fun <T> asFlow(liveData: LiveData<T>): Flow<T> = liveData.asFlow()

    /** The file at [path] as the form field [name], sent under the file name [fileName]. */
    @JvmStatic
    fun createFormPart(name: String, fileName: String, path: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, File(path).asRequestBody(null))

    /** An empty gap of [height] between two items of a column. */
    @Composable
    @JvmStatic
    fun VerticalSpacer(height: Dp) {
        Spacer(Modifier.height(height))
    }

    /** [VerticalSpacer] for callers in compiled form, which hand in the composer. */
    @JvmStatic
    @JvmName("VerticalSpacer")
    fun VerticalSpacer(height: Dp, composer: Composer, changed: Int) {
        invoke(composer) { VerticalSpacer(height) }
    }

    /** Runs [content] in the composition of [composer]. */
    @Suppress("UNCHECKED_CAST")
    private fun invoke(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
