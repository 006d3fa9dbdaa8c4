// Stand-in for the pre-API-28 implementation object PeachHelper(kind) holds below Android 9 (only its construction is used).
package compat

class LegacyImpl
