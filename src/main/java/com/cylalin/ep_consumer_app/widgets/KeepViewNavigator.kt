/*
 * Navigator for the Navigation component that keeps each destination's fragment alive by hiding it
 * rather than replacing it. Fragments are tagged with their destination id. navigate hides the
 * current primary navigation fragment, then shows a fragment already stored under that tag or
 * creates a new one from the Destination's name. One transaction records a back-stack entry and
 * makes the shown fragment primary. name is lateinit, so a Destination must be inflated from XML
 * before navigate uses it.
 */
package com.cylalin.ep_consumer_app.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.cylalin.ep_consumer_app.R
import timber.log.Timber

/**
 * Nav graph XML elements with this tag name are built as Destinations through createDestination.
 */
@Navigator.Name("keep_view_fragment")
class KeepViewNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) : Navigator<KeepViewNavigator.Destination>() {
    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? {
        // The id as a decimal string is the key for lookup, add and the back-stack entry, so each
        // destination id maps to one tag.
        val tag = destination.id.toString()

        val ft: FragmentTransaction = manager.beginTransaction()

        // The previous navigate call set this as primary, so this is the page the user is leaving.
        val currentFragment = manager.primaryNavigationFragment
        currentFragment?.let { ft.hide(it) }

        Timber.e("Destination ID: %s", destination.id.toString())
        Timber.e("Destination label: %s", destination.label.toString())

        var fragment: Fragment? = manager.findFragmentByTag(tag)

        // A new instance is needed when none exists for this tag, or when navigating to the
        // destination that is already on top.
        if (fragment == null || currentFragment?.tag == tag) {
            try {
                val newFragment = manager.fragmentFactory.instantiate(context.classLoader, destination.name)
                if (args != null) newFragment.arguments = args
                if (currentFragment?.tag == tag) {
                    Timber.e("Navigate to the same fragment %s", destination.label.toString())
                    // Re-navigating to the login destination only shows the existing fragment,
                    // even with arguments; newFragment is dropped.
                    if (destination.id == R.id.navigation_user_login) {
                        fragment?.let { ft.show(it) }
                    }
                    else if (args == null) fragment?.let { ft.show(it) }
                    else {
                        // When the same destination is reopened with arguments, a fresh instance
                        // carrying them is added and becomes the fragment to show.
                        ft.add(containerId, newFragment, tag)
                        fragment = newFragment
                    }
                } else {
                    Timber.e("Not exist fragment %s", destination.label.toString())
                    ft.add(containerId, newFragment, tag)
                    fragment = newFragment
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                if (args != null) {
                    var addedFragment: FragmentTransaction? = null
                    // An empty bundle is treated like no arguments, so the stored fragment is
                    // shown as it is.
                    if (args.isEmpty) {
                        Timber.e("Exist fragment with empty argument")
                        fragment?.let { addedFragment = ft.show(it) }
                    } else {
                        Timber.e("Exist fragment with argument %s", args)
                        // Non-empty arguments get a new instance, because a reused fragment would
                        // keep its old arguments.
                        fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.name)
                        if (fragment != null) {
                            fragment.arguments = args
                            if (currentFragment?.tag == tag) {
                                Timber.e("Exist fragment with argument replace")
                                addedFragment = ft.add(containerId, fragment, tag)
                            } else {
                                Timber.e("Exist fragment with argument add")
                                addedFragment = ft.add(containerId, fragment, tag)
                            }
                        }
                    }

                    // Falls back to showing the stored fragment when neither branch recorded an
                    // operation.
                    if (addedFragment == null) {
                        Timber.e("Exist fragment with no arguments")
                        fragment?.let { ft.show(it) }
                    }
                } else {
                    Timber.e("Exist fragment with no arguments")
                    fragment?.let { ft.show(it) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        try {
            // Naming the back-stack entry by tag lets a pop undo this hide/show/add as one step.
            ft.addToBackStack(tag)
            // This makes the next navigate call find and hide this fragment.
            ft.setPrimaryNavigationFragment(fragment)
            ft.setReorderingAllowed(true)

            if (navigatorExtras != null) {
                // Extras are cast to FragmentNavigator.Extras, and each shared view is paired with
                // its transition name.
                for ((key, value) in (navigatorExtras as FragmentNavigator.Extras).sharedElements) {
                    Timber.e("Extras key %s", key)
                    ft.addSharedElement(key, value)
                }
            }

            // commit schedules the transaction rather than running it at once.
            ft.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Null is returned when the transaction failed.
            return null
        }
        // Returning the destination tells the caller the navigation took place.
        return destination
    }

    class Destination(navigator: KeepViewNavigator) : NavDestination(navigator) {
        lateinit var name: String

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)

            // The fragmentName attribute is required; without it inflation throws, and the typed
            // array is recycled only after the value is read.
            val typedArray = context.resources.obtainAttributes(attrs, R.styleable.keep_view_fragment)
            name = typedArray.getString(R.styleable.keep_view_fragment_fragmentName)
                ?: throw RuntimeException("Error while inflating XML. `name` attribute is required")
            typedArray.recycle()
        }
    }
}
