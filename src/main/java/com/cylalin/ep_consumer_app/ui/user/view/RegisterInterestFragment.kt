/*
 * Lets the user switch customer interests on and off. On view creation it asks the
 * UserPageViewModel, which is shared with the host activity, to load interests. It then observes
 * the interests list and rebuilds one switch row per entry, and each switch change goes back
 * through updateCustomerInterest. The save and skip buttons both relaunch the host activity with
 * its own intent and no transition animation, then finish the current instance.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.app.ActivityOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterInterestBinding
import com.cylalin.ep_consumer_app.databinding.LayoutInterestItemBinding
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerInterest
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import javax.inject.Inject

class RegisterInterestFragment : Fragment() {

    private var _binding: FragmentRegisterInterestBinding? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var userPageViewModel: UserPageViewModel


    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so other fragments of the same activity get this same
        // UserPageViewModel instance.
        userPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            UserPageViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterInterestBinding.inflate(inflater, container, false)
        retrieveInterests()
        binding.btnSave.setOnClickListener { restartActivity() }
        binding.btnSkip.setOnClickListener { restartActivity() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Starts a new copy of the host activity from the intent it was launched with, passing 0 for
     * both animation resources so no transition plays, then finishes the old copy; a detached
     * fragment does nothing.
     */
    private fun restartActivity() {
        val activity = activity
        if (activity != null) {
            try {
                val animation: ActivityOptions =
                    ActivityOptions.makeCustomAnimation(activity, 0, 0)

                val bundle = animation.toBundle()
                startActivity(activity.intent, bundle)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun retrieveInterests() {
        userPageViewModel.getCustomerInterests()
        userPageViewModel.interests.observe(viewLifecycleOwner) { list: List<CustomerInterest>? ->
            if (list != null) {
                // Cleared on every emission so that repeated updates replace the rows instead of
                // appending duplicates.
                binding.llInterestWrapper.removeAllViews()
                list.forEach { interest ->
                    context?.let { thisContext ->
                        LayoutInterestItemBinding.inflate(
                            LayoutInflater.from(thisContext),
                            binding.llInterestWrapper,
                            false)
                            .apply {
                                smInterest.text = interest.attributeName
                                // Only an assigned value of exactly 1 shows as checked; 0, null or
                                // any other number shows unchecked.
                                smInterest.isChecked = interest.assigned == 1
                                // Attached after isChecked is set, so the initial state is not
                                // sent back as an update.
                                smInterest.setOnCheckedChangeListener { _, isChecked ->
                                    val id = interest.attributeId
                                    // Interests without an attributeId still get a row, but
                                    // toggling them sends nothing.
                                    if (id != null) {
                                        userPageViewModel.updateCustomerInterest(id, isChecked)
                                    }
                                }
                                binding.llInterestWrapper.addView(root)
                            }
                    }
                }
            }
        }
    }

}
