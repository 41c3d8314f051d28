/*
 * Each forwarder passes on only the parameters it names, so every other library parameter always
 * takes its library default even where the library lets callers set it, such as drawCircle's alpha
 * or the color roles lightColorScheme leaves unnamed.
 */
@file:JvmName("ComposeFacade")

// Kotlin halves of the forwarders: library members whose JVM names are mangled (value-class
// parameters), which Java cannot call. Colors and text units arrive as their packed longs.
package runtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Updater.set */
fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: (Any?, Any?) -> Unit) {
    Updater<Any?>(composer).set(value, setter)
}

fun color(packed: Long) = Color(packed.toULong())

/** Color.equals-impl0 */
fun colorEquals(color: Long, other: Long) = color(color) == color(other)

/** Color.toString-impl */
fun colorToString(color: Long) = color(color).toString()

private fun dp(value: Float, defaulted: Boolean, default: Dp) = if (defaulted) default else value.dp

/** SizeKt.size (on Modifier) */
fun size(size: Float): Modifier = Modifier.size(size.dp)

/** SizeKt.width (on Modifier) */
fun width(width: Float): Modifier = Modifier.width(width.dp)

/** SizeKt.height */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** SizeKt.heightIn with the $default mask */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(dp(min, mask and 1 != 0, Dp.Unspecified), dp(max, mask and 2 != 0, Dp.Unspecified))

/** PaddingKt.padding(horizontal, vertical) with the $default mask */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(dp(horizontal, mask and 1 != 0, 0.dp), dp(vertical, mask and 2 != 0, 0.dp))

/** PaddingKt.padding(all) */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** PaddingKt.padding(start, top, end, bottom) with the $default mask */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        dp(start, mask and 1 != 0, 0.dp), dp(top, mask and 2 != 0, 0.dp),
        dp(end, mask and 4 != 0, 0.dp), dp(bottom, mask and 8 != 0, 0.dp),
    )

/** ClickableKt.clickable(enabled, onClickLabel, role = null, onClick) with the $default mask */
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else label, role = null,
        onClick = onClick,
    )

/** BackgroundKt.background(color, shape) */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** RoundedCornerShapeKt.RoundedCornerShape(size) */
fun roundedCornerShape(size: Float) = RoundedCornerShape(size.dp)

/** Arrangement.spacedBy(space) */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Color.copy(alpha) */
fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

/** PaddingKt.PaddingValues(start, top, end, bottom) */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Color.Companion.getBlack */
fun black(): Long = Color.Black.value.toLong()

/** SolidColor(color) */
fun solidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(color(color))

/** Density.toPx(Dp) */
fun toPx(scope: androidx.compose.ui.graphics.drawscope.DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/** DrawScope.drawCircle(color, radius, center, style) with the $default mask */
fun drawCircle(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle, mask: Int,
) {
    // Alpha, colorFilter and blendMode are never passed, so they stay at the library defaults (1f,
    // null and the default blend mode), which the library lets callers change.
    scope.drawCircle(
        color(color),
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center
        else androidx.compose.ui.geometry.Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
        style = style,
    )
}

/** Stroke(width, pathEffect) */
fun stroke(width: Float, pathEffect: androidx.compose.ui.graphics.PathEffect?) =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width, pathEffect = pathEffect)

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = ...) */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** ImageVector.Builder.addPath(nodes, fill = fill); forwarders in the list stand for their PathNode */
fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<*>, fill: androidx.compose.ui.graphics.Brush?) {
    // Only fill reaches addPath, so stroke, fill alpha, path fill type and name keep the library
    // defaults, though the library accepts them.
    builder.addPath(nodes.map { Composer.real(it) as androidx.compose.ui.graphics.vector.PathNode }, fill = fill)
}

/** Color.Companion.getWhite */
fun white(): Long = Color.White.value.toLong()

/** Color.Companion.getUnspecified */
fun unspecified(): Long = Color.Unspecified.value.toLong()

/** Color.box-impl */
fun boxColor(color: Long): Any = color(color)

/** Brush.Companion.linearGradient(colors, start, end); the colors are graphics.Color forwarders */
fun linearGradient(colors: List<*>, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(
        colors.map { Composer.real(it) as Color },
        androidx.compose.ui.geometry.Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
        androidx.compose.ui.geometry.Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())),
    )

/** BorderStroke(width, brush) */
fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush) = androidx.compose.foundation.BorderStroke(width.dp, brush)

/** A TextUnit from its packed long (the sp and em types of TextUnitType) */
fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}

/** lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outline) */
fun lightColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long,
) = androidx.compose.material3.lightColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), primaryContainer = color(primaryContainer),
    onPrimaryContainer = color(onPrimaryContainer), background = color(background), onBackground = color(onBackground),
    surface = color(surface), onSurface = color(onSurface), surfaceVariant = color(surfaceVariant),
    onSurfaceVariant = color(onSurfaceVariant), error = color(error), outline = color(outline),
)

/** Typography(headlineMedium, headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, labelLarge) */
fun typography(
    headlineMedium: androidx.compose.ui.text.TextStyle, headlineSmall: androidx.compose.ui.text.TextStyle,
    titleLarge: androidx.compose.ui.text.TextStyle, titleMedium: androidx.compose.ui.text.TextStyle,
    bodyLarge: androidx.compose.ui.text.TextStyle, bodyMedium: androidx.compose.ui.text.TextStyle,
    labelLarge: androidx.compose.ui.text.TextStyle,
) = androidx.compose.material3.Typography(
    headlineMedium = headlineMedium, headlineSmall = headlineSmall, titleLarge = titleLarge, titleMedium = titleMedium,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, labelLarge = labelLarge,
)

/** Shapes(small, medium, large) */
fun shapes(
    small: androidx.compose.foundation.shape.CornerBasedShape, medium: androidx.compose.foundation.shape.CornerBasedShape,
    large: androidx.compose.foundation.shape.CornerBasedShape,
) = androidx.compose.material3.Shapes(small = small, medium = medium, large = large)

/** TextFieldColors.copy(...) with its 42 colors in order and the selection colors (11th parameter) */
fun copyTextFieldColors(colors: androidx.compose.material3.TextFieldColors, c: LongArray, selection: Any?) = colors.copy(
    color(c[0]), color(c[1]), color(c[2]), color(c[3]), color(c[4]), color(c[5]), color(c[6]), color(c[7]), color(c[8]),
    color(c[9]), selection as androidx.compose.foundation.text.selection.TextSelectionColors?, color(c[10]), color(c[11]),
    color(c[12]), color(c[13]), color(c[14]), color(c[15]), color(c[16]), color(c[17]), color(c[18]), color(c[19]),
    color(c[20]), color(c[21]), color(c[22]), color(c[23]), color(c[24]), color(c[25]), color(c[26]), color(c[27]),
    color(c[28]), color(c[29]), color(c[30]), color(c[31]), color(c[32]), color(c[33]), color(c[34]), color(c[35]),
    color(c[36]), color(c[37]), color(c[38]), color(c[39]), color(c[40]), color(c[41]),
)

/** AnimationSpecKt.infiniteRepeatable(animation) */
fun infiniteRepeatable(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>) =
    androidx.compose.animation.core.infiniteRepeatable(animation)
