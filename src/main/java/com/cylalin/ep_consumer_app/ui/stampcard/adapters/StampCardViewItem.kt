/*
 * Describes the rows of the stamp-card screen, one subclass per row kind, each read by the
 * matching view holder's bind. Every field has a default, so any row can be created with no
 * arguments.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.adapters

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.ui.campaign.views.GroupType

sealed class StampCardViewItem {

    class AppBar(
        val title: String = "",
        val subtitle: String = "",
    ) : StampCardViewItem()

    class Header(
        val title: String = "",
    ) : StampCardViewItem()

    class Campaign(
        val title: String = "",
        val list: List<CampaignPosition> = listOf(),
        val type: GroupType = GroupType.Offer
    ) : StampCardViewItem()

    class Clipboard(
        val title: String = "",
        val list: List<StampCard> = listOf(),
        val hasLoadMore: Boolean = true,
        val buttonText: String = "",
    ) : StampCardViewItem()

    class Catalogue(
        val title: String = "",
        val isUserAuthenticated: Boolean? = true,
    ) : StampCardViewItem()
}
