/*
 * Binds each kind of stamp-card screen row to its layout through one view holder subclass per row
 * kind, each with a bind method taking the matching StampCardViewItem subclass. The holders copy
 * item fields into their view bindings and attach click listeners that navigate to the campaign
 * list or the stamp card clipboard destinations. The campaign holder splits one list between a
 * slider and four fixed cards. The clipboard holder hands its list to ClipboardUtil. The catalogue
 * holder builds its CatalogueWebView once at construction and initialises it again on every bind.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.adapters

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.databinding.FragmentListTileBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardsBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardHeaderBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignCardSliderAdapter
import com.cylalin.ep_consumer_app.ui.campaign.common.CampaignCardUtil
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.catalogue.common.CatalogueWebView
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.widgets.ListTile
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import timber.log.Timber

/**
 * The root of each typed binding becomes the item view for AnimateViewHolder, while each subclass
 * keeps its own typed binding for bind.
 */
sealed class StampCardViewHolder(
    binding: ViewBinding,
) : AnimateViewHolder(binding.root) {

    class AppBarViewHolder(
        private val binding: FragmentAppBarBinding,
    ) : StampCardViewHolder(binding) {

        fun bind(appBar: StampCardViewItem.AppBar) {
            binding.appBarTitle.text = appBar.title
            binding.appBarSubtitle.text = appBar.subtitle
        }
    }

    class StampCardHeaderViewHolder(
        private val binding: FragmentStampCardHeaderBinding,
    ) : StampCardViewHolder(binding) {

        /**
         * The header's title is only logged; the two rows shown come entirely from drawable and
         * string resources.
         */
        fun bind(item: StampCardViewItem.Header) {
            Timber.i("Header: %s", item.title)
            val context = binding.root.context

            val iDineDeal = ListTile(
                R.drawable.ic_badge_percent,
                context.getString(R.string.dine_deals),
                3,
                true
            )
            val iDineKlipprkort = ListTile(
                R.drawable.ic_gift_card_1_7,
                context.getString(R.string.your_stamp_card),
                0,
                true
            )

            bindViewHolder(binding.iDineDeal, iDineDeal)
            bindViewHolder(binding.iDineKlipprkort, iDineKlipprkort)

            // On each row, the more button and the whole row wrapper go to the same destination,
            // so either tap target works.
            binding.iDineDeal.ibMore.setOnClickListener { view ->
                view.navigate(R.id.campaign_list_fragment)
            }
            binding.iDineDeal.llListTileWrapper.setOnClickListener { view ->
                view.navigate(R.id.campaign_list_fragment)
            }
            binding.iDineKlipprkort.ibMore.setOnClickListener { view ->
                view.navigate(R.id.stamp_card_clipboard_fragment)
            }
            binding.iDineKlipprkort.llListTileWrapper.setOnClickListener { view ->
                view.navigate(R.id.stamp_card_clipboard_fragment)
            }
        }

        /**
         * A null tile leaves the row as it is. The count view is only ever set to GONE here, when
         * isHideCount is true, and is otherwise left with whatever visibility it already has.
         */
        private fun bindViewHolder(binding: FragmentListTileBinding, listTile: ListTile?) {
            if (listTile != null) {
                binding.ivAvatar.setImageResource(listTile.avatar)
                binding.tvTitle.text = listTile.title
                binding.tvTitleCount.text = listTile.count.toString()
                if (listTile.isHideCount) binding.tvTitleCount.visibility = View.GONE
            }
        }
    }

    class StampCardCampaignViewHolder(
        private val campaignViewModel: CampaignViewModel,
        private val binding: FragmentStampCardCampaignBinding,
        private val tag: String
    ): StampCardViewHolder(binding) {

        /**
         * The whole bind runs inside a try, so any exception is printed and the remaining steps
         * are skipped, leaving the row partly bound.
         */
        fun bind(item: StampCardViewItem.Campaign) {
            try {
                val context = binding.root.context
                binding.tvGroupTitle.text = item.title

                binding.btnSeeAlleKupp.text = context.getString(R.string.see_all_deal)

                // These Offer styles are the default; only a Mer group switches both the slider
                // and the card styles and swaps the button label to the Mer text.
                var styleType = CampaignCardType.SliderOffer
                var offerType = CampaignCardType.Offer
                if (GroupType.Mer == item.type) {
                    styleType = CampaignCardType.SliderMer
                    offerType = CampaignCardType.OfferMer
                    binding.btnSeeAlleKupp.text = context.getString(R.string.see_all_mer_deal)
                }
                binding.btnSeeAlleKupp.setOnClickListener { view ->
                    view.navigate(R.id.campaign_list_fragment)
                }

                // Positions 0–2 feed the slider and 3–6 feed the four fixed cards below, and a
                // card with no entry is hidden. With seven, the slider gets entries 0, 1
                // and 2, and the cards get 3, 4, 5 and 6.
                val adapter = CampaignCardSliderAdapter(campaignViewModel, item.list.take(3), context, styleType, tag)
                binding.iSliderContainer.stampCardSlider.adapter = adapter

                // Back moves one page and stops at index 0.
                binding.iSliderContainer.iBtnSliderBack.setOnClickListener {
                    if (binding.iSliderContainer.stampCardSlider.currentItem > 0) {
                        binding.iSliderContainer.stampCardSlider.currentItem =
                            binding.iSliderContainer.stampCardSlider.currentItem.minus(1)
                    }
                }
                binding.iSliderContainer.iBtnSliderForward.setOnClickListener {
                    // Forward moves one page while the index is below 3, the same number passed to
                    // take for the slider's entries.
                    if (binding.iSliderContainer.stampCardSlider.currentItem < 3) {
                        binding.iSliderContainer.stampCardSlider.currentItem =
                            binding.iSliderContainer.stampCardSlider.currentItem.plus(1) }
                }

                // getOrNull yields null past the end of the list. For a list of five entries,
                // entries 3 and 4 fill the first two cards and the last two cards are hidden.
                bindCardAt(context, binding.iCampaignContainer1, offerType, item.list.getOrNull(3))
                bindCardAt(context, binding.iCampaignContainer2, offerType, item.list.getOrNull(4))
                bindCardAt(context, binding.iCampaignContainer3, offerType, item.list.getOrNull(5))
                bindCardAt(context, binding.iCampaignContainer4, offerType, item.list.getOrNull(6))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Visibility is set in both directions, so a card hidden for a short list shows again when
         * the row is rebound with a longer one.
         */
        private fun bindCardAt(context: Context, cardBinding: FragmentCampaignCardBinding,
                               cardType: CampaignCardType, card: CampaignPosition?) {
            cardBinding.root.visibility = if (card == null) View.GONE else View.VISIBLE
            if (card != null) bindCampaignCard(context, campaignViewModel, cardBinding, cardType, card, tag)
        }

        /**
         * A new CampaignCardUtil and its inner ViewHolder are built for every card on every bind.
         * The campaignViewModel and tag parameters hide the properties of the same name, and
         * bindCardAt passes those properties in.
         */
        private fun bindCampaignCard(context: Context, campaignViewModel: CampaignViewModel, binding: FragmentCampaignCardBinding,
                                     cardType: CampaignCardType, card: CampaignPosition, tag: String) {
            CampaignCardUtil(context, cardType, tag).ViewHolder(
                campaignViewModel = campaignViewModel,
                binding = binding
            ).bindViewHolder(card)
        }
    }

    class StampCardClipboardViewHolder(
        private val binding: FragmentStampCardClipboardsBinding,
        private val stampCardViewModel: StampCardViewModel,
    ) : StampCardViewHolder(binding) {

        /**
         * The button is hidden first and shown only when hasLoadMore is true. An empty list then
         * hides it again after the coupons are added, so the empty list wins.
         */
        fun bind(item: StampCardViewItem.Clipboard) {
            val context = binding.root.context

            binding.btnSeeAllClipboards.text = item.buttonText
            binding.btnSeeAllClipboards.visibility = View.GONE
            if (item.hasLoadMore) binding.btnSeeAllClipboards.visibility = View.VISIBLE

            binding.btnSeeAllClipboards.setOnClickListener { view ->
                view.navigate(R.id.stamp_card_clipboard_fragment)
            }
            ClipboardUtil(stampCardViewModel).addCouponsView(
                context,
                binding.lsStampCards,
                title = item.title,
                stampCardList = item.list
            )
            if (item.list.isEmpty()) {
                binding.btnSeeAllClipboards.visibility = View.GONE
            }
        }
    }

    /**
     * catalogueViewModel is not kept as a property; it is used only while building the catalogue
     * below.
     */
    class StampCardCatalogueViewHolder(
        catalogueViewModel: CatalogueViewModel,
        private val binding: FragmentStampCardCatalogueBinding,
    ) : StampCardViewHolder(binding) {

        /**
         * Built once per holder from the binding's web views and loading view, so every later bind
         * reuses this instance.
         */
        private val catalogue = CatalogueWebView(
            catalogueViewModel = catalogueViewModel,
            wvCataloguePdfOffline = binding.wvCataloguePdfOffline,
            wvCataloguePdfOnline = binding.wvCataloguePdfOnline,
            loading = binding.loading,
        )

        /**
         * The title and the authentication flag are only logged; the view depends only on calling
         * init with the root's context.
         */
        fun bind(item: StampCardViewItem.Catalogue) {
            Timber.i(
                "Catalogue title: %s, isUserAuthenticated: %s",
                item.title,
                item.isUserAuthenticated
            )

            val context = binding.root.context

            catalogue.init(context)
        }
    }
}
