/*
 * Shows the products of a stamp card campaign as a card with one row per product. The rows come
 * either from a campaign position passed in directly or from positions fetched by the stamp card's
 * deal id. onCreate reads the arguments. onCreateView then ties scroll reporting to view models
 * shared with the activity, logs the visited screen and renders or starts observing. Each render
 * clears llContentWrapper and adds one freshly inflated card, so later data replaces earlier data.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentAllPurchasedProductsBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardComponentBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardProductBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.ImageUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import java.util.Locale
import javax.inject.Inject

class AllPurchasedProductsFragment : Fragment() {
    companion object {
        /**
         * Both arguments default to null, and onCreate then reads null back, so the matching
         * branch in onCreateView is skipped.
         */
        fun newInstance(
            stampCard: StampCard? = null,
            campaignPosition: CampaignPosition? = null
        ) = AllPurchasedProductsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stampCard", stampCard)
                putParcelable("campaignPosition", campaignPosition)
            }
        }
    }

    /**
     * Set by appComponent.inject in onCreate, which must run before any ViewModelProvider below
     * uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var userViewModel: UserViewModel
    private lateinit var campaignViewModel: CampaignViewModel
    private var stampCard: StampCard? = null
    private var campaignPosition: CampaignPosition? = null

    private var _binding: FragmentAllPurchasedProductsBinding? = null
    /**
     * Nothing in this class reassigns it, so the error and null-data fallbacks render a card with
     * no rows.
     */
    private var positions: List<CampaignPosition> = emptyList()
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        campaignViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CampaignViewModel::class.java]
        userViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UserViewModel::class.java]
        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            stampCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("stampCard", StampCard::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("stampCard") as? StampCard
            }
            campaignPosition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("campaignPosition", CampaignPosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("campaignPosition") as? CampaignPosition
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllPurchasedProductsBinding.inflate(
            inflater,
            container,
            false
        )

        // Activity-scoped, so the host and other pages read the same scroll value.
        val scrollViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ScrollViewModel::class.java]
        // Reset to 0 so a previous page's offset isn't reported before this page scrolls.
        scrollViewModel.mldScrollY.value = 0
        binding.nsvAllPurchaseProduct.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            run {
                scrollViewModel.mldScrollY.value = scrollY
            }
        }
        val pageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            PageChangeViewModel::class.java)
        // Report the current scroll position when this page becomes the active destination
        pageViewModel.ldPage.observe(viewLifecycleOwner, Observer {
            // Ignores null pages. A page change only republishes this fragment's offset when it is
            // the active destination.
            if (it == null) return@Observer

            if (it.id == R.id.navigate_all_purchase_product_fragment) {
                // Sends the current scroll position, since the value may have been overwritten by
                // another page.
                scrollViewModel.mldScrollY.postValue(
                    binding.nsvAllPurchaseProduct.scrollY
                )
            }
        })

        // Renders at once from the given position. If a stamp card is also given, the fetched
        // result later replaces this card.
        campaignPosition?.let { position ->
            assignment(inflater, position.campaignItems ?: emptyList())

            context?.let {
                // The detail text interpolates nullable fields, so a missing title prints as
                // "null".
                userViewModel.setVisitedScreen(
                    it.getString(R.string.stamp_card_products),
                    "${position.stampInfo?.title}, id: ${position.id}"
                )
            }
        }

        stampCard?.let { stamp ->
            retrieveCampaign(inflater)

            context?.let {
                userViewModel.setVisitedScreen(
                    it.getString(R.string.stamp_card_products),
                    "${stamp.campaignName}, id: ${stamp.stampId}"
                )
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The fetch is requested only for a non-null stampId, but the observer is registered either
     * way.
     */
    private fun retrieveCampaign(inflater: LayoutInflater) {
        stampCard?.let { stamp ->
            stamp.stampId?.let {
                campaignViewModel.getCampaignPositionByDealId(it)
            }
        }

        // Tied to viewLifecycleOwner, so no emission reaches assignment after onDestroyView clears
        // the binding.
        campaignViewModel.positions.observe(viewLifecycleOwner) {single ->
            if (single == null) return@observe

            when (single) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    single.data?.let {
                        // Only the first returned position is used. If three positions arrive,
                        // only [0].campaignItems is shown, and an empty result gives an empty
                        // card.
                        val datas = if (it.isNotEmpty()) {
                            it[0].campaignItems ?: emptyList()
                        } else {
                            emptyList()
                        }

                        assignment(inflater, datas)
                    } ?: run {
                        assignment(inflater, positions)
                    }
                }
                is Resource.Error -> { assignment(inflater, positions) }
            }
        }
    }

    /**
     * Clearing the wrapper first keeps repeated emissions from stacking several cards.
     */
    private fun assignment(inflater: LayoutInflater, datas: List<CampaignPosition>) {
        binding.llContentWrapper.let { parent ->
            parent.removeAllViews()
            parent.requestLayout()

            val view = overviewProductView(inflater, parent, datas)
            parent.addView(view)
        }
    }

    private fun overviewProductView(
        inflater: LayoutInflater,
        container: LinearLayout,
        datas: List<CampaignPosition>
    ): View {
        // The return inside apply exits overviewProductView with the card root.
        LayoutStampCardComponentBinding.inflate(inflater, container, false).apply {
            this.root.apply {
                withAnimate(R.anim.in_bottom, 800)
            }

            btnAllPurchasedProducts.visibility = View.GONE
            // The title text is still set but never shown, because the view stays GONE.
            tvTitle.visibility = View.GONE
            tvTitle.text = requireContext().getString(R.string.purchased_products)
            tvDescription.visibility = View.VISIBLE
            tvDescription.text = requireContext().getString(R.string.these_products_do_not_resolve_clips_on_this_clipboard)

            llSubItemContainer.removeAllViews()

            // sortedBy places null labels first and compares case-insensitively. For example,
            // "banana", "Apple" and null sort as null, "Apple", "banana".
            datas.sortedBy { it.labelTxt1?.lowercase(Locale.ROOT) }.forEach { product ->
                val subLayBinding = LayoutStampCardProductBinding.inflate(inflater, this.llSubItemContainer, false)
                // The base URL is read from a new RemoteConfig for each row, with the item number
                // added as the vis parameter. A null itemNumber becomes the text "null".
                val targetUrl = "${RemoteConfig().getRemoteURL("product_site_url")}?vis=${product.itemNumber}"

                subLayBinding.root.apply {
                    linkTo(targetUrl)
                }
                subLayBinding.tvProductTitle.text = product.labelTxt1
                subLayBinding.tvProductDescription.text = product.labelTxt2
                // toString turns a null imageUrl into the string "null" before it is passed on.
                ImageUtil.getBitmapFromUrl(subLayBinding.ivImage, product.imageUrl.toString())

                this.llSubItemContainer.addView(subLayBinding.root)
            }

            return this.root
        }
    }
}
