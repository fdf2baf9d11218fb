/*
 * A no-argument Kotlin function that first runs a wrapped action. It then asks the
 * ScreenCaptureThumbnail to open the report issue flow with the stored URI, file name and replace
 * flag, and returns Unit.
 */
package app.report;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedUploadAction implements Function0 {
    public final Function0 action;
    public final ScreenCaptureThumbnail uploader;
    public final Uri uri;
    public final String fileName;
    public final boolean replaceExisting;

    public ChainedUploadAction(Function0 handle, ScreenCaptureThumbnail presenter, Uri data, String fileName, boolean replaceExisting) {
        
        this.action = handle;
        this.uploader = presenter;
        this.uri = data;
        this.fileName = fileName;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final Object invoke() {
        // The wrapped action runs before openReportIssue, so whatever it does is finished when the
        // report opens. If it throws, the report is not opened.
        this.action.invoke();
        ScreenCaptureThumbnail presenter = this.uploader;
        Uri data = this.uri;
        String fileName = this.fileName;
        boolean replaceExisting = this.replaceExisting;
        presenter.openReportIssue(data, fileName, replaceExisting);
        return Unit.INSTANCE;
    }
}
