// The owner ProfileInstallerCallback's second constructor takes (and does not keep).
package callbacks

class CallbackOwner
