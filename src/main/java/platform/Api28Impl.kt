// Stand-in for the API-28 implementation object PeachHelper(kind) holds on Android 9 and up (only its construction is used).
package platform

class Api28Impl
