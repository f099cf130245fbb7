/*
 * Room reads and writes the dine-in cart rows. The two updates find a row by its generated key,
 * the lookups match a line by menu id plus size, add-on or name, and the sums run over quantity
 * and Total. The queries spell the table name in mixed case, and SQLite ignores case in names, so
 * they all reach the same table.
 */
package com.alrovik.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alrovik.data.model.CartSummary;
import com.alrovik.data.model.DineInCartItem;

import java.util.List;

/**
 * The dine-in cart. Every call blocks until SQLite finishes.
 */
@Dao
public interface DineInCartItemDao {
  /**
   * Takes one item. A dineInCartItemId of 0 counts as unset, so Room generates the key.
   */
  @Insert
  void insertAll(DineInCartItem item);

  @Delete
  void delete(DineInCartItem item);

  @Update
  void update(DineInCartItem item);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  void updateAndReplace(DineInCartItem item);

  @Query("SELECT * FROM DineinCartItem")
  List<DineInCartItem> getAll();

  /**
   * The aliases items and total fill CartSummary's fields by name.
   */
  @Query("SELECT SUM(quantity) as items, SUM(Total) as total FROM DineinCartItem")
  CartSummary getCartSummary();

  @Query("SELECT (SUM(quantity)) FROM dineincartitem WHERE menu_id=:menuId")
  int getMenuItemCartCounts(int menuId);

  @Query("SELECT res_id FROM dineincartitem GROUP BY res_id LIMIT 1")
  int getRestaurantId();

  @Query("SELECT * FROM dineincartitem WHERE dineInCartItemId=:id")
  DineInCartItem getDineinCartItem(int id);

  /**
   * Matches the id column, not the generated key that getDineinCartItem uses.
   */
  @Query("SELECT * FROM dineincartitem WHERE id=:id")
  DineInCartItem getDineinCartItemFromOrderItemId(int id);

  /**
   * Only lines with no add-on match, so a line of the same size that has an add-on stays a
   * separate row.
   */
  @Query("SELECT * FROM dineincartitem WHERE menu_id=:menuId AND menu_size=:variantName AND (Addon_name is null or Addon_name= '') ")
  DineInCartItem getCartMenuItem(int menuId, String variantName);

  @Query("SELECT * FROM dineincartitem WHERE menu_id=:menuId AND Addon_name=:variantName")
  DineInCartItem getCartAddonMenuItem(int menuId, String variantName);

  @Query("SELECT * FROM dineincartitem WHERE menu_id=:menuId AND menu_name=:menuName")
  DineInCartItem getCartAddonMenuItemWithName(int menuId, String menuName);

  @Query("DELETE FROM dineincartitem")
  void nukeTable();
}
