/*
 * Provides one shared composable content lambda for the new create-chat screen that skips or shows
 * text from the same resource id as CreateChatScreenLambda1, with optional tracing.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: NewCreateChatScreen.kt */
public final class NewCreateChatScreenLambda1 extends Lambda implements Function2 {
    /**
     * Stateless, so one instance suffices.
     */
    public static final NewCreateChatScreenLambda1 INSTANCE = new NewCreateChatScreenLambda1();

    public NewCreateChatScreenLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Skips only for flags equal to 2 while the composer is skipping. For example, flags 2 and
        // skipping false re-emit the text.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.createchat.ui.ComposableSingletons$NewCreateChatScreenKt.lambda-1.<anonymous> (NewCreateChatScreen.kt:67)",
                        1478847445);
            }
            // The trace end is tied to the result of showText.
            if (ComposeChanges.showText(composer, 2131897292)) {
                ComposerTracing.traceEventEnd(-907587318);
            }
        }
        return Unit.INSTANCE;
    }
}
