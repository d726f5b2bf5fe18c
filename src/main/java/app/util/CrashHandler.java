/*
 * Saves uncaught exceptions to log files, then passes them on to the handler that was installed
 * before. init stores the context and installs this object as the default handler. Each crash then
 * builds a report from package info, static Build fields and the cause chain, and writes it to a
 * new file under files/crash. init must run first, because saving the report uses the stored
 * context.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import rxc.internal.operators.CryptoBox;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler INSTANCE;
    private Context mContext;

    private CrashHandler() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler();
                }
            }
        }

        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // The previous handler is kept before it is replaced, so uncaughtException can still
        // forward the crash to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // Once the report is saved, the default handler still ends the process.
        handleException(exception);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        }
    }

    private void handleException(Throwable ex) {
        if (ex == null) {
            return;
        }

        String report = buildCrashReport(mContext, ex);

        saveCrashInfo(report);
    }

    /**
     * Lines are written as key, separator, value in HashMap order, followed by the traces. A null
     * context or a failed package lookup is caught and only drops the two version entries.
     */
    public static String buildCrashReport(Context context, Throwable ex) {
        Map<String, String> infos = new HashMap<>();

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                infos.put(CryptoBox.decrypt("BCF4163AD9AFED48"), BuildInfo.getVersionName());
                infos.put(CryptoBox.decrypt("6977C9672D1480353F71FE36FA3D286F"), BuildInfo.getChannel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Instance fields make get(null) throw, and null values make toString throw, so the empty
        // catch skips those fields.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }

        String errorMsg = "";
        if (ex != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);

            // The top-level trace comes first, then each cause in the chain as a separate block.
            ex.printStackTrace(pw);
            Throwable cause = ex.getCause();

            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }

            pw.close();
            errorMsg = sw.toString();
        }

        StringBuffer sb = new StringBuffer();

        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + CryptoBox.decrypt("BB5F4C31F8CE015C") + value + "\n");
        }

        sb.append(errorMsg);

        return sb.toString();
    }

    /**
     * Writes the report to a file of its own under the app's files directory.
     */
    private void saveCrashInfo(String content) {
        // Creates the crash directory if needed; each report gets its own file, named
        // crash-<millis>.log.
        File dir = new File(mContext.getFilesDir(), "crash");
        FileUtils2.ensureDirectory(dir);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".log"));
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even when opening or writing fails; out is still null if the constructor threw.
            IoUtils.closeQuietly(out);
        }
    }
}
