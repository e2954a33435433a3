package app.compose.lambda;

/** An untyped function object that the app hands to composables. */
public interface ComposeFunction {
}
