/*
 * Provides one shared composable content lambda that either skips its group or emits text from a
 * fixed string resource through ComposeChanges.showText, with optional trace events around it.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: CreateChatScreen.kt */
public final class CreateChatScreenLambda1 extends Lambda implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every call site.
     */
    public static final CreateChatScreenLambda1 INSTANCE = new CreateChatScreenLambda1();

    public CreateChatScreenLambda1() {
        // Arity two matches the composer and change-flag arguments of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Skips only when the change flags equal 2 and the composer reports skipping. For example,
        // flags 2 with skipping false still runs the content.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.createchat.ui.ComposableSingletons$CreateChatScreenKt.lambda-1.<anonymous> (CreateChatScreen.kt:69)",
                        1404953447);
            }
            // The boolean result of showText decides whether the trace end event is sent.
            if (ComposeChanges.showText(composer, 2131897292)) {
                ComposerTracing.traceEventEnd(2109649207);
            }
        }
        return Unit.INSTANCE;
    }
}
