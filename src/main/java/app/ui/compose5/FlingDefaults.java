/*
 * Exposes the platform scroll friction and a composable that remembers a decay spec built for the
 * current screen density. The spec is rebuilt only when the density value changes.
 */
package app.ui.compose5;

import android.view.ViewConfiguration;

import callbacks.PullRefreshTokens;

import app.campaign.DispatchingAdapter;
import app.dispatch4.DecaySpec;
import app.unit.DensityScope;
import app.runtime.ComposeLocalKey;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;

public abstract class FlingDefaults {
    /**
     * Read once from ViewConfiguration when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DecaySpec rememberFlingState(Composer composer) {
        ComposeLocalKey key = PullRefreshTokens.DENSITY_KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        DensityScope density = (DensityScope) composerImpl.consume(key);
        // Keyed on the density number rather than the density object, so a new object with the
        // same density keeps the remembered spec.
        boolean changed = composerImpl.changedScalar(density.getDensity());
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == ComposerEmpty.EMPTY) {
            DispatchingAdapter adapter = new DispatchingAdapter(density);
            cached = new DecaySpec(adapter);
            composerImpl.updateRememberedValue(cached);
        }
        return (DecaySpec) cached;
    }
}
