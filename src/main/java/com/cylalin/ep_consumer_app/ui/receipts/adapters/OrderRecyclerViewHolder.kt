package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.capitalized
import com.cylalin.ep_consumer_app.databinding.FragmentHomeOrderBinding
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.OrderViewModel
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateViewHolder

sealed class OrderRecyclerViewHolder constructor(binding: ViewBinding) : AnimateViewHolder(binding.root) {

    /**
     * View holder for the Orders Recycler View
     * @property binding [FragmentHomeOrderBinding]
     * */
    class OrderViewHolder(private val binding: FragmentHomeOrderBinding, private val orderViewModel: OrderViewModel)
        : OrderRecyclerViewHolder(binding) {

        fun bind(item: OrderRecyclerViewItem.OrderItem) {
            /**
             * Context used to resolve the string resources below
             * */
            val context = binding.root.context

            /**
             * Before getting the data from the [item]
             * We need to process some UI updates
             * */
            binding.tvTitle.visibility = View.GONE

            // With a null order, nothing below runs and no click listener is attached.
            item.order?.let { order: Order ->
                /**
                 * Default values of orderDescription and order Type
                 * Orders coming in will be [ONLINE_SHOPPING]
                 * */
                var orderDescription = context.getString(R.string.during_treatment)
                var orderType = context.getString(R.string.online_shopping)

                // The truck gif is loaded for every order first. For click and collect orders, the
                // dolly is loaded into the same view afterwards and replaces it.
                Glide.with(binding.root.context)
                    .load(Uri.parse("file:///android_asset/truck.gif"))
                    .into(binding.ivActiveOrderTruck)

                /**
                 * Click and collect orders show a dolly instead of the truck,
                 * and may be ready for pickup depending on their status code.
                 * */
                if (order.orderType == "CLICK_AND_COLLECT"){

                    Glide.with(binding.root.context)
                        .load(R.drawable.dolly)
                        .into(binding.ivActiveOrderTruck)

                    orderType = context.getString(R.string.click_and_collect)

                    // A null statusCode (the !! throws) or a non-numeric one falls back to 0. That
                    // lies outside the pickup range, so the default description is kept.
                    val orderStatus = try {
                        Integer.parseInt(order.statusCode!!)
                    } catch (e: Exception) {
                        0
                    }

                    // The range is inclusive: "16" and "27" show ready for pickup, while "15" and
                    // "28" do not.
                    if (orderStatus in 16..27) {
                        orderDescription = context.getString(R.string.ready_for_pickup)
                    }
                }

                /**
                 * Assigning values to each of the fields and texts
                 * */
                with(binding) {
                    tvOrderNoLabel.text = context.getString(R.string.order_number_label, orderType)
                    tvOrderNo.text = context.getString(R.string.order_no, order.orderNo)

                    tvOrderStatusDescription.text = orderDescription

                    llListTileWrapper.tvTitle.text =
                        context.getString(R.string.see_detail).capitalized()

                    /**
                     *  We set the transition for the [x] number of items
                     * inside the Recycler View
                     * */
                    binding.llInfoWrapper.transitionName =
                        "shared_element_container_${order.orderNo}"
                }

                /**
                 * At the end of all the assignments of values to the views,
                 * we can now attach onClickListeners to the different views.
                 * */
                binding.llListTileWrapper.cvSimpleTile.setOnClickListener {
                    // A failure in navigation or in orderDetail is shown as a Snackbar on the
                    // tapped view instead of crashing the list.
                    try {
                        /**
                         * The [thirdPartyTransitionView] is the shared element
                         * animated into the detail fragment
                         * */
                        val thirdPartyTransitionView = binding.llInfoWrapper

                        /**
                         * Arguments passed to the detail fragment
                         * */
                        val params = bundleOf(
                            "order" to null
                        )

                        // This name must equal the transitionName given to llInfoWrapper during
                        // bind, so the detail fragment can match the shared element for this
                        // order.
                        val extras = FragmentNavigatorExtras(
                            thirdPartyTransitionView to "shared_element_container_${order.orderNo}",
                        )

                        // The "order" argument is null, so the detail receives the order only
                        // through orderViewModel. That call runs only after navigate returns
                        // without throwing.
                        it.findNavController()
                            .navigate(
                                R.id.order_view_detail_fragment,
                                params,
                                null,
                                extras
                            )

                        /**
                         * The [order] data needs to be sent to the View
                         * where the data needs to be populated.
                         * */
                        orderViewModel.orderDetail(
                            order
                        )
                    } catch (
                        e: Exception
                    ) {

                        val message = e.message.toString()

                        Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()

                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
