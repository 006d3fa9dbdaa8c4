// The reset form's name for the compiled-form Text (material.Texts).
package widgets

typealias TextWidgets = material.Texts
