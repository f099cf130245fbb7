package com.alrovik.data.model

/** A cart line as stored on the server. */
class UploadCartItems
