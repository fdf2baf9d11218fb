/*
 * Builder class that only passes the message instance it receives to its superclass constructor.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class EmptyKeyFormatBuilder extends x_2 {
    public EmptyKeyFormatBuilder(z_2 generatedMessageLite) {
        super(generatedMessageLite);

    }
}
