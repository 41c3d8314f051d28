/*
 * Keeps string values in one private SharedPreferences file, each encrypted with AES-GCM under a
 * single Android Keystore key. Each stored value is Base64 of the IV followed by the ciphertext
 * and its tag, with the preference name used as associated data. The companion holds the key,
 * decryption and a mutex that every instance shares. getOrCreateInstanceId builds on load and save
 * to keep one stable client id.
 */
package app.vpn

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SecureIdStore(context: Context) {

    companion object {
        private const val KEY_ALIAS = "lanvivik-storage"
        private const val DISPATCH_INSTANCE_KEY = "client_instance_id"
        private val idPattern = Regex("^[A-Za-z0-9_-]{16,64}$")
        private val mutex = Mutex()

        /**
         * The class-level lock makes concurrent first calls find or create the same key, so no
         * caller ends up with a replaced key.
         */
        private fun getOrCreateKey(): javax.crypto.SecretKey = synchronized(SecureIdStore::class.java) {
            // A KeyStore must be loaded before use; null means the Android keystore needs no input
            // stream.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getKey(KEY_ALIAS, null) as? javax.crypto.SecretKey) ?: run {
                val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                val spec = KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .build()
                generator.init(spec)
                generator.generateKey()
            }
        }

        /** Whether a session is stored; it reads no value, so it needs neither the key nor a coroutine. */
        fun isSignedIn(context: Context): Boolean =
            context.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE).contains("session")

        /** Wipes the store after the server ended the session; keepSettings keeps the device's id, theme and consents. */
        suspend fun clear(context: Context, keepSettings: Boolean) {
            val store = SecureIdStore(context)
            // Without keepSettings, every entry goes, including the instance id.
            if (!keepSettings) return store.clear()
            store.clearKeys(setOf("session", "refresh_request", "pending_login", "config", "account", "services_cache"))
        }

        private fun decrypt(key: String, encoded: String): String {
            // Malformed Base64 or a payload shorter than 12 bytes throws here; load turns that
            // into null.
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The first 12 bytes hold the GCM IV, the rest is the ciphertext with its tag.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, bytes.copyOfRange(0, 12)))
            // The name is bound as associated data, so a payload copied under another name fails
            // the tag check.
            cipher.updateAAD(key.toByteArray())
            return String(cipher.doFinal(bytes.copyOfRange(12, bytes.size)))
        }
    }

    /**
     * Holding the application context keeps the store from holding an Activity alive.
     */
    private val context = context.applicationContext

    /**
     * Moves key lookup or creation onto the IO dispatcher before the first load or save needs it.
     */
    suspend fun warmUp() {
        withContext(Dispatchers.IO) {
            getOrCreateKey()
        }
    }

    /**
     * The mutex lives in the companion, so concurrent callers on different instances still receive
     * the same id.
     */
    suspend fun getOrCreateInstanceId(): String = mutex.withLock {
        val current = load(DISPATCH_INSTANCE_KEY)?.trim()
        // A valid id has 16 to 64 letters, digits, underscores or hyphens. A 36-character UUID
        // string passes; "abc", blank or undecryptable values are replaced.
        if (current != null && idPattern.matches(current)) return@withLock current
        UUID.randomUUID().toString().also { save(DISPATCH_INSTANCE_KEY, it) }
    }

    suspend fun load(key: String): String? = withContext(Dispatchers.IO) {
        val payload = context.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE).getString(key, null)
        // A missing or blank entry is returned as stored, without decryption.
        if (payload.isNullOrBlank()) return@withContext payload
        // Any decryption failure, such as a tag mismatch, gives null, as if the key were absent.
        runCatching { decrypt(key, payload) }.getOrNull()
    }

    suspend fun clearKeys(names: Set<String>) = withContext(Dispatchers.IO) {
        val editor = context.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE).edit()
        names.forEach { editor.remove(it) }
        // apply writes to disk in the background while updating the in-memory values immediately.
        editor.apply()
    }

    suspend fun clear() = withContext(Dispatchers.IO) {
        context.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    suspend fun save(key: String, value: String?) {
        // A null value removes the entry instead of encrypting anything.
        if (value == null) return clearKeys(setOf(key))
        withContext(Dispatchers.IO) {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
            cipher.updateAAD(key.toByteArray())
            // The IV goes first, so decrypt can split off the first 12 bytes.
            val payload = cipher.iv + cipher.doFinal(value.toByteArray())
            context.getSharedPreferences(KEY_ALIAS, Context.MODE_PRIVATE).edit()
                .putString(key, Base64.encodeToString(payload, Base64.NO_WRAP))
                .apply()
        }
    }
}
