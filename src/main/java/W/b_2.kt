package W

// Stand-ins for the owner and event of MultiTaskLambda opcode 4 (library unclear): t takes the event.
class b_2(@JvmField val t: (c_2) -> Unit)

class c_2
