/*
 * AEAD over a whole keyset. Encryption uses the keyset's secondary entry and puts that entry's
 * output prefix in front of its ciphertext. Decryption takes the first five bytes as a prefix and
 * tries each key cached under it on the rest, then falls back to keys cached under the empty
 * prefix, which get the full input.
 */
package app.crypto;

import app.room.dao.ObjectTriple;

import primitives.AeadCipher;
import primitives.EmptyPrefix;
import primitives.KeysetEntry;

import app.inapp.tasks.ContextUtils;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class KeysetAead implements AeadCipher {
    /**
     * Set by AeadKeyManager.createPrimitive right after construction; it must be non-null before
     * encrypt or decrypt is called.
     */
    public ObjectTriple keyset;

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[][] parts = new byte[2][];
        ObjectTriple keyset = this.keyset;
        parts[0] = ((KeysetEntry) keyset.secondary).getOutputPrefix();
        parts[1] = ((AeadCipher) ((KeysetEntry) keyset.secondary).primitive).encrypt(plaintext, associatedData);
        // Output is prefix then body, e.g. a five-byte prefix and a 40-byte body give 45 bytes.
        return ContextUtils.concat(parts);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        ObjectTriple keyset = this.keyset;
        // Only inputs longer than five bytes can hold a prefix plus a body; an input of exactly
        // five bytes or less goes straight to the empty-prefix loop.
        if (length > 5) {
            // the first five bytes select the key by its output prefix
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // Keys sharing the prefix are tried in list order; the first success returns, and each
            // failure is logged and skipped.
            for (KeysetEntry entry : (List<KeysetEntry>) keyset.getCachedList(prefix)) {
                try {
                    return ((AeadCipher) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // Reached when no prefixed key succeeded or the input was too short; here the whole
        // ciphertext, prefix bytes included, goes to each key.
        for (KeysetEntry entry : (List<KeysetEntry>) keyset.getCachedList(EmptyPrefix.prefix)) {
            try {
                return ((AeadCipher) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // try the next key without a prefix
            }
        }
        // Thrown once every candidate has failed or no key matched, without saying which keys were
        // tried.
        throw new GeneralSecurityException("decryption failed");
    }
}
