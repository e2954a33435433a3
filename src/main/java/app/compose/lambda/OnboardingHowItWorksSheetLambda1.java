/*
 * Provides one shared composable content lambda that emits a title Text filling the available
 * size, in the TITLE style at 17 sp and the primary color, or skips when its group is unchanged.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: OnboardingHowItWorksSheet.kt */
public final class OnboardingHowItWorksSheetLambda1 extends Lambda implements Function2 {
    /**
     * No state, so a single instance is shared.
     */
    public static final OnboardingHowItWorksSheetLambda1 INSTANCE = new OnboardingHowItWorksSheetLambda1();

    public OnboardingHowItWorksSheetLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The title is redrawn unless the flags equal 2 and the composer is skipping.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.ComposableSingletons$OnboardingHowItWorksSheetKt.lambda-1.<anonymous> (OnboardingHowItWorksSheet.kt:75)",
                        1851075255);
            }
            // The string is read through the composer, so it is resolved within composition each
            // time the body runs.
            String stringResource = StringResources.stringResource(composer, 2131887661);
            FillElement modifier = SizeModifiers.FILL_MAX;
            // A 17 sp size is stored as a packed long, as TextUnits returns it.
            long fontSize = TextUnits.ofSp(17);
            TextStyleDefaults style = TextStyleDefaults.TITLE;
            // The primary color is read from the composer at composition time, so it follows the
            // current theme.
            TextComposables.Text(composer, modifier, UiResources.getPrimary(composer), style, stringResource, 199728, 48980, fontSize);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1280847752);
            }
        }
        return Unit.INSTANCE;
    }
}
