package app.compose.lambda;

/** Composition tracing under the name its callers use; see {@link ComposerTracing}. */
public final class ComposerKt extends ComposerTracing {
}
