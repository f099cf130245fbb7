package com.alrovik.data.model

/** All offers and vouchers of a restaurant. */
data class AllOffers(
    var day_offers: List<DayOffer>? = null,
    var day_product_offers: List<DayProductOffer>? = null,
    var day_price_offers: List<DayPriceOffer>? = null,
    var offers: List<Offer>? = null,
    var product_offers: List<ProductOffer>? = null,
    var price_offers: List<PriceOffer>? = null,
    var user_vouchers: List<RestaurantVoucher>? = null,
    var restaurant_vouchers: List<RestaurantVoucher>? = null
)

/** A weekday discount; day_offer_type "1" is a percentage, otherwise a flat amount. */
data class DayOffer(
    var day: String? = null,
    var status: Boolean = false,
    var day_offer_type: String? = null,
    var offer_amount: String? = null,
    var purchase_price: Float = 0f,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)

/** A weekday "buy product_qty of menu_id, get offer_qty of offer_id free" offer. */
data class DayProductOffer(
    var day_product: String? = null,
    var status: Boolean = false,
    var offer_qty: Int = 0,
    var offer_id: Int = 0,
    var product_qty: Int = 0,
    var menu_id: Int = 0,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)

/** A weekday "spend purchase_price, get offer_qty of offer_id free" offer. */
data class DayPriceOffer(
    var day: String? = null,
    var status: Boolean = false,
    var offer_qty: Int = 0,
    var offer_id: Int = 0,
    var purchase_price: Float = 0f,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)

/** A dated percentage discount for first-time ("free") and normal customers. */
data class Offer(
    var offer_from: String? = null,
    var offer_to: String? = null,
    var first_user: String? = null,
    var free_percentage: Float = 0f,
    var free_price: Float = 0f,
    var normal: String? = null,
    var normal_percentage: Float = 0f,
    var normal_price: Float = 0f,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)

/** A dated "buy product_qty of menu_id, get offer_qty of offer_id free" offer. */
data class ProductOffer(
    var offer_from: String? = null,
    var offer_to: String? = null,
    var status: Boolean = false,
    var offer_qty: Int = 0,
    var offer_id: Int = 0,
    var product_qty: Int = 0,
    var menu_id: Int = 0,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)

/** A dated "spend purchase_price, get offer_qty of offer_id free" offer. */
data class PriceOffer(
    var offer_from: String? = null,
    var offer_to: String? = null,
    var status: Boolean = false,
    var offer_qty: Int = 0,
    var offer_id: Int = 0,
    var purchase_price: Float = 0f,
    var delivery_type: Boolean = false,
    var pickup_type: Boolean = false,
    var dinein_type: Boolean = false
)
