package com.example.dangerouscargodriver.adapter

/**
 * Counts of the operating statement, shown like its totals.
 */
class OperatingStatement1Adapter : OperatingStatementAdapter()
