package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.view.LayoutInflater
import com.example.dangerouscargodriver.databinding.ActivityChemicalOneBinding

/**
 * Inflates the chemical company's first step without a parent.
 */
internal object ChemicalOneBindingInflater : (LayoutInflater) -> ActivityChemicalOneBinding {
    override fun invoke(inflater: LayoutInflater): ActivityChemicalOneBinding =
        ActivityChemicalOneBinding.inflate(inflater)
}
