/*
 * Drives the home tab's 互动 page end to end against the Backend rule: opening it with openHomePage,
 * publishing through the 发布 sheet and the PostMessageActivity editor, then liking and commenting
 * on a post's detail. An activity that a tap starts is built by hand from the intent the shadow
 * recorded, or through next, so each step works on the screen the app asked for. A tap only queues
 * a request, so each test awaits its answer with waitFor on a LiveData value or an adapter item
 * before the next step. backend.signIn switches users mid-test so one test can act as both author
 * and reader; backend.stop cuts the network for the failure cases, and uncaughtIn gathers
 * exceptions thrown on other threads.
 */
package com.example.dangerouscargodriver.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.uncaughtIn
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.home.InteractionDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import com.example.dangerouscargodriver.ui.fragment.home.InteractionFragment
import com.example.dangerouscargodriver.ui.fragment.home.PostMessageActivity
import com.example.dangerouscargodriver.ui.fragment.home.PostMessageListActivity
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ReleaseBtnAdapter
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemInteractivePost
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemReview
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Interaction: the page shows its bell, tabs and list; an empty post is refused; a post published from the list is shown there, and its detail shows the comment left on it;
 *  another user's like counts on the post and, with a comment, reaches the author's messages; a photo that can't be sent says so. */
@RunWith(RobolectricTestRunner::class)
class InteractionPostTest {
    /**
     * Every test starts signed in as this number; a later signIn switches the user the backend
     * answers as.
     */
    @get:Rule
    val backend = Backend("13800000205")

    @Test
    fun publishedPostIsShownWithItsComments() {
        val (main, page) = openHomePage("c")
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is InteractionFragment && it.view != null } as InteractionFragment? }
        // The list's first answer has come, so the heights below are taken with the page settled.
        waitFor { list.mViewModel.newsInteractionListLiveData.value }
        // the bell, the tabs and the page with its list and 发布 take room on the screen
        listOf(page.vb.ivMessage, page.vb.tabDsl, page.vb.vpMain, list.vb.rvDsl, list.vb.tvButton).forEach { assertNotEquals(0, it.height) }

        // 发布 offers the kinds of post the list names; the plain post opens the editor.
        list.vb.tvButton.performClick()
        // The kinds sheet is not one of the page's fragments, so it is found by a depth-first
        // search of the window's views for the RecyclerView holding a ReleaseBtnAdapter.
        val kinds = waitFor { main.window.decorView.find { it is RecyclerView && it.adapter is ReleaseBtnAdapter } as RecyclerView? }
        (kinds.adapter as ReleaseBtnAdapter).run { getOnItemClickListener()!!.onItemClick(this, kinds, data.indexOfFirst { it.type == 1 }) }
        // The editor is built from the intent the click left on the shadow, so it gets the extras
        // the list sent.
        val editor = Robolectric.buildActivity(PostMessageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        editor.vb.tvPush.performClick() // no text, no photo: refused
        assertEquals("请发布文字或图片", ShadowToast.getTextOfLatestToast())
        // The text field belongs to the DslAdapter item tagged ItemPostMessage; its view holder
        // gives the EditText.
        editor.dslAdapter.findItemByTag("ItemPostMessage")!!.itemViewHolder()!!.v<EditText>(R.id.et_content)!!.setText("今天高速有雾，注意安全")
        editor.vb.tvPush.performClick()
        // The editor finishing means the post was accepted, and only after that is the list
        // expected to hold it.
        waitFor { editor.isFinishing.takeIf { it } }

        val post = waitFor { list.dslAdapter.adapterItems.filterIsInstance<ItemInteractivePost>().firstOrNull() }
        assertEquals("今天高速有雾，注意安全", post.data?.info?.content)
        // The item's click callback is called with a fresh View rather than tapping a laid-out
        // row; it starts the detail activity.
        post.itemClick!!.invoke(View(main))
        val details = Robolectric.buildActivity(InteractionDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The comment list's first answer must be in, so the review found below is the one sent
        // from this test.
        waitFor { details.mViewModel.commentListLiveData.value }
        details.vb.flReview.performClick()
        // The review box opens asynchronously; its views are used only once it is attached to the
        // window.
        waitFor { details.customView.takeIf { it.isAttachedToWindow } }
        details.customView.findViewById<EditText>(R.id.et_review).setText("收到，谢谢提醒")
        details.customView.findViewById<View>(R.id.tv_send).performClick()

        val review = waitFor { details.dslAdapter.adapterItems.filterIsInstance<ItemReview>().firstOrNull() }
        assertEquals("收到，谢谢提醒", review.mCommentModel?.content)
    }

    @Test
    fun likesAndCommentsReachTheAuthorsMessages() {
        // Posted while still signed in as 13800000205, so that user is the post's author.
        backend.post("saveNewsInteraction", json("content" to "今天高速有雾，注意安全")) // the signed-in author's post
        backend.signIn("13800000206") // another user likes it and comments on it
        val (main, page) = openHomePage("c")
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is InteractionFragment && it.view != null } as InteractionFragment? }
        val post = waitFor { list.dslAdapter.adapterItems.filterIsInstance<ItemInteractivePost>().firstOrNull { it.data?.info?.content == "今天高速有雾，注意安全" } }
        post.itemClick!!.invoke(View(main))
        val details = main.next(InteractionDetailsActivity::class.java)
        waitFor { details.mViewModel.newsInteractionDetailLiveData.value }
        details.vb.flLike.performClick()
        // The like's answer has come, so the count shown reflects it.
        waitFor { details.mViewModel.likesNewsInteractionLiveData.value }
        assertEquals("1", details.vb.tvLike.text.toString())
        details.vb.flReview.performClick()
        waitFor { details.customView.takeIf { it.isAttachedToWindow } }
        details.customView.findViewById<EditText>(R.id.et_review).setText("收到，谢谢提醒")
        details.customView.findViewById<View>(R.id.tv_send).performClick()
        // The review being listed means the comment reached the backend before the user switches
        // back to the author.
        waitFor { details.dslAdapter.adapterItems.filterIsInstance<ItemReview>().firstOrNull() }

        // the author's bell (消息) lists both
        backend.signIn("13800000205")
        // A second MainActivity opened as the author loads the list afresh.
        val (_, own) = openHomePage("c")
        val ownList = waitFor { own.childFragmentManager.fragments.firstOrNull { it is InteractionFragment && it.view != null } as InteractionFragment? }
        assertEquals("1", ownList.vb.rvDsl.rowShowing("今天高速有雾，注意安全").findViewById<TextView>(R.id.tv_like).text.toString())
        own.vb.ivMessage.performClick()
        val messages = own.requireActivity().next(PostMessageListActivity::class.java)
        assertEquals("13800000206", messages.vb.rvDsl.rowShowing("赞了你的帖子").findViewById<TextView>(R.id.tv_nike_name).text.toString())
        messages.vb.rvDsl.rowShowing("评论: 收到，谢谢提醒")
    }

    @Test
    fun listThatCannotLoadSaysSoInsteadOfSpinning() {
        // MainActivity is built directly so the quick links can be read while the network still
        // answers.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment } as HomeNewFragment
        // The links tell which top tab holds the child whose android_id is "c"; its index is taken
        // as the tab view's index.
        val links = waitFor { home.mViewModel.mQuickLinkModelLiveDta.value }
        backend.stop() // no network when 互动 opens
        home.vb.tabDsl.getChildAt(links.indexOfFirst { l -> l.childBar.orEmpty().any { it.android_id == "c" } }).performClick()
        settle()
        // Two levels down: the shown SecondLevelFragment, then its InteractionFragment with a
        // view.
        val list = waitFor { home.childFragmentManager.fragments.firstNotNullOfOrNull { page -> (page as? SecondLevelFragment)?.takeIf { it.view != null }
            ?.childFragmentManager?.fragments?.firstOrNull { it is InteractionFragment && it.view != null } } as InteractionFragment? }
        // The list's LiveData gets a value even when the request fails, so this wait ends on the
        // failure.
        waitFor { list.mViewModel.newsInteractionListLiveData.value }
        settle()
        // With nothing loaded, row 0 is the adapter's status item, which should show the error
        // text and no spinner.
        val status = list.vb.rvDsl.row(0)
        assertEquals(View.GONE, status.findViewById<View>(com.angcyo.dsladapter.R.id.dsl_status_progress).visibility)
        assertEquals(main.getString(com.angcyo.dsladapter.R.string.dsl_status_error), status.findViewById<TextView>(com.angcyo.dsladapter.R.id.dsl_status_text).text.toString())
    }

    @Test
    fun photoThatCannotBeSentTellsSo() {
        // The editor is built without an intent; the photo path needs nothing the list would send.
        val editor = Robolectric.buildActivity(PostMessageActivity::class.java).setup().get()
        // A small real file, so the picked photo has bytes to upload.
        val photo = File.createTempFile("post", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        backend.stop() // no network when the picked photo is sent
        assertEquals(emptyList<Throwable>(), uncaughtIn {
            val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = photo.path; path = photo.path }))
            // onActivityResult is not public, so reflection calls it with CHOOSE_REQUEST and
            // RESULT_OK as if the picker had returned.
            PostMessageActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(editor, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked)
            // The toast is awaited inside uncaughtIn, so an exception from the failed upload on
            // another thread is caught while it happens.
            assertEquals("网络请求失败", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "网络请求失败" } })
        })
    }

    /** The first view of the tree (depth first) that [test] takes. */
    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }
}
