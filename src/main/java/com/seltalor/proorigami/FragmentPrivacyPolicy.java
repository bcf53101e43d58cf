package com.seltalor.proorigami;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentPrivacyPolicy extends Fragment {


    /**
     * Fragments are recreated by reflection, so this no-argument public constructor must stay.
     */
    public FragmentPrivacyPolicy() {
        // Required empty public constructor
    }


    /**
     * Inflates the static privacy policy layout with no further setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate (R.layout.fragment_privacy_policy, container, false);
    }

}
