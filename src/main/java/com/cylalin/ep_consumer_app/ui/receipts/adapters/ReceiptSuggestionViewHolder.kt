/*
 * Binds the three row kinds of a receipt search suggestion list, each subclass taking its matching
 * ReceiptSuggestionViewItem in bind. The title row shows store or product wording, and the section
 * row shows either a default message or a hit count for the keyword. Entry rows bold the keyword
 * in the store name or in the first matching line item. On click, an entry row reports the match
 * to the adapter's listener, navigates to receipt detail with a shared-element transition and then
 * hands the receipt to the view model.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.show
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionSectionBinding
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionTitleBinding
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder

sealed class ReceiptSuggestionViewHolder(binding: ViewBinding) :
    AnimateViewHolder(binding.root) {

    class TitleViewHolder(
        private val binding: LayoutReceiptSuggestionTitleBinding
    ) : ReceiptSuggestionViewHolder(binding) {

        fun bind(title: ReceiptSuggestionViewItem.Title) {
            binding.apply {
                // Null and false both pick the product wording.
                if (title.isStore == true) {
                    tvHitOn.text = root.context.getString(R.string.hit_on_store)
                } else {
                    tvHitOn.text = root.context.getString(R.string.hit_on_product)
                }
            }
        }
    }

    class SectionViewHolder(
        private val binding: LayoutReceiptSuggestionSectionBinding
    ) : ReceiptSuggestionViewHolder(binding) {

        fun bind(section: ReceiptSuggestionViewItem.Section) {
            binding.apply {
                // Only an empty keyword shows the default text; a null keyword falls through to
                // the hit-count branch.
                if(section.keyword?.isEmpty() == true){
                    llSearchDescription.visibility = View.GONE
                    tvSuggestionDefault.visibility = View.VISIBLE
                }else{
                    llSearchDescription.visibility = View.VISIBLE
                    tvSuggestionDefault.visibility = View.GONE
                    tvFound.text = root.context.getString(R.string.we_found)
                    if (section.entryCount > 0) {
                        tvHitFound.text =
                            root.context.getString(R.string.hit, section.entryCount.toString())
                    } else {
                        // With zero hits and a non-empty keyword the lead-in is replaced; a null
                        // keyword keeps the we_found text set above.
                        if ((section.keyword?.length ?: 0) > 0) {
                            tvFound.text = root.context.getString(R.string.we_found_unfortunately)
                        }
                        tvHitFound.text =
                            root.context.getString(R.string.hit, "0")
                    }

                }


            }
        }

    }

    class EntryViewHolder(
        private val receiptViewModel: ReceiptViewModel,
        private val binding: LayoutReceiptSuggestionItemBinding,
        private val itemClickListener: ReceiptSuggestionAdapter.ItemClickListener,
        private val navController: NavController?
    ) : ReceiptSuggestionViewHolder(binding) {

        fun bind(entry: ReceiptSuggestionViewItem.Entry, position: Int) {
            // With no receipt nothing is bound and no click listener is set.
            val receipt = entry.receipt ?: return

            binding.apply {
                val linearReceiptListItem = binding.linearReceiptListItem
                linearReceiptListItem.show()

                val companyName = receipt.store?.let { it.name.toString() } ?: ""
                val purchasedDate = receipt.transactionDate
                // netAmount is divided by 100, so 1250 shows as 12.5 before formatting; a missing
                // amount shows as 0.
                val purchasedValue = receipt.netAmount?.toFloat()?.div(100) ?: 0.0.toFloat()
                tvDate.text = purchasedDate?.let { DateTimeFormatter.format(it) }
                tvShop.text = companyName
                tvPurchasedValue.text = NumericUtil.decimalFormat(purchasedValue, language = "en").toString()
                var matchProductName = ""
                var productMatch: ReceiptLine? = null

                val keyword = entry.keyword.toString()
                productMatch = receipt.items?.find {
                    it.descriptionAlias.toString().contains(keyword, true)
                }
                // Reset on every bind so a recycled view does not keep the match row from an
                // earlier receipt.
                binding.llMatchContentWrapper.visibility = View.GONE
                // A store-name match wins over a line-item match, and in that case the match row
                // stays hidden. The matched text is kept in matchProductName for the click
                // callback.
                if (companyName.contains(keyword, true)) {
                    matchProductName = companyName
                    binding.tvShop.text =
                        StringUtil.buildHtmlString(companyName, boldText = keyword)
                } else if (productMatch != null) {
                    binding.llMatchContentWrapper.visibility = View.VISIBLE

                    matchProductName = productMatch.descriptionAlias.toString()

                    binding.tvMatchContent.text =
                        StringUtil.buildHtmlString(
                            productMatch.descriptionAlias.toString(),
                            boldText = keyword
                        )
                }

                // The name includes the receipt id so each row is unique, and it must equal the
                // name mapped in the navigation extras below.
                binding.linearReceiptListItem.transitionName =
                    "shared_element_container_${receipt.id}"
                // The position is the one captured at bind time, not looked up when the click
                // happens.
                binding.linearReceiptListItem.setOnClickListener { view ->
                    itemClickListener.onItemClick(position, matchProductName)
                    // Any exception from navigation or from the view model call is shown in a
                    // Snackbar instead of escaping the click handler.
                    try {
                        val args = bundleOf("receipt" to null)
                        val extras: FragmentNavigator.Extras =
                            FragmentNavigatorExtras(
                                linearReceiptListItem to "shared_element_container_${receipt.id}"
                            )
                        navController?.navigate(
                            R.id.receipt_view_detail_fragment,
                            args,
                            null,
                            extras
                        )

                        // Runs only after navigate returns without throwing.
                        receiptViewModel.receiptDetail(receipt)
                    } catch (e: java.lang.Exception) {
                        Snackbar.make(view, e.message.toString(), Snackbar.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }
            }
        }

    }

}
