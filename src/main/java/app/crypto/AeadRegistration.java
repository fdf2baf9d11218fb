/*
 * Static setup that runs on first use of the class and registers AEAD key handling with
 * KeyRegistry: a KeyFactory2 for KeysetProto keys and then an AeadKeyManager that wraps keysets.
 * Before registering, it builds a map from primitive class to creator and rejects a creator whose
 * primitive is already present.
 */
package app.crypto;

import app.dispatch4.MessageFormatter;

import factories.IndexedPrimitiveCreator;
import factories.KeyFactory2;

import app.crypto.keys.ConfigFields;
import app.crypto.keys.KeysetProto;

import primitives.AeadCipher;
import primitives.KeyRegistry;
import primitives.PrimitiveCreator;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AeadRegistration {
    /**
     * Reading this field from another class forces the static block below to run, since its value
     * is assigned there rather than as a compile-time constant.
     */
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        // checks the creators for duplicate primitives; the resulting map is not kept
        PrimitiveCreator[] creators = {new IndexedPrimitiveCreator(AeadCipher.class, 1)};
        HashMap map = new HashMap<>();
        PrimitiveCreator creator = creators[0];
        boolean containsKey = map.containsKey(creator.primitiveClass);
        Class primitiveClass = creator.primitiveClass;
        if (containsKey) {
            String message = MessageFormatter.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "));
            // The message is the fixed prefix followed by the duplicate primitive's class name,
            // appended by MessageFormatter.
            throw new IllegalArgumentException(message);
        }
        map.put(primitiveClass, creator);
        Class firstPrimitiveClass = creators[0].primitiveClass;
        Collections.unmodifiableMap(map);
        int configNameField = ConfigFields.CONFIG_NAME_FIELD_NUMBER;
        try {
            Class<KeysetProto> keyClass = KeysetProto.class;
            PrimitiveCreator[] keyCreators = {new IndexedPrimitiveCreator(AeadCipher.class, 1)};
            KeyRegistry.registerKeyFactory(new KeyFactory2(keyClass, keyCreators, 8), true);
            KeyRegistry.registerKeyManager(new AeadKeyManager());
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException from either registration becomes an
            // ExceptionInInitializerError, so the class fails to initialize and later uses of it
            // throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
