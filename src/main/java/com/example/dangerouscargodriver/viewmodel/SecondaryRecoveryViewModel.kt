/*
 * Backs a comment thread: it loads pages of comments and likes, adds and deletes comments. Each
 * call builds a JSON body, sends it through the shared request helper and mApi, and publishes the
 * reply on its own LiveData. commentList keeps its paging state in the inherited page counter, so
 * a refresh call resets it to 1 before later calls fetch the following pages. The like, add and
 * delete calls have empty failure blocks, so their LiveData changes only when a reply arrives.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class SecondaryRecoveryViewModel : BaseViewModel() {
    //评论列表
    var commentListLiveData: MutableLiveData<BaseRefreshData<BasePagination<CommentModel>?>> =
        MutableLiveData()

    //点赞
    var likesCommentLiveData: MutableLiveData<Int?> =
        MutableLiveData()

    //评论
    var addCommentLiveData: MutableLiveData<Any?> =
        MutableLiveData()

    //删除评论
    var delCommentLiveData: MutableLiveData<Any?> =
        MutableLiveData()

    /**
     * Sends id, comment_id and the current page, and the reply decides the state tag and whether
     * page moves on. Example: a refresh sends page 1, the reply is tagged SUCCESS and page becomes
     * 2. The next call sends 2: a non-empty list gives LOADSUCCESS and page 3, while an empty one
     * gives NODATA and page stays 2.
     */
    fun commentList(id: Int?, commentId: Int?, isRefresh: Boolean = false) {
        if (isRefresh) {
            page=1
        }
        request(
            {
                val jsonRequestBody = getJsonRequestBody(
                    mapOf(
                        "id" to id,
                        "comment_id" to commentId,
                        "page" to page
                    )
                )
                mApi.commentList(jsonRequestBody)
            },
            {
                // The first page always advances page, even when its list is empty.
                if (page == 1) {
                    commentListLiveData.value = BaseRefreshData(it?.data, RefreshData.SUCCESS)
                    page += 1
                } else {
                    if (it?.data?.list.dlcIsNotEmpty()) {
                        commentListLiveData.value = BaseRefreshData(it?.data, RefreshData.LOADSUCCESS)
                        page += 1
                    } else {
                        commentListLiveData.value = BaseRefreshData(it?.data, RefreshData.NODATA)
                    }
                }
            },
            {
                // page is not advanced here, so the next call asks for the same page again.
                if (page == 1) {
                    commentListLiveData.value =
                        BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    commentListLiveData.value =
                        BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }

    fun likesComment(commentId: Int?) {
        request(
            {
                val jsonRequestBody = getJsonRequestBody(
                    mapOf(
                        "comment_id" to commentId
                    )
                )
                mApi.likesComment(jsonRequestBody)
            },
            {
                // Publishes the id that was sent rather than the reply, so observers know which
                // comment the like was for.
                likesCommentLiveData.value = commentId
            },
            {
            }
        )
    }

    fun addComment(id: Int?, content: String?, commentId: Int? = null) {
        val params: HashMap<String, Any?> = HashMap()
        params["id"] = id
        params["content"] = content
        // comment_id is only added when dlcIsNotEmpty holds; otherwise the body carries just id
        // and content.
        if (commentId.dlcIsNotEmpty()) {
            params["comment_id"] = commentId
        }
        request({
            val jsonRequestBody = getJsonRequestBody(
                params
            )
            mApi.addComment(jsonRequestBody)
        }, {
            addCommentLiveData.value = it
        }, {
        })
    }

    fun delComment(commentId: Int?) {
        request({
            val jsonRequestBody = getJsonRequestBody(
                mapOf(
                    "comment_id" to commentId
                )
            )
            mApi.delComment(jsonRequestBody)
        }, {
            // Unlike addComment, which posts the whole reply, only its data field is published
            // here.
            delCommentLiveData.value = it?.data
        }, {
        })
    }
}
