/*
 * Key manager that wraps a keyset triple in a KeysetAead, so callers get one AeadCipher that
 * chooses keys by ciphertext prefix.
 */
package app.crypto;

import app.room.dao.ObjectTriple;

import primitives.AeadCipher;
import primitives.CipherWrapper;

import java.util.logging.Logger;

public final class AeadKeyManager implements CipherWrapper {
    /**
     * Shared with KeysetAead, which logs through it when a prefix-matched key fails to decrypt.
     */
    public static final Logger LOGGER = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public final Object createPrimitive(ObjectTriple keysetObjectTriple) {
        KeysetAead keysetAead = new KeysetAead();
        // The returned KeysetAead is only usable because the keyset is set here before it is
        // handed out.
        keysetAead.keyset = keysetObjectTriple;
        return keysetAead;
    }

    @Override
    public final Class getKeyClass() {
        return AeadCipher.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return AeadCipher.class;
    }
}
