/*
 * Marker annotation kept only in source, with no members or targets.
 */
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraXAnnotation {
}
