/*
 * Kotlin entry points that let the Java composables reach Compose APIs whose parameters are inline
 * value classes or defaults Java cannot supply. Colours cross the boundary as Long, holding the
 * raw Color.value bits that Color(bits.toULong()) builds back. Sizes cross as plain Float and
 * become Dp here. Most members pass their arguments in order to the matching material3 or
 * foundation call and only declare the defaults. ComposerHelpers instead applies values to the
 * current node, and Thumb picks between two overloads.
 */
package app.core

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The decompiled Java calls these under JVM-legal names: the real functions take value classes
// (Color, Dp, TextUnit) and so carry mangled names Java can't write.

/** material3 `Text`, as the Java composables call it. */
object TextComponents {
    /**
     * The parameters and defaults follow material3 Text in order. style defaults to
     * LocalTextStyle.current, read in the caller's composition.
     */
    @JvmStatic
    @JvmName("Text__4IGK_g")
    @Composable
    fun Text__4IGK_g(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/** material3 `LinearProgressIndicator(progress: () -> Float, ...)`. */
object Indicators {
    /**
     * The default drawStopIndicator draws the stop mark with the same color and strokeCap passed
     * to this call.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("LinearProgressIndicator_GJbTh5U")
    @Composable
    fun LinearProgressIndicator_GJbTh5U(
        progress: () -> Float,
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
        drawStopIndicator: DrawScope.() -> Unit = {
            ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color, strokeCap)
        },
    ) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
}

/** material3 `Icon(ImageVector)`. */
object IconComponents {
    /**
     * tint defaults to LocalContentColor.current, the content colour of the surrounding
     * composition.
     */
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    @Composable
    fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
                     tint: Color = LocalContentColor.current) = Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 `CardDefaults` colour and elevation factories. */
object CardStyleDefaults {
    @JvmName("cardColors_ro_MJ88")
    @Composable
    fun cardColors_ro_MJ88(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                           disabledContainerColor: Color = Color.Unspecified,
                           disabledContentColor: Color = Color.Unspecified): CardColors =
        CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * Elevations arrive as Float and become dp; for example, a defaultElevation of 4f gives 4.dp.
     * The defaults are 1 for every state except dragged, which is 6. Java calls this through
     * INSTANCE.
     */
    @JvmName("cardElevation_aqJV_2Y")
    @Composable
    fun cardElevation_aqJV_2Y(defaultElevation: Float = 1f, pressedElevation: Float = 1f, focusedElevation: Float = 1f,
                              hoveredElevation: Float = 1f, draggedElevation: Float = 6f,
                              disabledElevation: Float = 1f): CardElevation =
        CardDefaults.cardElevation(defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp,
            draggedElevation.dp, disabledElevation.dp)
}

/** material3 `ButtonDefaults.buttonColors`. */
object ButtonColorDefaults {
    @JvmName("buttonColors_ro_MJ88")
    @Composable
    fun buttonColors_ro_MJ88(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                             disabledContainerColor: Color = Color.Unspecified,
                             disabledContentColor: Color = Color.Unspecified): ButtonColors =
        ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** The R8-outlined node-emitting steps of inline Layout/Row/Column/Box (compose `Updater.set`). */
object ComposerHelpers {
    /**
     * Returns the composer unchanged, so Java can keep the same call shape as the inline layout
     * code.
     */
    @JvmStatic
    fun constructor_impl(composer: Composer): Composer = composer

    /**
     * Updater.set runs block on the current node when the node is first inserted or when value
     * differs from the value stored before.
     */
    @JvmStatic
    fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /**
     * Applies the policy and then the locals to the current node, in that order, and returns the
     * same composer. The casts are unchecked, so a block of the wrong type fails only when it
     * runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createNestedComposer(composer: Composer, policy: Any, setPolicy: Function2<*, *, *>,
                             locals: Any, setLocals: Function2<*, *, *>): Composer {
        set_impl_2(composer, policy, setPolicy as Any.(Any) -> Unit)
        set_impl_2(composer, locals, setLocals as Any.(Any) -> Unit)
        return composer
    }

    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
        // The hash is stored first as the remembered value of the current slot. Then block runs on
        // the current node with key.
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }
}

/** Modifiers, brushes and colours with value-class parameters, for the Java composables. */
object ComposeBridge {
    /**
     * These three modifiers are built once, when the object initializes, and every caller shares
     * the same instances.
     */
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()
    @JvmStatic fun background(m: Modifier, brush: Brush) = m.background(brush)
    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState) = m.verticalScroll(state)
    @JvmStatic fun horizontalScroll(m: Modifier, state: ScrollState) = m.horizontalScroll(state)
    /**
     * Only the animation and the repeat mode are given, so the other parameters of
     * infiniteRepeatable keep their library defaults.
     */
    @JvmStatic fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode) =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
    /**
     * Both values are dp. For example, padding(m, 16f, 8f) gives 16.dp on the left and right and
     * 8.dp at the top and bottom.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float) = m.heightIn(Dp(min), Dp(max))
    @JvmStatic fun width(m: Modifier, w: Float) = m.width(w.dp)
    @JvmStatic fun height(m: Modifier, h: Float) = m.height(h.dp)
    /**
     * color holds raw Color bits, as returned by primary() or withAlpha(), and
     * Color(color.toULong()) rebuilds the same colour.
     */
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    /**
     * With enabled set to false the modifier stays in the chain, but taps are ignored.
     */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit) = m.clickable(enabled = enabled, onClick = onClick)
    /**
     * The size is 24 by 24 dp and the viewport is 24 by 24 units, so path coordinates are laid out
     * on that 24-unit grid.
     */
    @JvmStatic fun imageVectorBuilder(name: String) = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    /**
     * The path gets a solid fill from the colour bits, and its other attributes keep their
     * defaults.
     */
    @JvmStatic fun addPath(b: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: Long) =
        b.addPath(nodes, fill = androidx.compose.ui.graphics.SolidColor(Color(fill.toULong())))
    /**
     * The gap between children is given in dp and applies to rows and columns alike.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /** `KeyboardOptions(keyboardType = KeyboardType(type))`: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password. */
    @JvmStatic fun keyboardOptions(type: Int) = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.run {
        // type indexes this list directly. 0 is Unspecified, 8 NumberPassword and 9 Decimal; for
        // example, 6 gives Email. An index outside 0 to 9 throws IndexOutOfBoundsException.
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)[type] })
    /**
     * The order is start, top, end, bottom, each in dp.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * width is in dp and color is raw colour bits.
     */
    @JvmStatic fun border(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))
    /**
     * A two-stop gradient from the first colour to the second across the whole area drawn.
     * horizontalGradient does the same from left to right.
     */
    @JvmStatic fun verticalGradient(from: Long, to: Long) = Brush.verticalGradient(listOf(Color(from.toULong()), Color(to.toULong())))
    @JvmStatic fun horizontalGradient(from: Long, to: Long) = Brush.horizontalGradient(listOf(Color(from.toULong()), Color(to.toULong())))
    /**
     * Replaces the alpha and keeps the red, green and blue values, then returns the result as bits
     * again; for example, 0.5f on opaque black gives black at half opacity.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /**
     * Computed once, when the object initializes.
     */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    // ColorScheme roles the Java reads as fields.
    @JvmStatic fun primary(s: ColorScheme) = s.primary.value.toLong()
    /**
     * Like primary, each role is returned as its Color.value bits in a Long, which the Long-taking
     * members above accept.
     */
    @JvmStatic fun onPrimary(s: ColorScheme) = s.onPrimary.value.toLong()
    @JvmStatic fun onSurface(s: ColorScheme) = s.onSurface.value.toLong()
    @JvmStatic fun onSurfaceVariant(s: ColorScheme) = s.onSurfaceVariant.value.toLong()
    @JvmStatic fun surfaceContainer(s: ColorScheme) = s.surfaceContainer.value.toLong()
    @JvmStatic fun surfaceVariant(s: ColorScheme) = s.surfaceVariant.value.toLong()
    @JvmStatic fun error(s: ColorScheme) = s.error.value.toLong()
    @JvmStatic fun outline(s: ColorScheme) = s.outline.value.toLong()
}

/** material3 composables with mangled names that the restart lambdas of the Java twins re-call. */
object Material3Bridges {
    /**
     * When thumbSize is DpSize.Unspecified, the overload without a size is called, so material3's
     * own thumb size applies.
     */
    @JvmStatic
    @JvmName("Thumb_9LiSoMs")
    @Composable
    fun Thumb(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, modifier: Modifier = Modifier,
              colors: androidx.compose.material3.SliderColors = androidx.compose.material3.SliderDefaults.colors(), enabled: Boolean = true,
              thumbSize: androidx.compose.ui.unit.DpSize = androidx.compose.ui.unit.DpSize.Unspecified) =
        if (thumbSize != androidx.compose.ui.unit.DpSize.Unspecified) androidx.compose.material3.SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize)
        else androidx.compose.material3.SliderDefaults.Thumb(interactionSource, modifier, colors, enabled)

    /**
     * containerColor defaults to the theme's background colour, and contentColor is derived from
     * containerColor through contentColorFor.
     */
    @JvmStatic
    @JvmName("Scaffold_TvnljyQ")
    @Composable
    fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
                 snackbarHost: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {},
                 floatingActionButtonPosition: androidx.compose.material3.FabPosition = androidx.compose.material3.FabPosition.End,
                 containerColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
                 contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
                 contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
                 content: @Composable (PaddingValues) -> Unit) =
        androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
            containerColor, contentColor, contentWindowInsets, content)

    /**
     * The defaults come from NavigationBarDefaults. contentColor follows the chosen
     * containerColor.
     */
    @JvmStatic
    @JvmName("NavigationBar_HsRjFd4")
    @Composable
    fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = androidx.compose.material3.NavigationBarDefaults.containerColor,
                      contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
                      tonalElevation: Dp = androidx.compose.material3.NavigationBarDefaults.Elevation,
                      windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.NavigationBarDefaults.windowInsets,
                      content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        androidx.compose.material3.NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content)

    /** `RoundedCornerShape(size.dp)`, as ShapeDefaults builds its shapes. */
    @JvmStatic
    @JvmName("Surface_T9BRK9s")
    @Composable
    fun Surface(modifier: Modifier = Modifier, shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
        color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface, contentColor: Color = androidx.compose.material3.contentColorFor(color),
        tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: androidx.compose.foundation.BorderStroke? = null,
        content: @Composable () -> Unit) =
        androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

    /**
     * All four corners get the same radius, in dp.
     */
    @JvmStatic fun roundedShape(size: Float) = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

    /**
     * shape and the two border thicknesses default to the values of OutlinedTextFieldDefaults. All
     * arguments are passed on unchanged.
     */
    @Suppress("DEPRECATION")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("ContainerBox_nbWgWpA")
    @Composable
    fun ContainerBox(enabled: Boolean, isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
                     colors: androidx.compose.material3.TextFieldColors, shape: Shape = androidx.compose.material3.OutlinedTextFieldDefaults.shape,
                     focusedBorderThickness: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.FocusedBorderThickness,
                     unfocusedBorderThickness: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.UnfocusedBorderThickness) =
        androidx.compose.material3.OutlinedTextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors, shape,
            focusedBorderThickness, unfocusedBorderThickness)
}

/** Dp and Color values for the Java converters and savers (value classes: Java can't box or unbox them). */
object ComposeValues {
    /**
     * Returns the Dp as Any, so Java gets a boxed value it can store and pass on.
     */
    @JvmStatic fun dp(value: Float): Any = Dp(value)
    /**
     * Unboxes a Color back into its raw bits. Anything that is not a Color throws
     * ClassCastException.
     */
    @JvmStatic fun colorBits(color: Any): Long = (color as Color).value.toLong()
    /**
     * Rebuilds the Color from its bits and packs it as an ARGB Int through toArgb, which converts
     * it to sRGB first.
     */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
