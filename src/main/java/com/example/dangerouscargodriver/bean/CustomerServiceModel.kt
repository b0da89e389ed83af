package com.example.dangerouscargodriver.bean

/**
 * The reply of weCom/getKfLink. No caller reads a field of it.
 */
class CustomerServiceModel
