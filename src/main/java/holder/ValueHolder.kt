// Stand-in for the value holder PeachHelper(10) holds.
package holder

class ValueHolder {
    @JvmField
    var value: Any? = null
}
