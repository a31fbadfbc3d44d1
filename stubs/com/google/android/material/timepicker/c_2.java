package com.google.android.material.timepicker;

/** Stand-in for a Material time-picker internal (material is not on the class path) that androidx.activity.DispatchRunnable (case 16) names. */
public class c_2 {
    public void h() {
    }
}
