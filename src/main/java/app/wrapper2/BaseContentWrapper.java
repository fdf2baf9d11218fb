/*
 * Holds a kotlin Result as an Object, set once in the constructor and returned by getContent.
 */
package app.wrapper2;

import kotlin.Result;

public abstract class BaseContentWrapper {
    public final Object content;

    public BaseContentWrapper(Result value) {
        this.content = value;
    }

    public final Object getContent() {
        return this.content;
    }
}
