/*
 * Protects short strings kept in SharedPreferences, such as auth tokens, with AES-GCM keyed
 * through one AndroidKeyStore alias. ensureKeystoreKey sets the key up first. encrypt and decrypt
 * then each pick between the keystore AES key and the RSA-wrapped saved key by checking what the
 * alias holds, so a value is read back with the key it was written with. reencryptAuthData is a
 * one-time migration from values that shared the IV stored under "iv_key" to values that carry
 * their own IV. The preferences object is shared state: it holds the wrapped key, the migration
 * flag and the migrated values.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;
import timber.log.Timber;

/**
 * Encrypts strings with AES/GCM and produces "ivBase64|payloadBase64". On API 23 and above the AES
 * key lives in AndroidKeyStore. Below that, and where the alias still holds the RSA key pair made
 * below API 23, a random AES key is wrapped with an RSA keystore key and stored in preferences
 * under KEY_SAVED.
 */
public class KeystoreEncryptor {
    /**
     * One alias for both key kinds. It holds either an AES secret key or an RSA key pair, and that
     * entry type decides the key path in encrypt and decrypt.
     */
    private static final String KEY_ALIAS = "KEY_ASTAR";

    /**
     * Preference key of the RSA-wrapped AES key, stored as Base64 with line breaks removed.
     */
    private static final String KEY_SAVED = "key-saved";

    /**
     * Set only after reencryptAuthData commits. While it is false or absent, each call runs the
     * migration again.
     */
    private static final String IS_IV_KEY_UPDATED = "IS_IV_KEY_UPDATED";

    @NonNull
    private SharedPreferences preferences;

    public KeystoreEncryptor(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Makes a fresh random IV per encrypt call. Twelve bytes is the IV length GCM uses directly,
     * and it encodes to 16 Base64 characters.
     */
    private String generateIv() throws IOException {
        final int IV_SIZE_BYTES = 12;
        byte[] iv = new byte[IV_SIZE_BYTES];
        new SecureRandom().nextBytes(iv);
        return Base64.encodeToString(iv, Base64.DEFAULT);
    }

    /**
     * Returns the shared IV of the pre-migration format, or a fixed fallback when "iv_key" was
     * never stored.
     */
    private String getIvKey() {
        return preferences.getString("iv_key", "NzY1NDMyMTAvLi0s");
    }

    /**
     * This method will be called from Android 5.1 and below, or where the alias holds the RSA key
     * pair made there, therefore we will not be able to use
     * KeyStore APIs which are intended for Android 6 and above. We will be forced to use the
     * combination of RSA private key to read and decrypt generated AES key from the SharedPreferences
     * file.
     *
     * @return the key to use for decryption of data.
     */
    private Key loadLegacyKey() throws CertificateException, NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, IOException {

        String encryptedKeyBase64 = getSavedKey();
        // A missing key surfaces as InvalidKeyException, which encrypt and decrypt catch and turn
        // into a null result.
        if (TextUtils.isEmpty(encryptedKeyBase64)) {
            throw new InvalidKeyException("Saved key missing from shared preferences");
        }

        byte[] encryptedKey = Base64.decode(encryptedKeyBase64, Base64.DEFAULT);

        // The unwrapped 16 bytes saved by ensureKeySaved become an AES-128 key.
        byte[] secretKey = rsaDecrypt(encryptedKey);
        return new SecretKeySpec(secretKey, "AES");
    }

    /**
     * This method will be called from Android 6.0 and above. It reads the encryption key from
     * Androids KeyStore.
     *
     * @return the Key stored in the Android KeyStore
     */
    private Key loadKeystoreKey() throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // KeyStore.getKey returns null when the alias is absent, so this gives null if
        // ensureKeystoreKey did not create a key.
        return keyStore.getKey(KEY_ALIAS, null);
    }

    private String getSavedKey() {
        return preferences.getString(KEY_SAVED, null);
    }

    private boolean isLegacyKeyPair() throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // True only for a private key entry, that is the RSA pair from createRsaKeyPair. An AES
        // key or an absent alias gives false. A device whose alias was created below API 23
        // therefore keeps using the wrapped key after an OS upgrade.
        return keyStore.entryInstanceOf(KEY_ALIAS, KeyStore.PrivateKeyEntry.class);
    }

    /**
     * The pair must exist before ensureKeySaved runs, because the AES key is wrapped with this
     * pair's certificate public key. The pair is valid for 30 years from creation.
     */
    private void createRsaKeyPair(@NonNull Context context) throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException, IOException,
            KeyStoreException, CertificateException, UnrecoverableEntryException, InvalidKeyException, NoSuchPaddingException {
        // Create a start and end time, for the validity range of the key pair that's about to be
        // generated.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 30);

        // The KeyPairGeneratorSpec object is how parameters for your key pair are passed
        // to the KeyPairGenerator.
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEY_ALIAS)
                .setSubject(new X500Principal("CN=" + KEY_ALIAS))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        kpg.initialize(spec);

        kpg.generateKeyPair();

        ensureKeySaved();
    }

    /**
     * Randomized encryption is turned off because encrypt passes its own IV. With it on, the
     * keystore rejects a caller-supplied IV in encrypt mode.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void createAesKey() throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Create new key if needed
        KeyGenerator kg = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        kg.init(
                new KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build()
        );
        kg.generateKey();
    }

    private boolean isIvKeyUpdated() {
        return preferences.getBoolean(IS_IV_KEY_UPDATED, false);
    }

    /**
     * Only meaningful when the alias holds the RSA pair. It reads the decrypted stream byte by
     * byte into a list and then copies it into an array.
     */
    private byte[] rsaDecrypt(byte[] input) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);
        Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(input), output);
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte) nextByte);
        }
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i);
        }
        return bytes;
    }

    private byte[] rsaEncrypt(byte[] input) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, NoSuchPaddingException, UnrecoverableEntryException, InvalidKeyException {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);
        Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, inputCipher);
        cipherOutputStream.write(input);
        // close() runs the cipher's final step. RSA/ECB emits its output only then, so without it
        // outputStream would stay empty.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }

    private void ensureKeySaved() throws IOException, CertificateException, NoSuchPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, KeyStoreException,
            UnrecoverableEntryException {

        // Runs only when no wrapped key exists, so an existing key, and the data encrypted under
        // it, is kept.
        if (preferences.getString(KEY_SAVED, null) == null) {
            byte[] aesKey = new byte[16];
            new SecureRandom().nextBytes(aesKey);
            String aesKeyEncrypted = Base64.encodeToString(rsaEncrypt(aesKey), Base64.DEFAULT).replaceAll("\n", "");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_SAVED, aesKeyEncrypted);
            // commit rather than apply, so a failed write is reported at once as an IOException to
            // the caller.
            boolean committed = editor.commit();
            if (!committed) {
                Timber.e("Saved keys unsuccessfully");
                throw new IOException("Could not save keys");
            } else {
                Timber.i("Saved keys successfully");
            }
        }
    }

    @Nullable
    public String decrypt(@NonNull String input) throws UnrecoverableEntryException,
            CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchPaddingException,
            BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        // Returns null rather than throwing for null input, input without "|" or an empty payload.
        // Parts after a second "|" are ignored. For example, "abc|" splits into one part and gives
        // null.
        if (input == null) {
            return null;
        }

        String[] split = input.split("\\|");

        if (split.length < 2) {
            return null;
        }

        String ivBase64 = split[0];

        String payloadBase64 = split[1];

        if (payloadBase64 == null || payloadBase64.isEmpty()) {
            return null;
        }

        final byte[] iv = Base64.decode(ivBase64, Base64.DEFAULT);
        final byte[] encryptedPayload = Base64.decode(payloadBase64, Base64.DEFAULT);
        Cipher cipher;

        try {
            // Chooses the key the same way encrypt does. The 128-bit tag length must match
            // encrypt's.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLegacyKeyPair()) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                final Key key = loadKeystoreKey();
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            } else {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                final Key key = loadLegacyKey();
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            }
        } catch (InvalidKeyException | IOException e) {
            Timber.e(e);
            // either the key was not valid
            // in that case the user is unable to decrypt its old data any more
            // OR the key was not written properly
            // ok, we need to return null to the upper layer
            return null;
        }

        // A wrong key or altered data fails the GCM tag check here with a BadPaddingException
        // subtype. Unlike key loading failures, this is thrown to the caller.
        final byte[] decryptedBytes = cipher.doFinal(encryptedPayload);

        final String decrypted = new String(decryptedBytes, StandardCharsets.UTF_8);

        return decrypted;
    }

    @Nullable
    public String encrypt(@NonNull String input) throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException, KeyStoreException, IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Each call uses a new IV, so encrypting the same text twice gives different output. The
        // result is the IV, "|", and the ciphertext with its 16-byte GCM tag. For example, 5 input
        // bytes give 21 bytes, or 28 Base64 characters. Line breaks are stripped from the payload
        // part only.
        String ivBase64 = generateIv();
        Cipher cipher;

        if (!TextUtils.isEmpty(ivBase64)) {
            byte[] iv = Base64.decode(ivBase64, Base64.DEFAULT);

            // Failures in this keystore branch are thrown to the caller, while the legacy branch
            // below logs them and returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLegacyKeyPair()) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, loadKeystoreKey(),
                        new GCMParameterSpec(128, iv));
            } else {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");

                try {
                    Key key = loadLegacyKey();
                    cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                } catch (InvalidKeyException | IOException | IllegalArgumentException e) {
                    Timber.e(e);
                    return null;
                }
            }
        } else {
            throw new InvalidKeyException("Saved key missing from shared preferences");
        }

        // perform encryption
        return ivBase64 + "|" + Base64.encodeToString(
                cipher.doFinal(input.getBytes(StandardCharsets.UTF_8)),
                Base64.DEFAULT).replaceAll("\n", "");
    }

    /**
     * Decrypts all fourteen stored auth values first by prefixing each with the shared IV, and
     * only then rewrites each one with encrypt's own-IV format. A checked failure while decrypting
     * is logged and ends the run before any write, leaving IS_IV_KEY_UPDATED false so the next
     * call tries again.
     */
    public void reencryptAuthData() {
        try {
            final String ivKey = getIvKey();
            final boolean ivKeyUpdated = isIvKeyUpdated();

            // Because getIvKey has a fixed fallback, ivKey is non-null when "iv_key" is absent, so
            // the migration also runs on installs that never stored it.
            if (ivKey != null && !ivKeyUpdated) {
                if (TextUtils.isEmpty(ivKey)) {
                    throw new InvalidKeyException("Saved key missing from shared preferences");
                }
                String target;
                // A missing preference reads as "", so decrypt receives ivKey plus "|". That
                // splits into one part, decrypt returns null, and the value is skipped below.
                String decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_ID", ""));
                target = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("auth_access_token", ""));
                String access_token = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("auth_refresh_token", ""));
                String refresh_token = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("auth_mobile_handshake", ""));
                String mobile_handshake = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("auth_token_type", ""));
                String token_type = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("auth_login_token", ""));
                String login_token = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_NAME", ""));
                String user_name = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_COMMUNITYNAME", ""));
                String community_name = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_FAVSTOREID", ""));
                String fav_store_id = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_FAVSTORENAME", ""));
                String fav_store_name = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_SALESFORCEID", ""));
                String salesforce_id = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_AUTH_USER_FAVSTOREADDRESS", ""));
                String fav_store_address = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_BV_AUTH_TOKEN", ""));
                String bv_auth_token = decrypted;

                decrypted = decrypt(ivKey + "|" + preferences.getString("KEY_BV_UAS_TOKEN", ""));
                String bv_uas_token = decrypted;

                // Each rewrite uses its own editor and apply, so these writes are asynchronous,
                // unlike the flag commit below.
                if (target != null) {
                    preferences.edit().putString("KEY_AUTH_USER_ID", encrypt(target)).apply();
                }
                if (access_token != null) {
                    preferences.edit().putString("auth_access_token", encrypt(access_token)).apply();
                }
                if (refresh_token != null) {
                    preferences.edit().putString("auth_refresh_token", encrypt(refresh_token)).apply();
                }
                if (mobile_handshake != null) {
                    preferences.edit().putString("auth_mobile_handshake", encrypt(mobile_handshake)).apply();
                }
                if (token_type != null) {
                    preferences.edit().putString("auth_token_type", encrypt(token_type)).apply();
                }
                if (login_token != null) {
                    preferences.edit().putString("auth_login_token", encrypt(login_token)).apply();
                }
                if (user_name != null) {
                    preferences.edit().putString("KEY_AUTH_USER_NAME", encrypt(user_name)).apply();
                }
                if (community_name != null) {
                    preferences.edit().putString("KEY_AUTH_USER_COMMUNITYNAME", encrypt(community_name)).apply();
                }
                if (fav_store_id != null) {
                    preferences.edit().putString("KEY_AUTH_USER_FAVSTOREID", encrypt(fav_store_id)).apply();
                }
                if (fav_store_name != null) {
                    preferences.edit().putString("KEY_AUTH_USER_FAVSTORENAME", encrypt(fav_store_name)).apply();
                }
                if (salesforce_id != null) {
                    preferences.edit().putString("KEY_AUTH_USER_SALESFORCEID", encrypt(salesforce_id)).apply();
                }
                if (fav_store_address != null) {
                    preferences.edit().putString("KEY_AUTH_USER_FAVSTOREADDRESS", encrypt(fav_store_address)).apply();
                }
                if (bv_auth_token != null) {
                    preferences.edit().putString("KEY_BV_AUTH_TOKEN", encrypt(bv_auth_token)).apply();
                }
                if (bv_uas_token != null) {
                    preferences.edit().putString("KEY_BV_UAS_TOKEN", encrypt(bv_uas_token)).apply();
                }

                SharedPreferences.Editor editor = preferences.edit();

                editor.putBoolean(IS_IV_KEY_UPDATED, true);

                // If this commit fails, the IOException thrown below is caught by this method's
                // own catch. Callers never see it, and the flag stays false.
                boolean committed = editor.commit();

                if (!committed) {
                    Timber.e("Debug -- Saved keys unsuccessfully");
                    throw new IOException("Debug -- Could not save keys");
                } else {
                    Timber.i("Debug -- Could not save keys");
                }
            }

        } catch (InvalidKeyException | CertificateException | InvalidAlgorithmParameterException
                | NoSuchAlgorithmException | KeyStoreException | BadPaddingException
                | IllegalBlockSizeException | NoSuchPaddingException | UnrecoverableEntryException
                | IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Must run before encrypt or decrypt. It creates the key only if the alias is absent, and saves
     * a missing wrapped key when the alias holds an RSA key pair. Failures
     * are logged and swallowed, so later calls fail on the missing key instead.
     */
    public void ensureKeystoreKey(Context context) {
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // The API level only decides which key kind is created. Once the alias exists, its
            // entry type, not the API level, decides the path in encrypt and decrypt.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    createAesKey();
                } else {
                    createRsaKeyPair(context);
                }
            } else if (isLegacyKeyPair()) {
                ensureKeySaved();
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
