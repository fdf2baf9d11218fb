// Stand-in for AndroidX Hilt WorkManager (androidx.hilt:hilt-work), which no registry here serves. There is no annotation processing
// in this build, so the annotation only marks the worker.
// Written from the project's callers: only the members they use.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a worker whose constructor Hilt injects. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
