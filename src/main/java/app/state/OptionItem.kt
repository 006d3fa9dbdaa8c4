package app.state

/**
 * Stand-in: the option StateHolder holds for ActionLambda's kind 2, which compares it by identity only. Nothing in
 * the code says more of it, so it declares no member.
 */
class OptionItem
