package com.alrovik.data.model

/** One page of the postcode screen's intro pager. */
data class PostcodeViewPager(var image: Int = 0, var title: String? = null, var subtitle: String? = null)
