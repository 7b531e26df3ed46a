/*
 * Shows one permission-acceptance dialog chosen by a type string. onCreate reads the type from the
 * arguments, loads every entry from the user_acceptances.json asset with Gson, and keeps the first
 * entry whose type matches. onCreateView wires the buttons and sizes the dialog, and onViewCreated
 * then fills the text and image from that entry. Accepting asks for the matching runtime
 * permission, and then both buttons close the dialog.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.Manifest
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentAcceptanceDialogBinding
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.utils.AssetReader
import com.cylalin.ep_consumer_app.utils.PermissionUtil
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment

private const val ARG_TYPE = "type"

/**
 * A simple [Fragment] subclass.
 * Use the [AcceptanceDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AcceptanceDialogFragment : MaterialDialogFragment() {
    /**
     * Stays "notification" only when the fragment has no arguments; arguments without the key set
     * it to null, which matches neither branch of the accept handler.
     */
    private var type: String? = "notification"

    private var _binding: FragmentAcceptanceDialogBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    private var userAcceptances: List<UserAcceptance> = listOf()
    private var userAcceptance: UserAcceptance? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type Acceptance type to show.
         * @return A new instance of fragment AcceptanceDialogFragment.
         */
        fun newInstance(type:String) =
            AcceptanceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is injected before anything else runs in onCreate.
        EPConsumerApplication.appComponent.inject(this)
        arguments?.let {
            type = it.getString(ARG_TYPE)
        }
        // Any failure, whether a missing asset, a null read or a parse error, gives an empty list,
        // so userAcceptance ends up null.
        userAcceptances = try {
            val jsonString: String =
                AssetReader.loadJSONFromAsset(requireActivity(), "user_acceptances.json")!!
            val listCountryType = object : TypeToken<List<UserAcceptance?>?>() {}.type
            Gson().fromJson<List<UserAcceptance>>(jsonString, listCountryType)!!
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }

        // Takes the first entry with this exact type; duplicates after it are ignored.
        userAcceptance = userAcceptances.find { it.type == type }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAcceptanceDialogBinding.inflate(inflater, container, false)
        // With cancelling off, the accept and reject buttons are the only ways to close the
        // dialog.
        isCancelable = false
        binding.mbAccept.setOnClickListener {
            when (type) {
                "notification" -> {
                    // This request is only made on API 33 and above; older versions just dismiss.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionUtil.requestPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                }
                "geolocation" -> {
                    // Fine location is requested only when neither fine nor coarse location is
                    // already granted, so a user with coarse access is not asked again.
                    if ((!PermissionUtil.isPermissionEnabled(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) && (!PermissionUtil.isPermissionEnabled(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION))) {
                        PermissionUtil.requestPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
            // Dismisses right after issuing the request, for every type, without waiting for the
            // permission result.
            dismiss()
        }

        binding.mbReject.setOnClickListener { dismiss() }

        val size = Rect()
        val window: Window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(size)
        val height = size.height()
        val width = size.width()
        // The minimum size is 70% of the visible window frame, truncated; a 1080x2000 frame gives
        // minWidth 756 and minHeight 1400.
        binding.root.minHeight = (height * 0.7f).toInt()
        binding.root.minWidth = (width * 0.7f).toInt()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no entry matched, these texts are set to null, so the views show nothing.
        binding.tvHeading.text = userAcceptance?.title
        binding.tvDescription.text = userAcceptance?.description
        binding.mbAccept.text = userAcceptance?.buttonText
        try {
            // A failed lookup is caught and logged, and the image stays as it was inflated.
            val resID = requireActivity().resources.getIdentifier(userAcceptance?.drawableName, "drawable",
                requireActivity().packageName)
            binding.ivImage.setImageResource(resID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
