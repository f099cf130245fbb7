/*
 * Declares the app's server calls as suspend functions, so each one must be called from a
 * coroutine or another suspend function. Every result is a Retrofit Response, which carries the
 * HTTP status and, on success, the parsed body. Callers must therefore check isSuccessful before
 * trusting body(). Request bodies arrive as Fields or, for chat sends, Parts. Almost all other
 * arguments are plain Strings, including paging values and nopaginate flags, so the compiler
 * cannot catch arguments passed in the wrong order. Calls typed JSONObject return no mapped model.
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

/** The server calls the repositories make; one per ApiService endpoint. */
interface ApiHelper {
    /**
     * login, socialLogin and signup all answer with a UserDetails, so a single success path can
     * handle all three.
     */
    suspend fun login(body: Fields): Response<UserDetails>

    suspend fun socialLogin(body: Fields): Response<UserDetails>

    suspend fun signup(body: Fields): Response<UserDetails>

    /**
     * Unlike updateProfile, this takes no id argument, so no parameter here chooses which profile
     * comes back.
     */
    suspend fun getUserProfile(): Response<UserDetails>

    suspend fun updateProfile(id: String, body: Fields): Response<UserDetails>

    suspend fun deleteAccount(id: String): Response<JSONObject>

    /**
     * Either part may be null, so a call can carry just the image, just the cover image, or
     * neither.
     */
    suspend fun updateProfileImages(id: String, image: MultipartBody.Part?, coverImage: MultipartBody.Part?): Response<UserDetails>

    suspend fun removeProfileImage(id: String): Response<JSONObject>

    suspend fun updateFCMToken(id: String, body: Fields): Response<UserDetails>

    suspend fun changePassword(userId: String, body: Fields): Response<JSONObject>

    suspend fun forgetPassword(body: Fields): Response<UserDetails>

    suspend fun sendOtp(): Response<JSONObject>

    suspend fun verifyOtp(body: Fields): Response<JSONObject>

    suspend fun verifyEmailOtp(body: Fields): Response<UserDetails>

    suspend fun getSiteSettings(): Response<SiteSettings>

    suspend fun getReferral(): Response<Referral>

    suspend fun getReferralsHistory(nopaginate: String): Response<ArrayList<ReferredList>>

    suspend fun getRewards(): Response<Rewards>

    suspend fun searchPostcode(postcode: String): Response<Postcode>

    /**
     * postcode is nullable here, while every other String parameter in the interface is non-null.
     */
    suspend fun getRestaurantDetails(restaurantId: String, postcode: String?): Response<BusinessRestaurant>

    /**
     * The result is a list of categories, each holding its own list of Menu items rather than one
     * flat list.
     */
    suspend fun getRestaurantMenu(restaurantId: String, prefilled: String, nopaginate: String): Response<ArrayList<MenuItemNew>>

    suspend fun getMenuItemDetails(menuItemId: String): Response<Menu>

    suspend fun getGalleryVideo(restaurantId: String): Response<BusinessGallery>

    suspend fun getReviews(restaurantId: String, nopaginate: String): Response<ArrayList<Review>>

    suspend fun getAllOffers(restaurantId: String): Response<AllOffers>

    suspend fun getTimeSlot(restaurantId: String, date: String): Response<TimeSlotResponce>

    suspend fun getCheckoutList(restaurantId: String, orderType: String, status: String): Response<ArrayList<DefaultInstructions>>

    suspend fun getAddressList(customerId: String, restaurantId: String, status: String): Response<ArrayList<Address>>

    suspend fun saveAddress(body: Fields): Response<Address>

    suspend fun updateAddress(addressId: String, body: Fields): Response<Address>

    suspend fun deleteAddress(id: String): Response<JSONObject>

    /**
     * The server cart comes back as FetchCartItems lines, but updateCartOnline answers with a list
     * of a different type, UploadCartItems.
     */
    suspend fun getCartItems(nopaginate: String): Response<ArrayList<FetchCartItems>>

    suspend fun updateCartOnline(body: Fields): Response<ArrayList<UploadCartItems>>

    suspend fun deleteAllCart(): Response<JSONObject>

    /**
     * The OfferCheckOrder result gives how many free items may be chosen and the OfferProduct list
     * to choose them from.
     */
    suspend fun offerCheck(body: Fields): Response<OfferCheckOrder>

    suspend fun applyVoucherCode(body: Fields): Response<RestaurantVoucher>

    suspend fun placeOrder(body: Fields): Response<OrderDetail>

    /**
     * getPreviousOrders takes customerId first and wraps its list in OrderHistoryResponce.
     * getLastOrder below takes perPage first and returns a bare list. All of these parameters are
     * Strings, so a swapped order still compiles.
     */
    suspend fun getPreviousOrders(customerId: String, restaurantId: String, previousStatus: String, perPage: String, page: String): Response<OrderHistoryResponce>

    suspend fun getLastOrder(perPage: String, restaurantId: String, customerId: String): Response<ArrayList<OrderHistory>>

    suspend fun getMiniOrders(customerId: String, perPage: String, page: String): Response<MiniOrderResponce>

    /**
     * getOrderDetails returns the whole OrderDetail, while getOrderCartItems returns only the
     * order's lines as FetchCartItems.
     */
    suspend fun getOrderDetails(orderId: String): Response<OrderDetail>

    suspend fun getOrderCartItems(orderId: String): Response<ArrayList<FetchCartItems>>

    suspend fun sendRatings(body: Fields): Response<JSONObject>

    /**
     * createPaymentIntent maps its answer to PaymentIntentResponce, with id, status and amount.
     * createCardPaymentIntent returns a raw JSONObject that the caller must read by key.
     */
    suspend fun createPaymentIntent(body: Fields): Response<PaymentIntentResponce>

    suspend fun createCardPaymentIntent(body: Fields): Response<JSONObject>

    suspend fun getCards(customerId: String, nopaginate: String): Response<ArrayList<SavedCard>>

    suspend fun saveCard(body: Fields): Response<SavedCard>

    suspend fun deleteCard(cardId: String): Response<JSONObject>

    suspend fun getWalletHistory(customerId: String, restaurantId: String, nopaginate: String): Response<ArrayList<WalletHistory>>

    suspend fun addFund(body: Fields): Response<JSONObject>

    suspend fun getReservations(customerId: String, restaurantId: String, perPage: String, page: String, status: String): Response<ReservationResponce>

    suspend fun makeReservation(body: Fields): Response<Reservation>

    suspend fun getReservation(reservationId: String): Response<Reservation>

    suspend fun updateReservation(id: String, body: Fields): Response<JSONObject>

    suspend fun sendFeedback(body: Fields): Response<JSONObject>

    suspend fun getHelpCategories(): Response<ArrayList<FAQCategory>>

    suspend fun getAllChatCount(customerId: String, restaurantId: String): Response<ChatCountRespoce>

    /**
     * The filters arrive as a String map rather than named parameters, so a missing or misspelled
     * key is not caught at compile time. getAllMessages works the same way.
     */
    suspend fun getAllChat(params: Map<String, String>): Response<ArrayList<Message>>

    /**
     * The attachment is nullable, so a text-only message passes null. sendMessage takes the same
     * pair of arguments.
     */
    suspend fun sendMessageToAlrovik(fields: Parts, attach: MultipartBody.Part?): Response<Message>

    suspend fun getGeneralQuestions(page: String, id: String): Response<ArrayList<ChatMainQuestion>>

    suspend fun getOrderQuestions(id: String, nopaginate: String): Response<ArrayList<ChatMainQuestion>>

    suspend fun getAllMessages(params: Map<String, String>): Response<ArrayList<Message>>

    suspend fun sendMessage(fields: Parts, attach: MultipartBody.Part?): Response<Message>

    /**
     * The dine-in calls from here on are keyed by businessId rather than restaurantId. This one
     * also needs the customer, a qrCode and a tableId.
     */
    suspend fun getDineinRestaurantDetails(businessId: String, customerId: String, qrCode: String, tableId: String): Response<BusinessRestaurant>

    /**
     * The categories, menu, addons and ingredients calls each take a disabled value as well as
     * nopaginate, both as Strings, so each caller must pass them in the declared order.
     */
    suspend fun getDineinCategories(businessId: String, prefilled: String, disabled: String, nopaginate: String): Response<ArrayList<DineinCategories>>

    suspend fun getDineinMenu(businessId: String, categoryId: String, disabled: String, nopaginate: String): Response<ArrayList<DineInMenu>>

    /**
     * The addons and ingredients lists are fetched per productId, so they are loaded for one
     * product at a time.
     */
    suspend fun getDineinAddons(businessId: String, productId: String, disabled: String, nopaginate: String): Response<ArrayList<ProductAddons>>

    suspend fun getDineinIngredients(businessId: String, productId: String, disabled: String, nopaginate: String): Response<ArrayList<ProductIngredients>>

    suspend fun getDineinTables(businessId: String, nopaginate: String): Response<ArrayList<Tables>>

    suspend fun changeTableStatus(businessId: String, tableId: String, body: Fields): Response<JSONObject>

    suspend fun getDineinSiteSettings(businessId: String, nopaginate: String): Response<ArrayList<DineinSiteSettings>>

    suspend fun getDineinPaymentMethods(businessId: String, nopaginate: String): Response<ArrayList<PaymentMethod>>

    suspend fun getDineinTableStatuses(businessId: String, nopaginate: String): Response<ArrayList<TablesStatuses>>

    suspend fun getDineinUsersMini(businessId: String, nopaginate: String): Response<ArrayList<UsersList>>

    /**
     * This is the only call whose endpoint path comes from the caller as url, so the same method
     * can hit whichever order endpoint the caller names.
     */
    suspend fun createOrder(url: String, businessId: String, body: Fields): Response<CreatedOrder>

    suspend fun getDineinOrder(businessId: String, id: String): Response<CreatedOrder>

    /**
     * This takes both the app's customerId and a separate eposCustomerId, and the two must not be
     * swapped since both are Strings.
     */
    suspend fun getDineInHistory(businessId: String, customerId: String, eposCustomerId: String): Response<DineInHistoryResponce>

    suspend fun payOrder(businessId: String, body: Fields): Response<JSONObject>

    suspend fun applyDineinPromoCode(businessId: String, body: Fields): Response<RestaurantVoucher>

    /**
     * Six String parameters in a fixed order: business, EPOS customer, disabled, order type, and
     * the from and to dates of the range.
     */
    suspend fun getDineInVouchers(businessId: String, eposCustomerId: String, disabled: String, orderType: String, fromDate: String, toDate: String): Response<DineinVoucherResponce>
}
