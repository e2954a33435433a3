/*
 * Small Kotlin objects whose static entry points the destination bodies call for parameter checks,
 * change detection, composition-local access, remembered lambdas, config flags, shortcode parsing
 * and text splitting. Each one hands its work to a single helper. The change helpers use the
 * non-short-circuit or, so every composer.changed call runs and takes its slot in a fixed order.
 */
package app.compose.lambda

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.math.BigInteger

/*
 * The runtime names that the destination bodies call, each handing on to the one implementation
 * that the other files already use.
 */

/** Kotlin's parameter checks, as the destination bodies name them. */
object Checks {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, index: Int) = checkParameter(value, index)

    @JvmStatic
    fun checkParameter(value: Any?, index: Int) = ComposeChecks.checkParameters(null, index, value)

    /**
     * Uses ==, so two nulls are equal and null against a value is not; otherwise the first value's
     * equals decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second
}

object Errors {
    /**
     * Casts whatever requiredValueMissing returns to RuntimeException for the caller to throw; any
     * other type fails the cast.
     */
    @JvmStatic
    fun requiredValueMissing() = ValueHelpers.requiredValueMissing() as RuntimeException
}

object ParamChecks {
    @JvmStatic
    fun validateParams(flags: Any?, entry: Any?) = ComposeArgs.unboxCheckAndTrace(flags, entry)

    @JvmStatic
    fun validateLeadingParam(flags: Any?, first: Any?) = ComposeArgs.unboxCheckAndTrace(flags, first)
}

object TraceChecks {
    @JvmStatic
    fun checkEntryTraced(index: Int, entry: Any?): Boolean {
        // The check runs first; if it throws, the trace state is never read.
        Checks.checkParameter(entry, index)
        return ComposerTracing.isTraceInProgress()
    }

    /** Closes the replace group that a branch opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endGroupAndTrace(composer: ComposerWrapper) = ComposeChecks.endGroupAndCheckTracing(composer, composer.inserting)
}

object ComposeReads {
    @JvmStatic
    fun changedPair(composer: ComposerApi, first: Any?, second: Any?) = RememberHelpers.changedEither(composer, first, second)

    /**
     * or rather than ||: both changed calls always run, so the number of slots used is the same
     * whether owner changed or not.
     */
    @JvmStatic
    fun changedKeyed(composer: ComposerApi, owner: Any?, key: String?) = composer.changed(owner) or composer.changedInstance(key)

    @JvmStatic
    fun readLocal(composer: ComposerWrapper, key: LocalKey) = LocalReader.read(key, composer.currentLocalMap)
}

object SlotChecks {
    /**
     * All three checks run in the order owner, threadId, folderType, each using one slot, before
     * the results are joined.
     */
    @JvmStatic
    fun changedAll(composer: ComposerApi, owner: Any?, threadId: String, folderType: FolderType) =
        composer.changed(owner) or composer.changed(threadId) or composer.changed(folderType)
}

object RememberChecks {
    /**
     * composer.changed(value) runs even when changed is already true. For example, with false
     * recorded, a value of true and changed false, the result is true.
     */
    @JvmStatic
    fun changedWith(composer: ComposerApi, value: Boolean, changed: Boolean) = composer.changed(value) or changed
}

/** A composition local as the app names it: the real [CompositionLocal]. */
class LocalKey(@JvmField val local: CompositionLocal<*>) {
    /**
     * Casts to ProvidableCompositionLocal at the call, so a key built from a plain
     * CompositionLocal fails there with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun provides(value: Any?): ProvidedValue<*> = (local as ProvidableCompositionLocal<Any?>) provides value
}

object LocalReader {
    @JvmStatic
    fun read(key: LocalKey, map: Any?) = CompositionLocalReader.read(key.local, map as CompositionLocalMap)
}

object AnalyticsLocals {
    /**
     * Each object makes its own local, so the two never share a value, even though both default to
     * null.
     */
    @JvmField
    val MODULE = LocalKey(staticCompositionLocalOf<Any?> { null })
}

object LoggingLocals {
    @JvmField
    val MODULE = LocalKey(staticCompositionLocalOf<Any?> { null })
}

object LocalProviders {
    /** Runs [content], an app lambda of (composer, changed), with the [values] provided. */
    @JvmStatic
    fun provide(composer: ComposerApi, content: Any, values: Array<ProvidedValue<*>>, changed: Int) = composer.compose {
        // content must be a Function2, or the call fails with ClassCastException; the values are
        // provided only inside this call.
        CompositionLocalProvider(*values, content = content(content as Function2<*, *, *>))
    }
}

object ComposableLambdas {
    /** A settings screen's content, keyed on its entry and handler; see [SettingsContent]. */
    @JvmStatic
    fun create(composer: ComposerApi, entry: Any?, handler: Any?, index: Int): Any = SettingsGraphValues.createValue(composer, entry, handler, index)

    @JvmStatic
    fun composableLambda(composer: ComposerApi, lambda: Any, key: Int) = remember(composer, lambda, key)

    @JvmStatic
    fun rememberLambda(composer: ComposerApi, lambda: Any, key: Int) = remember(composer, lambda, key)

    @JvmStatic
    fun remember(composer: ComposerApi, lambda: Any, key: Int) = ComposableLambdaFactory.remember(composer, lambda, key)
}

/** The config flags of the signed-in session; see the flags stand-in. */
object ConfigChecks {
    /**
     * asConfig wraps whatever session it is handed; isEnabled casts its config back and reads the
     * flag for key.
     */
    @JvmStatic
    fun asConfig(session: Any?) = MobileConfigUnsafeContext(session)

    @JvmStatic
    fun isEnabled(config: Any?, key: Long) = (config as MobileConfigUnsafeContext).getBoolean(key)
}

object ShortcodeIds {
    /**
     * Each character's place in DIGITS is its value. For example, "BA" gives 1, then 1×64+0 = 64,
     * so the result is "64". An empty shortcode gives "0", and a character not in DIGITS fails the
     * require. BigInteger keeps long codes from overflowing.
     */
    private const val DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    /** A post's id from its shortcode, the id written in base 64 with the digits above. */
    @JvmStatic
    fun toId(shortcode: String) = shortcode.fold(BigInteger.ZERO) { id, digit ->
        id.shiftLeft(6).add(BigInteger.valueOf(DIGITS.indexOf(digit).also { require(it >= 0) { "Not a shortcode: $shortcode" } }.toLong()))
    }.toString()
}

object Splitting {
    @JvmStatic
    fun split(text: String, delimiters: CharArray, limit: Int) = TextSplitter.split(text, delimiters, limit)
}

/** A list that no one changes. */
class ImmutableItems(items: List<*>) : List<Any?> by ImmutableLists.copyOf(items) {
    /**
     * Kotlin delegation leaves toString to Any, so this override prints the items as [a, b].
     */
    override fun toString() = joinToString(", ", "[", "]")
}

/** A snapshot state that a destination creates, given its policy first: the real `mutableStateOf(value, policy)`. */
class ParcelableSnapshotMutableState(policy: SnapshotMutationPolicy<Any?>, value: Any?) : MutableState<Any?> by mutableStateOf(value, policy)
