package app.compose.lambda;

/** A callback with no arguments: Kotlin's {@code Function0}. */
@SuppressWarnings("rawtypes")
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
