/*
 * Message type with one int field, keySize_, which is field number 1 and is read through
 * getKeySize. One default instance is created in the static block and registered through z_2.l. It
 * is the shared starting point for parseFrom, newBuilder and case 5 of f. f answers each request
 * code, mapped by ordinal, with one of these: a constant byte, null, a descriptor that names
 * keySize_, a fresh KeyFormat, a KeySizeBuilder, the default instance, or a parser that is created
 * lazily and shared.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.X_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import app.async.ToStringHelper;

public final class KeyFormat extends z_2 {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile X_2 PARSER;
    private int keySize_;

    public final int getKeySize() {
        return this.keySize_;
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        z_2.l(KeyFormat.class, keyFormat);
    }

    /**
     * Overwrites keySize_ in place on the instance it is given with 64. No other code in this
     * class assigns the field.
     */
    public static void setDefaultKeySize(KeyFormat keyFormat) {
        keyFormat.keySize_ = 64;
    }

    public static KeySizeBuilder newBuilder() {
        return (KeySizeBuilder) DEFAULT_INSTANCE.e();
    }

    public static KeyFormat parseFrom(j_2 byteString, r_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyFormat) z_2.j(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final Object f(int i) {
        // ToStringHelper.ordinal maps the request code to a case from 0 to 6, and any other result
        // throws UnsupportedOperationException.
        switch (ToStringHelper.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new b0_2(DEFAULT_INSTANCE, "", new Object[]{"keySize_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new KeySizeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                X_2 parser = PARSER;
                // Uses double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two racing threads from each
                // creating a parser.
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
