/*
 * Decrypts hex text with a cipher keyed by the first eight bytes of a key string, zero-padded if
 * it is shorter. The constructor prepares both ciphers once. decode turns hex into bytes, decrypts
 * them and builds a platform-charset string, returning an empty string on failure.
 */
package app.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import rxc.internal.operators.CryptoBox;

public class HexCipher {

    private static final String DEFAULT_SECRET_KEY = "default_secret_key";

    private Cipher encryptCipher = null;

    private Cipher decryptCipher = null;

    public HexCipher(String secretKey) {
        try {
            Key key = makeKey(secretKey.getBytes());
            encryptCipher = Cipher.getInstance(CryptoBox.decrypt("1E520B04B32662C9"));
            encryptCipher.init(Cipher.ENCRYPT_MODE, key);

            decryptCipher = Cipher.getInstance(CryptoBox.decrypt("1E520B04B32662C9"));
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (Exception ignored) {
        }
    }

    public static String decode(String secretKey, String hex) {
        // Input that is empty or starts with the prefix returns an empty string without building a
        // cipher.
        if (CollectionUtils2.isEmpty(hex) || hex.startsWith(CryptoBox.decrypt("54AE7E82911C0655"))) {
            return "";
        }

        HexCipher hexCipher = new HexCipher(secretKey);
        String result = "";
        try {
            result = hexCipher.decrypt(hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String decrypt(String hex) throws Exception {
        return new String(decryptBytes(fromHex(hex)));
    }

    public byte[] decryptBytes(byte[] buffer) throws Exception {
        return decryptCipher.doFinal(buffer);
    }

    public static String toHex(byte[] buf) throws Exception {
        int len = buf.length;
        StringBuffer buffer = new StringBuffer(2 * len);
        for (int i = 0; i < len; i++) {
            int n = buf[i];
            // Adding 256 maps a negative byte into 0-255, for example -1 to 255 (ff); values below
            // 16 get the padding prefix.
            while (n < 0) {
                n += 256;
            }
            if (n < 16)
                buffer.append(CryptoBox.decrypt("16ABC304991985C4"));
            buffer.append(Integer.toString(n, 16));
        }
        return buffer.toString();
    }

    public static byte[] fromHex(String hex) throws Exception {
        byte[] bytes = hex.getBytes();
        int len = bytes.length;
        // With an odd length, the last step reads past the end and throws.
        byte[] buffer = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            String value = new String(bytes, i, 2);
            buffer[i / 2] = (byte) Integer.parseInt(value, 16);
        }
        return buffer;
    }

    public HexCipher() {
        this(CryptoBox.decrypt("251DF560A41CE6C33C769746E5C41AD2FB519A0383624D74"));
    }

    private Key makeKey(byte[] key) throws Exception {

        // Key bytes past eight are dropped and missing ones stay zero; a five-byte key gives those
        // five bytes and then three zeros.
        byte[] newKey = new byte[8];

        for (int index = 0; index < key.length && index < newKey.length; index++) {
            newKey[index] = key[index];
        }

        return new SecretKeySpec(newKey, CryptoBox.decrypt("1E520B04B32662C9"));
    }
}
