/*
 * Builds a deal screen with two sections, Tilbud and Klippekort, and inside Tilbud shows campaign
 * offer groups filtered by a selected tag button. onCreate reads the arguments and a title list
 * from a JSON asset, and onCreateView wires fragment-scoped and activity-scoped view models, then
 * requests flat campaign data for authenticated users. When that data arrives, setCampaignFlat
 * waits for a remote config fetch, builds the tag buttons, groups positions by binary tag into
 * pager views, orders those views by remote order ids and adds them to the container.
 * renderContainerView then shows the active section, and showViewsByTag shows only the groups
 * matching tilBudTypePressed. Scroll offsets and the pinned app bar offset are posted to
 * activity-scoped view models shared with other screens.
 */
package com.cylalin.ep_consumer_app.ui.deals.views

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.capitalized
import com.cylalin.ep_consumer_app.databinding.FragmentDealBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignPagerBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.deal.models.DealCampaignTitle
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.deals.adapters.PagerCampaignHolder
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.common.CatalogueHolder
import com.cylalin.ep_consumer_app.ui.stampcard.views.StampCardClipboardFragment
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.AssetReader
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import com.cylalin.ep_consumer_app.widgets.dialog.RetryDialogFragment

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class DealFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so
   * delayed callbacks test _binding first.
   */
  private var _binding: FragmentDealBinding? = null
  private val binding get() = _binding!!
  /**
   * Kept from onCreateView so renderOfferView can inflate the guest catalogue later, outside the
   * inflation call.
   */
  private var llInflater: LayoutInflater? = null
  /**
   * Last successful campaign result; once it is non-null, refresh requests pass isRefresh = true.
   */
  private var campaignFlat: CampaignFlat? = null

  private var dineType: DineType = DineType.Tilbud
  /**
   * Currently selected tag; while it is empty, setCampaignFlat takes the first matching remote
   * deal name as the default.
   */
  private var tilBudTypePressed: String = ""
  private var layoutTagWrapperHeight: Int = 0
  /**
   * Stays 0 until the first layout pass in onViewCreated measures the toggle group.
   */
  private var toggleButtonGroupHeight: Int = 0

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Fragment-scoped, used to load the flat campaigns; campaignDetailViewModel is the same type at
   * activity scope and is handed to each PagerCampaignHolder.
   */
  private lateinit var campaignViewModel: CampaignViewModel
  private lateinit var campaignDetailViewModel: CampaignViewModel
  private lateinit var userViewModel: UserViewModel
  private lateinit var catalogueViewModel: CatalogueViewModel
  private lateinit var scrollViewModel: ScrollViewModel
  private lateinit var dealTypeViewModel: DealTypeViewModel
  private lateinit var refreshPageViewModel: RefreshPageViewModel
  private lateinit var appBarViewModel: AppBarViewModel

  /**
   * Maps each binary tag to its positions; a position with several tags appears in every one of
   * those lists.
   */
  private var mCampaignPosition: MutableMap<String, MutableList<CampaignPosition>> = mutableMapOf()
  /**
   * Keyed by remote orderId as a string; holds the section views before they are sorted into the
   * container.
   */
  private val offerViews: MutableMap<String, View> = mutableMapOf<String, View>()

  /**
   * Stays empty when the asset cannot be read or parsed, so no campaign titles are shown.
   */
  private var dealCampaignTitleList: List<DealCampaignTitle> = emptyList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EPConsumerApplication.appComponent.inject(this)

    // A missing or unknown DINE_TYPE leaves the default Tilbud in place.
    arguments?.let {
      when (it.getString(DINE_TYPE)) {
        "tilbud" -> {
          dineType = DineType.Tilbud
        }

        "klippekort" -> {
          dineType = DineType.Klippekort
        }

        else -> {}
      }
      // Only a non-null argument replaces the empty default.
      it.getString(TIL_BUD_TYPE_PRESSED)?.let { value -> tilBudTypePressed = value }
    }

    campaignViewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
    userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    catalogueViewModel = ViewModelProvider(this, viewModelFactory).get(CatalogueViewModel::class.java)
    // From here on the view models are scoped to the activity, so their values are shared with
    // other fragments of the same activity.
    scrollViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ScrollViewModel::class.java)
    dealTypeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DealTypeViewModel::class.java)
    refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshPageViewModel::class.java)
    appBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AppBarViewModel::class.java)
    campaignDetailViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignViewModel::class.java)
    dealCampaignTitleList = try {
      val jsonString = AssetReader.loadJSONFromAsset(requireActivity(), "deal_campaign_title.json")
      val listType = object : TypeToken<List<DealCampaignTitle>>() {}.type
      // The !! turns a null parse result into an exception, so that case also falls back to the
      // empty list below.
      Gson().fromJson<List<DealCampaignTitle>>(jsonString, listType)!!
    } catch (e: Exception) {
      e.printStackTrace()
      listOf<DealCampaignTitle>()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentDealBinding.inflate(inflater, container, false)
    llInflater = inflater
    // A new view starts at the top, so any offset left in the shared scroll state from an earlier
    // view is reset.
    scrollViewModel.mldScrollY.postValue(0)
    binding.nsvDealView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
      scrollViewModel.mldScrollY.postValue(scrollY)
    })
    val pageChangeViewModel =
      ViewModelProvider(requireActivity(), viewModelFactory).get(PageChangeViewModel::class.java)
    // When navigation lands on this page, the pinned offset and current scroll are posted again,
    // because the shared view models may still hold values from another page.
    pageChangeViewModel.ldPage.observe(viewLifecycleOwner)
    {
      if (it == null) return@observe
      if (it.id == R.id.navigation_deal) {
        // The pinned offset is toggleButtonGroupHeight plus 80 dp for Tilbud or 40 dp for
        // Klippekort, converted to pixels.
        setPinnedPosition(if (dineType === DineType.Tilbud) 80 else 40)
        scrollViewModel.mldScrollY.postValue(binding.nsvDealView.scrollY)
      }
    }
    initView()
    refreshPageViewModel.ldRefreshPage.observe(viewLifecycleOwner) {
      if (it == true) {
        // Refreshes only while the view is visible; passing whether data already exists makes a
        // repeat load a refresh.
        if (binding.root.isVisible) {
          Timber.i("Update deal data and page view.")
          retrieveCampaign(campaignFlat != null)
        }
      }
    }
    campaignViewModel.flatCampaigns.observe(viewLifecycleOwner) {
      if (it == null) return@observe
      // Loading is ignored; both Success and Error post mldIsDataLoaded so any loading indicator
      // can stop, even when Success carries null data.
      when (it) {
        is Resource.Loading -> {}
        is Resource.Success -> {
          it.data?.let { campaign ->
            campaignFlat = campaign
            // The result can arrive after detach, and setCampaignFlat needs requireActivity and
            // string resources.
            if (context != null) {
              setCampaignFlat(
                inflater, binding.iDineTilbud.layoutTagDetailWrapper, campaign
              )
            }
          }
          refreshPageViewModel.mldIsDataLoaded.postValue(true)
        }

        is Resource.Error -> {
          // The retry dialog appears only for no-internet errors and only when the refresh view
          // model allows the indicator.
          if (it.isNoInternet && refreshPageViewModel.isShowIndicatorTrigger()) {
            context?.let { con ->
              RetryDialogFragment.show(con, it.failure)
            }
          }
          refreshPageViewModel.mldIsDataLoaded.postValue(true)
        }
      }
    }

    // First load for this view, not a refresh.
    retrieveCampaign(false)

    return binding.root
  }

  private fun setPinnedPosition(extraValue: Int = 0) {
    // Without a context the dp extra cannot be converted, so only the measured height is posted.
    if (context != null) {
      appBarViewModel.startPinnedExtraPosition.postValue(
        toggleButtonGroupHeight + SpaceUtil.dpToPx(
          requireContext(), extraValue
        )
      )
    } else appBarViewModel.startPinnedExtraPosition.postValue(toggleButtonGroupHeight)
  }

  private fun initView() {
    // guestInfo below hides the toggle group again for guests, so the order of these calls keeps
    // the final state consistent.
    binding.toggleButtonGroup.isVisible = userViewModel.isUserAuthenticated()
    onTabObserve()
    header()
    renderContainerView()
    guestInfo()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The listener removes itself on its first call, so the height is captured once after the
    // first layout.
    binding.toggleButtonGroup.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        binding.toggleButtonGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
        /*Hier wird der Abstand für den toolbar gesetzt*/
        toggleButtonGroupHeight = binding.toggleButtonGroup.height
        setPinnedPosition(if (dineType === DineType.Tilbud) 80 else 40)
      }
    })

    val layoutTagWrapper = binding.iDineTilbud.layoutTagWrapper
    layoutTagWrapper.viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        layoutTagWrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)
        layoutTagWrapperHeight = layoutTagWrapper.height
      }
    })
  }

  /**
   * Waits one second on a Timer thread, then switches to the main thread. The binding and
   * visibility are checked again because the view may be gone by then. Each call starts a new
   * Timer, which is cancelled once its task has run.
   */
  private fun setVisitedScreen() {
    val delayMillis = 1000L
    val timer = Timer()
    timer.schedule(object : TimerTask() {
      override fun run() {
        timer.cancel()
        MainScope().launch {
          context?.let { con ->
            if (_binding != null && binding.root.isVisible) {
              if (dineType == DineType.Tilbud) {
                // Spaces are removed from the capitalized tag so a multi-word tag is passed as one
                // token.
                val type = StringUtil.capitalizeWords(tilBudTypePressed).replace(" ", "")
                userViewModel.setVisitedScreen(con.getString(R.string.title_stamp_card), type)
              } else {
                userViewModel.setVisitedScreen(con.getString(R.string.your_stamp_card))
              }
            }
          }
        }
      }
    }, delayMillis)
  }

  /**
   * Guests see the info panel and lose the tab toggle; for signed-in users the panel stays hidden.
   */
  private fun guestInfo() {
    binding.iDineTilbud.guiInfo.visibility = View.GONE
    if (!userViewModel.isUserAuthenticated()) {
      binding.iDineTilbud.guiInfo.visibility = View.VISIBLE
      binding.toggleButtonGroup.visibility = View.GONE
    }
  }

  private fun onTabObserve() {
    // Each observer below updates state and re-renders; only a section change also records a
    // visit.
    dealTypeViewModel.dineType.observe(viewLifecycleOwner) {
      if (it == null) return@observe
      dineType = it
      setVisitedScreen()
      renderContainerView()
    }

    dealTypeViewModel.isResetScroll.observe(viewLifecycleOwner) {
      if (it == null) return@observe
      // Only true resets the scroll; false is ignored.
      if (it) binding.nsvDealView.scrollY = 0
    }

    dealTypeViewModel.budTypePressed.observe(viewLifecycleOwner) {
      if (it == null) return@observe
      tilBudTypePressed = it
      renderContainerView()
    }

  }

  private fun retrieveCampaign(isRefresh: Boolean = false) {
    // Guests never request campaigns, so flatCampaigns does not emit and the Tilbud section shows
    // the guest catalogue instead.
    if (userViewModel.isUserAuthenticated()) {
      Timber.i("Deal retrieve campaign %s", isRefresh)
      context?.let {
        val campaignFlat = StampCardClipboardFragment.getTestingCampaignFlat(it)
        // The value returned by StampCardClipboardFragment.getTestingCampaignFlat is passed on
        // with the "DEAL" key.
        campaignViewModel.getFlatCampaigns(it,"DEAL", campaignFlat, isRefresh)
      }
    }
  }

  /**
   * container receives the offer sections and itemContainer receives the tag buttons; both are
   * rebuilt from scratch each time the remote config fetch completes.
   */
  private fun setCampaignFlat(inflater: LayoutInflater, container: LinearLayout, flat: CampaignFlat) {
    var itemContainer =  binding.iDineTilbud.layoutTagWrapper

    RemoteConfig().fetchCloudValues(requireActivity(), object : RemoteConfig.Callback {
      override fun onComplete() {
        // Any exception is printed and the rebuild stops, leaving whatever views had been added by
        // then.
        try {
          val remoteConfig = RemoteConfig().dealView()
          itemContainer.removeAllViews()
          mCampaignPosition.clear()
          val all = getString(R.string.show_all_offers)
          val customerNewsLetter = getString(R.string.this_week_newsletter)
          val titleCustomerNewsLetter = customerNewsLetter.capitalized()
          // Three kinds of remote entry: the show-all entry, the newsletter entry (its capitalized
          // title or "kundeavis") and entries that get a button only for each equal tag in
          // flat.binaryTags, so a repeated tag there gives repeated buttons.
          for (remote in remoteConfig) {

            if (remote.dealName?.lowercase() == all.lowercase()) {
              if (tilBudTypePressed == "") {
                tilBudTypePressed = remote.dealName
              }
              itemContainer.addView(createButton(remote.dealName))

            }else if (remote.dealName?.lowercase() == titleCustomerNewsLetter.lowercase()|| remote.dealName?.lowercase() == "kundeavis" ){
              // The newsletter button uses the localized title, not the remote name, and never
              // becomes the default selection.
              itemContainer.addView(createButton(titleCustomerNewsLetter))
            }
            else {
              flat.binaryTags?.let { binaryTags ->
                for (binaryTag in binaryTags){
                  if (binaryTag == remote.dealName) {
                    if (tilBudTypePressed == "") {
                      tilBudTypePressed = remote.dealName
                    }
                    itemContainer.addView(createButton(remote.dealName))
                  }
                }
              }
            }
          }

          // Only positions whose containsStampInfo is exactly false are kept, so null also drops
          // out; this replaces positions on the shared flat object.
          flat.positions = flat.positions?.filter { it.containsStampInfo == false}?.toMutableList()
          // Each position takes fromDate and toDate from the campaign with the same id; positions
          // without a match keep their own dates.
          var updatedPositions = flat.positions?.map { position ->
            val campaign = flat.campaigns?.find { it.id == position.campaignId }
            if (campaign != null) {
              position.copy(
                fromDate = campaign.fromDate,
                toDate = campaign.toDate
              )
            } else {
              position
            }
          }

          if (updatedPositions != null) {
            for (i in 0 until updatedPositions.size) {
              var position : CampaignPosition = updatedPositions[i]
              // && binds tighter than ||, so the normal price is used when isMix is 1 or the
              // discount rule is cheapest-free; for example isMix 1, normal 20, campaign 15 gives
              // itemPrice 20.
              val itemPrice: Double? = if (position.isMix != null && position.isMix == 1 || position.discountRule == getString(R.string.discount_rule_cheapest_free)) {
                position.normalPrice
              } else {
                position.campaignPrice
              }
              updatedPositions[i].itemPrice = itemPrice
            }

            // Newest campaigns first, then by descending campaign and normal price
            val sortedPositions = updatedPositions.sortedWith(
              compareBy(
                CampaignPosition::fromDate,
                CampaignPosition::campaignPrice,
                CampaignPosition::normalPrice
              )
            ).asReversed()

            // Lists are filled in sorted order, so every tag's list keeps the newest-first order
            // computed above.
            sortedPositions.forEach { position ->
              position.binaryTags?.forEach { binaryTag ->
                if (!mCampaignPosition.containsKey(binaryTag)) {
                  mCampaignPosition[binaryTag] = mutableListOf()
                }
                mCampaignPosition[binaryTag]?.add(position)
              }
            }
          }

          container.removeAllViews()
          offerViews.clear()

          val allOffers = RemoteConfig().getAllOffersOrder()
          // The catalogue view gets the slot of the "kundeavis" order entry, if the remote order
          // list has one.
          val ewoc = allOffers.find{ it.dealName?.lowercase() == "kundeavis"}
          ewoc?.let{offerViews[it.orderId.toString()] = catalogView(inflater, container)}
          for (item in mCampaignPosition) {

            // This local binding shadows the fragment's binding inside the loop.
            val binding = FragmentStampCardCampaignPagerBinding.inflate(
              inflater, container, false
            )
            // Groups whose deal group contains "MER" are shown as Mer groups
            var groupType = GroupType.Offer
            // Only the first position decides the group type; the "MER" match ignores case, so
            // "mer" also counts.
            if ((item.value.size > 0) &&
              item.value[0].dealGroup?.contains("MER", true) == true
            ) {
              groupType = GroupType.Mer
            }
            val campaignTitle = dealCampaignTitleList.find { it.binaryTag == item.key}
            // The root is tagged with the binary tag so showViewsByTag can match it against the
            // selected button.
            binding.root.tag = item.key
            val campaignHolder = PagerCampaignHolder()
            campaignHolder.bind(
              campaignDetailViewModel,
              binding,
              item.key,
              groupType,
              item.value,
              "deal",
              campaignTitle
            )
            val offer = allOffers.find { it.dealName?.lowercase() == item.key.lowercase() }
            // Sections whose tag has no remote order entry never reach offerViews and are not
            // shown; an orderId used twice keeps only the later view.
            offer?.orderId?.let { offerViews.put(it.toString(), binding.root) }
          }


          // Keys are orderId strings, sorted by their numeric value, so "2" comes before "10".
          // The map is rebuilt in that order, and that order decides the order of the
          // offer sections in the container.
          val sortedOffer = offerViews.toList().sortedBy { it.first.toDoubleOrNull() }.toMap()
          for ((key, value) in sortedOffer) {
            Timber.d("KEY %s", key)
            container.addView(value)
          }

          // Re-rendering applies the current selection to the newly built buttons and sections.
          renderContainerView()
          refreshPageViewModel.mldIsDataLoaded.postValue(true)
        }catch (ex: Exception){
            ex.printStackTrace()

        }

      }
    },true)

  }

  /**
   * The root tag is the newsletter string, and showViewsByTag compares tags ignoring case, so the
   * capitalized newsletter button selects this view.
   */
  fun catalogView(inflater: LayoutInflater, container: LinearLayout): View {
        val binding = FragmentStampCardCatalogueBinding.inflate(
        inflater, container, false
        )
        binding.root.tag = getString(R.string.this_week_newsletter)
        val catalogueHolder = CatalogueHolder()
        catalogueHolder.bind(
        catalogueViewModel, binding, "offer"
        )
      return  binding.root
    }




/**
 * The tag equals the title, which lets bgButtonTilbudTrigger and showViewsByTag find the button's
 * sections; a null transformationMethod shows the title exactly as given.
 */
fun createButton(title: String ): MaterialButton {
  val newButton = MaterialButton(
    ContextThemeWrapper(
      context, R.style.AppTheme_ButtonSecondary
    )
  )
  newButton.text = title
  newButton.tag = title
  newButton.transformationMethod = null
  newButton.context?.let {
    newButton.bgTintList(R.color.brand_blue_grey_soft)
    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.marginEnd =
      SpaceUtil.dpToPx(it, 4)
    newButton.layoutParams = params
    newButton.minWidth = SpaceUtil.dpToPx(it, 24)
  }
  // A click makes this title the selection, records a visit and re-renders.
  newButton.setOnClickListener {
    tilBudTypePressed = title
    setVisitedScreen()
    renderContainerView()
  }
  return newButton
}

/**
 * Wires both section tabs and colours them for the current dineType.
 */
private fun header() {
  btnTilbud()
  btnKlippekort()
  bgButtonDineTrigger()
}

fun renderContainerView() {
  bgButtonDineTrigger()
  // Both wrappers are hidden first so that exactly one section is visible afterwards.
  binding.iDineTilbud.dineTilbudWrapper.isGone = true
  binding.iDineKlipprkort.dineKlippekortWrapper.isGone = true
  when (dineType) {
    DineType.Tilbud -> {
      binding.iDineTilbud.dineTilbudWrapper.isVisible = true
      renderOfferView()
    }

    DineType.Klippekort -> {

      // Invalidate and requestLayout force the Klippekort wrapper to redraw; mldRefreshChildView
      // then asks its child views to refresh.
      binding.iDineKlipprkort.dineKlippekortWrapper.apply {
        invalidate()
        requestLayout()
        isVisible = true
      }
      renderKlippekortView()
      refreshPageViewModel.mldRefreshChildView.postValue(true)

    }
  }
}

private fun renderOfferView() {
  bgButtonTilbudTrigger()
  // Called with the default false, this hides layoutTagDetailWrapper; the signed-in branch below
  // shows it again.
  tilbudVisibility()
  binding.iDineTilbud.apply {
    if (!userViewModel.isUserAuthenticated()) {
      // The catalogue is inflated only when the guest container is not yet visible, so repeated
      // renders do not inflate it again.
      if (llGuestUserCatalog.visibility != View.VISIBLE) {
        layoutTagDetailWrapper.visibility = View.GONE
        llGuestUserCatalog.isVisible = true
        llGuestUserCatalog.removeAllViews()
        llInflater?.let {
          llGuestUserCatalog.addView(catalogView(it, llGuestUserCatalog))
        }
      }
    } else {
      llGuestUserCatalog.visibility = View.GONE
      layoutTagDetailWrapper.visibility = View.VISIBLE
      showViewsByTag(layoutTagDetailWrapper, tilBudTypePressed)
    }
  }
}

/**
 * With the show-all tag every child is shown, with its first child visible and its campaign title
 * hidden; with another tag only children whose tag matches ignoring case are shown, and if a title
 * exists for that tag the first child is hidden and the title shown.
 */
private fun showViewsByTag(root: ViewGroup, tag: String) {
  val all = getString(R.string.show_all_offers)
  for (i in 0 until root.childCount) {
    val childView = root.getChildAt(i)
    // A child without a tag gives "null" here, so it matches only a tag spelled that way or the
    // show-all tag.
    if (childView.tag.toString().lowercase() == tag.lowercase() || (
              tag.lowercase() == all.lowercase()
            )

    ) {
      childView.isVisible = true
      val curentCampaignTitle = dealCampaignTitleList.find { it.binaryTag == tag}
      val containerChildView = (childView as ViewGroup)
      val facbookView = containerChildView.getChildAt(0)
      val campaignTitleView = containerChildView.getChildAt(1)

      if (tag.lowercase() == all.lowercase()) {
        facbookView?.isVisible = true
        if (campaignTitleView.id == R.id.iDealCampaignTitle)
          campaignTitleView?.isGone = true
      } else{
        curentCampaignTitle?.let {
          facbookView?.isGone = true
          if (campaignTitleView.id == R.id.iDealCampaignTitle)
            campaignTitleView?.isVisible = true
        }
      }



    } else
      childView.isVisible = false
  }
}

/**
 * Klippekort needs no content change here, only the tab colours.
 */
private fun renderKlippekortView() {
  bgButtonDineTrigger()
}

/**
 * The default false hides the wrapper; no call in this class passes true.
 */
private fun tilbudVisibility(visible: Boolean = false) {
  binding.iDineTilbud.layoutTagDetailWrapper.visibility =
    if (visible) View.VISIBLE else View.GONE
}

/**
 * Tilbud pins with an extra 80 dp, Klippekort with 40 dp, the same values used after layout and on
 * page change.
 */
private fun btnTilbud() {
  binding.btnDineTilbud.setOnClickListener {
    dineType = DineType.Tilbud
    setVisitedScreen()
    renderContainerView()
    setPinnedPosition(80)
  }
}

private fun btnKlippekort() {
  binding.btnDineklippekort.setOnClickListener {

    dineType = DineType.Klippekort
    setVisitedScreen()
    renderContainerView()
    setPinnedPosition(40)
  }
}

/**
 * The active tab gets the main colour as background and the soft colour for text and icon; the
 * other tab is the reverse.
 */
private fun bgButtonDineTrigger() {
  context?.let {

    val primaryColor = ContextCompat.getColor(it, R.color.brand_blue_grey_main)
    val secondaryColor = ContextCompat.getColor(it, R.color.brand_blue_grey_soft)
    val isTilbud = dineType == DineType.Tilbud

    binding.btnDineTilbud.apply {
      setBackgroundColor(if (isTilbud) primaryColor else secondaryColor)
      setTextColor(if (isTilbud) secondaryColor else primaryColor)
      setIconTintResource(if (isTilbud) R.color.brand_blue_grey_soft else R.color.brand_blue_grey_main)
    }
    binding.btnDineklippekort.apply {
      setBackgroundColor(if (isTilbud) secondaryColor else primaryColor)
      setTextColor(if (isTilbud) primaryColor else secondaryColor)
      setIconTintResource(if (isTilbud) R.color.brand_blue_grey_main else R.color.brand_blue_grey_soft)
    }
  }
}

/**
 * The selected tag button gets green text and is scrolled to the centre; this match is exact and
 * case-sensitive, unlike showViewsByTag.
 */
private fun bgButtonTilbudTrigger() {
  context?.let {
    val primaryColor = ContextCompat.getColor(it, R.color.brand_blue_grey_main)
    val secondaryColor = ContextCompat.getColor(it, R.color.brand_green_main)
    var containerView = binding.iDineTilbud.layoutTagWrapper
    for (i in 0 until containerView.childCount) {
      val view = containerView.getChildAt(i)
      if (view.tag != null && view.tag == tilBudTypePressed) {
        if (view is MaterialButton) {
          view.setTextColor(secondaryColor)
          view.requestFocus()
          val scTagWrapper = binding.iDineTilbud.scTagWrapper
          scTagWrapper.focusOnView(view)
        }
      } else {
        if (view is MaterialButton) view.setTextColor(primaryColor)
      }
    }
  }

}

/**
 * Posted so it runs after layout, when left and right are known; for left 300, right 500 and width
 * 400 the offset is (300 + 500 − 400) / 2 = 200, which centres the view.
 */
private fun HorizontalScrollView.focusOnView(view: View) {
  post {
    val offset = (view.left + (view.right) - this.width) / 2
    smoothScrollTo(offset, 0)
  }
}

override fun onDestroyView() {
  super.onDestroyView()
  // Clearing _binding lets the delayed visit callback see that the view is gone.
  _binding = null
  campaignViewModel.flatCampaigns.removeObservers(viewLifecycleOwner)
}

companion object {
  const val DINE_TYPE = "dineType"
  const val TIL_BUD_TYPE_PRESSED = "tilBudTypePressed"

  /**
   * Null arguments are stored as null, so onCreate keeps its defaults for them.
   */
  fun newInstance(
    dineType: String? = null,
    tilBudTypePressed: String? = null
  ) = DealFragment().apply {
    arguments = Bundle().apply {
      putString(DINE_TYPE, dineType)
      putString(TIL_BUD_TYPE_PRESSED, tilBudTypePressed)
    }
  }
}
}
