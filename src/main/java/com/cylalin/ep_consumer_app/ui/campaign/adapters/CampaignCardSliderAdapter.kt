/*
 * Feeds campaign positions to a card slider, one card per position, and each card rises into view
 * after a delay that grows with its index. One CampaignCardUtil, built from context, type and tag,
 * creates every view holder. Each holder is tied to the shared view model and fills its card in
 * bindViewHolder.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.github.islamkhsh.CardSliderAdapter
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardUtil
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import javax.inject.Inject

class CampaignCardSliderAdapter @Inject constructor(
    private val campaignViewModel: CampaignViewModel,
    private val data: List<CampaignPosition>,
    context: Context,
    type: CampaignCardType,
    tag: String
) : CardSliderAdapter<CampaignCardUtil.ViewHolder>() {
    private var campaignCardUtil = CampaignCardUtil(context = context, type = type, tag = tag)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignCardUtil.ViewHolder {
        val binding = FragmentCampaignCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // ViewHolder is an inner class of CampaignCardUtil, so every holder is created through
        // this adapter's single instance and shares its type and tag.
        return campaignCardUtil.ViewHolder(campaignViewModel = campaignViewModel, binding = binding)
    }

    override fun bindVH(holder: CampaignCardUtil.ViewHolder, position: Int) {
        holder.bindViewHolder(data[position])

        val anim: Animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.in_up
        )
        // The delay grows by 500 ms per position, so the card at position 3 starts after 1500 ms.
        // This runs on every bind, so a card that is bound again animates again.
        anim.startOffset = (position * 500).toLong()
        holder.itemView.animation = anim
        anim.start()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
