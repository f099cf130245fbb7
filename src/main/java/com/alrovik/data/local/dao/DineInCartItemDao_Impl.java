/*
 * Maps DineInCartItem objects to rows of one SQLite table through Room and back, giving the cart
 * its insert, delete, two kinds of update, several lookups, totals and a clear-all. The
 * constructor builds four statement adapters once. Each write method runs one of them inside a
 * blocking write transaction on the shared RoomDatabase. Each read prepares its SQL, binds any
 * arguments, steps through the rows and closes the statement in a finally block. A row becomes an
 * object by reading columns located by name, building the item from twenty-two scalar values, then
 * filling its two list fields through ArrayConvertersForDB. The same converters turn those lists
 * into text on the way in, so the bind order in each adapter must match the column order in its
 * SQL.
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
import com.alrovik.data.model.DineInCartItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DineInCartItemDao contract against a single RoomDatabase. An instance holds only
 * the database and the prepared adapter objects, never cart data. All state therefore lives in the
 * table, and every call sees whatever earlier calls committed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DineInCartItemDao_Impl implements DineInCartItemDao {
  // The database shared by every method. Each call borrows a connection from it through
  // DBUtil.performBlocking, which returns only after the block has run and its result or exception
  // is available.
  private final RoomDatabase __db;

  // Adapter for new rows. Its SQL lists 24 columns and its bind method fills positions 1 to 24 in
  // that same order, so adding or moving a column means editing both places together.
  private final EntityInsertAdapter<DineInCartItem> __insertAdapterOfDineInCartItem;

  // Adapter that removes one row chosen by dineInCartItemId. Every other value on the passed item
  // is ignored when the row is matched.
  private final EntityDeleteOrUpdateAdapter<DineInCartItem> __deleteAdapterOfDineInCartItem;

  // Update adapter with the ABORT conflict clause. A clash on a uniqueness constraint makes the
  // statement fail and throw instead of changing any row.
  private final EntityDeleteOrUpdateAdapter<DineInCartItem> __updateAdapterOfDineInCartItem;

  // Second update adapter. Its binding is the same as the one above, but its SQL uses the REPLACE
  // conflict clause. Only updateAndReplace uses it.
  private final EntityDeleteOrUpdateAdapter<DineInCartItem> __updateAdapterOfDineInCartItem_1;

  // Builds all four adapters up front so every DAO call reuses the same SQL text and binding code.
  // Nothing touches the database until a DAO method actually runs.
  public DineInCartItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDineInCartItem = new EntityInsertAdapter<DineInCartItem>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so an item built with dineInCartItemId 0 has
        // its key assigned by the database. A nonzero key such as 7 is stored as 7. Because of OR
        // ABORT, inserting 7 when a row with key 7 already exists fails with a constraint error,
        // and nothing from that statement is written.
        return "INSERT OR ABORT INTO `DineInCartItem` (`dineInCartItemId`,`id`,`menu_id`,`res_id`,`menu_name`,`menu_type`,`menu_size`,`Menu_price`,`Addon_name`,`Addon_price`,`quantity`,`Total`,`instruction`,`mainAddons`,`updater_id`,`sent_to_kitchen`,`instruction_price`,`ingredients_price`,`order_id`,`order_spilt_id`,`preparation_location_id`,`created_order_id`,`order_item_addons`,`order_item_ingredients`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DineInCartItem entity) {
        // Position 1 binds the key exactly as the entity holds it. The nullif in the SQL, not this
        // code, is what maps 0 to NULL.
        statement.bindLong(1, entity.getDineInCartItemId());
        // id, menu_id and res_id come from int getters and are bound as long. Reading them back
        // narrows to int, which restores the same number for anything written here.
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getMenu_id());
        statement.bindLong(4, entity.getRes_id());
        // Each nullable String column gets an explicit bindNull when its value is null, because
        // bindText takes only a non-null string. The same pattern repeats for every text field
        // below.
        if (entity.getMenu_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMenu_name());
        }
        if (entity.getMenu_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMenu_type());
        }
        if (entity.getMenu_size() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMenu_size());
        }
        // Menu_price is a float widened to double for binding. Widening is exact, so a price such
        // as 12.5 comes back as 12.5 after the readers narrow it again.
        statement.bindDouble(8, entity.getMenu_price());
        if (entity.getAddon_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddon_name());
        }
        // Addon_price is bound even when Addon_name is null. The column therefore always holds a
        // number, 0 included, never NULL.
        statement.bindDouble(10, entity.getAddon_price());
        // Quantity is stored as an integer. The SUM queries further down add these stored values
        // directly.
        statement.bindLong(11, entity.getQuantity());
        // Total is written exactly as the entity holds it. Nothing in this class recomputes it
        // from price and quantity, and getCartSummary sums this stored column as is.
        statement.bindDouble(12, entity.getTotal());
        if (entity.getInstruction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getInstruction());
        }
        if (entity.getMainAddons() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMainAddons());
        }
        if (entity.getUpdater_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUpdater_id());
        }
        // SQLite has no boolean type, so sent_to_kitchen is stored as 1 for true and 0 for false.
        // The readers treat any nonzero value as true.
        final int _tmp = entity.getSent_to_kitchen() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // instruction_price and ingredients_price come from primitive floats, so these columns
        // never receive NULL from this adapter.
        statement.bindDouble(17, entity.getInstruction_price());
        statement.bindDouble(18, entity.getIngredients_price());
        // The order, split, location and created-order identifiers are bound as text. This differs
        // from the integer identifier columns at positions 2 to 4.
        if (entity.getOrder_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOrder_id());
        }
        if (entity.getOrder_spilt_id() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getOrder_spilt_id());
        }
        if (entity.getPreparation_location_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPreparation_location_id());
        }
        if (entity.getCreated_order_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCreated_order_id());
        }
        // The addons list is turned into one text value by ArrayConvertersForDB. If the converter
        // returns null, the column is set to NULL. The readers hand that NULL straight back to the
        // matching string-to-list converter.
        final String _tmp_1 = ArrayConvertersForDB.INSTANCE.someObjectListToString(entity.getOrder_item_addons());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_1);
        }
        // Ingredients follow the same path through their own converter pair. The readers must use
        // stringToIngredientList for this column, not the addons converter, or the text would be
        // parsed by the wrong method.
        final String _tmp_2 = ArrayConvertersForDB.INSTANCE.ingredientListToString(entity.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_2);
        }
      }
    };
    // The delete adapter needs only the key, so its SQL and binding are far shorter than the
    // insert and update adapters.
    this.__deleteAdapterOfDineInCartItem = new EntityDeleteOrUpdateAdapter<DineInCartItem>() {
      @Override
      protected @NonNull String createQuery() {
        // Because the match is on the key alone, a key that is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `DineInCartItem` WHERE `dineInCartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DineInCartItem entity) {
        // Only position 1 is bound. Other values on the entity may differ from the stored row
        // without changing which row is removed.
        statement.bindLong(1, entity.getDineInCartItemId());
      }
    };
    // The ABORT update adapter writes every column from the entity, not just the ones that
    // changed. Stale values on the passed object therefore overwrite newer ones in the row.
    this.__updateAdapterOfDineInCartItem = new EntityDeleteOrUpdateAdapter<DineInCartItem>() {
      @Override
      protected @NonNull String createQuery() {
        // SET rewrites every column, including the key itself, and WHERE picks the row by key.
        // Positions 1 and 25 receive the same value, so the key never changes through this
        // adapter.
        return "UPDATE OR ABORT `DineInCartItem` SET `dineInCartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ?,`updater_id` = ?,`sent_to_kitchen` = ?,`instruction_price` = ?,`ingredients_price` = ?,`order_id` = ?,`order_spilt_id` = ?,`preparation_location_id` = ?,`created_order_id` = ?,`order_item_addons` = ?,`order_item_ingredients` = ? WHERE `dineInCartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DineInCartItem entity) {
        // Positions 1 to 24 follow the insert binding except that the key is bound raw, with no
        // nullif. An item whose key is 0 therefore matches only a row whose key is 0.
        statement.bindLong(1, entity.getDineInCartItemId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getMenu_id());
        statement.bindLong(4, entity.getRes_id());
        if (entity.getMenu_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMenu_name());
        }
        if (entity.getMenu_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMenu_type());
        }
        if (entity.getMenu_size() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMenu_size());
        }
        // Price, quantity and total are bound exactly as in the insert adapter, so an update is a
        // full overwrite of these values and not an increment.
        statement.bindDouble(8, entity.getMenu_price());
        if (entity.getAddon_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddon_name());
        }
        statement.bindDouble(10, entity.getAddon_price());
        statement.bindLong(11, entity.getQuantity());
        statement.bindDouble(12, entity.getTotal());
        if (entity.getInstruction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getInstruction());
        }
        if (entity.getMainAddons() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMainAddons());
        }
        if (entity.getUpdater_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUpdater_id());
        }
        // sent_to_kitchen uses the same 1/0 encoding as the insert adapter. An update that flips
        // the flag to false writes 0.
        final int _tmp = entity.getSent_to_kitchen() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindDouble(17, entity.getInstruction_price());
        statement.bindDouble(18, entity.getIngredients_price());
        if (entity.getOrder_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOrder_id());
        }
        if (entity.getOrder_spilt_id() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getOrder_spilt_id());
        }
        if (entity.getPreparation_location_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPreparation_location_id());
        }
        if (entity.getCreated_order_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCreated_order_id());
        }
        // Passing the item's current lists through the converter replaces the stored text
        // completely. Removing an entry from the list therefore removes it from the row on update.
        final String _tmp_1 = ArrayConvertersForDB.INSTANCE.someObjectListToString(entity.getOrder_item_addons());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_1);
        }
        final String _tmp_2 = ArrayConvertersForDB.INSTANCE.ingredientListToString(entity.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_2);
        }
        // Position 25 feeds the WHERE clause. If no row has this key, the update changes nothing
        // and raises no error.
        statement.bindLong(25, entity.getDineInCartItemId());
      }
    };
    // The REPLACE variant is kept as a separate adapter so that each update method has its own
    // fixed SQL and conflict rule.
    this.__updateAdapterOfDineInCartItem_1 = new EntityDeleteOrUpdateAdapter<DineInCartItem>() {
      @Override
      protected @NonNull String createQuery() {
        // With OR REPLACE, if the new values clash with another row on a UNIQUE or PRIMARY KEY
        // constraint, SQLite deletes that other row and then applies the update instead of
        // failing. With no clash, it acts like the ABORT variant.
        return "UPDATE OR REPLACE `DineInCartItem` SET `dineInCartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ?,`updater_id` = ?,`sent_to_kitchen` = ?,`instruction_price` = ?,`ingredients_price` = ?,`order_id` = ?,`order_spilt_id` = ?,`preparation_location_id` = ?,`created_order_id` = ?,`order_item_addons` = ?,`order_item_ingredients` = ? WHERE `dineInCartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DineInCartItem entity) {
        // This binding must stay identical to the ABORT adapter's. Only the conflict clause in the
        // SQL differs between the two.
        statement.bindLong(1, entity.getDineInCartItemId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getMenu_id());
        statement.bindLong(4, entity.getRes_id());
        if (entity.getMenu_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMenu_name());
        }
        if (entity.getMenu_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMenu_type());
        }
        if (entity.getMenu_size() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMenu_size());
        }
        statement.bindDouble(8, entity.getMenu_price());
        if (entity.getAddon_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddon_name());
        }
        statement.bindDouble(10, entity.getAddon_price());
        statement.bindLong(11, entity.getQuantity());
        statement.bindDouble(12, entity.getTotal());
        if (entity.getInstruction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getInstruction());
        }
        if (entity.getMainAddons() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMainAddons());
        }
        if (entity.getUpdater_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUpdater_id());
        }
        // The flag encoding matches both other adapters, so a row written by any of them reads
        // back with the same boolean.
        final int _tmp = entity.getSent_to_kitchen() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindDouble(17, entity.getInstruction_price());
        statement.bindDouble(18, entity.getIngredients_price());
        if (entity.getOrder_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOrder_id());
        }
        if (entity.getOrder_spilt_id() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getOrder_spilt_id());
        }
        if (entity.getPreparation_location_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPreparation_location_id());
        }
        if (entity.getCreated_order_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCreated_order_id());
        }
        // The list converters are called freshly on every bind, so the text stored reflects the
        // lists as they are at the moment of the update.
        final String _tmp_1 = ArrayConvertersForDB.INSTANCE.someObjectListToString(entity.getOrder_item_addons());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_1);
        }
        final String _tmp_2 = ArrayConvertersForDB.INSTANCE.ingredientListToString(entity.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_2);
        }
        // As in the other update adapter, the WHERE key is bound last, at position 25, after all
        // 24 SET values.
        statement.bindLong(25, entity.getDineInCartItemId());
      }
    };
  }

  @Override
  public void insertAll(final DineInCartItem item) {
    // Passing read-only false and in-transaction true runs the insert in a write transaction and
    // waits for it to finish. A constraint failure propagates out as an exception, and the write
    // does not take effect.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter's insert returns nothing here, so a caller that passed key 0 does not learn
      // the assigned key from this call. It would have to read the row back, for example through
      // getAll.
      __insertAdapterOfDineInCartItem.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final DineInCartItem item) {
    // The delete runs in a write transaction, the same way the insert does.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the delete once for this one item. How many rows were removed, 0 or 1, is not
      // reported to the caller.
      __deleteAdapterOfDineInCartItem.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(final DineInCartItem item) {
    // update wraps the ABORT adapter in a blocking write transaction. A conflict therefore
    // surfaces to the caller as an exception.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row is found by the item's dineInCartItemId. An item never inserted, or already
      // deleted, leaves the table unchanged.
      __updateAdapterOfDineInCartItem.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void updateAndReplace(final DineInCartItem item) {
    // updateAndReplace is the same call shape as update but uses the REPLACE adapter. A uniqueness
    // clash here removes the other row instead of throwing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDineInCartItem_1.handle(_connection, item);
      return null;
    });
  }

  @Override
  public List<DineInCartItem> getAll() {
    // The table name is spelled with different letter case from the adapters. SQLite matches table
    // names regardless of case, so both reach the same table.
    final String _sql = "SELECT * FROM DineinCartItem";
    // Reads pass read-only true and in-transaction false, so the query runs on a reader connection
    // without opening a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, and reused for every row.
        // A missing column throws here rather than silently reading the wrong field.
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        // The list starts empty, so an empty table yields an empty list, never null. With no ORDER
        // BY in the query, row order is whatever SQLite returns.
        final List<DineInCartItem> _result = new ArrayList<DineInCartItem>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds one fresh item.
        while (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          // Integer columns come back as long and are narrowed to int. A stored value above
          // Integer.MAX_VALUE would wrap, so 2147483648 would become -2147483648.
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          // isNull is checked before getText so that a NULL column becomes a Java null instead of
          // being converted to text.
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          // The price is read as a double and narrowed to float for the entity. Values written
          // through this DAO started as floats, so the narrowing gives back the same number.
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          // Quantity is narrowed from long to int in the same way as the identifier columns.
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          // Any nonzero integer becomes true, so a stored 1 reads as true and 0 as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          // The constructor receives the twenty-two scalar fields in column order. The two list
          // fields are not constructor arguments and are filled by setters right after.
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          // The raw text goes to the converter, or null when the column is NULL, and whatever list
          // the converter returns is stored on the item.
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          // Ingredients are set the same way. This second setter call must stay after
          // construction, since the constructor has no parameter for this field.
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result.add(_item);
        }
        // The full list is returned only after every row has been read. An exception partway
        // through means no partial list reaches the caller.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a lookup or conversion
        // throws, so a failed read does not leave it open.
        _stmt.close();
      }
    });
  }

  @Override
  public CartSummary getCartSummary() {
    // An aggregate without GROUP BY always returns exactly one row, even on an empty table, so
    // this query makes step() succeed. On an empty table, both SUMs are NULL.
    final String _sql = "SELECT SUM(quantity) as items, SUM(Total) as total FROM DineinCartItem";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // CartSummary is built from column positions 0 and 1, which follow the order of the two
        // SELECT expressions, not their aliases.
        final CartSummary _result;
        if (_stmt.step()) {
          final int _tmpItems;
          // A NULL sum read as a number comes back as 0, so an empty cart reports 0 items. For
          // example, rows with quantity 2 and 3 and Total 10.0 and 4.5 give items 5 and total
          // 14.5.
          _tmpItems = (int) (_stmt.getLong(0));
          final float _tmpTotal;
          // Total is summed in SQL and then narrowed to float for CartSummary. A large sum can
          // lose low digits in that narrowing.
          _tmpTotal = (float) (_stmt.getDouble(1));
          _result = new CartSummary(_tmpItems,_tmpTotal);
        } else {
          // This null result would reach the caller only if step() found no row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getMenuItemCartCounts(final int menuId) {
    // The sum covers only rows whose menu_id matches. The same menu item stored as several rows,
    // for example with quantities 1 and 2, counts as 3.
    final String _sql = "SELECT (SUM(quantity)) FROM dineincartitem WHERE menu_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // menuId is bound as a long at position 1, the only placeholder in the query.
        _stmt.bindLong(_argIndex, menuId);
        final int _result;
        // As with the summary, the aggregate always yields one row. When nothing matches, SUM is
        // NULL and reads as 0, so an item not in the cart gives 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getRestaurantId() {
    // GROUP BY res_id collapses the rows to one per distinct res_id, and LIMIT 1 keeps one of
    // them. No ORDER BY is given, so when the cart holds several res_id values, which one comes
    // back is up to SQLite.
    final String _sql = "SELECT res_id FROM dineincartitem GROUP BY res_id LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The restaurant id is narrowed from long to int like the other integer columns.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // An empty table yields no group and no row, so the method returns 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DineInCartItem getDineinCartItem(final int id) {
    // The lookup is by the table key, so at most one row can match.
    final String _sql = "SELECT * FROM dineincartitem WHERE dineInCartItemId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id parameter is bound at position 1. An id that is not in the table simply yields no
        // row.
        _stmt.bindLong(_argIndex, id);
        // The column lookup is repeated per call rather than shared with getAll, since each method
        // prepares its own statement.
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final DineInCartItem _result;
        // Only one step is taken. When no row is found, the result is null, so callers must handle
        // a missing item.
        if (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          // Construction follows the same twenty-two-argument order as getAll. A field added to
          // the entity must be placed consistently in every reader.
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          // The list fields are converted after construction, exactly as in getAll.
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result = _item;
        } else {
          _result = null;
        }
        // Returns the single mapped item, or null when the key was not found.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DineInCartItem getDineinCartItemFromOrderItemId(final int id) {
    // Filters on the id column, not on dineInCartItemId. Nothing in this query restricts id to one
    // row, so if several rows share it, only the first one returned is read, and no ORDER BY fixes
    // which.
    final String _sql = "SELECT * FROM dineincartitem WHERE id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is compared with the integer id column.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final DineInCartItem _result;
        // A single step means any further rows with the same id are ignored.
        if (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result = _item;
        } else {
          // No row with this id gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DineInCartItem getCartMenuItem(final int menuId, final String variantName) {
    // Finds a plain entry for a menu item and size. Addon_name must be NULL or the empty string,
    // so rows carrying an addon are skipped. menu_size is compared with =, and in SQL = NULL is
    // never true, so a null variantName matches no row and the method returns null.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND menu_size=? AND (Addon_name is null or Addon_name= '') ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, menuId);
        // The second placeholder is for menu_size. It comes after menu_id because placeholders are
        // numbered left to right in the SQL.
        _argIndex = 2;
        // A null variantName is bound as SQL NULL rather than as text, which leads to the no-match
        // case described for the query.
        if (variantName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, variantName);
        }
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final DineInCartItem _result;
        // Only the first matching row is read. Further rows with the same menu_id and size and no
        // addon are ignored.
        if (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result = _item;
        } else {
          // When no row matches, the result is null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DineInCartItem getCartAddonMenuItem(final int menuId, final String variantName) {
    // Here variantName is matched against Addon_name, not menu_size, and rows are not filtered by
    // size. For example, menuId 5 with a given addon name returns the first row for menu 5 whose
    // Addon_name is exactly that text.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND Addon_name=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, menuId);
        // Position 2 receives the addon name. As with the other = comparisons, a null here matches
        // nothing.
        _argIndex = 2;
        if (variantName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, variantName);
        }
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final DineInCartItem _result;
        // Only the first row is mapped. Two sizes of the same item with the same addon would both
        // match, and which one is returned is not fixed.
        if (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result = _item;
        } else {
          // When no row has this menu_id and addon name, the result is null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DineInCartItem getCartAddonMenuItemWithName(final int menuId, final String menuName) {
    // Matches on menu_id and menu_name. The same menu_id with a different stored name is skipped,
    // and a null menuName matches no row because = NULL is never true.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND menu_name=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, menuId);
        // menuName fills the second placeholder, after the integer menu_id.
        _argIndex = 2;
        if (menuName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuName);
        }
        final int _columnIndexOfDineInCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dineInCartItemId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfResId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res_id");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_name");
        final int _columnIndexOfMenuType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_type");
        final int _columnIndexOfMenuSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_size");
        final int _columnIndexOfMenuPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Menu_price");
        final int _columnIndexOfAddonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_name");
        final int _columnIndexOfAddonPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Addon_price");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Total");
        final int _columnIndexOfInstruction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction");
        final int _columnIndexOfMainAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainAddons");
        final int _columnIndexOfUpdaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updater_id");
        final int _columnIndexOfSentToKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent_to_kitchen");
        final int _columnIndexOfInstructionPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instruction_price");
        final int _columnIndexOfIngredientsPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredients_price");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfOrderSpiltId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_spilt_id");
        final int _columnIndexOfPreparationLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preparation_location_id");
        final int _columnIndexOfCreatedOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_order_id");
        final int _columnIndexOfOrderItemAddons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_addons");
        final int _columnIndexOfOrderItemIngredients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_item_ingredients");
        final DineInCartItem _result;
        // Reads at most one row, in the same way as the other single-item lookups.
        if (_stmt.step()) {
          final DineInCartItem _item;
          final int _tmpDineInCartItemId;
          _tmpDineInCartItemId = (int) (_stmt.getLong(_columnIndexOfDineInCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenu_id;
          _tmpMenu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpRes_id;
          _tmpRes_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenu_name;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenu_name = null;
          } else {
            _tmpMenu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenu_type = null;
          } else {
            _tmpMenu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenu_size = null;
          } else {
            _tmpMenu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenu_price;
          _tmpMenu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddon_name = null;
          } else {
            _tmpAddon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddon_price;
          _tmpAddon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _tmpQuantity;
          _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _tmpInstruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _tmpInstruction = null;
          } else {
            _tmpInstruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _tmpMainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _tmpMainAddons = null;
          } else {
            _tmpMainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          final String _tmpUpdater_id;
          if (_stmt.isNull(_columnIndexOfUpdaterId)) {
            _tmpUpdater_id = null;
          } else {
            _tmpUpdater_id = _stmt.getText(_columnIndexOfUpdaterId);
          }
          final boolean _tmpSent_to_kitchen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSentToKitchen));
          _tmpSent_to_kitchen = _tmp != 0;
          final float _tmpInstruction_price;
          _tmpInstruction_price = (float) (_stmt.getDouble(_columnIndexOfInstructionPrice));
          final float _tmpIngredients_price;
          _tmpIngredients_price = (float) (_stmt.getDouble(_columnIndexOfIngredientsPrice));
          final String _tmpOrder_id;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrder_id = null;
          } else {
            _tmpOrder_id = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpOrder_spilt_id;
          if (_stmt.isNull(_columnIndexOfOrderSpiltId)) {
            _tmpOrder_spilt_id = null;
          } else {
            _tmpOrder_spilt_id = _stmt.getText(_columnIndexOfOrderSpiltId);
          }
          final String _tmpPreparation_location_id;
          if (_stmt.isNull(_columnIndexOfPreparationLocationId)) {
            _tmpPreparation_location_id = null;
          } else {
            _tmpPreparation_location_id = _stmt.getText(_columnIndexOfPreparationLocationId);
          }
          final String _tmpCreated_order_id;
          if (_stmt.isNull(_columnIndexOfCreatedOrderId)) {
            _tmpCreated_order_id = null;
          } else {
            _tmpCreated_order_id = _stmt.getText(_columnIndexOfCreatedOrderId);
          }
          _item = new DineInCartItem(_tmpDineInCartItemId,_tmpId,_tmpMenu_id,_tmpRes_id,_tmpMenu_name,_tmpMenu_type,_tmpMenu_size,_tmpMenu_price,_tmpAddon_name,_tmpAddon_price,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons,_tmpUpdater_id,_tmpSent_to_kitchen,_tmpInstruction_price,_tmpIngredients_price,_tmpOrder_id,_tmpOrder_spilt_id,_tmpPreparation_location_id,_tmpCreated_order_id);
          final String _tmpOrder_item_addons;
          if (_stmt.isNull(_columnIndexOfOrderItemAddons)) {
            _tmpOrder_item_addons = null;
          } else {
            _tmpOrder_item_addons = _stmt.getText(_columnIndexOfOrderItemAddons);
          }
          _item.setOrder_item_addons(ArrayConvertersForDB.INSTANCE.stringToSomeObjectList(_tmpOrder_item_addons));
          final String _tmpOrder_item_ingredients;
          if (_stmt.isNull(_columnIndexOfOrderItemIngredients)) {
            _tmpOrder_item_ingredients = null;
          } else {
            _tmpOrder_item_ingredients = _stmt.getText(_columnIndexOfOrderItemIngredients);
          }
          _item.setOrder_item_ingredients(ArrayConvertersForDB.INSTANCE.stringToIngredientList(_tmpOrder_item_ingredients));
          _result = _item;
        } else {
          // When no row has that menu_id and name, the result is null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void nukeTable() {
    // Deletes every row, since there is no WHERE clause. An already empty table is left unchanged
    // and no error is raised.
    final String _sql = "DELETE FROM dineincartitem";
    // The delete runs as a write transaction, like the adapter-based writes, so it either removes
    // all rows or none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE. The statement returns no rows, so its boolean
        // result is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Room asks this method which provided type-converter instances the database must be given. The
  // list is empty because ArrayConvertersForDB is reached through its INSTANCE field directly
  // rather than being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
