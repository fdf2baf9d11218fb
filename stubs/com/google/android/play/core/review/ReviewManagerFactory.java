// Stand-in for Play In-App Review (com.google.android.play:review), which no registry here serves.
// Written from the project's callers: only the members they use.
package com.google.android.play.core.review;

import android.content.Context;

/** Makes the review manager. */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
