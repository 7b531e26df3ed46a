/*
 * Shows the welcome step of registration: it greets the customer by first name from the shared
 * registration state, lets them toggle e-mail and SMS consent, and moves the flow on to the
 * interest step. Both view models come from the activity scope, so this screen shares the customer
 * and step state that other screens in the same activity hold. Consent toggles go to the user page
 * view model as soon as they change, while saving or skipping only advances the step.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterWelcomeBinding
import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import javax.inject.Inject

class RegisterWelcomeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var userPageViewModel: UserPageViewModel

    private var _binding: FragmentRegisterWelcomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, since viewModelFactory is lateinit and reading it before
        // this call throws.
        EPConsumerApplication.appComponent.inject(this)
        registerViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RegisterViewModel::class.java]

        userPageViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[UserPageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches the cleared binding.
        registerViewModel.customer.observe(viewLifecycleOwner) {
            val welcoming = requireContext().getString(R.string.welcome, it.firstname)
            binding.tvWelcomeTo.text = welcoming
        }

        // Each toggle sends a profile holding only the changed flag, 1 for checked and 0 for
        // unchecked.
        binding.mcbEpost.setOnCheckedChangeListener { _, isChecked ->
            userPageViewModel.updateUserProfile(CustomerProfile(acceptanceEmail = if (isChecked) 1 else 0), true)
        }

        binding.mcbSms.setOnCheckedChangeListener { _, isChecked ->
            userPageViewModel.updateUserProfile(CustomerProfile(acceptanceSms = if (isChecked) 1 else 0), true)
        }

        // Save and skip lead to the same step, because the consent choices were already sent on
        // each toggle.
        binding.mdSave.setOnClickListener {
            registerViewModel.pushStep(RegisterViewModel.Step.Interest)
        }
        binding.btnSkip.setOnClickListener {
            registerViewModel.pushStep(RegisterViewModel.Step.Interest)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
