package C0

// Stand-in for the text field's keyboard actions holder: e the IME action's code.
class p_2(@JvmField val e: Int)
