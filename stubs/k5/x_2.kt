// Forwarder for kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name: e is the wrapped flow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package k5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class x_2<T>(@JvmField val e: MutableStateFlow<T>) : StateFlow<T> by e.asStateFlow()
