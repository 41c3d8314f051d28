/*
 * Packs many unrelated one-argument conversions into one function type, with kind choosing the
 * conversion for every call. Each branch casts its argument to the type that kind expects and
 * throws ClassCastException on anything else. Branches cover text cleanup and shortening,
 * byte-to-hex formatting, UiState updates and offsets around a text cursor. Several other branches
 * only cast and return Unit, and kinds 11 and 12 always throw.
 */
package app.update

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import a2.n2_2
import android.content.Context
import app.api.DiagnosticsReporter

class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Example: " - *Hello   world\n" trims to "- *Hello   world", loses the leading "- *" to
        // become "Hello   world", and ends as "Hello world".
        0 -> (value as String).trim().dropWhile { it in "-*•# " }.replace(Regex("\\s+"), " ")
        1 -> (value as String).length > 0
        // Strings of up to 120 characters pass unchanged. A 200-character string keeps its first
        // 119 characters, minus trailing whitespace, plus the ellipsis, so the result never
        // exceeds 120.
        2 -> (value as String).let { if (it.length <= 120) it else "${it.take(119).trimEnd()}…" }
        // A negative Byte formats as its unsigned value, so 10 gives "0a" and -1 gives "ff".
        3, 4, 8 -> (value as Byte).let { "%02x".format(it) }
        // copy keeps every other UiState field, and the message shows the number of snapshot
        // entries.
        5 -> (value as UiState).copy(message = "Журнал скопирован в буфер обмена (${DiagnosticsReporter.snapshot().size} записей)", detailText = DiagnosticsReporter.snapshot())
        6 -> {
            i2.s_2.b(value as i2.i_2, "Никогда не отключаться при плохом или отсутствующем интернете")
            Unit
        }
        7 -> {
            i2.s_2.c(value as i2.i_2, 0)
            Unit
        }
        9, 10 -> {
            value as i2.i_2
            Unit
        }
        11, 12 -> {
            // The node is never a ParentSemanticsNode, so this cast always fails
            val node = value as n2_2?
            if (node == null) {
                // A null value ends here with NullPointerException, and any non-null value reaches
                // ClassCastException, so these kinds never return.
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            }
            throw ClassCastException()
        }
        13 -> {
            (value as a2.r0_2).a()
            Unit
        }
        14 -> (value as i2.i_2).let {
            i2.s_2.b(it, "Логотип Brightway")
            i2.s_2.c(it, 5)
            Unit
        }
        15 -> {
            value as y1.h0_2
            Unit
        }
        16 -> {
            value as Long
            Unit
        }
        17 -> (value as p0.i1_2).let { state ->
            val context = p0.b_2.p(state, AndroidCompositionLocals_androidKt.b) as Context
            val density = p0.b_2.p(state, b2.p1_2.h) as x2.c_2
            // The branch returns null when this lookup is null. Otherwise it builds o.h_2 from
            // context, density and the two fields a and b.
            val configuration = p0.b_2.p(state, o.o0_2.a) as o.n0_2?
            configuration?.let { o.h_2(context, density, it.a, it.b) }
        }
        18 -> {
            i2.q_2.c.a(value as i2.i_2, i2.e_2.c)
            Unit
        }
        19 -> o.z0_2(value as Int)
        20 -> (value as p0.i1_2).let { state ->
            val packageManager = (p0.b_2.p(state, AndroidCompositionLocals_androidKt.b) as Context).packageManager
            // Devices that report the leanback feature get q.e_2.b, and all others get q.b_2.c.
            if (!packageManager.hasSystemFeature("android.software.leanback")) {
                q.b_2.c
            } else {
                q.e_2.b
            }
        }
        21 -> (value as u1.s_2).i != 2
        22 -> (value as r5.a_2).let { builder ->
            r5.a_2.a(builder, "JsonPrimitive", u5.n_2(q.p_2(4)))
            r5.a_2.a(builder, "JsonNull", u5.n_2(q.p_2(5)))
            r5.a_2.a(builder, "JsonLiteral", u5.n_2(q.p_2(6)))
            r5.a_2.a(builder, "JsonObject", u5.n_2(q.p_2(7)))
            r5.a_2.a(builder, "JsonArray", u5.n_2(q.p_2(8)))
            Unit
        }
        23 -> (value as Map.Entry<*, *>).let { (key, element) ->
            val name = key as String
            val json = element as u5.k_2
            val builder = StringBuilder()
            v5.q_2.a(builder, name)
            // The result is the builder text written for the key, then ':', then the element's
            // toString.
            builder.append(':').append(json).toString()
        }
        24 -> {
            value as l2.j0_2
            Unit
        }
        25 -> {
            value as q2.u_2
            Unit
        }
        26 -> (value as j0.q0_2).let { editState ->
            val buffer = editState.g.f
            // The low 32 bits of f are the cursor, so f = (5L shl 32) or 3 gives cursor 3.
            val cursor = (editState.f and 4294967295L).toInt()
            // Start of the character before the cursor, or -1 at the start of the text
            val beforeStart = if (cursor > 0) {
                val boundary = y.i0_2.p()?.b(buffer, cursor - 1) ?: -1
                // When the lookup is null or negative, the code steps back one code point, so a
                // surrogate pair just before the cursor spans two chars.
                if (boundary >= 0) boundary else Character.offsetByCodePoints(buffer, cursor, -1)
            } else {
                -1
            }
            // Cursor 5 with beforeStart 3 gives q2.e_2(2, 0), covering two chars before the cursor
            // and none after. At text start the result is null.
            if (beforeStart != -1) q2.e_2(cursor - beforeStart, 0) else null
        }
        27 -> (value as j0.q0_2).let { editState ->
            val buffer = editState.g.f
            val cursor = (editState.f and 4294967295L).toInt()
            val afterEnd = y.i0_2.l(buffer, cursor)
            // Cursor 3 with afterEnd 4 gives q2.e_2(0, 1). An afterEnd of -1 gives null.
            if (afterEnd != -1) q2.e_2(0, afterEnd - cursor) else null
        }
        28 -> (value as j0.q0_2).let { editState ->
            val selection = editState.e()
            if (selection == null) {
                null
            } else {
                val selectionLength = selection.toInt()
                val cursor = (editState.f and 4294967295L).toInt()
                // The first argument is the cursor minus the value from e, so cursor 7 and value 4
                // give q2.e_2(3, 0).
                q2.e_2(cursor - selectionLength, 0)
            }
        }
        else -> (value as j0.q0_2).let { editState ->
            val selection = editState.d()
            if (selection == null) {
                null
            } else {
                val selectionLength = selection.toInt()
                val cursor = (editState.f and 4294967295L).toInt()
                // The second argument is the value from d minus the cursor, so value 9 and cursor
                // 7 give q2.e_2(0, 2). This branch handles kind 29 and every kind not matched
                // above, including negatives.
                q2.e_2(0, selectionLength - cursor)
            }
        }
    }
}
