package o4

// Stand-in for an R8-merged shared component class; app/helpers/ComposeUtils only declares an unread field of it.
class e_2
