/*
 * Final registration step. The user must turn on the consent switch to enable the Completed
 * button, which then calls register() on the activity-scoped RegisterViewModel at most once until
 * a result arrives. The register observer clears that guard on any non-null value, and on a
 * success with data it asks UserViewModel to add the notification token. Cancel returns to login
 * through the view model. The policy text is underlined and linked to a URL taken from
 * RemoteConfig.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterFinishedBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel

import javax.inject.Inject

class RegisterFinishedFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    private var _binding: FragmentRegisterFinishedBinding? = null

    private val binding get() = _binding!!

    private lateinit var registerViewModel: RegisterViewModel

    private lateinit var userViewModel: UserViewModel

    /**
     * Blocks a second submission: it is set on the first tap and cleared when the register
     * observer receives a non-null value.
     */
    private var isButtonClicked: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity scope gives this fragment the same RegisterViewModel whose customer the account
        // step filled in.
        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegisterViewModel::class.java)

        userViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(UserViewModel::class.java)

        // LiveData hands an existing value to a new observer right away, so a result already held
        // also clears the guard.
        registerViewModel.register.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            isButtonClicked = false

            if (it is Resource.Success && it.data != null) {
                userViewModel.addNotificationToken()
            }
        }

        binding.tvReadPolicy.underLine()
        binding.tvReadPolicy.linkTo(RemoteConfig().getRemoteURL("app_benefits_url"))
        // The Completed button follows the switch, so turning the switch off disables it again.
        binding.smConsent.setOnCheckedChangeListener { _, ok ->
            binding.mdCompleted.isEnabled = ok
        }

        binding.mdCompleted.setOnClickListener {
            if (isButtonClicked == false) {
                isButtonClicked = true
                registerViewModel.register()
            }
        }

        binding.btnCancel.setOnClickListener {
            registerViewModel.backToLogin()
        }
    }
}
