package app.compose4;

import x0.R0_2;
import x0.d0_2;

/**
 * Visibility state starts as true.
 */
public final class ContentState {
    public final d0_2 visibleState = qq.a_2.p(Boolean.TRUE, R0_2.a);
}
