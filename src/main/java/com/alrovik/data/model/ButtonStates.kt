package com.alrovik.data.model

/** Whether the gallery image and video tabs are shown ("Show"/"Hide"). */
data class ButtonStates(var gallery: String? = null, var video: String? = null)
