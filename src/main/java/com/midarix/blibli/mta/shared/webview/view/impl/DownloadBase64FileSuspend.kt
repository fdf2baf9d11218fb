package com.midarix.blibli.mta.shared.webview.view.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.AppUtils2
import app.util4.FilePaths

class DownloadBase64FileSuspend
constructor(
  private val fileName: String,
  private val owner: BaseWebViewFragment,
  private val base64Content: String
) {

  suspend fun run() {
    val fileBaseName = FilePaths.baseName(fileName)
    val fileNameExt = FilePaths.extension(fileName)
    owner.appLogger.debug("Proceed downloadBase64File with file base name $fileBaseName and extension $fileNameExt")

    // If the Base64 text cannot be decoded, nothing is saved and no message is shown.
    val data = AppUtils2.decodeBase64(base64Content) ?: return
    var fileCounter = 0
    // The loop ends only when a free name is found; for "a.pdf" it tries a, a-1, a-2, and so on.
    while (true) {
      // 1. Resolve name. The first attempt has no suffix; otherwise append the counter.
      val candidateName = if (fileCounter > 0) "$fileBaseName-$fileCounter" else fileBaseName

      // 2. Does a file with that name already exist?
      val exists = owner.fileRepository
        .downloadsFileExists("$candidateName.$fileNameExt")
      if (exists) {
        // Collision — try the next suffixed name.
        fileCounter++
        continue
      }

      // 3. No collision. Save the decoded bytes and, on success, notify the user.
      val savedFile = owner.fileRepository
        .saveToDownloads("$candidateName.$fileNameExt", data)
      // The success message is shown only if the saved file exists on disk; otherwise the loop
      // still ends silently.
      if (savedFile.exists()) {
        withContext(Dispatchers.Main) {
          ShowDownloadSucceededSuspend(owner, savedFile)
            .run()
        }
      }
      break
    }
  }
}
