/*
 * Defines one RecyclerView view holder per home row type. Each holder wraps a generated view
 * binding and has a bind method that takes the matching HomeViewItem subclass. Several holders
 * receive an isUserAuthenticated flag when they are constructed and hide their wrapper for guests,
 * while GuestInfoViewHolder hides itself for signed-in users instead. The event, catalogue and
 * campaign rows hand their content binding to EventHolder, CatalogueHolder and CampaignHolder. The
 * store visit counter row hosts a fragment that is placed in its container one second after
 * binding.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentGuestInfoBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeAppbarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeEventBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeOrderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentHomeProfileBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCampaignBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardClipboardsBinding
import com.cylalin.ep_consumer_app.databinding.LayoutHomeMapBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductSearchBinding
import com.cylalin.ep_consumer_app.databinding.LayoutStoreVisitCounterBinding
import com.cylalin.ep_consumer_app.databinding.LayoutUndefinedItemBinding
import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.common.CampaignHolder
import com.cylalin.ep_consumer_app.ui.home.common.CatalogueHolder
import com.cylalin.ep_consumer_app.ui.home.common.EventHolder
import com.cylalin.ep_consumer_app.ui.home.views.StoreVisitCounterFragment
import java.util.Calendar
import timber.log.Timber

/**
 * Passing binding.root to the ViewHolder constructor makes the root view the itemView that each
 * subclass works with.
 */
sealed class HomeViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class AppBarViewHolder(private val binding: FragmentHomeAppbarBinding) : HomeViewHolder(binding) {
        fun bind(appBar: HomeViewItem.AppBar) {
            val context = binding.root.context
            // HOUR_OF_DAY is 0 to 23, so the four ranges below cover every hour. For example, 14
            // falls in 12..15 and shows good_afternoon, and 21 shows good_night.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Greeting depends on the time of day
            val mata = when (hour) {
                in 0..11 -> context.getString(R.string.good_morning)
                in 12..15 -> context.getString(R.string.good_afternoon)
                in 16..20 -> context.getString(R.string.good_evening)
                in 21..23 -> context.getString(R.string.good_night)
                else -> ""
            }
            binding.apply {
                appBarMata.text = mata
                appBarTitle.text = appBar.title
                appBarSubtitle.text = appBar.subtitle
            }
        }
    }

    class StoreVisitCounterViewHolder(private val binding: LayoutStoreVisitCounterBinding) : HomeViewHolder(binding) {
        /**
         * Each bind posts a new runnable that captures this item. The one-second wait and the
         * container check both run against the itemView as it is when the runnable fires.
         */
        fun bind(item: HomeViewItem.StoreVisitCounter) {
            // Add a delay of 1 second before executing the code
            itemView.postDelayed({
                // Check if the FragmentContainerView with the ID R.id.fcStoreVisitCounter exists
                if (itemView.findViewById<FragmentContainerView>(R.id.fcStoreVisitCounter) != null) {
                    try {
                        val context = binding.root.context
                        // If the context is not a FragmentActivity, this cast throws
                        // ClassCastException. The catch below swallows it, and the row shows no
                        // fragment.
                        val fragmentManager = (context as FragmentActivity).supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        // A null title is passed as an empty string, because newInstance receives
                        // a non-null value here.
                        val fragment = StoreVisitCounterFragment.newInstance("home", item.title ?: "")
                        // replace removes whatever fragment already sits in this container, so
                        // binding the row again swaps in a fresh counter rather than stacking
                        // another on top.
                        transaction.replace(binding.fcStoreVisitCounter.id, fragment)
                        // Kept off the back stack, so a back press leaves the screen directly.
                        transaction.disallowAddToBackStack()
                        // commit throws IllegalStateException if the activity has already saved
                        // its state. Because this runs a second after binding, the exception is
                        // caught and printed instead of crashing the app.
                        transaction.commit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 1000)

        }
    }

    class HomeMapViewHolder(binding: LayoutHomeMapBinding) : HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.HomeMap) {
            Timber.i("Home map view holder, store: %s", item.store)
        }
    }

    class ProductSearchViewHolder(private val binding: LayoutProductSearchBinding) :
        HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.ProductSearch) {
            Timber.i("ProductSearch Item: %s", item.title)
            binding.apply {
                // A view holds only one click listener, so binding the row again replaces these
                // listeners rather than adding new ones.
                ivQRIcon.setOnClickListener {
                    it.navigate(R.id.navigation_product_scan_dialog)
                }
                tvProductSearch.setOnClickListener {
                    it.navigate(R.id.navigation_product_search)
                }
            }
        }
    }

    class OrderViewHolder(private val binding: FragmentHomeOrderBinding) :
        HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Order) {
            Timber.i("Order Item: %s", item.title)
            val context = binding.root.context
            // The nested list tile title is always set to see_detail; item.title is only logged.
            binding.llListTileWrapper.tvTitle.text =
                context.getString(R.string.see_detail)

        }
    }

    class ClipboardViewHolder(
        private val binding: FragmentStampCardClipboardsBinding,
        private val isUserAuthenticated: Boolean,
        private val dealTypeViewModel: DealTypeViewModel,
    ) : HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Clipboard) {
            Timber.i("Item: %s %s %s", item.title, item.buttonText, dealTypeViewModel)
            // For guests the wrapper is set to GONE, which also removes it from layout. For
            // signed-in users this method leaves the visibility unchanged.
            if (!isUserAuthenticated) {
                binding.apply {
                    llStampCardClipWrapper.visibility = View.GONE
                }
            }
        }
    }

    class ProfileViewHolder(private val binding: FragmentHomeProfileBinding) :
        HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Profile) {
            // Counts the non-blank fields among the five checked below, giving a value from 0 to
            // 5; a null profile gives 0. For example, a profile with only firstname and city
            // filled gives 2.
            val progress = item.profile?.let { profile ->
                var totalProgress = 0
                if (!profile.firstname.isNullOrBlank()) {
                    totalProgress++
                }
                if (!profile.lastname.isNullOrBlank()) {
                    totalProgress++
                }
                if (!profile.streetAddress.isNullOrBlank()) {
                    totalProgress++
                }
                if (!profile.zipcode.isNullOrBlank()) {
                    totalProgress++
                }
                if (!profile.city.isNullOrBlank()) {
                    totalProgress++
                }
                totalProgress
            } ?: 0
            binding.apply {
                // The raw count goes to the bar unchanged, so how full the bar looks depends on
                // the max set in the layout.
                progressBar.progress = progress
                btnCompleteNow.setOnClickListener {
                    it.navigate(R.id.navigation_userpage)
                }
            }

        }
    }

    class UndefinedViewHolder(binding: LayoutUndefinedItemBinding) : HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Undefined) {
            Timber.i("Add undefined view: %s", item.title)
        }
    }

    class EventViewHolder(
        private val binding: FragmentHomeEventBinding,
        private val isUserAuthenticated: Boolean,
        private val dealTypeViewModel: DealTypeViewModel
    ): HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.HomeEvent) {
            // Visibility is only turned off here; the event content below is still bound whether
            // or not the wrapper is hidden.
            if (!isUserAuthenticated) {
                binding.apply {
                    homeEventWrapper.visibility = View.GONE
                }
            }
            // A new EventHolder is created on every bind, and item.event may be null.
            EventHolder().bind(binding, dealTypeViewModel, item.event)
        }
    }

    class CatalogueViewHolder(
        private val catalogueViewModel: CatalogueViewModel,
        private val binding: FragmentStampCardCatalogueBinding,
    ): HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Catalogue) {
            Timber.i("Catalogue Item: %s", item.title)
            // item.title is only logged; the binding is driven by the view model, with "home" as
            // the tag.
            CatalogueHolder().bind(catalogueViewModel, binding, "home")
        }
    }

    class CampaignViewHolder(
        private val campaignViewModel: CampaignViewModel,
        private val binding: FragmentStampCardCampaignBinding,
        private val isUserAuthenticated: Boolean,
        private val dealTypeViewModel: DealTypeViewModel,
    ): HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.Campaign) {
            // Visibility and full-width layout params are restored first, because a recycled
            // holder may still carry the GONE state and the 0x0 params set below from an earlier
            // item.
            binding.llCampaignGroupWrapper.visibility = View.VISIBLE
            binding.llCampaignGroupWrapper.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            if (!isUserAuthenticated) {
                binding.llCampaignGroupWrapper.visibility = View.GONE
            }
            // For guests, a non-empty list is still handed to CampaignHolder even though the
            // wrapper was just hidden. An empty list collapses the wrapper for every user.
            if (item.list.isNotEmpty()) {
                CampaignHolder().bind(
                    binding = binding,
                    item = item,
                    viewModel = dealTypeViewModel,
                    campaignViewModel = campaignViewModel,
                    tag = "home"
                )
            } else {
                // Zero-size params are set along with GONE so the collapsed row takes no space
                // inside its LinearLayout parent.
                binding.llCampaignGroupWrapper.apply {
                    visibility = View.GONE
                    layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }
        }
    }

    class GuestInfoViewHolder(private val binding: FragmentGuestInfoBinding, private val isUserAuthenticated: Boolean) : HomeViewHolder(binding) {
        fun bind(item: HomeViewItem.GuestInfo) {
            Timber.i("Guest Info Item: %s", item.type)
            // The check is the reverse of the other holders: signed-in users get the whole row
            // hidden, and guests see it.
            if (isUserAuthenticated) {
                binding.root.visibility = View.GONE
            }
        }
    }

}
