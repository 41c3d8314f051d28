@file:JvmName("ComposeFacade")

package runtime

import androidx.compose.runtime.Updater

/** Updater.set, whose JVM name (set-impl) Java cannot call. */
fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: (Any?, Any?) -> Unit) {
    Updater<Any?>(composer).set(value, setter)
}
