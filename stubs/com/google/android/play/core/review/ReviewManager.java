// Stand-in for Play In-App Review (com.google.android.play:review), which no registry here serves. A plain stand-in:
// there is no app store here, so no review can be requested and no review flow starts.
// Written from the project's callers: only the members they use.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Requests and launches the store's in-app review flow. */
public class ReviewManager {

    ReviewManager() {
    }

    /** No store answers here: the request fails. */
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("No app store to request a review from"));
    }

    /** The flow ends at once without showing anything, as the real one does when no review may be shown. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
