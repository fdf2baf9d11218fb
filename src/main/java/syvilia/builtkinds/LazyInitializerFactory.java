// The kinds of syvilia.LazyInitializerFactory that live code builds (23 TimeUtils' decimal format, 25 SelriTorRemoteViewsService's
// logger, 27 VoucherListAction's dialog dismiss, 28 TooltipLayout's pagination adapter) and the default, copied unchanged
// from syvilia/LazyInitializerFactory.java, which stays out whole; the other kinds and the
// kind-17 constructor are built by nothing. New here: this header, the imports, kind 27 without its marker read and
// kind 28's DIFF_CALLBACK through the companion getter.
package syvilia;

import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.logging3.Logger2;

import onboarding.pagination.Blue3OnboardingPaginationAdapter;

import promo.adapter.TextCardAdapter;

import java.text.DecimalFormat;

/**
 * One Function0 that builds a different lazily created value for each kind; any kind not listed
 * falls through to the default text card.
 */
public final class LazyInitializerFactory implements Function0 {
    public final int kind;

    public LazyInitializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 23:
                // Pads to at least two digits: 7 becomes "07", and 123 stays "123".
                return new DecimalFormat("00");
            case 25:
                {
                    int marker = SelriTorRemoteViewsService.INIT_MARKER;
                    return new Logger2("com.midarix.blibli.mta.root.module.widget.SelriTorRemoteViewsService");
                }
            case 27:
                {
                    // (The read of forms.FormSection's class-init marker, a class declared nowhere, is left out.)
                    return unit;
                }
            case 28:
                return new Blue3OnboardingPaginationAdapter(Blue3OnboardingPaginationAdapter.Companion.getDIFF_CALLBACK());
            default:
                {
                    TextCardAdapter metadata = new TextCardAdapter();
                    // The title starts empty, and callers fill it in.
                    metadata.title = "";
                    return metadata;
                }
        }
    }
}
