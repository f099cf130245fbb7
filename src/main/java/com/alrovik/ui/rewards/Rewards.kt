/*
 * Shows the logged-in user's referral code and reward-point progress, and lets them share a
 * referral message through a Facebook share dialog, a send intent aimed at one app package, or the
 * system chooser. setupUI must run first: it loads the user from preferences, creates the callback
 * manager and share dialog, fills the views, and only then builds the message that every share
 * handler reads. The click handlers are RewardsNavigator callbacks, and getViewModel sets this
 * fragment as the view model's navigator. onActivityResult passes results on to the callback
 * manager that setupUI created.
 */
package com.alrovik.ui.rewards

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.alrovik.R
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentRewardsBinding
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Rewards : Hilt_Rewards<FragmentRewardsBinding, RewardsViewModel>(), RewardsNavigator {

    /**
     * Loaded from preferences in setupUI. updateViews skips every view when it is null, but
     * building message dereferences it with !!, so this screen needs a logged-in user.
     */
    private var loggedInUser: UserDetails? = null
    /**
     * Referral text used by all three share handlers; it stays null until setupUI builds it.
     */
    var message:String?=null
    /**
     * Created in setupUI and used only by onActivityResult, which dereferences it with !!.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Fragment-scoped instance; getViewModel registers this fragment as its navigator each time
     * before returning it.
     */
    private val rewardsViewModel:RewardsViewModel by viewModels()
    override fun getViewModel(): RewardsViewModel {
            rewardsViewModel.setNavigator(this)
            return rewardsViewModel
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rewards
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(requireActivity())

        // Runs before message is built because it reads only loggedInUser.
        updateViews()

        message =
            ("Signup with my referral code " + loggedInUser!!.referral_code + " on App.\n iOS: https://apps.apple.com/in/app/foodapp/id0000000000\n Android: https://play.google.com/store/apps/details?id=com.example.foodapp")
        // Exceptions from navigate are caught and dropped, so a failed navigation leaves the
        // screen unchanged.
        viewDataBinding.llReferralHistory.setOnClickListener {
            try {
                findNavController().navigate(RewardsDirections.actionRewardsToRewardsHistory())
            }catch (e: Exception){}
        }
    }

    override fun setupObserver() {}

    /**
     * Treats 100 points as the discount threshold. For example, 40 points sets progress to 40 and
     * shows "Earn 60 points more", while 150 points caps progress at 100 and shows the discount
     * text.
     */
    private fun updateViews() {
        if (loggedInUser != null) {
            viewDataBinding.tvReferralCode.text =
                "Use code: " + loggedInUser!!.referral_code
            viewDataBinding.tvRewardPoints.text =
                "You have " + loggedInUser!!.total_earn_point + " points"

            // The bar is reset to 0 only when Validators.isNullOrEmpty accepts the string form of
            // the points; the info text is then left unchanged.
            if (!Validators.isNullOrEmpty(loggedInUser!!.total_earn_point.toString())) {
                if (loggedInUser!!.total_earn_point >= 100) {
                    viewDataBinding.pbPoints.progress = 100
                    viewDataBinding.tvRewardPointsInfo.text = "Get 10% off on loyalty points redemption"

                } else {
                    viewDataBinding.pbPoints.progress = loggedInUser!!.total_earn_point
                    viewDataBinding.tvRewardPointsInfo.text =
                        "Earn " + (100 - loggedInUser!!.total_earn_point) + " points more to get 10% off"
                }
            } else {
                viewDataBinding.pbPoints.progress = 0
            }

        }
    }

    /**
     * Opens the URL from the complete_website string in whichever app handles ACTION_VIEW.
     */
    override fun tvWebsiteClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.complete_website))))
    }

    override fun llReferralHistoryClick() {

    }

    /**
     * Shares the store link with message as the quote. Nothing happens when the SDK reports that
     * the dialog cannot show link content.
     */
    override fun fabFacebookClick() {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.foodapp"))
                .setQuote(message)
                .build()
            shareDialog!!.show(linkContent)
        }
    }

    /**
     * Sends message as plain text to a single app package. If that package has no matching
     * activity, startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    override fun fabWhatsappClick() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.whatsapp")
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            showToast(
                "WhatsApp is not installed.",
                requireActivity()
            )
        }
    }

    override fun fabShareClick() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, message)
        // The chooser lists every app that accepts plain-text ACTION_SEND.
        startActivity(Intent.createChooser(share, "Share using"))
    }

    /**
     * Opens the referral explanation page in the in-app webview destination, passing the URL as
     * the navigation argument. Navigation errors are swallowed.
     */
    override fun llReferralWorksClick() {
        try {
            val navController =  findNavController()
            val direction: NavDirections = RewardsDirections.actionRewardsToWebview("https://www.foodapp.example/users/referralWorks")
            navController.navigate(direction)
        } catch (e: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the Facebook SDK can finish share flows; the manager must already
        // exist from setupUI.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }
}
