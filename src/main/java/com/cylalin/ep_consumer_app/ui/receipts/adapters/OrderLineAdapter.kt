/*
 * Shows a list of order lines in a RecyclerView, one row per line with description, quantity and
 * tax-inclusive price. Each row wires its own toggle: tapping the row expands or collapses a
 * hidden sub-row and flips the arrow icon. The open or closed state lives only in the expand
 * button's tag, so it is reset on every bind.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandRecyclerItem
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptProductsTableRowBinding
import com.cylalin.ep_consumer_app.network.data.order.models.OrderLine
import com.cylalin.ep_consumer_app.utils.NumericUtil

/**
 * Items are read by position in onBindViewHolder, and nothing in this class reassigns the list
 * after construction.
 */
class OrderLineAdapter(private var list: List<OrderLine>)
    : RecyclerView.Adapter<OrderLineAdapter.ViewHolder>() {

    inner class ViewHolder (private val binding: FragmentReceiptProductsTableRowBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderLine) {
            with(binding) {
                tvDescriptionAlias.text = item.item
                // The quantity goes in as a string together with the "#0" pattern, and the
                // formatted result is turned into text.
                tvQuantity.text = NumericUtil.decimalFormat(item.orderedQty.toString(), "#0").toString()
                // If priceIncTax is null, the safe call passes null on to decimalFormat instead of
                // throwing.
                tvGrossAmountDwh.text = NumericUtil.decimalFormat(item.priceIncTax?.toFloat()).toString()

                val ic_baseline_expand_less_24 = R.drawable.ic_baseline_expand_less_24
                val ic_baseline_expand_more_24 = R.drawable.ic_baseline_expand_more_24

                // The tag holds a drawable id as a string and serves as the expand state;
                // resetting it and hiding the sub-row here makes every recycled row start
                // collapsed.
                btnExpand.tag = ic_baseline_expand_more_24.toString()

                linearSubRow.visibility = View.GONE

                // Each tap reads the tag to choose a direction: expanding swaps in the "less" icon
                // and rotates 180 to 360, while collapsing swaps back and rotates 180 to 0.
                llProductRow.setOnClickListener {
                    if (btnExpand.tag == ic_baseline_expand_more_24.toString()){
                        linearSubRow.expandRecyclerItem(50)
                        btnExpand.tag = ic_baseline_expand_less_24.toString()
                        btnExpand.setImageResource(ic_baseline_expand_less_24)
                        btnExpand.rotateAnimate(180f, 360f)
                    } else if (btnExpand.tag == ic_baseline_expand_less_24.toString()){
                        linearSubRow.collapseAnimate()
                        btnExpand.tag = ic_baseline_expand_more_24.toString()
                        btnExpand.setImageResource(ic_baseline_expand_more_24)
                        btnExpand.rotateAnimate(180f, 0f)
                    }
                }

                tvTotal.text = NumericUtil.decimalFormat(item.priceIncTax?.toFloat()).toString()
            }
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentReceiptProductsTableRowBinding.inflate(LayoutInflater.from(parent.context), parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
