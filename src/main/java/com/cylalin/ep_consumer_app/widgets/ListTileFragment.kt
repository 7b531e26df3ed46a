package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cylalin.ep_consumer_app.databinding.FragmentListTileBinding

/**
 * A simple [Fragment] subclass.
 * Use the [ListTileFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ListTileFragment : Fragment() {
    private var _binding: FragmentListTileBinding? = null
    private val binding get() = _binding!!

    private var tile: ListTile? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read in onAttach so the tile is set before onCreateView. It stays null without
        // arguments, and the layout keeps its defaults.
        tile = arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, giving null for any other type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("LIST_TILE", ListTile::class.java)
            } else {
                (it.getParcelable<Parcelable>("LIST_TILE") as? ListTile)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentListTileBinding.inflate(inflater, container, false)

        tile?.let {
            binding.ivAvatar.setImageResource(it.avatar)
            binding.tvTitle.text = it.title
            binding.tvTitleCount.text = it.count.toString()

            // Only hides the count. Otherwise the view keeps the visibility set in the layout.
            if (it.isHideCount) binding.tvTitleCount.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Released with the view. Reading binding before the next onCreateView throws.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ListTileFragment.
         */
        @JvmStatic
        fun newInstance(listTile: ListTile) = ListTileFragment().apply {
            arguments = Bundle().apply {
                putParcelable("LIST_TILE", listTile)
            }
        }
    }
}
