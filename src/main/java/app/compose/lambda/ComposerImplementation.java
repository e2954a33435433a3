package app.compose.lambda;

/** The one composer wrapper class that is created; see {@link UiComposerImpl#wrap}. */
public final class ComposerImplementation extends ComposeContextImpl {
    ComposerImplementation(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
