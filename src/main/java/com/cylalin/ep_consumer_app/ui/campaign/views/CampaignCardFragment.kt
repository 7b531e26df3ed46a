/*
 * Shows one campaign card built from a type, a CampaignPosition and a tag passed in the fragment
 * arguments. newInstance packs the three values into a Bundle, onCreate unpacks them into fields
 * and falls back to defaults, and onCreateView inflates the card layout. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition

private const val ARG_TAG = "Tag"
private const val ARG_TYPE = "CampaignCardType"
private const val ARG_CAMPAIGN = "Campaign"

class CampaignCardFragment : Fragment() {

    private var _binding: FragmentCampaignCardBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var type: CampaignCardType = CampaignCardType.Offer

    private var data: CampaignPosition = CampaignPosition()

    private var mTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields keep their defaults: Offer, an empty
        // CampaignPosition and an empty tag.
        arguments?.let {

            mTag = it.getString(ARG_TAG) ?: ""

            // From API 33 the typed getParcelable is used; older levels read an untyped Parcelable
            // and safe-cast it, so a missing value or one of another type becomes null and falls
            // back to Offer.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_TYPE, CampaignCardType::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_TYPE) as? CampaignCardType
            } ?: CampaignCardType.Offer

            // The same pattern applies here, with an empty CampaignPosition as the fallback.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_CAMPAIGN, CampaignPosition::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_CAMPAIGN) as? CampaignPosition
            } ?: CampaignPosition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters

         * @return A new instance of fragment CampaignCardFragment.
         */
        @JvmStatic
        fun newInstance(type: CampaignCardType, data: CampaignPosition, tag: String) =
            CampaignCardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG, tag)
                    putParcelable(ARG_TYPE, type)
                    putParcelable(ARG_CAMPAIGN, data)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }
}
