/*
 * Reformats an EditText after each edit by keeping only its digits, reading them as hundredths and
 * writing back a grouped two-decimal string with the cursor at the end.
 */
package com.alrovik.interfaces

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps an amount field formatted as money while typing: the digits are read as pence, so typing
 * 1, 2, 3, 4, 5 shows "0.01" … "123.45", and thousands get a "," separator ("1,234.56").
 */
class MoneyTextWatcher(editText: EditText) : TextWatcher {
    /**
     * Held weakly so the watcher does not keep the field alive; once the field is gone, edits are
     * ignored.
     */
    private val editTextRef = WeakReference(editText)
    private val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val editText = editTextRef.get() ?: return
        val digits = s.toString().filter { it.isDigit() }
        // With no digits left, such as an emptied field, the text stays as typed.
        if (digits.isEmpty()) return
        // Typing 2 after "0.01" gives "0.012", digits "0012", value 0.12, shown as "0.12"; the
        // scale is already two, so nothing is rounded.
        val formatted = format.format(BigDecimal(digits).movePointLeft(2))
        if (formatted == s.toString()) return
        // Detaching first stops setText from running this watcher on its own change.
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }
}
