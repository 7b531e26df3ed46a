/*
 * Robolectric tests of product search. `productSearch` grants the camera permission, logs in and
 * navigates straight to the search page. `page` finds the current destination's fragment by its
 * tag, and `dialog` takes the newest DialogFragment. `row`, `views` and `texts` walk the view tree
 * to find list items and read their texts. The tests cover keyword search with sorting, shop
 * choice and opening a product, barcode scans that either open a product or fall back to
 * searching, and the matching rules including the not-found message.
 */
package com.cylalin.ep_consumer_app.product

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.buildtoapp.mlbarcodescanner.MLBarcodeScanner
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aKeywordFindsProductsWithSortAndShopChosenAndOneOpens() {
        val main = productSearch()
        val search = main.page()
        // Typing into the field starts the search; after settling, the matching category and
        // product titles are shown in order.
        search.findViewById<TextView>(R.id.tietProdSearch).text = "kjøkken"
        host.settle(800)
        assertEquals(listOf("Kjøkken"), search.texts(R.id.tvCatTitle))
        assertEquals(listOf("Kaffekopp 30 cl", "Stekepanne 28 cm", "Kjøkkenhåndkle 2-pk"), search.texts(R.id.tvTitle))

        search.findViewById<View>(R.id.llProductSort).performClick()
        host.settle(800)
        // The sort dialog is looked up again for each action, since `dialog` returns whichever
        // DialogFragment is newest at that moment.
        main.dialog().row(R.id.llProductSortType, R.id.tvFileName, "Lowest Price").performClick()
        // `mbShow` applies the chosen sort, which then shows in `tvSortType`.
        main.dialog().findViewById<View>(R.id.mbShow).performClick()
        host.settle(800)
        assertEquals("Lowest Price", search.findViewById<TextView>(R.id.tvSortType).text.toString())

        search.findViewById<View>(R.id.llShop).performClick()
        host.settle(1500)
        assertEquals(R.id.navigation_our_shops, main.destinationId())
        // Selecting a shop on the shops page returns to the search page, checked on the next
        // lines.
        main.page().row(R.id.rvShopsList, R.id.tvShopName, "Storgata").findViewById<View>(R.id.mbSelectShop).performClick()
        host.settle(800)
        assertEquals(R.id.navigation_product_search, main.destinations.last().id)
        // The chosen shop's label is the second child of the `llShop` group.
        assertEquals("Butikk: Storgata", (search.findViewById<ViewGroup>(R.id.llShop).getChildAt(1) as TextView).text.toString())

        search.row(R.id.rv_prod_search, R.id.tvTitle, "Stekepanne 28 cm").performClick()
        host.settle(1000)
        assertEquals(R.id.navigation_product_detail, main.destinationId())
        val detail = main.page()
        assertEquals("Stekepanne 28 cm", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The price is compared as the exact text shown, including its one decimal.
        assertEquals("199.0", detail.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("7020000000025", detail.findViewById<TextView>(R.id.tvVariantValue).text.toString())
    }

    @Test
    fun aScannedCodeOpensItsProductOrElseSearchesForIt() {
        val main = productSearch()
        main.page().findViewById<View>(R.id.ivQRIcon).performClick()
        host.settle(800)
        // The test requires `MLBarcodeScanner.scan` to return true for the code before it checks
        // the result.
        assertTrue(MLBarcodeScanner.scan("7020000099999"))
        host.settle(1000)
        // An unknown code leads back to search, with the code in the field and a note that no
        // exact match was found.
        assertEquals(R.id.navigation_product_search, main.destinationId())
        val search = main.page()
        assertEquals("7020000099999", search.findViewById<TextView>(R.id.tietProdSearch).text.toString())
        assertEquals(listOf("Ingen eksakte treff"), search.texts(R.id.tvNotFound))

        // The field is cleared so the second scan starts from an empty search.
        search.findViewById<TextView>(R.id.tietProdSearch).text = ""
        search.findViewById<View>(R.id.ivQRIcon).performClick()
        host.settle(800)
        assertTrue(MLBarcodeScanner.scan("7020000000063"))
        host.settle(1000)
        // A known code opens its product detail directly instead of searching.
        assertEquals(R.id.navigation_product_detail, main.destinationId())
        assertEquals("Hageslange 15 m", main.page().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun searchMatchesTitleDescriptionAndCodeInAnyCaseAndSaysWhenNothingMatches() {
        val search = productSearch().page()
        // Returns the titles and the not-found texts together, so one list shows either the hits
        // or the message.
        fun found(keyword: String): List<String> {
            search.findViewById<TextView>(R.id.tietProdSearch).text = keyword
            host.settle(500)
            return search.texts(R.id.tvTitle) + search.texts(R.id.tvNotFound)
        }
        assertEquals(listOf("Hageslange 15 m"), found("SLANGE"))
        assertEquals(listOf("Pynteputetrekk 45x45"), found("velur"))
        assertEquals(listOf("Kubbelys 3-pk"), found("7020000000094"))
        assertEquals(listOf("Fant ikke noe slikt produkt"), found("sofa"))
        // An empty keyword shows neither products nor the not-found message, while all four
        // categories are shown, as the next line checks.
        assertEquals(emptyList<String>(), found(""))
        assertEquals(listOf("Kjøkken", "Hage", "Interiør", "Dyr"), search.texts(R.id.tvCatTitle))
    }

    /** Logged in, the product search opened as the home page's search field opens it. */
    private fun productSearch(): MainActivity {
        // Granted before login so the scan icon can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = host.loggedIn()
        main.navController!!.navigate(R.id.navigation_product_search)
        host.settle(1000)
        return main
    }

    /**
     * Fragments are looked up by a tag equal to their destination id as a string; `!!` fails if
     * the current page has no such fragment.
     */
    private fun MainActivity.page(): View =
        supportFragmentManager.findFragmentByTag(destinationId().toString())!!.requireView()

    private fun MainActivity.dialog(): View =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /** The item of list [listId] under this view whose view [textId] shows [text]. */
    private fun View.row(listId: Int, textId: Int, text: String): View {
        // Finds the first TextView with the wanted text, then climbs until its parent is the list,
        // so the result is the list's direct child, the row. If no ancestor has `listId`, the cast
        // eventually fails and the test errors.
        var v: View = views(textId).first { (it as TextView).text.toString() == text }
        while ((v.parent as View).id != listId) v = v.parent as View
        return v
    }

    /**
     * Collects views in pre-order, including this view itself, so the results come in on-screen
     * tree order.
     */
    private fun View.views(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views(id) } } ?: emptyList())

    /** The texts of the views with [id] under this view, in order. */
    private fun View.texts(id: Int): List<String> = views(id).map { (it as TextView).text.toString() }
}
