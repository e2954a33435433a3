/*
 * Provides one shared composable content lambda for the group-name editing screen that either
 * skips its group or shows text from a fixed string resource through ComposeChanges.showText.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: EditGroupNameScreen.kt */
public final class EditGroupNameScreenLambda1 extends Lambda implements Function2 {
    /**
     * No fields, so a single shared instance is enough.
     */
    public static final EditGroupNameScreenLambda1 INSTANCE = new EditGroupNameScreenLambda1();

    public EditGroupNameScreenLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Skipping needs both the change flags to equal 2 and the composer to allow it. Otherwise
        // the body runs.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.chat.ui.threaddetails.ComposableSingletons$EditGroupNameScreenKt.lambda-1.<anonymous> (EditGroupNameScreen.kt:69)",
                        -1606782833);
            }
            // The result of showText gates the trace end event.
            if (ComposeChanges.showText(composer, 2131897303)) {
                ComposerTracing.traceEventEnd(985652401);
            }
        }
        return Unit.INSTANCE;
    }
}
