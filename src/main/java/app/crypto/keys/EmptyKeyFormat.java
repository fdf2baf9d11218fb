package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.X_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import app.async.ToStringHelper;

public final class EmptyKeyFormat extends z_2 {
    private static final EmptyKeyFormat DEFAULT_INSTANCE;
    private static volatile X_2 PARSER;

    public static EmptyKeyFormat parseFrom(j_2 byteString, r_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmptyKeyFormat) z_2.j(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    static {
        EmptyKeyFormat emptyKeyFormat = new EmptyKeyFormat();
        DEFAULT_INSTANCE = emptyKeyFormat;
        z_2.l(EmptyKeyFormat.class, emptyKeyFormat);
    }

    @Override
    public final Object f(int i) {
        switch (ToStringHelper.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new b0_2(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new EmptyKeyFormat();
            case 4:
                return new EmptyParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                X_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2(0);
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
