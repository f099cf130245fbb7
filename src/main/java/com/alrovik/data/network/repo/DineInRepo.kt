/*
 * Drives the dine-in flow against a business's EPOS endpoints. Most calls carry businessid, which
 * moves to the first apiHelper argument whatever its place in the method, except in createOrder,
 * where it comes second. Most methods return Event-wrapped Resources through apiEvent, while
 * callDeleteCartOnline, callCreateOrder and applyDineinPromoCode return plain Resources through
 * apiResource. Every method builds a fresh LiveData that makes its request once observed, and the
 * class keeps no state, so businessid and the other ids must be supplied on each call.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinCategories
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Tables
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.UsersList
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.data.network.apiResource
import com.alrovik.utils.Event
import org.json.JSONObject
import javax.inject.Inject

/** Dine-in: the restaurant's EPOS settings, menu, tables, orders and payment. */
class DineInRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * The values are sent in the order businessid, customer_id, qr_code, table_id, which differs
     * from the declared order.
     */
    fun callDineinRestaurantsDetails(
        customer_id: String, qr_code: String, table_id: String, businessid: String
    ): LiveData<Event<Resource<BusinessRestaurant>>> =
        apiEvent { apiHelper.getDineinRestaurantDetails(businessid, customer_id, qr_code, table_id) }

    fun callGetDineInCategory(
        prefilled: String, disabled: String, nopaginate: String, businessid: String
    ): LiveData<Event<Resource<ArrayList<DineinCategories>>>> =
        apiEvent { apiHelper.getDineinCategories(businessid, prefilled, disabled, nopaginate) }

    fun callGetDineInMenu(
        category_id: String, disabled: String, nopaginate: String, businessid: String
    ): LiveData<Event<Resource<ArrayList<DineInMenu>>>> =
        apiEvent { apiHelper.getDineinMenu(businessid, category_id, disabled, nopaginate) }

    /**
     * Makes the same deleteAllCart request as CartRepo.deleteAllCart but returns it without the
     * Event wrapper.
     */
    fun callDeleteCartOnline(): LiveData<Resource<JSONObject>> =
        apiResource { apiHelper.deleteAllCart() }

    /**
     * Makes the same getDineinOrder request as callGetDineInOrderView.
     */
    fun callGetDineInCreatedOrder(id: String, businessid: String): LiveData<Event<Resource<CreatedOrder>>> =
        apiEvent { apiHelper.getDineinOrder(businessid, id) }

    /** [url] is the order path: `epos/orders` to create, `epos/orders/{id}` to update. */
    fun callCreateOrder(url: String, params: HashMap<String, String>, businessid: String): LiveData<Resource<CreatedOrder>> =
        apiResource { apiHelper.createOrder(url, businessid, params) }

    fun callGetDineInOrderView(id: String, businessid: String): LiveData<Event<Resource<CreatedOrder>>> =
        apiEvent { apiHelper.getDineinOrder(businessid, id) }

    fun callSendRatings(
        order_id: String, restaurant_id: String, customer_id: String, order_type: String,
        ratings: Int, message: String, responce: String
    ): LiveData<Event<Resource<JSONObject>>> = apiEvent {
        // ratings is the only Int argument, and ratingFields receives it together with the string
        // ids and the message and responce texts.
        apiHelper.sendRatings(ratingFields(order_id, restaurant_id, customer_id, order_type, ratings, message, responce))
    }

    fun applyDineinPromoCode(
        voucherCode: String, restaurant_id: String, orderType: String, businessid: String
    ): LiveData<Resource<RestaurantVoucher>> = apiResource {
        // Shares voucherFields with CartRepo but passes null where the cart passes the delivery
        // date, since this method takes no date.
        apiHelper.applyDineinPromoCode(businessid, voucherFields(voucherCode, restaurant_id, orderType, null))
    }

    fun callCreatePaymentIntent(
        restaurant_id: String, customer_id: String, stripe_token_id: String,
        stripe_customer_id: String, service_type: String, amount: String
    ): LiveData<Event<Resource<PaymentIntentResponce>>> = apiEvent {
        // Same request and field builder as CreditRepo.callCreatePaymentIntent. Only the Event
        // wrapping differs, and no businessid is sent.
        apiHelper.createPaymentIntent(
            paymentIntentFields(restaurant_id, customer_id, stripe_token_id, stripe_customer_id, service_type, amount)
        )
    }

    fun callChangeTableStatusForPayOrder(
        tableId: String, businessid: String, tableStatusId: String
    ): LiveData<Event<Resource<JSONObject>>> =
        apiEvent { apiHelper.changeTableStatus(businessid, tableId, mapOf("table_status_id" to tableStatusId)) }

    /**
     * params go unchanged beside businessid, and the answer is kept as a raw JSONObject.
     */
    fun callPayOrder(params: HashMap<String, String>, businessid: String): LiveData<Event<Resource<JSONObject>>> =
        apiEvent { apiHelper.payOrder(businessid, params) }

    /**
     * This list call and the ones after it take only nopaginate and businessid, each reordered so
     * businessid goes first.
     */
    fun callDineinTable(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<Tables>>>> =
        apiEvent { apiHelper.getDineinTables(businessid, nopaginate) }

    fun callGetDineinSiteSettings(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<DineinSiteSettings>>>> =
        apiEvent { apiHelper.getDineinSiteSettings(businessid, nopaginate) }

    fun callGetDineinPaymentMethods(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<PaymentMethod>>>> =
        apiEvent { apiHelper.getDineinPaymentMethods(businessid, nopaginate) }

    fun callGetDineinTableStatuses(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<TablesStatuses>>>> =
        apiEvent { apiHelper.getDineinTableStatuses(businessid, nopaginate) }

    fun callGetDineinUsersMini(nopaginate: String, businessid: String): LiveData<Event<Resource<ArrayList<UsersList>>>> =
        apiEvent { apiHelper.getDineinUsersMini(businessid, nopaginate) }
}
