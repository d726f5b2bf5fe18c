/*
 * Static helpers that encrypt or decrypt a string with DesCipher, keyed either by the caller or by
 * the first eight characters of App.APP_ID.
 */
package app.util;

import com.cloudinject.feature.App;
import com.cloudinject.feature.ann.Dex2C;

/**
 * AppId加密
 */
@Dex2C
public class AppCipher extends DesCipher {

    protected AppCipher(String key) {
        super(key);
    }

    public static String encrypt(String key, String text) {
        return new AppCipher(key).encrypt(text);
    }

    @SuppressWarnings("ConstantConditions")
    public static String encryptWithAppId(String text) {
        // substring(0, 8) throws if App.APP_ID is shorter than eight characters, and encrypt and
        // decrypt must use the same prefix to round-trip.
        return new AppCipher(App.APP_ID.substring(0, 8)).encrypt(text);
    }

    /**
     * 以appId前8位为密钥解密
     */
    @SuppressWarnings("ConstantConditions")
    public static String decryptWithAppId(String text) {
        return new AppCipher(App.APP_ID.substring(0, 8)).decrypt(text);
    }

}
