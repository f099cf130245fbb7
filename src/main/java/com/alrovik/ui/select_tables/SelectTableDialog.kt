/*
 * Shows a list of vacant tables in a dialog and hands the chosen one back to the host activity as
 * a fragment result under the key "select_table". Tables come either from a JSON "tables" argument
 * or, when that yields nothing, from the view model's request. Both paths fill tablesArrayList.
 * updateViews then copies only entries whose status is "Vacant" (ignoring case) into tables, which
 * is the list the adapter was built around. A tap records the table both in selectedTable and in
 * the adapter's shared selectedTable id. Confirm sends the table as JSON, cancel sends a null
 * string, and both clear that shared id.
 */
package com.alrovik.ui.select_tables

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.data.adapter.TableSelectAdapater
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Tables
import com.alrovik.databinding.DialogSelectTablesBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTableDialog : Hilt_SelectTableDialog<DialogSelectTablesBinding, SelectTableViewModel>(),
    SelectTableNavigator {
    private val tableViewModel: SelectTableViewModel by viewModels()
    private lateinit var tableAdapter: TableSelectAdapater
    /**
     * Only vacant tables go in here, and this exact instance is given to the adapter, so it is
     * changed in place and never reassigned.
     */
    private val tables = arrayListOf<Tables>()
    private var selectedTable: Tables? = null
    /**
     * Unfiltered source list, filled from the argument or from the fetched result.
     */
    val tablesArrayList = arrayListOf<Tables>()

    /**
     * Registers this dialog as the view model's navigator each time the view model is requested,
     * before handing it over.
     */
    override fun getViewModel(): SelectTableViewModel {
        tableViewModel.setNavigator(this)
        return tableViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_tables
    }

    override fun setupUI() {
        Application.isFromEatInOrder = true
        // The "**" key path matches every layer, so the whole loading animation is tinted with the
        // restaurant primary colour.
        viewDataBinding.loadingAnim.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.restaurant_primary
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        setUpAdapters()
        val tableListType = object : TypeToken<ArrayList<Tables>>() {}.type
        // The argument is parsed only when it converts to a non-empty string.
        if (requireArguments().getString("tables").toNonNullString() != "") {
            tablesArrayList.clear()
            tablesArrayList.addAll(
                Gson()
                    .fromJson(requireArguments().getString("tables"), tableListType)
            )
        }
        // A parsed list with at least one entry is shown without a network call. An empty JSON
        // array or a missing argument falls through to fetchTables.
        if (tablesArrayList.size > 0) {
            updateViews()
        } else
            fetchTables()
    }

    private fun updateViews() {
        if (tablesArrayList.size > 0) {
            tablesArrayList.forEach {
                // For statuses "VACANT", "Occupied" and "vacant", the first and third are kept.
                if (it.status.equals("Vacant", true))
                    tables.add(it)
            }
        }
        if (activity != null)
            requireActivity().runOnUiThread {
                // The empty-state panel depends on the filtered list, so it appears even when
                // every fetched table is occupied.
                if (tables.size == 0)
                    viewDataBinding.llNoData.visibility = View.VISIBLE
                else
                    viewDataBinding.llNoData.visibility = View.GONE
                tableAdapter.notifyDataSetChanged()
            }
    }

    private fun fetchTables() {
        // Passes "1" as the nopaginate value. The !! operators throw if no restaurant detail or
        // business is stored.
        tableViewModel.executeGetTablesList(
            "1",
            getMyPreferences().getCurrentRestaurantDetail()!!.business!!.id.toString()
        )
    }


    private fun setUpAdapters() {
        tableAdapter =
            TableSelectAdapater(tables, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any) {
                    try {
                        val table = data as Tables
                        selectedTable = table

                        // The adapter highlights rows by this id, held on its companion object
                        // rather than on the instance. It therefore stays set until cancel or
                        // confirm clears it, and every row is redrawn.
                        TableSelectAdapater.selectedTable = table.id
                        tableAdapter.notifyDataSetChanged()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            })
        viewDataBinding.rvTables.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        viewDataBinding.rvTables.adapter = tableAdapter
    }

    override fun setupObserver() {
        //Dine In call.....................................................>>>>>>>>>>>>>
        tableViewModel.lvGetDineInTablesList.observe(
            this,
            EventObserver { uiString ->
                when (uiString.status) {
                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            viewDataBinding.llLoading.visibility = View.GONE
                        }
                        try {
                            // tables is emptied before updateViews refills it, so each success
                            // rebuilds the vacant list from tablesArrayList. A null data payload
                            // throws and is caught below.
                            tables.clear()
                            tablesArrayList.addAll(uiString.data!!)
                            updateViews()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Status.LOADING -> {
                        requireActivity().runOnUiThread {
                            viewDataBinding.llLoading.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // On any other status, the loader is hidden, the empty panel is shown only
                        // if nothing can be listed, and the message is toasted.
                        try {
                            requireActivity().runOnUiThread {
                                viewDataBinding.llLoading.visibility = View.GONE
                                if (tables.size == 0)
                                    viewDataBinding.llNoData.visibility = View.VISIBLE
                                else
                                    viewDataBinding.llNoData.visibility = View.GONE
                            }
                            showToast(uiString.message, requireActivity())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        //Dine In call.........................................................................<<<<<<<<<<<<<<<<<<<<<
    }

    override fun getBindingVariable(): Int {
        return 47
    }

    override fun btnCancelClick() {
        try {
            // Clears the shared highlight so a later dialog does not start with this choice
            // marked.
            TableSelectAdapater.selectedTable = null
            tableAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
        val result = Bundle()
        // A null string under "selectedTable" lets the listener tell a cancel apart from a real
        // choice.
        result.putString("selectedTable", null)
        requireActivity().supportFragmentManager.setFragmentResult("select_table", result)
    }

    override fun btnConfirmClick() {
        try {
            // With no vacant tables, confirm just closes without sending a result. With tables but
            // none chosen, the dialog stays open and asks for a selection.
            if (tables.size > 0) {
                if (selectedTable != null) {
                    val result = Bundle()
                    // The table is serialized with Gson so the receiver can rebuild the Tables
                    // object from the string.
                    result.putString("selectedTable", Gson().toJson(selectedTable))
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "select_table",
                        result
                    )
                    TableSelectAdapater.selectedTable = null
                    tableAdapter.notifyDataSetChanged()
                    dismiss()
                } else
                    showToast("Please select a table", requireActivity())
            } else
                dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
