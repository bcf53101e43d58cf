/*
 * Shows the origami of one category in a two-column grid with a banner ad. The category title
 * arrives in the arguments under "CATEGORY". createListOrigami parses every origami with
 * OrigamiXmlParser and keeps those whose category matches, ignoring case. The filtered list is
 * built before the adapter, which keeps a reference to it.
 */
package com.seltalor.proorigami;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAllOrigami extends Fragment {
    private RecyclerView mRecyclerView;
    private List<Origami> origamiListTarget;
    private AdapterRecyclerViewOrigami mAdapterRecyclerViewOrigami;
    private Context mContext;
    private FragmentManager fragmentManager;
    private AdView mAdView;

    public FragmentAllOrigami() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_origami, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerViewAllOrigami);
        mAdView=view.findViewById(R.id.adView);
        fragmentManager = getActivity().getSupportFragmentManager();

        // Mobile Ads is initialised before the banner's first load request.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        createListOrigami();
        mAdapterRecyclerViewOrigami = new AdapterRecyclerViewOrigami(getContext(), origamiListTarget);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapterRecyclerViewOrigami);
        return view;

    }

    private void createListOrigami() {
        origamiListTarget = new ArrayList<>();
        OrigamiXmlParser origamiXmlParser = new OrigamiXmlParser(getContext());
        List<Origami> origamiList = origamiXmlParser.getOrigamiListFromXml();
        // This reads the arguments without a null check, so the fragment must be created with a
        // bundle, as AdapterRecyclerViewCategory does.
        String target = getArguments().getString("CATEGORY");
        // The match ignores case, so a target of "Animals" keeps items whose category is
        // "animals". A null target matches nothing.
        for (Origami i : origamiList)
            if (i.getOrigamiCategory().equalsIgnoreCase(target))
                origamiListTarget.add(i);
        // Clearing the full parsed list leaves origamiListTarget intact, since that separate
        // ArrayList already holds the matching items.
        origamiList.clear();

    }
}
