/*
 * Shows a bottom sheet that lists vouchers for the current order and returns the chosen one to
 * whoever opened it, through the activity's fragment-result channel under the key
 * "restaurant_voucher". setupUI reads the order type, order date and restaurant, starts the fetch
 * and binds the adapter to the shared feed list. Three LiveData streams from the view model drive
 * the screen: two fill feed and switch between the loading and empty views, and the third answers
 * a typed promo code. Tapping a row and a successful promo lookup both publish the same bundle and
 * then dismiss the sheet.
 */
package com.alrovik.ui.voucher_list

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.data.adapter.VoucherListAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.RestaurantVoucher
import com.alrovik.databinding.FragmentVoucherListBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseBottomSheetFragment
import com.alrovik.utils.getCurrentDate
import com.alrovik.utils.showToast
import com.alrovik.utils.Validators
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherListBottomsheet : Hilt_VoucherListBottomsheet<FragmentVoucherListBinding, VoucherListViewModel>(),
    VoucherListNavigator {
    /**
     * Created in setupUI around feed, so it shows whatever the observers put into that list once
     * notifyDataSetChanged runs.
     */
    private var voucherListAdapter: VoucherListAdapter? = null
    /**
     * Text form of order_type, sent with the dine-in and promo-code requests; it stays null for
     * any order_type other than 0, 1 or 2, and the !! in fetchVouchers and applyPromoCode would
     * then throw.
     */
    private var orderType: String? = null
    /**
     * Set in setupUI before any fetch or promo request; every later use dereferences it with !!.
     */
    private var restaurant: BusinessRestaurant? = null
    /**
     * Numeric order type from the "order_type" argument: 0 dine in, 1 delivery, 2 pickup; a
     * missing argument reads as 0.
     */
    private var order_type: Int = 0
    private val voucherViewModel by viewModels<VoucherListViewModel>()
    /**
     * One backing list shared with the adapter, changed in place so the adapter keeps the same
     * reference.
     */
    private val feed: ArrayList<Any> = ArrayList()
    /**
     * Empty when the "order_date" argument is absent; it is only passed along with promo codes.
     */
    private var orderDate: String = ""

    /**
     * Sets the navigator each time the base class asks for the view model, so applyPromoCode
     * callbacks reach this fragment.
     */
    override fun getViewModel(): VoucherListViewModel {
        voucherViewModel.navigator = this
        return voucherViewModel
    }

    override fun getBindingVariable(): Int {
        return 53
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voucher_list
    }

    override fun setupUI() {
        // requireArguments throws if the sheet was opened without a Bundle.
        order_type = requireArguments().getInt("order_type")
        orderDate = requireArguments().getString("order_date", "")
        when (order_type) {
            0 -> orderType = "dine in"
            1 -> orderType = "delivery"
            2 -> orderType = "pickup"
        }
        // Dine-in passes the restaurant in the arguments; other order types use the stored one
        restaurant = if (order_type == 0) {
            // Decodes the JSON string with Gson; Gson yields null for a null string, and the later
            // restaurant!! would then throw.
            Gson().fromJson(
                requireArguments().getString("restaurant"),
                BusinessRestaurant::class.java
            )
        } else {
            myPreferences.currentRestaurantDetail
        }
        fetchVouchers()
        voucherListAdapter = VoucherListAdapter(feed, object : RecyclerViewItemClickListener {
            override fun onItemClick(pos: Int, data: Any?) {
                val bundle = Bundle()
                // Serializes the tapped item back to JSON, so the receiver gets the same
                // "restaurantVoucher" and "callApi" pair as on the promo-code success path.
                bundle.putString("restaurantVoucher", Gson().toJson(data))
                bundle.putBoolean("callApi", true)
                // Posted on the activity's fragment manager, so the listener must be registered
                // there under "restaurant_voucher".
                requireActivity().supportFragmentManager.setFragmentResult(
                    "restaurant_voucher",
                    bundle
                )
                dismiss()
            }
        })
        viewDataBinding!!.rvVouchers.adapter = voucherListAdapter
        viewDataBinding!!.rvVouchers.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        //Loading View
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    private fun fetchVouchers() {
        if (order_type == 0) {
            // Dine-in requests send the linked epos customer id, or an empty string when there is
            // no customer.
            val id = if (restaurant!!.epos_customer != null) {
                restaurant!!.epos_customer!!.id
            } else {
                ""
            }
            voucherViewModel.executeDineInVoucherList(
                id!!, "0", orderType!!,
                getCurrentDate()!!,
                getCurrentDate()!!,
                restaurant!!.business!!.id!!,
            )

        } else {
            // Orders that are not dine in load all offers by the global restaurant id rather than
            // by the restaurant field.
            voucherViewModel.executeGetAllOffer(Application.RESTAURANT_ID!!)
        }
    }

    override fun setupObserver() {
        voucherViewModel.lvGetVouchers.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.lodingView.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    val user_vouchers_type = object : TypeToken<ArrayList<RestaurantVoucher>>() {}.type
                    val restaurant_vouchers_type = object : TypeToken<ArrayList<RestaurantVoucher>>() {}.type
                    viewDataBinding!!.lodingView.visibility = View.GONE
                    // The cast expects AllOffers on this stream; user vouchers are appended before
                    // restaurant vouchers, so the list shows them in that order.
                    val offers = it.data as AllOffers
                    if (offers.user_vouchers != null) {
                        // Appends without clearing first, unlike the dine-in path, so each success
                        // adds to what feed already holds.
                        feed?.addAll(offers.user_vouchers!!)
                    }
                    if (offers.restaurant_vouchers != null) {
                        feed?.addAll(offers.restaurant_vouchers!!)
                    }


                    // An empty result hides the "available vouchers" heading and shows the no-data
                    // panel with its message.
                    if (feed.size > 0) {
                        viewDataBinding!!.llNoData.visibility = View.GONE
                        voucherListAdapter!!.notifyDataSetChanged()
                    } else {
                        viewDataBinding!!.llNoData.visibility = View.VISIBLE
                        viewDataBinding!!.tvAvailableVouchers.visibility = View.GONE
                        viewDataBinding!!.tvMessage.text = "Seems like you don't have any voucher yet."
                    }
                }
                Status.ERROR -> {
                    viewDataBinding!!.lodingView.visibility = View.GONE
                    // On failure, vouchers already listed stay visible; only an empty feed
                    // switches to the no-data message.
                    if (feed.size > 0) {
                        viewDataBinding!!.llNoData.visibility = View.GONE
                    } else {
                        viewDataBinding!!.llNoData.visibility = View.VISIBLE
                        viewDataBinding!!.tvAvailableVouchers.visibility = View.GONE
                        viewDataBinding!!.tvMessage.text =
                            "Seems like you don't have any voucher yet."
                    }
                }
            }
        }

        voucherViewModel.lvApplyVoucherCode.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // Promo-code lookups block with the progress dialog instead of the inline
                    // Lottie view.
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    val bundle = Bundle()
                    // Sends the server's response for the code in the same bundle shape as a
                    // tapped list item.
                    bundle.putString("restaurantVoucher", Gson().toJson(it.data))
                    bundle.putBoolean("callApi", true)
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "restaurant_voucher",
                        bundle
                    )
                    dismiss()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    // Clears the rejected code before showing the server message as a toast.
                    viewDataBinding!!.etPromocode.setText("")
                    it.message.showToast(requireActivity())
                }
            }
        }
        voucherViewModel.lvGetDineInVouchers.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.lodingView.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    viewDataBinding!!.lodingView.visibility = View.GONE
                    // Replaces the whole list, so a repeated dine-in fetch does not stack results.
                    feed?.clear()
                    feed?.addAll(it.data!!.voucherList)

                    if (feed.size > 0) {
                        viewDataBinding!!.llNoData.visibility = View.GONE
                        voucherListAdapter!!.notifyDataSetChanged()
                    } else {
                        viewDataBinding!!.llNoData.visibility = View.VISIBLE
                        viewDataBinding!!.tvAvailableVouchers.visibility = View.GONE
                        viewDataBinding!!.tvMessage.text =
                            "Seems like you don't have any voucher yet."
                    }
                }
                Status.ERROR -> {
                    viewDataBinding!!.lodingView.visibility = View.GONE
                    if (feed.size > 0) {
                        viewDataBinding!!.llNoData.visibility = View.GONE
                    } else {
                        viewDataBinding!!.llNoData.visibility = View.VISIBLE
                        viewDataBinding!!.tvAvailableVouchers.visibility = View.GONE
                        viewDataBinding!!.tvMessage.text =
                            "Seems like you don't have any voucher yet."
                    }
                }
            }

        }
    }

    override fun applyPromoCode() {
        // Does nothing when the field is empty; no feedback is shown in that case.
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPromocode.text.toString())) {
            // Sends restaurant.id here, while the dine-in listing uses restaurant.business.id.
            voucherViewModel.executeApplyVoucherCode(
                viewDataBinding!!.etPromocode.text.toString(),
                restaurant!!.id.toString(),
                orderType!!, orderDate
            )
        }
    }


}
