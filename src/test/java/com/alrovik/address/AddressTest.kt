/*
 * Drives the address book and the delivery address dialog in MainActivity against the stub server,
 * for a user signed in before each test with a stored postcode. Addresses are seeded straight
 * through the server's API and checked there afterwards, while the screens are driven by taps,
 * synthetic swipes and form fills. Each test launches the app, waits for the start flow to reach
 * home, then navigates directly to the screen under test. The dialog is found among the nav host's
 * child fragments.
 */
package com.alrovik.address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.address_dialog.AddressDialog
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The address book (from the profile) and the delivery address picker (from the cart), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private lateinit var activity: MainActivity
    /**
     * Id of the account made in start; seeds and queries addresses for that user only.
     */
    private var userId = 0

    @Before
    fun start() {
        AppStart.serve()
        userId = AppStart.signIn().id
        // Storing a postcode the server knows lets the start flow end at home, which openAt
        // asserts, instead of on the postcode screen a user without one lands on.
        Application.myPreferences!!.saveCurrentPostcode(Gson().fromJson(AppStart.call("GET", "api/postcodes/LS16DT"), Postcode::class.java))
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /**
     * Posts an address with a fixed flat and street and returns the server's id, which tests
     * compare with the app's current address.
     */
    private fun saved(title: String, postcode: String): Int = AppStart.call("POST", "api/addresses", mapOf("user_id" to userId,
        "title" to title, "flat_no" to "4", "address" to "Some Street,Leeds", "zipcode" to postcode)).asJsonObject["id"].asInt

    /**
     * The server's own list for this user at restaurant 1, used to count addresses after deletes
     * and adds and to read saved fields.
     */
    private fun serverAddresses() = AppStart.call("GET", "api/addresses?customer_id=$userId&restaurant_id=1&status=1").asJsonArray

    private fun openAt(destination: Int, args: android.os.Bundle? = null) {
        activity = AppStart.launch().get()
        // The destination is set only once the start flow has settled on home, bypassing the menus
        // that lead to these screens.
        assertEquals(R.id.home, AppStart.waitAway(activity, R.id.splash))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination, args)
    }

    private fun dialog(): AddressDialog? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Null while no AddressDialog is open, so callers poll it through waitFor.
        return host.childFragmentManager.fragments.filterIsInstance<AddressDialog>().firstOrNull()
    }

    /**
     * Null until the dialog has a window, which is what the tests wait on before reading the form.
     */
    private fun dialogView(): View? = dialog()?.dialog?.window?.decorView

    /** The row under [root] showing [title]: the view with [rowId] around that text. */
    private fun row(title: String, root: View = activity.window.decorView, rowId: Int = R.id.swipeRevealLayout): View {
        var v: View = AppStart.find(root, title)!!
        // Climbs parents until the row id matches; the text must be shown inside such a row, or
        // the lookup or the parent cast throws.
        while (v.id != rowId) v = v.parent as View
        return v
    }

    /** The action [actionId] of the address row [title], tapped once a swipe to the left has revealed it. */
    private fun swipeAndTap(title: String, actionId: Int) {
        val row = row(title)
        // A right-to-left drag at mid-height: for a 1080-pixel row, down at 1079, move to 540,
        // move to 1, up at 1, which reveals the row's hidden actions.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to row.width - 1f, MotionEvent.ACTION_MOVE to row.width / 2f,
            MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)) {
            val event = MotionEvent.obtain(0, 0, action, x, row.height / 2f, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
        }
        // The wait's result is ignored; tap checks again and fails with the view's size if the
        // action never showed.
        AppStart.waitFor { row.findViewById<View>(actionId).isShown }
        AppStart.tap(row.findViewById(actionId))
    }

    private fun fill(root: View, postcode: String, street: String, city: String, flat: String) {
        root.findViewById<EditText>(R.id.etPostcode).setText(postcode)
        root.findViewById<EditText>(R.id.etStreet).setText(street)
        root.findViewById<EditText>(R.id.etCity).setText(city)
        root.findViewById<EditText>(R.id.etFlatNo).setText(flat)
        // Setting text runs no checks; the form is validated only when Save address is tapped.
        AppStart.find(root, "Save address")!!.performClick()
    }

    @Test
    fun addressBookChooseEditDeleteAndAdd() {
        val home = saved("Home", "LS1 6DT")
        saved("Work", "LS2 7HY")
        openAt(R.id.address_book)
        assertTrue(AppStart.waitFor { AppStart.find(activity.window.decorView, "Work") != null })

        // Tapping Home makes it the current address, which is why deleting it next is refused with
        // the default-address toast.
        AppStart.tap(row("Home").findViewById(R.id.cvAddress))
        assertEquals(home, Application.myPreferences!!.currentAddress!!.id)
        swipeAndTap("Home", R.id.llDelete)
        assertEquals("Default address can't be deleted,please change default address first", ShadowToast.getTextOfLatestToast())

        swipeAndTap("Work", R.id.llDelete)
        // Deleting Work first asks for confirmation in a dialog; Remove in the latest dialog
        // confirms it.
        AppStart.find(ShadowDialog.getLatestDialog().window!!.decorView, "Remove")!!.performClick()
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Address deleted successfully" })
        // Only Home is left on the server after the delete.
        assertEquals(1, serverAddresses().size())

        swipeAndTap("Home", R.id.llEdit)
        assertTrue(AppStart.waitFor { dialogView() != null })
        // Only city and flat change; success is seen on the server as flat_no becoming 12.
        dialogView()!!.findViewById<EditText>(R.id.etCity).setText("Leeds")
        dialogView()!!.findViewById<EditText>(R.id.etFlatNo).setText("12")
        AppStart.find(dialogView()!!, "Save address")!!.performClick()
        assertTrue(AppStart.waitFor { serverAddresses()[0].asJsonObject["flat_no"].asString == "12" })

        // Waits for the edit dialog to close so the next lookup finds the new form, not the old
        // one.
        AppStart.waitFor { dialogView() == null }
        AppStart.find(activity.window.decorView, "Add address")!!.performClick()
        assertTrue(AppStart.waitFor { dialogView() != null })
        fill(dialogView()!!, "ls6 2aa", "Headingley Lane", "Leeds", "7")
        // Typed as ls6 2aa, the postcode must come back upper-cased as LS6 2AA on the current
        // address, so the new address also becomes current.
        assertTrue(AppStart.waitFor { Application.myPreferences!!.currentAddress?.zipcode == "LS6 2AA" })
        assertTrue(AppStart.waitFor { AppStart.find(activity.window.decorView, "Home") != null &&
            serverAddresses().size() == 2 })
    }

    @Test
    fun pickDeliveryAddressForCheckout() {
        val home = saved("Home", "LS1 6DT")
        saved("Work", "BD1 1AA")
        var picked: Address? = null
        // Stands in for the cart: catches the cart_address broadcast and decodes the picked
        // address from its JSON extra.
        LocalBroadcastManager.getInstance(Application.context!!).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                picked = Gson().fromJson(intent.getStringExtra("address"), Address::class.java)
            }
        }, IntentFilter("cart_address"))
        openAt(R.id.address_dialog, bundleOf("res_id" to "1", "cancellable" to true))
        // The Not deliverable locations header shows once the list has loaded and split, with Work
        // at BD1 1AA under it.
        assertTrue(AppStart.waitFor { dialogView()?.let { AppStart.find(it, "Not deliverable locations") } != null })

        AppStart.tap(row("Work", dialogView()!!, R.id.cvAddress))
        // Tapping an undeliverable row only shows a toast; no broadcast is sent, so picked stays
        // null.
        assertEquals("Could not deliver to this address", ShadowToast.getTextOfLatestToast())
        AppStart.tap(row("Home", dialogView()!!, R.id.cvAddress))
        assertTrue(AppStart.waitFor { picked != null })
        assertEquals(home, picked!!.id)
        assertEquals(home, Application.myPreferences!!.currentAddress!!.id)
    }

    @Test
    fun newAddressChecksAndNotDeliverable() {
        openAt(R.id.address_dialog, bundleOf("res_id" to "1", "cancellable" to true))
        // the dialog's own list has landed before the user types (a late one is read as the answer to the save)
        assertTrue(AppStart.waitFor { dialogView() != null && dialog()!!.getViewModel().lvGetAddressList.value?.status == Status.SUCCESS })
        val form = dialogView()!!
        AppStart.find(form, "New address")!!.performClick()
        // Each call fills one more field than the last, so each refusal shows the next check in
        // order: blank postcode, missing street, street too short, missing city, missing house
        // number.
        fill(form, " ", "", "", "")
        assertEquals("Please enter postcode", ShadowToast.getTextOfLatestToast())
        fill(form, "LS1 6DT", "", "", "")
        assertEquals("Please enter street", form.findViewById<EditText>(R.id.etStreet).error)
        fill(form, "LS1 6DT", "Ab", "", "")
        assertEquals("Please enter valid street", ShadowToast.getTextOfLatestToast())
        fill(form, "LS1 6DT", "Market Street", "", "")
        assertEquals("Please enter city", form.findViewById<EditText>(R.id.etCity).error)
        fill(form, "LS1 6DT", "Market Street", "Leeds", "")
        assertEquals("Please enter house number/name", form.findViewById<EditText>(R.id.etFlatNo).error)
        // None of the refused forms reached the server.
        assertEquals(0, serverAddresses().size())

        // A complete form at BD1 1AA is refused as not deliverable and leaves the current address
        // unset.
        fill(form, "BD1 1AA", "Hall Ings", "Bradford", "3")
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "Sorry, entered address is not deliverable" })
        assertNull(Application.myPreferences!!.currentAddress)
    }
}
