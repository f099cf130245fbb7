package com.alrovik.data.model

/** A dine-in staff/user entry. */
data class UsersList(var id: Int = 0)
