/*
 * Provides one view holder per row kind, and each fills its view binding from the matching
 * CampaignViewItem. The class is sealed so the adapter's when over holders covers every case. The
 * item holder formats the title, section name and time left until the campaign's toDate, and a tap
 * opens the campaign detail screen with the position. The footer holder passes its button tap and
 * its own adapter position to CampaignRecyclerAdapter.appendByTag, which inserts the next page at
 * that spot.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListFooterBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentCampaignListItemBinding
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each subclass passes its binding up so the binding's root becomes the holder's item view.
 */
sealed class CampaignViewHolder(binding: ViewBinding) : AnimateViewHolder(binding.root) {
    class AppBarViewHolder(private val binding: FragmentAppBarBinding) :
            CampaignViewHolder(binding) {
        fun bind(appBar: CampaignViewItem.AppBar) {
            with(binding) {
                // Sets the title's start margin to the pixel value SpaceUtil.dpToPx returns for
                // 50, using the root's context.
                val layoutParams = appBarTitle.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = SpaceUtil.dpToPx(binding.root.context, 50)
                appBarTitle.layoutParams = layoutParams
                appBarTitle.text = appBar.title
                appBarSubtitle.text = appBar.subtitle
            }
        }
    }

    class CampaignHeaderViewHolder(private val binding: FragmentCampaignListHeaderBinding) :
            CampaignViewHolder(binding) {
        fun bind(item: CampaignViewItem.CampaignHeader) {
            with(binding) {
                tvCampaignTitle.text = item.title
            }
        }
    }

    class CampaignItemViewHolder(private val context: Context, private val binding: FragmentCampaignListItemBinding) :
            CampaignViewHolder(binding) {
        /**
         * Upper-cases the first character and lower-cases the rest, so "hOT deal" becomes "Hot
         * deal"; a string made only of characters at or below space gives "".
         */
        private fun String.capitalize(): String {
            return if (this.trim { it <= ' ' } != "") {
                "${this.substring(0, 1).uppercase(Locale.getDefault())}${this.substring(1).lowercase(Locale.getDefault())}"
            } else {
                ""
            }
        }

        fun bind(item: CampaignViewItem.CampaignItem) {
            with(binding) {
                // When imageUrl or itemText is null, the view keeps whatever a recycled holder
                // showed before.
                item.position.imageUrl?.let { imageUrl ->
                    ivAvatar.setImageUrl(imageUrl)
                }

                item.position.itemText?.let { itemText ->
                    tvTitle.text = itemText.capitalize()
                }

                tvSubtitle2.text = item.section?.sectionName

                // Cleared first so a row with no campaign or no toDate shows no expiry left over
                // from an earlier bind.
                tvSubtitle3.text = ""
                val campaign = item.campaign
                if (campaign != null) {
                    val toDate = campaign.toDate
                    if (toDate != null) {
                        // A 20-character value is parsed with the pattern that has no
                        // milliseconds; any other length uses the .SSS pattern.
                        val time = if (toDate.length == 20) {
                            DateTimeFormatter.getTimeInMilli(toDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        } else {
                            DateTimeFormatter.getTimeInMilli(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }
                        val now = Calendar.getInstance().timeInMillis
                        val diff = time - now

                        // Days are truncated, so 36 hours left gives 1 day; under a day it falls
                        // back to hours, and a toDate already past gives zero or a negative number
                        // of hours.
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        val duration = if (days > 0) {
                            "${days.toString()} ${context.getString(R.string.days)}"
                        } else {
                            val hours = TimeUnit.MILLISECONDS.toHours(diff)

                            "${hours.toString()} ${context.getString(R.string.hours)}"
                        }

                        tvSubtitle3.text = context.getString(R.string.expires_about, duration)
                    }
                }

                // The position is passed under the key "CampaignPosition"; if navigation throws,
                // the stack trace is printed and the message is shown in a Snackbar.
                llCampaignItemWrapper.setOnClickListener {
                    try {
                        val bundle = bundleOf(
                                "CampaignPosition" to item.position
                        )

                        binding.root.findNavController().navigate(R.id.campaign_detail_fragment, bundle)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Snackbar.make(binding.root, ex.message.toString(), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    class CampaignFooterViewHolder(private val binding: FragmentCampaignListFooterBinding, private val adapter: CampaignRecyclerAdapter) : CampaignViewHolder(binding) {
        fun bind(item: CampaignViewItem.CampaignFooter) {
            with(binding) {
                btnLoadMore.setOnClickListener {
                    // adapterPosition is read at click time, so it counts rows inserted above
                    // since bind; a null tag does nothing.
                    item.tag?.let { adapter.appendByTag(it, adapterPosition) }
                }
            }
        }
    }
}
