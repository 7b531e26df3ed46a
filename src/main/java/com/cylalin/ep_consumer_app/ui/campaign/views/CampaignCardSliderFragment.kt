/*
 * Shows a pager of campaign cards whose card type, positions and tag arrive as arguments set up by
 * newInstance. onCreate injects the dependencies, gets a view model shared with the host activity
 * and reads the arguments. onCreateView then builds the adapter from those values, using defaults
 * for anything missing, and wires the back and forward buttons to move the pager one page at a
 * time. The binding only exists between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardSliderBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignCardSliderAdapter
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import javax.inject.Inject

private const val ARG_TAG = "CAMPAIGN_SLIDER_TAG"
private const val ARG_TYPE = "CAMPAIGN_SLIDER_TYPE"
private const val ARG_DATA = "CAMPAIGN_SLIDER_DATA"

class CampaignCardSliderFragment : Fragment() {

    private var _binding: FragmentCampaignCardSliderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentCampaignCardSliderBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var type: CampaignCardType? = CampaignCardType.SliderOffer
    private var data: List<CampaignPosition>? = arrayListOf()
    private var frgTag: String? = ""

    private lateinit var campaignViewModel: CampaignViewModel
    private lateinit var adapter: CampaignCardSliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next statement, which reads the lateinit viewModelFactory and would
        // throw if it were still unset.
        EPConsumerApplication.appComponent.inject(this)

        // Scoped to the activity, so every fragment in the same activity gets the same
        // CampaignViewModel instance.
        campaignViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[CampaignViewModel::class.java]

        // With no arguments, the fields keep their initial values: SliderOffer, an empty list and
        // an empty tag.
        arguments?.let {
            frgTag = it.getString(ARG_TAG)
            // On API 33 and later the typed getter is used; older versions use the untyped one
            // with a safe cast, which gives null if the type does not match.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_TYPE, CampaignCardType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_TYPE) as? CampaignCardType
            }
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_DATA, CampaignPosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CampaignPosition>(ARG_DATA)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignCardSliderBinding.inflate(inflater, container, false)

        // Any value that the bundle returned as null is replaced here, so the adapter never gets
        // null.
        adapter = CampaignCardSliderAdapter(
            campaignViewModel,
            data ?: arrayListOf(),
            requireContext(),
            type ?: CampaignCardType.SliderOffer,
            frgTag ?: ""
        )
        binding.stampCardSlider.adapter = adapter
        binding.iBtnSliderBack.setOnClickListener {
            // Only steps back while the index is above 0, so index 0 is the lower bound.
            if (binding.stampCardSlider.currentItem > 0) {
                binding.stampCardSlider.currentItem--
            }
        }
        binding.iBtnSliderForward.setOnClickListener {
            // Only advances while the index is below 3, so the forward button never moves past
            // index 3.
            if (binding.stampCardSlider.currentItem < 3) {
                binding.stampCardSlider.currentItem++
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance still exists.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: CampaignCardType,
            data: ArrayList<CampaignPosition>,
            tag: String,
        ): CampaignCardSliderFragment {
            // The values go into the arguments bundle, which survives fragment recreation, and
            // onCreate reads them back.
            return CampaignCardSliderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG, tag)
                    putParcelable(ARG_TYPE, type)
                    putParcelableArrayList(ARG_DATA, data)
                }
            }
        }
    }
}
