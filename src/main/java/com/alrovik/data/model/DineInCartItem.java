/*
 * Room entity for one dine-in cart line. It holds the delivery cart's fields plus the order,
 * split, kitchen and pricing fields of an order line, and two lists of add-ons and ingredients
 * stored as JSON text. Room builds loaded rows through the 22-argument constructor, then fills the
 * two lists, which that constructor lacks, through their setters. The DineInCartItemDao queries
 * pick lines by menu_id together with menu_size, Addon_name or menu_name, and they sum quantity
 * and Total for the cart summary.
 */
package com.alrovik.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * A line of the dine-in cart, stored in the DineInCartItem table.
 */
@Entity
public class DineInCartItem {
  /**
   * getDineinCartItem, update and delete find the row by this key; a line built with 0 gets a
   * generated key on insert.
   */
  @PrimaryKey(autoGenerate = true)
  private int dineInCartItemId;
  /**
   * This is the column that getDineinCartItemFromOrderItemId searches.
   */
  private int id;
  /**
   * getMenuItemCartCounts adds up quantity over every line with this menu_id, across all sizes and
   * add-ons.
   */
  private int menu_id;
  /**
   * getRestaurantId returns one of these values from the table.
   */
  private int res_id;
  private String menu_name;
  private String menu_type;
  /**
   * Compared with the variantName argument of getCartMenuItem.
   */
  private String menu_size;
  @ColumnInfo(name = "Menu_price")
  private float menu_price;
  /**
   * Null or empty marks a plain line for getCartMenuItem; getCartAddonMenuItem matches its add-on
   * name against this field.
   */
  @ColumnInfo(name = "Addon_name")
  private String addon_name;
  @ColumnInfo(name = "Addon_price")
  private float addon_price;
  /**
   * Summed into CartSummary.items; for example, lines of quantity 2 and 3 give 5.
   */
  private int quantity;
  /**
   * Stored rather than derived from quantity and prices, so it must be updated along with them;
   * getCartSummary adds these values into CartSummary.total.
   */
  @ColumnInfo(name = "Total")
  private float total;
  private String instruction;
  private String mainAddons;
  private String updater_id;
  /**
   * Room stores this boolean in an integer column as 0 or 1.
   */
  private boolean sent_to_kitchen;
  private float instruction_price;
  private float ingredients_price;
  private String order_id;
  private String order_spilt_id;
  private String preparation_location_id;
  private String created_order_id;
  /**
   * Starts empty for items made with the no-argument constructor; when a row is loaded, the
   * converter turns a NULL column into an empty list.
   */
  private ArrayList<OrderItemAddon> order_item_addons = new ArrayList<>();
  /**
   * Stored like the add-ons, as JSON text through the ingredient converter.
   */
  private ArrayList<OrderItemIngredient> order_item_ingredients = new ArrayList<>();

  @Ignore
  public DineInCartItem() {
  }

  /**
   * Parameter names must match the field names for Room to map columns to arguments.
   */
  public DineInCartItem(int dineInCartItemId, int id, int menu_id, int res_id, String menu_name, String menu_type, String menu_size, float menu_price, String addon_name, float addon_price, int quantity, float total, String instruction, String mainAddons, String updater_id, boolean sent_to_kitchen, float instruction_price, float ingredients_price, String order_id, String order_spilt_id, String preparation_location_id, String created_order_id) {
    this.dineInCartItemId = dineInCartItemId;
    this.id = id;
    this.menu_id = menu_id;
    this.res_id = res_id;
    this.menu_name = menu_name;
    this.menu_type = menu_type;
    this.menu_size = menu_size;
    this.menu_price = menu_price;
    this.addon_name = addon_name;
    this.addon_price = addon_price;
    this.quantity = quantity;
    this.total = total;
    this.instruction = instruction;
    this.mainAddons = mainAddons;
    this.updater_id = updater_id;
    this.sent_to_kitchen = sent_to_kitchen;
    this.instruction_price = instruction_price;
    this.ingredients_price = ingredients_price;
    this.order_id = order_id;
    this.order_spilt_id = order_spilt_id;
    this.preparation_location_id = preparation_location_id;
    this.created_order_id = created_order_id;
  }

  public int getDineInCartItemId() {
    return dineInCartItemId;
  }

  public void setDineInCartItemId(int dineInCartItemId) {
    this.dineInCartItemId = dineInCartItemId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getMenu_id() {
    return menu_id;
  }

  public void setMenu_id(int menu_id) {
    this.menu_id = menu_id;
  }

  public int getRes_id() {
    return res_id;
  }

  public void setRes_id(int res_id) {
    this.res_id = res_id;
  }

  public String getMenu_name() {
    return menu_name;
  }

  public void setMenu_name(String menu_name) {
    this.menu_name = menu_name;
  }

  public String getMenu_type() {
    return menu_type;
  }

  public void setMenu_type(String menu_type) {
    this.menu_type = menu_type;
  }

  public String getMenu_size() {
    return menu_size;
  }

  public void setMenu_size(String menu_size) {
    this.menu_size = menu_size;
  }

  public float getMenu_price() {
    return menu_price;
  }

  public void setMenu_price(float menu_price) {
    this.menu_price = menu_price;
  }

  public String getAddon_name() {
    return addon_name;
  }

  public void setAddon_name(String addon_name) {
    this.addon_name = addon_name;
  }

  public float getAddon_price() {
    return addon_price;
  }

  public void setAddon_price(float addon_price) {
    this.addon_price = addon_price;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public float getTotal() {
    return total;
  }

  public void setTotal(float total) {
    this.total = total;
  }

  public String getInstruction() {
    return instruction;
  }

  public void setInstruction(String instruction) {
    this.instruction = instruction;
  }

  public String getMainAddons() {
    return mainAddons;
  }

  public void setMainAddons(String mainAddons) {
    this.mainAddons = mainAddons;
  }

  public String getUpdater_id() {
    return updater_id;
  }

  public void setUpdater_id(String updater_id) {
    this.updater_id = updater_id;
  }

  public boolean getSent_to_kitchen() {
    return sent_to_kitchen;
  }

  public void setSent_to_kitchen(boolean sent_to_kitchen) {
    this.sent_to_kitchen = sent_to_kitchen;
  }

  public float getInstruction_price() {
    return instruction_price;
  }

  public void setInstruction_price(float instruction_price) {
    this.instruction_price = instruction_price;
  }

  public float getIngredients_price() {
    return ingredients_price;
  }

  public void setIngredients_price(float ingredients_price) {
    this.ingredients_price = ingredients_price;
  }

  public String getOrder_id() {
    return order_id;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public String getOrder_spilt_id() {
    return order_spilt_id;
  }

  public void setOrder_spilt_id(String order_spilt_id) {
    this.order_spilt_id = order_spilt_id;
  }

  public String getPreparation_location_id() {
    return preparation_location_id;
  }

  public void setPreparation_location_id(String preparation_location_id) {
    this.preparation_location_id = preparation_location_id;
  }

  public String getCreated_order_id() {
    return created_order_id;
  }

  public void setCreated_order_id(String created_order_id) {
    this.created_order_id = created_order_id;
  }

  /**
   * Returns the held list itself, so changes to it change this item before it is saved.
   */
  public ArrayList<OrderItemAddon> getOrder_item_addons() {
    return order_item_addons;
  }

  public void setOrder_item_addons(ArrayList<OrderItemAddon> order_item_addons) {
    this.order_item_addons = order_item_addons;
  }

  public ArrayList<OrderItemIngredient> getOrder_item_ingredients() {
    return order_item_ingredients;
  }

  public void setOrder_item_ingredients(ArrayList<OrderItemIngredient> order_item_ingredients) {
    this.order_item_ingredients = order_item_ingredients;
  }
}
