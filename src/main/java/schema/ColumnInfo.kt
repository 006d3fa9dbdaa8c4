// Stand-in for Room's TableInfo.Column, used by PeachHelper.validateSchema.
package schema

typealias ColumnInfo = androidx.room.util.TableInfo.Column
