/*
 * Binds one store row: it fills the title, address lines and clock colour from a Store, wires taps
 * for map directions and the store detail screen, and shows a location-off notice when GPS or
 * location permission is missing. bindViewHolder runs setupView first, then attaches the search
 * watcher and the settings link; setupView by itself leaves the search box untouched. Search text
 * goes into storeViewModel.filterText, while a detail tap hands the store to storeDetailViewModel.
 * The context is cast to Activity for permission checks and requests, so it must be an Activity.
 */
package com.cylalin.ep_consumer_app.ui.store.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreStatus
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreViewModel
import com.cylalin.ep_consumer_app.utils.PermissionUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import timber.log.Timber

/**
 * Both view models have the same type but separate roles: storeViewModel takes the filter text and
 * storeDetailViewModel takes the tapped store.
 */
class StoreInfoUtil(private val storeViewModel: StoreViewModel, private val storeDetailViewModel: StoreViewModel) {

    fun bindViewHolder(context: Context, holder: ViewHolder, store: Store?, isAuthenticated: Boolean = true) {

        setupView(context, holder, store, isAuthenticated)

        searchBarHandler(holder)

        // The notice shows only when authenticated and GPS or permission is off, so with
        // permissions granted GPS was off at bind time and the link opens location settings;
        // otherwise it asks for fine location.
        holder.tvGoToSettings.setOnClickListener {
            if (isPermissionEnabled(context)) {
                try {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                PermissionUtil.requestPermission(context as Activity, Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    fun setupView(context: Context, holder: ViewHolder, store: Store?, isAuthenticated: Boolean = true) {
        // && binds tighter than ||, so an unauthenticated user never sees the notice, e.g. GPS off
        // with isAuthenticated false still gives GONE.
        holder.llGpsTurnedOffInfo.visibility = if (isGpsEnabled(context) && isPermissionEnabled(context) || !isAuthenticated) View.GONE else View.VISIBLE
        store?.let { it ->
            // status text and clock colour depend on the store's opening hours
            val storeInfo = StoreInfo()
            storeInfo.compute(it)

            ivClockHandler(context, holder, storeInfo.status)

            holder.tvTitle.text = storeInfo.text
            holder.tvSubtitle.text = it.storeAddress
            // A null zip or city becomes empty and trim drops the leftover space: zip "1000" with
            // a null city shows "1000", and both null leave an empty line that is not underlined.
            holder.tvSubtitle2.text = ("${it.zipCode ?: ""} ${it.city ?: ""}").trim()
            holder.tvSubtitle.underLine()

            if (holder.tvSubtitle2.text.isNotEmpty()) {
                holder.tvSubtitle2.underLine()
            }

            // shared element transition name for the store detail screen
            val transitionName = "shared_element_container_${it.id}"
            // The store id makes the name unique per row, and the same name is passed in
            // FragmentNavigatorExtras so the detail screen's shared element matches this row.
            holder.itemWrapper.transitionName = transitionName

            // open directions to this store on a map
            holder.ibStatus.setOnClickListener { _ -> it.getDirectionOnMap(context) }

            // open store detail full screen fragment
            holder.itemWrapper.setOnClickListener { view ->
                try {
                    // The detail screen reads the store number under the key "storenumber".
                    val argument = bundleOf("storenumber" to it.storenumber)
                    val container = FragmentNavigatorExtras(holder.itemWrapper to transitionName)
                    view.findNavController().navigate(R.id.store_detail_fragment, argument, null, container)
                    // This runs only if navigate did not throw; a failure in either call shows its
                    // message in a Snackbar instead.
                    storeDetailViewModel.storeDetail(it)
                } catch (e: Exception) {
                    Snackbar.make(view, e.message.toString(), Snackbar.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isGpsEnabled(context: Context): Boolean {
        // getSystemService result is cast directly; LOCATION_SERVICE yields a LocationManager.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun isPermissionEnabled(context: Context): Boolean {
        // Both fine and coarse location must be granted; a non-Activity context throws
        // ClassCastException at the cast.
        return PermissionUtil.isPermissionEnabled(context as Activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                PermissionUtil.isPermissionEnabled(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Hides both the search box and the GPS notice, e.g. for rows that should show only store
     * data.
     */
    fun hiddenSearchBoxWrapper(holder: ViewHolder) {
        holder.llSearchBoxWrapper.visibility = View.GONE
        holder.llGpsTurnedOffInfo.visibility = View.GONE
    }

    private fun searchBarHandler(holder: ViewHolder) {

        holder.mbSearchIcon.setOnClickListener {
        }

        val watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                Timber.i("after text change %s", s.toString())
                storeViewModel.filterText.value = s.toString()
            }
        }
        // Recycled holders keep their old watcher, so it is removed first; otherwise each bind
        // would stack another watcher and post every change several times.
        holder.searchWatcher?.let { holder.svStoreSearch.removeTextChangedListener(it) }
        holder.searchWatcher = watcher
        holder.svStoreSearch.addTextChangedListener(watcher)
    }

    private fun ivClockHandler(context: Context, holder: ViewHolder, status: StoreStatus) {
        // The when is an expression, so each StoreStatus must map to a colour; both Soon states
        // share the warning colour and Closed and NotYetOpen share danger.
        when (status) {
            StoreStatus.Closed -> R.color.status_danger
            StoreStatus.Open -> R.color.status_success
            StoreStatus.SoonClose -> R.color.status_warning
            StoreStatus.SoonOpen -> R.color.status_warning
            StoreStatus.NotYetOpen -> R.color.status_danger
        }.also {
            holder.ivClock.setColorFilter(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
        }
    }


    // store item views are looked up inside the included i_store_list_item layout
    inner class ViewHolder(view: View) : AnimateViewHolder(view) {
        /**
         * Store fields are looked up inside this included row, while the search and GPS views
         * below come from the whole item view.
         */
        private var iStoreListItem: LinearLayout = view.findViewById(R.id.i_store_list_item)
        val ivClock: ImageView = iStoreListItem.findViewById(R.id.iv_clock)
        val tvTitle: TextView = iStoreListItem.findViewById(R.id.tv_store_list_title)
        val tvSubtitle: TextView = iStoreListItem.findViewById(R.id.tv_store_list_subtitle)
        val tvSubtitle2: TextView = iStoreListItem.findViewById(R.id.tv_store_list_subtitle_2)
        val ibStatus: RelativeLayout = iStoreListItem.findViewById(R.id.ib_status)
        val itemWrapper: LinearLayout= iStoreListItem.findViewById(R.id.storeItemWrapper)

        var llSearchBoxWrapper: LinearLayout = view.findViewById(R.id.ll_search_box_wrapper)
        var llGpsTurnedOffInfo: LinearLayout = view.findViewById(R.id.ll_gps_turned_off_info)
        var tvGoToSettings: TextView = view.findViewById(R.id.tv_go_to_settings)
        var mbSearchIcon: MaterialButton = view.findViewById(R.id.mbSearchIcon)
        var svStoreSearch: TextInputEditText = view.findViewById(R.id.sv_store_search)
        /**
         * Holds the watcher added by searchBarHandler so the next bind can detach it.
         */
        var searchWatcher: TextWatcher? = null
    }
}
