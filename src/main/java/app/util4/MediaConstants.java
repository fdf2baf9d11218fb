/*
 * Lists of status codes and file extensions, built once at class load. Only the status codes and
 * document extensions have getters; the image and video lists are read through their public
 * fields.
 */
package app.util4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaConstants {

    public static final List<Integer> retryStatusCodes = CollectionsKt.listOf(403, 503, 502, 520);
    public static final List<String> imageExtensions = CollectionsKt.listOf("jpg", "jpeg", "png");
    public static final List<String> videoExtensions = CollectionsKt.listOf("mp4", "wav", "mov", "3gp");
    /**
     * The document set repeats the three image extensions and adds pdf.
     */
    public static final List<String> documentExtensions = CollectionsKt.listOf("jpg", "jpeg", "png", "pdf");

    public static List<Integer> getRetryStatusCodes() {
        return retryStatusCodes;
    }

    public static List<String> getDocumentExtensions() {
        return documentExtensions;
    }
}
