/*
 * Checks that the app installs CrashHandler as the default uncaught exception handler. On a crash,
 * it must write one report under files/crash and pass the same throwable to the handler that init
 * found. The report must hold the exception, its cause, and lines with the version name, channel
 * and device model.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void theAppSavesAReportOfAnUncaughtExceptionThenHandsItOn() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Robolectric ran App.onCreate, which called init, so the handler is already in place.
        assertSame(CrashHandler.getInstance(), handler);
        // in place of the handler that was there before the app started, which ends the process
        List<Throwable> handedOn = new ArrayList<>();
        // Set before init runs again, so init takes this recorder as the handler to pass crashes
        // on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        CrashHandler.getInstance().init(context);

        IllegalStateException crash = new IllegalStateException("boom", new IOException("disk"));
        // Calls the handler directly instead of crashing a thread, so the test keeps running.
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(Collections.singletonList(crash), handedOn);

        File[] reports = new File(context.getFilesDir(), "crash").listFiles();
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("java.lang.IllegalStateException: boom"));
        assertTrue(report.contains("java.io.IOException: disk"));
        // Each value ends with a newline. 1.0 and official are the version name and channel this
        // test build reports.
        assertTrue(report.contains("1.0\n"));
        assertTrue(report.contains("official\n"));
        assertTrue(report.contains(Build.MODEL + "\n"));
    }
}
