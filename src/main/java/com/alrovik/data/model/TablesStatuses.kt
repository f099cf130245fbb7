package com.alrovik.data.model

/** A dine-in table status definition. */
class TablesStatuses
