package com.alrovik.data.model

/** One entry of the customer's referral history. */
class ReferredList
