// Stand-in for Room's TableInfo, used by PeachHelper.validateSchema.
package schema

typealias TableInfo = androidx.room.util.TableInfo
