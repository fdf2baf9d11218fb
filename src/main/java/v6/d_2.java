/*
 * Immutable holder of two classes and a Glide ResourceDecoder, all set once in the constructor.
 */
package v6;

import com.bumptech.glide.load.ResourceDecoder;

public final class d_2 {
    public final Class a;
    public final Class b;
    public final ResourceDecoder c;

    public d_2(Class a, Class b, ResourceDecoder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
