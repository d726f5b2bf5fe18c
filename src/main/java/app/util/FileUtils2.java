/*
 * File helpers for copying, reading assets, recursive deletion, path building and size checks,
 * relying on CollectionUtils2 for empty checks and IoUtils for closing streams quietly. No method
 * keeps state, and each one stands alone. The copy helpers close every stream they open, and they
 * also close the input stream the caller passes in.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils2 {

    /**
     * 30 MiB, that is 31,457,280 bytes, used by isFileSizeExceeded when the caller passes zero.
     */
    public static final long DEFAULT_MAX_FILE_SIZE = 30 * 1024 * 1024;

    @SuppressWarnings("resource")
    public static void copyFile(File inFile, File outFile) {
        FileChannel in = null, out = null;
        try {
            in = new FileInputStream(inFile).getChannel();
            out = new FileOutputStream(outFile).getChannel();
            // Copies the whole file in one channel transfer starting at position 0. Errors are
            // printed and not rethrown, so a failed copy leaves outFile partial or absent without
            // telling the caller.
            out.transferFrom(in, 0l, in.size());
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in, out);
        }
    }

    @SuppressWarnings("resource")
    public static void copyStreamToFile(InputStream in, final File outFile)
            throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            // Reads in 5120-byte chunks until read returns -1. Failures are printed and rethrown,
            // and the finally block closes the caller's input stream along with the output.
            byte[] buffer = new byte[5120];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            IoUtils.closeQuietly(in, out);
        }
    }

    public static String readAssetAsString(final Context context,
            final String fileNameInAssets) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileNameInAssets);
            // Takes available() as the full asset size and fills the buffer with a single read,
            // then decodes with the platform default charset. Any IOException, including a missing
            // asset, comes out as a NullPointerException.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            return new String(buffer);
        } catch (IOException e) {
            throw new NullPointerException();
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public static void deleteFile(final String pathname) {
        // Paths that CollectionUtils2 reports as empty are ignored.
        if (CollectionUtils2.isEmpty(pathname)) {
            return;
        }
        deleteRecursively(new File(pathname));
    }

    public static void deleteRecursively(File fileOrDirectory) {
        if (!fileOrDirectory.exists()) {
            return;
        }

        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else {
            // Children are removed depth-first so the final delete of the directory finds it
            // empty. The notEmpty check guards the loop before iterating.
            File[] files = fileOrDirectory.listFiles();
            if (CollectionUtils2.notEmpty(files)) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Returns null instead of a File when either part is empty.
     */
    public static File buildFile(String dirPath, String filename) {
        if (CollectionUtils2.isEmpty(dirPath) || CollectionUtils2.isEmpty(filename)) {
            return null;
        }
        return new File(dirPath, filename);
    }

    public static File buildFile(File dir, String filename) {
        if (dir == null || CollectionUtils2.isEmpty(filename)) {
            return null;
        }
        // Delegates through the absolute path so both overloads share the same empty checks.
        return FileUtils2.buildFile(dir.getAbsolutePath(), filename);
    }

    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories; its result is ignored.
            dir.mkdirs();
        }
    }

    public static boolean isFileSizeExceeded(File file, long maxByte) {
        // Zero means the default limit. For example, a 40 MiB file with maxByte 0 compares
        // 41,943,040 > 31,457,280 and returns true. The comparison is strict, so a file exactly at
        // the limit does not count as exceeded.
        if (maxByte == 0l) {
            maxByte = DEFAULT_MAX_FILE_SIZE;
        }
        return file.length() > maxByte;
    }

}
