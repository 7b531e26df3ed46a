/*
 * Publishes dashboard lists as Resource values through one LiveData. fetch emits the locally
 * stored list first, then either replaces the store with the given list and emits it, or, with no
 * network, emits an error after the local result.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.dashboard.DashboardRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel @Inject constructor(
  internal val dashboardRepository: DashboardRepository
) : ViewModel() {

  /**
   * Only this class writes it; observers get the read-only view below.
   */
  private val _dashboards = MutableLiveData<Resource<List<Dashboard>>>()
  val dashboards: LiveData<Resource<List<Dashboard>>>
    get() = _dashboards

  fun insert(list: List<Dashboard>): Job = viewModelScope.launch {
    dashboardRepository.insertAll(list)
  }

  fun fetch(context: Context, dummy: List<Dashboard>): Job = viewModelScope.launch {
    try {
      // Get Dashboards from Local Database
      val localDashboards = withContext(Dispatchers.IO) { dashboardRepository.find() }
      // viewModelScope runs this on the main thread after withContext returns, so value can be set
      // directly.
      _dashboards.value = Resource.success(localDashboards)
      if (NetworkUtil.isNetworkAvailable(context)) {
        // Replace the stored dashboards with the given list
        if (dummy.isNotEmpty()) {
          // Delete then insert in one IO block so the stored rows end up equal to dummy; an empty
          // dummy leaves the local list as the last emission.
          withContext(Dispatchers.IO) {
            // Delete All
            dashboardRepository.deleteAll()
            // Insert
            dashboardRepository.insertAll(dummy)
          }
          _dashboards.value = Resource.success(dummy)
        }
      } else {
        _dashboards.value = Resource.error("Not able to fetch data because of no internet access")
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Any exception from the repository or network check ends with this generic error.
      _dashboards.value = Resource.error("Something Went Wrong")
    }
  }
}
