/*
 * Declares the HTTP endpoints that Retrofit turns into suspend calls, plus two map aliases for
 * JSON and multipart request data. @JvmSuppressWildcards on both aliases stops Kotlin from putting
 * a wildcard value type in the Java signatures Retrofit reads. Ids reach the URL through @Path,
 * filters through @Query or @QueryMap, JSON payloads through @Body with a Fields map, and uploads
 * through @Multipart methods that join a Parts map with optional file parts. Every method returns
 * Response, so a non-2xx status yields a value with a null body(), while connection failures are
 * thrown from the suspended call.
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
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** JSON request body: field name to value. */
typealias Fields = Map<String, @JvmSuppressWildcards Any?>

/** Text parts of a multipart request. */
typealias Parts = Map<String, @JvmSuppressWildcards RequestBody>

/**
 * The restaurant's REST API. Success answers carry the result itself as the JSON body; error
 * answers carry `{"message": "..."}`. Dine-in (EPOS) calls live under `epos/` and name the business
 * in the `businessid` header.
 */
interface ApiService {

    // account
    @POST("api/login")
    suspend fun login(@Body body: Fields): Response<UserDetails>

    // Shares UserDetails with login and signup, so all three answers decode into the same model.
    @POST("api/social-login")
    suspend fun socialLogin(@Body body: Fields): Response<UserDetails>

    @POST("api/signup")
    suspend fun signup(@Body body: Fields): Response<UserDetails>

    @GET("api/profile")
    suspend fun getUserProfile(): Response<UserDetails>

    // @Path values are URL-encoded before substitution, so a slash in an id becomes %2F and stays
    // within the single {id} segment.
    @PUT("api/users/{id}")
    suspend fun updateProfile(@Path("id") id: String, @Body body: Fields): Response<UserDetails>

    // Uses the same api/users/{id} path as updateProfile; only the HTTP verb tells the two calls
    // apart.
    @DELETE("api/users/{id}")
    suspend fun deleteAccount(@Path("id") id: String): Response<JSONObject>

    // Both parameters are unnamed @Part values, which Retrofit allows only for MultipartBody.Part.
    // The part name and content type therefore come from how the caller built each part, and a
    // null part is skipped.
    @Multipart
    @POST("api/users/{id}/images")
    suspend fun updateProfileImages(
        @Path("id") id: String,
        @Part image: MultipartBody.Part?,
        @Part coverImage: MultipartBody.Part?
    ): Response<UserDetails>

    @DELETE("api/users/{id}/image")
    suspend fun removeProfileImage(@Path("id") id: String): Response<JSONObject>

    @PUT("api/users/{id}/device-token")
    suspend fun updateFCMToken(@Path("id") id: String, @Body body: Fields): Response<UserDetails>

    // The Kotlin name userId is linked to {id} only through @Path("id"). The annotation value must
    // match the placeholder, or Retrofit rejects the method.
    @POST("api/users/{id}/password")
    suspend fun changePassword(@Path("id") userId: String, @Body body: Fields): Response<JSONObject>

    @POST("api/forgot-password")
    suspend fun forgetPassword(@Body body: Fields): Response<UserDetails>

    // There is no body parameter, so Retrofit sends this POST with an empty request body.
    @POST("api/otp/send")
    suspend fun sendOtp(): Response<JSONObject>

    @POST("api/otp/verify")
    suspend fun verifyOtp(@Body body: Fields): Response<JSONObject>

    // Unlike verifyOtp, which returns a JSONObject, this decodes the answer as UserDetails.
    @POST("api/otp/verify-email")
    suspend fun verifyEmailOtp(@Body body: Fields): Response<UserDetails>

    // app settings
    @GET("api/site-settings")
    suspend fun getSiteSettings(): Response<SiteSettings>

    @GET("api/referral")
    suspend fun getReferral(): Response<Referral>

    // The answer is a bare JSON array decoded into an ArrayList. nopaginate is a required query,
    // so it is always present in the URL.
    @GET("api/referral/history")
    suspend fun getReferralsHistory(@Query("nopaginate") nopaginate: String): Response<ArrayList<ReferredList>>

    @GET("api/rewards")
    suspend fun getRewards(): Response<Rewards>

    // For example, searchPostcode("AB1 2CD") requests api/postcodes/AB1%202CD, because the space
    // is percent-encoded in the path.
    @GET("api/postcodes/{postcode}")
    suspend fun searchPostcode(@Path("postcode") postcode: String): Response<Postcode>

    // restaurant
    @GET("api/restaurants/{id}")
    suspend fun getRestaurantDetails(
        @Path("id") restaurantId: String,
        @Query("postcode") postcode: String?
    ): Response<BusinessRestaurant>

    // Non-null String queries are always appended, even when empty; prefilled set to "" appears as
    // prefilled= in the URL. Only nullable queries, such as postcode above, can be left out.
    @GET("api/restaurants/{id}/menu")
    suspend fun getRestaurantMenu(
        @Path("id") restaurantId: String,
        @Query("prefilled") prefilled: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<MenuItemNew>>

    @GET("api/menus/{id}")
    suspend fun getMenuItemDetails(@Path("id") menuItemId: String): Response<Menu>

    @GET("api/restaurants/{id}/gallery")
    suspend fun getGalleryVideo(@Path("id") restaurantId: String): Response<BusinessGallery>

    @GET("api/restaurants/{id}/reviews")
    suspend fun getReviews(
        @Path("id") restaurantId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<Review>>

    @GET("api/restaurants/{id}/offers")
    suspend fun getAllOffers(@Path("id") restaurantId: String): Response<AllOffers>

    // date is free text here. No format is enforced before it is sent as date=.
    @GET("api/restaurants/{id}/timeslots")
    suspend fun getTimeSlot(
        @Path("id") restaurantId: String,
        @Query("date") date: String
    ): Response<TimeSlotResponce>

    // order_type and status are both Strings, so swapped arguments compile but send the wrong
    // filters.
    @GET("api/restaurants/{id}/instructions")
    suspend fun getCheckoutList(
        @Path("id") restaurantId: String,
        @Query("order_type") orderType: String,
        @Query("status") status: String
    ): Response<ArrayList<DefaultInstructions>>

    // addresses
    @GET("api/addresses")
    suspend fun getAddressList(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("status") status: String
    ): Response<ArrayList<Address>>

    @POST("api/addresses")
    suspend fun saveAddress(@Body body: Fields): Response<Address>

    // Addresses use one resource: GET and POST on api/addresses, and PUT and DELETE on
    // api/addresses/{id}.
    @PUT("api/addresses/{id}")
    suspend fun updateAddress(@Path("id") addressId: String, @Body body: Fields): Response<Address>

    @DELETE("api/addresses/{id}")
    suspend fun deleteAddress(@Path("id") id: String): Response<JSONObject>

    // cart, offers, vouchers
    @GET("api/cart")
    suspend fun getCartItems(@Query("nopaginate") nopaginate: String): Response<ArrayList<FetchCartItems>>

    // Shares the api/cart path with getCartItems and deleteAllCart. GET decodes FetchCartItems,
    // while this POST decodes UploadCartItems.
    @POST("api/cart")
    suspend fun updateCartOnline(@Body body: Fields): Response<ArrayList<UploadCartItems>>

    @DELETE("api/cart")
    suspend fun deleteAllCart(): Response<JSONObject>

    @POST("api/offers/check")
    suspend fun offerCheck(@Body body: Fields): Response<OfferCheckOrder>

    @POST("api/vouchers/apply")
    suspend fun applyVoucherCode(@Body body: Fields): Response<RestaurantVoucher>

    // orders
    @POST("api/orders")
    suspend fun placeOrder(@Body body: Fields): Response<OrderDetail>

    // A paged list: for example, per_page=10&page=2 is sent alongside the customer, restaurant and
    // previous_status filters. The answer is a wrapper type rather than a bare array.
    @GET("api/orders")
    suspend fun getPreviousOrders(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("previous_status") previousStatus: String,
        @Query("per_page") perPage: String,
        @Query("page") page: String
    ): Response<OrderHistoryResponce>

    // No page parameter is sent, so per_page is the only size control, and the answer is a bare
    // array.
    @GET("api/orders/last")
    suspend fun getLastOrder(
        @Query("per_page") perPage: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("customer_id") customerId: String
    ): Response<ArrayList<OrderHistory>>

    @GET("api/orders/mini")
    suspend fun getMiniOrders(
        @Query("customer_id") customerId: String,
        @Query("per_page") perPage: String,
        @Query("page") page: String
    ): Response<MiniOrderResponce>

    @GET("api/orders/{id}")
    suspend fun getOrderDetails(@Path("id") orderId: String): Response<OrderDetail>

    // An order's items decode into FetchCartItems, the same model the live cart uses.
    @GET("api/orders/{id}/cart")
    suspend fun getOrderCartItems(@Path("id") orderId: String): Response<ArrayList<FetchCartItems>>

    @POST("api/reviews")
    suspend fun sendRatings(@Body body: Fields): Response<JSONObject>

    // payments, cards, wallet
    @POST("api/payment-intents")
    suspend fun createPaymentIntent(@Body body: Fields): Response<PaymentIntentResponce>

    // Uses the same method and path as createPaymentIntent; only the return type differs, so the
    // response body is decoded into a JSONObject rather than PaymentIntentResponce.
    @POST("api/payment-intents")
    suspend fun createCardPaymentIntent(@Body body: Fields): Response<JSONObject>

    @GET("api/cards")
    suspend fun getCards(
        @Query("customer_id") customerId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<SavedCard>>

    @POST("api/cards")
    suspend fun saveCard(@Body body: Fields): Response<SavedCard>

    @DELETE("api/cards/{id}")
    suspend fun deleteCard(@Path("id") cardId: String): Response<JSONObject>

    // All three filters are required Strings, so customer_id, restaurant_id and nopaginate are
    // sent on every call.
    @GET("api/wallet/history")
    suspend fun getWalletHistory(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<WalletHistory>>

    @POST("api/wallet/funds")
    suspend fun addFund(@Body body: Fields): Response<JSONObject>

    // reservations
    @GET("api/reservations")
    suspend fun getReservations(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("per_page") perPage: String,
        @Query("page") page: String,
        @Query("status") status: String
    ): Response<ReservationResponce>

    @POST("api/reservations")
    suspend fun makeReservation(@Body body: Fields): Response<Reservation>

    @GET("api/reservations/{id}")
    suspend fun getReservation(@Path("id") reservationId: String): Response<Reservation>

    // Returns a JSONObject, while makeReservation and getReservation decode a Reservation, so a
    // typed copy of an updated reservation comes only from getReservation.
    @PUT("api/reservations/{id}")
    suspend fun updateReservation(@Path("id") id: String, @Body body: Fields): Response<JSONObject>

    // help, feedback and chats
    @POST("api/feedback")
    suspend fun sendFeedback(@Body body: Fields): Response<JSONObject>

    @GET("api/help/categories")
    suspend fun getHelpCategories(): Response<ArrayList<FAQCategory>>

    // Both ids are required queries, and the answer decodes into a count wrapper type rather than
    // a bare number.
    @GET("api/chats/count")
    suspend fun getAllChatCount(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String
    ): Response<ChatCountRespoce>

    // Each map entry becomes a URL-encoded key=value query pair, in the map's iteration order. An
    // empty map adds no query.
    @GET("api/chats")
    suspend fun getAllChat(@QueryMap params: Map<String, String>): Response<ArrayList<Message>>

    // @PartMap turns each entry into a form-data part named by its key, using that RequestBody's
    // own content type, and attach follows when it is non-null. An empty map with a null attach
    // leaves no parts, and OkHttp refuses to build the body.
    @Multipart
    @POST("api/chats")
    suspend fun sendMessageToAlrovik(
        @PartMap fields: Parts,
        @Part attach: MultipartBody.Part?
    ): Response<Message>

    // page and id are both Strings sent on every call.
    @GET("api/chats/questions")
    suspend fun getGeneralQuestions(
        @Query("page") page: String,
        @Query("id") id: String
    ): Response<ArrayList<ChatMainQuestion>>

    @GET("api/chats/order-questions")
    suspend fun getOrderQuestions(
        @Query("id") id: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<ChatMainQuestion>>

    // Handles its query map the same way as getAllChat, on api/restaurant-chats.
    @GET("api/restaurant-chats")
    suspend fun getAllMessages(@QueryMap params: Map<String, String>): Response<ArrayList<Message>>

    // Mirrors sendMessageToAlrovik on api/restaurant-chats, including the rule that at least one
    // part must be present.
    @Multipart
    @POST("api/restaurant-chats")
    suspend fun sendMessage(
        @PartMap fields: Parts,
        @Part attach: MultipartBody.Part?
    ): Response<Message>

    // dine-in (EPOS)
    @GET("epos/restaurant")
    suspend fun getDineinRestaurantDetails(
        @Header("businessid") businessId: String,
        @Query("customer_id") customerId: String,
        @Query("qr_code") qrCode: String,
        @Query("table_id") tableId: String
    ): Response<BusinessRestaurant>

    // getRestaurantMenu names the restaurant in the path; here the business travels only in the
    // header, so the URL carries just the three String filters.
    @GET("epos/categories")
    suspend fun getDineinCategories(
        @Header("businessid") businessId: String,
        @Query("prefilled") prefilled: String,
        @Query("disabled") disabled: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<DineinCategories>>

    // Products are filtered by category_id, and the business is sent as a header value rather than
    // in the path.
    @GET("epos/products")
    suspend fun getDineinMenu(
        @Header("businessid") businessId: String,
        @Query("category_id") categoryId: String,
        @Query("disabled") disabled: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<DineInMenu>>

    // Addons and the ingredients call below share one shape: the product id in the path, the
    // business in the header, and disabled and nopaginate as queries.
    @GET("epos/products/{id}/addons")
    suspend fun getDineinAddons(
        @Header("businessid") businessId: String,
        @Path("id") productId: String,
        @Query("disabled") disabled: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<ProductAddons>>

    @GET("epos/products/{id}/ingredients")
    suspend fun getDineinIngredients(
        @Header("businessid") businessId: String,
        @Path("id") productId: String,
        @Query("disabled") disabled: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<ProductIngredients>>

    @GET("epos/tables")
    suspend fun getDineinTables(
        @Header("businessid") businessId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<Tables>>

    // Three inputs go to three places: the business to the header, the table id to the path, and
    // the status fields to the JSON body.
    @PUT("epos/tables/{id}/status")
    suspend fun changeTableStatus(
        @Header("businessid") businessId: String,
        @Path("id") tableId: String,
        @Body body: Fields
    ): Response<JSONObject>

    @GET("epos/site-settings")
    suspend fun getDineinSiteSettings(
        @Header("businessid") businessId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<DineinSiteSettings>>

    @GET("epos/payment-methods")
    suspend fun getDineinPaymentMethods(
        @Header("businessid") businessId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<PaymentMethod>>

    @GET("epos/table-statuses")
    suspend fun getDineinTableStatuses(
        @Header("businessid") businessId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<TablesStatuses>>

    @GET("epos/users/mini")
    suspend fun getDineinUsersMini(
        @Header("businessid") businessId: String,
        @Query("nopaginate") nopaginate: String
    ): Response<ArrayList<UsersList>>

    /** Creates a dine-in order (`epos/orders`) or updates one (`epos/orders/{id}`). */
    @POST
    suspend fun createOrder(
        @Url url: String,
        @Header("businessid") businessId: String,
        @Body body: Fields
    ): Response<CreatedOrder>

    // Decodes the same CreatedOrder model that createOrder returns, so an order can be read back
    // by the id used in epos/orders/{id}.
    @GET("epos/orders/{id}")
    suspend fun getDineinOrder(
        @Header("businessid") businessId: String,
        @Path("id") id: String
    ): Response<CreatedOrder>

    // Sends two separate customer ids, customer_id and epos_customer_id, and both are required.
    @GET("epos/orders/history")
    suspend fun getDineInHistory(
        @Header("businessid") businessId: String,
        @Query("customer_id") customerId: String,
        @Query("epos_customer_id") eposCustomerId: String
    ): Response<DineInHistoryResponce>

    // Unlike the other dine-in POSTs with typed answers, the payment result is decoded only as an
    // untyped JSONObject.
    @POST("epos/payments")
    suspend fun payOrder(@Header("businessid") businessId: String, @Body body: Fields): Response<JSONObject>

    @POST("epos/vouchers/apply")
    suspend fun applyDineinPromoCode(
        @Header("businessid") businessId: String,
        @Body body: Fields
    ): Response<RestaurantVoucher>

    // Takes six required Strings. from_date and to_date are sent exactly as passed, with no format
    // check here.
    @GET("epos/vouchers")
    suspend fun getDineInVouchers(
        @Header("businessid") businessId: String,
        @Query("epos_customer_id") eposCustomerId: String,
        @Query("disabled") disabled: String,
        @Query("order_type") orderType: String,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<DineinVoucherResponce>
}
