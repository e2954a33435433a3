package app.compose.lambda;

/** The composer wrapper under the name its callers cast to; see {@link UiComposerImpl}. */
public class ComposeContextImpl extends ComposerImpl {
    ComposeContextImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
