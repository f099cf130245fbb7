/*
 * A function object that returns the same fragment it was constructed with.
 */
package com.alrovik.ui.home

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
