/*
 * Shows the line items of a single receipt as rows that expand to reveal a detail sub-row. The
 * sub-row holds the tax percent, the tax and net amounts and any discount lines. Each row's
 * expanded state lives only in the expand button's tag and the sub-row's visibility. Because
 * holders are recycled, bind resets both of these and the amount texts before filling them from
 * the new item.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandRecyclerItem
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptProductsTableRowBinding
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.utils.NumericUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import java.math.BigDecimal

/**
 * The list is fixed at construction and has no setter, so a different set of lines needs a new
 * adapter instance.
 */
class ReceiptItemAdapter(private var list: List<ReceiptLine>) :
    RecyclerView.Adapter<ReceiptItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentReceiptProductsTableRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: FragmentReceiptProductsTableRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rewrites every view the row uses, so a recycled holder never shows values or an expanded
         * state left over from an earlier item.
         */
        fun bind(item: ReceiptLine) {
            binding.apply {

                llNetAmountMva.isVisible = true
                llNetAmountMvaMinus.isVisible = true

                tvDescriptionAlias.text = item.descriptionAlias
                tvQuantity.text = NumericUtil.decimalFormat(item.quantity.toString(), "#0").toString()
                tvGrossAmountDwh.text =
                    NumericUtil.decimalFormat(with(StringUtil) { item.grossAmountDwh?.toFloatValue() }).toString()

                // Call every time to reset the value
                val ic_baseline_expand_less_24 = R.drawable.ic_baseline_expand_less_24
                val ic_baseline_expand_more_24 = R.drawable.ic_baseline_expand_more_24

                // The tag stores the drawable id as a string and is the only record the click
                // listener checks to decide between expand and collapse. Setting it here together
                // with the icon, rotation and a hidden sub-row puts every bound row in the
                // collapsed state.
                btnExpand.tag = ic_baseline_expand_more_24.toString()
                btnExpand.setImageResource(ic_baseline_expand_more_24)
                btnExpand.rotation = 0f
                linearSubRow.isVisible = false

                llProductRow.setOnClickListener {
                    // Compares string tags. Each click flips the tag between the two ids, so
                    // clicks alternate between expanding the sub-row and collapsing it. A tag
                    // holding neither id makes the click do nothing.
                    if (btnExpand.tag == ic_baseline_expand_more_24.toString()) {
                        linearSubRow.expandRecyclerItem(100)
                        btnExpand.tag = ic_baseline_expand_less_24.toString()
                        btnExpand.setImageResource(ic_baseline_expand_less_24)
                        btnExpand.rotateAnimate(180f, 360f)
                    } else if (btnExpand.tag == ic_baseline_expand_less_24.toString()) {
                        linearSubRow.collapseAnimate()
                        btnExpand.tag = ic_baseline_expand_more_24.toString()
                        btnExpand.setImageResource(ic_baseline_expand_more_24)
                        btnExpand.rotateAnimate(180f, 0f)
                    }
                }


                // Trailing zeros are stripped so the label stays short. For example 25.0 becomes
                // "25%" and 12.50 becomes "12.5%". A null tax percent is treated as 0.0 and shows
                // "0%".
                val taxPercent = BigDecimal.valueOf(item.taxPercent ?: 0.0)
                    .stripTrailingZeros()
                    .toPlainString()
                tvMvaMinusTaxPercent.text = "$taxPercent%"
                tvNetAmountMva.text = NumericUtil.decimalFormat(item.netAmountMva).toString()
                // These two fields are cleared first, so an item with a null netAmount shows them
                // blank instead of keeping text from a recycled row.
                tvNetAmountMvaMinus.text = ""
                tvTotal.text = ""
                item.netAmount?.let {
                    // netAmount is divided by 100 before display, while netAmountMva is used as
                    // is. For example, netAmount 12500 with netAmountMva 25.0 gives a total of
                    // 125.0 and a net-minus value of 100.0, before formatting. A null netAmountMva
                    // subtracts nothing.
                    val listPrice = it.toFloat() / 100
                    tvNetAmountMvaMinus.text = NumericUtil.decimalFormat(
                        listPrice - (item.netAmountMva ?: 0.0f)
                    ).toString()
                    tvTotal.text = NumericUtil.decimalFormat(listPrice).toString()
                }



                // Views added for a previous item are cleared even when this item has no discount
                // lines, so stale discounts never remain.
                binding.discountLineWrapper.removeAllViews()
                item.discountLines?.let { discountLines ->
                    val inflater = LayoutInflater.from(itemView.context)
                    val wrapper = binding.discountLineWrapper
                    wrapper.removeAllViews()
                    // Each discount gets its own inflated view. The view is attached only when its
                    // amount is non-null, so a discount without an amount is skipped entirely.
                    for (line in discountLines) {
                        val lineView = inflater.inflate(
                            R.layout.layout_discount_line_item,
                            binding.discountLineWrapper,
                            false
                        )
                        val description = lineView.findViewById<TextView>(R.id.tv_description)
                        val amount =
                            lineView.findViewById<TextView>(R.id.tv_description_with_amount)

                        description.text = line.description ?: ""
                        if (line.amount != null) {
                            val amt = line.amount.toDouble()
                            // The amount is divided by 100 and passed through the discount_ string
                            // resource, so any surrounding text comes from that resource.
                            amount.text =
                                root.context.getString(
                                    R.string.discount_,
                                    NumericUtil.decimalFormat(line.amount.toFloat() / 100)
                                )
                            wrapper.addView(lineView)
                        }
                    }
                }

            }
        }

    }
}
