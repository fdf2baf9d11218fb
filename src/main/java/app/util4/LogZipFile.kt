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
