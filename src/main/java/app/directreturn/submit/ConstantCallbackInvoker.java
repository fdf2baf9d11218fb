/*
 * Binds a one-argument callback to a fixed argument chosen by type, so it can be used where a
 * no-argument function is expected. Each call invokes callback once with that argument and returns
 * Unit.INSTANCE. The argument is a constant from OptionSingleton, DefaultInstances, ChoiceOption
 * or SharedInstances, a small integer, a string tag or Boolean.FALSE. Several types yield the same
 * argument; for example, 12 to 14 all pass DefaultInstances.instanceFour and 23 to 25 all pass
 * Boolean.FALSE.
 */
package app.directreturn.submit;

import app.choice.ChoiceOption;
import app.listener.option.OptionSingleton;
import app.theme.SharedInstances;
import config.defaults.DefaultInstances;
import kotlin.Unit;

public final class ConstantCallbackInvoker implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;

    public final int type;

    /**
     * type is not checked here. Any value outside 0 to 28 falls to the default case when invoke
     * runs.
     */
    public ConstantCallbackInvoker(int type, kotlin.jvm.functions.Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke() {

        switch (type) {
            case 0:
                callback.invoke(OptionSingleton.optionA);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(OptionSingleton.optionG);
                return Unit.INSTANCE;
            case 2:
                // Integer literals are boxed to Integer before they reach callback. Types 2, 8 and
                // 10 pass 1, types 3 and 9 pass 0, type 7 passes 2, and type 11 passes 4.
                callback.invoke(1);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(0);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(OptionSingleton.optionB);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(OptionSingleton.optionF);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(OptionSingleton.optionI);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(2);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(1);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(0);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(1);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(4);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(DefaultInstances.instanceFour);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(DefaultInstances.instanceFour);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(DefaultInstances.instanceFour);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(DefaultInstances.instanceOne);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(DefaultInstances.instanceThree);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(DefaultInstances.instanceTwo);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(ChoiceOption.thirdChoice);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(ChoiceOption.secondChoice);
                return Unit.INSTANCE;
            case 20:
                // Types 20 and 28 both pass "loadMore", and type 21 and the default case both pass
                // "swipeRefresh".
                callback.invoke("loadMore");
                return Unit.INSTANCE;
            case 21:
                callback.invoke("swipeRefresh");
                return Unit.INSTANCE;
            case 22:
                // Only type 22 accepts a null callback. Every other case calls callback directly
                // and throws NullPointerException when it is null.
                kotlin.jvm.functions.Function1 optionalCallback = callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke("");
                }
                return Unit.INSTANCE;
            case 23:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(SharedInstances.primary);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(SharedInstances.secondary);
                return Unit.INSTANCE;
            case 28:
                callback.invoke("loadMore");
                return Unit.INSTANCE;
            // Reached by type 29 and by any other unlisted type, including negative values.
            default:
                callback.invoke("swipeRefresh");
                return Unit.INSTANCE;
        }

    }

}
