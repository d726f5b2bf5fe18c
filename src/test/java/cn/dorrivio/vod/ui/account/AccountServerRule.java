/*
 * A JUnit rule that starts the account server as its own Java process for each test and collects
 * its console output line by line. From the start-up line it sets the system property named by
 * ServiceFactory.BASE_URL_PROPERTY. After the test it ends the process and clears that property.
 * Its static helpers point the property at a closed port, wait while running the main looper, and
 * read the latest toast.
 */
package cn.dorrivio.vod.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.core.net.util.ServiceFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the stand-in account server with the README's command, points the app at it, and reads
 * what it prints: the captcha texts and the SMS codes.
 */
public class AccountServerRule extends ExternalResource {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "123456";

    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private Process process;

    @Override
    protected void before() throws Exception {
        // Runs the source file directly with the running JVM's java launcher. The relative path
        // needs the project root as the working directory. Port 0 lets the server take any free
        // port.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/account-server/AccountServer.java", "0", PHONE, PASSWORD)
                .redirectErrorStream(true).start();
        // Copies every output line into the queue. Merging stderr means server errors arrive here
        // too.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException ignored) {
            }
        });
        // A daemon thread cannot keep the test JVM alive. A read failure just ends the copying.
        reader.setDaemon(true);
        reader.start();
        String started = awaitLine("account server on ");
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, started.substring(0, started.indexOf(' ')));
    }

    @Override
    protected void after() {
        process.destroy();
        System.clearProperty(ServiceFactory.BASE_URL_PROPERTY);
    }

    /** The rest of the server's next line that starts with prefix; the main looper runs meanwhile. */
    String awaitLine(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Lines with another prefix are dropped. While no line arrives, idling the main looper
            // lets the app's main-thread callbacks run. The wait gives up after 20 seconds.
            String line = lines.poll(20, TimeUnit.MILLISECONDS);
            if (line == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (line.startsWith(prefix)) {
                return line.substring(prefix.length());
            }
        }
        throw new AssertionError("the server printed no line starting with " + prefix);
    }

    /** Points the app at a port where nothing listens. */
    static void pointAtClosedPort() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket is closed on leaving the try block, so the port it took is left with
            // nothing listening.
            port = socket.getLocalPort();
        }
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round sleeps 20 ms and then idles the main looper, so posted UI work can change
            // what the condition reads.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String latestToast() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
