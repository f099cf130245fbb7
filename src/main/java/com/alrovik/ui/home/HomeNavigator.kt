/*
 * Declares the click and action callbacks raised by the home screen's views, and an implementer
 * must supply a handler for each of these sixteen events.
 */
package com.alrovik.ui.home

interface HomeNavigator {


    fun ivCloseSearchPostcode()
    fun ivSearchPostcode()
    fun ivCurrentLocationClick()
    fun locationChange()
    fun ivBackArrowClick()
    fun ivReservationClick()
    fun llEatInClick()
    fun llTakewayClick()
    fun llParkEatClick()
    fun llDineinClick()
    fun miniSnippetClick()
    fun checkoutClick()
    fun reservationClick()
    fun profileClick()
    fun shareApp()
    fun ivCloseSearchMenu()


}
