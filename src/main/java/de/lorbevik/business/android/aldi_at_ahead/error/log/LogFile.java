/*
 * Appends text lines to a log file, reads the file back, or deletes it, depending on the call. The
 * path is a static field set by the constructor, so every instance and the static readFile use the
 * path most recently passed in. writeLog chooses its action from the status code: 256 appends a
 * line, 512 deletes the file once it is larger than 100 bytes, and any other value does nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.error.log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import timber.log.Timber;

public class LogFile {


    static String filePath;

    public LogFile(String path) {
        filePath = path;
    }

    /**
     * Returns true only when the file is longer than 100 bytes. A missing file has length 0, so it
     * yields false; any exception is logged and also yields false.
     */
    private static boolean isFileNonEmpty(@NonNull String filePath) {
        boolean fileNonEmpty = false;
        try {
            File file = new File(filePath);
            if (file.length() > 100) {
                fileNonEmpty = true;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return fileNonEmpty;
    }

    /**
     * Reads the whole file line by line and ends each line with \n, even when the file's last line
     * had none. An IOException is logged and gives an empty string.
     */
    public static String readFile() {
        try (FileInputStream fis = new FileInputStream(filePath);
             BufferedReader bf = new BufferedReader(new InputStreamReader(fis))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line).append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            Timber.e(e);
            return "";
        }
    }

    public void writeLog(int status, String text) {
        File file = new File(filePath);
        if (filePath != null) {
            switch (status) {
                case 256:
                    // Opens the file in append mode and closes it within this call, so each line
                    // is written out before the method returns.
                    try (FileWriter writer = new FileWriter(file, true)) {
                        writer.append(text).append("\n");
                        writer.flush();
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                    break;

                case 512:
                    // A file of 100 bytes or less is kept; for example, an 80-byte file survives a
                    // 512 call, while a 150-byte file is deleted.
                    if (isFileNonEmpty(filePath)) {
                        file.delete();
                    }
                    break;
                default:
                    // DO NOTHING
            }
        }
    }
}
