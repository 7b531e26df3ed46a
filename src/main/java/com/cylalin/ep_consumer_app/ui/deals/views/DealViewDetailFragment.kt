/*
 * Shows one Deal's name and image, with the deal passed in through arguments built by newInstance.
 * onCreate reads the deal back, and onCreateView sets an enter transition and a shared-element
 * enter transition and postpones them. onViewCreated binds the name, gives the image and name
 * views transition names built from the deal id, and starts Glide loading the image. Whether the
 * load succeeds or fails, the listener starts the postponed transition, so the animation waits for
 * the image instead of running over an empty view.
 */
package com.cylalin.ep_consumer_app.ui.deals.views

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.databinding.FragmentDealViewDetailBinding
import com.cylalin.ep_consumer_app.network.data.deal.models.Deal

class DealViewDetailFragment : Fragment() {
    companion object {

        /**
         * The "deal" key must match the one read in onCreate.
         */
        fun newInstance(deal: Deal): DealViewDetailFragment {
            return DealViewDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("deal", deal);
                }
            }
        }
    }
    private var _binding: FragmentDealViewDetailBinding? = null
    private val binding:FragmentDealViewDetailBinding
        get() = _binding!!
    private var deal: Deal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast, which gives null for any other type.
            deal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("deal",Deal::class.java)
            } else {
                it.getParcelable<Parcelable>("deal") as? Deal
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealViewDetailBinding.inflate(inflater,container, false);
        val view = binding.root;
        val transition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.detail_view)
        val returnTransition = ChangeImageTransform().apply {
            duration = 500
            startDelay = 300
        }
        this.enterTransition = transition
        // The ChangeImageTransform serves as the shared-element enter transition: 500 ms long,
        // starting after a 300 ms delay.
        this.sharedElementEnterTransition = returnTransition
        postponeEnterTransition()
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no deal, nothing is bound and no image load starts.
        deal?.let{
            binding.detailDealName.text = it.name
            try{
                Glide
                    .with(requireContext())
                    .load(it.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            startPostponedEnterTransition()
                            // Returning false lets Glide carry on with its own failure handling on
                            // the target.
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            startPostponedEnterTransition()
                            // Returning false lets Glide still set the drawable on
                            // detailDealImage.
                            return false
                        }

                    })
                    .into(binding.detailDealImage)
            }catch(ex: Exception){
                // An exception while setting up the load is only logged; the name stays shown.
                ex.printStackTrace()
            }
            // Including the deal id gives each deal's views distinct transition names, for pairing
            // with views that carry the same names.
            binding.detailDealImage.transitionName = "deal_image_${it.id}"
            binding.detailDealName.transitionName = "deal_name_${it.id}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
