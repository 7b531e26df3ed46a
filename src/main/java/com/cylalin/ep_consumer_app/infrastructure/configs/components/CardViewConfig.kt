package com.cylalin.ep_consumer_app.infrastructure.configs.components

import android.content.Context
import android.graphics.Color
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.google.android.material.card.MaterialCardView

/**
 * Look of a card: corner radius in dp (the remote "stamp_card_rounded_edges" defaults to 12) and,
 * when given, a "#RRGGBB" background colour.
 */
class CardViewConfig(
    val cornerRadius: Int = 12,
    val backgroundColor: String? = null
) {
    fun apply(context: Context, card: MaterialCardView) {
        card.radius = SpaceUtil.dpToPx(context, cornerRadius).toFloat()
        backgroundColor?.let { card.setCardBackgroundColor(Color.parseColor(it)) }
    }
}
