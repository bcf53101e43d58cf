package com.seltalor.proorigami;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAboutUs extends Fragment {


    /**
     * The framework needs a no-arg constructor to recreate the fragment.
     */
    public FragmentAboutUs() {
        // Required empty public constructor
    }


    /**
     * Static screen: only inflates its layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

}
