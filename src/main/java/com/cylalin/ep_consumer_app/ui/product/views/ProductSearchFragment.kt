/*
 * Shows a product search screen that filters a product list as the user types, starting from an
 * optional keyword passed in the arguments. Categories and products come from an activity-scoped
 * view model, and each result is pushed into the adapter together with the current search text.
 * Each text edit feeds the adapter and the view model's keyword; the keyword observer then resets
 * paging and runs the adapter's filter. The load-more button raises the page, and the filter chips
 * are restyled through setSelectFilter. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.colorFilter
import com.cylalin.ep_consumer_app.common.extensions.hideKeyboard
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.common.extensions.textColor
import com.cylalin.ep_consumer_app.databinding.FragmentProductSearchBinding
import com.cylalin.ep_consumer_app.network.data.product.model.Category
import com.cylalin.ep_consumer_app.network.data.product.model.Product
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.product.adapter.ProductSearchAdapter
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel
import com.cylalin.ep_consumer_app.utils.StringUtil
import javax.inject.Inject
import timber.log.Timber

class ProductSearchFragment : Fragment() {
	private var _binding: FragmentProductSearchBinding? = null
	private var _inflater: LayoutInflater? = null
	/**
	 * Throws NullPointerException if read before onCreateView or after onDestroyView, because
	 * _binding is null then.
	 */
	private val binding get() = _binding!!
	private var productSearchAdapter: ProductSearchAdapter? = null

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var productViewModel: ProductViewModel

	private var categories: List<Category> = listOf()
	/**
	 * Keeps the full product list from the last successful load, so later setData calls for
	 * filtering or paging always start from all products.
	 */
	private var products: List<Product> = listOf()

	private var keyword: String? = null
	/**
	 * One-based page for the adapter; every keyword emission sets it back to 1, and the load-more
	 * button increments it.
	 */
	private var page: Int = 1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EPConsumerApplication.appComponent.inject(this)
		// Because the owner is the activity, this fragment gets the same view model instance as
		// any other fragment that uses the activity as owner.
		productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductViewModel::class.java]

		// keyword stays null when there are no arguments or no "keyword" entry.
		arguments.let {
			keyword = it?.getString("keyword")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentProductSearchBinding.inflate(inflater, container, false)
		_inflater = inflater
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding = binding

		// Setting the text here does not run searchTextChangeListener, because that watcher is
		// only attached further down.
		keyword?.let {
			binding.tietProdSearch.setText(it)
		}

		showScanButton(keyword ?: "")

		productSearchAdapter = ProductSearchAdapter(
			listOf(),
			object : ProductSearchAdapter.ItemClickListener {
				override fun onItemClick(position: Int, keyword: String?) {
					Timber.i("Position: %s, Keyword: %s", position, keyword)
				}
			},
			findNavController()
		).apply {
			isFirstBindView = false
		}

		@Suppress("KotlinConstantConditions")
		with(binding.rvProdSearch) {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(context?.applicationContext)
			itemAnimator = DefaultItemAnimator()
			adapter = productSearchAdapter
		}

		// Only logs when within 200 px of the end; for example, with content 3000 px tall in a
		// 1000 px viewport, it fires once scrollY reaches 1800.
		binding.nsvProdSearchContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
			if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight - 200) {
				Timber.i("BOTTOM SCROLL")
			}
		})

		// Null and Loading values are dropped, and so are other states and Success with null data;
		// only real category data updates the adapter.
		productViewModel.categories.observe(viewLifecycleOwner) { categoryRes ->
			if (categoryRes == null ||
				categoryRes is Resource.Loading
			) {
				return@observe
			}

			if (categoryRes is Resource.Success) {
				val cats = categoryRes.data
				if (cats != null) {
					categories = cats

					// Set proper category to item then filter search adapter
					productSearchAdapter?.categories = cats
					// Reapplies the current text so products already loaded are matched against
					// the newly set categories.
					productSearchAdapter?.setData(products, binding.tietProdSearch.text.toString())
					return@observe
				}
			}
		}
		// Called after the observer is registered, so the result reaches the observer above.
		productViewModel.getCategories(requireContext())

		productViewModel.products.observe(viewLifecycleOwner) { productRes ->
			if (productRes == null ||
				productRes is Resource.Loading
			) {
				return@observe
			}

			if (productRes is Resource.Success) {
				val prods = productRes.data
				if (prods != null) {
					products = prods
					// A keyword from the arguments turns search mode off and filters the first
					// product list by that keyword.
					if (keyword != null) {
						productSearchAdapter?.isSearch = false
						productSearchAdapter?.setData(prods, keyword)
						return@observe
					}
					productSearchAdapter?.setData(prods)
					return@observe
				}
			}
		}
		productViewModel.getProducts(requireContext())

		binding.tietProdSearch.addTextChangedListener(searchTextChangeListener)

		// Any editor action shows the tag wrapper and refreshes the list when the adapter has
		// products, and it always hides the keyboard. Only IME_ACTION_DONE returns true to consume
		// the action; all other actions return false.
		binding.tietProdSearch.setOnEditorActionListener { v, actionId, event ->
			// IME actions from the soft keyboard come without a key event
			val keyCode: Int = event?.keyCode ?: -1
			Timber.e("Key code: %s", keyCode)
			productSearchAdapter?.isProductList = true
			if ((productSearchAdapter?.productsList?.size ?: 0) > 0) {
				binding.scTagWrapper.visibility = View.VISIBLE
				productSearchAdapter?.setData(products, binding.tietProdSearch.text.toString())
			}
			binding.tietProdSearch.hideKeyboard()
			when (actionId) {
				EditorInfo.IME_ACTION_DONE -> {
					return@setOnEditorActionListener true
				}
			}
			false
		}

		// Setting the field's text here runs the text watcher, which writes the same keyword back
		// and notifies this observer again. On that second pass the field is no longer empty, so
		// setText is not repeated and the round trip ends.
		productViewModel.keyword.observe(viewLifecycleOwner) { keyword ->
			page = 1
			productSearchAdapter?.page = page
			productSearchAdapter?.filter?.filter(keyword)
			if (keyword.isNotEmpty() &&
				binding.tietProdSearch.text.toString().isEmpty()
			) {
				binding.tietProdSearch.setText(keyword)
				binding.tietProdSearch.hideKeyboard()
			}
			if (keyword.isEmpty() &&
				binding.tietProdSearch.text.toString().isEmpty()
			) {
				binding.tietProdSearch.requestFocus()
				binding.tietProdSearch.hideKeyboard(false)
			}
			showLoadMoreButton(false)
		}

		// Removes "EP" from the store name ignoring case, lowercases the result and capitalizes
		// its words; a null storeName passes null into the format string.
		productViewModel.selectedShop.observe(viewLifecycleOwner) { shop ->
			val shopName = getString(
				R.string.shop_2,
				shop.storeName?.replace("EP", "", true)?.lowercase()?.let { StringUtil.capitalizeWords(it) }
			)
			setSelectFilter(binding.llShop, true, shopName)
		}

		productViewModel.sortType.observe(viewLifecycleOwner) { sortType ->
			binding.tvSortType.text = sortType.value
		}

		// The clear icon starts hidden; the focus listener and text watcher reveal it later.
		binding.tilProdSearch.setEndIconVisible(false)
		binding.tilProdSearch.setEndIconOnClickListener {
			binding.tietProdSearch.text?.clear()
		}

		// The clear icon is shown while the field has focus, or after focus is lost if the field
		// still holds text.
		binding.tietProdSearch.setOnFocusChangeListener { _, hasFocus ->
			binding.tilProdSearch.setEndIconVisible(hasFocus)
			if (!hasFocus &&
				binding.tietProdSearch.text.toString().isNotEmpty()
			) {
				binding.tilProdSearch.setEndIconVisible(true)
			}
		}

		binding.btnLoadMore.setOnClickListener {
			page++
			productSearchAdapter?.page = page
			productSearchAdapter?.setData(products, binding.tietProdSearch.text.toString())
			// With pageSize 20 and page 2, the button stays visible when productsList holds 45
			// items (40 < 45) and hides when it holds 40.
			showLoadMoreButton((page * productSearchAdapter!!.pageSize!!) < productSearchAdapter!!.productsList!!.size)
			Timber.i("Click load more.")
		}

		binding.tvCancel.setOnClickListener {
			(activity as MainActivity).back()
		}

		binding.ivQRIcon.setOnClickListener {
			navigate(R.id.navigation_product_scan_dialog)
		}

		binding.llDeals.setOnClickListener {
			setSelectFilter(binding.llDeals, true)
		}

		binding.llProductSort.setOnClickListener {
			navigate(R.id.navigation_product_sort)
		}

		binding.llShop.setOnClickListener {
			navigate(R.id.navigation_our_shops)
		}
	}

	/**
	 * The adapter is filtered with the new text before the keyword is set. Setting the keyword
	 * notifies the keyword observer, which resets the page and runs the adapter filter again. Only
	 * after that are list mode and the tag wrapper turned off.
	 */
	private val searchTextChangeListener = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable) {
			Timber.i("Product search text change")
			binding.tilProdSearch.setEndIconVisible(true)
			showScanButton(s.toString())

			productSearchAdapter?.setData(products, s.toString())
			productSearchAdapter?.isSearch = true
			productViewModel.keyword.value = s.toString()
			productSearchAdapter?.isProductList = false
			binding.scTagWrapper.visibility = View.GONE
		}
	}

	/**
	 * Expects the wrapper to hold an icon at index 0, a TextView at 1 and a close ImageView at 2;
	 * any other layout makes a cast throw. The label is saved before it changes, so the close icon
	 * redraws the chip as unselected with the label it had before this call, for example restoring
	 * the shop chip's default text after a shop name was shown.
	 */
	private fun setSelectFilter(wrapper: LinearLayout, isSelected: Boolean = false, text: String? = null) {
		var bgColor = R.color.brand_blue_grey_soft
		var iconColor = R.color.black
		var closeVisibility = View.GONE

		if (isSelected) {
			bgColor = R.color.black
			iconColor = R.color.white
			closeVisibility = View.VISIBLE
		}

		wrapper.bgTintList(bgColor)

		(wrapper.getChildAt(0) as ImageView).colorFilter(iconColor)

		val textView = wrapper.getChildAt(1) as TextView
		val txt = textView.text
		textView.apply {
			if (text != null) {
				this.text = text
			} else {
				this.text = txt
			}
			this.textColor(iconColor)
		}

		(wrapper.getChildAt(2) as ImageView).apply {
			this.visibility = closeVisibility
			this.setOnClickListener {
				setSelectFilter(wrapper, text = txt.toString())
			}
		}
	}

	private fun showScanButton(searchText: String) {
		binding.ivQRIcon.visibility = if (searchText.isNotEmpty()) View.GONE else View.VISIBLE
	}

	private fun showLoadMoreButton(show: Boolean) {
		binding.btnLoadMore.visibility = if (show) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this, any access through the binding getter throws until onCreateView runs again.
		_binding = null
	}

	companion object {
		/**
		 * Use this factory method to create a new instance of
		 * this fragment using the provided parameters.
		 *
		 * @param keyword Keyword on search.
		 * @return A new instance of fragment ProductSearchFragment.
		 */
		fun newInstance(keyword: String? = null) =
			ProductSearchFragment().apply {
				// The key must match the one read in onCreate for the keyword to reach the search
				// field.
				arguments = Bundle().apply {
					putString("keyword", keyword)
				}
			}
	}
}
