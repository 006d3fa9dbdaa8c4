package C0

// Stand-in for ImeAction (its constructor is internal): the action's code.
class o_2(@JvmField val action: Int)
