package com.alrovik.ui.address_dialog

/** Click callbacks shared by the address dialogs, lists and forms. */
interface AddressNavigator {
    /**
     * Implementers handle these clicks; the interface itself holds no state.
     */
    fun btnsearchPostcode()
    fun addAddress()
    fun cancelClick()
    fun confirmClick()
}
