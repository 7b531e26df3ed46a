/*
 * Shows the dashboard as a two-column grid. onCreate parses a bundled JSON asset into a fallback
 * list, which stays empty on any failure. onCreateView binds the views, observes the view model's
 * dashboards LiveData, and calls fetch with that list. On success the items are reordered by row
 * and then column and passed to the adapter. A new GridLayoutManager is then built over the
 * adapter's list, so span lookups read the current items. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.showCaseView
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentDashboardBinding
import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.dashboard.adapters.DashboardGridAdapter
import com.cylalin.ep_consumer_app.ui.dashboard.viewmodel.DashboardViewModel
import com.cylalin.ep_consumer_app.utils.AssetReader
import javax.inject.Inject

class DashboardFragment : Fragment() {

    private lateinit var dashboardViewModel: DashboardViewModel

    private var _binding: FragmentDashboardBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Parsed from the asset in onCreate and passed to fetch; stays empty if reading or parsing
     * fails.
     */
    private var dummy: List<Dashboard> = listOf()

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var adapter: DashboardGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads the lateinit viewModelFactory; otherwise that
        // read throws UninitializedPropertyAccessException.
        injectViewModel()
        firebaseAnalytics = Firebase.analytics

        // Any exception is caught here, including the NullPointerException from !! when Gson
        // returns null, so a bad asset yields an empty list instead of a crash.
        dummy = try {
            val jsonFileString = AssetReader.loadJSONFromAsset(requireActivity(), "dashboard.json")
            val listType = object : TypeToken<List<Dashboard>>() {}.type
            Gson().fromJson<List<Dashboard>>(jsonFileString, listType)!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        dashboardViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DashboardViewModel::class.java)

        with(binding.iDashboardHeader.svReceiptSearch) { this.withAnimate(R.anim.in_left) }
        with(binding.iDashboardHeader.txtHeaderTitle1) { this.withAnimate(R.anim.in_left) }
        with(binding.iDashboardHeader.txtHeaderTitle2) { this.withAnimate(R.anim.in_left) }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Loading hides
        // the grid, and Success renders non-null data and shows it. Other states leave the grid as
        // it is.
        dashboardViewModel.dashboards.observe(viewLifecycleOwner,  { resource ->
            resource ?: return@observe
            when(resource) {
                is Resource.Loading -> binding.dashboardRecyclerView.visibility = View.GONE
                is Resource.Success -> {
                    resource.data?.let { list -> renderList(list) }
                    binding.dashboardRecyclerView.visibility = View.VISIBLE
                }
                else -> { /* no-op */ }
            }
        })

        dashboardViewModel.fetch(requireContext(), dummy)

        // Values are delivered to the observer only once the view lifecycle is at least STARTED,
        // after onCreateView returns, so the adapter is assigned before renderList can run.
        adapter = DashboardGridAdapter(list = mutableListOf(), firebaseAnalytics = firebaseAnalytics)
        // The adapter starts empty, so every position falls back to span 1 until data arrives.
        binding.dashboardRecyclerView.layoutManager = getGridLayoutManager(adapter.list)
        binding.dashboardRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.dashboardRecyclerView.adapter = adapter

        // Asked of the activity: this view is not in the navigation host yet.
        (activity as MainActivity).navController?.currentDestination?.showCaseView(
            activity = activity as MainActivity,
            views = listOf(
                binding.iDashboardHeader.svReceiptSearch,
            )
        )

        return binding.root
    }

    private fun getGridLayoutManager(list: List<Dashboard>): GridLayoutManager {
        // Span lookup, traced per position: a position past the list's end or a null columnSpan
        // gives 1, a columnSpan of 3 is clamped to 2, and a columnSpan of 2 gives 2.
        val gridLayoutManager = GridLayoutManager(context?.applicationContext, GRID_COLUMN_SIZE)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position >= list.size || list[position].columnSpan == null) 1
                else if ((list[position].columnSpan ?: 1) > GRID_COLUMN_SIZE) GRID_COLUMN_SIZE
                else  list[position].columnSpan ?: 1
            }
        }

        return gridLayoutManager
    }

    private fun renderList(data: List<Dashboard>) {
        adapter.setData(reordering(data))
        // The lookup captures the list it was built with, so a new layout manager is built after
        // each setData to match the reordered items.
        binding.dashboardRecyclerView.layoutManager = getGridLayoutManager(adapter.list)
    }

    // Groups items by row, then emits rows in ascending order with each row sorted by column.
    private fun reordering(data: List<Dashboard>): List<Dashboard> {
        val finalArrayList: MutableList<Dashboard> = mutableListOf()
        val tempItems: LinkedHashMap<Int, MutableList<Dashboard>> = linkedMapOf()

        // Example: items at (row 2, col 1), (row 1, col 2), (row 1, col 1) group into row 2 → [c1]
        // and row 1 → [c2, c1].
        data.forEachIndexed { _, item ->
            if(!tempItems.containsKey(item.row)) tempItems[item.row] = mutableListOf()

            tempItems[item.row]?.add(item)
        }


        // The keys are row numbers despite the lambda's name, and sorting them ignores insertion
        // order. Continuing the example, the output is (1,1), (1,2), (2,1). sortedBy is stable, so
        // items sharing a row and column keep their input order.
        tempItems.keys.sorted().forEachIndexed { _, index ->
            tempItems[index]?.sortedBy { it.column }?.let { finalArrayList.addAll(it) }
        }

        return finalArrayList
    }

    private fun injectViewModel() = EPConsumerApplication.appComponent.inject(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance stays alive.
        _binding = null
    }

    companion object {
        /**
         * Serves as both the grid's span count and the cap on any item's columnSpan.
         */
        private const val GRID_COLUMN_SIZE = 2
    }
}
