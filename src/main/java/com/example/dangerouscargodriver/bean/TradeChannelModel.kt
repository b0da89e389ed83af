package com.example.dangerouscargodriver.bean

/**
 * The reply of v4/checkTradeChannel, kept per list position. No caller reads a field of it.
 */
class TradeChannelModel
