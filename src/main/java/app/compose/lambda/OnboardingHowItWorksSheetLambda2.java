/*
 * Provides one shared composable content lambda that inserts a fixed 34.0f spacer unless its group
 * can be skipped, with trace events around the call while tracing is active.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: OnboardingHowItWorksSheet.kt */
public final class OnboardingHowItWorksSheetLambda2 extends Lambda implements Function2 {
    /**
     * Holds nothing, so one instance is reused.
     */
    public static final OnboardingHowItWorksSheetLambda2 INSTANCE = new OnboardingHowItWorksSheetLambda2();

    public OnboardingHowItWorksSheetLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // With flags 2 and skipping active, the earlier spacer is kept.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.ComposableSingletons$OnboardingHowItWorksSheetKt.lambda-2.<anonymous> (OnboardingHowItWorksSheet.kt:85)",
                        -770577566);
            }
            // Modifier.Companion adds no extra modifiers, so the spacer's size comes only from the
            // 34.0f argument.
            UiResources.Spacer(composer, Modifier.Companion, 34.0f);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-251282433);
            }
        }
        return Unit.INSTANCE;
    }
}
