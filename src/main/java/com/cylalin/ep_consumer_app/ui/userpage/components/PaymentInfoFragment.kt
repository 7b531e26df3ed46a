/*
 * Shows the profile's credit cards in a list, a placeholder when that list is empty, a read-more
 * link whose URL comes from remote config, and a collapsible content section. Card data arrives
 * through the activity-scoped view model, and each profile emission installs a fresh adapter. The
 * expand state is held in btnExpand's tag. toggleClick reads that tag and flips it together with
 * the icon, the rotation and the content animation, and both the button and the header call it.
 */
package com.cylalin.ep_consumer_app.ui.userpage.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandAnimate
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentPaymentInfoBinding
import com.cylalin.ep_consumer_app.infrastructure.firebase.RemoteConfig
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import com.cylalin.ep_consumer_app.ui.userpage.adapter.CreditCardListAdapter
import javax.inject.Inject
import timber.log.Timber

class PaymentInfoFragment : Fragment() {
    private var _binding: FragmentPaymentInfoBinding? = null
    private val binding get() = _binding!!

    private lateinit var userPageViewModel: UserPageViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These drawable resource ids double as the two expand-state values stored in the view tags.
     */
    private val draExpandMore = R.drawable.ic_baseline_expand_more_white_24
    private val draExpandLess = R.drawable.ic_baseline_expand_less_white_24

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        userPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserPageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentPaymentInfoBinding.inflate(inflater, container, false)

        userPageViewModel.profile.observe(viewLifecycleOwner) { profile ->
            Timber.i("profile: %s", profile)
            // A null profile or a null card list leaves the current adapter in place.
            profile?.creditCards?.let { creditCards ->
                val creditCardListAdapter = CreditCardListAdapter(creditCards)
                binding.apply {
                    rvCreditCards.apply {
                        layoutManager = LinearLayoutManager(context)
                        itemAnimator = DefaultItemAnimator()
                        isNestedScrollingEnabled = false
                        adapter = creditCardListAdapter
                    }
                }
            }

            // Only a non-null, empty list shows the placeholder. A null profile, a null list or a
            // non-empty list all hide it.
            when (profile?.creditCards?.isEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }.let {
                binding.iNoCreditCard.llInfoWrapper.visibility = it
            }
        }

        binding.iPaymentInfo.tvReadMore.apply {
            underLine()
            // The URL is looked up under "bank_card_info_url" once, at view creation.
            linkTo(RemoteConfig().getRemoteURL("bank_card_info_url"))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag holds the drawable currently shown and serves as the expand state
        binding.btnExpand.apply {
            // Starts collapsed: the tag matches the icon the layout shows initially.
            tag = draExpandMore
            setOnClickListener { toggleClick() }
        }

        binding.cardHeaderWrapper.apply {
            tag = draExpandMore
            setOnClickListener { toggleClick() }
        }
    }

    private fun toggleClick() {
        // The tag holds an Int resource id, so toString().toInt() recovers it. For example,
        // draExpandMore leads to expanding and stores draExpandLess. A value matching neither id
        // does nothing.
        when (binding.btnExpand.tag.toString().toInt()) {
            draExpandMore -> {
                binding.btnExpand.apply {
                    setImageResource(draExpandLess)
                    tag = draExpandLess
                    // Rotates from 180 to 360 degrees on expand. Collapse goes from 180 to 0, so
                    // the icon turns back the other way.
                    rotateAnimate(180f, 360f)
                }
                binding.content.expandAnimate()
            }
            draExpandLess -> {
                binding.btnExpand.apply {
                    setImageResource(draExpandMore)
                    tag = draExpandMore
                    rotateAnimate(180f, 0f)
                }
                binding.content.collapseAnimate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
