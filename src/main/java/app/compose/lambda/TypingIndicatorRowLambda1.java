/*
 * Provides one shared composable content lambda that renders the TypingIndicator composable unless
 * its group can be skipped, with trace start and end events around the call while tracing runs.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: TypingIndicatorRow.kt */
public final class TypingIndicatorRowLambda1 extends Lambda implements Function2 {
    /**
     * No fields, so one instance serves every use.
     */
    public static final TypingIndicatorRowLambda1 INSTANCE = new TypingIndicatorRowLambda1();

    public TypingIndicatorRowLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Flags equal to 2 with an active skip keep the existing indicator, and any other case
        // composes it again.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.chat.ui.threadview.typingindicator.ComposableSingletons$TypingIndicatorRowKt.lambda-1.<anonymous> (TypingIndicatorRow.kt:41)",
                        1410746545);
            }
            // TypingIndicator is called with a null second argument and the integers 0 and 1.
            TypingIndicator.TypingIndicator(composer, null, 0, 1);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1106346296);
            }
        }
        return Unit.INSTANCE;
    }
}
