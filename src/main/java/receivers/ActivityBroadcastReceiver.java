package receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity;

/**
 * The download-complete receiver that a screen registers for the file it asked DownloadManager for
 * (kind 5: the submitted evidence detail screen, which keeps the download's id). As the web view's
 * DownloadCompleteReceiver does, the finished download ends the screen's loading dialog.
 */
public final class ActivityBroadcastReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ActivityBroadcastReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SubmittedEvidenceDetailActivity activity = (SubmittedEvidenceDetailActivity) this.owner;
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Other apps' downloads complete through the same broadcast: only this screen's own ends the dialog.
        if (id == activity.downloadId && !activity.isFinishing()) {
            activity.dismissLoadingDialog();
        }
    }
}
