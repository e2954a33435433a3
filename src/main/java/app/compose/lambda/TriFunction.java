package app.compose.lambda;

/** A callback with three arguments: Kotlin's {@code Function3}, under the name ComposeLambda2 uses. */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
