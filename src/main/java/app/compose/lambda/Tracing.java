package app.compose.lambda;

/** Composition tracing under the name ComposeLambda2 uses; see {@link ComposerTracing}. */
public final class Tracing extends ComposerTracing {
}
