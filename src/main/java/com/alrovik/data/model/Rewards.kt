package com.alrovik.data.model

/** The customer's reward points. */
class Rewards
