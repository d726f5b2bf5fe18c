/*
 * Answers connectivity questions: whether mobile or Wi-Fi data is connected, whether a proxy host
 * and port are set, and whether an interface that is up and has addresses carries one of two
 * decrypted names. The connectivity checks look up the system service by a decrypted name on every
 * call and use per-type NetworkInfo lookups. No result is cached.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.cloudinject.feature.ann.Dex2C;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

import rxc.internal.operators.CryptoBox;

@Dex2C
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context ctx) {
        // Both checks always run, and the result is true if either type reports connected.
        boolean mobile = isMobileConnected(ctx);
        boolean wifi = isWifiConnected(ctx);
        return mobile || wifi;
    }

    private static boolean isMobileConnected(Context ctx) {
        ConnectivityManager connMgr = (ConnectivityManager) ctx
                .getSystemService(CryptoBox.decrypt("1FC618E831D14ADCDE7B948E1891DA9A"));

        NetworkInfo networkInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null NetworkInfo, for a network type the device lacks, is read as not connected.
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    private static boolean isWifiConnected(Context ctx) {
        ConnectivityManager connMgr = (ConnectivityManager) ctx
                .getSystemService(CryptoBox.decrypt("1FC618E831D14ADCDE7B948E1891DA9A"));

        NetworkInfo networkInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    public static boolean isProxyEnabled(Context context) {
        String host;
        int port;

        // From API 14 the proxy comes from system properties; older releases use the Proxy host
        // and port helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            host = System.getProperty(CryptoBox.decrypt("556AC84FD8C24C420DD4A8B059DF1779"));
            String portstr = System.getProperty(CryptoBox.decrypt("556AC84FD8C24C421FE8B40889575B33"));
            // When the port property is missing, a decrypted default is parsed instead. A
            // non-numeric property value would make parseInt throw NumberFormatException out of
            // this method.
            port = Integer.parseInt((portstr != null ? portstr
                    : CryptoBox.decrypt("7356AB4934EFE748")));
        } else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }

        // A proxy counts as enabled only when the host is non-empty and the port is not -1.
        if (TextUtils.isEmpty(host) || port == -1) {
            return false;
        }

        return true;
    }

    public static boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    // Interfaces that are down or have no addresses are skipped.
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if (CryptoBox.decrypt("6EF12A8491AE779A").equals(intf.getName())
                            || CryptoBox.decrypt("0A619AA875621E42").equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while enumerating, such as a SocketException, is printed and treated as
            // no match.
            e.printStackTrace();
        }
        return false;
    }

}
