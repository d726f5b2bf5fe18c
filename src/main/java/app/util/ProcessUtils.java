/*
 * Looks up process names and decides whether the current process is the app's main one.
 * isMainProcess first looks for its own pid in the ActivityManager's list of running processes and
 * compares that name with the package name. If that fails, it reads the name from a file whose
 * path is built from decrypted parts around the pid. Both lookups return an empty string on
 * failure, so a failure reads as not main.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.cloudinject.feature.ann.Dex2C;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import rxc.internal.operators.CryptoBox;

@Dex2C
public class ProcessUtils {

    private static final String TAG = "";

    public static String getProcessName(Context context, int pid) {
        List<ActivityManager.RunningAppProcessInfo> runningApps;
        try {
            // Any failure while fetching the service or its list is logged and yields an empty
            // string.
            ActivityManager am = (ActivityManager) context
                    .getSystemService(CryptoBox.decrypt("97745B701803821FC4DAA84E293D44EE"));
            runningApps = am.getRunningAppProcesses();
        } catch (Throwable t) {
            Log.e(TAG, CryptoBox.decrypt("AD93F687A22D1561CB44F7E156F8B8855E2B3B8A5BB81AF9"), t);
            return "";
        }

        // An empty list, or no entry with a matching pid, also yields an empty string.
        if (CollectionUtils2.isEmpty(runningApps)) {
            return "";
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo != null && procInfo.pid == pid) {
                return procInfo.processName;
            }
        }

        return "";
    }

    public static String getCurrentProcessName() {
        BufferedReader cmdlineReader = null;
        try {
            // The path is a decrypted prefix, the current pid and a decrypted suffix; the reader's
            // charset name is decrypted as well.
            cmdlineReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(CryptoBox.decrypt("3A48EEC19959A353")
                            + android.os.Process.myPid()
                            + CryptoBox.decrypt("5FCD12DE8DD36A56F1F416707F39C32B")),
                    CryptoBox.decrypt("49598275AD670617D38DF02958AFD76F")));
            int c;
            StringBuilder processName = new StringBuilder();
            // stops at the first NUL character or at the end of the stream
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            // Errors while opening or reading are logged, and the method returns an empty string
            // once the reader is closed.
            Log.e(TAG, CryptoBox.decrypt("F6198E5E717A3244CB93B6EA585E199C2CDDA87A7BEFBD21"), e);
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    Log.e(TAG, CryptoBox.decrypt("BAA0792348D1C61258982E65C88D3059AED90092AB4A450F"), e);
                }
            }
        }

        return "";
    }

    public static boolean isMainProcess(Context context) {

        int pid = android.os.Process.myPid();
        String mainProcName = context.getPackageName();

        // The ActivityManager lookup runs first; the file read runs only when it finds no match.
        if (mainProcName.equals(getProcessName(context, pid))) {
            return true;
        }

        if (mainProcName.equals(getCurrentProcessName())) {
            return true;
        }

        return false;
    }
}
