/*
 * Drives the Explore tab end to end under Robolectric. openInfo launches MainActivity, leaves the
 * splash, selects the info item in the bottom bar and waits for the ViewPager's adapter. page then
 * switches the pager and returns the child holding that position's content, which the tests read.
 * idleUntil pumps the main looper while background loading finishes, and stop tears down the app
 * before the server.
 */
package com.alrovik.info

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alrovik.AppStart
import com.alrovik.R
import com.alrovik.stubs.server.StubServer
import com.alrovik.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.alrovik.ui.base.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Explore tab: restaurant information, customer reviews and the gallery, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfoTest {
    @Before
    fun serve() {
        AppStart.serve()
        // Stored before openInfo launches the activity, so start-up already sees it.
        Application.myPreferences!!.welcomed(true)
    }

    @After
    fun stop() {
        AppStart.finish()
        StubServer.stop()
    }

    /** Past the splash, the user taps Explore in the bottom bar and waits for the tabs. */
    private fun openInfo(): MainActivity {
        val activity = AppStart.launch().get()
        AppStart.waitAway(activity, R.id.splash)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.info
        assertEquals(R.id.info, AppStart.destination(activity))
        // The adapter appears only once the tabs are built. idleUntil does not fail on timeout, so
        // a missing adapter surfaces as a later failure.
        idleUntil { activity.findViewById<ViewPager>(R.id.viewPager)?.adapter != null }
        return activity
    }

    private fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Each round advances looper time by 50 ms and runs what is due, then sleeps 50 ms of
            // real time so worker threads can post results. At the deadline (default 20000 ms) it
            // returns without failing.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(50)
        }
    }

    /**
     * Children need not be in position order, so the page is found by a view only it holds: 0 is
     * the map, 1 the reviews list and 2 the gallery. A position above 2 throws.
     */
    private fun page(activity: MainActivity, position: Int): View {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = position
        shadowOf(Looper.getMainLooper()).idle()
        return pager.getChildAt((0 until pager.childCount).first {
            pager.getChildAt(it).findViewById<View>(listOf(R.id.map, R.id.rvReviews, R.id.rvGallery)[position]) != null
        })
    }

    @Test
    fun infoShowsFeesAboutHoursAndContacts() {
        val activity = openInfo()
        val info = page(activity, 0)
        val texts = AppStart.texts(info)
        assertTrue(texts.toString(), "£10 min cost" in texts)
        assertTrue("Family kitchen serving pizza, burgers and curries." in texts)
        assertTrue("12 Market Street, Leeds LS1 6DT" in texts)
        assertTrue("00:00-23:59" in texts)
        assertTrue("Hygiene rating" in texts)
        // The hygiene badge is loaded as HTML through loadDataWithBaseURL, and the shadow records
        // the data of the last such call.
        val hygiene = shadowOf(info.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(hygiene, hygiene.contains("Food hygiene rating: 5"))

        info.findViewById<View>(R.id.llPickupTimesTab).performClick()
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.llPickupTimes).visibility)
        assertEquals(View.GONE, info.findViewById<View>(R.id.llOpeningTimes).visibility)

        info.findViewById<View>(R.id.llCallUs).performClick()
        // nextStartedActivity removes the intent it returns, so intents are read in click order.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01130000000", dial.data.toString())
        info.findViewById<View>(R.id.llEmailUs).performClick()
        // The email button starts a chooser that wraps the mail intent in EXTRA_INTENT. The
        // schemeSpecificPart of its mailto data is the bare address.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("hello@alrovik-kitchen.example", email.data!!.schemeSpecificPart)
        // Without Google Play services the map shows its notice instead of tiles, as on such a device.
        assertTrue(AppStart.texts(info.findViewById(R.id.map)).single().contains("Google Play services"))
    }

    @Test
    fun reviewsShowTheAverageAndEachReview() {
        val activity = openInfo()
        val reviews = page(activity, 1)
        // Review rows bind after the page is shown, so waiting for both rows keeps the text read
        // below complete.
        idleUntil { reviews.findViewById<RecyclerView>(R.id.rvReviews).childCount == 2 }
        val texts = AppStart.texts(reviews)
        assertTrue(texts.toString(), "4.5/5" in texts)
        assertTrue("Based on 2 reviews from customers" in texts)
        assertTrue("Best pizza in town." in texts)
        assertTrue("Thank you Amira!" in texts)
        assertTrue("12/01/2025" in texts)
    }

    @Test
    fun galleryTabShowsTheSavedImagesAndVideos() {
        // Set before openInfo so the launched screen already sees them, which gives three tabs.
        StubServer.setGalleryVisible(true, true)
        val activity = openInfo()
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        val gallery = page(activity, 2).findViewById<RecyclerView>(R.id.rvGallery)
        idleUntil { gallery.childCount == 3 }
        assertEquals(3, gallery.adapter!!.itemCount)
        // Only the third item, the video, shows a play icon.
        val video = gallery.getChildAt(2)
        assertEquals(View.GONE, gallery.getChildAt(0).findViewById<View>(R.id.ivPlay).visibility)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.ivPlay).visibility)
        video.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://videos.alrovik-kitchen.example/kitchen-tour.mp4", play.dataString)
    }

    @Test
    fun noGalleryTabWhenTheRestaurantShowsNone() {
        StubServer.setGalleryVisible(false, false)
        val activity = openInfo()
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }
}
