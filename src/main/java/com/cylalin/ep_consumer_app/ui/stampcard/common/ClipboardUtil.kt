/*
 * Builds stamp card and coupon sections inside a LinearLayout. addCouponsView and addStampCardView
 * clear the container, inflate a titled section, fill its sub-item list with up to page × 5 rows
 * and then add the section to the container. The section title is compared with string resources
 * to choose among ready-coupon rows, item counts and the empty-state fragment. Each row is built
 * by couponsItemView or stampCardItemView, which use the title, image and dot helpers below.
 * Tapping a row navigates to the stamp card detail destination and passes the chosen item to the
 * shared StampCardViewModel, which is the only state the class holds.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardComponentBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardCouponsBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardRewardCountBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardRewardProgressBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.Stamp
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampInfo
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardInfoFragment
import timber.log.Timber

/**
 * Holds only the view model that receives the tapped item, so one instance can rebuild sections
 * repeatedly without carrying data between calls.
 */
class ClipboardUtil(private val stampCardViewModel: StampCardViewModel) {

    /**
     * Draws one section from either campaign positions or stamp cards. When campaignPositionList
     * is non-null it drives the rows, and stampCardList is used only to look up and filter
     * matching cards. Otherwise the stamp cards become the rows. The title must equal the exact
     * text of a string resource for the ready-coupon and activated-card behaviour to apply.
     */
    fun addCouponsView(
        context: Context,
        container: LinearLayout,
        title: String = "",
        page: Int = 1,
        stampCardList: List<StampCard>? = null,
        campaignPositionList: List<CampaignPosition>? = null
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the section root joins the container only after the
        // container is cleared and the rows are built.
        val binding = LayoutStampCardComponentBinding.inflate(inflater, container, false)

        // Clearing first makes each call replace the previous section instead of stacking a second
        // one under it.
        container.removeAllViews()

        binding.tvTitle.text = title
        val llSubItemContainer = binding.llSubItemContainer
        // The cast requires the sub-item container's layout params to be MarginLayoutParams; other
        // params types make it throw ClassCastException.
        val params = llSubItemContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart =
            context.resources.getDimension(R.dimen.col_2).toInt()
        llSubItemContainer.layoutParams = params
        llSubItemContainer.removeAllViews()

        if (campaignPositionList != null) {
            // Positions without stamp info get one built from their labels
            val campList = campaignPositionList.map { camp ->
                var campaignPosition = camp
                if (camp.stampInfo == null || campaignPosition == null) {
                    // The title falls back to labelTxt1, while both subtitles fall back to
                    // labelTxt2 when their own fields are null.
                    val title =
                        campaignPosition.stampInfoTitle ?: campaignPosition.labelTxt1
                    val subTitle =
                        campaignPosition.stampInfoSubtitle ?: campaignPosition.labelTxt2
                    val subTitle2 =
                        campaignPosition.stampInfoSubtitle2 ?: campaignPosition.labelTxt2

                    // The single built stamp is numbered 0 because showTitleSub and stampInfoImage
                    // look up stamp 0 on campaign positions for the subtitle text and the avatar
                    // image.
                    campaignPosition = campaignPosition.copy(
                        stampInfo = StampInfo(
                            title,
                            subTitle,
                            stamps = listOf(
                                Stamp(
                                    stamp = 0,
                                    text1 = subTitle,
                                    text2 = subTitle2,
                                    imageUrl = campaignPosition.stampInfoImage
                                )
                            )
                        )
                    )
                }
                campaignPosition
            }.sortedBy { it.stampInfo?.title }
            // campList is sorted by stampInfo title; positions with a null title sort ahead of all
            // titled ones.
            campList.let {
                // The page limit grows the list rather than offsetting it: page 2 draws indices 0
                // to 9, so earlier pages are drawn again.
                it.forEachIndexed { i: Int, campaignPosition: CampaignPosition ->
                    // Five items are shown per page
                    if (i < page * 5) {
                        // Depends only on the title, so every row in one call gets the same
                        // ready-coupon value.
                        val isReadyCoupon =
                            llSubItemContainer.resources.getString(R.string.ready_coupons) == title
                        // Only the first card whose stampId equals the position's dealId is
                        // considered.
                        val stampCard = stampCardList?.firstOrNull {
                            campaignPosition.dealId == it.stampId
                        }
                        if (stampCard != null) {
                            // A matched card hides the position unless currentStatus is exactly 0.
                            // The index still advances for hidden positions, so with five
                            // positions whose first is matched to a card with currentStatus 2,
                            // page 1 shows four rows.
                            if (stampCard.currentStatus != null && stampCard.currentStatus == 0)
                                llSubItemContainer.addView(
                                    couponsItemView(
                                        context,
                                        title,
                                        inflater = inflater,
                                        container = llSubItemContainer,
                                        isReadyCoupon,
                                        campaignPosition = campaignPosition
                                    )
                                )
                        } else {
                            // Positions with no matching card are always shown.
                            llSubItemContainer.addView(
                                couponsItemView(
                                    context,
                                    title,
                                    inflater = inflater,
                                    container = llSubItemContainer,
                                    isReadyCoupon,
                                    campaignPosition = campaignPosition
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // A null stampCardList yields no rows; cards are sorted by title the same way as
            // positions.
            val stampCards = stampCardList?.sortedBy {
                it.stampInfo?.title
            }
            stampCards?.let {
                it.forEachIndexed { i: Int, stampCard: StampCard ->
                    if (i < page * 5) {
                        val isReadyCoupon =
                            llSubItemContainer.resources.getString(R.string.ready_coupons) == title
                        llSubItemContainer.addView(
                            couponsItemView(
                                context,
                                title,
                                inflater = inflater,
                                container = llSubItemContainer,
                                isReadyCoupon,
                                stampCard = stampCard
                            )
                        )
                    }
                }
            }
        }

        // Both activated titles get the empty-state check, but only activated_stamp_card shows a
        // count.
        if (title == context.getString(R.string.activated_stamp_card) || title == context.getString(
                R.string.your_activated_stamp_card
            )
        ) {
            if (title == context.getString(R.string.activated_stamp_card)) {
                binding.tvCount.visibility = View.VISIBLE
                // The count is the size of the whole stampCardList as passed in; a null list shows
                // "0", and an empty list also shows "0".
                binding.tvCount.text = context.getString(
                    R.string.count_no,
                    stampCardList?.size?.let { "$it" } ?: kotlin.run { "0" })
            }
            if (stampCardList?.isEmpty() == true) {
                // Only an empty, non-null list shows the info fragment; a null list leaves
                // llNoStampInfo untouched.
                noStampInfo(context, binding.llNoStampInfo.id)
            }
        } else {
            if (stampCardList?.isEmpty() == true) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.VISIBLE
            }
        }

        // The section is attached after its rows and count are set.
        container.addView(binding.root)

        // Runs last, so for a campaign list its visibility choice overrides the earlier one; an
        // empty list hides the whole container.
        campaignPositionList?.let {
            if (it.isEmpty()) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows StampCardInfoFragment in the view with the given id. The context must be a
     * FragmentActivity; any other context makes the cast throw, and the exception is printed with
     * no fragment shown.
     */
    private fun noStampInfo(context: Context, id: Int) {
        Timber.e("Call no stamp info")
        try {
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            // A destroyed FragmentManager would refuse new transactions, so the replacement is
            // skipped.
            if (!fragmentManager.isDestroyed) {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(id, StampCardInfoFragment.newInstance(ArrayList()))
                // commit schedules the transaction instead of running it at once.
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one row. A non-null campaignPosition takes precedence: its let block always ends with
     * a non-null value, so the stampCard branch after ?: runs only when campaignPosition is null.
     * If both are null, the inflated row is returned unfilled.
     */
    private fun couponsItemView(
        context: Context,
        title: String = "",
        inflater: LayoutInflater,
        container: LinearLayout,
        isReadyCoupon: Boolean? = false,
        stampCard: StampCard? = null,
        campaignPosition: CampaignPosition? = null
    ): View {
        val binding = LayoutStampCardCouponsBinding.inflate(inflater, container, false)

        campaignPosition?.let {
            // Applies the same label fallback as addCouponsView, so the row also works for a
            // position without stampInfo. Positions from addCouponsView already have stampInfo and
            // pass through unchanged.
            val camp = run {
                if (it.stampInfo == null) {
                    val title = it.stampInfoTitle ?: it.labelTxt1
                    val subTitle = it.stampInfoSubtitle ?: it.labelTxt2
                    val subTitle2 = it.stampInfoSubtitle2 ?: it.labelTxt2

                    it.copy(
                        stampInfo = StampInfo(
                            title,
                            subTitle,
                            stamps = listOf(
                                Stamp(
                                    stamp = 0,
                                    text1 = subTitle,
                                    text2 = subTitle2,
                                    imageUrl = it.stampInfoImage
                                )
                            )
                        )
                    )
                } else it
            }

            // The same transition name is passed to FragmentNavigatorExtras below, which makes the
            // wrapper the shared element of the navigation.
            binding.llStampCardWrapper.transitionName = it.getTransitionName()
            // The bundle carries no value for the item, so the selected position reaches the
            // detail screen's data only through stampCardDetail.
            binding.llStampCardCoupons.setOnClickListener { view ->
                try {
                    view.findNavController()
                        .navigate(R.id.stamp_card_detail_fragment,
                            bundleOf("campaignPosition" to null),
                            null,
                            FragmentNavigatorExtras(binding.llStampCardWrapper to it.getTransitionName())
                        )

                    // Runs after navigate; if navigate throws, the view model is not called and
                    // the exception message is shown in a Snackbar.
                    stampCardViewModel.stampCardDetail(campaignPosition = camp)
                } catch (e: Exception) {
                    Snackbar.make(view, "${e.message}", Snackbar.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }

            // For a position, the subtitle starts as stampInfo.subtitle and is then replaced by
            // the text1 of stamp 0 if one exists.
            showTitleSub(binding.tvCouponsTitle, binding.tvCouponsSubtitle, null, camp)
            // The avatar always uses stamp 0's image for a position.
            stampInfoImage(binding.ivCouponsAvatar, camp.stampInfo, 0)

            // Ready-coupon rows show underlined buy-now text and a red status dot in place of the
            // dot row.
            if (isReadyCoupon == true) {
                binding.tvCouponsDescription.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.activate_clipboard_buy_now)
                    underLine()
                }
                binding.ivCouponsStatus.setImageResource(R.drawable.ic_dot_red)
            } else {
                binding.llCouponsCampaignItemContainer.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    // No card is passed, so every dot is grey; the count is the position's stamp
                    // value, or 6 when it is null.
                    showDotIcons(
                        inflater,
                        this,
                        defaultStamps = camp.stamp ?: 6
                    )
                }
            }
        } ?: run {
            stampCard?.let {
                // The wrapper's transition name here is built with the section title.
                binding.llStampCardWrapper.transitionName = it.getTransitionName(title)
                binding.llStampCardCoupons.setOnClickListener { view ->
                    try {
                        view.findNavController()
                            .navigate(R.id.stamp_card_detail_fragment, bundleOf("stampCard" to null),
                                null,
                                FragmentNavigatorExtras(binding.llStampCardWrapper to it.getTransitionName())
                            )
                        stampCardViewModel.stampCardDetail(stampCard)
                    } catch (e: Exception) {
                        Snackbar.make(view, "${e.message}", Snackbar.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }

                showTitleSub(binding.tvCouponsTitle, binding.tvCouponsSubtitle, it, null)
                // The avatar follows the card's stamp progress instead of a fixed stamp.
                checkStampImage(it, binding.ivCouponsAvatar)

                if (isReadyCoupon == true) {
                    binding.tvCouponsDescription.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.activate_clipboard_buy_now)
                        underLine()
                    }
                    binding.ivCouponsStatus.setImageResource(R.drawable.ic_dot_red)
                } else {
                    binding.llCouponsCampaignItemContainer.apply {
                        visibility = View.VISIBLE
                        removeAllViews()
                        when {
                            // Shows the progress layout when rewardsCount is one below
                            // campaignItemStamp, e.g. 6 − 5 = 1. A null rewardsCount counts as 0.
                            // A null campaignItemStamp makes the result null, which falls to the
                            // dot row with 6 dots.
                            it.campaignItemStamp?.minus(it.rewardsCount ?: 0) == 1 -> {
                                addView(
                                    LayoutStampCardRewardProgressBinding.inflate(
                                        inflater,
                                        this,
                                        false
                                    ).root
                                )
                            }
                            else -> {
                                showDotIcons(
                                    inflater,
                                    this,
                                    defaultStamps = it.campaignItemStamp ?: 6,
                                    stampCard = stampCard
                                )
                            }
                        }
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Builds a stamp card row the same way as the stampCard branch of couponsItemView;
     * addStampCardView uses it for every row.
     */
    private fun stampCardItemView(
        context: Context,
        title: String = "",
        inflater: LayoutInflater,
        container: LinearLayout,
        isReadyCoupon: Boolean? = false,
        stampCard: StampCard? = null
    ): View {
        val binding = LayoutStampCardCouponsBinding.inflate(inflater, container, false)

        stampCard?.let {
            binding.llStampCardWrapper.transitionName = it.getTransitionName(title)
            binding.llStampCardCoupons.setOnClickListener { view ->
                try {
                    view.findNavController()
                        .navigate(R.id.stamp_card_detail_fragment,
                            bundleOf("stampCard" to null),
                            null,
                            FragmentNavigatorExtras(binding.llStampCardWrapper to it.getTransitionName())
                        )
                    stampCardViewModel.stampCardDetail(stampCard)
                } catch (e: Exception) {
                    Snackbar.make(view, "${e.message}", Snackbar.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }

            showTitleSub(binding.tvCouponsTitle, binding.tvCouponsSubtitle, it, null)
            checkStampImage(it, binding.ivCouponsAvatar)

            if (isReadyCoupon == true) {
                binding.tvCouponsDescription.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.activate_clipboard_buy_now)
                    underLine()
                }
                binding.ivCouponsStatus.setImageResource(R.drawable.ic_dot_red)
            } else {
                binding.llCouponsCampaignItemContainer.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    when {
                        // Same progress rule as in couponsItemView: for example, campaignItemStamp
                        // 4 with rewardsCount 3 shows progress instead of dots.
                        it.campaignItemStamp?.minus(it.rewardsCount ?: 0) == 1 -> {
                            addView(
                                LayoutStampCardRewardProgressBinding.inflate(
                                    inflater,
                                    this,
                                    false
                                ).root
                            )
                        }
                        else -> {
                            showDotIcons(
                                inflater,
                                this,
                                defaultStamps = it.campaignItemStamp ?: 6,
                                stampCard = stampCard
                            )
                        }
                    }
                }
            }
        }

        return binding.root
    }


    /**
     * Fills the title and subtitle from a card, a position, or both. When both are given, the
     * position is applied last and its values win. Fields with no matching data keep whatever text
     * the layout already had.
     */
    private fun showTitleSub(
        tvCouponsTitle: TextView,
        tvCouponsSubtitle: TextView,
        stampCard: StampCard? = null,
        campaignPosition: CampaignPosition? = null
    ) {
        stampCard?.let { sc ->
            sc.stampInfo?.let { stampInfo ->
                tvCouponsTitle.text = stampInfo.title
                if (!stampInfo.stamps.isNullOrEmpty()) {
                    stampInfo.stamps?.let { st ->
                        st.forEach {
                            // The subtitle comes from the stamp numbered like the card's
                            // currentStatus: currentStatus 3 picks stamp 3. If several match, the
                            // last one wins; if none match, the subtitle is not changed.
                            if (it.stamp == sc.currentStatus) {
                                tvCouponsSubtitle.text = it.text1
                            }
                        }
                    }
                }
            }
        }

        campaignPosition?.let { cp ->
            cp.stampInfo?.let { stampInfo ->
                tvCouponsTitle.text = stampInfo.title
                tvCouponsSubtitle.text = stampInfo.subtitle

                if (!stampInfo.stamps.isNullOrEmpty()) {
                    stampInfo.stamps?.let { st ->
                        st.forEach {
                            // Stamp 0 overrides the subtitle set just above, so a position built
                            // from labels shows its subtitle as text1.
                            if (it.stamp == 0) {
                                tvCouponsSubtitle.text = it.text1
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds defaultStamps dots numbered from 1. Dot i is green when currentStatus is at least i,
     * otherwise grey, and the last dot carries a gift icon. With 6 dots and currentStatus 4, dots
     * 1 to 4 are green and 5 and 6 are grey. Without a card every dot is grey, and a count below 1
     * adds no dots.
     */
    private fun showDotIcons(
        inflater: LayoutInflater,
        container: LinearLayout,
        defaultStamps: Int = 6,
        stampCard: StampCard? = null
    ) {
        val activeDots = stampCard?.currentStatus ?: 0
        (1..defaultStamps).forEach {
            val binding = LayoutStampCardRewardCountBinding.inflate(inflater, container, false)
            // Only the last dot's image is replaced and made visible.
            if (it == defaultStamps) {
                binding.ivStar.setImageResource(R.drawable.ic_gift)
                binding.ivStar.visibility = View.VISIBLE
            }

            if (activeDots >= it) {
                binding.root.bgTintList(R.color.brand_green_lighten)
            } else {
                binding.root.bgTintList(R.color.grey_300)
            }
            container.addView(binding.root)
        }
    }

    /**
     * Picks the stamp image for the card's progress through the current cycle. With
     * campaignItemStamp 6, currentStatus 8 gives 8 rem 6 = 2, currentStatus 6 gives 0 and
     * currentStatus 4 gives 4. A null campaignItemStamp returns without changing the image, and a
     * null currentStatus counts as 0.
     */
    private fun checkStampImage(stampCard: StampCard, ivCouponsAvatar: ImageView) {
        val currentStamp = stampCard.currentStatus ?: 0
        val maxStamp = stampCard.campaignItemStamp ?: return

        var avatarStampNo = currentStamp.rem(maxStamp)
        if (currentStamp < maxStamp) avatarStampNo = currentStamp

        stampInfoImage(ivCouponsAvatar, stampCard.stampInfo, avatarStampNo)
    }

    /**
     * Logs the URL at error level before loading it through the setImageUrl extension.
     */
    private fun setAvatar(ivCouponsAvatar: ImageView, imgUrl: String) {
        Timber.e("Image url %s", imgUrl)
        ivCouponsAvatar.setImageUrl(imgUrl)
    }

    /**
     * Loads the image of every stamp whose number equals stampNo, so with duplicates the last one
     * loaded stays. No match, a null list or a null URL leaves the current image.
     */
    private fun stampInfoImage(
        ivCouponsAvatar: ImageView,
        stampInfo: StampInfo?,
        stampNo: Int?
    ) {
        stampInfo?.stamps?.forEach { stamp ->
            if (stamp.stamp == stampNo) {
                stamp.imageUrl?.let { url -> setAvatar(ivCouponsAvatar, url) }
            }
        }
    }


    /**
     * Works like the stamp-card path of addCouponsView but filters first. Cards need a stampCount
     * above 0; the activated title also needs currentStatus above 0, while other titles accept 0
     * or a null currentStatus. A card with stampCount 3 and currentStatus 0 appears only outside
     * the activated section. The filtered cards are sorted by title.
     */
    fun addStampCardView(
        context: Context,
        container: LinearLayout,
        title: String = "",
        page: Int = 1,
        stampCardList: List<StampCard>? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutStampCardComponentBinding.inflate(inflater, container, false)

        container.removeAllViews()

        val filteredStampCardList =
            if (title == context.getString(R.string.activated_stamp_card)) {
                stampCardList?.filter {
                    (it.stampCount ?: 0) > 0 && (it.currentStatus ?: 0) > 0
                }
            } else {
                stampCardList?.filter {
                    (it.stampCount ?: 0) > 0 && (it.currentStatus ?: 0) >= 0
                }
            }?.sortedBy { it.stampInfo?.title }

        binding.tvTitle.text = title
        val llSubItemContainer = binding.llSubItemContainer
        val params = llSubItemContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart =
            context.resources.getDimension(R.dimen.col_2).toInt()
        llSubItemContainer.layoutParams = params
        llSubItemContainer.removeAllViews()

        filteredStampCardList?.let { it ->
            it.forEachIndexed { i: Int, stampCard: StampCard ->
                if (i < page * 5) {
                    val isReadyCoupon =
                        llSubItemContainer.resources.getString(R.string.ready_coupons) == title
                    llSubItemContainer.addView(
                        stampCardItemView(
                            context,
                            title,
                            inflater = inflater,
                            container = llSubItemContainer,
                            isReadyCoupon,
                            stampCard = stampCard
                        )
                    )

                }
            }
        }

        if (title == context.getString(R.string.activated_stamp_card) || title == context.getString(
                R.string.your_activated_stamp_card
            )
        ) {
            if (title == context.getString(R.string.activated_stamp_card)) {
                binding.tvCount.visibility = View.VISIBLE
                // Unlike addCouponsView, the count here is the size of the filtered list.
                binding.tvCount.text = context.getString(
                    R.string.count_no,
                    filteredStampCardList?.size?.let { "$it" } ?: kotlin.run { "0" })
            }

            // A non-empty input whose cards are all filtered out also shows the info fragment; a
            // null input does not.
            if (filteredStampCardList?.isEmpty() == true) {
                noStampInfo(context, binding.llNoStampInfo.id)
            }
        } else {
            if (filteredStampCardList?.isEmpty() == true) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.VISIBLE
            }
        }

        // The section is attached after the rows, count and empty state are prepared.
        container.addView(binding.root)
    }

    companion object {
        /**
         * Returns a new list in input order holding the cards that are exactly one stamp away from
         * a free item; the input list is not changed.
         */
        fun getNextFree(list: List<StampCard>): List<StampCard> {
            val filterList = ArrayList<StampCard>()
            try {
                list.forEach {
                    // Each card's stamps left until the next free item are campaignItemStamp minus
                    // stampCount mod campaignItemStamp, e.g. 6 - (11 % 6) = 1, so it is kept. A
                    // null campaignItemStamp gives 0 and is skipped. A null stampCount skips the
                    // card. Any other exception ends the loop and returns only the cards collected
                    // before it.
                    val nextFree = (it.campaignItemStamp?.let { stamp ->
                        stamp - (it.stampCount?.rem(stamp) ?: return@forEach)
                    } ?: kotlin.run { 0 })

                    // Only a gap of exactly 1 is kept; for example, stampCount 12 with
                    // campaignItemStamp 6 gives 6 − 0 = 6, so that card is dropped.
                    if (nextFree == 1) {
                        filterList.add(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return filterList

        }
    }
}
