/*
 * Holds which campaign scene is showing, card or detail, and the position chosen for the detail,
 * as LiveData for scene fragments to observe; toDetail and toCard are the only writers.
 */
package com.cylalin.ep_consumer_app.ui.campaign.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import javax.inject.Inject
import timber.log.Timber

class CampaignSceneViewModel @Inject constructor(
) : ViewModel() {

    private val _current = MutableLiveData<SceneType>()
    val current = _current as LiveData<SceneType>
    private val _position = MutableLiveData<CampaignPosition>()
    val position = _position as LiveData<CampaignPosition>

    fun toDetail(position: CampaignPosition) {
        Timber.d(position.toString())
        _current.value = SceneType.Detail
        _position.value = position
    }

    fun toCard() {
        // Resets position to an empty CampaignPosition before signalling Card, so observers of
        // current already see the cleared position.
        _position.value = CampaignPosition()
        _current.value = SceneType.Card
    }

    enum class SceneType {
        Card,
        Detail
    }
}
