/*
 * Provides one shared composable content lambda that emits nothing; when the group is not skipped,
 * it only sends trace start and end events while tracing is active.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: CreateChatScreen.kt */
public final class CreateChatScreenLambda2 extends Lambda implements Function2 {
    /**
     * Stateless, so a single instance is reused.
     */
    public static final CreateChatScreenLambda2 INSTANCE = new CreateChatScreenLambda2();

    public CreateChatScreenLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Flags equal to 2 with an active skip jump to the group end. Any other combination falls
        // through to the empty body below.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.createchat.ui.ComposableSingletons$CreateChatScreenKt.lambda-2.<anonymous> (CreateChatScreen.kt:70)",
                        1850429677);
            }
            // The end event is checked on its own, not tied to the start, and nothing is emitted
            // between them.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-14909193);
            }
        }
        return Unit.INSTANCE;
    }
}
