/*
 * Shows a first-install dialog that hosts a slider of acceptance entries. onCreate gets an
 * activity-scoped RefreshPageViewModel, reads the type and code from the arguments, loads
 * user_acceptances.json with Gson and keeps every entry of that type. onViewCreated passes that
 * list and the view model to AcceptanceSliderHolder, which binds them into the slider container.
 * The binding is cleared in onDestroyView.
 */
package com.cylalin.ep_consumer_app.ui.user.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.databinding.FragmentAcceptanceFirstInstallDialogBinding
import com.cylalin.ep_consumer_app.network.data.user.model.UserAcceptance
import com.cylalin.ep_consumer_app.ui.user.adapters.AcceptanceSliderHolder
import com.cylalin.ep_consumer_app.utils.AssetReader
import com.cylalin.ep_consumer_app.widgets.MaterialDialogFragment
import com.cylalin.ep_consumer_app.widgets.RefreshPageViewModel
import javax.inject.Inject

private const val ARG_TYPE = "type"
private const val ARG_CODE = "code"

/**
 * A simple [Fragment] subclass.
 * Use the [AcceptanceFirstInstallDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AcceptanceFirstInstallDialogFragment : MaterialDialogFragment() {
    private var type: String? = "notification"
    /**
     * The code is put into the arguments only when it is non-null.
     */
    private var code: Int? = null

    private var _binding: FragmentAcceptanceFirstInstallDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var refreshPageViewModel: RefreshPageViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var userAcceptances: List<UserAcceptance> = listOf()
    private var userAcceptance: UserAcceptance? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type Acceptance type to show.
         * @param code Optional code stored in the arguments.
         * @return A new instance of fragment AcceptanceFirstInstallDialogFragment.
         */
        fun newInstance(type:String, code: Int? = null) =
            AcceptanceFirstInstallDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    code?.let { putInt(ARG_CODE, it) }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPConsumerApplication.appComponent.inject(this)
        // The view model is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        refreshPageViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RefreshPageViewModel::class.java)
        arguments?.let {
            type = it.getString(ARG_TYPE)
            // Bundle.getInt returns 0 when no code was passed, so code becomes 0 rather than
            // staying null.
            code = it.getInt(ARG_CODE)
        }
        // Any load or parse failure is logged and gives an empty list, which leaves the slider
        // with no entries.
        userAcceptances = try {
            val jsonString: String =
                AssetReader.loadJSONFromAsset(requireActivity(), "user_acceptances.json")!!
            val listCountryType = object : TypeToken<List<UserAcceptance?>?>() {}.type
            Gson().fromJson<List<UserAcceptance>>(jsonString, listCountryType)!!
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
        // All entries of the type are kept, in asset order, so that each one can become a slide.
        userAcceptances = userAcceptances.filter { it.type == type }
        // The first entry of the type, or null when none matched.
        userAcceptance = userAcceptances.firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAcceptanceFirstInstallDialogBinding.inflate(inflater, container, false)
        isCancelable = false
        val size = Rect()
        val window: Window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(size)
        val height = size.height()
        val width = size.width()
        // The dialog is at least 70% of the visible frame; a 720x1280 frame gives minWidth 504 and
        // minHeight 896.
        binding.root.minHeight = (height * 0.7f).toInt()
        binding.root.minWidth = (width * 0.7f).toInt()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and view model are handed to a new AcceptanceSliderHolder each time the view is
        // created.
        AcceptanceSliderHolder().bind(this, binding.iSliderContainer, requireContext(), userAcceptances, refreshPageViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here releases the old view hierarchy once the dialog's view is
        // destroyed.
        _binding = null
    }
}
