/*
 * Swaps one container between a campaign card view and a campaign detail view with an inflated
 * transition, driven by a CampaignSceneViewModel scoped to this fragment. Tapping the card asks
 * the view model for Detail, tapping the detail asks for Card, and the observer on current plays
 * the matching scene. Both views are inflated on each view creation and wrapped in Scenes on the
 * same root, and their bindings are dropped in onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Bundle
import android.transition.Scene
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignCardSceneBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignDetailBinding
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignSceneViewModel
import javax.inject.Inject
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CampaignCardSceneFragment : Fragment() {

    private var _binding: FragmentCampaignCardSceneBinding? = null

    private val binding get() = _binding!!

    /**
     * Inflated in onCreateView next to the root binding and null outside the view's lifetime,
     * which is why onViewCreated reaches it with ?. calls.
     */
    private var mCardBinding: FragmentCampaignCardBinding? = null

    private var mCardDetailBinding: FragmentCampaignDetailBinding? = null

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var sceneViewModel: CampaignSceneViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the ViewModelProvider line, which reads the lateinit
        // viewModelFactory and would throw if it were unset.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to this fragment, so the view model and its current scene survive view
        // recreation, and a new observer gets the last scene replayed.
        sceneViewModel =
            ViewModelProvider(this, viewModelFactory)[CampaignSceneViewModel::class.java]
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignCardSceneBinding.inflate(inflater, container, false)
        // Inflated against the scene root for its layout params but not attached; the Scene puts
        // it into the root when entered.
        mCardBinding = FragmentCampaignCardBinding.inflate(inflater, binding.llCampaignSceneRoot, false)
        mCardDetailBinding = FragmentCampaignDetailBinding.inflate(inflater, binding.llCampaignSceneRoot, false)
        // Each scene wraps the view inflated above, so the listeners set on these bindings act on
        // the views that are actually shown.
        val scene1 = Scene(
            binding.llCampaignSceneRoot,
            mCardBinding!!.root
        )
        val scene2 = Scene(
            binding.llCampaignSceneRoot,
            mCardDetailBinding!!.root
        )
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.image_shared_element_transition)

        // Shows the card scene first; current has no value until toDetail or toCard runs, so on
        // first creation the observer does not fire, while after view recreation it replays the
        // last scene over this one.
        TransitionManager.go(scene1, transition)

        // Switch between card and detail scene when the view model changes the current scene
        sceneViewModel.current.observe(viewLifecycleOwner) {
            Timber.d("Scene %s", it)
            if (it == CampaignSceneViewModel.SceneType.Card) {
                TransitionManager.go(scene1, transition)
            } else if (it == CampaignSceneViewModel.SceneType.Detail) {
                TransitionManager.go(scene2, transition)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the detail with an empty CampaignPosition; the view model sets current to Detail,
        // and the observer then plays scene2.
        mCardBinding?.rlCampaignCardWrapper?.setOnClickListener {
            sceneViewModel.toDetail(CampaignPosition())
        }

        // Sets current back to Card, which the observer turns into scene1.
        mCardDetailBinding?.llCampaignDetailWrapper?.setOnClickListener {
            sceneViewModel.toCard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears all three bindings, since the card and detail views belong to the destroyed view
        // hierarchy.
        _binding = null
        mCardBinding = null
        mCardDetailBinding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CampaignCardSceneFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CampaignCardSceneFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
