/*
 * Provides one shared composable content lambda that emits an enabled TextField whose callback is
 * a no-op, kept in the composer's remembered slot so the same callback object is passed on every
 * recomposition.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: EditGroupNameScreen.kt */
public final class EditGroupNameScreenLambda2 extends Lambda implements Function2 {
    /**
     * Holds no state, so it is reused as a single instance.
     */
    public static final EditGroupNameScreenLambda2 INSTANCE = new EditGroupNameScreenLambda2();

    public EditGroupNameScreenLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // Flags of 2 with skipping active leave the previous output in place.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.chat.ui.threaddetails.ComposableSingletons$EditGroupNameScreenKt.lambda-2.<anonymous> (EditGroupNameScreen.kt:71)",
                        -205673797);
            }
            InputState inputState = InputState.Enabled;
            // On first composition the slot holds the EMPTY sentinel. That triggers storing
            // NoOpCallback once, and later recompositions read the stored object back, so the
            // callback identity stays stable.
            Object it = composer.rememberedValue();
            if (it == ComposerSlots.EMPTY) {
                it = NoOpCallback.INSTANCE;
                composer.updateRememberedValue(it);
            }
            // The remembered value is cast to ComposeFunction, so the slot must hold one.
            TextFieldComposables.TextField(composer, null, inputState, (ComposeFunction) it, 390, 2);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-572254953);
            }
        }
        return Unit.INSTANCE;
    }
}
