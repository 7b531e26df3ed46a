/*
 * Shows the customer's interests as switches in an expandable card and sends each switch change
 * back through a view model shared with the activity. onCreate injects the factory and gets the
 * shared UserPageViewModel. onCreateView moves the content into the card and observes the
 * interests list, rebuilding one switch row per interest on each emission. It then requests the
 * interests, but only for an authenticated user.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentInterestBinding
import com.cylalin.ep_consumer_app.databinding.LayoutInterestItemBinding
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import javax.inject.Inject

class InterestFragment : Fragment() {
    private var _binding: FragmentInterestBinding? = null
    private val binding get() = _binding!!

    private lateinit var userPageViewModel: UserPageViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line, because reading the lateinit viewModelFactory
        // earlier would throw.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so every fragment of the same activity gets the same
        // UserPageViewModel instance and its data.
        userPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserPageViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInterestBinding.inflate(inflater, container, false)

        binding.content.apply {
            this.parent?.let { (it as ViewGroup).removeView(this) }
            binding.expandCard.addView(this)
        }

        // Tied to viewLifecycleOwner, so the callback stops after onDestroyView and binding is
        // never read while null.
        userPageViewModel.interests.observe(viewLifecycleOwner) { interests ->

            interests?.let {

                // Clears the previous rows so each emission replaces the list instead of appending
                // duplicates.
                binding.llInterestWrapper.removeAllViews()

                interests.forEach { interest ->

                    context?.let {
                        LayoutInterestItemBinding
                                .inflate(
                                        LayoutInflater.from(it),
                                        binding.llInterestWrapper,
                                        false
                                )
                                .apply {
                                    smInterest.text = interest.attributeName
                                    // Only assigned == 1 turns the switch on. The state is set
                                    // before the listener is attached, so it does not send an
                                    // update.
                                    smInterest.isChecked = interest.assigned == 1
                                    // Every toggle sends the interest's attributeId with the new
                                    // state. A null attributeId throws here through the !!
                                    // operator.
                                    smInterest.setOnCheckedChangeListener { buttonView, isChecked ->
                                        userPageViewModel.updateCustomerInterest(interest.attributeId!!, isChecked)
                                    }
                                    binding.llInterestWrapper.addView(root)
                                }
                    }
                }

            }
        }

        // The request is made after the observer is registered, so its result reaches the rebuild
        // above.
        if (userPageViewModel.isUserAuthenticated()) {
            userPageViewModel.getCustomerInterests()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
