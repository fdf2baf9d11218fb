/*
 * Annotation listing three rich text error type strings. The constants appear both on the
 * annotation and on its nested Companion, whose single instance is exposed through the Companion
 * field.
 */
package com.midarix.blibli.mta.product.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so it can't be read through reflection at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ProductRichTextErrorType {
    String NONE = "NONE";
    String EXCEED_MAX_DESCRIPTION = "EXCEED_MAX_DESCRIPTION";
    String RESTRICTED_KEYWORD = "RESTRICTED_KEYWORD";
    // Qualified access, since the simple name would refer to this field itself.
    Companion Companion =
            ProductRichTextErrorType.Companion.$$INSTANCE;

    final class Companion {
        public static final String NONE = "NONE";
        public static final String EXCEED_MAX_DESCRIPTION = "EXCEED_MAX_DESCRIPTION";
        public static final String RESTRICTED_KEYWORD = "RESTRICTED_KEYWORD";
        /**
         * The only instance; the constructor is private.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

    }
}
