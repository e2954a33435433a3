/*
 * Provides one shared composable content lambda for the message-requests screen that either skips
 * its group or emits text from a fixed string resource via ComposeChanges.showText.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: MessageRequestsScreen.kt */
public final class MessageRequestsScreenLambda1 extends Lambda implements Function2 {
    /**
     * Holds nothing, so it is kept as a single shared instance.
     */
    public static final MessageRequestsScreenLambda1 INSTANCE = new MessageRequestsScreenLambda1();

    public MessageRequestsScreenLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Both the flag value 2 and the skipping state are needed to skip. Otherwise the text is
        // recomposed.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.messagerequests.ui.ComposableSingletons$MessageRequestsScreenKt.lambda-1.<anonymous> (MessageRequestsScreen.kt:111)",
                        -1739638034);
            }
            // Whether the trace end is sent follows the boolean from showText.
            if (ComposeChanges.showText(composer, 2131897349)) {
                ComposerTracing.traceEventEnd(693059203);
            }
        }
        return Unit.INSTANCE;
    }
}
