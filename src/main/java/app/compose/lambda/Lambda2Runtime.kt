/*
 * Static forwarding helpers, each passing its arguments straight on to composer, local-map,
 * configuration or date-formatting calls. The group helpers come in pairs: whatever startListGroup
 * opens with startReplaceGroup must later be closed with endReplaceGroup, as endGroupAndFlag does.
 */
package app.compose.lambda

import android.content.Context
import android.text.format.DateUtils

object LocalReads {
    @JvmStatic
    fun read(key: LocalKey, locals: LocalMap) = LocalReader.read(key, locals.map)
}

object IntHelpers {
    /**
     * Keeps only bits 0 and 4, so 0x13 gives 0x11; an argument that is not a Number throws.
     */
    @JvmStatic
    fun changedBits(changed: Any?) = (changed as Number).toInt() and 0x11

    /** Closes the group that the title's branch opened; the last section draws no divider under it. */
    @JvmStatic
    fun endGroupAndFlag(composer: ComposerApi): Boolean {
        composer.endReplaceGroup()
        return false
    }

    @JvmStatic
    fun startListGroup(composer: ComposerApi, items: List<*>, key: Int): Iterator<*> {
        // The group opens before iteration starts, so the items draw inside a group keyed by key.
        composer.startReplaceGroup(key)
        return items.iterator()
    }

    /**
     * Null text becomes an empty field value.
     */
    @JvmStatic
    fun toTextFieldValue(text: String?) = TextInputValue(text ?: "")
}

object NodeHelpers {
    @JvmStatic
    fun startNode(composer: ComposerApi, impl: ComposerWrapper) = composer.startLayoutNode(NodeSetters.Constructor)

    /** The config flags of the session that [key] holds here. */
    @JvmStatic
    fun currentConfig(impl: ComposerWrapper, key: LocalKey, flags: Int) = ConfigChecks.asConfig(LocalReads.read(key, ComposerWrapper.currentLocalMap(impl)))
}

object ComposeSetters {
    @JvmStatic
    fun setPolicyAndLocals(composer: ComposerApi, policy: MeasurePolicy, locals: LocalMap) {
        // The raw map is wrapped in a CompositionLocalMap before the policy and the locals are set
        // on the node.
        ColorResources.setPolicyAndLocals(composer, policy, CompositionLocalMap(locals.map), NodeSetters.SetMeasurePolicy)
    }

    @JvmStatic
    fun setCompositeHash(composer: ComposerApi, setter: Function2<*, *, *>, keyHash: Int) = Composables.updateWithKey(composer, setter, keyHash)

    @JvmStatic
    fun changedEither(composer: ComposerApi, first: Any?, second: Any?) = RememberHelpers.changedEither(composer, first, second)

    @JvmStatic
    fun endGroupAndCheckTrace(composer: ComposerApi) = ComposeChecks.endGroupAndCheckTracing(composer, false)

    /** Ends the layout node, then tells whether a trace is in progress. */
    @JvmStatic
    fun finishNodeAndCheckTrace(impl: ComposerWrapper) = Composables.endNodeAndCheckTracing(impl)

    /**
     * Accepts any Number, so an Int 45 gives 45f; any other value throws.
     */
    @JvmStatic
    fun rotationOf(state: ObservableState<*>) = (state.value as Number).toFloat()
}

object MobileConfigs {
    @JvmStatic
    fun unsafeContext(session: SessionHandle) = ConfigChecks.asConfig(session)
}

object DateLabels {
    /** A picker's label for [time]: its date and time as the device writes them. */
    @JvmStatic
    fun format(context: Context, time: Long): String =
        DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL)
}

object ScopeHelpers {
    @JvmStatic
    fun changedFlags(composer: ComposerApi, scope: RowScopeHandle) = ComposeArgs.changedFlags(composer, scope)
}
