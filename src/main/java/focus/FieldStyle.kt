// The forms' focus mover under the name NavigatorAction keeps it by (ItemIndicator).
package focus

typealias FieldStyle = ItemIndicator
