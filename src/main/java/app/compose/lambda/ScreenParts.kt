/*
 * Supplies the names that the layouts and parts call, each thin over real Compose. Node helpers
 * start a layout node, set its measure policy, locals, key hash and modifier only on insert or
 * change, then end it. Wrapper classes carry real arrangements, alignments, shapes, painters and
 * styles. Modifier objects turn dp floats into real modifiers wrapped by ModifierOf. Design-system
 * parts draw buttons, panels, text, icons and the see-more/see-less row. A node must be started
 * before its values are set and ended after its children, and groups opened by colorOf and
 * highlightColorOf stay open until the caller closes them.
 */
package app.compose.lambda

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.CompositionLocalMap as RealLocalMap
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.graphics.Shape as RealShape
import androidx.compose.ui.graphics.painter.Painter as RealPainter
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy
import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.ui.unit.Density as RealDensity

/*
 * What the hand-expanded layouts and parts of ScreenContentLambda, SeeMoreSeeLessRowContent,
 * PrivacyOptionLambda, OnboardingIgCreationGetReadyScreenLambda1 and BdsButtonStyles call. The
 * layout names are thin names over the real layout node calls: a node is started, its measure
 * policy, locals, key hash and modifier are set through the real ComposeUiNode setters, its
 * children follow, and the node is ended.
 */

// ---- Node emission: the real ComposeUiNode and Updater.set, under the names the files use. ----

/** Sets a node property the way the runtime's Updater.set does: on insert, or when the value differs from the kept one. */
@Suppress("UNCHECKED_CAST")
internal fun ComposerApi.setNodeValue(value: Any?, setter: Function2<*, *, *>) {
    // The kept slot value is the property last applied to this node. On insert the setter always
    // runs; afterwards an equal value skips it. For example, the same modifier passed on two
    // recompositions is applied once.
    val r = real
    if (r.inserting || r.rememberedValue() != value) {
        r.updateRememberedValue(value)
        r.apply(value, setter as Function2<Any?, Any?, Unit>)
    }
}

/** Starts a layout node: a new one while inserting, the kept one otherwise. */
internal fun ComposerApi.startLayoutNode(factory: () -> Any?) {
    // startReusableNode comes first so that creating or reusing the node happens inside its node
    // group. While inserting, a new node is built from factory; otherwise the existing node is
    // kept and its values are compared by setNodeValue.
    startReusableNode()
    if (real.inserting) createNode(factory) else useNode()
}

/** A layout's measure policy: the real [RealMeasurePolicy]. */
class MeasurePolicy(real: RealMeasurePolicy) : RealMeasurePolicy by real

/** The composition's locals, as a layout node takes them: the real [RealLocalMap]. */
class CompositionLocalMap(@JvmField val real: RealLocalMap) {
    /**
     * Two wrappers of equal real maps are equal, and hashCode follows the same map, as equals
     * requires.
     */
    override fun equals(other: Any?) = other is CompositionLocalMap && other.real == real

    override fun hashCode() = real.hashCode()
}

/** The composition's density: the real [RealDensity]. */
class Density(real: RealDensity) : RealDensity by real

/** Creates a layout node: the real ComposeUiNode constructor. */
class NodeFactory(private val create: Function0<*>) : () -> Any?, ClickCallback, ComposeFunction {
    /**
     * One object serves as a node creator, a click callback and a composable function, so it can
     * be passed wherever any of those types is expected. Invoking it runs the wrapped real
     * constructor.
     */
    override fun invoke() = create()
}

/** The real ComposeUiNode's constructor and setters. */
object NodeSetters {
    /**
     * The constructor is wrapped so that startLayoutNode can call it; the setters are passed
     * through as they are.
     */
    @JvmField val Constructor = NodeFactory(LayoutAccess.CONSTRUCTOR)
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = LayoutAccess.SET_MEASURE_POLICY
    @JvmField val SetDensity: Function2<*, *, *> = LayoutAccess.SET_DENSITY
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = LayoutAccess.SET_KEY_HASH
    @JvmField val SetModifier: Function2<*, *, *> = LayoutAccess.SET_MODIFIER
}

object Updater {
    @JvmStatic
    fun set(composer: ComposerApi, value: Any?, setter: Function2<*, *, *>) = composer.setNodeValue(value, setter)
}

object CompositeKeys {
    @JvmStatic
    fun currentHash(composer: ComposerApi) = currentKeyHash(composer)

    /**
     * Reads the runtime's composite key hash inside compose, so the value is the hash at the
     * current position in the composition.
     */
    @JvmStatic
    fun currentKeyHash(composer: ComposerApi) = composer.compose { androidx.compose.runtime.currentCompositeKeyHash }
}

object ComposeKeys {
    @JvmStatic
    fun getCurrentCompositeKeyHash(composer: ComposerApi) = CompositeKeys.currentKeyHash(composer)
}

/**
 * Compares the key hash with the remembered slot value at the current position, the slot that
 * Composables.updateWithKey writes.
 */
object ChangedKt {
    /** Whether the kept key hash is [keyHash] (then the node needs no new one). */
    @JvmStatic
    fun changed(composer: ComposerApi, keyHash: Int) = composer.rememberedValue() == keyHash
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: ComposerApi, modifier: RealModifier): UiModifier = ModifierOf(LayoutAccess.materialize(composer.real, modifier))
}

/**
 * Same call as ModifierMaterializer.materialize: the real composer materializes the modifier and
 * the result is wrapped in ModifierOf.
 */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: ComposerApi, modifier: RealModifier): UiModifier = ModifierOf(LayoutAccess.materialize(composer.real, modifier))
}

object ComposeNodes {
    /**
     * set and init do the same thing, starting a layout node from the factory. init's factory must
     * be a NodeFactory for its cast to hold.
     */
    @JvmStatic
    fun set(composer: ComposerApi, impl: ComposerWrapper, factory: NodeFactory) = composer.startLayoutNode(factory)

    @JvmStatic
    fun init(composer: ComposerApi, impl: ComposerWrapper, factory: ComposeFunction) = composer.startLayoutNode(factory as NodeFactory)

    /** Shows a string resource as text, then tells whether a trace is in progress. */
    @JvmStatic
    fun showText(composer: ComposerApi, id: Int) = ComposeChanges.showText(composer, id)

    /** Where the get-ready subtitle comes from: the composition's context. */
    @JvmStatic
    fun currentContext(composer: ComposerWrapper) = ComposeSupport.currentContext(composer)

    /** Ends the box and the column that the get-ready block opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endNodesAndCheckTracing(composer: ComposerWrapper): Boolean {
        // The two calls must match the two nodes the block started, and they close the innermost
        // node first.
        composer.endNode()
        composer.endNode()
        return ComposerTracing.isTraceInProgress()
    }
}

object ColorResources {
    /** Sets a node's measure policy and locals; returns the locals' setter. */
    @JvmStatic
    fun setPolicyAndLocals(composer: ComposerApi, policy: MeasurePolicy, locals: CompositionLocalMap, setPolicy: Function2<*, *, *>): Function2<*, *, *> {
        // The policy is set first, then the locals. Both go through setNodeValue, so each is
        // applied only on insert or change.
        composer.setNodeValue(policy, setPolicy)
        composer.setNodeValue(locals.real, LayoutAccess.SET_LOCALS)
        return LayoutAccess.SET_LOCALS
    }

    /** Opens the group [key] that the caller closes, and gives the secondary text colour. */
    @JvmStatic
    fun colorOf(composer: ComposerApi, key: Int): Long {
        // The group opened here stays open, and the caller closes it, for example with
        // ComposeRuntime.endReplaceableGroup, so that starts and ends stay balanced.
        composer.startReplaceGroup(key)
        return BdsTheme.colors(composer).textSecondary
    }

    /** Opens the group [key] that the caller closes, and gives the highlight colour. */
    @JvmStatic
    fun highlightColorOf(composer: ComposerApi, key: Int): Long {
        composer.startReplaceGroup(key)
        return BdsTheme.colors(composer).accent
    }
}

object ComposeOps {
    @JvmStatic
    fun text(composer: ComposerApi, text: String) = composer.compose { BasicText(text) }

    /** Sets a node's measure policy and locals; returns the locals' setter. */
    @JvmStatic
    fun applyPolicy(composer: ComposerApi, policy: MeasurePolicy, locals: CompositionLocalMap, setPolicy: Function2<*, *, *>) =
        ColorResources.setPolicyAndLocals(composer, policy, locals, setPolicy)

    /**
     * The box policy depends only on the alignment.
     */
    @JvmStatic
    fun boxPolicy(alignment: RealAlignment, composer: ComposerApi) =
        MeasurePolicy(LayoutAccess.box(alignment))
}

object Composables {
    @JvmStatic
    fun updateWithKey(composer: ComposerApi, setter: Function2<*, *, *>, keyHash: Int) {
        // Unlike setNodeValue, this stores the hash and runs the setter on every call. Callers
        // therefore decide when to call it, for example after ChangedKt.changed or when
        // ComposeRuntime.applyLocals reports an insert.
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.real.apply(keyHash, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun currentCompositeKeyHash(composer: ComposerApi) = CompositeKeys.currentKeyHash(composer)

    /** Closes the group a branch opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endGroupAndCheckTracing(composer: ComposerApi) = ComposeChecks.endGroupAndCheckTracing(composer, false)

    @JvmStatic
    fun provideLocals(composer: ComposerApi, policy: MeasurePolicy, locals: CompositionLocalMap) {
        // Always uses the real measure-policy setter, whereas applyPolicy takes the setter from
        // its caller.
        ColorResources.setPolicyAndLocals(composer, policy, locals, NodeSetters.SetMeasurePolicy)
    }

    /** Ends the node, then tells whether a trace is in progress. */
    @JvmStatic
    fun endNodeAndCheckTracing(composer: ComposerWrapper): Boolean {
        // Ends only the innermost node still open.
        composer.endNode()
        return ComposerTracing.isTraceInProgress()
    }

    /** The title's modifier in a row: the room the icon leaves. */
    @JvmStatic
    fun weight(scope: ColumnScope, modifier: RealModifier): Modifier = ModifierOf(LayoutAccess.weightInRow(modifier, 1f, true))
}

object NodeSetup {
    @JvmStatic
    fun modifierSetter(composer: ComposerApi, modifier: UiModifier): Function2<*, *, *> {
        // The modifier goes through setNodeValue, so an equal modifier on recomposition is not
        // applied again.
        composer.setNodeValue(modifier, LayoutAccess.SET_MODIFIER)
        return LayoutAccess.SET_MODIFIER
    }
}

/**
 * modifierSetter requires a UiModifier or its cast fails, whereas applyModifier passes any
 * modifier straight to setNodeValue.
 */
object ComposeRuntime {
    /** Sets the node's modifier; returns the modifier's setter. */
    @JvmStatic
    fun modifierSetter(composer: ComposerApi, modifier: Modifier): Function2<*, *, *> = NodeSetup.modifierSetter(composer, modifier as UiModifier)

    /** Sets the node's locals; tells whether it is inserted (then its key hash is set too). */
    @JvmStatic
    fun applyLocals(composer: ComposerApi, impl: ComposerWrapper, locals: CompositionLocalMap, setLocals: Function2<*, *, *>): Boolean {
        // Returns inserting so the caller sets the key hash only for a new node. On recomposition
        // the locals are compared and applied again only when they changed.
        composer.setNodeValue(locals.real, setLocals)
        return composer.real.inserting
    }

    @JvmStatic
    fun applyModifier(composer: ComposerApi, modifier: Modifier) = composer.setNodeValue(modifier, LayoutAccess.SET_MODIFIER)

    /**
     * Closes the replace group opened last, such as the one colorOf or highlightColorOf started.
     */
    @JvmStatic
    fun endReplaceableGroup(composer: ComposerApi, inserting: Boolean) = composer.endReplaceGroup()

    @JvmStatic
    fun getTextStyle(composer: ComposerApi) = BdsTheme.typography(composer).caption

    @JvmStatic
    fun contentColor(composer: ComposerApi) = BdsTheme.colors(composer).primaryText

    @JvmStatic
    fun getDisabledColor(composer: ComposerApi) = BdsTheme.colors(composer).textTertiary
}

object LayoutNodes {
    /**
     * Always builds new nodes with the real layout node constructor.
     */
    @JvmStatic
    fun startNode(composer: ComposerApi, impl: ComposerWrapper) = composer.startLayoutNode(NodeSetters.Constructor)

    @JvmStatic
    fun accentColor(composer: ComposerApi) = BdsTheme.colors(composer).accent
}

/** How a row spaces its children. */
class LinearArrangement(@JvmField val arrangement: Any)

/** How a row places its children: from the start. */
class RowArrangement(@JvmField val arrangement: RealArrangement.Horizontal)

object ArrangementsKt {
    /** A row's children [space] dp apart. */
    @JvmStatic
    fun spacedBy(space: Float) = LinearArrangement(RealArrangement.spacedBy(space.dp))

    /** A column's children from the top. */
    @JvmStatic
    fun top() = LinearArrangement(RealArrangement.Top)

    @JvmField
    val start = RowArrangement(RealArrangement.Start)
}

/**
 * These wrappers keep real alignments apart by axis, so row policies take only vertical ones and
 * column policies only horizontal ones.
 */
class VerticalAlignment(@JvmField val real: RealAlignment.Vertical)

class HorizontalAlignment(@JvmField val real: RealAlignment.Horizontal)

object Alignment {
    @JvmField val CenterVertically = VerticalAlignment(RealAlignment.CenterVertically)
    @JvmField val Top = VerticalAlignment(RealAlignment.Top)
    @JvmField val Start = HorizontalAlignment(RealAlignment.Start)
}

object Alignments {
    @JvmStatic
    fun defaultAlignment(): RealAlignment = RealAlignment.TopStart

    /** A row's children, at its top. */
    @JvmField
    val ROW_ALIGNMENT = AlignmentValue(RealAlignment.Top)

    /** A box's children, at its top start unless a content alignment is given. */
    @JvmField
    val BOX_ALIGNMENT = AlignmentValue(RealAlignment.TopStart)
}

object RowKt {
    /**
     * spacing must hold a horizontal arrangement or the cast fails: spacedBy passes, top() does
     * not.
     */
    @JvmStatic
    fun rowLayout(spacing: LinearArrangement, composer: ComposerApi, alignment: VerticalAlignment) =
        MeasurePolicy(LayoutAccess.row(spacing.arrangement as RealArrangement.Horizontal, alignment.real, composer.real))

    /**
     * Same row policy, but the arrangement is already typed as horizontal, so no cast is needed.
     */
    @JvmStatic
    fun buttonLayout(arrangement: RowArrangement, composer: ComposerApi, alignment: VerticalAlignment, changed: Int) =
        MeasurePolicy(LayoutAccess.row(arrangement.arrangement, alignment.real, composer.real))
}

/**
 * spacing must hold a vertical arrangement; spacedBy and top() both pass.
 */
object ColumnLayoutKt {
    /** A column's measure policy. */
    @JvmStatic
    fun columnLayout(spacing: LinearArrangement, composer: ComposerApi, alignment: HorizontalAlignment, changed: Int) =
        MeasurePolicy(LayoutAccess.column(spacing.arrangement as RealArrangement.Vertical, alignment.real, composer.real))
}

/** A row's spacing as SeeMoreSeeLessRowContent passes it, in dp. */
class Spacing(@JvmField val value: Float)

object Dimens {
    /**
     * Keeps the raw float, which rowPolicy turns into dp when it builds the policy.
     */
    @JvmStatic
    fun dp(value: Float) = Spacing(value)
}

/** How a row lines up its children. */
class Arrangement(@JvmField val alignment: RealAlignment.Horizontal)

object Arrangements {
    @JvmField
    val start = Arrangement(RealAlignment.Start)
}

/**
 * Column draws nothing and returns Unit, so it is called only after the node's end. rowPolicy
 * spaces the children spacing.value dp apart, placed by the arrangement; for example, 8 gives 8 dp
 * gaps packed from the start.
 */
object ColumnKt {
    /** The column's content is complete: its node was ended already. */
    @JvmStatic
    fun Column(scope: ColumnScope, composer: ComposerApi, modifier: Any?, changed: Int, defaults: Int) = Unit

    /** A row with its children [spacing] apart, centred vertically. */
    @JvmStatic
    fun rowPolicy(spacing: Spacing, composer: ComposerApi, arrangement: Arrangement, changed: Int) =
        MeasurePolicy(LayoutAccess.row(RealArrangement.spacedBy(spacing.value.dp, arrangement.alignment), RealAlignment.CenterVertically, composer.real))
}

/** The scope of a column inside a row: it aligns itself in the row. */
class ColumnScope private constructor() {
    /**
     * Without an alignment the column centres vertically in its row; the other overload takes the
     * alignment to use.
     */
    fun align(modifier: RealModifier): Modifier = ModifierOf(LayoutAccess.alignInRow(modifier, RealAlignment.CenterVertically))

    fun align(alignment: VerticalAlignment, modifier: RealModifier): Modifier = ModifierOf(LayoutAccess.alignInRow(modifier, alignment.real))

    companion object {
        // The constructor is private, so Default is the only instance.
        @JvmField
        val Default = ColumnScope()
    }
}

object RowScopeInstance {
    @JvmStatic
    fun weight(modifier: RealModifier, weight: Float, fill: Boolean): Modifier = ModifierOf(LayoutAccess.weightInRow(modifier, weight, fill))
}

object ScopeModifiers {
    fun apply(modifier: RealModifier): UiModifier = ModifierOf(modifier)
}

// ---- Modifiers ----

object PaddingKt {
    /**
     * Floats are dp values: padding(m, 4f, 8f, 4f, 0f) insets 4 dp at the start and end and 8 dp
     * at the top.
     */
    @JvmStatic
    fun padding(modifier: RealModifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        ModifierOf(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /**
     * The horizontal value goes to the start and end, the vertical value to the top and bottom.
     */
    @JvmStatic
    fun padding(modifier: RealModifier, horizontal: Float, vertical: Float): Modifier = ModifierOf(modifier.padding(horizontal.dp, vertical.dp))
}

/**
 * The same paddings as PaddingKt, typed as UiModifier instead of Modifier.
 */
object Paddings {
    @JvmStatic
    fun padding(modifier: RealModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        ModifierOf(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun paddingAxes(modifier: RealModifier, horizontal: Float, vertical: Float): UiModifier = ModifierOf(modifier.padding(horizontal.dp, vertical.dp))

    /** Padding at the start, top and end; none at the bottom. */
    @JvmStatic
    fun paddingPartial(modifier: RealModifier, start: Float, top: Float, end: Float): UiModifier =
        ModifierOf(modifier.padding(start = start.dp, top = top.dp, end = end.dp))

    /** [modifier], filling the room its container gives. */
    @JvmStatic
    fun fillContainer(modifier: RealModifier): UiModifier = ModifierOf(modifier.fillMaxSize())

    /** [modifier] with its content inset from its edges (a badge's icon inside its circle). */
    @JvmStatic
    fun insetContent(modifier: RealModifier): UiModifier = ModifierOf(modifier.padding(6.dp))
}

object Modifiers {
    @JvmStatic
    fun padding(modifier: RealModifier, horizontal: Float, vertical: Float): UiModifier = ModifierOf(modifier.padding(horizontal.dp, vertical.dp))

    /**
     * Three positional values land on start, top and end, and the bottom keeps the real padding's
     * default of 0.
     */
    @JvmStatic
    fun paddingEdges(modifier: RealModifier, start: Float, top: Float, end: Float): UiModifier = ModifierOf(modifier.padding(start.dp, top.dp, end.dp))

    @JvmStatic
    fun materialize(composer: ComposerApi, modifier: RealModifier) = ModifierMaterializer.materialize(composer, modifier)
}

/**
 * The click passes null as the callback's single argument, so onClick must accept one value. When
 * enabled is false, clicks are ignored.
 */
object ClickableKt {
    /** [modifier], clickable when [enabled]: a click calls [onClick] with no value. */
    @JvmStatic
    fun clickable(modifier: RealModifier, onClick: Function1<*, *>, enabled: Boolean): Modifier =
        @Suppress("UNCHECKED_CAST")
        ModifierOf(modifier.clickable(enabled, role = Role.Button) { (onClick as Function1<Any?, Any?>).invoke(null) })
}

object FillKt {
    @JvmField
    val fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH

    /**
     * Sets both width and height to size dp.
     */
    @JvmStatic
    fun size(modifier: RealModifier, size: Float): Modifier = ModifierOf(modifier.size(size.dp))
}

object Sizes {
    /**
     * size sets only the height to the given dp, while squareSize sets width and height alike.
     */
    @JvmStatic
    fun size(modifier: RealModifier, height: Float): Modifier = ModifierOf(modifier.height(height.dp))

    @JvmStatic
    fun squareSize(modifier: RealModifier, size: Float): Modifier = ModifierOf(modifier.size(size.dp))
}

/** A shape, as the row's background and border take it: the real [RealShape]. */
class Shape(real: RealShape) : RealShape by real

object Shapes {
    /**
     * A radius of 8 rounds all four corners by 8 dp.
     */
    @JvmStatic
    fun roundedCorner(radius: Float) = Shape(RoundedCornerShape(radius.dp))
}

/** A border's paint: a colour (packed). */
open class Brush(@JvmField val color: Long)

class SolidBrush(color: Long) : Brush(color)

object Brushes {
    /**
     * Unpacks the colour, replaces its alpha and packs it again; alpha 0.5 gives the same colour
     * at half opacity.
     */
    @JvmStatic
    fun solidWithAlpha(alpha: Float, color: Long) = Brush(color.color().copy(alpha = alpha).packed())
}

object Colors {
    /**
     * Color.Unspecified in packed form, for callers that pass colours as Long.
     */
    @JvmField
    val UNSPECIFIED = Color.Unspecified.packed()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = color.color().copy(alpha = alpha).packed()
}

/**
 * Both overloads paint the unpacked colour clipped to the shape; they differ only in the shape
 * type they take and the type they return.
 */
object Backgrounds {
    @JvmStatic
    fun background(modifier: RealModifier, shape: Shape, color: Long): Modifier = ModifierOf(modifier.background(color.color(), shape))

    @JvmStatic
    fun background(modifier: RealModifier, shape: CornerShape, color: Long): UiModifier = ModifierOf(modifier.background(color.color(), shape))
}

object BorderKt {
    /**
     * width is in dp, and the brush's packed colour becomes a solid-colour brush.
     */
    @JvmStatic
    fun border(modifier: RealModifier, brush: Brush, shape: Shape, width: Float): Modifier =
        ModifierOf(modifier.border(width.dp, SolidColor(brush.color.color()), shape))
}

// ---- Painters, icons and text ----

/** An image resource's painter: the real [RealPainter]. */
open class Painter(@JvmField val real: RealPainter)

/** A painter under the name OnboardingIgCreationGetReadyScreenLambda1 uses. */
class ImageResource(real: RealPainter) : Painter(real)

object ImageResources {
    @JvmStatic
    fun painterResource(composer: ComposerApi, id: Int, changed: Int) = ImageResource(Painters.painterResource(composer, id, changed))
}

/**
 * Icon forwards to BdsIcon.icon with the tint, passing null, null, 0 and 0 in the middle
 * positions; tintedIcon makes the same call.
 */
object IconKt {
    /** An icon tinted with [tint]. */
    @JvmStatic
    fun Icon(composer: ComposerApi, modifier: RealModifier, painter: Painter, tint: Long) =
        BdsIcon.icon(composer, modifier, painter.real, null, null, 0, 0, tint)

    @JvmStatic
    fun tintedIcon(composer: ComposerApi, modifier: RealModifier, painter: Painter, tint: Long) = Icon(composer, modifier, painter, tint)
}

object IconComposables {
    /**
     * The tint is the theme's primary text colour.
     */
    @JvmStatic
    fun Icon(composer: ComposerApi, modifier: RealModifier, painter: ImageResource) =
        IconKt.Icon(composer, modifier, painter, BdsTheme.colors(composer).primaryText)
}

object ImageKt {
    /** An image in its own colours. */
    @JvmStatic
    fun Image(composer: ComposerApi, modifier: RealModifier, painter: Painter) =
        composer.compose { androidx.compose.foundation.Image(painter.real, null, modifier) }
}

object Locals {
    /**
     * The content colour always comes from the theme's primary text colour read on this composer.
     */
    @JvmStatic
    fun current(composer: ComposerApi) = ContentLocals(BdsTheme.colors(composer).primaryText)
}

class ContentLocals(@JvmField val contentColor: Long)

/** A text's look: the real [RealTextStyle]. */
class TextStyle(@JvmField val real: RealTextStyle)

/** The theme's text styles. */
class BdsTypography {
    /**
     * Only the font size is set, 15 sp for body and 13 sp for caption; every other attribute keeps
     * the text style's default.
     */
    @JvmField val body = TextStyle(RealTextStyle(fontSize = 15.sp))
    @JvmField val caption = TextStyle(RealTextStyle(fontSize = 13.sp))
}

/** The colours a text is drawn with. */
class ColorScheme(@JvmField val content: Long)

object ThemeUtils {
    /**
     * Reads the system dark-theme setting inside composition.
     */
    @JvmStatic
    fun isDarkMode(composer: ComposerApi) = composer.compose { isSystemInDarkTheme() }
}

// ---- Design-system parts ----

/** A button's look: its border, kind, the alpha when disabled, and its container, content and disabled content colours. */
class ButtonStyle(
    @JvmField val border: Brush?, @JvmField val variant: Int, @JvmField val disabledAlpha: Float, @JvmField val containerColor: Long,
    @JvmField val contentColor: Long, @JvmField val disabledContentColor: Long,
)

object ButtonVariants {
    @JvmField val PRIMARY: Int = 0
    @JvmField val ICON: Int = 1
    @JvmField val POST_ACTION: Int = 2
}

enum class ButtonKind { ICON }

/** A click, or a node's creation. */
interface ClickCallback : () -> Any?

fun interface ToggleCallback {
    /** Records the row's feedback: 0 none, [ClickHandler.SEE_LESS] or [ClickHandler.SEE_MORE]. */
    fun toggle(choice: Int)
}

/** A see-more/see-less button: records its choice through the toggle, then calls its click. */
class ClickHandler(@JvmField val index: Int, @JvmField val toggle: ToggleCallback, @JvmField val onClick: ClickCallback) : ClickCallback {
    override fun invoke(): Any? {
        // The choice is recorded before the click runs, so the row already has this button's index
        // when the caller's click executes.
        toggle.toggle(index)
        return onClick()
    }

    companion object {
        /**
         * 0 means no choice, and it is what the undo stores; 11 and 12 are the only other values
         * the row records.
         */
        const val SEE_LESS = 11
        const val SEE_MORE = 12
    }
}

/** The row's feedback choice, read as a number. */
class IntState(initial: Int) {
    private val state = mutableStateOf(initial)

    /**
     * Returns Any, so callers compare it with an Int as an object. Reading it inside composition
     * makes the reader recompose when it changes.
     */
    fun getValue(): Any = state.value

    fun setValue(value: Int) {
        state.value = value
    }
}

object SeeMoreSeeLessRowSingletons {
    @JvmField val closeIconContent: Any = SeeMoreIconLambda.INSTANCE
    @JvmField val checkIconContent: Any = CheckIconLambda.INSTANCE
}

object BdsText {
    /**
     * Draws text whose colour is replaced by color and which is limited to maxLines lines. The
     * other arguments do not change what is drawn.
     */
    @JvmStatic
    fun text(
        first: Any?, composer: ComposerApi, modifier: RealModifier, style: TextStyle, a: Any?, b: Any?, c: Any?, text: String, d: Any?,
        e: Int, f: Int, maxLines: Int, g: Int, h: Int, changed: Int, changed1: Int, color: Long, i: Long, j: Long, k: Boolean,
    ) = composer.compose { BasicText(text, modifier, style.real.copy(color = color.color()), maxLines = maxLines) }
}

object BdsIconButton {
    /** An icon button: [icon] (an app lambda of (composer, changed)) on the style's container colour. */
    @JvmStatic
    fun draw(
        first: Any?, composer: ComposerApi, modifier: RealModifier, kind: ButtonKind, style: ButtonStyle, onClick: ClickCallback, a: Any?,
        icon: Any, changed: Int, defaults: Int, loading: Boolean, disabled: Boolean,
    ) = composer.compose {
        // RoundedCornerShape(50) is in percent, so the background is a circle or pill. A disabled
        // button does not react to clicks.
        Box(
            modifier.background(style.containerColor.color(), RoundedCornerShape(50)).clickable(!disabled, role = Role.Button) { onClick() },
            contentAlignment = RealAlignment.Center,
        ) { content(icon as Function2<*, *, *>)() }
    }
}

object Panel {
    /** A padded panel holding [content], an app lambda of (composer, changed). */
    @JvmStatic
    fun draw(
        horizontal: Spacing, vertical: Spacing, composer: ComposerApi, a: Any?, modifier: RealModifier, content: Any, value: Int,
        changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // The horizontal and vertical Spacing values become dp padding around the content column.
        Column(modifier.padding(horizontal.value.dp, vertical.value.dp)) { content(content as Function2<*, *, *>)() }
    }
}

/** The row's expanded panel: the feedback it recorded, and an undo that collapses it again. */
class ExpandedRowLambda(
    @JvmField val state: IntState, @JvmField val toggle: ToggleCallback, @JvmField val onSeeMore: ClickCallback, @JvmField val onSeeLess: ClickCallback,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
        // Any choice other than SEE_MORE, including 0, shows the see-less text. Undo stores 0,
        // which collapses the row on the next recomposition.
        BasicText(if (state.getValue() == ClickHandler.SEE_MORE) "You'll see more like this" else "You'll see less like this")
        PlainButton("Undo") { toggle.toggle(0) }
    }
}

/** The feedback row of a post or notification: collapsed with its two buttons, or expanded once one was clicked. */
object SeeMoreSeeLessRow {
    @JvmStatic
    fun render(composer: ComposerApi, onSeeMore: ClickCallback, onSeeLess: ClickCallback) = composer.compose {
        // remember keeps the choice and its toggle across recompositions, so the toggle always
        // writes the same state that the row reads.
        val choice = remember { IntState(0) }
        val toggle = remember { ToggleCallback { choice.setValue(it) } }
        // Any non-zero choice, such as 12 after see more, expands the row, and 0 collapses it. The
        // content is invoked with a null first argument, the current composer wrapped, and changed
        // 0.
        SeeMoreSeeLessRowContent(choice, toggle, onSeeMore, onSeeLess, choice.getValue() != 0)
            .invoke(null, ComposerWrapper.wrap(androidx.compose.runtime.currentComposer), 0)
    }
}

/** A click that is logged with its name. */
class LoggedClick(@JvmField val name: String) : ClickCallback, (Any?) -> Any? {
    /**
     * Logs the name at info level under the tag Click and returns Unit. The one-argument form
     * ignores its value, so the same object fits callbacks of either arity.
     */
    override fun invoke(): Any? = Log.i("Click", name).let { Unit }

    override fun invoke(value: Any?): Any? = invoke()
}

/** The continue-with-Facebook button's click: there is no Facebook sign-in here, so it is logged. */
object FbButtonClickLambda : (Any?) -> Any? by LoggedClick("Continue with Facebook")

/** The continue-with-Instagram button's click: there is no Instagram sign-in here, so it is logged. */
object IgButtonClickLambda : (Any?) -> Any? by LoggedClick("Continue with Instagram")

/** A subtitle's text source. */
class TextSource(private val text: String) {
    fun getText() = text
}

object TextSources {
    /**
     * Reads the subtitle from the given context's resources on each call, and TextSource keeps
     * that string.
     */
    fun get(context: android.content.Context) = TextSource(context.getString(com.dalnera.barceloog.R.string.onboarding_ig_creation_get_ready_subtitle))
}
