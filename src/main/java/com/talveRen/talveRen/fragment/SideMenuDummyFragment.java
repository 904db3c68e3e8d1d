/*
 * Fragment with no view or state of its own; newInstance ignores its argument and returns a plain
 * new instance.
 */
package com.talveRen.talveRen.fragment;

import androidx.fragment.app.Fragment;

public class SideMenuDummyFragment extends Fragment {



    public static SideMenuDummyFragment newInstance(String param1) {
        SideMenuDummyFragment fragment = new SideMenuDummyFragment();
        return fragment;
    }

    public SideMenuDummyFragment() {
    }

}
