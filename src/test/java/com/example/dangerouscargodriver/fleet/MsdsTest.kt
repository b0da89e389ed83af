package com.example.dangerouscargodriver.fleet

import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.msds.CheckChemicalsActivity
import com.example.dangerouscargodriver.ui.activity.msds.CheckChemicalsFragment
import com.example.dangerouscargodriver.ui.activity.msds.MSDSDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chemical searched by its name in the MSDS tab opens its safety data sheet. */
@RunWith(RobolectricTestRunner::class)
class MsdsTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun aChemicalFoundByNameShowsItsSheet() {
        val sheet = JSONArray().put(JSONObject().put("title", "理化特性")
            .put("child", JSONArray().put(JSONObject().put("name", "外观与性状").put("value", "无色透明液体"))))
        val msds = stand.post("addMsds", JSONObject().put("cn_name", "环己酮").put("CAS", "108-94-1").put("attribute", sheet)) as JSONObject
        stand.post("addMsds", JSONObject().put("id", msds.get("id")).put("msds_info_id", msds.get("id")))

        val screen = open(CheckChemicalsActivity::class.java)
        val tab = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is CheckChemicalsFragment && it.type == 2 && it.view != null } as CheckChemicalsFragment?
        }
        tab.vb.etSearch.setText("环己酮")
        tab.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the chemical named is left in the list (the stand-in holds others).
        waitFor { tab.mChemicalsForMSDSAdapter.data.singleOrNull()?.takeIf { it.cn_name == "环己酮" } }
        tab.vb.rvList.rowShowing("环己酮").performClick()

        val details = screen.next(MSDSDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("理化特性")
        details.vb.rvDsl.rowShowing("无色透明液体")
    }
}
