/*
 * Backs a news-interaction detail screen. Each public method builds a JSON body from a small map,
 * sends it through the inherited request helper and publishes the result to its own LiveData for
 * observers. Most failure handlers do nothing; only commentList reports failures. Comment paging
 * uses the shared page counter, so a refresh resets it to 1 and each successful non-empty page
 * moves it forward. addComment reads the article id from newsInteractionDetailLiveData, so it
 * needs newsInteractionDetail to have succeeded first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.bean.NewsInteractionDetailModel
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class InteractionDetailsViewModel : BaseViewModel() {
    var newsInteractionDetailLiveData = MutableLiveData<NewsInteractionDetailModel>()
    var commentListLiveData = MutableLiveData<BaseRefreshData<BasePagination<CommentModel>>>()
    /**
     * The two like fields receive the id that was sent, not the server response, so observers can
     * tell which item to update.
     */
    var likesNewsInteractionLiveData = MutableLiveData<Int?>()
    var likesCommentLiveData = MutableLiveData<Int?>()
    var addCommentLiveData = MutableLiveData<Any?>()
    var delNewsInteractionLiveData = MutableLiveData<Any?>()
    var newsInteractionListLiveData = MutableLiveData<NewsInteractionModel>()
    var delCommentLiveData = MutableLiveData<Any?>()
    var appletWebUrlLiveData = MutableLiveData<BannerModel>()


    fun newsInteractionDetail(id: Int?) {
        request({ mApi.newsInteractionDetail(getJsonRequestBody(mapOf(Pair("id", id)))) }, {
            newsInteractionDetailLiveData.value = it.data

        }, {})

    }

    /**
     * A refresh restarts at page 1; otherwise the request asks for whatever page the last success
     * left in the counter.
     */
    fun commentList(id: Int?, isRefresh: Boolean) {
        if (isRefresh)
            page = 1

        request({
            mApi.commentList(
                getJsonRequestBody(
                    mapOf(
                        Pair("id", id),
                        Pair("page", page)
                    )
                )
            )
        }, {
            // Page 1 always counts as a refresh success, even if empty. On later pages, a
            // non-empty list posts LOADSUCCESS and advances the page, while an empty one posts
            // NODATA and leaves the page unchanged. For example, after a refresh the page is 2; a
            // full page 2 moves it to 3, and an empty page 2 keeps it at 2.
            if (page == 1) {
                commentListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                if (it.data?.list.dlcIsNotEmpty()) {
                    commentListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else
                    commentListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)

            }


        }, {
            // The page value picks the failure kind: FAIL if the first load failed, LOADFAIL if a
            // later load failed.
            if (page == 1)
                commentListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            else
                commentListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)

        })

    }

    fun likesNewsInteraction(id: Int?) {
        request({ mApi.likesNewsInteraction(getJsonRequestBody(mapOf(Pair("id", id)))) }, {
            likesNewsInteractionLiveData.value = id

        }, {})

    }

    fun likesComment(commentId: Int?) {
        request({ mApi.likesComment(getJsonRequestBody(mapOf(Pair("comment_id", commentId)))) }, {
            likesCommentLiveData.value = commentId

        }, {})

    }

    fun addComment(content: String, commentId: Int? = null) {
        val params = HashMap<String, Any?>()
        // This is null if the detail has not loaded yet.
        params["id"] = newsInteractionDetailLiveData.value?.id
        params["content"] = content
        // comment_id is added only when commentId passes dlcIsNotEmpty; otherwise the key is left
        // out of the body.
        if (commentId.dlcIsNotEmpty()) params["comment_id"] = commentId

        request({
            mApi.addComment(
                getJsonRequestBody(params)
            )
        }, {

            // The whole response is posted here, not it.data as the other handlers do.
            addCommentLiveData.value = it

        }, {})

    }

    fun delNewsInteraction(id: Int?) {
        request({ mApi.delNewsInteraction(getJsonRequestBody(mapOf(Pair("id", id)))) }, {

            delNewsInteractionLiveData.value = it.data

        }, {})

    }

    /**
     * Asks for a single recommended item (page 1, limit 1) of types 1 and 2, then posts its first
     * entry.
     */
    fun newsInteractionList(id: Int?) {
        request({
            mApi.newsInteractionList(
                getJsonRequestBody(
                    mapOf(
                        Pair("id", id),
                        Pair("is_recommend", 1),
                        Pair("page", 1),
                        Pair("limit", 1),
                        Pair("type_id", "1,2")
                    )
                )
            )
        }, {
            var model: NewsInteractionModel? = null
            if (it.data?.list.dlcIsNotEmpty()) {
                model = it.data?.list?.get(0)
            }
            // Null is posted when the list is empty, so observers must handle a missing model.
            newsInteractionListLiveData.value = model

        }, {})

    }

    fun delComment(commentId: Int?) {
        request({ mApi.delComment(getJsonRequestBody(mapOf(Pair("comment_id", commentId)))) }, {

            delCommentLiveData.value = it.data

        }, {})

    }

    /**
     * The type field is always sent as 1; only the id varies.
     */
    fun getAppletWebUrl(id: Int?) {
        request({
            mApi.getAppletWebUrl(
                getJsonRequestBody(
                    mapOf(
                        Pair("type", 1),
                        Pair("id", id)
                    )
                )
            )
        }, {

            appletWebUrlLiveData.value = it.data

        }, {})

    }
}
