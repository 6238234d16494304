package app.repository.coroutines

import androidx.fragment.app.FragmentActivity
import app.card.Card
import app.card.MdCardPayload
import app.card.ProfileState
import app.card.ServiceHeader
import app.cardutils.Prefs
import app.cardutils.getDatabase
import app.cardutils.getRegisterId
import app.cardutils.saveData
import app.cardutils.syncCards
import app.cardutils.syncHeaders
import app.cardutils.syncServices
import app.cardutils.syncSocial
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** ApiRepository and the ContextKt sync helpers against the stub server started in this JVM. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    companion object {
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

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** The last emission of a call, as JSON; fails unless it is a Success with status 1. */
    private fun ok(call: Flow<ApiResult<*>>): JSONObject = runBlocking {
        val result = call.last()
        assertTrue("$result", result is ApiResult.Success)
        val json = JSONObject((result as ApiResult.Success).data.toString())
        assertEquals(json.toString(), 1, json.getInt("status"))
        json
    }

    @Test
    fun registerCreateCardAndSyncEverythingBackIntoRoom() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val account = ok(ApiRepository.registerAdminContinuation(emailId = "ann@example.com", name = "Ann", fireToken = "t1"))
        activity.saveData().setString("REGISTER_ID", account.getString("id"))
        val registerId = activity.getRegisterId()

        val card = Card()
        card.cardId = registerId + "card1"
        card.registerId = registerId
        card.cardName = "Ann's Bakery & Café"
        card.cardDescription = "Fresh bread"
        card.businessType = "Bakery"
        ok(ApiRepository.callApi(AddCardBasicCoroutine(activity, card), Dispatchers.IO))

        val header = ServiceHeader()
        header.registerId = registerId
        header.cardId = card.cardId
        header.header = "Bread & cakes"
        header.serviceId = ok(ApiRepository.addServiceHeader(header, activity)).getString("id")

        val content = MdCardPayload()
        content.cardId = card.cardId
        content.serviceId = header.serviceId
        content.title = "Sourdough"
        content.description = "https://example.com/bread?x=1"
        ok(ApiRepository.Companion.addServiceContent(content, context = activity))

        val social = ProfileState()
        social.registerId = registerId
        social.cardId = card.cardId
        social.type = "WebSite"
        social.title = "link"
        social.link = "https://example.com/a b"
        ok(ApiRepository.apiService.addSocial(social, activity))

        val all = ok(ApiRepository.getAllCards(activity)).toString()
        activity.getDatabase().getHeaderDao().clearCards()
        syncCards(activity, all)
        syncHeaders(activity, all)
        syncServices(activity, all)
        syncSocial(activity, all)

        val db = activity.getDatabase()
        val stored = db.getHeaderDao().getCardById(card.cardId)
        assertEquals("Ann's Bakery & Café", stored.cardName)
        assertEquals("trial", stored.packageType)
        assertEquals("Bread & cakes", column(db, "SELECT header FROM MdServiceHeader WHERE cardId=?", card.cardId))
        assertEquals("https://example.com/bread?x=1",
            column(db, "SELECT description FROM MdServiceContent WHERE serviceId=?", header.serviceId))
        assertEquals("https://example.com/a b", column(db, "SELECT link FROM MdSocial WHERE cardId=?", card.cardId))
    }

    private fun column(db: AppDatabase, sql: String, arg: String): String =
        db.openHelper.readableDatabase.query(sql, arrayOf(arg)).use { cursor ->
            assertEquals(sql, 1, cursor.count)
            cursor.moveToFirst()
            cursor.getString(0)
        }

    @Test
    fun serverDownEndsInFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Prefs.getInstance(activity)
        Prefs.putString("REGISTER_ID", "1")
        server.stop()
        try {
            val result = runBlocking { ApiRepository.getAllCards(activity).last() }
            assertTrue("$result", result is ApiResult.Failure)
        } finally {
            server = StubServer.startForTests()
        }
    }
}
