/*
 * Collects a customer's first name, last name, street address, postcode and city during
 * registration, either for a new customer or to edit existing data, and writes them into the
 * shared RegisterViewModel's customer before moving to the summary step. The mode comes from a
 * boolean argument read in onAttach. onCreate injects the factory and gets view models scoped to
 * the activity, so their state is shared beyond this fragment. onViewCreated then sets up the
 * titles for the mode and wires the next and back buttons. Validation flags empty required fields
 * and only lets next proceed when all four are filled.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentRegisterNotRightBinding
import com.cylalin.ep_consumer_app.ui.phonenumber.PhoneNumberViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.utils.BgInputUtil

import javax.inject.Inject

class RegisterNotRightFragment : Fragment() {

    private var _binding: FragmentRegisterNotRightBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are obtained from the activity's ViewModelProvider, so the customer and
     * phone label are shared with other screens of that activity.
     */
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    /**
     * Stays false when no arguments are set, which means create mode.
     */
    private var isEdit = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Key must match the one written in newInstance; getBoolean yields false if the key is
            // missing.
            isEdit = it.getBoolean("EDIT_OR_CREATE")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //initialize dagger
        EPConsumerApplication.appComponent.inject(this)
        registerViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(RegisterViewModel::class.java)
        phoneNumberViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                PhoneNumberViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterNotRightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the default label first; edit mode then overwrites it with the starred variant.
        phoneNumberViewModel.label.value = resources.getString(R.string.your_telephone_number)
        if (isEdit) {
            phoneNumberViewModel.label.value = resources.getString(R.string.your_telephone_number_star)
            editInfo()
        } else {
            manualRegister()
        }
        binding.mdNext.setOnClickListener {
            if (validated()) {
                // Fields are written into the current customer object in place; if customer holds
                // null, these assignments do nothing. Changing a property does not set the
                // LiveData value, so its observers are not notified.
                registerViewModel.customer.value?.firstname = binding.tietFirstName.text.toString()
                registerViewModel.customer.value?.lastname = binding.tietLastName.text.toString()
                registerViewModel.customer.value?.streetAddress =
                    binding.tietStreetAddress.text.toString()
                registerViewModel.customer.value?.zipcode = binding.tietPostNumber.text.toString()
                registerViewModel.customer.value?.city = binding.tietCity.text.toString()
                registerViewModel.pushReplaceStep(RegisterViewModel.Step.Summary)
            }
        }
        binding.mdBack.setOnClickListener {
            // Restores the default label before leaving, undoing the starred label that edit mode
            // set.
            phoneNumberViewModel.label.value = resources.getString(R.string.your_telephone_number)
            registerViewModel.popStep()
        }
    }

    private fun manualRegister() {
        binding.mdNext.text = getString(R.string.next)
        binding.tvNotRightCreateTitle.visibility = View.VISIBLE
        binding.tvNotRightUpdateTitle.visibility = View.GONE
        binding.tvNotRightSubtitle.text = getString(R.string.message_register_new_user_info)
    }

    private fun editInfo() {
        binding.tvNotRightUpdateTitle.visibility = View.VISIBLE
        binding.tvNotRightCreateTitle.visibility = View.GONE
        binding.tvNotRightSubtitle.text = getString(R.string.message_update_user_info)
        binding.mdNext.text = getString(R.string.update)
        // Prefills at once from the current value. The observer below also delivers that value
        // once the view lifecycle starts, and again on each later change, replacing whatever the
        // user typed.
        val customer = registerViewModel.customer.value
        binding.tietFirstName.setText(customer?.firstname)
        binding.tietLastName.setText(customer?.lastname)
        binding.tietStreetAddress.setText(customer?.streetAddress)
        binding.tietCity.setText(customer?.city)
        binding.tietPostNumber.setText(customer?.zipcode)
        registerViewModel.customer.observe(viewLifecycleOwner) {
            binding.tietFirstName.setText(it?.firstname)
            binding.tietLastName.setText(it?.lastname)
            binding.tietStreetAddress.setText(it?.streetAddress)
            binding.tietCity.setText(it?.city)
            binding.tietPostNumber.setText(it?.zipcode)
        }

    }

    /**
     * Every field validator runs before the results are combined, so each empty field gets its
     * error state in one press rather than stopping at the first failure.
     */
    private fun validated(): Boolean {
        val isFirstNameValidated = validateFirstName()
        val isLastNameValidated = validateLastName()
        val isStreetAddressValidated = validateStreetAddress()
        val isPostNumberValidated = validatePostNumber()
        // City is optional: it is only restyled when non-empty and does not affect the result.
        if (!binding.tietCity.text.isNullOrEmpty()) {
            BgInputUtil.setBgSecondary(
                requireContext(),
                binding.tilCity,
                binding.tietCity
            )
        }
        // Boolean `and` evaluates both sides. Example: first name "Ann", last name blank, others
        // filled gives true, false, true, true, so the result is false.
        return isFirstNameValidated and isLastNameValidated and isStreetAddressValidated and isPostNumberValidated
    }

    private fun validateFirstName(): Boolean {
        // Clears the error first so a field flagged earlier is cleared once it is filled.
        // Whitespace-only text counts as empty because of trim; null text makes the comparison
        // false, so it passes.
        binding.tilFirstName.isErrorEnabled = false
        if (binding.tietFirstName.text?.trim()?.isEmpty() == true)
            binding.tilFirstName.isErrorEnabled = true
        BgInputUtil.setBgSecondary(
            requireContext(),
            binding.tilFirstName,
            binding.tietFirstName
        )
        // The result is read back from the error flag just set.
        return !binding.tilFirstName.isErrorEnabled
    }

    private fun validateLastName(): Boolean {
        // Same rule as validateFirstName, applied to the last name.
        binding.tilLastName.isErrorEnabled = false
        if (binding.tietLastName.text?.trim()?.isEmpty() == true)
            binding.tilLastName.isErrorEnabled = true
        BgInputUtil.setBgSecondary(
            requireContext(),
            binding.tilLastName,
            binding.tietLastName
        )
        return !binding.tilLastName.isErrorEnabled
    }

    private fun validateStreetAddress(): Boolean {
        // Same rule as validateFirstName, applied to the street address.
        binding.tilStreetAddress.isErrorEnabled = false
        if (binding.tietStreetAddress.text?.trim()?.isEmpty() == true)
            binding.tilStreetAddress.isErrorEnabled = true
        BgInputUtil.setBgSecondary(
            requireContext(),
            binding.tilStreetAddress,
            binding.tietStreetAddress
        )
        return !binding.tilStreetAddress.isErrorEnabled
    }

    private fun validatePostNumber(): Boolean {
        // Same rule as validateFirstName, applied to the postcode; only emptiness is checked, not
        // the format.
        binding.tilPostNumber.isErrorEnabled = false
        if (binding.tietPostNumber.text?.trim()?.isEmpty() == true)
            binding.tilPostNumber.isErrorEnabled = true
        BgInputUtil.setBgSecondary(
            requireContext(),
            binding.tilPostNumber,
            binding.tietPostNumber
        )
        return !binding.tilPostNumber.isErrorEnabled
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(isEdit: Boolean) =
            RegisterNotRightFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that onAttach reads to pick edit or create mode.
                    putBoolean("EDIT_OR_CREATE", isEdit)
                }
            }

    }
}
