/*
 * Defines the five row kinds the product search list can show, each carrying only the data its
 * matching view holder binds; because the type is sealed, a when over it can be exhaustive.
 */
package com.cylalin.ep_consumer_app.ui.product.adapter

import com.cylalin.ep_consumer_app.network.data.product.model.Category
import com.cylalin.ep_consumer_app.network.data.product.model.Product

sealed class ProductSearchViewItem {

    class PopularCategory(var categories: List<Category>? = emptyList()) : ProductSearchViewItem()
    class CategoryItem(var category: Category) : ProductSearchViewItem()
    class MatchTitle(var title: String? = null) : ProductSearchViewItem()
    class ProductItem(val product: Product, val keyword: String? = null) : ProductSearchViewItem()
    /**
     * The default of true selects the plain not-found wording in NotFoundViewHolder.
     */
    class NotFound(var isSearch: Boolean = true) : ProductSearchViewItem()

}
