/*
 * Lists receipts as cards showing purchase date, store, sale total and discount total. Each card
 * also holds a nested table built by ReceiptItemAdapter from at most the receipt's first two
 * items. A "view more" button navigates to the detail screen and hands the receipt to the shared
 * ReceiptViewModel. A second button expands or collapses an extra table inside the card, using
 * that table's visibility as the only state.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandAnimate
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListItemBinding
import com.cylalin.ep_consumer_app.infrastructure.configs.components.ButtonConfig
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import javax.inject.Inject

class ReceiptListMiniAdapter @Inject constructor(
    private val receiptViewModel: ReceiptViewModel,
    private var receipts: List<Receipt>,
) :
    RecyclerView.Adapter<ReceiptListMiniAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(receipts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FragmentReceiptListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animations.
     */
    fun setData(data: List<Receipt>) {
        this.receipts = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return receipts.size
    }

    inner class ViewHolder(private val binding: FragmentReceiptListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(receipt: Receipt) {

            binding.apply {
                cardViewReceipt.strokeWidth = 0
                // Reset the expand state so a recycled card starts collapsed.
                linearReceiptExpendMoreTable.visibility = View.GONE
                // The expand click listener decides by visibility alone. Resetting the icon and
                // rotation along with the GONE state keeps a recycled card's arrow consistent with
                // its collapsed table.
                cardViewBtnExpendMore.setIconResource(R.drawable.ic_baseline_expand_more_24)
                cardViewBtnExpendMore.rotation = 0f
                // A null purchase date sets null text, which leaves the view empty.
                tvPurchasedAt.text = receipt.purchaseAt?.let { DateTimeFormatter.format(it) }
                tvPurchasedAtStore.text = receipt.store?.name ?: ""
                tvTotalSale.text = receipt.netAmount.toString()
                tvTotalDiscount.text = receipt.totalDiscount.toString()

                // set adapter to recyclerview
                val itemAdapterList = receipt.items?.let { items ->
                    if (items.size > 2) items.take(2)
                    else items
                }

                // A null item list gives a null adapter, which empties the nested table left over
                // from a recycled card.
                val itemAdapter = itemAdapterList?.let { list -> ReceiptItemAdapter(list) }

                val recyclerView = binding.iReceiptProductsTable.rvReceiptTableView
                // A new layout manager and adapter are attached on every bind. Nested scrolling is
                // disabled so that the outer list handles scroll gestures.
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(recyclerView.context)
                    itemAnimator = DefaultItemAnimator()
                    isNestedScrollingEnabled = false
                    adapter = itemAdapter
                }

                // view more details button config
                ButtonConfig().apply(binding.receiptBtnViewMore.context, binding.receiptBtnViewMore)

                // on view more click
                binding.receiptBtnViewMore.setOnClickListener { view ->
                    try {
                        val bundle = bundleOf("receipt" to null)
                        view.findNavController()
                            .navigate(R.id.receipt_view_detail_fragment, bundle)
                    } catch (e: Exception) {
                        Snackbar.make(view, e.message.toString(), Snackbar.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                    receiptViewModel.receiptDetail(receipt)
                }

                // expanded layout
                binding.cardViewBtnExpendMore.setOnClickListener {

                    val expendLayout = binding.linearReceiptExpendMoreTable
                    // Visible means expanded, so a click collapses it and turns the arrow back to
                    // 0°. Any other visibility expands it and rotates the arrow to 360°. Both
                    // rotations start from 180°.
                    if (expendLayout.visibility == View.VISIBLE) {
                        binding.cardViewBtnExpendMore.setIconResource(R.drawable.ic_baseline_expand_more_24)
                        binding.cardViewBtnExpendMore.rotateAnimate(180f, 0f)

                        expendLayout.collapseAnimate()

                    } else {
                        binding.cardViewBtnExpendMore.setIconResource(R.drawable.ic_baseline_expand_less_24)
                        binding.cardViewBtnExpendMore.rotateAnimate(180f, 360f)

                        expendLayout.expandAnimate()

                    }
                }

            }
        }
    }

}
