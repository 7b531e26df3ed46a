/*
 * Shows one group of campaign positions: a slider with the first three items and up to four single
 * cards, each placed as a child fragment. newInstance packs the group type, the list and a tag
 * into the arguments. onCreate reads them back with defaults of Offer, an empty list and an empty
 * tag. onCreateView places the children, and onViewCreated sets the title. The type picks the Mer
 * or Offer variant of both slider and cards, and every child gets the same tag.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignGroupBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import javax.inject.Inject

private const val ARG_TYPE = "GROUP_TYPE"
private const val ARG_LIST = "CAMP_LIST"
private const val ARG_TAG = "CAMP_TAG"

class CampaignGroupFragment : Fragment() {

    private var _binding: FragmentCampaignGroupBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var campaignViewModel: CampaignViewModel

    private var cTag: String = ""
    private var type: GroupType = GroupType.Offer
    private var list: ArrayList<CampaignPosition> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the next line, which reads the lateinit viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)
        campaignViewModel = ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]

        arguments?.let {
            cTag = it.getString(ARG_TAG) ?: ""
            // API 33 and later use the typed getter; older versions read an untyped Parcelable and
            // cast it safely, so a missing or mismatched value falls back to Offer.
            type =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    ARG_TYPE,
                    GroupType::class.java
                )
                else (it.getParcelable<Parcelable>(ARG_TYPE) as? GroupType))
                    ?: GroupType.Offer

            // Same API split for the list; a missing list becomes an empty one below.
            val campList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                    ARG_LIST,
                    CampaignPosition::class.java
                )
                else it.getParcelableArrayList<CampaignPosition>(ARG_LIST)
            list = campList ?: arrayListOf()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCampaignGroupBinding.inflate(inflater, container, false)

        // The first three items feed the slider and indices 3 to 6 feed the four cards. A missing
        // index throws, the catch skips the remaining cards, and the view is still returned: with
        // 6 items, cards 1 to 3 are placed and card 4 stays empty.
        try {
            // The slider receives at most three items.
            setFragSlider(list.take(3).toList() as ArrayList<CampaignPosition>)

            setFragCard(
                R.id.fragCampaign1,
                list[3]
            )

            setFragCard(
                R.id.fragCampaign2,
                list[4]
            )

            setFragCard(
                R.id.fragCampaign3,
                list[5]
            )

            setFragCard(
                R.id.fragCampaign4,
                list[6]
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    @Suppress("SameParameterValue")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both enum constants are matched, so the title is always replaced; the layout default
        // would only show for a new constant.
        if (type == GroupType.Offer) binding.tvGroupTitle.text =
            resources.getString(R.string.today_deal)
        else if (type == GroupType.Mer) binding.tvGroupTitle.text =
            resources.getString(R.string.this_week_mer_deal)
    }

    private fun setFragSlider(list: ArrayList<CampaignPosition>) {
        // Mer gives SliderMer; Offer gives SliderOffer.
        val cardType = if (GroupType.Mer == type) CampaignCardType.SliderMer else CampaignCardType.SliderOffer
        try {
            // Children go through this fragment's own fragment manager, replacing whatever sits in
            // the container id; failures are printed and swallowed.
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragCampaignCardSlider, CampaignCardSliderFragment.newInstance(cardType, list, cTag))
                commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFragCard(fragId: Int, model: CampaignPosition) {
        // Mer gives OfferMer cards; Offer gives plain Offer cards.
        val cardType = if (GroupType.Mer == type) CampaignCardType.OfferMer else CampaignCardType.Offer
        try {
            childFragmentManager.beginTransaction().apply {
                replace(fragId, CampaignCardFragment.newInstance(cardType, model, cTag))
                commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: GroupType,
            list: ArrayList<CampaignPosition>,
            cTag: String,
        ) =
            CampaignGroupFragment().apply {
                // The values go into the arguments Bundle so the fragment can read them again in
                // onCreate when the system recreates it.
                arguments = Bundle().apply {
                    putString(ARG_TAG, cTag)
                    putParcelable(ARG_TYPE, type)
                    putParcelableArrayList(ARG_LIST, list)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself may live on.
        _binding = null
    }
}
