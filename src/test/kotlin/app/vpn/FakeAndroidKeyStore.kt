/*
 * Registers, once per JVM, a security provider named AndroidKeyStore with a KeyStore service and
 * an AES KeyGenerator service, both backed by one shared map from alias to key. A key generated
 * through the provider is a real 256-bit AES key from the JVM's ordinary AES generator. It is
 * filed under the alias taken from the init parameters, so a later lookup in the AndroidKeyStore
 * keystore finds it by that alias. Certificates are not kept, and the keystore's load and store do
 * nothing, so keys exist only in memory for the life of the process.
 */
package app.vpn

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The JVM has no "AndroidKeyStore" provider: this one keeps AES keys in memory under their alias. */
object FakeAndroidKeyStore {
    /**
     * Shared by every Store and Generator instance. It is synchronized because generation and
     * lookups may come from different threads.
     */
    private val keys = Collections.synchronizedMap(HashMap<String, Key>())

    fun install() {
        // install runs before every test, and a second addProvider under the same name would be
        // pointless, so it returns early.
        if (Security.getProvider("AndroidKeyStore") != null) return
        // addProvider puts this provider after the JVM's own. A plain
        // KeyGenerator.getInstance("AES") inside Generator therefore resolves to an earlier
        // provider and not back to Generator.
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
            init {
                putService(object : Service(this, "KeyStore", "AndroidKeyStore", "Store", null, null) {
                    override fun newInstance(parameter: Any?) = Store()
                })
                putService(object : Service(this, "KeyGenerator", "AES", "Generator", null, null) {
                    override fun newInstance(parameter: Any?) = Generator()
                })
            }
        })
    }

    private class Generator : KeyGeneratorSpi() {
        /**
         * Set only by the init that takes a parameter spec. Without that init, the key is stored
         * under whatever alias was last set, starting from the empty one.
         */
        private var alias = ""

        override fun engineInit(random: SecureRandom?) = Unit

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The alias is read by reflection through getKeystoreAlias. Any spec with that method
            // works, and one without it throws NoSuchMethodException here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit

        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    private class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied to a list first, so the enumeration is a snapshot that later changes
         * to the map do not affect.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        /**
         * Every stored entry counts as a key entry, since no certificate entry can be added.
         */
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
