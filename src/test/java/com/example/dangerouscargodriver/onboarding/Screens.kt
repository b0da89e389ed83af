package com.example.dangerouscargodriver.onboarding

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.api.NotificationTap
import cn.jpush.android.service.JPushMessageReceiver
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openWorkTab
import com.example.dangerouscargodriver.jpush.OpenClickActivity
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.services.registerManifestReceivers
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.successful.EnterSuccessfulActivity
import com.angcyo.dsladapter.findItemByTag
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ralvefen.dlctreeselector.SelectDialog
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The row at [position] of a list once the list has laid it out (a list in a dialog, or a row below the screen, is laid out here). */
fun RecyclerView.row(position: Int): View = waitFor {
    findViewHolderForAdapterPosition(position)?.itemView ?: run {
        if ((adapter?.itemCount ?: 0) > position) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        findViewHolderForAdapterPosition(position)?.itemView
    }
}

/** The view with this id among the list's rows (waiting until one has it). */
fun RecyclerView.find(id: Int): View = waitFor {
    (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { row(it).findViewById<View>(id) }
}

/** Shown and laid out with a size: a finger can reach it. */
fun View.shownWithASize() = isShown && width > 0 && height > 0

/** This view once a finger can reach it: shown and laid out with a size (fails, after a wait, where a user couldn't tap it). */
fun <V : View> V.reachable(): V = runCatching { waitFor(5_000) { takeIf { shownWithASize() } } }
    .getOrElse { throw AssertionError("${if (id == View.NO_ID) "$this" else resources.getResourceEntryName(id)} is not shown with a size (${width}x$height, shown $isShown)") }

/** Taps the view [lookUp] finds, looked up anew until it shows with a size and tapped with no wait between: a layout
 * after a look-up (an answer landing) takes rows below the screen, which row() lays out, out of the list. Where it
 * never shows, reachable() tells. */
fun tapOnceShown(lookUp: () -> View) =
    (runCatching { waitFor(5_000) { lookUp().takeIf { it.shownWithASize() } } }.getOrNull() ?: lookUp().reachable()).performClick()

/** A user's pace between taps: the area list and the picture picker take taps under a second apart as a double tap. */
fun userPause() = Thread.sleep(1_000)

/**
 * In the open pick dialog, ticks the rows at [positions] and confirms, as a user does: the list, each row and 确定 as the
 * sheet itself lays them out, each reachable (the list scrolled to a row it has not laid out yet).
 */
fun FragmentActivity.pickInDialog(vararg positions: Int) {
    val dialog = waitFor {
        supportFragmentManager.fragments.lastOrNull { it is SelectDialog<*> && it.view != null }
    }
    val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_data).reachable()
    positions.forEach { position ->
        waitFor {
            rows.findViewHolderForAdapterPosition(position)?.itemView
                ?: null.also { if ((rows.adapter?.itemCount ?: 0) > position) rows.scrollToPosition(position) }
        }.reachable().performClick()
    }
    dialog.requireView().findViewById<View>(R.id.tv_confirm).reachable().performClick()
}

/** In the open area picker, takes the first area of each level down to the town. */
fun FragmentActivity.pickFirstArea() = supportFragmentManager.pickArea()

/** In the area picker open in this manager, takes the areas [names] level by level (none named: the first of each level down to the town). */
fun FragmentManager.pickArea(vararg names: String) {
    val dialog = waitFor {
        fragments.lastOrNull { it is AddressSelectorDialog && it.view != null } as AddressSelectorDialog?
    }
    val pager = dialog.requireView().findViewById<ViewPager>(R.id.vp_container)
    for (level in if (names.isEmpty()) 0..2 else names.indices) {
        // The newest page is the pager's last child (pages two levels back are taken out of it).
        val page = waitFor { (pager.getChildAt(pager.childCount - 1) as RecyclerView?)?.takeIf { pager.currentItem == level } }
        userPause()
        (if (names.isEmpty()) page.row(0) else page.rowShowing(names[level])).performClick()
    }
}

/** The app's photo sheet is open: takes the album and hands a picture file back to the screen. */
fun Activity.pickPictureFromAlbum() {
    val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    userPause()
    sheet.findViewById<View>(R.id.picTextView).performClick()
    val picker = waitFor { shadowOf(this).nextStartedActivityForResult }
    val file = File.createTempFile("picture", ".png").apply { writeBytes(ByteArray(256) { it.toByte() }) }
    val picked = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
        arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }))
    shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, picked)
}

/** A new user (not entered yet) taps the workbench's entry item (it shows, it has a size): the platform entry it opens. */
fun enterFromWorkbench(): EnterPlatformActivity {
    val (main, work) = openWorkTab()
    val entry = waitFor { work.dslAdapter.findItemByTag("itemWorkEnter") }
    work.vb.rvWork.row(work.dslAdapter.adapterItems.indexOf(entry)).apply { check(height > 0) { "the entry has no size" } }.performClick()
    return Robolectric.buildActivity(EnterPlatformActivity::class.java, started(main, EnterPlatformActivity::class.java)).setup().get()
}

/** The app runs (its main screen at the base of the task) when the push of a passed entry is tapped: the 入驻成功 it opens. */
fun tapThePushOfAPassedEntry(): EnterSuccessfulActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo()
        .apply { baseActivity = ComponentName(app, MainActivity::class.java) }))
    registerManifestReceivers(JPushMessageReceiver.ACTION, "cn.jpush.android.intent.NOTIFICATION_OPENED")
    NotificationTap.open(app, NotificationMessage().apply {
        msgId = "2"
        notificationTitle = "入驻审核通过"
        notificationExtras = """{"native_or_web":1,"native_url":"go_EnterSuccessfulActivity"}"""
        uriActivity = OpenClickActivity::class.java.name
    })
    val next = { screen: Class<*> -> waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } } }
    Robolectric.buildActivity(OpenClickActivity::class.java, next(OpenClickActivity::class.java)).setup()
    return Robolectric.buildActivity(EnterSuccessfulActivity::class.java, next(EnterSuccessfulActivity::class.java)).setup().get()
}
