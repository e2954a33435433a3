/*
 * Provides one shared composable content lambda for the search-failure retry UI that either skips
 * its group or shows text from a fixed string resource, wrapped in optional trace events.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: CreateChatSearchFailureRetry.kt */
public final class CreateChatSearchFailureRetryLambda1 extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final CreateChatSearchFailureRetryLambda1 INSTANCE = new CreateChatSearchFailureRetryLambda1();

    /**
     * super(2) declares the two-argument arity that Function2 callers expect.
     */
    public CreateChatSearchFailureRetryLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The group is skipped only when both conditions hold. With flags 2 and skipping false,
        // the text is emitted again.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.createchat.ui.ComposableSingletons$CreateChatSearchFailureRetryKt.lambda-1.<anonymous> (CreateChatSearchFailureRetry.kt:32)",
                        1866983955);
            }
            // The trace end is sent only when showText returns true.
            if (ComposeChanges.showText(composer, 2131897376)) {
                ComposerTracing.traceEventEnd(1387019510);
            }
        }
        return Unit.INSTANCE;
    }
}
