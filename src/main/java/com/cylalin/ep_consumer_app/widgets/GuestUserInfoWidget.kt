/*
 * Shows guest-facing info text chosen by the view's page attribute. On construction, it reads that
 * attribute, loads a JSON list from assets through the hosting Activity, picks the first entry for
 * the page, and fills the title, descriptions and button. Tapping the button navigates to the
 * login destination and signals observers through isGetStartClicked.
 */
package com.cylalin.ep_consumer_app.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.LayoutGuestUserInfoBinding
import com.cylalin.ep_consumer_app.network.data.user.model.GuestUserInfo
import com.cylalin.ep_consumer_app.utils.AssetReader

class GuestUserInfoWidget(context: Context, attributeSet: AttributeSet?): LinearLayout(context, attributeSet) {

    private var _binding: LayoutGuestUserInfoBinding? = null
    private val binding get() = _binding!!
    /**
     * The "barcode" default is overwritten in init by getString, which yields null when the
     * attribute is absent.
     */
    private var page: String? = "barcode"
    private var guestUserInfos: List<GuestUserInfo> = emptyList()
    private var guestUserInfo: GuestUserInfo? = null
    /**
     * Set to true on each button tap; postValue delivers it asynchronously on the main thread.
     */
    val isGetStartClicked = MutableLiveData<Boolean>()

    init {
        _binding = LayoutGuestUserInfoBinding.inflate(LayoutInflater.from(context), null, false)
        context.obtainStyledAttributes(attributeSet, R.styleable.GuestUserInfo, 0, 0).apply {
            page = getString(R.styleable.GuestUserInfo_page)
            recycle()
        }
        initView()
        orientation = VERTICAL
        addView(binding.root)
    }

    /**
     * Follows the ContextWrapper base-context chain until an Activity is found, or returns null.
     */
    fun Context.getActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

    private fun initView() {
        context.getActivity()?.let {
            // Any read or parse failure leaves the list empty, so no entry matches.
            guestUserInfos = try {
                val contact = AssetReader.loadJSONFromAsset(it, "guest_user_info.json")
                val listType = object : TypeToken<List<GuestUserInfo>>() {}.type
                Gson().fromJson(contact, listType)
            } catch (ex: Exception) {
                ex.printStackTrace()
                listOf()
            }
            // Stays null if there is no Activity or no matching page; the inflated layout is then
            // left unfilled.
            guestUserInfo = guestUserInfos.find { guestUser ->
                guestUser.page == page
            }
        }

        binding.apply {
            guestUserInfo?.also {
                tvInfoTitle.text = it.title
                tvDescription.text = it.description
                // The sub-description view is made visible only here, when the text is not the
                // empty string.
                if (it.subDescription != "") {
                    tvSubDescription.isVisible = true
                    tvSubDescription.text = it.subDescription

                }
                mbGetStart.text = it.buttonText
                mbGetStart.setOnClickListener {
                    this@GuestUserInfoWidget.navigate(R.id.navigation_user_login)
                    isGetStartClicked.postValue(true)
                }
            }
        }
    }
}
