/*
 * Adds one unit of a menu item's first variant to the local cart table, then syncs the stored
 * order restaurant and refreshes the list and checkout views. A new row is inserted if none
 * matches; otherwise the existing row's quantity goes up by one. The price is the variant's
 * original price minus the item's percentage discount. The row total is quantity times price plus
 * add-on price. Items without variants leave the cart unchanged but still run the restaurant check
 * and the UI refresh.
 */
package com.alrovik.ui.home

import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.Menu
import com.alrovik.data.model.CartItem
import com.alrovik.ui.base.Application

fun HomeMenuFragment.addItemToCart(menuItem: Menu, position: Int) {
    var discount = 0F
    var subname: String? = null
    // subname is the key used to find the cart row. It is blanked when it equals the menu name,
    // ignoring case, so that it matches the menu_size stored on insert.
    if (menuItem.variants != null && menuItem.variants!!.size > 0) {
        subname = menuItem.variants!![0].sub_name
        if (menuItem.menu_name.equals(subname, ignoreCase = true)) subname = ""
        // Example: original price 200 and productPercentage 10 give a discount of 20, so
        // menu_price becomes 180.
        discount =
            menuItem.variants!![0].orginal_price * menuItem.productPercentage / 100
    }
    val menuItemInCart =
        Application.appDatabase!!.cartDao()!!.getCartMenuItem(menuItem.id, subname)
    if (menuItemInCart == null) {
        val cartMenuItem = CartItem()
        if (menuItem.variants != null && menuItem.variants!!.size > 0) {
            val variant = menuItem.variants!![0]
            cartMenuItem.quantity = 1
            cartMenuItem.menu_price = variant.orginal_price - discount
            cartMenuItem.menu_id = variant.menu_id
            cartMenuItem.id = variant.id
            cartMenuItem.menu_name = menuItem.menu_name
            cartMenuItem.menu_size = (if (menuItem.menu_name.equals(
                    variant.sub_name,
                    ignoreCase = true
                )
            ) "" else variant.sub_name)
            cartMenuItem.res_id = menuItem.restaurant_id
            cartMenuItem.menu_type = menuItem.menu_type
            cartMenuItem.addon_name = ""
            cartMenuItem.addon_price = 0f
            cartMenuItem.total =
                cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price)
            Application.appDatabase!!.cartDao()!!.insertAll(cartMenuItem)
        }
    } else {
        if (menuItem.variants != null && menuItem.variants!!.size > 0) {
            val variant = menuItem.variants!![0]
            // Each repeat tap recomputes the total from the current price and keeps any add-on
            // price already on the row. For example, quantity 2 going to 3 at 180 with add-on 0
            // gives a total of 540.
            menuItemInCart.quantity = menuItemInCart.quantity + 1
            menuItemInCart.menu_price = variant.orginal_price - discount
            menuItemInCart.total =
                menuItemInCart.quantity * (menuItemInCart.menu_price + menuItemInCart.addon_price)
            Application.appDatabase!!.cartDao()!!.update(menuItemInCart)
        }
    }
    // The saved order restaurant is kept only when the cart's restaurant id matches this
    // fragment's restaurant; otherwise it is deleted. restaurant!! throws if no restaurant is set.
    if (Application.appDatabase!!.cartDao()!!
            .getRestaurantId() == restaurant!!.id
    ) myPreferences.saveOrderRestaurantDetail(restaurant) else myPreferences.deleteOrderRestaurant()
    if (activity != null) {
        // runOnUiThread runs the view updates at once if already on the main thread, otherwise it
        // posts them there.
        requireActivity().runOnUiThread {
            menuAdapter!!.notifyItemChanged(position)
            CommonFunctions.notifyCartCount(context)
            if (myPreferences.loggedInUserDetails == null) // non loggedin user
                updateCheckoutLayout() else  // loggedin user
                updateMiniView()
        }
    }
}
