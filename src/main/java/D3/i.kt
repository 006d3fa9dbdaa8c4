// Stand-in for the listener NullStub also serves as: l() is its one notification.
package D3

interface i {
    fun l()
}
