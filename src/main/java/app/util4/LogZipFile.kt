package app.util4

import android.content.Context
import app.zip.Zipper
import java.io.File

/**
 * The log archive the report mail attaches (MailIntentBuilder.ZipFileCoroutine runs it on the IO dispatcher):
 * the app's log folder zipped as "<timestamp>_<name>.zip", with password size 7, as the compiled
 * ZipFileCoroutine block does.
 */
fun createLogZipFile(context: Context, name: String): File =
    Zipper.createPasswordedArchive(context, Timestamps.currentTimestamp() + "_" + name + ".zip", 7)

/**
 * The screenshot attachment (MailIntentBuilder.getAttachmentUri runs it on the IO dispatcher): the report's temporary
 * directory, where the screen capture saves the screenshot ("reportIssueTemporaryDirectory"), zipped as
 * "<prefix><timestamp>_<name>.zip" by WriteTempFileBlock.
 */
fun captureScreenshotFile(context: Context, name: String): File = WriteTempFileBlock(context, name)()
