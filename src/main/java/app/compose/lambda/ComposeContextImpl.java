package app.compose.lambda;

/** The composer wrapper under the name its callers cast to; see {@link UiComposerImpl}. */
public class ComposeContextImpl extends ComposerImpl {
    ComposeContextImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The locals at this point, as a layout node takes them. */
    public static NodeApplier getApplier(UiComposerImpl composer) {
        return new NodeApplier(composer.getCurrentLocalMap());
    }
}
