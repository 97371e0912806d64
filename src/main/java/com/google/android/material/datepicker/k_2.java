package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/** Calendar view whose months are shown in the RecyclerView c0. */
public class k_2 {
    public RecyclerView c0;
}
