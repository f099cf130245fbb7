package com.alrovik.ui.menu_detail_bottomsheet

/** Navigator of the menu item sheet; it has no callbacks. */
interface MenuItemDetailNavigator
