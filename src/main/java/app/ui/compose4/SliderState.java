package app.ui.compose4;

/**
 * Holds enabled plus two observable state holders created with the same policy object x0.R0_2.a.
 */
public final class SliderState {
    public final boolean enabled;
    public final x0.d0_2 duration;
    public final x0.d0_2 selected;

    public SliderState(boolean z) {
        this.enabled = z;
        this.duration = qq.a_2.p(
                new ChipInput(null, 63),
                x0.R0_2.a);
        // selected starts as null, so readers must handle an absent value before the first
        // assignment.
        this.selected = qq.a_2.p(null, x0.R0_2.a);
    }
}
