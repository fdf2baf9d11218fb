// Stand-in for Play In-App Review (com.google.android.play:review), which no registry here serves.
// Written from the project's callers: only the members they use.
package com.google.android.play.core.review;

/** The store's handle of one review request; the stand-in manager never hands one out. */
public abstract class ReviewInfo {
}
