/*
 * A Robolectric test encrypts the same text twice with KeystoreEncryptor over preferences named
 * "secure" and expects two different results that both decrypt to the text, while the part after
 * the first "|" alone must decrypt to null.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;
import android.content.SharedPreferences;

import de.lorbevik.business.android.aldi_at_ahead.TestKeyStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * Config runs the test with the plain platform Application instead of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeystoreEncryptorTest {

    /**
     * TestKeyStore is installed once, before any test calls ensureKeystoreKey.
     */
    @BeforeClass
    public static void installKeyStore() {
        TestKeyStore.install();
    }

    @Test
    public void encryptedTextDecryptsBackAndEachEncryptionUsesItsOwnIv() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("secure", Context.MODE_PRIVATE);
        KeystoreEncryptor encryptor = new KeystoreEncryptor(prefs);
        encryptor.ensureKeystoreKey(context);

        String first = encryptor.encrypt("refresh-token");
        String second = encryptor.encrypt("refresh-token");
        assertNotEquals(first, second);
        assertEquals("refresh-token", encryptor.decrypt(first));
        assertEquals("refresh-token", encryptor.decrypt(second));
        // split takes a regular expression, so the pipe is escaped; index 1 is the text after the
        // first "|".
        assertNull("a value without its iv part is no cipher text", encryptor.decrypt(first.split("\\|")[1]));
    }
}
