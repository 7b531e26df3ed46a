/*
 * Covers the member barcode. A logged-in customer's barcode comes from the server, is stored as a
 * blob in the barcodes table, and is shown both on the pager's barcode page and in the barcode
 * dialog, including offline and when the server fails to draw it. A guest sees information in its
 * place. The tests drive the UI with clicks and synthetic touches, advance the main looper's clock
 * with pass, and read the stored image straight from the app's database.
 */
package com.cylalin.ep_consumer_app.barcode

import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.MainActivity
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogFragment
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.LiquidPager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeTest {
    private val host = AppHost()


    @After
    fun stop() = host.stop()

    @Test
    fun theServersBarcodeIsShownKeptAndShownAgainWithoutAConnection() {
        val main = host.loggedIn()
        // pass also moves the looper's clock, so delayed posts made after login run before the
        // swipe.
        host.pass(3000)
        // a swipe up from the bottom edge turns the pager to the barcode page
        val pager = main.findViewById<LiquidPager>(R.id.pager)
        swipeUp(pager)
        host.pass(1500)
        // Page 1 is the barcode page; after the close button the pager is back on page 0.
        assertEquals(1, pager.currentItem)
        // single() fails if the fragment manager holds no barcode page or more than one.
        val page = main.supportFragmentManager.fragments.filterIsInstance<BarcodeDialogFragment>().single()
        val kept = kept(main)
        // the server draws the member number as a 600 x 200 PNG
        assertArrayEquals(byteArrayOf(0, 0, 2, 0x58.toByte(), 0, 0, 0, 0xc8.toByte()), kept.copyOfRange(16, 24))
        assertEquals(600, shown(page).width)
        page.requireView().findViewById<View>(R.id.btn_barcode_close).performClick()
        host.pass(1500)
        assertEquals(0, pager.currentItem)

        // Offline, the dialog still shows the kept barcode with the no-internet message hidden,
        // and the stored blob stays the same.
        host.online(false)
        main.findViewById<View>(R.id.layout_barcode_view).performClick()
        host.pass(1500)
        val sheet = dialog(main, R.id.navigation_barcode)
        assertEquals(600, shown(sheet).width)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.ll_no_internet_error).visibility)
        assertArrayEquals(kept, kept(main))

        // online again, a barcode the server fails to draw leaves the kept one shown
        sheet.dismiss()
        host.pass(1000)
        host.online(true)
        // customer() reaches the server's live record, so the change applies to the next barcode
        // request without a server restart.
        host.customer().remove("member_number")
        main.findViewById<View>(R.id.layout_barcode_view).performClick()
        host.pass(1500)
        assertEquals(600, shown(dialog(main, R.id.navigation_barcode)).width)
        // The blob is still byte for byte the first one, so a failed fetch does not overwrite what
        // was kept.
        assertArrayEquals(kept, kept(main))
    }

    @Test
    fun aGuestSeesTheGuestInformation() {
        // start() without logIn leaves the app at the login screen, and the guest entry in the
        // login sheet leads from there to home.
        val main = host.start()
        main.findViewById<View>(R.id.tvOpenBottomSheet).performClick()
        host.pass(1000)
        dialog(main, R.id.navigation_bottom_sheet_login).requireView().findViewById<View>(R.id.tv_guest_login).performClick()
        host.pass(1500)
        assertEquals(R.id.navigation_home, main.destinationId())
        main.findViewById<View>(R.id.layout_barcode_view).performClick()
        host.pass(1500)
        val sheet = dialog(main, R.id.navigation_barcode).requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.ll_barcode_guest_user_info).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.ll_barcode_wrapper).visibility)
        assertEquals(main.getString(R.string.barcode_guest_user_info), sheet.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /**
     * Sends one gesture as four events that share one down time, 20 ms apart: down one pixel above
     * the bottom edge, moves to half and then 30% of the height, and up at 30%. For a
     * 1000-pixel-high view that gives y = 999, 500, 300, 300. The events go to the pager itself,
     * so its own touch handling sees the edge swipe.
     */
    private fun swipeUp(view: View) {
        val x = view.width / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to view.height - 1f, MotionEvent.ACTION_MOVE to view.height * 0.5f,
            MotionEvent.ACTION_MOVE to view.height * 0.3f, MotionEvent.ACTION_UP to view.height * 0.3f
        ).forEachIndexed { i, (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, y, 0)) }
    }

    /**
     * Navigation dialogs are found by their destination id used as the fragment tag. The cast
     * throws when no such dialog is present.
     */
    private fun dialog(main: MainActivity, destination: Int) =
        main.supportFragmentManager.findFragmentByTag(destination.toString()) as DialogFragment

    /**
     * Expects the barcode ImageView to hold a BitmapDrawable; any other drawable fails the cast.
     */
    private fun shown(sheet: DialogFragment) =
        (sheet.requireView().findViewById<ImageView>(R.id.imgUserBarcode).drawable as BitmapDrawable).bitmap

    /** The barcode image the app keeps in its database. */
    private fun kept(main: MainActivity): ByteArray =
        SQLiteDatabase.openDatabase(main.getDatabasePath("ep_consumer.sqlite").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Only the first row is read. On an empty table moveToFirst returns false and getBlob
            // then throws.
            it.rawQuery("SELECT image FROM barcodes", null).use { row -> row.moveToFirst(); row.getBlob(0) }
        }
}
