/*
 * Checks that LogFile appends lines to a file and deletes it on a clear only once it has grown
 * past 100 bytes.
 */
package de.lorbevik.business.android.aldi_at_ahead.error.log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appendsLinesAndClearsOnlyALogLongerThanTheThreshold() throws Exception {
        File file = new File(folder.getRoot(), "errors.log");
        LogFile log = new LogFile(file.getPath());

        log.writeLog(256, "first");
        log.writeLog(256, "second");
        // A call with 128 writes nothing, while 256 appends the text and a newline.
        log.writeLog(128, "ignored");
        assertEquals("first\nsecond\n", LogFile.readFile());

        // With 512 and empty text a clear is asked for, but first\nsecond\n is only 13 bytes, so
        // the file stays.
        log.writeLog(512, "");
        assertTrue("a log of 100 bytes or less survives the clear", file.exists());

        // 120 x's and a newline bring the file to 134 bytes, past the limit, so the next clear
        // deletes it.
        log.writeLog(256, new String(new char[120]).replace('\0', 'x'));
        log.writeLog(512, "");
        assertFalse(file.exists());
        assertEquals("", LogFile.readFile());
    }
}
