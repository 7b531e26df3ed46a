/*
 * Binds each kind of product search row to its layout, with one holder subclass per
 * ProductSearchViewItem subtype and a bind method that takes only that subtype. Most holders just
 * copy item fields into views. The popular category holder rebuilds a grid of child views on every
 * bind. The product holder sets a click that first notifies the adapter's listener and then
 * navigates to the detail screen with a shared element transition keyed on the product id.
 */
package com.cylalin.ep_consumer_app.ui.product.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.LayoutCategoryItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutMatchTitleBinding
import com.cylalin.ep_consumer_app.databinding.LayoutPopularCategoryBinding
import com.cylalin.ep_consumer_app.databinding.LayoutPopularCategoryItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductNotFoundBinding
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder
import java.text.DecimalFormat
import timber.log.Timber

/**
 * Sealed so the set of row holders is closed; each subclass hands its binding to this base, which
 * passes the binding's root to AnimateViewHolder.
 */
sealed class ProductSearchViewHolder(binding: ViewBinding) : AnimateViewHolder(binding.root) {

    class NotFoundViewHolder(private val binding: LayoutProductNotFoundBinding) : ProductSearchViewHolder(binding) {

        fun bind(item: ProductSearchViewItem.NotFound) {
            binding.apply {
                val context = root.context
                // A search with no results shows the not-found text and hides the suggestion;
                // otherwise the no-exact-matches text is shown with the suggestion visible.
                if (item.isSearch){
                    tvNotFound.text = context.getString(R.string.such_a_product_was_not_found)
                    tvSuggestion.visibility = View.GONE
                }else{
                    tvNotFound.text = context.getString(R.string.no_exact_matches_found)
                    tvSuggestion.visibility = View.VISIBLE
                }

            }
        }
    }

    class MatchTitleViewHolder(private val binding: LayoutMatchTitleBinding) : ProductSearchViewHolder(binding) {

        fun bind(item: ProductSearchViewItem.MatchTitle) {
            binding.apply {
                // A null title leaves whatever text the view already holds, including text from an
                // earlier bind of this recycled holder.
                item.title?.let {
                    tvMatchTitle.text = it
                }

            }
        }
    }

    class CategoryViewHolder(private val binding: LayoutCategoryItemBinding) : ProductSearchViewHolder(binding) {

        fun bind(item: ProductSearchViewItem.CategoryItem) {
            binding.apply {
                tvCatTitle.setText(item.category.title)

            }
        }
    }


    class PopularCategoryViewHolder(private val binding: LayoutPopularCategoryBinding) : ProductSearchViewHolder(binding) {

        fun bind(item: ProductSearchViewItem.PopularCategory) {
            binding.apply {
                val inflater = LayoutInflater.from(root.context)
                // Clearing first is needed because holders are reused; without it each bind would
                // append another set of category tiles.
                flCategoryWrap.removeAllViews()
                // Tiles are square and sized from the full display width, not the parent's. On a
                // 1080 px wide screen where 30 dp comes to 90 px, each tile is 1080 / 3 - 90 = 270
                // px on each side.
                val width =
                    Resources.getSystem().displayMetrics.widthPixels / 3 - SpaceUtil.dpToPx(root.context,30)
                val height = width
                // Null categories add no tiles, so the wrap stays empty after the clear above.
                item.categories?.let {
                    it.forEach {
                        // Inflated without attaching so that addView below adds each tile exactly
                        // once.
                        val popularCategoryItemBinding = LayoutPopularCategoryItemBinding.inflate(
                            inflater, flCategoryWrap, false)

                        val layout = popularCategoryItemBinding.cvPopCategory.layoutParams
                        layout.width = width
                        layout.height = height
                        popularCategoryItemBinding.cvPopCategory.layoutParams = layout

                        popularCategoryItemBinding.ivCatIcon.setImageUrl(it.image ?: "", R.drawable.image_not_found_2)
                        popularCategoryItemBinding.tvCatTitle.setText(it.title)

                        flCategoryWrap.addView(popularCategoryItemBinding.root)
                    }

                }

            }
        }
    }




    class ProductViewHolder(private val binding: LayoutProductItemBinding,
                            private val itemClickListener: ProductSearchAdapter.ItemClickListener,
                            private val navController: NavController) : ProductSearchViewHolder(binding) {

        /**
         * The position is captured by the click lambda, so the listener receives the position this
         * holder had when it was bound.
         */
        fun bind(item: ProductSearchViewItem.ProductItem, position: Int) {
            val product = item.product
            Timber.i("Keyword: %s", item.keyword)
            binding.apply {
                val context = root.context
                // The same per-product name is given to the extras below, so the shared element
                // transition can match this view.
                llItemWrap.transitionName = "shared_element_container_${product.id}"
                llItemWrap.setOnClickListener {
                    // The listener always runs before navigation is attempted, even if navigate
                    // then throws.
                    itemClickListener.onItemClick(position, "")
                    try {
                        val extras = FragmentNavigatorExtras(
                            llItemWrap to "shared_element_container_${product.id}"
                        )

                        // The product goes to the detail destination in the bundle under the key
                        // "product", with no NavOptions.
                        navController.navigate(
                            R.id.navigation_product_detail,
                            bundleOf("product" to product),
                            null,
                            extras
                        )

                    } catch (e: Exception) {
                        // Any navigation failure is shown on the clicked view; a null exception
                        // message appears as the text "null".
                        Snackbar.make(it, e.message.toString(), Snackbar.LENGTH_LONG)
                            .show()
                        e.printStackTrace()
                    }
                }
                tvTitle.text = product.title
                tvShortDescription.text = product.shortDescription
                // Null reviews count as zero.
                tvReviewCountSummary.text = context.getString(
                    R.string.count_no,
                    (product.reviews?.size ?: 0).toString()
                )
                tvStock.text = context.getString(R.string._in_stock, product.stock.toString())

                // Prices are shown with Kotlin's default number formatting.
                tvPrice.text = product.price.toString()
                tvNormalPrice.text = product.normalPrice.toString()
                // Percentage saved relative to the normal price
                val normalPrice: Number = product.normalPrice ?: 0f
                // E.g. normal 200 and price 150 give (200 - 150) / 200 * 100 = 25. A null price
                // counts as 0, which gives 100. A missing or zero normal price gives 0.
                val savedPrice: Number = if (normalPrice.toFloat() == 0f) 0f else (normalPrice.toFloat() - (product.price ?: 0f).toFloat()) / normalPrice.toFloat() * 100
                tvSaved.text = context.getString(R.string.save_, "${DecimalFormat("#.##").format(savedPrice)}%")
                // Only the first image is shown; null or empty images load the fallback drawable.
                ivProductImage.setImageUrl(product.images?.firstOrNull() ?: "", R.drawable.image_not_found_2)
            }
        }
    }

}
