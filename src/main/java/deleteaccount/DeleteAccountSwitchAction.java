/*
 * Click handler that passes a new loading coroutine and the stored scope to E_2.z. Kind 0 uses
 * SetLoadingTrueCoroutine, which only turns loading on. Any other kind uses
 * ShowLoadingSuccessCoroutine, which also sets the listing state to EMPTY.
 */
package deleteaccount;

import Wt.E_2;

import app.result2.BaseConfig;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import xt.A_2;

public final class DeleteAccountSwitchAction implements Kt.a_2 {

    // Selects which coroutine is launched.
    public final int kind;

    /**
     * Holds the scope argument despite its name, while repository holds the config that the
     * coroutine updates.
     */
    public final bu.c_2 viewModel;

    public final BaseConfig repository;

    public DeleteAccountSwitchAction(bu.c_2 scope, BaseConfig config, int kind) {
        this.kind = kind;
        this.viewModel = scope;
        this.repository = config;
    }

    @Override
    public final Object invoke() {
        A_2 unit = A_2.a;
        bu.c_2 scope = this.viewModel;
        BaseConfig config = this.repository;
        switch (kind) {
            case 0:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                E_2.z(scope, null, null, new SetLoadingTrueCoroutine(config, null), 3);
                return unit;
            default:
                int defaultFlag2 = DeleteAccountActivity.defaultFlag;
                E_2.z(scope, null, null, new ShowLoadingSuccessCoroutine(config, null), 3);
                return unit;
        }
    }
}
