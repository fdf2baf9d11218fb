package app.util4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dựng intent gửi email báo lỗi của màn Report Issue, kèm file zip log
 * và (tuỳ chọn) ảnh chụp màn hình qua FileProvider.
 */
object MailIntentBuilder {

    /**
     * Nội dung email: tên và email (trống thì dùng chuỗi mặc định), phiên bản app,
     * model máy, phiên bản Android và hai trường thêm (trống thì `-`).
     */
    fun buildEmailBody(
        context: Context,
        name: String?,
        email: String?,
        note: String?,
        detail: String?
    ): String {
        // A blank name, not only null, falls back to the default string, so whitespace-only input
        // never reaches the body.
        val safeName = if (name.isNullOrBlank()) {
            context.getString(R.string.send_msg_no_value)
        } else {
            name
        }
        val safeEmail = if (email.isNullOrBlank()) {
            context.getString(R.string.send_msg_no_email)
        } else {
            email
        }
        // Argument order must match the placeholders in send_msg_build_version: name, email,
        // version, device, OS release, note, detail.
        return context.getString(
            R.string.send_msg_build_version,
            safeName,
            safeEmail,
            "9.31.0-19",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            Build.VERSION.RELEASE,
            note.orDash(),
            detail.orDash()
        )
    }

    /**
     * Danh sách URI đính kèm: luôn có file zip log (tên người dùng mặc định `guest`);
     * chỉ khi [includeScreenshot] = true mới thêm ảnh chụp màn hình.
     */
    suspend fun ZipFileCoroutine(
        context: Context,
        userName: String?,
        includeScreenshot: Boolean
    ): ArrayList<Uri> {
        // Only null falls back to "guest"; an empty or blank name is passed on unchanged to the
        // zip and screenshot helpers.
        val identity = userName ?: "guest"
        // Building the zip does file I/O, so it runs on the IO dispatcher rather than the caller's
        // thread.
        val zipFile = withContext(Dispatchers.IO) {
            createLogZipFile(context, identity)
        }
        // The log zip is always the first attachment; the authority must match the FileProvider
        // declared for this package or getUriForFile throws.
        val uris = arrayListOf(FileProvider.getUriForFile(context, "com.midarix.blibli.mta", zipFile))
        // Without a screenshot the list holds exactly one URI.
        if (!includeScreenshot) return uris
        val screenshotUri = getAttachmentUri(context, identity)
        if (screenshotUri != null) uris.add(screenshotUri)
        return uris
    }

    /**
     * Intent [Intent.ACTION_SEND_MULTIPLE] kiểu message/rfc822 kèm các file đính kèm.
     */
    suspend fun buildSendIntent(
        activity: ReportIssueActivity,
        recipient: String,
        userName: String?,
        email: String?,
        note: String?,
        detail: String?,
        includeScreenshot: Boolean,
        blindCopyRecipients: Array<String>
    ): Intent {
        val uris = ZipFileCoroutine(activity, userName, includeScreenshot)
        return Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            // Receiving apps need this flag to read the FileProvider URIs in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            // BCC is set only when non-empty, so no empty BCC array is sent.
            if (blindCopyRecipients.isNotEmpty()) {
                putExtra(Intent.EXTRA_BCC, blindCopyRecipients)
            }
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.send_msg_title))
            putExtra(
                Intent.EXTRA_TEXT,
                buildEmailBody(activity, userName, email, note, detail)
            )
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
    }

    /**
     * Intent [Intent.ACTION_SEND_MULTIPLE] có selector `mailto:` để chỉ app email nhận.
     */
    suspend fun buildMailtoChooserIntent(
        context: Context,
        recipient: String,
        userName: String?,
        email: String?,
        note: String?,
        detail: String?,
        includeScreenshot: Boolean,
        blindCopyRecipients: Array<String>
    ): Intent {
        val uris = ZipFileCoroutine(context, userName, includeScreenshot)
        // The selector limits resolution to apps handling mailto:, while the outer intent still
        // carries the attachments.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        return Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            if (blindCopyRecipients.isNotEmpty()) {
                putExtra(Intent.EXTRA_BCC, blindCopyRecipients)
            }
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.send_msg_title))
            putExtra(
                Intent.EXTRA_TEXT,
                buildEmailBody(context, userName, email, note, detail)
            )
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            selector = emailSelectorIntent
        }
    }

    /**
     * Tạo file ảnh chụp màn hình trên [Dispatchers.IO] và trả về URI FileProvider của nó.
     */
    suspend fun getAttachmentUri(context: Context, userName: String): Uri? {
        val screenshotFile = withContext(Dispatchers.IO) {
            captureScreenshotFile(context, userName)
        }
        // Same authority as the zip URI; a mismatch throws rather than returning null.
        return FileProvider.getUriForFile(context, "com.midarix.blibli.mta", screenshotFile)
    }
}
