/*
 * Builds an internal login settings screen. The outer function reads the application, user session
 * and session scope from the composition, builds a view model from them and passes it to the
 * content function with its change flags remapped. The content collects the view model's state and
 * shows a reset-onboarding prompt while a remembered holder is set. It also draws two swap-session
 * progress blocks from the primary and secondary swap states and runs one effect that gets every
 * callback. Each function packs change bits into a dirty mask, skips when nothing changed, and
 * registers a restart block that re-runs it with its original arguments.
 */
package app.compose.lambda

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalContext
import com.dalnera.common.session.UserSession

fun InternalSettingsLoginScreenContent(
    composer: ComposerApi,
    viewModel: InternalSettingsLoginViewModel,
    onBack: () -> Unit,
    onOpenOnboarding: () -> Unit,
    onSwitchAccount: () -> Unit,
    onLoggedIn: () -> Unit,
    changed: Int,
) {
    // Every startRestartGroup here is paired with the endRestartGroup at the end of the function,
    // on both the skip path and the compose path.
    composer.startRestartGroup(387386321)
    // Each parameter owns a three-bit slot in changed: bits 1-3, 4-6, 7-9, 10-12 and 13-15. A slot
    // is compared against the stored value only when the caller left it zero.
    var dirty = if ((changed and 6) == 0) ComposeSupport.changedBitsSlot0(composer, onBack) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot1(composer, onOpenOnboarding)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot2(composer, onSwitchAccount)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot3(composer, onLoggedIn)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot4(composer, viewModel)
    }
    // Skips only when bit 0 is clear, every one of the five slots reads as unchanged, and the
    // composer allows skipping. 0x2493 masks those bits and 9362 (0x2492) is the expected pattern.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                "com.dalnera.barceloog.settings.internal.InternalSettingsLoginScreen (InternalSettingsLoginScreen.kt:74)",
                -1685955431
            )
        }
        // On first composition the slot holds EMPTY, so a new mutable holder is created and
        // stored; later compositions get back the same holder, which keeps the prompt's shown
        // state across recompositions.
        val remembered = composer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        // Remembered state deciding whether the reset prompt is shown
        val showResetPrompt = (if (remembered === empty) ComposeSupport.rememberValue(composer, StateSupport.createMutableValue()) else remembered) as MutableValueHolder
        val composerImpl = composer as ComposerWrapper
        val context: Context = ComposeAccess.readLocal(composerImpl, LocalContext)
        // Fails unless the context resolves to an AppCompatActivity.
        val activity = ActivityLookup.findActivity(context) as AppCompatActivity
        // uiState is read twice below, and each read casts it to LoginScreenState, so any other
        // state type throws ClassCastException there.
        val uiState = FlowStateCollector.collectState(composer, viewModel.stateFlow)
        // The reset dialog is composed only while the remembered holder is set.
        if (ComposeAccess.isSet(showResetPrompt)) {
            var dismissAction = GroupSupport.startGroupAndRemembered(composer, 253183850)
            if (dismissAction === empty) {
                // Stored once with no keys, because the holder it wraps is itself remembered.
                dismissAction = IndexedAction(showResetPrompt, 27)
                composer.updateRememberedValue(dismissAction)
            }
            // The confirm action is rebuilt when either viewModel or activity changes, and reused
            // otherwise.
            val keysChanged = ComposeAccess.changedEither(composer, viewModel, activity)
            val confirmAction = composer.rememberedValue()
            // Passing 6 sets onDismiss's slot (bits 1-3), so the dialog takes it as already known
            // and compares only onConfirm against its stored value.
            ResetOnboardingStatePromptDialog(
                composer,
                dismissAction as () -> Unit,
                (if (keysChanged || confirmAction === empty) ResetConfirmAction.rememberAction(composer, activity, viewModel, 49) else confirmAction) as () -> Unit,
                6
            )
        } else {
            // Opens an empty group so the endReplaceGroup below always has a group to close. The
            // group structure must stay the same in both branches.
            composer.startReplaceGroup(253357791)
        }
        ComposerWrapper.endReplaceGroup(composerImpl)
        // Both casts use as, so a state that is not a LoginScreenState or a swap state that is not
        // a SwapSessionState throws instead of being skipped.
        val swapSessionState = (uiState.value as LoginScreenState).primarySwapState as SwapSessionState
        val firstContent = LoginScreenSingletons.firstSwapContent
        // Rebuilt whenever the context changes. The second swap progress below keys its own action
        // the same way.
        val contextChanged = composer.changed(context)
        // Remembered slots are read in call order, so moving any rememberedValue call shifts which
        // stored value each read gets.
        val firstAction = composer.rememberedValue()
        // The flag 48 (0x30) fills slot 1, so the progress function does not compare content and
        // compares only state and onDone.
        SwapSessionStateProgress(
            composer,
            swapSessionState,
            (if (contextChanged || firstAction === empty) IndexedAction.rememberFor(composer, context, 28) else firstAction) as () -> Unit,
            firstContent,
            48
        )
        val swapSessionState2 = (uiState.value as LoginScreenState).secondarySwapState as SwapSessionState
        val secondContent = LoginScreenSingletons.secondSwapContent
        val contextChanged2 = composer.changed(context)
        val secondAction = composer.rememberedValue()
        // Same as the first block, but with the secondary swap state, the second content and its
        // own remembered action built with 29.
        SwapSessionStateProgress(
            composer,
            swapSessionState2,
            (if (contextChanged2 || secondAction === empty) IndexedAction.rememberFor(composer, context, 29) else secondAction) as () -> Unit,
            secondContent,
            48
        )
        // The effect gets every callback, the state and the prompt holder.
        if (EffectSupport.runEffectAndCheckTrace(
                composer,
                GroupSupport.effectKey(composer),
                LoginEffect(5, activity, uiState, onOpenOnboarding, viewModel, showResetPrompt, onLoggedIn, onBack, onSwitchAccount),
                226939919
            )
        ) {
            // Closes the trace event only when runEffectAndCheckTrace reports that a trace is in
            // progress.
            ComposerTracing.traceEventEnd(2008358719)
        }
    }
    // Re-runs this function with the same arguments when only this scope recomposes. No block is
    // set when endRestartGroup returns null.
    composer.endRestartGroup()?.updateBlock =
        RestartLambda(changed, 8, onOpenOnboarding, onLoggedIn, viewModel, onSwitchAccount, onBack)
}

/**
 * Shows one swap session's progress: the state's ordinal picks whether nothing is drawn, a dialog
 * wraps content, or an effect is run that is rebuilt when onDone changes.
 */
fun SwapSessionStateProgress(
    composer: ComposerApi,
    state: SwapSessionState,
    onDone: () -> Unit,
    content: Function2<*, *, *>,
    changed: Int,
) {
    composer.startRestartGroup(-1551278939)
    // The state's slot is filled through the enum-specific change check, while content and onDone
    // use the general slot checks.
    var dirty = if ((changed and 6) == 0) ComposeSupport.changedEnumBitsSlot0(composer, state) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot1(composer, content)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot2(composer, onDone)
    }
    // Three slots: skips only if bit 0 is clear and onDone, content and state are all unchanged.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                "com.dalnera.barceloog.settings.internal.SwapSessionStateProgress (InternalSettingsLoginScreen.kt:207)",
                328612987
            )
        }
        // Branches on the enum ordinal, so reordering SwapSessionState's constants changes
        // behavior. Ordinals 0 and 3 render nothing, 1 shows a dialog, 2 runs an effect, and any
        // other value throws.
        when (state.ordinal) {
            // Ordinals 0 and 3 open an empty group, so the group closed after the when exists in
            // every branch.
            0 -> composer.startReplaceGroup(-996055727)
            1 -> {
                // The dismiss action is stored once with no keys and reused on every later
                // composition.
                var dismissAction = GroupSupport.startGroupAndRemembered(composer, -812905964)
                if (dismissAction === ComposerSlots.EMPTY) {
                    dismissAction = IgnoreDismiss.INSTANCE
                    composer.updateRememberedValue(dismissAction)
                }
                // The content is wrapped and remembered as a composable lambda, so the dialog body
                // is built from the content passed in.
                DialogHost.show(
                    composer,
                    null,
                    dismissAction as () -> Unit,
                    ComposableLambdas.remember(composer, ContentWrappers.wrap(content, 32), -1483273235),
                    390,
                    2
                )
            }
            2 -> {
                // The effect's group key is taken before the remembered read, so the remembered
                // slot falls inside that group.
                val effectKey = UiSupport.startGroupWithKey(composer, -812532538)
                // True when onDone's slot (bits 7-9) holds 0x100, which is the pattern this code
                // treats as changed. The effect is then rebuilt instead of reused.
                val callbackChanged = (dirty and 0x380) == 256
                val remembered = composer.rememberedValue()
                UiSupport.runEffect(
                    composer,
                    if (callbackChanged || remembered === ComposerSlots.EMPTY) CallbackEffects.rememberEffect(composer, onDone, 39) else remembered,
                    effectKey
                )
            }
            3 -> composer.startReplaceGroup(-996039535)
            else -> throw WhenErrors.noBranch(composer, -996056922)
        }
        // Closes the group opened in whichever branch ran and reports whether the trace must be
        // ended.
        if (ComposeAccess.endGroupAndCheckTrace(composer)) {
            ComposerTracing.traceEventEnd(1583000878)
        }
    }
    // The restart block keeps the original changed value, not dirty, so a restart re-checks each
    // parameter itself.
    composer.endRestartGroup()?.updateBlock = RestartBlocks.of(onDone, state, content, changed, 27)
}

/**
 * Draws a full-width settings cell for the given config whose content holds both swap callbacks;
 * the cell's semantics lambda is remembered once.
 */
fun UserSessionSwapCell(
    composer: ComposerApi,
    config: CellConfig,
    onSwapPrimary: () -> Unit,
    onSwapSecondary: () -> Unit,
    changed: Int,
) {
    composer.startRestartGroup(-1033479838)
    var dirty = if ((changed and 6) == 0) ComposeSupport.changedBitsSlot0(composer, onSwapPrimary) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot1(composer, onSwapSecondary)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot2(composer, config)
    }
    // Three slots, as in the progress function: skips only when bit 0 is clear and onSwapPrimary,
    // onSwapSecondary and config are all unchanged.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                "com.dalnera.barceloog.settings.internal.UserSessionSwapCell (InternalSettingsLoginScreen.kt:143)",
                1182490731
            )
        }
        // The fill modifier is a shared constant, so it needs no remembering.
        val element: FillElement = FillModifiers.FILL
        // The semantics lambda is stored the first time the slot reads EMPTY and is reused after
        // that; it has no keys.
        var semantics = composer.rememberedValue()
        if (semantics === ComposerSlots.EMPTY) {
            semantics = CellSemantics.INSTANCE
            composer.updateRememberedValue(semantics)
        }
        // The flags move config's change bits from bits 7-9 down to bits 1-3 (shift right by 6,
        // mask 0xe) before the fixed bits are added in.
        SettingsCell.render(
            composer,
            null,
            element,
            config,
            null,
            semantics as Function1<*, *>,
            null,
            ComposableLambdas.remember(composer, CellContentLambda(13, onSwapPrimary, onSwapSecondary), 1335309646),
            ((dirty shr 6) and 0xe) or 0x1801b0,
            56
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1754952677)
        }
    }
    composer.endRestartGroup()?.updateBlock = RestartBlocks.of(onSwapPrimary, onSwapSecondary, config, changed, 28)
}

/**
 * Shows a prompt titled for resetting onboarding state: Confirm calls onConfirm, Cancel calls a
 * no-op, and onDismiss is passed as the prompt's dismiss callback.
 */
fun ResetOnboardingStatePromptDialog(
    composer: ComposerApi,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    changed: Int,
) {
    composer.startRestartGroup(700447584)
    var dirty = if ((changed and 6) == 0) ComposeSupport.changedBitsSlot0(composer, onDismiss) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot1(composer, onConfirm)
    }
    // Two slots: skips only if bit 0 is clear and both callbacks are unchanged.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                "com.dalnera.barceloog.settings.internal.ResetOnboardingStatePromptDialog (InternalSettingsLoginScreen.kt:183)",
                1469270497
            )
        }
        // Both buttons are built fresh on every composition; the final true is passed to each one
        // the same way.
        val confirmButton = UiSupport.dialogButton(DialogButtonKind.CONFIRM, "Confirm", onConfirm, true)
        val cancelButton = UiSupport.dialogButton(DialogButtonKind.CANCEL, "Cancel", CancelNoOp.INSTANCE, true)

        // Forwards onDismiss's change bits from slot 0.
        PromptDialogs.show(composer, confirmButton, cancelButton, "Reset Onboarding state", onDismiss, (dirty and 0xe) or 0xc06030)
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(264655114)
        }
    }
    // Installs the restart only when a scope is returned, which has the same effect as the ?.
    // assignments in the other functions.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        RestartInstaller.install(scope, onDismiss, onConfirm, changed, 53)
    }
}

/**
 * Entry point that builds the login view model and passes it to the content function.
 */
fun InternalSettingsLoginScreen(
    composer: ComposerApi,
    onBack: () -> Unit,
    onOpenOnboarding: () -> Unit,
    onLoggedIn: () -> Unit,
    onSwitchAccount: () -> Unit,
    changed: Int,
) {
    composer.startRestartGroup(2003820642)
    var dirty = if ((changed and 6) == 0) ComposeSupport.changedBitsSlot0(composer, onBack) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot1(composer, onOpenOnboarding)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot2(composer, onLoggedIn)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or ComposeSupport.changedBitsSlot3(composer, onSwitchAccount)
    }
    // Four slots, one per callback, checked the same way as in the content function.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                "com.dalnera.barceloog.settings.internal.InternalSettingsLoginScreen (InternalSettingsLoginScreen.kt:50)",
                2006463290
            )
        }
        val composerImpl = composer as ComposerWrapper
        // Application, session and session scope are all read from the composition before the
        // factory is built, so the factory gets the current values.
        val application: Application = ContextSupport.readApplication(composerImpl, LocalContext)
        val session: UserSession = ComposeSupport.currentUserSession(composerImpl)
        val sessionScope = ComposeSupport.currentSessionScope(composerImpl)
        val factory = InternalSettingsLoginViewModelFactory(application, sessionScope, session)
        // Throws when the composition provides no ViewModel owner.
        val owner = ViewModelOwners.current(composer) ?: throw GroupSupport.noViewModelOwnerError()
        // The view model comes from the owner with default creation extras. In the call below, the
        // flags swap the last two slots: (dirty shr 3) and 0x380 moves onSwitchAccount's bits
        // 10-12 down to 7-9, and (dirty shl 3) and 0x1c00 moves onLoggedIn's bits 7-9 up to 10-12.
        // The viewModel slot (bits 13-15) stays zero, so the content compares the view model
        // itself.
        val viewModel = ComposeAccess.obtainViewModel(
            factory,
            owner,
            ComposeSupport.defaultCreationExtras(owner),
            InternalSettingsLoginViewModel::class.java
        ) as InternalSettingsLoginViewModel
        // The content takes onSwitchAccount before onLoggedIn
        InternalSettingsLoginScreenContent(
            composer,
            viewModel,
            onBack,
            onOpenOnboarding,
            onSwitchAccount,
            onLoggedIn,
            UiSupport.lowFlags(dirty) or ((dirty shr 3) and 0x380) or ((dirty shl 3) and 0x1c00)
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(578360276)
        }
    }
    // Restarts with the callbacks in this function's own order, not the content's order.
    composer.endRestartGroup()?.updateBlock =
        FourActionRestart(onBack, onOpenOnboarding, onLoggedIn, onSwitchAccount, changed, 11)
}
