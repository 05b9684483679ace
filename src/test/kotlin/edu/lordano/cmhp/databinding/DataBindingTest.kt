package edu.lordano.cmhp.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import edu.lordano.cmhp.R
import edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel
import edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import edu.lordano.cmhp.TestServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Before
    fun setUp() = TestServer.reset()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun topBarBindingHoldsEveryViewOfItsLayout() {
        val binding = ViewTopBarBinding.inflate(LayoutInflater.from(activity))
        assertTrue(binding is ViewTopBarBindingImpl)
        val root = binding.root
        assertSame(root, binding.rlTopBarHolder)
        mapOf(R.id.ivLeftIcon to binding.ivLeftIcon, R.id.ivRightIcon to binding.ivRightIcon,
            R.id.ivSecondRightIcon to binding.ivSecondRightIcon, R.id.llLeft to binding.llLeft,
            R.id.llRight to binding.llRight, R.id.tvMessageCount to binding.tvMessageCount,
            R.id.tvTitle to binding.tvTitle
        ).forEach { (id, view) -> assertSame(root.findViewById(id), view) }
    }

    @Test
    fun calendarLayoutShowsItsModelAndFollowsItsChanges() {
        val calls = mutableListOf<String>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthLifeCalendarNavigator::class.java)) { _, method, _ ->
            calls += method.name; null
        } as HealthLifeCalendarNavigator
        val model = HealthLifeCalendarModel(activity, navigator, Locale.getDefault())
        val binding = FragmentCalendaryBinding.inflate(LayoutInflater.from(activity))
        model.setDate("2026 / 12")
        binding.calendarModel = model
        binding.executePendingBindings()
        assertEquals("2026 / 12", binding.tvDate.text.toString())

        model.setDate("2027 / 1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2027 / 1", binding.tvDate.text.toString())

        binding.leftArrow.performClick()
        assertEquals(listOf("previousMonth"), calls)
    }
}
