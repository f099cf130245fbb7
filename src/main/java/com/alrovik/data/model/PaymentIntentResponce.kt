package com.alrovik.data.model

/** Server answer to a payment-intent request. */
class PaymentIntentResponce
