/*
 * Maps OrderItem objects to and from rows of the OrderItem SQLite table through Room's connection
 * API. It offers insert, update and delete, lookups by several keys, a per-split count, a cart
 * total and bulk deletes. The constructor builds three statement adapters once, and the write
 * methods pass one of them a connection inside a write transaction. Every query method follows the
 * same steps: prepare the SQL, bind its one argument, resolve each column index by name, step the
 * rows, copy each column into a new OrderItem through its setters, and close the statement in a
 * finally block. Booleans are stored as 1 and 0, prices are sent as doubles but held as floats,
 * and the two list fields are sent as text through ArrayConvertersForDB in both directions. Each
 * database call goes through DBUtil.performBlocking, so it blocks the calling thread until the
 * work finishes.
 */
package com.alrovik.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.alrovik.data.local.type_converters.ArrayConvertersForDB;
import com.alrovik.data.model.CartSummary;
import com.alrovik.data.model.OrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderItemDao on top of one RoomDatabase. Its only state is that database and three
 * adapters, all final and assigned once in the constructor, so a single instance can serve any
 * number of calls. The adapters hold SQL text and binding code but no connection; every method
 * gets its connection from the database when it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  // Source of every connection this class uses. Each method hands it to DBUtil.performBlocking
  // together with a read-only flag and a transaction flag. Writes pass false and true, so they run
  // inside a write transaction. Reads pass true and false.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding of all 31 columns. insert and insertLong
  // share it, so both write a row in the same way and differ only in whether the new row id is
  // returned.
  private final EntityInsertAdapter<OrderItem> __insertAdapterOfOrderItem;

  // Deletes by _id alone. Only the entity's _id affects which row goes away; every other field of
  // the passed item is ignored.
  private final EntityDeleteOrUpdateAdapter<OrderItem> __deleteAdapterOfOrderItem;

  // Rewrites every column of the row whose _id matches the entity. It shares its 31-parameter
  // layout with the insert adapter and adds one extra parameter for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<OrderItem> __updateAdapterOfOrderItem;

  // Builds the three adapters and stores the database. No SQL runs here; statements are prepared
  // only when a method calls an adapter with a connection.
  public OrderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrderItem = new EntityInsertAdapter<OrderItem>() {
      @Override
      protected String createQuery() {
        // Lists 31 columns and 31 placeholders in the same order. nullif(?, 0) turns an _id of 0
        // into NULL, which lets SQLite pick the row's key when _id is the table's integer primary
        // key; any other _id is stored as given. OR REPLACE means that a clash on a unique or
        // primary key removes the old row before the new one goes in. So inserting an item whose
        // nonzero _id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `OrderItem` (`_id`,`_order_id`,`_order_split_id`,`id`,`product_id`,`product_name`,`product_short_name`,`product_description`,`order_id`,`updater_id`,`order_split_id`,`preparation_location_id`,`special_instruction`,`category_name`,`price`,`sub_total`,`addons_price`,`ingredients_price`,`instruction_price`,`total`,`web_price`,`delivery_price`,`takeaway_price`,`waiting_price`,`quantity`,`sent_to_kitchen`,`misc`,`banquet`,`menu_id`,`order_item_addons`,`order_item_ingredients`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers here must follow the column order in createQuery exactly. Adding a
      // column means renumbering every later bind in this method and in the update adapter, or
      // values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrderItem entity) {
        // Bound as the raw int. The 0-to-NULL swap happens in the SQL through nullif, which works
        // only while _id stays the first parameter.
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.get_order_id());
        statement.bindLong(3, entity.get_order_split_id());
        // Each nullable text field is tested first, so a missing value is stored as SQL NULL
        // rather than as text. The read methods test isNull for the same columns and turn NULL
        // back into a Java null.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getId());
        }
        if (entity.getProduct_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProduct_id());
        }
        if (entity.getProduct_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProduct_name());
        }
        if (entity.getProduct_short_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProduct_short_name());
        }
        if (entity.getProduct_description() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProduct_description());
        }
        if (entity.getOrder_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getOrder_id());
        }
        if (entity.getUpdater_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUpdater_id());
        }
        if (entity.getOrder_split_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrder_split_id());
        }
        if (entity.getPreparation_location_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPreparation_location_id());
        }
        if (entity.getSpecial_instruction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSpecial_instruction());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategory_name());
        }
        // Each float price widens to double here. The widening is exact: 0.1f goes in as
        // 0.10000000149011612, and the (float) cast in the readers gives back 0.1f. Values written
        // by this class therefore round-trip unchanged.
        statement.bindDouble(15, entity.getPrice());
        statement.bindDouble(16, entity.getSub_total());
        statement.bindDouble(17, entity.getAddons_price());
        statement.bindDouble(18, entity.getIngredients_price());
        statement.bindDouble(19, entity.getInstruction_price());
        statement.bindDouble(20, entity.getTotal());
        statement.bindDouble(21, entity.getWeb_price());
        statement.bindDouble(22, entity.getDelivery_price());
        statement.bindDouble(23, entity.getTakeaway_price());
        statement.bindDouble(24, entity.getWaiting_price());
        // quantity is an int bound as a long. getCartSummary later adds these values across all
        // rows.
        statement.bindLong(25, entity.getQuantity());
        // Each boolean is stored as the integer 1 or 0. The readers treat any nonzero stored value
        // as true.
        final int _tmp = entity.getSent_to_kitchen() ? 1 : 0;
        statement.bindLong(26, _tmp);
        final int _tmp_1 = entity.getMisc() ? 1 : 0;
        statement.bindLong(27, _tmp_1);
        final int _tmp_2 = entity.getBanquet() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        // menu_id is stored as an integer. view(int) looks a row up by this column.
        statement.bindLong(29, entity.getMenu_id());
        // The addon list becomes one text value through the converter. If the converter returns
        // null, the column gets SQL NULL. Every reader passes the stored text, or null, to
        // stringToSomeObjectList, so this pair of converters must stay each other's inverse.
        final String _tmp_3 = ArrayConvertersForDB.INSTANCE.someObjectListToString(entity.getOrder_item_addons());
        if (_tmp_3 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_3);
        }
        // The ingredient list goes through its own converter pair. What ingredientListToString
        // writes here is read back only by stringToIngredientList in the query methods.
        final String _tmp_4 = ArrayConvertersForDB.INSTANCE.ingredientListToString(entity.getOrder_item_ingredients());
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_4);
        }
      }
    };
    // Deletes a row using only the entity's _id, so the item must carry the _id it was stored or
    // read with.
    this.__deleteAdapterOfOrderItem = new EntityDeleteOrUpdateAdapter<OrderItem>() {
      @Override
      protected String createQuery() {
        // Matches on _id alone, with one placeholder. An item built in memory whose _id is still 0
        // matches only a row whose _id really is 0.
        return "DELETE FROM `OrderItem` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrderItem entity) {
        // The only binding this statement needs. No other field of the entity is read.
        statement.bindLong(1, entity.get_id());
      }
    };
    // Writes every field of the entity over the row that has the same _id.
    this.__updateAdapterOfOrderItem = new EntityDeleteOrUpdateAdapter<OrderItem>() {
      @Override
      protected String createQuery() {
        // Uses 32 placeholders: 31 for SET, in the same order as the insert, and one for WHERE.
        // The entity's _id fills both the SET slot and the key, so a row's _id never changes
        // through this path. OR REPLACE means that if the new values clash with another row's
        // unique constraint, that other row is removed.
        return "UPDATE OR REPLACE `OrderItem` SET `_id` = ?,`_order_id` = ?,`_order_split_id` = ?,`id` = ?,`product_id` = ?,`product_name` = ?,`product_short_name` = ?,`product_description` = ?,`order_id` = ?,`updater_id` = ?,`order_split_id` = ?,`preparation_location_id` = ?,`special_instruction` = ?,`category_name` = ?,`price` = ?,`sub_total` = ?,`addons_price` = ?,`ingredients_price` = ?,`instruction_price` = ?,`total` = ?,`web_price` = ?,`delivery_price` = ?,`takeaway_price` = ?,`waiting_price` = ?,`quantity` = ?,`sent_to_kitchen` = ?,`misc` = ?,`banquet` = ?,`menu_id` = ?,`order_item_addons` = ?,`order_item_ingredients` = ? WHERE `_id` = ?";
      }

      // Parameters 1 to 31 mirror the insert binding one for one; only parameter 32 is added. The
      // two methods must change together whenever a column is added, removed or reordered.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrderItem entity) {
        // There is no nullif here, so an _id of 0 is written as 0, and the WHERE clause looks for
        // a row whose _id is 0 rather than creating one.
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.get_order_id());
        statement.bindLong(3, entity.get_order_split_id());
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getId());
        }
        if (entity.getProduct_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProduct_id());
        }
        if (entity.getProduct_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProduct_name());
        }
        if (entity.getProduct_short_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProduct_short_name());
        }
        if (entity.getProduct_description() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProduct_description());
        }
        if (entity.getOrder_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getOrder_id());
        }
        if (entity.getUpdater_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUpdater_id());
        }
        if (entity.getOrder_split_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrder_split_id());
        }
        if (entity.getPreparation_location_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPreparation_location_id());
        }
        if (entity.getSpecial_instruction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSpecial_instruction());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategory_name());
        }
        statement.bindDouble(15, entity.getPrice());
        statement.bindDouble(16, entity.getSub_total());
        statement.bindDouble(17, entity.getAddons_price());
        statement.bindDouble(18, entity.getIngredients_price());
        statement.bindDouble(19, entity.getInstruction_price());
        statement.bindDouble(20, entity.getTotal());
        statement.bindDouble(21, entity.getWeb_price());
        statement.bindDouble(22, entity.getDelivery_price());
        statement.bindDouble(23, entity.getTakeaway_price());
        statement.bindDouble(24, entity.getWaiting_price());
        statement.bindLong(25, entity.getQuantity());
        final int _tmp = entity.getSent_to_kitchen() ? 1 : 0;
        statement.bindLong(26, _tmp);
        final int _tmp_1 = entity.getMisc() ? 1 : 0;
        statement.bindLong(27, _tmp_1);
        final int _tmp_2 = entity.getBanquet() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        statement.bindLong(29, entity.getMenu_id());
        final String _tmp_3 = ArrayConvertersForDB.INSTANCE.someObjectListToString(entity.getOrder_item_addons());
        if (_tmp_3 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_3);
        }
        final String _tmp_4 = ArrayConvertersForDB.INSTANCE.ingredientListToString(entity.getOrder_item_ingredients());
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_4);
        }
        // Feeds the WHERE clause. SQLite treats an unbound parameter as NULL and `_id = NULL` is
        // never true, so without this bind every update would match no row and change nothing.
        statement.bindLong(32, entity.get_id());
      }
    };
  }

  // Returns the row id of the inserted row. The null check comes before any database work, so a
  // null item throws NullPointerException without opening a transaction.
  @Override
  public long insertLong(final OrderItem orderItem) {
    if (orderItem == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId returns the rowid SQLite reports for the new row. When _id was 0 and
      // nullif made it NULL, this is the key SQLite chose; the caller has to store it on the
      // entity itself if later update or delete calls need it.
      return __insertAdapterOfOrderItem.insertAndReturnId(_connection, orderItem);
    });
  }

  // Performs the same write as insertLong but returns nothing. Nothing here sets the entity's _id,
  // so after inserting an item with _id 0 the object still holds 0 even though its row has a real
  // key.
  @Override
  public void insert(final OrderItem orderItem) {
    if (orderItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOrderItem.insert(_connection, orderItem);
      // The lambda returns null only because performBlocking expects a result value; void callers
      // ignore it.
      return null;
    });
  }

  // Removes the row whose _id equals the item's _id, inside a write transaction. A null item
  // throws before the transaction starts.
  @Override
  public void delete(final OrderItem orderItem) {
    if (orderItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE once for this entity. The affected-row count it returns is dropped,
      // so deleting an item with no matching row passes silently.
      __deleteAdapterOfOrderItem.handle(_connection, orderItem);
      return null;
    });
  }

  // Overwrites the stored row that has this item's _id. If no row has that _id, nothing is written
  // and no error is raised; unlike insert, this never creates a row.
  @Override
  public void update(final OrderItem orderItem) {
    if (orderItem == null) throw new NullPointerException();
    // Runs in a write transaction, so all 31 columns change together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfOrderItem.handle(_connection, orderItem);
      return null;
    });
  }

  // Returns every row of the table as a new OrderItem each. There is no ORDER BY, so the list's
  // order is whatever SQLite yields and callers should not depend on it.
  @Override
  public List<OrderItem> getAll() {
    final String _sql = "SELECT * FROM OrderItem";
    // Read-only and without a transaction. The whole table is read in this one call, and the
    // method returns only after the last row is mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block, so an exception from a column lookup or a
      // converter still releases it.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are resolved by name once, before the loop, and reused for every row.
        // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of these
        // 31 columns fails the whole call instead of returning partly filled items.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        // Two columns have names that differ only by a leading underscore: _id is the integer key,
        // and id is a separate text value. The same pattern holds for _order_id versus order_id
        // and for _order_split_id versus order_split_id.
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        // Text order_id, distinct from the integer _order_id. list(String) and deleteAll(String)
        // filter on this column, while list(int) and deleteAll(int) filter on _order_id.
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        // Starts empty and stays empty for an empty table, so callers get an empty list rather
        // than null.
        final List<OrderItem> _result = new ArrayList<OrderItem>();
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final OrderItem _item;
          _item = new OrderItem();
          final int _tmp;
          // Integer columns are read as long and narrowed to int. A stored value above
          // Integer.MAX_VALUE would wrap, for example 2147483648 becomes -2147483648. A NULL reads
          // as 0, because SQLite returns 0 for a NULL integer.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _item.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _item.set_order_split_id(_tmp_2);
          final String _tmp_3;
          // Text columns are tested with isNull first, so SQL NULL becomes a Java null instead of
          // whatever getText would give for it.
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          _item.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _item.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _item.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _item.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _item.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _item.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _item.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _item.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _item.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _item.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmp_13);
          final float _tmp_14;
          // Each price is read as a double and narrowed to float. Values written by this class
          // came from floats, so they come back exactly; a NULL price reads as 0.0.
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _item.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _item.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _item.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _item.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _item.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _item.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _item.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _item.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _item.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _item.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _item.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          // Flag columns are decoded as "not zero". Stored 1 reads as true, 0 as false, 2 as true,
          // and a NULL, which reads as 0, as false.
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          _tmp_25 = _tmp_26 != 0;
          _item.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _item.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _item.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          // menu_id comes back through the same int narrowing as the key columns.
          _item.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          // The stored addon text, or null for a NULL column, goes straight to the converter. The
          // entity receives whatever stringToSomeObjectList returns for that input.
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          // The ingredient text is decoded by the converter that mirrors ingredientListToString in
          // the insert and update bindings.
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
          // Each row yields a distinct OrderItem instance, added in step order.
          _result.add(_item);
        }
        // The full list is returned while the statement is still open; the finally block closes it
        // afterwards.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the items whose integer _order_id equals orderId, as a possibly empty list in no
  // guaranteed order.
  @Override
  public List<OrderItem> list(final int orderId) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=?";
    // Uses the same read-only, non-transactional mode as getAll.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument is bound as a long into the single placeholder.
        _stmt.bindLong(_argIndex, orderId);
        // The column lookup repeats on each call, because every call prepares a fresh statement.
        // The layout is identical to getAll, so rows map the same way.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        // Stays empty when no row has this _order_id.
        final List<OrderItem> _result = new ArrayList<OrderItem>();
        while (_stmt.step()) {
          final OrderItem _item;
          _item = new OrderItem();
          final int _tmp;
          // The _id read here is the key that update and delete match on. An item taken from this
          // list can therefore be changed and passed straight back to update, or removed with
          // delete.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _item.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _item.set_order_split_id(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          _item.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _item.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _item.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _item.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _item.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _item.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _item.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _item.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _item.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _item.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmp_13);
          final float _tmp_14;
          // Each price is narrowed to float per item. A caller that adds many of these floats
          // accumulates float rounding, whereas getCartSummary adds the stored doubles inside
          // SQLite and narrows only once.
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _item.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _item.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _item.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _item.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _item.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _item.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _item.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _item.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _item.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _item.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _item.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          // An item inserted with sent_to_kitchen true comes back true here: insert wrote 1, and 1
          // != 0.
          _tmp_25 = _tmp_26 != 0;
          _item.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _item.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _item.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          _item.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          // Both list columns are rebuilt with the same converters getAll uses, so an item from
          // this method and the same item from getAll decode identically.
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
          _result.add(_item);
        }
        // Returns after the last matching row has been stepped; the finally block then closes the
        // statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the items whose text order_id equals orderId. A null argument is bound as NULL, and
  // `order_id = NULL` is never true in SQL, so null returns an empty list rather than the rows
  // whose order_id is NULL.
  @Override
  public List<OrderItem> list(final String orderId) {
    final String _sql = "SELECT * FROM OrderItem WHERE order_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The null test is needed because a null String cannot go to bindText; NULL is bound
        // instead.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // From here on the mapping is the same as in getAll; only the WHERE clause and its text
        // argument differ.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        // Empty when the argument matches no row, including when orderId is null.
        final List<OrderItem> _result = new ArrayList<OrderItem>();
        while (_stmt.step()) {
          final OrderItem _item;
          _item = new OrderItem();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _item.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _item.set_order_split_id(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          _item.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _item.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _item.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _item.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _item.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _item.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _item.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _item.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _item.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _item.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmp_13);
          final float _tmp_14;
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _item.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _item.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _item.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _item.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _item.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _item.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _item.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _item.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _item.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _item.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _item.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          _tmp_25 = _tmp_26 != 0;
          _item.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _item.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _item.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          _item.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
          // Every matching row is kept, so an order with five items yields a list of five.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds an item by its text id and maps only the first matching row. It returns null when no row
  // matches, and also when orderItemId is null, because NULL never equals anything in SQL.
  @Override
  public OrderItem view(final String orderItemId) {
    final String _sql = "SELECT * FROM OrderItem WHERE id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderItemId);
        }
        // The column lookups run before step(), so a missing column throws even when no row would
        // match.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final OrderItem _result;
        // This is an if, not a loop, so only the first row is read. If several rows share the same
        // id, which one comes first is not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          _result = new OrderItem();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          _result.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _result.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _result.set_order_split_id(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          // The id set here is the value just matched, so the returned item's id always equals
          // orderItemId.
          _result.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _result.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _result.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _result.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _result.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _result.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _result.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _result.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _result.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _result.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _result.setCategory_name(_tmp_13);
          final float _tmp_14;
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _result.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _result.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _result.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _result.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _result.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _result.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _result.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _result.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _result.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _result.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _result.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          _tmp_25 = _tmp_26 != 0;
          _result.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _result.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _result.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          _result.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          _result.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          _result.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
        } else {
          // No matching row gives null, so callers must check before using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether a row was found, none was found, or mapping threw.
        _stmt.close();
      }
    });
  }

  // Finds an item by its integer menu_id and maps the first matching row. It returns null when
  // none matches. If more rows share that menu_id, the remaining ones are not read.
  @Override
  public OrderItem view(final int menu_id) {
    final String _sql = "SELECT * FROM OrderItem WHERE menu_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // menu_id is bound as a long into the only placeholder.
        _stmt.bindLong(_argIndex, menu_id);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final OrderItem _result;
        // Only one row is consumed; any other rows with this menu_id are not read.
        if (_stmt.step()) {
          _result = new OrderItem();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          _result.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _result.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _result.set_order_split_id(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          _result.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _result.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _result.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _result.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _result.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _result.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _result.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _result.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _result.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _result.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _result.setCategory_name(_tmp_13);
          final float _tmp_14;
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _result.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _result.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _result.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _result.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _result.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _result.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _result.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _result.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _result.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _result.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _result.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          _tmp_25 = _tmp_26 != 0;
          _result.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _result.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _result.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          // The returned item's menu_id equals the argument, because that is the column the row
          // was matched on.
          _result.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          _result.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          _result.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
        } else {
          // No row with this menu_id gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows whose integer _order_split_id equals splitId. For example, with three items in
  // split 7, count(7) returns 3 and count(8) returns 0.
  @Override
  public int count(final int splitId) {
    final String _sql = "SELECT COUNT(*) FROM OrderItem WHERE _order_split_id=?";
    // Read-only and without a transaction, so the count reflects the table at the moment the query
    // runs.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, splitId);
        final int _result;
        // COUNT(*) without GROUP BY always yields exactly one row, so the value read here is the
        // count itself, including 0 when nothing matches.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the only column the query selects; the long is narrowed to int.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // Reached only if step() returns no row.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Adds up quantity and total over the whole table, not per order. For example, rows with
  // quantity 2 and total 10.0 and with quantity 3 and total 4.5 give CartSummary(5, 14.5).
  @Override
  public CartSummary getCartSummary() {
    // SQLite compares table and column names without regard to case, so orderitem and Total refer
    // to OrderItem and total. The results are read by position, 0 and 1, not by their aliases.
    final String _sql = "SELECT SUM(quantity) as items, SUM(Total) as total FROM orderitem";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final CartSummary _result;
        // An aggregate without GROUP BY always yields one row, even for an empty table. In that
        // case both SUMs are NULL, which getLong and getDouble read as 0 and 0.0, giving
        // CartSummary(0, 0.0).
        if (_stmt.step()) {
          final int _tmpCount;
          // The summed quantity is narrowed to int, and the summed total is narrowed from double
          // to float.
          _tmpCount = (int) (_stmt.getLong(0));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(1));
          _result = new CartSummary(_tmpCount,_tmpTotal);
        } else {
          // Reached only if step() yields no row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single item by its integer _id, the same key that update and delete use. Apart from
  // the _id match there is no filter, and it returns null when no row has that _id.
  @Override
  public OrderItem getDineinOrderItem(final int id) {
    final String _sql = "SELECT * FROM orderitem WHERE _id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id is bound as a long into the only placeholder.
        _stmt.bindLong(_argIndex, id);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_id");
        final int _cursorIndexOfOrderSplitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_order_split_id");
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _cursorIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _cursorIndexOfProductShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_short_name");
        final int _cursorIndexOfProductDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_description");
        final int _cursorIndexOfOrderId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _cursorIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _cursorIndexOfOrderSplitId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_split_id");
        final int _cursorIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _cursorIndexOfSpecialInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "special_instruction");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _cursorIndexOfAddonsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addons_price");
        final int _cursorIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _cursorIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfWebPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "web_price");
        final int _cursorIndexOfDeliveryPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_price");
        final int _cursorIndexOfTakeawayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takeaway_price");
        final int _cursorIndexOfWaitingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "waiting_price");
        final int _cursorIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _cursorIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _cursorIndexOfMisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "misc");
        final int _cursorIndexOfBanquet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banquet");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _cursorIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _cursorIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final OrderItem _result;
        if (_stmt.step()) {
          _result = new OrderItem();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfId));
          // The _id set here equals the id argument, so the returned item can go straight to
          // update or delete.
          _result.set_id(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfOrderId));
          _result.set_order_id(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfOrderSplitId));
          _result.set_order_split_id(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfId_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfId_1);
          }
          _result.setId(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfProductId);
          }
          _result.setProduct_id(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfProductName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfProductName);
          }
          _result.setProduct_name(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfProductShortName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfProductShortName);
          }
          _result.setProduct_short_name(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_cursorIndexOfProductDescription)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_cursorIndexOfProductDescription);
          }
          _result.setProduct_description(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfOrderId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfOrderId_1);
          }
          _result.setOrder_id(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_cursorIndexOfUpdaterId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfUpdaterId);
          }
          _result.setUpdater_id(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfOrderSplitId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfOrderSplitId_1);
          }
          _result.setOrder_split_id(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_cursorIndexOfPreparationLocationId)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPreparationLocationId);
          }
          _result.setPreparation_location_id(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_cursorIndexOfSpecialInstruction)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfSpecialInstruction);
          }
          _result.setSpecial_instruction(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfCategoryName);
          }
          _result.setCategory_name(_tmp_13);
          final float _tmp_14;
          _tmp_14 = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          _result.setPrice(_tmp_14);
          final float _tmp_15;
          _tmp_15 = (float) (_stmt.getDouble(_cursorIndexOfSubTotal));
          _result.setSub_total(_tmp_15);
          final float _tmp_16;
          _tmp_16 = (float) (_stmt.getDouble(_cursorIndexOfAddonsPrice));
          _result.setAddons_price(_tmp_16);
          final float _tmp_17;
          _tmp_17 = (float) (_stmt.getDouble(_cursorIndexOfIngredientsPrice));
          _result.setIngredients_price(_tmp_17);
          final float _tmp_18;
          _tmp_18 = (float) (_stmt.getDouble(_cursorIndexOfInstructionPrice));
          _result.setInstruction_price(_tmp_18);
          final float _tmp_19;
          _tmp_19 = (float) (_stmt.getDouble(_cursorIndexOfTotal));
          _result.setTotal(_tmp_19);
          final float _tmp_20;
          _tmp_20 = (float) (_stmt.getDouble(_cursorIndexOfWebPrice));
          _result.setWeb_price(_tmp_20);
          final float _tmp_21;
          _tmp_21 = (float) (_stmt.getDouble(_cursorIndexOfDeliveryPrice));
          _result.setDelivery_price(_tmp_21);
          final float _tmp_22;
          _tmp_22 = (float) (_stmt.getDouble(_cursorIndexOfTakeawayPrice));
          _result.setTakeaway_price(_tmp_22);
          final float _tmp_23;
          _tmp_23 = (float) (_stmt.getDouble(_cursorIndexOfWaitingPrice));
          _result.setWaiting_price(_tmp_23);
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_cursorIndexOfQuantity));
          _result.setQuantity(_tmp_24);
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_cursorIndexOfSentToKitchen));
          _tmp_25 = _tmp_26 != 0;
          _result.setSent_to_kitchen(_tmp_25);
          final boolean _tmp_27;
          final int _tmp_28;
          _tmp_28 = (int) (_stmt.getLong(_cursorIndexOfMisc));
          _tmp_27 = _tmp_28 != 0;
          _result.setMisc(_tmp_27);
          final boolean _tmp_29;
          final int _tmp_30;
          _tmp_30 = (int) (_stmt.getLong(_cursorIndexOfBanquet));
          _tmp_29 = _tmp_30 != 0;
          _result.setBanquet(_tmp_29);
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_cursorIndexOfMenuId));
          _result.setMenu_id(_tmp_31);
          final String _tmp_32;
          if (_stmt.isNull(_cursorIndexOfOrderItemAddons)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _stmt.getText(_cursorIndexOfOrderItemAddons);
          }
          _result.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmp_32));
          final String _tmp_33;
          if (_stmt.isNull(_cursorIndexOfOrderItemIngredients)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _stmt.getText(_cursorIndexOfOrderItemIngredients);
          }
          _result.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmp_33));
        } else {
          // No row with this _id gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row whose text order_id equals orderId, inside one write transaction. A null
  // argument is bound as NULL and deletes nothing, because `order_id = NULL` matches no row.
  @Override
  public void deleteAll(final String orderId) {
    final String _sql = "DELETE FROM OrderItem WHERE order_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // A single step runs the DELETE. No row count is returned, so callers cannot tell how many
        // items were removed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row whose integer _order_id equals orderId, inside one write transaction.
  // Afterwards list(int) with the same value returns an empty list.
  @Override
  public void deleteAll(final int orderId) {
    final String _sql = "DELETE FROM OrderItem WHERE _order_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        // One step executes the statement; the finally block then closes it.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row of the table in one write transaction. Afterwards getAll returns an empty
  // list and getCartSummary returns CartSummary(0, 0.0).
  @Override
  public void nukeTable() {
    final String _sql = "DELETE FROM OrderItem";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, meaning the database builder does not have to be given any converter
  // instances for this DAO. The list converters are reached through ArrayConvertersForDB.INSTANCE
  // directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
