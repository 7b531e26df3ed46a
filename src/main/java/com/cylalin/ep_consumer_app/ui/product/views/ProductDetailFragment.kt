/*
 * Shows one Product taken from the fragment arguments, filling each section of the detail layout
 * once the view exists. The sections are prices and stock, the image slider, a collapsible
 * description, variant and documentation rows, and a filterable review list. onCreate must inject
 * the factory before it fetches the activity-scoped AppBarViewModel, whose title gets the product
 * name. The review fields (filter, see-all flag, added rows) live on the fragment, so the spinner
 * and the button can both call renderReviews to redraw the same list. If no product arrives, the
 * layout stays unfilled.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.ellipsize
import com.cylalin.ep_consumer_app.common.extensions.linkTo
import com.cylalin.ep_consumer_app.common.extensions.setHtmlText
import com.cylalin.ep_consumer_app.common.extensions.underLine
import com.cylalin.ep_consumer_app.databinding.FragmentProductDetailBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductDocumentationBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductReviewBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductVariantBinding
import com.cylalin.ep_consumer_app.network.data.product.model.Product
import com.cylalin.ep_consumer_app.network.data.product.model.Review
import com.cylalin.ep_consumer_app.ui.product.adapter.ProductImageSliderAdapter
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Product page opened from the search list and the scan, with the product in the "product"
 * argument.
 */
class ProductDetailFragment : Fragment() {

    /**
     * Filled by appComponent.inject in onCreate and read straight after it, so injection has to
     * come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fetched from the activity's ViewModelProvider, so it is the same instance any other screen
     * of that activity gets, which lets the title set here reach the shared app bar.
     */
    private lateinit var appBarViewModel: AppBarViewModel

    private var _binding: FragmentProductDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Null when there are no arguments or the "product" entry is not a Product; onViewCreated then
     * fills nothing.
     */
    private var product: Product? = null

    /**
     * Review rows currently added to the review wrap, removed again on every redraw.
     */
    private val reviewRows = mutableListOf<View>()
    /**
     * 0 shows every rating; otherwise a star count from 1 to MAX_RATING chosen in the spinner.
     */
    private var ratingFilter = 0
    /**
     * Set only by the see-all button and not reset in onDestroyView or when the filter changes.
     */
    private var isAllReviews = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        appBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AppBarViewModel::class.java]

        arguments?.let {
            // On API 33 and up the typed getter is used; older versions use the untyped one with a
            // safe cast, so an entry of another type gives null instead of throwing.
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("product", Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("product") as? Product
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        // The container transform morphs from the view with the same transitionName, which
        // onViewCreated sets on llProductDetail.
        sharedElementEnterTransition = MaterialContainerTransform(requireContext(), true).apply {
            duration = 500
            scrimColor = Color.TRANSPARENT
            fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            (activity as MainActivity).back()
        }

        product?.let { p ->
            // Same name as the search row passed in FragmentNavigatorExtras.
            binding.llProductDetail.transitionName = "shared_element_container_${p.id}"
            appBarViewModel.title.value = p.title.ellipsize()
            assignInfo(p)
            assignImages(p.images ?: emptyList())
            assignDescription(p)
            assignVariants(p)
            assignDocumentation(p)
            assignReviews(p.reviews ?: emptyList())
        }
    }

    private fun assignInfo(p: Product) {
        with(binding) {
            tvTitle.text = p.title
            tvShortDescription.text = p.shortDescription
            tvPrice.text = p.price.toString()
            tvNormalPrice.text = p.normalPrice.toString()
            // Percentage saved relative to the normal price, as in the search list.
            val normalPrice: Number = p.normalPrice ?: 0f
            // A null or zero normal price gives 0 and avoids dividing by zero; a null price counts
            // as 0. Example: normal 200, price 150 gives (200 − 150) / 200 × 100 = 25, shown as
            // "25%"; 33.333 would show "33.33".
            val savedPrice: Number = if (normalPrice.toFloat() == 0f) 0f else (normalPrice.toFloat() - (p.price ?: 0f).toFloat()) / normalPrice.toFloat() * 100
            tvSaved.text = getString(R.string.save_, "${DecimalFormat("#.##").format(savedPrice)}%")
            tvReviewCountSummary.text = getString(R.string.count_no, (p.reviews?.size ?: 0).toString())

            tvStock.text = getString(R.string._in_stock, p.stock.toString())
            tvAllStock.text = getString(R.string._in_stock, p.allStock.toString())
            tvAtStore.text = p.store
            val otherStore = p.otherStore ?: 0
            tvOtherStore.text = getString(R.string.and_other_store, otherStore.toString())
            // A null otherStore counts as 0, and the line is hidden then.
            tvOtherStore.visibility = if (otherStore > 0) View.VISIBLE else View.GONE
        }
    }

    private fun assignImages(images: List<String>) {
        binding.vpgProdImage.adapter = ProductImageSliderAdapter(images)
        // The indicator is attached only when there is more than one page.
        if (images.size > 1) {
            binding.pageIndicator.attachTo(binding.vpgProdImage)
        }
    }

    private fun assignDescription(p: Product) {
        with(binding) {
            tvDescription.setHtmlText(p.description)
            // Clicking read-more lifts the line limit and hides the link, and nothing collapses it
            // again.
            tvDescription.maxLines = DESCRIPTION_LINES
            tvReadMore.text = getString(R.string.read_more_here)
            tvReadMore.underLine()
            tvReadMore.setOnClickListener {
                tvDescription.maxLines = Int.MAX_VALUE
                tvReadMore.visibility = View.GONE
            }
        }
    }

    private fun assignVariants(p: Product) {
        val wrap = binding.llProductVariantWrap
        // The wrap is emptied before inflating, so a repeated call does not stack duplicate rows.
        wrap.removeAllViews()
        val variants = p.variants ?: emptyList()
        wrap.visibility = if (variants.isEmpty()) View.GONE else View.VISIBLE
        for (variant in variants) {
            val row = LayoutProductVariantBinding.inflate(layoutInflater, wrap, true)
            row.tvVariantName.text = variant.name
            row.tvVariantValue.text = variant.value
        }
    }

    private fun assignDocumentation(p: Product) {
        val wrap = binding.llDocumentationWrap
        wrap.removeAllViews()
        val documents = p.documentation ?: emptyList()
        wrap.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
        for (url in documents) {
            val row = LayoutProductDocumentationBinding.inflate(layoutInflater, wrap, true)
            // The last path segment becomes the label, e.g. ".../docs/manual.pdf" shows
            // "manual.pdf"; a string with no '/' is shown whole.
            row.tvFileName.text = url.substringAfterLast('/')
            // Opens the document in whatever app views its URL.
            row.root.linkTo(url)
        }
    }

    private fun assignReviews(reviews: List<Review>) {
        with(binding) {
            tvReviewCount.text = getString(R.string._reviews, reviews.size.toString())
            // One decimal at most, e.g. ratings 5, 4, 4 average 4.333 and show "4.3"; no reviews
            // show "0".
            tvReviewNo.text = DecimalFormat("#.#").format(if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average())

            // First entry shows every rating, then one entry per star count from MAX_RATING down.
            val entries = listOf(getString(R.string.sea_all)) + (MAX_RATING downTo 1).map { it.toString() }
            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_seleted_item, entries)
            adapter.setDropDownViewResource(R.layout.spinner_item)
            spReviewFilter.adapter = adapter
            spReviewFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Entries run all, 5, 4, 3, 2, 1, so position 2 maps to 5 + 1 − 2 = 4 stars.
                    ratingFilter = if (position == 0) 0 else MAX_RATING + 1 - position
                    renderReviews(reviews)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The same reviews list is captured by both listeners, so each redraw filters the full
            // list again.
            btnSeeAllFeedBack.setOnClickListener {
                isAllReviews = true
                renderReviews(reviews)
            }
        }
        // renderReviews replaces its earlier rows on every call, so this first draw and later
        // calls from the spinner do not duplicate rows.
        renderReviews(reviews)
    }

    /**
     * Shows the reviews matching ratingFilter (0 = all); only the first REVIEW_PREVIEW_COUNT until
     * "see all" is pressed.
     */
    private fun renderReviews(reviews: List<Review>) {
        val wrap = binding.llProductReviewWrap
        // Only rows tracked here are removed, because the wrap also holds btnSeeAllFeedBack, which
        // removeAllViews would drop.
        reviewRows.forEach { wrap.removeView(it) }
        reviewRows.clear()

        val filtered = reviews.filter { ratingFilter == 0 || it.rating == ratingFilter }
        // Example: 5 matching reviews before see-all is pressed show the first 3.
        val shown = if (isAllReviews) filtered else filtered.take(REVIEW_PREVIEW_COUNT)
        for (review in shown) {
            // Not attached on inflation, because the row is added below at a chosen index.
            val row = LayoutProductReviewBinding.inflate(layoutInflater, wrap, false)
            // Always MAX_RATING stars, with the first review.rating filled, e.g. rating 3 fills
            // stars 1 to 3 and outlines 4 and 5.
            for (star in 1..MAX_RATING) {
                val ivStar = ImageView(requireContext())
                ivStar.setImageResource(if (star <= review.rating) R.drawable.ic_star else R.drawable.ic_baseline_star_border_24)
                row.llStarWrapper.addView(ivStar)
            }
            row.tvRatingText.text = review.text
            row.tvRaterAndDate.text = getString(R.string.rater_name_and_date, review.rater, review.date)
            // Rows go above the "see all" button, which stays last in the wrap.
            wrap.addView(row.root, wrap.indexOfChild(binding.btnSeeAllFeedBack))
            reviewRows.add(row.root)
        }
        // Visible only while matches are hidden: 5 matches with 3 shown shows it, 2 matches or
        // see-all hides it.
        binding.btnSeeAllFeedBack.visibility = if (filtered.size > shown.size) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The rows belonged to the destroyed hierarchy; clearing stops the list from holding them
        // and from removing them from a later wrap.
        reviewRows.clear()
        _binding = null
    }

    companion object {
        /**
         * Drives the spinner entries, the position-to-rating mapping and the number of stars per
         * review.
         */
        const val MAX_RATING = 5
        const val REVIEW_PREVIEW_COUNT = 3
        const val DESCRIPTION_LINES = 4
    }
}
