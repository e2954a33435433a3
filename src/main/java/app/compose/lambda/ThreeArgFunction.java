package app.compose.lambda;

/** A callback with three arguments, as the raw-typed lambda classes implement it: Kotlin's {@code Function3}. */
@SuppressWarnings("rawtypes")
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
