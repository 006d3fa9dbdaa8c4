// Stand-in for appcompat's MenuBuilder, as the menu callbacks receive it.
package menu

open class MenuModel
