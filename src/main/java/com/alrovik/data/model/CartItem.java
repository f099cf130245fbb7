/*
 * Room entity for one delivery cart line. The Menu constructor starts a new line at quantity 1 in
 * the menu's first variant. Room builds rows read back from the table through the all-fields
 * constructor, because the other two constructors are marked @Ignore. Total is a stored column: it
 * is set here to one unit's price, and otherwise whoever changes quantity or prices must keep it
 * current.
 */
package com.alrovik.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A line of the delivery cart, stored in the CartItem table.
 */
@Entity
public class CartItem {
  /**
   * Zero counts as unset, so Room generates the key on insert; new lines from the Menu constructor
   * go in with 0.
   */
  @PrimaryKey(autoGenerate = true)
  private int cartItemId;
  /**
   * Holds the chosen variant's id, not the table key.
   */
  private int id;
  private int menu_id;
  private int res_id;
  private String menu_name;
  private String menu_type;
  private String menu_size;
  /**
   * Queries must use these column names, such as Menu_price and Total, rather than the field
   * names.
   */
  @ColumnInfo(name = "Menu_price")
  private float menu_price;
  @ColumnInfo(name = "Addon_name")
  private String addon_name;
  @ColumnInfo(name = "Addon_price")
  private float addon_price;
  private int quantity;
  @ColumnInfo(name = "Total")
  private float total;
  private String instruction;
  private String mainAddons;

  @Ignore
  public CartItem() {
  }

  /** One unit of the menu item in its first size, for the given restaurant. */
  @Ignore
  public CartItem(Menu menu, int resId) {
    this.res_id = resId;
    this.menu_id = menu.getId();
    this.menu_name = menu.getMenu_name();
    this.menu_type = menu.getMenu_type();
    this.quantity = 1;
    // With no variants, id stays 0, menu_size stays null and menu_price stays 0, so the line
    // starts with a total of 0.
    if (menu.getVariants() != null && !menu.getVariants().isEmpty()) {
      Variant variant = menu.getVariants().get(0);
      this.id = variant.getId();
      this.menu_size = variant.getSub_name();
      // Example: a first variant priced 4.5 gives menu_price 4.5 and, below, a total of 4.5 for
      // the one unit.
      this.menu_price = variant.getOrginal_price();
    }
    // Add-on price and instruction start empty, so the total is the bare unit price.
    this.total = this.menu_price;
  }

  /**
   * Room matches these parameter names to the column fields when reading a row, so renaming a
   * parameter stops Room from using this constructor.
   */
  public CartItem(int cartItemId, int id, int menu_id, int res_id, String menu_name, String menu_type, String menu_size, float menu_price, String addon_name, float addon_price, int quantity, float total, String instruction, String mainAddons) {
    this.cartItemId = cartItemId;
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
  }

  public int getCartItemId() {
    return cartItemId;
  }

  public void setCartItemId(int cartItemId) {
    this.cartItemId = cartItemId;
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
}
