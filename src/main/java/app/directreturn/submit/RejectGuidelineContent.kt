/*
 * Composes the reject-guideline upload list: one upload item for each photo media response, then
 * one more item for the video response when it is present. Each item's label comes from matching
 * the response code against enum names and is empty when nothing matches. Each item's click action
 * is a remembered ShowSolutionPlaceholder, rebuilt when viewModel, photoLauncher or appContext
 * change, and its last argument tells photos (0) from the video (1). Photo items get the
 * index-keyed URIs with onPhotoChanged and onPhotoRemoved, while the video item gets videoUri with
 * onVideoChanged and onVideoRemoved.
 */
package app.directreturn.submit

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.coroutines.CoroutineConfig
import app.directreturn.guideline.RejectGuidelineComponents
import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.directreturn.model.RejectGuidelinePhoto
import com.midarix.blibli.mta.directreturn.model.RejectGuidelineVideo
import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse
import r0.X1_2

@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
class RejectGuidelineContent(
  val mediaResponses: List<MediaResponse>?,
  val videoResponse: MediaResponse?,
  val uriByIndex: Map<Int, Uri>?,
  val layoutType: Int,
  val viewModel: CoroutineConfig,
  val photoLauncher: X1_2,
  val appContext: Context,
  val onPhotoChanged: (Int, Uri) -> Unit,
  val onPhotoRemoved: (Int) -> Unit,
  val videoUri: Uri?,
  val onVideoChanged: (Uri) -> Unit,
  val onVideoRemoved: () -> Unit,
) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // The body runs unless the caller's low two change bits equal 2, meaning its inputs are
    // unchanged, and the composer also allows skipping.
    if ((changed and 0x3 != 0x2 || !composer.skipping)) {
      composer.startReplaceGroup(-1691310253)
      // One upload item per photo guideline, followed by a single item for the video guideline.
      mediaResponses?.forEachIndexed { index, mediaResponse ->
        val applicationContext = composer.consume(LocalContext)
        val mediaCode = mediaResponse.code
        // An unknown code yields null here, so the description below falls back to an empty string
        // instead of failing.
        val enumCode = RejectGuidelinePhoto.values()
          .firstOrNull { it.name == mediaCode }
        val description = enumCode?.let { applicationContext.getString(it.stringResId) }.orEmpty()
        // The item receives every picked URI as a list, in map order, plus its own entry for this
        // index, which is null when nothing has been picked yet.
        val uriDescription = uriByIndex?.values?.toList()
        val uriDescription2 = uriByIndex?.get(index)
        val isMandatory = mediaResponse.mandatory.toBooleanOrFalse()
        composer.startReplaceGroup(-1794040563)
        val invalid = composer.changedInstance(viewModel) or
          composer.changed(photoLauncher) or
          composer.changedInstance(appContext)
        var action = composer.rememberedValue()
        // The action is rebuilt when a dependency changed or when nothing is remembered yet, as on
        // first composition, so it never holds stale references.
        if (invalid || action === Composer.Empty) {
          action = ShowSolutionPlaceholder(
            viewModel,
            photoLauncher,
            appContext,
            0,
          )
          composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        RejectGuidelineComponents.RejectGuidelineUploadItem(
          layoutType,
          description,
          null,
          isMandatory,
          action as () -> Unit,
          uriDescription,
          onPhotoChanged,
          index,
          uriDescription2,
          null,
          null,
          onPhotoRemoved,
          null,
          composer,
          0,
          0,
          0x1604,
        )
      }
      // This closes the group opened before the photo loop, so the video item is composed outside
      // it.
      composer.endReplaceGroup()
      videoResponse?.let { videoResponse ->
        val videoDescription = composer.consume(LocalContext)
        val videoCode = videoResponse.code
        var video: RejectGuidelineVideo? = null
        // A linear search by name: if no entry matches, video stays null and the description
        // remains an empty string.
        for (entry in RejectGuidelineVideo.values()) {
          if (videoCode == entry.name) {
            video = entry
            break
          }
        }
        var description = ""
        video?.let {
          description = videoDescription.getString(it.stringResId)
        }
        val isMandatory = videoResponse.mandatory.toBooleanOrFalse()
        composer.startReplaceGroup(-1794020947)
        val invalid = composer.changedInstance(viewModel) or
          composer.changed(photoLauncher) or
          composer.changedInstance(appContext)
        var action = composer.rememberedValue()
        // The video action differs from the photo actions only by its last argument, 1 instead of
        // 0.
        if (invalid || action === Composer.Empty) {
          action = ShowSolutionPlaceholder(
            viewModel,
            photoLauncher,
            appContext,
            1,
          )
          composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        RejectGuidelineComponents.RejectGuidelineUploadItem(
          layoutType,
          description,
          null,
          isMandatory,
          action as () -> Unit,
          null,
          null,
          null,
          null,
          videoUri,
          onVideoChanged,
          null,
          onVideoRemoved,
          composer,
          0,
          0,
          0x9e4,
        )
      }
    } else {
      // When skipping, the output from the previous composition is kept unchanged.
      composer.skipToGroupEnd()
    }
  }
}
