package com.cylalin.ep_consumer_app.ui.stampcard.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardInfoBinding
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.utils.GpsUtil
import java.util.ArrayList
import javax.inject.Inject

/**
 * Key shared by newInstance and onCreate; both must use the same string.
 */
private const val ARG_STAMP_CARDS = "stampCards"

/**
 * Fragment shown on the Stamp Card screen
 *
 * Logic:
 * If user has stamp cards (pass a non-empty param stampCards) then shows the info (such as opening hours, etc)
 * If user doesn't have stamp card (pass stampCards as an empty list) then shows the instruction on how to create one.
 */
class StampCardInfoFragment : Fragment() {

    companion object {
        fun newInstance(stampCards: ArrayList<StampCard>) =
            StampCardInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_STAMP_CARDS, stampCards)
                }
            }
    }

    private var _binding: LayoutStampCardInfoBinding? = null
    /**
     * Throws if accessed before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var stampCardList : List<StampCard>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mapViewModel: MapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From TIRAMISU the typed overload is used; older versions only have the deprecated
        // untyped one.
        @Suppress("DEPRECATION")
        arguments?.let {
            stampCardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList(ARG_STAMP_CARDS, StampCard::class.java)
            else
                it.getParcelableArrayList(ARG_STAMP_CARDS)
        }

        // A missing argument is treated like an empty list, so the instructions stay visible.
        if (stampCardList == null) {
            stampCardList = emptyList()
        }

        // Injection must run before viewModelFactory is read on the next line.
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so the closest store and GPS state are shared with other
        // fragments of that activity.
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutStampCardInfoBinding.inflate(inflater, container, false)

        // Instructions are shown by default and hidden below only when cards exist.
        binding.llInfoWrapper.visibility = View.VISIBLE
        binding.tvEuroprisButikk.underLine()
        binding.tvEuroprisButikk.setOnClickListener {
            it.navigate(R.id.store_fragment)
        }

        binding.tvEuroprisNo.linkTo(requireContext().getString(R.string.europris_site))

        // hide the instructions when the user already has stamp cards
        if (!stampCardList.isNullOrEmpty()) {
            binding.llInfoWrapper.visibility = View.GONE
        }


        // observer for closest store for the current user based on the GPS location
        mapViewModel.closest.observe(viewLifecycleOwner, Observer { closestStore ->
            closestStore?.run {
                // Updates the store texts even while the closest store section is hidden.
                setClosestStore(closestStore)
            }
        })

        // call the additionalInfo method just at the time of creating the view rather than waiting for the toggle value change
        additionalInfo(GpsUtil.isGpsEnabled(requireContext()))

        // observer for the Gps
        mapViewModel.isGpsEnabled.observe(viewLifecycleOwner, Observer {
            additionalInfo(it)
        })


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Location permission is not observed, so GPS and permission are checked again on every
        // resume, e.g. after returning from system settings.
        additionalInfo(GpsUtil.isGpsEnabled(requireContext()))
    }

    /**
     * Shows the closest store section only when GPS is enabled and the location permission is granted.
     */
    private fun additionalInfo(isEnable: Boolean) {
        // Both GPS and location permission are required; either one missing hides the section.
        if (isEnable && GpsUtil.isPermissionEnabled(requireContext())) {
            // use the latest closest store, or the default store if none is known yet
            if (mapViewModel.closest.value != null) {
                setClosestStore(mapViewModel.closest.value)
            } else {
                setClosestStore(Store.defaultStore())
            }
            binding.llAdditionWrapper.visibility = View.VISIBLE
        } else {
            binding.llAdditionWrapper.visibility = View.GONE
        }
    }

    /**
     * This method sets the data and text for closes store from the current location
     */
    private fun setClosestStore(store: Store? = Store.defaultStore()) {
        // A null store leaves the texts unchanged.
        store?.run {
           StoreInfo().let {
               it.compute(store)

               // set the name of the nearest store to current location
               binding.tvEuroprisNo.text = getString(R.string.europris_no)

               if (it.isOpen) {
                   binding.tvStatus.text = getString(R.string.closed_lower)
                   binding.tvHoursUntilClosingOpening.text =
                       if (it.hoursUntilClosing >= 1) {
                           getString(R.string.om_4_timer_og, "${it.hoursUntilClosing}")
                       }else {
                           binding.tvEuroprisNo.text = getString(R.string.europris_no_)
                           getString(R.string.om_under_1_time)
                       }
               } else {
                   binding.tvStatus.text = getString(R.string.open_lower)
                   binding.tvHoursUntilClosingOpening.text = getString(R.string._timer_og, it.nextTimeOpens)
               }
           }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
