/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each emitted value to the wrapped
 * function and discards whatever the function returns. The index picks a switch branch, but each
 * of the 29 cases and the default path make the same single call. The behavior is therefore
 * identical for any index, including negative or out-of-range ones.
 */
package directreturn.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements Consumer {
    /**
     * Read only by the switch in accept; every branch it can select calls the same function with
     * the same value.
     */
    public final int index;
    /**
     * Receives every value passed to accept; anything it throws propagates out of accept to the
     * RxJava caller.
     */
    public final Function1 function;

    public IndexedConsumer(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int which = this.index;
        Function1 callback = this.function;
        // Each case returns right after its call, so the function runs exactly once per value.
        switch (which) {
            case 0: {
                callback.invoke(value);
                return;
            }
            case 1: {
                callback.invoke(value);
                return;
            }
            case 2: {
                callback.invoke(value);
                return;
            }
            case 3: {
                callback.invoke(value);
                return;
            }
            case 4: {
                callback.invoke(value);
                return;
            }
            case 5: {
                callback.invoke(value);
                return;
            }
            case 6: {
                callback.invoke(value);
                return;
            }
            case 7: {
                callback.invoke(value);
                return;
            }
            case 8: {
                callback.invoke(value);
                return;
            }
            case 9: {
                callback.invoke(value);
                return;
            }
            case 10: {
                callback.invoke(value);
                return;
            }
            case 11: {
                callback.invoke(value);
                return;
            }
            case 12: {
                callback.invoke(value);
                return;
            }
            case 13: {
                callback.invoke(value);
                return;
            }
            case 14: {
                callback.invoke(value);
                return;
            }
            case 15: {
                callback.invoke(value);
                return;
            }
            case 16: {
                callback.invoke(value);
                return;
            }
            case 17: {
                callback.invoke(value);
                return;
            }
            case 18: {
                callback.invoke(value);
                return;
            }
            case 19: {
                callback.invoke(value);
                return;
            }
            case 20: {
                callback.invoke(value);
                return;
            }
            case 21: {
                callback.invoke(value);
                return;
            }
            case 22: {
                callback.invoke(value);
                return;
            }
            case 23: {
                callback.invoke(value);
                return;
            }
            case 24: {
                callback.invoke(value);
                return;
            }
            case 25: {
                callback.invoke(value);
                return;
            }
            case 26: {
                callback.invoke(value);
                return;
            }
            case 27: {
                callback.invoke(value);
                return;
            }
            case 28: {
                callback.invoke(value);
                return;
            }
        }
        // Indices outside 0 to 28 arrive here and get the same single call.
        callback.invoke(value);
    }
}
