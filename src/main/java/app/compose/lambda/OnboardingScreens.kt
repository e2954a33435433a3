/*
 * Renders the onboarding steps and the privacy and profile-picture screens in their plain form.
 * Each render hands plainScreen a title, no values and one button per callback, and some also add
 * composable parts. The changed and defaults arguments, and most modifiers, view models and
 * states, are taken but never read, so any value may be passed there. Callbacks reach their
 * buttons through button, which invokes each one with exactly the arguments listed after it.
 */
package app.compose.lambda

object OnboardingWelcomeScreen {
    /**
     * onStart takes two arguments, so the Start button calls it with two nulls.
     */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onStart: Function2<*, *, *>, changed: Int, defaults: Int) =
        composer.plainScreen("Onboarding welcome", emptyList(), listOf(button("Start", onStart, null, null)))
}

object OnboardingIntroScreen {
    /** [onContinue] takes what was entered, null when nothing was. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, viewModel: Any?, state: Any?, onContinue: Function1<*, *>, changed: Int,
        defaults: Int,
    ) = composer.plainScreen("Onboarding intro", emptyList(), listOf(button("Continue", onContinue, null))) {
        // The two how-it-works parts draw in this order, after the title and above the Continue
        // button, because plainScreen places parts before buttons.
        content(OnboardingHowItWorksSheetLambda1.INSTANCE)()
        content(OnboardingHowItWorksSheetLambda2.INSTANCE)()
    }
}

object OnboardingPagerScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, viewModel: Any?, onContinue: () -> Any?, onSkip: () -> Any?, changed: Int,
        defaults: Int,
    ) = composer.plainScreen("Onboarding pager", emptyList(), listOf(button("Continue", onContinue), button("Skip", onSkip)))
}

object OnboardingBottomScreen {
    /**
     * The button list is empty, so Continue is drawn as a part by ScreenContentLambda's case 7 and
     * sits where parts go, not among the plain buttons.
     */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onContinue: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Onboarding bottom", emptyList(), emptyList()) { LabelButton("Continue", 7) { onContinue() } }
}

object OnboardingStepScreen {
    /**
     * Each step handler is given a fixed word, completed or skipped, and that word is how a
     * handler tells the two buttons apart.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, onContinue: () -> Any?, onStepCompleted: StepHandler, onStepSkipped: StepHandler,
        changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Onboarding step",
        emptyList(),
        listOf(
            button("Continue", onContinue), "Complete step" to { onStepCompleted.onStep("completed") },
            "Skip step" to { onStepSkipped.onStep("skipped") },
        ),
    ) { content(OnboardingIgCreationGetReadyScreenLambda1.INSTANCE)() }
}

object OnboardingFinishScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: UiModifier, viewModel: Any?, onContinue: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Onboarding finish", emptyList(), listOf(button("Continue", onContinue)))
}

object OnboardingFollowScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onContinue: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Onboarding follow", emptyList(), listOf(button("Continue", onContinue)))
}

object PrivacySelectorScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onContinue: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Privacy selector", emptyList(), listOf(button("Continue", onContinue)))
}

object ProfilePictureScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onDone: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Profile picture", emptyList(), listOf(button("Done", onDone)))
}
