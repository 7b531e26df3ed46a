/*
 * Shows a fixed list of campaign positions as cards in an AdapterView, using the holder pattern.
 * The first getView for a slot inflates the card layout, looks its views up once into an
 * ItemHolder and stores the holder in the view's tag. Later calls reuse convertView and read the
 * holder back. The card type, fixed at construction, decides which parts are hidden, and each
 * position's label texts fill the title views.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.ui.campaign.views.CampaignCardType
import javax.inject.Inject

class CampaignCardGridAdapter @Inject constructor(
    private val context: Context,
    private val data: List<CampaignPosition>,
    private val type: CampaignCardType,
) : BaseAdapter() {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): CampaignPosition {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ItemHolder
        val retView: View
        // A recycled view already carries its ItemHolder in tag, so the findViewById lookups run
        // only for newly inflated views.
        if (convertView == null) {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.fragment_campaign_card,
                parent,
                false
            )
            holder = ItemHolder().apply {
                logo = itemView.findViewById(R.id.logo)
                comboTitlePrice = itemView.findViewById(R.id.comboTitlePrice)
                tvTitle1 = itemView.findViewById(R.id.tvTitle1)
                tvTitle2 = itemView.findViewById(R.id.tvTitle2)
                tvSubtitle1 = itemView.findViewById(R.id.tvSubtitle1)
                tvSubtitle2 = itemView.findViewById(R.id.tvSubtitle2)
                comboTitle = itemView.findViewById(R.id.comboTitle)
            }
            retView = itemView
            itemView.tag = holder
        } else {
            retView = convertView
            holder = convertView.tag as ItemHolder
        }

        // Views are hidden here but never made visible again. That holds because type is the same
        // for every row, so a recycled view already has the right visibility. Any other type keeps
        // every part visible.
        when (type) {
            CampaignCardType.Offer -> {
                holder.logo?.visibility = View.GONE
                holder.comboTitlePrice?.visibility = View.GONE
                holder.tvTitle2?.visibility = View.GONE
            }
            CampaignCardType.OfferMer -> {
                holder.comboTitle?.visibility = View.GONE
                holder.tvTitle2?.visibility = View.GONE
            }
            else -> {

            }
        }


        // tvTitle2 gets the same text as tvTitle1. The safe calls skip any view whose lookup came
        // back null.
        data[position].let {
            holder.tvTitle1?.text = it.labelTxt1
            holder.tvTitle2?.text = it.labelTxt1
            holder.tvSubtitle1?.text = it.labelTxt2
        }
        return retView
    }

    /**
     * The fields are nullable so an ItemHolder can be built empty and filled in getView;
     * findViewById returns null for an id missing from the layout.
     */
    class ItemHolder {
        var logo: ImageView? = null
        var comboTitlePrice: LinearLayout? = null
        var tvTitle1: TextView? = null
        var tvTitle2: TextView? = null
        var tvSubtitle1: TextView? = null
        var tvSubtitle2: TextView? = null
        var comboTitle: TextView? = null
    }
}
