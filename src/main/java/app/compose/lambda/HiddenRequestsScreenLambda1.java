/*
 * Provides one shared composable content lambda for the hidden-requests screen that skips its
 * group when allowed or shows text from a fixed string resource, with optional trace events.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: HiddenRequestsScreen.kt */
public final class HiddenRequestsScreenLambda1 extends Lambda implements Function2 {
    /**
     * Stateless, so a single instance is shared.
     */
    public static final HiddenRequestsScreenLambda1 INSTANCE = new HiddenRequestsScreenLambda1();

    public HiddenRequestsScreenLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Content is reused only when the flags equal 2 and the composer is skipping. Either
        // condition failing re-emits the text.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.messagerequests.ui.ComposableSingletons$HiddenRequestsScreenKt.lambda-1.<anonymous> (HiddenRequestsScreen.kt:103)",
                        -1795339315);
            }
            // The trace end depends on the boolean returned by showText.
            if (ComposeChanges.showText(composer, 2131897314)) {
                ComposerTracing.traceEventEnd(1492619292);
            }
        }
        return Unit.INSTANCE;
    }
}
