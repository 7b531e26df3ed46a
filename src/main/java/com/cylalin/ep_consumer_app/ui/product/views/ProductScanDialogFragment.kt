/*
 * Shows a bottom sheet that runs a camera barcode scanner and turns the first scanned code into
 * navigation. Each scan arrives in onNewBarcodeScanned, which stores the code in scanResult and
 * asks ProductViewModel for the product list. The products observer then opens the detail screen
 * of a product whose variant value contains that code, or opens the search screen with the code as
 * its keyword, and hides the sheet. sheetBehavior is set only by the callback given to
 * createDialog in onCreateDialog, and the camera used for the torch arrives through
 * onCameraPreviewed.
 */
package com.cylalin.ep_consumer_app.ui.product.views

import android.Manifest
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import com.buildtoapp.mlbarcodescanner.MLBarcodeCallback
import com.buildtoapp.mlbarcodescanner.MLBarcodeScanner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentProductScanDialogBinding
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.maps.MapViewModel
import com.cylalin.ep_consumer_app.ui.product.viewmodel.ProductViewModel
import com.cylalin.ep_consumer_app.utils.PermissionUtil
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.utils.StringUtil
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class ProductScanDialogFragment : BottomSheetDialogFragment(), MLBarcodeCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the closest store is shared with other screens of that activity,
     * while productViewModel below belongs to this fragment alone.
     */
    private lateinit var mapViewModel: MapViewModel
    private lateinit var productViewModel: ProductViewModel

    private var _binding: FragmentProductScanDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var barcodeScanner: MLBarcodeScanner? = null
    private var camera: Camera? = null
    lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * The code that started the current lookup; the products observer reads it when results
     * arrive.
     */
    var scanResult = ""
    private var flashLightStatus = false
    private var isSearching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)

        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapViewModel::class.java)
        productViewModel = ViewModelProvider(this, viewModelFactory).get(ProductViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentProductScanDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is not MainActivity; a null navController makes the navigate
        // calls below do nothing, though the sheet is still hidden.
        val navController = (context as MainActivity).navController

        binding.ivClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.ivInfo.setOnClickListener {
            navigate(R.id.navigation_product_scan_info_dialog)
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        mapViewModel.closest.observe(viewLifecycleOwner) {
            if (it != null) {
                // Every case-sensitive "EP" is removed before lowercasing, so "EP Central" becomes
                // " central" before capitalizeWords runs; a null storeName sets the text to null.
                binding.tvLocationName.text = it.storeName?.replace("EP", "")?.lowercase(Locale.getDefault())?.let { name ->
                    StringUtil.capitalizeWords(name)
                }
            }
        }

        productViewModel.products.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // A product matches when one of its variant values contains the scanned code
                    // and is non-empty; a scan of "8991" matches a variant value "899100123".
                    it.data?.let { items ->
                        // First product having a variant whose value contains the scanned code
                        val product = items.find { item ->
                            return@find item.variants?.find { variant ->
                                variant.value.contains(scanResult)
                            }?.value?.isNotEmpty() == true
                        }
                        // Navigation failures are only printed, and the sheet is hidden in either
                        // branch.
                        if (product != null) {
                            try {
                                val bundle = bundleOf("product" to product)
                                navController?.navigate(R.id.navigation_product_detail, bundle, null, null)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            try {
                                val bundle = bundleOf("keyword" to scanResult)
                                navController?.navigate(R.id.navigation_product_search, bundle, null, null)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                        // isSearching stays true after a success, so later scans in this sheet
                        // start no new lookup.
                        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                else -> {
                    // Any state other than Loading or Success clears the flag, so the next scanned
                    // code retries.
                    isSearching = false
                }
            }
        }

        // The scanner is set up straight away, whatever the outcome of the permission request.
        if (!PermissionUtil.isPermissionEnabled(requireContext(), Manifest.permission.CAMERA)) {
            PermissionUtil.requestPermission(requireActivity(), Manifest.permission.CAMERA)
        }

        initBarcodeScanner()
    }

    private fun initBarcodeScanner() {
        val displayMetrics = Resources.getSystem().displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Place the button bar below the scanning area
        val scannerWidth = width - SpaceUtil.dpToPx(requireContext(), 48)
        // With a 1080×2340 screen where 48, 8 and 32 dp come to 132, 22 and 88 px: scannerWidth
        // 948, qrAreaHeight 632, distance (2340−632)/2 = 854, then 854−22−88 = 744 px of bottom
        // margin.
        val qrAreaHeight = (scannerWidth - (scannerWidth / 3))
        var distance = (height - qrAreaHeight) / 2
        distance -= SpaceUtil.dpToPx(requireContext(), 8)
        distance -= SpaceUtil.dpToPx(requireContext(), 32)

        val params = binding.ctlBtnWrap.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = distance
        binding.ctlBtnWrap.layoutParams = params

        // The fragment is handed to the scanner as its MLBarcodeCallback, so results come back
        // through onNewBarcodeScanned and onCameraPreviewed.
        barcodeScanner = MLBarcodeScanner(this, requireContext(), this, scannerWidth, binding.graphicOverlay, binding.camPreview, true, true)

        binding.ivFlash.setOnClickListener {
            // The icon and flag flip even when no camera is ready or it has no flash, because
            // setFlashLight then does nothing.
            if (!flashLightStatus) {
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
                setFlashLight(!flashLightStatus)
            } else {
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
                setFlashLight(!flashLightStatus)
            }
            flashLightStatus = !flashLightStatus
        }
    }

    /**
     * Does nothing until onCameraPreviewed has supplied a camera, or when that camera has no flash
     * unit; thrown exceptions are only printed.
     */
    private fun setFlashLight(status: Boolean = true) {
        try {
            val flashEnable = camera?.cameraInfo?.hasFlashUnit()
            if (flashEnable == true) {
                camera?.cameraControl?.enableTorch(status)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(object : IBottomSheet {
            override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                // This is the only place sheetBehavior is set, and the click handlers and products
                // observer rely on it being set before they run.
                sheetBehavior = bsBehavior
            }
        }, theme = R.style.SheetDialogTranslucentStatusBar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding is why the binding getter throws after the view is destroyed.
        _binding = null
    }

    override fun onNewBarcodeScanned(displayValue: String, rawValue: String) {
        Timber.i("On barcode scan display value: %s, raw value: %s", displayValue, rawValue)
        // isSearching is cleared only when a lookup fails, so a later code can then start a new
        // lookup.
        if (!isSearching) {
            isSearching = true
            scanResult = displayValue
            productViewModel.getProducts(requireContext())
        }
    }

    /**
     * A null camera leaves the flash button's enabled state and tint as they were.
     */
    override fun onCameraPreviewed(cam: Camera?) {
        camera = cam
        cam?.let {
            val flashEnable = it.cameraInfo.hasFlashUnit()
            binding.ivFlash.isEnabled = flashEnable
            if (flashEnable) {
                binding.ivFlash.bgTintList(R.color.white)
            } else {
                binding.ivFlash.bgTintList(R.color.grey)
            }
        }
    }
}
