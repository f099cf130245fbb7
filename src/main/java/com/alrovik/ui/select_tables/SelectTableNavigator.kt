package com.alrovik.ui.select_tables

/** Click callbacks of the table selection dialog. */
interface SelectTableNavigator {
    /**
     * Cancel and confirm callbacks; implementers must handle both buttons.
     */
    fun btnCancelClick()
    fun btnConfirmClick()
}
