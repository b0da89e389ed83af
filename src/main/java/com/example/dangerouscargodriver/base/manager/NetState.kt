package com.example.dangerouscargodriver.base.manager

//任何类型的状态
class NetState  constructor(var isSuccess:Boolean = true)
