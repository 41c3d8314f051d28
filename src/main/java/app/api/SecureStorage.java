/*
 * Encrypts and decrypts string values with an AES-GCM key held in the Android keystore under a
 * fixed alias. A stored value is Base64 of a 12-byte nonce followed by ciphertext and tag, and the
 * entry name is bound in as additional authenticated data. A value decrypted under a different
 * name therefore fails authentication. The coroutine entry points run their bodies on dispatcher
 * g, and the key is looked up or created under a class-wide lock.
 */
package app.api;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import b2.x1_2;

import h5.z_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import o4.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SecureStorage {
    public final Context context;

    public SecureStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }

    /**
     * For example, a 40-byte decoded value gives a 12-byte nonce and 28 bytes of ciphertext with
     * tag; with a 128-bit (16-byte) tag that leaves 12 plaintext bytes. Input shorter than 12
     * bytes fails in the copy, and a wrong name or altered data fails in doFinal. Either failure
     * is rethrown unchanged.
     */
    public static final String decrypt(SecureStorage secureStorage, String name, String value) {
        try {
            // Flag 2 is NO_WRAP, so the encoded text has no line breaks.
            byte[] decoded = Base64.decode(value, 2);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = getOrCreateKey();
            Intrinsics.checkNotNull(decoded);
            // the first 12 bytes hold the GCM nonce, the rest is the ciphertext
            byte[] iv = ArraysKt.copyOfRange(decoded, 0, 12);
            // Mode 2 is decryption, and the 128-bit tag length must match the length used for
            // encryption.
            instance.init(2, secretKey, new GCMParameterSpec(128, iv));
            Charset charset = e5.a_2.a;
            // The name is encoded with the same charset as the plaintext, so the additional data
            // matches what encryption supplied.
            byte[] bytes = name.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            instance.updateAAD(bytes);
            byte[] plaintext = instance.doFinal(ArraysKt.copyOfRange(decoded, 12, decoded.length));
            Intrinsics.checkNotNullExpressionValue(plaintext, "doFinal(...)");
            return new String(plaintext, charset);
        } catch (Throwable thrown) {
            // Checked exceptions reach the caller with their original type instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static Object runInBackground(SecureStorage secureStorage, c_2 continuation) {
        secureStorage.getClass();
        o5.e_2 dispatcher = h5.h0_2.a;
        // Runs the body on dispatcher g, so the caller's thread does no keystore work.
        Object result = z_2.z(o5.d_2.g, new j0.e1_2(secureStorage, null, 6), continuation);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result is
        // replaced by Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The lock makes lookup and generation one step within this process, so concurrent first calls
     * do not each create a key. Purpose 3 allows both encryption and decryption. Because
     * randomized encryption is required, the keystore chooses each nonce, and encryption has to
     * take it from the cipher.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        synchronized (SecureStorage.class) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("lanvivik-storage", null);
            secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            if (secretKey == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder("lanvivik-storage", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
                secretKey = keyGenerator.generateKey();
            }
        }
        Intrinsics.checkNotNullExpressionValue(secretKey, "synchronized(...)");
        return secretKey;
    }

    public final Object put(String name, c_2 continuation) {
        o5.e_2 dispatcher = h5.h0_2.a;
        // Returns the body's own result instead of Unit.
        return z_2.z(o5.d_2.g, new a3.p_2(this, name, null, 24), continuation);
    }

    public final Object putValue(String name, String value, c_2 continuation) {
        o5.e_2 dispatcher = h5.h0_2.a;
        // Completes with Unit whatever the body produces.
        Object result = z_2.z(o5.d_2.g, new x1_2(value, this, name, null, 8), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object prune(Set set, x1_2 continuation) {
        o5.e_2 dispatcher = h5.h0_2.a;
        // Passes the set to a body run on dispatcher g and returns that body's result.
        return z_2.z(o5.d_2.g, new x1_2(this, set, null, 7), continuation);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
