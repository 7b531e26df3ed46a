/*
 * A collapsible card: it inflates its own frame layout, reroutes children passed to
 * single-argument addView into a separately inflated wrapper's content area, and mounts that
 * wrapper inside the frame's cardView. The expanded or collapsed state lives in the expand
 * button's tag as a drawable resource id, and toggleClick flips the icon, rotation and content
 * animation from that tag. Attribute-driven setup (avatar, title, tag, click listeners) happens
 * only in the constructors that receive an AttributeSet.
 */
package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandAnimate
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.databinding.ViewCardWrapBinding

class ExpandCard: LinearLayout {

    /**
     * Wrapper layout inflated with no parent; it becomes visible only once addViewToCard places
     * its root into cardView. Every constructor assigns it, so the non-null getter does not fail
     * after construction.
     */
    private var _binding: ViewCardWrapBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context): super(context) {
        inflate(context, R.layout.view_expand_card, this)
        _binding = ViewCardWrapBinding.inflate(LayoutInflater.from(context), null, false)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflate(context, R.layout.view_expand_card, this)
        _binding = ViewCardWrapBinding.inflate(LayoutInflater.from(context), null, false)
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_expand_card, this)
        _binding = ViewCardWrapBinding.inflate(LayoutInflater.from(context), null, false)
        initView(attrs)
    }

    /**
     * Only this single-argument overload is redirected; the child goes into the wrapper's
     * cardContent, then the wrapper is remounted.
     */
    override fun addView(child: View?) {
        binding.cardContent.addView(child)
        addViewToCard()
    }

    /**
     * cardView is looked up in this view's own inflated frame layout. Clearing it first is needed
     * because binding.root keeps its parent after the first call, and adding a view that already
     * has a parent throws.
     */
    private fun addViewToCard() {
        val cardView = super.findViewById<LinearLayout>(R.id.cardView)
        cardView.removeAllViews()
        cardView.addView(binding.root)
    }

    private fun initView(attrs: AttributeSet?) {

        // Without attributes, the tag and click listeners below are never set up.
        if (attrs == null) {
            return
        }

        // Two TypedArrays are read from the same attributes, one for the avatar and one for the
        // title; both are recycled in finally, even if a read throws.
        val avatarStyledAttributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandCard, 0, 0)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandCard)

        try {
            val avatar: Drawable? = avatarStyledAttributes.getDrawable(R.styleable.ExpandCard_avatar)
            avatar?.let { binding.avatar.setImageDrawable(it) }
            val cardTitle: String? = typedArray.getString(R.styleable.ExpandCard_cardTitle)
            binding.cardTitle.text = cardTitle
        } finally {
            avatarStyledAttributes.recycle()
            typedArray.recycle()
        }

        // The tag holds the drawable currently shown on the expand button
        binding.btnExpand.tag = R.drawable.ic_baseline_expand_more_white_24

        binding.btnExpand.setOnClickListener {
            toggleClick()
        }
        // This tag is set, but toggleClick reads only the button's tag, so both listeners share a
        // single state.
        binding.cardHeaderWrapper.tag = R.drawable.ic_baseline_expand_more_white_24

        binding.cardHeaderWrapper.setOnClickListener {
            toggleClick()
        }
    }

    /**
     * Example: the tag is expand_more, so the icon switches to expand_less, rotates from 180 to
     * 360, and the content expands; the next call reverses this and rotates from 180 to 0. A tag
     * equal to neither id does nothing.
     */
    fun toggleClick() {
        val btnState = binding.btnExpand.tag.toString().toInt()
        if (btnState == R.drawable.ic_baseline_expand_more_white_24) {
            binding.btnExpand.apply {
                setImageResource(R.drawable.ic_baseline_expand_less_white_24)
                tag = R.drawable.ic_baseline_expand_less_white_24
                rotateAnimate(180f, 360f)
            }
            binding.cardContent.apply {
                expandAnimate()
            }
        } else if (btnState == R.drawable.ic_baseline_expand_less_white_24) {
            binding.btnExpand.apply {
                setImageResource(R.drawable.ic_baseline_expand_more_white_24)
                tag = R.drawable.ic_baseline_expand_more_white_24
                rotateAnimate(180f, 0f)

            }
            binding.cardContent.apply {
                collapseAnimate()
            }
        }
    }
}
