package content

/** The content lambda callbacks/ContentAction hands on (a dialog's, a pinnable item's). */
typealias Config = lambdas.ComposableLambda
