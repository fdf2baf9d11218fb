/*
 * Turns a stored set of option-item arguments into a two-argument callback. When invoked with a
 * Composer and an Integer, it calls the static OptionItem of Analytics for id 0, or of
 * ProductPresenter for any other id. Every field captured at construction is passed through
 * unchanged, except changed.
 */
package app.coachmark;

import K0.o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.accessibility.ProductPresenter;
import app.ui.Analytics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final int id;
    public final o modifier;
    public final String title;
    public final String description;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ComposableLambdaWrapper(o modifier, String title, String description, boolean selected, Function0 onClick, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                // Casting composerArg fails with ClassCastException if anything other than a
                // Composer is passed. The next line makes the same check on the Integer argument,
                // whose value is otherwise unused.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 sets the lowest bit before x0.d_2.X receives it; for example, a
                // stored 6 becomes 7 and a stored 7 stays 7.
                Analytics.OptionItem(this.modifier, this.title, this.description, this.selected, this.onClick, composer, x0.d_2.X(this.changed | 1), this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProductPresenter.OptionItem(this.modifier, this.title, this.description, this.selected, this.onClick, composer, x0.d_2.X(this.changed | 1), this.defaults);
                break;
            }
        }
        return unit;
    }
}
