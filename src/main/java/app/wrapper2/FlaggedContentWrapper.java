/*
 * BaseContentWrapper subclass whose constructors both hand the Result to the base class unchanged.
 */
package app.wrapper2;

import kotlin.Result;

public final class FlaggedContentWrapper extends BaseContentWrapper {

    public FlaggedContentWrapper(Result value) {
        super(value);
    }

    public FlaggedContentWrapper(Result value, int i) {
        super(value);
    }
}
