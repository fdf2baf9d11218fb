/*
 * Concrete BaseContentWrapper that passes its Result straight to the base constructor.
 */
package app.wrapper2;

import kotlin.Result;

public final class ContentWrapper extends BaseContentWrapper {
    public ContentWrapper(Result value) {
        super(value);
    }
}
