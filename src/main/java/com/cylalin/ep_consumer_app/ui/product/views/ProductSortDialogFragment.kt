/*
 * Lets the user pick a product sort order in a bottom sheet and applies it to a ProductViewModel
 * shared at activity scope. The choice is kept as a draft in sortType, seeded from the view model
 * when the view is created. Tapping a row changes only the draft and redraws the list, Reset
 * copies the view model's value back, and Show writes the draft to the view model and hides the
 * sheet.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.databinding.FragmentProductSortDialogBinding
import com.cylalin.ep_consumer_app.databinding.LayoutProductDocumentationBinding
import com.cylalin.ep_consumer_app.ui.product.enums.ProductSortType
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel

import javax.inject.Inject

class ProductSortDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentProductSortDialogBinding? = null
    private lateinit var productViewModel: ProductViewModel
    private val binding get() = _binding!!
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * Draft selection; it becomes null if the view model's value is null, and then no row shows a
     * check mark.
     */
    private var sortType: ProductSortType? = ProductSortType.BEST_MATCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // Scoped to the activity, so the sort type written here is seen by other fragments that
        // get ProductViewModel from the same activity.
        productViewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory
        ).get(ProductViewModel::class.java)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductSortDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sortType = productViewModel.sortType.value

        binding.mbReset.setOnClickListener {
            sortType = productViewModel.sortType.value
            productSortType()
        }

        binding.mbShow.setOnClickListener {
            // Only this listener commits the draft; row taps and Reset leave the view model's
            // value unchanged.
            productViewModel.sortType.value = sortType
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        productSortType()

    }

    private fun productSortType() {
        val inflater = LayoutInflater.from(context)
        // Old rows are cleared first, so each redraw rebuilds one row per ProductSortType value
        // instead of appending duplicates.
        binding.llProductSortType.removeAllViews()
        ProductSortType.values().forEach { type ->
            val layoutBinding = LayoutProductDocumentationBinding.inflate(
                    inflater,
                    binding.llProductSortType,
                    false
            )
            layoutBinding.tvFileName.text = type.value
            // Compares the draft with each row's type, so only the selected row shows its icon;
            // with BEST_MATCH selected, that row is VISIBLE and every other row is GONE.
            val visibility = when (sortType) {
                type -> View.VISIBLE
                else -> View.GONE
            }
            layoutBinding.ivDownload.setImageResource(R.drawable.ic_check_circle_outline)
            layoutBinding.ivDownload.visibility = visibility
            layoutBinding.root.setOnClickListener {
                sortType = type
                productSortType()
            }
            binding.llProductSortType.addView(
                    layoutBinding.root
            )


        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog(object : IBottomSheet {
            override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                sheetBehavior = bsBehavior
            }
        }, ViewGroup.LayoutParams.WRAP_CONTENT, theme)
        // Both the Dialog and the fragment flag are set to false, so back presses and outside taps
        // do not dismiss the sheet and closing goes through mbShow.
        dialog.setCancelable(false)
        isCancelable = false
        return dialog
    }


}
