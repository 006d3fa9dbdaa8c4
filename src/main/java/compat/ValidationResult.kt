// Stand-in for Room's schema validation result, returned by PeachHelper.validateSchema.
package compat

typealias ValidationResult = androidx.room.RoomOpenHelper.ValidationResult
