/*
 * Maps an energy-label topic string and a flag to a drawable resource id, or to 0 when no label
 * applies.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import de.lorbevik.business.android.aldi_at.R;

public class EnergyLabelResources {

    private EnergyLabelResources() {
    }

    /**
     * topic must not be null, since equalsIgnoreCase is called on it. The flag splits the table:
     * EnergyA to EnergyG match only when it is false and give the _right drawables, while the
     * Legacy topics and A+ to A+++ match only when it is true. For example, energyc with false
     * gives energy_label_c_right, but EnergyC with true returns 0.
     */
    public static int getEnergyLabelResId(String topic, boolean isWhynotselling) {

        if (topic.equalsIgnoreCase("EnergyA") && !isWhynotselling) {
            return R.drawable.energy_label_a_right;
        } else if (topic.equalsIgnoreCase("EnergyB") && !isWhynotselling) {
            return R.drawable.energy_label_b_right;
        } else if (topic.equalsIgnoreCase("EnergyC") && !isWhynotselling) {
            return R.drawable.energy_label_c_right;
        } else if (topic.equalsIgnoreCase("EnergyD") && !isWhynotselling) {
            return R.drawable.energy_label_d_right;
        } else if (topic.equalsIgnoreCase("EnergyE") && !isWhynotselling) {
            return R.drawable.energy_label_e_right;
        } else if (topic.equalsIgnoreCase("EnergyF") && !isWhynotselling) {
            return R.drawable.energy_label_f_right;
        } else if (topic.equalsIgnoreCase("EnergyG") && !isWhynotselling) {
            return R.drawable.energy_label_g_right;
        } else if (topic.equalsIgnoreCase("EnergyALegacy") && isWhynotselling) {
            return R.drawable.energy_label_a;
        } else if (topic.equalsIgnoreCase("EnergyBLegacy") && isWhynotselling) {
            return R.drawable.energy_label_b;
        } else if (topic.equalsIgnoreCase("EnergyCLegacy") && isWhynotselling) {
            return R.drawable.energy_label_c;
        } else if (topic.equalsIgnoreCase("EnergyDLegacy") && isWhynotselling) {
            return R.drawable.energy_label_d;
        } else if (topic.equalsIgnoreCase("A+") && isWhynotselling) {
            return R.drawable.energy_label_a_;
        } else if (topic.equalsIgnoreCase("A++") && isWhynotselling) {
            return R.drawable.energy_label_a__;
        } else if (topic.equalsIgnoreCase("A+++") && isWhynotselling) {
            return R.drawable.energy_label_a___;
        } else {
            // 0 covers unknown topics and known topics paired with the other flag value. Android
            // never assigns 0 as a resource id, so it can mark a missing label.
            return 0;
        }
    }
}
