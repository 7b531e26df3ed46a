/*
 * Models each kind of row in the campaign list as a sealed class, so the adapter's when over items
 * needs no else branch; an item row pairs a position with its campaign and section.
 */
package com.cylalin.ep_consumer_app.ui.campaign.adapters

import com.cylalin.ep_consumer_app.network.data.campaign.models.Campaign
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignSection

sealed class CampaignViewItem {
    class AppBar(val title: String, val subtitle: String? = null): CampaignViewItem()
    class CampaignHeader(val title: String? = null): CampaignViewItem()
    class CampaignItem(val position: CampaignPosition, val campaign: Campaign?, val section: CampaignSection?): CampaignViewItem()
    class CampaignFooter(val tag: String? = null): CampaignViewItem()
}
