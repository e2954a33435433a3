/*
 * Provides one shared composable content lambda for the new create-chat screen that emits nothing;
 * outside a skip, it only sends trace start and end events when tracing is active.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: NewCreateChatScreen.kt */
public final class NewCreateChatScreenLambda2 extends Lambda implements Function2 {
    /**
     * No state, so a single shared instance is used.
     */
    public static final NewCreateChatScreenLambda2 INSTANCE = new NewCreateChatScreenLambda2();

    public NewCreateChatScreenLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Flags of 2 plus an active skip end the group early. Any other case reaches the empty
        // body.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.createchat.ui.ComposableSingletons$NewCreateChatScreenKt.lambda-2.<anonymous> (NewCreateChatScreen.kt:68)",
                        -2131228600);
            }
            // Start and end are checked separately, and no content is emitted between them.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(2062924568);
            }
        }
        return Unit.INSTANCE;
    }
}
