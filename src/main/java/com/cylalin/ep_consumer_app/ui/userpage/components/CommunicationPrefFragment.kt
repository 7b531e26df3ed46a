/*
 * Shows email and SMS consent switches for the customer profile and saves each toggle through
 * updateUserProfile. The profile observer sets the switches. Each click listener sends a
 * CustomerProfile that carries only the field that changed.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentCommunicationPrefBinding
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import javax.inject.Inject

class CommunicationPrefFragment : Fragment() {

    private lateinit var userPageViewModel: UserPageViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentCommunicationPrefBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is used on the next line. The ViewModel is
        // scoped to the activity, so this fragment shares its profile with other fragments of that
        // activity.
        EPConsumerApplication.appComponent.inject(this)
        userPageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[UserPageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCommunicationPrefBinding.inflate(inflater, container, false)

        //  expand
        val contentView = binding.content
        // A view that already has a parent cannot be added to another, so content is detached
        // first and then moved into the expandable card.
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        binding.expandCard.addView(contentView)

        userPageViewModel.profile.observe(viewLifecycleOwner, { customerProfile ->
            customerProfile?.let {
                customerProfile.acceptanceEmail?.let {
                    // Only a value of 1 checks the switch; a null field leaves the switch as it
                    // was.
                    binding.smEmailAddress.isChecked = it.toInt() == 1
                }
                customerProfile.acceptanceSms?.let {
                    binding.smSMS.isChecked = it.toInt() == 1
                }
            }
        })

        // The switch has already toggled when its click listener runs, so isChecked is the new
        // state, sent as 1 or 0.
        binding.smEmailAddress.setOnClickListener {
            userPageViewModel.updateUserProfile(
                CustomerProfile(
                    acceptanceEmail = if (binding.smEmailAddress.isChecked) 1 else 0,
                ), true
            )
        }

        binding.smSMS.setOnClickListener {
            userPageViewModel.updateUserProfile(
                CustomerProfile(
                    acceptanceSms = if (binding.smSMS.isChecked) 1 else 0,
                ), true
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; the binding getter throws if
        // used after this.
        _binding = null
    }

}
