package app.premium

/** Holds how the app gets a value (here the main view model), with a default for when none is given. */
class PremiumPlanRegistry<T>(val default: () -> T)
