// Stand-in for Material's MaterialCalendar (obfuscated k_2), whose month list is private in the
// served library: called members only.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/** Calendar view whose months are shown in the RecyclerView c0. */
public class k_2 {
    public RecyclerView c0;
}
