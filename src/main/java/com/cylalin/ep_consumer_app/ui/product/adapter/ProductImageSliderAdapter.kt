/*
 * Card slider adapter over a list of image URLs: the slider gets the count from getItemCount,
 * builds holders from the product image layout and binds each page by its index in images.
 */
package com.cylalin.ep_consumer_app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.islamkhsh.CardSliderAdapter
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.setImageUrl
import com.cylalin.ep_consumer_app.databinding.LayoutProductImageBinding
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder

/**
 * Slider of the product images, one page per image URL.
 */
class ProductImageSliderAdapter(
    private val images: List<String>
) : CardSliderAdapter<ProductImageSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the slider adds the view itself.
        val binding = LayoutProductImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindVH(holder: ViewHolder, position: Int) {
        // position runs from 0 until images.size, as getItemCount reports, so an empty list shows
        // no pages.
        holder.bind(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ViewHolder(private val binding: LayoutProductImageBinding) :
        AnimateViewHolder(binding.root) {

        fun bind(url: String) {
            // Hands the URL and the not-found drawable to the shared setImageUrl extension.
            binding.ivImage.setImageUrl(url, R.drawable.image_not_found_2)
        }
    }
}
