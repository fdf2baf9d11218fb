/*
 * Bundles an AlteZaDetailActivity, a ViewHolderItem and a second AlteZaDetailActivity as final
 * fields, stored exactly as passed, with no null checks.
 */
package app.order.detail;

import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity;

import app.view.ViewHolderItem;

public final class AlteZaDetailParams {
    public final AlteZaDetailActivity activity;
    public final ViewHolderItem dependency;
    public final AlteZaDetailActivity hostActivity;

    public AlteZaDetailParams(AlteZaDetailActivity activity, ViewHolderItem dependency, AlteZaDetailActivity hostActivity) {
        this.activity = activity;
        this.dependency = dependency;
        this.hostActivity = hostActivity;
    }
}
