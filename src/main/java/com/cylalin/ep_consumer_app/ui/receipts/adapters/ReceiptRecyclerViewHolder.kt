/*
 * Binds receipt-list rows of three kinds, which are individual receipt entries, month sections and
 * year labels, through one sealed view-holder type whose subclasses each take a matching binding
 * and item. Entry and section holders read the shared ReceiptListAdapter.ReceiptOption, so header,
 * colour and status behaviour is set per list rather than per row. Entry visibility follows the
 * entry's own expanded flag, while the section holder only draws its expand or collapse state.
 * Tapping an entry navigates to the detail screen with a shared-element transition and then hands
 * the receipt to ReceiptViewModel.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandRecyclerItem
import com.cylalin.ep_consumer_app.common.extensions.hide
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.common.extensions.show
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListItemNewBinding
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListYearSectionBinding
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import java.util.Locale

sealed class ReceiptRecyclerViewHolder(binding: ViewBinding) :
    AnimateViewHolder(binding.root) {

    class EntryViewHolder(
        private val receiptViewModel: ReceiptViewModel,
        private val binding: FragmentReceiptListItemNewBinding,
        private val option: ReceiptListAdapter.ReceiptOption
    ) : ReceiptRecyclerViewHolder(binding) {

        fun bind(entry: ReceiptRecyclerViewItem.Entry) {
            // Entry visibility depends on collapsing only when headers are enabled; without
            // headers every entry keeps its existing layout.
            if (option.enableHeader) {
                if (entry.expanded) {
                    binding.root.visibility = View.VISIBLE
                    val params: ViewGroup.MarginLayoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    binding.root.layoutParams = params
                } else {
                    binding.root.visibility = View.GONE
                    // A gone view can still keep its old size in the list, so zero-by-zero params
                    // make a collapsed entry take no space at all.
                    binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // An entry without a receipt hides its content row but keeps the holder bound.
            entry.receipt?.let { receipt ->
                binding.linearReceiptListItem.show()
                binding.tvDate.text =
                    receipt.transactionDate?.let { dateTime ->
                        DateTimeFormatter.format(dateTime)
                    }
                binding.tvShop.text = receipt.store?.name ?: ""
                // netAmount is treated as hundredths, so 1250 becomes 12.5 before formatting, and
                // a missing amount shows as zero.
                binding.tvPurchasedValue.text =
                    NumericUtil.decimalFormat(
                        (receipt.netAmount?.toFloat()?.div(100)) ?: 0f,
                        language = "en"
                    )
                        .toString()

                // The name must equal the string passed in FragmentNavigatorExtras below, or the
                // shared-element transition has nothing to pair with.
                binding.linearReceiptListItem.transitionName =
                    "shared_element_container_${receipt.id}"

                binding.linearReceiptListItem.setOnClickListener {
                    try {
                        val extras = FragmentNavigatorExtras(
                            binding.linearReceiptListItem to "shared_element_container_${receipt.id}",
                        )

                        // The bundle's "receipt" argument is null; the detail screen gets the
                        // receipt only through receiptDetail after navigation.
                        it.findNavController().navigate(
                            R.id.receipt_view_detail_fragment,
                            bundleOf("receipt" to null),
                            null,
                            extras
                        )
                        receiptViewModel.receiptDetail(receipt)
                    } catch (e: Exception) {
                        // Any navigation failure, such as calling navigate from the wrong
                        // destination, is shown to the user rather than crashing.
                        Snackbar.make(it, e.message.toString(), Snackbar.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }
            } ?: kotlin.run {
                binding.linearReceiptListItem.hide()
            }
        }
    }

    class SectionViewHolder(
        val binding: FragmentReceiptListHeaderBinding,
        private val option: ReceiptListAdapter.ReceiptOption
    ) : ReceiptRecyclerViewHolder(binding) {

        fun bind(section: ReceiptRecyclerViewItem.Section) {
            if (option.enableHeader) {
                // A null title also passes this check.
                if (section.title != "") {
                    // sectionKey is completed with "-01" so that a "yyyy-MM" key parses as a date;
                    // for "2023-03" a result such as "MARCH" becomes "March".
                    val month = DateTimeFormatter.format("${section.sectionKey}-01", "MMMM", "yyyy-MM-dd")
                    binding.tvReceiptRecyclerHeader.text =
                        month.substring(0, 1).uppercase(Locale.ROOT) + month.substring(1).lowercase(Locale.ROOT)
                }

                binding.tvReceiptCount.text =
                    binding.root.context.getString(R.string.count_no, section.entryCount.toString())
            } else {
                binding.linearReceiptListHeader.hide()
            }

            if (option.isActiveOrder) {
                binding.tvShopHeader.text = binding.root.context.getString(R.string.status_1)
            }

            // A non-empty colour string must be something Color.parseColor accepts, or the call
            // throws.
            if (option.backgroundColor != "") {
                binding.linearReceiptListHeader.setBackgroundColor(Color.parseColor(option.backgroundColor))
            }

            // The icon is swapped and rotated on every bind, so rebinding an unchanged section
            // replays the animation.
            if (section.expanded) {
                binding.linearReceiptListSubHeader.expandRecyclerItem(35)
                binding.btnExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                binding.btnExpand.rotateAnimate(180f, 360f)
            } else {
                binding.linearReceiptListSubHeader.collapseAnimate()
                binding.btnExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
                binding.btnExpand.rotateAnimate(180f, 0f)
            }
        }
    }

    class YearSectionViewHolder(
        private val binding: FragmentReceiptListYearSectionBinding
    ) : ReceiptRecyclerViewHolder(binding) {

        fun bind(yearSection: ReceiptRecyclerViewItem.YearSection) {
            binding.tvReceiptYear.text = yearSection.title
        }
    }
}
