// Stand-in for appcompat's MenuPresenter.Callback: a menu closed, a submenu opened.
package menu

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, closeAll: Boolean)

    fun onSubMenuOpened(menu: MenuModel): Boolean
}
