/*
 * Function1 callback that, when invoked with a Throwable, removes the captured
 * FragmentStoreInfoBinding from the owning ChatCommandHandler and returns Unit.
 */
package app.chat2;

import commands.ChatCommandHandler;

import databinding.FragmentStoreInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeOnError implements Function1 {
    public final int variant;
    public final FragmentStoreInfoBinding $onError;
    public final ChatCommandHandler owner;

    public ResumeOnError(ChatCommandHandler owner, FragmentStoreInfoBinding onError, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.$onError = onError;
    }

    public final Object invoke(Object value) {
        // Case 0 has no break and falls into default, so every variant takes the same path; the
        // argument must be a Throwable or the cast fails.
        switch (this.variant) {
            case 0:
                ;
            default:
                value = this.release((Throwable)value);
                return value;
        }
    }

    final Unit release(Throwable error) {
        this.owner.remove(this.$onError);
        return Unit.INSTANCE;
    }
}
