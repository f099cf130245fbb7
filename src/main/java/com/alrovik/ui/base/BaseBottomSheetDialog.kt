package com.alrovik.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alrovik.ui.address_dialog.BaseDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/** [BaseDialog] shown as a bottom sheet, as BottomSheetDialogFragment shows its dialog. */
abstract class BaseBottomSheetDialog<T : ViewDataBinding?, V : BaseViewModel<*>> : BaseDialog<T, V>() {
    /**
     * Uses the fragment's theme, so a sheet style set by a subclass also styles the bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
