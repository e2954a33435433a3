/*
 * Backs the internal settings login screen. InternalSettingsLoginViewModel keeps a
 * LoginScreenState in a MutableStateFlow, and InternalSettingsLoginDestination obtains it through
 * its factory and the current ViewModelStoreOwner, collects it as Compose state, and draws the
 * reset action, the login screen and the session swap cell. One-shot requests travel as flags: the
 * view model sets resetPromptRequested or onboardingReset, LoginEffect collects the flow, shows
 * the prompt or opens onboarding, and calls back to clear the flag. The rest are dialogs, buttons,
 * remembered callbacks and restart blocks that call the screen functions again with bit 0 of
 * changed set.
 */
package app.compose.lambda

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.background
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import androidx.compose.ui.Modifier as RealModifier

/*
 * What InternalSettingsLoginScreen.kt calls: the login screen's view model and state, its dialogs,
 * effects and restart blocks, and its destination in the internal settings graph.
 */

/** A session swap's progress. The screen draws the first four; any other is not one it knows. */
enum class SwapSessionState { IDLE, SWAPPING, SWAPPED, FAILED, UNKNOWN }

/**
 * Both swaps share swappedTo: the swap updated last decides it, and starting a swap sets it back
 * to null. The two Boolean fields are one-shot requests that LoginEffect clears once it has acted
 * on them.
 */
data class LoginScreenState(
    val primarySwapState: SwapSessionState = SwapSessionState.IDLE,
    val secondarySwapState: SwapSessionState = SwapSessionState.IDLE,
    val swappedTo: String? = null,
    val resetPromptRequested: Boolean = false,
    val onboardingReset: Boolean = false,
)

/** The internal settings login: session swaps and the onboarding reset, in a StateFlow. */
class InternalSettingsLoginViewModel(
    @JvmField val application: Application, @JvmField val sessionScope: Any, @JvmField val session: UserSession,
) : ViewModel() {
    /**
     * The only writable copy; others see it through stateFlow, so state changes come only from the
     * view model's methods.
     */
    private val state = MutableStateFlow(LoginScreenState())
    val stateFlow: StateFlow<LoginScreenState> = state

    /** Swaps the primary (or the secondary) session to another of the server's users; it fails when there is none. */
    fun swapSession(primary: Boolean) {
        // SWAPPING is published at once, before the coroutine runs, and swappedTo is cleared with
        // it.
        setSwap(primary, SwapSessionState.SWAPPING, null)
        viewModelScope.launch {
            yield()
            // Takes the first server user whose id differs from the session's; an empty list, or
            // one holding only the current user, gives FAILED with swappedTo null. With two swaps
            // in flight, the one that finishes last sets swappedTo.
            val other = AppServer.users().firstOrNull { it.id != session.userId }
            setSwap(primary, if (other == null) SwapSessionState.FAILED else SwapSessionState.SWAPPED, other?.id)
        }
    }

    /**
     * update retries its lambda until the compare-and-set succeeds, so the lambda may run more
     * than once and only copies the current state.
     */
    private fun setSwap(primary: Boolean, swap: SwapSessionState, userId: String?) = state.update {
        if (primary) it.copy(primarySwapState = swap, swappedTo = userId) else it.copy(secondarySwapState = swap, swappedTo = userId)
    }

    /**
     * The request and its clear come in pairs: LoginEffect sees resetPromptRequested, shows the
     * prompt and calls resetPromptShown, so the next emission does not show it again;
     * resetOnboardingState and onboardingOpened pair the same way.
     */
    fun requestResetOnboarding() = state.update { it.copy(resetPromptRequested = true) }

    fun resetPromptShown() = state.update { it.copy(resetPromptRequested = false) }

    fun resetOnboardingState() = state.update { it.copy(onboardingReset = true) }

    fun onboardingOpened() = state.update { it.copy(onboardingReset = false) }
}

class InternalSettingsLoginViewModelFactory(
    private val application: Application, private val sessionScope: Any, private val session: UserSession,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        InternalSettingsLoginViewModel(application, sessionScope, session) as T
}

/** Whether the reset prompt shows. */
class MutableValueHolder : MutableState<Boolean> by mutableStateOf(false)

object StateSupport {
    fun createMutableValue() = MutableValueHolder()
}

object WhenErrors {
    /**
     * Reads inserting from the wrapper, so [composer] must be a ComposerWrapper.
     */
    fun noBranch(composer: ComposerApi, key: Int) = ComposeErrors.invalidBranch(composer, key, (composer as ComposerWrapper).inserting)
}

object ViewModelOwners {
    fun current(composer: ComposerApi) = LocalViewModelOwner.current(composer)
}

object FlowStateCollector {
    /**
     * collectAsState starts from the flow's current value and recomposes readers on each new value
     * while this call stays in composition.
     */
    fun <T> collectState(composer: ComposerApi, flow: StateFlow<T>): State<T> = composer.compose { flow.collectAsState() }
}

object ComposeAccess {
    fun <T> readLocal(composer: ComposerWrapper, local: CompositionLocal<T>): T = composer.compose { local.current }

    fun isSet(holder: MutableValueHolder) = holder.value

    fun changedEither(composer: ComposerApi, first: Any?, second: Any?) = RememberHelpers.changedEither(composer, first, second)

    fun endGroupAndCheckTrace(composer: ComposerApi) = ComposeChecks.endGroupAndCheckTracing(composer, false)

    fun obtainViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, extras: CreationExtras, type: Class<*>) =
        ViewModels.get(factory, owner, extras, null, MiscHelpers.kotlinClassOf(type))
}

object GroupSupport {
    /**
     * Opens a group and leaves it open; the caller reads or replaces the returned slot value and
     * must end the group.
     */
    fun startGroupAndRemembered(composer: ComposerApi, key: Int): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** The login effect's key: it runs once while the screen shows. */
    fun effectKey(composer: ComposerApi): Any = Unit

    fun noViewModelOwnerError() = CommonHelpers.missingViewModelOwner()
}

enum class DialogButtonKind { CONFIRM, CANCEL }

class DialogButton(@JvmField val kind: DialogButtonKind, @JvmField val label: String, @JvmField val onClick: () -> Unit, @JvmField val enabled: Boolean)

/**
 * lowFlags keeps bits 1 to 6 (mask 0x7e) and drops bit 0, the bit the restart blocks set with or
 * 1: 0x13 gives 0x12.
 */
object UiSupport {
    /**
     * Returns [key] itself; the group stays open for the caller to end.
     */
    fun startGroupWithKey(composer: ComposerApi, key: Int): Any {
        composer.startReplaceGroup(key)
        return key
    }

    /** Runs [effect] once for [key]. */
    fun runEffect(composer: ComposerApi, effect: Any, key: Any) = composer.compose {
        // The effect launches again only when [key] changes, which first cancels the running one;
        // [effect] must be a () -> Unit or the cast fails inside the coroutine.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key) { (effect as () -> Unit)() }
    }

    fun dialogButton(kind: DialogButtonKind, label: String, onClick: () -> Unit, enabled: Boolean) = DialogButton(kind, label, onClick, enabled)

    /** The changed bits of the first two parameters. */
    fun lowFlags(dirty: Int) = dirty and 0x7e
}

object EffectSupport {
    /**
     * Keyed by [key], the effect launches once per entry into composition for a constant key such
     * as effectKey's Unit. LoginEffect.run collects a StateFlow, which never completes, so the
     * coroutine ends only when the effect leaves composition or the key changes.
     */
    fun runEffectAndCheckTrace(composer: ComposerApi, key: Any, effect: LoginEffect, traceKey: Int): Boolean {
        composer.compose { LaunchedEffect(key) { effect.run() } }
        return ComposerTracing.isTraceInProgress()
    }
}

object CallbackEffects {
    /**
     * Builds a fresh lambda on each call and writes it to the current slot without reading it
     * first.
     */
    fun rememberEffect(composer: ComposerApi, onDone: () -> Unit, index: Int): Any = { onDone() }.also(composer::updateRememberedValue)
}

object ContentWrappers {
    /** [content] in the dialog's padded box. */
    fun wrap(content: Function2<*, *, *>, index: Int): Any = { composer: Any?, _: Any? ->
        (composer as ComposerApi).compose { Box(RealModifier.background(Color.White).padding(24.dp)) { content(content)() } }
    }
}

object LoginScreenSingletons {
    /**
     * Fixed bodies for the two swap progress dialogs, held as single instances so they are the
     * same objects on every recomposition.
     */
    val firstSwapContent: Function2<*, *, *> = { composer: Any?, _: Any? -> (composer as ComposerApi).compose { BasicText("Swapping the primary session") } }
    val secondSwapContent: Function2<*, *, *> = { composer: Any?, _: Any? -> (composer as ComposerApi).compose { BasicText("Swapping the secondary session") } }
}

/**
 * A do-nothing dismiss; the shared INSTANCE keeps one identity across recompositions, so
 * changedInstance never sees it change.
 */
class IgnoreDismiss private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = IgnoreDismiss()
    }
}

class CancelNoOp private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = CancelNoOp()
    }
}

object DialogHost {
    /** A dialog holding [content], an app lambda of (composer, changed). */
    fun show(composer: ComposerApi, properties: Any?, onDismiss: () -> Unit, content: Any, changed: Int, defaults: Int) = composer.compose {
        // Dialog calls onDismiss on a back press or a tap outside.
        Dialog(onDismiss) { content(content as Function2<*, *, *>)() }
    }
}

object PromptDialogs {
    /** A dialog with [title] and two buttons; each button does its action, then dismisses the dialog. */
    fun show(composer: ComposerApi, confirm: DialogButton, cancel: DialogButton, title: String, onDismiss: () -> Unit, changed: Int) =
        composer.compose {
            // Both buttons call onDismiss after their own action, so a confirm that resets state
            // still closes the dialog; back or a tap outside calls onDismiss alone.
            Dialog(onDismiss) {
                Column(RealModifier.background(Color.White).padding(24.dp)) {
                    BasicText(title)
                    listOf(confirm, cancel).forEach { PlainButton(it.label) { it.onClick(); onDismiss() } }
                }
            }
        }
}

/** The login screen's dismiss of the reset prompt (27), and its swaps' done (28, 29), which tells that the session was swapped. */
class IndexedAction(@JvmField val captured: Any?, @JvmField val index: Int) : () -> Unit {
    override fun invoke() {
        // Index 27 expects a MutableValueHolder and hides the reset prompt, and any other index
        // expects a Context and shows the swap toast. A captured value of the other kind, as in
        // IndexedAction(holder, 28), fails with ClassCastException when the action runs.
        if (index == 27) {
            (captured as MutableValueHolder).value = false
        } else {
            Toast.makeText(captured as Context, "Session swapped", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Always stores a new action in the slot, without comparing it with what was there.
         */
        fun rememberFor(composer: ComposerApi, captured: Any?, index: Int): Any = IndexedAction(captured, index).also(composer::updateRememberedValue)
    }
}

/** The reset prompt's confirm: resets the onboarding state, and tells so in the activity. */
object ResetConfirmAction {
    /**
     * The view model is updated before the toast. The onboardingReset flag it sets makes
     * LoginEffect open onboarding, so one click both resets and navigates.
     */
    fun rememberAction(composer: ComposerApi, activity: Activity, viewModel: InternalSettingsLoginViewModel, index: Int): Any = {
        viewModel.resetOnboardingState()
        Toast.makeText(activity, "Onboarding state reset", Toast.LENGTH_SHORT).show()
    }.also(composer::updateRememberedValue)
}

/** The login screen's effect: shows the reset prompt when it is asked for, and opens onboarding once its state is reset. */
class LoginEffect(
    @JvmField val index: Int, @JvmField val activity: Activity, @JvmField val uiState: State<*>, @JvmField val onOpenOnboarding: () -> Unit,
    @JvmField val viewModel: InternalSettingsLoginViewModel, @JvmField val showResetPrompt: MutableValueHolder,
    @JvmField val onLoggedIn: () -> Unit, @JvmField val onBack: () -> Unit, @JvmField val onSwitchAccount: () -> Unit,
) {
    /**
     * Emissions are handled one after another. The prompt flag is cleared right after
     * showResetPrompt is set, and onboardingReset is cleared before onOpenOnboarding, so the flag
     * is already off if leaving the screen cancels this collection. StateFlow conflates, so one
     * emission can carry both flags, and both are then handled in this order.
     */
    suspend fun run(): Unit = viewModel.stateFlow.collect { state ->
        if (state.resetPromptRequested) {
            showResetPrompt.value = true
            viewModel.resetPromptShown()
        }
        if (state.onboardingReset) {
            viewModel.onboardingOpened()
            onOpenOnboarding()
        }
    }
}

/** A settings cell's text. */
class CellConfig(@JvmField val title: String)

/**
 * A semantics block that adds no properties, as one shared instance.
 */
class CellSemantics private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit

    companion object {
        @JvmField
        val INSTANCE = CellSemantics()
    }
}

object FillModifiers {
    @JvmField
    val FILL = SizeModifiers.FILL_MAX
}

object SettingsCell {
    /** A full-width cell: its title, then its content. */
    fun render(
        composer: ComposerApi, modifier: Any?, element: FillElement, config: CellConfig, icon: Any?, semantics: Function1<*, *>,
        trailing: Any?, content: Any, changed: Int, defaults: Int,
    ) = composer.compose {
        // The row takes its size from [element], its semantics from [semantics] and 8 dp of
        // vertical padding; the title keeps 8 dp between itself and the content after it.
        @Suppress("UNCHECKED_CAST")
        Row(element.semantics(properties = semantics as SemanticsPropertyReceiver.() -> Unit).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText(config.title, RealModifier.padding(end = 8.dp))
            content(content as Function2<*, *, *>)()
        }
    }
}

/** The session swap cell's content: a button for each session. */
class CellContentLambda(@JvmField val index: Int, @JvmField val onSwapPrimary: () -> Unit, @JvmField val onSwapSecondary: () -> Unit) : (Any?, Any?) -> Any? {
    /**
     * Each button calls its action directly; in the login destination these are swapSession(true)
     * and swapSession(false).
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
        Row {
            PlainButton("Swap primary") { onSwapPrimary() }
            PlainButton("Swap secondary") { onSwapSecondary() }
        }
    }
}

/** Restart blocks: each runs its function again with the same arguments. */
class RestartLambda(
    private val changed: Int, private val index: Int, private val onOpenOnboarding: () -> Unit, private val onLoggedIn: () -> Unit,
    private val viewModel: InternalSettingsLoginViewModel, private val onSwitchAccount: () -> Unit, private val onBack: () -> Unit,
) : (ComposerApi, Int) -> Unit {
    /**
     * Bit 0 is set on every restart: changed 6 becomes 7, and 7 stays 7. The arguments follow the
     * content function's order (viewModel, onBack, onOpenOnboarding, onSwitchAccount, onLoggedIn),
     * which differs from the constructor's, so both lists must be kept in step.
     */
    override fun invoke(composer: ComposerApi, force: Int) =
        InternalSettingsLoginScreenContent(composer, viewModel, onBack, onOpenOnboarding, onSwitchAccount, onLoggedIn, changed or 1)
}

class FourActionRestart(
    private val onBack: () -> Unit, private val onOpenOnboarding: () -> Unit, private val onLoggedIn: () -> Unit, private val onSwitchAccount: () -> Unit,
    private val changed: Int, private val index: Int,
) : (ComposerApi, Int) -> Unit {
    /**
     * The actions go in as InternalSettingsLoginScreen takes them: onBack, onOpenOnboarding,
     * onLoggedIn, onSwitchAccount, the order the login destination also uses.
     */
    override fun invoke(composer: ComposerApi, force: Int) = InternalSettingsLoginScreen(composer, onBack, onOpenOnboarding, onLoggedIn, onSwitchAccount, changed or 1)
}

object RestartBlocks {
    /** The swap progress's (27: onDone, state, content) or the swap cell's (28: first, second, config) restart. */
    @Suppress("UNCHECKED_CAST")
    fun of(first: Any, second: Any, third: Any, changed: Int, index: Int): (ComposerApi, Int) -> Unit = { composer, _ ->
        if (index == 27) {
            // For example, of(onDone, SwapSessionState.SWAPPING, content, 4, 27) redraws the
            // progress with changed 5. Any index other than 27 takes the swap cell branch, where
            // [first] and [second] must be actions and [third] a CellConfig, or the casts fail.
            SwapSessionStateProgress(composer, second as SwapSessionState, first as () -> Unit, third as Function2<*, *, *>, changed or 1)
        } else {
            UserSessionSwapCell(composer, third as CellConfig, first as () -> Unit, second as () -> Unit, changed or 1)
        }
    }
}

object RestartInstaller {
    fun install(scope: RestartScope, onDismiss: () -> Unit, onConfirm: () -> Unit, changed: Int, index: Int) {
        // Replaces whatever block the scope held, so the latest install decides which arguments
        // the prompt is redrawn with.
        scope.updateBlock = { composer: ComposerApi, _: Int -> ResetOnboardingStatePromptDialog(composer, onDismiss, onConfirm, changed or 1) }
    }
}

/** The internal settings login destination: the login screen, its swap cell and a way to ask for the onboarding reset. */
class InternalSettingsLoginDestination(private val nav: AppNavController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as ComposerWrapper
        // The owner comes from LocalViewModelStoreOwner, which Navigation Compose sets to this
        // destination's back-stack entry; with no owner, !! throws NullPointerException.
        val owner = ViewModelOwners.current(ui)!!
        val factory = InternalSettingsLoginViewModelFactory(
            ContextSupport.readApplication(ui, androidx.compose.ui.platform.LocalContext), ComposeSupport.currentSessionScope(ui),
            ComposeSupport.currentUserSession(ui),
        )
        val viewModel = ComposeAccess.obtainViewModel(factory, owner, ComposeArgs.creationExtras(owner), InternalSettingsLoginViewModel::class.java) as InternalSettingsLoginViewModel
        // Reading .value here makes this body recompose on every new LoginScreenState, so the
        // listed fields show the latest swap states.
        val state = FlowStateCollector.collectState(ui, viewModel.stateFlow).value
        return ui.plainScreen(
            "Internal login",
            listOf("primary" to state.primarySwapState, "secondary" to state.secondarySwapState, "swappedTo" to state.swappedTo),
            listOf(act("Reset onboarding state") { viewModel.requestResetOnboarding() }),
        ) {
            // Back pops this entry, and opening onboarding navigates to the nested graph's ROUTE,
            // which lands on its WELCOME step; logged in goes to START, and switching accounts
            // goes to SwitchAccountLoginRoute.
            InternalSettingsLoginScreen(
                ui, { nav.popBackStack() }, { nav.navigate(OnboardingGraph.ROUTE) }, { nav.navigate(AppScreenNavGraphBuilder.START) },
                { nav.navigate(SwitchAccountLoginRoute.routeName) }, 0,
            )
            // Both swaps go through the same view model whose state is listed above, so the cell's
            // clicks show up in those fields.
            UserSessionSwapCell(ui, CellConfig("Session"), { viewModel.swapSession(true) }, { viewModel.swapSession(false) }, 0)
        }
    }
}
