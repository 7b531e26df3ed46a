/*
 * Feeds a fixed list of UserAcceptance items to a card slider, one page per item. It hands holder
 * creation and data binding to a single AcceptanceSliderUtil instance.
 */
package com.cylalin.ep_consumer_app.ui.user.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.islamkhsh.CardSliderAdapter
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.ui.user.common.AcceptanceSliderUtil
import com.cylalin.ep_consumer_app.ui.user.common.AcceptanceSliderUtil.ViewHolder
import javax.inject.Inject

class AcceptanceSliderAdapter @Inject constructor(
    private val data: List<UserAcceptance>): CardSliderAdapter<ViewHolder>() {

    /**
     * ViewHolder is an inner class of AcceptanceSliderUtil, so every holder is created through
     * this one shared instance.
     */
    private var acceptanceSliderUtil: AcceptanceSliderUtil = AcceptanceSliderUtil()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_user_acceptance,
            parent,
            false
        )
        return acceptanceSliderUtil.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The page count equals the list size. The list is never changed here, so no change
        // notifications are sent.
        return data.size
    }

    override fun bindVH(holder: ViewHolder, position: Int) {

        val acceptanceModel = data[position]
        acceptanceSliderUtil.bindViewHolder(holder, acceptanceModel)
    }
}
