// Stand-in for Play Integrity (com.google.android.play:integrity), which no registry here serves. Only the type is used by the project's
// callers; nothing here makes one, so no integrity token exists.
// Written from the project's callers: only the members they use.
package com.google.android.play.core.integrity;

/** The answer to an integrity token request. */
public abstract class IntegrityTokenResponse {
    public abstract String token();
}
