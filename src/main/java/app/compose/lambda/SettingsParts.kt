/*
 * Helpers here unbox the flags a lambda receives, compute per-parameter change bits and open or
 * close composer groups, always delegating to composer and check helpers. Callback objects
 * (SettingsAction, AppInfoAction, theme and share-target actions) are built once and stored in the
 * composer's remembered slot, so recomposition reuses them. Screen renderers wrap plainScreen with
 * buttons wired to those callbacks, and Settings2Sections adds navigable rows through the graph
 * held by a SettingsAction. Three server-backed screens remember their data and state (ThemeState,
 * ShareTargetSelection, drag text) and draw each item through SwitchingComposableLambda with a
 * case number. Groups opened through startReplaceGroupTracing must be closed through endGroup or
 * endGroupAndCheckTracing, in that order.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import com.dalnera.barceloog.settings.navigation.SettingsGraph
import com.dalnera.common.session.UserSession
import com.dalnera.direct.fragment.thread.chatsettings.interactivetheme.repository.Option
import com.dalnera.model.direct.DirectShareTarget
import com.dalnera.server.AppServer
import com.dalnera.settings2.core.model.FbtModel
import androidx.compose.ui.Modifier as RealModifier

/*
 * What SwitchingComposableLambda calls: the runtime names it uses, the settings graph's screens and
 * callbacks, and the lazy-grid item, preset page, theme tile and share-target row with their owners.
 */

/** ComposerApi helpers of the lambda classes. */
object ComposeSupport {
    /** Unboxes the changed flags a lambda is invoked with. */
    @JvmStatic
    fun changedFlags(changed: Any?) = (changed as Number).toInt()

    /** Unboxes the flags, checks the entry, and tells whether a trace is in progress. */
    @JvmStatic
    fun changed(flags: Any?, entry: Any?) = ComposeArgs.unboxCheckAndTrace(flags, entry)

    /** A parameter's change bits: 4 when [value] is another instance than last time, else 2. */
    @JvmStatic
    fun changedInstance(composer: ComposerApi, value: Any?) = if (composer.changedInstance(value)) 4 else 2

    /**
     * Reads LocalContext from the wrapper's current local map and casts it to Context, so a value
     * that is not a Context throws ClassCastException.
     */
    @JvmStatic
    fun currentContext(composer: ComposerWrapper) = CompositionLocalReader.read(LocalContext, composer.currentLocalMap) as Context

    /** A parameter's change bits in slot [slot]: 4 (changed) or 2 (unchanged), shifted 3 bits a slot. */
    private fun slotBits(composer: ComposerApi, value: Any?, slot: Int) = (if (composer.changed(value)) 4 else 2) shl (3 * slot)

    /**
     * The slot helpers shift the 4 or 2 left by 3 bits per slot. Slot 0 gives 4 or 2, slot 1 gives
     * 32 or 16, slot 2 gives 256 or 128, and slot 4 gives 16384 or 8192.
     */
    fun changedBitsSlot0(composer: ComposerApi, value: Any?) = slotBits(composer, value, 0)

    fun changedBitsSlot1(composer: ComposerApi, value: Any?) = slotBits(composer, value, 1)

    fun changedBitsSlot2(composer: ComposerApi, value: Any?) = slotBits(composer, value, 2)

    fun changedBitsSlot3(composer: ComposerApi, value: Any?) = slotBits(composer, value, 3)

    fun changedBitsSlot4(composer: ComposerApi, value: Any?) = slotBits(composer, value, 4)

    /**
     * Compares the enum by its ordinal and does not shift, so the result fits slot 0 only.
     */
    fun changedEnumBitsSlot0(composer: ComposerApi, value: Enum<*>) = if (composer.changed(value.ordinal)) 4 else 2

    /**
     * Stores the value in the composer's current remembered slot and returns that same instance,
     * so the callback builders below can chain it with also.
     */
    fun rememberValue(composer: ComposerApi, value: Any?) = value.also(composer::updateRememberedValue)

    /**
     * Throws ClassCastException if the session local holds anything other than a UserSession.
     */
    fun currentUserSession(composer: ComposerWrapper) = LocalReader.read(SessionLocals.CURRENT, composer.currentLocalMap) as UserSession

    /** The scope of what lives as long as the signed-in session: the session itself. */
    fun currentSessionScope(composer: ComposerWrapper): Any = currentUserSession(composer)

    /**
     * Delegates to ComposeArgs.creationExtras for the owner.
     */
    fun defaultCreationExtras(owner: ViewModelStoreOwner) = ComposeArgs.creationExtras(owner)

    /** A column's measure policy: children from the top, at the start. */
    @JvmStatic
    fun columnPolicy(composer: ComposerApi) =
        MeasurePolicy(LayoutAccess.column(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer.real))
}

/**
 * The three methods differ only in their parameter types. All of them ask
 * RememberHelpers.changedEither whether either argument changed.
 */
object RememberSupport {
    /**
     * Takes the two values untyped, for keys such as a handler and an entry.
     */
    @JvmStatic
    fun changedAny(composer: ComposerApi, first: Any?, second: Any?) = RememberHelpers.changedEither(composer, first, second)

    /**
     * Used when the second key is a user id.
     */
    @JvmStatic
    fun changedAnyUser(composer: ComposerApi, handler: Any?, userId: String) = RememberHelpers.changedEither(composer, handler, userId)

    /**
     * Used when the second key is a share target.
     */
    @JvmStatic
    fun changedAnyTarget(composer: ComposerApi, handler: Any?, target: DirectShareTarget) = RememberHelpers.changedEither(composer, handler, target)

    /** Closes the replaceable group a branch opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endGroupAndCheckTracing(composer: ComposerApi) = ComposeChecks.endGroupAndCheckTracing(composer, false)
}

/**
 * Does the same as ComposeSupport.changed and goes through the same ComposeArgs call.
 */
object ChangeFlags {
    @JvmStatic
    fun changedBit(flags: Any?, entry: Any?) = ComposeArgs.unboxCheckAndTrace(flags, entry)
}

/**
 * Converts the untyped arguments a lambda receives into typed values.
 */
object ArgumentHelpers {
    /**
     * The flags go along with the composer to CastHelpers.castComposer.
     */
    @JvmStatic
    fun obtainComposer(composer: Any?, flags: Any?): ComposerApi = CastHelpers.castComposer(composer, flags)

    /**
     * Accepts any Number, so Int or Double arguments convert as well as Float.
     */
    @JvmStatic
    fun unboxFloat(value: Any?) = (value as Number).toFloat()
}

/**
 * Parameter checks used by the lambda bodies.
 */
object ObjectChecks {
    /**
     * The index tells Checks.checkParameter which parameter is being checked.
     */
    @JvmStatic
    fun checkScope(scope: Any?, index: Int) = Checks.checkParameter(scope, index)

    /**
     * Equality is decided by Checks.areEqual.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = Checks.areEqual(first, second)
}

/** The modifier a settings screen is drawn with; see [UiModifier]. */
interface SettingsModifier : UiModifier {
    /**
     * The one default instance, handed out by ComposeHelpers.screenModifier.
     */
    companion object {
        /**
         * It is the empty modifier, so drawing with it adds nothing.
         */
        @JvmField
        val DEFAULT = EmptySettingsModifier
    }
}

/** The empty modifier as a [SettingsModifier]. */
object EmptySettingsModifier : SettingsModifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

/**
 * Narrows the empty modifier to SettingsModifier.
 */
object SettingsModifiers {
    /**
     * Returns the modifier it receives, unchanged.
     */
    @JvmStatic
    fun screenModifier(composer: ComposerApi, modifier: EmptySettingsModifier): SettingsModifier = modifier
}

/**
 * Composer, modifier and theme helpers that the lambda bodies call.
 */
object ComposeHelpers {
    /**
     * Goes through ComposeUtils.toInt, which casts to Number.
     */
    @JvmStatic
    fun toInt(value: Any?) = ComposeUtils.toInt(value)

    /** Whether the body runs: when its arguments changed or the composer can't skip. */
    @JvmStatic
    fun shouldExecute(composer: ComposerApi, flags: Int, changed: Boolean) = changed || !composer.skipping

    /**
     * Opens a replaceable group under this key. The caller must later close it with
     * ComposeUtils.endGroup or a matching end helper, or the group structure breaks.
     */
    @JvmStatic
    fun startReplaceGroupTracing(composer: ComposerApi, key: Int): Boolean {
        // The group has to be open before the trace check, so that a trace sees the group.
        composer.startReplaceGroup(key)
        // Trace status is global state, not tied to this group.
        return ComposerTracing.isTraceInProgress()
    }

    /**
     * Throws ClassCastException unless the value is a Compose State.
     */
    @JvmStatic
    fun stateValue(state: Any?) = (state as androidx.compose.runtime.State<*>).value

    /**
     * Reads the state's current value and casts it to InboxState.
     */
    @JvmStatic
    fun inboxState(state: ObservableState<*>) = state.value as InboxState

    /**
     * Passes the argument, then the composer, then the flags, which is the order a LazyItemContent
     * expects.
     */
    @JvmStatic
    fun invokeContent(arg: Any?, composer: ComposerApi, content: (Any?, Any?, Any?) -> Any?, flags: Int) {
        // The content's return value is dropped.
        content.invoke(arg, composer, flags)
    }

    /**
     * Sets a minimum height only, so content taller than this still grows the item.
     */
    @JvmStatic
    fun sized(modifier: androidx.compose.ui.Modifier, height: Float): UiModifier = ModifierOf(modifier.heightIn(min = height.dp))

    /**
     * Wraps the modifier without adding anything.
     */
    @JvmStatic
    fun chainModifier(modifier: androidx.compose.ui.Modifier): UiModifier = ModifierOf(modifier)

    /**
     * Uses the theme's secondary text color, the same value as secondaryTextColor and
     * dividerColor.
     */
    @JvmStatic
    fun surfaceColor(composer: ComposerApi) = BdsTheme.colors(composer).textSecondary

    /** A box's measure policy: its content at [contentAlignment]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: AlignmentValue, composer: ComposerApi, contentAlignment: BoxAlignment) = MeasurePolicy(LayoutAccess.box(contentAlignment.alignment))

    /**
     * A fixed 15 sp style that does not depend on the theme.
     */
    @JvmStatic
    fun bodyTextStyle(composer: ComposerApi) = TextStyleValue(androidx.compose.ui.text.TextStyle(fontSize = 15.sp))

    /**
     * Passing null as the indication gives no press ripple. onClick must be a Function0, or the
     * click throws ClassCastException.
     */
    @JvmStatic
    fun clickableWith(interaction: androidx.compose.foundation.interaction.MutableInteractionSource, modifier: androidx.compose.ui.Modifier, onClick: Any?): UiModifier =
        ModifierOf(modifier.clickable(interaction, null) { (onClick as Function0<*>).invoke() })

    /**
     * Uses the same theme color as iconColor.
     */
    @JvmStatic
    fun primaryTextColor(composer: ComposerApi) = BdsTheme.colors(composer).primaryText

    /**
     * Icons share the primary text color.
     */
    @JvmStatic
    fun iconColor(composer: ComposerApi) = BdsTheme.colors(composer).primaryText

    /** An icon's place in a row: its 24 dp. */
    @JvmStatic
    fun iconSize(modifier: androidx.compose.ui.Modifier): Modifier = ModifierOf(modifier.size(24.dp))

    /**
     * Uses the same value as surfaceColor.
     */
    @JvmStatic
    fun secondaryTextColor(composer: ComposerApi) = BdsTheme.colors(composer).textSecondary

    /**
     * Builds the scheme from the primary text color alone.
     */
    @JvmStatic
    fun getColorScheme(composer: ComposerApi) = ColorScheme(BdsTheme.colors(composer).primaryText)

    /** Ends the row node, then tells whether a trace is in progress. */
    @JvmStatic
    fun endNodeAndCheckTracing(composer: ComposerWrapper, isNode: Boolean): Boolean {
        // Closes the node before the trace check, which mirrors the start-then-check order of
        // startReplaceGroupTracing.
        ComposerWrapper.endGroup(composer, isNode)
        // Trace status is read after the group is closed.
        return ComposerTracing.isTraceInProgress()
    }

    /**
     * Always returns the shared default, ignoring the composer.
     */
    @JvmStatic
    fun screenModifier(composer: ComposerApi): SettingsModifier = SettingsModifier.DEFAULT

    /**
     * Unboxes the changed flags from any Number.
     */
    @JvmStatic
    fun changedBits(flags: Any?) = (flags as Number).toInt()

    /** Draws a grid item: its content with the item scope. */
    @JvmStatic
    fun renderItem(scope: Any?, composer: ComposerApi, content: LazyItemContent, flags: Int) = content(scope, composer, flags)

    /**
     * Reports only the global trace status.
     */
    @JvmStatic
    fun isTraceInProgress(bit: Int, target: Any?) = ComposerTracing.isTraceInProgress()
}

/**
 * Node, group and cast helpers for the lambda bodies.
 */
object ComposeUtils {
    /**
     * Writes the modifier to the current node through the layout's modifier setter.
     */
    @JvmStatic
    fun setModifier(composer: ComposerApi, modifier: UiModifier) = composer.setNodeValue(modifier, LayoutAccess.SET_MODIFIER)

    /**
     * Closes the group opened by startReplaceGroupTracing.
     */
    @JvmStatic
    fun endGroup(composer: ComposerApi) = composer.endReplaceGroup()

    /**
     * Passes one argument to a one-argument function.
     */
    @JvmStatic
    fun invokeWith(function: Any?, arg: Any?) {
        // If the function takes a different number of arguments, the cast fails with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(arg)
    }

    /**
     * Kotlin's or does not short-circuit, so composer.changed runs even when changed is already
     * true. This keeps the composer's slot reads in the same order on every pass.
     */
    @JvmStatic
    fun changedOr(composer: ComposerApi, value: Any?, changed: Boolean) = composer.changed(value) or changed

    /**
     * The click must be a no-argument function.
     */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, interaction: Any?, onClick: Any?): UiModifier =
        Clickables.clickable(modifier, interaction, onClick as () -> Any?)

    /**
     * Dividers use the secondary text color.
     */
    @JvmStatic
    fun dividerColor(composer: ComposerApi) = BdsTheme.colors(composer).textSecondary

    /**
     * Any Number is accepted and truncated to Int.
     */
    @JvmStatic
    fun toInt(value: Any?) = (value as Number).toInt()

    /** String [id] with [arg] formatted in. */
    @JvmStatic
    fun getString(composer: ComposerApi, arg: String, id: Int) = composer.compose { androidx.compose.ui.res.stringResource(id, arg) }

    /**
     * The same padding on all four sides, in dp.
     */
    @JvmStatic
    fun padding(modifier: androidx.compose.ui.Modifier, all: Float): Modifier = ModifierOf(modifier.padding(all.dp))

    /**
     * The key hash goes with the setter to Composables.updateWithKey.
     */
    @JvmStatic
    fun updateRoot(composer: ComposerApi, setter: Function2<*, *, *>, keyHash: Int) = Composables.updateWithKey(composer, setter, keyHash)

    /**
     * Checks two consecutive parameters: the scope at the given index and the entry at the next
     * one.
     */
    @JvmStatic
    fun sourceGroup(scope: Any?, index: Int, entry: Any?) {
        // The scope is checked at the index as given.
        Checks.checkParameter(scope, index)
        // The entry is checked at index plus one. Example: index 0 checks the scope as parameter 0
        // and the entry as parameter 1.
        Checks.checkParameter(entry, index + 1)
    }

    /** Closes the group the item opened, then tells whether a trace is in progress. */
    @JvmStatic
    fun endGroupAndCheckTracing(composer: ComposerApi, inserting: Boolean) = ComposeChecks.endGroupAndCheckTracing(composer, inserting)

    /**
     * Unboxes the flags and reports whether a trace is running.
     */
    @JvmStatic
    fun changedAnyFlag(flags: Any?) = ComposeChecks.unboxAndCheckTracing(flags)

    /** The app-info settings opener: it needs the activity (the context's or the local one). */
    @JvmStatic
    fun createAppInfoAction(composer: ComposerApi, activityContext: Context?, context: Context, localActivity: Any?, index: Int): Any =
        AppInfoAction(activityContext as? Activity ?: localActivity as? Activity, context).also(composer::updateRememberedValue)

    /** A row's look and its click, for [TargetScreens]. */
    @JvmStatic
    fun providerOf(modifier: EmptySettingsModifier, onClick: Any?) = TargetRowProvider(modifier, onClick as () -> Any?)
}

/**
 * Built by ComposeUtils.providerOf and read by TargetScreens.render for a row's modifier and
 * click.
 */
class TargetRowProvider(@JvmField val modifier: UiModifier, @JvmField val onClick: () -> Any?)

/** A content or an action of the settings graph: invoked as (composer, changed) or with no arguments. */
interface Callback : Function<Any?>

/**
 * Composition locals that the lambda bodies read through LocalSupport.consume.
 */
object CompositionLocals {
    /**
     * Wraps the activity composition local from androidx.activity.
     */
    @JvmField
    val LocalActivity = LocalKey(androidx.activity.compose.LocalActivity)
}

/**
 * Reads composition locals from a wrapper's local map.
 */
object LocalSupport {
    /**
     * Looks the key up in the wrapper's current local map.
     */
    @JvmStatic
    fun consume(composer: ComposerWrapper, key: LocalKey) = LocalReader.read(key, composer.currentLocalMap)
}

/**
 * Context checks for the app-info opener.
 */
object ContextSupport {
    /**
     * Uses a non-short-circuit or so that all three values are recorded on every pass. This
     * matches the inputs createAppInfoAction captures.
     */
    @JvmStatic
    fun changedContext(composer: ComposerApi, context: Context, activityContext: Context?, localActivity: Any?) =
        composer.changed(context) or composer.changed(activityContext) or composer.changed(localActivity)

    /**
     * Reads the local and casts its applicationContext to Application, which throws if the
     * application object is not one.
     */
    fun readApplication(composer: ComposerWrapper, local: androidx.compose.runtime.CompositionLocal<Context>) =
        ComposeAccess.readLocal(composer, local).applicationContext as android.app.Application

    /**
     * Throws ClassCastException if the composer is a ComposerApi that is not a ComposerWrapper.
     */
    @JvmStatic
    fun currentUser(composer: ComposerApi) = LocalReader.read(SessionLocals.CURRENT, (composer as ComposerWrapper).currentLocalMap) as UserSession
}

/** Opens the system's settings of this app. */
class AppInfoAction(@JvmField val activity: Activity?, @JvmField val context: Context) : Callback, () -> Any? {
    /**
     * Always returns Unit.
     */
    override fun invoke(): Any? {
        // The data is a package URI built from the context's own package name, so this opens the
        // details page of this app.
        val info = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Prefers the activity. With no activity it starts from the plain context, and Android
        // then requires FLAG_ACTIVITY_NEW_TASK.
        activity?.startActivity(info) ?: context.startActivity(info.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** A settings screen's content: where it is in the settings graph. */
class SettingsContent(@JvmField val entry: Any?, @JvmField val handler: Any?, @JvmField val index: Int) : Callback, (Any?, Any?) -> Any? {
    /**
     * Draws the screen through composer.compose. The changed flags are not consulted.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
        // Throws ClassCastException unless the entry is a BackStackEntry. It shows the route of
        // that entry's destination.
        BasicText("Section: ${(entry as BackStackEntry).entry.destination.route}")
    }
}

/**
 * Builds screen contents for the settings graph.
 */
object SettingsGraphValues {
    /**
     * Stores the new content in the composer's remembered slot, so the same instance comes back on
     * recomposition.
     */
    @JvmStatic
    fun createValue(composer: ComposerApi, entry: Any?, handler: Any?, index: Int): Any =
        SettingsContent(entry, handler, index).also(composer::updateRememberedValue)
}

/** The settings graph's actions: each opens the settings destination that its screen leads to, or goes back. */
class SettingsAction(@JvmField val handler: Any?, @JvmField val index: Int) : Callback, () -> Any? {
    /**
     * The index picks the destination. 47 opens PROFILE. 51 to 55 pick from the panels and
     * toolbar, so 53 gives PANEL3. 56 to 61 pick from list to app, so 58 gives DETAIL. Any other
     * index goes back.
     */
    override fun invoke(): Any? = when (index) {
        47 -> navTo(handler, SettingsGraph.PROFILE)
        in 51..55 -> navTo(handler, listOf(SettingsGraph.PANEL1, SettingsGraph.PANEL2, SettingsGraph.PANEL3, SettingsGraph.PANEL4, SettingsGraph.TOOLBAR)[index - 51])
        in 56..61 -> navTo(handler, listOf(SettingsGraph.LIST, SettingsGraph.ITEM, SettingsGraph.DETAIL, SettingsGraph.FOOTER, SettingsGraph.HEADER, SettingsGraph.APP)[index - 56])
        else -> pop(handler)
    }
}

/**
 * Builds and remembers graph actions.
 */
object SettingsGraphHelpers {
    /**
     * Keeps the handler and index as they are for SettingsAction.invoke.
     */
    @JvmStatic
    fun create(composer: ComposerApi, handler: Any?, index: Int): Any = SettingsAction(handler, index).also(composer::updateRememberedValue)
}

/**
 * Builds the action that opens a user's posts.
 */
object ProfileHelpers {
    /** Opens the posts of [userId]. */
    @JvmStatic
    fun create(composer: ComposerApi, handler: Any?, userId: String, index: Int): Any =
        (object : Callback, () -> Any? {
            // Captures the handler and user id when it is created. If the user id changes, a new
            // action has to be built.
            override fun invoke(): Any? = openPosts(handler, userId)
        }).also(composer::updateRememberedValue)
}

/**
 * Builds a callback that takes an item and its position.
 */
object FunctionHelpers {
    /** A settings item's click (the item and its position): logged. */
    @JvmStatic
    fun create(composer: ComposerApi, handler: Any?, index: Int): Any =
        { item: Any?, position: Any? -> logAction("FunctionHelpers", index, item, position) }.also(composer::updateRememberedValue)
}

/** The settings graph's screens, in their plain form, with their [sections] after their content. */
private fun ComposerApi.settingsScreen(
    title: String, content: Any?, vararg buttons: Pair<String, () -> Unit>, sections: @Composable () -> Unit = {},
) = plainScreen(title, emptyList(), buttons.toList()) {
    // The content must be a two-argument function. It is drawn before the sections.
    content(content as Function2<*, *, *>)()
    // Sections come last. The default is empty, so screens that pass no sections draw only their
    // content.
    sections()
}

/**
 * A settings screen's sections, as Settings2Screen shows them: each section's title and its rows (ComposeLambda2's tag
 * 52), then one translatable row (tag 53). A row's key is the route it opens on the graph that [action] navigates.
 */
@Composable
private fun Settings2Sections(action: Any, sections: List<SettingsSection>, row: FbtModel) {
    // The action must be a SettingsAction, otherwise this throws ClassCastException. Its handler
    // is the graph that the rows navigate on.
    val graph = (action as SettingsAction).handler
    // Remembered by graph, so it is rebuilt only when the graph changes. An item must be an
    // FbtModel, and its key is the route opened.
    val onItem = remember(graph) { { item: Any? -> navTo(graph, (item as FbtModel).key) } }
    // Translatable rows pass their key straight through as a String route.
    val onRow = remember(graph) { { key: Any? -> navTo(graph, key as String) } }
    // Each section draws a bold title with 12 dp above it, then its rows.
    sections.forEach { section ->
        BasicText(section.title, RealModifier.padding(top = 12.dp), androidx.compose.ui.text.TextStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))
        // Tag 52 takes the item click first and the section second.
        Part2(onItem, section, 52)
    }
    // Tag 53 takes the single row first and its route callback second, and comes after all the
    // sections.
    Part2(row, onRow, 53)
}

/** A settings section of rows that open [routes] (route to label). */
private fun section(title: String, vararg routes: Pair<String, String>) = SettingsSection(title, Items(routes.map { (route, label) -> FbtModel(route, label) }))

/**
 * The top settings screen.
 */
object SettingsScreens {
    // onOpenProfile doubles as the Settings2Sections action, so it must be a SettingsAction, whose
    // handler then navigates every row.
    @JvmStatic
    fun render(composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, onOpenProfile: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Settings", content, button("Profile settings", onOpenProfile)) {
            // Example: the Account row opens SettingsGraph.PROFILE, and the last row opens the
            // internal settings route.
            Settings2Sections(
                onOpenProfile,
                listOf(section("Your account", SettingsGraph.PROFILE to "Account", SettingsGraph.LIST to "All settings"), section("About", SettingsGraph.APP to "About this app")),
                FbtModel(InternalSettingsGraph.ROUTE, "Internal settings"),
            )
        }
}

/**
 * App settings screen with a button that opens app info.
 */
object ActivityScreens {
    /** The composer comes second, after the modifier slot. */
    @JvmStatic
    fun render(
        first: Any?, composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, state: Any?, content: Any, onOpenAppInfo: Any,
        changed: Int, defaults: Int,
    ) = composer.settingsScreen("App settings", content, button("Open app info", onOpenAppInfo))
}

/**
 * A screen with title and content only.
 */
object PanelScreens {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, content: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Panel 1", content)
}

/**
 * Same form as the Panel 1 screen.
 */
object PanelScreens2 {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, content: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Panel 2", content)
}

/**
 * Takes no view model argument.
 */
object PanelScreens3 {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, content: Any, changed: Int, defaults: Int) = composer.settingsScreen("Panel 3", content)
}

/**
 * Same form as the Panel 3 screen.
 */
object PanelScreens4 {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, content: Any, changed: Int, defaults: Int) = composer.settingsScreen("Panel 4", content)
}

/**
 * A screen with title and content only.
 */
object ToolbarScreens {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Toolbar settings", content)
}

/**
 * Lists the panels and toolbar as buttons and adds navigable sections under them.
 */
object ListScreens {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, panel1: Any, panel2: Any, panel3: Any, panel4: Any,
        toolbar: Any, changed: Int, defaults: Int,
    ) = composer.settingsScreen(
        "Settings list", content, button("Panel 1", panel1), button("Panel 2", panel2), button("Panel 3", panel3),
        button("Panel 4", panel4), button("Toolbar", toolbar),
    ) {
        // panel1 serves as the action, so it must be a SettingsAction, and its graph drives the
        // rows.
        Settings2Sections(
            panel1,
            listOf(section("More", SettingsGraph.ITEM to "Items", SettingsGraph.DETAIL to "Details"), section("Help", SettingsGraph.HEADER to "Settings help")),
            FbtModel(SettingsGraph.FOOTER, "About settings"),
        )
    }
}

/**
 * One button for each destination the profile screen leads to.
 */
object ProfileScreens {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, onOpenPosts: Any, list: Any, item: Any, detail: Any,
        footer: Any, header: Any, appSettings: Any, changed: Int, defaults: Int,
    ) = composer.settingsScreen(
        "Profile settings", content, button("Your posts", onOpenPosts), button("List", list), button("Item", item),
        button("Detail", detail), button("Footer", footer), button("Header", header), button("App", appSettings),
    )
}

/**
 * The item button receives a two-argument function and is passed null and 0.
 */
object ItemScreens {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, onItem: Function2<*, *, *>, changed: Int, defaults: Int) =
        composer.settingsScreen("Settings item", content, button("Select item", onItem, null, 0))
}

/**
 * The title is passed as the screen content.
 */
object DetailScreens {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: SettingsModifier, owner: EntryOwner, viewModel: Any?, title: Any, onBack: Any,
        onItem: Function2<*, *, *>, changed: Int, defaults: Int,
    ) = composer.settingsScreen("Settings detail", title, button("Back", onBack), button("Select item", onItem, null, 0))
}

/**
 * A screen with title and content only.
 */
object FooterScreens {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Settings footer", content)
}

/**
 * Has a back button only.
 */
object HeaderScreens {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: SettingsModifier, viewModel: Any?, content: Any, onBack: Any, changed: Int, defaults: Int) =
        composer.settingsScreen("Settings header", content, button("Back", onBack))
}

/** A grid item's content, called as (item scope, composer, changed); a drag handler gets (offset, x, y) the same way. */
interface LazyItemContent : (Any?, Any?, Any?) -> Any?

/** The app's grid scope: each item is drawn through SwitchingComposableLambda's case 13. */
class IgLazyGridScopeImpl(private val scope: LazyGridScope) {
    /**
     * Each call adds exactly one item, so its index is always 0. The content is drawn through case
     * 13 with the current composer wrapped.
     */
    fun item(content: LazyItemContent) = scope.items(1) { index ->
        SwitchingComposableLambda(content, 13).invoke(this, index, ComposerWrapper.wrap(currentComposer), 0)
    }
}

/** The creation presets, by page. */
class PresetPages(@JvmField val pages: List<PresetPage>)

/**
 * The items may be null.
 */
class PresetPage(@JvmField val items: Iterable<String>?)

/**
 * Turns any iterable into strings with toString.
 */
object PresetHelpers {
    /**
     * Keeps the order and size of the input.
     */
    @JvmStatic
    fun toItems(items: Iterable<*>) = items.map { it.toString() }
}

object PresetScreens {
    /** A page's presets in a grid; dragging one reports how far, through SwitchingComposableLambda's case 14. */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, items: Any, changed: Int, defaults: Int) = composer.compose {
        // The drag text stays hidden until the first drag writes it.
        var dragged by remember { mutableStateOf("") }
        // Remembered, so one DragReport is kept across recompositions, and every drag writes into
        // the same dragged state.
        val onDrag = remember { SwitchingComposableLambda(DragReport { dragged = it }, 14) }
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(GridCells.Fixed(2), RealModifier.height(200.dp)) {
            // One wrapper is used for all the presets in this grid.
            val grid = IgLazyGridScopeImpl(this)
            (items as List<String>).forEach { preset ->
                grid.item(object : LazyItemContent {
                    // Draws the preset as bordered, padded text.
                    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
                        BasicText(
                            preset,
                            RealModifier.padding(4.dp).border(1.dp, Color.Gray).padding(8.dp).pointerInput(preset) {
                                // Packs the pointer position into a PackedOffset and passes the
                                // drag amount as separate floats, with a null first argument.
                                detectDragGestures { change, amount -> onDrag(null, PackedOffset(change.position.packedValue), amount.x, amount.y) }
                            },
                        )
                    }
                })
            }
        }
        // Shows the latest drag report under the grid.
        if (dragged.isNotEmpty()) BasicText("Dragged $dragged")
    }
}

/** What a drag reports: where and by how much. */
class DragReport(private val report: (String) -> Unit) : LazyItemContent {
    /**
     * Expects the offset to be a PackedOffset. The x and y are shown exactly as received.
     */
    override fun invoke(offset: Any?, x: Any?, y: Any?): Any? {
        // Rebuilds a Compose Offset from the packed bits.
        val at = Offset((offset as PackedOffset).packedValue)
        // Example: a drag at (10.0, 20.0) moved by (1.5, -2.0) reports "at 10.0,20.0 by 1.5,-2.0".
        report("at ${at.x},${at.y} by $x,$y")
        return Unit
    }
}

/** The creation presets' pages, from the server, each drawn through SwitchingComposableLambda's case 15. */
object PresetBrowserScreen : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Route of the preset browser.
     */
    const val ROUTE = "preset_browser"

    /**
     * A screen titled Presets, with no extra entries and no buttons.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = (composer as ComposerApi).plainScreen("Presets", emptyList(), emptyList()) {
        // Remembered, so the server is asked once while this stays in composition, and each page
        // is wrapped as a PresetPage.
        val pages = remember { PresetPages(AppServer.presetPages().map { PresetPage(it) }) }
        // There is one pager page per preset page. Each page goes to case 15 with its index.
        HorizontalPager(rememberPagerState { pages.pages.size }) { page ->
            SwitchingComposableLambda(pages, 15).invoke(this, page, ComposerWrapper.wrap(currentComposer), 0)
        }
    }
}

/** The selected theme's id. */
class ThemeState(initial: Any?) {
    /**
     * Backed by Compose state, so reads during composition recompose when the selected id changes.
     */
    private val state = mutableStateOf(initial)

    /**
     * Returns null until a theme is picked.
     */
    fun getValue(): Any? = state.value

    /**
     * Writing a new id recomposes every tile that reads it.
     */
    fun setValue(value: Any?) {
        state.value = value
    }
}

/**
 * Gives a tile the empty modifier.
 */
object OptionHelpers {
    /**
     * Returns the modifier unchanged.
     */
    @JvmStatic
    fun tileModifier(modifier: EmptySettingsModifier): Any = modifier
}

/**
 * Builds the click action for a theme tile or a share-target row.
 */
object ThemeHelpers {
    /** Selecting a theme tile (an option and the theme state), or picking a share target (the selection and the target). */
    @JvmStatic
    fun create(composer: ComposerApi, first: Any?, second: Any?, index: Int): Any = (object : Callback, () -> Any? {
        // Always returns Unit.
        override fun invoke(): Any? {
            // Index 22 selects the option's theme id in the ThemeState. Any other index toggles
            // the target in the selection.
            if (index == 22) (second as ThemeState).setValue((first as Option).id) else (first as ShareTargetSelection).toggle(second as DirectShareTarget)
            return Unit
        }
    }).also(composer::updateRememberedValue)
}

/**
 * Draws a theme's tile.
 */
object ThemeScreens {
    /** A theme's tile: its three colours, marked and described as selected when it is. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any, primaryColor: String, fillerColor: String, secondaryColor: String, onSelect: Any,
        changed: Int, defaults: Int, selected: Boolean,
    ) = composer.compose {
        // A selected tile gets a 3 dp black border, and any other tile a 1 dp gray one.
        Row(
            (modifier as RealModifier).padding(4.dp).border(if (selected) 3.dp else 1.dp, if (selected) Color.Black else Color.Gray)
                .semantics { this.selected = selected }.clickable(role = Role.Button) { call(onSelect) },
        ) {
            // One swatch per color, in primary, filler, secondary order.
            listOf(primaryColor, fillerColor, secondaryColor).forEach {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one missing its leading '#'.
                BasicText(" ", RealModifier.size(32.dp).background(Color(android.graphics.Color.parseColor(it))))
            }
            // The label names the primary color.
            BasicText(if (selected) "Selected $primaryColor" else "Theme $primaryColor", RealModifier.padding(8.dp))
        }
    }
}

/** The chat themes from the server, each a tile drawn through SwitchingComposableLambda's case 16. */
object InteractiveThemeGuidedFlowScreen : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Route of the chat theme screen.
     */
    const val ROUTE = "interactive_theme"

    /**
     * A screen titled Chat theme, with no extra entries and no buttons.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = (composer as ComposerApi).plainScreen("Chat theme", emptyList(), emptyList()) {
        // A single remembered ThemeState, with no theme picked, shared by every tile.
        val state = remember { ThemeState(null) }
        // The server's themes are read once and turned into options.
        val options = remember { AppServer.themes().map { Option(it.id, it.primaryColor, it.fillerColor, it.secondaryColor) } }
        // The list is 400 dp tall.
        LazyColumn(RealModifier.height(400.dp)) {
            // Each option is drawn by case 16 with the shared theme state.
            itemsIndexed(options) { _, option -> SwitchingComposableLambda(state, 16).invoke(this, option, ComposerWrapper.wrap(currentComposer), 0) }
        }
    }
}

/** The share targets picked for the audience. */
class ShareTargetSelection {
    /**
     * A snapshot list, so adding or removing a target recomposes whatever reads it.
     */
    val picked = androidx.compose.runtime.mutableStateListOf<DirectShareTarget>()

    /**
     * Toggling the same target twice returns the list to its former state.
     */
    fun toggle(target: DirectShareTarget) {
        // remove returns false when the target is absent, and only then is it added.
        if (!picked.remove(target)) picked += target
    }
}

/**
 * Draws a share target's row.
 */
object TargetScreens {
    /** A share target's row: its name, and whether it is picked; clicking picks it or puts it back. */
    @JvmStatic
    fun render(composer: ComposerApi, provider: Any, target: DirectShareTarget, changed: Int, defaults: Int) = composer.compose {
        // The provider must be a TargetRowProvider.
        val row = provider as TargetRowProvider
        // The row shows the target's name, and a click runs the provider's callback.
        BasicText(target.name, row.modifier.padding(8.dp).clickable(role = Role.Button) { row.onClick() })
    }
}

/** The share targets (the server's users), each a row drawn by SwitchingComposableLambda's default case. */
object ShareTargetsList : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Route of the share-target list.
     */
    const val ROUTE = "share_targets"

    /**
     * The selection is read before the screen is built, so the screen's picked entry shows the
     * current names.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // Remembered through the composer, so the same selection survives recomposition.
        val selection = (composer as ComposerApi).compose { remember { ShareTargetSelection() } }
        // Lists the picked targets' names under the key picked.
        return composer.plainScreen("Share targets", listOf("picked" to selection.picked.map { it.name }), emptyList()) {
            // The server's users are read once and turned into targets.
            val targets = remember { AppServer.users().map { DirectShareTarget(it.id, it.username) } }
            // The list is 400 dp tall.
            LazyColumn(RealModifier.height(400.dp)) {
                // Each target is drawn by case 17 with the shared selection.
                itemsIndexed(targets) { _, target -> SwitchingComposableLambda(selection, 17).invoke(this, target, ComposerWrapper.wrap(currentComposer), 0) }
            }
        }
    }
}
