/*
 * Shows one onboarding page for guest users, chosen by a "page" argument from a list read from a
 * JSON asset. newInstance stores the page name in the arguments. onCreate parses the asset and
 * picks the matching entry, and onCreateView copies that entry's texts into the layout. The button
 * navigates to login and posts true to isGetStartClicked, which other code can observe.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.navigate
import com.cylalin.ep_consumer_app.databinding.LayoutGuestUserInfoBinding
import com.cylalin.ep_consumer_app.network.data.user.model.GuestUserInfo
import com.cylalin.ep_consumer_app.utils.AssetReader

/**
 * Key shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val ARG_PAGE = "page"

class GuestUserInfoFragment : Fragment() {

    private var _binding: LayoutGuestUserInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * "barcode" survives only when there is no arguments bundle. A bundle without the key sets
     * page to null.
     */
    private var page: String? = "barcode"
    private var guestUserInfo: GuestUserInfo? = null
    private var guestUserInfos: List<GuestUserInfo> = emptyList()

    val isGetStartClicked = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            page = it.getString(ARG_PAGE)
        }

        // Any read or parse failure, including a null from fromJson hitting !!, yields an empty
        // list. guestUserInfo then stays null and the layout keeps its defaults.
        guestUserInfos = try {
            val jsonFileString = AssetReader.loadJSONFromAsset(requireActivity(),
                "guest_user_info.json")

            val gson = Gson()
            // The TypeToken keeps the generic List<GuestUserInfo> type, which erasure would drop
            // from a plain class literal.
            val listOfMyClassObject = object : TypeToken<List<GuestUserInfo>>() {}.type
            gson.fromJson<List<GuestUserInfo>>(jsonFileString, listOfMyClassObject)!!

        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

        // If several entries share the page name, the first one in the file is used.
        guestUserInfo = guestUserInfos.firstOrNull { it.page == page }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutGuestUserInfoBinding.inflate(inflater, container, false)

        // When no entry matched, the views are left as inflated and the button gets no click
        // listener.
        if (guestUserInfo != null)
            guestUserInfo?.let { info ->
                binding.tvInfoTitle.text = info.title
                binding.tvDescription.text = info.description

                if (info.subDescription != "") {
                    binding.tvSubDescription.visibility = View.VISIBLE
                    binding.tvSubDescription.text = info.subDescription
                }

                binding.mbGetStart.text = info.buttonText
                binding.mbGetStart.setOnClickListener {
                    navigate(R.id.navigation_user_login)

                    // postValue sets the value on the main thread later, so observers see it after
                    // navigate has been called.
                    isGetStartClicked.postValue(true)
                }
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(page: String) =
            GuestUserInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAGE, page)
                }
            }
    }
}
