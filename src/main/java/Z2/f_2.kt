// The app button's styles as the compiled code names them (T3.t_2.h): Primary filled, Ghost outlined.
package Z2

enum class f_2 { Primary, Ghost }
