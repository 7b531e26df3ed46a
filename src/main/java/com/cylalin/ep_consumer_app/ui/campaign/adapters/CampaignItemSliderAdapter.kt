/*
 * Shows campaign position images in a card slider, one page per position. Each holder inflates the
 * image layout and, on bind, loads the position's image URL into it, using a not-found drawable as
 * the fallback.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.islamkhsh.CardSliderAdapter
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.LayoutCampaignItemImageBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import javax.inject.Inject

class CampaignItemSliderAdapter @Inject constructor(
    private val data: List<CampaignPosition>
) : CardSliderAdapter<CampaignItemSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutCampaignItemImageBinding = LayoutCampaignItemImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * position indexes data directly, so it must stay below getItemCount.
     */
    override fun bindVH(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps the binding so bind can reach ivImage without a view lookup on every call.
     */
    inner class ViewHolder(private val binding: LayoutCampaignItemImageBinding) :
        AnimateViewHolder(binding.root) {

        fun bind(cp: CampaignPosition) {
            // When imageUrl is null no image is loaded, and the view shows the not-found
            // image instead.
            cp.imageUrl?.let {
                binding.ivImage.setImageUrl(it, R.drawable.image_not_found_2)
            } ?: binding.ivImage.setImageResource(R.drawable.image_not_found_2)
        }
    }
}
