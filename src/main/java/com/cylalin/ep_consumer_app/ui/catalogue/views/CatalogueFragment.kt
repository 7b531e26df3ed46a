/*
 * Hosts the catalogue screen. It injects its dependencies and builds a CatalogueViewModel scoped
 * to this fragment. It inflates a view binding and hands the two web views and the loading view to
 * a CatalogueWebView helper. It also resets the activity-wide scroll position each time the view
 * is created. Injection in onCreate must come before any use of the factory, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentCatalogueBinding
import com.cylalin.ep_consumer_app.ui.catalogue.common.CatalogueWebView
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.widgets.ScrollViewModel
import javax.inject.Inject

class CatalogueFragment : Fragment() {
    private var _binding: FragmentCatalogueBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var catalogueViewModel: CatalogueViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because reading viewModelFactory while it is still
        // uninitialized throws.
        EPConsumerApplication.appComponent.inject(this)

        catalogueViewModel = ViewModelProvider(this, viewModelFactory)[CatalogueViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCatalogueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset the scroll position shared through the activity's ScrollViewModel
        ViewModelProvider(requireActivity(), viewModelFactory)[ScrollViewModel::class.java].mldScrollY.postValue(0)

        CatalogueWebView(
            catalogueViewModel = catalogueViewModel, wvCataloguePdfOffline = binding.wvCataloguePdfOffline,
            wvCataloguePdfOnline = binding.wvCataloguePdfOnline, loading = binding.loading
        ).init(binding.root.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and the old view
        // hierarchy is no longer referenced.
        _binding = null
    }
}
