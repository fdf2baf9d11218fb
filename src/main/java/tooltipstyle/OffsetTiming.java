package tooltipstyle;

import R0.u_2;
import app.async.DesignTokens;

public final class OffsetTiming {
    public final long durationMillis;
    public final float startOffset;

    public final float endOffset;

    // Bit 0 of defaultsMask selects the default duration.
    public OffsetTiming(long durationMillis, int defaultsMask) {
        // When bit 0 is set the passed duration is ignored, e.g. mask 1 with 500 gives u_2.g, mask
        // 0 with 500 keeps 500.
        this.durationMillis = (defaultsMask & 1) != 0 ? u_2.g : durationMillis;
        // Both offsets come from the design tokens' start/end spacing (as DimensTokens reads them), not from the
        // arguments.
        this.startOffset = DesignTokens.INSTANCE.getStart();
        this.endOffset = DesignTokens.INSTANCE.getEnd();
    }
}
