/*
 * Sets up the catalogue section. It builds a CatalogueWebView over the offline view, the online
 * view and the loading view, then initialises it with the root view's context. It also sets the
 * title text and makes the full-screen button navigate to the catalogue destination.
 */
package com.cylalin.ep_consumer_app.ui.home.common

import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentStampCardCatalogueBinding
import com.cylalin.ep_consumer_app.ui.catalogue.common.CatalogueWebView
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel

class CatalogueHolder {
    fun bind(
        catalogueViewModel: CatalogueViewModel,
        binding: FragmentStampCardCatalogueBinding,
        tag: String = "home",
    ) {
        val catalogueWebView =
            CatalogueWebView(
                catalogueViewModel,
                binding.wvCataloguePdfOffline,
                binding.wvCataloguePdfOnline,
                binding.loading
            )
        // Initialisation runs right after construction and uses the binding's own context.
        catalogueWebView.init(binding.root.context)

        binding.tvCatalogueTitle.text =
            if (tag == "home") binding.root.context.getString(R.string.this_week_newsletter) else binding.root.context.getString(
                R.string.this_week_newsletter
            )

        binding.btnOpenInFullScreen.setOnClickListener {
            it.navigate(R.id.navigation_catalogue)
        }
    }
}
