// Stand-in: Media3's ExoPlayer (track-selection side) under the scrambled name that the player control view's
// compiled-form click handlers use (app/registration/dialog/ButtonClickDispatcher kinds 3 and 5, which nothing
// builds). Media3 is not served; only the members called: T() reads the track-selection parameters, g0() sets them.
package f3;

import n3.h_2;

public interface B_2 {
    /** The current track-selection parameters. */
    h_2 T();

    /** Replaces the track-selection parameters. */
    void g0(h_2 parameters);
}
