package k5

import kotlinx.coroutines.flow.MutableStateFlow

/** Forwarder for kotlinx.coroutines.flow.MutableStateFlow under its R8 name: f is compareAndSet. */
class m0_2<T>(@JvmField val e: MutableStateFlow<T>) : MutableStateFlow<T> by e {
    fun f(expect: T, update: T): Boolean = e.compareAndSet(expect, update)
}
