/*
 * Plain JVM tests of the JSON form of AppUpdate and UpdateArtifact with the default Json instance.
 * One test checks the exact encoded text and its round trip, one checks that an empty highlights
 * list is left out, and one checks that missing required keys and unknown keys are refused.
 */
package app.update3

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class AppUpdateSerializerTest {
    /**
     * The sha256 field is 64 characters, built by repeating a two-character string.
     */
    private val artifact = UpdateArtifact("https://fernlink.example/downloads/android/app.apk", 1234L, "ab".repeat(32), "x86_64")

    @Test
    fun releaseRoundTripsThroughJson() {
        val release = AppUpdate("0.6.0", 32L, artifact, listOf("Faster connect", "Fixes"))
        val text = Json.encodeToString(AppUpdate.Companion.serializer(), release)
        // packageName appears in the output though the constructor takes no such argument.
        assertEquals(
            """{"version":"0.6.0","versionCode":32,"packageName":"ru.lanvivik.android","artifact":""" +
                """{"url":"https://fernlink.example/downloads/android/app.apk","size":1234,"sha256":"${"ab".repeat(32)}","abi":"x86_64"},""" +
                """"highlights":["Faster connect","Fixes"]}""",
            text,
        )
        assertEquals(release, Json.decodeFromString(AppUpdate.Companion.serializer(), text))
    }

    @Test
    fun emptyHighlightsAreOptional() {
        val release = AppUpdate("0.6.0", 32L, artifact, emptyList<String>())
        val text = Json.encodeToString(AppUpdate.Companion.serializer(), release)
        // An empty highlights list is left out of the output yet decodes back to an equal release.
        assertFalse("highlights" in Json.parseToJsonElement(text).jsonObject)
        assertEquals(release, Json.decodeFromString(AppUpdate.Companion.serializer(), text))
    }

    @Test
    fun missingRequiredFieldsAndUnknownIndicesAreRefused() {
        // An artifact without abi and a release without artifact both throw MissingFieldException.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(UpdateArtifact.Companion.serializer(), """{"url":"u","size":1,"sha256":"s"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(AppUpdate.Companion.serializer(), """{"version":"1","versionCode":2,"packageName":"p"}""")
        }
        // The default Json does not ignore unknown keys, so the extra key is a
        // SerializationException.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(UpdateArtifact.Companion.serializer(), """{"url":"u","size":1,"sha256":"s","abi":"a","extra":1}""")
        }
    }
}
