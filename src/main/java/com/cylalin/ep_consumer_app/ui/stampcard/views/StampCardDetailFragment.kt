/*
 * Shows the detail screen for one stamp card, drawn as a column of sections inside
 * llContentWrapper. The source is either a card the user holds (stampCard) or a campaign position.
 * Both come from an activity-scoped view model in onCreate, or, when a stampCardId argument is
 * given, are looked up later in retrieveData from the stamp card list and then from the flat
 * campaign list. A receipt fetch comes first, and its result starts retrieveData. That calls
 * addView, which draws the stamp row and requests stamp details; each details result rebuilds the
 * whole column through assignment with stamps, purchased products and registered shopping. The
 * scroll offset is shared with other screens through ScrollViewModel, and each shopping row opens
 * its receipt.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardDetailBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardComponentBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardProductBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardRewardCountBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardShoppingRegisteredBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.network.data.stampcard.models.Stamp
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampInfo
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampDetailViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class StampCardDetailFragment : Fragment() {
    /**
     * The binding getter unwraps _binding with !!, so reading it before onCreateView assigns
     * _binding throws.
     */
    private var _binding: FragmentStampCardDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * addView and assignment draw whichever of stampCard and campaignPosition is non-null. When
     * both are set, both are used.
     */
    private var stampCard: StampCard? = null
    private var campaignPosition: CampaignPosition? = null
    /**
     * When this is set, onCreateView skips the container transform and retrieveData finds the card
     * by this id instead of using the values taken from stampCardViewModel.
     */
    private var stampCardId: String? = null

    /**
     * This is filled by appComponent.inject in onCreate, so every ViewModelProvider call must come
     * after that injection or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var receiptViewModel: ReceiptViewModel
    private lateinit var stampDetailViewModel: StampDetailViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var stampCardViewModel: StampCardViewModel
    private lateinit var dealTypeViewModel: DealTypeViewModel
    private lateinit var receiptDetailViewModel: ReceiptViewModel

    /**
     * Each stampDetailViewModel.stamp emission replaces these three lists together. assignment
     * reads lsStampDetail and lsShopping, and linkToReceipt looks receipts up by receiptId.
     */
    private var lsStampDetail: List<StampDetail> = listOf()
    private var receipts: List<Receipt> = listOf()
    private var lsShopping: List<Shopping> = listOf()

    /**
     * This stays null until the first non-empty card list arrives. Once it is set, retrieveData
     * neither requests cards again nor handles later card list emissions.
     */
    private var stampCardList: List<StampCard>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the first ViewModelProvider call below, because that call
        // reads viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)

        // The first four view models use this fragment as owner, so their data lives only as long
        // as this screen. Those created from requireActivity() are shared with other screens of
        // the same activity. So receiptViewModel and receiptDetailViewModel are separate instances
        // of one class.
        campaignViewModel =
            ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]
        receiptViewModel =
            ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]
        stampDetailViewModel =
            ViewModelProvider(this, viewModelFactory)[StampDetailViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]

        stampCardViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[StampCardViewModel::class.java]
        dealTypeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DealTypeViewModel::class.java]
        receiptDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ReceiptViewModel::class.java]

        // getString returns null when the key is absent, as when newInstance gets no stampCardId.
        // That null selects the transform path and the direct addView path.
        arguments?.let {
            stampCardId = it.getString("stampCardId")
        }

        // These are read once at creation, and the "?: null" leaves a null as null. Later changes
        // to stampCardViewModel are not seen here unless retrieveData overwrites the fields.
        campaignPosition =
            stampCardViewModel.campaignPosition.value ?: null
        stampCard = stampCardViewModel.stampCard.value ?: null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStampCardDetailBinding.inflate(inflater, container, false)

        if(stampCardId == null) {
            // With a timeout, the enter transition waits at most 500 ms before it starts, even if
            // it is never resumed explicitly.
            postponeEnterTransition(500, TimeUnit.MILLISECONDS)

            val transform = MaterialContainerTransform()
            transform.duration = 500
            transform.scrimColor = Color.TRANSPARENT
            transform.fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH

            // colorSurface is resolved from the theme of llContentWrapper's context.
            // setAllContainerColors then fills the start, end and scrim containers with that one
            // surface color during the morph.
            val containerColor: Int = MaterialColors.getColor(
                binding.llContentWrapper,
                com.google.android.material.R.attr.colorSurface
            )
            transform.setAllContainerColors(containerColor)

            sharedElementEnterTransition = transform
        }

        val model = ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java]
        // The activity-scoped offset is reset to 0 so a previous screen's value is not reported
        // for this one. Every scroll then publishes the new scrollY.
        model.mldScrollY.value = 0
        binding.nsvStampCardDetail.setOnScrollChangeListener {
            _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int -> model.mldScrollY.value = scrollY
        }
        val pageModel = ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java]
        // When the page model reports this destination, the current offset is published again. For
        // example, returning to this screen at scrollY 420 sets 420, so observers match the shown
        // position instead of the last screen's value.
        pageModel.ldPage.observe(viewLifecycleOwner) {
            val dest = it ?: return@observe
            when (dest.id) {
                R.id.stamp_card_detail_fragment -> {
                    model.mldScrollY.value = binding.nsvStampCardDetail.scrollY
                }
            }
        }

        // The content loads once receipts are there, once the fetch has found none, and also when
        // it fails. An empty cached page before the fetch and Loading leave the screen unfilled.
        // retrieveData runs again on every such Success.
        var fetched = false
        receiptViewModel.receipts.observe(viewLifecycleOwner) {
            val receipt = it ?: return@observe
            when (receipt) {
                is Resource.Loading -> {
                    fetched = true
                }
                is Resource.Success -> {
                    // For example, a Success holding [] that arrives before any Loading gives
                    // false || false and is ignored. The same [] after a Loading passes because
                    // fetched is true.
                    if (fetched || receipt.data?.isNotEmpty() == true) {
                        retrieveData(inflater)
                    }
                }

                is Resource.Error -> {
                    retrieveData(inflater)
                }
            }
        }

        // context is null only when the fragment is not attached; in that case no fetch starts and
        // the observer above waits for a value from elsewhere.
        context?.let { receiptViewModel.fetchReceipt(it) }

        // Each emission replaces all three lists and then rebuilds the content 250 ms later. The
        // rebuild is posted to the view on the UI thread, and it is skipped once the view is gone.
        stampDetailViewModel.stamp.observe(viewLifecycleOwner) {
            it?.let {
                this.receipts = it.receipts
                this.lsStampDetail = it.stamps
                this.lsShopping = it.shopping

                binding.root.postDelayed({
                    if (view != null) {
                        assignment(inflater)
                    }
                }, 250)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The visit label joins title and id. For example, a title of "Coffee" and id 7 gives
        // "Coffee, id: 7", and a null title prints as "null". If both fields are set, two visits
        // are recorded.
        campaignPosition?.let {
            context?.getString(R.string.stamp_card)?.let { screenClass ->
                userViewModel.setVisitedScreen(
                    screenClass,
                    "${it.stampInfo?.title}, id: ${it.id}"
                )
            }
        }

        stampCard?.let {
            context?.getString(R.string.stamp_card)?.let { screenClass ->
                userViewModel.setVisitedScreen(
                    screenClass,
                    "${it.campaignName}, id: ${it.stampId}"
                )
            }
        }
    }

    /**
     * Without stampCardId this just draws the values taken in onCreate. With an id it observes the
     * card list and asks for it if none is held yet. A matching card is drawn directly. With no
     * match it falls back to the flat campaign list and looks for a position with that dealId. If
     * no position matches there either, the user is sent back to the deal screen. The observers
     * are bound to viewLifecycleOwner, so they stop with the view.
     */
    private fun retrieveData(inflater: LayoutInflater) {
        // Check campaign position or stampCard to display data
        // if stampCardId has data
        stampCardId?.let { stampCardId ->
            //Stamp card
            stampCardViewModel.stampCards.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // Only the first non-empty list is used while the root is visible. An
                        // empty list leaves stampCardList null, so a later emission can still
                        // resolve the card.
                        if (binding.root.visibility == View.VISIBLE && stampCardList == null) {
                            it.data?.let { lsStampCard ->
                                if (lsStampCard.isNotEmpty()) {
                                    stampCardList = lsStampCard
                                    // This matches the card whose stampId equals the argument.
                                    // With no match, campaigns of kind "STAMP" are requested, with
                                    // testing data from StampCardClipboardFragment, and their
                                    // result arrives in the flatCampaigns observer below.
                                    stampCard = lsStampCard.firstOrNull { stampCard ->
                                        stampCard.stampId == stampCardId
                                    }
                                    stampCard?.let {
                                        addView(inflater)
                                    } ?: run {
                                        context?.let { context ->
                                            campaignViewModel.getFlatCampaigns(
                                                context,
                                                itemKindOf = "STAMP",
                                                testData = StampCardClipboardFragment.getTestingCampaignFlat(context)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                    }
                }
            }

            context?.let { context ->
                if(stampCardList == null) {
                    // The card list is requested only while none has been stored, so repeated
                    // retrieveData calls after a successful lookup do not fetch it again.
                    stampCardViewModel.getStampCards(
                        context,
                        StampCardClipboardFragment.getTestingStampCard(context)
                    )
                }
            }

            //Campaign Position
            campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        resource.data?.let {
                            // A position counts only if containsStampInfo is true and its dealId
                            // equals the id. The first such position wins.
                            this.campaignPosition = it.positions?.firstOrNull { position ->
                                position.containsStampInfo == true && position.dealId == stampCardId
                            }
                            this.campaignPosition?.let { position ->
                                if (position.stampInfo == null) {
                                    val title = campaignPosition?.stampInfoTitle ?: campaignPosition?.labelTxt1
                                    val subtitle = campaignPosition?.stampInfoSubtitle ?: campaignPosition?.labelTxt2
                                    val image = campaignPosition?.stampInfoImage
                                    val subtitle2 = campaignPosition?.stampInfoSubtitle2 ?: campaignPosition?.labelTxt2

                                    val stampInfo = StampInfo(title, subtitle,
                                        stamps = listOf(
                                            Stamp(0, subtitle, subtitle2, image)
                                        ))

                                    this.campaignPosition?.stampInfo = stampInfo
                                }

                                Timber.e("Campaign position test %s", campaignPosition?.stampInfo)

                                addView(inflater)
                            } ?: run {
                                // No matching position, or an error below, sets the shared dine
                                // type to Klippekort and returns to navigation_deal. The cast
                                // requires the host activity to be MainActivity, or it throws
                                // ClassCastException.
                                dealTypeViewModel.dineType.value = DineType.Klippekort
                                (requireActivity() as MainActivity).back(R.id.navigation_deal)
                            }

                        }
                    }

                    is Resource.Error -> {
                        dealTypeViewModel.dineType.value = DineType.Klippekort
                        (requireActivity() as MainActivity).back(R.id.navigation_deal)
                    }
                }
            }
        } ?: run {
            addView(inflater)
        }
    }

    /**
     * This draws only the stamp row and asks stampDetailViewModel for details, by stampId for a
     * card or by dealId for a position. The answer arrives on stamp and triggers the full rebuild
     * in assignment. The transition name lets the shared element container pair with the same name
     * on the list screen. When both sources are set, the position's name is assigned last and
     * wins.
     */
    private fun addView(inflater:LayoutInflater){
        val linearLayoutContentWrapper = binding.llContentWrapper
        linearLayoutContentWrapper.removeAllViews()
        stampCard?.let{
            linearLayoutContentWrapper.transitionName = it.getTransitionName()

            it.stampId?.let {
                    stampId ->
                this.stampDetailViewModel.getData(stampId)
            }

            linearLayoutContentWrapper.addView(
                stampItemView(inflater, linearLayoutContentWrapper, it, null)
            )
        }

        campaignPosition?.let { position ->
            linearLayoutContentWrapper.transitionName = position.getTransitionName()

            position.dealId?.let { stampId ->
                this.stampDetailViewModel.getData(stampId)
            }

            linearLayoutContentWrapper.addView(
                stampItemView(inflater, linearLayoutContentWrapper, null, position)
            )
        }
    }

    /**
     * This rebuilds the whole column in a fixed order: stamp row, purchased products, then
     * registered shopping. Clearing first keeps repeated emissions from stacking duplicate
     * sections. addAnimated defaults to true, so the products section slides in on each rebuild.
     */
    private fun assignment(inflater:LayoutInflater, addAnimated: Boolean = true){
        Timber.e("Assignment")
        val linearLayoutContentWrapper = binding.llContentWrapper
        linearLayoutContentWrapper.removeAllViews()

        linearLayoutContentWrapper.addView(
            stampItemView(inflater, linearLayoutContentWrapper, stampCard, campaignPosition)
        )

        linearLayoutContentWrapper.addView(
            overviewProductView(inflater, linearLayoutContentWrapper, lsStampDetail, campaignPosition, addAnimated)
        )

        // A campaign position shows the shopping section only when there are entries. A card
        // always shows it, so an empty list still gives the title and the italic header row.
        campaignPosition?.let {
            if(lsShopping.isNotEmpty()) {
                lsShopping.let {
                    linearLayoutContentWrapper.addView(
                        shoppingRegisteredItemView(inflater, linearLayoutContentWrapper, it)
                    )
                }
            }
        } ?: run {
            linearLayoutContentWrapper.addView(
                shoppingRegisteredItemView(inflater, linearLayoutContentWrapper, lsShopping)
            )
        }
    }

    /**
     * Without a context the inflated view is returned unfilled. If both a card and a position are
     * passed, both branches fill the same binding, and the position branch runs second and
     * overwrites title, description and circles.
     */
    private fun stampItemView(inflater: LayoutInflater, container: LinearLayout, stCard: StampCard? = null, camPosition: CampaignPosition? = null): View{
        val binding = LayoutStampCardComponentBinding.inflate(inflater, container, false)
        this.context?.let{ context ->
            val layoutParams = binding.root.layoutParams as MarginLayoutParams
            layoutParams.bottomMargin = context.resources.getDimension(R.dimen.col_4).toInt()
            binding.root.layoutParams = layoutParams

            stCard?.let {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = it.stampInfo?.title

                binding.tvDescription.visibility = View.VISIBLE

                //Get current stamp description
                val currentStamp = it.stampInfo?.stamps?.firstOrNull { stamp -> stamp.stamp == it.currentStatus }
                currentStamp?.text2?.let {
                        text -> binding.tvDescription.text = text
                }

                binding.let {
                    it.llSubItemContainer.removeAllViews()
                    it.llSubItemContainer.orientation = LinearLayout.HORIZONTAL

                    val paramsLinearLayout = it.llSubItemContainer.layoutParams as MarginLayoutParams
                    paramsLinearLayout.marginStart = context.resources.getDimension(R.dimen.col_6).toInt()
                    it.llSubItemContainer.layoutParams = paramsLinearLayout

                    // The count prefers the position's stamp, then the card's campaignItemStamp,
                    // then 0. A count of 0 makes 1..0 empty, so no circles are drawn.
                    val numberOfStamps = camPosition?.stamp ?: (stCard.campaignItemStamp ?: 0)

                    for (i in 1..numberOfStamps){
                        val bindingSubLayout = LayoutStampCardRewardCountBinding.inflate(inflater, it.llSubItemContainer, false)
                        val layoutParamsRewardCount = bindingSubLayout.root.layoutParams
                        layoutParamsRewardCount.width = context.resources.getDimension(R.dimen.col_4).toInt()
                        layoutParamsRewardCount.height = context.resources.getDimension(R.dimen.col_4).toInt()

                        // Only the last circle gets the gift icon with 3 dp padding, marking the
                        // reward slot.
                        if(i == numberOfStamps){
                            val starView = bindingSubLayout.ivStar
                            val paddingValue = SpaceUtil.dpToPx(context, 3)
                            starView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                            starView.setImageResource(R.drawable.ic_gift)
                            starView.visibility = View.VISIBLE
                        }
                        // Circles up to currentStatus are green, and a null status counts as 0, so
                        // all circles are grey. For example, 6 stamps with status 4 give circles 1
                        // to 4 green, 5 and 6 grey, and a gift on circle 6.
                        val color = if((stCard.currentStatus ?: 0) >= i) {
                            R.color.brand_green_lighten
                        }else R.color.grey_300

                        bindingSubLayout.root.bgTintList(color)
                        it.llSubItemContainer.addView(bindingSubLayout.root)
                    }
                }
            }

            camPosition?.let {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = it.stampInfo?.title

                binding.tvDescription.visibility = View.VISIBLE
                //Get description of position
                val currentPosition = it.stampInfo?.stamps?.firstOrNull { stamp -> stamp.stamp == 0 }
                currentPosition?.text2?.let {
                        text -> binding.tvDescription.text = text
                }

                binding.let {
                    it.llSubItemContainer.removeAllViews()
                    it.llSubItemContainer.orientation = LinearLayout.HORIZONTAL

                    val paramsLinearLayout = it.llSubItemContainer.layoutParams as MarginLayoutParams
                    paramsLinearLayout.marginStart = context.resources.getDimension(R.dimen.col_6).toInt()
                    it.llSubItemContainer.layoutParams = paramsLinearLayout

                    // Here the count falls back to 6 when neither the position nor the card gives
                    // one.
                    val numberOfStamps = camPosition.stamp ?: stCard?.campaignItemStamp ?: 6
                    for (i in 1..numberOfStamps){
                        val bindingSubLayout = LayoutStampCardRewardCountBinding.inflate(inflater, it.llSubItemContainer, false)
                        val layoutParamsRewardCount = bindingSubLayout.root.layoutParams
                        layoutParamsRewardCount.width = context.resources.getDimension(R.dimen.col_4).toInt()
                        layoutParamsRewardCount.height = context.resources.getDimension(R.dimen.col_4).toInt()

                        if(i == numberOfStamps){
                            val starView = bindingSubLayout.ivStar
                            val paddingValue = SpaceUtil.dpToPx(context, 3)
                            starView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                            starView.setImageResource(R.drawable.ic_gift)
                            starView.visibility = View.VISIBLE
                        }
                        // Position circles are always grey because a position carries no collected
                        // count.
                        val color =  R.color.grey_300

                        bindingSubLayout.root.bgTintList(color)
                        it.llSubItemContainer.addView(bindingSubLayout.root)
                    }
                }
            }

        }

        return binding.root
    }

    /**
     * This builds the purchased products section with a button to the full list. For a campaign
     * position, the title and description are hidden, and the button passes the position instead
     * of the card. Products are listed in order of their lowercase labelTxt1, and each row links
     * to the product site.
     */
    private fun overviewProductView(
        inflater: LayoutInflater,
        container: LinearLayout,
        list: List<StampDetail>? = null,
        camPosition: CampaignPosition? = null,
        addAnimated:Boolean = false
    ): View{
        val binding = LayoutStampCardComponentBinding.inflate(inflater, container, false)
        this.context?.let{ context ->
            val layoutParams = binding.root.layoutParams as MarginLayoutParams
            layoutParams.bottomMargin = context.resources.getDimension(R.dimen.col_4).toInt()
            binding.root.layoutParams = layoutParams

            if(addAnimated) {
                binding.root.withAnimate(R.anim.in_bottom, 300L)
            }

            Timber.i("Overview Product View %s", stampCard)

            binding.tvTitle.text = context.getString(R.string.purchased_products)

            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = context.getString(R.string.these_products_triggered_clips_on_this_card)

            var stampId: String? = ""
            var bundle: Bundle? = null
            camPosition?.let {
                binding.let {
                    it.tvTitle.visibility = View.GONE
                    it.tvDescription.visibility = View.GONE
                }

                // A null position id becomes the text "null", so the transition name would be
                // "purchased_product_null".
                stampId = it.id.toString()
                bundle = bundleOf(
                    "campaignPosition" to it
                )
            } ?: run {
                stampId = stampCard?.stampId
                bundle = bundleOf(
                    "stampCard" to stampCard
                )
            }

            binding.btnAllPurchasedProducts.visibility = View.VISIBLE
            // The same name is set on the button and passed in the extras, so the destination must
            // use "purchased_product_<id>" for the shared element to pair.
            binding.btnAllPurchasedProducts.transitionName = "purchased_product_$stampId"
            binding.btnAllPurchasedProducts.setOnClickListener {
                // Navigation errors are caught and printed, so a failed navigate leaves the user
                // on this screen instead of crashing it.
                try {
                    val extras = FragmentNavigatorExtras(binding.btnAllPurchasedProducts to "purchased_product_$stampId")
                    it.findNavController().navigate(R.id.navigate_all_purchase_product_fragment, bundle, null, extras)
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }

            binding.llSubItemContainer.removeAllViews()

            val paramsLinearLayout = binding.llSubItemContainer.layoutParams as MarginLayoutParams
            paramsLinearLayout.marginStart = context.resources.getDimension(R.dimen.col_2).toInt()
            binding.llSubItemContainer.layoutParams = paramsLinearLayout

            list?.let {
                // sortedBy places entries with a null labelTxt1 before all others. Sorting
                // lowercase makes "apple" and "Banana" come in alphabetical order.
                for (item in it.sortedBy { i -> i.labelTxt1?.lowercase() }){
                    val productItemBinding = LayoutStampCardProductBinding.inflate(inflater, binding.llSubItemContainer, false)
                    // The link is the remote-config base URL plus the item number. For example,
                    // item 1234 gives "<base>?vis=1234".
                    val productUrl = RemoteConfig().getRemoteURL("product_site_url") + "?vis=${item.itemNumber}"

                    productItemBinding.root.linkTo(productUrl)
                    productItemBinding.tvProductTitle.text = item.labelTxt1
                    productItemBinding.tvProductDescription.text = item.labelTxt2

                    // The image wrapper is hidden both when there is no image URL and when loading
                    // fails, so rows without pictures collapse to text.
                    item.image?.let {
                        image ->
                        productItemBinding.ivImage.scaleType = ImageView.ScaleType.MATRIX

                        productItemBinding.ivImage.setImageUrl(image, R.drawable.transparent, errCallBack = {
                            productItemBinding.iVImageWrapper.visibility = View.GONE
                        })

                    } ?: run {
                        productItemBinding.iVImageWrapper.visibility = View.GONE
                    }

                    // When both labels are null, the raw item and itemGroup values are shown
                    // instead, so the row is not left blank.
                    if(item.labelTxt1 == null && item.labelTxt2 == null) {
                        productItemBinding.tvProductTitle.text = item.item
                        productItemBinding.tvProductDescription.text = item.itemGroup
                    }

                    binding.llSubItemContainer.addView(productItemBinding.root)
                }
            }

        }

        return binding.root
    }

    /**
     * This draws an italic header row and then one row per shopping entry. Entries with neither
     * item nor amount are skipped. A missing date or amount shows as empty text, and tapping a row
     * with a receiptId opens that receipt.
     */
    private fun shoppingRegisteredItemView(inflater: LayoutInflater, container: LinearLayout, lsShopping: List<Shopping>): View{
        val binding = LayoutStampCardComponentBinding.inflate(inflater, container, false)
        this.context?.let{ context ->
            binding.root.withAnimate(R.anim.in_bottom, 600)

            binding.tvTitle.text = context.getString(R.string.shopping_registered)

            binding.llSubItemContainer.removeAllViews()

            val paramsLinearLayout = binding.llSubItemContainer.layoutParams as MarginLayoutParams
            paramsLinearLayout.marginStart = context.resources.getDimension(R.dimen.col_4).toInt()
            binding.llSubItemContainer.layoutParams = paramsLinearLayout

            val shoppingTitleBinding = LayoutStampCardShoppingRegisteredBinding.inflate(inflater, binding.llSubItemContainer, false)

            shoppingTitleBinding.tvProduct.setTypeface(shoppingTitleBinding.tvProduct.typeface, Typeface.ITALIC)
            shoppingTitleBinding.tvWhen.setTypeface(shoppingTitleBinding.tvWhen.typeface, Typeface.ITALIC)
            shoppingTitleBinding.tvWhere.setTypeface(shoppingTitleBinding.tvWhere.typeface, Typeface.ITALIC)
            shoppingTitleBinding.tvPrice.setTypeface(shoppingTitleBinding.tvPrice.typeface, Typeface.ITALIC)

            binding.llSubItemContainer.addView(shoppingTitleBinding.root)
            for (shopping in lsShopping){
                if(shopping.item == null && shopping.amount == null) continue
                val shoppingBinding = LayoutStampCardShoppingRegisteredBinding.inflate(inflater, binding.llSubItemContainer, false)
                shoppingBinding.root.bgTintList(R.color.brand_bright_green_soft)
                shoppingBinding.tvProduct.text = shopping.item
                shoppingBinding.tvProduct.underLine()
                shoppingBinding.tvWhen.text = shopping.purchaseAt?.let { DateTimeFormatter.format(it) } ?: ""
                shoppingBinding.tvWhen.underLine()
                shoppingBinding.tvWhere.text = shopping.store
                shoppingBinding.tvWhere.underLine()
                // The amount is converted to Float before NumericUtil.decimalFormat formats it.
                shoppingBinding.tvPrice.text = shopping.amount?.let { "${NumericUtil.decimalFormat(it.toFloat())}" } ?: ""

                shoppingBinding.llStampShoppingWrapper.setOnClickListener {
                    shopping.receiptId?.let {
                        receiptId -> linkToReceipt(it,receiptId)
                    }
                }

                binding.llSubItemContainer.addView(shoppingBinding.root)
            }
        }

        return binding.root
    }

    /**
     * This uses the last receipt with a matching receiptId and does nothing if none matches. The
     * clicked row gets the transition name "shared_element_container_<id>", which is also passed
     * in the extras. It navigates with a null "receipt" argument, and then hands the receipt to
     * receiptDetailViewModel. Because that view model is activity-scoped, other screens of the
     * activity that get ReceiptViewModel from the activity see the same instance.
     */
    private fun linkToReceipt(view: View, receiptId: String) {
        receipts.lastOrNull { it.receiptId == receiptId }?.let {
            try {
                view.transitionName = "shared_element_container_${it.id}"
                val data = bundleOf("receipt" to null)

                val extras = FragmentNavigatorExtras(
                    view to "shared_element_container_${it.id}"
                )

                view.findNavController().navigate(
                    R.id.receipt_view_detail_fragment,
                    data,
                    null,
                    extras
                )

                receiptDetailViewModel.receiptDetail(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This packs the card, the position and the id into arguments. onCreate reads back only
     * stampCardId and takes the card and position from stampCardViewModel.
     */
    companion object {
        fun newInstance(stampCard: StampCard? = null, campaignPosition: CampaignPosition? = null, stampCardId: String? = null): StampCardDetailFragment =
            StampCardDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("stampCard", stampCard)
                    putParcelable("campaignPosition", campaignPosition)
                    putString("stampCardId", stampCardId)
                }
            }
    }
}
