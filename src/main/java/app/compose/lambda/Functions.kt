package app.compose.lambda

/** Any function object of the app, later used as an [Action] or a one- or two-argument function. */
interface FunctionType : Function<Any?>

/** A callback with no arguments. */
interface Action : () -> Any?, FunctionType

/** A callback with four arguments. */
interface QuadCallback : (Any?, Any?, Any?, Any?) -> Any?
