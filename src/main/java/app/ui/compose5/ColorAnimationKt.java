/*
 * Composable helper that animates a color. It resolves defaulted arguments from the defaults
 * bitmask and remembers a vector converter keyed on the color's profile. It then passes the color,
 * the converter and the spec to animateValueAsState. The converter is rebuilt only when the
 * profile changes or nothing is remembered yet, so recompositions with the same profile reuse it.
 */
package app.ui.compose5;

import app.graphics.ColorValues;
import app.graphics.colorspace.ColorProfile;
import app.functions.ColorTransform;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import app.dispatch4.VectorConverter;
import app.dispatch4.VectorConverters;
import app.dispatch4.AnimationSpecs;
import androidx.compose.animation.core.AnimationSpec;
import app.dispatch4.ValueAnimations;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;

public abstract class ColorAnimationKt {
    public static final SpringSpec defaultSpring = AnimationSpecs.spring(0.0f, 0.0f, null, 7);

    public static final AnimationState animateColor(long color, FiniteAnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults means the caller omitted the spec and bit 4 means the label was
        // omitted. For example, defaults 6 takes defaultSpring and the label ColorAnimation.
        AnimationSpec spec = (defaults & 2) != 0 ? defaultSpring : animationSpec;
        String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
        ColorProfile colorState = ColorValues.profileOf(color);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean colorChanged = composerImpl.changed(colorState);
        Object cached = composerImpl.rememberedValue();
        // Recreated when the profile differs from the one recorded in the last composition, so a
        // color in a new profile never goes through a converter built for the old one.
        if (colorChanged || cached == ComposerEmpty.EMPTY) {
            ColorProfile colorStateCopy = ColorValues.profileOf(color);
            DismissibleDialogOwner owner = DismissibleDialogOwner.INSTANCE;
            ColorTransform function = new ColorTransform(colorStateCopy, 12);
            VectorConverter defaultFactory = VectorConverters.DEFAULT;
            VectorConverter factory = new VectorConverter(owner, function);
            composerImpl.updateRememberedValue(factory);
            cached = factory;
        }
        VectorConverter factory = (VectorConverter) cached;
        // Moves the caller's changed bits into the slots animateValueAsState reads (bit 0 lowest).
        // Bits 4 to 6 shift into 7 to 9 under mask 896, and bits 7 to 9 shift into 13 to 15 under
        // mask 57344.
        return ValueAnimations.animateValueAsState(new ColorValues(color), factory, spec, null, resolvedLabel, null, composerImpl, changed << 3 & 896 | changed << 6 & 57344, 8);
    }
}
