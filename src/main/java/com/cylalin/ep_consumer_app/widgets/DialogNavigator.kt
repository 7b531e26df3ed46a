package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.cylalin.ep_consumer_app.R
import timber.log.Timber

/**
 * Navigation graphs use the tag "dialog_fragment" for destinations handled by this navigator.
 */
@Navigator.Name("dialog_fragment")
class DialogNavigator(private val fragmentManager: FragmentManager) :
    Navigator<DialogNavigator.Destination>() {

    class Destination(navigator: DialogNavigator) : NavDestination(navigator) {

        lateinit var name: String

        /**
         * Called when inflating a destination from a resource.
         *
         * @param context context used to read the attributes
         * @param attrs attributes for this destination
         */
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            // The dialogFragmentName attribute is required, and inflating the graph throws without
            // it. The attributes are recycled once they have been read.
            context.resources.obtainAttributes(attrs, R.styleable.dialog_fragment).apply {
                val className = getString(R.styleable.dialog_fragment_dialogFragmentName)
                    ?: throw RuntimeException("Error while inflating XML. `name` attribute is required")
                name = className
            }.recycle()
        }
    }

    override fun popBackStack(): Boolean {
        Timber.i("Dialog back stack")
        // Once state is saved, running a fragment transaction would fail, so false reports that
        // nothing was popped.
        if (fragmentManager.isStateSaved) {
            return false
        }
        try {
            return fragmentManager.popBackStackImmediate()
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Create a new DialogFragment-specific destination owned by this navigator.
     */
    override fun createDestination(): Destination {
        return Destination(this)
    }

    /**
     * Navigate to a destination.
     *
     * @param destination destination from
     * [createDestination]
     * @param args arguments used to build a [DialogFragment]
     * @param navOptions the navigation options
     * @param navigatorExtras extras to pass to the Navigator
     * @return the destination that was navigated to
     */
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        // The class must have a public no-argument constructor and extend DialogFragment.
        // Otherwise this line throws, and it sits outside the try below.
        val frag = Class.forName(destination.name).getConstructor().newInstance() as DialogFragment
        args?.apply { frag.arguments = this }
        if (!fragmentManager.isStateSaved) {
            try {
                frag.show(fragmentManager, destination.id.toString())
                return destination
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        // Null is returned when state was saved or the dialog could not be shown.
        return null
    }
}
