/*
 * Accepts a URL only when it is non-empty and starts with one of two decrypted prefixes, compared
 * case-sensitively.
 */
package app.util;

import rxc.internal.operators.CryptoBox;

public class UrlChecker {

    public static boolean isSupportedUrl(String url) {
        return CollectionUtils2.notEmpty(url) && (url.startsWith(CryptoBox.decrypt("0C0285679C042A08")) || url
                .startsWith(CryptoBox.decrypt("B2528FFF4F0FF3F0")));
    }
}
