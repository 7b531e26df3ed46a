/*
 * Binds one UserAcceptance entry into a reusable slide row: a ViewHolder looks up the heading,
 * description, image and logo views once, and bindViewHolder fills them from the entry. Every
 * visibility is set in both branches, so a recycled holder never keeps state from an earlier
 * entry.
 */
package com.cylalin.ep_consumer_app.ui.user.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder

class AcceptanceSliderUtil {

    /**
     * Being an inner class, each ViewHolder needs an AcceptanceSliderUtil instance to create it.
     */
    inner class ViewHolder(view: View) : AnimateViewHolder(view) {
        var tvHeading: TextView = view.findViewById(R.id.tvHeading)
        var tvDescription: TextView = view.findViewById(R.id.tvDescription)
        var ivImage: ImageView = view.findViewById(R.id.ivImage)
        var ivMerLogo: ImageView = view.findViewById(R.id.ivMerLogo)
    }

    fun bindViewHolder(holder: ViewHolder, userAcceptance: UserAcceptance) {
        val context = holder.itemView.context
        holder.tvHeading.text = userAcceptance.title
        holder.tvDescription.text = userAcceptance.description
        // Only the "first_install_splash" type keeps the logo; this method sets it back to
        // visible for that type, so a reused holder shows it again.
        if (!userAcceptance.type.equals("first_install_splash", true)) {
            // The type match ignores case, so "FIRST_INSTALL_SPLASH" also keeps the logo.
            holder.ivMerLogo.visibility = View.GONE
        } else {
            holder.ivMerLogo.visibility = View.VISIBLE
        }

        if (!userAcceptance.drawableName.isNullOrEmpty()) {
            holder.ivImage.visibility = View.VISIBLE
            try {
                // getIdentifier returns 0 when no drawable of that name exists in this package;
                // any exception from the lookup or the set is logged and the image is left as it
                // was.
                val resID = context.getResources()
                    .getIdentifier(
                        userAcceptance.drawableName, "drawable",
                        context.packageName
                    )
                holder.ivImage.setImageResource(resID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A null or empty drawableName hides the image entirely.
            holder.ivImage.visibility = View.GONE
        }
    }
}
