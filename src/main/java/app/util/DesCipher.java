/*
 * DES encryption that uses one key string as both key material and IV, with uppercase hex
 * ciphertext. The constructor builds the key and IV once. encrypt and decrypt each make a new
 * Cipher and return null on any failure, including a key that never got built.
 */
package app.util;

import com.cloudinject.feature.ann.Dex2C;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import rxc.internal.operators.CryptoBox;

/**
 * 基于DESKeySpec的加解密，密文为十六进制字符串
 */

@Dex2C
abstract class DesCipher {
    /**
     * 密钥
     */
    private SecretKey secretKey;
    /**
     * 算法参数
     */
    private IvParameterSpec iv;

    protected DesCipher(String secretKey) {
        try {
            // DESKeySpec needs at least eight encoded bytes; with fewer it throws, and both fields
            // stay null.
            DESKeySpec dks = new DESKeySpec(secretKey.getBytes(CryptoBox.decrypt("20EFD2A96AAA00CD")));
            SecretKeyFactory kf = SecretKeyFactory.getInstance(CryptoBox.decrypt("1E520B04B32662C9"));
            this.secretKey = kf.generateSecret(dks);
            this.iv = new IvParameterSpec(secretKey.getBytes(CryptoBox.decrypt("20EFD2A96AAA00CD")));
        } catch (Exception ignored) {

        }
    }

    protected String encrypt(String msg) {
        try {
            Cipher cipher = Cipher.getInstance(CryptoBox.decrypt("BB3AE5B4ADE05F0F33D0CC501340A409D6DF4929754A0073"));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            return toHex(cipher.doFinal(msg.getBytes(CryptoBox.decrypt("20EFD2A96AAA00CD"))));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密
     *
     * @param msg 待解密字符串
     * @return 解密后字符串
     */
    protected String decrypt(String msg) {
        try {
            Cipher cipher = Cipher.getInstance(CryptoBox.decrypt("BB3AE5B4ADE05F0F33D0CC501340A409D6DF4929754A0073"));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // Hex of odd length decodes to null, which makes doFinal fail, so decrypt returns
            // null.
            return new String(cipher.doFinal(hex2Byte(msg.getBytes(CryptoBox.decrypt("20EFD2A96AAA00CD")))), CryptoBox.decrypt("20EFD2A96AAA00CD"));
        } catch (Exception e) {
            return null;
        }
    }

    private String toHex(byte[] bin) {
        String hexString = "";
        for (int i = 0; i < bin.length; i++) {
            // Masking maps bytes into 0-255, for example -1 to 255 (ff); single-digit values take
            // the padding prefix, so each byte gives two characters.
            int val = bin[i] & 0xFF;
            String hexVal = Integer.toHexString(val);
            if (hexVal.length() == 1) {
                hexString += CryptoBox.decrypt("16ABC304991985C4") + hexVal;
            } else {
                hexString += hexVal;
            }
        }
        return hexString.toUpperCase();
    }

    private byte[] hex2Byte(byte[] hex) {
        if ((hex.length % 2) != 0) {
            return null;
        }

        byte[] bytes = new byte[hex.length / 2];

        for (int n = 0; n < hex.length; n += 2) {
            // Each character pair is parsed in base 16; a non-hex pair throws
            // NumberFormatException, which decrypt catches.
            String item = new String(hex, n, 2);
            // 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个字节
            bytes[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return bytes;
    }
}
