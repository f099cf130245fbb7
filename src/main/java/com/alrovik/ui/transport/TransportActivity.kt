/*
 * Runs one job chosen by the "destination" extra; only "search_menu" is handled, and any other
 * value closes the activity. The menu search loads the current restaurant's menu through HomeRepo
 * into categories. filter rebuilds the flat list of headers and matching items from it whenever
 * data arrives, the request fails or the search text changes. Tapping an item returns it as JSON
 * and closes the screen.
 */
package com.alrovik.ui.transport

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.RestaurantMenuAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Category
import com.alrovik.data.model.Menu
import com.alrovik.data.model.MenuItemNew
import com.alrovik.data.network.ApiHelperImpl
import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.di.AppModule
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import java.util.Locale

/**
 * Stand-alone screen opened over the app for one job, named by the "destination" extra; "name" is
 * the title and "hideToolbar" hides the toolbar. "search_menu": search the restaurant's menu by item
 * name; a tapped item is returned as JSON under "menu_data" with RESULT_OK.
 */
class TransportActivity : AppCompatActivity() {

    /**
     * Full menu as last loaded, one entry per category; a successful load replaces its contents.
     */
    private val categories = ArrayList<MenuItemNew>()
    /**
     * Headers and Menu rows in display order; it is the list handed to the adapter, so filter
     * clears and refills it instead of replacing it.
     */
    private val filtered = ArrayList<Any>()
    /**
     * Assigned in searchMenu before the text watcher and the observer that call filter are
     * registered.
     */
    private lateinit var etSearch: EditText
    private lateinit var llNoData: View
    private var menuAdapter: RestaurantMenuAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transport)
        val name = intent.getStringExtra("name")
        findViewById<View>(R.id.rlToolbar).visibility =
            if (intent.getBooleanExtra("hideToolbar", false)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvScreenTitle).text = name.toNonNullString()
        findViewById<View>(R.id.ivBackArrow).setOnClickListener { finish() }
        when (intent.getStringExtra("destination")) {
            "search_menu" -> searchMenu(name)
            else -> finish()
        }
    }

    private fun searchMenu(name: String?) {
        etSearch = findViewById(R.id.etSearch)
        llNoData = findViewById(R.id.llNoData)
        val ivCloseMenu = findViewById<View>(R.id.ivCloseMenu)
        if (!name.isNullOrEmpty()) etSearch.hint = "Search in $name"
        ivCloseMenu.setOnClickListener { finish() }
        val restaurant = Application.myPreferences?.currentRestaurantDetail
        // True when no restaurant is stored or image_type is null, otherwise whether image_type
        // equals "yes" in any case, so "YES" gives true and "no" gives false.
        menuAdapter = RestaurantMenuAdapter(
            this,
            filtered,
            restaurant?.image_type?.equals("yes", true) ?: true,
            RecyclerViewItemClickListener { _, data ->
                if (data is Menu) {
                    setResult(RESULT_OK, Intent().putExtra("menu_data", Gson().toJson(data)))
                    finish()
                }
            }
        )
        val rvMenu = findViewById<RecyclerView>(R.id.rvMenu)
        rvMenu.layoutManager = LinearLayoutManager(this)
        rvMenu.adapter = menuAdapter
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter()
        })
        val apiService = AppModule.provideApiService(
            AppModule.provideRetrofit(AppModule.provideOkHttpClientWithTokens(), AppModule.provideBaseUrl())
        )
        HomeRepo(ApiHelperImpl(apiService))
            .callRestaurantMenuDetails("1", Application.RESTAURANT_ID.toNonNullString(), "1")
            .observe(this, EventObserver {
                when (it.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        categories.clear()
                        categories.addAll(it.data.orEmpty())
                        filter()
                    }
                    // filter still runs so the list and the no-data view match what categories
                    // already held; the offline handler runs only when there is no connection.
                    Status.ERROR -> {
                        showToast(it.message, this)
                        filter()
                        if (!CommonFunctions.isConnected(this)) noInternet(this)
                    }
                }
            })
    }

    /** Items whose name contains the search text (any case), under their category headers. */
    private fun filter() {
        // Item names are lowercased the same way below, so "  PIZ " matches "Pizza"; an empty
        // query matches every item, showing all non-empty categories.
        val query = etSearch.text.toString().trim().lowercase(Locale.ROOT)
        filtered.clear()
        for (menuCategory in categories) {
            val matches = menuCategory.menu.orEmpty()
                .filter { it.menu_name.toNonNullString().lowercase(Locale.ROOT).contains(query) }
            // A category with no matches gets no header, so headers never show alone.
            if (matches.isNotEmpty()) {
                filtered.add(Category(menuCategory.category_name, menuCategory.id))
                filtered.addAll(matches)
            }
        }
        menuAdapter?.notifyDataSetChanged()
        // Before the first response categories is empty, so typing early shows the no-data view.
        llNoData.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
    }
}
