/*
 * Provides one shared composable content lambda that renders InboxNullStateContent unless its
 * group can be skipped, surrounding that call with trace start and end events while tracing runs.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: InboxNullStateContent.kt */
public final class InboxNullStateContentLambda1 extends Lambda implements Function2 {
    /**
     * No captured values, so one instance serves all uses.
     */
    public static final InboxNullStateContentLambda1 INSTANCE = new InboxNullStateContentLambda1();

    public InboxNullStateContentLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // With flags 2 and an active skip, the previous empty-inbox output is kept. Otherwise it
        // is composed again.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.inbox.ui.ComposableSingletons$InboxNullStateContentKt.lambda-1.<anonymous> (InboxNullStateContent.kt:79)",
                        718010440);
            }
            // Zero is passed as the change flags, so the callee receives no change information
            // from this caller.
            InboxNullStateContent.InboxNullStateContent(composer, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(826759605);
            }
        }
        return Unit.INSTANCE;
    }
}
