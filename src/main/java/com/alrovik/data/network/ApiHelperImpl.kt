/*
 * Implements ApiHelper by forwarding every call to the injected ApiService, with the same
 * arguments in the same order, and hands back Retrofit's Response unchanged. No status is checked,
 * no body is unwrapped, and nothing is cached or retried. Callers must test isSuccessful, cope
 * with a null body() and read any error message from errorBody() themselves. Network and decoding
 * exceptions raised inside the suspended Retrofit call are not caught here, so they reach the
 * caller as thrown exceptions. The only state is the ApiService reference supplied through the
 * @Inject constructor, so an instance keeps no data between calls.
 */
package com.alrovik.data.network

import com.alrovik.data.model.Address
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessGallery
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.ChatCountRespoce
import com.alrovik.data.model.ChatMainQuestion
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.DefaultInstructions
import com.alrovik.data.model.DineInHistoryResponce
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinVoucherResponce
import com.alrovik.data.model.DineinCategories
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.FAQCategory
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.Menu
import com.alrovik.data.model.MenuItemNew
import com.alrovik.data.model.Message
import com.alrovik.data.model.MiniOrderResponce
import com.alrovik.data.model.OfferCheckOrder
import com.alrovik.data.model.OrderDetail
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.model.PaymentIntentResponce
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.ProductAddons
import com.alrovik.data.model.ProductIngredients
import com.alrovik.data.model.ReferredList
import com.alrovik.data.model.Referral
import com.alrovik.data.model.Reservation
import com.alrovik.data.model.ReservationResponce
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.data.model.Review
import com.alrovik.data.model.Rewards
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.model.Tables
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.TimeSlotResponce
import com.alrovik.data.model.UploadCartItems
import com.alrovik.data.model.UserDetails
import com.alrovik.data.model.UsersList
import com.alrovik.data.model.WalletHistory
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

/** Passes each call straight to the Retrofit ApiService. */
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper {
    /**
     * Returns the POST api/login answer as it arrives. A rejected login comes back as a Response
     * with a non-2xx code and a null body(), not as an exception, so reading UserDetails without
     * checking isSuccessful yields null.
     */
    override suspend fun login(body: Fields): Response<UserDetails> =
        apiService.login(body)

    /**
     * Sends to api/social-login whatever keys the caller put in body. Nothing here adds or checks
     * fields, so the map must already hold what that endpoint expects.
     */
    override suspend fun socialLogin(body: Fields): Response<UserDetails> =
        apiService.socialLogin(body)

    override suspend fun signup(body: Fields): Response<UserDetails> =
        apiService.signup(body)

    override suspend fun getUserProfile(): Response<UserDetails> =
        apiService.getUserProfile()

    /**
     * The id fills the {id} path segment and body becomes the JSON payload. For example,
     * updateProfile("42", mapOf("name" to "A")) sends PUT api/users/42 with {"name":"A"}.
     */
    override suspend fun updateProfile(id: String, body: Fields): Response<UserDetails> =
        apiService.updateProfile(id, body)

    override suspend fun deleteAccount(id: String): Response<JSONObject> =
        apiService.deleteAccount(id)

    /**
     * Either image part may be null, and Retrofit then leaves it out of the multipart body. If
     * both are null no parts remain, OkHttp refuses to build an empty multipart body, and the call
     * throws instead of returning a Response.
     */
    override suspend fun updateProfileImages(id: String, image: MultipartBody.Part?, coverImage: MultipartBody.Part?): Response<UserDetails> =
        apiService.updateProfileImages(id, image, coverImage)

    override suspend fun removeProfileImage(id: String): Response<JSONObject> =
        apiService.removeProfileImage(id)

    /**
     * Sends PUT api/users/{id}/device-token but decodes the answer as UserDetails, the same model
     * the profile calls return.
     */
    override suspend fun updateFCMToken(id: String, body: Fields): Response<UserDetails> =
        apiService.updateFCMToken(id, body)

    /**
     * userId is bound to the {id} segment of api/users/{id}/password, and the answer is read as a
     * JSONObject rather than a typed model.
     */
    override suspend fun changePassword(userId: String, body: Fields): Response<JSONObject> =
        apiService.changePassword(userId, body)

    override suspend fun forgetPassword(body: Fields): Response<UserDetails> =
        apiService.forgetPassword(body)

    override suspend fun sendOtp(): Response<JSONObject> =
        apiService.sendOtp()

    override suspend fun verifyOtp(body: Fields): Response<JSONObject> =
        apiService.verifyOtp(body)

    override suspend fun verifyEmailOtp(body: Fields): Response<UserDetails> =
        apiService.verifyEmailOtp(body)

    override suspend fun getSiteSettings(): Response<SiteSettings> =
        apiService.getSiteSettings()

    override suspend fun getReferral(): Response<Referral> =
        apiService.getReferral()

    /**
     * Parameters such as nopaginate are plain Strings passed on verbatim. The exact text the
     * caller gives is what appears in the query, and no default is supplied here.
     */
    override suspend fun getReferralsHistory(nopaginate: String): Response<ArrayList<ReferredList>> =
        apiService.getReferralsHistory(nopaginate)

    override suspend fun getRewards(): Response<Rewards> =
        apiService.getRewards()

    override suspend fun searchPostcode(postcode: String): Response<Postcode> =
        apiService.searchPostcode(postcode)

    /**
     * Retrofit drops a null postcode from the query, so getRestaurantDetails("7", null) requests
     * api/restaurants/7 with no postcode parameter at all.
     */
    override suspend fun getRestaurantDetails(restaurantId: String, postcode: String?): Response<BusinessRestaurant> =
        apiService.getRestaurantDetails(restaurantId, postcode)

    /**
     * prefilled and nopaginate are non-null, so both are always sent, even when empty; an empty
     * prefilled still appears in the URL as prefilled=.
     */
    override suspend fun getRestaurantMenu(restaurantId: String, prefilled: String, nopaginate: String): Response<ArrayList<MenuItemNew>> =
        apiService.getRestaurantMenu(restaurantId, prefilled, nopaginate)

    override suspend fun getMenuItemDetails(menuItemId: String): Response<Menu> =
        apiService.getMenuItemDetails(menuItemId)

    override suspend fun getGalleryVideo(restaurantId: String): Response<BusinessGallery> =
        apiService.getGalleryVideo(restaurantId)

    override suspend fun getReviews(restaurantId: String, nopaginate: String): Response<ArrayList<Review>> =
        apiService.getReviews(restaurantId, nopaginate)

    override suspend fun getAllOffers(restaurantId: String): Response<AllOffers> =
        apiService.getAllOffers(restaurantId)

    override suspend fun getTimeSlot(restaurantId: String, date: String): Response<TimeSlotResponce> =
        apiService.getTimeSlot(restaurantId, date)

    /**
     * The three String arguments are passed by position. The compiler cannot catch a swapped
     * orderType and status, which would send the wrong filters without any error.
     */
    override suspend fun getCheckoutList(restaurantId: String, orderType: String, status: String): Response<ArrayList<DefaultInstructions>> =
        apiService.getCheckoutList(restaurantId, orderType, status)

    /**
     * The same positional rule applies: customerId, restaurantId and status become customer_id,
     * restaurant_id and status in that order.
     */
    override suspend fun getAddressList(customerId: String, restaurantId: String, status: String): Response<ArrayList<Address>> =
        apiService.getAddressList(customerId, restaurantId, status)

    override suspend fun saveAddress(body: Fields): Response<Address> =
        apiService.saveAddress(body)

    override suspend fun updateAddress(addressId: String, body: Fields): Response<Address> =
        apiService.updateAddress(addressId, body)

    override suspend fun deleteAddress(id: String): Response<JSONObject> =
        apiService.deleteAddress(id)

    override suspend fun getCartItems(nopaginate: String): Response<ArrayList<FetchCartItems>> =
        apiService.getCartItems(nopaginate)

    /**
     * POSTs the cart to api/cart and returns the list in the answer, decoded as UploadCartItems.
     * getCartItems reads the same path but decodes FetchCartItems.
     */
    override suspend fun updateCartOnline(body: Fields): Response<ArrayList<UploadCartItems>> =
        apiService.updateCartOnline(body)

    override suspend fun deleteAllCart(): Response<JSONObject> =
        apiService.deleteAllCart()

    override suspend fun offerCheck(body: Fields): Response<OfferCheckOrder> =
        apiService.offerCheck(body)

    override suspend fun applyVoucherCode(body: Fields): Response<RestaurantVoucher> =
        apiService.applyVoucherCode(body)

    override suspend fun placeOrder(body: Fields): Response<OrderDetail> =
        apiService.placeOrder(body)

    /**
     * Paging values are Strings; for example, perPage "10" and page "2" produce
     * per_page=10&page=2. The result is a wrapper type, not a bare list.
     */
    override suspend fun getPreviousOrders(customerId: String, restaurantId: String, previousStatus: String, perPage: String, page: String): Response<OrderHistoryResponce> =
        apiService.getPreviousOrders(customerId, restaurantId, previousStatus, perPage, page)

    /**
     * The argument order here is perPage, restaurantId, customerId, while getPreviousOrders takes
     * customerId first. A call copied from one to the other would fill the wrong queries.
     */
    override suspend fun getLastOrder(perPage: String, restaurantId: String, customerId: String): Response<ArrayList<OrderHistory>> =
        apiService.getLastOrder(perPage, restaurantId, customerId)

    override suspend fun getMiniOrders(customerId: String, perPage: String, page: String): Response<MiniOrderResponce> =
        apiService.getMiniOrders(customerId, perPage, page)

    override suspend fun getOrderDetails(orderId: String): Response<OrderDetail> =
        apiService.getOrderDetails(orderId)

    override suspend fun getOrderCartItems(orderId: String): Response<ArrayList<FetchCartItems>> =
        apiService.getOrderCartItems(orderId)

    override suspend fun sendRatings(body: Fields): Response<JSONObject> =
        apiService.sendRatings(body)

    /**
     * createPaymentIntent and createCardPaymentIntent post to the same api/payment-intents
     * endpoint. They differ only in decoding: PaymentIntentResponce here, and JSONObject in the
     * card variant.
     */
    override suspend fun createPaymentIntent(body: Fields): Response<PaymentIntentResponce> =
        apiService.createPaymentIntent(body)

    override suspend fun createCardPaymentIntent(body: Fields): Response<JSONObject> =
        apiService.createCardPaymentIntent(body)

    override suspend fun getCards(customerId: String, nopaginate: String): Response<ArrayList<SavedCard>> =
        apiService.getCards(customerId, nopaginate)

    override suspend fun saveCard(body: Fields): Response<SavedCard> =
        apiService.saveCard(body)

    override suspend fun deleteCard(cardId: String): Response<JSONObject> =
        apiService.deleteCard(cardId)

    override suspend fun getWalletHistory(customerId: String, restaurantId: String, nopaginate: String): Response<ArrayList<WalletHistory>> =
        apiService.getWalletHistory(customerId, restaurantId, nopaginate)

    override suspend fun addFund(body: Fields): Response<JSONObject> =
        apiService.addFund(body)

    override suspend fun getReservations(customerId: String, restaurantId: String, perPage: String, page: String, status: String): Response<ReservationResponce> =
        apiService.getReservations(customerId, restaurantId, perPage, page, status)

    override suspend fun makeReservation(body: Fields): Response<Reservation> =
        apiService.makeReservation(body)

    override suspend fun getReservation(reservationId: String): Response<Reservation> =
        apiService.getReservation(reservationId)

    override suspend fun updateReservation(id: String, body: Fields): Response<JSONObject> =
        apiService.updateReservation(id, body)

    override suspend fun sendFeedback(body: Fields): Response<JSONObject> =
        apiService.sendFeedback(body)

    override suspend fun getHelpCategories(): Response<ArrayList<FAQCategory>> =
        apiService.getHelpCategories()

    override suspend fun getAllChatCount(customerId: String, restaurantId: String): Response<ChatCountRespoce> =
        apiService.getAllChatCount(customerId, restaurantId)

    /**
     * Each map entry becomes one query parameter, so the filters sent are exactly the keys the
     * caller chose. An empty map requests api/chats with no query.
     */
    override suspend fun getAllChat(params: Map<String, String>): Response<ArrayList<Message>> =
        apiService.getAllChat(params)

    /**
     * Each Parts entry is sent as its own form-data part named by its key, and attach is added
     * only when it is non-null. An empty map together with a null attach leaves no parts, and the
     * call throws.
     */
    override suspend fun sendMessageToAlrovik(fields: Parts, attach: MultipartBody.Part?): Response<Message> =
        apiService.sendMessageToAlrovik(fields, attach)

    override suspend fun getGeneralQuestions(page: String, id: String): Response<ArrayList<ChatMainQuestion>> =
        apiService.getGeneralQuestions(page, id)

    override suspend fun getOrderQuestions(id: String, nopaginate: String): Response<ArrayList<ChatMainQuestion>> =
        apiService.getOrderQuestions(id, nopaginate)

    override suspend fun getAllMessages(params: Map<String, String>): Response<ArrayList<Message>> =
        apiService.getAllMessages(params)

    /**
     * Uses the same multipart shape and empty-body rule as sendMessageToAlrovik, but sends to
     * api/restaurant-chats.
     */
    override suspend fun sendMessage(fields: Parts, attach: MultipartBody.Part?): Response<Message> =
        apiService.sendMessage(fields, attach)

    /**
     * businessId goes into the businessid header, while customerId, qrCode and tableId become
     * query parameters, so the business never appears in the URL.
     */
    override suspend fun getDineinRestaurantDetails(businessId: String, customerId: String, qrCode: String, tableId: String): Response<BusinessRestaurant> =
        apiService.getDineinRestaurantDetails(businessId, customerId, qrCode, tableId)

    override suspend fun getDineinCategories(businessId: String, prefilled: String, disabled: String, nopaginate: String): Response<ArrayList<DineinCategories>> =
        apiService.getDineinCategories(businessId, prefilled, disabled, nopaginate)

    override suspend fun getDineinMenu(businessId: String, categoryId: String, disabled: String, nopaginate: String): Response<ArrayList<DineInMenu>> =
        apiService.getDineinMenu(businessId, categoryId, disabled, nopaginate)

    override suspend fun getDineinAddons(businessId: String, productId: String, disabled: String, nopaginate: String): Response<ArrayList<ProductAddons>> =
        apiService.getDineinAddons(businessId, productId, disabled, nopaginate)

    override suspend fun getDineinIngredients(businessId: String, productId: String, disabled: String, nopaginate: String): Response<ArrayList<ProductIngredients>> =
        apiService.getDineinIngredients(businessId, productId, disabled, nopaginate)

    override suspend fun getDineinTables(businessId: String, nopaginate: String): Response<ArrayList<Tables>> =
        apiService.getDineinTables(businessId, nopaginate)

    /**
     * tableId fills the path of epos/tables/{id}/status, businessId goes into the header, and body
     * becomes the JSON payload.
     */
    override suspend fun changeTableStatus(businessId: String, tableId: String, body: Fields): Response<JSONObject> =
        apiService.changeTableStatus(businessId, tableId, body)

    override suspend fun getDineinSiteSettings(businessId: String, nopaginate: String): Response<ArrayList<DineinSiteSettings>> =
        apiService.getDineinSiteSettings(businessId, nopaginate)

    override suspend fun getDineinPaymentMethods(businessId: String, nopaginate: String): Response<ArrayList<PaymentMethod>> =
        apiService.getDineinPaymentMethods(businessId, nopaginate)

    override suspend fun getDineinTableStatuses(businessId: String, nopaginate: String): Response<ArrayList<TablesStatuses>> =
        apiService.getDineinTableStatuses(businessId, nopaginate)

    override suspend fun getDineinUsersMini(businessId: String, nopaginate: String): Response<ArrayList<UsersList>> =
        apiService.getDineinUsersMini(businessId, nopaginate)

    override suspend fun createOrder(url: String, businessId: String, body: Fields): Response<CreatedOrder> =
        apiService.createOrder(url, businessId, body)

    override suspend fun getDineinOrder(businessId: String, id: String): Response<CreatedOrder> =
        apiService.getDineinOrder(businessId, id)

    override suspend fun getDineInHistory(businessId: String, customerId: String, eposCustomerId: String): Response<DineInHistoryResponce> =
        apiService.getDineInHistory(businessId, customerId, eposCustomerId)

    /**
     * Sends the payment body to epos/payments with the business in the header, and returns the
     * answer as an untyped JSONObject.
     */
    override suspend fun payOrder(businessId: String, body: Fields): Response<JSONObject> =
        apiService.payOrder(businessId, body)

    override suspend fun applyDineinPromoCode(businessId: String, body: Fields): Response<RestaurantVoucher> =
        apiService.applyDineinPromoCode(businessId, body)

    /**
     * Six String arguments are passed on by position. fromDate and toDate are sent exactly as
     * given, so they must already be in the format the endpoint accepts.
     */
    override suspend fun getDineInVouchers(businessId: String, eposCustomerId: String, disabled: String, orderType: String, fromDate: String, toDate: String): Response<DineinVoucherResponce> =
        apiService.getDineInVouchers(businessId, eposCustomerId, disabled, orderType, fromDate, toDate)
}
