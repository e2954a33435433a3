package app.compose.lambda;

/** The composer wrapper under the name its callers cast to; see {@link UiComposerImpl}. */
public class ComposerImpl extends UiComposerImpl {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
