/*
 * Binds an optional event block. Both the card view and the web view are hidden first, and at most
 * one is shown again, chosen by comparing the event's integer viewType with EventViewType
 * ordinals. For a card, the image comes either from a local drawable name or from a URL. The
 * read-more link either routes inside the app through a view model and navigation, or is handed to
 * linkTo.
 */
package com.cylalin.ep_consumer_app.ui.home.common

import android.view.View.GONE
import android.view.View.VISIBLE
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentHomeEventBinding
import com.cylalin.ep_consumer_app.ui.deals.common.DineType
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel
import com.cylalin.ep_consumer_app.ui.home.models.Event
import com.cylalin.ep_consumer_app.ui.home.models.EventViewType

class EventHolder {
    fun bind(
        binding: FragmentHomeEventBinding,
        viewModel: DealTypeViewModel,
        event: Event? = null,
    ) {
        val context = binding.root.context

        // Both are reset to hidden, so a null event, or a viewType that matches neither ordinal,
        // leaves nothing shown.
        binding.iEventWrapper.cvEventCard.visibility = GONE
        binding.iEventWrapper.bvEventCard.visibility = GONE


        if (event != null) {
            binding.tvEventTitle.text = event.header
            // The match depends on enum order, so reordering EventViewType changes which events
            // render as cards or web views.
            if (event.viewType == EventViewType.Card.ordinal) {
                binding.iEventWrapper.cvEventCard.visibility = VISIBLE
                binding.iEventWrapper.tvTitle.text = event.title
                binding.iEventWrapper.tvDescription.text = event.description
                binding.iEventWrapper.tvReadMore.text = event.moreText
                binding.iEventWrapper.tvReadMore.underLine()
                // A value such as "drawable/name" is resolved as "<package>:drawable/name";
                // getIdentifier returns 0 when no resource matches.
                if (event.image.startsWith("drawable")) {
                    val imageResource = context.resources.getIdentifier(
                        context.packageName + ":" + event.image,
                        null,
                        null
                    )
                    binding.iEventWrapper.ivImage.setImageResource(imageResource)
                } else {
                    binding.iEventWrapper.ivImage.setImageUrl(
                        event.image,
                        R.drawable.image_not_found_1
                    )
                }


                // An empty moreText hides the read-more view, though its click handling is still
                // set up below.
                binding.iEventWrapper.tvReadMore.visibility =
                    if (event.moreText != "") VISIBLE else GONE
                // Case-insensitive prefix removal turns "routeToView:counters" into "counters".
                // That case sets Klippekort and a scroll reset, then goes to the deal screen.
                // "orders" and "receipts" both open receipts. Any other name gives null, and the
                // click does nothing.
                if (event.moreUrl.contains("routeToView:")) {
                    binding.iEventWrapper.tvReadMore.setOnClickListener {
                        val view = event.moreUrl.replace("routeToView:", "", true)

                        val navId = when (view) {
                            "stampcards" -> {
                                viewModel.dineType.value = DineType.Klippekort
                                R.id.navigation_deal
                            }
                            "orders" -> {
                                R.id.navigation_receipts
                            }
                            "receipts" -> {
                                R.id.navigation_receipts
                            }
                            "counters" -> {
                                viewModel.dineType.value = DineType.Klippekort
                                viewModel.isResetScroll.value = true
                                R.id.navigation_deal
                            }
                            else -> null
                        }

                        if (navId != null) {
                            it.navigate(navId)
                        }


                    }
                } else {
                    // A moreUrl without the route prefix is passed to linkTo.
                    binding.iEventWrapper.tvReadMore.linkTo(event.moreUrl)
                }
            } else if (event.viewType == EventViewType.WebView.ordinal) {
                binding.iEventWrapper.bvEventCard.visibility = VISIBLE
                // Loads the event's HTML string as UTF-8 text/html, passing empty strings as the
                // base URL and the history URL.
                binding.iEventWrapper.bvEventCard.loadDataWithBaseURL(
                    "",
                    event.html,
                    "text/html",
                    "UTF-8",
                    ""
                )

            }
        }

    }


}
