/*
 * Exercises the card-editing tabs hosted by ActivityHome under Robolectric against one StubServer
 * shared by the whole class. setUp registers an admin on the server and stores its id in
 * preferences. It then creates one card for that admin, copies the server's card list into the
 * local database and puts the card id in lastPath, all before ActivityHome is built, so every test
 * opens on that card. Each test works a tab's views, then polls with waitFor until the server row
 * (read back through getAllCard) and the local Room row both show the change. closeDatabase drops
 * the database singleton after each test.
 */
package app.card2

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.card.Card
import app.card.SocialLink
import app.cardutils.lastPath
import app.cardutils.saveData
import app.cardutils.syncCards
import app.cardutils.syncSocial
import app.repository.coroutines.AddCardBasicCoroutine
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ServerSeed
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.ByteArrayInputStream
import java.net.URLDecoder

/** The tabs of ActivityHome (app.card2 fragments) against the stub server, for a card set up on it. */
@RunWith(RobolectricTestRunner::class)
class CardTabsTest {
    companion object {
        /**
         * Shared by every test in the class; it is started once before the first test and stopped
         * after the last.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForTests()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    /**
     * A bare activity that serves only as the Context for API calls and preference writes made
     * before ActivityHome exists.
     */
    private lateinit var helper: FragmentActivity
    private lateinit var home: ActivityHome
    private lateinit var registerId: String
    private lateinit var cardId: String

    @Before
    fun setUp() {
        helper = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The server's answer carries the new admin's id under "id"; ok() has already checked that
        // its status is 1.
        registerId = ok(ApiRepository.registerAdminContinuation(emailId = "tabs@example.com", name = "Tabs", fireToken = "t"))
            .getString("id")
        helper.saveData().setString("REGISTER_ID", registerId)
        val card = Card()
        // Appending nanoTime gives each test its own card id, so rows left on the server by
        // earlier tests are never picked up; rows() filters on this id.
        card.cardId = registerId + System.nanoTime()
        card.registerId = registerId
        card.cardName = "Shop"
        card.cardDescription = "Fresh bread"
        card.businessType = "Bakery"
        ok(AddCardBasicCoroutine(helper, card))
        cardId = card.cardId
        // The server's list has to reach the local database before ActivityHome is built, or
        // local() and the tabs would find no card.
        helper.syncCards(ok(ApiRepository.getAllCard(helper)).toString())
        // Set before the activity is built, so ActivityHome starts with this card's id already in
        // lastPath.
        lastPath = cardId
        home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
    }

    @After
    fun closeDatabase() {
        // The field is cleared after closing, so the next test's setUp starts with no database
        // instance set.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Waits for the flow to finish and takes its final emission, which must be ApiResult.Success.
     * Its data is parsed as JSON and must carry status 1. Any other outcome fails the test, with
     * the result or the body as the message.
     */
    private fun ok(call: Flow<ApiResult<*>>): JSONObject = runBlocking {
        val result = call.last()
        assertTrue("$result", result is ApiResult.Success)
        JSONObject((result as ApiResult.Success).data.toString()).also { assertEquals(it.toString(), 1, it.getInt("status")) }
    }

    /**
     * Fetches the full card list again on every call and keeps only the entries under key (such as
     * "data", "tbSocial" or "tbServiceHeader") that belong to this test's card. The list is empty
     * when there are none.
     */
    private fun rows(key: String): List<JSONObject> {
        val array: JSONArray = ok(ApiRepository.getAllCard(helper)).getJSONArray(key)
        return (0 until array.length()).map { array.getJSONObject(it) }.filter { it.getString("cardId") == cardId }
    }

    /** A field of this card as the server holds it (URL-decoded), or null once the card is gone. */
    private fun server(field: String): String? =
        rows("data").firstOrNull()?.let { URLDecoder.decode(it.optString(field), "UTF-8") }

    /**
     * Reads the card from Room with home as the context; it is null once the card has been
     * deleted.
     */
    private fun local(): Card? = AppDatabase.provider.getInstance(home).cardDao.getCardById(cardId)

    /**
     * Polls up to 1000 times. Each round idles the main looper so posted UI callbacks run, checks
     * cond, then sleeps 10 ms, for roughly ten seconds before failing. The return leaves waitFor
     * from inside repeat's lambda because repeat is inline.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out: $what")
    }

    /**
     * Selects the tab, then idles the looper so the fragment transaction runs before the container
     * is read. The unchecked cast means a wrong T surfaces as a ClassCastException where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> tab(position: Int): T {
        home.binding.tabs.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentById(R.id.framContainer) as T
    }

    private fun clickInLatestDialog(id: Int) {
        // Acts on the most recently shown dialog. If the id is not in that dialog, findViewById
        // returns null and the click throws.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun image(name: String): Uri {
        // The content URI is backed by four arbitrary bytes, so the activity's content resolver
        // can open it as a stream.
        val uri = Uri.parse("content://test.images/$name")
        shadowOf(home.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)))
        return uri
    }

    private fun grantImagePermissions() {
        // Grants the image-reading and storage permissions together, so the tab's permission check
        // passes whichever of them it asks for.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun cardDetailsRefuseAnEmptyNameAndSaveANewOne() {
        // Position 1 is the card-details tab; it is filled with the name given in setUp.
        val f = tab<BasicInfoFragment>(1)
        assertEquals("Shop", f.binding.editTitle.text.toString())
        f.binding.editTitle.setText("")
        // With an empty name, the click only puts the error on the field; nothing is sent.
        f.binding.btnUpdate.performClick()
        assertEquals("Required Field", f.binding.editTitle.error)

        f.binding.editTitle.setText("Corner Shop")
        f.binding.btnUpdate.performClick()
        // server() URL-decodes the field, so the plain name compares equal. The local row is
        // checked only once the server holds the new name.
        waitFor("name on the server") { server("cardName") == "Corner Shop" }
        waitFor("name stored locally") { local()!!.cardName == "Corner Shop" }
    }

    @Test
    fun tabsShownAgainFromTheBackStackListTheCardsEntriesOnce() {
        // Gives the local card one entry in each list, then opens tabs 1, 7 and 2 in turn and pops
        // back twice. Each fragment shown again must still list each entry once, not once more for
        // every time its view was recreated.
        val card = local()!!
        card.name = arrayListOf("Ann")
        card.number = arrayListOf("+1 5550100")
        card.emailId = arrayListOf("ann@example.com")
        card.whatsappNum = arrayListOf("9876543210")
        AppDatabase.provider.getInstance(home).cardDao.updateCard(card)
        val basic = tab<BasicInfoFragment>(1)
        val keyword = tab<KeywordFragment>(7)
        tab<BusinessAddressFragment>(2)
        // The first pop brings back the contact tab, whose lists must still hold one entry each.
        home.supportFragmentManager.popBackStackImmediate()
        assertEquals(listOf("ann@example.com"), keyword.emailList)
        assertEquals(listOf("9876543210"), keyword.whatsappList)
        // The second pop returns to the details tab, where the single name must not have been
        // added again.
        home.supportFragmentManager.popBackStackImmediate()
        assertEquals(1, basic.nameList.size)
    }

    @Test
    fun businessAddressSaysUnchangedThenSavesTheCity() {
        val f = tab<BusinessAddressFragment>(2)
        // Saving with no field changed only shows this toast.
        f.binding.btnUpdate.performClick()
        assertEquals("Already Up to date your Data", ShadowToast.getTextOfLatestToast())

        f.binding.editCity.setText("Pune")
        f.binding.btnUpdate.performClick()
        waitFor("city on the server") { server("city") == "Pune" }
        waitFor("city stored locally") { local()!!.city == "Pune" }
    }

    @Test
    fun contactInformationAddsAndDeletesEmailsAndWhatsApp() {
        val f = tab<KeywordFragment>(7)
        // A new card has no e-mails, so the placeholder is shown.
        assertEquals(View.VISIBLE, f.binding.noDataEmailId.visibility)
        f.binding.btnAddEmail.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editValue).setText("ann@example.com")
        clickInLatestDialog(R.id.btnAdd)
        // The e-mail field is matched by containment rather than equality, so other content stored
        // with the address does not matter.
        waitFor("e-mail on the server") { server("emailid")!!.contains("ann@example.com") }
        assertEquals(View.GONE, f.binding.noDataEmailId.visibility)

        f.binding.txtWhatsapp.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editValue).setText("9876543210")
        clickInLatestDialog(R.id.btnAdd)
        waitFor("number on the server") { server("whatsappNum")!!.contains("9876543210") }

        // Deletes the first e-mail row and confirms in the dialog that follows.
        f.binding.recyclerViewEmailId.getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        clickInLatestDialog(R.id.txtOk)
        waitFor("e-mail gone from the server") { !server("emailid")!!.contains("ann@example.com") }
        waitFor("e-mail gone locally") { local()!!.emailId.isEmpty() }
        // Deleting the e-mail must leave the WhatsApp number in place.
        assertEquals(listOf("9876543210"), local()!!.whatsappNum)
    }

    @Test
    fun paymentTabUploadsOnlyWithTheImagePlanThenSavesThePickedQrCode() {
        // No tab is selected here. The fragment ActivityHome shows on start is expected to be
        // ReportFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val f = home.supportFragmentManager.findFragmentById(R.id.framContainer) as ReportFragment
        // A new card has no image plan: the premium prompt leads to the purchase and nothing is uploaded.
        f.uploadImg(image("qr.png"))
        // Confirming the premium prompt starts ActivityPremiumNew, and the server's QR field stays
        // empty.
        clickInLatestDialog(R.id.txtOk)
        assertEquals(ActivityPremiumNew::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("", server("qrCode"))

        ServerSeed.buyImagePlan()
        grantImagePermissions()
        f.binding.uploadImg.performClick()
        ServerSeed.pickAndCrop(home)
        // The upload puts the file under the card's id. The card's qrCode field changes only in
        // the fragment until btnUpdate saves it.
        waitFor("QR uploaded") { f.mdCard.qrCode.contains("files/qrCode/$cardId.jpg") }
        waitFor("QR shown") { f.binding.imgProfile.drawable is BitmapDrawable }
        f.binding.btnUpdate.performClick()
        waitFor("QR on the server") { server("qrCode") == f.mdCard.qrCode }
        waitFor("QR stored locally") { local()!!.qrCode == f.mdCard.qrCode }
        // The image-plan expiry copied into the local row must match the server's value.
        assertEquals(server("imagesExpire"), local()!!.imagesExpire)
    }

    @Test
    fun profilePhotoTabUploadsOnceThePlanIsBoughtThenRemovesTheLogo() {
        val f = tab<GalleryFragment>(3)
        // The upload bar is hidden while the card has no image plan.
        assertEquals(View.GONE, f.binding.relBottom.visibility)
        ServerSeed.buyImagePlan()
        // No click happens in between, so the tab must show the bar on its own once the plan is
        // bought.
        waitFor("upload bar shown") { f.binding.relBottom.visibility == View.VISIBLE }
        grantImagePermissions()
        f.binding.uploadImg.performClick()
        ServerSeed.pickAndCrop(home)
        // The logo file is named after the card id under files/images.
        waitFor("logo on the server") { server("cardLogo")!!.endsWith("files/images/$cardId.jpg") }
        waitFor("logo stored locally") { local()!!.cardLogo == server("cardLogo") }
        waitFor("logo shown") { f.binding.imgProfile.drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, f.binding.removeImg.visibility)

        f.binding.removeImg.performClick()
        clickInLatestDialog(R.id.txtOk)
        // Removing the logo leaves an empty string on the server rather than deleting the row.
        waitFor("logo removed on the server") { server("cardLogo") == "" }
        waitFor("logo removed locally") { local()!!.cardLogo == "" }
    }

    @Test
    fun socialLinksListDeleteAndAddOpensActivitySocial() {
        // Adds two links straight through the API and syncs them into the local database before
        // the tab is opened.
        for (link in listOf("https://facebook.com/shop", "https://youtube.com/shop")) {
            val p = SocialLink()
            p.cardId = cardId
            p.registerId = registerId
            p.type = "FaceBook"
            p.title = "link"
            p.link = link
            ok(ApiRepository.apiService.addSocial(p, helper))
        }
        helper.syncSocial(ok(ApiRepository.getAllCard(helper)).toString())
        val f = tab<SocialMediaLinkNewFragment>(4)
        // Rows are counted through the RecyclerView's laid-out children.
        waitFor("two rows") { f.binding.recyclerViewSocial.childCount == 2 }
        assertEquals(View.GONE, f.binding.noData.visibility)

        f.binding.recyclerViewSocial.getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        clickInLatestDialog(R.id.txtOk)
        // Only this card's tbSocial rows are counted, so links from other tests do not interfere.
        waitFor("one link left on the server") { rows("tbSocial").size == 1 }
        waitFor("one row left") { f.binding.recyclerViewSocial.childCount == 1 }

        f.binding.btnAddSocial.performClick()
        // The add button starts ActivitySocial rather than opening a dialog.
        assertEquals(ActivitySocial::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun servicesAddRenameAndDeleteAHeader() {
        // On the services tab, the add button shares the btnAddSocial id.
        val f = tab<FragmentService>(5)
        f.binding.btnAddSocial.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etName).setText("Breads")
        clickInLatestDialog(R.id.btnSave)
        waitFor("header on the server") { rows("tbServiceHeader").size == 1 }
        waitFor("header row") { f.binding.recyclerViewSocial.childCount == 1 }

        // The row's option button opens a dialog with a header field; btnUpdate renames the
        // header.
        f.binding.recyclerViewSocial.getChildAt(0).findViewById<View>(R.id.imgOption).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editHeader).setText("Cakes")
        clickInLatestDialog(R.id.btnUpdate)
        waitFor("renamed on the server") {
            URLDecoder.decode(rows("tbServiceHeader").single().getString("header"), "UTF-8") == "Cakes"
        }

        // The same option dialog deletes the header through btnAction.
        f.binding.recyclerViewSocial.getChildAt(0).findViewById<View>(R.id.imgOption).performClick()
        clickInLatestDialog(R.id.btnAction)
        waitFor("header deleted on the server") { rows("tbServiceHeader").isEmpty() }
        waitFor("no header row") { f.binding.recyclerViewSocial.childCount == 0 }
    }

    @Test
    fun settingDeletesTheCardOnlyAfterConfirming() {
        // Cancelling first must leave the card on the server.
        val f = tab<FragmentSetting>(6)
        f.requireView().findViewById<View>(R.id.lineDeleteCard).performClick()
        clickInLatestDialog(R.id.txtCancel)
        // The idle lets anything the cancel posted run before the server is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Shop", server("cardName"))

        f.requireView().findViewById<View>(R.id.lineDeleteCard).performClick()
        clickInLatestDialog(R.id.txtOk)
        // server() returns null once the server has no row for this card.
        waitFor("card deleted on the server") { server("cardName") == null }
        waitFor("card deleted locally") { local() == null }
        // After the deletion a further dialog is shown. Closing it with txtCancel leaves the
        // activity finishing.
        clickInLatestDialog(R.id.txtCancel)
        assertTrue(home.isFinishing)
    }
}
