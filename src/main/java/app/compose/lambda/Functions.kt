package app.compose.lambda

/** A function reference: a member of a navigator or handler, used as a function of one to four arguments. */
interface FunctionRef : Function<Any?>
