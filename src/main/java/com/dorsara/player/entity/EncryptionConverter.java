/*
 * Encrypts string properties before ObjectBox stores them and decrypts them when entities are
 * loaded. Both directions use AES in CBC mode with PKCS7 padding, and the ciphertext is kept as
 * Base64 text so the column stays a string. Encryption builds its key inline, while decryption is
 * handed to ThemeColors.decrypt with the same passphrase. Checked exceptions are rethrown
 * unchecked so the converter's interface signatures stay unchanged.
 */
package com.dorsara.player.entity;

import android.util.Base64;

import io.objectbox.converter.PropertyConverter;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ThemeColors;

public final class EncryptionConverter implements PropertyConverter<String, String> {
    @Override
    public String convertToDatabaseValue(String plainText) {
        try {
            String encrypted;
            try {
                // The AES key is the SHA-256 digest of the passphrase.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] passphraseBytes = "ENCRYPTION_KEY_PLACEHOLDER".getBytes("UTF-8");
                digest.update(passphraseBytes, 0, passphraseBytes.length);
                byte[] keyBytes = digest.digest();
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                // The IV comes from ThemeColors.IV, so only a decrypt that uses this same IV and
                // key can recover the text.
                byte[] iv = ThemeColors.IV;
                byte[] input = plainText.getBytes("UTF-8");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                // NO_WRAP keeps the Base64 on one line with no newline characters.
                encrypted = Base64.encodeToString(cipher.doFinal(input), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                // Wrapping the encoding error as a GeneralSecurityException gives both failure
                // kinds the same path out through rethrow.
                throw new GeneralSecurityException(e);
            }
            return encrypted;
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends here.
            throw rethrow(e);
        }
    }

    @Override
    public String convertToEntityProperty(String cipherText) {
        try {
            return ThemeColors.decrypt("ENCRYPTION_KEY_PLACEHOLDER", cipherText);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged even when it is a checked type.
        throw (T) thrown;
    }
}
