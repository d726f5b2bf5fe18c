/*
 * Exercises FileUtils2 against a JUnit TemporaryFolder, which is removed after each test. It
 * covers copying streams and files, creating nested directories, deleting trees, building File
 * objects, size limits and reading assets.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a whole file as UTF-8 text, so a copy can be compared with the string first written.
     */
    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void copiesFilesAndStreamsThenDeletesTheTree() throws IOException {
        File dir = folder.newFolder("dir");
        File original = FileUtils2.buildFile(dir, "a.txt");
        FileUtils2.copyStreamToFile(new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)), original);
        FileUtils2.ensureDirectory(new File(dir, "sub/deeper"));
        File copy = FileUtils2.buildFile(dir.getPath() + "/sub/deeper", "b.txt");
        FileUtils2.copyFile(original, copy);
        assertEquals("hello", read(copy));

        // deleteFile is given the directory's path and must remove it together with
        // sub/deeper/b.txt.
        FileUtils2.deleteFile(dir.getPath());
        assertFalse(dir.exists());
        // The tree is already gone, so this call and deleteFile with an empty path only check that
        // missing or empty input returns without an exception.
        FileUtils2.deleteRecursively(dir);
        FileUtils2.deleteFile("");
    }

    @Test(expected = IOException.class)
    public void aStreamCopyThatCannotWriteThrows() throws IOException {
        // The parent folder "missing" does not exist, so the copy cannot open its target and is
        // expected to throw IOException.
        FileUtils2.copyStreamToFile(new ByteArrayInputStream(new byte[1]), new File(folder.getRoot(), "missing/a.txt"));
    }

    @Test
    public void buildFileNeedsBothParts() {
        // Each call gives null: an empty parent path, a null name, a null parent File and an empty
        // name.
        assertNull(FileUtils2.buildFile("", "a.txt"));
        assertNull(FileUtils2.buildFile("/tmp", null));
        assertNull(FileUtils2.buildFile((File) null, "a.txt"));
        assertNull(FileUtils2.buildFile(new File("/tmp"), ""));
    }

    @Test
    public void sizeLimitZeroMeansTheDefault() throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), new byte[10]);
        // The file holds 10 bytes, so a limit of 9 is exceeded and 10 is not. A limit of 0 falls
        // back to a default that 10 bytes stay under, and a file that does not exist does not
        // exceed a limit of 1.
        assertTrue(FileUtils2.isFileSizeExceeded(file, 9));
        assertFalse(FileUtils2.isFileSizeExceeded(file, 10));
        assertFalse(FileUtils2.isFileSizeExceeded(file, 0));
        assertFalse(FileUtils2.isFileSizeExceeded(new File(folder.getRoot(), "missing"), 1));
    }

    @Test(expected = NullPointerException.class)
    public void aMissingAssetThrowsNullPointerException() {
        FileUtils2.readAssetAsString(RuntimeEnvironment.getApplication(), "missing.txt");
    }
}
