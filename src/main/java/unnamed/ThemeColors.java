package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Shared constants and helpers. */
public final class ThemeColors {
    /** The theme's primary colour (Material 3 baseline, #6750A4), packed as Compose's Color. */
    public static final long ACCENT = 0xFF6750A4L << 32;

    /** The fixed AES-CBC initialisation vector of EncryptionConverter; both directions use it. */
    public static final byte[] IV = {
        0x5d, 0x1e, 0x73, 0x02, 0x6a, 0x39, 0x44, 0x18, 0x27, 0x0c, 0x61, 0x4b, 0x36, 0x7f, 0x10, 0x55
    };

    private ThemeColors() {
    }

    /** The inverse of EncryptionConverter.convertToDatabaseValue for the same passphrase. */
    public static String decrypt(String passphrase, String base64) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** Compose drag and drop: whether a root position (packed x, y floats) lies within the node. */
    public static boolean isInBounds(DragDropNode node, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= node.left && y >= node.top && x < node.left + node.width && y < node.top + node.height;
    }
}
