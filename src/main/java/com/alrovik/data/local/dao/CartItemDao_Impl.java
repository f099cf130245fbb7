/*
 * Maps CartItem objects to rows of the SQLite CartItem table through Room, and answers the cart
 * queries declared by CartItemDao. Writes go through three adapters built once in the constructor.
 * Each adapter pairs a fixed SQL statement with a binder that copies entity fields into numbered
 * parameters. Reads prepare a statement, bind any arguments, step through the result rows and
 * rebuild CartItem or CartSummary objects column by column. Every method runs synchronously
 * through DBUtil.performBlocking on the shared RoomDatabase: writes run inside a transaction and
 * reads run on a read-only connection, and each prepared statement is closed in a finally block.
 */
package com.alrovik.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.alrovik.data.model.CartItem;
import com.alrovik.data.model.CartSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartItemDao_Impl implements CartItemDao {
  // Shared database handle. Each method borrows a connection from it through
  // DBUtil.performBlocking instead of holding one, so this object keeps no connection state
  // between calls.
  private final RoomDatabase __db;

  // Reused for every insert; it holds the INSERT text and the binder that fills the fourteen
  // CartItem columns.
  private final EntityInsertAdapter<CartItem> __insertAdapterOfCartItem;

  // Deletes by cartItemId alone; every other field of the entity passed in is ignored.
  private final EntityDeleteOrUpdateAdapter<CartItem> __deleteAdapterOfCartItem;

  // Rewrites all fourteen columns of the row whose cartItemId equals the entity's own cartItemId.
  private final EntityDeleteOrUpdateAdapter<CartItem> __updateAdapterOfCartItem;

  // Builds the three write adapters once per instance. They keep no per-call data, so the same
  // adapter serves every later insert, delete or update on this DAO.
  public CartItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCartItem = new EntityInsertAdapter<CartItem>() {
      @Override
      protected @NonNull String createQuery() {
        // A cartItemId of 0 becomes NULL, so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `CartItem` (`cartItemId`,`id`,`menu_id`,`res_id`,`menu_name`,`menu_type`,`menu_size`,`Menu_price`,`Addon_name`,`Addon_price`,`quantity`,`Total`,`instruction`,`mainAddons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter index N must line up with the Nth column in the INSERT list above. If either
      // side is reordered, values are written into the wrong columns without any error. The seven
      // String fields are checked for null and get bindNull, and the remaining numeric fields are
      // bound directly as long or double.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CartItem entity) {
        statement.bindLong(1, entity.getCartItemId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getMenu_id());
        statement.bindLong(4, entity.getRes_id());
        // The same null-or-text pattern repeats for each String column, so a Java null is stored
        // as SQL NULL and not as text.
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
      }
    };
    // Deletes the row whose cartItemId matches. When no row matches, the statement changes nothing
    // and no error is raised.
    this.__deleteAdapterOfCartItem = new EntityDeleteOrUpdateAdapter<CartItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CartItem` WHERE `cartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CartItem entity) {
        // Only this one value is bound, so a CartItem that carries just the right cartItemId
        // removes the same row as a fully populated one.
        statement.bindLong(1, entity.getCartItemId());
      }
    };
    // UPDATE OR ABORT means a constraint conflict stops the statement and makes the call throw;
    // the row is neither replaced nor skipped.
    this.__updateAdapterOfCartItem = new EntityDeleteOrUpdateAdapter<CartItem>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CartItem` SET `cartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ? WHERE `cartItemId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CartItem entity) {
        // The SET list includes cartItemId itself. It is bound from the same getter as the WHERE
        // key at parameter 15, so the key is written back unchanged and an update never moves a
        // row to another id.
        statement.bindLong(1, entity.getCartItemId());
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
        // Parameter 15 selects the target row. An entity whose cartItemId is not in the table
        // updates zero rows and raises no error.
        statement.bindLong(15, entity.getCartItemId());
      }
    };
  }

  // Inserts one CartItem. The null check runs before any connection is taken, so a null argument
  // fails at once without opening a transaction.
  @Override
  public void insertAll(final CartItem cartItem) {
    if (cartItem == null) throw new NullPointerException();
    // The arguments false, true ask for a writable connection inside a transaction. If the insert
    // throws, for instance on a constraint conflict, the transaction is rolled back and the
    // exception reaches the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCartItem.insert(_connection, cartItem);
      return null;
    });
  }

  @Override
  public void delete(final CartItem cartItem) {
    // A null argument is rejected before the database is touched, the same way as in insertAll and
    // update.
    if (cartItem == null) throw new NullPointerException();
    // Runs in a writable transaction. The count of deleted rows returned by handle is dropped, so
    // callers cannot tell whether a row was actually removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCartItem.handle(_connection, cartItem);
      return null;
    });
  }

  @Override
  public void update(final CartItem cartItem) {
    if (cartItem == null) throw new NullPointerException();
    // Runs in a writable transaction. As with delete, the affected-row count is dropped, so a
    // missing row is not reported to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCartItem.handle(_connection, cartItem);
      return null;
    });
  }

  // Returns every cart row as a new list. An empty table yields an empty list, never null. The
  // query has no ORDER BY, so SQL gives no guarantee about the row order.
  @Override
  public List<CartItem> getAll() {
    final String _sql = "SELECT * FROM CartItem";
    // The arguments true, false select a read-only connection with no transaction, because the
    // query only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the table's column order. A missing column makes getColumnIndexOrThrow throw
        // before any row is read.
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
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
        final List<CartItem> _result = new ArrayList<CartItem>();
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final CartItem _item;
          final int _item_cartItemId;
          // Integer columns are read as long and narrowed to int. A stored value outside the int
          // range, such as 4294967297, would wrap to 1.
          _item_cartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final int _item_id;
          _item_id = (int) (_stmt.getLong(_columnIndexOfId));
          final int _item_menu_id;
          _item_menu_id = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _item_res_id;
          _item_res_id = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _item_menu_name;
          // Each String column is tested with isNull first, so SQL NULL comes back as a Java null.
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _item_menu_name = null;
          } else {
            _item_menu_name = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _item_menu_type;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _item_menu_type = null;
          } else {
            _item_menu_type = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _item_menu_size;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _item_menu_size = null;
          } else {
            _item_menu_size = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _item_menu_price;
          // Real columns are read as double and narrowed to float. For example, a stored 9.99
          // becomes the nearest float, about 9.9899998, which prints as 9.99.
          _item_menu_price = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _item_addon_name;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _item_addon_name = null;
          } else {
            _item_addon_name = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _item_addon_price;
          _item_addon_price = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
          final int _item_quantity;
          _item_quantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          final float _item_total;
          _item_total = (float) (_stmt.getDouble(_columnIndexOfTotal));
          final String _item_instruction;
          if (_stmt.isNull(_columnIndexOfInstruction)) {
            _item_instruction = null;
          } else {
            _item_instruction = _stmt.getText(_columnIndexOfInstruction);
          }
          final String _item_mainAddons;
          if (_stmt.isNull(_columnIndexOfMainAddons)) {
            _item_mainAddons = null;
          } else {
            _item_mainAddons = _stmt.getText(_columnIndexOfMainAddons);
          }
          // The arguments follow the order of the CartItem constructor's fourteen parameters. If
          // two arguments of the same type are swapped here, the object is built with the wrong
          // values and no compile error.
          _item = new CartItem(_item_cartItemId,_item_id,_item_menu_id,_item_res_id,_item_menu_name,_item_menu_type,_item_menu_size,_item_menu_price,_item_addon_name,_item_addon_price,_item_quantity,_item_total,_item_instruction,_item_mainAddons);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // mapping throws.
        _stmt.close();
      }
    });
  }

  // SUM with no GROUP BY always yields exactly one row, so step() succeeds even on an empty cart.
  // On an empty cart both sums are NULL, and getLong and getDouble read NULL as 0, giving items 0
  // and total 0.0. Example: rows with quantity 2, Total 11.0 and quantity 1, Total 4.5 give items
  // 3 and total 15.5.
  @Override
  public CartSummary getCartSummary() {
    // The aliases name the columns, but the values are read by position 0 and 1 below. Swapping
    // the two SUM expressions would swap the two values.
    final String _sql = "SELECT SUM(quantity) as items, SUM(Total) as total FROM CartItem";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final CartSummary _result;
        if (_stmt.step()) {
          final int _tmpItems;
          // The quantity sum is narrowed from long to int, and the Total sum from double to float,
          // the same narrowing getAll applies to single rows.
          _tmpItems = (int) (_stmt.getLong(0));
          final float _tmpTotal;
          _tmpTotal = (float) (_stmt.getDouble(1));
          _result = new CartSummary(_tmpItems,_tmpTotal);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Adds up quantity over every row for menuId, whatever the size or add-on. Example: rows for
  // menu 7 with quantities 2 and 3 give 5.
  @Override
  public int getMenuItemCartCounts(final int menuId) {
    // SQLite table names are case-insensitive, so cartitem reaches the same table as CartItem
    // elsewhere in this class.
    final String _sql = "SELECT (SUM(quantity)) FROM cartitem WHERE menu_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, menuId);
        final int _result;
        // The aggregate always returns one row. When no row has this menu_id, SUM is NULL and
        // getLong reads it as 0, so the count is 0 in that case too.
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

  // Returns the res_id of one group. GROUP BY collapses the rows to one per distinct res_id, and
  // LIMIT 1 keeps a single group; no ORDER BY fixes which group that is when several res_id values
  // are present.
  @Override
  public int getRestaurantId() {
    final String _sql = "SELECT res_id FROM cartitem GROUP BY res_id LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An empty cart produces no row, so the method falls back to 0.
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

  // Looks up a row by cartItemId, the column that the delete and update adapters use as their key.
  // It returns null when no row has that id.
  @Override
  public CartItem getCartItem(final int id) {
    final String _sql = "SELECT * FROM cartitem WHERE cartItemId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding, so every int value is represented exactly.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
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
        final CartItem _result;
        // Only the first row stepped is mapped, and any further rows are left unread.
        if (_stmt.step()) {
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenuId;
          _tmpMenuId = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpResId;
          _tmpResId = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenuType;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenuType = null;
          } else {
            _tmpMenuType = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenuSize;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenuSize = null;
          } else {
            _tmpMenuSize = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenuPrice;
          _tmpMenuPrice = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddonName;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddonName = null;
          } else {
            _tmpAddonName = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddonPrice;
          _tmpAddonPrice = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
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
          _result = new CartItem(_tmpCartItemId,_tmpId,_tmpMenuId,_tmpResId,_tmpMenuName,_tmpMenuType,_tmpMenuSize,_tmpMenuPrice,_tmpAddonName,_tmpAddonPrice,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons);
        } else {
          // A miss is reported as null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds a row for menuId whose menu_size equals variantName and that carries no add-on, where no
  // add-on means Addon_name is NULL or the empty string. Example: menuId 7 with "Large" matches a
  // row (7, "Large", NULL) but not (7, "Large", "Cheese"). The first matching row is returned, or
  // null when none match.
  @Override
  public CartItem getCartMenuItem(final int menuId, final String variantName) {
    // The parentheses keep the OR inside the add-on test. Without them, the AND conditions would
    // bind more tightly, and rows with an empty Addon_name would match for any menu and size.
    final String _sql = "SELECT * FROM cartitem WHERE menu_id=? AND menu_size=? AND (Addon_name is null or Addon_name= '') ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, menuId);
        _argIndex = 2;
        // A null variantName is bound as SQL NULL. menu_size = NULL is never true in SQL, so a
        // null argument always yields a null result here.
        if (variantName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, variantName);
        }
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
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
        final CartItem _result;
        // Only the first matching row is mapped; other rows with the same menu, size and no add-on
        // are ignored.
        if (_stmt.step()) {
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenuId;
          _tmpMenuId = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpResId;
          _tmpResId = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenuType;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenuType = null;
          } else {
            _tmpMenuType = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenuSize;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenuSize = null;
          } else {
            _tmpMenuSize = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenuPrice;
          _tmpMenuPrice = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddonName;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddonName = null;
          } else {
            _tmpAddonName = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddonPrice;
          _tmpAddonPrice = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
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
          _result = new CartItem(_tmpCartItemId,_tmpId,_tmpMenuId,_tmpResId,_tmpMenuName,_tmpMenuType,_tmpMenuSize,_tmpMenuPrice,_tmpAddonName,_tmpAddonPrice,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Binds variantName against Addon_name, not menu_size. It therefore finds the add-on rows that
  // getCartMenuItem leaves out, for the same menuId.
  @Override
  public CartItem getCartAddonMenuItem(final int menuId, final String variantName) {
    // Matches on the add-on text, whatever the size. When several rows match, only the first row
    // stepped is returned. A null variantName matches nothing here too.
    final String _sql = "SELECT * FROM cartitem WHERE menu_id=? AND Addon_name=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The menu id is bound first because menu_id=? is the first placeholder in the SQL.
        _stmt.bindLong(_argIndex, menuId);
        _argIndex = 2;
        if (variantName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, variantName);
        }
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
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
        final CartItem _result;
        if (_stmt.step()) {
          final int _tmpCartItemId;
          _tmpCartItemId = (int) (_stmt.getLong(_columnIndexOfCartItemId));
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpMenuId;
          _tmpMenuId = (int) (_stmt.getLong(_columnIndexOfMenuId));
          final int _tmpResId;
          _tmpResId = (int) (_stmt.getLong(_columnIndexOfResId));
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final String _tmpMenuType;
          if (_stmt.isNull(_columnIndexOfMenuType)) {
            _tmpMenuType = null;
          } else {
            _tmpMenuType = _stmt.getText(_columnIndexOfMenuType);
          }
          final String _tmpMenuSize;
          if (_stmt.isNull(_columnIndexOfMenuSize)) {
            _tmpMenuSize = null;
          } else {
            _tmpMenuSize = _stmt.getText(_columnIndexOfMenuSize);
          }
          final float _tmpMenuPrice;
          _tmpMenuPrice = (float) (_stmt.getDouble(_columnIndexOfMenuPrice));
          final String _tmpAddonName;
          if (_stmt.isNull(_columnIndexOfAddonName)) {
            _tmpAddonName = null;
          } else {
            _tmpAddonName = _stmt.getText(_columnIndexOfAddonName);
          }
          final float _tmpAddonPrice;
          _tmpAddonPrice = (float) (_stmt.getDouble(_columnIndexOfAddonPrice));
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
          _result = new CartItem(_tmpCartItemId,_tmpId,_tmpMenuId,_tmpResId,_tmpMenuName,_tmpMenuType,_tmpMenuSize,_tmpMenuPrice,_tmpAddonName,_tmpAddonPrice,_tmpQuantity,_tmpTotal,_tmpInstruction,_tmpMainAddons);
        } else {
          // No row for this menu and add-on text gives null, the same convention as the other
          // single-row lookups.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is released in finally whether mapping succeeds, throws or finds no row.
        _stmt.close();
      }
    });
  }

  // Removes every cart row in one DELETE inside a writable transaction. A single step() is enough
  // because DELETE returns no result rows. Calling it on an empty table is harmless.
  @Override
  public void nukeTable() {
    final String _sql = "DELETE FROM cartitem";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The step result is not checked, since a DELETE has no row to report either way.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list is empty because every column is bound and read only as long, double or text through
  // the statement's own calls, so no extra type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
