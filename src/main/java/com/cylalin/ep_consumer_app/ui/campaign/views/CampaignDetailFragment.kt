/*
 * Shows the detail screen for one campaign position, which it reads from the activity-scoped
 * CampaignViewModel, and opens it with a container-transform shared-element transition. onCreate
 * injects the factory, gets the view models and reads the tag and card type from the arguments.
 * onCreateView inflates the layout and sets the transition. onViewCreated reports scroll offsets,
 * logs the visit, preloads item images and fills the item slider. assignmentData writes a
 * position's texts, link, labels and prices into the views; it runs once for the parent position
 * and again for each slider page that is selected.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination

import com.github.islamkhsh.viewpager2.ViewPager2
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.capitalized
import com.cylalin.ep_consumer_app.common.extensions.ellipsize
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.preloadImage
import com.cylalin.ep_consumer_app.common.extensions.setHtmlText
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignDetailBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignPriceBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignItemSliderAdapter
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.DecimalNumber
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel

import java.math.BigInteger

import javax.inject.Inject

import timber.log.Timber

class CampaignDetailFragment : Fragment() {
    /**
     * Filled by appComponent.inject in onCreate, so it is only ready after that call and before
     * any ViewModelProvider lookup.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var appBarViewModel: AppBarViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Becomes part of the shared-element transition name in onViewCreated.
     */
    private var mTag: String? = null
    private var _binding: FragmentCampaignDetailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private var type: CampaignCardType? = null
    private var position: CampaignPosition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        val factory = viewModelFactory

        // Scoped to the activity, so the app bar and campaign state are shared with other
        // fragments; userViewModel below is scoped to this fragment only.
        appBarViewModel =
            ViewModelProvider(requireActivity(), factory)[AppBarViewModel::class.java]
        campaignViewModel =
            ViewModelProvider(requireActivity(), factory)[CampaignViewModel::class.java]
        userViewModel =
            ViewModelProvider(this, factory)[UserViewModel::class.java]
        arguments?.let {
            mTag = it.getString("Tag")
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "CampaignCardType",
                    CampaignCardType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(
                    "CampaignCardType"
                ) as? CampaignCardType
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The second argument marks this as the entering transform; FADE_MODE_THROUGH fades the
        // old content out fully before the new content fades in.
        val animation = MaterialContainerTransform(requireContext(), true).apply {
            duration = 500
            scrimColor = Color.TRANSPARENT
            fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        }
        // Colours the transforming container with the theme's colorSurface, resolved from
        // llContentWrapper, so the morph matches the screen background.
        animation.setAllContainerColors(
            MaterialColors.getColor(
                binding.llContentWrapper,
                com.google.android.material.R.attr.colorSurface
            )
        )
        sharedElementEnterTransition = animation
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val factory = viewModelFactory

        val model: ScrollViewModel =
            ViewModelProvider(requireActivity(), factory)[ScrollViewModel::class.java]
        // Starts at 0 for this screen, then every scroll change pushes the new scrollY to
        // observers at activity scope.
        model.mldScrollY.value = 0
        binding.nsvCampaignDetail.setOnScrollChangeListener { _: NestedScrollView?,
                                                              _: Int, scrollY: Int, _: Int, _: Int ->
            model.mldScrollY.value = scrollY
        }

        val pageViewModel =
            ViewModelProvider(requireActivity(), factory)[PageChangeViewModel::class.java]

        pageViewModel.ldPage.observe(
            viewLifecycleOwner
        ) { newDestination: NavDestination? ->
            if (newDestination == null) return@observe

            // When navigation comes back to this destination, the current scroll offset is
            // republished so shared observers match this screen again.
            if (newDestination.id == R.id.campaign_detail_fragment) {
                model.mldScrollY.postValue(binding.nsvCampaignDetail.scrollY)
            }
        }

        // This is a one-time snapshot; if it is null, nothing below runs and the screen stays
        // unfilled.
        position = campaignViewModel.position.value

        position?.let { p ->
            context?.let {
                // Records the visit as the offer label plus "labelTxt1, id: id"; a null labelTxt1
                // appears as the text "null".
                userViewModel.setVisitedScreen(
                    it.getString(R.string.offer),
                    p.labelTxt1 + ", id: " + p.id
                )
            }


            val campaignItems = p.campaignItems
            if (campaignItems != null) {
                //slider
                for (campaignItem in campaignItems) {
                    campaignItem.imageUrl?.let { url -> preloadImage(requireContext(), url) }
                }
            }

            // Must equal the transition name on the source view for the container transform to
            // match; a null tag is treated as "".
            binding.llContentWrapper.transitionName = p.getTransitionName(mTag ?: "")

            binding.llInfoWrapper.withAnimate(R.anim.in_bottom, 800)

            // Fills the screen from the parent position first; selecting a slider page later
            // overwrites it with that item's data.
            assignmentData(p)

            // A null item list gives an empty adapter.
            val adapter = CampaignItemSliderAdapter(p.campaignItems ?: emptyList())


            binding.vgCampaignItemSlider.adapter = adapter
            binding.vgCampaignItemSlider.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        // Clamps the page index to the last item. With 3 items, position 3 maps to
                        // index 2. With no items the index is -1, and the resulting
                        // IndexOutOfBoundsException is caught and printed below.
                        val index = if (position < (p.campaignItems?.size ?: 0)) {
                            position
                        } else {
                            (p.campaignItems?.size ?: 0) - 1
                        }
                        p.campaignItems?.get(index)?.let { assignmentData(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // The page indicator is attached only when the slider has more than one page.
            if ((binding.vgCampaignItemSlider.adapter?.itemCount ?: 0) > 1) {
                binding.pageIndicator.attachTo(binding.vgCampaignItemSlider)
            }

            binding.tvMoreInfo.visibility = View.GONE
            binding.tvMoreInfo.underLine()
            binding.tvMoreInfo.setOnClickListener {

            }
        }
    }

    /**
     * Writes every visible field for one position. It is called repeatedly, so each view's text
     * and visibility is set on every call rather than assumed from the layout.
     */
    fun assignmentData(p: CampaignPosition) {
        Timber.i("assignmentData: %s", p)
        with(binding) {

            // The app bar title is capitalized and ellipsized; a null labelTxt1 sets a null title.
            appBarViewModel.title.value = p.labelTxt1?.capitalized()?.ellipsize()
            tvTitle.text = p.labelTxt1

            // Only null hides the first description; an empty string leaves it visible and blank.
            p.labelTxt2?.let {
                tvDescription1.text = it
                tvDescription1.visibility = View.VISIBLE
            } ?: run {
                tvDescription1.visibility = View.GONE
            }
            p.salesTxtWEB?.let {
                // Newlines become <br> because HTML rendering would otherwise collapse them.
                tvDescription2.setHtmlText(it.replace("\n", "<br>"))
                tvDescription2.visibility = View.VISIBLE
            } ?: run {
                tvDescription2.visibility = View.GONE
            }

            // The product link is the remote-config URL for "product_site_url" with the item
            // number appended as the vis query parameter.
            val url = RemoteConfig().getRemoteURL("product_site_url") + "?vis=" + p.itemNumber
            Timber.i("Product site url: %s", url)

            binding.btnTilbudgetEuropris.linkTo(url)
            // Products labels
            tvProductLabel.text = p.dealLabel

            // Only an empty string hides the label; a null dealLabel leaves it visible.
            if (p.dealLabel == "") tvProductLabel.visibility = View.GONE else tvProductLabel.visibility =
                View.VISIBLE


            // The logo shows only when dealGroup equals the deal_group_type_mer string resource.
            if (p.dealGroup == requireContext().getString(R.string.deal_group_type_mer))
                logo.visibility = View.VISIBLE
            else logo.visibility = View.GONE


            tvProductLabel.text = p.dealLabel

            if (p.dealLabel == "") tvProductLabel.visibility = View.GONE


            // Get Campaign price
            val manySaving = requireContext()
            // Treated as a multi-item saving when isMix is 1 or the discount rule equals the
            // cheapest-free resource string; in that case the normal price is shown instead of the
            // campaign price.
            val isManySaving =
                p.isMix == 1 || p.discountRule == manySaving.getString(R.string.discount_rule_cheapest_free)
            val price = if (isManySaving) p.normalPrice else p.campaignPrice
            price?.let {
                // A mer deal that is not a multi-item saving uses the combo price layout with
                // OfferMer styling; every other case uses the regular layout with the default
                // Offer type.
                if (p.dealGroup == (manySaving.getString(R.string.deal_group_type_mer)) && !isManySaving) {
                    showCampaignPrice(it, iComboPriceWrapper, type = CampaignCardType.OfferMer)
                } else showCampaignPrice(it, iPriceWrapper)
            }




            // Normal price
            binding.tvSubtitle2.visibility = View.GONE
            // The "ordinary price" line appears only when the two prices differ and the deal is
            // not a multi-item saving. A whole normal price such as 199.0 uses price_symbol_ with
            // the integer 199; a fractional price such as 199.5 uses DecimalNumber.toFormat.
            if (p.normalPrice != p.campaignPrice) {
                if (!isManySaving) {
                    binding.tvSubtitle2.visibility = View.VISIBLE
                    var retPrice = manySaving.getString(R.string.ord_price_text," ")
                    p.normalPrice?.toDouble()?.let {
                        val number = DecimalNumber(it)
                        val secondDisplayPrice = if (number.fractional().compareTo(BigInteger.ZERO) == 0) {
                            requireContext().getString(R.string.price_symbol_, number.toInteger())
                        } else {
                            number.toFormat()
                        }
                        retPrice += secondDisplayPrice
                    }
                    binding.tvSubtitle2.text = retPrice
                }

            }
        }


    }

    /**
     * Styles the price area by card type, then writes the price into the given layout as a whole
     * part plus either a currency symbol or a decimal part. A null type skips the styling step
     * entirely.
     */
    private fun showCampaignPrice(
        price: Number,
        container: FragmentCampaignPriceBinding,
        type: CampaignCardType? = CampaignCardType.Offer
    ) {
        type?.let {
            // Mer card types show the membership-price combo title, hide the regular price
            // wrapper, and turn the container's digits and symbol white.
            if ( it == CampaignCardType.OfferMer || it == CampaignCardType.SliderMer) {
                binding.comboTitle.text = getString(R.string.membership_price)
                binding.comboTitlePrice.visibility = View.VISIBLE
                binding.iPriceWrapper.llPriceWrapper.visibility = View.GONE
                container.tvWholeNumber.setTextColor(
                    ContextCompat.getColor(
                        container.tvWholeNumber.context,
                        R.color.white
                    )
                )
                container.tvDecimalNumber.setTextColor(
                    ContextCompat.getColor(
                        container.tvDecimalNumber.context,
                        R.color.white
                    )
                )
                container.tvSymbol.setTextColor(
                    ContextCompat.getColor(
                        container.tvSymbol.context,
                        R.color.white
                    )
                )
            } else  {
                binding.comboTitlePrice.visibility = View.GONE
                binding.iPriceWrapper.llPriceWrapper.visibility = View.VISIBLE
            }
        }

        // Both views are reset before the choice below, so nothing stays visible from an earlier
        // call made for another slider page.
        container.tvSymbol.visibility = View.GONE
        container.tvDecimalNumber.visibility = View.GONE

        val number = DecimalNumber(price.toDouble())

        container.tvWholeNumber.text = number.toInteger().toString()

        // A zero fraction, as in 49.0, shows "49" with the symbol. Otherwise, as in 49.9, it shows
        // "49" followed by toDecimalFormat of the fraction, and the symbol is hidden.
        if (number.fractional().compareTo(BigInteger.ZERO) == 0) {
            container.tvDecimalNumber.visibility = View.GONE
            container.tvSymbol.visibility = View.VISIBLE
        } else {
            container.tvDecimalNumber.text = number.toDecimalFormat()
            container.tvDecimalNumber.visibility = View.VISIBLE
            container.tvSymbol.visibility = View.GONE
        }


        container.llPriceWrapper.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to a destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * The "Tag" and "CampaignCardType" keys must match those read in onCreate. The position
         * shown on screen comes from CampaignViewModel, not from this bundle.
         */
        fun newInstance(position: CampaignPosition, type: CampaignCardType, mTag: String) =
            CampaignDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("Tag", mTag)
                    putParcelable("CampaignPosition", position)
                    putParcelable("CampaignCardType", type)
                }
            }

    }
}
