/*
 * Room access to the OrderItem table: REPLACE inserts and updates, lookups and deletes by order,
 * split, menu or row id, and a sum of quantity and Total into CartSummary.
 */
package com.alrovik.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alrovik.data.model.CartSummary;
import com.alrovik.data.model.OrderItem;

import java.util.List;

/**
 * Items of the open dine-in orders. Every call blocks until SQLite finishes.
 */
@Dao
public interface OrderItemDao {
  /**
   * With REPLACE, a row with the same primary key is removed and the new one inserted; the
   * returned long is the new row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insertLong(OrderItem orderItem);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(OrderItem orderItem);

  @Delete
  void delete(OrderItem orderItem);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  void update(OrderItem orderItem);

  @Query("SELECT * FROM OrderItem")
  List<OrderItem> getAll();

  /**
   * The int overloads here and in deleteAll match the _order_id column, while the String overloads
   * match order_id.
   */
  @Query("SELECT * FROM OrderItem WHERE _order_id=:orderId")
  List<OrderItem> list(int orderId);

  @Query("SELECT * FROM OrderItem WHERE order_id=:orderId")
  List<OrderItem> list(String orderId);

  @Query("SELECT * FROM OrderItem WHERE id=:orderItemId")
  OrderItem view(String orderItemId);

  /**
   * Returns only the first matching row when several lines share a menu id.
   */
  @Query("SELECT * FROM OrderItem WHERE menu_id=:menu_id")
  OrderItem view(int menu_id);

  @Query("SELECT COUNT(*) FROM OrderItem WHERE _order_split_id=:splitId")
  int count(int splitId);

  @Query("SELECT SUM(quantity) as items, SUM(Total) as total FROM orderitem")
  CartSummary getCartSummary();

  @Query("SELECT * FROM orderitem WHERE _id=:id")
  OrderItem getDineinOrderItem(int id);

  @Query("DELETE FROM OrderItem WHERE order_id=:orderId")
  void deleteAll(String orderId);

  @Query("DELETE FROM OrderItem WHERE _order_id=:orderId")
  void deleteAll(int orderId);

  @Query("DELETE FROM OrderItem")
  void nukeTable();
}
