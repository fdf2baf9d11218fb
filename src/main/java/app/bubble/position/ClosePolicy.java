/*
 * Wraps an int bit set of close options; toString reads bit 2 as inside, bit 4 as outside, both
 * together as anywhere, and bit 8 as consume.
 */
package app.bubble.position;

import app.text.StringUtils;

public final class ClosePolicy {
    public final int policy;

    public ClosePolicy(int policy) {
        this.policy = policy;
    }

    /**
     * 10 sets bits 2 and 8, so DEFAULT prints inside true, outside false, anywhere false and
     * consume true.
     */
    public static final ClosePolicy DEFAULT = new ClosePolicy(10);

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClosePolicy{policy: ");
        int value = this.policy;
        return StringUtils.appendEnd(builder.append(value).append(", inside:").append((value & 2) == 2).append(", outside: ").append((value & 4) == 4).append(", anywhere: ").append((value & 2) == 2 & (value & 4) == 4).append(", consume: "), (value & 8) == 8, '}');
    }
}
