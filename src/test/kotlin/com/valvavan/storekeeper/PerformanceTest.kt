package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennenia.perfomance.genericModels.PeakHoursModelView
import com.valvavan.components.list.adapters.GenericAdapter
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import android.widget.SeekBar
import com.valvavan.rennenia.ui.activities.dailygoal.DailyGoalActivity
import android.widget.EditText
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsActivity
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsStepsActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.activities.onBoarding.BasicTrainingActivity
import com.valvavan.rennenia.ui.activities.onBoarding.YoutubePlayerActivity
import com.valvavan.rennenia.ui.activities.skills.NivelatCourierActivity
import com.valvavan.rennenia.ui.activities.skills.SkillsActivity
import com.valvavan.rennenia.ui.fragments.skills.SkillDetailFragment
import com.valvavan.rennenia.ui.activities.home.NPSV2Activity
import com.valvavan.rennenia.ui.dialogs.NPSV2Dialog
import com.valvavan.rennenia.ui.fragments.dailyGoal.DailyGoalWeeklyResumeFragment
import com.valvavan.rennenia.ui.fragments.home.InactiveUserFragment
import com.valvavan.storekeeper.stub.PerformanceStandIn
import unnamed.DayGoalView
import unnamed.PerformanceSystemMetricLevelsInfoFragment
import unnamed.PriceFormatter
import java.time.LocalDate
import com.valvavan.rennenia.ui.dialogs.PushNotificationReachLevelBottomDialog
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemNewReachedLevelFragment
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import androidx.viewpager.widget.ViewPager
import com.valvavan.rennenia.ui.dialogs.metrics.performancesystem.PeakHoursDialog
import com.valvavan.rennenia.ui.dialogs.metrics.performancesystem.SlotAssistanceInfoDialog
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemMetricTutorialFragment
import com.valvavan.rennenia.ui.fragments.metrics.MetricWebViewFragment
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemMetricDetailFragment
import com.valvavan.rennenia.ui.activities.rappibags.ValvavanBagsActivity
import com.valvavan.rennenia.flows.training.ui.TrainingActivity
import androidx.viewpager2.widget.ViewPager2
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.ui.activities.NPSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Performance, goals, skills and training from the start, against the stand-in's performance area: the courier's level
// and metrics, the metric pages, the daily goal, the NPS poll, skills, courses and frequent questions.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class PerformanceTest {
    private val steps = LoginTest()
    private val phone = "5512345678" // LoginTest's courier

    @Test
    fun performanceSystemFromTheMenu() {
        steps.smsSignInFromCountryToHome()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        tapMenu(home, "metrics_name_menu")
        val intent = steps.awaitNext(home)
        assertEquals("MENU", intent.getStringExtra("SOURCE"))
        val metrics = steps.start(intent, PerformanceSystemActivity::class.java)
        pastLevelsInfo(metrics)

        // The courier's metrics as the stand-in computed them: no offer yet, so no acceptance; no order taken.
        val list = metrics.findViewById<RecyclerView>(steps.id(metrics, "recyclerView_metrics"))
        val shown = steps.await { texts(list).takeIf { "Acceptance" in it } }
        assertTrue("Orders taken" in shown)
        assertTrue(shown.any { it.startsWith("Level Bronze") && it.endsWith("0/1") })

        // A metric's row opens its detail: its description and the hours of high demand, which open the peak hours.
        steps.tap(row(list, "Acceptance"))
        val detailFragment = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemMetricDetailFragment>().firstOrNull()?.takeIf { it.view != null } }
        val detail = detailFragment.requireView()
        steps.await { texts(detail).takeIf { t -> t.any { "of the 0 offered" in it } } }
        val highDemand = metrics.getString(metrics.resources.getIdentifier("slots_high_demand_reserved_hours", "string", metrics.packageName))
        // Further down the detail (the user scrolls to it).
        steps.tap(scrollTo(detail as RecyclerView) { it is TextView && it.text == highDemand }.let { it.parent as View })
        val peaks = steps.await { detailFragment.childFragmentManager.fragments.filterIsInstance<PeakHoursDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val days = (steps.views(peaks.window!!.decorView).filterIsInstance<RecyclerView>().single().adapter as GenericAdapter).items.map { it.data as PeakHoursModelView }
        assertEquals((1..7).toList(), days.map { it.dayOfWeek })
        assertEquals(listOf("13:00", "20:00"), days.first().peaks.map { it.startAt }) // the courier's city at lunch and dinner
        peaks.dismiss()

        // Back on the list, the slot attendance's detail tells the share of a slot to attend at the courier's level.
        pressBack(metrics)
        steps.await { metrics.supportFragmentManager.fragments.none { it is PerformanceSystemMetricDetailFragment } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        steps.tap(steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Slot attendance" in texts(it) } })
        val slotDetail = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemMetricDetailFragment>().firstOrNull()?.takeIf { it.view != null } }
        steps.tap(scrollTo(slotDetail.requireView() as RecyclerView) { it is TextView && it.text == "70%" }.let { (it.parent as View).findViewById(steps.id(metrics, "button")) })
        val info = steps.await { slotDetail.childFragmentManager.fragments.filterIsInstance<SlotAssistanceInfoDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        assertTrue(steps.await { texts(info.window!!.decorView).takeIf { it.isNotEmpty() } }.any { "Attend 70% of each slot" in it })
        info.dismiss()

        // The tutorial shows the courier's level and the next, page by page, and closes after the last.
        pressBack(metrics)
        steps.tap(metrics.findViewById(steps.id(metrics, "vectorTextView_tutorial")))
        val tutorial = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemMetricTutorialFragment>().firstOrNull()?.view }
        val pager = tutorial.findViewById<ViewPager>(steps.id(metrics, "viewPager"))
        assertEquals(2, steps.await { pager.adapter?.count?.takeIf { it > 0 } })
        steps.tap(tutorial.findViewById(steps.id(metrics, "buttonOk")))
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        steps.tap(tutorial.findViewById(steps.id(metrics, "buttonOk")))
        steps.await { metrics.supportFragmentManager.fragments.none { it is PerformanceSystemMetricTutorialFragment } }
    }

    @Test
    fun metricPageFromTheDeepLink() {
        steps.smsSignInFromCountryToHome()
        val intent = steps.awaitNext(link("performance_metrics"))
        assertEquals("DEEPLINK", intent.getStringExtra("SOURCE"))
        val metrics = steps.start(intent, PerformanceSystemActivity::class.java)
        pastLevelsInfo(metrics)

        // The courier's status row tells how statuses work: the levels page, loaded in the web view with the courier's own.
        val list = metrics.findViewById<RecyclerView>(steps.id(metrics, "recyclerView_metrics"))
        steps.tap(steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { t -> texts(t).any { it.startsWith("Level Bronze") } } })
        val page = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<MetricWebViewFragment>().firstOrNull()?.view }
        val web = page.findViewById<WebView>(steps.id(metrics, "webView"))
        val html = steps.await { shadowOf(web).lastLoadDataWithBaseURL?.data }
        assertTrue("<li>Bronze: 0 orders taken (you)</li>" in html)
        assertTrue(web.isShown)
        assertEquals(metrics.getString(metrics.resources.getIdentifier("metrics_how_statuses_work", "string", metrics.packageName)),
            metrics.findViewById<TextView>(steps.id(metrics, "textView_title")).text.toString())
    }

    @Test
    fun reachedLevelPushOpensTheNewLevel() {
        // The courier takes an order (as in OrderOfferTest), which brings them a level up at the stand-in.
        OrderOfferTest().offerThenAccept()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        // The backend tells the courier of the level reached: a data message as Firebase hands it to the service.
        val service = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf(
            "type" to "rt_reach_level", "title" to "New level!", "message" to "You reached Silver", "push_id" to "5101", "sound" to "default")).build())
        val dialog = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PushNotificationReachLevelBottomDialog::class.java)
        val sheet = steps.await { dialog.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val shown = texts(sheet.window!!.decorView)
        assertTrue("New level!" in shown && "You reached Silver" in shown)

        // Its button opens the metrics, which show the level reached.
        steps.tap(steps.views(sheet.window!!.decorView).first { it is TextView && it.text.toString() == dialog.getString(dialog.resources.getIdentifier("metrics_name_menu", "string", dialog.packageName)) })
        val intent = steps.awaitNext(dialog)
        assertEquals("NOTIFICATION_REACH_LEVEL", intent.getStringExtra("SOURCE"))
        val metrics = steps.start(intent, PerformanceSystemActivity::class.java)
        val reached = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemNewReachedLevelFragment>().firstOrNull()?.view }
        assertTrue("You reached Silver!" in texts(reached))
        // Closed, the metrics show the courier at that level, with the order taken of the one offered.
        steps.tap(reached.findViewById(steps.id(metrics, "actionButton")))
        val list = metrics.findViewById<RecyclerView>(steps.id(metrics, "recyclerView_metrics"))
        steps.await { metrics.supportFragmentManager.fragments.none { it is PerformanceSystemNewReachedLevelFragment } }
        assertTrue(texts(list).any { it.startsWith("Level Silver") && it.endsWith("1/2") })
    }

    @Test
    fun dailyGoalFromTheOfflineHome() {
        steps.smsSignInFromCountryToHome()
        // The first home shows the guided experience's welcome over it (GuidedExperienceTest); the courier's next home doesn't.
        Robolectric.buildActivity(HomeMapActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // Offline, home's card asks for today's goal; it opens the goal screen with the range the stand-in gives.
        val offline = steps.await { home.supportFragmentManager.fragments.filterIsInstance<InactiveUserFragment>().firstOrNull()?.view }
        val card = steps.await { steps.views(offline).firstOrNull { it is TextView && it.isShown && it.text == home.getString(string(home, "daily_goal_set")) } }
        // This courier has no poll to answer: no score sheet over home.
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<InactiveUserFragment>().single().childFragmentManager.fragments.none { it is NPSV2Dialog })
        steps.tap(card.parent as View)
        val goalScreen = steps.start(steps.awaitNext(home), DailyGoalActivity::class.java)

        // The bar starts at the recommended goal; the courier slides it to 200 (the least goal, 100, and two steps of 50) and saves.
        val bar = steps.await { goalScreen.findViewById<SeekBar>(steps.id(goalScreen, "seekbar_daily_goal"))?.takeIf { it.isShown } }
        assertEquals(18, bar.max)
        assertEquals(4, bar.progress) // the recommended goal for a new courier, 300
        bar.progress = 2
        val amount = goalScreen.findViewById<TextView>(steps.id(goalScreen, "amount_text"))
        steps.await { amount.text.toString() == PriceFormatter.format(200.0) }
        steps.tap(goalScreen.findViewById(steps.id(goalScreen, "button_save_goal")))
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        assertEquals(200, steps.await { backend.goalOf(phone, LocalDate.now()) })

        // The week so far: today has a goal, not reached yet (no order taken); the other days none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // buttons take one tap a second
        steps.tap(steps.await { goalScreen.findViewById<View>(steps.id(goalScreen, "textView_weekly_resume")).takeIf { it.isShown } })
        val week = steps.await { goalScreen.supportFragmentManager.fragments.filterIsInstance<DailyGoalWeeklyResumeFragment>().firstOrNull()?.view }
        val days = steps.await { week.findViewById<ViewGroup>(steps.id(goalScreen, "view_days_container")).takeIf { it.childCount == 7 } }
        val today = LocalDate.now().dayOfWeek.value - 1
        assertEquals(false, (days.getChildAt(today) as DayGoalView).dayDetail?.goalReached)
        assertTrue((0 until 7).filter { it != today }.all { (days.getChildAt(it) as DayGoalView).dayDetail?.goalReached == null })
        assertEquals("0%", week.findViewById<TextView>(steps.id(goalScreen, "textView_week_progress")).text.toString())
        assertEquals("0 / 7", week.findViewById<TextView>(steps.id(goalScreen, "textView_week_days_reached")).text.toString())
    }

    @Test
    fun npsPollFromTheOfflineHome() {
        // The stand-in's courier with a poll to answer.
        val phone = "3002700001"
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn(phone).component?.className)
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // Offline, home asks the poll the stand-in has for the courier: its first question, a score.
        val offline = steps.await { home.supportFragmentManager.fragments.filterIsInstance<InactiveUserFragment>().firstOrNull()?.takeIf { it.view != null } }
        val sheet = steps.await { offline.childFragmentManager.fragments.filterIsInstance<NPSV2Dialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        assertTrue("How likely are you to recommend delivering with us to a friend?" in texts(sheet.window!!.decorView))
        steps.tap(steps.views(sheet.window!!.decorView).first { it is TextView && it.text == "9" })

        // The poll screen goes on with the score chosen: the courier adds why and sends.
        val poll = steps.start(steps.awaitNext(home), NPSV2Activity::class.java)
        assertEquals("9", poll.intent.getStringExtra("key_nps_poll_option"))
        // The chosen score shows selected, unlike the others.
        val score = { s: String -> steps.views(poll.window.decorView).first { it is TextView && it.text == s } as TextView }
        steps.await { score("9").currentTextColor != score("8").currentTextColor }
        val comment = steps.await { steps.views(poll.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown } }
        steps.type(comment, "Good orders near me")
        steps.tap(poll.findViewById(steps.id(poll, "button_nps_v2_continue")))
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        val sent = steps.await { backend.pollAnswersOf(phone).firstOrNull() }
        assertEquals("courier_nps", sent["poll_key"].asString)
        val answers = sent.getAsJsonArray("answers").map { it.asJsonObject }
        assertEquals("9", answers.single { it["question_id"].asInt == 1 }["score"].asString)
        assertEquals("Good orders near me", answers.single { it["question_id"].asInt == 2 }["comments"].asString)
        steps.await { texts(poll.window.decorView).takeIf { "Thank you for your answers!" in it } }
    }

    @Test
    fun skillsFromTheMenu() {
        steps.smsSignInFromCountryToHome()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        tapMenu(home, "skills_model")
        val skills = steps.start(steps.awaitNext(home), SkillsActivity::class.java)

        // The first time, the tutorial explains the list; understood, the courier's skills show, none begun yet.
        steps.tap(steps.await { skills.findViewById<View>(steps.id(skills, "button_understood"))?.takeIf { it.isShown } })
        val list = skills.findViewById<RecyclerView>(steps.id(skills, "list_skills"))
        steps.await { texts(list).takeIf { "Customer service" in it && "Picking" in it } }

        // The course recommended for a skill opens in the course player; the course page tells it is passed.
        val courses = skills.findViewById<RecyclerView>(steps.id(skills, "recyclerView_recommended_courses"))
        steps.tap(steps.await { (0 until courses.childCount).map { courses.getChildAt(it) }.firstOrNull { "Customer service 1" in texts(it) } }
            .findViewById<View>(steps.id(skills, "textView_go_courses")))
        val intent = steps.awaitNext(skills)
        val player = steps.start(intent, NivelatCourierActivity::class.java)
        val web = player.findViewById<WebView>(steps.id(player, "webView_nivelat"))
        // Device point: the course page (served by the course provider) navigates to its success address.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://courses.example/done?successful=course-service-1&?course-service-1:90:")
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        assertEquals(90, steps.await { backend.coursesOf(phone)["course-service-1"] })
        steps.await { player.isFinishing }
        giveResult(skills, intent, shadowOf(player).resultCode, shadowOf(player).resultIntent)

        // The skill's detail shows its levels: the first passed.
        steps.tap(steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Customer service" in texts(it) } })
        val detail = steps.await { skills.supportFragmentManager.fragments.filterIsInstance<SkillDetailFragment>().firstOrNull()?.view }
        val levels = detail.findViewById<RecyclerView>(steps.id(skills, "list_course"))
        steps.await { texts(levels).takeIf { "Treat customers well at the door and in the chat." in it } }
        // The first level opens to its course, passed: it can be taken again.
        steps.tap(steps.await { levels.getChildAt(1) })
        val course = steps.await { (0 until levels.childCount).map { levels.getChildAt(it) }.firstOrNull { "Customer service 1" in texts(it) } }
        assertTrue(skills.getString(string(skills, "skills_model_do_again_courses")) in texts(course))

        // The skills also open from their deep link.
        assertEquals(SkillsActivity::class.java.name, steps.awaitNext(link("skills")).component?.className)
    }

    @Test
    fun basicTrainingFromTheDeepLink() {
        steps.smsSignInFromCountryToHome()
        val training = steps.start(steps.awaitNext(link("basic_training")), BasicTrainingActivity::class.java)
        // The courier's videos, none watched yet; the first opens in the YouTube player with its video id.
        val list = training.findViewById<RecyclerView>(steps.id(training, "recyclerView_basic_training"))
        val first = steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Your first order" in texts(it) } }
        assertTrue("pending" in texts(first))
        steps.tap(first)
        val intent = steps.awaitNext(training)
        assertEquals("M7lc1UVf-VE", intent.getStringExtra("KEY_ID_VIDEO"))
        val player = steps.start(intent, YoutubePlayerActivity::class.java)
        val web = player.findViewById<WebView>(steps.id(player, "webView"))
        assertTrue("videoId: 'M7lc1UVf-VE'" in shadowOf(web).lastLoadData.data)

        // Device point: the player page tells the app the video ended (its script calls the page's Android bridge).
        player.endVideo()
        steps.await { player.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        giveResult(training, intent, Activity.RESULT_OK, shadowOf(player).resultIntent)
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        assertEquals(100, steps.await { backend.coursesOf(phone)["basic-training-1"] })
        steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { t -> texts(t).let { "Your first order" in it && "completed" in it } } }
    }

    @Test
    fun frequentQuestionsAsTheirScreenExpects() {
        steps.smsSignInFromCountryToHome()
        // No screen opens the questions yet: they open as their screen expects, with the categories to show.
        val intent = Intent(RuntimeEnvironment.getApplication(), FrequentQuestionsActivity::class.java)
            .putExtra("CATEGORIES_IDS", longArrayOf(10))
            .putExtra("FAQ_ANALYTICS", FrequentQuestionAnalyticsModel("", "", "", ""))
        val faqs = steps.start(intent, FrequentQuestionsActivity::class.java)
        val list = faqs.findViewById<RecyclerView>(steps.id(faqs, "recyclerView"))
        val shown = steps.await { texts(list).takeIf { it.size == 2 } }
        assertEquals(listOf("How do I go online?", "How do I take an order?"), shown)

        // A question opens its steps; the courier tells it helped.
        steps.tap((0 until list.childCount).map { list.getChildAt(it) }.first { "How do I go online?" in texts(it) })
        val answer = steps.start(steps.awaitNext(faqs), FrequentQuestionsStepsActivity::class.java)
        assertTrue("1. Open the home screen." in steps.await { texts(answer.window.decorView).takeIf { "1. Open the home screen." in it } })
        steps.tap(answer.findViewById(steps.id(answer, "imageView_vote_yes")))
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        assertEquals(true, steps.await { backend.votesOf(phone)[1L] })
        steps.await { texts(answer.window.decorView).takeIf { "Thank you! We are glad it helped." in it } }
    }

    @Test
    fun bagsTrainingTheFirstTime() {
        // The stand-in's courier who has not seen the company bags' training yet.
        val phone = "3002700002"
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn(phone).component?.className)
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        tapMenu(home, "copy_bags")
        val bags = steps.start(steps.awaitNext(home), ValvavanBagsActivity::class.java)

        // The backend answers the screen's event with its just-in-time training: its pages open, one by one.
        val intent = steps.awaitNext(bags)
        val training = steps.start(intent, TrainingActivity::class.java)
        val pager = training.findViewById<ViewPager2>(steps.id(training, "viewPager"))
        assertEquals(2, steps.await { pager.adapter?.itemCount?.takeIf { it > 0 } })
        assertTrue(steps.await { texts(pager).takeIf { it.isNotEmpty() } }.contains(training.getString(string(training, "tutorial_bags_page_one_title"))))
        assertTrue(pager.isShown && pager.height > 0)
        val gotIt = training.findViewById<TextView>(steps.id(training, "buttonGotIt"))
        assertEquals(training.getString(string(training, "tutorial_bags_button")), gotIt.text.toString())
        steps.tap(gotIt)
        steps.await { training.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(training).resultCode)
        assertEquals("BAGS", shadowOf(training).resultIntent.getStringExtra("TRAINING_RESULT"))
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        assertTrue(backend.trainingsToSeeOf(phone).isEmpty())

        // Seen once, the training doesn't open again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Robolectric.buildActivity(ValvavanBagsActivity::class.java).setup()
        steps.await { true }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun scorePollAsItsScreenExpects() {
        steps.smsSignInFromCountryToHome()
        // No screen opens the one-question poll: it opens as its screen expects, with the score chosen and the poll.
        val orders = TagsModel(1, "The orders", "positive", listOf(TagsModel(11, "Near me", "positive", null), TagsModel(12, "Something else", "others", null)))
        val poll = PollInfoModel(2701, "Thanks! What made you give that score?", listOf(orders, TagsModel(2, "The app", "positive", listOf(TagsModel(21, "Easy to use", "positive", null)))))
        val intent = Intent(RuntimeEnvironment.getApplication(), NPSActivity::class.java)
            .putExtra("key_nps_poll_option", 9).putExtra("key_nps_poll", poll)
        val screen = steps.start(intent, NPSActivity::class.java)
        assertTrue("Thanks! What made you give that score?" in steps.await { texts(screen.window.decorView).takeIf { "The orders" in it } })

        // The courier picks what stood out, then "something else", and tells it in the comment box that opens.
        steps.tap(steps.views(screen.window.decorView).first { it is TextView && it.text == "The orders" })
        steps.tap(steps.await { steps.views(screen.window.decorView).firstOrNull { it is TextView && it.text == "Something else" && it.isShown } })
        val comment = steps.await { screen.findViewById<EditText>(steps.id(screen, "editTextMoreSecondQuestion")).takeIf { it.isShown } }
        steps.type(comment, "Short waits at the stores")
        steps.tap(screen.findViewById(steps.id(screen, "button")))
        val backend = steps.backend.area(PerformanceStandIn::class.java)
        val sent = steps.await { backend.pollAnswersOf(phone).firstOrNull() }
        assertEquals("2701", sent["poll_key"].asString)
        val answer = sent.getAsJsonArray("answers").single().asJsonObject
        assertEquals(2701, answer["question_id"].asInt)
        assertEquals("9", answer["score"].asString)
        assertEquals(listOf("1", "12"), answer.getAsJsonArray("selected_options").map { it.asString })
        assertEquals("Short waits at the stores", answer["comments"].asString)
        steps.await { screen.isFinishing }
    }

    /** The first time, how levels work shows over the metrics; the courier goes back from it to the list. */
    private fun pastLevelsInfo(metrics: PerformanceSystemActivity) {
        steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemMetricLevelsInfoFragment>().firstOrNull()?.view }
        pressBack(metrics)
        steps.await { metrics.supportFragmentManager.fragments.none { it is PerformanceSystemMetricLevelsInfoFragment } }
    }

    private fun string(activity: Activity, name: String) = activity.resources.getIdentifier(name, "string", activity.packageName)

    /** Scrolls [list] down, as the user does, until a view that [found] takes shows; gives that view. */
    private fun scrollTo(list: RecyclerView, found: (View) -> Boolean): View {
        for (position in 0 until steps.await { list.adapter?.itemCount?.takeIf { it > 0 } }) {
            list.scrollToPosition(position)
            steps.await { true }
            steps.views(list).firstOrNull { it.isShown && found(it) }?.let { return it }
        }
        error("not in the list")
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    private fun tapMenu(home: HomeMapActivity, name: String) =
        tapMenuRow(home, home.getString(home.resources.getIdentifier(name, "string", home.packageName)))

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
