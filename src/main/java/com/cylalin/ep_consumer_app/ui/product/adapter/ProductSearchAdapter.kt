/*
 * Turns a product list into the mixed rows of a search screen and filters those products by search
 * text. setData keeps the full product list. With an empty keyword it rebuilds the rows at once;
 * otherwise it runs the Filter, whose matches pass through searchItemView to become rows.
 * Assigning those rows to items refreshes the whole list. getItemViewType maps each row to a
 * layout id, and onCreateViewHolder uses that id to pick a holder. isFirstBindView lets the base
 * adapter's bind step run only until the last row is bound or any view is recycled. The flags
 * isSearch and isProductList, plus categories and page, are set from outside and change which rows
 * searchItemView builds.
 */
package com.cylalin.ep_consumer_app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.navigation.NavController

import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.LayoutCategoryItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutMatchTitleBinding
import com.cylalin.ep_consumer_app.databinding.LayoutPopularCategoryBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductNotFoundBinding
import com.cylalin.ep_consumer_app.network.data.product.model.Category
import com.cylalin.ep_consumer_app.network.data.product.model.Product
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter

import javax.inject.Inject

/**
 * products is the full, unfiltered set; every search scans it, not the rows currently shown.
 */
class ProductSearchAdapter @Inject constructor(
    private var products: List<Product>,
    private val itemClickListener: ItemClickListener,
    private val navController: NavController
) : AnimateRecyclerAdapter<ProductSearchViewHolder>(), Filterable {
    /**
     * When true, searchItemView leaves out the matching category rows and the match title, so only
     * product rows appear.
     */
    var isProductList = false
    /**
     * Chooses the NotFound row when nothing matches: true adds NotFound(), false adds
     * NotFound(false), and only for a non-empty keyword.
     */
    var isSearch = true
    /**
     * Holds the whole list last passed to searchItemView, before the page limit cuts it.
     */
    var productsList: List<Product>? = emptyList()
    /**
     * Feeds the popular category row and is matched against the keyword; null yields no matching
     * category rows.
     */
    var categories: List<Category>? = emptyList()
    /**
     * While true, onBindViewHolder also calls the base adapter's onBindViewHolder.
     */
    var isFirstBindView: Boolean? = true

    interface ItemClickListener {
        fun onItemClick(position: Int, keyword: String?)
    }

    /**
     * page * pageSize caps the product rows: page 2 allows up to 30.
     */
    var page: Int = 1
    val pageSize: Int = 15

    /**
     * Every assignment calls notifyDataSetChanged, but changing the list in place does not, so new
     * rows must be assigned.
     */
    var items: MutableList<ProductSearchViewItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Starts with keyword "", so the first rows are only the popular category row and no
        // products.
        items = searchItemView(products)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductSearchViewHolder {
        // viewType is the layout id from getItemViewType; any other value throws.
        return when (viewType) {
            R.layout.layout_popular_category -> ProductSearchViewHolder.PopularCategoryViewHolder(
                LayoutPopularCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.layout_category_item -> ProductSearchViewHolder.CategoryViewHolder(
                LayoutCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.layout_match_title -> ProductSearchViewHolder.MatchTitleViewHolder(
                LayoutMatchTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Only product rows get the click listener and the NavController.
            R.layout.layout_product_item -> ProductSearchViewHolder.ProductViewHolder(
                LayoutProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener,navController
            )
            R.layout.layout_product_not_found -> ProductSearchViewHolder.NotFoundViewHolder(
                LayoutProductNotFoundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onViewRecycled(holder: ProductSearchViewHolder) {
        super.onViewRecycled(holder)
        // Once any view is recycled, the base bind step stops for the rest of the adapter's life.
        isFirstBindView = false

    }
    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        if(isFirstBindView==true) {
            super.onBindViewHolder(holder,position)
        }
        // Each cast relies on getItemViewType having chosen the holder that matches the row at
        // that position.
        when (holder) {
            is ProductSearchViewHolder.PopularCategoryViewHolder -> {
                holder.bind(items[position] as ProductSearchViewItem.PopularCategory)
            }
            is ProductSearchViewHolder.CategoryViewHolder -> {
                holder.bind(items[position] as ProductSearchViewItem.CategoryItem)
            }
            is ProductSearchViewHolder.MatchTitleViewHolder -> {
                holder.bind(items[position] as ProductSearchViewItem.MatchTitle)
            }
            is ProductSearchViewHolder.ProductViewHolder -> {
                holder.bind(
                    items[position] as ProductSearchViewItem.ProductItem,
                    position = position
                )
            }
            is ProductSearchViewHolder.NotFoundViewHolder -> {
                holder.bind(items[position] as ProductSearchViewItem.NotFound)
            }
        }
        // Binding the last position ends the base bind step even if no view was recycled.
        if (position == items.size - 1) {
            isFirstBindView = false
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every ProductSearchViewItem subtype.
        return when (items[position]) {
            is ProductSearchViewItem.PopularCategory -> R.layout.layout_popular_category
            is ProductSearchViewItem.CategoryItem -> R.layout.layout_category_item
            is ProductSearchViewItem.MatchTitle -> R.layout.layout_match_title
            is ProductSearchViewItem.ProductItem -> R.layout.layout_product_item
            is ProductSearchViewItem.NotFound -> R.layout.layout_product_not_found
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Kept on the Filter object and replaced on each run; publishResults reads it back
             * through FilterResults.
             */
            var filtered: MutableList<ProductSearchViewItem> = mutableListOf()
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint is treated as an empty string.
                val charSearch = constraint?.toString() ?: ""
                if (charSearch.isEmpty()) {
                    // An empty search shows only the popular category row.
                    filtered = searchItemView(emptyList())
                } else {
                    val resultList = mutableListOf<Product>()
                    for (row in products) {
                        //a product matches if its title, description, gtin or a variant value contains the search text
                        var isFiltered = false
                        // Matching ignores case, so "abc" matches the title "ABCD".
                        if (row.title.contains(charSearch, true)) {
                            isFiltered = true
                        }
                        if (row.description.contains(charSearch, true)) {
                            isFiltered = true
                        }
                        if (row.gtin.contains(charSearch, true)) {
                            isFiltered = true
                        }
                        // variants may be null, in which case only title, description and gtin are
                        // checked.
                        row.variants?.let {
                            for (variant in it) {
                                if (variant.value.contains(charSearch, true))
                                    isFiltered = true
                            }
                        }

                        if (isFiltered) {
                            resultList.add(row)
                        }
                    }
                    // Passing the text also filters the categories and tags each product row with
                    // the keyword.
                    filtered = searchItemView(resultList, charSearch)
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Assigning items here runs its setter, so the list refreshes with the filtered
                // rows.
                items = results?.values as MutableList<ProductSearchViewItem>
            }

        }
    }

    /**
     * A null keyword skips the popular category branch. It shows no category rows, and product
     * rows get a null keyword.
     */
    fun searchItemView(list: List<Product>, keyword: String? = ""): MutableList<ProductSearchViewItem> {
        val viewList = mutableListOf<ProductSearchViewItem>()
        productsList = list
        //if keyword is empty, show popular category first
        if (keyword?.isEmpty() == true) {
            viewList.add(ProductSearchViewItem.PopularCategory(categories))
        } else {
            //filter category if title contains keyword
            val filteredCategory =
                keyword?.let { keyword -> categories?.filter { it.title?.contains(keyword, true) == true } }
                    ?: emptyList()

            // With isSearch false and an empty or null keyword, no row is added and the result is
            // empty.
            if (list.isEmpty() && filteredCategory.isEmpty()) {
                if(isSearch){
                    viewList.add(ProductSearchViewItem.NotFound())
                }
                else if(!keyword.isNullOrEmpty()){
                    viewList.add(ProductSearchViewItem.NotFound(false))
                }


            } else {
                //Add category and match title
                if (!isProductList) {
                    // Matching categories come first, then the match title, then the products.
                    filteredCategory.forEach {
                        viewList.add(ProductSearchViewItem.CategoryItem(it))
                    }
                    viewList.add(ProductSearchViewItem.MatchTitle())
                }
                //add products up to the current page
                var index = 0
                // Every product is visited but only the first page * pageSize are added: 40
                // matches on page 1 give 15 rows.
                list.forEach { product ->
                    if (index < page * pageSize) {
                        viewList.add(ProductSearchViewItem.ProductItem(product, keyword))
                        ++index
                    }
                }
            }
        }
        return viewList
    }

    /**
     * An empty keyword rebuilds the rows at once. Any other keyword, null included, goes through
     * the Filter, which treats null as "" and shows the popular category row.
     */
    fun setData(data: List<Product>, keyword: String? = "") {
        products = data
        if (keyword?.isEmpty() == true) {
            items = searchItemView(products)
        } else {
            filter.filter(keyword)
        }
    }
}
