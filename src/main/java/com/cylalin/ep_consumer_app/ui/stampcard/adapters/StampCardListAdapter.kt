/*
 * Supplies stamp cards to a card slider, with each card showing the campaign name and the campaign
 * item receipt text. The list comes in through the injected constructor and is replaced wholesale
 * by setData, which redraws every card.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.islamkhsh.CardSliderAdapter
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardListItemBinding
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import javax.inject.Inject

class StampCardListAdapter @Inject constructor(
    private var stampCards: List<StampCard>
) : CardSliderAdapter<StampCardListAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: FragmentStampCardListItemBinding) :
        AnimateViewHolder(binding.root) {
        fun bind(stampCard: StampCard) {
            binding.tvStampCardTitle.text = stampCard.campaignName
            binding.tvStampCardSubtitle.text = stampCard.campaignItemReceiptText
        }
    }

    override fun getItemCount(): Int {
        return stampCards.size
    }

    /**
     * This is CardSliderAdapter's binding hook. The position must be below getItemCount, which
     * reads the same list.
     */
    override fun bindVH(holder: ViewHolder, position: Int) {
        val item = stampCards[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentStampCardListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only the list reference is stored, so later changes the caller makes to that list appear on
     * the next rebind without any notification.
     */
    fun setData(data: List<StampCard>) {
        stampCards = data
        // No diff is computed, so every card is rebound even when only one changed.
        notifyDataSetChanged()
    }
}
