package app.compose.lambda;

/** The composer handle under the name its callers use; see {@link ComposerApi}. */
public interface UiComposer extends ComposerApi {
}
