/*
 * Shows deals in a RecyclerView as cards with the deal's name, a Glide-loaded image and a
 * read-more button that opens the deal detail screen with a shared-element transition. The
 * superclass bind step, which runs the item animation, is called only until the first view is
 * recycled. One flag shared by all holders tracks this. setData replaces the whole list and
 * rebinds everything.
 */
package com.cylalin.ep_consumer_app.ui.deals.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentDealListItemBinding
import com.cylalin.ep_consumer_app.infrastructure.configs.components.ButtonConfig
import com.cylalin.ep_consumer_app.infrastructure.configs.components.CardViewConfig
import com.cylalin.ep_consumer_app.network.data.deal.models.Deal
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import javax.inject.Inject

class DealListAdapter @Inject constructor(
    private var deals: List<Deal>
) : AnimateRecyclerAdapter<DealListAdapter.ViewHolder>() {

    // Item animation runs only until the first view gets recycled
    var isFirstBindView : Boolean? = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentDealListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Nothing in this adapter sets the flag back to true, so later binds skip the animation,
        // including binds after setData.
        isFirstBindView = false
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Comparing with true means a null flag is treated like false.
        if(isFirstBindView == true) super.onBindViewHolder(holder, position)
        holder.bind(deals[position])
    }

    override fun getItemCount(): Int = deals.size

    fun setData(data: List<Deal>) {
        deals = data
        // There is no diffing, so every visible item is rebound.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: FragmentDealListItemBinding
    ) : AnimateViewHolder(binding.root) {

        fun bind(deal: Deal) = binding.run {

            val context = root.context

            cardViewName.text = deal.name

            // Adding the deal id keeps transition names unique per card, and they must match the
            // names paired in the navigation extras below.
            cardViewImage.transitionName = "deal_image_${deal.id}"
            cardViewName.transitionName = "deal_name_${deal.id}"
            itemContainer.transitionName = "deal_container_${deal.id}"

            try {
                Glide.with(context)
                    .load(deal.imageUrl)
                    .into(cardViewImage)
            } catch (e : Exception) {
                e.printStackTrace()
            }

            CardViewConfig().apply(cardViewDeal.context, cardViewDeal)

            ButtonConfig().apply(context, cardViewButtonReadMore)

            cardViewButtonReadMore.setOnClickListener {

                try {
                    // Only the image and name take part in the shared-element transition.
                    val extras = FragmentNavigatorExtras(
                        cardViewImage to "deal_image_${deal.id}",
                        cardViewName to "deal_name_${deal.id}",
                    )

                    // bundleOf throws for types a Bundle can't hold, so a failure here is caught
                    // and shown in the snackbar.
                    val bundle = bundleOf("deal" to deal)

                    it.findNavController()
                        .navigate(R.id.deal_view_detail_fragment, bundle, null, extras)

                } catch (e : Exception) {
                    // This catch also covers findNavController throwing when the view has no
                    // NavController. The raw exception message is what the user sees.
                    Snackbar.make(it, e.message.toString(), Snackbar.LENGTH_LONG)
                        .show()

                    e.printStackTrace()
                }
            }
        }

    }
}
