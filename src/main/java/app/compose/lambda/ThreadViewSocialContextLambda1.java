/*
 * Provides one shared composable content lambda for the thread-view social context that emits a
 * text node from a fixed string resource, or skips when its group is unchanged, wrapped in
 * optional tracing.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: ThreadViewSocialContext.kt */
public final class ThreadViewSocialContextLambda1 extends Lambda implements Function2 {
    /**
     * Holds no state, so it is kept as a single shared instance.
     */
    public static final ThreadViewSocialContextLambda1 INSTANCE = new ThreadViewSocialContextLambda1();

    public ThreadViewSocialContextLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The text is re-emitted unless the flags equal 2 and the composer is skipping.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.chat.ui.threadview.ComposableSingletons$ThreadViewSocialContextKt.lambda-1.<anonymous> (ThreadViewSocialContext.kt:97)",
                        651183153);
            }
            // The string is resolved through the composer first, then passed to ComposeOps.text,
            // so the lookup happens within the same composition pass.
            ComposeOps.text(composer, StringResources.stringResource(composer, 2131899511));
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1660675836);
            }
        }
        return Unit.INSTANCE;
    }
}
