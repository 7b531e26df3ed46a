/*
 * Renders a list of saved payment cards as expandable rows, each with a collapsed summary, a card
 * graphic and a detail panel. The status icon, colour and text in the detail panel come from the
 * item's status string. RecyclerView reuses ViewHolders, so bind resets every label, visibility
 * and icon it touches; otherwise a row could keep values from the card it showed before. Whether a
 * row is open is stored only in the expand icon's tag, and every bind resets it to collapsed.
 */
package com.cylalin.ep_consumer_app.ui.userpage.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandRecyclerItem
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.LayoutCreditCardItemBinding
import com.cylalin.ep_consumer_app.network.data.user.model.CreditCard
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import timber.log.Timber

class CreditCardListAdapter(private var list: List<CreditCard>) :
    RecyclerView.Adapter<CreditCardListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCreditCardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(private val binding: LayoutCreditCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CreditCard) {
            val context = binding.root.context
            //  show section content
            var expireText = ""
            // Expiry stays an empty string when expiryDate is null. Otherwise the pattern that
            // getDefDateFormat returns for that string is passed to format along with the target
            // "MM/yy". The result is reused for the summary, the card graphic and the detail
            // panel.
            item.expiryDate?.let { expireDate ->
                val dateFormat = DateTimeFormatter.getDefDateFormat(expireDate)
                Timber.i("date format %s", dateFormat)
                expireText = DateTimeFormatter.format(expireDate, "MM/yy", dateFormat)
            }
            binding.tvSectionExpireDate.text = expireText
            // A null masked number hides the summary field, but the card graphic and detail panel
            // below are still assigned the null directly.
            item.maskedNumber?.let {
                binding.tvSectionMaskedNumber.text = it
                binding.tvSectionMaskedNumber.visibility = View.VISIBLE
            } ?: run {
                binding.tvSectionMaskedNumber.visibility = View.GONE
            }

            // Reset on every bind because the bankaxess branch below replaces this label, and a
            // recycled row would otherwise keep it.
            binding.tvMaskedLabel.text = context.getString(R.string.card_number)
            // Defaults apply when type is null or matches no branch. Matching is exact and
            // case-sensitive, so "visa" falls through to the blank card.
            var cardIcon = R.drawable.ic_card_not_verified_grey
            var cardCardIcon = R.drawable.ic_blank_card
            item.type?.let { type ->
                when (type) {
                    "Mastercard" -> {
                        cardIcon = R.drawable.ic_mastercard_text_black
                        cardCardIcon = R.drawable.ic_mastercard
                    }
                    "Visa" -> {
                        cardIcon = R.drawable.ic_visa
                        cardCardIcon = R.drawable.ic_visa
                    }
                    "bankaxess" -> {
                        binding.tvMaskedLabel.text = context.getString(R.string.account_number)
                        cardIcon = R.drawable.ic_bankaxess
                        cardCardIcon = R.drawable.ic_bankaxess
                    }
                }
            }

            binding.ivCardIcon.setImageResource(cardIcon)

            var statusIcon = R.drawable.ic_baseline_check_circle_24
            var statusColor = R.color.status_success

            // This height is passed to expandRecyclerItem when the row opens; the unverified case
            // below raises it from 360 to 450 to fit the extra info row.
            var customHeight = 360

            // Colour and icon depend only on an exact match with the verified_en string, so any
            // other status, including null, gets the red error icon.
            if (item.status == context.getString(R.string.verified_en)) {
                binding.llCardStatusInfo.visibility = View.GONE
                statusColor = R.color.status_success
                statusIcon = R.drawable.ic_baseline_check_circle_24
            } else {
                binding.llCardStatusInfo.visibility = View.VISIBLE
                statusColor = R.color.brand_red_main
                statusIcon = R.drawable.ic_baseline_error_24
            }

            binding.tvCardStatus.setTextColor(ContextCompat.getColor(context, statusColor))
            var cardStatusText = context.getString(R.string.verified)
            // Hides the info row and icon again, so that only the unverified branch below shows them.
            binding.llCardStatusInfo.visibility = View.GONE
            binding.ivSectionCardStatusIcon.visibility = View.GONE
            // Each status is compared with its *_en resource string and mapped to the matching
            // display string. Only the unverified case shows the info row and section icon and
            // enlarges customHeight.
            when (item.status) {
                context.getString(R.string.verified_en) -> {
                    cardStatusText = context.getString(R.string.verified)
                }
                context.getString(R.string.unverified_en) -> {
                    binding.llCardStatusInfo.visibility = View.VISIBLE
                    customHeight = 450
                    binding.ivSectionCardStatusIcon.visibility = View.VISIBLE
                    cardStatusText = context.getString(R.string.unverified)
                }
                context.getString(R.string.unknown_en) -> {
                    cardStatusText = context.getString(R.string.unknown)
                }
                context.getString(R.string.deleted_en) -> {
                    cardStatusText = context.getString(R.string.deleted)
                }
                context.getString(R.string.suspended_en) -> {
                    cardStatusText = context.getString(R.string.suspended)
                }
            }
            binding.tvCardStatus.text = cardStatusText

            // show icard
            val iCard = binding.iBankCard
            iCard.ivCardTypeIcon.setImageResource(cardCardIcon)
            iCard.tvCardMaskedNumber.text = item.maskedNumber
            iCard.tvCardExpireDate.text = expireText
            iCard.tvBankName.visibility = View.GONE
            iCard.tvHolderName.visibility = View.GONE

            //  show card detail
            binding.ivCardStatusIcon.setImageResource(statusIcon)
            binding.ivCardStatusIcon.setColorFilter(
                ContextCompat.getColor(context, statusColor), PorterDuff.Mode.MULTIPLY
            )

            binding.tvMaskedNumber.text = item.maskedNumber
            binding.tvExpireDate.text = expireText

            binding.tvDeleteCard.underLine()
            binding.tvReadMore.underLine()

            val ic_baseline_expand_less_24 =
                R.drawable.ic_baseline_expand_less_24
            val ic_baseline_expand_more_24 =
                R.drawable.ic_baseline_expand_more_24
            // The tag holds the current icon's resource id as a string. Resetting it together with
            // the icon, rotation and hidden content makes each freshly bound row start collapsed.
            binding.ivExpand.tag = ic_baseline_expand_more_24.toString()
            binding.ivExpand.setImageResource(ic_baseline_expand_more_24)
            binding.ivExpand.rotation = 0f
            binding.llContent.visibility = View.GONE

            // A collapsed row expands to the customHeight captured at bind time, and its arrow
            // rotates from 180 to 360 degrees. An expanded row collapses, and its arrow rotates
            // from 180 back to 0. A tag matching neither value makes the click do nothing.
            binding.llSection.setOnClickListener {
                if (binding.ivExpand.tag == ic_baseline_expand_more_24.toString()) {
                    binding.llContent.expandRecyclerItem(customHeight)
                    binding.ivExpand.tag = ic_baseline_expand_less_24.toString()
                    binding.ivExpand.setImageResource(ic_baseline_expand_less_24)
                    binding.ivExpand.rotateAnimate(180f, 360f)
                } else if (binding.ivExpand.tag == ic_baseline_expand_less_24.toString()) {
                    binding.llContent.collapseAnimate()
                    binding.ivExpand.tag = ic_baseline_expand_more_24.toString()
                    binding.ivExpand.setImageResource(ic_baseline_expand_more_24)
                    binding.ivExpand.rotateAnimate(180f, 0f)
                }
            }

        }

    }
}
