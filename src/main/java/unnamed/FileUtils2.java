/*
 * Static helpers for plain file work: closing without raising errors, deleting the first files of
 * a sorted array, listing a directory without a null result, and reading or writing a whole file
 * as text. Most failures are logged under the tag FileUtils instead of thrown; writeFile rethrows
 * write errors, and both readFile and writeFile can throw while opening the file.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Comparator;

public final class FileUtils2 {
    /**
     * A null argument is skipped, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException iOException) {
                // close failures are ignored
            }
        }
    }

    /**
     * Sorts the caller's array in place, then deletes its first limit entries; with
     * LastModifiedComparator these are the oldest, so limit 3 on five files deletes the three
     * oldest and keeps two. A limit above the length deletes all files, a limit of zero or less
     * deletes none, and each failed delete is logged and skipped.
     */
    public static void trimFiles(File[] fileArray, Comparator<File> comparator, int limit) {
        Arrays.sort(fileArray, comparator);
        int count = Math.min(fileArray.length, limit);
        for (int index = 0; index < count; ++index) {
            if (fileArray[index].delete()) continue;
            Log.w("FileUtils", "Failed to delete file: " + fileArray[index]);
        }
    }

    public static File getFile(Context context, String string) {
        return new File(context.getFilesDir(), string);
    }

    /**
     * Returns an empty array instead of null both for a null directory and when listFiles fails or
     * the path is not a directory.
     */
    public static File[] listFilesOrEmpty(File file) {
        if (file == null) {
            return new File[0];
        }
        File[] fileArray = file.listFiles();
        if (fileArray == null) {
            return new File[0];
        }
        return fileArray;
    }

    /**
     * Decodes with the platform default charset, while writeFile always encodes UTF-8.
     */
    public static String readFile(File file) throws FileNotFoundException {
        // A missing file throws FileNotFoundException here, before the try, so no reader is left
        // open.
        Reader reader = new InputStreamReader(new FileInputStream(file));
        StringWriter stringWriter = new StringWriter();
        try {
            char[] buffer = new char[4096];
            int read = 0;
            while ((read = reader.read(buffer)) != -1) {
                stringWriter.write(buffer, 0, read);
            }
        }
        catch (IOException iOException) {
            Log.w("FileUtils", iOException.toString());
        }
        finally {
            try {
                reader.close();
            }
            catch (IOException iOException) {
                Log.e("FileUtils", iOException.toString());
            }
        }
        return stringWriter.toString();
    }

    public static void writeFile(File file, String string) throws IOException {
        // An exception while opening propagates before the try, so there is no writer to close.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            outputStreamWriter.write(string);
            outputStreamWriter.flush();
        }
        catch (IOException iOException) {
            Log.e("FileUtils", iOException.toString());
            // Rethrown after logging so the caller learns the write failed; the finally block
            // still closes the stream.
            throw iOException;
        }
        finally {
            try {
                outputStreamWriter.close();
            }
            catch (IOException iOException) {
                // A failure while closing is logged but not thrown.
                Log.e("FileUtils", iOException.toString());
            }
        }
    }

    /**
     * Orders files by last-modified time, oldest first, with equal times comparing as equal;
     * File.lastModified gives 0 for a missing file, so such files sort first. Comparing the longs
     * directly avoids the overflow that casting their difference to int could cause.
     */
    public static final class LastModifiedComparator
    implements Comparator<File> {
        @Override
        public int compare(File file, File file2) {
            long lastModified = file.lastModified();
            long lastModified2 = file2.lastModified();
            if (lastModified < lastModified2) {
                return -1;
            }
            if (lastModified == lastModified2) {
                return 0;
            }
            return 1;
        }
    }
}
