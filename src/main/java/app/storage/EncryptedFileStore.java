/*
 * Keeps one file per key in a directory, either as plain text or encrypted with Jetpack Security's
 * EncryptedFile under an AES-256-GCM master key in the Android keystore. The constructor prepares
 * the master key and the directory. getBoolean, getString and getEncryptedString read a value or
 * persist the default, wrap it in a MutableLiveData, and post a matching poster to mainHandler.
 * The poster attaches a writer observer, so later changes flow back to the same file. Encrypted
 * reads reuse readPlainValue to test whether the file exists.
 */
package app.storage;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import androidx.lifecycle.MutableLiveData;

import app.util.IoUtilKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyGenerator;

public class EncryptedFileStore {
    /**
     * Used by every encrypted read and write in this class.
     */
    public final MasterKey masterKey;
    public final Context context;
    public final String directory;
    /**
     * Main-looper handler; the posters run on it because LiveData.observeForever must be called on
     * the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EncryptedFileStore(Context context, String directory) throws IOException, GeneralSecurityException {
        context.getApplicationContext();
        MasterKey key;

        // On API 23 and up, the spec is built and checked here and the keystore key is generated
        // once before MasterKey.Builder wraps it. Below 23, the builder receives only the alias.
        if (Build.VERSION.SDK_INT >= 23) {
            // AES-256 GCM master key in the Android keystore, purposes 3 = encrypt | decrypt
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");

            // Each check throws IllegalArgumentException on a mismatch. The spec built just above
            // sets 256 bits, GCM, purposes 3 and NoPadding, and it leaves user authentication off,
            // so every check passes as written.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }

            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            }

            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            }

            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            }

            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            String alias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before it can be queried; AndroidKeyStore takes null
            // because it needs no password stream.
            keyStore.load(null);

            // generate the key only when the keystore does not have it yet
            if (!keyStore.containsAlias(alias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // Rewrapped so that callers deal only with the declared
                    // GeneralSecurityException.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }

            key = new MasterKey.Builder(context, spec.getKeystoreAlias()).setKeyGenParameterSpec(spec).build();
        } else {
            key = new MasterKey.Builder(context, "_androidx_security_master_key_").build();
        }

        this.masterKey = key;
        this.context = context;

        File dir = new File(directory);
        dir.setWritable(true);
        // Creates any missing parent folders as well; a directory that already exists is left as
        // it is.
        dir.mkdirs();

        // Ensures exactly one slash before the key, because readEncryptedValue and writeEncrypted
        // join with plain concatenation. For example, ".../db" becomes ".../db/", and ".../db/"
        // stays unchanged.
        this.directory = directory.endsWith("/") ? directory : directory + "/";
    }

    /**
     * Get a stored boolean value, storing the default when none is stored yet.
     */
    public MutableLiveData<Boolean> getBoolean(String key, boolean defaultValue) {
        try {
            Boolean potentialValue = null;
            String plainStored = readPlainValue(key);

            // A missing file gets the default written and returned. Stored "true" gives true,
            // while any other text, including "TRUE" or "", gives false.
            if (plainStored == null)
                writePlain(key, String.valueOf(defaultValue));
            else
                potentialValue = plainStored.equals("true");

            MutableLiveData<Boolean> liveData = new MutableLiveData<>(potentialValue != null ? potentialValue : defaultValue);
            mainHandler.post(new BooleanLiveDataPoster(this, liveData, key));

            return liveData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MutableLiveData<String> getEncryptedString(String key, String defaultValue) {
        try {
            // A file that is missing, or that exists but fails to decrypt, reads as null. Either
            // case writes the default, so an undecryptable file is overwritten.
            String encryptedStored = readEncryptedValue(key);
            String valueOrDefault = encryptedStored != null ? encryptedStored : defaultValue;

            if (encryptedStored == null)
                writeEncrypted(key, defaultValue);

            MutableLiveData<String> liveData = new MutableLiveData<>(valueOrDefault);
            mainHandler.post(new EncryptedStringLiveDataPoster(this, liveData, key));

            return liveData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MutableLiveData<String> getString(String key, String defaultValue) {
        try {
            String potentialValue = null;
            // A stored value is returned exactly as written, including an empty string.
            String plainStored = readPlainValue(key);

            if (plainStored == null)
                writePlain(key, defaultValue);
            else
                potentialValue = plainStored;

            MutableLiveData<String> liveData = new MutableLiveData<>(potentialValue != null ? potentialValue : defaultValue);
            mainHandler.post(new StringLiveDataPoster(this, liveData, key));

            return liveData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String readEncryptedValue(String key) throws IOException {
        // the plain read only tells whether the file exists; a value that can't be decrypted
        // reads as missing too
        String value = readPlainValue(key);

        if (value == null)
            return null;

        byte[] bytes = null;

        try {
            // Reads the same directory + key path whose existence readPlainValue has just
            // confirmed.
            EncryptedFile encryptedFile = new EncryptedFile.Builder(context, new File(directory + key), masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            InputStream in = encryptedFile.openFileInput();

            int b;

            // Copies the stream byte by byte. The bytes are decoded with the platform default
            // charset, which matches value.getBytes() in writeEncrypted.
            while ((b = in.read()) != -1) {
                baos.write(b);
            }
            in.close();

            bytes = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A decryption failure leaves bytes null, so the caller sees the same null it gets for a
        // missing file.
        return bytes == null ? null : new String(bytes);
    }

    public final String readPlainValue(String key) throws IOException {
        File file = new File(IoUtilKt.joinUrlPath(directory, key));

        // Null means the file is missing; an empty existing file returns "".
        if (!file.exists())
            return null;

        StringBuilder stringBuilder = new StringBuilder();
        FileReader fileReader = new FileReader(file);
        int c;

        while ((c = fileReader.read()) != -1)
            stringBuilder.append((char)c);

        fileReader.close();

        return stringBuilder.toString();
    }

    public final void writeEncrypted(String key, String value) {
        // The string is encoded with the platform default charset before
        // IoUtilKt.writeEncryptedFile stores it under the master key.
        IoUtilKt.writeEncryptedFile(context, directory + key, masterKey, value.getBytes());
    }

    public final void writePlain(String key, String value) throws IOException {
        // A null value is stored as "", so it reads back as an empty string, not as missing.
        if (value == null)
            value = "";

        String targetPath = IoUtilKt.joinUrlPath(directory, key);
        File file = new File(targetPath);

        if (!file.exists())
            file.createNewFile();

        // FileWriter replaces any existing content, and try-with-resources closes the writer even
        // when the write throws.
        try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.write(value);
        }
    }

}
