/*
 * Checks the Room DAOs of AppDatabase against a file-backed database named test-db. For cartDao it
 * covers the summary, the lookups by item, size and addon, and update, delete and clearing. For
 * orderItemDao it covers storing an item with its addon and ingredient lists and reading them back
 * by order id. Every query goes through onIo on one worker thread. open builds the database before
 * each test, and close closes it and shuts the executor down afterwards.
 */
package com.alrovik.data.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alrovik.data.local.database.AppDatabase
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.OrderItem
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase
    /**
     * One thread, so queries run one at a time in the order they are submitted.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread, so every query runs on a worker as the app's do. */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Before
    fun open() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "test-db").build()
    }

    @After
    fun close() {
        db.close()
        io.shutdown()
    }

    /**
     * Every line belongs to restaurant 7, and total is quantity times price, so 2 at 4.5 gives 9.
     */
    private fun cartItem(menuId: Int, size: String?, addon: String?, quantity: Int, price: Float) = CartItem().apply {
        menu_id = menuId
        res_id = 7
        menu_size = size
        addon_name = addon
        this.quantity = quantity
        menu_price = price
        total = quantity * price
    }

    @Test
    fun cartItemsAddUpInTheSummary() {
        val dao = db.cartDao()
        onIo {
            dao.insertAll(cartItem(1, "Large", null, 2, 4.5f))
            dao.insertAll(cartItem(2, "", "Cheese", 1, 3f))
        }
        val summary = onIo { dao.cartSummary }
        // items adds up quantities: 2 + 1 = 3.
        assertEquals(3, summary.items)
        // total adds up line totals: 9 + 3 = 12.
        assertEquals(12f, summary.total, 0.001f)
        assertEquals(7, onIo { dao.restaurantId })
        // Menu item 1 counts its quantity of 2.
        assertEquals(2, onIo { dao.getMenuItemCartCounts(1) })
        // A line with an addon is not the plain line of that menu item and size.
        assertNull(onIo { dao.getCartMenuItem(2, "") })
        // The Cheese line is found by its addon, and the !! fails if it is missing.
        val line = onIo { dao.getCartAddonMenuItem(2, "Cheese") }!!
        line.quantity = 4
        onIo { dao.update(line); dao.delete(dao.getCartMenuItem(1, "Large")) }
        // Raising the addon line to 4 and deleting the Large line leaves 4 items.
        assertEquals(4, onIo { dao.cartSummary }.items)
        onIo { dao.nukeTable() }
        assertEquals(0, onIo { dao.cartSummary }.items)
    }

    @Test
    fun orderItemsKeepTheirAddonsAndIngredients() {
        val dao = db.orderItemDao()
        val item = OrderItem(order_id = "55", product_name = "Curry", quantity = 2, total = 18f)
        item.order_item_addons.add(OrderItemAddon(addon_name = "Rice", price = 2f, total = 2f))
        item.order_item_ingredients.add(OrderItemIngredient(ingredient_name = "Chilli", without = true))
        // insertLong returns the new row id.
        val rowId = onIo { dao.insertLong(item) }
        // single fails unless order 55 holds exactly one item.
        val stored = onIo { dao.list("55") }.single()
        assertEquals(rowId.toInt(), stored._id)
        assertEquals("Rice", stored.order_item_addons.single().addon_name)
        assertTrue(stored.order_item_ingredients.single().isWithout)
        // This DAO's summary counts the item's quantity of 2.
        assertEquals(2, onIo { dao.cartSummary }.items)
        onIo { dao.deleteAll("55") }
        assertTrue(onIo { dao.all }.isEmpty())
    }
}
