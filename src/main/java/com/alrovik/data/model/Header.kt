package com.alrovik.data.model

/** A section header row (address list, add-on group, help entry); equal when the addonIds are. */
class Header(var title: String? = null, var addonId: Int = 0, var count: Int = 0) {
    /**
     * title and count are ignored, so rows with the same addonId compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Header && other.addonId == addonId

    override fun hashCode(): Int = addonId
}
