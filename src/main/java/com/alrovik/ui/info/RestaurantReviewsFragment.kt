/*
 * Shows a restaurant's rating summary and its list of reviews. setupUI builds the adapter around
 * the reviews list and attaches it to the RecyclerView. It then fills the rating header from the
 * restaurant detail held in myPreferences and asks ReviewViewModel for reviews. setupObserver
 * listens on lvGetReview and copies each successful result into that same list before refreshing
 * the adapter. Loading and error states leave the screen unchanged.
 */
package com.alrovik.ui.info

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.adapter.RestaurantReviewsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Review
import com.alrovik.databinding.FragmentReviewsBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class RestaurantReviewsFragment : Hilt_RestaurantReviewsFragment<FragmentReviewsBinding, ReviewViewModel>(),
    InfoNavigator {
    var restaurantID = 0
    private var reviewsAdapter: RestaurantReviewsAdapter? = null
    var total_reviews = 0
    var average_rating = 0f
    private val reviewViewModel: ReviewViewModel by viewModels()
    override fun getViewModel(): ReviewViewModel {
        // The navigator is set here, so anything that gets the view model through this method
        // wires it back to this fragment.
        reviewViewModel.navigator = this
        return reviewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reviews
    }

    /**
     * The adapter holds this exact list, so updates must change it in place; reassigning the
     * property would leave the adapter showing the old list.
     */
    var reviews: ArrayList<Review> = ArrayList()
    override fun setupUI() {
        try {
            reviewsAdapter = RestaurantReviewsAdapter(reviews, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any) {
                    reviewClick(position, data)
                }
            })
            setAdapter()
            updateViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This call sits outside the try, so the request is still made if building the adapter or
        // header throws.
        fetchReviews()
    }

    override fun setupObserver() {
        reviewViewModel.lvGetReview.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // Results replace the list, so a second fetch does not repeat the same reviews.
                    reviews.clear()
                    reviews.addAll(result.data!!)
                    // The whole list may change, so a full refresh is used rather than range
                    // notifications.
                    reviewsAdapter!!.notifyDataSetChanged()
                }
                Status.ERROR -> {
                }
            }
        })
    }

    override fun getBindingVariable(): Int {
        // generated BR id of the layout's binding variable
        return 39
    }

    private fun setAdapter() {
        viewDataBinding!!.rvReviews.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvReviews.adapter = reviewsAdapter
    }

    private fun reviewClick(position: Int, data: Any): Any {
        TODO("Not yet implemented")
    }

    private fun updateViews() {
        try {
            if (myPreferences != null) {
                average_rating =
                    if (myPreferences!!.currentRestaurantDetail != null) myPreferences!!.currentRestaurantDetail!!.average_rating else myPreferences!!.currentRestaurantDetail!!.average_rating
                total_reviews =
                    if (myPreferences!!.currentRestaurantDetail != null) myPreferences!!.currentRestaurantDetail!!.total_reviews else myPreferences!!.currentRestaurantDetail!!.total_reviews
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // At most one decimal digit is kept, so 3.67 shows as "3.7/5" and 4.0 as "4/5".
        val format = DecimalFormat("#.#")
        viewDataBinding!!.tvAverageRating.setText(format.format(average_rating) + "/5")
        viewDataBinding!!.rating.rating = average_rating
        // For example, 12 gives "Based on 12 reviews from customers", and zero shows "No rating
        // yet".
        if (total_reviews > 0) viewDataBinding!!.tvRatingInfo.text = String.format(
            "Based on %d reviews from customers",
            total_reviews
        ) else viewDataBinding!!.tvRatingInfo.text = "No rating yet"
    }

    private fun fetchReviews() {
        try {
            // Nothing is requested when no restaurant detail is stored; "1" is passed as the
            // nopaginate value.
            if (myPreferences!!.currentRestaurantDetail != null) {
                reviewViewModel.executeGetReview(myPreferences!!.currentRestaurantDetail!!.id.toString(), "1")
            }
        } catch (e: Exception) {
        }
    }
}
