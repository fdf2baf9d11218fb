package deleteaccount;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import app.result2.BaseConfig;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import kotlin.Unit;

/**
 * One action type for two launches: kind 0 starts SetLoadingTrueCoroutine, any other kind starts
 * ShowLoadingSuccessCoroutine.
 */
public final class DeleteAccountSwitchAction implements kotlin.jvm.functions.Function0 {

    // Selects which coroutine is launched.
    public final int kind;

    public final kotlinx.coroutines.CoroutineScope viewModel;

    public final BaseConfig repository;

    public DeleteAccountSwitchAction(kotlinx.coroutines.CoroutineScope scope, BaseConfig config, int kind) {
        this.kind = kind;
        this.viewModel = scope;
        this.repository = config;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.viewModel;
        BaseConfig config = this.repository;
        switch (kind) {
            case 0:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                // The coroutine is launched in viewModel's scope; the trailing 3 marks the two
                // null arguments as defaults.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLoadingTrueCoroutine(config, null));
                return unit;
            // Every kind other than 0 lands here, not only 1.
            default:
                int defaultFlag2 = DeleteAccountActivity.defaultFlag;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingSuccessCoroutine(config, null));
                return unit;
        }
    }
}
