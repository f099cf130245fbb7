/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a result that is not an owner makes
 * the cast throw.
 */
package com.alrovik.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
