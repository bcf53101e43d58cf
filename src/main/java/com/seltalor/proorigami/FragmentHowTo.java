/*
 * Shows a fixed help screen: onCreateView inflates the fragment_how_to layout against the given
 * container without attaching it, and the fragment manager adds the returned view.
 */
package com.seltalor.proorigami;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentHowTo extends Fragment {


    public FragmentHowTo() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_how_to, container, false);
    }

}
