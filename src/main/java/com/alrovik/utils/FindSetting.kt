package com.alrovik.utils

import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.ui.base.Application

/** The dine-in site setting with this key among those loaded for the scanned restaurant. */
fun findSetting(key: String): DineinSiteSettings? = Application.dineinSiteSettings.firstOrNull { it.key == key }
