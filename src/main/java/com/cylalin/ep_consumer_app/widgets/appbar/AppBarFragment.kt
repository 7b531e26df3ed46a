/*
 * Shows the app bar title, subtitle and optional back-icon spacing, taking their values from an
 * AppBarViewModel shared at activity scope. Arguments fill the local fields first, and restored
 * state writes its values into the view model. The observers set up in onCreateView then copy
 * view-model values back into those fields and into the views, which is why onSaveInstanceState
 * can save the fields. After layout, and whenever the page changes to anything other than home,
 * the bar's height is posted to startPinnedPosition. The top content is hidden while MainActivity
 * reports no connection.
 */
package com.cylalin.ep_consumer_app.widgets.appbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cylalin.ep_consumer_app.EPConsumerApplication
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.bgTintList
import com.cylalin.ep_consumer_app.databinding.FragmentAppBarBinding
import com.cylalin.ep_consumer_app.utils.SpaceUtil
import com.cylalin.ep_consumer_app.widgets.PageChangeViewModel

import javax.inject.Inject

class AppBarFragment : Fragment() {

    // start vars for view binding
    private var _binding: FragmentAppBarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // end vars for view binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory // for viewModels


    // start vars for args passing
    private var title : String? = null
    private var subtitle: String? = null
    private var hasBackIcon = false

    // end vars for args passing

    private lateinit var appBarViewModel: AppBarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init dagger
        EPConsumerApplication.appComponent.inject(this)
        // The view model is scoped to the activity, so other screens that set title or subtitle on
        // it change this bar.
        appBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AppBarViewModel::class.java]

        // init variables if passed from previous screen
        arguments?.let {
            title = it.getString("title")
            subtitle = it.getString("subtitle")
            hasBackIcon = it.getBoolean("back")
        }

        // override initial values with ones passed to the saved instance state
        savedInstanceState?.let {
            it.getString(STATE_TITLE_KEY)?.let { title ->
                appBarViewModel.title.value = title
            }
            it.getString(STATE_SUBTITLE_KEY)?.let { subtitle ->
                appBarViewModel.subtitle.value = subtitle
            }
            // Unlike title and subtitle, the back-icon flag is always written on restore, and it
            // becomes false if the key is absent.
            val hasBackIcon = it.getBoolean(STATE_HAS_BACK_ICON_KEY, false)
            appBarViewModel.hasBackIcon.value = hasBackIcon
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TITLE_KEY, title)
        outState.putString(STATE_SUBTITLE_KEY, subtitle)
        outState.putBoolean(STATE_HAS_BACK_ICON_KEY, hasBackIcon)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAppBarBinding.inflate(inflater, container, false)

        // Applies the margin from the argument value before any observer delivers a view-model
        // value.
        setMarginTitle(hasBackIcon)
        // Both texts stay hidden until a non-empty value is observed.
        binding.appBarTitle.visibility = View.GONE
        binding.appBarSubtitle.visibility = View.GONE
        appBarViewModel.hasBackIcon.observe(viewLifecycleOwner) {
            it?.let {
                hasBackIcon = it
                setMarginTitle(hasBackIcon)
            }

        }
        appBarViewModel.title.observe(viewLifecycleOwner) {
            it?.let {
                title = it
                binding.appBarTitle.text = it

                if(it == ""){
                    binding.appBarTitle.visibility = View.GONE
                } else {
                    binding.appBarTitle.visibility = View.VISIBLE
                }


                // The no-internet row is made visible on every title update, whatever the title
                // is.
                binding.llNoInternet.visibility = View.VISIBLE

                // Only the catalogue title gets the light gray tint. Every other title resets the
                // tint to white.
                if(it == getString(R.string.title_catalogue)){
                    binding.llTopContent.bgTintList(R.color.light_gray_1)
                } else{
                    binding.llTopContent.bgTintList(R.color.white)
                }

            }
        }
        appBarViewModel.subtitle.observe(viewLifecycleOwner) {
            it?.let {
                subtitle = it
                binding.appBarSubtitle.text = it

                if(it == ""){
                    binding.appBarSubtitle.visibility = View.GONE
                } else {
                    binding.appBarSubtitle.visibility = View.VISIBLE
                }
            }
        }

        activity?.let {
            (it as MainActivity).connectionLiveData.observe(viewLifecycleOwner){ isConnected ->
                binding.llTopContent.visibility = if (!isConnected) View.GONE else View.VISIBLE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is zero until layout has run. The listener removes itself after the first
        // pass in which the binding still exists, and the null check skips passes that come after
        // the view has been destroyed.
        binding.appBarWrapper.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if(_binding?.appBarWrapper != null){
                    binding.appBarWrapper.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    // send the height of the top bar to the ViewModel
                    appBarViewModel.startPinnedPosition
                        .postValue(binding.appBarWrapper.height)
                }

            }
        })

        val pageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PageChangeViewModel::class.java]
        // Leaving home re-sends the current bar height, so listeners receive it again for the new
        // page.
        pageViewModel.ldPage.observe(viewLifecycleOwner) { destination ->
            destination?.let{
                // when it is not home
                if (destination.id != R.id.navigation_home) {
                    appBarViewModel.startPinnedPosition
                        .postValue(binding.appBarWrapper.height)
                }
            }
        }
    }


    /**
     * With the back icon the title gets 32dp on both sides, and without it only on the end side. A
     * new LayoutParams object replaces the previous one each time.
     */
    private fun setMarginTitle(hasBackIcon: Boolean = false){
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        requireContext().apply {
            if(hasBackIcon){
                params.setMargins(SpaceUtil.dpToPx(this,32),0, SpaceUtil.dpToPx(this,32),0)
            }else {
                params.setMargins(0,0, SpaceUtil.dpToPx(this,32),0)
            }
        }
        binding.titleWrapper.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed. The Fragment object itself can
        // outlive its view.
        _binding = null
    }

    companion object {
        private const val STATE_TITLE_KEY = "fragment.appbar.title"
        private const val STATE_SUBTITLE_KEY = "fragment.appbar.subtitle"
        private const val STATE_HAS_BACK_ICON_KEY = "fragment.appbar.has.back.icon"
        /**
         * The argument keys "title", "subtitle" and "back" must match the keys read in onCreate.
         * They are different from the saved-state keys above.
         */
        @JvmStatic
        fun newInstance(title: String, subtitle: String, hasBackIcon: Boolean = false) =
            AppBarFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("subtitle", subtitle)
                    putBoolean("back", hasBackIcon)
                }
            }
    }
}
