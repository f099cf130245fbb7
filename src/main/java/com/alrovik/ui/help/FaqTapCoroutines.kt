package com.alrovik.ui.help

import com.alrovik.data.adapter.FaqAdapter
import kotlinx.coroutines.delay

/**
 * The help screens' tap debounce: each FAQ tap turns [FaqAdapter.enable] off; these turn it back
 * on two seconds later (HelpFAQFragment uses the first, HelpMain one per branch).
 */
suspend fun onItemClickCoroutine(adapter: FaqAdapter) {
    // If the caller's scope is cancelled during this delay, enable stays off.
    delay(2000)
    FaqAdapter.enable = true
    adapter.notifyDataSetChanged()
}

/**
 * Each variant behaves the same, with the same two-second delay.
 */
suspend fun onItemClickCoroutine1(adapter: FaqAdapter) = onItemClickCoroutine(adapter)

suspend fun onItemClickCoroutine2(adapter: FaqAdapter) = onItemClickCoroutine(adapter)

suspend fun onItemClickCoroutine3(adapter: FaqAdapter) = onItemClickCoroutine(adapter)
