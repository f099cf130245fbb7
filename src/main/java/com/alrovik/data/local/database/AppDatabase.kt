/*
 * Room database holding the three tables. The type converters let the add-on and ingredient lists
 * of a dine-in cart row live in text columns. Room checks the stored schema against version 4, so
 * changing the columns of any entity needs a higher version.
 */
package com.alrovik.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.alrovik.data.local.dao.CartItemDao
import com.alrovik.data.local.dao.DineInCartItemDao
import com.alrovik.data.local.dao.OrderItemDao
import com.alrovik.data.local.type_converters.ArrayConvertersForDB
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.OrderItem

/**
 * The app's local database: the delivery cart, the dine-in cart and the dine-in order items.
 */
@Database(entities = [CartItem::class, DineInCartItem::class, OrderItem::class], version = 4)
@TypeConverters(ArrayConvertersForDB::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartDao(): CartItemDao

    abstract fun dineinCartItemDao(): DineInCartItemDao

    abstract fun orderItemDao(): OrderItemDao
}
