/*
 * Shows a grid of campaign cards of one type, one cell per CampaignPosition in the list passed
 * through the arguments. newInstance stores the type and list in a Bundle, onCreate reads them
 * back with defaults, and onCreateView hands both to a CampaignCardGridAdapter attached to the
 * grid view. The binding is valid only between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardGridBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.adapters.CampaignCardGridAdapter
import androidx.fragment.app.Fragment

private const val ARG_TYPE = "STAMP_CARD_TYPE"
private const val ARG_DATA = "STAMP_CARD_DATA"

class CampaignCardGridFragment : Fragment() {

    private var _binding: FragmentCampaignCardGridBinding? = null

    private val binding get() = _binding!!

    private var type: CampaignCardType = CampaignCardType.SliderOffer

    private var data: List<CampaignPosition> = ArrayList()

    /**
     * Set in onCreateView; a new adapter is built each time the view is recreated, over the same
     * data list.
     */
    private lateinit var adaper: CampaignCardGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing or differently typed type argument falls back to SliderOffer, the same
            // default as the field.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_TYPE, CampaignCardType::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_TYPE) as? CampaignCardType
            } ?: CampaignCardType.SliderOffer

            // A missing list gives an empty ArrayList, so the adapter gets zero items rather than
            // null.
            data = it.getParcelableArrayList(ARG_DATA)
                ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignCardGridBinding.inflate(inflater, container, false)
        val view = binding.root

        // requireContext throws if the fragment is detached, but the fragment is attached during
        // onCreateView.
        adaper = CampaignCardGridAdapter(requireContext(), data, type)

        binding.gvStampCards.adapter = adaper

        return view
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CampaignCardGridFragment.
         */
        @JvmStatic
        fun newInstance(type: CampaignCardType, data: ArrayList<CampaignPosition>) =
            CampaignCardGridFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TYPE, type)
                    putParcelableArrayList(ARG_DATA, data)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the adapter field is replaced on the next onCreateView.
        _binding = null
    }
}
