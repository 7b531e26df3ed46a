/*
 * Shows the signed-in user's barcode in a bottom sheet, or a guest sign-up prompt, and also runs
 * as a pager page when created with isLiquid true. onCreate injects the factory and reads the
 * flag, and onViewCreated builds the view models and picks the guest or user path. For users,
 * getUserBarcode fills userBarcode, and its observer decodes the bytes into the image or shows a
 * retry banner. Closing either posts page 0 to the activity-shared liquidPage or hides the sheet
 * via the behavior captured in onCreateDialog.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view

import android.app.Dialog
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.IBottomSheet
import com.cylalin.ep_consumer_app.common.extensions.createDialog
import com.cylalin.ep_consumer_app.common.extensions.withAnimate
import com.cylalin.ep_consumer_app.databinding.BarcodeDialogFragmentBinding
import com.cylalin.ep_consumer_app.network.livedata.ConnectionLiveData
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.utils.SpaceUtil

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

class BarcodeDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * A null flag is stored as false, so newInstance() yields a non-liquid sheet.
         */
        fun newInstance(isLiquid: Boolean? = null): BarcodeDialogFragment {
            val args = Bundle()
            val instance = BarcodeDialogFragment()
            args.putBoolean("isLiquid", isLiquid ?: false)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Null until onCreate reads the arguments; closeBarcodeView tests it against true, so null
     * behaves like false.
     */
    private var isLiquid: Boolean? = null
    private lateinit var barcodeViewModel: BarcodeDialogViewModel
    private lateinit var userViewModel: UserViewModel


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var _binding: BarcodeDialogFragmentBinding? = null
    /**
     * Assigned only from the callback in onCreateDialog; closeBarcodeView reads it only for
     * non-liquid instances.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start inject
        EPConsumerApplication.appComponent.inject(this)

        arguments?.apply {
            isLiquid = getBoolean("isLiquid")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BarcodeDialogFragmentBinding.inflate(inflater, container, false)

        val cardViewWrapper = binding.barcodeViewWrapper
        cardViewWrapper.withAnimate(R.anim.fade_in)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity scope lets userBarcode and liquidPage be shared with other fragments of the
        // same activity.
        barcodeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BarcodeDialogViewModel::class.java
        )

        // Scoped to this fragment, unlike barcodeViewModel.
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]

        barcodeViewModel.userBarcode.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Every non-Success resource, and a Success with no bytes, goes to barcodeError; only
            // decodable bytes are drawn and hide the banner.
            if (it is Resource.Success) {
                if (it.data != null) {
                    val bitmap =
                        BitmapFactory.decodeByteArray(it.data, 0, it.data!!.size)
                    binding.imgUserBarcode.setImageBitmap(bitmap)
                    binding.llNoInternetError.visibility = View.GONE
                } else {
                    Timber.i("userBarcode.data %s", it)
                    barcodeError()
                }
            } else {
                barcodeError()
            }
        }

        binding.apply {
            btnBarcodeClose.setOnClickListener {
                closeBarcodeView()
            }

            iGuestUserBarcode.mbGetStart.setOnClickListener {
                // Taken now: the closed sheet is detached from the activity by the time the timer
                // runs.
                val main = activity as? MainActivity
                closeBarcodeView()
                // TimerTask runs off the main thread, so navigation is posted back to the UI
                // thread after 1200 ms.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Cancelling inside run ends the Timer's thread after this single
                        // execution.
                        timer.cancel()
                        // If the activity was not a MainActivity, main is null and no navigation
                        // happens.
                        main?.runOnUiThread {
                            main.navController?.navigate(R.id.navigation_user_login)
                        }
                    }
                }, 1200)
            }


        }

        // Guests get the sign-up prompt and a live connectivity banner; authenticated users fetch
        // the barcode and see its wrapper instead.
        if (!userViewModel.isUserAuthenticated()) {
            showInfo()
            ConnectionLiveData(requireContext()).observe(viewLifecycleOwner) {
                // Each emitted value is used as a connected flag: true hides the banner, false
                // shows it.
                binding.llNoInternetError.visibility = if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        } else {
            barcodeViewModel.getUserBarcode(requireContext())
            binding.llBarcodeGuestUserInfo.visibility = View.GONE
            binding.llBarcodeWrapper.visibility = View.VISIBLE
            binding.tvBarcodeDescription.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the banner and makes both the link and the whole banner re-request the barcode, whose
     * result arrives again through the userBarcode observer.
     */
    private fun barcodeError() {
        binding.apply {
            llNoInternetError.visibility = View.VISIBLE
            tvErrorLink.setOnClickListener {
                barcodeViewModel.getUserBarcode(requireContext())
            }
            llNoInternetError.setOnClickListener {
                barcodeViewModel.getUserBarcode(requireContext())
            }
        }
    }

    private fun showInfo(isError:Boolean = false) {
        // Read twice: for the guest panel before the isError branch, then for the description and
        // start button after it, so with isError true the panel stays visible while those two are
        // hidden.
        var visibility = View.VISIBLE
        val guestUserLayout = binding.iGuestUserBarcode
        binding.apply {
            llBarcodeGuestUserInfo.visibility = visibility
            llBarcodeWrapper.visibility = View.GONE
            guestUserLayout.llGpsTurnedOffInfo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_resent_sms_login)
        }

        var title = getString(R.string.barcode_guest_user_info)
        var description = getString(R.string.then_you_get_updated_clip_cards)

        if (isError) {
            visibility = View.GONE
            guestUserLayout.llGpsTurnedOffInfo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_error_message)
             title = getString(R.string.you_are_not_connected_to_the_internet)
             description = getString(R.string.barcode_error_description)
        }
        binding.tvBarcodeDescription.visibility = visibility
        guestUserLayout.mbGetStart.visibility = visibility
        binding.tvTitle.text = title
        guestUserLayout.tvDescription.text = description
    }

    private fun closeBarcodeView() {
        // Only a liquid instance returns the pager to page 0; any other instance hides the sheet.
        if (isLiquid == true) {
            barcodeViewModel.liquidPage.postValue(0)
        } else {
            // Throws UninitializedPropertyAccessException if the onCreateDialog callback never set
            // sheetBehavior.
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is the whole device screen height, so the sheet is sized to the screen minus 56 dp;
        // e.g. a 2400 px screen where dpToPx gives 154 px passes 2246.
        val height = Resources.getSystem().displayMetrics.heightPixels
        val mDialog = createDialog(
            object : IBottomSheet {
                override fun onCallback(bsBehavior: BottomSheetBehavior<View>) {
                    sheetBehavior = bsBehavior
                }
            },
            height - SpaceUtil.dpToPx(requireContext(), 56)
        )

        return mDialog
    }
}
