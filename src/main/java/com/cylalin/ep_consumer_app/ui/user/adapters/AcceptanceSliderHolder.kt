/*
 * Sets up an acceptance dialog's slider, with one dot per item, back and forward arrows, and
 * accept and reject buttons whose labels follow the current page. bind attaches every listener
 * once. Each page change recolours the dots, updates the arrows and calls buttonSlider to refresh
 * button text and tags. Pressing accept turns the current item's type into an AcceptanceType and
 * runs that type's action: stepping through splash pages, asking for notification or location
 * permission, or flagging a page refresh. Most branches then dismiss the dialog.
 */
package com.cylalin.ep_consumer_app.ui.user.adapters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.github.islamkhsh.doOnPageSelected
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.FragmentAcceptanceSliderBinding
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.utils.PermissionUtil
import com.cylalin.ep_consumer_app.utils.RetryAlertDialogMessage
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import service.MyNotificationService

class AcceptanceSliderHolder {

    /**
     * Names must match an item's type after uppercasing, e.g. "geolocation" maps to GEOLOCATION.
     */
    enum class AcceptanceType{
        FIRST_INSTALL_SPLASH, NOTIFICATION, GEOLOCATION, FAILURE, TERMS_AND_CONDITIONS
    }

    fun bind(
        dialog: MaterialDialogFragment,
        binding: FragmentAcceptanceSliderBinding,
        context: Context,
        list: List<UserAcceptance>,
        refreshPageViewModel: RefreshPageViewModel?
        ) {
        // An exception thrown anywhere in setup is printed and stops the rest of the wiring, so
        // listeners that come later are never attached.
        try {
            val dotCount = list.size
            val dots = arrayOfNulls<TextView>(dotCount)
            // Clearing first keeps dots from piling up if bind runs again on the same binding.
            binding.layoutDot.removeAllViews()

//        add dots
            for (i in 0 until dotCount) {
                dots[i] = TextView(context)
                // Each dot is a bullet character that starts in the inactive grey. Its index in
                // dots matches the page index.
                dots[i]?.text = HtmlCompat.fromHtml("&bull;", HtmlCompat.FROM_HTML_MODE_LEGACY)
                dots[i]?.textSize = 35f
                dots[i]?.setTextColor(ContextCompat.getColor(context, R.color.gray_lightening))
                binding.layoutDot.addView(dots[i])
            }
            // Labels the buttons for the first page before any page-selected event fires.
            buttonSlider(binding, list)

            val adapter = AcceptanceSliderAdapter(list)
            binding.acceptanceSlider.setAdapter(adapter)
            binding.acceptanceSlider.doOnPageSelected {
                for (i in dots.indices) {
                    dots[i]?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_lightening
                        )
                    )
                }
                // All dots are reset to grey, then only the dot at the current index turns black.
                // For example, page 2 of 4 leaves dots 0, 1 and 3 grey.
                dots[binding.acceptanceSlider.currentItem]
                    ?.setTextColor(ContextCompat.getColor(context, R.color.black))

                // On the first page, back is hidden and forward is shown only when a second page
                // exists. On the last page forward is hidden, and a middle page shows both arrows.
                if(binding.acceptanceSlider.currentItem<=0) {
                    binding.iBtnSliderBack.visibility = View.GONE
                    if (list.size > 1) {
                        binding.iBtnSliderForward.visibility = View.VISIBLE
                    }
                }else if(binding.acceptanceSlider.currentItem>= list.size - 1) {
                    binding.iBtnSliderForward.visibility = View.GONE
                    binding.iBtnSliderBack.visibility = View.VISIBLE
                }else{
                    binding.iBtnSliderBack.visibility = View.VISIBLE
                    binding.iBtnSliderForward.visibility = View.VISIBLE
                }
                buttonSlider(binding, list)
            }
            // Back starts hidden because the slider opens on page 0. With at most one item, the
            // arrows and the dots are all hidden.
            binding.iBtnSliderBack.visibility = View.GONE
            if(list.size<=1){
                binding.iBtnSliderBack.visibility = View.GONE
                binding.iBtnSliderForward.visibility = View.GONE
                binding.layoutDot.visibility = View.GONE
            }
            // Back wraps from the first page to the last, e.g. with 3 items page 0 goes to page 2.
            // Forward wraps from the last page back to 0.
            binding.iBtnSliderBack.setOnClickListener {
                if (binding.acceptanceSlider.currentItem > 0) {
                    binding.acceptanceSlider.currentItem -= 1

                } else {
                    binding.acceptanceSlider.currentItem = list.size - 1
                }
            }
            binding.iBtnSliderForward.setOnClickListener {

                if (binding.acceptanceSlider.currentItem < list.size - 1) {
                    binding.acceptanceSlider.currentItem += 1

                } else {
                    binding.acceptanceSlider.currentItem = 0
                }
            }
            binding.mbAccept.setOnClickListener {
                // A null type becomes ""; an empty or unknown type matches no branch and does
                // nothing.
                when (runCatching { AcceptanceType.valueOf((list[binding.acceptanceSlider.currentItem].type?:"").uppercase()) }.getOrNull()) {
                        AcceptanceType.FIRST_INSTALL_SPLASH -> {
                            // The tag holds the current item's buttonText, set by buttonSlider, so
                            // the action depends on that label. The "NESTE" tag steps forward,
                            // wrapping to page 0 from page 2 onward. The other tag opens the login
                            // screen and then closes the dialog.
                            if(it.tag=="NESTE"){
                                if(binding.acceptanceSlider.currentItem<2) {
                                    binding.acceptanceSlider.currentItem += 1
                                }
                                else {
                                    binding.acceptanceSlider.currentItem = 0
                                }
                            }else if(it.tag=="LA OSS SETTE I GANG!"){
                                /**
                                 * Login screen
                                 */
                                dialog.navigate(R.id.navigation_user_login)
                                dialog.dismiss()
                            }
                        }
                        AcceptanceType.NOTIFICATION -> {
                            // A permission request happens only above S_V2, and only when
                            // shouldShowRequestPermissionRationale returns false. The dialog is
                            // dismissed on every version.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                if (!ActivityCompat
                                        .shouldShowRequestPermissionRationale(
                                            (context as MainActivity),
                                            "112"
                                        )
                                ) {
                                    //Show permission dialog
                                    MyNotificationService.getNotificationPermission((context as Activity))
                                }
                            }
                            dialog.dismiss()
                        }
                        AcceptanceType.GEOLOCATION -> {
                            // Fine location is requested only when neither fine nor coarse
                            // location is granted. Holding either one skips the request.
                            if (!PermissionUtil.isPermissionEnabled(
                                    (context as Activity),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                                && !PermissionUtil.isPermissionEnabled(
                                    context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            ) {
                                //Show permission dialog
                                PermissionUtil.requestPermission(
                                    (context as Activity),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            }
                            dialog.dismiss()
                        }
                        AcceptanceType.FAILURE -> {
                            // Hides the retry message and sets mldRefreshPage to true before
                            // closing. A null refreshPageViewModel skips the flag.
                            RetryAlertDialogMessage.hide()
                            refreshPageViewModel?.mldRefreshPage?.value = true
                            dialog.dismiss()

                        }
                        AcceptanceType.TERMS_AND_CONDITIONS -> {
                            dialog.dismiss()
                        }
                        null -> {}
                    }
            }
            binding.mbReject.setOnClickListener {
                // Reject only closes the dialog, whatever the item type.
                dialog.dismiss()
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }
    /**
     * Shows the current item's buttonText and buttonText2 on accept and reject, and stores them as
     * tags that the accept handler compares. Reject is hidden when buttonText2 is null or empty.
     */
    fun buttonSlider(
        binding: FragmentAcceptanceSliderBinding,
        list: List<UserAcceptance>
    ){
        val acceptance = list[binding.acceptanceSlider.currentItem]
        binding.mbAccept.text = acceptance.buttonText
        binding.mbAccept.tag = acceptance.buttonText
        binding.mbReject.text = acceptance.buttonText2
        binding.mbReject.tag = acceptance.buttonText2
        if (acceptance.buttonText2.isNullOrEmpty()) {
            binding.mbReject.visibility = View.GONE
        } else {
            binding.mbReject.visibility = View.VISIBLE
        }
    }
}
