package com.example.dangerouscargodriver.fleet

import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openMineEntry
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.msds.CheckChemicalsActivity
import com.example.dangerouscargodriver.ui.activity.msds.CheckChemicalsFragment
import com.example.dangerouscargodriver.ui.activity.msds.MSDSDetailsActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chemical searched by its name in the MSDS tab opens its safety data sheet; one searched by its UN number in the UN
 * tab is listed with its number and hazard class. */
@RunWith(RobolectricTestRunner::class)
class MsdsTest {
    @get:Rule
    val backend = Backend("13900001111")

    /** The mine tab's 便捷功能 → 化学品查询, searched by [name] on the MSDS tab. */
    private fun searched(name: String): Pair<CheckChemicalsActivity, CheckChemicalsFragment> {
        val screen = openMineEntry("便捷功能", "化学品查询", CheckChemicalsActivity::class.java)
        val tab = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is CheckChemicalsFragment && it.type == 2 && it.view != null } as CheckChemicalsFragment?
        }
        tab.vb.etSearch.setText(name)
        tab.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the chemical named is left in the list (the stand-in holds others).
        waitFor { tab.mChemicalsForMSDSAdapter.data.singleOrNull()?.takeIf { it.cn_name == name } }
        return screen to tab
    }

    @Test
    fun aChemicalFoundByNameShowsItsSheet() {
        val sheet = JsonArray().apply { add(json("title" to "理化特性",
            "child" to JsonArray().apply { add(json("name" to "外观与性状", "value" to "无色透明液体")) })) }
        val msds = backend.post("addMsds", json("cn_name" to "环己酮", "CAS" to "108-94-1", "attribute" to sheet,
            "sign_board" to "${backend.server.baseUrl()}files/board.png")).asJsonObject
        backend.post("addMsds", json("id" to msds["id"], "msds_info_id" to msds["id"]))

        val (screen, tab) = searched("环己酮")
        // Its row, as the list lays it out, shows its sign board under the caption 标牌.
        val row = tab.vb.rvList.reachable().rowShowing("环己酮")
        assertEquals("标牌", row.findViewById<View>(R.id.tv_title_sign_board).reachable().texts().single())
        row.reachable().performClick()

        val details = screen.next(MSDSDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("理化特性")
        details.vb.rvDsl.rowShowing("无色透明液体")
    }

    @Test
    fun aChemicalWithNoSheetSectionsShowsItsHeader() {
        // A record with no attribute list, as the stand-in's own chemicals are.
        val msds = backend.post("addMsds", json("cn_name" to "丙酮", "CAS" to "67-64-1")).asJsonObject
        backend.post("addMsds", json("id" to msds["id"], "msds_info_id" to msds["id"]))

        val (screen, tab) = searched("丙酮")
        tab.vb.rvList.reachable().rowShowing("丙酮").reachable().performClick()

        val details = screen.next(MSDSDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("67-64-1")
    }

    @Test
    fun aChemicalFoundByItsUnNumberIsListed() {
        val screen = open(CheckChemicalsActivity::class.java)
        screen.vb.tabDsl.getChildAt(1).performClick() // UN号查询
        val tab = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is CheckChemicalsFragment && it.type == 1 && it.view != null } as CheckChemicalsFragment?
        }
        tab.vb.etSearch.setText("1230")
        tab.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val row = tab.vb.rvList.rowShowing("1230")
        assertTrue(row.texts().containsAll(listOf("甲醇", "易燃液体")))
    }
}
