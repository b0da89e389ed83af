package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.net.BasePagination

class TodoListModel {
    var common: BasePagination<TodoModel>? = null
    var order: BasePagination<TodoModel>? = null
    var total: Int? = null
}
