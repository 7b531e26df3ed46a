package com.cylalin.ep_consumer_app.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.LayoutNoInternetIndicationBinding
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import javax.inject.Inject

/**
 * Key shared by newInstance and onCreate.
 */
private const val ARG_PAGE = "page"

/**
 * A simple [Fragment] subclass.
 * Use the [NoInternetIndicationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoInternetIndicationFragment : Fragment() {
    /**
     * "barcode" applies only without arguments. A bundle lacking the key sets page to null.
     */
    private var page: String? = "barcode"
    private var isUserAuthenticated: Boolean? = false
    private var _binding: LayoutNoInternetIndicationBinding? = null
    private val binding get() = _binding!!
    private lateinit var userViewModel: UserViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            page = it.getString(ARG_PAGE)
        }

        // Must run before the ViewModelProvider below, which reads the lateinit viewModelFactory.
        EPConsumerApplication.appComponent.inject(this)

        userViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = LayoutNoInternetIndicationBinding.inflate(inflater, container, false)

        with(binding) {
            // A new ConnectionLiveData is created per view. Observing with viewLifecycleOwner
            // drops the observer when the view is destroyed.
            val connectionLiveData = ConnectionLiveData(requireContext())
            connectionLiveData.observe(viewLifecycleOwner, { networkLiveData ->
                this@NoInternetIndicationFragment.isUserAuthenticated =
                    userViewModel.isUserAuthenticated()

                // Only shown to signed-in users while the connection is down
                val visibility = if (!networkLiveData && this@NoInternetIndicationFragment.isUserAuthenticated == true) View.VISIBLE else View.GONE
                layoutNoInternetWrapper.visibility = visibility
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param page Parameter 1.
         * @return A new instance of fragment NoInternetIndicationFragment.
         */
        fun newInstance(page: String) =
            NoInternetIndicationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAGE, page)
                }
            }
    }
}
