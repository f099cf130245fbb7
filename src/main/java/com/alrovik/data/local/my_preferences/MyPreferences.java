/*
 * Keeps the app's session and settings in one private SharedPreferences file. Plain strings and
 * booleans are stored directly, while objects and lists pass through write and read, which turn
 * them into Gson JSON under a fixed key. Saving null through write removes the key. read returns
 * null for a missing or unparsable value, so every object getter can return null. Setters use
 * apply, so the next read sees a new value at once while the disk write finishes in the
 * background.
 */
package com.alrovik.data.local.my_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrovik.data.model.Address;
import com.alrovik.data.model.BusinessRestaurant;
import com.alrovik.data.model.ButtonStates;
import com.alrovik.data.model.DineinSiteSettings;
import com.alrovik.data.model.PaymentMethod;
import com.alrovik.data.model.Postcode;
import com.alrovik.data.model.Referral;
import com.alrovik.data.model.RestaurantGallery;
import com.alrovik.data.model.Rewards;
import com.alrovik.data.model.SiteSettings;
import com.alrovik.data.model.TablesStatuses;
import com.alrovik.data.model.UserDetails;
import com.alrovik.data.model.UsersList;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's stored state (signed-in user, restaurants, postcode, address, payment choice, flags),
 * kept in SharedPreferences with objects as Gson JSON. Every read goes to the shared file, so any
 * number of instances see the same values.
 */
public class MyPreferences {
    /**
     * Changing this name points every instance at a new, empty file; values in the old file stay
     * there unread.
     */
    private static final String FILE_NAME = "alrovik_preferences";

    /**
     * Each key names one stored value; changing a key's text drops whatever was saved under the
     * old text.
     */
    private static final String LOGGED_IN_USER = "logged_in_user";
    private static final String CURRENT_RESTAURANT = "current_restaurant";
    private static final String CURRENT_DINEIN_RESTAURANT = "current_dinein_restaurant";
    private static final String ORDER_RESTAURANT = "order_restaurant";
    private static final String CURRENT_POSTCODE = "current_postcode";
    private static final String CURRENT_ADDRESS = "current_address";
    private static final String CURRENT_LOCATION = "current_location";
    private static final String DEFAULT_PAYMENT_METHOD = "default_payment_method";
    private static final String REFERRAL = "referral";
    private static final String REWARD_POINT = "reward_point";
    private static final String SITE_SETTINGS = "site_settings";
    private static final String GALLERY = "gallery";
    private static final String BUTTON_STATES = "button_states";
    private static final String LAST_ORDER_ID = "last_order_id";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String WELCOMED = "welcomed";
    private static final String LOGIN_SKIPPED = "login_skipped";
    private static final String POSTCODE_SKIPPED = "postcode_skipped";
    private static final String QR_CODE = "qr_code";
    private static final String DINEIN_USER = "dinein_user";
    private static final String DINEIN_SITE_SETTINGS = "dinein_site_settings";
    private static final String DINEIN_PAYMENT_METHODS = "dinein_payment_methods";
    private static final String DINEIN_TABLES_STATUS = "dinein_tables_status";
    private static final String ORDER_TYPE = "order_type";
    private static final String PARKING_NUMBER = "parking_number";

    /**
     * One Gson instance is shared by all instances of this class; Gson objects may be used from
     * several threads at once.
     */
    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    public MyPreferences(Context context) {
        // Android returns the same SharedPreferences object for the same file name within a
        // process, so all instances share one in-memory copy.
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public UserDetails getLoggedInUserDetails() {
        // Null when no user has been saved, after logout, or when the stored JSON no longer parses
        // as UserDetails.
        return read(LOGGED_IN_USER, UserDetails.class);
    }

    public void saveLoggedInUserDetails(UserDetails userDetails) {
        // Passing null removes the stored user instead of writing anything.
        write(LOGGED_IN_USER, userDetails);
    }

    public BusinessRestaurant getCurrentRestaurantDetail() {
        return read(CURRENT_RESTAURANT, BusinessRestaurant.class);
    }

    public void saveCurrentRestaurant(BusinessRestaurant restaurant) {
        write(CURRENT_RESTAURANT, restaurant);
    }

    /** Id of the current restaurant as text, or null when none is stored. */
    public String getCurrentRestaurantId() {
        BusinessRestaurant restaurant = getCurrentRestaurantDetail();
        // Parses the stored JSON again on each call; an id of 42 comes back as "42".
        return restaurant == null ? null : String.valueOf(restaurant.getId());
    }

    public BusinessRestaurant getCurrentDineInRestaurantDetail() {
        return read(CURRENT_DINEIN_RESTAURANT, BusinessRestaurant.class);
    }

    public void saveCurrentDineinRestaurant(BusinessRestaurant restaurant) {
        write(CURRENT_DINEIN_RESTAURANT, restaurant);
    }

    public void saveOrderRestaurantDetail(BusinessRestaurant restaurant) {
        write(ORDER_RESTAURANT, restaurant);
    }

    public void deleteOrderRestaurant() {
        // Removes the key directly; calling saveOrderRestaurantDetail(null) would do the same
        // through write.
        preferences.edit().remove(ORDER_RESTAURANT).apply();
    }

    public Postcode getCurrentPostcode() {
        return read(CURRENT_POSTCODE, Postcode.class);
    }

    public void saveCurrentPostcode(Postcode postcode) {
        write(CURRENT_POSTCODE, postcode);
    }

    public Address getCurrentAddress() {
        return read(CURRENT_ADDRESS, Address.class);
    }

    public void saveCurrentAddress(Address address) {
        write(CURRENT_ADDRESS, address);
    }

    public String getCurrentLocation() {
        // Stored as plain text, not JSON, so it comes back exactly as saved, or as null if it was
        // never saved.
        return preferences.getString(CURRENT_LOCATION, null);
    }

    public void saveCurrentLocation(String location) {
        preferences.edit().putString(CURRENT_LOCATION, location).apply();
    }

    public PaymentMethod getDefaultPaymentMethod() {
        return read(DEFAULT_PAYMENT_METHOD, PaymentMethod.class);
    }

    public void saveDefaultPaymentMethod(PaymentMethod paymentMethod) {
        write(DEFAULT_PAYMENT_METHOD, paymentMethod);
    }

    public Referral getReferral() {
        return read(REFERRAL, Referral.class);
    }

    public void saveReferral(Referral referral) {
        write(REFERRAL, referral);
    }

    public void saveRewardPoint(Rewards rewards) {
        write(REWARD_POINT, rewards);
    }

    public SiteSettings getSiteSettings() {
        return read(SITE_SETTINGS, SiteSettings.class);
    }

    public void saveSiteSettings(SiteSettings siteSettings) {
        write(SITE_SETTINGS, siteSettings);
    }

    /** Read from Kotlin as the property {@code getGallery}. */
    public List<RestaurantGallery> getGetGallery() {
        // The TypeToken keeps the element type, which List.class would lose to erasure, so Gson
        // builds RestaurantGallery objects rather than maps.
        return read(GALLERY, new TypeToken<List<RestaurantGallery>>() {}.getType());
    }

    public void saveGallery(List<RestaurantGallery> gallery) {
        write(GALLERY, gallery);
    }

    public void saveButtonStates(ButtonStates buttonStates) {
        write(BUTTON_STATES, buttonStates);
    }

    public String getLastOrderId() {
        return preferences.getString(LAST_ORDER_ID, null);
    }

    public void saveLastOrderId(String orderId) {
        // apply updates the in-memory value now and writes the file in the background, so
        // getLastOrderId sees the new id at once.
        preferences.edit().putString(LAST_ORDER_ID, orderId).apply();
    }

    public void clearLastOrderID() {
        preferences.edit().remove(LAST_ORDER_ID).apply();
    }

    public String getUserFCMToken() {
        return preferences.getString(FCM_TOKEN, null);
    }

    public void setUserFCMToken(String token) {
        preferences.edit().putString(FCM_TOKEN, token).apply();
    }

    /** The id the server knows this device by: its push token. */
    public String deviceId() {
        // Null until setUserFCMToken has stored a token.
        return getUserFCMToken();
    }

    public boolean isWelcomed() {
        // False until welcomed(true) is called; the two skip flags below default to false in the
        // same way.
        return preferences.getBoolean(WELCOMED, false);
    }

    public void welcomed(boolean welcomed) {
        preferences.edit().putBoolean(WELCOMED, welcomed).apply();
    }

    public boolean isLoginSkipped() {
        return preferences.getBoolean(LOGIN_SKIPPED, false);
    }

    public void login_skipped(boolean skipped) {
        preferences.edit().putBoolean(LOGIN_SKIPPED, skipped).apply();
    }

    public boolean isPostcodeSkipped() {
        return preferences.getBoolean(POSTCODE_SKIPPED, false);
    }

    public void postcodeSkipped(boolean skipped) {
        preferences.edit().putBoolean(POSTCODE_SKIPPED, skipped).apply();
    }

    public String getQrCode() {
        return preferences.getString(QR_CODE, null);
    }

    public void saveQrCode(String qrCode) {
        preferences.edit().putString(QR_CODE, qrCode).apply();
    }

    public UsersList getDineinUser() {
        return read(DINEIN_USER, UsersList.class);
    }

    public void saveDineinUser(UsersList user) {
        write(DINEIN_USER, user);
    }

    public void saveDineinSiteSettings(List<DineinSiteSettings> siteSettings) {
        write(DINEIN_SITE_SETTINGS, siteSettings);
    }

    public void saveDineinPaymentMethods(List<PaymentMethod> paymentMethods) {
        write(DINEIN_PAYMENT_METHODS, paymentMethods);
    }

    public List<TablesStatuses> getDineinTablesStatus() {
        // Null when nothing is stored or when the JSON does not parse as a list of TablesStatuses.
        return read(DINEIN_TABLES_STATUS, new TypeToken<List<TablesStatuses>>() {}.getType());
    }

    public void saveDineinTablesStatus(List<TablesStatuses> tablesStatuses) {
        write(DINEIN_TABLES_STATUS, tablesStatuses);
    }

    public void saveOrderType(String orderType) {
        preferences.edit().putString(ORDER_TYPE, orderType).apply();
    }

    public String getParkingNumber() {
        return preferences.getString(PARKING_NUMBER, null);
    }

    public void saveParkingNumber(String parkingNumber) {
        preferences.edit().putString(PARKING_NUMBER, parkingNumber).apply();
    }

    /** Forgets the signed-in user and what belongs to that account; restaurant data and flags stay. */
    public void logout() {
        // All six removals sit in one editor and are applied together. The postcode, site
        // settings, QR code, parking number and push token are kept.
        preferences.edit()
                .remove(LOGGED_IN_USER)
                .remove(CURRENT_ADDRESS)
                .remove(DEFAULT_PAYMENT_METHOD)
                .remove(REWARD_POINT)
                .remove(LAST_ORDER_ID)
                .remove(DINEIN_USER)
                .apply();
    }

    private void write(String key, Object value) {
        // A null value removes the key, so the matching read returns null without parsing
        // anything.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            // The object is saved as its whole JSON text at this moment, so later changes to it
            // are not stored until it is saved again.
            preferences.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    private <T> T read(String key, Type type) {
        // A missing key returns null at once, without calling Gson.
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
