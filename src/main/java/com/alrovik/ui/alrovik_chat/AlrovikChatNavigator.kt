package com.alrovik.ui.alrovik_chat

/** Navigator of the support chat screen; it has no callbacks. */
interface AlrovikChatNavigator
