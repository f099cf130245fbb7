package com.alrovik.ui.rewards

/** Click callbacks of the rewards and referral screens. */
interface RewardsNavigator {
    /**
     * One callback per clickable view; implementers must define every one.
     */
    fun tvWebsiteClick()
    fun llReferralHistoryClick()
    fun llReferralWorksClick()
    fun fabFacebookClick()
    fun fabWhatsappClick()
    fun fabShareClick()
}
