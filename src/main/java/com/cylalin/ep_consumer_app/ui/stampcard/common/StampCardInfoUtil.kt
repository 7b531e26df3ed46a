/*
 * Builds a stamp-card info panel from an inflated layout: an underlined link that navigates to the
 * store screen, a web link, and closest-store details that appear only when GPS is on and location
 * permission is granted. init must run first, because it assigns the lateinit binding and
 * registers the observers on MapViewModel's closest and isGpsEnabled LiveData. Each render path
 * ends in updateView, which puts the binding root back into the container.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.LayoutStampCardInfoBinding
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.utils.GpsUtil

class StampCardInfoUtil(
    private val mapViewModel: MapViewModel,
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val container: LinearLayout
) {

    /**
     * Assigned only in init, so calling any other method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stampCardInfoBinding: LayoutStampCardInfoBinding

    fun init() {
        // attachToRoot is false, so the container stays empty until updateView adds the root.
        stampCardInfoBinding = LayoutStampCardInfoBinding.inflate(LayoutInflater.from(context), container, false)
        stampCardInfoBinding.llInfoWrapper.visibility = View.VISIBLE


        stampCardInfoBinding.tvEuroprisButikk.underLine()
        stampCardInfoBinding.tvEuroprisButikk.setOnClickListener { view ->
            view.navigate(R.id.store_fragment)
        }
        stampCardInfoBinding.tvEuroprisNo.linkTo(context.getString(R.string.europris_site))


        // Null emissions are ignored, so the last shown store text stays in place.
        mapViewModel.closest.observe(viewLifecycleOwner) { closest ->
            if (closest != null) {
                setClosestStore(closest)
            }
        }

        // Renders once at once from GpsUtil's current state, then again on each isGpsEnabled
        // emission.
        additionalInfo(GpsUtil.isGpsEnabled(context))
        mapViewModel.isGpsEnabled.observe(viewLifecycleOwner) { isEnable ->
            additionalInfo(isEnable)
        }
    }

    private fun updateView(){
        // Clearing first means repeated calls leave exactly one copy of the panel, and the root
        // has no parent when it is added back.
        container.removeAllViews()
        container.addView(stampCardInfoBinding.root)
    }

    private fun additionalInfo(isEnable: Boolean) {
        // Permission is rechecked on each call, so the details hide if either GPS or permission is
        // off.
        if (!isEnable || !GpsUtil.isPermissionEnabled(context)) {
            stampCardInfoBinding.llAdditionWrapper.visibility = View.GONE
        }else{
            val closest: Store? = mapViewModel.closest.value
            if (closest != null) {
                setClosestStore(closest)
            } else {
                // With no known closest store, the call falls back to the Store.defaultStore()
                // default argument.
                setClosestStore()
            }
            stampCardInfoBinding.llAdditionWrapper.visibility = View.VISIBLE
        }
        updateView()
    }

    private fun setClosestStore(closest: Store? = Store.defaultStore()) {
        // A null store leaves the labels unchanged, but the view is still reattached below.
        if (closest != null){
            val storeInfo = StoreInfo()
            storeInfo.compute(closest)
            stampCardInfoBinding.tvEuroprisNo.text = context.getString(R.string.europris_no)
            if (storeInfo.isOpen) {
                stampCardInfoBinding.tvStatus.text = context.getString(R.string.closed_lower)
                // For example, hoursUntilClosing 3 passes "3" into om_4_timer_og, while 0 selects
                // om_under_1_time and also switches tvEuroprisNo to europris_no_.
                stampCardInfoBinding.tvHoursUntilClosingOpening.text = if (storeInfo.hoursUntilClosing >= 1) context
                    .getString(R.string.om_4_timer_og, storeInfo.hoursUntilClosing.toString()) else {
                    stampCardInfoBinding.tvEuroprisNo.text = context.getString(R.string.europris_no_)
                    context.getString(R.string.om_under_1_time)
                }
            } else {
                stampCardInfoBinding.tvStatus.text = context.getString(R.string.open_lower)
                stampCardInfoBinding.tvHoursUntilClosingOpening.text =
                    context.getString(R.string._timer_og, storeInfo.nextTimeOpens)
            }
        }

        updateView()
    }

}
