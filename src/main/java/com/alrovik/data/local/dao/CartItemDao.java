/*
 * Declares the Room operations on the delivery cart table. They cover whole-row insert, delete and
 * update, quantity and total sums across the cart, a quantity sum per menu item, and lookups of
 * one line by id, by menu and size with no addon, or by menu and addon name.
 */
package com.alrovik.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alrovik.data.model.CartItem;
import com.alrovik.data.model.CartSummary;

import java.util.List;

/**
 * The delivery cart. Every call blocks until SQLite finishes.
 */
@Dao
public interface CartItemDao {
  @Insert
  void insertAll(CartItem cartItem);

  @Delete
  void delete(CartItem cartItem);

  @Update
  void update(CartItem cartItem);

  @Query("SELECT * FROM CartItem")
  List<CartItem> getAll();

  @Query("SELECT SUM(quantity) as items, SUM(Total) as total FROM CartItem")
  CartSummary getCartSummary();

  @Query("SELECT (SUM(quantity)) FROM cartitem WHERE menu_id=:menuId")
  int getMenuItemCartCounts(int menuId);

  /**
   * Returns the res_id of one group, which is that restaurant's id when every line comes from the
   * same restaurant.
   */
  @Query("SELECT res_id FROM cartitem GROUP BY res_id LIMIT 1")
  int getRestaurantId();

  @Query("SELECT * FROM cartitem WHERE cartItemId=:id")
  CartItem getCartItem(int id);

  @Query("SELECT * FROM cartitem WHERE menu_id=:menuId AND menu_size=:variantName AND (Addon_name is null or Addon_name= '') ")
  CartItem getCartMenuItem(int menuId, String variantName);

  @Query("SELECT * FROM cartitem WHERE menu_id=:menuId AND Addon_name=:variantName")
  CartItem getCartAddonMenuItem(int menuId, String variantName);

  @Query("DELETE FROM cartitem")
  void nukeTable();
}
