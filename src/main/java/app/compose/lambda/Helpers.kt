/*
 * Small adapters that destination bodies call for Compose and lifecycle work: reading composition
 * locals and the view-model owner, keeping values in replace groups, unboxing changed flags and
 * checking parameters, building modifiers and row or column measure policies, and packing offsets
 * and sizes into Longs. Most take the ComposerApi a body was given and delegate to it. A group
 * that one helper opens, as in remember or startGroupForModifier, has to be closed by the caller
 * in the same order. The changed checks combine with a non-short-circuit or, so every composer
 * comparison runs.
 */
package app.compose.lambda

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dalnera.barceloog.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession

object CompositionLocalReader {
    /**
     * Gives the value [map] holds for [local], or the local's default when none was provided.
     */
    fun read(local: CompositionLocal<*>, map: CompositionLocalMap): Any? = map[local]
}

object SessionLocals {
    /**
     * As a static local with a null default, the session is null wherever no provider sits above
     * it. A new provided value recomposes the provider's whole content rather than only the places
     * that read it.
     */
    @JvmField
    val LOCAL_USER_SESSION = staticCompositionLocalOf<UserSession?> { null }

    @JvmField
    val CURRENT = LocalKey(LOCAL_USER_SESSION)
}

object LocalViewModelOwner {
    /**
     * Null when nothing provides LocalViewModelStoreOwner; missingViewModelOwner builds the
     * matching error for callers that need one.
     */
    fun current(composer: ComposerApi): ViewModelStoreOwner? = composer.compose { LocalViewModelStoreOwner.current }
}

object ComposableLambdaFactory {
    /** The content lambda, kept in the slot at this place. */
    fun remember(composer: ComposerApi, block: Any, key: Int): Any {
        composer.startReplaceGroup(key)
        // ComposerSlots.EMPTY marks a slot with nothing stored. The block is stored only then, and
        // later calls return the stored one even when given a new [block], so whatever the block
        // captured stays as it was on first composition. The group keyed by [key] keeps this slot
        // apart from others.
        val kept = composer.rememberedValue().takeUnless { it === ComposerSlots.EMPTY } ?: block.also(composer::updateRememberedValue)
        composer.endReplaceGroup()
        return kept
    }
}

object ComposeErrors {
    fun invalidBranch(composer: ComposerApi, key: Int, inserting: Boolean): Throwable = NoWhenBranchMatchedException()
}

object CastHelpers {
    fun castComposer(composer: Any?, changed: Any?) = composer as ComposerApi
}

object ComposeChecks {
    /** Checks that [arg] was given; true when it was. */
    @JvmStatic
    fun checkArgs(changed: Any?, arg: Any?): Boolean {
        (changed as Number).toInt()
        // A [changed] that isn't a Number throws ClassCastException before the parameter is
        // checked; the result is true whenever no exception is thrown.
        Checks.checkParameter(arg, 0)
        return true
    }

    /** Ends the list group and then the layout node that a part opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endNodeAndCheckTrace(composer: ComposerWrapper, inserting: Boolean): Boolean {
        // The group was opened inside the node, so it must end first; ending the node while its
        // group is still open breaks Compose's nesting.
        composer.endReplaceGroup()
        composer.endNode()
        return ComposerTracing.isTraceInProgress()
    }

    @JvmStatic
    fun hashMatches(composer: ComposerApi, keyHash: Int) = ChangedKt.changed(composer, keyHash)

    @JvmStatic
    fun intArgAndCheck(value: Any?, arg: Any?): Int {
        Checks.checkParameter(arg, 1)
        return (value as Number).toInt()
    }

    /** A row that scrolls sideways. */
    @JvmStatic
    fun scrollableRow(composer: ComposerApi, modifier: androidx.compose.ui.Modifier): UiModifier =
        ModifierOf(modifier.horizontalScroll(composer.compose { androidx.compose.foundation.rememberScrollState() }))

    /**
     * A null [value] throws with its index in the message, e.g. index 2 gives "Parameter 2 is
     * null".
     */
    fun checkParameters(scope: Any?, index: Int, value: Any?) {
        if (value == null) throw NullPointerException("Parameter $index is null")
    }

    /**
     * The unboxed value is dropped, so this only throws, ClassCastException for a non-number or
     * NullPointerException for null, before reading the trace state.
     */
    fun unboxAndCheckTracing(changed: Any?): Boolean {
        (changed as Number).toInt()
        return ComposerTracing.isTraceInProgress()
    }

    fun endGroupAndCheckTracing(composer: ComposerApi, inserting: Boolean): Boolean {
        composer.endReplaceGroup()
        return ComposerTracing.isTraceInProgress()
    }
}

object ComposeArgs {
    @JvmStatic
    fun validateAndTrace(changed: Any?, entry: Any?) = unboxCheckAndTrace(changed, entry)

    /**
     * Uses or, not ||, so both changed and changedInstance always run. Each composer comparison
     * reads and stores a slot, and one skipped by short-circuiting would shift the slots that the
     * next composition reads.
     */
    @JvmStatic
    fun anyChanged(composer: ComposerApi, entry: Any?, key: String?, flagChanged: Boolean, ownerChanged: Boolean) =
        composer.changed(entry) or composer.changedInstance(key) or flagChanged or ownerChanged

    /** Unboxes the changed flags, checks the parameter, and tells whether a trace is in progress. */
    fun unboxCheckAndTrace(changed: Any?, param: Any?): Boolean {
        // The parameter is checked before the flags are unboxed, so a null parameter throws its
        // NullPointerException first even when [changed] is also bad.
        ComposeChecks.checkParameters(null, 0, param)
        return ComposeChecks.unboxAndCheckTracing(changed)
    }

    /** The activity that hosts the composition. */
    fun currentHost(composer: ComposerApi): Any? = ActivityLookup.findActivity(composer.compose { androidx.compose.ui.platform.LocalContext.current })

    /**
     * 4 when composer.changed reports a new value and 2 when it matches the stored one.
     * changedInfoFlags gives the same pair three bits higher, 32 and 16, and argChanged(32) is
     * true (32 and 0x70 is 0x20) while argChanged(16) is false.
     */
    fun changedFlags(composer: ComposerApi, value: Any?) = if (composer.changed(value)) 4 else 2

    fun changedInfoFlags(composer: ComposerApi, info: ResultUserInfo) = if (composer.changed(info)) 32 else 16

    /**
     * An owner without a default factory gives CreationExtras.Empty, so the view-model factory
     * then gets no extras.
     */
    fun creationExtras(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

object TraceArgs {
    fun unboxAndCheck(changed: Any?, param: Any?) = ComposeArgs.unboxCheckAndTrace(changed, param)

    fun unboxAndVerify(changed: Any?, scope: Any?) = ComposeArgs.unboxCheckAndTrace(changed, scope)
}

object CommonHelpers {
    fun unboxInt(value: Any?) = (value as Number).toInt()

    fun unboxBoolean(value: Any?) = value as Boolean

    fun checkArgAndTrace(index: Int, entry: BackStackEntry) = ComposerTracing.isTraceInProgress()

    fun missingViewModelOwner(): Throwable = IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    fun fillMaxWidth(modifier: UiModifier): UiModifier = ModifierOf(modifier.fillMaxWidth())
}

object MiscHelpers {
    @JvmStatic
    fun composerOf(composer: Any?, changed: Any?) = composer as ComposerApi

    @JvmStatic
    fun configOf(session: UserSession) = ConfigChecks.asConfig(session)

    @JvmStatic
    fun isEnabled(config: Any?, key: Long) = ConfigChecks.isEnabled(config, key)

    @JvmStatic
    fun newList() = ArrayList<Any?>()

    fun checkNotNullValue(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    fun kotlinClassOf(type: Class<*>) = type.kotlin

    /**
     * Opens a replace group and returns ModifierCompanion as the start of a modifier chain; the
     * caller must end the group.
     */
    fun startGroupForModifier(composer: ComposerApi, key: Int): UiModifier {
        composer.startReplaceGroup(key)
        return ModifierCompanion
    }

    fun fillMaxSize(modifier: UiModifier): UiModifier = ModifierOf(modifier.fillMaxSize())

    /** The width of a packed size (width in the high 32 bits). */
    fun widthOf(size: Long) = (size ushr 32).toInt().toFloat()
}

object ValueHelpers {
    @JvmStatic
    fun checkMeasureArgs(scope: MeasureScopeHandle, measurable: MeasurableHandle) = MeasureScopes.checkMeasureArgs(scope, measurable)

    @JvmStatic
    fun layout(scope: MeasureScopeHandle, placement: Any?, width: Int, height: Int) = MeasureScopes.layout(scope, placement, width, height)

    @JvmStatic
    fun isTracingFor(changed: Any?) = ComposeChecks.unboxAndCheckTracing(changed)

    /** A row's measure policy: its items side by side from the start, at [alignment]. */
    @JvmStatic
    fun rowMeasurePolicy(alignment: AlignmentValue, composer: ComposerApi) = MeasurePolicy(
        LayoutAccess.row(androidx.compose.foundation.layout.Arrangement.Start, alignment.real as androidx.compose.ui.Alignment.Vertical, composer.real),
    )

    /**
     * Compares with equals, not identity.
     */
    @JvmStatic
    fun isSame(first: Any?, second: Any?) = first == second

    @JvmStatic
    fun differs(first: Int, second: Int) = first != second

    /** A column's measure policy: its items from the top, at the start. */
    @JvmStatic
    fun columnMeasurePolicy(composer: ComposerApi, flags: Int) = MeasurePolicy(
        LayoutAccess.column(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer.real),
    )

    @JvmStatic
    fun checkParam(value: Any?) = Checks.checkParameter(value, 1)

    /** A packed offset as the drag handlers take it. */
    @JvmStatic
    fun offsetOf(packed: Long): Any = PackedOffset(packed)

    fun requiredValueMissing(): Throwable = IllegalArgumentException("Required value was null.")

    /** Whether the flags mark the second parameter as changed. */
    fun argChanged(flags: Int) = (flags and 0x70) == 0x20

    fun padding(modifier: UiModifier, all: Float): UiModifier = ModifierOf(modifier.padding(all.dp))

    /**
     * The low 32 bits as an integer, pairing with widthOf: a size packed as (100L shl 32) or 50
     * gives width 100f and height 50f. These convert integer values, unlike xOf and yOf, which
     * reinterpret float bits.
     */
    fun heightOf(size: Long) = (size and 0xFFFFFFFFL).toInt().toFloat()

    /** The x of a packed offset (float bits in the high 32 bits). */
    fun xOf(offset: Long) = Float.fromBits((offset ushr 32).toInt())

    /**
     * With mask 0xFFFFFFFFL this reverses KeyHelpers.offsetOf: offsetOf(1f, 2f) packs to
     * 0x3F80000040000000, and from that xOf gives 1f and yOf gives 2f.
     */
    fun yOf(offset: Long, mask: Long) = Float.fromBits((offset and mask).toInt())
}

object RememberHelpers {
    /**
     * Both comparisons always run, so each keeps its slot; changedInstance compares [instance] by
     * identity and changed compares [arg] by equals.
     */
    fun changedInstanceOrArg(composer: ComposerApi, instance: Any?, arg: Any?) = composer.changedInstance(instance) or composer.changed(arg)

    fun changedEither(composer: ComposerApi, first: Any?, second: Any?) = composer.changed(first) or composer.changed(second)

    /**
     * Always builds a new callback and writes it to the current slot without reading the slot
     * first, so it belongs only where the slot is known to need a new value.
     */
    fun rememberProfileCallback(composer: ComposerApi, navigator: Any?, index: Int): Any =
        ProfileCallback(navigator, index).also(composer::updateRememberedValue)

    fun rememberProfileFunction(composer: ComposerApi, navigator: Any?, index: Int): Any =
        ProfileFunction(navigator, index).also(composer::updateRememberedValue)

    /** A route's tab name as the name of its enum constant ("most_recent" is MOST_RECENT). */
    fun toEnumName(name: String) = name.uppercase(java.util.Locale.ROOT)
}

/**
 * offsetOf masks y's bits to 32 because toLong sign-extends. A negative y such as -1f has its sign
 * bit set and, unmasked, would fill the high half and overwrite x.
 */
object KeyHelpers {
    /**
     * Identity for the graph and equality for the two strings, with all three comparisons always
     * run.
     */
    fun changedAny(composer: ComposerApi, graph: AppNavGraph, first: String, second: String) =
        composer.changedInstance(graph) or composer.changed(first) or composer.changed(second)

    fun changedAnyOr(composer: ComposerApi, first: String, second: String, third: String, changed: Boolean) =
        composer.changed(first) or composer.changed(second) or composer.changed(third) or changed

    /** Packs an offset: x's float bits high, y's low. */
    fun offsetOf(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Unwraps ContextWrapper layers one baseContext at a time until an Activity turns up. The walk
 * ends with null at the first context that is neither, as under an Application.
 */
object ActivityLookup {
    /** The activity that [context] is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: android.content.Context): android.app.Activity? = when (context) {
        is android.app.Activity -> context
        is android.content.ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
